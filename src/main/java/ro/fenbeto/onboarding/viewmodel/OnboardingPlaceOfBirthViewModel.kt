/*
 * Drives a place-of-birth onboarding screen. It loads a country list once on creation and keeps it
 * in initialCountryList, then answers each UI event by copying PlaceOfBirthState with new input
 * text, filtered selection lists or modal flags. County options come from the selected country's
 * details, and city options come from the county whose value equals the county input text. On
 * continue, the typed country, county and city texts are matched back against those lists to get
 * their values, and the texts and values are emitted together as a PlaceOfBirthConfirmed effect.
 * Navigation keys and the two place constants are produced at run time by the companion's decrypt
 * routine.
 */
package ro.fenbeto.onboarding.viewmodel

import android.os.Parcelable
import domain.CipherState
import domain.CipherSupport
import domain.City
import domain.County
import domain.CountryItem
import domain.GetCountriesNomenclatureUseCase
import domain.Injected
import domain.InputValidator
import domain.OnboardingProcessPhase
import domain.ParcelUtils
import domain.PlaceOfBirthContract
import domain.PlaceOfBirthState
import domain.SelectionList
import domain.TextMatcher
import domain.TextNormalizer
import ro.fenbeto.commons.components.OnboardingViewModel
import ro.fenbeto.commons.model.SelectedPlaceOfBirthModel
import java.lang.reflect.Method
import java.util.NoSuchElementException

/**
 * The use case arrives by injection, and the type arguments bind the base view model to this
 * screen's state, event and effect types, with Any? in the remaining slot.
 */
