/*
 * Map-backed parameter set whose text form is the word Parameters followed by the entries from
 * MapParametersBase.
 */
package app.params;

import java.util.Map;

import app.attributes.MapParametersBase;

public final class MapParameters extends MapParametersBase implements MapParametersContract {
    @Override
    public final String toString() {
        return "Parameters " + entries();
    }

    public MapParameters(Map map) {
        super(map);
    }
}
