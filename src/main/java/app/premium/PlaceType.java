/*
 * A value type that pairs a display title with a drawable resource id, with equality and hashing
 * over both fields.
 */
package app.premium;

import kotlin.jvm.internal.Intrinsics;

public final class PlaceType {
    public final String title;
    public final int icon;

    public PlaceType(String title, int icon) {
        this.title = title;
        this.icon = icon;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PlaceType)) return false;

        PlaceType placeType = (PlaceType) other;

        // Titles are compared first. Two types with the same icon but different titles, such as
        // Gas Stations and Petrol bunks, are unequal.
        if (!Intrinsics.areEqual(this.title, placeType.title)) return false;
        return this.icon == placeType.icon;
    }

    @Override
    public int hashCode() {
        return this.title.hashCode() * 31 + this.icon;
    }

    @Override
    public String toString() {
        return "PlaceType(title=" + this.title + ", icon=" + this.icon + ')';
    }

}
