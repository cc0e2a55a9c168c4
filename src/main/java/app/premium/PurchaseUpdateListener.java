package app.premium;

import android.app.Activity;
import android.content.Context;

import com.priradex.gpsroutefind.tracklocation.nearplaces.model.PremiumHelper;

import java.util.List;

import app.params.Preconditions;
import billing.PurchaseListener;
import billing.ResponseInfo;
import dispatch.DispatcherPool;
import executors.BackgroundDispatcher;
import mainthread.MainDispatcherHolder;
import scheduling.Launcher;
import scope.ScopeFactory;

/**
 * Billing callback that passes each purchase update to PurchaseUpdateCoroutine. The coroutine is
 * launched on the main dispatcher, so its UI work runs on the main thread.
 */
public final class PurchaseUpdateListener implements PurchaseListener {
    public final PremiumHelper helper;
    public final Activity activity;
    public final Context context;

    public PurchaseUpdateListener(PremiumHelper premiumHelper, Activity activity2, Context context2) {
        this.helper = premiumHelper;
        this.activity = activity2;
        this.context = context2;
    }

    /**
     * billingResult must not be null. The list is passed on unchecked and may be null. This method
     * returns as soon as the coroutine is launched.
     */
    public final void onPurchasesUpdated(ResponseInfo billingResult, List list) {
        Context context2 = this.context;
        PremiumHelper premiumHelper = this.helper;
        Preconditions.checkNotNullParameter(premiumHelper, "this$0");
        Activity activity2 = this.activity;
        Preconditions.checkNotNullParameter(activity2, "$activity");
        Preconditions.checkNotNullParameter(billingResult, "billingResult");
        BackgroundDispatcher defaultDispatcher = DispatcherPool.background;
        Launcher.launch(ScopeFactory.create(MainDispatcherHolder.dispatcher), null, new PurchaseUpdateCoroutine(billingResult, list, premiumHelper, activity2, context2, null), 3);
    }
}
