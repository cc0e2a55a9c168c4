package app.premium;

import android.content.Context;
import android.widget.Toast;

import app.params.Preconditions;

/**
 * Coroutine body that shows a short premium toast. Nothing in this class restarts the app, despite
 * the message text.
 */
public final class ShowPremiumToast extends e8.h_2 implements i8.p_2 {
    public final Context $context;

    public ShowPremiumToast(Context context, c8.e_2 continuation) {
        super(2, continuation);
        this.$context = context;
    }

    @Override
    public final c8.e_2 create(Object obj, c8.e_2 continuation) {
        return new ShowPremiumToast(this.$context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // invoke ignores what invokeSuspend returns and always returns the same value it passed
        // in.
        ShowPremiumToast coroutine = (ShowPremiumToast) create(obj, (c8.e_2) continuation);
        z7.x_2 unit = z7.x_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Preconditions.throwOnFailure(obj);
        Toast.makeText(this.$context, "You are a premium user, enjoy ad free app! Restarting your App", 0).show();
        return z7.x_2.a;
    }
}
