/*
 * Represents the NULL-tagged case of a value backed by NativeRealmAny. It creates an empty
 * NativeRealmAny when asked through c, returns null from i for any class, and prints as "null".
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

final class m1_2 extends f2_2 {

    m1_2() {
        super(c2_2.a_2.NULL);
    }

    @Override
    protected NativeRealmAny c() {
        return new NativeRealmAny();
    }

    /**
     * Equality depends only on the runtime class, so every instance of this final class equals
     * every other instance and nothing else.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        Class<?> thisClass = this.getClass();
        return thisClass.equals(obj.getClass());
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public <T> T i(Class<T> clazz) {
        return null;
    }

    @Override
    public String toString() {
        return "null";
    }

    /**
     * Keeps an existing native object instead of leaving creation to c, passing it to the
     * superclass with the same NULL tag.
     */
    m1_2(NativeRealmAny nativeObject) {
        super(c2_2.a_2.NULL, nativeObject);
    }
}
