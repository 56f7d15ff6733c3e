/*
 * Parses text to an int and falls back to 0 on any NumberFormatException.
 */
package com.example.jingw.jingweirecyle.util;

/**
 * 整数解析工具类
 */
public class IntegerUtil {

    /**
     * 把文本解析为 int；null、空串或不是整数的文本（如 "abc"、"1.5"）返回 0
     */
    public static int parseInt(String value) {
        try {
            // Surrounding spaces also make it fail, so " 5" gives 0, while "+5" gives 5.
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
