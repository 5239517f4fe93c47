package o

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ro.fenbeto.pay.R

class ISO9797Alg3Mac : BiometricTokenEncryptionResponse() {

    companion object {
        private var accessCounter = 0
        private var fullyDrawnCounter = 0
        private var floatValue = 0f

    }

    // Info icon followed by the foreign-country address hint that fits the given onboarding scope.
    @Composable
    private fun ForeignCountryAddressInfo(modifier: Modifier = Modifier, scope: OnboardingScope) {

        // Scopes without their own hint fall back to the general delivery-address text, which is
        // also what the add-or-edit scope shows.
        val text = when(scope) {

            OnboardingScope.RESIDENCE_ADDRESS_FOREIGN_COUNTRY_ONB_SCOPE -> stringResource(id = R.string.onboarding_foreign_country_delivery_residence_address)

            OnboardingScope.ADD_OR_EDIT_ADDRESS_FOREIGN_COUNTRY_ONB_SCOPE -> stringResource(id = R.string.onboarding_foreign_country_delivery_address_info)

            OnboardingScope.MAILING_ADDRESS_FOREIGN_COUNTRY_ONB_SCOPE -> stringResource(id = R.string.onboarding_foreign_country_address_info_mailing_address)

            else -> stringResource(id = R.string.onboarding_foreign_country_delivery_address_info)
        }

        Box(modifier = modifier) {
            // The caller's modifier applies only to the outer Box. The row always fills its width
            // with a fixed 20dp inset on every side.
            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp)) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_info),
                    contentDescription = stringResource(id = R.string.onboarding_foreign_country_delivery_address_info )
                )
                // The 10dp start padding is the only spacing between the icon and the hint text.
                Text(text = text,
                    modifier = Modifier.padding(start = 10.dp),
                    color = MaterialTheme.appColors.infoTextColor,
                    style = infoTextStyle
                )
            }
        }

    }
}
