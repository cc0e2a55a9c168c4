// Kept out of the build (build-excludes.txt): the Play Billing internals that LaunchBillingFlow had
// inlined, left over once it was mended to the real BillingClient.launchBillingFlow call. The real
// com.android.billingclient:billing library does this work. Lines in their first-commit order;
// "// ..." marks where the mended LaunchBillingFlow keeps the lines in between.
import androidx.activity.result.i_2;
import com.android.billingclient.api.ProxyBillingActivity;
    // ...
import com.google.android.gms.internal.play_billing.zzak;
import com.google.android.gms.internal.play_billing.zzb;
    // ...
import app.tasks.EventLogger;
import app.util.Assertions;
    // ...
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
    // ...
import java.util.concurrent.TimeoutException;
    // ...
public final class LaunchBillingFlow extends e8.h_2 implements i8.p_2 {
    // ...
    public final ArrayList<j3.e_2> $productDetailsList;
    // ...
    public LaunchBillingFlow(PremiumHelper premiumHelper, ArrayList<j3.e_2> productDetailsList, Activity activity, c8.e_2 continuation) {
    // ...
    public final c8.e_2 create(Object obj, c8.e_2 continuation) {
    // ...
        return ((LaunchBillingFlow) create(obj, (c8.e_2) continuation)).invokeSuspend(z7.x_2.a);
    // ...
        Preconditions.throwOnFailure(obj);
    // ...
            ArrayList<j3.e_2> productDetailsList = new ArrayList<>(this.$productDetailsList);
    // ...
            j3.e_2 firstParams = productDetailsList.get(0);
            // Every entry must be non-null. Entries after the first must share the first one's
            // product type, unless the later entry's own type is "play_pass_subs".
            for (int i = 0; i < productDetailsList.size(); i++) {
                j3.e_2 params = productDetailsList.get(i);
                if (params == null) {
                    throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
    // ...
                    j3.j_2 productDetails = params.a;
                    if (!productDetails.d.equals(firstParams.a.d) && !productDetails.d.equals("play_pass_subs")) {
                        throw new IllegalArgumentException("All products should have same ProductType.");
    // ...
            // optString gives "" for a missing packageName, so products that all lack one pass
            // this check.
            String packageName = firstParams.a.b.optString("packageName");
            for (j3.e_2 params : productDetailsList) {
                // The package check is skipped when either the first entry or the current one is
                // "play_pass_subs".
                if (!firstParams.a.d.equals("play_pass_subs") && !params.a.d.equals("play_pass_subs")
                        && !packageName.equals(params.a.b.optString("packageName"))) {
                    throw new IllegalArgumentException("All products must have the same package name.");
    // ...
            j3.f_2 flowParams = new j3.f_2();
            // True only when the first product carries a non-empty packageName. It then counts as
            // an extra parameter below, so the launch needs billingClientImpl.k.
            flowParams.a = hasProducts && !productDetailsList.get(0).a.b.optString("packageName").isEmpty();
            flowParams.b = null;
            flowParams.c = null;
            boolean hasOldPurchase = !TextUtils.isEmpty(null) || !TextUtils.isEmpty(null);
            boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
            if (hasOldPurchase && hasExternalTransactionId) {
                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
    // ...
            i_2 updateParams = new i_2();
            updateParams.i = null;
            updateParams.g = 0;
            updateParams.h = 0;
            updateParams.j = null;
            flowParams.d = updateParams;
            flowParams.f = new ArrayList<>();
            flowParams.g = false;
            // The first entry of this list later supplies productId and productType. Its size
            // decides additionalSkus and the API version.
            flowParams.e = zzaf.zzj(productDetailsList);
            j3.b_2 billingClient = this.$premiumHelper.billingClient;
            Preconditions.checkNotNull(billingClient);
    // ...
            j3.c_2 billingClientImpl = (j3.c_2) billingClient;
            // every failure path stores its result and leaves this block
            launch:
    // ...
                // When billingClientImpl.d or its field a is null, the else branch records w_2.q
                // with event 12. Unlike every other failure here, it does not call
                // billingClientImpl.c.
                if (billingClientImpl.d != null && ((j3.y_2) billingClientImpl.d.i).a != null) {
                    // When a() is false, the result is w_2.i with event 2.
                    if (!billingClientImpl.a()) {
                        EventLogger eventLogger = billingClientImpl.f;
                        j3.g_2 billingResult = j3.w_2.i;
                        result = billingResult;
                        eventLogger.logEvent(Preconditions.createEvent(2, 2, billingResult));
                        billingClientImpl.c(billingResult);
    // ...
                        ArrayList<Object> skuDetailsList = new ArrayList<>();
                        skuDetailsList.addAll(flowParams.f);
                        List<?> productParamsList = flowParams.e;
                        Assertions.verify(zzak.zza(skuDetailsList, null));
                        j3.e_2 firstProduct = (j3.e_2) zzak.zza(productParamsList, null);
                        j3.j_2 firstDetails = firstProduct.a;
                        String productId = firstDetails.c;
                        String productType = firstDetails.d;
                        i_2 updateInfo = flowParams.d;
                        // The checks run in a fixed order: subscriptions need i, extra parameters
                        // need k, several items need o, ProductDetails need p. The first check
                        // that fails sets the result and the event code (9, 18, 19, 20).
                        if (productType.equals("subs") && !billingClientImpl.i) {
                            zzb.zzk("BillingClient", "Current client doesn't support subscriptions.");
                            EventLogger eventLogger = billingClientImpl.f;
                            j3.g_2 billingResult = j3.w_2.k;
                            eventLogger.logEvent(Preconditions.createEvent(9, 2, billingResult));
                            billingClientImpl.c(billingResult);
                            result = billingResult;
                        } else if ((flowParams.b != null || flowParams.c != null || updateInfo.j != null
                                || updateInfo.g != 0 || updateInfo.h != 0 || flowParams.a || flowParams.g)
                                && !billingClientImpl.k) {
                            zzb.zzk("BillingClient", "Current client doesn't support extra params for buy intent.");
                            EventLogger eventLogger = billingClientImpl.f;
                            j3.g_2 billingResult = j3.w_2.e;
                            result = billingResult;
                            eventLogger.logEvent(Preconditions.createEvent(18, 2, billingResult));
                            billingClientImpl.c(billingResult);
                        } else if (skuDetailsList.size() > 1 && !billingClientImpl.o) {
                            zzb.zzk("BillingClient", "Current client doesn't support multi-item purchases.");
                            EventLogger eventLogger = billingClientImpl.f;
                            j3.g_2 billingResult = j3.w_2.m;
                            result = billingResult;
                            eventLogger.logEvent(Preconditions.createEvent(19, 2, billingResult));
                            billingClientImpl.c(billingResult);
                        } else if (!productParamsList.isEmpty() && !billingClientImpl.p) {
                            zzb.zzk("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                            EventLogger eventLogger = billingClientImpl.f;
                            j3.g_2 billingResult = j3.w_2.o;
                            result = billingResult;
                            eventLogger.logEvent(Preconditions.createEvent(20, 2, billingResult));
                            billingClientImpl.c(billingResult);
    // ...
                            Future<?> buyItemFuture;
                            int failureEventCode;
                            // With k, a Bundle of extras is sent and a failure logs event 78.
                            // Without k, the plain r_2 request carries only productId and
                            // productType and logs event 80.
                            if (billingClientImpl.k) {
                                boolean pendingPurchasesEnabled = billingClientImpl.l;
                                boolean alternativeBillingEnabled = billingClientImpl.s;
                                String libraryVersion = billingClientImpl.b;
    // ...
                                bundle.putString("playBillingLibraryVersion", libraryVersion);
                                i_2 subscriptionUpdate = flowParams.d;
                                // h takes precedence over g for prorationMode. When both are 0 the
                                // key is left out.
                                if (subscriptionUpdate.h != 0) {
                                    bundle.putInt("prorationMode", subscriptionUpdate.h);
                                } else if (subscriptionUpdate.g != 0) {
                                    bundle.putInt("prorationMode", subscriptionUpdate.g);
    // ...
                                if (!TextUtils.isEmpty(flowParams.b)) {
                                    bundle.putString("accountId", flowParams.b);
    // ...
                                if (!TextUtils.isEmpty(flowParams.c)) {
                                    bundle.putString("obfuscatedProfileId", flowParams.c);
    // ...
                                if (flowParams.g) {
                                    bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
    // ...
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
    // ...
                                if (!TextUtils.isEmpty((String) flowParams.d.i)) {
                                    bundle.putString("oldSkuPurchaseToken", (String) flowParams.d.i);
    // ...
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("oldSkuPurchaseId", null);
    // ...
                                if (!TextUtils.isEmpty((String) flowParams.d.j)) {
                                    bundle.putString("originalExternalTransactionId", (String) flowParams.d.j);
    // ...
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("paymentsPurchaseParams", null);
    // ...
                                if (pendingPurchasesEnabled) {
                                    bundle.putBoolean("enablePendingPurchases", true);
    // ...
                                if (alternativeBillingEnabled) {
                                    bundle.putBoolean("enableAlternativeBilling", true);
    // ...
                                if (!skuDetailsList.isEmpty()) {
                                    ArrayList<String> skuDetailsTokens = new ArrayList<>();
    // ...
                                    Iterator<Object> iterator = skuDetailsList.iterator();
                                    if (iterator.hasNext()) {
                                        Assertions.verify(iterator.next());
    // ...
                                    if (!skuDetailsTokens.isEmpty()) {
                                        bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
    // ...
                                    if (skuDetailsList.size() > 1) {
                                        ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                                        ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                                        if (1 < skuDetailsList.size()) {
                                            Assertions.verify(skuDetailsList.get(1));
    // ...
                                        bundle.putStringArrayList("additionalSkus", additionalSkus);
                                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
    // ...
                                    // productParamsList holds at least one entry here, so the
                                    // capacity size() - 1 is never negative.
                                    ArrayList<String> additionalSkus = new ArrayList<>(productParamsList.size() - 1);
                                    ArrayList<String> additionalSkuTypes = new ArrayList<>(productParamsList.size() - 1);
                                    ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                    ArrayList<String> offerTokens = new ArrayList<>();
                                    ArrayList<String> serializedDocIds = new ArrayList<>();
                                    // offerTokens gets one entry per product, even when params.b
                                    // is null, so it stays index-aligned with the products. Tokens
                                    // and doc ids are added only when non-empty, so those lists
                                    // may be shorter. additionalSkus skips index 0; for example, 3
                                    // products give 3 offer tokens and 2 additional SKUs.
                                    for (int i = 0; i < productParamsList.size(); i++) {
                                        j3.e_2 params = (j3.e_2) productParamsList.get(i);
                                        j3.j_2 productDetails = params.a;
                                        if (!productDetails.f.isEmpty()) {
                                            skuDetailsTokens.add(productDetails.f);
    // ...
                                        offerTokens.add(params.b);
                                        if (!TextUtils.isEmpty(productDetails.g)) {
                                            serializedDocIds.add(productDetails.g);
    // ...
                                            additionalSkus.add(((j3.e_2) productParamsList.get(i)).a.c);
                                            additionalSkuTypes.add(((j3.e_2) productParamsList.get(i)).a.d);
    // ...
                                    bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                                    if (!skuDetailsTokens.isEmpty()) {
                                        bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
    // ...
                                    if (!serializedDocIds.isEmpty()) {
                                        bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
    // ...
                                    if (!additionalSkus.isEmpty()) {
                                        bundle.putStringArrayList("additionalSkus", additionalSkus);
                                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
    // ...
                                // This path always sets SKU_OFFER_ID_TOKEN_LIST, so the launch
                                // also needs m. Without m the result is w_2.n with event 21.
                                if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClientImpl.m) {
                                    EventLogger eventLogger = billingClientImpl.f;
                                    j3.g_2 billingResult = j3.w_2.n;
                                    result = billingResult;
                                    eventLogger.logEvent(Preconditions.createEvent(21, 2, billingResult));
                                    billingClientImpl.c(billingResult);
                                    break launch;
    // ...
                                boolean hasSkuPackageName;
                                // skuPackageName is sent only when the first product has a
                                // packageName. That same flag later allows API version 15.
                                if (!TextUtils.isEmpty(firstProduct.a.b.optString("packageName"))) {
                                    bundle.putString("skuPackageName", firstProduct.a.b.optString("packageName"));
                                    hasSkuPackageName = true;
    // ...
                                    hasSkuPackageName = false;
    // ...
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("accountName", null);
    // ...
                                // A PROXY_PACKAGE extra on the host activity's intent is forwarded
                                // together with that package's versionName. A package that is not
                                // installed is reported as "package not found" and does not fail
                                // the launch.
                                Intent intent = activity.getIntent();
                                if (intent == null) {
                                    zzb.zzk("BillingClient", "Activity's intent is null.");
                                } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                    String stringExtra = intent.getStringExtra("PROXY_PACKAGE");
                                    bundle.putString("proxyPackage", stringExtra);
    // ...
                                        bundle.putString("proxyPackageVersion", billingClientImpl.e.getPackageManager().getPackageInfo(stringExtra, 0).versionName);
                                    } catch (PackageManager.NameNotFoundException notFound) {
                                        bundle.putString("proxyPackageVersion", "package not found");
    // ...
                                // The API version is 17 when p is set and products are present,
                                // else 15 when n is set and skuPackageName was sent, else 9 when l
                                // is set, else 6. For example, with p false, n true, no
                                // packageName and l true, the version is 9.
                                int apiVersion = billingClientImpl.p && !productParamsList.isEmpty() ? 17
                                        : billingClientImpl.n && hasSkuPackageName ? 15
                                        : billingClientImpl.l ? 9 : 6;
                                j3.q_2 buyIntentCallable = new j3.q_2(billingClientImpl, apiVersion, productId, productType, flowParams, bundle);
                                Handler handler = billingClientImpl.c;
                                // The request runs through f with a 5000 ms limit and handler c. A
                                // null future is handled below as w_2.i with event 25.
                                buyItemFuture = billingClientImpl.f(buyIntentCallable, 5000L, null, handler);
                                failureEventCode = 78;
    // ...
                                buyItemFuture = billingClientImpl.f(new j3.r_2(billingClientImpl, productId, productType, 1), 5000L, null, billingClientImpl.c);
                                failureEventCode = 80;
    // ...
                                if (buyItemFuture == null) {
                                    EventLogger eventLogger = billingClientImpl.f;
                                    j3.g_2 billingResult = j3.w_2.i;
                                    result = billingResult;
                                    eventLogger.logEvent(Preconditions.createEvent(25, 2, billingResult));
                                    billingClientImpl.c(billingResult);
                                    break launch;
    // ...
                                // The wait is at most 5000 ms. Timeout or cancellation gives w_2.j
                                // with event 4. Any other exception gives w_2.i with event 5.
                                Bundle response = (Bundle) buyItemFuture.get(5000L, TimeUnit.MILLISECONDS);
                                int responseCode = zzb.zzb(response, "BillingClient");
                                String debugMessage = zzb.zzg(response, "BillingClient");
                                if (responseCode != 0) {
                                    zzb.zzk("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                    j3.g_2 billingResult = j3.w_2.a(responseCode, debugMessage);
                                    // Event 23 is logged when a response bundle came back,
                                    // otherwise the event code chosen above for the request kind
                                    // (78 or 80).
                                    billingClientImpl.f.logEvent(Preconditions.createEvent(response != null ? 23 : failureEventCode, 2, billingResult));
                                    billingClientImpl.c(billingResult);
                                    result = billingResult;
                                    break launch;
    // ...
                                // The purchase UI starts from the BUY_INTENT pending intent, which
                                // is handed to ProxyBillingActivity rather than started directly.
                                Intent buyIntent = new Intent(activity, ProxyBillingActivity.class);
                                buyIntent.putExtra("BUY_INTENT", (PendingIntent) response.getParcelable("BUY_INTENT"));
                                activity.startActivity(buyIntent);
                            } catch (TimeoutException | CancellationException e) {
                                zzb.zzl("BillingClient", "Time out while launching billing flow. Try to reconnect", e);
                                EventLogger eventLogger = billingClientImpl.f;
                                j3.g_2 billingResult = j3.w_2.j;
                                result = billingResult;
                                eventLogger.logEvent(Preconditions.createEvent(4, 2, billingResult));
                                billingClientImpl.c(billingResult);
                                break launch;
    // ...
                                zzb.zzl("BillingClient", "Exception while launching billing flow. Try to reconnect", e);
                                EventLogger eventLogger = billingClientImpl.f;
                                j3.g_2 billingResult = j3.w_2.i;
                                result = billingResult;
                                eventLogger.logEvent(Preconditions.createEvent(5, 2, billingResult));
                                billingClientImpl.c(billingResult);
                                break launch;
    // ...
                            // Reached only after startActivity returned without throwing.
                            result = j3.w_2.h;
    // ...
                    EventLogger eventLogger = billingClientImpl.f;
                    j3.g_2 billingResult = j3.w_2.q;
                    result = billingResult;
                    eventLogger.logEvent(Preconditions.createEvent(12, 2, billingResult));
    // ...
            // Every path through the labeled block assigns result before it gets here.
            Preconditions.checkNotNull(result);
    // ...
            result = z7.x_2.a;
    // ...
