/*
 * Exposes a list taken from a dispatch adapter's target, whose first entry is read as a product
 * pair.
 */
package app.billing;

import com.google.android.gms.internal.play_billing.zzaf;

public final class ProductList {
    public final zzaf list;

    public ProductList(DispatchAdapter dispatcherAdapter) {
        this.list = (zzaf) dispatcherAdapter.target;
    }

    public final String getFirstValue() {
        return ((ProductPair) list.get(0)).getValue();
    }
}
