package o

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/**
 * Material 3's [Icon] (from a painter) as the compiled screens call it: its parameters in the order of its compiled
 * form (the tint as its packed colour value), then the composer, the changed mask and the defaults mask, in which
 * bit i set means that parameter i (the painter is 0) takes Icon's default.
 */
object ComponentActivityExtraData {
    @JvmStatic
    fun RemoteActionCompatParcelizer(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier?,
        tint: Long,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        fun isDefault(index: Int): Boolean = defaults and (1 shl index) != 0
        val content: @Composable () -> Unit = {
            Icon(
                painter = painter,
                contentDescription = contentDescription,
                modifier = if (isDefault(2) || modifier == null) Modifier else modifier,
                tint = if (isDefault(3)) LocalContentColor.current else Color(tint.toULong()),
            )
        }
        // A composable lambda runs as a function of the composer and its changed mask; 0 makes it run in full.
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
