// Stand-in for the HERE SDK 3.x class com.here.android.mpa.mapping.MapMarker: a titled icon at a
// coordinate.
package com.here.android.mpa.mapping;

import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.common.Image;

/**
 * Keeps a marker's title, coordinate and icon, and each setter returns the marker so calls can be
 * chained.
 */
public class MapMarker extends MapObject {
    private String title;
    private GeoCoordinate coordinate;
    private Image icon;

    public MapMarker() {
    }

    public MapMarker setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public MapMarker setCoordinate(GeoCoordinate coordinate) {
        this.coordinate = coordinate;
        return this;
    }

    public GeoCoordinate getCoordinate() {
        return coordinate;
    }

    public MapMarker setIcon(Image icon) {
        this.icon = icon;
        return this;
    }
}
