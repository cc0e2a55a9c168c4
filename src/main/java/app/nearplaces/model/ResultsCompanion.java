package app.nearplaces.model;

public final class ResultsCompanion {
    /**
     * Returns the single ResultsSerializer built in its static initializer.
     */
    public final b9.b_2 serializer() {
        return ResultsSerializer.instance;
    }
}
