/*
 * Binder stub for the in-app update service's callback interface, built around the completion
 * source of a pending request. The constructor registers itself under that interface's descriptor.
 * It also creates a logger tagged for install-request callbacks and stores the service reference
 * in two fields.
 */
package app.update;

import com.google.android.gms.tasks.TaskCompletionSource;

import app.billing.Logger;
import app.core.InterfaceStub;

public final class InstallCallbackStub extends InterfaceStub {
  public final AppUpdateService owner;
  public final AppUpdateService registry;
  public final Logger logger;
  public final TaskCompletionSource providerRef;

  public InstallCallbackStub(
      AppUpdateService registry,
      TaskCompletionSource providerRef,
      String descriptor) {
    this.owner = registry;
    Logger logger =
        new Logger("OnRequestInstallCallback", 4);
    this.registry = registry;
    this.attachInterface(this, "com.google.android.play.core.appupdate.protocol.IAppUpdateServiceCallback");
    this.logger = logger;
    this.providerRef = providerRef;
  }
}
