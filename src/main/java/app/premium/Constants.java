package app.premium;

import java.util.ArrayList;

/**
 * Holds only the constant defaultValue.
 */
public abstract class Constants {

    public final static int defaultValue = 0;

    /**
     * Base URL of an outside server: the system property "base.url." + name when it is set (the
     * README's run and the tests point it at the local stand-in server), else the real host.
     */
    public static String baseUrl(String name, String realHost) {
        return System.getProperty("base.url." + name, realHost);
    }

    static {
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
    }

}
