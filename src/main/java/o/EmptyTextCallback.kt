/*
 * A single shared callback that takes a String and does nothing.
 */
package o

internal object EmptyTextCallback :
    Function1<String, Unit> {
  override operator fun invoke(p1: String) {
  }
}
