// Stand-in for Mapbox Maps SDK v10 com.mapbox.maps.plugin.LocationPuck2D (not served): the images of the 2D location puck.
package com.mapbox.maps.plugin;

import android.graphics.drawable.Drawable;

public class LocationPuck2D {
    private Drawable topImage;

    public Drawable getTopImage() {
        return topImage;
    }

    public void setTopImage(Drawable topImage) {
        this.topImage = topImage;
    }
}
