/*
 * Describes a request by a path string and a map of parameters.
 */
package testconfig;

import java.util.HashMap;

public interface RequestSpec {
    String getPath();
    HashMap getParameters();
}
