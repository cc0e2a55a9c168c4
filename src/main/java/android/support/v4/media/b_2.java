package android.support.v4.media;

import android.view.View;

/**
 * The view binding of layout place_details_bs (the place details bottom sheet), filled by
 * PlaceDetailsSheet: b close_nbp, c copy_fab, d ivPlace_placedet_bs, e place_desc (address),
 * f place_details (name), g place_distance, h share_fab.
 */
public final class b_2 {
    public View b;
    public View c;
    public View d;
    public View e;
    public View f;
    public View g;
    public View h;
}
