/*
 * Holds the suffixes of SQLite's rollback journal, shared-memory and write-ahead log files, plus a
 * log tag built once when the class loads.
 */
package scheduling;

import androidx.work.s_2;

import kotlin.jvm.internal.Intrinsics;

public abstract class WorkDbPaths {
    public static final String[] journalSuffixes = new String[]{"-journal", "-shm", "-wal"};
    public static final String TAG;

    static {
        String tag = s_2.f("WrkDbPathHelper");
        Intrinsics.checkNotNullExpressionValue(tag, "tagWithPrefix(\"WrkDbPathHelper\")");
        TAG = tag;
    }

}
