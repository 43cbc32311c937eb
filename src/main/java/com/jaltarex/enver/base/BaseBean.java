package com.jaltarex.enver.base;

/**
 * Marker for beans built from the server's JSON.
 */
public interface BaseBean {
}
