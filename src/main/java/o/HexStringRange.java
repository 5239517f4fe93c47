/*
 * TransactionRange subclass whose constructor ignores its argument and always hands
 * executePostNetworkCallback.INSTANCE to the superclass.
 */
package o;

public final class HexStringRange extends TransactionRange {

    HexStringRange(apif9b7a007de091934bc6c6a05d0560ea722b409e3bb23559430e07be4ec3f7300 features) {
        super(executePostNetworkCallback.INSTANCE);
    }

    private HexStringRange() {
        super(null);
        throw null;
    }
}
