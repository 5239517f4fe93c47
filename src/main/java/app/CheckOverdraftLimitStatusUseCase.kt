/*
 * Queries an overdraft status through the injected source, passing the path, method, headers and
 * body from the use case parameters, and turns the returned scan state into a boolean stream. An
 * error or not-requested state becomes an error stream, processing runs load again, and processed
 * emits true.
 */
package app

import ro.fenbeto.repository.error.api.CheckOverdraftIncreaseLimitStatusErrorException

class CheckOverdraftLimitStatusUseCase @AutoInject constructor(
  private val useCase: OverdraftStatusSource
) : BaseUseCase<OverdraftStatusParams, Boolean>() {

  override fun load(): ResultStream<Boolean> {
    return useCase(
        params()
            .path(),
        params()
            .method(),
        params()
            .headers(),
        params()
            .body()
    ).switchMap {
      when (it.scanState) {
        NfcScanState.ERROR, NfcScanState.NOT_REQUESTED -> {
          error(
              ResourceStates.create(
                  ResourceStates.ERROR,
                  CheckOverdraftIncreaseLimitStatusErrorException()
              )
          )
        }
        // Still processing: query the status again.
        NfcScanState.PROCESSING -> load()
        // This is the only branch that emits a value, so a successful stream always carries true.
        NfcScanState.PROCESSED -> ResultStream.fromSupplier({ true })
      }
    }
  }
}
