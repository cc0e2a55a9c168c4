/*
 * Creates database open helpers. Each one is built from a rebuilt configuration that has both
 * boolean flags set to true, whatever the incoming configuration asked for.
 */
package scheduling;

import android.content.Context;

import androidx.fragment.app.t0_2;

import kotlin.jvm.internal.Intrinsics;
import app.sqlite.OpenHelper;
import app.sqlite.OpenHelperConfiguration;
import app.sqlite.OpenHelperFactory;
import app.sqlite.framework.FrameworkOpenHelper;

public final class NoBackupOpenHelperFactory implements OpenHelperFactory {
    public final Context context;

    public NoBackupOpenHelperFactory(Context context) {
        this.context = context;
    }

    @Override
    public final OpenHelper create(OpenHelperConfiguration configuration) {
        // The factory's own context is used, and the configuration's context is ignored.
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "$context");
        String str = configuration.name;
        t0_2 callback = configuration.callback;
        Intrinsics.checkNotNullParameter(callback, "callback");
        // A null or empty name throws IllegalArgumentException before any helper is made.
        if (str == null || str.length() == 0) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.".toString());
        }
        // The configuration is rebuilt with both boolean flags true, and the helper is built from
        // the rebuilt configuration's fields.
        OpenHelperConfiguration noBackupConfiguration = new OpenHelperConfiguration(context, str, callback, true, true);
        return new FrameworkOpenHelper(noBackupConfiguration.context, noBackupConfiguration.name, noBackupConfiguration.callback,
                noBackupConfiguration.useNoBackupDirectory, noBackupConfiguration.allowDataLossOnRecovery);
    }
}
