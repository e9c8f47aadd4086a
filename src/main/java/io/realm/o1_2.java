package io.realm;

/**
 * b takes a field name; a and c take no arguments.
 */
public interface o1_2 {

    boolean a();

    boolean b(String fieldName);

    String[] c();

}
