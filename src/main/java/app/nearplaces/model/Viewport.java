/*
 * Describes a rectangle by its top-left and bottom-right corners, compared, hashed and printed by
 * both. The no-argument constructor gives each corner a fresh point with null coordinates.
 * ViewportSerializer builds values through the int constructor and assigns the corners itself.
 */
package app.nearplaces.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class Viewport {
    /**
     * Set to a new BtmRightPoint by the no-argument constructor. The int constructor leaves it
     * null until the serializer assigns it.
     */
    public BtmRightPoint btmRightPoint;
    public TopLeftPoint topLeftPoint;

    public static final ViewportCompanion Companion = new ViewportCompanion();

    public Viewport() {
        TopLeftPoint topLeftPoint = new TopLeftPoint();
        BtmRightPoint btmRightPoint = new BtmRightPoint();
        this.topLeftPoint = topLeftPoint;
        this.btmRightPoint = btmRightPoint;
    }

    // Used by the serializer, which sets every field itself.
    public Viewport(int i) {
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof Viewport)) {
            return false;
        }
        Viewport other = (Viewport) that;
        if (!Intrinsics.areEqual(this.topLeftPoint, other.topLeftPoint)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.btmRightPoint, other.btmRightPoint)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "Viewport(topLeftPoint=" + this.topLeftPoint + ", btmRightPoint=" + this.btmRightPoint + ")";
    }

    @Override
    public final int hashCode() {
        TopLeftPoint topLeftPoint = this.topLeftPoint;
        // Combines the corner hashes as 31 * hash(topLeftPoint) + hash(btmRightPoint), with 0 for
        // a null corner.
        int result = (topLeftPoint == null ? 0 : topLeftPoint.hashCode()) * 31;
        BtmRightPoint btmRightPoint = this.btmRightPoint;
        return result + (btmRightPoint != null ? btmRightPoint.hashCode() : 0);
    }
}
