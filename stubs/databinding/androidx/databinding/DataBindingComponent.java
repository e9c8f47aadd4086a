// Stand-in for the data-binding runtime's DataBindingComponent (androidx.databinding, not served
// on Maven Central).
package androidx.databinding;

public interface DataBindingComponent {
}
