package app.premium;

import java.util.ArrayList;

/**
 * Holds only the constant defaultValue.
 */
public abstract class Constants {

    public final static int defaultValue = 0;

    static {
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
    }

}
