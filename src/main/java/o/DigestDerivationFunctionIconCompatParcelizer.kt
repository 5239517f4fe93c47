/*
 * Draws a filled circle of one fixed color, and invoke forwards to drawBackground so the object
 * can serve as a DrawScope lambda.
 */
package o

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

internal object DigestDerivationFunctionBackground : Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        drawBackground(scope)
    }

    fun drawBackground(scope: DrawScope) {
        scope.drawCircle(Color(4279674338))
    }
}
