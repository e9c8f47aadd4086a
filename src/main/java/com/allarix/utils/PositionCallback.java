/*
 * Callback that receives a value together with an int position.
 */
package com.allarix.utils;

public interface PositionCallback<T> {
    void accept(T t, int position);
}
