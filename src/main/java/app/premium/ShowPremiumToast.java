/*
 * Coroutine body that shows a short toast telling the user they are premium and that the app is
 * restarting. It only shows the message. create captures the context into a fresh instance, and
 * invoke runs that instance straight away and always returns Unit.
 */
package app.premium;

import android.content.Context;
import android.widget.Toast;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ShowPremiumToast extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;

    public ShowPremiumToast(Context context, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowPremiumToast(this.$context, continuation);
    }

    /**
     * The value from invokeSuspend is discarded. This works because invokeSuspend never suspends
     * and always yields Unit.
     */
    @Override
    public final Object invoke(Object obj, Object continuation) {
        ShowPremiumToast coroutine = (ShowPremiumToast) create(obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // This rethrows a failure passed in as the resume value, so no toast appears in that case.
        ResultKt.throwOnFailure(obj);
        // Toast.makeText needs a thread with a Looper, so this body must be dispatched on such a
        // thread, for example the main one. 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.$context, "You are a premium user, enjoy ad free app! Restarting your App", 0).show();
        return Unit.INSTANCE;
    }
}
