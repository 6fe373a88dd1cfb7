package android.databinding;

/**
 * The app's binding component. The data binding compiler writes this interface into each app and
 * adds a getter for every instance binding adapter; this app's layouts use none, so it is empty.
 */
public interface DataBindingComponent {
}
