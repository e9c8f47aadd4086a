package io.realm.internal;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Stand-in for Realm's (io.realm) internal @Keep annotation: marks code that shrinkers keep.
 */
@Retention(RetentionPolicy.CLASS)
public @interface Keep {
}
