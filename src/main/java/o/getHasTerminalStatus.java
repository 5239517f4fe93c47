/*
 * Subclass of TransactionRange built with getTotalBytesToDownload.zzb; the constructor ignores its
 * argument.
 */
package o;

public final class getHasTerminalStatus extends TransactionRange {
    getHasTerminalStatus(getPackageName accessMarker) {
        super(getTotalBytesToDownload.zzb);
    }

    // Never usable: always throws
    private getHasTerminalStatus() {
        super(null);
        throw null;
    }
}
