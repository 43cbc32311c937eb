/*
 * Holds font path pieces, an empty font map and an enum that pairs four font styles with the
 * integer codes 0 to 3.
 */
package com.valvofen.mylibrary.constants;

import java.util.HashMap;
import java.util.Map;

public class TextConstants {
    public static String FONT_FAMILY_PREFIX = "fonts/";
    public static String FONT_FAMILY_SUFFIX = ".ttf";
    /**
     * Built once at class load: "fonts/" + "Roboto-Medium" + ".ttf" gives
     * "fonts/Roboto-Medium.ttf", and later changes to the prefix or suffix do not update it.
     */
    public static String SEL_FONT = FONT_FAMILY_PREFIX + "Roboto-Medium" + FONT_FAMILY_SUFFIX;

    public static Map<String, Integer> fontMap = new HashMap<String, Integer>() {
    };

    public enum FONT_STYLE_ENUM {
        normal(0),
        bold(1),
        italic(2),

        bold_italic(3),
        ;


        private final int nCode;

        FONT_STYLE_ENUM(int _nCode) {
            this.nCode = _nCode;
        }

        private static final Map<Integer, FONT_STYLE_ENUM> map = new HashMap<>();

        static {
            for (FONT_STYLE_ENUM legEnum : FONT_STYLE_ENUM.values()) {
                map.put(legEnum.nCode, legEnum);
            }
        }

        public static FONT_STYLE_ENUM getEnum(int code) {
            return map.get(code);
        }


        public String getName() {
            return this.toString();
        }

        public int toCode() {
            return this.nCode;
        }
    }
}
