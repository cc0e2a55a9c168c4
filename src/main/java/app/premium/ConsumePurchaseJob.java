/*
 * Coroutine body that consumes a Play Billing purchase through PremiumHelper's billing client.
 * create builds a fresh job with the same helper and purchase for each run, and invoke starts it
 * by calling invokeSuspend. If the helper has no client, the body does nothing and returns null
 * rather than Unit.
 */
package app.premium;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.priradex.gpsroutefind.tracklocation.nearplaces.model.PremiumHelper;

import app.tasks.ResultHandler;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ConsumePurchaseJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PremiumHelper helper;
    public final Purchase purchase;

    public ConsumePurchaseJob(PremiumHelper premiumHelper, Purchase purchase2, Continuation completion) {
        super(2, completion);
        this.helper = premiumHelper;
        this.purchase = purchase2;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ConsumePurchaseJob(this.helper, this.purchase, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConsumePurchaseJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stays null on the path where billingClient is null, so no consume request is made.
        Unit result = null;
        ResultKt.throwOnFailure(obj);
        BillingClient billingService = this.helper.billingClient;
        if (billingService != null) {
            // getPurchaseToken prefers "token" and falls back to "purchaseToken"; an absent token
            // becomes "", which the billing client answers with an error result.
            String optString = this.purchase.getPurchaseToken();
            // Throws only when the token is null; an empty token still goes on to the request.
            if (optString == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(optString).build();
            ResultHandler resultHandler = new ResultHandler(26);
            // The client answers through ResultHandler kind 26, also when it is not ready.
            billingService.consumeAsync(consumeParams, resultHandler);
            result = Unit.INSTANCE;
        }
        return result;
    }
}
