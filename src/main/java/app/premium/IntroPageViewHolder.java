/*
 * Fills one intro page row. bind finds the image view and both text views inside the item view,
 * then either shows the given image and texts or, for position 5, blanks both texts and hides the
 * image. IntroPagerAdapter calls bind from onBindViewHolder.
 */
package app.premium;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.priradex.gpsroutefind.tracklocation.nearplaces.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class IntroPageViewHolder extends RecyclerView.ViewHolder {
    public IntroPageViewHolder(View view) {
        super(view);
    }

    public final void bind(int resId, int position, String title, String subTitle) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subTitle, "subTitle");
        View itemView = this.itemView;
        // missingId always holds the id of the lookup being tried. When a lookup returns null, the
        // exception therefore names that view. For example, if intro_iv is present but sub_title
        // is not, the message names sub_title.
        int missingId = R.id.intro_iv;
        ImageView introIv = (ImageView) ViewBindings.findChildViewById(itemView, R.id.intro_iv);
        if (introIv != null) {
            missingId = R.id.sub_title;
            TextView subTitleView = (MaterialTextView) ViewBindings.findChildViewById(itemView, R.id.sub_title);
            if (subTitleView != null) {
                missingId = R.id.title;
                TextView titleView = (MaterialTextView) ViewBindings.findChildViewById(itemView, R.id.title);
                if (titleView != null) {
                    // The cast requires the inflated root to be a ConstraintLayout. Any other root
                    // type throws ClassCastException.
                    ConstraintLayout root = (ConstraintLayout) itemView;
                    // At position 5 resId is ignored. INVISIBLE, unlike GONE, keeps the image's
                    // space in the layout, so the blank page keeps the same shape.
                    if (position != 5) {
                        titleView.setText(title);
                        subTitleView.setText(subTitle);
                        introIv.setVisibility(View.VISIBLE);
                        introIv.setImageResource(resId);
                    } else {
                        titleView.setText("");
                        subTitleView.setText("");
                        introIv.setVisibility(View.INVISIBLE);
                    }
                    return;
                }
            }
        }
        // This is reached only when one of the three lookups returned null.
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
