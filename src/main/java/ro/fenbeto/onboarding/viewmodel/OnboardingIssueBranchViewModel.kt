/*
 * Drives an onboarding screen where the user picks a county, then a city, then a local agency, and
 * ends up with a selected branch. Each list is fetched once into a cached field (`countiesList`,
 * `citiesList`, `agenciesList`), and the screen state only receives a copy when an expand,
 * dismiss, filter or select event runs, so filtering always starts again from the full cached
 * list. `onResume` restores the branch scope and any agency passed in the navigation data, then
 * fires `LoadCounties`. `LoadAgencies` reads the selected county and city from state, so it is
 * meaningful only after `SelectCounty` and `SelectCity`. The companion turns the encoded keys and
 * constants back into strings through helpers looked up by reflection.
 */
package ro.fenbeto.onboarding.viewmodel

import android.os.Parcelable
import java.lang.reflect.Method
import java.util.Locale
import java.util.NoSuchElementException
import ro.fenbeto.businessmodel.onboarding.model.ApplicantBranchModel
import ro.fenbeto.commons.components.OnboardingViewModel
import shared.AgenciesRequest
import shared.BaseParamsUseCase
import shared.BaseUseCase
import shared.BranchScope
import shared.CharCursor
import shared.CountyNomenclature
import shared.FieldState
import shared.GetLocalAgenciesUseCase
import shared.InjectConstructor
import shared.IssueBranchContract
import shared.IssueBranchViewState
import shared.NomenclaturesCountriesUseCase
import shared.OnboardingProcessPhase
import shared.PairCursor
import shared.ParcelableCaster
import shared.ReflectionCache
import shared.TextMatcher
import shared.TextNormalizer

