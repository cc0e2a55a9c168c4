/*
 * Runs one stored no-argument callback when the view is clicked, using a kind value fixed at
 * construction to choose the branch. Every branch invokes the callback at most once and then
 * returns, and no branch reads the clicked view.
 */
package app.premium;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * kind selects the null rule. Cases 0, 2, 3, 5 and 7 require a non-null callback and fail through
 * checkNotNullParameter. Cases 1, 4 and 6, and any other value, skip a null callback.
 */
public final class DialogClickListener  implements View.OnClickListener {

    public final kotlin.jvm.functions.Function0 callback;

    public final int kind;

    /**
     * Both fields are final, so the null rule a listener follows is settled when it is built and
     * cannot change later.
     */
    public DialogClickListener(kotlin.jvm.functions.Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        kotlin.jvm.functions.Function0 action = this.callback;
        switch (i) {
            case 0:
                // A null callback throws here, before invoke is reached. Kind 0 with a null
                // callback fails on the first click, not at construction.
                Intrinsics.checkNotNullParameter(action, "$positiveClick");
                action.invoke();
                return;
            case 1:
                // Kind 4 with a null callback makes a click do nothing at all.
                if (action != null) {
                    action.invoke();
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(action, "$positiveClick");
                action.invoke();
                return;
            case 3:
                Intrinsics.checkNotNullParameter(action, "$positiveClick");
                action.invoke();
                return;
            case 4:
                if (action != null) {
                    action.invoke();
                    return;
                }
                return;
            case 5:
                Intrinsics.checkNotNullParameter(action, "$positiveClick");
                action.invoke();
                return;
            case 6:
                if (action != null) {
                    action.invoke();
                    return;
                }
                return;
            case 7:
                Intrinsics.checkNotNullParameter(action, "$positiveClick");
                action.invoke();
                return;
            // This covers every kind outside 0 to 7, such as -1 or 8. Those kinds behave like kind
            // 1, so a null callback is skipped.
            default:
                if (action != null) {
                    action.invoke();
                    return;
                }
                return;
        }
    }
}
