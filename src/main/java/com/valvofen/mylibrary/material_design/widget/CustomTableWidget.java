/*
 * Declares a public class with no fields or methods.
 */
package com.valvofen.mylibrary.material_design.widget;

public class CustomTableWidget {
}
