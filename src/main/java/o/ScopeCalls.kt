package o

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

// The layout scopes' align modifiers (RowScope, ColumnScope and BoxScope) in the form the compiled screens call them: the
// scope first, then the modifier, as their compiled form takes them. Each hands on to the scope's own modifier.

fun RowScope.align(modifier: Modifier, alignment: Alignment.Vertical): Modifier = with(this) { modifier.align(alignment) }

fun ColumnScope.align(modifier: Modifier, alignment: Alignment.Horizontal): Modifier =
    with(this) { modifier.align(alignment) }

fun BoxScope.align(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }
