/*
 * Timer task that closes ThankYouActivity when it fires; finishAffinity also finishes the
 * activities below it in the same task that share its affinity.
 */
package app.listeners;

import com.priradex.gpsroutefind.tracklocation.nearplaces.ThankYouActivity;

import java.util.TimerTask;

public final class FinishActivityTask extends TimerTask {
    public final ThankYouActivity activity;

    public FinishActivityTask(ThankYouActivity thankYouActivity) {
        this.activity = thankYouActivity;
    }

    @Override
    public void run() {
        this.activity.finish();
        this.activity.finishAffinity();
    }
}
