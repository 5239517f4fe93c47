package app

import javax.inject.Inject

class DismissedDialogLoader @Inject constructor
(
    private val host: Host
) : CallbackLoader<LabeledUriHolder>() {

    public override fun load(referrer: Callback, savedInstanceState: String?): Observable<FlowSteps> {
        // Keyed by the holder's label, not its uri; a null savedInstanceState is passed on as
        // given.
        return host.load(
            input().label(),
            DismissedDialog(referrer, savedInstanceState)
        )
    }

}
