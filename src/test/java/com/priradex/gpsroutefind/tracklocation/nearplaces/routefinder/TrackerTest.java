/*
 * Robolectric tests drive the route-finder's location tracker service, history screen and settings
 * screens through real clicks. They check what lands in the history database and
 * SharedPreferences. Static helpers open the history database, count or insert C_LocationsTable
 * rows, and push simulated GPS fixes through the shadow LocationManager, idling the main looper so
 * listener work finishes before the asserts. No state is kept in fields: each test starts from
 * Robolectric's fresh application, so the empty history and default preferences that several
 * asserts expect hold at every test's start.
 */
package com.priradex.gpsroutefind.tracklocation.nearplaces.routefinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.priradex.gpsroutefind.tracklocation.nearplaces.AdFreeActivity;
import com.priradex.gpsroutefind.tracklocation.nearplaces.R;
import com.priradex.gpsroutefind.tracklocation.nearplaces.settings.DurationActivity;
import com.priradex.gpsroutefind.tracklocation.nearplaces.settings.MapStylesActivity;
import com.priradex.gpsroutefind.tracklocation.nearplaces.settings.SettingsActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.history.HistoryDatabaseHelper;

@RunWith(RobolectricTestRunner.class)
public class TrackerTest {

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static SQLiteDatabase db() {
        // Builds a new helper on the database named "history", version 1, on each call; the rows
        // the service and screens write are read back here, so the tests rely on them using this
        // same database.
        return new HistoryDatabaseHelper(app(), "history", null, 1).getWritableDatabase();
    }

    private static int rows() {
        // Counts every row; moveToFirst is needed before reading the single count column, and
        // try-with-resources closes the cursor.
        try (Cursor c = db().rawQuery("select count(*) from C_LocationsTable", null)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    private static void addRow(double lat, double lng) {
        ContentValues v = new ContentValues();
        v.put("latitude", lat);
        v.put("longitude", lng);
        v.put("time", "t");
        db().insert("C_LocationsTable", null, v);
    }

    private static void fix(double lat, double lng, long time) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setTime(time);
        // Stamps the fix with the current SystemClock time, which idleMainLooper with a duration
        // moves forward, so a fix sent after such an idle reads as later.
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        // simulateLocation hands the fix to listeners registered with the shadow LocationManager;
        // the idle then runs what they posted to the main looper, so their effects are visible
        // when this returns.
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(l);
        ShadowLooper.idleMainLooper();
    }

    // The route-finder home starts the tracker: foreground with STOP, a history row per fix;
    // STOP ends it, and the home shows it off on return.
    @Test
    public void trackerStoresFixesUntilStopped() {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ActivityController<GeoHomeActivity> home = Robolectric.buildActivity(GeoHomeActivity.class).setup();
        home.get().binding.trackerImage.performClick();
        // Robolectric only records the intent of a started service, so the test builds the service
        // from that same intent and drives create and a first start command (startId 1) itself.
        ServiceController<MyLocationService> controller = Robolectric.buildService(MyLocationService.class,
                shadowOf(home.get()).getNextStartedService()).create().startCommand(0, 1);
        // Pausing and stopping here lets the later restart and resume, as on returning to the
        // screen, be what refreshes the tracker label.
        home.pause().stop();
        MyLocationService service = controller.get();
        // The default false means the start must have written true; a missing key fails.
        assertTrue(app().getSharedPreferences("prefs", 0).getBoolean("tracker", false));
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("STOP", notification.actions[0].title.toString());

        fix(28.61, 77.20, 1000L);
        fix(28.60, 77.19, 2000L);
        // No clock change passes between the two fixes, so only the first makes a row.
        assertEquals(1, rows());
        // The next fix is taken once the interval (default 120 s, fastest 80 s) has passed.
        ShadowLooper.idleMainLooper(120, TimeUnit.SECONDS);
        // Sent after the 120 s idle, so its elapsed time is at least 120 s past the first fix; it
        // is accepted and becomes row two.
        fix(28.62, 77.21, 200000L);
        // Ordering by row_id puts the newest insert last, so moveToLast reads this fix.
        try (Cursor c = db().rawQuery("select latitude, longitude from C_LocationsTable order by row_id", null)) {
            assertEquals(2, c.getCount());
            c.moveToLast();
            assertEquals(28.62, c.getDouble(0), 1e-9);
            assertEquals(77.21, c.getDouble(1), 1e-9);
        }

        // A start command carrying the STOP_SHIP action (startId 2) makes the service stop itself.
        controller.withIntent(new Intent("STOP_SHIP")).startCommand(0, 2);
        assertTrue(shadowOf(service).isStoppedBySelf());
        controller.destroy();
        // After onDestroy the flag must read false; the default true makes a missing key fail.
        assertFalse(app().getSharedPreferences("prefs", 0).getBoolean("tracker", true));
        fix(28.63, 77.22, 400000L);
        // A fix after destroy adds no row: tracking ended with the service.
        assertEquals(2, rows());

        home.restart().resume();
        // Back on the home the label reflects the stopped tracker; the next click starts the
        // service again and flips it.
        assertEquals("Tracker OFF", home.get().binding.trackerStatus.getText().toString());
        home.get().binding.trackerImage.performClick();
        assertEquals(MyLocationService.class.getName(), shadowOf(home.get()).getNextStartedService().getComponent().getClassName());
        assertEquals("Tracker ON", home.get().binding.trackerStatus.getText().toString());
    }

    // The system recreates the sticky tracker with no intent: tracking starts again.
    @Test
    public void trackerRestartsWithoutIntent() {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MyLocationService service = Robolectric.buildService(MyLocationService.class).create().get();
        // Called directly, not through the controller, so the intent really is null; one fix then
        // gives one row.
        service.onStartCommand(null, 0, 1);
        fix(28.61, 77.20, 1000L);
        assertEquals(1, rows());
    }

    // The history screen lists the rows and clears them after "yes", again after it recreates.
    @Test
    public void historyListsAndClearsRecords() {
        addRow(1.5, 2.5);
        addRow(3.5, 4.5);
        ActivityController<HistoryActivity> controller = Robolectric.buildActivity(HistoryActivity.class).setup();
        HistoryActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.history_list);
        // A RecyclerView makes no view holders until measured and laid out; without these calls
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(2, list.getAdapter().getItemCount());
        TextView coords = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.his_coords);
        // Position 0 holds the row inserted last, so the list runs newest first, showing latitude
        // and longitude joined by a comma.
        assertEquals("3.5,4.5", coords.getText().toString());

