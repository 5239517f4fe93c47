package o

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

/**
 * The arrangements of Compose foundation (androidx.compose.foundation.layout.Arrangement) under the name the
 * compiled screens use: read is the Arrangement object, with top, start and spacedBy under the names called on it.
 */
object SnapshotApplyConflictException {
    @JvmField
    val read = Arrangements

    @JvmField
    val INSTANCE = Arrangements

    @JvmField
    val Defaults = Arrangements

    @JvmField
    val arrangement = Arrangements

    @JvmField
    val arrangements = Arrangements

    object Arrangements {
        fun viewModelsdefault(): Arrangement.Vertical = Arrangement.Top

        fun top(): Arrangement.Vertical = Arrangement.Top

        operator fun invoke(): Arrangement.Horizontal = Arrangement.Start

        fun start(): Arrangement.Horizontal = Arrangement.Start

        fun IconCompatParcelizer(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))
    }
}
