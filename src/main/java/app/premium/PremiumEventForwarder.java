package app.premium;

import app.compat.PermissionCallbacks;

/**
 * Passes each consent form result, error included, to the delegate unchanged.
 */
public final class PremiumEventForwarder implements u5.b_2 {

    public final PermissionCallbacks delegate;

    public PremiumEventForwarder(PermissionCallbacks delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void a(u5.h_2 consentFormError) {
        this.delegate.handleConsentResult(consentFormError);
    }
}
