package util;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.common.MapSettings;
import com.here.android.mpa.mapping.MapRoute;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Shared state of the HERE map screens: their preferences (the one-time "mapped" flag and cached
 * geocoder results), the last computed route and its geometry, the online check and the map-engine
 * setup check.
 */
public final class AppPrefs {
    public static SharedPreferences preferences;
    public static MapRoute currentRoute;
    public static List<GeoCoordinate> routeGeometry = new ArrayList<>();

    private AppPrefs() {
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The map engine may start once its disk cache folder under the app's files is set. */
    public static boolean canLoadMap(Context context) {
        return MapSettings.setIsolatedDiskCacheRootPath(context.getFilesDir() + File.separator + ".here-maps");
    }

    public static void setRouteGeometry(List<GeoCoordinate> geometry) {
        routeGeometry = new ArrayList<>(geometry);
    }
}
