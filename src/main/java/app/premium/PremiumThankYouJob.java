/*
 * Coroutine body that marks the app as premium and restarts it. In order, it shows a thank-you
 * toast, stores "premium" = true in the "premium" SharedPreferences file, closes every activity of
 * the task with finishAffinity, and starts StartActPrivacy again. Writing the flag before the
 * restart means the new screens read true. create makes a fresh job for the same activity and
 * invoke runs it.
 */
package app.premium;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.priradex.gpsroutefind.tracklocation.nearplaces.StartActPrivacy;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PremiumThankYouJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity activity;

    public PremiumThankYouJob(Activity activity2, Continuation completion) {
        super(2, completion);
        this.activity = activity2;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new PremiumThankYouJob(this.activity, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PremiumThankYouJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Activity activity2 = this.activity;
        // 0 is Toast.LENGTH_SHORT.
        Toast.makeText(activity2, "ThankYou for Purchasing, Enjoy the Ads free App! Restarting your App", 0).show();
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences.Editor edit = activity2.getSharedPreferences("premium", 0).edit();
        edit.putBoolean("premium", true);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // StartActPrivacy, started just after in the same process, already reads true.
        edit.apply();
        // Restart the app from its entry activity
        activity2.finishAffinity();
        Intent intent = new Intent(activity2, StartActPrivacy.class);
        activity2.startActivity(intent);
        return Unit.INSTANCE;
    }
}
