package app.listeners;

public abstract class ThemeAttrs {
    // Theme attribute resource id
    public static final int[] attrs = {2130969148};
}
