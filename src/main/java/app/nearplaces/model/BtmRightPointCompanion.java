/*
 * Gives callers the shared BtmRightPointSerializer.INSTANCE used to encode and decode
 * BtmRightPoint.
 */
package app.nearplaces.model;

public final class BtmRightPointCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return BtmRightPointSerializer.INSTANCE;
    }
}
