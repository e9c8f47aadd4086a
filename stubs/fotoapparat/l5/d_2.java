// Stand-in for the not-null annotation Fotoapparat's callbacks carry (not served on Maven
// Central), under the package and name its callers use.
package l5;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})
public @interface d_2 {
}
