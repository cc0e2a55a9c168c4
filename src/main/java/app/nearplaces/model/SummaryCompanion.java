package app.nearplaces.model;

public final class SummaryCompanion {
    /**
     * Returns the single SummarySerializer built in its static initializer.
     */
    public final b9.b_2 serializer() {
        return SummarySerializer.instance;
    }
}
