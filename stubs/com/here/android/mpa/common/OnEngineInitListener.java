// Stand-in for the HERE SDK 3.x interface com.here.android.mpa.common.OnEngineInitListener:
// told when the map engine behind a map fragment is ready.
package com.here.android.mpa.common;

public interface OnEngineInitListener {
    enum Error { NONE }

    void onEngineInitializationCompleted(Error error);
}
