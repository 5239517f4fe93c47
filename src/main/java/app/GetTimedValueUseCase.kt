/*
 * Fetches a keyed value from the repository and pairs it with the offset between its timestamp and
 * the current server-clock time.
 */
package app

class GetTimedValueUseCase @Injectable constructor(private val buttons: ValueRepository):
  UseCase<ValueRequestParams, Pair<String, Long>>() {

  override fun buildResult(): AsyncResult<Pair<String, Long>> =
    buttons.fetchValue(
      params.key,
      params.scope,
      params.reference
    ).map { changeNotifier ->
      val result = changeNotifier.timestamp
      val approximateDuration: Long =
        ServerClock.getInstance().currentTime
      // A timestamp of 5000 read at clock time 3000 gives 2000, and an earlier timestamp gives a
      // negative offset.
      changeNotifier.value to ((result - approximateDuration).toLong())
    }
}
