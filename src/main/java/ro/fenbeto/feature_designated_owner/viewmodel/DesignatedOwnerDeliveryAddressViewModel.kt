/*
 * Runs a delivery-address form: it loads counties, cities and bank units through use cases, checks
 * each typed field before storing it in the view state, and sends either a home address or a
 * bank-unit pickup address. Every input arrives as a DeliveryAddressContract event in handleEvent,
 * which updates the immutable DeliveryAddressState through setState copies. Lookups that need the
 * network go through networkCheckUseCaseWrapper first. The companion object rebuilds its string
 * constants at class load, so the navigation keys, fixed district names and matching values are
 * only produced at runtime by decodeString and decodeKeyedString.
 */
package ro.fenbeto.feature_designated_owner.viewmodel

import java.lang.reflect.Method
import ro.fenbeto.commons.components.ComposeViewModel
import shared.AddressValidator
import shared.AppPreferences
import shared.BankUnit
import shared.BankUnitDeliveryAddress
import shared.BankUnitsParams
import shared.ByteDecodeState
import shared.CharDecodeState
import shared.CheckForNetworkUseCase
import shared.CitiesParams
import shared.City
import shared.County
import domain.DeliveryAddressContract
import shared.DeliveryAddressRequest
import shared.DeliveryAddressState
import shared.DropdownItem
import shared.FieldState
import shared.HomeDeliveryAddress
import shared.InjectConstructor
import shared.KiddoGetBankUnitsUseCase
import shared.KiddoGetCardDeliveryCitiesUseCase
import shared.KiddoGetCardDeliveryCountiesUseCase
import shared.ReflectionCache
import shared.SendDeliveryAddressParams
import shared.SendDesignatedOwnerDeliveryAddressUseCase
import shared.StringMatcher

