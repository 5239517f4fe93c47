/*
 * Emits whether confirmation can go ahead, based on connectivity and the input text. When offline
 * it emits false, and when online with non-empty input it emits true. When online with empty input
 * it tracks an offline-activation event and follows the repository states. Each state switches the
 * view model into offline mode and emits true, and an error in that stream emits false.
 */
package o

class LivenessConfirmationSource @InjectConstructor constructor(
    private val viewModel: ConfirmationViewModel,
    private val repository: ConfirmationRepository
) : LazySource<Boolean>() {

    override fun observe(): Observable<Boolean> {
        return Observable.just { viewModel.isOnline() }
            .switchMap { isOnline ->
                if (isOnline) {
                    Observable.just { viewModel.inputText().isEmpty() }
                        .switchMap { isTextEmpty ->
                            if (isTextEmpty) {
                                // The event is tracked once, on the empty-text path, before the
                                // repository states are subscribed.
                                EventTracker.tracker()
                                    .track(TrackedEvent(EventType.OFFLINE_ACTIVATION))

                                repository.states()
                                    .switchMap {
                                        // This runs for every state emission, not only the first.
                                        viewModel.setOfflineMode(true)
                                        Observable.just { true }
                                    }
                                    .switchError {
                                        Observable.just { false }
                                    }
                            } else {
                                Observable.just { true }
                            }
                        }
                } else {
                    Observable.just { false }
                }
            }
            .map { it }
    }
}
