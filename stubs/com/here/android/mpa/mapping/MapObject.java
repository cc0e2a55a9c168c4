// Stand-in for the HERE SDK 3.x class com.here.android.mpa.mapping.MapObject: anything that can
// be added to a map.
package com.here.android.mpa.mapping;

public abstract class MapObject {
}
