/*
 * Holds a card object and four boolean flags from construction. When run, it passes them all to
 * the receiver's static dispatch in one call, so the work can go wherever a Runnable is expected.
 */
package o;

import ro.fenbeto.commons.manager.matrixhce.receiver.MatrixHceBroadcastReceiver;

public final class CardRunnable implements Runnable {
    public final boolean flag1;
    public final com.insidesecure.hce.MatrixHCECard hceCard;
    public final boolean flag2;
    public final boolean flag3;
    public final boolean flag4;

    @Override
    public final void run() {
        boolean first = this.flag1;
        com.insidesecure.hce.MatrixHCECard hceCard = this.hceCard;
        boolean second = this.flag2;
        boolean third = this.flag3;
        boolean fourth = this.flag4;
        // The booleans are boxed and packed in constructor order. The int cast keeps only the low
        // 32 bits of the millisecond clock, so the last argument can be negative.
        MatrixHceBroadcastReceiver.dispatch(new Object[]{Boolean.valueOf(first), hceCard, Boolean.valueOf(second), Boolean.valueOf(third), Boolean.valueOf(fourth)}, -1086972050, 1086972053, (int) System.currentTimeMillis());
    }

    public CardRunnable(boolean flag1, com.insidesecure.hce.MatrixHCECard matrixHCECard, boolean flag2, boolean flag3, boolean flag4) {
        this.flag1 = flag1;
        this.hceCard = matrixHCECard;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.flag4 = flag4;
    }
}
