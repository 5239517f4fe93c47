package o

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import ro.fenbeto.pay.R

class ISO9797Alg3Mac : BiometricTokenEncryptionResponse() {
    /**
     * The shown value comes from saveAddress, so the caller must update it in onToggleSaveAddress
     * for a tap to have a visible effect.
     */
    @Composable
    private fun AddressInfoSection(
        modifier: Modifier = Modifier,
        saveAddress: Boolean = false,
        onToggleSaveAddress: () -> Unit = {}
    ) {
        Column(modifier) {
            Column(Modifier.padding(start = 10.dp, end = 10.dp)) {
                Row(
                    Modifier
                        .fillMaxWidth()
                        .height(54.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // As the only weighted child, the text gets all the width left after the
                    // switch is measured, so 0.7 alone does not set a 70% share.
                    Text(
                        text = stringResource(R.string.onboarding_delivery_save_address_info),
                        modifier = Modifier
                            .padding(vertical = 10.dp)
                            .weight(0.7f),
                        color = AppTheme.colors.textColor,
                        textAlign = TextAlign.Start,
                        style = BodyTextStyle
                    )
                    // Keying remember on the callback keeps the same wrapper lambda across
                    // recompositions until a different callback is passed.
                    ToggleSwitch(
                        Modifier.padding(vertical = 5.dp),
                        saveAddress,
                        true,
                        // The switch's new state is ignored; the caller flips the value itself.
                        remember(onToggleSaveAddress) {
                            { _: Boolean ->
                                onToggleSaveAddress()
                            }
                        }
                    )
                }
            }
        }
    }
}
