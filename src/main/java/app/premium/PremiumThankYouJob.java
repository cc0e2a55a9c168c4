package app.premium;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.priradex.gpsroutefind.tracklocation.nearplaces.StartActPrivacy;

import app.params.Preconditions;
import continuation.Resumable;
import coroutine.SuspendingBlock;
import dispatch.Scope;
import functions.TwoArgFunction;
import values.UnitValue;

/**
 * Coroutine body run after a purchase: it shows a toast, stores the premium flag, then restarts at
 * StartActPrivacy.
 */
public final class PremiumThankYouJob extends SuspendingBlock implements TwoArgFunction {
    public final Activity activity;

    public PremiumThankYouJob(Activity activity2, Resumable completion) {
        super(2, completion);
        this.activity = activity2;
    }

    @Override
    public final Resumable create(Object obj, Resumable completion) {
        return new PremiumThankYouJob(this.activity, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PremiumThankYouJob) create((Scope) obj, (Resumable) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Preconditions.throwOnFailure(obj);
        Activity activity2 = this.activity;
        // 0 is Toast.LENGTH_SHORT.
        Toast.makeText(activity2, "ThankYou for Purchasing, Enjoy the Ads free App! Restarting your App", 0).show();
        // Mode 0 is MODE_PRIVATE. apply() writes to disk in the background, but the in-memory
        // value is visible at once to the restarted screens.
        SharedPreferences.Editor edit = activity2.getSharedPreferences("premium", 0).edit();
        edit.putBoolean("premium", true);
        edit.apply();
        // Restart the app from its entry activity
        activity2.finishAffinity();
        // This activity is started after finishAffinity, so it begins with the premium flag
        // already set.
        Intent intent = new Intent(activity2, StartActPrivacy.class);
        activity2.startActivity(intent);
        return UnitValue.INSTANCE;
    }
}
