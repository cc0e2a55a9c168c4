package bindings;

import android.view.View;

/**
 * The view binding of layout place_details_bs (the place details bottom sheet), filled by
 * PlaceDetailsSheet: close_nbp, copy_fab, ivPlace_placedet_bs, place_desc (address),
 * place_details (name), place_distance, share_fab.
 */
public final class PlaceDetailsBinding {
    public View closeButton;
    public View copyButton;
    public View placeImage;
    public View addressText;
    public View nameText;
    public View distanceText;
    public View shareButton;
}
