/*
 * Declares the ImgFormatConvertUtil class, which has no members.
 */
package com.valvofen.mylibrary.utils;

public class ImgFormatConvertUtil {
}
