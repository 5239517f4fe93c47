/*
 * Component contract that fills the injectable members of a MatrixHceBroadcastReceiver.
 */
package o;

import ro.fenbeto.commons.manager.matrixhce.receiver.MatrixHceBroadcastReceiver;

public interface HceReceiverComponent {
    void inject(MatrixHceBroadcastReceiver receiver);
}
