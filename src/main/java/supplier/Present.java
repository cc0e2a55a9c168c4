/*
 * A present value for the base type: a() returns the held reference and b() reports true. Equality
 * and hash depend only on that reference, which must be non-null or equals and hashCode throw.
 */
package supplier;

import supplier.d_2;

public final class Present
extends d_2 {
    public final Object reference;

    public Present(Object object) {
        this.reference = object;
    }

    @Override
    public final Object a() {
        return this.reference;
    }

    @Override
    public final boolean b() {
        return true;
    }

    public final boolean equals(Object object) {
        if (object instanceof Present) {
            Present optional = (Present)object;
            return this.reference.equals(optional.reference);
        }
        return false;
    }

    public final int hashCode() {
        return this.reference.hashCode() + 1502476572;
    }

    public final String toString() {
        String string = String.valueOf(this.reference);
        int n = string.length();
        // 13 is the 12-character Optional.of( prefix plus the closing parenthesis.
        StringBuilder stringBuilder = new StringBuilder(n + 13);
        stringBuilder.append("Optional.of(");
        stringBuilder.append(string);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
