// Stand-in for Mapbox Maps SDK v10 com.mapbox.maps.plugin.annotation.AnnotationPlugin (not served):
// creates annotation managers for a map view and draws their annotations.
package com.mapbox.maps.plugin.annotation;

import android.graphics.Canvas;

import com.mapbox.maps.MapView;
import com.mapbox.maps.MapboxMap;
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager;

import java.util.ArrayList;
import java.util.List;

public class AnnotationPlugin {
    private final MapView mapView;
    private final List<PointAnnotationManager> managers = new ArrayList<>();

    public AnnotationPlugin(MapView mapView) {
        this.mapView = mapView;
    }

    public Object createAnnotationManager(AnnotationType type, AnnotationConfig config) {
        if (type != AnnotationType.PointAnnotation) throw new IllegalArgumentException("unsupported: " + type);
        PointAnnotationManager manager = new PointAnnotationManager(mapView);
        managers.add(manager);
        return manager;
    }

    public void draw(Canvas canvas, MapboxMap map) {
        for (PointAnnotationManager manager : managers) manager.draw(canvas, map);
    }
}
