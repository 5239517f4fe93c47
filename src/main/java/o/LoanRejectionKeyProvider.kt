/*
 * Fetches repository text for the key's value, using an empty string for a null key value or a
 * null text.
 */
package o

class LoanRejectionKeyProvider @CapturePresenterstartLivenessProcessing2 constructor(
  private val repository: Repository
): KeyedProvider<GarnishmentDetailsKey, String>() {

  override fun create(): Outcome<String> {
    return key()
      .value()
      .orEmpty()
      .let { title ->
        repository.fetch(title)
      }
      .map { failed -> failed.text() ?: "" }
  }
}
