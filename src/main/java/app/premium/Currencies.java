package app.premium;

import kotlin.jvm.internal.Intrinsics;

public final class Currencies {
    public int drawable;
    public String cityName;
    public String cityCode;

    @Override
    public boolean equals(Object other) {
        // Equality compares all three fields, and hashCode combines the same three, so equal
        // instances hash alike.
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
        if (!Intrinsics.areEqual(cityName, currencies.cityName)) {
            return false;
        }
        return Intrinsics.areEqual(cityCode, currencies.cityCode);
    }

    @Override
    public int hashCode() {
        // Needs non-null cityName and cityCode; a null in either throws NullPointerException here.
        return ((drawable * 31 + cityName.hashCode()) * 31 + cityCode.hashCode());
    }


    @Override
    public String toString() {
        return new StringBuilder("Currencies(drawable=").append(drawable).append(", cityName=").append(cityName)
                .append(", cityCode=").append(cityCode).append(")").toString();
    }
}
