package com.priradex.gpsroutefind.tracklocation.nearplaces.here;

import android.app.Activity;
import android.view.View;

import com.priradex.gpsroutefind.tracklocation.nearplaces.R;

/**
 * Views of the two route screens (activity_places_navigation, activity_pre_navigation); the
 * search views exist on the pre-navigation screen only and are null elsewhere.
 */
public final class NavigationBinding {
    public final View routeInfoText;
    public final View loadingLayout;
    public final View navigateFab;
    public final View searchCard;
    public final View searchFab;
    public final View resultsLayout;
    public final View searchInput;

    public NavigationBinding(Activity activity) {
        routeInfoText = activity.findViewById(R.id.route_info_text);
        loadingLayout = activity.findViewById(R.id.loading_layout);
        navigateFab = activity.findViewById(R.id.navigate_fab);
        searchCard = activity.findViewById(R.id.search_card);
        searchFab = activity.findViewById(R.id.search_fab);
        resultsLayout = activity.findViewById(R.id.results_layout);
        searchInput = activity.findViewById(R.id.search_input);
    }
}
