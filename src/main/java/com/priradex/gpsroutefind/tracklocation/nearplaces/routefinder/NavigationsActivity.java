/*
 * Shows a route-planning map and runs spoken turn guidance. MapReadyCallback initializes the map
 * fragment, and centerOnQuery centers the map on a geocoded query or on the last known location.
 * CoreRouter results reach RouteListener, which draws the first route, marks its first and last
 * waypoints and opens a non-cancelable dialog of navigation choices. During guidance,
 * positionListener checks each position update against the route's maneuvers and queues one spoken
 * instruction per maneuver on the TextToSpeech engine, which this activity initializes as its own
 * OnInitListener. The map, route, maneuvers and service flag are public fields shared with the
 * helper listener classes.
 */
package com.priradex.gpsroutefind.tracklocation.nearplaces.routefinder;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.here.android.mpa.common.GeoBoundingBox;
import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.common.GeoPosition;
import com.here.android.mpa.common.Image;
import com.here.android.mpa.guidance.NavigationManager;
import com.here.android.mpa.mapping.AndroidXMapFragment;
import com.here.android.mpa.mapping.Map;
import com.here.android.mpa.mapping.MapMarker;
import com.here.android.mpa.mapping.MapRoute;
import com.here.android.mpa.routing.CoreRouter;
import com.here.android.mpa.routing.Maneuver;
import com.here.android.mpa.routing.Route;
import com.here.android.mpa.routing.RouteResult;
import com.here.android.mpa.routing.RoutingError;
import com.priradex.gpsroutefind.tracklocation.nearplaces.R;

