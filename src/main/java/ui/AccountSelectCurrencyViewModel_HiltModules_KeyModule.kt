/*
 * Draws one tappable card row for a currency list: a padded, shadowed, rounded column holding a
 * row of optional leading image, weighted title, optional tag and trailing icon. The composable
 * keeps no state and takes everything as parameters; showEndIcon both gates onClick and switches
 * the title and icon to their disabled colors.
 */
package ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ro.fenbeto.pay.R

object AccountSelectCurrencyViewModel_HiltModules_KeyModule {
    /**
     * Only title and onClick are required, so the shortest call gives no leading image, no tag and
     * the right-arrow drawable as the trailing icon.
     */
    @Composable
    fun AccountSelectCurrencyItem(
        padding: PaddingValues = PaddingValues(horizontal = 20.dp, vertical = 10.dp),
        @DrawableRes icon: Int? = null,
        title: String,
        @DrawableRes endIcon: Int = R.drawable.ic_arrow_black_right,
        endIconIsVisible: Boolean = false,
        endIconText: String = "",
        showEndIcon: Boolean = true,
        onClick: () -> Unit,
    ) {
        // Padding comes first so the shadow and clip sit inside the outer spacing, and background
        // follows clip so the fill takes the medium shape's corners.
        Column(
            modifier = Modifier
                .padding(padding)
                .fillMaxWidth()
                .coloredShadow()
                .clip(MaterialTheme.shapes.medium)
                .background(MaterialTheme.appColors.backgroundColor),
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    // showEndIcon also enables the click and picks the enabled colors
                    .clickableItem(onClick = { if (showEndIcon) onClick() }),
                horizontalArrangement = Arrangement.spacedBy(0.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // When icon is null nothing is emitted here, and the title column widens its start
                // padding so the text still sits 20.dp from the card edge.
                icon?.run {
                    Image(
                        painter = painterResource(id = icon),
                        contentDescription = null,
                        modifier = Modifier.padding(start = 20.dp),
                    )
                }
                // weight(1f) gives the title all width left after the image, tag and trailing
                // icon. With an icon the vertical padding is 27 top and bottom instead of 22, so
                // the row is 10.dp taller for the same text.
                Column(
                    modifier = Modifier
                        .padding(
                            start = if (icon != null) 15.dp else 20.dp,
                            top = if (icon != null) 27.dp else 22.dp,
                            bottom = if (icon != null) 27.dp else 22.dp,
                        )
                        .weight(1f),
                    verticalArrangement = Arrangement.spacedBy(0.dp),
                ) {
                    Text(
                        text = title,
                        color = if (showEndIcon) MaterialTheme.appColors.textColor else MaterialTheme.appColors.disabledTextColor,
                        style = if (icon != null) IconItemTitleStyle else ItemTitleStyle,
                    )
                }
                // The tag ignores showEndIcon and always uses the New tag type.
                if (endIconIsVisible) {
                    ItemTag(
                        modifier = Modifier.align(Alignment.CenterVertically),
                        text = endIconText,
                        type = ItemTagType.New,
                    )
                }
                // The trailing icon is drawn in every case; showEndIcon only picks between the
                // drawable's own colors (Color.Unspecified) and DisabledIconColor.
                Icon(
                    painter = painterResource(id = endIcon),
                    contentDescription = null,
                    modifier = Modifier.padding(start = 10.dp, end = 20.dp),
                    tint = if (showEndIcon) Color.Unspecified else DisabledIconColor,
                )
            }
        }
    }
}
