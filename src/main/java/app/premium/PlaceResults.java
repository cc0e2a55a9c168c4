/*
 * The shared list of place results that PlacesAdapter counts and binds for kind 0.
 */
package app.premium;

import java.util.ArrayList;
import java.util.List;

import app.nearplaces.model.Results;

public abstract class PlaceResults {
    public static List<Results> places = new ArrayList<>();
}
