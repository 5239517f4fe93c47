package o

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ro.fenbeto.pay.R

/**
 * Draws the action buttons in one row. When there are more items than the layout holds,
 * only the first ones are shown until the arrow below the row expands it.
 */
@Composable
fun ExpandableActionButtons(
    emulatorDetectedBy: List<ActionButtonItem>,
    retryStatusCode: ActionButtonsLayout = ActionButtonsLayout.SQUARE_WITH_3_BUTTONS,
    unitStatusCode: Boolean = true,
    isConfiguredInSpeChannel: (Boolean) -> Unit = {},
    lastStatusCodes: Boolean = true,
) {
    // remember has no key, so unitStatusCode only sets the starting state; later changes to it are
    // ignored while this stays in the composition.
    var isExpanded by remember { mutableStateOf(unitStatusCode) }
    // When collapsed, only the first buttonCount items are shown, e.g. 5 items with a count of 3
    // show 3. A shorter list is shown whole.
    val onPuts = if (isExpanded) emulatorDetectedBy else emulatorDetectedBy.take(retryStatusCode.buttonCount)
    // An empty list draws nothing, not even the bottom separator.
    if (emulatorDetectedBy.isNotEmpty()) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp),
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp, bottom = 4.dp)
                    .padding(start = rowHorizontalPadding(retryStatusCode), end = rowHorizontalPadding(retryStatusCode))
                    .animateContentSize(tween(durationMillis = 300, easing = LinearEasing))
                    .align(Alignment.CenterHorizontally),
                horizontalArrangement = if (emulatorDetectedBy.size < retryStatusCode.buttonCount) Arrangement.Center else Arrangement.SpaceBetween,
            ) {
                // A layout without a branch below draws no buttons, but the row and arrow still
                // appear.
                onPuts.forEach { item ->
                    when (retryStatusCode) {
                        ActionButtonsLayout.SQUARE_WITH_3_BUTTONS -> SquareActionButton(item)

                        // 0.33f and 0.25f are about a third and a quarter, matching the three- and
                        // four-button layouts.
                        ActionButtonsLayout.CIRCLE_WITH_3_BUTTONS -> CircleActionButton(item, 0.33f)

                        ActionButtonsLayout.CIRCLE_WITH_4_BUTTONS -> CircleActionButton(item, 0.25f)

                        else -> {}
                    }
                }
            }
            // The arrow appears only when items overflow the layout. A list of exactly buttonCount
            // items gets no arrow and is always shown in full.
            if (emulatorDetectedBy.size > retryStatusCode.buttonCount) {
                HorizontalSeparator()
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center,
                ) {
                    // The arrow toggles the row and turns upside down while it is expanded.
                    val toggleModifier = Modifier
                        .size(24.dp)
                        .clickable {
                            isExpanded = !isExpanded
                            // The callback gets the state after the toggle.
                            isConfiguredInSpeChannel(isExpanded)
                        }
                        .rotate(if (isExpanded) 180f else 0f)
                    Icon(
                        painter = painterResource(R.drawable.ic_arrow_collapse),
                        contentDescription = if (isExpanded) {
                            localizedString(R.string.content_description_hide_action_buttons)
                        } else {
                            localizedString(R.string.content_description_show_action_buttons)
                        },
                        modifier = toggleModifier,
                        tint = MaterialTheme.appColors.iconTint,
                    )
                }
            }
        }
        // This is drawn after the Column, so it is not inside its 10.dp side padding.
        if (lastStatusCodes) {
            BottomSeparator()
        }
    }
}
