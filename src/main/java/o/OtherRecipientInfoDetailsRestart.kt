/*
 * Keeps a model and its changed flags and, when invoked with a composer, calls
 * OtherRecipientInfo.OperationDetails again with them. The changed argument passed to invoke is
 * ignored, and the lowest bit of the stored flags is set before ChangedFlags.update.
 */
package o

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import ro.fenbeto.feature_assetmanagement.model.FundOperationCarrierModel

// Recomposes OperationDetails with the captured model and changed flags
internal class OtherRecipientInfoDetailsRestart(
    val model: FundOperationCarrierModel,
    val changedFlags: Int
) : Lambda<Unit>(2), kotlin.jvm.functions.Function2<Composer, Int, Unit> {

    fun recompose(composer: Composer) {
        OtherRecipientInfo.OperationDetails(model, composer, ChangedFlags.update(changedFlags or 1))
    }

    override fun invoke(composer: Composer, changed: Int) {
        recompose(composer)
    }
}
