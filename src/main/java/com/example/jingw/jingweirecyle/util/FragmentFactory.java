/*
 * Creates a fragment by reflection through its no-argument constructor and wraps any reflective
 * failure in a RuntimeException that names the class.
 */
package com.example.jingw.jingweirecyle.util;

import android.app.Fragment;

/**
 * Fragment 工厂，通过反射调用无参构造方法创建 Fragment
 */
public class FragmentFactory {

    public static <T extends Fragment> T createFragment(Class<T> clazz) {
        try {
            return clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to create fragment " + clazz.getName(), e);
        }
    }
}
