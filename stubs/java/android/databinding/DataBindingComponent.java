/*
 * Stand-in for the data binding runtime's DataBindingComponent: the project declares no
 * instance binding adapters, so the component has no getters.
 */
package android.databinding;

public interface DataBindingComponent {
}
