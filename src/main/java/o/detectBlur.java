/*
 * Finds a guard range with clearEdges.IconCompatParcelizer using the weights {1, 1, 2} and decodes
 * the data after it with the primary decoder, or with the fallback decoder when the primary one
 * fails.
 */
package o;

import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;

final class detectBlur {
    private static final int[] WEIGHTS = {1, 1, 2};
    private final NFCOptionsEnabledRequiredCreator fallbackDetector = new NFCOptionsEnabledRequiredCreator();
    private final clearEdgesNative primaryDetector = new clearEdgesNative();

    // Tries the primary detector first and falls back to the second one when it fails.
    LogBodyserializer decode(int index, getBlurResults results, int offset) throws NotFoundException {
        int[] guardRange = clearEdges.IconCompatParcelizer(results, offset, false, WEIGHTS);
        try {
            return this.primaryDetector.ActivityViewModelLazyKt(index, results, guardRange);
        } catch (ReaderException e) {
            return this.fallbackDetector.RemoteActionCompatParcelizer(index, results, guardRange);
        }
    }
}
