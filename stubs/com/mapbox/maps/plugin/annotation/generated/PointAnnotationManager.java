// Stand-in for Mapbox Maps SDK v10 com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager (not served):
// keeps the point annotations; the map view draws each icon centred on its point's pixel.
package com.mapbox.maps.plugin.annotation.generated;

import android.graphics.Canvas;

import com.mapbox.maps.MapView;
import com.mapbox.maps.MapboxMap;
import com.mapbox.maps.ScreenCoordinate;

import java.util.ArrayList;
import java.util.List;

public class PointAnnotationManager {
    private final MapView mapView;
    private final List<PointAnnotation> annotations = new ArrayList<>();
    private long nextId;

    public PointAnnotationManager(MapView mapView) {
        this.mapView = mapView;
    }

    public PointAnnotation create(PointAnnotationOptions options) {
        if (options.point == null) throw new IllegalArgumentException("point is required");
        PointAnnotation annotation = new PointAnnotation(nextId++, options.point, options.iconImage);
        annotations.add(annotation);
        mapView.invalidate();
        return annotation;
    }

    public void update(PointAnnotation annotation) {
        if (!annotations.contains(annotation)) throw new IllegalArgumentException("annotation not managed here: " + annotation.getId());
        mapView.invalidate();
    }

    public void delete(PointAnnotation annotation) {
        annotations.remove(annotation);
        mapView.invalidate();
    }

    public List<PointAnnotation> getAnnotations() {
        return new ArrayList<>(annotations);
    }

    public void draw(Canvas canvas, MapboxMap map) {
        for (PointAnnotation a : annotations) {
            if (a.getIconImage() == null) continue;
            ScreenCoordinate p = map.pixelForCoordinate(a.getPoint());
            canvas.drawBitmap(a.getIconImage(), (float) p.getX() - a.getIconImage().getWidth() / 2f,
                    (float) p.getY() - a.getIconImage().getHeight() / 2f, null);
        }
    }
}
