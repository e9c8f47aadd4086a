package io.realm.rx;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Applies non-null parameter defaults.
 */
@ParametersAreNonnullByDefault
interface e_2 {
}
