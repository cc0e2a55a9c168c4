/*
 * Value type for one currency entry: a drawable resource id, a display name and a code. equals
 * compares all three fields, and hashCode combines them with the usual 31 multiplier. toString
 * prints them as Currencies(drawable=…, name=…, code=…).
 */
package app.premium;

import kotlin.jvm.internal.Intrinsics;

public final class Currencies {
    public int drawable;
    public String name;
    public String code;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Currencies)) {
            return false;
        }
        Currencies currencies = (Currencies) other;
        if (drawable != currencies.drawable) {
            return false;
        }
        // Intrinsics.areEqual counts two nulls as equal, so equals accepts a null name or code
        // even though hashCode does not.
        if (!Intrinsics.areEqual(name, currencies.name)) {
            return false;
        }
        return Intrinsics.areEqual(code, currencies.code);
    }

    @Override
    public int hashCode() {
        // Needs non-null name and code; a null in either throws NullPointerException here.
        return ((drawable * 31 + name.hashCode()) * 31 + code.hashCode());
    }


    @Override
    public String toString() {
        return new StringBuilder("Currencies(drawable=").append(drawable).append(", name=").append(name)
                .append(", code=").append(code).append(")").toString();
    }
}
