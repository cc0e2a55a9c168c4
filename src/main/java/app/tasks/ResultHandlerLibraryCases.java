// Kept out of the build (build-excludes.txt): the library cases of ResultHandler (copies of
// datatransport, Firebase, FCM and Remote Config internals), which cannot compile against the real
// libraries. Lines in their first-commit order; "// ..." marks where ResultHandler keeps its app
// cases.
import android.util.Base64;
    // ...
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
    // ...
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.firebase.platforminfo.LibraryVersionComponent;
    // ...
import app.callbacks.OnFailureListener;
import app.graphics.Insets;
import app.listeners.WindowInsetsListener;
import app.model.EventRow;
    // ...
import app.persistence.EventCallback;
import app.persistence.EventStore;
import app.priority.Priorities;
import app.transport.EventHandler;
import app.transport.EventListener;
import app.transport.EventPriority;
import app.view.MapParametersContract;
import app.view.WindowInsetsCompat;
    // ...
public final class ResultHandler implements OnFailureListener, EventHandler, EventCallback, WindowInsetsListener, LibraryVersionComponent.VersionExtractor, EventListener, Continuation, SuccessContinuation, GoogleMap.OnMarkerClickListener, MapParametersContract {
    // ...
    public void onFailure(final Exception obj) {
    // ...
    public Object apply(final Object o) {
        // Kinds 3 and 5 never return: they wrap the incoming Throwable as the cause and throw.
    // ...
                final SynchronizationException ex = new SynchronizationException("Timed out while trying to open db.", (Throwable) o);
                EventPriority priority = EventStore.PRIORITY;
                throw ex;
    // ...
            case 4: {
                final Cursor cursor = (Cursor) o;
                EventPriority priority1 = EventStore.PRIORITY;
                // Reads the first column of the first row only; a cursor with no rows yields 0
                // rather than null.
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : 0L;
    // ...
                final SynchronizationException ex2 = new SynchronizationException("Timed out while trying to acquire the lock.", (Throwable) o);
                EventPriority priority2 = EventStore.PRIORITY;
                throw ex2;
    // ...
                final SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) o;
                EventPriority priority3 = EventStore.PRIORITY;
                // DISTINCT keeps a context with many events to one row. Kind 10 reads columns by
                // position (1 backend_name, 2 priority, 3 extras), so this column order must stay
                // in step with it.
                final Cursor query = sqLiteDatabase.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                ResultHandler resultHandler = new ResultHandler(10);
                return (List) EventStore.withCursor(query, resultHandler);
    // ...
            case 7: {
                final Cursor cursor2 = (Cursor) o;
                EventPriority priority4 = EventStore.PRIORITY;
                // Only checks the row count and leaves the cursor position unchanged.
                return cursor2.getCount() > 0;
    // ...
                return ((Cursor) o).moveToNext();
    // ...
            case 9: {
                final Cursor cursor3 = (Cursor) o;
                EventPriority priority5 = EventStore.PRIORITY;
                final List<byte[]> list = new ArrayList<byte[]>();
                // The first pass totals the blob sizes so the result is allocated once. For
                // example, blobs of 3 and 5 bytes give an 8-byte array with the second blob
                // starting at offset 3. No rows give an empty array.
    // ...
                while (cursor3.moveToNext()) {
                    final byte[] blob = cursor3.getBlob(0);
                    list.add(blob);
                    i += blob.length;
    // ...
                final byte[] array = new byte[i];
    // ...
                while (j < list.size()) {
                    final byte[] array2 = list.get(j);
                    System.arraycopy(array2, 0, array, n, array2.length);
                    n += array2.length;
    // ...
                return array;
    // ...
                final Cursor cursor4 = (Cursor) o;
                EventPriority priority6 = EventStore.PRIORITY;
                final ArrayList<Object> list2 = new ArrayList<>();
                while (cursor4.moveToNext()) {
                    final EventBuilder builder = EventRow.builder();
                    builder.setBackendName(cursor4.getString(1));
                    builder.setPriority(Priorities.fromInt(cursor4.getInt(2)));
                    final String string = cursor4.getString(3);
                    // Extras are stored as Base64 text; a null column stays null rather than
                    // becoming an empty array.
                    builder.extras = (string == null) ? null : Base64.decode(string, 0);
                    list2.add(builder.build());
    // ...
                return list2;
    // ...
                final Cursor cursor5 = (Cursor) o;
                EventPriority priority7 = EventStore.PRIORITY;
                final Object cursor6;
                // Unlike kind 4, a cursor with no rows yields null instead of 0.
                if (cursor5.moveToNext()) {
                    cursor6 = cursor5.getLong(0);
    // ...
                    cursor6 = null;
    // ...
                return cursor6;
    // ...
                return DataTransportCrashlyticsReportSender.a((CrashlyticsReport)o);
    // ...
                // Every kind not listed above is treated as a messaging event extension.
                return ((MessagingClientEventExtension)o).toByteArray();
    // ...
        Preconditions.checkNotNullParameter(view, "v");
    // ...
        final Insets insets = windowInsetsCompat.impl.getInsets(7);
        Preconditions.checkNotNullExpressionValue(insets, "getInsets(...)");
    // ...
    public String extract(final Object o) {
        // Kinds 13 to 15 map to b, c and d; every other kind uses a.
    // ...
            case 13: {
                return FirebaseCommonRegistrar.b((Context)o);
    // ...
                return FirebaseCommonRegistrar.c((Context)o);
    // ...
            case 15: {
                return FirebaseCommonRegistrar.d((Context)o);
    // ...
                return FirebaseCommonRegistrar.a((Context)o);
    // ...
        final int initState = PlacesActivity.initState;
    // ...
    public Task then(final Object o) {
        // Kind 21 expects a ConfigContainer; every other kind expects a FetchResponse, with 22
        // going to a and the rest to c.
    // ...
            case 21: {
                return FirebaseRemoteConfig.e((ConfigContainer)o);
    // ...
            case 22: {
                return FirebaseRemoteConfig.a((ConfigFetchHandler.FetchResponse)o);
    // ...
                return FirebaseRemoteConfig.c((ConfigFetchHandler.FetchResponse)o);
    // ...
    public Object then(final Task task) {
        // Kind 18 uses d; every other kind uses c.
    // ...
            case 18: {
                return FcmBroadcastProcessor.d(task);
    // ...
                return FcmBroadcastProcessor.c(task);
    // ...
