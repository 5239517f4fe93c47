/*
 * Handles a connection failure for a helper while that helper is started, picking one of four
 * paths from the failure's outcome: launch its resolution, show an error dialog, show an updating
 * dialog with an update receiver, or hand the failure back to the helper.
 */
package app;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Intent;

final class ResolutionRunnable implements Runnable {
    private final FailureRecord provider;
    final ResolutionHelper helper;

    ResolutionRunnable(ResolutionHelper helper, FailureRecord provider) {
        this.helper = helper;
        this.provider = provider;
    }

    @Override
    public final void run() {
        // Nothing happens if the helper is not started.
        if (this.helper.started) {
            ConnectionOutcome outcome = this.provider.getResult();
            if (outcome.hasResolution()) {
                ResolutionHelper current = this.helper;
                ActivityHost host = current.host;
                Activity activity = current.getActivity();
                PendingIntent resolution = Nulls.require(outcome.getResolution());
                int clientId = this.provider.getClientId();
                // The launch uses request code 1, and its intent comes from the dispatcher given
                // the activity, the resolution, the client id and false.
                host.startActivityForResult((Intent) CallDispatcher.dispatch(new Object[]{activity, resolution, clientId, false}, -247147452, 247147452, clientId), 1);
            } else if (this.helper.availability.getResolutionIntent(this.helper.getActivity(), outcome.getErrorCode(), null) != null) {
                this.helper.availability.showErrorDialog(this.helper.getActivity(), this.helper.host, outcome.getErrorCode(), 2, this.helper);
            } else if (outcome.getErrorCode() == 18) {
                Dialog dialog = this.helper.availability.showUpdatingDialog(this.helper.getActivity(), this.helper);
                ResolutionHelper current = this.helper;
                // The callback gets this runnable and the dialog, and the receiver is registered
                // on the application context, not the activity.
                current.availability.registerUpdateReceiver(current.getActivity().getApplicationContext(), new UpdateDialogCallback(this, dialog));
            } else {
                ResolutionHelper.onUnresolvedFailure(this.helper, outcome, this.provider.getClientId());
            }
        }
    }
}
