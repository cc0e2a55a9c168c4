// Stand-in for the HERE SDK 3.x class com.here.android.mpa.common.MapSettings: the map engine's
// disk cache folder, which must be set (and be creatable) before a map fragment is initialised.
package com.here.android.mpa.common;

import java.io.File;

public final class MapSettings {
    private static String diskCacheRootPath;

    private MapSettings() {
    }

    public static boolean setIsolatedDiskCacheRootPath(String path) {
        File dir = new File(path);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return false;
        }
        diskCacheRootPath = path;
        return true;
    }
}
