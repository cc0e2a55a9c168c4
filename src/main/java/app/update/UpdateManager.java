/*
 * Holds the app update service together with a context. The constructor also creates a handler on
 * the main looper.
 */
package app.update;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UpdateManager {
  public final Context context;

  public final AppUpdateService provider;

  public UpdateManager(AppUpdateService provider, Context context) {
    new Handler(Looper.getMainLooper());
    this.provider = provider;
    this.context = context;
  }
}
