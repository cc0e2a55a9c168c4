/*
 * Provider that builds one of three update-related objects, chosen by the index given at
 * construction, from a wrapped provider. Index 1 returns whatever the wrapped provider yields,
 * cast to UpdateManager. Index 0 returns a new AppUpdateListenerRegistry. Any other index returns
 * an InstallStatusReceiver built from the held context.
 */
package app.update;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Process;

import java.util.HashSet;

import app.core.Provider;

public final class ServiceProvider implements Provider {
  public final int caseIndex;
  public final Provider source;

  public ServiceProvider(Provider source, int caseIndex) {
    this.caseIndex = caseIndex;
    this.source = source;
  }

  @Override
  public final Object get() {
    switch (caseIndex) {
      case 1:
        {
          UpdateManager manager  = (UpdateManager) source.get();

          // A null from the wrapped provider becomes a NullPointerException instead of being
          // passed on.
          if (manager  == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          return manager ;
        }

      case 0:
        {
          // Indexes 0 and the default read straight from a ContextProvider's holder, so source
          // must be a ContextProvider or the cast throws ClassCastException. A null context throws
          // NullPointerException.
          Context baseContext = ((ContextProvider) source).holder.context;
          if (baseContext == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          String logTag = ("UID: [" + Process.myUid() + "]  PID: [" + Process.myPid() + "] ")
              .concat("AppUpdateListenerRegistry");
          IntentFilter intentFilter = new IntentFilter("com.google.android.play.core.install.ACTION_INSTALL_STATUS");

          AppUpdateListenerRegistry registry = new AppUpdateListenerRegistry();
          HashSet<Object> listeners = new HashSet<>();
          Context context = baseContext.getApplicationContext();

          return registry;
        }

      default:
        {
          Context baseContext = ((ContextProvider) source).holder.context;
          if (baseContext == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          return new InstallStatusReceiver(baseContext);
        }
    }
  }
}
