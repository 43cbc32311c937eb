// Stand-in for Mapbox Maps SDK v10 com.mapbox.maps.plugin.locationcomponent.LocationComponentPlugin (not served).
// While enabled (and the map view started) it takes the device position from Android's LocationManager
// (GPS and network providers, last known fix first) and reports each fix to the indicator listeners.
// The puck itself is not drawn.
package com.mapbox.maps.plugin.locationcomponent;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import com.mapbox.geojson.Point;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class LocationComponentPlugin {
    private static final String TAG = "LocationComponentPlugin";
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};
    private final LocationManager locationManager;
    private final LocationComponentSettings settings = new LocationComponentSettings();
    private final List<OnIndicatorPositionChangedListener> listeners = new ArrayList<>();
    private boolean started = true;
    private boolean updating;

    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            Point point = Point.fromLngLat(location.getLongitude(), location.getLatitude());
            for (OnIndicatorPositionChangedListener l : new ArrayList<>(listeners)) l.onIndicatorPositionChanged(point);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public LocationComponentPlugin(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void updateSettings(Function<LocationComponentSettings, ?> block) {
        block.apply(settings);
        syncUpdates();
    }

    public boolean getEnabled() {
        return settings.enabled;
    }

    public void addOnIndicatorPositionChangedListener(OnIndicatorPositionChangedListener listener) {
        listeners.add(listener);
    }

    public void removeOnIndicatorPositionChangedListener(OnIndicatorPositionChangedListener listener) {
        listeners.remove(listener);
    }

    public void onStart() {
        started = true;
        syncUpdates();
    }

    public void onStop() {
        started = false;
        syncUpdates();
    }

    private void syncUpdates() {
        boolean want = started && settings.enabled && locationManager != null;
        if (want == updating) return;
        try {
            if (want) {
                Location last = null;
                for (String provider : PROVIDERS) {
                    if (!locationManager.isProviderEnabled(provider)) continue;
                    locationManager.requestLocationUpdates(provider, 1000L, 0f, locationListener, Looper.getMainLooper());
                    Location l = locationManager.getLastKnownLocation(provider);
                    if (l != null && (last == null || l.getTime() > last.getTime())) last = l;
                }
                updating = true;
                if (last != null) locationListener.onLocationChanged(last);
            } else {
                locationManager.removeUpdates(locationListener);
                updating = false;
            }
        } catch (SecurityException e) {
            Log.w(TAG, "no location permission: " + e.getMessage());
        }
    }
}
