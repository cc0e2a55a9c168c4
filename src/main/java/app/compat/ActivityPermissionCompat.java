/*
 * Starts a runtime permission request after checking that every name is non-empty and, below API
 * 33, noting the positions of POST_NOTIFICATIONS entries. On API 23 and later, an activity
 * implementing RequestCodeValidator checks the request code first, then PermissionRequestHelper
 * receives the unfiltered array. Earlier, only an activity implementing PermissionRequestDelegate
 * gets a PermissionRequestRunnable posted to the main looper.
 */
package app.compat;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import contexts.ContextHelper;
import runnables.PermissionRequestRunnable;
import runtime.StringUtil;

public abstract class ActivityPermissionCompat extends ContextHelper {

    public static final int defaultValue = 0;

    // Below API 33, POST_NOTIFICATIONS is dropped from the permissions handed to the pre-23 path.
    public static void requestPermissionsCompat(final Activity activity, final String[] array, final int i) {
        final Set<Integer> set = new HashSet<Integer>();
        int j = 0;
        while (j < array.length) {
            // A null or empty entry throws before anything is filtered or requested.
            if (TextUtils.isEmpty((CharSequence) array[j])) {
                throw new IllegalArgumentException(StringUtil.build(new StringBuilder("Permission request for permissions "),
                        Arrays.toString(array), " must not contain null or empty values"));
            }
            if (Build.VERSION.SDK_INT < 33 && TextUtils.equals((CharSequence) array[j], (CharSequence) "android.permission.POST_NOTIFICATIONS")) {
                set.add(j);
            }
            ++j;
        }
        final int size = set.size();
        String[] permissionDenied = array;
        if (size > 0) {
            permissionDenied = new String[array.length - size];
        }
        if (size > 0) {
            // When every entry is POST_NOTIFICATIONS below API 33, nothing is requested on either
            // path.
            if (size == array.length) {
                return;
            }
            int n = 0;
            // Kept entries are copied in order: on API 30, [A, POST_NOTIFICATIONS, B] gives the
            // set {1} and the array [A, B].
            for (int k = 0; k < array.length; ++k) {
                if (!set.contains(k)) {
                    permissionDenied[n] = array[k];
                    ++n;
                }
            }
        }
        if (Build.VERSION.SDK_INT >= 23) {
            if (activity instanceof RequestCodeValidator) {
                ((RequestCodeValidator) activity).validateRequestPermissionsRequestCode(i);
            }
            PermissionRequestHelper.requestPermissions(activity, array, i);
        }
        else if (activity instanceof PermissionRequestDelegate) {
            // Posting queues the runnable on the main thread instead of running it inside this
            // call.
            new Handler(Looper.getMainLooper()).post((Runnable) new PermissionRequestRunnable(permissionDenied, activity, i, 4));
        }
    }
}
