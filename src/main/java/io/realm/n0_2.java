/*
 * FLOAT-tagged value holder. One constructor wraps a Java Float, and the other reads asFloat from
 * an existing NativeRealmAny and keeps that object. c builds a new NativeRealmAny from the result
 * of super.i(Float.class).
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

final class n0_2 extends x1_2 {
    n0_2(Float value) {
        super(value, c2_2.a_2.FLOAT);
    }

    @Override
    protected NativeRealmAny c() {
        return new NativeRealmAny(super.i(Float.class));
    }

    n0_2(NativeRealmAny nativeObject) {
        // Float.valueOf boxes the primitive from asFloat so it can be passed to the superclass as
        // a Float.
        super(Float.valueOf(nativeObject.asFloat()), c2_2.a_2.FLOAT, nativeObject);
    }
}