class DesignatedOwnerDeliveryAddressViewModel @InjectConstructor constructor(
    private val checkForNetworkUseCase: CheckForNetworkUseCase,
    private val kiddoGetBankUnitsUseCase: KiddoGetBankUnitsUseCase,
    private val sendDesignatedOwnerDeliveryAddressUseCase: SendDesignatedOwnerDeliveryAddressUseCase,
    private val kiddoGetCardDeliveryCountiesUseCase: KiddoGetCardDeliveryCountiesUseCase,
    private val kiddoGetCardDeliveryCitiesUseCase: KiddoGetCardDeliveryCitiesUseCase,
    private val prefs: AppPreferences
) : ComposeViewModel<DeliveryAddressState, DeliveryAddressContract.Event, DeliveryAddressContract.Effect>() {

    /**
     * Assigned only in the LoadCities result and not read anywhere in this class.
     */
    private lateinit var citiesList: List<City>
    /**
     * Full county list from the last successful LoadCounties; CountyDropdownClicked and
     * CountySearchChanged read it, and lateinit throws if they run before that load has succeeded.
     */
    private lateinit var countiesList: List<County>
    /**
     * Flow identifier sent with every submitted request; it falls back to an empty string when the
     * navigation data has no entry for the decoded key.
     */
    private val designatedHolderFlowUuid: String

    /**
     * Runs after the companion init, so the decoder tables are already set when decodeString is
     * called here.
     */
    init {
        val navKey = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, byteArrayOf(), navKey)
        designatedHolderFlowUuid = navData.getString((navKey[0] as String).intern()) ?: ""
    }

    override fun setInitialState(): DeliveryAddressState = DeliveryAddressState()

    /**
     * Copies the optional title and subtitle from the navigation data, then starts the county
     * load; a missing entry leaves the default state value in place.
     */
    override fun onCreate() {
        super.onCreate()
        val firstNavKey = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, byteArrayOf(), firstNavKey)
        navData.getString((firstNavKey[0] as String).intern())?.let { title ->
            setState { copy(title = title) }
        }
        val secondNavKey = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, byteArrayOf(), secondNavKey)
        navData.getString((secondNavKey[0] as String).intern())?.let { subtitle ->
            setState { copy(subtitle = subtitle) }
        }
        // Goes through handleEvent like any UI event, so the county load follows the same
        // network-check path.
        handleEvent(DeliveryAddressContract.Event.LoadCounties)
    }

    /**
     * Runs the block only after the connectivity check reports a connection. When offline it only
     * clears isLoading, so a spinner started by the caller never stays on. No onError is passed
     * here.
     */
    private fun networkCheckUseCaseWrapper(function: () -> Unit) {
        checkForNetworkUseCase.execute(
            this,
            onSuccess = { isConnected ->
                if (isConnected) function() else setState { copy(isLoading = false) }
            }
        )
    }

    /**
     * One if/else chain covers every event type, and at most one branch runs per event. Branches
     * that read viewState.read() see the state as it was when the event arrived, not a later
     * setState result.
     */
    override fun handleEvent(event: DeliveryAddressContract.Event) {
        super.handleEvent(event)
        // Sets isLoading before the network check so the UI shows progress while connectivity is
        // checked. The result stores the raw counties both in countiesList and in regions.
        if (event is DeliveryAddressContract.Event.LoadCounties) {
            setState { copy(isLoading = true) }
            networkCheckUseCaseWrapper {
                kiddoGetCardDeliveryCountiesUseCase.execute(
                    this,
                    onError = { state -> state.copy(isLoading = false) },
                    onResult = { state, counties ->
                        countiesList = counties
                        state.copy(isLoading = false, regions = FieldState(counties))
                    }
                )
            }
        } else if (event is DeliveryAddressContract.Event.LoadCities) {
            // The county used for the query is the one currently selected in state. Because no
            // onError is given, an error result does not clear isLoading in this branch.
            setState { copy(isLoading = true) }
            networkCheckUseCaseWrapper {
                kiddoGetCardDeliveryCitiesUseCase.execute(
                    this,
                    CitiesParams(viewState.read().county.value),
                    onResult = { state, cities ->
                        citiesList = cities
                        state.copy(isLoading = false, cities = FieldState(cities))
                    }
                )
            }
        } else if (event is DeliveryAddressContract.Event.LoadBankUnits) {
            // Unlike the other loads, this one neither checks the network nor sets isLoading
            // first. It queries the currently selected county and city.
            val county = viewState.read().county.value
            val city = viewState.read().city.value
            kiddoGetBankUnitsUseCase.execute(
                this,
                BankUnitsParams(county, city),
                onError = { state -> state.copy(isLoading = false) },
                onResult = { state, bankUnits -> state.copy(isLoading = false, bankUnits = FieldState(bankUnits)) }
            )
        } else if (event is DeliveryAddressContract.Event.LoadDistricts) {
            // districtOptions and districts both receive a fresh copy of the same fixed six-entry
            // list.
            setState {
                copy(
                    districtOptions = FieldState(districtsItemModels()),
                    districts = FieldState(districtsItemModels())
                )
            }
        } else if (event is DeliveryAddressContract.Event.PrefillBankUnits) {
            // The county and city for the prefill come from decoded constants, not from the user's
            // selection, so this load ignores what is chosen in the dropdowns.
            val countyFirstValue = arrayOfNulls<Any>(1)
            decodeString(null, 127, null, byteArrayOf(), countyFirstValue)
            val countySecondValue = arrayOfNulls<Any>(1)
            decodeString(null, 127, null, byteArrayOf(), countySecondValue)
            val county = County((countyFirstValue[0] as String).intern(), (countySecondValue[0] as String).intern())
            val cityFirstValue = arrayOfNulls<Any>(1)
            decodeString(null, 127, null, byteArrayOf(), cityFirstValue)
            val citySecondValue = arrayOfNulls<Any>(1)
            decodeString(null, 127, null, byteArrayOf(), citySecondValue)
            val city = City((cityFirstValue[0] as String).intern(), (citySecondValue[0] as String).intern())
            val bankUnitsParams = BankUnitsParams(county, city)
            val matchingValue = arrayOfNulls<Any>(1)
            decodeString(null, 127, null, byteArrayOf(), matchingValue)
            // The bank-unit request runs only when the event value equals a third decoded
            // constant; for any other value the event changes nothing.
            if (event.value == (matchingValue[0] as String).intern()) {
                kiddoGetBankUnitsUseCase.execute(
                    this,
                    bankUnitsParams,
                    onError = { state -> state.copy(isLoading = false) },
                    onResult = { state, bankUnits -> state.copy(isLoading = false, bankUnits = FieldState(bankUnits)) }
                )
            }
        } else if (event is DeliveryAddressContract.Event.Submit) {
            // The selected delivery option decides which of the two address shapes goes into the
            // request.
            val deliveryOption = viewState.read().deliveryOption.value
            val matchingOption = arrayOfNulls<Any>(1)
            decodeKeyedString(charArrayOf(), 1, matchingOption)
            val deliveryAddressRequest: DeliveryAddressRequest
            // A match builds a home address from the home fields. Any other option, including an
            // empty one, takes the bank-unit branch.
            if (deliveryOption == (matchingOption[0] as String).intern()) {
                val county = viewState.read().homeCounty.value.id
                val cityState = viewState.read()
                // Outlined state lookup, resolved by the state class at runtime.
                val city = ((DeliveryAddressState.dispatch(arrayOf<Any?>(cityState), 1645463425, -1645463424,
                    System.identityHashCode(cityState)) as FieldState<*>).value as DropdownItem).id
                val street = viewState.read().street.value
                val streetNumber = viewState.read().streetNumber.value
                val phoneNumber = viewState.read().phoneNumber.value
                val apartment = viewState.read().apartment.value
                val sector = viewState.read().homeSector.value.id
                val localityState = viewState.read()
                val locality = ((DeliveryAddressState.dispatch(arrayOf<Any?>(localityState), 1568617845, -1568617840,
                    System.identityHashCode(localityState)) as FieldState<*>).value as DropdownItem).id
                val block = viewState.read().homeBlock.value.id
                val staircase = viewState.read().homeStaircase.value.id
                val floor = viewState.read().homeFloor.value.id
                val homeDeliveryAddress = HomeDeliveryAddress(county, city, street, streetNumber, phoneNumber, apartment,
                    sector, locality, block, staircase, floor)
                // Exactly one of the two address slots in the request is non-null; the bank-unit
                // slot is left null here.
                deliveryAddressRequest = DeliveryAddressRequest(homeDeliveryAddress, null, designatedHolderFlowUuid)
            } else {
                val bankUnitId = viewState.read().bankUnit.value.id.ifEmpty { "" }
                val bankUnitName = viewState.read().bankUnit.value.name.ifEmpty { "" }
                val bankUnitAddress = viewState.read().bankUnit.value.address.ifEmpty { "" }
                // The bank unit's city name is passed as stored, without the empty fallback used
                // on the neighbouring fields.
                val bankUnitCity = viewState.read().bankUnit.value.cityName
                val phoneNumber = viewState.read().phoneNumber.value.ifEmpty { "" }
                val bankUnitDeliveryAddress = BankUnitDeliveryAddress(bankUnitId, bankUnitName, bankUnitAddress,
                    bankUnitCity, phoneNumber)
                // Mirror of the home branch: the home slot is null and the bank unit carries the
                // address.
                deliveryAddressRequest = DeliveryAddressRequest(null, bankUnitDeliveryAddress, designatedHolderFlowUuid)
            }
            // isLoading is raised before the use case starts, and onStart raises it again. Both
            // failure and result clear it, so the form is unlocked whatever the outcome.
            setState { copy(isLoading = true) }
            sendDesignatedOwnerDeliveryAddressUseCase.execute(
                this,
                SendDeliveryAddressParams(deliveryAddressRequest),
                onStart = { state -> state.copy(isLoading = true) },
                onFailure = { state -> state.copy(isLoading = false) },
                onResult = { state, _ -> state.copy(isLoading = false) }
            )
        } else if (event is DeliveryAddressContract.Event.PostalCodeChanged) {
            // Values the validator accepts are stored without an error flag. A rejected value
            // shorter than ZIP_CODE_MAX_LENGTH is still stored but flagged as an error. A rejected
            // value of that length or longer is dropped and the previous code stays.
            val validator = AddressValidator.Companion
            // Outlined validator call, resolved by the validator class at runtime.
            if (AddressValidator.Companion.dispatch(arrayOf<Any?>(validator, event.value), 972727582, -972727570,
                    System.identityHashCode(validator)) as Boolean) {
                setState { copy(postalCode = FieldState(event.value)) }
            } else if (event.value.length < ZIP_CODE_MAX_LENGTH) {
                setState { copy(postalCode = FieldState(event.value, isError = true)) }
            }
        } else if (event is DeliveryAddressContract.Event.StreetChanged) {
            // Input is dropped if it matches the decoded pattern or fails the street check; in
            // either case the previous street value stays.
            val ignoredValue = arrayOfNulls<Any>(1)
            decodeKeyedString(charArrayOf(), 1, ignoredValue)
            if (!StringMatcher.matches(event.value, (ignoredValue[0] as String).intern())
                && AddressValidator.isValidStreet(event.value)) {
                setState { copy(street = FieldState(event.value)) }
            }
        } else if (event is DeliveryAddressContract.Event.StreetNumberChanged) {
            // This and the next field handlers share one rule: input that fails its check is
            // ignored instead of flagged, so the field keeps its last accepted value.
            if (AddressValidator.isValidStreetNumber(event.value)) {
                setState { copy(streetNumber = FieldState(event.value)) }
            }
        } else if (event is DeliveryAddressContract.Event.ApartmentChanged) {
            if (AddressValidator.isValidShortText(event.value)) {
                setState { copy(apartment = FieldState(event.value)) }
            }
        } else if (event is DeliveryAddressContract.Event.BuildingChanged) {
            if (AddressValidator.isValidShortText(event.value)) {
                setState { copy(building = FieldState(event.value)) }
            }
        } else if (event is DeliveryAddressContract.Event.ContactNameChanged) {
            if (AddressValidator.isValidName(event.value)) {
                setState { copy(contactName = FieldState(event.value)) }
            }
        } else if (event is DeliveryAddressContract.Event.IntercomChanged) {
            if (AddressValidator.isValidDigits(event.value)) {
                setState { copy(intercom = FieldState(event.value)) }
            }
        } else if (event is DeliveryAddressContract.Event.DetailsChanged) {
            // The same validator check and the MAX_CHAR_NUMBERS_LIMIT argument are used again for
            // observations below.
            if (AddressValidator.Companion.dispatch(arrayOf<Any?>(AddressValidator.Companion, event.value,
                    MAX_CHAR_NUMBERS_LIMIT), -735494724, 735494738, 100) as Boolean) {
                setState { copy(details = FieldState(event.value)) }
            }
        } else if (event is DeliveryAddressContract.Event.ObservationsChanged) {
            val ignoredValue = arrayOfNulls<Any>(1)
            decodeKeyedString(charArrayOf(), 1, ignoredValue)
            // Observations must pass both the pattern exclusion used for streets and the
            // length-limited validator check.
            if (!StringMatcher.matches(event.value, (ignoredValue[0] as String).intern())
                && AddressValidator.Companion.dispatch(arrayOf<Any?>(AddressValidator.Companion, event.value,
                    MAX_CHAR_NUMBERS_LIMIT), -735494724, 735494738, 100) as Boolean) {
                setState { copy(observations = FieldState(event.value)) }
            }
        } else if (event is DeliveryAddressContract.Event.CountySelected) {
            // regions is rewrapped from its current value, so a list narrowed by a county search
            // stays narrowed after the selection.
            setState {
                copy(
                    county = FieldState(event.county),
                    regions = FieldState(regionItemModels()),
                    isCountyListExpanded = false
                )
            }
        } else if (event is DeliveryAddressContract.Event.CitySelected) {
            // Selecting a city keeps the cities list exactly as it was, filtered or not, and
            // closes the dropdown.
            setState {
                copy(
                    city = FieldState(event.city),
                    cities = FieldState(citiesItemModels()),
                    isCityListExpanded = false
                )
            }
        } else if (event is DeliveryAddressContract.Event.DistrictSelected) {
            setState {
                copy(
                    homeSector = FieldState(event.district),
                    districts = FieldState(districtsItemModels()),
                    isDistrictListExpanded = false
                )
            }
        } else if (event is DeliveryAddressContract.Event.BankUnitSelected) {
            // The bank-unit list is rewrapped through bankUnitsItemModels, which reads the same
            // state field, so its contents do not change.
            setState {
                copy(
                    bankUnit = FieldState(event.bankUnit),
                    bankUnits = FieldState(bankUnitsItemModels()),
                    isBankUnitListExpanded = false
                )
            }
        } else if (event is DeliveryAddressContract.Event.CountyDropdownClicked) {
            // Opening the county dropdown restores the full countiesList, which undoes any earlier
            // county search. When offline, the list stays closed and only isLoading is cleared.
            networkCheckUseCaseWrapper {
                setState { copy(isCountyListExpanded = true, regions = FieldState(countiesList)) }
            }
        } else if (event is DeliveryAddressContract.Event.CityDropdownClicked) {
            // Unlike counties, the city dropdown reopens with the current cities value, so an
            // earlier city search still limits it.
            networkCheckUseCaseWrapper {
                setState { copy(isCityListExpanded = true, cities = FieldState(citiesItemModels())) }
            }
        } else if (event is DeliveryAddressContract.Event.DistrictDropdownClicked) {
            networkCheckUseCaseWrapper {
                setState { copy(isDistrictListExpanded = true, districts = FieldState(districtsItemModels())) }
            }
        } else if (event is DeliveryAddressContract.Event.BankUnitDropdownClicked) {
            networkCheckUseCaseWrapper {
                setState { copy(isBankUnitListExpanded = true, bankUnits = FieldState(bankUnitsItemModels())) }
            }
        } else if (event is DeliveryAddressContract.Event.CityDropdownDismissed) {
            // These four dismiss handlers clear the shared searchText and close their dropdown;
            // each list is rewrapped from its current value instead of being reset.
            setState {
                copy(
                    cities = FieldState(viewState.read().cities.value),
                    searchText = FieldState(""),
                    isCityListExpanded = false
                )
            }
        } else if (event is DeliveryAddressContract.Event.CountyDropdownDismissed) {
            setState {
                copy(
                    regions = FieldState(viewState.read().regions.value),
                    searchText = FieldState(""),
                    isCountyListExpanded = false
                )
            }
        } else if (event is DeliveryAddressContract.Event.DistrictDropdownDismissed) {
            setState {
                // The current value is read from viewState, not from the copy receiver; inside
                // setState both normally hold the same state.
                val districtsField = FieldState(viewState.read().districts.value)
                copy(
                    searchText = FieldState(""),
                    isDistrictListExpanded = false,
                    districts = districtsField
                )
            }
        } else if (event is DeliveryAddressContract.Event.BankUnitDropdownDismissed) {
            setState {
                val current = viewState.read()
                // Uses the same state lookup as bankUnitsItemModels to rewrap the current
                // bank-unit list.
                val bankUnitsField = FieldState((DeliveryAddressState.dispatch(arrayOf<Any?>(current), 770063236,
                    -770063233, System.identityHashCode(current)) as FieldState<*>).value)
                copy(
                    searchText = FieldState(""),
                    isBankUnitListExpanded = false,
                    bankUnits = bankUnitsField
                )
            }
        } else if (event is DeliveryAddressContract.Event.DeliveryOptionSelected) {
            // Only records the choice; Submit compares it against the decoded option value later.
            setState { copy(deliveryOption = FieldState(event.option)) }
        } else if (event is DeliveryAddressContract.Event.CitySearchChanged) {
            // Filters the cities list currently held in state, so each query narrows the previous
            // result. After searching for "ab", a later search for "a" cannot bring back cities
            // the first search removed.
            setState {
                copy(
                    searchText = FieldState(event.query),
                    cities = FieldState(citiesItemModels().filter { it.name.contains(event.query, ignoreCase = true) })
                )
            }
        } else if (event is DeliveryAddressContract.Event.CountySearchChanged) {
            // Counties are filtered from the stored full list each time, so a shorter query such
            // as "a" after "ab" brings back every county containing "a".
            setState {
                copy(
                    searchText = FieldState(event.query),
                    regions = FieldState(countiesList.filter { it.name.contains(event.query, ignoreCase = true) })
                )
            }
        } else if (event is DeliveryAddressContract.Event.DistrictSearchChanged) {
            // Districts are filtered from a freshly built six-entry list on every keystroke, so
            // earlier queries never narrow later results.
            setState {
                copy(
                    searchText = FieldState(event.query),
                    districts = FieldState(districtsItemModels().filter { it.name.contains(event.query, ignoreCase = true) })
                )
            }
        } else if (event is DeliveryAddressContract.Event.ConsentChanged) {
            setState { copy(isConsentChecked = event.isChecked) }
        }
    }

    /**
     * Returns the cities list as held in state; after a search this may be a filtered subset.
     */
    private fun citiesItemModels(): List<City> {
        return viewState.read().cities.value
    }

    private fun regionItemModels(): List<County> {
        return viewState.read().regions.value
    }

    /**
     * The cast to List<BankUnit> is not checked at runtime; a wrong element type only fails later,
     * where an element is used as a BankUnit.
     */
    @Suppress("UNCHECKED_CAST")
    internal fun bankUnitsItemModels(): List<BankUnit> {
        val state = viewState.read()
        return (DeliveryAddressState.dispatch(arrayOf<Any?>(state), 770063236, -770063233,
            System.identityHashCode(state)) as FieldState<*>).value as List<BankUnit>
    }

    /**
     * Builds a new fixed list on every call. Each entry holds a decoded name in its first field
     * and an empty string in its second, and the list keeps this order of six entries.
     */
    private fun districtsItemModels(): List<City> {
        val first = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, byteArrayOf(-126), first)
        val firstDistrict = City((first[0] as String).intern(), "")
        val second = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, byteArrayOf(-118), second)
        val secondDistrict = City((second[0] as String).intern(), "")
        val third = arrayOfNulls<Any>(1)
        decodeKeyedString(charArrayOf(), 1, third)
        val thirdDistrict = City((third[0] as String).intern(), "")
        val fourth = arrayOfNulls<Any>(1)
        decodeKeyedString(charArrayOf(), 1, fourth)
        val fourthDistrict = City((fourth[0] as String).intern(), "")
        val fifth = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, byteArrayOf(-119), fifth)
        val fifthDistrict = City((fifth[0] as String).intern(), "")
        val sixth = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, byteArrayOf(-112), sixth)
        val sixthDistrict = City((sixth[0] as String).intern(), "")
        return listOf(firstDistrict, secondDistrict, thirdDistrict, fourthDistrict, fifthDistrict, sixthDistrict)
    }

    companion object {
        const val MAX_CHAR_NUMBERS_LIMIT = 100
        const val MAX_STREET_CHAR_NUMBERS = 40
        const val MAX_TEN_CHAR_NUMBERS = 10
        /**
         * Postal-code length bound used by PostalCodeChanged to decide whether a rejected value is
         * still shown with an error.
         */
        const val ZIP_CODE_MAX_LENGTH = 6

        // Keys and tables used to decode the encoded string constants.
        private var charTable: CharArray? = null
        /**
         * charShift, charKey and the two flags below are written once by initDecoderKeys and then
         * only read by the decoders.
         */
        private var charShift = 0
        private var charKey = 0L
        private var useCharSource = false
        private var useByteSource = false
        /**
         * Summed byte by byte in decodeMethodName to form the names of the methods it looks up by
         * reflection.
         */
        private val methodNameBytes = byteArrayOf()

        @JvmField
        val BUC_COUNTY_UUID: String

        @JvmField
        val BUC_CITY_UUID: String

        @JvmField
        val BUCURESTI_LOWERCASE: String

        @JvmField
        val BUCURESTI: String

        /**
         * initDecoderKeys must run first: without it charTable stays null, and the byte branch of
         * decodeString dereferences the mapped table with !!, which throws.
         */
        init {
            initDecoderKeys()
            val first = arrayOfNulls<Any>(1)
            decodeString(null, 127, null, byteArrayOf(), first)
            BUC_COUNTY_UUID = (first[0] as String).intern()
            val second = arrayOfNulls<Any>(1)
            decodeString(null, 127, null, byteArrayOf(), second)
            BUC_CITY_UUID = (second[0] as String).intern()
            val third = arrayOfNulls<Any>(1)
            decodeString(null, 127, null, byteArrayOf(), third)
            BUCURESTI_LOWERCASE = (third[0] as String).intern()
            val fourth = arrayOfNulls<Any>(1)
            decodeKeyedString(charArrayOf(), 1, fourth)
            BUCURESTI = (fourth[0] as String).intern()
        }

        /**
         * Sets the flags so that the byte branch of decodeString is taken while useByteSource is
         * true. The ints and chars arguments then go unused.
         */
        private fun initDecoderKeys() {
            charTable = charArrayOf()
            charShift = -1975575507
            useCharSource = true
            useByteSource = true
            charKey = -8581776830856205451L
        }

        // Decodes a string by looking up each input entry, read back to front, in the character table.
        private fun decodeString(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            // The cursor holds index and length. In the byte and char branches it is advanced by a
            // reflected call, not by the loop itself.
            val cursor = ByteDecodeState()
            val table = charTable
            val mapped: CharArray?
            if (table != null) {
                // Each table entry is passed through a static method found by reflection, giving a
                // converted table the same size as the original.
                val length = table.size
                val converted = CharArray(length)
                for (i in 0 until length) {
                    val entry = table[i]
                    val mappedChar: Char = try {
                        val args = arrayOf<Any?>(entry.code)
                        // The Method is looked up once and cached under a fixed key in
                        // ReflectionCache, so later calls skip class loading and name building.
                        var method = ReflectionCache.methods[678113782]
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val first = methodNameBytes.size.toByte()
                            val second = (first - 5).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(first.toInt(), second.toInt(), (second + 1).toByte().toInt(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[678113782] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflective calls wrap thrown exceptions. Rethrowing the cause passes on
                        // the original error, and a failure with no cause is rethrown as is.
                        throw e.cause ?: e
                    }
                    converted[i] = mappedChar
                }
                mapped = converted
            } else {
                mapped = table
            }
            // The shift is computed again on every call from charShift through another cached
            // reflected method. It is subtracted from each looked-up character below.
            val shift: Int = try {
                val args = arrayOf<Any?>(charShift)
                var method = ReflectionCache.methods[1899903855]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val first: Byte = 3
                    val second = (first - 4).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(first.toInt(), second.toInt(), (second + 1).toByte().toInt(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[1899903855] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The input is read back to front: with three bytes, output position 0 comes from
            // bytes[2] and position 2 from bytes[0]. Adding offset moves signed bytes into table
            // indices; with offset 127, a byte of -127 reads slot 0.
            if (useByteSource) {
                cursor.length = bytes!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // The result is the table character's code minus the shift, narrowed back to a
                    // Char.
                    decoded[cursor.index] =
                        (mapped!![bytes[cursor.length - 1 - cursor.index] + offset].code - shift).toChar()
                    // The loop relies on this call to advance cursor.index; nothing else in the
                    // loop body changes it.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method = ReflectionCache.methods[-1584789702]
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val first: Byte = 0
                            val second = (first - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(first.toInt(), second.toInt(), (second + 1).toByte().toInt(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods[-1584789702] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // An empty byte array skips the loop and yields an empty string.
                out[0] = String(decoded)
            } else if (useCharSource) {
                cursor.length = chars!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    decoded[cursor.index] =
                        (mapped!![chars[cursor.length - 1 - cursor.index].code - offset].code - shift).toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method = ReflectionCache.methods[-1584789702]
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val first: Byte = 0
                            val second = (first - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(first.toInt(), second.toInt(), (second + 1).toByte().toInt(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods[-1584789702] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(decoded)
            } else {
                // The int branch subtracts the offset like the char branch, but advances its
                // cursor directly instead of through reflection.
                cursor.length = ints!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    decoded[cursor.index] =
                        (mapped!![ints[cursor.length - 1 - cursor.index] - offset].code - shift).toChar()
                    cursor.index++
                }
                out[0] = String(decoded)
            }
        }

        // Decodes a keyed string; the first four characters only seed the key and are dropped.
        private fun decodeKeyedString(chars: CharArray, length: Int, out: Array<Any?>) {
            // Decodes the input into a char array whose first four characters act as a rotating
            // key for all the characters after them.
            val state = CharDecodeState()
            // charKey is combined with a fixed mask before unpacking, so this decoder also depends
            // on initDecoderKeys having run first.
            val decoded = CharDecodeState.unpack(charKey xor 0xC2633718D77256E4UL.toLong(), chars, length)
            // Starts at 4 because the first four characters are only read as key material and
            // never written.
            state.index = 4
            while (state.index < decoded.size) {
                // The offset counts from zero over the characters that are actually output, so the
                // character at index 4 gets offset 0.
                state.offset = state.index - 4
                val position = state.index
                // Each character is XORed with key character index % 4, so index 5 uses key
                // character 1 and index 8 wraps back to key character 0.
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = charKey
                // The reflected method gets the mixed value, the output offset and charKey as
                // three longs, and returns the final character.
                val value: Char = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = key
                    args[1] = offset
                    args[0] = mixed
                    var method = ReflectionCache.methods[-1783642377]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType)
                        ReflectionCache.methods[-1783642377] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back in place is safe because later steps read only the first four
                // characters and the current index.
                decoded[position] = value
                // As in decodeString, this reflected call is the only thing that advances
                // state.index, so the loop ends only through it.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methods[-551961777]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-551961777] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The unpacked array must hold at least four characters; with fewer, the count passed
            // to String is negative and the call throws.
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        // Builds a reflective method name from the running sum of the name bytes.
        private fun decodeMethodName(first: Int, second: Int, third: Int, out: Array<Any?>) {
            // The first byte of the name is first + 97. Each later byte adds the next source byte
            // to a running total.
            var value = first + 97
            val source: ByteArray? = methodNameBytes
            // length is 1 - 3 * third, so a third of 0 gives a one-byte name and a third of -2
            // gives seven bytes. Any positive third makes the array size negative and throws.
            val length = 1 - third * 3
            // position is incremented before each read, so the first source byte read is at second
            // + 5.
            var position = second + 4
            val result = ByteArray(length)
            var index = 0
            if (source == null) {
                value = length + position
            }
            // Writes the running value, then stops as soon as length bytes are filled. For a
            // one-byte name it returns before reading any source byte.
            while (true) {
                position++
                val next = index + 1
                result[index] = value.toByte()
                if (next == length) {
                    // Each byte becomes the character with the same low eight bits.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // Reads past the end of methodNameBytes throw, so the indices this method is
                // called with must stay within that array.
                val step = source!![position]
                index = next
                value += step
            }
        }
    }
}
