package app.fragments;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Asks the owner producer for its ViewModelStore each time it is invoked. The owner must implement
 * ViewModelStoreOwner, or the cast throws.
 */
public final class HomeViewModelStoreProvider extends ka.k_2 implements ja.a_2 {
    public final ja.a_2 ownerProducer;

    @Override
    public Object c() {
        ViewModelStore store = ((ViewModelStoreOwner) ownerProducer.c()).getViewModelStore();
        y.e_2.e(store, "ownerProducer().viewModelStore");
        return store;
    }

    public HomeViewModelStoreProvider(ja.a_2 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
