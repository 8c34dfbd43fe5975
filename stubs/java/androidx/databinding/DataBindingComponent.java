// Stands in for androidx.databinding.DataBindingComponent (the data-binding runtime, served by no registry here).
package androidx.databinding;

/** The binding adapters' component; this app's layouts use none, so it has no members. */
public interface DataBindingComponent {
}
