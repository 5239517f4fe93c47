package app

import javax.inject.Inject

class ReadyDialogLoader @Inject constructor
(
    private val host: Host
) : CallbackLoader<KeyParams>() {

    // Keyed by the input's key; a null savedInstanceState goes into ReadyDialogState as given.
    public override fun load(referrer: Callback, savedInstanceState: String?): Observable<FlowSteps> {
        return host.load(
            input().key(),
            ReadyDialogState(referrer, savedInstanceState)
        )
    }

}
