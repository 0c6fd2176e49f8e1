// Stand-in for android.databinding.DataBindingComponent, which the data binding compiler generates
// for apps with instance binding adapters; this app has none, so it declares no getters.
package android.databinding;

public interface DataBindingComponent {
}
