package com.valvofen.mylibrary.models;

/**
 * Plain width and height pair. Both fields default to 0.
 */
public class Size {

    /**
     * The width of the expected image.
     */
    public int width;

    /**
     * The height of the expected image.
     */
    public int height;
}
