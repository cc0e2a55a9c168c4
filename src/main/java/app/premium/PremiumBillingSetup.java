/*
 * Handles the billing client's connection result. When setup finishes, it marks billing enabled on
 * the helper and starts RestorePremiumCoroutine on an IO-dispatcher scope, passing the setup
 * result, helper, client, context and activity. A disconnect is ignored, so nothing here
 * reconnects.
 */
package app.premium;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.priradex.gpsroutefind.tracklocation.nearplaces.model.PremiumHelper;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class PremiumBillingSetup implements BillingClientStateListener {

    public final PremiumHelper premiumHelper;
    public final BillingClient billingClient;
    public final Context context;
    public final Activity activity;

    public PremiumBillingSetup(PremiumHelper premiumHelper, BillingClient billingClientImpl, Context context, Activity activity) {
        this.premiumHelper = premiumHelper;
        this.billingClient = billingClientImpl;
        this.context = context;
        this.activity = activity;
    }

    /**
     * Billing is marked enabled before billingResult is read, whatever its response code. The
     * result itself is passed on to the coroutine unread.
     */
    public final void handleBillingResult(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        this.premiumHelper.setBillingEnabled(true);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Each call builds a new scope that is not tied to the activity's lifecycle, so the
        // restore work can outlive the activity. The trailing null is the completion continuation
        // for a freshly created coroutine body.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RestorePremiumCoroutine(billingResult, this.premiumHelper, this.billingClient, this.context, this.activity, null));
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        handleBillingResult(billingResult);
    }

    /**
     * The body is empty, so after a lost connection billingEnabled keeps whatever value it last
     * had.
     */
    @Override
    public final void onBillingServiceDisconnected() {
    }
}
