package app.nearplaces.model;

public final class CategorySearchCompanion {
    /**
     * Returns the single CategorySearchSerializer built in its static initializer.
     */
    public final b9.b_2 serializer() {
        return CategorySearchSerializer.instance;
    }
}
