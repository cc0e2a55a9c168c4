/*
 * A Supplier that always returns the object given at construction, with equality, hashing and a
 * Suppliers.ofInstance(...) string all based on that object.
 */
package supplier;


import java.io.Serializable;
import java.util.Arrays;
import java.util.Objects;

import java.util.function.Supplier;

public final class ConstantSupplier
implements Supplier,
Serializable {
    public final Object instance;

    public ConstantSupplier(Object object) {
        this.instance = object;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof ConstantSupplier) {
            ConstantSupplier supplierOfInstance = (ConstantSupplier)object;
            // Objects.equals lets two suppliers of null compare equal.
            return Objects.equals(this.instance, supplierOfInstance.instance);
        }
        return false;
    }

    @Override
    public final Object get() {
        return this.instance;
    }

    public final int hashCode() {
        // Hashing a one-element array gives 31 plus the instance's hash, or 31 for null.
        Object[] arrobject = new Object[]{this.instance};
        return Arrays.hashCode(arrobject);
    }

    public final String toString() {
        String string = String.valueOf(this.instance);
        int n = string.length();
        // 22 covers the 21 characters of the prefix plus the closing parenthesis.
        StringBuilder stringBuilder = new StringBuilder(n + 22);
        stringBuilder.append("Suppliers.ofInstance(");
        stringBuilder.append(string);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
