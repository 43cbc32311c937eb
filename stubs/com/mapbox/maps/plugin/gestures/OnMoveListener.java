// Stand-in for Mapbox Maps SDK v10 com.mapbox.maps.plugin.gestures.OnMoveListener (not served).
// onMove returning true consumes the move, so the camera is not panned for it.
package com.mapbox.maps.plugin.gestures;

import com.mapbox.android.gestures.MoveGestureDetector;

public interface OnMoveListener {
    void onMoveBegin(MoveGestureDetector detector);

    boolean onMove(MoveGestureDetector detector);

    void onMoveEnd(MoveGestureDetector detector);
}
