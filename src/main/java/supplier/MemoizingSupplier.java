/*
 * Serializable memoizing Supplier: the first get calls the delegate under a lock and caches the
 * result, and later gets return the cache. The cache fields are transient, so a deserialized copy
 * calls the delegate again.
 */
package supplier;

import java.io.Serializable;

import java.util.function.Supplier;

public final class MemoizingSupplier
implements Supplier,
Serializable {
    public final Supplier delegate;
    public transient volatile boolean initialized;
    public transient Object value;

    public MemoizingSupplier(Supplier supplier) {
        // getClass() on a null supplier throws NullPointerException, which rejects null at
        // construction.
        supplier.getClass();
        this.delegate = supplier;
    }

    @Override
    public final Object get() {
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    Object result = this.delegate.get();
                    this.value = result;
                    this.initialized = true;
                    return result;
                }
            }
        }
        return this.value;
    }

    public final String toString() {
        // Before first use the string shows the delegate; afterwards it shows the cached value.
        Object object = this.initialized ? new StringBuilder(25 + String.valueOf(this.value).length()).append("<supplier that returned ").append(this.value).append(">").toString() : this.delegate;
        return new StringBuilder(19 + String.valueOf(object).length()).append("Suppliers.memoize(").append(object).append(")").toString();
    }
}
