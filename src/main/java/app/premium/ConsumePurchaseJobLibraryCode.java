// Kept out of the build (build-excludes.txt): the Play Billing internals that ConsumePurchaseJob had
// inlined, left over once it was mended to the real BillingClient.consumeAsync call. Lines in their
// first-commit order; "// ..." marks where the mended ConsumePurchaseJob keeps the lines in between.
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
    // ...
public final class ConsumePurchaseJob extends SuspendingBlock implements TwoArgFunction {
    // ...
    public ConsumePurchaseJob(PremiumHelper premiumHelper, Purchase purchase2, Resumable completion) {
    // ...
    public final Resumable create(Object obj, Resumable completion) {
    // ...
        return ((ConsumePurchaseJob) create((Scope) obj, (Resumable) obj2)).invokeSuspend(UnitValue.INSTANCE);
    // ...
        UnitValue result = null;
    // ...
        BillingService billingService = this.helper.billingClient;
    // ...
            JSONObject json = this.purchase.c;
            // Prefers "token" and falls back to "purchaseToken". optString never returns null, so
            // an absent token becomes "" and is caught by the isEmpty branch below, not by this
            // null check.
            String optString = json.optString("token", json.optString("purchaseToken"));
    // ...
            ValueHolder consumeParams = new ValueHolder(1);
            consumeParams.value = optString;
    // ...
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
    // ...
            result = UnitValue.INSTANCE;
    // ...
