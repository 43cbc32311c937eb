package com.jaltarex.enver.v1;

/**
 * Steps of one linking session, in order.
 */
public enum LinkingProgress {
    // looking for the module over Bluetooth
    FIND_DEVICE,
    // Bluetooth connection to the module
    CONNECT_DEVICE,
    // SSID, password and user data sent to the module
    SEND_CONFIG,
    // waiting for the module to join the Wi-Fi
    WAIT_MODULE
}
