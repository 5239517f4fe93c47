/*
 * Runs the foreign-country address onboarding screen. On creation it reads one-shot flags from
 * navigation data, requests the SCA step and starts loading address details. On each resume it
 * picks up results that other screens left in navData: a selected place of birth, and an address
 * with its scope and county, which it writes into view state. handleEvent is the only dispatcher,
 * and loading details chains into LoadCountries, whose result fills initialCountryList.
 * SearchCountry and SelectCountry both work from that list. A private companion builds navData
 * keys and messages from char arrays through reflectively resolved methods cached in DecoderCache.
 */
package ro.fenbeto.onboarding_it.viewmodel

import android.os.Parcelable
import java.lang.reflect.Method
import java.util.NoSuchElementException
import common.CountryItem
import common.CountryValue
import common.DecoderCache
import common.ForeignCountryAddressScope
import common.GetOnboardingForeignCountryAddressDetailsUseCase
import common.InjectConstructor
import common.OnboardingForeignCountryAddressContract
import common.OnboardingForeignCountryAddressState
import common.OnboardingNomenclaturesCountriesUseCase
import core.OnboardingProcessPhase
import common.OnboardingSavePlaceOfBirthUseCase
import common.PairDecoderState
import common.ParcelableCompat
import common.PlaceOfBirthRequest
import common.SaveOnboardingForeignCountryAddressDetailsUseCase
import common.SavePlaceOfBirthParams
import common.ScaStep
import common.SendOnboardingForeignCountryNationalityUseCase
import common.SetScaStateComposeUseCase
import common.StateField
import common.StringMatching
import common.XorDecoderState
import ro.fenbeto.businessmodel.onboarding.model.OnboardingForeignCountryAddressModel
import ro.fenbeto.commons.components.OnboardingViewModel
import ro.fenbeto.commons.model.SelectedPlaceOfBirthModel

/**
 * Reads and consumes navData entries in onCreate and onResume, and turns contract events into
 * use-case calls and state copies in handleEvent.
 */
