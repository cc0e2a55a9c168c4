/*
 * Draws a computed route on a screen's map and reveals its navigation button. Type 0 targets the
 * places navigation screen; any other type targets the pre-navigation screen. RouteResultHandler
 * builds it with the route text, end points, polyline points and a filled bounds builder, then
 * posts it with runOnUiThread, since every step touches views or the map. Each run replaces the
 * markers and polyline held in the activity's fields and ends by setting routeLoaded to true.
 */
package nearplaces.ui;

import android.graphics.Color;
import android.view.View;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.material.textview.MaterialTextView;
import com.priradex.gpsroutefind.tracklocation.nearplaces.R;
import com.priradex.gpsroutefind.tracklocation.nearplaces.here.PlacesNavigationActivity;
import com.priradex.gpsroutefind.tracklocation.nearplaces.here.PreNavigationActivity;

import app.premium.MapIcons;

import app.base.BaseActivity;

import java.util.ArrayList;

public final class RouteMapUpdater implements Runnable {
    /**
     * Bounds builder that already holds every route point. It needs at least one included point,
     * because LatLngBounds.Builder.build throws IllegalStateException when empty.
     */
    public final LatLngBounds.Builder bounds;
    /**
     * Route vertices in drawing order, passed to the polyline unchanged.
     */
    public final ArrayList points;
    public final LatLng destination;
    public final LatLng origin;
    public final StringBuilder text;
    public final int type;
    public final BaseActivity owner;

    public RouteMapUpdater(BaseActivity activity, StringBuilder text, LatLng origin, LatLng destination, ArrayList points, LatLngBounds.Builder bounds, int type) {
        this.type = type;
        this.owner = activity;
        this.text = text;
        this.origin = origin;
        this.destination = destination;
        this.points = points;
        this.bounds = bounds;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                PlacesNavigationActivity activity = (PlacesNavigationActivity) this.owner;

                // Update UI with route info
                MaterialTextView tvNavTitle = (MaterialTextView) activity.binding.routeInfoText;
                tvNavTitle.setText(this.text);

                // Clear previous markers and polyline
                if (activity.originMarker != null) activity.originMarker.remove();
                if (activity.destinationMarker != null) activity.destinationMarker.remove();
                if (activity.routePolyline != null) activity.routePolyline.remove();

                // Add markers
                MarkerOptions originOptions = new MarkerOptions()
                        .position(this.origin)
                        .icon(MapIcons.createMarkerIcon(activity.getApplicationContext(), R.drawable.p_green));
                // The origin gets the green pin and the destination the orange one, both built by
                // MapIcons from drawable resources.
                activity.originMarker = activity.map.addMarker(originOptions);

                MarkerOptions destinationOptions = new MarkerOptions()
                        .position(this.destination)
                        .icon(MapIcons.createMarkerIcon(activity.getApplicationContext(), R.drawable.p_orange));
                activity.destinationMarker = activity.map.addMarker(destinationOptions);

                // Draw polyline
                activity.routePolyline = activity.map.addPolyline(new PolylineOptions()
                        .addAll(this.points)
                        .width(10)
                        .color(Color.BLUE)
                        .geodesic(true));

                activity.binding.loadingLayout.setVisibility(View.GONE);
                // Fits the camera to the whole route with 300 pixels of padding on each side.
                // newLatLngBounds with padding needs the map view to be laid out already, or the
                // map throws.
                activity.map.animateCamera(CameraUpdateFactory.newLatLngBounds(this.bounds.build(), 300));

                // Show navigation controls
                activity.binding.navigateFab.setVisibility(View.VISIBLE);
                // The flag is set last, so it becomes true only after the markers, line and camera
                // move have all been issued.
                activity.routeLoaded = true;

                break;
            }

            default: {
                PreNavigationActivity activity = (PreNavigationActivity) this.owner;

                // Update UI with route info
                MaterialTextView tvNavTitle = (MaterialTextView) activity.binding.routeInfoText;
                tvNavTitle.setText(this.text);

                // Clear previous markers and polyline
                if (activity.originMarker != null) activity.originMarker.remove();
                if (activity.destinationMarker != null) activity.destinationMarker.remove();
                if (activity.routePolyline != null) activity.routePolyline.remove();

                // Add markers
                MarkerOptions originOptions = new MarkerOptions()
                        .position(this.origin)
                        .icon(MapIcons.createMarkerIcon(activity.getApplicationContext(), R.drawable.p_green));
                // Same marker, polyline and camera steps as the navigation branch, applied to the
                // pre-navigation screen's fields.
                activity.originMarker = activity.map.addMarker(originOptions);

                MarkerOptions destinationOptions = new MarkerOptions()
                        .position(this.destination)
                        .icon(MapIcons.createMarkerIcon(activity.getApplicationContext(), R.drawable.p_orange));
                activity.destinationMarker = activity.map.addMarker(destinationOptions);

                // Draw polyline
                activity.routePolyline = activity.map.addPolyline(new PolylineOptions()
                        .addAll(this.points)
                        .width(10)
                        .color(Color.BLUE)
                        .geodesic(true));

                activity.binding.loadingLayout.setVisibility(View.GONE);
                activity.map.animateCamera(CameraUpdateFactory.newLatLngBounds(this.bounds.build(), 300));

                // Show navigation controls
                activity.binding.searchCard.setVisibility(View.GONE);
                activity.binding.navigateFab.setVisibility(View.VISIBLE);
                activity.routeLoaded = true;
            }
        }
    }
}
