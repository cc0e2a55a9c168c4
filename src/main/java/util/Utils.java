package util;

import android.content.Context;
import android.content.Intent;

/**
 * Small navigation helper.
 */
public final class Utils {
    private Utils() {
    }

    /** Starts the given screen from the context. */
    public static void startActivity(Context context, Class<?> screen) {
        context.startActivity(new Intent(context, screen));
    }
}
