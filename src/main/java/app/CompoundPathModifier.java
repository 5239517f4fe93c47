package app;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public final class CompoundPathModifier {
    private final List<RcaPaymentSDKModelCreator> modifiers = new ArrayList();

    /**
     * Duplicates are kept, so an entry added twice is applied twice.
     */
    void read(RcaPaymentSDKModelCreator rcaPaymentSDKModelCreator) {
        this.modifiers.add(rcaPaymentSDKModelCreator);
    }

    // Applies the entries to the path, last added first.
    public void drawAll(Path path) {
        for (int size = this.modifiers.size() - 1; size >= 0; size--) {
            PathModifiers.apply(path, this.modifiers.get(size));
        }
    }
}
