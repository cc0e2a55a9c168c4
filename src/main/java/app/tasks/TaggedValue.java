/*
 * Holds an immutable tag and value; the tag must not be null, while the value may be.
 */
package app.tasks;

import kotlin.jvm.internal.Intrinsics;

public final class TaggedValue {
    public final String tag;
    public final String value;
    public TaggedValue(final String tag, final String value) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.tag = tag;
        this.value = value;
    }
}
