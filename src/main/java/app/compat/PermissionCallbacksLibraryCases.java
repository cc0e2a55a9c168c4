// Kept out of the build (build-excludes.txt): the library cases of PermissionCallbacks (copies of
// datatransport, Crashlytics, Remote Config, Sessions and androidx.core internals), which cannot
// compile against the real libraries. Lines in their first-commit order; "// ..." marks where
// PermissionCallbacks keeps its app cases.
import com.google.android.gms.internal.consent_sdk.zzl;
    // ...
import com.google.android.gms.tasks.Continuation;
    // ...
import com.google.android.gms.tasks.SuccessContinuation;
    // ...
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
    // ...
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;
    // ...
import java.io.BufferedWriter;
    // ...
import java.io.OutputStreamWriter;
import java.net.ConnectException;
    // ...
import java.net.UnknownHostException;
    // ...
import java.util.concurrent.CountDownLatch;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
    // ...
import backend.TransportBackendConfig;
import backend.TransportRequest;
import backend.TransportResponse;
    // ...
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
    // ...
import metrics.LogEventDroppedSummary;
import readers.LogEventDroppedReader;
import runtime.EventRow;
import scheduling.EventSender;
import scheduling.EventTaskHolder;
import scheduling.EventTaskRunner;
import sync.ResultConsumer;
import app.tasks.CursorReader;
    // ...
import presets.Clock;
import transport.EventPriority;
import transport.Transformer;
import viewcompat.ContentInfoBuilder;
import viewcompat.ContentInfoBuilder31;
import viewcompat.ContentInfoBuilderLegacy;
    // ...
