// Stand-in for Mapbox Maps SDK v10 com.mapbox.maps.plugin.annotation.AnnotationType (not served).
package com.mapbox.maps.plugin.annotation;

public enum AnnotationType {
    PointAnnotation
}
