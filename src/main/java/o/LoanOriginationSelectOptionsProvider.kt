/*
 * Supplies the origination amount from the repository as a BigDecimal, using zero when the amount
 * is null or the fetch fails.
 */
package o

import java.math.BigDecimal

class LoanOriginationSelectOptionsProvider @CapturePresenterstartLivenessProcessing2 constructor(
  private val repository: Repository
): Provider<BigDecimal>() {

  override fun create(): Outcome<BigDecimal> {
    return repository.fetchOriginationResponse()
        .map { response: OriginatedAnyResponse -> response.amount() ?: BigDecimal.ZERO }
        .switchError { Outcome.fromCallable { BigDecimal.ZERO } }
  }
}
