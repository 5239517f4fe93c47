/*
 * An InputDecoder over a byte array that tracks a read position, a pending count and a limit. Its
 * one method resets the limit and folds the pending count into the position.
 */
package o;

final class areDPCLoaded extends InputDecoder {
    private int read;
    private int limit = Integer.MAX_VALUE;
    private final byte[] ActivityViewModelLazyKt;
    private int IconCompatParcelizer;

    areDPCLoaded(byte[] bArr, int i, int i2, boolean z, startPSService startpsservice) {
        super(null);
        this.ActivityViewModelLazyKt = bArr;
        this.IconCompatParcelizer = 0;
    }

    // Clears the limit and returns the previous one.
    public final int RemoteActionCompatParcelizer(int i) throws com.google.android.gms.internal.fido.zzhd {
        int i2 = this.limit;
        this.limit = 0;
        // The parameter i is overwritten. With IconCompatParcelizer at 3 and read at 2, i becomes
        // 5, read becomes 5 and IconCompatParcelizer becomes 0. A sum of 0 or less instead sets
        // read to 0.
        i = this.IconCompatParcelizer + this.read;
        this.IconCompatParcelizer = i;
        if (i > 0) {
            this.read = i;
            this.IconCompatParcelizer = i - i;
        } else {
            this.read = 0;
        }
        return i2;
    }
}
