// Stand-in for Mapbox Maps SDK v10 com.mapbox.maps.plugin.annotation.generated.PointAnnotation (not served):
// a point with an icon; changes show after PointAnnotationManager.update.
package com.mapbox.maps.plugin.annotation.generated;

import android.graphics.Bitmap;

import com.mapbox.geojson.Point;

public class PointAnnotation {
    private final long id;
    private Point point;
    private final Bitmap iconImage;

    PointAnnotation(long id, Point point, Bitmap iconImage) {
        this.id = id;
        this.point = point;
        this.iconImage = iconImage;
    }

    public long getId() {
        return id;
    }

    public Point getPoint() {
        return point;
    }

    public void setPoint(Point point) {
        this.point = point;
    }

    public Bitmap getIconImage() {
        return iconImage;
    }
}
