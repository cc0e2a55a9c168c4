// Stand-in for the HERE SDK 3.x class com.here.android.mpa.common.Image: a marker icon taken from
// a drawable resource.
package com.here.android.mpa.common;

import java.io.IOException;

public class Image {
    private int resourceId;

    public void setImageResource(int resourceId) throws IOException {
        if (resourceId == 0) {
            throw new IOException("No image resource");
        }
        this.resourceId = resourceId;
    }
}
