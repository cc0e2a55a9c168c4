/*
 * Robolectric tests of the ad-removal purchase and of the forced-update check. premium() reads the
 * stored flag from the premium preferences. deliver passes a billing result and an optional
 * purchase straight to the premium helper's purchase listener, so purchase outcomes are tested
 * without a billing connection. startBilling sets up the launch screen before it opens the
 * purchase screen.
 */
package com.priradex.gpsroutefind.tracklocation.nearplaces;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.priradex.gpsroutefind.tracklocation.nearplaces.model.PremiumHelper;
import com.priradex.gpsroutefind.tracklocation.nearplaces.model.PremiumHelperKt;
import com.priradex.gpsroutefind.tracklocation.nearplaces.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import app.premium.AppHelper;
import app.premium.MapIcons;

@RunWith(RobolectricTestRunner.class)
public class PremiumTest {

    private static boolean premium() {
        // Mode 0 is MODE_PRIVATE, and a missing key counts as not premium.
        return RuntimeEnvironment.getApplication().getSharedPreferences("premium", 0).getBoolean("premium", false);
    }

    /**
     * purchaseState 0 with acknowledged true is the one purchase these tests expect to grant
     * premium.
     */
    static final String ACKNOWLEDGED = "{\"productId\":\"remove_ads\",\"purchaseToken\":\"tok\",\"purchaseState\":0,\"acknowledged\":true}";

    static AdFreeActivity startBilling() {
        // The launch screen is set up and the looper idled first, so any work it posts at startup
        // has run before AdFreeActivity is created.
        Robolectric.buildActivity(StartActPrivacy.class).setup();
        ShadowLooper.idleMainLooper();
        return Robolectric.buildActivity(AdFreeActivity.class).setup().get();
    }

    static void deliver(int code, String json) throws Exception {
        PremiumHelper helper = PremiumHelperKt.getPremiumHelper();
        helper.getPurchaseListener().onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(code).build(),
                json == null ? null : Collections.singletonList(new Purchase(json, "signature")));
        // Runs the work the listener posts before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    // With no Play Store billing offers nothing, so buying leaves the user unpaid.
    @Test
    public void buyWithoutBillingStaysUnpaid() {
        AdFreeActivity activity = startBilling();
        activity.findViewById(R.id.ad_free_buy).performClick();
        ShadowLooper.idleMainLooper();
        // With no product details, the buy click ends in this toast and the flag stays false.
        assertEquals("No Purchase details found", ShadowToast.getTextOfLatestToast());
        assertFalse(premium());
        activity.findViewById(R.id.ad_free_close).performClick();
        assertTrue(activity.isFinishing());
    }

    // A purchase Play reports as acknowledged makes the app premium and restarts it.
    @Test
    public void acknowledgedPurchaseMakesPremium() throws Exception {
        AdFreeActivity activity = startBilling();
        activity.findViewById(R.id.ad_free_buy).performClick();
        deliver(BillingClient.BillingResponseCode.OK, ACKNOWLEDGED);
        assertTrue(premium());
        // Both the stored flag and the helper's in-memory state are checked.
        assertTrue(PremiumHelperKt.getPremiumHelper().isPremium());
        Intent next = shadowOf(activity).getNextStartedActivity();
        // After the purchase the app restarts at StartActPrivacy.
        assertEquals(StartActPrivacy.class.getName(), next.getComponent().getClassName());
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The settings screen hides its no-ads button for a premium user.
        assertEquals(View.GONE, settings.findViewById(R.id.no_ads_btn_gp_sett).getVisibility());
    }

    // Cancelled, failed, pending or unacknowledgeable purchases leave the user unpaid.
    @Test
    public void otherPurchaseOutcomesStayUnpaid() throws Exception {
        startBilling();
        deliver(BillingClient.BillingResponseCode.USER_CANCELED, null);
        deliver(BillingClient.BillingResponseCode.ERROR, null);
        // State 4 is the pending case named in the comment above; it must not grant premium even
        // though it is marked acknowledged.
        deliver(BillingClient.BillingResponseCode.OK,
                "{\"productId\":\"remove_ads\",\"purchaseToken\":\"tok\",\"purchaseState\":4,\"acknowledged\":true}");
        // Not acknowledged yet: the acknowledgement needs a billing connection, which is absent.
        deliver(BillingClient.BillingResponseCode.OK,
                "{\"productId\":\"remove_ads\",\"purchaseToken\":\"tok\",\"purchaseState\":0,\"acknowledged\":false}");
        // One check at the end covers all four deliveries, since any of them setting the flag
        // would make it fail.
        assertFalse(premium());
    }

    // The force-update dialog shows only when the remote minimum is above 7.67; "No" leaves.
    @Test
    public void forceUpdateOnlyAboveLocalVersion() {
        AdFreeActivity activity = Robolectric.buildActivity(AdFreeActivity.class).setup().get();
        // The local version is 7.67, and the remote value is supplied through the config defaults.
        assertEquals(7.67, MapIcons.instance.minVersion, 0);
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("min_version_gpsloc", 7.67));
        AppHelper.checkUpdateRemote(MapIcons.instance, activity);
        ShadowLooper.idleMainLooper();
        // A remote minimum equal to the local version shows no dialog; only a higher one does.
        assertNull(ShadowDialog.getLatestDialog());

        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("min_version_gpsloc", 7.68));
        AppHelper.checkUpdateRemote(MapIcons.instance, activity);
        ShadowLooper.idleMainLooper();
        // 7.68 is above 7.67, so the dialog appears.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.yes_btn).performClick();
        ShadowLooper.idleMainLooper();
        // Yes leaves the activity open; only No finishes it.
        assertFalse(activity.isFinishing());
        dialog.findViewById(R.id.no_btn).performClick();
        assertTrue(activity.isFinishing());
    }
}
