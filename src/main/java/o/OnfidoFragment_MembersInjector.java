package o;

import com.google.android.gms.common.api.Status;
import domain.ResultData;

/**
 * Pairs a Status with result data, both stored as given. RemoteActionCompatParcelizer returns the
 * stored status.
 */
final class OnfidoFragment_MembersInjector implements IntMarker {
    private final Status status;
    private final ResultData resultData;

    @Override
    public final Status RemoteActionCompatParcelizer() {
        return this.status;
    }

    public OnfidoFragment_MembersInjector(Status status, ResultData resultData) {
        this.status = status;
        this.resultData = resultData;
    }
}