public final class PermissionCallbacks implements ResultConsumer, TaskBody, ResultCallback, Deferred.DeferredHandler, Continuation, SuccessContinuation, Transformer, ActivityResultCallback, OnSuccessListener, ConsentInfoListener {
    // ...
        Preconditions.checkNotNull(activity, "this$0");
    // ...
            if (!Preconditions.areEqual(map2.get(permission), Boolean.TRUE)) {
    // ...
                boolean isLocation = Preconditions.areEqual(permission, "android.permission.ACCESS_FINE_LOCATION");
    // ...
    public final Object apply(Object payload) {
    // ...
                    return EventGDTLogger.a((EventGDTLogger) target, (SessionEvent) payload);
    // ...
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
    // ...
                        set.add(new StoredEvent(cursor.getString(1), cursor.getString(2)));
    // ...
                    TransportBackendConfig transportbackendconfig = (TransportBackendConfig) target;
                    TransportRequest transportrequest = (TransportRequest) payload;
                    transportbackendconfig.getClass();
                    URL url = transportrequest.url;
                    String tag = TransportLogger.getTag("CctTransportBackend");
                    if (Log.isLoggable(tag, 4)) {
                        Log.i(tag, String.format("Making request to: %s", url));
    // ...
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
    // ...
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
    // ...
                    // From here on, I/O failures are not mapped to a status; they reach the outer
                    // catch and are rethrown unchanged.
                    int responseCode = connection.getResponseCode();
                    Integer statusCode = responseCode;
                    String str6 = TransportLogger.getTag("CctTransportBackend");
                    if (Log.isLoggable(str6, 4)) {
                        Log.i(str6, String.format("Status Code: %d", statusCode));
    // ...
                    TransportLogger.debug("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
                    TransportLogger.debug("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
                    // With no Location header, new URL(null) throws MalformedURLException, which
                    // propagates the same way.
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        String value = connection.getHeaderField("Location");
                        return new TransportResponse(responseCode, new URL(value), 0L);
    // ...
                    // Any other non-200 code is returned with waitMillis 0, and the body is not
    // ...
                    if (responseCode != 200) {
                        return new TransportResponse(responseCode, null, 0L);
    // ...
                    // The body is decompressed only when the server declares gzip; otherwise it is
                    // read as is.
                    try (InputStream inputStream_ = connection.getInputStream();
                         InputStream inputStream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                                 ? new GZIPInputStream(inputStream_) : inputStream_) {
                        long waitMillis = JsonDecoder.parse(new BufferedReader(new InputStreamReader(inputStream))).waitMillis;
                        return new TransportResponse(responseCode, null, waitMillis);
    // ...
        } catch (Throwable throwable) {
            // apply cannot declare checked exceptions, so any Throwable is passed through
            // unwrapped.
            throw sneakyThrow(throwable);
    // ...
    public final Object execute() {
    // ...
                EventStore eventStore = (EventStore) ((EventTaskHolder) target).eventStore;
                eventStore.getClass();
                eventStore.inTransaction(new EventStoreTask(eventStore, 0));
    // ...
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
    // ...
                    obj = (LogEventDroppedSummary) EventStore.tryWithCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new LogEventDroppedReader(counterStore, loggedEventTransformMap, reader, 3));
                    database.setTransactionSuccessful();
    // ...
                    database.endTransaction();
    // ...
                return obj;
    // ...
                final EventStore eventstore = (EventStore) (EventStoreCounter) target;
                // The cutoff is the current clock value minus cleanUpAge. For example, 1,000,000 -
                // 600,000 gives 400,000, in the clock's units.
                long cutoff = ((Clock) eventstore.clock).getTime() - eventstore.config.cleanUpAge;
                return ((Integer) eventstore.inTransaction(new EventCountTask(eventstore, cutoff))).intValue();
    // ...
                EventTaskRunner runnable = (EventTaskRunner) target;
                EventStore eventStore2 = (EventStore) runnable.eventStore;
                eventStore2.getClass();
                // Rows are collected inside the transaction, and uploads start only after it has
                // ended.
                Iterable<EventRow> iterable = (Iterable<EventRow>) eventStore2.inTransaction(new ResultHandler(6));
                for (final EventRow eventRow : iterable) {
                    ((EventSender) runnable.sender).upload(eventRow, 1, false);
    // ...
    public final void handleConsentResult(ConsentFormError consentFormError) {
    // ...
            Log.w("InitiatingScreenFGP", String.format("%s: %s", Integer.valueOf(consentFormError.errorCode), consentFormError.message));
    // ...
        if (((zzl) initScreenGPLoc.consentManager.consentInformation).canRequestAds() && !initScreenGPLoc.adsInitialized.getAndSet(true)) {
    // ...
        if (((zzl) initScreenGPLoc.consentManager.consentInformation).getPrivacyOptionsRequirementStatus() == PrivacyOptionsStatus.REQUIRED) {
    // ...
     * Returns true only when the view consumes all of the content, meaning performReceiveContent
     * returns null.
    // ...
    public final boolean onCommitContent(ContentCommitRequest contentCommitRequest, int flags, Bundle opts) {
        boolean committed = false;
        final View view = (View) target;
        if (Build.VERSION.SDK_INT >= 25) {
            // On SDK 25+, flag bit 1 asks for read permission first. If that fails, false is
            // returned and nothing is inserted.
            if ((flags & 1) != 0) {
    // ...
                    ((InputContentInfoWrapper) contentCommitRequest.impl).requestPermission();
    // ...
                    Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", ex);
                    return committed;
    // ...
                Parcelable inputContentInfo = (Parcelable) ((InputContentInfoWrapper) contentCommitRequest.impl).getInputContentInfo();
                // A null bundle is replaced and a non-null one is copied, so the caller's bundle
                // is never modified.
                if (opts == null) {
                    opts = new Bundle();
    // ...
                    opts = new Bundle(opts);
    // ...
                opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
    // ...
        final ClipData clipData = new ClipData(((InputContentInfoWrapper) contentCommitRequest.impl).getDescription(), new ClipData.Item(((InputContentInfoWrapper) contentCommitRequest.impl).getContentUri()));
        ContentInfoBuilder contentInfoImpl;
        // The ContentInfo-backed builder is used from SDK 31; older versions get the legacy
        // builder.
        if (Build.VERSION.SDK_INT >= 31) {
            contentInfoImpl = new ContentInfoBuilder31(clipData, 2);
    // ...
            contentInfoImpl = new ContentInfoBuilderLegacy(clipData, 2);
    // ...
        contentInfoImpl.setLinkUri(((InputContentInfoWrapper) contentCommitRequest.impl).getLinkUri());
        contentInfoImpl.setExtras(opts);
        if (ViewContentCompat.performReceiveContent(view, contentInfoImpl.build()) == null) {
            committed = true;
    // ...
        return committed;
    // ...
    public final void handle(Provider appPrTemplate) {
        // Kind 13 routes to the native-component proxy, and every other kind routes to the
        // remote-config proxy.
    // ...
                RemoteConfigDeferredProxy.a((CrashlyticsRemoteConfigListener) target, appPrTemplate);
    // ...
            case 13:
                CrashlyticsNativeComponentDeferredProxy.a((CrashlyticsNativeComponentDeferredProxy) target, appPrTemplate);
    // ...
    public final void onConsentInfoUpdateFailure(ConsentFormError consentFormError) {
    // ...
                int n2 = CompHomeS.REQUEST_CODE;
    // ...
    public final Task then(Object configContainer) {
        return ConfigFetchHandler.b((ConfigFetchHandler.FetchResponse) target, (ConfigContainer) configContainer);
    // ...
    public final Object then(Task task) {
        // Kind 15 goes to the session coordinator and kind 16 to the latch helper. Every other
        // kind expects target to be a Task.
    // ...
                return SessionReportingCoordinator.a((SessionReportingCoordinator) target, task);
            case 16:
                return Utils.c((CountDownLatch) target, task);
    // ...
                return FirebaseRemoteConfig.h((Task) target, task);
    // ...
    // Rethrows checked exceptions without declaring them.
    // ...
        // The erased cast lets the original throwable leave unchanged. The declared return type
        // only lets callers write "throw sneakyThrow(t)".
    // ...
