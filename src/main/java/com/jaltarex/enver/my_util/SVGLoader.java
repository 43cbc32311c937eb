/*
 * Declares SVGLoader, a public class with no members.
 */
package com.jaltarex.enver.my_util;

public class SVGLoader {
}
