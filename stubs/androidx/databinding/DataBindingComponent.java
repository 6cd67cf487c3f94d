// Stand-in for androidx.databinding:databinding-runtime (not served): the component handed to bindings;
// the app declares no component-scoped binding adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