        activity.findViewById(R.id.history_clear).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.yes_btn).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("Deleted all records", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows());

        // The clear recreated the screen; the second clear deletes too, a third finds nothing.
        addRow(5.5, 6.5);
        // Idles so the recreation has run, then reaches the new screen through controller.get();
        // pass 0 deletes the one added row, pass 1 finds none.
        for (int clear = 0; clear < 2; clear++) {
            ShadowLooper.idleMainLooper();
            controller.get().findViewById(R.id.history_clear).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.yes_btn).performClick();
        }
        assertEquals(0, rows());
        // The empty-history message is a toast with its own view, so its text is read from
        // R.id.text, not with getTextOfLatestToast.
        TextView text = ShadowToast.getLatestToast().getView().findViewById(R.id.text);
        assertEquals("all records cleared", text.getText().toString());
    }

    // Clearing an empty history only says so; "no" leaves the rows; settings opens from history.
    @Test
    public void historyClearRules() {
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        activity.findViewById(R.id.history_clear).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_btn).performClick();
        TextView text = ShadowToast.getLatestToast().getView().findViewById(R.id.text);
        assertEquals("all records cleared", text.getText().toString());

        addRow(1, 2);
        activity.findViewById(R.id.history_clear).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.no_btn).performClick();
        assertEquals(1, rows());

        activity.findViewById(R.id.history_settings).performClick();
        // Robolectric records the started activity instead of launching it, so the intent's target
        // class is checked.
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    // The chosen interval drives the tracker; the map style is kept and shown again.
    @Test
    public void intervalAndMapStyleAreKept() {
        DurationActivity duration = Robolectric.buildActivity(DurationActivity.class).setup().get();
        NumberPicker picker = duration.findViewById(R.id.numberPicker1);
        // The picker starts at 2 minutes, matching the 120 s default interval.
        assertEquals(2, picker.getValue());
        picker.setValue(5);
        duration.findViewById(R.id.submit_btn_id).performClick();
        assertEquals("Duration set to 5 minutes", ShadowToast.getTextOfLatestToast());
        // Minutes are saved as seconds: 5 × 60 = 300.
        assertEquals(300, app().getSharedPreferences("prefs", 0).getInt("interval", 0));
        assertEquals(5, Robolectric.buildActivity(DurationActivity.class).setup().get()
                .<NumberPicker>findViewById(R.id.numberPicker1).getValue());
        MyLocationService service = Robolectric.buildService(MyLocationService.class).create().get();
        // A newly created service reads that pref as milliseconds: 300 s × 1000 = 300000.
        assertEquals(300000, service.interval);

        MapStylesActivity styles = Robolectric.buildActivity(MapStylesActivity.class).setup().get();
        styles.findViewById(R.id.satellite_cl).performClick();
        // Satellite is saved as 2 under map_style_img in the file sp, not in the prefs file
        // holding the interval.
        assertEquals(2, app().getSharedPreferences("sp", 0).getInt("map_style_img", 0));
        MapStylesActivity again = Robolectric.buildActivity(MapStylesActivity.class).setup().get();
        assertTrue(again.satelliteContainer.isSelected());
        assertFalse(again.normalContainer.isSelected());
    }

    // Settings: clear history shakes and says so when empty, deletes and closes otherwise; No ads.
    @Test
    public void settingsClearHistoryAndNoAds() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.clearHistory).performClick();
        assertEquals("no records found", ShadowToast.getTextOfLatestToast());
        // With an empty history the clear only toasts; the screen stays open.
        assertFalse(settings.isFinishing());

        addRow(1, 2);
        settings.findViewById(R.id.clearHistory).performClick();
        assertEquals("Deleted all records", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows());
        // With rows present it deletes them all and finishes the screen.
        assertTrue(settings.isFinishing());

        // finish() only marks the activity here, so the button still responds and opens the
        // ad-free screen.
        settings.findViewById(R.id.no_ads_btn_gp_sett).performClick();
        assertEquals(AdFreeActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }
}
