/*
 * Coroutine body that opens the Play Billing purchase flow for the product params it was given. It
 * shows a short toast instead when billing is not enabled or PendingItems.items is empty. create
 * copies the captured helper, product list and activity into a fresh instance. invoke runs that
 * instance with Unit. invokeSuspend does all the work without suspending, and returns either the
 * BillingResult from launchBillingFlow or Unit.
 */
package app.premium;

import android.app.Activity;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.priradex.gpsroutefind.tracklocation.nearplaces.model.PremiumHelper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class LaunchBillingFlow extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PremiumHelper $premiumHelper;
    public final ArrayList<BillingFlowParams.ProductDetailsParams> $productDetailsList;
    public final Activity $activity;

    public LaunchBillingFlow(PremiumHelper premiumHelper, ArrayList<BillingFlowParams.ProductDetailsParams> productDetailsList, Activity activity, Continuation continuation) {
        super(2, continuation);
        this.$premiumHelper = premiumHelper;
        this.$productDetailsList = productDetailsList;
        this.$activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LaunchBillingFlow(this.$premiumHelper, this.$productDetailsList, this.$activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((LaunchBillingFlow) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // This rethrows a failure result passed in as the resume value, before any billing work
        // starts.
        ResultKt.throwOnFailure(obj);
        Object result;
        if (this.$premiumHelper.getBillingEnabled() && PendingItems.items.size() > 0) {
            // The copy is what goes into the flow params, so changes to the captured list after
            // this point do not affect them.
            ArrayList<BillingFlowParams.ProductDetailsParams> productDetailsList = new ArrayList<>(this.$productDetailsList);
            boolean hasProducts = !productDetailsList.isEmpty();
            // An empty product list does not fall back to the toast. Even with billing enabled and
            // pending items present, it throws IllegalArgumentException.
            if (!hasProducts) {
                throw new IllegalArgumentException("Details of the products must be provided.");
            }
            BillingFlowParams flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsList).build();
            BillingClient billingClient = this.$premiumHelper.billingClient;
            // This throws NullPointerException if the helper has no billing client yet, for
            // example when this runs before the client is assigned.
            Intrinsics.checkNotNull(billingClient);
            Activity activity = this.$activity;
            // The real client starts Play's purchase sheet; its answer reaches PurchaseUpdateListener.
            result = billingClient.launchBillingFlow(activity, flowParams);
            Intrinsics.checkNotNull(result);
        } else {
            // 0 is Toast.LENGTH_SHORT. Because the method returns Unit here, callers can tell this
            // path from a launched flow by the result type.
            Toast.makeText(this.$activity, "No Purchase details found", 0).show();
            result = Unit.INSTANCE;
        }
        return result;
    }
}
