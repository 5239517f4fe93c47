/*
 * TransactionRange subtype whose package-private constructor ignores its argument and always
 * passes isScreenOn.zzb to the superclass.
 */
package o;

public final class sendBroadcast extends TransactionRange {

    sendBroadcast(apif9b7a007de091934bc6c6a05d0560ea722b409e3bb23559430e07be4ec3f7300 marker) {
        super(isScreenOn.zzb);
    }

    private sendBroadcast() {
        super(null);
        throw null;
    }
}
