/*
 * A Kotlin coroutine body, written as a SuspendLambda, that processes the result of a purchase
 * flow. create copies the captured billing result, purchases, helper, activity and context into a
 * fresh instance, and invoke runs it. invokeSuspend does all its work without suspending. Each
 * purchased item either triggers the thank-you job at once or is first acknowledged through the
 * helper's billing client; in that case the job is launched from the acknowledgement callback,
 * after invokeSuspend has already returned.
 */
package app.premium;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.priradex.gpsroutefind.tracklocation.nearplaces.model.PremiumHelper;

import java.util.List;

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
 * Handles a purchase update on the main thread: a purchased item that Play has acknowledged (or
 * acknowledges now) makes the app premium through PremiumThankYouJob; anything else stays unpaid.
 */
public final class PurchaseUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingResult billingResult;
    public final List purchases;
    public final PremiumHelper helper;
    public final Activity activity;
    public final Context context;

    public PurchaseUpdateCoroutine(BillingResult billingResult, List purchases, PremiumHelper helper, Activity activity, Context context, Continuation completion) {
        // Arity 2 matches Function2, which takes the coroutine scope and the continuation.
        super(2, completion);
        this.billingResult = billingResult;
        this.purchases = purchases;
        this.helper = helper;
        this.activity = activity;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new PurchaseUpdateCoroutine(billingResult, purchases, helper, activity, context, completion);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // The scope argument is ignored. Unit is passed as the starting result, so throwOnFailure
        // does not throw.
        return ((PurchaseUpdateCoroutine) create(obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // An OK code with a null purchase list is also treated as not completed.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            // Cancelled or failed: the user stays unpaid.
            Log.d("PremiumHelper", "purchase not completed: " + billingResult.getResponseCode());
            return Unit.INSTANCE;
        }
        for (Object item : purchases) {
            Purchase purchase = (Purchase) item;
            // Pending or unspecified purchases are skipped without being acknowledged.
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                continue;
            }
            if (purchase.isAcknowledged()) {
                thankYou();
            } else if (helper.billingClient != null) {
                AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
                // A non-OK acknowledgement result ends silently, and the user stays unpaid.
                helper.billingClient.acknowledgePurchase(params, result -> {
                    if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        thankYou();
                    }
                });
            }
        }
        return Unit.INSTANCE;
    }

    private void thankYou() {
        // A new main-dispatcher scope is built on each call, so every qualifying purchase in the
        // list launches its own PremiumThankYouJob.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PremiumThankYouJob(activity, null));
    }
}
