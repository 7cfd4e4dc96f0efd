package com.sellevex.toolkit.utils;

import java.util.Collection;

public class ListUtils {

    /**
     * @return true if the collection is null or holds no element
     */
    public static boolean isEmpty(Collection<?> collection) {
        // A null collection returns true before isEmpty() is called.
        return collection == null || collection.isEmpty();
    }
}
