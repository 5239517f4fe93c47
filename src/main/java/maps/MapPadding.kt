package maps

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Padding of the map content, in dp; start/end sides resolve with the content direction. */
typealias MapPadding = PaddingValues

/** Padding of [all] on every side; none by default. */
fun paddingOf(all: Dp = 0.dp): MapPadding = PaddingValues(all)

fun MapPadding.leftPadding(direction: ContentDirection): Dp = calculateLeftPadding(direction)

fun MapPadding.topPadding(): Dp = calculateTopPadding()

fun MapPadding.rightPadding(direction: ContentDirection): Dp = calculateRightPadding(direction)

fun MapPadding.bottomPadding(): Dp = calculateBottomPadding()
