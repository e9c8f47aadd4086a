/*
 * Adapts ManagedListOperator to byte[] elements by casting each incoming Object to byte[] before
 * passing it to b, with e doing the type check first.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

import javax.annotation.Nullable;

// Operates on a managed list of byte arrays.
final class b_2 extends ManagedListOperator<byte[]> {
    b_2(BaseRealm realm, OsList osList, Class<byte[]> clazz) {
        super(realm, osList, clazz);
    }

    @Override
    public void c(Object object) {
        b.a((byte[]) object);
    }

    /**
     * null passes without an error, and any other value that is not a byte[] throws
     * IllegalArgumentException naming both types; a String, for example, reports java.lang.String.
     */
    @Override
    protected void e(@Nullable Object object) {
        if (object == null) {
            return;
        }
        if (!(object instanceof byte[])) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", "byte[]", object.getClass().getName()));
        }
    }

    @Override
    public void n(int location, Object object) {
        b.z(location, (byte[]) object);
    }

    @Override
    protected void v(int location, Object object) {
        b.T(location, (byte[]) object);
    }

    @Override
    public boolean i() {
        return false;
    }

    @Override
    @Nullable
    public byte[] j(int location) {
        // The cast requires b.y to return a byte[] or null.
        return (byte[]) b.y(location);
    }
}
