/*
 * Integer-backed parameter set that passes its int straight to IntParametersBase.
 */
package app.params;

import app.attributes.IntParametersBase;

public final class IntParameters extends IntParametersBase implements IntParametersContract {
    public IntParameters(int i) {
        super(i);
    }
}
