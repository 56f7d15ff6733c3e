/*
 * Emptiness check for collections that also accepts null.
 */
package com.example.jingw.jingweirecyle.util;

import java.util.Collection;

/**
 * 集合相关工具类
 */
public class ListUtil {

    /**
     * null 或没有元素时返回 true
     */
    public static boolean isEmpty(Collection<?> collection) {
        // The null test comes first, so isEmpty() is never called on null.
        return collection == null || collection.isEmpty();
    }
}
