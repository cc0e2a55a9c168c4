/*
 * Supplies intro pages to a RecyclerView-based pager. The page count comes from images, each new
 * holder inflates into_pager_item, and binding passes the title, subtitle and image found at the
 * same index to IntroPageViewHolder.bind.
 */
package app.premium;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.priradex.gpsroutefind.tracklocation.nearplaces.R;

import kotlin.jvm.internal.Intrinsics;

public final class IntroPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final String[] titles;
    public final String[] subTitles;
    public final int[] images;

    /**
     * The arrays are assigned directly, not copied, so later changes by the caller show up in
     * pages bound afterwards.
     */
    public IntroPagerAdapter(String[] titles, String[] subTitles, int[] images) {
        this.titles = titles;
        this.subTitles = subTitles;
        this.images = images;
    }

    @Override
    public final int getItemCount() {
        // Only images sets the count. titles and subTitles need an entry for each index below 5
        // that exists, or binding throws ArrayIndexOutOfBoundsException.
        return this.images.length;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        IntroPageViewHolder holder = (IntroPageViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // With six images, positions 0 to 4 read from all three arrays. Position 5 passes its own
        // position in place of an image id, plus empty strings, and the holder then blanks that
        // page.
        if (position < 5) {
            String title = this.titles[position];
            String subTitle = this.subTitles[position];
            holder.bind(this.images[position], position, title, subTitle);
        } else {
            holder.bind(position, position, "", "");
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the view itself. The parent is still
        // used to resolve layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.into_pager_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return new IntroPageViewHolder(view);
    }
}
