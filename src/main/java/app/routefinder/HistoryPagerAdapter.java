/*
 * Pager adapter for the history screen. It reports the fixed page count given at construction and,
 * for position 0, serves the activity's existing history fragment. Every other position returns
 * null.
 */
package app.routefinder;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.priradex.gpsroutefind.tracklocation.nearplaces.routefinder.HistoryActivity;

public final class HistoryPagerAdapter extends FragmentPagerAdapter {
    public final HistoryActivity activity;
    public final int pageCount;

    public HistoryPagerAdapter(HistoryActivity activity, FragmentManager fragmentManager, int pageCount){
        // Behaviour 0 is the legacy mode, in which pages learn they are visible through
        // setUserVisibleHint and their lifecycle is not capped.
        super(fragmentManager, 0);

        this.activity = activity;
        this.pageCount = pageCount;


    }



    @Override
    public int getCount() {
        return this.pageCount;
    }

    @Override
    public Fragment getItem(int position) {
        HistoryActivity activity = this.activity;

        if (position == 0) {
            return (Fragment)activity.historyFragment;
        }
        return null;
    }
}
