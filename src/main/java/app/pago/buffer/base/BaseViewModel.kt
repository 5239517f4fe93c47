/*
 * Abstract ViewModel base whose dynamic-error intro hook does nothing unless overridden.
 */
package app.pago.buffer.base

import androidx.lifecycle.ViewModel
import app.pago.core.sdkApi.PagoDynamicErrorAction

abstract class BaseViewModel : ViewModel() {

    open fun handleDynamicErrorIntroAction(action: PagoDynamicErrorAction) {}
}
