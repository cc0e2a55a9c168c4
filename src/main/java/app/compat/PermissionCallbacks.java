package app.compat;

import android.content.ClipData;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.consent_sdk.zzl;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;
import com.priradex.gpsroutefind.tracklocation.nearplaces.InitScreenGPLoc;
import com.priradex.gpsroutefind.tracklocation.nearplaces.PermDetailsActivity;
import com.priradex.gpsroutefind.tracklocation.nearplaces.R;
import com.priradex.gpsroutefind.tracklocation.nearplaces.compass.CompHomeS;
import com.priradex.gpsroutefind.tracklocation.nearplaces.compass.MapActivity;
import com.priradex.gpsroutefind.tracklocation.nearplaces.compass.TelescopeActivity;
import com.priradex.gpsroutefind.tracklocation.nearplaces.here.PlacesActivity;
import com.priradex.gpsroutefind.tracklocation.nearplaces.nbp.NBPHomeActivity;
import com.priradex.gpsroutefind.tracklocation.nearplaces.routefinder.CurrentLocAct;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import app.listeners.AdInitListener;
import backend.TransportBackendConfig;
import backend.TransportRequest;
import backend.TransportResponse;
import app.params.Preconditions;
import consent.ConsentFormError;
import consent.ConsentInfoListener;
import consent.PrivacyOptionsStatus;
import contentinfo.InputContentInfoWrapper;
import events.EventCountTask;
import events.EventStore;
import events.EventStoreCounter;
import events.EventStoreHolder;
import events.EventStoreTask;
import events.StoredEvent;
import events.TaskBody;
import input.ResultCallback;
import inputcontent.ContentCommitRequest;
import json.JsonDecoder;
import app.billing.TransportLogger;
import app.premium.MapIcons;
import metrics.LogEventDroppedSummary;
import readers.LogEventDroppedReader;
import runtime.EventRow;
import scheduling.EventSender;
import scheduling.EventTaskHolder;
import scheduling.EventTaskRunner;
import sync.ResultConsumer;
import app.tasks.CursorReader;
import app.tasks.ResultHandler;
import presets.Clock;
import transport.EventPriority;
import transport.Transformer;
import viewcompat.ContentInfoBuilder;
import viewcompat.ContentInfoBuilder31;
import viewcompat.ContentInfoBuilderLegacy;
import viewcompat.ViewContentCompat;

/**
 * Callback shared by several call sites; {@code kind} selects the behaviour.
 */
public final class PermissionCallbacks implements ResultConsumer, TaskBody, ResultCallback, Deferred.DeferredHandler, Continuation, SuccessContinuation, Transformer, ActivityResultCallback, OnSuccessListener, ConsentInfoListener {
    /**
     * Every method reads kind and target its own way, so a kind value is only meaningful for the
     * interface method that switches on it.
     */
    public final int kind;
    public final Object target;

    public PermissionCallbacks(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object map) {
        // The map holds permission to grant result. Only when every entry is TRUE does the
        // activity finish; an empty map finishes it at once.
        PermDetailsActivity activity = (PermDetailsActivity) target;
        Map<String, Boolean> map2 = (Map<String, Boolean>) map;
        Preconditions.checkNotNull(activity, "this$0");
        Set<String> set = map2.keySet();
        for (String permission : set) {
            // A null or FALSE result counts as denied. The first denied entry shows one toast and
            // returns, so the activity stays open and later entries are not checked.
            if (!Preconditions.areEqual(map2.get(permission), Boolean.TRUE)) {
                // Any permission other than fine location gets the camera message.
                boolean isLocation = Preconditions.areEqual(permission, "android.permission.ACCESS_FINE_LOCATION");
                String location_error = "Location permission is required for many features to work";
                String camera_error = "Camera permission is required for Compass to work";
                String permission_error = isLocation ? location_error : camera_error;
                Toast.makeText(activity.getApplicationContext(), permission + " is not granted\n " + permission_error, 0).show();
                return;
            }
        }
        activity.finish();
    }

