/*
 * Runs one purchase-history query against the connection's bound billing service, as a task an
 * executor can run. The package name is read when the call runs, and a RemoteException from the
 * service passes to whoever runs the task.
 */
package app.billing;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.concurrent.Callable;

public final class PurchaseHistoryCallable implements Callable {
    public final BillingConnection owner;
    public final int apiVersion;
    public final String purchaseType;
    public final String continuationToken;
    public final Bundle extras;

    public PurchaseHistoryCallable(BillingConnection connection, int apiVersion, String purchaseType, String continuationToken, PurchaseHistoryListener listener, Bundle extras) {
        this.owner = connection;
        this.apiVersion = apiVersion;
        this.purchaseType = purchaseType;
        this.continuationToken = continuationToken;
        this.extras = extras;
    }

    @Override
    public final Object call() throws RemoteException {
        // The null fills a slot the service call accepts but this query leaves unset.
        return this.owner.service.zzg(this.apiVersion, this.owner.context.getPackageName(), this.purchaseType, this.continuationToken, null, this.extras);
    }
}
