// Stand-in for the HERE SDK 3.x class com.here.android.mpa.mapping.MapObject: anything that can
// be added to a map.
package com.here.android.mpa.mapping;

public abstract class MapObject {
    private boolean visible = true;

    public boolean isVisible() {
        return visible;
    }

    public MapObject setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }
}
