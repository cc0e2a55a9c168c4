/*
 * Play Billing callback for purchase updates. Each update is handed, unchanged, to a new
 * PurchaseUpdateCoroutine on the main dispatcher together with the helper, the current activity
 * and the context; the purchase list may be null. Because activity is mutable, one listener can
 * report to whichever screen started the purchase.
 */
package app.premium;

import android.app.Activity;
import android.content.Context;

import com.priradex.gpsroutefind.tracklocation.nearplaces.model.PremiumHelper;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.BillingResult;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class PurchaseUpdateListener implements PurchasesUpdatedListener {
    public final PremiumHelper helper;
    /** The screen the purchase runs on; buyPremium points it at the buying screen. */
    public Activity activity;
    public final Context context;

    public PurchaseUpdateListener(PremiumHelper premiumHelper, Activity activity2, Context context2) {
        this.helper = premiumHelper;
        this.activity = activity2;
        this.context = context2;
    }

    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        Context context2 = this.context;
        PremiumHelper premiumHelper = this.helper;
        // Throws if the listener was built without a helper or activity, before any coroutine is
        // started.
        Intrinsics.checkNotNullParameter(premiumHelper, "this$0");
        Activity activity2 = this.activity;
        Intrinsics.checkNotNullParameter(activity2, "$activity");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // The coroutine runs on the main dispatcher, so its body executes on the UI thread. Each
        // update gets a new scope whose Job is not kept.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PurchaseUpdateCoroutine(billingResult, list, premiumHelper, activity2, context2, null));
    }
}