class OnboardingForeignCountryAddressViewModel @InjectConstructor constructor(
    private val onboardingSavePlaceOfBirthUseCase: OnboardingSavePlaceOfBirthUseCase,
    private val getOnboardingForeignCountryAddressDetailsUseCase: GetOnboardingForeignCountryAddressDetailsUseCase,
    private val saveOnboardingForeignCountryAddressDetailsUseCase: SaveOnboardingForeignCountryAddressDetailsUseCase,
    private val onboardingNomenclaturesCountriesUseCase: OnboardingNomenclaturesCountriesUseCase,
    private val sendOnboardingForeignCountryNationalityUseCase: SendOnboardingForeignCountryNationalityUseCase,
    private val setScaStateComposeUseCase: SetScaStateComposeUseCase
) : OnboardingViewModel<OnboardingForeignCountryAddressState, OnboardingForeignCountryAddressContract.Event, OnboardingForeignCountryAddressContract.Effect>() {

    /**
     * Holds the full, unfiltered country list from the last successful LoadCountries.
     * SearchCountry filters it and SelectCountry scans it, so both see nothing until countries
     * have loaded.
     */
    internal var initialCountryList: List<CountryItem> = listOf()

    /**
     * The SCA step is requested first, then the flags are copied into state, and the details load
     * is dispatched last.
     */
    override fun onCreate() {
        super.onCreate()
        handleEvent(OnboardingForeignCountryAddressContract.Event.SetScaState)
        // Each flag read here has its key removed right after being copied into state, so the
        // entry is consumed once and is not read again later.
        val isForeignCountryNotCompatible = navData.getBoolean(decodePairs(charArrayOf(), 91, 29).intern())
        val shouldRestore = navData.getBoolean(decodeXor(charArrayOf(), 0).intern())
        setState { copy(restoreData = StateField(shouldRestore)) }
        navData.remove(decodeXor(charArrayOf(), 0).intern())
        setState { copy(isForeignCountryNotCompatible = StateField(isForeignCountryNotCompatible)) }
        navData.remove(decodePairs(charArrayOf(), 91, 29).intern())
        // The details load later dispatches LoadCountries from its onResult callback, so countries
        // are fetched only after details have been loaded.
        handleEvent(OnboardingForeignCountryAddressContract.Event.LoadAddressDetails)
    }

    /**
     * Runs on every return to the screen. Each result found in navData is applied to state and
     * then removed, so the same result is not applied twice.
     */
    override fun onResume() {
        super.onResume()
        // A stored value of any other type fails the cast with ClassCastException. A missing entry
        // leaves the value null and skips the block.
        val receivedSelectedPlaceOfBirth = navData.getParcelable<Parcelable>(
            decodePairs(charArrayOf(), 115, 18).intern()
        )?.let { ParcelableCompat.unwrap(it) as SelectedPlaceOfBirthModel }
        receivedSelectedPlaceOfBirth?.let { selectedPlaceOfBirth ->
            if(selectedPlaceOfBirth != SelectedPlaceOfBirthModel("")) {
                setState { copy(selectedPlaceOfBirth = StateField(selectedPlaceOfBirth)) }
            }
            navData.remove(decodePairs(charArrayOf(), 115, 18).intern())
        }
        // Gives the scope of the returned address, stored as an enum name.
        val resultIsBirthForResidence = navData.getString(decodeXor(charArrayOf(), 0).intern())
        // A missing or empty string gives a null scope. An unknown name makes valueOf throw
        // IllegalArgumentException.
        val fromWhich = if (resultIsBirthForResidence != null && resultIsBirthForResidence.isNotEmpty()) {
            ForeignCountryAddressScope.valueOf(resultIsBirthForResidence)
        } else {
            null
        }
        val input = navData.getParcelable<Parcelable>(
            decodeXor(charArrayOf(), 0).intern()
        )?.let { ParcelableCompat.unwrap(it) as OnboardingForeignCountryAddressModel }
        // Decides whether a residence-scope address goes to currentResidenceAddress or
        // residenceAddress, and is also passed to the check below.
        val provideMapResultEntityState = navData.getBoolean(decodeXor(charArrayOf(), 0).intern())
        // The check runs before the returned address is applied, and it runs even when no address
        // was returned.
        checkBooleansForSameAddressAsDeliveryOrResidence(fromWhich, provideMapResultEntityState)

        // The county comes from the separate navData string when it is non-empty, and from
        // address.county otherwise. The !! makes address.county required whenever that string is
        // missing or empty.
        input?.let { address ->
            val countyOrRegion = (navData.getString(decodeXor(charArrayOf(), 0).intern())?.let { regionOrCounty ->
                regionOrCounty.ifEmpty { address.county }
            } ?: address.county)!!
            // The current addressInfo is read here and written back in a new StateField together
            // with the address fields.
            val infoAddress = viewState.value.addressInfo.value
            // A null scope, or any scope other than the two listed, changes nothing, but the four
            // keys below are still removed.
            when (fromWhich) {
                ForeignCountryAddressScope.MAILING_ADDRESS_FOREIGN_COUNTRY_ONB_SCOPE -> {
                    setState {
                        copy(addressInfo = StateField(infoAddress), mailingAddress = StateField(address), county = StateField(countyOrRegion))
                    }
                }

                ForeignCountryAddressScope.RESIDENCE_ADDRESS_FOREIGN_COUNTRY_ONB_SCOPE -> {
                    // For example, a residence-scope result with the flag true fills
                    // currentResidenceAddress, and with the flag false it fills residenceAddress.
                    // The county is set either way.
                    if(provideMapResultEntityState) {
                        setState {
                            copy(addressInfo = StateField(infoAddress), currentResidenceAddress = StateField(address), county = StateField(countyOrRegion))
                        }
                    } else {
                        setState {
                            copy(addressInfo = StateField(infoAddress), residenceAddress = StateField(address), county = StateField(countyOrRegion))
                        }
                    }
                }

                else -> {}
            }
            // These removals run only when an address was present. Without one, these entries stay
            // in navData.
            navData.remove(decodeXor(charArrayOf(), 0).intern())
            navData.remove(decodeXor(charArrayOf(), 0).intern())
            navData.remove(decodeXor(charArrayOf(), 0).intern())
            navData.remove(decodeXor(charArrayOf(), 0).intern())
        }
    }

    /**
     * Reads and removes a one-shot boolean. When it is true, neither scope changes state here.
     */
    private fun checkBooleansForSameAddressAsDeliveryOrResidence(
        fromWhich: ForeignCountryAddressScope?,
        provideMapResultEntityState: Boolean
    ) {
        val statusIsBirthAddressIsFinal = navData.getBoolean(
            decodePairs(charArrayOf(), 88, 44).intern()
        )
        navData.remove(decodePairs(charArrayOf(), 88, 44).intern())
        when (fromWhich) {
            ForeignCountryAddressScope.MAILING_ADDRESS_FOREIGN_COUNTRY_ONB_SCOPE -> {
                // With the flag false, a mailing-scope result clears isMyResidenceAddress.
                if (!statusIsBirthAddressIsFinal) {
                    setState { copy(isMyResidenceAddress = StateField(false)) }
                }
            }
            ForeignCountryAddressScope.RESIDENCE_ADDRESS_FOREIGN_COUNTRY_ONB_SCOPE -> {
                if (!statusIsBirthAddressIsFinal) {
                    // Read before the next setState, so the condition below uses the value held on
                    // entry.
                    val stateIsEnabledContinuing = viewState.value.isEnabledContinuing.value
                    setState { copy(isProvideMapResultEntityState = StateField(provideMapResultEntityState)) }
                    // Only a non-provide-map result with continuing enabled turns continuing off.
                    // For example, false and true disables continuing, while true and true leaves
                    // it on.
                    if (!provideMapResultEntityState && stateIsEnabledContinuing) {
                        val infoAddress = viewState.value.addressInfo.value
                        setState { copy(addressInfo = StateField(infoAddress), isEnabledContinuing = StateField(false)) }
                    }
                    // This key is removed only on this residence path when the flag is false.
                    navData.remove(decodeXor(charArrayOf(), 0).intern())
                }
            }
            else -> {}
        }
    }

    override fun setInitialState() = OnboardingForeignCountryAddressState()

    /**
     * Registers this screen as the address step of the foreign-country flow.
     */
    override fun setOnboardingProcessPhase() = OnboardingProcessPhase.ForeignCountryFlow.AddressScreen

    /**
     * super.handleEvent runs before the local branch for every event.
     */
    override fun handleEvent(event: OnboardingForeignCountryAddressContract.Event) {
        super.handleEvent(event)
        when (event) {
            is OnboardingForeignCountryAddressContract.Event.SetScaState -> {
                // Requests the SCA state for the IT address screen step.
                setScaStateComposeUseCase.invoke(this, ScaStep.ONBOARDING_IT_ADDRESS_SCREEN)
            }

            is OnboardingForeignCountryAddressContract.Event.LoadAddressDetails -> {
                // The onResult callback starts LoadCountries, and onFinish clears the loading
                // flag.
                networkCheckUseCaseWrapper {
                    getOnboardingForeignCountryAddressDetailsUseCase.invoke(
                        this,
                        onFinish = { viewModel ->
                            viewModel.handleEvent(OnboardingForeignCountryAddressContract.Event.SetLoading(false))
                        },
                        onResult = { viewModel, _ ->
                            viewModel.handleEvent(OnboardingForeignCountryAddressContract.Event.LoadCountries)
                        }
                    )
                }
            }

            is OnboardingForeignCountryAddressContract.Event.SavePlaceOfBirth -> {
                // Builds the request from the selected place of birth in city, country, county
                // order. This use case is told not to show loading, and loading is cleared on
                // success.
                networkCheckUseCaseWrapper {
                    onboardingSavePlaceOfBirthUseCase.invoke(
                        this,
                        SavePlaceOfBirthParams(
                            PlaceOfBirthRequest(
                                viewState.value.selectedPlaceOfBirth.value.cityOfBirthValue,
                                viewState.value.selectedPlaceOfBirth.value.countryOfBirthValue,
                                viewState.value.selectedPlaceOfBirth.value.countyOfBirthValue
                            )
                        ),
                        showLoading = false,
                        onSuccess = {
                            handleEvent(OnboardingForeignCountryAddressContract.Event.SetLoading(false))
                        }
                    )
                }
            }

            is OnboardingForeignCountryAddressContract.Event.ShowGeneralError -> {
                // Shows the general error step. The onError callback re-dispatches the retryEvent
                // carried by the event, so a failed LoadCountries is retried as LoadCountries.
                setScaStateComposeUseCase.invoke(
                    this,
                    ScaStep.ONBOARDING_GENERAL_ERROR_STEP,
                    onLoading = { viewModel ->
                        viewModel.handleEvent(OnboardingForeignCountryAddressContract.Event.SetLoading(false))
                    },
                    onError = { viewModel ->
                        viewModel.handleEvent(event.retryEvent)
                    }
                )
            }

            is OnboardingForeignCountryAddressContract.Event.LoadCountries -> {
                // Loading is set both before the call and again in onStart.
                networkCheckUseCaseWrapper {
                    handleEvent(OnboardingForeignCountryAddressContract.Event.SetLoading(true))

                    // onSuccess keeps the full list for search and selection, and onResult
                    // publishes the list shown in the UI. A failure goes through ShowGeneralError
                    // with LoadCountries as its retry event.
                    onboardingNomenclaturesCountriesUseCase.invoke(
                        this,
                        onStart = { viewModel ->
                            viewModel.handleEvent(OnboardingForeignCountryAddressContract.Event.SetLoading(true))
                        },
                        onFinish = { viewModel ->
                            viewModel.handleEvent(OnboardingForeignCountryAddressContract.Event.SetLoading(false))
                        },
                        onSuccess = { countries ->
                            initialCountryList = countries
                        },
                        onError = { viewModel ->
                            viewModel.handleEvent(
                                OnboardingForeignCountryAddressContract.Event.ShowGeneralError(
                                    OnboardingForeignCountryAddressContract.Event.LoadCountries
                                )
                            )
                        },
                        onResult = { _, countries ->
                            setState { copy(countryList = StateField(countries)) }
                        }
                    )
                }
            }

            is OnboardingForeignCountryAddressContract.Event.SetLoading -> {
                // The one place that writes isLoading. The other branches dispatch SetLoading
                // instead of writing the flag themselves.
                setState {
                    copy(isLoading = StateField(event.isLoading))
                }
            }

            is OnboardingForeignCountryAddressContract.Event.ExpandCountryList -> {
                setState {
                    copy(isCountryListExpanded = StateField(true))
                }
            }

            is OnboardingForeignCountryAddressContract.Event.CollapseCountryList -> {
                setState {
                    copy(isCountryListExpanded = StateField(false))
                }
            }

            is OnboardingForeignCountryAddressContract.Event.SearchCountry -> {
                // Always filters initialCountryList rather than the displayed list, so widening a
                // query brings back entries that a narrower query hid.
                setState {
                    copy(
                        countrySearchQuery = StateField(event.query),
                        countryList = StateField(initialCountryList.filter {
                            // The match ignores case, so a query of "ro" keeps a name containing
                            // "Ro". Items with a null nomenclature or null name never match.
                            it.nomenclature?.name?.contains(event.query, ignoreCase = true) == true
                        })
                    )
                }
            }

            is OnboardingForeignCountryAddressContract.Event.SelectCountry -> {
                // Scans countries in list order and stops at the first item whose code matches the
                // event code.
                for (country in initialCountryList) {
                    if (StringMatching.matches(country.nomenclature?.code, event.code)) {
                        // A matching item with no name stores an empty name next to the code.
                        val selectedCountryValue = country.nomenclature?.name ?: ""
                        setState {
                            // The first empty country slot takes the selection, otherwise the second one does
                            val isFirstCountryEmpty = viewState.value.firstCountry.value.code.isEmpty()
                            val countryListExpanded = StateField(false)
                            val firstCountry = if (isFirstCountryEmpty) {
                                StateField(CountryValue(event.code, selectedCountryValue))
                            } else {
                                StateField(
                                    CountryValue(
                                        viewState.value.firstCountry.value.code,
                                        viewState.value.firstCountry.value.name
                                    )
                                )
                            }
                            val secondCountry = if (!isFirstCountryEmpty) {
                                StateField(CountryValue(event.code, selectedCountryValue))
                            } else {
                                StateField(
                                    CountryValue(
                                        viewState.value.secondCountry.value.code,
                                        viewState.value.secondCountry.value.name
                                    )
                                )
                            }
                            // A selection also collapses the list and clears the search query.
                            copy(
                                isCountryListExpanded = countryListExpanded,
                                countrySearchQuery = StateField(""),
                                firstCountry = firstCountry,
                                secondCountry = secondCountry
                            )
                        }
                        // Returns from handleEvent itself, so the exception below is reached only
                        // when no item matched.
                        return
                    }
                }
                // Thrown out of handleEvent when no loaded country matches the code, including
                // when initialCountryList is still empty.
                throw NoSuchElementException(decodeXor(charArrayOf(), 0).intern())
            }

            is OnboardingForeignCountryAddressContract.Event.ShowInfo -> {
                setState {
                    copy(isInfoVisible = StateField(true))
                }
            }

            is OnboardingForeignCountryAddressContract.Event.HideInfo -> {
                setState {
                    copy(isInfoVisible = StateField(false))
                }
            }

            is OnboardingForeignCountryAddressContract.Event.OpenChatbot -> {
                // Starts the chatbot session through the inherited getChatbotSession.
                getChatbotSession()
            }

            else -> Unit
        }
    }

    /**
     * Turns char arrays into strings for navData keys and messages, calling methods that are
     * resolved by reflection and cached in DecoderCache.methods under fixed integer keys.
     */
    private companion object {
        /**
         * Seeds for decodeMethodName are derived from this value: shifted right by two in
         * transformChar, and masked with 0xa in decodePairs.
         */
        private const val NAME_SEED = 215
        /**
         * The bytes that decodeMethodName adds up, one per output byte after the first.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        /**
         * The substitution table for decodePairs. Each entry is passed through transformChar
         * before use.
         */
        private val charTable: CharArray? = charArrayOf()
        /**
         * Passed through transformChar to give the row width of the decodePairs table.
         */
        private val tableKey = '\u54b1'
        /**
         * Mixed with a constant for XorDecoderState.prepare, and also passed unchanged to each
         * per-character call in decodeXor.
         */
        private val xorKey = -6698736982014353720L

        /** Maps one character through the reflectively resolved table transform. */
        private fun transformChar(value: Int): Char {
            try {
                // The method is resolved once and cached, so later calls skip the class load and
                // name lookup.
                var method = DecoderCache.methods[592732776]
                if (method == null) {
                    val type = DecoderCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val seed = (NAME_SEED ushr 2).toByte()
                    val offset: Byte = 0
                    // The name is built by decodeMethodName with size 0, which yields a one-byte
                    // name without reading nameBytes.
                    method = type.getMethod(decodeMethodName(seed.toInt(), offset, offset), Int::class.javaPrimitiveType)
                    DecoderCache.methods[592732776] = method
                }
                // Called with a null receiver, so the target must be a static method taking an int
                // and returning a char.
                return (method as Method).invoke(null, value) as Char
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the target in InvocationTargetException,
                // so its cause is rethrown to surface the original error.
                throw e.cause ?: e
            }
        }

        /** Decodes an obfuscated string with a two-character substitution table. */
        private fun decodePairs(input: CharArray, shift: Byte, size: Int): String {
            // The reflective helpers read and write this shared state between the steps of each
            // character pair.
            val state = PairDecoderState()
            val source = charTable
            val table = if (source != null) {
                // The table is rebuilt from charTable on every call, so every entry goes through
                // transformChar each time.
                CharArray(source.size) { index -> transformChar(source[index].code) }
            } else {
                source
            }
            // The table is read as rows of this width, so the index of a cell is row * width +
            // column.
            val width = transformChar(tableKey.code).code
            var length = size
            val output = CharArray(length)
            // For an odd size, the last character is only shifted and the pairs stop before it.
            // For example, size 29 handles 14 pairs and index 28 separately.
            if (length % 2 != 0) {
                length--
                output[length] = (input[length].code - shift).toChar()
            }
            // Each pair is decoded as a unit, and state.index moves forward two at a time.
            if (length > 1) {
                state.index = 0
                while (state.index < length) {
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    // A pair of two equal characters is only shifted by the given amount and never
                    // uses the table.
                    if (state.first == state.second) {
                        output[state.index] = (state.first.code - shift).toChar()
                        output[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        // The reflective call receives the shared state and the width, fills in
                        // the row and column fields of the pair, and returns a column compared
                        // with secondColumn below.
                        val column = try {
                            var method = DecoderCache.methods[-40273166]
                            if (method == null) {
                                val type = DecoderCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val seed: Byte = 0
                                val offset = seed
                                method = type.getMethod(
                                    decodeMethodName(seed.toInt(), offset, offset),
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                DecoderCache.methods[-40273166] = method
                            }
                            (method as Method).invoke(
                                null,
                                state, state, width, state, state, width, state, state, width, state, state, width, state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the returned column equals secondColumn, the first cell comes from
                        // a second reflective call and the second cell is computed directly from
                        // the second row and column.
                        if (column == state.secondColumn) {
                            val firstIndex = try {
                                var method = DecoderCache.methods[2034981593]
                                if (method == null) {
                                    val type = DecoderCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val seed = (NAME_SEED and 0xa).toByte()
                                    val offset = (seed - 2).toByte()
                                    method = type.getMethod(
                                        decodeMethodName(seed.toInt(), offset, offset),
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    DecoderCache.methods[2034981593] = method
                                }
                                (method as Method).invoke(
                                    null,
                                    state, state, width, width, state, state, width, width, state, width, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // For example, with width 5, row 2 and column 3 give cell 13.
                            val secondIndex = state.secondRow * width + state.secondColumn
                            output[state.index] = table!![firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            output[state.index] = table!![firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        } else {
                            // Otherwise the two columns swap between the rows: each character
                            // takes its own row and the other character's column.
                            val firstIndex = state.firstRow * width + state.secondColumn
                            val secondIndex = state.secondRow * width + state.firstColumn
                            output[state.index] = table!![firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        }
                    }
                    // Moves to the next pair. The state fields filled above are overwritten on the
                    // next pass.
                    state.index += 2
                }
            }
            for (index in output.indices) {
                // A final XOR with a fixed constant is applied to every output character,
                // including the shifted ones.
                output[index] = (output[index].code xor 0x359a).toChar()
            }
            return String(output)
        }

        /** Decodes an obfuscated string with a rolling XOR key; the first four characters are the seed. */
        private fun decodeXor(input: CharArray, offset: Int): String {
            val state = XorDecoderState()
            // prepare returns the working array. Its first four characters seed the mixing, and
            // the rest become the result.
            val chars = XorDecoderState.prepare(xorKey xor 0xc2633718d77256e4uL.toLong(), input, offset)
            // Starts after the four seed characters.
            state.index = 4
            while (state.index < chars.size) {
                state.position = state.index - 4
                val target = state.index
                // Each character is XORed with one of the four seed characters, chosen by index %
                // 4. For example, index 6 uses chars[2] and has position 2.
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val position = state.position.toLong()
                val key = xorKey
                try {
                    var method = DecoderCache.methods[-1783642377]
                    if (method == null) {
                        method = (DecoderCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType
                        )
                        DecoderCache.methods[-1783642377] = method
                    }
                    // The reflective call maps the mixed value, its position and xorKey to the
                    // final character for this slot.
                    chars[target] = (method as Method).invoke(null, mixed, position, key) as Char
                    // Nothing else in the loop changes state.index, so the loop relies on this
                    // advance call to move it forward and end.
                    var advance = DecoderCache.methods[-551961777]
                    if (advance == null) {
                        advance = (DecoderCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod(
                            "",
                            Any::class.java, Any::class.java
                        )
                        DecoderCache.methods[-551961777] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four seed characters are dropped, so a prepared array of 10 gives a 6-character
            // string.
            return String(chars, 4, chars.size - 4)
        }

        /** Builds a reflective method name from the running sum of the name bytes. */
        private fun decodeMethodName(seed: Int, offset: Byte, size: Byte): String {
            // Offset 0 starts reading nameBytes at index 4, and each unit of offset moves the
            // start back by two.
            var index = 4 - offset * 2
            var value = seed + 65
            val source = nameBytes
            // The name is always 3 * size + 1 bytes long. Size 0 gives a single byte and size 2
            // gives seven.
            val length = size * 3 + 1
            val result = ByteArray(length)
            var position = 0
            // With no nameBytes, the starting value and index are changed, and any name longer
            // than one byte would then fail at the !! below.
            if (source == null) {
                value = index + length
                index++
            }
            // Each byte is a running sum: the seed plus 65 first, then that value plus successive
            // nameBytes entries, truncated to a byte when stored.
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                // ISO_8859_1 maps each byte to exactly one character, so the name's length equals
                // the byte count.
                if (next == length) {
                    return String(result, Charsets.ISO_8859_1)
                }
                // The next byte's value is built from the next entry. This line is not reached for
                // the last byte because the loop returns first.
                value += source!![index]
                position = next
                index++
            }
        }
    }
}
