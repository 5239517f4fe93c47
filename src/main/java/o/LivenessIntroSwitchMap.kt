/*
 * Fetches a processing status using the three values from params() and turns it into a Boolean
 * Operation, mapping a successful status to true via LivenessDefaultTrue.
 */
package o

class LivenessIntroSwitchMap @Injected constructor(
    private val repository: StatusRepository
) : UseCase<StatusParams, Boolean>() {
    // A failed status starts the same request again
    override fun createTask(): Operation<Boolean> = repository.fetchStatus(
        params().primary(),
        params().secondary(),
        params().tertiary()
    ).switchMap { response ->
        when (response.status()) {

            ProcessingStatus.SUCCESSFUL ->
                Operation.fromCallable(LivenessDefaultTrue)

            ProcessingStatus.FAILED -> createTask()

        }
    }
}
