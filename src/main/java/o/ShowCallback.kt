/*
 * Re-sends the current UI text to debug's handler as a text-changed event flagged false.
 */
package o

import common.UiState


internal class ShowCallback(
    private val debug: SQLiteDebug,
) : () -> Unit {
  override fun invoke() {
    val methodGetPackageName = debug.access001()
    val hashCode =
        (BiometricTokenEncryptionResponse.dispatch(
            arrayOf<Any?>(debug),
            -1157186570,
            1157186579,
            System.identityHashCode(debug),
        )) as StateHolder
    // The result of write() is cast to UiState, so any other result type throws
    // ClassCastException.
    val write = hashCode.uiState().write()

    methodGetPackageName.invoke(
        UiEvent.Text.Changed((write as UiState).text(), false))
  }
}
