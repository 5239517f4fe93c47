/*
 * TransactionRange subclass whose package-private constructor always passes setTorchOff.zzd to the
 * superclass, whatever source it is given.
 */
package o;


public final class PreviewScalingStrategy extends TransactionRange {
    PreviewScalingStrategy(apif9b7a007de091934bc6c6a05d0560ea722b409e3bb23559430e07be4ec3f7300 source) {
        super(setTorchOff.zzd);
    }

    // Not usable; always throws.
    private PreviewScalingStrategy() {
        super(null);
        throw null;
    }
}
