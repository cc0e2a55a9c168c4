package app.premium;

import android.app.Activity;
import android.content.Context;

import com.priradex.gpsroutefind.tracklocation.nearplaces.model.PremiumHelper;

import app.location.IoContexts;
import app.params.Preconditions;
import app.stream.ScopeFactory;
import app.tasks.Coroutines;

public final class PremiumBillingSetup {

    public final PremiumHelper premiumHelper;
    public final j3.b_2 billingClient;
    public final Context context;
    public final Activity activity;

    public PremiumBillingSetup(PremiumHelper premiumHelper, j3.c_2 billingClientImpl, Context context, Activity activity) {
        this.premiumHelper = premiumHelper;
        this.billingClient = billingClientImpl;
        this.context = context;
        this.activity = activity;
    }

    /**
     * Billing is marked enabled before the restore coroutine starts on the IO scope, whatever
     * billingResult reports. From then on the gate in LaunchBillingFlow depends only on pending
     * items. billingResult is passed on unchanged.
     */
    public final void handleBillingResult(j3.g_2 billingResult) {
        Preconditions.checkNotNullParameter(billingResult, "billingResult");
        this.premiumHelper.setBillingEnabled(true);
        y8.d_2 dispatcher = s8.l0_2.a;
        Coroutines.launch(ScopeFactory.create(IoContexts.IO), null, new RestorePremiumCoroutine(billingResult, this.premiumHelper, this.billingClient, this.context, this.activity, null), 3);
    }
}
