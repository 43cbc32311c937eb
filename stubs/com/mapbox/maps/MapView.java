// Stand-in for Mapbox Maps SDK v10 com.mapbox.maps.MapView (not served). A plain view (inflatable from XML)
// that owns a MapboxMap and the location, gestures and annotation plugins; it draws no tiles, only the
// point annotations' icons at their projected pixels, and passes touches to the gestures plugin.
package com.mapbox.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.mapbox.maps.plugin.annotation.AnnotationPlugin;
import com.mapbox.maps.plugin.gestures.GesturesPlugin;
import com.mapbox.maps.plugin.locationcomponent.LocationComponentPlugin;

import java.util.HashMap;
import java.util.Map;

public class MapView extends FrameLayout {

    private final MapboxMap mapboxMap;
    private final LocationComponentPlugin locationPlugin;
    private final GesturesPlugin gesturesPlugin;
    private final AnnotationPlugin annotationPlugin;
    private final Map<String, Object> plugins = new HashMap<>();

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        mapboxMap = new MapboxMap(this);
        locationPlugin = new LocationComponentPlugin(context);
        gesturesPlugin = new GesturesPlugin(context, mapboxMap);
        annotationPlugin = new AnnotationPlugin(this);
        plugins.put("MAPBOX_LOCATION_COMPONENT_PLUGIN_ID", locationPlugin);
        plugins.put("MAPBOX_GESTURES_PLUGIN_ID", gesturesPlugin);
        plugins.put("MAPBOX_ANNOTATION_PLUGIN_ID", annotationPlugin);
    }

    public MapboxMap getMapboxMap() {
        return mapboxMap;
    }

    /**
     * The plugin registered under id, or null.
     */
    public Object getPlugin(String id) {
        return plugins.get(id);
    }

    public void onStart() {
        locationPlugin.onStart();
    }

    public void onStop() {
        locationPlugin.onStop();
    }

    /**
     * No tile cache is held, so there is nothing to trim.
     */
    public void onLowMemory() {
    }

    public void onDestroy() {
        locationPlugin.onStop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gesturesPlugin.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        annotationPlugin.draw(canvas, mapboxMap);
    }
}
