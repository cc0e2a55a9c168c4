/*
 * Adapts a Kotlin one-argument function to the gms Tasks success callback, passing the task's
 * result through unchanged.
 */
package app.listeners;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TaskSuccessListener implements OnSuccessListener {
    public final int type;
    public final Function1 callback;

    public TaskSuccessListener(int type, Function1 resultCallback2) {
        this.type = type;
        this.callback = resultCallback2;
    }

    // Forwards the task result to the wrapped callback.
    @Override
    public final void onSuccess(Object obj) {
        int type = this.type;
        Function1 resultCallback2 = this.callback;
        // Type 1 and every other type take the same path, so the stored type does not change the
        // outcome. A null callback throws before invoke is reached.
        switch (type) {
            case 1:
                Intrinsics.checkNotNullParameter(resultCallback2, "$tmp0");
                resultCallback2.invoke(obj);
                return;
            default:
                Intrinsics.checkNotNullParameter(resultCallback2, "$tmp0");
                resultCallback2.invoke(obj);
                return;
        }
    }
}
