// Stand-in for Google Maps' com.google.android.gms.maps.MapView (play-services-maps, whose renderer needs the Google Play services app).
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Stand-in for Google Maps' com.google.android.gms.maps.MapView (the real one needs the Google
 * Play services app): a plain view, which shows no map, over its GoogleMap; a tap is a map
 * click at the tapped point, Web-Mercator projected around the camera.
 */
public class MapView extends FrameLayout {

    private final GoogleMap map;
    private float downX;
    private float downY;

    public MapView(Context context) {
        super(context);
        map = new GoogleMap(this);
    }

    /** Hands the map to the callback on the main thread, like the real getMapAsync. */
    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    private double worldSize(float zoom) {
        return 256.0d * getResources().getDisplayMetrics().density * Math.pow(2.0d, zoom);
    }

    private static double mercX(double lng) {
        return (lng + 180.0d) / 360.0d;
    }

    private static double mercY(double lat) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.0d, Math.min(85.0d, lat))));
        return 0.5d - Math.log((1.0d + sin) / (1.0d - sin)) / (4.0d * Math.PI);
    }

    /** The point under a screen position for the current camera. */
    LatLng fromScreen(float x, float y) {
        double w = worldSize(map.zoom);
        double mx = mercX(map.target.longitude) + (x - getWidth() / 2.0d) / w;
        double my = mercY(map.target.latitude) + (y - getHeight() / 2.0d) / w;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1.0d - 2.0d * my))));
        return new LatLng(lat, mx * 360.0d - 180.0d);
    }

    /** The zoom that fits the bounds in this view less the padding; keeps current when the view has no size yet. */
    float zoomToFit(LatLngBounds bounds, int padding, float current) {
        double w = getWidth() - 2.0d * padding;
        double h = getHeight() - 2.0d * padding;
        if (w <= 0 || h <= 0) return current;
        double base = worldSize(0.0f);
        double dx = (mercX(bounds.northeast.longitude) - mercX(bounds.southwest.longitude)) * base;
        double dy = (mercY(bounds.southwest.latitude) - mercY(bounds.northeast.latitude)) * base;
        if (dx <= 0 && dy <= 0) return 21.0f;
        double scale = Math.min(dx > 0 ? w / dx : Double.MAX_VALUE, dy > 0 ? h / dy : Double.MAX_VALUE);
        return (float) (Math.log(scale) / Math.log(2.0d));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            return true;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            if (Math.abs(event.getX() - downX) <= slop && Math.abs(event.getY() - downY) <= slop) {
                tap(event.getX(), event.getY());
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    private void tap(float x, float y) {
        if (map.mapClickListener != null) map.mapClickListener.onMapClick(fromScreen(x, y));
    }
}
