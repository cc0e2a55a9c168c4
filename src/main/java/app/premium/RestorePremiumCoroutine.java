/*
 * A coroutine body that runs after the billing connection result arrives and starts two
 * independent asynchronous queries on the given client. On success, the product details query
 * replaces the contents of the shared PendingItems.items list. The purchases query runs only while
 * the helper is not yet premium: it writes premium=true to the "premium" preferences and launches
 * ShowPremiumToast on the main dispatcher. The two callbacks may finish in either order, and
 * invokeSuspend returns before either of them runs.
 */
package app.premium;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.priradex.gpsroutefind.tracklocation.nearplaces.model.PremiumHelper;

import java.util.Collections;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Runs once billing has connected: fetches the remove-ads product into PendingItems (the buy gate)
 * and restores premium when Play reports the product as purchased.
 */
public final class RestorePremiumCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingResult billingResult;
    public final PremiumHelper helper;
    public final BillingClient client;
    public final Context context;
    public final Activity activity;

    public RestorePremiumCoroutine(BillingResult billingResult, PremiumHelper helper, BillingClient client, Context context, Activity activity, Continuation completion) {
        // Arity 2 matches Function2, which takes the coroutine scope and the continuation.
        super(2, completion);
        this.billingResult = billingResult;
        this.helper = helper;
        this.client = client;
        this.context = context;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new RestorePremiumCoroutine(billingResult, helper, client, context, activity, completion);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // The scope argument is ignored. Unit is the starting result, so throwOnFailure passes.
        return ((RestorePremiumCoroutine) create(obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Without a billing connection there is nothing to offer or restore.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            return Unit.INSTANCE;
        }
        // Only one in-app product, PremiumHelper.PRODUCT_ID, is requested.
        QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(PremiumHelper.PRODUCT_ID).setProductType(BillingClient.ProductType.INAPP).build();
        client.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(Collections.singletonList(product)).build(),
                (result, productDetailsList) -> {
                    if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        // Clearing before addAll replaces the list instead of appending to it, so
                        // a repeated connection does not duplicate entries. On a failed query the
                        // old contents stay in place.
                        PendingItems.items.clear();
                        PendingItems.items.addAll(productDetailsList);
                    }
                });
        client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
                (result, purchases) -> {
                    // When the helper already reports premium, the scan is skipped, so neither the
                    // preference write nor the toast happens again.
                    if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || helper.isPremium()) {
                        return;
                    }
                    // Only the first purchased item acts: the return ends the loop, so the toast
                    // shows at most once per query. Pending purchases grant nothing.
                    for (Purchase purchase : purchases) {
                        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                            // Mode 0 is MODE_PRIVATE. apply saves in the background without
                            // blocking the callback.
                            context.getSharedPreferences("premium", 0).edit().putBoolean("premium", true).apply();
                            // The toast job runs on the main dispatcher, whatever thread this
                            // callback runs on.
                            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowPremiumToast(context, null));
                            return;
                        }
                    }
                });
        // Returns at once; both results arrive only through the callbacks above.
        return Unit.INSTANCE;
    }
}
