package o

import common.ConsentItem

import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlin.jvm.internal.Lambda
import o.G3413CTRBlockCipher
import o.KGMac

/**
 * Passes the current consent items together with [parcelizer] to the event handler of [KGMac].
 */
internal class ConsentItemEmitter(
    private val mac: KGMac,
    private val items: SnapshotStateList<ConsentItem>,
    private val parcelizer: G3413CTRBlockCipher.IconCompatParcelizer
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        emit()
    }

    fun emit() {
        val list: List<ConsentItem> = items
        mac.eventHandler().invoke(
            ConsentAction.Consents.Submitted(list, parcelizer)
        )
    }
}
