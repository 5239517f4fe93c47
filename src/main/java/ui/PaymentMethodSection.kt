/*
 * Renders a settings section that describes two payment modes, pay from the app and unlock and
 * pay, each with a title, an info icon, a description and a video link, with a switch only on the
 * second. The composable keeps no state of its own. The switch position comes from
 * isUnlockAndPayEnabled, and each tap is passed to the caller's callbacks, so the caller must
 * change the flag for the switch to redraw in its new position.
 */
package ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ro.fenbeto.pay.R

@Composable
fun PaymentMethodSection(
    isUnlockAndPayEnabled: Boolean,
    onPayFromAppInfoClick: () -> Unit,
    onUnlockAndPayInfoClick: () -> Unit,
    onUnlockAndPayToggle: () -> Unit
) {
    // The fixed 36dp icon box sits on the left, and the text column takes the rest of the width,
    // inside 10dp of outer padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Payment icon on a rounded background
        Box(modifier = Modifier.size(36.dp).align(Alignment.Top)) {
            // Modifier order matters here: clip comes before background so the colored tile gets
            // rounded corners, and padding comes after background so the drawable shrinks inside
            // the tile (32 - 2×7 = 18dp) while the tile stays 32dp.
            Image(
                painter = painterResource(R.drawable.ic_pos_payment),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .size(32.dp)
                    .align(Alignment.TopStart)
                    .clip(RoundedCornerShape(8.dp))
                    .background(LocalAppColors.current.iconBackground)
                    .padding(7.dp)
            )
        }

        // Both payment modes follow the same pattern of a title row, a secondary-colored
        // description and a video link, stacked with 20dp bottom gaps between blocks.
        Column(horizontalAlignment = Alignment.Start) {
            // Pay from app: title with info icon
            Row {
                Text(
                    modifier = Modifier.padding(start = 10.dp, bottom = 10.dp, end = 10.dp),
                    text = stringResource(R.string.settings_payment_method_pay_from_app_only_title_redesign),
                    style = SettingsTitleStyle
                )
                // Tapping the icon only forwards the event; any dialog or explanation has to come
                // from the caller.
                Image(
                    modifier = Modifier.clickable { onPayFromAppInfoClick() },
                    painter = painterResource(R.drawable.ic_info),
                    contentDescription = null
                )
            }
            Text(
                modifier = Modifier.padding(start = 10.dp, bottom = 20.dp),
                text = stringResource(R.string.settings_payment_method_pay_from_app_only_description_redesign),
                style = SettingsBodyStyle,
                color = LocalAppColors.current.secondaryText
            )
            LinkText(
                modifier = Modifier.padding(start = 10.dp, bottom = 20.dp),
                text = stringResource(R.string.settings_payment_method_video_title_pay_from_app),
                style = SettingsLinkStyle,
                color = VideoLinkColor
            )

            // Unlock & pay: title with info icon and toggle
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Uniform 10dp padding keeps the title centered against the switch, unlike the
                // first title, which has no top padding.
                Text(
                    modifier = Modifier.padding(10.dp),
                    text = stringResource(R.string.settings_payment_method_unlock_and_pay_title),
                    style = SettingsTitleStyle
                )
                Image(
                    modifier = Modifier.clickable { onUnlockAndPayInfoClick() },
                    painter = painterResource(R.drawable.ic_info),
                    contentDescription = null
                )
                // The weighted spacer absorbs all leftover row width, pushing the switch to the
                // column's right edge whatever the title length.
                Spacer(modifier = Modifier.weight(1f).fillMaxHeight())
                // The switch's lambda only forwards the tap, so the displayed value stays
                // isUnlockAndPayEnabled until the caller recomposes with a new value.
                ToggleSwitch(Modifier.padding(start = 8.dp), isUnlockAndPayEnabled, true) {
                    onUnlockAndPayToggle()
                }
            }
            Text(
                modifier = Modifier.padding(start = 10.dp, bottom = 20.dp),
                text = stringResource(R.string.settings_payment_method_unlock_and_pay_description_new_screen),
                style = SettingsBodyStyle,
                color = LocalAppColors.current.secondaryText
            )
            // The last link has no bottom padding, so the section ends on the outer Row's 10dp.
            LinkText(
                modifier = Modifier.padding(start = 10.dp),
                text = stringResource(R.string.settings_payment_method_video_title_unlock_and_pay),
                style = SettingsLinkStyle,
                color = VideoLinkColor
            )
        }
    }
}
