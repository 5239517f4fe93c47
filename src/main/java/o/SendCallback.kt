/*
 * Forwards each string to debug's handler as a text-changed event flagged true.
 */
package o


internal class SendCallback(
    private val debug: SQLiteDebug,
) : (String) -> Unit {
  override fun invoke(p1: String) {
    debug.access001().invoke(UiEvent.Text.Changed(p1, true))
  }
}
