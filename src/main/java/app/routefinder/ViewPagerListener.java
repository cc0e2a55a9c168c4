/*
 * Keeps a ViewPager in step with tab selection. Selecting a tab moves the pager to the page at
 * that tab's position; unselect and reselect do nothing.
 */
package app.routefinder;

import androidx.viewpager.widget.ViewPager;

import app.tabs.Tab;
import app.tabs.TabSelectionListener;

public final class ViewPagerListener implements TabSelectionListener {
    public final ViewPager pager;

    public ViewPagerListener(ViewPager pager){
        this.pager = pager;
    }

    @Override
    public final void onTabUnselected() {
    }

    @Override
    public final void onTabSelected(Tab tab) {
        ViewPager pager = this.pager;
        int position = tab.position;
        pager.setCurrentItem(position);

    }

    @Override
    public final void onTabReselected() {
    }
}
