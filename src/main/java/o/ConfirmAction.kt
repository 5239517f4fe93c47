/*
 * Adapts a three-argument callback into a no-argument function: each call reads three values from
 * DocumentUtils and passes them on, with the number as text.
 */
package o

import com.onfido.android.sdk.capture.utils.DocumentUtils
import java.math.BigDecimal

internal class ConfirmAction(
    private val function: (BigDecimal, String, String) -> Unit, private val utils: DocumentUtils
) : Function0<Unit> {

    override fun invoke() {
        confirm()
    }

    fun confirm() {
        function(
            utils.write(),
            utils.number().toString(),
            utils.text()
        )
    }
}
