// Stand-in for the data-binding runtime's BindingBuildInfo marker (androidx.databinding, not
// served on Maven Central).
package androidx.databinding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface BindingBuildInfo {
}
