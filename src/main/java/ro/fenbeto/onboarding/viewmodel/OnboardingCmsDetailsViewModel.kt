/*
 * Runs the onboarding screen that collects the CddDetails answers. Every user action arrives as a
 * CmsDetailsContract.Event in handleEvent, which replaces the immutable CmsDetailsState through
 * setState copies. Loading chains two use cases: nomenclatures come first, and stored details are
 * fetched only after that succeeds, so option lists and initialCountryList exist before answers
 * are applied. Text inputs are filtered and length-checked before they reach state. Countries go
 * through a picker that keeps a working selection apart from a confirmed one, and only
 * confirmation writes countries into the details. The companion rebuilds the string constants that
 * question and option keys are matched against.
 */
package ro.fenbeto.onboarding.viewmodel

import core.CddAnswers
import core.CddDetails
import core.CmsDetailsContract
import core.CmsDetailsRequestMapper
import core.CmsDetailsState
import core.DecodeCursor
import core.DecodeState
import domain.FieldState
import core.InjectConstructor
import core.InputField
import core.InputValidator
import core.Nomenclatures
import core.OnboardingGetCmsDetailsUseCase
import domain.OnboardingGetNomenclaturesUseCase
import core.OnboardingPostCmsDetailsUseCase
import core.OnboardingProcessPhase
import core.PostCmsDetailsParams
import core.ReflectionCache
import core.TextChecks
import common.TextOperations
import java.lang.reflect.Method
import ro.fenbeto.commons.components.OnboardingViewModel

/**
 * Receives its three use cases by constructor injection. Lifecycle, setState and viewState come
 * from OnboardingViewModel, and the generic arguments fix which events and which state type this
 * screen handles.
 */