class OnboardingIssueBranchViewModel @InjectConstructor constructor(
    private val onboardingNomenclaturesCountriesUseCase: NomenclaturesCountriesUseCase,
    private val onboardingGetLocalAgenciesUseCase: GetLocalAgenciesUseCase,
) : OnboardingViewModel<IssueBranchViewState, IssueBranchContract.Event>() {

    /**
     * Read once when the view model is built, from the same navigation key that
     * `determineOnboardingProcessPhase` reads, and applied again on every resume.
     */
    private val onbBranchScope = getNavData().getString(decodeString(charArrayOf(), 25).intern())

    /**
     * Nullable caches of fetched data, separate from the view state. A null list turns every
     * derived list in the state into a `FieldState` of null, not an empty list.
     */
    internal var countiesList: List<CountyNomenclature>? = emptyList()
    internal var citiesList: List<String>? = emptyList()
    private var agenciesList: List<ApplicantBranchModel> = emptyList()

    override fun setInitialState() = IssueBranchViewState()

    override fun setOnboardingProcessPhase() = determineOnboardingProcessPhase()

    override fun onResume() {
        super.onResume()
        // `flowStatus` is copied from the shared view model on every resume so this screen follows
        // any change made elsewhere in the flow.
        setState { copy(flowStatus = mCommonViewModel.viewState.read().flowStatus) }
        // If the navigation data holds no parcelable under this key, the let chain yields null and
        // the current agency selection is left unchanged.
        val issuedBranchModel = getNavData()
            .getParcelable<Parcelable>(decodeMasked(byteArrayOf(), false, intArrayOf()).intern())
            ?.let { ParcelableCaster.cast(it) as ApplicantBranchModel? }
        issuedBranchModel?.let {
            setState { copy(selectedAgency = FieldState(it)) }
        }
        if (onbBranchScope != null) {
            // `valueOf` throws `IllegalArgumentException` if the stored text is not exactly the
            // name of a `BranchScope` constant.
            setState { copy(branchScope = FieldState(BranchScope.valueOf(onbBranchScope))) }
        }
        // Counties are requested again on each resume, so returning to the screen replaces
        // `countiesList` with fresh data.
        handleEvent(IssueBranchContract.Event.LoadCounties)
    }

    override fun handleEvent(event: IssueBranchContract.Event) {
        super.handleEvent(event)
        when (event) {
            // The trailing number is the bit mask of the arguments left at their defaults.
            is IssueBranchContract.Event.LoadCounties ->
                networkCheckUseCaseWrapper {
                    // The success callback only stores the result in `countiesList`, and no state
                    // update happens here. The counties appear in the UI once `ExpandCounties`,
                    // `DismissCounties` or `FilterCounties` copies them into the state.
                    BaseUseCase.invokeDefault(
                        onboardingNomenclaturesCountriesUseCase, this, null, {}, null, false,
                        { countiesList = it }, null, null, 442,
                    )
                }

            is IssueBranchContract.Event.FilterCounties -> {
                setState {
                    // Counties with a null name take part as empty strings, so any query that
                    // matches an empty string also keeps them. With `countiesList` null, the state
                    // gets null counties.
                    val counties = countiesList
                        ?.map { it.name ?: "" }
                        ?.filter {
                            // Both sides are lowercased with `Locale.ROOT` and normalized, so
                            // matching ignores case and the current locale. For example, the query
                            // "Cluj" becomes "cluj" and matches a county named "CLUJ".
                            TextMatcher.contains(
                                TextNormalizer.normalize(it.lowercase(Locale.ROOT)),
                                TextNormalizer.normalize(event.query).lowercase(Locale.ROOT),
                            )
                        }
                    copy(counties = FieldState(counties))
                }
            }

            is IssueBranchContract.Event.SelectCounty -> {
                // When `countiesList` is null, `county` is null and `citiesList` becomes null.
                // When the list is non-null but no entry has exactly this name, the event throws
                // `NoSuchElementException`. Entries with a null name never match.
                val county = countiesList?.let { counties ->
                    counties.firstOrNull { it.name != null && it.name == event.countyName }
                        ?: throw NoSuchElementException(decodeString(charArrayOf(), 54).intern())
                }
                // The city cache is rebuilt from the chosen county, which is why `FilterCities`
                // and `ExpandCities` only ever show cities of the current county. Null city names
                // become empty strings.
                citiesList = county?.cities?.map { it.name ?: "" }
                setState { copy(selectedCounty = FieldState(event.countyName), cities = FieldState(citiesList)) }
            }

            is IssueBranchContract.Event.FilterCities -> {
                setState {
                    // The city filter uses the same case-insensitive, normalized matching as the
                    // county filter, applied to `citiesList`.
                    val cities = citiesList?.filter {
                        TextMatcher.contains(
                            TextNormalizer.normalize(it.lowercase(Locale.ROOT)),
                            TextNormalizer.normalize(event.query).lowercase(Locale.ROOT),
                        )
                    }
                    copy(cities = FieldState(cities))
                }
            }

            is IssueBranchContract.Event.SelectCity -> {
                setState { copy(selectedCity = FieldState(event.city)) }
            }

            is IssueBranchContract.Event.LoadAgencies ->
                networkCheckUseCaseWrapper {
                    // The visible agency list is cleared before the request, so agencies of a
                    // previous county or city are not shown while the new ones load.
                    setState { copy(agencies = FieldState(emptyList<ApplicantBranchModel>())) }
                    // County and city are read from the current state at this moment, so the
                    // request uses whatever `SelectCounty` and `SelectCity` stored last.
                    val request = AgenciesRequest(
                        viewState.read().selectedCounty.value,
                        viewState.read().selectedCity.value,
                    )
                    // As with counties, success only replaces `agenciesList`. The state's agency
                    // list stays empty until an agency expand, dismiss or filter event copies the
                    // cache in.
                    BaseParamsUseCase.invokeDefault(
                        onboardingGetLocalAgenciesUseCase, this, request, null, {}, null, false, false,
                        { agenciesList = it }, null, { _, _ -> }, 372,
                    )
                }

            is IssueBranchContract.Event.FilterAgencies -> {
                setState {
                    // The agency filter always runs over the full cached list, not over the
                    // currently visible subset, so a shorter query widens the result again.
                    val agencies = agenciesList.filter {
                        TextMatcher.contains(TextNormalizer.normalize(it.name.lowercase(Locale.ROOT)), TextNormalizer.normalize(event.query))
                    }
                    copy(agencies = FieldState(agencies))
                }
            }

            is IssueBranchContract.Event.SelectAgency -> {
                setState { copy(selectedAgency = FieldState(event.agency)) }
            }

            is IssueBranchContract.Event.ExpandCounties -> {
                // Expanding or dismissing the county list resets it to all cached names, which
                // drops any filter applied by `FilterCounties`.
                setState { copy(counties = FieldState(countiesList?.map { it.name ?: "" }), countiesExpanded = true) }
            }

            is IssueBranchContract.Event.DismissCounties -> {
                setState { copy(counties = FieldState(countiesList?.map { it.name ?: "" }), countiesExpanded = false) }
            }

            is IssueBranchContract.Event.ExpandCities -> {
                // The full city cache is put back on expand and on dismiss, so a filtered city
                // list never outlives the dropdown.
                setState {
                    copy(
                        cities = FieldState(citiesList),
                        citiesExpanded = true,
                    )
                }
            }

            is IssueBranchContract.Event.DismissCities -> {
                setState {
                    copy(
                        cities = FieldState(citiesList),
                        citiesExpanded = false,
                    )
                }
            }

            is IssueBranchContract.Event.ExpandAgencies -> {
                // Opening the agency list clears the chosen agency and the search text and shows
                // the whole cache. A selection made before is replaced by an
                // `ApplicantBranchModel` with an empty name.
                setState {
                    copy(
                        agencies = FieldState(agenciesList),
                        selectedAgency = FieldState(ApplicantBranchModel("")),
                        agencySearch = FieldState(""),
                        agenciesExpanded = true,
                    )
                }
            }

            is IssueBranchContract.Event.DismissAgencies -> {
                // Dismissing restores the full list but keeps the current selection and search
                // text.
                setState {
                    copy(
                        agencies = FieldState(agenciesList),
                        agenciesExpanded = false,
                    )
                }
            }

            is IssueBranchContract.Event.OpenChatbot ->
                getChatbotSession()

            else -> {}
        }
    }

    private fun determineOnboardingProcessPhase(): OnboardingProcessPhase.IssueBranch {
        // Reads the same navigation key as `onbBranchScope`. A null value gives `Default`.
        val source = getNavData().getString(decodeString(charArrayOf(), 25).intern())
        if (source != null) {
            // The hash code is compared first to pick a candidate, and the string is then
            // confirmed by equality. Any hash that matches neither constant returns `Default` at
            // once.
            val hashCode = source.hashCode()
            if (hashCode != -1834101973) {
                if (hashCode != -1815219670) {
                    return OnboardingProcessPhase.IssueBranch.Default
                }
                val alternateSource = decodeMasked(
                    byteArrayOf(1, 1, 1, 1, 1, 0, 0, 0, 1, 0, 0, 1, 1, 1, 1, 1, 1, 0, 1, 0, 1, 1),
                    true,
                    intArrayOf(),
                ).intern()
                // `Alternate` is returned only when both the hash and the full string match. A
                // hash collision with a different string falls through to `Default`.
                if (source == alternateSource) {
                    return OnboardingProcessPhase.IssueBranch.Alternate
                }
            } else {
                // This source maps to the default phase as well.
                source.equals(decodeString(charArrayOf(), 17).intern())
            }
        }
        return OnboardingProcessPhase.IssueBranch.Default
    }

    /**
     * Keys, tables and constants shared by the decoding helpers. The public constants are decoded
     * once, when the class is initialized.
     */
    companion object {
        private val nameBytes = byteArrayOf()
        private val secondMixKey = '\u0bea'
        private val secondRoundKey = '\u3ce5'
        private val firstMixKey = '\ud405'
        private val firstRoundKey = '\u70a2'
        private val charTable: CharArray? = charArrayOf()

        @JvmField
        val ROMANIA: String = decodeString(charArrayOf(), 7).intern()

        @JvmField
        val BUCURESTI: String = decodeString(charArrayOf(), 9).intern()

        // Decodes an encrypted string two characters at a time over 16 rounds.
        private fun decodeString(encoded: CharArray, length: Int): String {
            // Works on the input two characters at a time, so `encoded` must have an even size; an
            // odd size makes the read of `position + 1` go past the end. Only the first `length`
            // decoded characters are returned.
            val cursor = PairCursor()
            val decoded = CharArray(encoded.size)
            cursor.position = 0
            val pair = CharArray(2)
            while (cursor.position < encoded.size) {
                pair[0] = encoded[cursor.position]
                pair[1] = encoded[cursor.position + 1]
                // The round sum starts at 58224 and drops by 40503 each round, so after 16 rounds
                // it reaches 58224 - 16 * 40503 = -589824 without leaving the `Int` range.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = pair[1]
                    val mixed = (pair[0].code + sum) xor
                        ((pair[0].code shl 4) + (firstMixKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shifted = pair[0].code ushr 5
                    // Each half is rebuilt from the other half, the mixed value, the shifted value
                    // and a round key, so the two halves depend on each other in alternating order
                    // within one round.
                    pair[1] = try {
                        // The reflective `Method` is looked up once and cached in
                        // `ReflectionCache.methods` under a fixed integer key. Later calls skip
                        // `loadClass` and `getMethod`.
                        var method = ReflectionCache.methods[1430812162]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            ReflectionCache.methods[1430812162] = method
                        }
                        (method as Method).invoke(null, right.code, mixed, shifted, firstRoundKey.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown by the target in
                        // `InvocationTargetException`. Rethrowing the cause lets callers see the
                        // original exception.
                        throw e.cause ?: e
                    }
                    val left = pair[0]
                    val mixedSecond = (pair[1].code + sum) xor
                        ((pair[1].code shl 4) + (secondMixKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedSecond = pair[1].code ushr 5
                    pair[0] = try {
                        var method = ReflectionCache.methods[1430812162]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            ReflectionCache.methods[1430812162] = method
                        }
                        (method as Method).invoke(null, left.code, mixedSecond, shiftedSecond, secondRoundKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sum -= 40503
                }
                decoded[cursor.position] = pair[0]
                decoded[cursor.position + 1] = pair[1]
                try {
                    // The cursor is moved forward by a reflective call that takes the cursor
                    // twice. The loop depends on that call advancing `position`, or it never ends.
                    var method = ReflectionCache.methods[-1313859182]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        method = owner.getMethod(methodName(0, 0x27, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1313859182] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // `length` must not exceed `encoded.size`, or the `String` constructor throws.
            return String(decoded, 0, length)
        }

        // Decodes a string from the character table using per-character flags, rotation, reversal and shift.
        private fun decodeMasked(flags: ByteArray?, reverse: Boolean, params: IntArray): String {
            // `params` must hold at least four entries: offset, length, shift and rotation, in
            // that order.
            val cursor = CharCursor()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = charTable
            // Each table character is first mapped through a reflective one-argument function.
            // When `charTable` is null, this mapping step is skipped.
            if (table != null) {
                val mapped = CharArray(table.size)
                for (index in table.indices) {
                    mapped[index] = try {
                        var method = ReflectionCache.methods[26989468]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            method = owner.getMethod(methodName(0, 0, 0), Int::class.javaPrimitiveType)
                            ReflectionCache.methods[26989468] = method
                        }
                        (method as Method).invoke(null, table[index].code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                table = mapped
            }
            val chars = CharArray(length)
            // The slice `[offset, offset + length)` must lie inside the table, or `arraycopy`
            // throws `IndexOutOfBoundsException`.
            System.arraycopy(table, offset, chars, 0, length)
            val decoded: CharArray
            if (flags != null) {
                decoded = CharArray(length)
                var previous = '\u0000'
                cursor.index = 0
                while (cursor.index < length) {
                    val position = cursor.index
                    val current = chars[cursor.index]
                    decoded[position] = try {
                        if (flags[cursor.index].toInt() == 1) {
                            var method = ReflectionCache.methods[1317125068]
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                // The helper's method name is derived from the size of
                                // `nameBytes`, so changing that array changes which method is
                                // looked up.
                                val size = nameBytes.size.toByte()
                                method = owner.getMethod(
                                    methodName(0, size.toInt(), (size - 4).toByte().toInt()),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                                ReflectionCache.methods[1317125068] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } else {
                            var method = ReflectionCache.methods[253592377]
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                method = owner.getMethod(
                                    methodName(0, 3, 0),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                                ReflectionCache.methods[253592377] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        }
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The chain uses the decoded character, not the input one, as the `previous`
                    // value for the next position.
                    previous = decoded[cursor.index]
                    try {
                        var method = ReflectionCache.methods[-1571968791]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[-1571968791] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                decoded = chars
            }
            // Rotates left by `rotation`. For example, with length 5 and rotation 2, "abcde"
            // becomes "cdeab": the first two characters move to the end and the rest move to the
            // front.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - rotation, rotation)
                System.arraycopy(copy, rotation, decoded, 0, length - rotation)
            }
            val result: CharArray
            // Reversal runs after rotation, so the two steps do not commute. For example, with the
            // same values, "cdeab" becomes "baedc".
            if (reverse) {
                result = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    result[cursor.index] = decoded[length - cursor.index - 1]
                    cursor.index++
                }
            } else {
                result = decoded
            }
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    // Every character is lowered by `params[2]`, which is the same value as
                    // `shift`.
                    result[cursor.index] = (result[cursor.index].code - params[2]).toChar()
                    cursor.index++
                }
            }
            return String(result)
        }

        // Builds a reflective method name from the name bytes.
        private fun methodName(count: Int, start: Int, step: Int): String {
            // Emits `count * 2 + 1` bytes. The first byte is `111 - start`, and each next byte is
            // the previous one minus the next entry of `nameBytes`, read from index `4 - step * 4`
            // onward.
            var value = 111 - start
            val size = count * 2 + 1
            val bytes = nameBytes
            var position = 4 - step * 4
            val out = ByteArray(size)
            var index = 0
            while (true) {
                val next = index + 1
                out[index] = value.toByte()
                // When `count` is zero the loop writes one byte and returns before it reads
                // `nameBytes` at all.
                if (next == size) {
                    // Each byte is masked with `0xff`, so bytes that became negative turn into
                    // characters in the range 0 to 255 instead of sign-extended values.
                    return String(CharArray(size) { (out[it].toInt() and 0xff).toChar() })
                }
                val current = bytes[position]
                position++
                value -= current
                index = next
            }
        }
    }
}