class OnboardingPlaceOfBirthViewModel @Injected constructor(
    private val onboardingNomenclaturesCountriesUseCase: GetCountriesNomenclatureUseCase
) : OnboardingViewModel<PlaceOfBirthState, PlaceOfBirthContract.Event, Any?, PlaceOfBirthContract.Effect>() {

    /**
     * Only a successful LoadCountries call assigns this list, so it stays empty until loading
     * finishes. Country search, the country modal and the continue lookup all read it.
     */
    internal var initialCountryList: List<CountryItem> = emptyList()

    /**
     * Delegates to determineOnboardingProcessPhase, which reads the phase from navigation data on
     * each call.
     */
    override fun setOnboardingProcessPhase(): OnboardingProcessPhase = determineOnboardingProcessPhase()

    override fun setInitialState(): PlaceOfBirthState = PlaceOfBirthState()

    override fun onCreate() {
        super.onCreate()
        // Dispatching LoadCountries here starts the country fetch before the user can open any
        // list.
        handleEvent(PlaceOfBirthContract.Event.LoadCountries)
    }

    override fun onResume() {
        super.onResume()

        // The bundle key is decoded at run time. The cast that follows requires the unwrapped
        // parcel to be a SelectedPlaceOfBirthModel.
        val parcelable = navData.getParcelable<Parcelable>(
            decrypt(charArrayOf(), 0, charArrayOf(), '\ud813', charArrayOf())
        )
        val onboardingPlaceOfBirthModel =
            if (parcelable != null) ParcelUtils.unwrap(parcelable) as SelectedPlaceOfBirthModel else null

        // A model equal to SelectedPlaceOfBirthModel("") counts as no saved selection, so the
        // fields are restored only from a model that carries data.
        if (onboardingPlaceOfBirthModel != null &&
            onboardingPlaceOfBirthModel != SelectedPlaceOfBirthModel("")
        ) {
            setState { state ->
                val (countryInput, _, countyInput, _, cityInput, _) = onboardingPlaceOfBirthModel
                state.copy(
                    countryInput = state.countryInput.copy(value = countryInput.orEmpty()),
                    countyInput = state.countyInput.copy(value = countyInput.orEmpty()),
                    cityInput = state.cityInput.copy(value = cityInput.orEmpty()),
                )
            }
        }
    }

    override fun handleEvent(event: PlaceOfBirthContract.Event) {
        // The base class sees every event first; events not listed below fall into the empty else
        // branch.
        super.handleEvent(event)

        when (event) {
            is PlaceOfBirthContract.Event.LoadCountries -> {
                // Errors go to doOnError because shouldHandleBackendFailure is false, and that
                // lambda stores the error in localErrorType. No loading state is shown.
                networkCheckUseCaseWrapper {
                    onboardingNomenclaturesCountriesUseCase.execute(
                        viewModel = this,
                        doOnLoading = { },
                        shouldHandleBackendFailure = false,
                        doOnError = { networkError ->
                            setState { state -> state.copy(localErrorType = networkError) }
                        },
                        doOnSuccess = { countries ->
                            initialCountryList = countries
                        },
                    )
                }
            }
            is PlaceOfBirthContract.Event.CountryFieldClicked -> {
                // Each opening resets the list to the full initialCountryList, so a filter from an
                // earlier search does not carry over.
                setState { state ->
                    state.copy(
                        countryList = SelectionList(initialCountryList),
                        isCountryModalOpen = true,
                    )
                }
            }
            is PlaceOfBirthContract.Event.CountryModalDismissed -> {
                setState { state ->
                    state.copy(
                        isCountryModalOpen = false,
                    )
                }
            }
            is PlaceOfBirthContract.Event.CountrySelected -> {
                // The whole CountryItem is kept because its details supply the counties used by
                // regionItemModels and by continue.
                setState { state ->
                    state.copy(
                        selectedCountry = state.selectedCountry.copy(value = event.country),
                        countryInput = state.countryInput.copy(value = event.country.details?.name.orEmpty()),
                        isCountryModalOpen = false,
                    )
                }
            }
            is PlaceOfBirthContract.Event.CountrySearchChanged -> {
                setState { state ->
                    state.copy(
                        countryList = SelectionList(
                            initialCountryList.filter {
                                // Case-insensitive substring match on the country name. An empty
                                // query keeps every item, and an item without a name matches only
                                // the empty query.
                                it.details?.name.orEmpty().contains(event.query, ignoreCase = true)
                            }
                        ),
                    )
                }
            }
            is PlaceOfBirthContract.Event.CountyFieldClicked -> {
                // The list is null when no country is selected or the selected country has no
                // counties.
                setState { state ->
                    state.copy(
                        countyList = SelectionList(regionItemModels()),
                        isCountyModalOpen = true,
                    )
                }
            }
            is PlaceOfBirthContract.Event.CountyModalDismissed -> {
                setState { state ->
                    state.copy(
                        isCountyModalOpen = false,
                    )
                }
            }
            is PlaceOfBirthContract.Event.CountryTextChanged -> {
                // Text longer than the limit is dropped and the state stays unchanged, so the
                // field stops growing at MAX_CHAR_NUMBERS_LIMIT.
                if (InputValidator.hasValidLength(event.text, MAX_CHAR_NUMBERS_LIMIT))
                    setState { state ->
                        state.copy(
                            countryInput = state.countryInput.copy(value = event.text),
                        )
                    }
            }
            is PlaceOfBirthContract.Event.CountySelected -> {
                // Only the county name is stored. citiesItemModels later looks up the county whose
                // value equals this text.
                setState { state ->
                    state.copy(
                        countyInput = state.countyInput.copy(value = event.county.name.orEmpty()),
                        isCountyModalOpen = false,
                    )
                }
            }
            is PlaceOfBirthContract.Event.CountySearchChanged -> {
                setState { state ->
                    state.copy(
                        countyList = SelectionList(
                            regionItemModels()?.filter {
                                // When regionItemModels returns null, the filter is skipped and
                                // the selection list gets null.
                                it.name.orEmpty().contains(event.query, ignoreCase = true)
                            }
                        ),
                    )
                }
            }
            is PlaceOfBirthContract.Event.CityFieldClicked -> {
                // citiesItemModels throws NoSuchElementException when no listed county matches the
                // county input.
                setState { state ->
                    state.copy(
                        cityList = SelectionList(citiesItemModels()),
                        isCityModalOpen = true,
                    )
                }
            }
            is PlaceOfBirthContract.Event.CityModalDismissed -> {
                setState { state ->
                    state.copy(
                        isCityModalOpen = false,
                    )
                }
            }
            is PlaceOfBirthContract.Event.CitySelected -> {
                setState { state ->
                    state.copy(
                        cityInput = state.cityInput.copy(value = event.city.name.orEmpty()),
                        isCityModalOpen = false,
                    )
                }
            }
            is PlaceOfBirthContract.Event.CityTextChanged -> {
                // City text is stored without the length or content checks applied to the other
                // two fields.
                setState { state ->
                    state.copy(
                        cityInput = state.cityInput.copy(value = event.text),
                    )
                }
            }
            is PlaceOfBirthContract.Event.CountyTextChanged -> {
                // The text is accepted only if it does not contain a run-time decoded string and
                // also passes InputValidator.isValidInput.
                if (!TextMatcher.containsText(
                        event.text,
                        decrypt(charArrayOf(), 1090635788, charArrayOf('\u1f4c'), '\uea8c', charArrayOf())
                    ) && InputValidator.isValidInput(event.text)
                ) {
                    setState { state ->
                        state.copy(
                            countyInput = state.countyInput.copy(value = event.text),
                        )
                    }
                }
            }
            is PlaceOfBirthContract.Event.ContinueClicked -> {
                // The first loaded country whose name matches the typed text supplies the value,
                // or "" when its details or value are null. If no country matches, a
                // NoSuchElementException is thrown.
                val countryValue: String = (initialCountryList.firstOrNull {
                    TextMatcher.matches(it.details?.name, viewState.value.countryInput.value)
                } ?: throw NoSuchElementException(
                    decrypt(charArrayOf(), 0, charArrayOf(), '\ue6dc', charArrayOf())
                )).details?.value ?: ""

                // A county value is derived only when the normalized country text equals ROMANIA.
                // The search uses the counties of selectedCountry, not those of the country
                // matched above.
                val countyValue: String =
                    if (TextNormalizer.normalize(viewState.value.countryInput.value).toString() == ROMANIA) {
                        // A null county list gives "", while a county list with no name matching
                        // the input throws.
                        viewState.value.selectedCountry.value.details?.counties?.let { counties ->
                            (counties.firstOrNull {
                                TextMatcher.matches(it.name, viewState.value.countyInput.value)
                            } ?: throw NoSuchElementException(
                                decrypt(charArrayOf(), 0, charArrayOf(), '\ue6dc', charArrayOf())
                            )).value
                        } ?: ""
                    } else ""

                var cityValue: String
                if (TextNormalizer.normalize(viewState.value.countryInput.value).toString() == ROMANIA) {
                    // The cities are the ones shown the last time the city modal was opened or
                    // searched.
                    var cities: List<City>? = viewState.value.cityList.items
                    // A single placeholder city without name and value means the cities come from the county
                    if (cities != null && cities.size == 1) {
                        val firstValue = cities.first().value
                        if (firstValue != null && firstValue.isEmpty()) {
                            val firstName = cities.first().name
                            if (firstName != null && firstName.isEmpty()) {
                                // The placeholder is replaced by the cities of the county whose
                                // value equals countyValue; if no listed county has that value,
                                // this throws.
                                cities = viewState.value.countyList.items?.let { counties ->
                                    (counties.firstOrNull { it.value == countyValue }
                                        ?: throw NoSuchElementException(
                                            decrypt(charArrayOf(), 0, charArrayOf(), '\ue6dc', charArrayOf())
                                        )).cities
                                }
                            }
                        }
                    }
                    // An unmatched city or a city without a value gives "" rather than an
                    // exception.
                    cityValue = cities?.firstOrNull {
                        TextMatcher.matches(it.name, viewState.value.cityInput.value)
                    }?.value ?: ""
                    // When no city value was found and countyValue equals BUCURESTI under
                    // equalsText with true as its third argument, the constant itself becomes the
                    // city value.
                    if (cityValue.isEmpty() && TextMatcher.equalsText(BUCURESTI, countyValue, true)) {
                        cityValue = BUCURESTI
                    }
                } else {
                    // Outside that country the free-typed city text doubles as the value.
                    cityValue = viewState.value.cityInput.value
                }

                setEffect {
                    // The model takes pairs of text and derived value in order: country, county,
                    // then city.
                    PlaceOfBirthContract.Effect.PlaceOfBirthConfirmed(
                        SelectedPlaceOfBirthModel(
                            viewState.value.countryInput.value,
                            countryValue,
                            viewState.value.countyInput.value,
                            countyValue,
                            viewState.value.cityInput.value,
                            cityValue,
                        )
                    )
                }
            }
            is PlaceOfBirthContract.Event.ChatbotClicked -> {
                getChatbotSession()
            }
            else -> {}
        }
    }

    /**
     * Internal so the county modal and county search share one source: the counties of the
     * currently selected country.
     */
    internal fun regionItemModels(): List<County>? {
        return viewState.value.selectedCountry.value.details?.counties
    }

    private fun citiesItemModels(): List<City>? {
        // Returns null when no county list has been shown yet, so the city list can be empty
        // without an exception.
        val counties = viewState.value.countyList.items ?: return null
        // The county input holds the text set by CountySelected or CountyTextChanged, and it is
        // compared with each county's value field.
        val county = counties.firstOrNull {
            it.value == viewState.value.countyInput.value
        } ?: throw NoSuchElementException(
            decrypt(charArrayOf(), 0, charArrayOf(), '\ue6dc', charArrayOf())
        )
        return county.cities
    }

    /**
     * A missing navigation string and any string other than the decoded update marker both lead to
     * the onboarding phase. Only an exact match selects the update phase.
     */
    private fun determineOnboardingProcessPhase(): OnboardingProcessPhase {
        val phase = navData.getString(
            decrypt(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf())
        ) ?: return OnboardingProcessPhase.Onboarding.PlaceOfBirth

        if (phase == decrypt(charArrayOf(), 0, charArrayOf(), '\u9868', charArrayOf()))
            return OnboardingProcessPhase.Update.PlaceOfBirthUpdate

        return OnboardingProcessPhase.Onboarding.PlaceOfBirth
    }

    companion object {
        /**
         * Upper bound on the length of the country text, checked in CountryTextChanged.
         */
        const val MAX_CHAR_NUMBERS_LIMIT = 100

        private val nameTable = byteArrayOf()
        private const val NAME_SEED = 13

        /**
         * These key fields feed the final XOR in decrypt and are assigned by initKeys.
         */
        private var keyLong = 0L
        private var keyInt = 0
        private var keyChar = '\u0000'

        /**
         * This init block comes before the ROMANIA and BUCURESTI initializers, and companion
         * initializers run in textual order, so the keys are set before those constants are
         * decoded.
         */
        init {
            initKeys()
        }

        @JvmField
        val ROMANIA: String = decrypt(charArrayOf(), -1518327511, charArrayOf(), '\u0000', charArrayOf())

        @JvmField
        val BUCURESTI: String = decrypt(charArrayOf(), -1032130904, charArrayOf(), '\u0000', charArrayOf())

        private fun initKeys() {
            keyLong = 9091969481185780490L
            keyInt = 1657103114
            keyChar = '\u5396'
        }

        // Decodes an encoded string; the cipher steps are looked up reflectively and cached.
        private fun decrypt(seed: CharArray, shift: Int, data: CharArray, salt: Char, table: CharArray): String {
            val cipherState = CipherState()
            // The seed and table are copied and then changed, so the caller's arrays are never
            // modified.
            val seedCopy = CharArray(seed.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(seed, 0, seedCopy, 0, seedCopy.size)
            System.arraycopy(table, 0, tableCopy, 0, tableCopy.size)
            // The salt is XORed into the first seed character, and the shift is added to the third
            // table character, before the loop starts.
            seedCopy[0] = (seedCopy[0].code xor salt.code).toChar()
            tableCopy[2] = (tableCopy[2].code + shift).toChar()
            val length = data.size
            val result = CharArray(length)
            // cipherState.index is the loop counter, and it is also passed to each reflective step
            // so those steps can read and change the shared state.
            cipherState.index = 0
            while (cipherState.index < length) {
                try {
                    // Each step method is looked up by reflection only once per cache key and then
                    // reused from methodCache on later characters and later calls.
                    var firstStep = CipherSupport.methodCache.get(-818761910)
                    if (firstStep == null) {
                        val owner = CipherSupport.loadClass('\uc39f', 589, 59) as Class<*>
                        firstStep = owner.getMethod(decodeName(0, 0, (-1).toShort()), Any::class.java)
                        CipherSupport.methodCache.put(-818761910, firstStep)
                    }
                    // The first step's result indexes the table copy, and the second step's result
                    // indexes both the seed and the table copy.
                    val first = (firstStep as Method).invoke(null, cipherState) as Int

                    var secondStep = CipherSupport.methodCache.get(-1356573093)
                    if (secondStep == null) {
                        secondStep = (CipherSupport.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        CipherSupport.methodCache.put(-1356573093, secondStep)
                    }
                    val second = (secondStep as Method).invoke(null, cipherState) as Int

                    // The seed character at position index modulo 4 is multiplied by 32718 and
                    // passed, with the selected table character, to the third step, which acts on
                    // cipherState.
                    val seedMix = seedCopy[cipherState.index % 4].code * 32718
                    val tableChar = tableCopy[first]
                    var thirdStep = CipherSupport.methodCache.get(1813657188)
                    if (thirdStep == null) {
                        thirdStep = (CipherSupport.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        CipherSupport.methodCache.put(1813657188, thirdStep)
                    }
                    (thirdStep as Method).invoke(null, cipherState, seedMix, tableChar.code)

                    val secondMix = seedCopy[second].code * 32718
                    val secondChar = tableCopy[first]
                    var fourthStep = CipherSupport.methodCache.get(-1139470247)
                    if (fourthStep == null) {
                        val owner = CipherSupport.loadClass('\uf425', 1336, 16) as Class<*>
                        // NAME_SEED is 13, and 13 and 3 is 1, so offset is 1, count is 0 and the
                        // start argument is -1.
                        val offset = NAME_SEED and 3
                        val count = offset - 1
                        fourthStep = owner.getMethod(
                            decodeName(offset, count, (count - 1).toShort()),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        CipherSupport.methodCache.put(-1139470247, fourthStep)
                    }
                    val mixedChar = (fourthStep as Method).invoke(null, secondMix, secondChar.code) as Char

                    // The mixed character is written back into the table, and cipherState.current
                    // into the seed, so each output character depends on the earlier ones.
                    tableCopy[second] = mixedChar
                    seedCopy[second] = cipherState.current
                    // Each output character is the data character XORed with the updated seed
                    // character and with masks derived from the three key fields.
                    val mixed = (data[cipherState.index].code xor seedCopy[second].code).toLong() xor
                        (keyLong xor 0x7e2d2a1262c5630aL) xor
                        (keyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                        (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()
                    result[cipherState.index] = mixed.toInt().toChar()
                    cipherState.index++
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException, so rethrowing the
                    // cause surfaces the underlying error instead of the wrapper.
                    throw e.cause ?: e
                }
            }
            // Interning returns the same String instance for equal decoded text.
            return String(result).intern()
        }

        // Builds a reflective method name from the byte table.
        private fun decodeName(offset: Int, count: Int, start: Short): String {
            // The name length is count * 2 + 1, so count 0 gives a one-character name. In that
            // case the loop stores the starting value once and returns before it reads the table.
            val length = count * 2 + 1
            // The first byte starts at offset * 7 + 114. Each later byte adds the next table
            // entry, read from position start + 5 onward.
            var current = offset * 7 + 114
            var position = start + 4
            val table: ByteArray? = nameTable
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            // Without a table, the starting value is raised by the last index instead.
            if (table == null) {
                current += last
            }
            while (true) {
                bytes[index] = current.toByte()
                if (index == last) {
                    // Bytes are mapped through and 0xff, so each character is read as an unsigned
                    // value from 0 to 255 rather than a sign-extended one.
                    return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                }
                position++
                index++
                current += table!![position]
            }
        }
    }
}
