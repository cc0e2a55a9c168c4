/*
 * Adapts the consent form's dismissal callback to PermissionCallbacks by passing the FormError
 * straight to handleConsentResult.
 */
package app.premium;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import app.compat.PermissionCallbacks;

/**
 * Passes each consent form result, error included, to the delegate unchanged.
 */
public final class ConsentResultForwarder implements ConsentForm.OnConsentFormDismissedListener {

    public final PermissionCallbacks delegate;

    public ConsentResultForwarder(PermissionCallbacks delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onConsentFormDismissed(FormError consentFormError) {
        // No filtering happens here, so the delegate decides how to treat each error.
        this.delegate.handleConsentResult(consentFormError);
    }
}
