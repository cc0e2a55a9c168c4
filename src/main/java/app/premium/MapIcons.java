/*
 * Holds Google Maps marker helpers and app-wide flags. createMarkerIcon draws a drawable resource
 * into an ARGB bitmap of the drawable's own size and wraps the bitmap as a marker icon.
 * readFirstLine returns the first line of a UTF-8 stream and closes the stream. When the class
 * initializes it obtains the shared AppHelper, creating and publishing one only if
 * AppHelper.instance is still null, so MapIcons.instance and AppHelper.instance then hold the same
 * object. The static icon is the drawable that PlacesAdapter puts beside each place result.
 */
package app.premium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

import androidx.core.content.ContextCompat;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public abstract class MapIcons {

    public static final BitmapDescriptor createMarkerIcon(Context context, int drawableId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        Intrinsics.checkNotNull(drawable);
        // The bitmap takes the drawable's intrinsic size. A drawable without one, such as a plain
        // color drawable whose intrinsic width and height are -1, makes createBitmap throw.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        Bitmap createBitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
        Canvas canvas = new Canvas(createBitmap);
        drawable.draw(canvas);
        BitmapDescriptor fromBitmap = BitmapDescriptorFactory.fromBitmap(createBitmap);
        Intrinsics.checkNotNullExpressionValue(fromBitmap, "fromBitmap(...)");
        return fromBitmap;
    }
    public static final AppHelper instance;
    /**
     * Null until it is assigned. PlacesAdapter sets it on every place row, and a null leaves the
     * row's image empty.
     */
    public static Drawable icon;

    static {
        // Reuses AppHelper.instance if it is already set; otherwise creates one under
        // AppHelper.companion and publishes it there too.
        Object lock = AppHelper.companion;
        AppHelper helper = AppHelper.instance;
        if (helper == null) {
            synchronized (lock) {
                // Read again under the lock, in case another thread published one meanwhile.
                helper = AppHelper.instance;
                if (helper == null) {
                    helper = new AppHelper();
                    AppHelper.instance = helper;
                }
            }
        }
        instance = helper;
    }

    public static final String readFirstLine(InputStream inputStream) {
        try {
            Reader inputStreamReader = new InputStreamReader(inputStream, Charsets.UTF_8);
            BufferedReader reader = inputStreamReader instanceof BufferedReader ? (BufferedReader) inputStreamReader : new BufferedReader(inputStreamReader, 8192);
            String readLine;
            try {
                readLine = reader.readLine();
            } catch (Throwable error) {
                CloseableKt.closeFinally(reader, error);
                throw error;
            }
            CloseableKt.closeFinally(reader, (Throwable) null);
            // Throws when the stream is empty, because readLine then returns null. The reader, and
            // with it the stream, has already been closed in either case.
            Intrinsics.checkNotNullExpressionValue(readLine, "use(...)");
            return readLine;
        } catch (Throwable failure) {
            throw sneakyThrow(failure);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static boolean newSplashLogo = true;
    public static boolean exitNativeAd = true;
    public static boolean enabled = true;

}
