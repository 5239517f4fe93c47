/*
 * Forwards each received Status to StatusResults.complete together with the ResultSource captured
 * when the callback was built.
 */
package o;

import domain.ResultSource;

import com.google.android.gms.common.api.Status;

final class SearchBarHintColorCallback extends StatusCallback {
    final ResultSource resultSource;

    SearchBarHintColorCallback(ClientHost host, ResultSource resultSource) {
        super();
        this.resultSource = resultSource;
    }

    @Override
    public final void onStatus(Status status) {
        StatusResults.complete(status, this.resultSource);
    }
}
