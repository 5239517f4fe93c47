/*
 * Read-only contract exposing five int values, one long, one getSnapshotFlow6f8NoZ8 and a list of
 * accesssetSendingNotificationsp.
 */
package o;

import java.util.List;

public interface ObservationSource {
    int RemoteActionCompatParcelizer();

    int IconCompatParcelizer();

    int invoke();

    int write();

    getSnapshotFlow6f8NoZ8 ActivityViewModelLazyKt();

    List<accesssetSendingNotificationsp> viewModels();

    int read();

    long ActivityViewModelLazyKtviewModels1();
}
