// Stand-in for Mapbox Maps SDK v10 com.mapbox.maps.MapboxMap (not served). The map's state is real:
// camera center/zoom, Web Mercator projection (512 px tiles) between coordinates and view pixels,
// camera-change listeners; style loading keeps the URI and reports it loaded (nothing is fetched).
package com.mapbox.maps;

import android.os.Handler;
import android.os.Looper;

import com.mapbox.geojson.Point;

import java.util.ArrayList;
import java.util.List;

public final class MapboxMap {

    public interface OnCameraChangeListener {
        void onCameraChanged(CameraState cameraState);
    }

    private final MapView mapView;
    private final List<OnCameraChangeListener> cameraChangeListeners = new ArrayList<>();
    private Point center = Point.fromLngLat(0, 0);
    private double zoom = 0;
    private Style style;

    MapboxMap(MapView mapView) {
        this.mapView = mapView;
    }

    public CameraState getCameraState() {
        return new CameraState(center, zoom);
    }

    public void setCamera(CameraOptions options) {
        if (options.getCenter() != null) center = options.getCenter();
        if (options.getZoom() != null) zoom = Math.max(0, Math.min(22, options.getZoom()));
        CameraState state = getCameraState();
        for (OnCameraChangeListener l : new ArrayList<>(cameraChangeListeners)) l.onCameraChanged(state);
        mapView.invalidate();
    }

    public void addOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListeners.add(listener);
    }

    public void removeOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListeners.remove(listener);
    }

    /**
     * The style is reported loaded on the next main-loop turn, as a loaded style would be.
     */
    public void loadStyleUri(String styleUri, Style.OnStyleLoaded onStyleLoaded) {
        new Handler(Looper.getMainLooper()).post(() -> {
            style = new Style(styleUri);
            if (onStyleLoaded != null) onStyleLoaded.onStyleLoaded(style);
        });
    }

    public Style getStyle() {
        return style;
    }

    public ScreenCoordinate pixelForCoordinate(Point point) {
        double[] p = world(point);
        double[] c = world(center);
        return new ScreenCoordinate(p[0] - c[0] + mapView.getWidth() / 2.0, p[1] - c[1] + mapView.getHeight() / 2.0);
    }

    public Point coordinateForPixel(ScreenCoordinate pixel) {
        double[] c = world(center);
        double size = worldSize();
        double x = pixel.getX() - mapView.getWidth() / 2.0 + c[0];
        double y = pixel.getY() - mapView.getHeight() / 2.0 + c[1];
        double lng = x / size * 360.0 - 180.0;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / size))));
        lng = ((lng + 180.0) % 360.0 + 360.0) % 360.0 - 180.0;
        return Point.fromLngLat(lng, Math.max(-85.051128, Math.min(85.051128, lat)));
    }

    private double worldSize() {
        return 512.0 * Math.pow(2, zoom);
    }

    private double[] world(Point point) {
        double size = worldSize();
        double lat = Math.toRadians(Math.max(-85.051128, Math.min(85.051128, point.latitude())));
        double x = (point.longitude() + 180.0) / 360.0 * size;
        double y = (1 - Math.log(Math.tan(lat) + 1 / Math.cos(lat)) / Math.PI) / 2 * size;
        return new double[]{x, y};
    }
}
