/*
 * Holds a receiver, a card object and four boolean flags. When run, it forwards them in one static
 * dispatch call, so the work can go wherever a Runnable is expected.
 */
package o;

import ro.fenbeto.commons.manager.matrixhce.receiver.MatrixHceBroadcastReceiver;

public final class ReceiverCardRunnable implements Runnable {
    public final boolean flag1;
    public final com.insidesecure.hce.MatrixHCECard card;
    public final boolean flag2;
    public final boolean flag3;
    public final boolean flag4;
    public final MatrixHceBroadcastReceiver receiver;

    @Override
    public final void run() {
        MatrixHceBroadcastReceiver receiver = this.receiver;
        boolean matrixFull = this.flag1;
        com.insidesecure.hce.MatrixHCECard hceCard = this.card;
        boolean isCardA = this.flag2;
        boolean isCardB = this.flag3;
        boolean lastFlag = this.flag4;
        // The array holds flag1, the receiver, the card and the other three flags in constructor
        // order, with the booleans boxed. The int cast keeps the low 32 bits of the clock, so this
        // value can be negative.
        MatrixHceBroadcastReceiver.dispatch(new Object[]{Boolean.valueOf(matrixFull), receiver, hceCard, Boolean.valueOf(isCardA), Boolean.valueOf(isCardB), Boolean.valueOf(lastFlag)}, -705915048, 705915054, (int) System.currentTimeMillis());
    }

    public ReceiverCardRunnable(boolean flag1, MatrixHceBroadcastReceiver matrixHceBroadcastReceiver, com.insidesecure.hce.MatrixHCECard matrixHCECard, boolean flag2, boolean flag3, boolean flag4) {
        this.flag1 = flag1;
        this.receiver = matrixHceBroadcastReceiver;
        this.card = matrixHCECard;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.flag4 = flag4;
    }
}
