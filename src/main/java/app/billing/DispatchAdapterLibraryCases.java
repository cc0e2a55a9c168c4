// Kept out of the build (build-excludes.txt): the library cases of DispatchAdapter (copies of Play
// Billing, Material, Audience Network, Volley, Gson and Play Core internals), which cannot compile
// against the real libraries; the libraries do their work. Lines in their first-commit order;
// "// ..." marks where DispatchAdapter keeps its app cases.
import android.content.res.Configuration;
    // ...
import android.os.ResultReceiver;
    // ...
import android.view.MenuItem;
    // ...
import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.facebook.ads.internal.api.AudienceNetworkActivityApi;
import com.google.android.ads.mediationtestsuite.activities.ConfigurationItemsSearchActivity;
import com.google.android.ads.mediationtestsuite.dataobjects.NetworkConfig;
    // ...
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.navigation.NavigationView;
    // ...
import java.io.FileDescriptor;
import java.io.PrintWriter;
    // ...
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import widget.GraphBuilder;
import widget.QueryTextListener;
import viewcompat.InsetsCompat;
import viewcompat.InsetsImpl;
import viewcompat.InsetsListener;
import viewcompat.LayoutDirections;
import viewcompat.ViewContentCompat;
import viewcompat.WindowInsetsWrapper;
import accessibility.ViewCommand;
    // ...
