package app.premium;

import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.zzb;
import com.priradex.gpsroutefind.tracklocation.nearplaces.model.PremiumHelper;

import org.json.JSONObject;

import app.params.Preconditions;
import app.tasks.ResultHandler;
import billing.BillingService;
import billing.BillingServiceImpl;
import billing.ConsumeCall;
import billing.ResponseCodes;
import billing.ResponseInfo;
import billing.ValueHolder;
import common.TaskRunnable;
import continuation.Resumable;
import coroutine.SuspendingBlock;
import dispatch.Scope;
import functions.TwoArgFunction;
import values.UnitValue;

/**
 * Coroutine body that asks the billing client to consume one purchase by its token. It returns
 * unit, or null when the helper has no billing client.
 */
public final class ConsumePurchaseJob extends SuspendingBlock implements TwoArgFunction {
    public final PremiumHelper helper;
    public final Purchase purchase;

    public ConsumePurchaseJob(PremiumHelper premiumHelper, Purchase purchase2, Resumable completion) {
        super(2, completion);
        this.helper = premiumHelper;
        this.purchase = purchase2;
    }

    @Override
    public final Resumable create(Object obj, Resumable completion) {
        return new ConsumePurchaseJob(this.helper, this.purchase, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConsumePurchaseJob) create((Scope) obj, (Resumable) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        UnitValue result = null;
        // Rethrows if the resumed value carries a failure, before any billing work starts.
        Preconditions.throwOnFailure(obj);
        BillingService billingService = this.helper.billingClient;
        if (billingService != null) {
            JSONObject json = this.purchase.c;
            // Prefers "token" and falls back to "purchaseToken". optString never returns null, so
            // an absent token becomes "" and is caught by the isEmpty branch below, not by this
            // null check.
            String optString = json.optString("token", json.optString("purchaseToken"));
            if (optString == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            ValueHolder consumeParams = new ValueHolder(1);
            consumeParams.value = optString;
            ResultHandler resultHandler = new ResultHandler(26);
            BillingServiceImpl client = (BillingServiceImpl) billingService;
            // The checks run in this order: client not ready, empty token, consume unsupported.
            // Each failure is only logged.
            if (!client.isReady()) {
                client.logger.log(Preconditions.buildBillingLog(2, 3, ResponseCodes.serviceDisconnected));
            } else if (TextUtils.isEmpty(consumeParams.value)) {
                zzb.zzk("BillingClient", "Please provide a valid purchase token.");
                client.logger.log(Preconditions.buildBillingLog(26, 3, ResponseCodes.invalidToken));
            } else if (!client.consumeEnabled) {
                client.logger.log(Preconditions.buildBillingLog(27, 3, ResponseCodes.featureNotSupported));
            } else if (client.submit(new ConsumeCall(client, consumeParams, resultHandler, 2), 30000L, new TaskRunnable(client, resultHandler, 13), client.getCallbackHandler()) == null) {
                // The consume request could not be scheduled
                ResponseInfo response = client.getCurrentResponse();
                // submit returned null, so the client's current response is logged as the failure.
                // The 30000L passed to submit is 30 seconds.
                client.logger.log(Preconditions.buildBillingLog(25, 3, response));
            }
            // Unit is returned whenever a client exists, even if the consume was never submitted.
            result = UnitValue.INSTANCE;
        }
        return result;
    }
}
