/*
 * Shows one point, passed as the "lat" and "long" double extras, on a Google map, with buttons to
 * open navigation or to share the point as a maps link. onCreate first checks for an active
 * network. Without one, it shows a blocking dialog and sets up nothing else. With one, it may show
 * a route hint, sets the click listeners and asks the map fragment for the map. onMapReady then
 * turns on the my-location layer when permitted and centers on the point with a marker. The
 * "route" extra switches to a route mode that hides the direction and share buttons.
 */
package com.priradex.gpsroutefind.tracklocation.nearplaces.routefinder;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.textview.MaterialTextView;
import com.priradex.gpsroutefind.tracklocation.nearplaces.R;
import com.priradex.gpsroutefind.tracklocation.nearplaces.here.PreNavigationActivity;
import com.priradex.gpsroutefind.tracklocation.nearplaces.model.PremiumHelper;
import com.priradex.gpsroutefind.tracklocation.nearplaces.model.PremiumHelperKt;

import androidx.core.content.ContextCompat;

import androidx.core.content.res.ResourcesCompat;

import app.base.BaseActivity;

import app.weather.binding.ShowLocBinding;

import java.util.ArrayList;

import app.premium.AppHelper;
import app.premium.MapIcons;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.routefinder.ShowLocClickListener;
import app.routefinder.ShowLocDialogAction;

public class ShowLocAct extends BaseActivity implements View.OnClickListener, OnMapReadyCallback {
    public MaterialTextView addressText;
    public GoogleMap map;
    public BottomSheetDialog noInternetDialog;
    public ShowLocBinding binding;
    public final PremiumHelper premiumHelper = PremiumHelperKt.getPremiumHelper();
    public BottomSheetDialog routeDialog;

    public ShowLocAct() {
        new ArrayList<>();
    }

    public final void copyAddress() {
        ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("address", addressText.getText()));
        Toast.makeText(this, "Copied to clipBoard", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.direction:
                // Starts navigation with no extras, so the point shown here is not passed along.
                startActivity(new Intent(getApplicationContext(), PreNavigationActivity.class));
                return;
            case R.id.share:
            case R.id.share_btn:
                // Shares the shown point, in the same form as CurrentLocAct's share.
                String url = "http://maps.google.com/maps?saddr=" + getIntent().getDoubleExtra("lat", 0.0d) + "," + getIntent().getDoubleExtra("long", 0.0d);
                url += "\n\nShared via GPS Route Finder https://play.google.com/store/apps/details?id=com.example.mapapp";
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Here is my location");
                sendIntent.putExtra(Intent.EXTRA_TEXT, url);
                startActivity(Intent.createChooser(sendIntent, "Share via"));
                return;
            default:
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ShowLocBinding.inflate(getLayoutInflater());
        // The binding's root becomes the content view, so the findViewById calls below search the
        // same hierarchy the binding uses.
        setContentView(binding.rootView);
        addressText = (MaterialTextView) findViewById(R.id.textView);

        ProgressBar progressBar = (ProgressBar) findViewById(R.id.progressBar);
        Resources resources = getResources();
        Resources.Theme theme = getTheme();
        ResourcesCompat.getDrawable(resources, R.drawable.rounded_mini, theme);
        ResourcesCompat.getDrawable(getResources(), R.drawable.rounded_mini_filled, getTheme());
        View directionBtn = findViewById(R.id.direction);
        View shareBtn = findViewById(R.id.share);
        premiumHelper.isPremium();
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // A network that is still connecting counts as online. No active network, or one that is
        // neither connected nor connecting, blocks the screen.
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting()) {
            AppHelper appHelper = MapIcons.instance;
            appHelper.getClass();
            noInternetDialog = AppHelper.createInfoDialog(this, "No Internet", "YOU Need to have internet connection to access this app please turn on wifi/mobile data", new ShowLocDialogAction(this, 0));
            // The dialog is not cancelable, so it can be closed only through its own action.
            noInternetDialog.setCancelable(false);
            noInternetDialog.show();
        } else {
            if (getIntent().getBooleanExtra("route", false)) {
                // The hint shows while routeInfo is true, which is also the default when the key
                // is absent.
                if (getSharedPreferences("prefs", MODE_PRIVATE).getBoolean("routeInfo", true)) {
                    AppHelper appHelper2 = MapIcons.instance;
                    appHelper2.getClass();
                     routeDialog= AppHelper.createConfirmDialog(this,"Route","To get route click map at any 2 points",new ShowLocDialogAction(this, 1),new ShowLocDialogAction(this, 2));
                    routeDialog.show();
                }
                // In route mode the point buttons are hidden, although their listeners are still
                // set below.
                directionBtn.setVisibility(View.GONE);
                shareBtn.setVisibility(View.GONE);
            }
            SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById((int) R.id.mapfragment);
            View inflate = getLayoutInflater().inflate((int) R.layout.toast, (ViewGroup) findViewById(R.id.toast_layout_root));
            ((TextView) inflate.findViewById(R.id.text)).setText("Loading Location..,");
            Toast toast = new Toast(getApplicationContext());
            // 0 is Toast.LENGTH_SHORT.
            toast.setDuration(0);
            toast.setView(inflate);
            toast.show();
            binding.direction.setOnClickListener(this);
            binding.share.setOnClickListener(this);
            binding.shareBtn.setOnClickListener(this);
            // If the fragment is not found, getMapAsync is skipped and onMapReady never runs, so
            // no marker is placed.
            if (mapFragment != null) {
                mapFragment.getMapAsync(this);
            }
            binding.ivBack.setOnClickListener(new ShowLocClickListener(this, 0));
            addressText.setOnClickListener(new ShowLocClickListener(this, 1));
        }
    }



    @Override
    public final void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        String str = "android.permission.ACCESS_FINE_LOCATION";
        // 0 is PackageManager.PERMISSION_GRANTED; either the fine or the coarse permission turns
        // on the my-location layer.
        if (ContextCompat.checkSelfPermission(this, str) == 0 || ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
            map.setMyLocationEnabled(true);
        }
        LatLng latLng = new LatLng(getIntent().getDoubleExtra("lat", 0.0d), getIntent().getDoubleExtra("long", 0.0d));
        double d = latLng.latitude;
        // A zero latitude or longitude, including missing extras, skips the camera move and the
        // marker. For example, 0.0, 30.0 leaves the map at its default view.
        if (!(d == 0.0d || latLng.longitude == 0.0d)) {
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.0f));
            map.addMarker(new MarkerOptions().position(latLng).title("you are here"));
        }
    }
}
