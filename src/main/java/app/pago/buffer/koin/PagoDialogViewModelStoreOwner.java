/*
 * Provides one process-wide ViewModelStoreOwner whose getViewModelStore returns the same static
 * ViewModelStore every time, so all lookups through it share one store.
 */
package app.pago.buffer.koin;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class PagoDialogViewModelStoreOwner implements ViewModelStoreOwner {
    public static final int $stable = 8;
    public static final PagoDialogViewModelStoreOwner INSTANCE = new PagoDialogViewModelStoreOwner();
    public static final ViewModelStore viewModelStore = new ViewModelStore();

    /**
     * The private constructor keeps INSTANCE the only owner.
     */
    private PagoDialogViewModelStoreOwner() {
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }
}
