/*
 * Forwards a list received through invoke to the pre-navigation screen by posting a LookupRunnable
 * with tag 6 and the stored context to the main thread. It returns null and does nothing with the
 * list itself.
 */
package nearplaces.ui;

import app.ui.LookupRunnable;

import com.priradex.gpsroutefind.tracklocation.nearplaces.here.PreNavigationActivity;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class PreNavigationListHandler implements Function1<Object, Object> {
    public final android.content.Context context;
    public final PreNavigationActivity activity;

    public PreNavigationListHandler(PreNavigationActivity activity, android.content.Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public final Object invoke(Object object) {
        List items = (List) object;
        int mode = PreNavigationActivity.defaultMode;
        activity.getClass();
        activity.runOnUiThread(new LookupRunnable(activity, items, context, 6));
        return null;
    }
}
