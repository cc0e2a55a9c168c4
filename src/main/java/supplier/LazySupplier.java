/*
 * Memoizes a delegate Supplier with double-checked locking: the first get calls the delegate once,
 * caches its result, marks it initialized and drops the delegate reference. Later calls read the
 * cached value without locking.
 */
package supplier;

import java.util.Objects;

import java.util.function.Supplier;

public final class LazySupplier
implements Supplier {
    public volatile Supplier delegate;
    public volatile boolean initialized;
    public Object value;

    @Override
    public final Object get() {
        if (!this.initialized) {
            synchronized (this) {
                // Rechecked under the lock, so two threads racing past the first check still call
                // the delegate only once.
                if (!this.initialized) {
                    Supplier supplier = this.delegate;
                    Objects.requireNonNull(supplier);
                    Object result = supplier.get();
                    this.value = result;
                    // Written after value, so a thread that sees this volatile flag true also sees
                    // the stored value.
                    this.initialized = true;
                    this.delegate = null;
                    return result;
                }
            }
        }
        return this.value;
    }

    public final String toString() {
        Object delegate = this.delegate;
        if (delegate == null) {
            String string = String.valueOf(this.value);
            StringBuilder stringBuilder = new StringBuilder(25 + string.length());
            stringBuilder.append("<supplier that returned ");
            stringBuilder.append(string);
            stringBuilder.append(">");
            delegate = stringBuilder.toString();
        }
        return new StringBuilder(19 + String.valueOf(delegate).length()).append("Suppliers.memoize(").append(delegate).append(")").toString();
    }
}
