/*
 * Exposes a one-argument predicate over MatrixHCECard that accepts a card exactly when
 * CardChecks.test returns false for it.
 */
package cards

import com.insidesecure.hce.MatrixHCECard
import kotlin.jvm.internal.Lambda

internal object CardLoaderFilter : Lambda<Boolean>(1), (MatrixHCECard) -> Boolean {

    fun accepts(card: MatrixHCECard): Boolean {
        return !CardChecks.test(card)
    }

    override fun invoke(p1: MatrixHCECard): Boolean {
        return accepts(p1)
    }
}
