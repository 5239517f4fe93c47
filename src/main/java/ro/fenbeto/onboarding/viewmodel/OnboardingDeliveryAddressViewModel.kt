/*
 * Drives the onboarding delivery address screen: it loads the country list, checks each typed
 * address field and writes only accepted input into the immutable view state through setState
 * copies. On create it picks a filtered or a full country fetch from the address scope in the
 * navigation data. On resume it applies that scope and any home address passed in. On continue it
 * emits an effect carrying the scope and a HomeAddressModel built from the state. Lookup keys,
 * input markers and country names come from runtime decoders in the companion, whose tables
 * initTables fills during class initialisation, so those tables must exist before any such value
 * is read.
 */
package ro.fenbeto.onboarding.viewmodel

import android.os.Parcelable
import domain.AddressValidator
import domain.BaseUseCase
import domain.CharDecoderState
import domain.CityItemModel
import domain.ConstructorInject
import domain.CountryItemModel
import domain.FeistelState
import domain.FieldState
import domain.OnboardingAddressScope
import domain.OnboardingCountriesFilteredUseCase
import domain.OnboardingDeliveryAddressContract.Effect
import domain.OnboardingDeliveryAddressContract.Event
import domain.OnboardingDeliveryAddressState
import domain.OnboardingNomenclaturesCountriesUseCase
import domain.OnboardingProcessPhase
import domain.ParcelableConverter
import domain.ReflectionCache
import domain.RegionItemModel
import domain.TextDispatcher
import domain.TextFieldData
import domain.TextOps
import ro.fenbeto.businessmodel.onboarding.model.HomeAddressModel
import ro.fenbeto.commons.components.OnboardingViewModel
import java.lang.reflect.Method

/**
 * ViewModel for the onboarding delivery address step.
 *
 * This ViewModel is responsible for handling address selection and entry,
 * including validation of postal codes and addresses.
 * @param onboardingNomenclaturesCountriesUseCase Use case for retrieving the complete list of countries.
 * @param onboardingCountriesFilteredUseCase Use case for retrieving a filtered list of countries.
 */
