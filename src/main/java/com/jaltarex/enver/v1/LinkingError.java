package com.jaltarex.enver.v1;

/**
 * Why a linking session stopped.
 */
public enum LinkingError {
    PERMISSION_DENIED,
    BLE_NOT_SUPPORTED,
    BLUETOOTH_DISABLED,
    LOCATION_PROVIDER_DISABLED,
    NO_VALID_WIFI_CONNECTION,
    DEVICE_NOT_FOUND,
    CONNECT_FAILED
}
