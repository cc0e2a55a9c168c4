/*
 * Provider that returns the Context held in a ContextHolder, read again on every call. If the
 * holder's context is null, it throws NullPointerException instead of returning null.
 */
package app.update;

import android.content.Context;

import app.context.ContextHolder;
import app.core.Provider;

public final class ContextProvider implements Provider {
    public final ContextHolder holder;

    public ContextProvider(ContextHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        Context context = this.holder.context;
        if (context != null) {
            return context;
        } else {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
