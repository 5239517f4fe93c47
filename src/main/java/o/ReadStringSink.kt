/*
 * Takes a string and does nothing with it, acting as a no-op callback.
 */
package o

object ReadStringSink : (String) -> Unit {
  override fun invoke(value: String) {
    // No-op sink
  }
}
