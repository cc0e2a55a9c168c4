// Stand-in for the HERE SDK 3.x gesture API com.here.android.mpa.mapping.MapGesture: the map
// fragment hands each tap on its view to the listeners, highest priority first, until one consumes
// it.
package com.here.android.mpa.mapping;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public class MapGesture {

    public interface OnGestureListener {
        boolean onTapEvent(PointF point);

        class OnGestureListenerAdapter implements OnGestureListener {
            @Override
            public boolean onTapEvent(PointF point) {
                return false;
            }
        }
    }

    private final List<OnGestureListener> listeners = new ArrayList<>();
    private final List<Integer> priorities = new ArrayList<>();

    public void addOnGestureListener(OnGestureListener listener, int priority, boolean deliverToNextListener) {
        int i = 0;
        while (i < priorities.size() && priorities.get(i) >= priority) {
            i++;
        }
        listeners.add(i, listener);
        priorities.add(i, priority);
    }

    void dispatchTap(PointF point) {
        for (OnGestureListener listener : new ArrayList<>(listeners)) {
            if (listener.onTapEvent(point)) {
                return;
            }
        }
    }
}
