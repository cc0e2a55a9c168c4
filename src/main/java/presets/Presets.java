/*
 * Holds two shared d0_2 instances, built with arguments 27 and 28.
 */
package presets;

import androidx.work.d0_2;

public abstract class Presets {
    public static final d0_2 firstSpec = new d0_2(27);
    public static final d0_2 secondSpec = new d0_2(28);
}
