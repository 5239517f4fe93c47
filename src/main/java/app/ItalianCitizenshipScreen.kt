/*
 * Renders an onboarding step where the user confirms citizenship and addresses, with a country
 * picker bottom sheet, and turns view-model effects into navigation. Content reads state from the
 * view model, passes it into CitizenshipContent, and turns user gestures into contract actions
 * through sendAction. handleEffect maps the resulting effects to onNavigation calls. Two
 * onboarding rejection errors are turned into a ShowError action instead of the base error
 * content. Helpers check whether the form is complete and build display text, and the companion
 * builds separator and prefix strings at runtime through reflective calls whose methods are cached
 * by integer key.
 */
package app

import o.ButtonStyle
import o.ScreenScaffold
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telreno.network.error.ErrorException
import java.lang.reflect.Method
import java.nio.ByteBuffer
import ro.fenbeto.businessmodel.onboarding.model.OnboardingForeignCountryAddressModel
import ro.fenbeto.commons.model.InfoScreenWithActionsConfiguration
import ro.fenbeto.commons.model.SelectedPlaceOfBirthModel
import ro.fenbeto.pay.R
import ro.fenbeto.repository.error.api.onboarding.OnboardingForeignCountryCitizenshipNotAllowed
import ro.fenbeto.repository.error.api.onboarding.OnboardingProcessCountryOfBirthNotAllowed

