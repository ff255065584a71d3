package androidx.databinding;

/**
 * The app's binding component, written out as the data binding compiler would: the app declares no
 * instance binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
