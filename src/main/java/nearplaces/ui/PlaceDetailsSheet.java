/*
 * Serves as a single Kotlin-style callback for two screens, picking its behaviour by type. Case 0
 * hands a category search result to a runnable on the UI thread. Case 1 loads a drawable into the
 * shared static MapIcons.icon. Any other type opens a bottom sheet describing one place. That
 * sheet reads MapIcons.icon for its picture, so it shows whatever drawable was last stored there,
 * for example by case 1. The owner must be a PlacesActivity for types 0 and 1 and a
 * PlaceListActivity otherwise.
 */
package nearplaces.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.priradex.gpsroutefind.tracklocation.nearplaces.R;
import com.priradex.gpsroutefind.tracklocation.nearplaces.here.PlaceListActivity;
import com.priradex.gpsroutefind.tracklocation.nearplaces.here.PlacesActivity;

import app.nearplaces.model.Address;
import app.nearplaces.model.CategorySearch;
import app.nearplaces.model.Poi;
import app.nearplaces.model.Results;
import app.premium.MapIcons;
import app.premium.PlaceDetailsClickListener;
import androidx.viewbinding.ViewBindings;

import app.base.BaseActivity;
import app.ui.ScreenClickListener;
import app.ui.ShowResultRunnable;

import kotlin.jvm.functions.Function1;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class PlaceDetailsSheet implements Function1<Object, Object> {
    /**
     * Selects the branch in invoke, and so also fixes which activity class owner is cast to.
     */
    public final int type;
    public final BaseActivity owner;

    public PlaceDetailsSheet(BaseActivity activity, int type) {
        this.type = type;
        this.owner = activity;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.type) {
            case 0: {
                PlacesActivity activity = (PlacesActivity) this.owner;
                CategorySearch categorySearch = (CategorySearch) object;
                int mode = PlacesActivity.defaultMode;
                activity.getClass();
                // ShowResultRunnable with tag 12 displays the search result on the main thread, so
                // invoke itself may be called from another thread. TRUE is returned at once,
                // before the runnable has run.
                activity.runOnUiThread(new ShowResultRunnable(12, activity, categorySearch));
                return Boolean.TRUE;
            }

            case 1: {
                PlacesActivity activity = (PlacesActivity) this.owner;
                Integer resId = (Integer) object;
                int mode = PlacesActivity.defaultMode;
                activity.getClass();
                // Stores the drawable for resId in a static field shared across screens.
                // getDrawable throws Resources.NotFoundException for an unknown id, and this
                // branch always returns null.
                MapIcons.icon = activity.getDrawable(resId);
                return null;
            }

            default: {
                PlaceListActivity activity = (PlaceListActivity) this.owner;
                Results place = (Results) object;
                int mode = PlaceListActivity.defaultMode;
                activity.getClass();
                // A null place skips the sheet entirely but still returns TRUE, the same result as
                // a shown sheet.
                if (place != null) {
                    final BottomSheetDialog dlgPlaceDetails = new BottomSheetDialog(activity, 0);
                    View inflate = activity.getLayoutInflater().inflate(R.layout.place_details_bs,(android.view.ViewGroup) null, false);
                    // id always holds the id currently being looked up. When a lookup fails, the
                    // exception thrown after the nested checks therefore names exactly the missing
                    // view.
                    int id = R.id.close_nbp;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, id);
                    if (imageView != null) {
                        id = R.id.copy_fab;
                        ExtendedFloatingActionButton mtef = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(inflate, id);
                        if (mtef != null) {
                            id = R.id.ivPlace_placedet_bs;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, id);
                            if (imageView2 != null) {
                                id = R.id.place_desc;
                                MaterialTextView matv = (MaterialTextView) ViewBindings.findChildViewById(inflate, id);
                                if (matv != null) {
                                    id = R.id.place_details;
                                    MaterialTextView matv2 = (MaterialTextView) ViewBindings.findChildViewById(inflate, id);
                                    if (matv2 != null) {
                                        id = R.id.place_distance;
                                        MaterialTextView matv3 = (MaterialTextView) ViewBindings.findChildViewById(inflate, id);
                                        if (matv3 != null) {
                                            id = R.id.share_fab;
                                            ExtendedFloatingActionButton mtefs = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(inflate, id);
                                            if (mtefs != null) {
                                                // Reached only when all seven child views were
                                                // found. The root of place_details_bs must be a
                                                // ConstraintLayout for this cast to succeed.
                                                ConstraintLayout cl = (ConstraintLayout) inflate;
                                                final bindings.PlaceDetailsBinding binding = new bindings.PlaceDetailsBinding();
                                                binding.closeButton = imageView;
                                                binding.copyButton = mtef;
                                                binding.placeImage = imageView2;
                                                binding.addressText = matv;
                                                binding.nameText = matv2;
                                                binding.distanceText = matv3;
                                                binding.shareButton = mtefs;
                                                dlgPlaceDetails.setContentView(cl);
                                                TextView textView = (MaterialTextView) binding.nameText;
                                                Poi poi = place.poi;
                                                // A missing poi or address leaves the matching text
                                                // null, which a TextView shows as empty.
                                                String name = poi != null ? poi.name : null;
                                                textView.setText(name);
                                                TextView textView2 = (MaterialTextView) binding.addressText;
                                                Address address = place.address;
                                                String addr = address != null ? address.freeformAddress : null;
                                                textView2.setText(addr);
                                                // A null distance falls back to 0.0 and is shown as
                                                // "0.0 m".
                                                double dist = place.dist != null ? place.dist : 0.0;

                                                final String distanceUnits;
                                                String distance;
                                                // Distances under 1000 are shown in metres as they
                                                // are; larger ones are divided by 1000 and shown in
                                                // kilometres. Both use Java's default double text:
                                                // 250.0 gives "250.0 m", 1500.0 gives "1.5 km", and
                                                // 1234.0 gives "1.234 km".
                                                if (dist < 1000) {
                                                    distanceUnits = "m";
                                                    distance = String.valueOf(dist);
                                                } else {
                                                    dist = dist / 1000;
                                                    distanceUnits = "km";
                                                    distance = String.valueOf(dist);
                                                }
                                                distance = distance + " " + distanceUnits;
                                                ((MaterialTextView) binding.distanceText).setText(distance);
                                                // The share button gets a PlaceDetailsClickListener
                                                // tagged 0 and the copy button one tagged 1. Each is
                                                // handed the whole binding and the activity.
                                                binding.shareButton.setOnClickListener(new PlaceDetailsClickListener(binding, activity, 0));
                                                ((ImageView) binding.placeImage).setImageDrawable(MapIcons.icon);
                                                binding.copyButton.setOnClickListener(new PlaceDetailsClickListener(binding, activity, 1));
                                                // The close icon gets a ScreenClickListener tagged
                                                // 15 that holds this dialog.
                                                binding.closeButton.setOnClickListener(new ScreenClickListener(dlgPlaceDetails, 15));
                                                dlgPlaceDetails.show();
                                                return Boolean.TRUE;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // getResourceName turns the numeric id of the missing view into its resource
                    // name for the exception message.
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
                }
                return Boolean.TRUE;
            }
        }
    }
}
