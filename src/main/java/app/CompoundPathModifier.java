/*
 * Gathers trim-path contents and, on drawAll, trims one Android Path with each of them in turn
 * through the library's trim helper.
 */
package app;

import android.graphics.Path;

import com.airbnb.lottie.animation.content.TrimPathContent;
import com.airbnb.lottie.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public final class CompoundPathModifier {
    private final List<TrimPathContent> modifiers = new ArrayList();

    /**
     * Appends in call order; duplicates are kept, and drawAll applies each of them again.
     */
    void read(TrimPathContent rcaPaymentSDKModelCreator) {
        this.modifiers.add(rcaPaymentSDKModelCreator);
    }

    // Applies the entries to the path, last added first.
    public void drawAll(Path path) {
        for (int size = this.modifiers.size() - 1; size >= 0; size--) {
            Utils.applyTrimPathIfNeeded(path, this.modifiers.get(size));
        }
    }
}
