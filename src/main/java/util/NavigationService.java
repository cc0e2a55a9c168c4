/*
 * Foreground service driven only by the action of each start intent. The start action creates the
 * notification channel where needed and promotes the service to the foreground with an ongoing
 * notification that opens NavigationsActivity. Every other intent, including a null one, removes
 * the notification and stops the service.
 */
package util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.priradex.gpsroutefind.tracklocation.nearplaces.R;
import com.priradex.gpsroutefind.tracklocation.nearplaces.routefinder.NavigationsActivity;

/**
 * Foreground service that keeps guidance running while NavigationsActivity is in the background.
 * The start action puts up the "guidance in progress" notification, the stop action takes it down
 * and ends the service.
 */
public class NavigationService extends Service {
    public static final String START_ACTION = "com.here.android.example.guidance.fs.action.start";
    public static final String STOP_ACTION = "com.here.android.example.guidance.fs.action.stop";
    private static final String CHANNEL = "guidance";
    private static final int NOTIFICATION_ID = 1001;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, or any action other than START_ACTION, falls through to the stop branch.
        String action = intent == null ? null : intent.getAction();
        if (START_ACTION.equals(action)) {
            // Notification channels exist only from Android 8.0 (API 26); earlier versions build
            // the notification without one, and creating an existing channel again has no effect.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(CHANNEL, "Guidance", NotificationManager.IMPORTANCE_LOW);
                getSystemService(NotificationManager.class).createNotificationChannel(channel);
            }
            // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later.
            PendingIntent open = PendingIntent.getActivity(this, 0, new Intent(this, NavigationsActivity.class), PendingIntent.FLAG_IMMUTABLE);
            startForeground(NOTIFICATION_ID, new NotificationCompat.Builder(this, CHANNEL)
                    .setSmallIcon(R.drawable.ic_launcher)
                    .setContentTitle(getString(R.string.app_name))
                    .setContentText("Guidance in progress")
                    .setContentIntent(open)
                    .setOngoing(true)
                    .build());
            // START_NOT_STICKY means the system does not recreate the service after killing it.
            return START_NOT_STICKY;
        }
        // Passing true also removes the notification.
        stopForeground(true);
        stopSelf();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is driven only by start commands.
        return null;
    }
}
