/*
 * Discards any string passed to it, acting as a do-nothing string callback.
 */
package o

object IconStringSink : Function1<String, Unit> {
  override fun invoke(value: String) {
    // Empty lambda
  }
}