class OnboardingCmsDetailsViewModel @InjectConstructor constructor(
    private val onboardingGetNomenclaturesUseCase: OnboardingGetNomenclaturesUseCase,
    internal val onboardingGetCmsDetailsUseCase: OnboardingGetCmsDetailsUseCase,
    private val onboardingPostCmsDetailsUseCase: OnboardingPostCmsDetailsUseCase
) :
    OnboardingViewModel<CmsDetailsContract.Event, CmsDetailsState>() {

    /**
     * Filled from nomenclatures on every successful load. The picker-open and confirm handlers
     * copy it back into countryOptions, so the full list is restored whatever countryOptions held
     * before.
     */
    internal var initialCountryList: List<String> = emptyList()

    /**
     * Default state used until the load chain fills nomenclatures and cddDetails.
     */
    override fun setInitialState() = CmsDetailsState()

    /**
     * Tells the base class which onboarding phase this screen represents.
     */
    override fun setOnboardingProcessPhase(): OnboardingProcessPhase.Details.CmsDetails =
        OnboardingProcessPhase.Details.CmsDetails

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, not only on first display. Returning to the screen therefore
        // refetches both nomenclatures and details and overwrites cddDetails with the fetched
        // copy.
        handleEvent(CmsDetailsContract.Event.LoadData)
    }

    override fun handleEvent(event: CmsDetailsContract.Event) {
        // The base handler runs before the screen-specific branches for every event, including the
        // events this method dispatches to itself.
        super.handleEvent(event)
        when (event) {
            is CmsDetailsContract.Event.ChatbotRequested -> {
                getChatbotSession()
            }
            is CmsDetailsContract.Event.LoadData -> {
                networkCheckUseCaseWrapper {
                    // The details request is nested inside the nomenclatures success callback. The
                    // nomenclatures onError callback does nothing, so on that failure the details
                    // are never requested and state keeps its previous values.
                    onboardingGetNomenclaturesUseCase.execute(
                        viewModel = this,
                        onSuccess = { nomenclatures: Nomenclatures ->
                            initialCountryList = nomenclatures.countries
                            setState { state -> state.copy(nomenclatures = FieldState(nomenclatures)) }
                            onboardingGetCmsDetailsUseCase.execute(
                                viewModel = this,
                                onSuccess = { details: CddDetails ->
                                    handleEvent(CmsDetailsContract.Event.DetailsReceived(details))
                                }
                            )
                        },
                        onError = { _, _ -> }
                    )
                }
            }
            is CmsDetailsContract.Event.DetailsReceived -> {
                // Stores the fetched details wholesale, replacing any answers edited before the
                // reload finished.
                setState { state -> state.copy(cddDetails = FieldState(event.details)) }
            }
            is CmsDetailsContract.Event.AnswerSelected -> {
                // Snapshots of the current details and nomenclatures are taken once, before the
                // key is matched. Branches that write cddConsentList back store this snapshot, not
                // a fresh read.
                val cddConsentList = viewState.value.cddDetails.value
                val consentPage = viewState.value.nomenclatures.value
                val questionKey = event.questionKey
                // Each key is only compared under its precomputed hash
                when (questionKey.hashCode()) {
                    -1995038469 -> if (questionKey == (arrayOfNulls<Any>(1).also { decode(charArrayOf(), 51151, it) }[0] as String).intern()) {
                        // Stores the snapshot taken before the match back into cddDetails.
                        setState { state -> state.copy(cddDetails = FieldState(cddConsentList)) }
                    }
                    -725168900 -> if (questionKey == (arrayOfNulls<Any>(1).also { decode(charArrayOf(), 14387, it) }[0] as String).intern()) {
                        // Only the first answer id is used. first() throws if answerIds is empty,
                        // and a missing matching option throws NoSuchElementException.
                        val item = consentPage.professions.options.firstOrNull {
                            it.id == event.answerIds.first()
                        } ?: throw NoSuchElementException((arrayOfNulls<Any>(1).also { unscramble(charArrayOf(), 0, it) }[0] as String).intern())

                        val itemCode = item.code
                        // Each candidate code is first checked by its hash and then compared
                        // exactly, so a hash collision cannot give a false match. Codes outside
                        // the seven listed hashes give false.
                        val isGroupedItem = when (itemCode.hashCode()) {
                            67553780 -> itemCode == (arrayOfNulls<Any>(1).also { decode(charArrayOf(), 10831, it) }[0] as String).intern()
                            75853052 -> itemCode == (arrayOfNulls<Any>(1).also { decode(charArrayOf(), 49711, it) }[0] as String).intern()
                            75853209 -> itemCode == (arrayOfNulls<Any>(1).also { decode(charArrayOf(), 12511, it) }[0] as String).intern()
                            75864508 -> itemCode == (arrayOfNulls<Any>(1).also { decode(charArrayOf(), 45481, it) }[0] as String).intern()
                            76776730 -> itemCode == (arrayOfNulls<Any>(1).also { decode(charArrayOf(), 57047, it) }[0] as String).intern()
                            80473480 -> itemCode == (arrayOfNulls<Any>(1).also { decode(charArrayOf(), 17729, it) }[0] as String).intern()
                            597020175 -> itemCode == (arrayOfNulls<Any>(1).also { decode(charArrayOf(), 24151, it) }[0] as String).intern()
                            else -> false
                        }
                        if (isGroupedItem) {
                            setState { state -> state.copy(cddDetails = FieldState(cddConsentList)) }
                        } else if (itemCode.hashCode() == 79557753 &&
                            itemCode == (arrayOfNulls<Any>(1).also { decode(charArrayOf(), 4507, it) }[0] as String).intern()
                        ) {
                            setState { state -> state.copy(cddDetails = FieldState(cddConsentList)) }
                        } else {
                            setState { state -> state.copy(cddDetails = FieldState(cddConsentList)) }
                        }
                    }
                    -559493197 -> if (questionKey == (arrayOfNulls<Any>(1).also { unscramble(charArrayOf(), 0, it) }[0] as String).intern()) {
                        setState { state -> state.copy(cddDetails = FieldState(cddConsentList)) }
                    }
                    -240022085 -> if (questionKey == (arrayOfNulls<Any>(1).also { decode(charArrayOf(), 27551, it) }[0] as String).intern()) {
                        // The converted answer text is cast to CharSequence, so a result of any
                        // other type throws ClassCastException here.
                        val selectedSourceOfWealth = (TextOperations.transform(
                            arrayOf<Any?>(event.answerText),
                            -1395371703,
                            1395371705,
                            System.currentTimeMillis().toInt()
                        ) as CharSequence).toString()
                        // Finds the wealth source whose code equals a rebuilt constant and takes
                        // its id. When no source has that code, an empty id is used instead of
                        // throwing.
                        val othersSourceOfWealth =
                            viewState.value.nomenclatures.value.wealthSources.items.firstOrNull {
                                it.code == (arrayOfNulls<Any>(1).also { decode(charArrayOf(), 33091, it) }[0] as String).intern()
                            }?.id ?: ""

                        setState { state -> state.copy(cddDetails = FieldState(cddConsentList)) }
                    }
                    27798852 -> if (questionKey == (arrayOfNulls<Any>(1).also { unscramble(charArrayOf(), 0, it) }[0] as String).intern()) {
                        setState { state -> state.copy(cddDetails = FieldState(cddConsentList)) }
                    }
                    36683006 -> if (questionKey == (arrayOfNulls<Any>(1).also { decode(charArrayOf(), 55793, it) }[0] as String).intern()) {
                        setState { state -> state.copy(cddDetails = FieldState(cddConsentList)) }
                    }
                    388568002 -> if (questionKey == (arrayOfNulls<Any>(1).also { unscramble(charArrayOf(), 0, it) }[0] as String).intern()) {
                        setState { state -> state.copy(cddDetails = FieldState(cddConsentList)) }
                    }
                    1718995612 -> if (questionKey == (arrayOfNulls<Any>(1).also { unscramble(charArrayOf(), 0, it) }[0] as String).intern()) {
                        // Looks up the selected PEP position in the same way as the profession
                        // lookup: the first answer id must match an entry, or
                        // NoSuchElementException is thrown.
                        val pepAnswerSelected = consentPage.pepPositions.entries.firstOrNull {
                            it.id == event.answerIds.first()
                        } ?: throw NoSuchElementException((arrayOfNulls<Any>(1).also { unscramble(charArrayOf(), 0, it) }[0] as String).intern())

                        // Uses the same character array and seed as the wealth-source check, so
                        // both branches compare against the same rebuilt constant.
                        if (pepAnswerSelected.code == (arrayOfNulls<Any>(1).also { decode(charArrayOf(), 33091, it) }[0] as String).intern()) {
                            // On the matching code, the chosen id becomes pepPositionId and the
                            // free-text position field is reset to empty with its flag false, so
                            // no earlier text carries over.
                            setState { state ->
                                val currentDetails = viewState.value.cddDetails.value
                                // The resolved value must be a CddAnswers. Any other result fails
                                // the cast and aborts the state update.
                                val answers = CddDetails.resolve(
                                    arrayOf<Any?>(cddConsentList),
                                    594614147,
                                    -594614147,
                                    System.identityHashCode(cddConsentList)
                                ) as CddAnswers
                                val updatedDetails = currentDetails.copy(
                                    answers = answers.copy(pepPositionId = event.answerIds.first())
                                )
                                val updatedField = FieldState(updatedDetails)
                                val clearedInput = InputField("", false)
                                state.copy(
                                    cddDetails = updatedField,
                                    pepOtherPositionField = FieldState(clearedInput)
                                )
                            }
                        } else {
                            setState { state -> state.copy(cddDetails = FieldState(cddConsentList)) }
                        }
                    }
                    1763768109 -> if (questionKey == (arrayOfNulls<Any>(1).also { unscramble(charArrayOf(), 0, it) }[0] as String).intern()) {
                        setState { state -> state.copy(cddDetails = FieldState(cddConsentList)) }
                    }
                }
                // Every answer selection ends by dispatching ValidateForm through the same
                // handler. That event hands the state back unchanged.
                handleEvent(CmsDetailsContract.Event.ValidateForm)
            }
            is CmsDetailsContract.Event.EmployerNameChanged -> {
                // Text matching the rebuilt pattern is rejected outright. Otherwise the dispatcher
                // checks the text against the 150-character limit. Input that fails either check
                // is dropped, so the field keeps its previous text.
                if (!TextChecks.matches(event.text, (arrayOfNulls<Any>(1).also { decode(charArrayOf('\uD72D'), 38189, it) }[0] as String).intern())) {
                    val isValidLength = InputValidator.dispatcher.evaluate(
                        arrayOf<Any?>(InputValidator.Companion, event.text, MAX_LIMIT_EMPLOYER_NAME),
                        -735494724,
                        735494738,
                        MAX_LIMIT_EMPLOYER_NAME
                    ) as Boolean
                    if (isValidLength) {
                        setState { state -> state.copy(employerNameField = FieldState(InputField(event.text, false))) }
                    }
                }
            }
            is CmsDetailsContract.Event.OtherProfessionChanged -> {
                if (!TextChecks.matches(event.text, (arrayOfNulls<Any>(1).also { decode(charArrayOf('\uD72D'), 38189, it) }[0] as String).intern())) {
                    // Same pattern filter as the employer name, followed by
                    // InputValidator.isValidText. Rejected input leaves the field untouched.
                    if (InputValidator.isValidText(event.text)) {
                        setState { state -> state.copy(otherProfessionField = FieldState(InputField(event.text, false))) }
                    }
                }
            }
            is CmsDetailsContract.Event.PepOtherPositionChanged -> {
                // Unlike the other free-text fields, this one has no pattern filter, only the
                // 255-character length check through the dispatcher.
                val isValidLength = InputValidator.dispatcher.evaluate(
                    arrayOf<Any?>(InputValidator.Companion, event.text, MAX_LIMIT_PEP_OTHER_POSITION),
                    -735494724,
                    735494738,
                    MAX_LIMIT_PEP_OTHER_POSITION
                ) as Boolean
                if (isValidLength) {
                    setState { state -> state.copy(pepOtherPositionField = FieldState(InputField(event.text, false))) }
                }
            }
            is CmsDetailsContract.Event.PepStatusChanged -> {
                // Setting PEP to true changes only the flag. Setting it to false also clears
                // relationship, position id, other position and countries, so answers from a PEP
                // declaration don't survive after it is withdrawn.
                if (event.isPep) {
                    setState { state ->
                        val currentDetails = viewState.value.cddDetails.value
                        val answersSource = viewState.value.cddDetails.value
                        val answers = CddDetails.resolve(
                            arrayOf<Any?>(answersSource),
                            594614147,
                            -594614147,
                            System.identityHashCode(answersSource)
                        ) as CddAnswers
                        val updatedDetails = currentDetails.copy(answers = answers.copy(isPep = true))
                        state.copy(cddDetails = FieldState(updatedDetails))
                    }
                } else {
                    setState { state ->
                        val currentDetails = viewState.value.cddDetails.value
                        val answersSource = viewState.value.cddDetails.value
                        val answers = CddDetails.resolve(
                            arrayOf<Any?>(answersSource),
                            594614147,
                            -594614147,
                            System.identityHashCode(answersSource)
                        ) as CddAnswers
                        // The cleared values replace the stored answers in one copy. Non-PEP
                        // answers in the same CddAnswers are carried over unchanged.
                        val updatedDetails = currentDetails.copy(
                            answers = answers.copy(
                                isPep = false,
                                pepRelationship = "",
                                pepPositionId = "",
                                pepOtherPosition = "",
                                pepCountries = emptyList()
                            )
                        )
                        state.copy(cddDetails = FieldState(updatedDetails))
                    }
                }
            }
            is CmsDetailsContract.Event.ValidateForm -> {
                setState { state -> state }
            }
            is CmsDetailsContract.Event.Submit -> {
                networkCheckUseCaseWrapper {
                    // Builds the request from event.formData plus the loaded nomenclatures. Both
                    // outcome callbacks are empty, so nothing in state changes here after the
                    // call.
                    onboardingPostCmsDetailsUseCase.executeWith(
                        viewModel = this,
                        params = PostCmsDetailsParams(
                            CmsDetailsRequestMapper.map(
                                event.formData,
                                viewState.value.nomenclatures.value
                            )
                        ),
                        onSuccess = { },
                        onError = { }
                    )
                }
            }
            is CmsDetailsContract.Event.InputChanged -> {
                // Returns the same state object, so no field changes for this event.
                setState { state -> state }
            }
            is CmsDetailsContract.Event.FieldFocusChanged -> {
                // fieldId is compared against each field's current id in order, and the first
                // match wins. An id that matches no field leaves state as it is.
                when (event.fieldId) {
                    viewState.value.employerNameField.value.id -> {
                        setState { state ->
                            state.copy(employerNameField = FieldState(InputField(state.employerNameField.value.text, true)))
                        }
                    }
                    viewState.value.otherProfessionField.value.id -> {
                        setState { state ->
                            state.copy(otherProfessionField = FieldState(InputField(state.otherProfessionField.value.text, true)))
                        }
                    }
                    viewState.value.pepOtherPositionField.value.id -> {
                        setState { state ->
                            state.copy(pepOtherPositionField = FieldState(InputField(state.pepOtherPositionField.value.text, true)))
                        }
                    }
                    viewState.value.otherTransactionTypeField.value.id -> {
                        // Sets the flag from the length of the id itself: an id of at most two
                        // characters, such as "ab", sets it true, and a longer one, such as "abc",
                        // sets it false.
                        if (event.fieldId.length <= MIN_TRANSACTION_TYPE_CHARACTERS) {
                            setState { state ->
                                state.copy(otherTransactionTypeField = FieldState(InputField(state.otherTransactionTypeField.value.text, true)))
                            }
                        } else {
                            setState { state ->
                                state.copy(otherTransactionTypeField = FieldState(InputField(state.otherTransactionTypeField.value.text, false)))
                            }
                        }
                    }
                }
            }
            is CmsDetailsContract.Event.TransactionTypeChanged -> {
                val text = event.text
                // Full acceptance needs four checks: no match with the rebuilt pattern, at least
                // two characters, at least one letter or digit, and allowed text.
                if (!TextChecks.matches(text, (arrayOfNulls<Any>(1).also { decode(charArrayOf('\uD72D'), 38189, it) }[0] as String).intern()) &&
                    event.text.length >= MIN_TRANSACTION_TYPE_CHARACTERS &&
                    event.text.any { Character.isLetterOrDigit(it) } &&
                    InputValidator.isAllowedText(event.text)
                ) {
                    // && binds tighter than ||, so this is true for any two-character text, or for
                    // three characters whose last is a space. For example, "AB" and "AB " give
                    // true, and "ABC" gives false.
                    val isShortCode = event.text.length == 3 && event.text[2] == ' ' || event.text.length == 2
                    setState { state ->
                        state.copy(otherTransactionTypeField = FieldState(InputField(event.text, isShortCode)))
                    }
                } else if (InputValidator.isAllowedText(event.text)) {
                    // Text that fails a check but is still allowed, such as a single "A", is
                    // stored with the flag false. Text that is not allowed is dropped.
                    setState { state ->
                        state.copy(otherTransactionTypeField = FieldState(InputField(event.text, false)))
                    }
                }
            }
            is CmsDetailsContract.Event.OptionChecked -> {
                setState { state -> state }
            }
            is CmsDetailsContract.Event.OptionUnchecked -> {
                setState { state -> state }
            }
            is CmsDetailsContract.Event.CountryPickerDismissed -> {
                // Dismissing throws away unconfirmed toggles: the working selection is reset to
                // the last confirmed list and the picker is hidden.
                setState { state ->
                    state.copy(
                        countryPickerVisible = FieldState(false),
                        selectedCountries = FieldState(viewState.value.confirmedCountries.value)
                    )
                }
            }
            is CmsDetailsContract.Event.CountryPickerOpened -> {
                // Opening always offers the full initialCountryList, whatever countryOptions held
                // before.
                setState { state ->
                    val pickerVisible = FieldState(true)
                    val countries = initialCountryList
                    state.copy(
                        countryPickerVisible = pickerVisible,
                        countryOptions = FieldState(countries)
                    )
                }
            }
            is CmsDetailsContract.Event.CountryToggled -> {
                setState { state ->
                    val contains = viewState.value.selectedCountries.value.contains(event.country)
                    val updatedSelection = if (contains) {
                        FieldState(viewState.value.selectedCountries.value - event.country)
                    } else {
                        val currentState = viewState.value
                        val maxSelection = (CmsDetailsState.lookup(
                            arrayOf<Any?>(currentState),
                            652049635,
                            -652049633,
                            System.identityHashCode(currentState)
                        ) as FieldState<*>).value as Number
                        // This is an equality test, so it blocks additions only when the size is
                        // exactly the limit.
                        if (maxSelection.toInt() == viewState.value.selectedCountries.value.size) {
                            FieldState(viewState.value.selectedCountries.value)
                        } else {
                            FieldState(viewState.value.selectedCountries.value + event.country)
                        }
                    }
                    state.copy(selectedCountries = updatedSelection)
                }
            }
            is CmsDetailsContract.Event.CountriesConfirmed -> {
                // Confirmation copies the working selection into confirmedCountries and
                // cddDetails.countries, restores the full country options and clears the search
                // text.
                setState { state ->
                    val confirmedCountries = FieldState(viewState.value.selectedCountries.value)
                    val countryOptions = FieldState(initialCountryList)
                    val countrySearch = FieldState("")
                    val updatedDetails = viewState.value.cddDetails.value.copy(
                        countries = viewState.value.selectedCountries.value
                    )
                    state.copy(
                        cddDetails = FieldState(updatedDetails),
                        countryOptions = countryOptions,
                        confirmedCountries = confirmedCountries,
                        countrySearch = countrySearch
                    )
                }
                // The dismiss runs after confirmation has updated confirmedCountries, so copying
                // confirmed back into selected keeps the just-confirmed list while the picker
                // closes.
                handleEvent(CmsDetailsContract.Event.CountryPickerDismissed)
            }
            is CmsDetailsContract.Event.SectionChanged -> {
                setState { state -> state }
            }
            else -> {}
        }
    }

    companion object {
        /**
         * The employer name length limit passed to the dispatcher.
         */
        const val MAX_LIMIT_EMPLOYER_NAME = 150
        /**
         * Maximum length for the other-profession text.
         */
        const val MAX_LIMIT_OTHER_PROFESSION = 100
        /**
         * Maximum length for the other-transaction-type text.
         */
        const val MAX_LIMIT_OTHER_TRANSACTION_TYPE = 255
        /**
         * The PEP other-position length limit passed to the dispatcher.
         */
        const val MAX_LIMIT_PEP_OTHER_POSITION = 255
        /**
         * Minimum length of accepted transaction-type text, also used as the id-length threshold
         * on focus change.
         */
        const val MIN_TRANSACTION_TYPE_CHARACTERS = 2

        /**
         * Read by unscramble. It must be set before the first call, which the companion init
         * guarantees.
         */
        private var scrambleKey = 0L
        /**
         * Read by decode when each value is finished. It is set together with scrambleKey.
         */
        private var decodeKey = 0L

        init {
            // Runs when the companion is first loaded, before any rebuilt constant is requested.
            initKeys()
        }

        /**
         * Internal, so other code in the module can reset both keys.
         */
        internal fun initKeys() {
            scrambleKey = -3673694740398585882L
            decodeKey = 5729368949070810819L
        }

        /**
         * Restores an encoded string constant whose first four characters seed the decoding;
         * the result is written to out[0].
         */
        private fun unscramble(chars: CharArray, offset: Int, out: Array<Any?>) {
            // The cursor holds both the read position and the offset passed to the mixing call.
            val cursor = DecodeCursor()
            // Unpacks the characters with the stored key XORed with a fixed mask. The first four
            // characters of the buffer are seed, not output.
            val buffer = DecodeCursor.unpack(scrambleKey xor 0xC2633718D77256E4uL.toLong(), chars, offset)
            // Starts after the four seed characters.
            cursor.position = 4
            while (cursor.position < buffer.size) {
                cursor.offset = cursor.position - 4
                val target = cursor.position
                // Each character is XORed with one of the seed characters, chosen by position % 4,
                // so the seed repeats every four places: positions 4 and 8 use seed 0, and
                // position 5 uses seed 1.
                val mixed = (buffer[cursor.position].code xor buffer[cursor.position % 4].code).toLong()
                val step = cursor.offset.toLong()
                val key = scrambleKey
                val decodedChar: Char
                try {
                    // Looked-up methods are cached in ReflectionCache.methods under a fixed
                    // integer key. Only the first call loads the class and resolves the method.
                    var mixMethod = ReflectionCache.methods[-1783642377]
                    if (mixMethod == null) {
                        mixMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methods[-1783642377] = mixMethod
                    }
                    decodedChar = (mixMethod as Method).invoke(null, mixed, step, key) as Char
                } catch (e: Throwable) {
                    // Rethrows the cause of the failure when there is one, so callers see the
                    // exception raised inside the invoked method rather than the reflection
                    // wrapper.
                    throw e.cause ?: e
                }
                // Writes the result back in place, so the buffer holds finished characters up to
                // the current position.
                buffer[target] = decodedChar
                // Nothing else in the loop changes cursor.position, so the loop ends only because
                // this call advances it.
                try {
                    var advanceMethod = ReflectionCache.methods[-551961777]
                    if (advanceMethod == null) {
                        advanceMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-551961777] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Output skips the four seed characters. A buffer of n characters yields a string of n
            // − 4.
            out[0] = String(buffer, 4, buffer.size - 4)
        }

        /**
         * Restores an encoded string constant from its characters and seed;
         * the result is written to out[0].
         */
        private fun decode(chars: CharArray, seed: Int, out: Array<Any?>) {
            // The state carries the seed and the index that the reflected calls read and advance.
            val decodeState = DecodeState()
            decodeState.seed = seed
            // Results are first collected as longs and turned into characters in a second pass.
            val values = LongArray(chars.size)
            decodeState.index = 0
            // The index is moved only by the reflected advance call, so this loop depends on that
            // call to end.
            while (decodeState.index < chars.size) {
                val target = decodeState.index
                val encoded = chars[decodeState.index]
                val decoded: Long
                try {
                    var decodeMethod = ReflectionCache.methods[1402162071]
                    if (decodeMethod == null) {
                        decodeMethod = (ReflectionCache.loadClass('\uE275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods[1402162071] = decodeMethod
                    }
                    // Each encoded character is passed as its code, together with the shared state
                    // that carries the seed.
                    decoded = (decodeMethod as Method).invoke(null, encoded.code, decodeState, decodeState) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Every value is masked with decodeKey XORed with a fixed constant. Both passes
                // must use the same key that was set in initKeys.
                values[target] = decoded xor (decodeKey xor 0xEE1EF0123C7519CEuL.toLong())
                try {
                    var advanceMethod = ReflectionCache.methods[-1754542114]
                    if (advanceMethod == null) {
                        advanceMethod = (ReflectionCache.loadClass('\u951E', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1754542114] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, decodeState, decodeState)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = CharArray(values.size)
            // Resets the shared index so the second pass walks the array again from the start.
            decodeState.index = 0
            while (decodeState.index < chars.size) {
                // toInt().toChar() keeps only the low 16 bits of each value, so higher bits left
                // by the mask are dropped.
                result[decodeState.index] = values[decodeState.index].toInt().toChar()
                try {
                    var advanceMethod = ReflectionCache.methods[-1754542114]
                    if (advanceMethod == null) {
                        advanceMethod = (ReflectionCache.loadClass('\u951E', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1754542114] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, decodeState, decodeState)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The rebuilt string has exactly as many characters as the input array and is returned
            // through out[0].
            out[0] = String(result)
        }
    }
}
