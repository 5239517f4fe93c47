package app

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import com.telreno.network.error.ErrorException
import com.telreno.network.error.NoInternetConnectionError
import ro.fenbeto.businessmodel.onboardingforeigncountry.model.OnboardingForeignCountryProvincesModel

class ForeignCountryAddressScreen : BaseScreen() {

    companion object

    override suspend fun read(read: ForeignCountryAddressContract.Event): kotlin.Unit {
        // Every event, Submit included, reaches the base handling first; navigation only follows
        // after it.
        super.write(read as ScreenEvent)
        // A submitted address is passed on to the next step
        if (read is ForeignCountryAddressContract.Event.Submit) {
            // The fifth argument must come back as a String, or the cast throws before navigation
            // happens.
            navigation().invoke(
                    ForeignCountryAddressContract.Event.Navigation.Next(
                            read.address(),
                            read.isIdCardOn(),
                            read.isPpOn(),
                            read.isPpOlderThanten(),
                            ForeignCountryAddressContract.Event.Submit.dispatch(
                                    arrayOf<Any>(read),
                                    152861043,
                                    -152861043,
                                    System.identityHashCode(read)
                            ) as String,
                            read.country()
                    )
            )
        }
    }

    @Composable
    override fun ErrorContent(
            error: ErrorException?,
            onSettingsClicked: () -> kotlin.Unit,
            onBackClicked: () -> kotlin.Unit
    ) {
        // Only a missing connection gets its own layout, with no close button; every other error,
        // and null, falls through to the base content.
        when (error) {
            is NoInternetConnectionError -> {
                write(
                        { write(this) },
                        onSettingsClicked,
                        ToolbarStyle(showCloseButton = false)
                )
            }
            else -> {
                super.ErrorContent(error, onSettingsClicked, onBackClicked)
            }
        }
    }

    @Composable
    override fun Content() {
        // Reading LocalConfiguration here means a change in screen width recomposes this content.
        val screenWidthDp = LocalConfiguration.current.screenWidthDp
        val loading = (state() as ForeignCountryAddressState).loading()
        val country = (state() as ForeignCountryAddressState).country().value() as CountryItem
        val countryName = (state() as ForeignCountryAddressState).countryName().value() as String
        val countryCode = (state() as ForeignCountryAddressState).countryCode().value() as String
        val provinces = (state() as ForeignCountryAddressState).provinces().value()
                as OnboardingForeignCountryProvincesModel
        val streetField = (state() as ForeignCountryAddressState).streetField().value() as InputFieldState
        val numberField = (state() as ForeignCountryAddressState).numberField().value() as InputFieldState
        val cityField = (state() as ForeignCountryAddressState).cityField().value() as InputFieldState
        val postalCodeField = (state() as ForeignCountryAddressState).postalCodeField().value() as InputFieldState
        val isFormValid = (state() as ForeignCountryAddressState).isFormValid().value() as Boolean
        val loadingState = state() as ForeignCountryAddressState
        // The result must be a StateValue whose value is a Boolean, or these casts throw
        // ClassCastException during composition.
        val isLoadingProvinces = (ForeignCountryAddressState.dispatch(
                arrayOf<Any>(loadingState),
                -665174651,
                665174651,
                System.identityHashCode(loadingState)
        ) as StateValue<*>).value() as Boolean
        val provinceState = state() as ForeignCountryAddressState
        // Unlike the loading and error flags, this result is cast straight to Boolean rather than
        // unwrapped from a StateValue.
        val showProvinceField = ForeignCountryAddressState.dispatch(
                arrayOf<Any>(provinceState),
                -1363139936,
                1363139937,
                System.identityHashCode(provinceState)
        ) as Boolean
        val onAction = actionHandler()
        val isEditable = (state() as ForeignCountryAddressState).isEditable().value() as Boolean
        val errorState = state() as ForeignCountryAddressState
        val showError = (ForeignCountryAddressState.dispatch(
                arrayOf<Any>(errorState),
                -1253640917,
                1253640919,
                System.identityHashCode(errorState)
        ) as StateValue<*>).value() as Boolean
        // Arguments are positional, and several adjacent Booleans share one type, so swapping two
        // of them still compiles but feeds the wrong flag.
        write(
                loading,
                screenWidthDp,
                country,
                countryName,
                countryCode,
                provinces,
                streetField,
                numberField,
                cityField,
                postalCodeField,
                isFormValid,
                isLoadingProvinces,
                showProvinceField,
                onAction,
                isEditable,
                showError
        )
    }

}