public final class DispatchAdapter implements androidx.activity.result.ActivityResultCallback, AudienceNetworkActivityApi, MediaViewListener, listeners.ItemActionListener, QueryTextListener, events.LoggedEvent, InsetsListener, ViewCommand, search.QueryListener, menu.MenuCallback, OnPaidEventListener {
    // ...
    public DispatchAdapter(SwipeDismissBehavior behavior) {
        this.kind = 23;
        // Throws NullPointerException on a null behavior before any field is written.
        behavior.getClass();
        // Both clamps are no-ops for these constants, since 0.1 and 0.6 already lie in [0, 1]. So
        // l becomes 0.1 and m becomes 0.6.
        behavior.l = Math.min(Math.max(0.0f, 0.1f), 1.0f);
        behavior.m = Math.min(Math.max(0.0f, 0.6f), 1.0f);
        behavior.j = 0;
    // ...
    public DispatchAdapter(com.google.gson.internal.bind.q_2 source) {
        this.kind = 27;
        this.target = source;
    // ...
    public DispatchAdapter(MaterialButtonToggleGroup materialButtonToggleGroup) {
        this.kind = 15;
        this.target = materialButtonToggleGroup;
    // ...
    public DispatchAdapter(Handler handler) {
        // Kind 2 wraps the handler as an executor, and deliverResponse posts through it.
        this.kind = 2;
        this.target = new http.HandlerExecutor(handler);
    // ...
    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object object) {
        ProxyBillingActivity proxyBillingActivity = (ProxyBillingActivity) this.target;
        androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) object;
        proxyBillingActivity.getClass();
        Intent intent = result.h;
        int responseCode = zzb.zzc(intent, "ProxyBillingActivity");
        ResultReceiver resultReceiver = proxyBillingActivity.j;
        if (resultReceiver != null) {
            resultReceiver.send(responseCode, intent == null ? null : intent.getExtras());
    // ...
        int i = result.g;
        // Logs unless the activity returned RESULT_OK (-1) and billing reported response code 0.
        if (i != -1 || responseCode != 0) {
            zzb.zzk("ProxyBillingActivity", "Alternative billing only dialog finished with resultCode " + i + " and billing's responseCode: " + responseCode);
    // ...
        // Runs on every path, so the proxy activity always closes once its result arrives.
        proxyBillingActivity.finish();
    // ...
    public void closeAd() {
        // Kind 6 marks the session handled before closing the dialog. Any other kind forwards to
        // the ItemsAdapter's listener, which must itself be a DispatchAdapter. With no listener,
        // nothing happens.
    // ...
                testsuite.TestSuite.getSession().handled = true;
                ((dialogs.AdvertisingIdDialog) this.target).close();
    // ...
                listeners.ItemActionListener listener = ((adapters.ItemsAdapter) this.target).listener;
                if (listener != null) {
                    ((DispatchAdapter) listener).closeAd();
    // ...
    @Override // accessibility.ViewCommand
    public boolean perform(View view) {
        // i ends as 1 for a rightward slide and 0 for a leftward one.
    // ...
        // Views that w rejects are left untouched, and false is returned.
        if (!((SwipeDismissBehavior) this.target).w(view)) {
    // ...
        WeakHashMap weakHashMap = ViewContentCompat.viewMap;
        // Layout direction 1 is right-to-left.
        boolean rtl = LayoutDirections.getLayoutDirection(view) == 1;
        int direction = ((SwipeDismissBehavior) this.target).j;
        // Slides left only for direction 0 in RTL or direction 1 in LTR. For example, width 300
        // with direction 0 in LTR gives an offset of +300.
        if ((direction != 0 || !rtl) && (direction != 1 || rtl)) {
            i = 1;
    // ...
        ViewContentCompat.offsetLeftAndRight(view, i != 0 ? view.getWidth() : -view.getWidth());
        view.setAlpha(0.0f);
        ((SwipeDismissBehavior) this.target).getClass();
    // ...
    @Override // viewcompat.InsetsListener
    public WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper insets) {
        // Only the default branch consumes system insets. Kinds 12 and 14 return the incoming
        // insets unchanged.
    // ...
                AppBarLayout appBarLayout = (AppBarLayout) this.target;
                appBarLayout.getClass();
                WeakHashMap weakHashMap = ViewContentCompat.viewMap;
                WindowInsetsWrapper appliedInsets = null;
                // Insets are kept only when the bar fits system windows; otherwise null is stored.
                if (InsetsCompat.getFitsSystemWindows(appBarLayout)) {
                    appliedInsets = insets;
    // ...
                // An equal value skips the redraw flag and relayout. Drawing stays on only when A
                // is set and the top inset is positive.
                if (!util.ObjectsUtil.areEqual(appBarLayout.m, appliedInsets)) {
                    appBarLayout.m = appliedInsets;
                    appBarLayout.setWillNotDraw(!(appBarLayout.A != null && appBarLayout.getTopInset() > 0));
                    appBarLayout.requestLayout();
    // ...
                sheets.SheetDialog dialog = (sheets.SheetDialog) this.target;
                sheets.InsetsCallback callback = dialog.insetsCallback;
                // The old callback is removed before it is replaced, so the behavior does not keep
                // a stale one.
    // ...
                    dialog.behavior.c0.remove(callback);
    // ...
                sheets.SheetDialog dialog2 = (sheets.SheetDialog) this.target;
                dialog2.insetsCallback = new sheets.InsetsCallback(dialog2.sheetContainer, insets);
                ((sheets.SheetDialog) this.target).insetsCallback.setWindow(((sheets.SheetDialog) this.target).getWindow());
                sheets.SheetDialog dialog3 = (sheets.SheetDialog) this.target;
                BottomSheetBehavior bottomSheetBehavior = dialog3.behavior;
                sheets.InsetsCallback callback2 = dialog3.insetsCallback;
                ArrayList arrayList = bottomSheetBehavior.c0;
                // The contains check prevents registering the same callback twice.
                if (!arrayList.contains(callback2)) {
                    arrayList.add(callback2);
    // ...
                // The Rect is created once and reused on later inset passes.
                if (((navigation.InsetsFrameLayout) this.target).insets == null) {
                    ((navigation.InsetsFrameLayout) this.target).insets = new Rect();
    // ...
                ((navigation.InsetsFrameLayout) this.target).insets.set(insets.getLeftInset(), insets.getTopInset(), insets.getRightInset(), insets.getBottomInset());
                navigation.MenuPresenter presenter = ((NavigationView) ((navigation.InsetsFrameLayout) this.target)).o;
                presenter.getClass();
                int topInset = insets.getTopInset();
                if (presenter.topPadding != topInset) {
                    presenter.topPadding = topInset;
                    // For example, a top inset of 48 pads the menu by 48 only when the header has
                    // no children and padTopWithoutHeader is set; otherwise the padding is 0.
                    int i = (presenter.headerLayout.getChildCount() > 0 || !presenter.padTopWithoutHeader) ? 0 : presenter.topPadding;
                    View menuView = presenter.menuView;
                    menuView.setPadding(0, i, 0, menuView.getPaddingBottom());
    // ...
                View menuView2 = presenter.menuView;
                // The bottom inset is applied on every pass, even when the top inset did not
                // change.
                menuView2.setPadding(0, menuView2.getPaddingTop(), 0, insets.getBottomInset());
                ViewContentCompat.dispatchApplyInsets(presenter.headerLayout, insets);
                navigation.InsetsFrameLayout layout = (navigation.InsetsFrameLayout) this.target;
                InsetsImpl impl = insets.impl;
                // Skips drawing when there are no system insets or no foreground to draw.
                layout.setWillNotDraw(impl.getSystemInsets().equals(graphics.InsetValues.NONE) || ((navigation.InsetsFrameLayout) this.target).insetForeground == null);
                InsetsCompat.requestApplyInsets((navigation.InsetsFrameLayout) this.target);
                return impl.consumeSystemInsets();
    // ...
        return insets;
    // ...
    @Override // com.facebook.ads.internal.api.AudienceNetworkActivityApi
    public void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr) {
        // Each Audience Network hook forwards to the matching accessor on the target activity,
        // which must be an AudienceNetworkActivity.
        AudienceNetworkActivity.access$1201((AudienceNetworkActivity) this.target, str, fileDescriptor, printWriter, strArr);
    // ...
    public void openAdvertisingIdUrl() {
        // Kind 6 opens the advertising-id link. Other kinds forward to the ItemsAdapter's
        // listener, as closeAd does.
        switch (this.kind) {
    // ...
                    String advertisingId = testsuite.AdvertisingIdStore.getAdvertisingId();
                    if (advertisingId == null) {
                        Toast.makeText(((dialogs.AdvertisingIdDialog) this.target).getContext(), "AdvertisingId not available", 0).show();
                        // This return skips the close below, so the dialog stays open when no id
                        // is available.
    // ...
                    String url = testsuite.TestSuite.getLinks().advertisingIdUrl(advertisingId);
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    ((dialogs.AdvertisingIdDialog) this.target).startActivity(intent);
    // ...
                    // When no activity handles the VIEW intent, the failure is only logged, and
                    // the dialog still closes.
                    Log.w("gma_test", e.getLocalizedMessage());
    // ...
                testsuite.TestSuite.getSession().handled = true;
                ((dialogs.AdvertisingIdDialog) this.target).close();
    // ...
                listeners.ItemActionListener listener = ((adapters.ItemsAdapter) this.target).listener;
                if (listener != null) {
                    ((DispatchAdapter) listener).openAdvertisingIdUrl();
    // ...
    @Override // com.facebook.ads.internal.api.AudienceNetworkActivityApi
    public void finish(int i) {
        // The argument is ignored.
        AudienceNetworkActivity.access$601((AudienceNetworkActivity) this.target);
    // ...
    @Override // menu.MenuCallback
    public boolean onMenuItemSelected(menu.MenuModel menuModel, MenuItem menuItem) {
        ((NavigationView) this.target).getClass();
        // Always returns false, whatever item was selected.
    // ...
    public HashMap getParameters() {
        // For kind 9, ad_unit and adapter_name are added only when non-null, while format and
        // adapter_class are always added. Other kinds send view_type alone.
        switch (this.kind) {
    // ...
                HashMap map = new HashMap();
                if (((NetworkConfig) this.target).c() != null) {
                    map.put("ad_unit", ((NetworkConfig) this.target).c());
    // ...
                map.put("format", ((NetworkConfig) this.target).g().e().getFormatString());
                map.put("adapter_class", ((NetworkConfig) this.target).g().c());
                if (((NetworkConfig) this.target).m() != null) {
                    map.put("adapter_name", ((NetworkConfig) this.target).m());
    // ...
                HashMap map2 = new HashMap();
                map2.put("view_type", ((events.ViewEvent) this.target).viewType);
                return map2;
    // ...
    public String getPath() {
        // Pairs with getParameters: kind 9 reports show_ad, and every other kind reports
        // ad_units_view.
        switch (this.kind) {
    // ...
                return "show_ad";
    // ...
                return "ad_units_view";
    // ...
    public void deliverResponse(http.Request request, http.Response response, widget.DeliveryCallback callback) {
        // The request is marked delivered on the caller's thread before the hand-off, so it is
        // flagged before the runnable can run. target must be an Executor.
        request.markDelivered();
        request.addMarker("post-response");
        ((Executor) this.target).execute(new delivery.ResponseDeliveryRunnable(request, response, callback));
    // ...
    @Override // menu.MenuCallback
    public void onMenuModeChange(menu.MenuModel menuModel) {
    // ...
     * Builds providers in dependency order. The context comes first, then secondary (2), the pair
     * from context and secondary, then primary (0), the composite from pair, primary and context,
     * and finally service 1 from the composite. Each is wrapped by Singletons.of.
    // ...
    public GraphBuilder buildGraph() {
        config.ContextSource source = (config.ContextSource) this.target;
    // ...
            GraphBuilder graphBuilder = new GraphBuilder();
            graphBuilder.self = graphBuilder;
            app.update.ContextProvider contextProvider = new app.update.ContextProvider(source);
            graphBuilder.contextProvider = contextProvider;
            inject.ValueProvider secondaryProvider = inject.Singletons.of(new app.update.ServiceProvider(contextProvider, 2));
            graphBuilder.secondaryServiceProvider = secondaryProvider;
            inject.ValueProvider context = (inject.ValueProvider) graphBuilder.contextProvider;
            graphBuilder.pairProvider = inject.Singletons.of(new common.PairFactory(context, secondaryProvider));
            inject.ValueProvider primaryProvider = inject.Singletons.of(new app.update.ServiceProvider((inject.ValueProvider) graphBuilder.contextProvider, 0));
            graphBuilder.primaryServiceProvider = primaryProvider;
            inject.ValueProvider componentProvider = inject.Singletons.of(new common.CompositeFactory((inject.ValueProvider) graphBuilder.pairProvider, primaryProvider, (inject.ValueProvider) graphBuilder.contextProvider, 18, 0));
            graphBuilder.componentProvider = componentProvider;
            graphBuilder.finalServiceProvider = inject.Singletons.of(new app.update.ServiceProvider(componentProvider, 1));
            return graphBuilder;
    // ...
        // A null ContextSource fails here with a message naming that class.
        throw new IllegalStateException(String.valueOf(config.ContextSource.class.getCanonicalName()).concat(" must be set"));
    // ...
    @Override // com.facebook.ads.internal.api.AudienceNetworkActivityApi
    public void onActivityResult(int i, int i4, Intent intent) {
        AudienceNetworkActivity.access$1101((AudienceNetworkActivity) this.target, i, i4, intent);
    // ...
    @Override // com.facebook.ads.internal.api.AudienceNetworkActivityApi
    public void onBackPressed() {
        AudienceNetworkActivity.access$801((AudienceNetworkActivity) this.target);
    // ...
    @Override // com.facebook.ads.MediaViewListener
    public void onComplete(MediaView mediaView) {
        Object obj = this.target;
        // The video-complete signal is forwarded only when a callback is attached. The other
        // MediaView events are no-ops.
        if (((mediation.NativeAdMapper) obj).callback != null) {
            ((mediation.NativeAdMapper) obj).callback.onVideoComplete();
    // ...
    @Override // com.facebook.ads.internal.api.AudienceNetworkActivityApi
    public void onConfigurationChanged(Configuration configuration) {
        AudienceNetworkActivity.access$901((AudienceNetworkActivity) this.target, configuration);
    // ...
    @Override // com.facebook.ads.internal.api.AudienceNetworkActivityApi
    public void onCreate(Bundle bundle) {
        AudienceNetworkActivity.access$001((AudienceNetworkActivity) this.target, bundle);
    // ...
    @Override // com.facebook.ads.internal.api.AudienceNetworkActivityApi
    // ...
        AudienceNetworkActivity.access$701((AudienceNetworkActivity) this.target);
    // ...
    @Override // com.facebook.ads.MediaViewListener
    public void onEnterFullscreen(MediaView mediaView) {
    // ...
    @Override // com.facebook.ads.MediaViewListener
    public void onExitFullscreen(MediaView mediaView) {
    // ...
    @Override // com.facebook.ads.MediaViewListener
    public void onFullscreenBackground(MediaView mediaView) {
    // ...
    @Override // com.facebook.ads.MediaViewListener
    public void onFullscreenForeground(MediaView mediaView) {
    // ...
    @Override // com.facebook.ads.MediaViewListener
    public void onPause(MediaView mediaView) {
    // ...
    @Override // com.facebook.ads.internal.api.AudienceNetworkActivityApi
    public void onPause() {
        AudienceNetworkActivity.access$201((AudienceNetworkActivity) this.target);
    // ...
    @Override // com.facebook.ads.MediaViewListener
    public void onPlay(MediaView mediaView) {
    // ...
    public void onQueryTextChange(String str) {
        // Only kind 7 filters on each keystroke. Other kinds ignore text changes.
        switch (this.kind) {
    // ...
                adapters.ItemsAdapter adapter = ((ConfigurationItemsSearchActivity) this.target).g.k;
                adapter.getClass();
                new filter.ItemsFilter(adapter).filter(str);
    // ...
        // Kind 7 filters and returns false. Every other kind runs a place search and returns true.
    // ...
        switch (this.kind) {
    // ...
                adapters.ItemsAdapter adapter = ((ConfigurationItemsSearchActivity) this.target).g.k;
                adapter.getClass();
                new filter.ItemsFilter(adapter).filter(str);
                z = false;
    // ...
    @Override // com.facebook.ads.internal.api.AudienceNetworkActivityApi
    public void onResume() {
        AudienceNetworkActivity.access$301((AudienceNetworkActivity) this.target);
    // ...
    @Override // com.facebook.ads.internal.api.AudienceNetworkActivityApi
    public void onSaveInstanceState(Bundle bundle) {
        AudienceNetworkActivity.access$501((AudienceNetworkActivity) this.target, bundle);
    // ...
    @Override // com.facebook.ads.internal.api.AudienceNetworkActivityApi
    public void onStart() {
        AudienceNetworkActivity.access$101((AudienceNetworkActivity) this.target);
    // ...
    @Override // com.facebook.ads.internal.api.AudienceNetworkActivityApi
    public void onStop() {
        AudienceNetworkActivity.access$401((AudienceNetworkActivity) this.target);
    // ...
    @Override // com.facebook.ads.internal.api.AudienceNetworkActivityApi
    public boolean onTouchEvent(MotionEvent motionEvent) {
        return AudienceNetworkActivity.access$1001((AudienceNetworkActivity) this.target, motionEvent);
    // ...
    @Override // com.facebook.ads.MediaViewListener
    public void onVolumeChange(MediaView mediaView, float f) {
    // ...
        switch (this.kind) {
    // ...
