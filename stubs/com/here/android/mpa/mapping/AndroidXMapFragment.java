// Stand-in for the HERE SDK 3.x class com.here.android.mpa.mapping.AndroidXMapFragment: a fragment
// whose plain view holds a Map; init() reports the engine ready on the main thread, and taps on the
// view reach the MapGesture listeners.
package com.here.android.mpa.mapping;

import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.here.android.mpa.common.OnEngineInitListener;

public class AndroidXMapFragment extends Fragment {
    private final Map map = new Map();
    private final MapGesture mapGesture = new MapGesture();
    private boolean initialized;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = new View(inflater.getContext());
        view.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
            map.width = r - l;
            map.height = b - t;
        });
        view.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                mapGesture.dispatchTap(new PointF(event.getX(), event.getY()));
            }
            return true;
        });
        return view;
    }

    public void init(OnEngineInitListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            initialized = true;
            listener.onEngineInitializationCompleted(OnEngineInitListener.Error.NONE);
        });
    }

    /** Null until init() has completed. */
    public Map getMap() {
        return initialized ? map : null;
    }

    public MapGesture getMapGesture() {
        return initialized ? mapGesture : null;
    }
}
