/*
 * Searches for places near a position and shows them as map markers and pager cards. onCreate
 * binds the views and wires the search box to DispatchAdapter 29 and the list card to
 * PlaceListActivity. It requests the map through MapReadyCallback 1 and immediately searches for
 * the "type" extra. searchPlaces launches PlaceSearchFetch on an IO coroutine. showResults then
 * stores the places in the static PlaceResults.places, refreshes the pager and rebuilds the
 * markers. A result that arrives before the map is ready updates the cards but adds no markers.
 */
package com.priradex.gpsroutefind.tracklocation.nearplaces.here;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.priradex.gpsroutefind.tracklocation.nearplaces.R;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;
import app.billing.DispatchAdapter;
import app.location.MapReadyCallback;
import app.nearplaces.model.CategorySearch;
import app.nearplaces.model.Results;
import app.premium.PlaceSearchFetch;
import app.premium.MapIcons;
import app.premium.PlacePagerAdapter;
import app.premium.PlaceResults;
import app.weather.binding.PlacesBinding;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import directions.PointConverter;
import nearplaces.ui.PlaceDetailsSheet;

/**
 * Places on the map: a category (extra "type", icon "icon", near "lat"/"lng") or a typed query is
 * searched with TomTom near the fix; the results become markers and swipeable cards
 * (PlacePagerAdapter), and the list button opens them as a list (PlaceListActivity).
 */
public class PlacesActivity extends BaseActivity {
    public static int defaultMode;

    public GoogleMap map;
    public FusedLocationProviderClient fusedLocationClient;
    /**
     * currentLocation is only read in this class. While it is null, searchPlaces falls back to the
     * intent's coordinates.
     */
    public Location currentLocation;
    public PlacesBinding binding;
    public PlacePagerAdapter placeAdapter;
    public int iconRes;
    /**
     * Tracks the markers this activity added, so that the next result can remove exactly those and
     * nothing else on the map.
     */
    public final List<Marker> markers = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_places);
        binding = new PlacesBinding((ConstraintLayout) findViewById(R.id.places_root),
                (MaterialCardView) findViewById(R.id.places_search_card),
                (FragmentContainerView) findViewById(R.id.places_map),
                (MaterialCardView) findViewById(R.id.places_list_card),
                (MaterialTextView) findViewById(R.id.places_category),
                (CircularProgressIndicator) findViewById(R.id.places_progress),
                (SearchView) findViewById(R.id.places_search),
                (ViewPager2) findViewById(R.id.places_pager));
        String type = getIntent().getStringExtra("type");
        // When the "icon" extra is missing, the icon falls back to icon_store_nbp.
        iconRes = getIntent().getIntExtra("icon", R.drawable.icon_store_nbp);
        // The category icon is kept for the markers, cards, list rows and the details sheet.
        new PlaceDetailsSheet(this, 1).invoke(iconRes);
        binding.title.setText(type);
        placeAdapter = new PlacePagerAdapter();
        ((ViewPager2) binding.pager).setAdapter(placeAdapter);
        ((SearchView) binding.extraView).setOnQueryTextListener(new DispatchAdapter(this, 29));
        // Passes the title as it is at click time. After a typed search, that is the query, not
        // the original category.
        binding.contentContainer.setOnClickListener(v -> startActivity(new Intent(this, PlaceListActivity.class).putExtra("type", binding.title.getText().toString())));
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.places_map);
        // With no fragment there is no map. showResults then updates the cards only.
        if (mapFragment != null) {
            mapFragment.getMapAsync(new MapReadyCallback(this, 1));
        }
        // Without a "type" extra, nothing is searched until the user submits a query.
        if (type != null) {
            searchPlaces(type);
        }
    }

    /** Runs a TomTom category search for query near the current fix (else the given position). */
    public void searchPlaces(String query) {
        // Both extras default to 0.0. With no fix and no extras, the search centres on latitude 0,
        // longitude 0.
        double lat = getIntent().getDoubleExtra("lat", 0.0d);
        double lng = getIntent().getDoubleExtra("lng", 0.0d);
        // A current fix always takes precedence over the coordinates passed in the intent.
        if (currentLocation != null) {
            lat = currentLocation.getLatitude();
            lng = currentLocation.getLongitude();
        }
        // The new query replaces the title before any result arrives, and the subtitle shows while
        // the search runs.
        binding.title.setText(query);
        binding.subtitle.setVisibility(View.VISIBLE);
        // Each search gets a fresh scope that is not tied to the activity. Nothing here cancels an
        // earlier search, so overlapping searches can finish in any order, and the last one
        // delivered wins.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new PlaceSearchFetch(query, getString(R.string.tom_tom_routing_key), new LatLng(lat, lng), new PlaceDetailsSheet(this, 0)));
    }

    /** Shows a search result on the UI thread (ShowResultRunnable kind 12). */
    public void showResults(CategorySearch result) {
        // The subtitle is hidden first, so it also disappears when the result is empty.
        binding.subtitle.setVisibility(View.GONE);
        PlaceResults.places = result.results;
        // Old markers are removed before the empty check, so a search with no results also clears
        // the map.
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
        placeAdapter.notifyDataSetChanged();
        // An empty result shows a toast and leaves the camera where it was.
        if (result.results.isEmpty()) {
            Toast.makeText(this, R.string.nbp_no_places, Toast.LENGTH_SHORT).show();
            return;
        }
        if (map == null) {
            return;
        }
        for (Results place : PlaceResults.places) {
            // Places without a position get no marker. For example, 5 results with one missing
            // position give 4 markers, so marker order need not match card order.
            if (place.position != null) {
                markers.add(map.addMarker(new MarkerOptions().position(PointConverter.toLatLng(place.position))
                        .title(place.poi != null ? place.poi.name : null)
                        .icon(MapIcons.createMarkerIcon(this, iconRes))));
            }
        }
        // The camera zooms to level 14 on the first marker, which is the first result that has a
        // position.
        if (!markers.isEmpty()) {
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(markers.get(0).getPosition(), 14.0f));
        }
    }
}