import actions.NavCardClickListener;
import app.location.LastLocationSuccessListener;
import clicks.NightModeToggleListener;
import handlers.CloseDialogListener;
import handlers.DialogDismissListener;
import handlers.MapReadyCallback;
import util.AppPrefs;
import util.NavigationService;
import clicks.FabClickListener;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class NavigationsActivity extends AppCompatActivity implements TextToSpeech.OnInitListener {

    /**
     * Holds only the route markers placed by addMarker with currentLocation false; its size
     * decides whether a new marker gets the start or the end icon.
     */
    public ArrayList<MapMarker> markers = new ArrayList<>();
    /**
     * Starts from AppPrefs.currentRoute in onCreate and is replaced in onCalculateRouteFinished,
     * which first removes the previous route object from the map.
     */
    public MapRoute mapRoute;
    /**
     * Is dereferenced without null checks throughout this class, so every method that draws or
     * centers must run only after this field has been assigned.
     */
    public Map map;
    /**
     * Serves both as list index 0 and as the empty-list size in addMarker.
     */
    public static final int DEFAULT_INT = 0;

    public ProgressBar progressBar;
    public FusedLocationProviderClient fusedLocationClient;
    /**
     * Both this field and activityContext are set to this activity in onCreate and are null before
     * it runs.
     */
    public NavigationsActivity hostActivity;
    public NavigationsActivity activityContext;
    public TextView descriptorView;
    public ExtendedFloatingActionButton navFab;
    public GeoBoundingBox routeBounds;
    public List<Maneuver> maneuvers = new ArrayList<>();
    /**
     * Maneuvers that have already been spoken; because it is never cleared, each maneuver of the
     * route is announced at most once.
     */
    public ArrayList<Maneuver> announcedManeuvers = new ArrayList<>();
    public NavigationManager navigationManager;
    public TextToSpeech tts;
    /**
     * Guards startNavigationService and stopNavigationService so that each sends its intent only
     * on a real state change.
     */
    public boolean serviceRunning = false;

    /**
     * A current-location marker gets a title and the location icon and is not added to markers.
     * Any other marker is stored, and its icon depends on how many markers came before it.
     */
    public final void addMarker(GeoCoordinate coordinate, boolean currentLocation) {
        MapMarker mapMarker = new MapMarker();
        if (currentLocation) {
            mapMarker.setTitle("you are here");
            mapMarker.setCoordinate(coordinate);
            map.addMapObject(mapMarker);
            // If the icon cannot be loaded, the error is printed and the marker, already on the
            // map, keeps its default look.
            try {
                Image image = new Image();
                image.setImageResource(R.drawable.ic_pointer_loc);
                mapMarker.setIcon(image);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        mapMarker.setCoordinate(coordinate);
        try {
            Image image1 = new Image();
            // With an empty list the marker gets the start icon, and every later one gets the end
            // icon. For example, a start, an end and then a third marker show start, end and end.
            if (markers.size() == DEFAULT_INT) {
                image1.setImageResource(R.drawable.ic_pointer);
            } else {
                image1.setImageResource(R.drawable.ic_pointer_end);
            }
            mapMarker.setIcon(image1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        map.addMapObject(mapMarker);
        markers.add(mapMarker);
    }

    /**
     * Does nothing until centerOnQuery has created fusedLocationClient, or while neither location
     * permission is granted; below API 23 permissions are granted at install. A fix that arrives
     * is handed to LastLocationSuccessListener.
     */
    public final void requestLastLocation() {
        if (fusedLocationClient != null) {
            if (Build.VERSION.SDK_INT < 23 || (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
                Task<Location> locationTask = fusedLocationClient.getLastLocation();
                locationTask.addOnSuccessListener(new LastLocationSuccessListener(this, 17));
            }
        }
    }

    /**
     * Only the first query is used; with no query or a null one, the map waits on the last known
     * location. When offline, or when geocoding throws, the map falls back to a fixed coordinate
     * at minimum tilt and minimum zoom plus 5.
     */
    public final void centerOnQuery(String...queries) {
        if (AppPrefs.isOnline(getApplicationContext())) {
            // The location client is created only here, on the online path, which is what later
            // allows requestLastLocation to work.
            fusedLocationClient = LocationServices.getFusedLocationProviderClient((Context) hostActivity);
            try {
                if (queries.length>0) {
                    if (queries[0] != null) {
                        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
                        // An empty geocoder result makes get(0) throw, which sends control to the
                        // fallback view below.
                        Address address = geocoder.getFromLocationName(queries[0], 1).get(DEFAULT_INT);
                        // Caches the rounded result under the keys "<query>.lat" and
                        // "<query>.lng"; a latitude of 12.3456 is stored as "12.35".
                        AppPrefs.preferences.edit()
                                .putString(queries[0] + ".lat", String.valueOf(roundTo2Decimals(address.getLatitude())))
                                .putString(queries[0] + ".lng", String.valueOf(roundTo2Decimals(address.getLongitude())))
                                .apply();
                        map.setCenter(new GeoCoordinate(roundTo2Decimals(address.getLatitude()),
                                roundTo2Decimals(address.getLongitude())), Map.Animation.BOW);
                    } else {
                        requestLastLocation();
                    }
                } else {
                    requestLastLocation();
                }
            } catch (Exception e) {
                e.printStackTrace();
                map.setCenter(new GeoCoordinate(20.5937, 78.9629), Map.Animation.BOW);
                map.setTilt(map.getMinTilt());
                map.setZoomLevel(map.getMinZoomLevel() + 5);
            }
        } else {
            map.setCenter(new GeoCoordinate(20.5937, 78.9629), Map.Animation.BOW);
            map.setTilt(map.getMinTilt());
            map.setZoomLevel(map.getMinZoomLevel() + 5);
        }
    }

    /**
     * Receives CoreRouter results; progress updates are ignored.
     */
    public final class RouteListener implements CoreRouter.Listener {
        @Override
        public void onProgress(int i) {
        }

        @Override
        public void onCalculateRouteFinished(List<RouteResult> list, RoutingError error) {
            if (error == RoutingError.NONE) {
                // Removing the old route first keeps one calculated route on the map at a time.
                if (mapRoute != null) {
                    map.removeMapObject(mapRoute);
                }
                // Only the first of the returned results is used.
                mapRoute = new MapRoute(list.get(DEFAULT_INT).getRoute());
                AppPrefs.currentRoute = mapRoute;
                map.addMapObject(mapRoute);
                AppPrefs.setRouteGeometry(mapRoute.getRoute().getRouteGeometry());
                navFab.show();
                mapRoute = AppPrefs.currentRoute;
                // These maneuvers are what positionListener scans on each position update.
                maneuvers = mapRoute.getRoute().getManeuvers();
                routeBounds = mapRoute.getRoute().getBoundingBox();
                navigationManager = NavigationManager.getInstance();
                map.setZoomLevel(map.getMaxZoomLevel() - 5);
                // Fits the whole route's bounding box into view.
                map.zoomTo(routeBounds, Map.Animation.LINEAR, -1);
                mapRoute.setManeuverNumberVisible(true);
                map.addMapObject(mapRoute);
                List<GeoCoordinate> geoCoordinateList = mapRoute.getRoute().getWaypoints();
                // Marks the first and last waypoints. If markers is empty beforehand, the start
                // gets the start icon and the destination the end icon; otherwise both get the end
                // icon.
                addMarker(geoCoordinateList.get(DEFAULT_INT), false);
                addMarker(geoCoordinateList.get(geoCoordinateList.size() - 1), false);
                // Binds guidance to this map before the guidance listeners are registered below.
                navigationManager.setMap(map);
                // The dialog is made non-cancelable, so only its cards and close button end it.
                Dialog dialog = new Dialog(NavigationsActivity.this);
                dialog.setContentView(getLayoutInflater().inflate(R.layout.dialog_nav_simulate,null,false));
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
                dialog.findViewById(R.id.nav_card).setOnClickListener(new NavCardClickListener(NavigationsActivity.this,dialog, 7));
                dialog.findViewById(R.id.sim_card).setOnClickListener(new NightModeToggleListener(NavigationsActivity.this,dialog, 6));
                dialog.findViewById(R.id.close_btn).setOnClickListener(new CloseDialogListener(dialog, 1));
                dialog.setOnDismissListener(new DialogDismissListener(NavigationsActivity.this, 1));
                navFab.hide();
                dialog.setCancelable(false);
                dialog.show();
                descriptorView.setVisibility(View.GONE);
                navigationManager.setMapUpdateMode(NavigationManager.MapUpdateMode.ROADVIEW);
                // The manager holds both listeners through weak references, so the public fields
                // are what keep them reachable.
                navigationManager.addNavigationManagerEventListener(new WeakReference<>(eventListener));
                navigationManager.addPositionListener(new WeakReference<>(positionListener));
                map.setMapScheme("normal.day");
            } else {
                // On any routing error, the user sees a toast and the error is logged.
                Toast.makeText(hostActivity, "Failed to get Route", Toast.LENGTH_SHORT).show();
                Log.d("calc route", "onCalculateRouteFinished: " + error.toString());
            }
            // Hidden on both success and failure, so the spinner never stays up after a result.
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Preferences are loaded first because every AppPrefs.preferences read below depends on them.
     * The map fragment is initialized at once when the "mapped" flag is set. Otherwise it is
     * initialized only when AppPrefs.canLoadMap allows it, and the flag is then saved; if neither
     * holds, the map is never set up.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigations_n);
        hostActivity = this;
        AppPrefs.preferences = getSharedPreferences("prefs", MODE_PRIVATE);
        navFab = findViewById(R.id.fab_nav);
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 10);
        hostActivity = NavigationsActivity.this;
        activityContext = NavigationsActivity.this;
        // Reuses a route stored by an earlier calculation, so the next result can remove it from
        // the map.
        mapRoute = AppPrefs.currentRoute;
        // Engine setup runs asynchronously; the language is chosen later, in onInit.
        tts = new TextToSpeech(hostActivity, this);
        descriptorView = findViewById(R.id.descriptor);
        descriptorView.setText("tap at two places to get Navigation");
        descriptorView.setVisibility(View.VISIBLE);
        progressBar = findViewById(R.id.progressBar);
        navFab = findViewById(R.id.fab_nav);
        navFab.hide();
        navFab.setOnClickListener(new FabClickListener(NavigationsActivity.this, 12));
        AndroidXMapFragment androidXMapFragment = (AndroidXMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapfragment);

        if (AppPrefs.preferences.getBoolean("mapped", false)) {
            if (androidXMapFragment != null) {
                androidXMapFragment.init(new MapReadyCallback(hostActivity,androidXMapFragment, 3));
            }
        } else {
            if (AppPrefs.canLoadMap(this)) {
                AppPrefs.preferences.edit().putBoolean("mapped", true).apply();
                if (androidXMapFragment != null) {
                    androidXMapFragment.init(new MapReadyCallback(hostActivity,androidXMapFragment, 3));
                }
            }
        }
    }

    /**
     * Guidance and the service are stopped only if a route produced a NavigationManager. Errors
     * are printed so that super.onDestroy always runs.
     */
    @Override
    public final void onDestroy() {
        try {
            if (navigationManager != null) {
                stopNavigationService();
                navigationManager.stop();
            }

            if (tts != null) {
                tts.shutdown();
                tts.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public final void onInit(int i) {
        // Selects US English; a missing or unsupported language is only logged, and the engine is
        // still used afterwards.
        if (i == TextToSpeech.SUCCESS) {

            // Setting speech Language
            int result = tts.setLanguage(Locale.US);
            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("error", "This Language is not supported");
            }
        }
    }

    /**
     * On each update, walks all route maneuvers and announces every one not yet spoken that lies
     * within 100 of the position, as measured by distanceTo.
     */
    public NavigationManager.PositionListener positionListener = new NavigationManager.PositionListener() {
        @Override
        public void onPositionUpdated(@NonNull GeoPosition geoPosition) {
            try {
                for (Maneuver manuver : maneuvers) {
                    if (!announcedManeuvers.contains(manuver)) {
                        if (geoPosition.getCoordinate().distanceTo(manuver.getCoordinate()) <= 100) {
                            // The maneuver is marked before the phrase is built or spoken, so a
                            // failure further on never causes it to repeat.
                            announcedManeuvers.add(manuver);
                            String currentRoad = manuver.getRoadName();
                            String nextRoad = manuver.getNextRoadName();
                            String turnName = manuver.getTurn().toString();
                            int distanceToNextTurn = manuver.getDistanceToNextManeuver();
                            String announceDirections = "";
                            // On the same road the phrase is "take <turn> on to <next>"; otherwise
                            // it is "from <current> take <turn> to <next>". For example, "Main
                            // Road" to "Hill Road" with the turn "SHARP_LEFT" and 250 m gives "
                            // from Main  take sharp left to Hill  250 meters".
                            if (currentRoad.equals(nextRoad)) {
                                // Empty turn names and the name "undefined" are left out of the
                                // phrase.
                                if (!turnName.isEmpty()&&!turnName.toLowerCase().equals("undefined")) {
                                    announceDirections += " take " + turnName.toLowerCase().replace("_", " ");
                                }

                                if (!nextRoad.isEmpty()) {
                                    if (nextRoad.toLowerCase().contains("road")) {
                                        // Cuts the name at its first "road", whatever the case,
                                        // keeping only the text before it.
                                        int roadIndex = nextRoad.toLowerCase().indexOf("road");
                                        nextRoad = nextRoad.substring(DEFAULT_INT, roadIndex);
                                    }
                                    announceDirections += " on to " + nextRoad;
                                }
                            } else {
                                if (!currentRoad.isEmpty()) {
                                    if (currentRoad.toLowerCase().contains("road")) {
                                        int roadIndex = currentRoad.toLowerCase().indexOf("road");
                                        currentRoad = currentRoad.substring(DEFAULT_INT, roadIndex);
                                    }
                                    announceDirections = " from " + currentRoad;
                                }

                                if (!turnName.isEmpty()&&!turnName.toLowerCase().equals("undefined")) {
                                    announceDirections += " take " + turnName.toLowerCase().replace("_", " ");
                                }

                                if (!nextRoad.isEmpty()) {
                                    if (nextRoad.toLowerCase().contains("road")) {
                                        int roadIndex = nextRoad.toLowerCase().indexOf("road");
                                        nextRoad = nextRoad.substring(DEFAULT_INT, roadIndex);
                                    }
                                    announceDirections += " to " + nextRoad;
                                }
                            }
                            // A zero distance adds no distance text.
                            if (distanceToNextTurn != 0) {
                                announceDirections += " " + distanceToNextTurn + " meters";
                            }
                            // A zero-size box around the maneuver's coordinate zooms the map onto
                            // that point.
                            map.zoomTo(new GeoBoundingBox(manuver.getCoordinate(), 0.0f, 0.0f), Map.Animation.LINEAR, -1);
                            Log.d("nav", "onCreate: take " + announceDirections);
                            try {
                                // QUEUE_ADD plays this after any speech still running instead of
                                // cutting it off.
                                tts.speak(announceDirections, TextToSpeech.QUEUE_ADD, null);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Only onEnded acts: it reports which mode ended and stops the service.
     */
    public NavigationManager.NavigationManagerEventListener eventListener = new NavigationManager.NavigationManagerEventListener() {
        @Override
        public void onRunningStateChanged() {
        }

        @Override
        public void onNavigationModeChanged() {
        }

        @Override
        public void onEnded(NavigationManager.NavigationMode navigationMode) {
            Toast.makeText(activityContext, navigationMode + " was ended", Toast.LENGTH_SHORT).show();
            stopNavigationService();
        }

        @Override
        public void onMapUpdateModeChanged(NavigationManager.MapUpdateMode mapUpdateMode) {
        }

        @Override
        public void onRouteUpdated(Route route) {
        }

        @Override
        public void onCountryInfo(String s, String s1) {
        }
    };

    /**
     * Silences speech in progress but keeps the engine, so guidance can speak again after the
     * activity resumes.
     */
    @Override
    public final void onPause() {
        try {
            if (tts != null) {
                tts.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPause();
    }

    /**
     * Formats with "#.##" using US symbols, so the decimal separator is always '.' for
     * parseDouble. For example, 78.96291 gives "78.96" and 78.96, while 3.0 gives "3" and 3.0.
     */
    public final double roundTo2Decimals(double amount) {
        return Double.parseDouble(new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US)).format(amount));
    }

    /**
     * The start action is sent through the application context, and the flag keeps a second start
     * from sending a duplicate intent.
     */
    public final void startNavigationService() {
        if (!serviceRunning) {
            serviceRunning = true;
            Intent intent = new Intent(activityContext, NavigationService.class);
            intent.setAction("com.here.android.example.guidance.fs.action.start");
            activityContext.getApplicationContext().startService(intent);
        }
    }

    /**
     * Called from both onDestroy and onEnded; the flag makes whichever runs second a no-op. The
     * stop request is also delivered with startService, carrying the stop action.
     */
    public final void stopNavigationService() {
        if (serviceRunning) {
            serviceRunning = false;
            Intent intent = new Intent(activityContext, NavigationService.class);
            intent.setAction("com.here.android.example.guidance.fs.action.stop");
            activityContext.getApplicationContext().startService(intent);
        }
    }
}
