// Stand-in for the HERE SDK 3.x class com.here.android.mpa.mapping.Map: the map state kept in
// memory (objects, center, zoom, tilt, scheme, traffic layer) with web-mercator pixel/geo
// conversion over the fragment's view size.
package com.here.android.mpa.mapping;

import android.graphics.PointF;

import com.here.android.mpa.common.GeoBoundingBox;
import com.here.android.mpa.common.GeoCoordinate;

import java.util.ArrayList;
import java.util.List;

public class Map {

    public enum Animation { NONE, BOW, LINEAR }

    public static final class Scheme {
        public static final String NORMAL_DAY = "normal.day";
        public static final String SATELLITE_DAY = "satellite.day";
        public static final String HYBRID_DAY = "hybrid.day";
        public static final String TERRAIN_DAY = "terrain.day";

        private Scheme() {
        }
    }

    private static final double TILE = 256.0;
    private final List<MapObject> mapObjects = new ArrayList<>();
    private GeoCoordinate center = new GeoCoordinate(0, 0);
    private double zoomLevel = 10;
    private float tilt;
    private String mapScheme = Scheme.NORMAL_DAY;
    private boolean trafficInfoVisible;
    int width;
    int height;

    public boolean addMapObject(MapObject object) {
        if (mapObjects.contains(object)) {
            return false;
        }
        return mapObjects.add(object);
    }

    public boolean removeMapObject(MapObject object) {
        return mapObjects.remove(object);
    }

    public List<MapObject> getMapObjects() {
        return new ArrayList<>(mapObjects);
    }

    public void setCenter(GeoCoordinate center, Animation animation) {
        // The animation argument is ignored and the center changes at once, whereas the real map
        // animates for BOW or LINEAR.
        this.center = center;
    }

    public GeoCoordinate getCenter() {
        return center;
    }

    public void setZoomLevel(double zoomLevel) {
        this.zoomLevel = Math.max(getMinZoomLevel(), Math.min(getMaxZoomLevel(), zoomLevel));
    }

    public double getMinZoomLevel() {
        return 0.0;
    }

    public double getMaxZoomLevel() {
        return 20.0;
    }

    public void setTilt(float tilt) {
        this.tilt = Math.max(getMinTilt(), Math.min(getMaxTilt(), tilt));
    }

    public float getMinTilt() {
        return 0f;
    }

    public float getMaxTilt() {
        return 60f;
    }

    public void setMapScheme(String scheme) {
        this.mapScheme = scheme;
    }

    public String getMapScheme() {
        return mapScheme;
    }

    public Map setTrafficInfoVisible(boolean visible) {
        this.trafficInfoVisible = visible;
        return this;
    }

    public boolean isTrafficInfoVisible() {
        return trafficInfoVisible;
    }

    /** Centers on the box and picks the largest zoom at which it fits the view. */
    public void zoomTo(GeoBoundingBox box, Animation animation, float orientation) {
        // Animation and orientation are ignored here, unlike the real zoomTo, which also turns the
        // map to the given orientation.
        center = box.getCenter();
        double[] a = project(box.getTopLeft(), 0);
        double[] b = project(box.getBottomRight(), 0);
        double spanX = Math.abs(b[0] - a[0]);
        double spanY = Math.abs(b[1] - a[1]);
        double w = width > 0 ? width : TILE;
        double h = height > 0 ? height : TILE;
        double zoom = getMaxZoomLevel();
        if (spanX > 0 || spanY > 0) {
            zoom = Math.min(spanX > 0 ? log2(w / spanX) : zoom, spanY > 0 ? log2(h / spanY) : zoom);
        }
        setZoomLevel(zoom);
    }

    /** The coordinate under a pixel of the map view. */
    public GeoCoordinate pixelToGeo(PointF point) {
        // Tilt plays no part here, so a tilted view gets the flat-map coordinate, unlike the real
        // map's perspective view.
        double[] c = project(center, zoomLevel);
        double x = c[0] + point.x - width / 2.0;
        double y = c[1] + point.y - height / 2.0;
        double size = TILE * Math.pow(2, zoomLevel);
        double lng = x / size * 360.0 - 180.0;
        double n = Math.PI - 2.0 * Math.PI * y / size;
        double lat = Math.toDegrees(Math.atan(Math.sinh(n)));
        return new GeoCoordinate(lat, lng);
    }

    private static double[] project(GeoCoordinate g, double zoom) {
        double size = TILE * Math.pow(2, zoom);
        double x = (g.getLongitude() + 180.0) / 360.0 * size;
        double s = Math.sin(Math.toRadians(g.getLatitude()));
        double y = (0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)) * size;
        return new double[]{x, y};
    }

    private static double log2(double v) {
        return Math.log(v) / Math.log(2);
    }
}
