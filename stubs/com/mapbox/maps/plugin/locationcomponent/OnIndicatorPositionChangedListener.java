// Stand-in for Mapbox Maps SDK v10 com.mapbox.maps.plugin.locationcomponent.OnIndicatorPositionChangedListener (not served).
package com.mapbox.maps.plugin.locationcomponent;

import com.mapbox.geojson.Point;

public interface OnIndicatorPositionChangedListener {
    void onIndicatorPositionChanged(Point point);
}
