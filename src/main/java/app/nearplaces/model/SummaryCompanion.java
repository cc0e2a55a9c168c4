/*
 * Returns the shared SummarySerializer.instance, the same serializer CategorySearchSerializer
 * names directly.
 */
package app.nearplaces.model;

public final class SummaryCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return SummarySerializer.instance;
    }
}
