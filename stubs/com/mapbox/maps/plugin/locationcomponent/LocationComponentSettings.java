// Stand-in for Mapbox Maps SDK v10 location component settings (not served): puck images, enabled, pulsing.
package com.mapbox.maps.plugin.locationcomponent;

import com.mapbox.maps.plugin.LocationPuck2D;

public class LocationComponentSettings {
    boolean enabled;
    LocationPuck2D locationPuck;
    boolean pulsingEnabled;
    float pulsingMaxRadius;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setLocationPuck(LocationPuck2D locationPuck) {
        this.locationPuck = locationPuck;
    }

    public void setPulsingEnabled(boolean pulsingEnabled) {
        this.pulsingEnabled = pulsingEnabled;
    }

    public void setPulsingMaxRadius(float pulsingMaxRadius) {
        this.pulsingMaxRadius = pulsingMaxRadius;
    }
}