class OnboardingDeliveryAddressViewModel @ConstructorInject constructor(
    private val onboardingNomenclaturesCountriesUseCase: OnboardingNomenclaturesCountriesUseCase,
    private val onboardingCountriesFilteredUseCase: OnboardingCountriesFilteredUseCase
) : OnboardingViewModel() {

    /**
     * Read once at construction from the navigation data; null when the entry is absent.
     * determineOnboardingProcessPhase reads the same key again itself instead of using this field.
     */
    private val onbAddressScope: String? = navData.getString(decodeChars(16, 22, '\u0000').intern())
    /**
     * Last country list fetched by either use case, shared between the fetch callbacks and the
     * country dropdown events. The failure callbacks reset it to empty. Opening, searching and
     * selecting all put this list back into countryOptions, so no filtering happens in this class.
     */
    internal var initialCountryList: List<CountryItemModel> = emptyList()

    /**
     * Sets the initial state for the onboarding delivery address screen.
     * @return The initial state of the onboarding delivery address screen.
     */
    override fun setInitialState() = OnboardingDeliveryAddressState()

    /**
     * Sets the onboarding process phase.
     * The phase is determined from the navigation data.
     * @return The onboarding process phase.
     */
    override fun setOnboardingProcessPhase() = determineOnboardingProcessPhase()

    /**
     * Handles the creation of the ViewModel.
     * Starts loading either the filtered or the complete list of countries, depending on the address scope.
     */
    override fun onCreate() {
        super.onCreate()
        // A null scope never equals the decoded value, so a missing scope entry always leads to
        // the full country fetch.
        if (onbAddressScope == decodeInts(intArrayOf(), 29).intern()) {
            handleEvent(Event.FetchFilteredCountries)
        } else {
            handleEvent(Event.FetchCountries)
        }
    }

    /**
     * Handles the resume of the ViewModel.
     * Applies the address scope and a home address passed through the navigation data, if any.
     */
    override fun onResume() {
        super.onResume()
        // The stored Parcelable is unwrapped and cast to a nullable HomeAddressModel, so a missing
        // entry yields null and the state is left as it is.
        val homeAddressModel = navData.getParcelable<Parcelable>(decodeChars(91, 21, '\u3cc9').intern())
            ?.let { ParcelableConverter.unwrap(it) as HomeAddressModel? }
        // The entry is removed right after it is read, so a later resume finds nothing and does
        // not overwrite fields the user has edited since with the passed address.
        navData.remove(decodeChars(91, 21, '\u3cc9').intern())

        // Enum valueOf throws IllegalArgumentException when the stored string names no
        // OnboardingAddressScope constant, so the scope entry must hold an exact constant name.
        onbAddressScope?.let {
            setState {
                copy(
                    scope = FieldState(OnboardingAddressScope.valueOf(it))
                )
            }
        }

        homeAddressModel?.let {
            setState { copy(homeAddress = FieldState(it)) }
        }
    }

    /**
     * Processes a UI event.
     * @param intent UI event to process.
     */
    override fun handleEvent(intent: Event) {
        // Both markers are decoded again on every event, and each decodeInts call rebuilds its key
        // tables. Input that contains either marker is refused by the postal code, region and city
        // branches, and the street branch refuses the first one.
        val firstMarker = decodeInts(intArrayOf(-1614319450, 245757271), 1).intern()
        val secondMarker = decodeChars(90, 1, '\u0000').intern()
        // The base handler runs first, before this class acts on the event.
        super.handleEvent(intent)

        when (intent) {
            is Event.FetchFilteredCountries -> networkCheckUseCaseWrapper {
                // Success stores the countries in initialCountryList and publishes them as
                // countryOptions. The two-argument failure callback only clears the cached list,
                // so countryOptions keeps whatever it held before.
                BaseUseCase.launch(
                    onboardingCountriesFilteredUseCase,
                    this,
                    null,
                    { _: Any? -> },
                    null,
                    false,
                    { countries: List<CountryItemModel> ->
                        initialCountryList = countries
                        setState { copy(countryOptions = FieldState(countries)) }
                    },
                    null,
                    { _: Any?, _: Any? -> initialCountryList = emptyList() },
                    186
                )
            }

            is Event.FetchCountries -> networkCheckUseCaseWrapper {
                // Same callbacks as the filtered fetch, so the two sources differ only in the use
                // case passed.
                BaseUseCase.launch(
                    onboardingNomenclaturesCountriesUseCase,
                    this,
                    null,
                    { _: Any? -> },
                    null,
                    false,
                    { countries: List<CountryItemModel> ->
                        initialCountryList = countries
                        setState { copy(countryOptions = FieldState(countries)) }
                    },
                    null,
                    { _: Any?, _: Any? -> initialCountryList = emptyList() },
                    186
                )
            }

            is Event.PostalCodeChanged -> {
                // A foreign address is one whose country differs from ROMANIA under either address
                // scope. Any other scope, or a Romanian country, takes the Romanian rules below.
                val isEditingForeignAddress =
                    getViewState().value.scope.value == OnboardingAddressScope.EDIT_SCREEN_ADDRESS_ONB_SCOPE &&
                        getViewState().value.country.value != ROMANIA
                val isAddingForeignAddress =
                    getViewState().value.scope.value == OnboardingAddressScope.ADD_OR_EDIT_ADDRESS_ONB_SCOPE &&
                        getViewState().value.country.value != ROMANIA
                // Romanian path: a valid code is accepted at any length, while an invalid one is
                // kept only while it is shorter than ZIP_CODE_MAX_LENGTH_RO, so partial input can
                // be typed. For example "0123" has length 4 and is kept, but an invalid "1234567"
                // is dropped.
                if (!isAddingForeignAddress && !isEditingForeignAddress) {
                    if (AddressValidator.isValidRomanianPostalCode(intent.value)) {
                        setState { copy(postalCode = FieldState(TextFieldData(intent.value))) }
                        return
                    }
                    if (intent.value.length < ZIP_CODE_MAX_LENGTH_RO) {
                        setState { copy(postalCode = FieldState(TextFieldData(intent.value))) }
                    }
                    // Returning here keeps Romanian input out of the foreign rules below, even
                    // when it was refused.
                    return
                }
                // The marker-free copy is only used for length checks and for the edit-scope value
                // stored below.
                val cleanedPostalCode = TextOps.replace(intent.value, firstMarker, "")
                // Foreign full-length path: with no marker and at least
                // ZIP_CODE_MAX_LENGTH_ANOTHER_COUNTRY (5) characters, the code must pass the
                // foreign validator. A longer code that fails it matches neither branch and is
                // dropped.
                if (!TextOps.contains(intent.value, firstMarker) &&
                    !TextOps.contains(intent.value, secondMarker) &&
                    cleanedPostalCode.length >= ZIP_CODE_MAX_LENGTH_ANOTHER_COUNTRY &&
                    AddressValidator.isValidForeignPostalCode(intent.value)
                ) {
                    setState { copy(postalCode = FieldState(TextFieldData(intent.value))) }
                    return
                }
                // Foreign partial path: fewer than 5 characters without markers are passed to the
                // validator's dispatch, and the result is cast to Boolean. A four-character entry
                // such as "SW1A" is decided here.
                if (!TextOps.contains(intent.value, firstMarker) &&
                    !TextOps.contains(intent.value, secondMarker) &&
                    cleanedPostalCode.length < ZIP_CODE_MAX_LENGTH_ANOTHER_COUNTRY
                ) {
                    val validator = AddressValidator.Companion
                    // The validator companion and the raw input go through the validator's generic
                    // dispatch, and its result decides acceptance.
                    if (AddressValidator.dispatch(
                            arrayOf<Any?>(validator, intent.value),
                            -2067167164,
                            2067167169,
                            System.identityHashCode(validator)
                        ) as Boolean
                    ) {
                        setState {
                            copy(
                                postalCode = FieldState(
                                    TextFieldData(if (isEditingForeignAddress) cleanedPostalCode else intent.value)
                                )
                            )
                        }
                    }
                }
            }

            is Event.StreetChanged -> {
                // Street input is refused if it contains the first marker, even when the validator
                // would accept it.
                if (!TextOps.contains(intent.value, firstMarker) && AddressValidator.isValidStreet(intent.value)) {
                    setState { copy(street = FieldState(TextFieldData(intent.value))) }
                }
            }

            is Event.StreetNumberChanged -> {
                if (AddressValidator.isValidStreetNumber(intent.value)) {
                    setState { copy(streetNumber = FieldState(TextFieldData(intent.value))) }
                }
            }

            is Event.BuildingChanged -> {
                val validator = AddressValidator.Companion
                // Building input is checked through the same dispatch entry point as short foreign
                // postal codes, with its own pair of numeric arguments.
                if (AddressValidator.dispatch(
                        arrayOf<Any?>(validator, intent.value),
                        -1853001197,
                        1853001210,
                        System.identityHashCode(validator)
                    ) as Boolean
                ) {
                    setState { copy(building = FieldState(TextFieldData(intent.value))) }
                }
            }

            is Event.StaircaseChanged -> {
                if (AddressValidator.isValidStaircase(intent.value)) {
                    setState { copy(staircase = FieldState(TextFieldData(intent.value))) }
                }
            }

            is Event.FloorChanged -> {
                if (AddressValidator.isValidFloor(intent.value)) {
                    setState { copy(floor = FieldState(TextFieldData(intent.value))) }
                }
            }

            is Event.ApartmentChanged -> {
                if (AddressValidator.isValidApartment(intent.value)) {
                    setState { copy(apartment = FieldState(TextFieldData(intent.value))) }
                }
            }

            is Event.RegionChanged -> {
                // Same two-tier rule as foreign cities: three or more characters
                // (ONB_CHAR_MIN_LIMIT) must be a full valid location name, and fewer only a valid
                // partial one. So "Al" gets the partial check and "Alba" the full one, and input
                // failing its tier is dropped.
                val cleanedRegion = TextOps.replace(intent.value, firstMarker, "")
                if (!TextOps.contains(intent.value, firstMarker) &&
                    !TextOps.contains(intent.value, secondMarker) &&
                    cleanedRegion.length >= ONB_CHAR_MIN_LIMIT &&
                    AddressValidator.isValidLocationName(intent.value)
                ) {
                    setState { copy(region = FieldState(TextFieldData(intent.value))) }
                } else if (!TextOps.contains(intent.value, firstMarker) &&
                    !TextOps.contains(intent.value, secondMarker) &&
                    cleanedRegion.length < ONB_CHAR_MIN_LIMIT &&
                    AddressValidator.isValidPartialLocationName(intent.value)
                ) {
                    setState { copy(region = FieldState(TextFieldData(intent.value))) }
                }
            }

            is Event.CityChanged -> {
                // Only the add-or-edit scope with a non-Romanian country uses the two-tier
                // location rules. The edit-screen scope and Romanian addresses use
                // isValidCityName. The city is stored as the raw value, not wrapped in
                // TextFieldData.
                val cleanedCity = TextOps.replace(intent.value, firstMarker, "")
                if (getViewState().value.scope.value == OnboardingAddressScope.ADD_OR_EDIT_ADDRESS_ONB_SCOPE &&
                    getViewState().value.country.value != ROMANIA
                ) {
                    if (!TextOps.contains(intent.value, firstMarker) &&
                        !TextOps.contains(intent.value, secondMarker) &&
                        cleanedCity.length >= ONB_CHAR_MIN_LIMIT &&
                        AddressValidator.isValidLocationName(intent.value)
                    ) {
                        setState { copy(city = FieldState(intent.value)) }
                    } else if (!TextOps.contains(intent.value, firstMarker) &&
                        !TextOps.contains(intent.value, secondMarker) &&
                        cleanedCity.length < ONB_CHAR_MIN_LIMIT &&
                        AddressValidator.isValidPartialLocationName(intent.value)
                    ) {
                        setState { copy(city = FieldState(intent.value)) }
                    }
                } else if (!TextOps.contains(intent.value, firstMarker) &&
                    AddressValidator.isValidCityName(intent.value)
                ) {
                    setState { copy(city = FieldState(intent.value)) }
                }
            }

            is Event.CityFieldClicked -> setState {
                // The options come from the currently selected region, so citiesItemModels can
                // throw NoSuchElementException when the region text matches none of the region
                // options.
                copy(cityOptions = FieldState(citiesItemModels()), cityDropdownExpanded = true)
            }

            is Event.CityDropdownDismissed -> setState { copy(cityDropdownExpanded = false) }

            is Event.RegionFieldClicked -> setState {
                // Regions come from the selected country's nomenclature, so the list is null until
                // selectedCountry carries one.
                copy(regionOptions = FieldState(regionItemModels()), regionDropdownExpanded = true)
            }

            is Event.LocalityFieldClicked -> setState {
                // Locality and city share the same source list, the cities of the selected region.
                copy(localityOptions = FieldState(citiesItemModels()), localityDropdownExpanded = true)
            }

            is Event.CountryFieldClicked -> setState {
                // Opening the country dropdown restores the full cached list, discarding any
                // earlier options.
                copy(countryOptions = FieldState(initialCountryList), countryDropdownExpanded = true)
            }

            is Event.RegionDropdownDismissed -> setState { copy(regionDropdownExpanded = false) }

            is Event.LocalityDropdownDismissed -> setState { copy(localityDropdownExpanded = false) }

            is Event.CountryDropdownDismissed -> setState { copy(countryDropdownExpanded = false) }

            is Event.CountrySelected -> setState {
                // Selecting a country only sets the country field. selectedCountry, which drives
                // the region list, changes only through SelectedCountryChanged.
                copy(
                    country = FieldState(intent.value),
                    countryOptions = FieldState(initialCountryList),
                    countryDropdownExpanded = false
                )
            }

            is Event.RegionSelected -> setState {
                // Options are rebuilt from the current nomenclature after the region text is
                // replaced.
                copy(
                    region = FieldState(TextFieldData(intent.value)),
                    regionOptions = FieldState(regionItemModels()),
                    regionDropdownExpanded = false
                )
            }

            is Event.CitySelected -> setState {
                copy(
                    city = FieldState(intent.value),
                    cityOptions = FieldState(citiesItemModels()),
                    cityDropdownExpanded = false
                )
            }

            is Event.LocalitySelected -> setState {
                // A selected locality is written into the city field, so locality and city share
                // one state slot.
                copy(
                    city = FieldState(intent.value),
                    localityOptions = FieldState(citiesItemModels()),
                    localityDropdownExpanded = false
                )
            }

            is Event.CountrySearchChanged -> setState {
                // Typed search text becomes the country value directly, and the options are reset
                // to the full list instead of being narrowed.
                copy(
                    country = FieldState(intent.value),
                    countryOptions = FieldState(initialCountryList)
                )
            }

            is Event.RegionSearchChanged -> setState {
                copy(
                    region = FieldState(TextFieldData(intent.value)),
                    regionOptions = FieldState(regionItemModels())
                )
            }

            is Event.SelectedCountryChanged -> setState { copy(selectedCountry = FieldState(intent.value)) }

            is Event.HomeAddressLoaded -> setState { copy(homeAddress = FieldState(intent.value)) }

            is Event.DropdownsDismissed -> setState {
                copy(
                    cityDropdownExpanded = false,
                    regionDropdownExpanded = false,
                    localityDropdownExpanded = false,
                    countryDropdownExpanded = false
                )
            }

            is Event.AdditionalDetailsChanged -> {
                // The state is written only when the stored text already equals the incoming
                // value. A differing value leaves the field unchanged.
                if (getViewState().value.additionalDetails.value.text.contentEquals(intent.value)) {
                    setState { copy(additionalDetails = FieldState(TextFieldData(intent.value))) }
                }
            }

            is Event.ContinueClicked -> {
                if (getViewState().value.additionalDetails.value.text.contentEquals(intent.value)) {
                    setState { copy(additionalDetails = FieldState(TextFieldData(intent.value))) }
                }
                // The effect reads the scope and builds the address from the view state inside the
                // effect lambda, so it reflects the state at the moment the lambda is run.
                setEffect {
                    Effect.AddressConfirmed(getViewState().value.scope.value, homeAddressModel())
                }
            }

            is Event.ChatbotClicked -> getChatbotSession()

            else -> Unit
        }
    }

    /**
     * Retrieves the list of item models representing the regions of the currently selected country.
     * @return A list of [RegionItemModel] objects, or null if not available.
     */
    private fun regionItemModels(): List<RegionItemModel>? =
        getViewState().value.selectedCountry.value.nomenclature?.regions

    /**
     * Retrieves the list of city item models of the region currently selected in the view state.
     * Returns null if the region options are not available.
     * @return List of [CityItemModel] objects representing the cities in the selected region, or null.
     * @throws NoSuchElementException if no region option matches the selected region.
     */
    private fun citiesItemModels(): List<CityItemModel>? {
        // Null region options give null instead of an exception, so the dropdowns show no cities
        // before regions are loaded.
        val regions = getViewState().value.regionOptions.value ?: return null
        // The first region whose name equals the region text wins, so with duplicate names later
        // entries are never reached.
        for (region in regions) {
            if (region.name == getViewState().value.region.value.text) {
                return region.cities
            }
        }
        // Reached when the options list is empty or holds no region with the current name.
        throw NoSuchElementException(decodeInts(intArrayOf(), 54).intern())
    }

    /**
     * Determines the onboarding process phase based on the navigation scope.
     *
     * @return [OnboardingProcessPhase.Address] representing the current onboarding process phase.
     */
    private fun determineOnboardingProcessPhase(): OnboardingProcessPhase.Address {
        // A missing scope entry counts as part of the main flow.
        val onbAddressScope = navData.getString(decodeChars(16, 22, '\u0000').intern())
            ?: return OnboardingProcessPhase.Address.PartOfFlow
        return when (onbAddressScope) {
            // One decoded value and any unknown value map to PartOfFlow. Only the two values in
            // the next branch give OneOffChange.
            decodeInts(intArrayOf(), 29).intern() -> OnboardingProcessPhase.Address.PartOfFlow
            decodeChars(67, 23, '\u0000').intern(),
            decodeChars(38, 29, '\u92aa').intern() -> OnboardingProcessPhase.Address.OneOffChange
            else -> OnboardingProcessPhase.Address.PartOfFlow
        }
    }

    /**
     * Builds a [HomeAddressModel] from the current values of the address fields.
     * @return A [HomeAddressModel] instance populated with the entered address.
     */
    private fun homeAddressModel(): HomeAddressModel {
        // Most text fields are passed through dispatchText before they go into the model.
        // additionalDetails, country and city are passed as read from the state.
        val street = dispatchText(getViewState().value.street.value.text)
        val streetNumberState = getViewState().value
        // Street number, staircase and apartment are read through the state's generic dispatch
        // instead of by property. The result must be a FieldState holding TextFieldData, or the
        // casts throw ClassCastException.
        val streetNumber = dispatchText(
            ((OnboardingDeliveryAddressState.dispatch(
                arrayOf<Any?>(streetNumberState),
                880432867,
                -880432866,
                System.identityHashCode(streetNumberState)
            ) as FieldState<*>).value as TextFieldData).text
        )
        val building = dispatchText(getViewState().value.building.value.text)
        val country = getViewState().value.country.value
        val region = dispatchText(getViewState().value.region.value.text)
        val staircaseState = getViewState().value
        val staircase = dispatchText(
            ((OnboardingDeliveryAddressState.dispatch(
                arrayOf<Any?>(staircaseState),
                -627616428,
                627616432,
                System.identityHashCode(staircaseState)
            ) as FieldState<*>).value as TextFieldData).text
        )
        val floor = dispatchText(getViewState().value.floor.value.text)
        val additionalDetails = getViewState().value.additionalDetails.value.text
        val apartmentState = getViewState().value
        val apartment = dispatchText(
            ((OnboardingDeliveryAddressState.dispatch(
                arrayOf<Any?>(apartmentState),
                1370224572,
                -1370224569,
                System.identityHashCode(apartmentState)
            ) as FieldState<*>).value as TextFieldData).text
        )
        val postalCode = dispatchText(getViewState().value.postalCode.value.text)
        // A newly entered address with no loaded home address gets an empty uuid.
        val uuid = getViewState().value.homeAddress.value?.uuid ?: ""
        val city = getViewState().value.city.value
        // The arguments are positional, so this order, with city after region and postalCode last,
        // must match the HomeAddressModel constructor.
        return HomeAddressModel(
            street,
            streetNumber,
            building,
            country,
            region,
            city,
            staircase,
            floor,
            additionalDetails,
            apartment,
            uuid,
            postalCode
        )
    }

    /** Passes the text through the text dispatcher and returns the result as a string. */
    private fun dispatchText(text: CharSequence): String =
        (TextDispatcher.dispatch(
            arrayOf<Any?>(text),
            -1395371703,
            1395371705,
            System.currentTimeMillis().toInt()
        ) as CharSequence).toString()

    /**
     * The companion keeps the input limits, the decoder tables and the decoded country names.
     * Kotlin runs its property initialisers and init block in source order, so the tables are
     * filled before ROMANIA and BUCURESTI are decoded.
     */
    companion object {
        /** Minimum number of characters which can be typed for the autocomplete entries */
        const val ONB_CHAR_MIN_LIMIT = 3

        /** Maximum of characters which can be typed for the text entries */
        const val MAX_CHAR_NUMBERS_LIMIT = 100

        /** Maximum of 10 characters which can be typed for the short text entries */
        const val MAX_TEN_CHAR_NUMBERS = 10

        /** Maximum of 40 characters which can be typed for street name */
        const val MAX_STREET_CHAR_NUMBERS = 40

        /** ZIP code length for Romania */
        const val ZIP_CODE_MAX_LENGTH_RO = 6

        /** ZIP code length for countries other than Romania */
        const val ZIP_CODE_MAX_LENGTH_ANOTHER_COUNTRY = 5

        /** Tables used by the string decoders, filled in by [initTables]. */
        private lateinit var encodedChars: CharArray
        // The same value goes into every character decode as the shared key, next to each call's
        // own key character.
        private var charKey = 0L
        // Nullable, but decodeInts asserts it non-null, so a null table fails there with
        // NullPointerException.
        private var encodedKeys: IntArray? = null
        // Read by decodeMethodName from index 4 - offset * 2 onward. Every call in this class
        // passes size 0, so that read is never reached.
        private val methodNameBytes = byteArrayOf()

        // This block must stay above ROMANIA and BUCURESTI. If it were moved below them,
        // decodeChars would read the lateinit encodedChars before assignment and throw
        // UninitializedPropertyAccessException.
        init {
            initTables()
        }

        // Exposed as a plain static field for Java callers. handleEvent compares the country value
        // against it to choose Romanian or foreign rules.
        @JvmField
        val ROMANIA: String = decodeChars(0, 7, '\u811d').intern()

        @JvmField
        val BUCURESTI: String = decodeChars(7, 9, '\u8958').intern()

        // Runs once, while the companion is initialised, and assigns all three tables together.
        private fun initTables() {
            encodedChars = charArrayOf()
            charKey = 820636035306099235L
            encodedKeys = intArrayOf()
        }

        /**
         * Looks up a method through the reflection cache, invokes it statically and
         * rethrows the cause of a failed invocation when there is one.
         */
        private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
            // Methods are cached by their integer key, and lookup runs only on a miss. If two
            // threads miss at once, both run the lookup and the later store replaces the earlier
            // one.
            try {
                var method = ReflectionCache.methods[key]
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methods[key] = method
                }
                // The receiver is null, so every method resolved here must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps a thrown exception in InvocationTargetException. Rethrowing its
                // cause makes callers see the original exception, and a lookup failure without a
                // cause is rethrown unchanged.
                throw e.cause ?: e
            }
        }

        /** Method that moves a decoder state to its next position. */
        private fun advanceMethod(): Method =
            (ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>)
                .getMethod(decodeMethodName(0, 0, 0), Any::class.java, Any::class.java)

        /** Decodes [length] characters of the character table starting at [offset]. */
        private fun decodeChars(offset: Int, length: Int, key: Char): String {
            // The loop relies on the reflective advance call to move state.index. Nothing else
            // changes it, so the loop ends only when that call brings index to length.
            val state = CharDecoderState()
            val decoded = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val position = state.index
                // offset + length must lie within encodedChars, or this read throws
                // ArrayIndexOutOfBoundsException.
                val encoded = encodedChars[state.index + offset]
                // First step: the character code is turned into a Long by one cached static
                // method. The second step combines that with the position, charKey and the
                // per-call key.
                val mixed = invokeCached(
                    -1906896943,
                    {
                        (ReflectionCache.resolveClass('\u8dcc', 1202, 60) as Class<*>).getMethod(
                            decodeMethodName(0, 0, methodNameBytes.size.toByte().toInt()),
                            Int::class.javaPrimitiveType
                        )
                    },
                    encoded.code
                ) as Long
                val value = invokeCached(
                    -1618389283,
                    {
                        (ReflectionCache.resolveClass('\ue40a', 123, 24) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    },
                    mixed,
                    state.index.toLong(),
                    charKey,
                    key.code
                ) as Long
                // The value goes to the position captured before the advance call, so the result
                // stays aligned even though the advance changes index.
                decoded[position] = value
                invokeCached(-583565890, { advanceMethod() }, state, state)
            }
            // Second pass: each Long is narrowed to Int and then Char, keeping only the low 16
            // bits. For example 0x10041L becomes 0x0041.
            val chars = CharArray(decoded.size)
            state.index = 0
            while (state.index < length) {
                chars[state.index] = decoded[state.index].toInt().toChar()
                invokeCached(-583565890, { advanceMethod() }, state, state)
            }
            return String(chars)
        }

        /** Transforms one entry of the key table. */
        private fun unmaskKey(value: Int): Int =
            invokeCached(
                -1907295932,
                {
                    (ReflectionCache.resolveClass('\u7705', 867, 40) as Class<*>)
                        .getMethod(decodeMethodName(0, 0, 13), Int::class.javaPrimitiveType)
                },
                value
            ) as Int

        /** Decodes a string packed into pairs of ints with a 16-round Feistel network. */
        private fun decodeInts(data: IntArray, length: Int): String {
            // The state holds the block index and the two Feistel halves. The reflective calls
            // below read and change it.
            val state = FeistelState()
            val block = CharArray(4)
            val result = CharArray(data.size * 2)
            // Both key arrays are unmasked from encodedKeys. firstKeys only sets the size of
            // roundKeys, and the values copied in come from secondKeys.
            val firstKeys = encodedKeys?.let { keys -> IntArray(keys.size) { unmaskKey(keys[it]) } }
            // The loop indexes roundKeys up to 17, so encodedKeys needs at least 18 entries.
            val roundKeys = IntArray(firstKeys!!.size)
            val secondKeys = encodedKeys?.let { keys -> IntArray(keys.size) { unmaskKey(keys[it]) } }
            System.arraycopy(secondKeys, 0, roundKeys, 0, roundKeys.size)
            state.blockIndex = 0
            // Ints are read in pairs, at blockIndex and blockIndex + 1, and the four chars go to
            // result from 2 * blockIndex to 2 * blockIndex + 3. The advance call must therefore
            // move blockIndex by two, and data must have an even length.
            while (state.blockIndex < data.size) {
                block[0] = (data[state.blockIndex] shr 16).toChar()
                block[1] = data[state.blockIndex].toChar()
                block[2] = (data[state.blockIndex + 1] shr 16).toChar()
                block[3] = data[state.blockIndex + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // The round keys are updated before and after each block, so a block's output
                // depends on how many blocks came before it.
                FeistelState.updateKeys(roundKeys)
                // Each round XORs the left half with its round key, mixes it and combines it
                // through a cached reflective call. The halves are then swapped, with the combined
                // value becoming the new right half.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = FeistelState.roundFunction(state.left)
                    val next = invokeCached(
                        -1961624268,
                        {
                            (ReflectionCache.resolveClass('\u4bbe', 65, 17) as Class<*>).getMethod(
                                "",
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                        },
                        state,
                        mixed,
                        state,
                        state
                    ) as Int
                    state.left = state.right
                    state.right = next
                }
                // The last round's swap is undone, then round keys 16 and 17 are XORed into the
                // right and left halves.
                val swapped = state.left
                state.left = state.right
                state.right = swapped
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // ushr takes the high 16 bits without sign extension, so negative halves split the
                // same way as positive ones.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                FeistelState.updateKeys(roundKeys)
                result[state.blockIndex * 2] = block[0]
                result[state.blockIndex * 2 + 1] = block[1]
                result[state.blockIndex * 2 + 2] = block[2]
                result[state.blockIndex * 2 + 3] = block[3]
                invokeCached(
                    1839068945,
                    {
                        (ReflectionCache.resolveClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    },
                    state,
                    state
                )
            }
            // Only the first length chars are returned, so an odd-length string drops the last
            // char of the final block. length must not exceed data.size * 2.
            return String(result, 0, length)
        }

        /** Decodes a method name from the method name byte table. */
        private fun decodeMethodName(offset: Short, size: Byte, seed: Int): String {
            // The first byte is 116 - seed. Each later byte subtracts the next table entry from
            // the previous byte. The output has size * 2 + 1 bytes.
            var current = 116 - seed
            val length = size * 2 + 1
            var source = 4 - offset * 2
            val bytes = ByteArray(length)
            var position = 0
            while (true) {
                bytes[position++] = current.toByte()
                // With size 0 the length is 1, so the function returns after writing the first
                // byte and never reads methodNameBytes.
                if (position == length) {
                    // Each byte is masked to 0..255 before it becomes a char, so values above 127
                    // do not turn negative.
                    return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                }
                current -= methodNameBytes[source++]
            }
        }
    }
}
