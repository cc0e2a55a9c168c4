/*
 * Holds a string key and value copied from a generic pair, each cast to String on construction.
 */
package app.billing;

import app.tasks.KeyValuePair;

public final class ProductPair {
    public final String key;
    public final String value;

    public ProductPair(KeyValuePair pair) {
        this.key = (String) pair.key;
        this.value = (String) pair.value;
    }

    public final String getValue() {
        return value;
    }
}
