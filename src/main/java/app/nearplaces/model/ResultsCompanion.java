/*
 * Returns the shared ResultsSerializer.instance, which CategorySearch also wraps in its list
 * serializer.
 */
package app.nearplaces.model;

public final class ResultsCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return ResultsSerializer.instance;
    }
}
