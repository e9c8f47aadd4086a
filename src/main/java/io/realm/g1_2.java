/*
 * Declares three methods a, b and c that each return a T array, plus isEmpty.
 */
package io.realm;

public interface g1_2<T> {
    T[] a();
    T[] b();
    T[] c();
    boolean isEmpty();
}
