package o

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The row scope of Compose foundation (androidx.compose.foundation.layout.RowScope) under the name of the compiled layout code. */
typealias accessgetEmptyLambdap = RowScope

/** RowScope's align: the modifier, aligned vertically within the row. */
fun RowScope.RemoteActionCompatParcelizer(modifier: Modifier, alignment: Alignment.Vertical): Modifier =
    with(this) { modifier.align(alignment) }