class ItalianCitizenshipScreen : BaseScreen<
    ItalianCitizenshipViewModel,
    ItalianCitizenshipContract.Action,
    ItalianCitizenshipContract.Effect,
    ItalianCitizenshipContract.Effect.Navigation>() {

    /**
     * The base handling runs first for every effect. Only CitizenshipAccepted and
     * CitizenshipNotAllowed then trigger navigation here, and any other effect gets only the base
     * handling.
     */
    override suspend fun handleEffect(effect: ItalianCitizenshipContract.Effect) {
        super.handleEffect(effect)
        if (effect is ItalianCitizenshipContract.Effect.CitizenshipAccepted) {
            onNavigation(ItalianCitizenshipContract.Effect.Navigation.ToNextStep)
        } else if (effect is ItalianCitizenshipContract.Effect.CitizenshipNotAllowed) {
            // The title comes from resources, but the description is the message carried by the
            // effect, so the info screen shows whatever text was put into CitizenshipNotAllowed.
            val configuration = InfoScreenWithActionsConfiguration(
                screenType = InfoScreenType.ONBOARDING_IT_CITIZENSHIP_NOT_ALLOWED,
                image = R.drawable.empty_page_illustration_error,
                title = resourceString(R.string.onboarding_place_of_birth_error_title),
                description = effect.message,
                primaryButtonText = R.string.understand,
            )
            onNavigation(ItalianCitizenshipContract.Effect.Navigation.ToInfoScreen(configuration))
        }
    }

    @Composable
    override fun ErrorContent(
        error: ErrorException?,
        onRetry: () -> Unit,
        onDismiss: () -> Unit
    ) {
        // The two onboarding rejection types never reach the base error content. Each becomes a
        // ShowError action with the error's own message, or the generic onboarding message when
        // that message is null. Every other error, including null, falls through to super.
        when (error) {
            is OnboardingForeignCountryCitizenshipNotAllowed -> {
                val action = ItalianCitizenshipContract.Action.ShowError(
                    error.message ?: stringResource(R.string.onboarding_general_error_message)
                )
                // Keying LaunchedEffect on the error sends the action once per distinct error
                // instance rather than on every recomposition. A new error object starts it again.
                LaunchedEffect(error) { sendAction(action) }
            }
            is OnboardingProcessCountryOfBirthNotAllowed -> {
                val action = ItalianCitizenshipContract.Action.ShowError(
                    error.message ?: stringResource(R.string.onboarding_general_error_message)
                )
                LaunchedEffect(error) { sendAction(action) }
            }
            else -> super.ErrorContent(error, onRetry, onDismiss)
        }
    }

    @Composable
    override fun Content() {
        val pickerState = rememberCountryPickerState()
        // Back presses are consumed without any action on this screen
        BackHandler {}
        // placeOfBirth and showAnotherCitizenship are unwrapped with .value here, so Content reads
        // those states directly. The other fields are handed down as FieldState objects for the
        // form to read.
        CitizenshipContent(
            viewModel.address,
            viewModel.placeOfBirth.value,
            viewModel.hasAnotherCitizenship,
            viewModel.useResidenceAddress,
            viewModel.showAnotherCitizenship.value,
            viewModel.citizenship,
            viewModel.anotherCitizenship,
            stringResource(R.string.onboarding_it_choose_citizenship),
            stringResource(R.string.onboarding_it_choose_another_citizenship),
        )
        val isPickerVisible = viewModel.isCountryPickerVisible.value
        // remember(this) keeps one lambda instance for as long as the screen instance is the same,
        // so the bottom sheet does not get fresh callbacks on each recomposition. onDismiss and
        // onClose both send CloseCountryPicker.
        val onDismiss = remember(this) {
            { sendAction(ItalianCitizenshipContract.Action.CloseCountryPicker) }
        }
        val isPickerLoading = viewModel.isCountryPickerLoading.value
        val title = stringResource(R.string.onboarding_it_select_country_label)
        val onClose = remember(this) {
            { sendAction(ItalianCitizenshipContract.Action.CloseCountryPicker) }
        }
        val searchHint = resourceString(R.string.onboarding_address_country_search)
        val onSearch = remember(this) {
            { query: String -> sendAction(ItalianCitizenshipContract.Action.SearchCountry(query)) }
        }
        val onSelect = remember(this) {
            { country: String -> sendAction(ItalianCitizenshipContract.Action.SelectCountry(country)) }
        }
        // The arguments are positional, so their order must match CountryPickerBottomSheet's
        // parameter order; reordering the locals above does not matter, but reordering this list
        // does.
        CountryPickerBottomSheet(
            isPickerVisible,
            onDismiss,
            isPickerLoading,
            R.string.onboarding_it_address_country_label_toolbar,
            title,
            R.drawable.ic_close,
            onClose,
            searchHint,
            onSearch,
            onSelect,
            viewModel.countries.value,
            pickerState,
        )
    }

    @Composable
    fun CitizenshipContent(
        address: FieldState<AddressSelection>,
        placeOfBirth: SelectedPlaceOfBirthModel,
        hasAnotherCitizenship: FieldState<Boolean>,
        useResidenceAddress: FieldState<Boolean>,
        showAnotherCitizenship: Boolean,
        citizenship: FieldState<CountryItem>,
        anotherCitizenship: FieldState<CountryItem>,
        citizenshipLabel: String,
        anotherCitizenshipLabel: String,
    ) {
        val backgroundColor = AppTheme.colors.background
        // Only the address field's loading flag drives the scaffold's loading state; the other
        // fields have no effect on it.
        val isLoading = address.isLoading
        ScreenScaffold(
            topBar = {
                ItalianCitizenshipTopBar(this@ItalianCitizenshipScreen)
            },
            content = {
                ItalianCitizenshipForm(
                    address,
                    this@ItalianCitizenshipScreen,
                    placeOfBirth,
                    hasAnotherCitizenship,
                    useResidenceAddress,
                    citizenship,
                    citizenshipLabel,
                    anotherCitizenship,
                    anotherCitizenshipLabel,
                    showAnotherCitizenship,
                )
            },
            bottomBar = { _ ->
                val buttonText = stringResource(R.string.onboarding_it_address_confirm_button)
                val buttonStyle = if (
                    isFormValid(address, placeOfBirth, useResidenceAddress.value, citizenship.value.name)
                ) {
                    // Primary is used only when isFormValid returns true for the current
                    // composition; otherwise the same button is shown with the Disabled style.
                    ButtonStyle.Primary
                } else {
                    ButtonStyle.Disabled
                }
                val modifier = Modifier.padding(20.dp)
                val onConfirm = remember(this@ItalianCitizenshipScreen) {
                    { sendAction(ItalianCitizenshipContract.Action.Confirm) }
                }
                PrimaryButton(buttonText, modifier, buttonStyle, onConfirm)
            },
            isLoading = isLoading,
            backgroundColor = backgroundColor,
        )
    }

    /**
     * The checks run in order, and the first failure returns false. For example, with a country of
     * birth label set, citizenship "X", hasResidenceAddress false and useResidenceAddress false, a
     * null foreignAddress gives false and a foreign country "Y" gives true. If useResidenceAddress
     * is true, the foreign address is never checked.
     */
    internal fun isFormValid(
        address: FieldState<AddressSelection>,
        placeOfBirth: SelectedPlaceOfBirthModel,
        useResidenceAddress: Boolean,
        citizenship: String?
    ): Boolean {
        if (placeOfBirth.countryOfBirthLabel.isNullOrEmpty()) return false
        if (citizenship.isNullOrEmpty()) return false
        // When the residence flag is set, the residence address must carry a country. A null
        // residenceAddress also fails, because the safe call yields null and isNullOrEmpty is true
        // for null.
        if (address.value.hasResidenceAddress) {
            val residenceAddress = address.value.residenceAddress
            if (residenceAddress?.country.isNullOrEmpty()) return false
        }
        if (!useResidenceAddress) {
            return !address.value.foreignAddress?.country.isNullOrEmpty()
        }
        return true
    }

    /**
     * Copies each field into a new model, turning a null model or null fields into empty strings,
     * so a null input yields a model whose six fields are all empty. Fields are passed in the
     * order country, county, city, each as label then value.
     */
    internal fun placeOfBirthNavigation(
        model: SelectedPlaceOfBirthModel?
    ): ItalianCitizenshipContract.Effect.Navigation.ToPlaceOfBirth {
        return ItalianCitizenshipContract.Effect.Navigation.ToPlaceOfBirth(
            SelectedPlaceOfBirthModel(
                model?.countryOfBirthLabel.orEmpty(),
                model?.countryOfBirthValue.orEmpty(),
                model?.countyOfBirthLabel.orEmpty(),
                model?.countyOfBirthValue.orEmpty(),
                model?.cityOfBirthLabel.orEmpty(),
                model?.cityOfBirthValue.orEmpty(),
            )
        )
    }

    /**
     * The label order is country, city, county. Each non-empty label is trimmed and blank ones are
     * dropped before joining with a runtime-built separator. For example, country " A ", city ""
     * and county "B" give "A", the separator, then "B". A non-null model with all labels blank
     * yields "" rather than the fallback, and a null model yields the fallback, or "" when that is
     * null.
     */
    internal fun addressLines(model: SelectedPlaceOfBirthModel?, fallback: String?): String {
        if (model != null) {
            return listOf(
                if (model.countryOfBirthLabel.isNotEmpty()) model.countryOfBirthLabel.trim() else "",
                if (model.cityOfBirthLabel.isNotEmpty()) model.cityOfBirthLabel.trim() else "",
                if (model.countyOfBirthLabel.isNotEmpty()) model.countyOfBirthLabel.trim() else "",
            )
                .filter { it.trim().isNotEmpty() }
                .joinToString(decodeString(2, '\u1f73', 130).intern())
        }
        return fallback ?: ""
    }

    @Composable
    internal fun addressText(address: Any?, fallback: String): String {
        // Any value that is not an OnboardingForeignCountryAddressModel, null included, gives an
        // empty list, so the fallback is returned unchanged.
        val lines = if (address is OnboardingForeignCountryAddressModel) {
            addressFields(address)
        } else {
            emptyList()
        }
        var text = fallback
        // addressFields always returns eleven entries, so for a foreign address model this branch
        // always runs. If every field is empty, the result is "" rather than the fallback. Entries
        // are filtered on their trimmed form but joined untrimmed.
        if (lines.isNotEmpty()) {
            text = lines
                .filter { it.trim().isNotEmpty() }
                .joinToString(decodeString(2, '\u1f73', 130).intern())
        }
        return text
    }

    @Composable
    private fun addressFields(model: OnboardingForeignCountryAddressModel): List<String> {
        return listOf(
            if (model.country.isNotEmpty()) {
                stringResource(R.string.onboarding_address_country_label, model.country)
            } else "",
            if (model.county.isNotEmpty()) {
                decodeString(1, '\u0000', 271).intern() +
                    stringResource(R.string.onboarding_address_county, model.county)
            } else "",
            if (model.city.isNotEmpty()) {
                stringResource(R.string.onboarding_address_city, model.city)
            } else "",
            if (model.district.isNotEmpty()) {
                stringResource(R.string.onboarding_address_district_label_info, model.district)
            } else "",
            if (model.street.isNotEmpty()) {
                decodeString(1, '\u0000', 271).intern() +
                    stringResource(R.string.onboarding_address_street, model.street)
            } else "",
            if (model.streetNumber.isNotEmpty()) {
                stringResource(R.string.onboarding_address_street_number, model.streetNumber)
            } else "",
            if (model.building.isNotEmpty()) {
                stringResource(R.string.onboarding_address_building, model.building)
            } else "",
            if (model.entrance.isNotEmpty()) {
                stringResource(R.string.onboarding_address_entrance, model.entrance)
            } else "",
            if (model.floor.isNotEmpty()) {
                stringResource(R.string.onboarding_address_floor, model.floor)
            } else "",
            if (model.apartment.isNotEmpty()) {
                stringResource(R.string.onboarding_address_apartment, model.apartment)
            } else "",
            if (model.zipCode.isNotEmpty()) {
                decodeString(1, '\u0000', 271).intern() +
                    stringResource(R.string.onboarding_address_code, model.zipCode)
            } else "",
        )
    }

    @Composable
    fun CitizenshipToolbar(
        showCloseToolbar: Boolean,
        closeTitle: String,
        actionTitle: String,
        closeIcon: Int = R.drawable.ic_close,
        actionIcon: Int = R.drawable.ic_union,
        onClose: () -> Unit,
        onActionClick: () -> Unit,
    ) {
        // Only one toolbar is shown. Each click lambda is remembered against its callback, so a
        // new callback from the caller replaces the wrapper.
        if (showCloseToolbar) {
            val onClick = remember(onClose) { { onClose() } }
            ToolbarWithClose(closeTitle, closeIcon, onClick)
        } else {
            val onClick = remember(onActionClick) { { onActionClick() } }
            ToolbarWithAction(actionTitle, actionIcon, onClick)
        }
    }

    companion object {
        private val encodedBytes: ByteArray = byteArrayOf()

        private val lookupChars: CharArray = CharArray(849).also {
            // Fills 849 chars from the string's bytes, with ByteBuffer's default big-endian order
            // pairing two bytes into each char.
            ByteBuffer.wrap("".toByteArray(Charsets.ISO_8859_1)).asCharBuffer().get(it, 0, 849)
        }

        private val lookupSeed: Long = -7415639767998071230L

        // Builds a short name byte by byte from encodedBytes, starting from a base value
        private fun decodeBytes(count: Int, offset: Short, extra: Byte): String {
            // The result is offset * 4 + 1 bytes long. The first byte is 116 - extra * 4, and each
            // later byte adds the next byte of encodedBytes, read from position 4 - count * 3
            // onward, to the running value, which toByte truncates to eight bits. With offset 0,
            // as in every call here, the result is one byte, and encodedBytes is not read.
            var position = 4 - count * 3
            val source = encodedBytes
            val size = offset * 4 + 1
            var value = 116 - extra * 4
            val result = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                val next = source[position]
                index++
                value += next
                position++
            }
        }

        // Each character is unmasked through two reflective calls, then the values are turned into chars
        private fun decodeString(length: Int, key: Char, offset: Int): String {
            // For each output index, the char at lookupChars[offset + index] goes through one
            // reflective method, and the result is combined with the index, lookupSeed and key
            // through a second one. The second loop keeps the low 16 bits of each value as a char.
            // The output length equals length, and cursor.index is reset to 0 between the two
            // loops so the second pass starts at the first value.
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val index = cursor.index
                val encoded = lookupChars[cursor.index + offset]
                val unmasked = invokeCached(
                    -1906896943,
                    { RuntimeLoader.loadClass('\u8dcc', 1202, 60) as Class<*> },
                    { decodeBytes(0, 0, 1) },
                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                    encoded.code,
                ) as Long
                val position = cursor.index.toLong()
                values[index] = invokeCached(
                    -1618389283,
                    { RuntimeLoader.loadClass('\ue40a', 123, 24) as Class<*> },
                    { "" },
                    arrayOf<Class<*>>(
                        Long::class.javaPrimitiveType!!,
                        Long::class.javaPrimitiveType!!,
                        Long::class.javaPrimitiveType!!,
                        Int::class.javaPrimitiveType!!,
                    ),
                    unmasked,
                    position,
                    lookupSeed,
                    key.code,
                ) as Long
                advance(cursor)
            }
            val chars = CharArray(values.size)
            cursor.index = 0
            while (cursor.index < length) {
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                advance(cursor)
            }
            return String(chars)
        }

        /**
         * Cursor stepping is delegated to a reflectively resolved method that receives the cursor
         * twice, and both loops in decodeString rely on it raising cursor.index to end.
         */
        private fun advance(cursor: DecodeCursor) {
            invokeCached(
                -583565890,
                { RuntimeLoader.loadClass('\u0000', 456, 37) as Class<*> },
                { decodeBytes(0, 0, 0) },
                arrayOf<Class<*>>(Any::class.java, Any::class.java),
                cursor,
                cursor,
            )
        }

        /**
         * On a cache miss, the owner lambda loads the class, the name lambda builds the method
         * name, getMethod resolves it against the parameter types, and the result is stored under
         * key. Later calls with the same key skip both lambdas, so class loading and name building
         * happen only on the first call per key. getMethod finds only public methods.
         */
        private fun invokeCached(
            key: Int,
            owner: () -> Class<*>,
            name: () -> String,
            parameterTypes: Array<Class<*>>,
            vararg args: Any?,
        ): Any? {
            try {
                var method = RuntimeLoader.methodCache[key]
                if (method == null) {
                    method = owner().getMethod(name(), *parameterTypes)
                    RuntimeLoader.methodCache[key] = method
                }
                // The receiver is null, so the cached method must be static, and args must match
                // parameterTypes in count and order.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // An InvocationTargetException wrapper is unwrapped, so callers see the invoked
                // method's own exception. A throwable with no cause, such as a lookup failure, is
                // rethrown as it is.
                throw e.cause ?: e
            }
        }
    }
}