    @Override
    public final Object apply(Object payload) {
        try {
            switch (kind) {
                default:
                    return EventGDTLogger.a((EventGDTLogger) target, (SessionEvent) payload);
                case 10:
                    // Rows that share the column-0 id go into one set. The method returns null
                    // because the filled target map is the result.
                    Map<Long, Set<StoredEvent>> result = (Map<Long, Set<StoredEvent>>) target;
                    Cursor cursor = (Cursor) payload;
                    EventPriority eventPriority = EventStore.DEFAULT_PRIORITY;
                    while (cursor.moveToNext()) {
                        long j = cursor.getLong(0);
                        Set<StoredEvent> set = result.get(j);
                        if (set == null) {
                            set = new HashSet<>();
                            result.put(j, set);
                        }
                        set.add(new StoredEvent(cursor.getString(1), cursor.getString(2)));
                    }
                    return null;
                case 3:
                    TransportBackendConfig transportbackendconfig = (TransportBackendConfig) target;
                    TransportRequest transportrequest = (TransportRequest) payload;
                    transportbackendconfig.getClass();
                    URL url = transportrequest.url;
                    String tag = TransportLogger.getTag("CctTransportBackend");
                    if (Log.isLoggable(tag, 4)) {
                        Log.i(tag, String.format("Making request to: %s", url));
                    }
                    HttpURLConnection connection = (HttpURLConnection) transportrequest.url.openConnection();
                    // The connect timeout is fixed at 30000 ms (30 s); the read timeout comes from
                    // the backend config.
                    connection.setConnectTimeout(30000);
                    connection.setReadTimeout(transportbackendconfig.readTimeout);
                    connection.setDoOutput(true);
                    // Redirects are not followed here so that 301/302/307 can reach the caller
                    // along with their Location URL.
                    connection.setInstanceFollowRedirects(false);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.9"));
                    // This header matches the GZIPOutputStream the body is written through below.
                    connection.setRequestProperty("Content-Encoding", "gzip");
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = transportrequest.apiKey;
                    // The key header is sent only when a key is present.
                    if (apiKey != null) {
                        connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // Only writing the request body maps failures to 500 (no connection) or 400 (encoding).
                    try (OutputStream outputStream = connection.getOutputStream();
                         OutputStream gzipOutputStream = new GZIPOutputStream(outputStream)) {
                        // Closing the resources finishes the gzip stream and then the connection's
                        // output before the response code is read.
                        transportbackendconfig.dataEncoder.encode(transportrequest.requestBody, new BufferedWriter(new OutputStreamWriter(gzipOutputStream)));
                    } catch (ConnectException | UnknownHostException exception5) {
                        TransportLogger.error("CctTransportBackend", "Couldn't open connection, returning with 500", exception5);
                        return new TransportResponse(500, null, 0L);
                    } catch (EncodingException | IOException exception6) {
                        TransportLogger.error("CctTransportBackend", "Couldn't encode request, returning with 400", exception6);
                        return new TransportResponse(400, null, 0L);
                    }
                    // From here on, I/O failures are not mapped to a status; they reach the outer
                    // catch and are rethrown unchanged.
                    int responseCode = connection.getResponseCode();
                    Integer statusCode = responseCode;
                    String str6 = TransportLogger.getTag("CctTransportBackend");
                    if (Log.isLoggable(str6, 4)) {
                        Log.i(str6, String.format("Status Code: %d", statusCode));
                    }
                    TransportLogger.debug("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
                    TransportLogger.debug("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
                    // With no Location header, new URL(null) throws MalformedURLException, which
                    // propagates the same way.
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        String value = connection.getHeaderField("Location");
                        return new TransportResponse(responseCode, new URL(value), 0L);
                    }
                    // Any other non-200 code is returned with waitMillis 0, and the body is not
                    // read.
                    if (responseCode != 200) {
                        return new TransportResponse(responseCode, null, 0L);
                    }
                    // The body is decompressed only when the server declares gzip; otherwise it is
                    // read as is.
                    try (InputStream inputStream_ = connection.getInputStream();
                         InputStream inputStream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                                 ? new GZIPInputStream(inputStream_) : inputStream_) {
                        long waitMillis = JsonDecoder.parse(new BufferedReader(new InputStreamReader(inputStream))).waitMillis;
                        return new TransportResponse(responseCode, null, waitMillis);
                    }
            }
        } catch (Throwable throwable) {
            // apply cannot declare checked exceptions, so any Throwable is passed through
            // unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final Object execute() {
        switch (kind) {
            case 4:
                EventStore eventStore = (EventStore) ((EventTaskHolder) target).eventStore;
                eventStore.getClass();
                eventStore.inTransaction(new EventStoreTask(eventStore, 0));
                return null;
            case 5:
                final EventStore counterStore = (EventStore) (EventStoreHolder) target;
                counterStore.getClass();
                int defaultCount = LogEventDroppedSummary.DEFAULT_COUNT;
                CursorReader reader = new CursorReader(6);
                final HashMap loggedEventTransformMap = new HashMap<>();
                SQLiteDatabase database = counterStore.getDatabase();
                // setTransactionSuccessful is reached only if the read completes, so an exception
                // ends the transaction without committing it. The finally block always ends it.
                database.beginTransaction();
                LogEventDroppedSummary obj;
                try {
                    obj = (LogEventDroppedSummary) EventStore.tryWithCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new LogEventDroppedReader(counterStore, loggedEventTransformMap, reader, 3));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return obj;
            case 6:
                final EventStore eventstore = (EventStore) (EventStoreCounter) target;
                // The cutoff is the current clock value minus cleanUpAge. For example, 1,000,000 -
                // 600,000 gives 400,000, in the clock's units.
                long cutoff = ((Clock) eventstore.clock).getTime() - eventstore.config.cleanUpAge;
                return ((Integer) eventstore.inTransaction(new EventCountTask(eventstore, cutoff))).intValue();
            default:
                EventTaskRunner runnable = (EventTaskRunner) target;
                EventStore eventStore2 = (EventStore) runnable.eventStore;
                eventStore2.getClass();
                // Rows are collected inside the transaction, and uploads start only after it has
                // ended.
                Iterable<EventRow> iterable = (Iterable<EventRow>) eventStore2.inTransaction(new ResultHandler(6));
                for (final EventRow eventRow : iterable) {
                    ((EventSender) runnable.sender).upload(eventRow, 1, false);
                }
                return null;
        }
    }

    /**
     * The error is only logged. Ad initialisation and the menu check still run after a failure.
     */
    public final void handleConsentResult(ConsentFormError consentFormError) {
        InitScreenGPLoc initScreenGPLoc = (InitScreenGPLoc) target;
        if (consentFormError != null) {
            int n = InitScreenGPLoc.REQUEST_CODE;
            initScreenGPLoc.getClass();
            Log.w("InitiatingScreenFGP", String.format("%s: %s", Integer.valueOf(consentFormError.errorCode), consentFormError.message));
        }
        // getAndSet(true) limits MobileAds.initialize to one call per activity instance, even if
        // this runs more than once.
        if (((zzl) initScreenGPLoc.consentManager.consentInformation).canRequestAds() && !initScreenGPLoc.adsInitialized.getAndSet(true)) {
            MobileAds.initialize(initScreenGPLoc, new AdInitListener(initScreenGPLoc, 1));
        }
        // The options menu is rebuilt only when privacy options are reported as required.
        if (((zzl) initScreenGPLoc.consentManager.consentInformation).getPrivacyOptionsRequirementStatus() == PrivacyOptionsStatus.REQUIRED) {
            initScreenGPLoc.invalidateOptionsMenu();
        }
    }

    /**
     * Returns true only when the view consumes all of the content, meaning performReceiveContent
     * returns null.
     */
    public final boolean onCommitContent(ContentCommitRequest contentCommitRequest, int flags, Bundle opts) {
        boolean committed = false;
        final View view = (View) target;
        if (Build.VERSION.SDK_INT >= 25) {
            // On SDK 25+, flag bit 1 asks for read permission first. If that fails, false is
            // returned and nothing is inserted.
            if ((flags & 1) != 0) {
                try {
                    ((InputContentInfoWrapper) contentCommitRequest.impl).requestPermission();
                } catch (Exception ex) {
                    Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", ex);
                    return committed;
                }
                Parcelable inputContentInfo = (Parcelable) ((InputContentInfoWrapper) contentCommitRequest.impl).getInputContentInfo();
                // A null bundle is replaced and a non-null one is copied, so the caller's bundle
                // is never modified.
                if (opts == null) {
                    opts = new Bundle();
                } else {
                    opts = new Bundle(opts);
                }
                opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
            }
        }
        final ClipData clipData = new ClipData(((InputContentInfoWrapper) contentCommitRequest.impl).getDescription(), new ClipData.Item(((InputContentInfoWrapper) contentCommitRequest.impl).getContentUri()));
        ContentInfoBuilder contentInfoImpl;
        // The ContentInfo-backed builder is used from SDK 31; older versions get the legacy
        // builder.
        if (Build.VERSION.SDK_INT >= 31) {
            contentInfoImpl = new ContentInfoBuilder31(clipData, 2);
        } else {
            contentInfoImpl = new ContentInfoBuilderLegacy(clipData, 2);
        }
        contentInfoImpl.setLinkUri(((InputContentInfoWrapper) contentCommitRequest.impl).getLinkUri());
        contentInfoImpl.setExtras(opts);
        if (ViewContentCompat.performReceiveContent(view, contentInfoImpl.build()) == null) {
            committed = true;
        }
        return committed;
    }

    @Override
    public final void handle(Provider appPrTemplate) {
        // Kind 13 routes to the native-component proxy, and every other kind routes to the
        // remote-config proxy.
        switch (this.kind) {
            default:
                RemoteConfigDeferredProxy.a((CrashlyticsRemoteConfigListener) target, appPrTemplate);
                break;
            case 13:
                CrashlyticsNativeComponentDeferredProxy.a((CrashlyticsNativeComponentDeferredProxy) target, appPrTemplate);
                break;
        }
    }

    @Override
    public final void onConsentInfoUpdateFailure(ConsentFormError consentFormError) {
        ((PermissionCallbacks) target).handleConsentResult(consentFormError);
    }

    @Override
    public final void onSuccess(Object value) {
        switch (kind) {
            case 27:
                NBPHomeActivity activity = (NBPHomeActivity) target;
                Location location = (Location) value;
                String[] array = NBPHomeActivity.PERMISSIONS;
                activity.getClass();
                // A null location leaves the previously stored coordinates unchanged.
                if (location != null) {
                    activity.latitude = location.getLatitude();
                    activity.longitude = location.getLongitude();
                    return;
                }
                return;
            default:
                final CurrentLocAct currentLocAct = (CurrentLocAct) target;
                Location location2 = (Location) value;
                // Nothing happens until both the map and a location exist.
                if (currentLocAct.map != null && location2 != null) {
                    currentLocAct.currentLocation = location2;
                    Geocoder geocoder = new Geocoder(currentLocAct, Locale.getDefault());
                    try {
                        // In route mode no geocoding is done and a hint is shown instead.
                        if (currentLocAct.routeMode) {
                            currentLocAct.binding.addressText.setText("Tap on map to generate Route");
                        } else {
                            // An empty geocoder result makes get(0) throw; the catch below
                            // swallows it and leaves the panels hidden.
                            String addressLine = geocoder.getFromLocation(location2.getLatitude(), location2.getLongitude(), 1).get(0).getAddressLine(0);
                            currentLocAct.binding.addressText.setText(addressLine);
                        }
                        currentLocAct.binding.addressCard.setVisibility(View.VISIBLE);
                        currentLocAct.binding.actionPanel.setVisibility(View.VISIBLE);
                        currentLocAct.binding.routeButton.setVisibility(View.VISIBLE);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    // Removing the old marker first keeps a single "you are here" marker on the
                    // map.
                    if (currentLocAct.currentMarker != null) {
                        currentLocAct.currentMarker.remove();
                    }
                    GoogleMap googleMap2 = currentLocAct.map;
                    int markerDrawable = R.drawable.p_blue;
                    int resId = markerDrawable;
                    Marker currentMarker = googleMap2.addMarker(new MarkerOptions().position(new LatLng(location2.getLatitude(), location2.getLongitude())).icon(MapIcons.createMarkerIcon(currentLocAct, resId)).title("you are here"));
                    currentLocAct.currentMarker = currentMarker;
                    // The marker is placed and the camera moved even if the geocoding above
                    // failed.
                    currentLocAct.map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location2.getLatitude(), location2.getLongitude()), 15.0f));
                    return;
                }
                return;
            case 25:
                // The field is read once for the null check, but the camera call goes through the
                // activity field.
                GoogleMap googleMap = ((PlacesActivity) target).map;
                Location location3 = (Location) value;
                if (googleMap != null && location3 != null) {
                    ((PlacesActivity) target).currentLocation = location3;
                    ((PlacesActivity) target).map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location3.getLatitude(), location3.getLongitude()), 15.0f));
                    return;
                }
                return;
            case 23:
                MapActivity mapActivity = (MapActivity) target;
                Location location4 = (Location) value;
                // A missing map or location shows a toast instead of moving the camera.
                if (mapActivity.map != null && location4 != null) {
                    mapActivity.map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location4.getLatitude(), location4.getLongitude()), 15.0f));
                    return;
                } else {
                    Toast.makeText(mapActivity.getApplicationContext(), "map or location is null", 0).show();
                }
                return;
            case 24:
                TelescopeActivity telescopeActivity = (TelescopeActivity) target;
                Location location5 = (Location) value;
                int n = TelescopeActivity.REQUEST_CODE;
                telescopeActivity.getClass();
                if (location5 != null) {
                    final Geocoder geocoder = new Geocoder(telescopeActivity, Locale.getDefault());
                    try {
                        // A failure or empty result here aborts before any text is set, so all
                        // three fields keep their old values.
                        Address address = geocoder.getFromLocation(location5.getLatitude(), location5.getLongitude(), 1).get(0);
                        address.getAddressLine(0);
                        // This rounds to at most two decimals, for example 12.3456 becomes "12.35"
                        // and 12.5 stays "12.5".
                        final DecimalFormat decimalFormat = new DecimalFormat("#.##");
                        final String format = decimalFormat.format(location5.getLatitude());
                        final String format2 = decimalFormat.format(location5.getLongitude());
                        String locality = address.getLocality();
                        String subLocality = address.getSubLocality();
                        address.getAdminArea();
                        address.getSubAdminArea();
                        telescopeActivity.binding.latitudeText.setText(format + " La");
                        telescopeActivity.binding.longitudeText.setText(format2 + " Lo");
                        // The preference order is sub-locality, then locality, then the first
                        // address line.
                        if (subLocality != null) {
                            locality = subLocality;
                        } else if (locality == null) {
                            locality = address.getAddressLine(0);
                        }
                        telescopeActivity.binding.localityText.setText(locality);
                        return;
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                return;
            case 22:
                CompHomeS compHomeS = (CompHomeS) target;
                Location location6 = (Location) value;
                int n2 = CompHomeS.REQUEST_CODE;
                compHomeS.getClass();
                if (location6 != null) {
                    final Geocoder geocoder2 = new Geocoder(compHomeS, Locale.getDefault());
                    try {
                        // An empty result throws here, so nothing is shown and the exception is
                        // only printed.
                        final Address address2 = geocoder2.getFromLocation(location6.getLatitude(), location6.getLongitude(), 1).get(0);
                        final String addressLine2 = address2.getAddressLine(0);
                        compHomeS.binding.addressText.setText(addressLine2);
                        // Coordinates keep up to six decimals, for example 12.3456789 becomes
                        // "12.345679". Altitude keeps two, so 123.456 is shown as "123.46M".
                        final DecimalFormat decimalFormat2 = new DecimalFormat("#.######");
                        final String format3 = decimalFormat2.format(location6.getLatitude());
                        final String format4 = decimalFormat2.format(location6.getLongitude());
                        final String format5 = new DecimalFormat("#.##").format(location6.getAltitude());
                        compHomeS.binding.altitudeText.setText(format5 + "M");
                        compHomeS.binding.coordinatesText.setText(format3 + "\n" + format4);
                        String locality2 = address2.getLocality();
                        String subLocality2 = address2.getSubLocality();
                        address2.getAdminArea();
                        address2.getSubAdminArea();
                        if (subLocality2 == null && locality2 == null) {
                            address2.getAddressLine(0);
                        }
                        return;
                    } catch (Exception ex2) {
                        ex2.printStackTrace();
                    }
                }
                return;
        }
    }

    @Override
    public final Task then(Object configContainer) {
        return ConfigFetchHandler.b((ConfigFetchHandler.FetchResponse) target, (ConfigContainer) configContainer);
    }

    @Override
    public final Object then(Task task) {
        // Kind 15 goes to the session coordinator and kind 16 to the latch helper. Every other
        // kind expects target to be a Task.
        switch (kind) {
            case 15:
                return SessionReportingCoordinator.a((SessionReportingCoordinator) target, task);
            case 16:
                return Utils.c((CountDownLatch) target, task);
            default:
                return FirebaseRemoteConfig.h((Task) target, task);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets the original throwable leave unchanged. The declared return type
        // only lets callers write "throw sneakyThrow(t)".
        throw (T) thrown;
    }
}
