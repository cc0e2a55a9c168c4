/*
 * A single process-wide list with no synchronization; the class is abstract and has no other
 * members.
 */
package app.premium;

import java.util.ArrayList;

public abstract class PendingItems {
    public static final ArrayList items = new ArrayList();
}
