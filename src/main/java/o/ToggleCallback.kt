/*
 * On true, reads the current UI text from the state holder and sends it to debug's handler as a
 * text-changed event; false does nothing.
 */
package o

import common.UiState


internal class ToggleCallback(
    private val debug: SQLiteDebug,
) : (Boolean) -> Unit {
  override fun invoke(p1: Boolean) {
    // Only a true value sends the current text on.
    if (p1) {
      val methodGetPackageName = debug.access001()
      val hashCode =
          (BiometricTokenEncryptionResponse.dispatch(
              arrayOf<Any?>(debug),
              -1157186570,
              1157186579,
              System.identityHashCode(debug),
          ) as StateHolder)
      val write = hashCode.uiState().write()
      // p1 can only be true here, so the event carries the same flag as SendCallback's.
      methodGetPackageName.invoke(
          UiEvent.Text.Changed(
              (write as UiState).text(),
              p1,
          ))
    }
  }
}
