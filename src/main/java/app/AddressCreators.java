package app;

import android.view.View;

public final class AddressCreators {
    public static PagoAddressCreator write(View view) {
        return write(view, true);
    }

    public static final <T extends View> PagoAddressCreator<T> write(T view, boolean z) {
        // The flag argument is ignored, and creators are always built with true.
        return new ViewAddressCreator(view, true);
    }
}
