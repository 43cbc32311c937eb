// Stand-in for Mapbox Maps SDK v10 com.mapbox.maps.plugin.gestures.GesturesPlugin (not served).
// Detects one-finger moves with mapbox-android-gestures' AndroidGesturesManager, tells the move
// listeners and pans the camera by the moved pixels unless a listener consumes the move.
package com.mapbox.maps.plugin.gestures;

import android.content.Context;
import android.view.MotionEvent;

import com.mapbox.android.gestures.AndroidGesturesManager;
import com.mapbox.android.gestures.MoveGestureDetector;
import com.mapbox.maps.CameraOptions;
import com.mapbox.maps.MapboxMap;
import com.mapbox.maps.ScreenCoordinate;

import java.util.ArrayList;
import java.util.List;

public class GesturesPlugin {
    private final AndroidGesturesManager gesturesManager;
    private final List<OnMoveListener> moveListeners = new ArrayList<>();
    private ScreenCoordinate focalPoint;

    public GesturesPlugin(Context context, MapboxMap map) {
        gesturesManager = new AndroidGesturesManager(context);
        gesturesManager.setMoveGestureListener(new MoveGestureDetector.OnMoveGestureListener() {
            @Override
            public boolean onMoveBegin(MoveGestureDetector detector) {
                for (OnMoveListener l : new ArrayList<>(moveListeners)) l.onMoveBegin(detector);
                return true;
            }

            @Override
            public boolean onMove(MoveGestureDetector detector, float distanceX, float distanceY) {
                boolean consumed = false;
                for (OnMoveListener l : new ArrayList<>(moveListeners)) consumed |= l.onMove(detector);
                if (!consumed) {
                    ScreenCoordinate center = map.pixelForCoordinate(map.getCameraState().getCenter());
                    map.setCamera(new CameraOptions.Builder()
                            .center(map.coordinateForPixel(new ScreenCoordinate(center.getX() + distanceX, center.getY() + distanceY)))
                            .build());
                }
                return true;
            }

            @Override
            public void onMoveEnd(MoveGestureDetector detector, float velocityX, float velocityY) {
                for (OnMoveListener l : new ArrayList<>(moveListeners)) l.onMoveEnd(detector);
            }
        });
    }

    public boolean onTouchEvent(MotionEvent event) {
        return gesturesManager.onTouchEvent(event);
    }

    public void addOnMoveListener(OnMoveListener listener) {
        moveListeners.add(listener);
    }

    public void removeOnMoveListener(OnMoveListener listener) {
        moveListeners.remove(listener);
    }

    /**
     * The anchor for scale and rotate gestures (only move gestures are handled here).
     */
    public void setFocalPoint(ScreenCoordinate focalPoint) {
        this.focalPoint = focalPoint;
    }

    public ScreenCoordinate getFocalPoint() {
        return focalPoint;
    }
}
