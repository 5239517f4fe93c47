/*
 * Shows an investments tab as a Compose screen that draws InvestmentsTabContent with a
 * Hilt-provided InvestmentsTabViewModel and turns the output events it emits into navigation. For
 * most events, Content picks a destination route, fills the route's argument bundle with values
 * read from the event, and passes navigator and destination to NavigationDispatcher.dispatch.
 * Bundle keys and the error message are not literals: they come at runtime from three string
 * decoders in the companion. The decoders rely on key material and a reflective method cache held
 * there. All methods also advance shared counters kept in the companion, so every instance and
 * every decoder call touches the same state.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.enrollment.viewmodel.tabs.InvestmentsTabViewModel
import java.io.Serializable
import java.lang.reflect.Method

/**
 * Holds a navigator and a tab config that are set once in the constructor and never reassigned;
 * the Compose runtime calls Content, where all event handling is wired.
 */
class InvestmentsTabScreen : ComposeScreen {
    private val navigator: Navigator
    private val tabConfig: InvestmentsTabConfig
    /**
     * Built once in the constructor and returned unchanged by screenOptions.
     */
    private val options: List<ScreenOption>

    override fun screenOptions(): List<ScreenOption> {
        // The counter updates here only change shared companion state; the returned list is always
        // the one set in the constructor.
        val i = flowCounter + 95
        flowState = i % 128
        val options = this.options
        val i1 = flowCounter + 25
        flowState = i1 % 128
        if (i1 % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        return options
    }

    @Composable
    override fun Content() {
        val i2 = flowState + 47
        flowCounter = i2 % 128
        // The content is rebuilt from the config on each composition, but the view model is taken
        // from the owner's store, so the same instance is reused across recompositions.
        val tabContent = InvestmentsTabContent(tabConfig)
        // hiltViewModel needs a ViewModelStoreOwner; if the composition provides none, the screen
        // stops with an IllegalStateException whose message is produced by decodeLongKey.
        val current = LocalViewModelStoreOwner.current
        if (current == null) {
            throw IllegalStateException(decodeLongKey(charArrayOf(), 13487).intern().toString())
        }
        val i3 = flowCounter + 65
        flowState = i3 % 128
        // Render receives the view model and a callback that it invokes for each output event.
        tabContent.Render(
            hiltViewModel<InvestmentsTabViewModel>(current) as ComposeViewModel,
            { event: InvestmentsTabContract.Output.Event ->
                val step = eventCounter + 75
                eventState = step % 128
                // Branches match by type, except OpenInfo, which is matched by equality and so
                // must be a single object; an event not listed falls to the empty else and is
                // ignored.
                when (event) {
                    is InvestmentsTabContract.Output.Event.Back -> {
                        val i = eventCounter + 77
                        eventState = i % 128
                        // Back is the only event that goes straight to the navigator instead of
                        // through NavigationDispatcher.
                        navigator().navigateBack()
                    }
                    is InvestmentsTabContract.Output.Event.OpenItem -> {
                        // The navigator is cast to AppNavigator for each dispatch, so a Navigator
                        // of another type throws ClassCastException here.
                        val navigator = navigator() as AppNavigator
                        val destination = ItemDestination.route
                        // A new bundle is installed holding a number from OpenItem.dispatch and
                        // the event's label. The getArguments reads below come after setArguments
                        // so that the three serializable values join the bundle built here.
                        destination.setArguments(
                            BundleUtils.bundleOf(
                                decodePairs(33, 20, charArrayOf()).intern() to (InvestmentsTabContract.Output.Event.OpenItem.dispatch(
                                    arrayOf(event), -312751829, 312751829, System.identityHashCode(event)
                                ) as Int),
                                decodePairs(52, 22, charArrayOf()).intern() to event.label()
                            )
                        )
                        val arguments = destination.getArguments()
                        // Each event value is cast to Serializable before it is stored; a value
                        // that is not Serializable fails at the cast.
                        val primary = event.primary() as Serializable
                        arguments.putSerializable(decodeBlocks(charArrayOf(), 22).intern(), primary)
                        val arguments1 = destination.getArguments()
                        val secondary = event.secondary() as Serializable
                        arguments1.putSerializable(decodeBlocks(charArrayOf(), 26).intern(), secondary)
                        val arguments2 = destination.getArguments()
                        val tertiary = event.tertiary() as Serializable
                        arguments2.putSerializable(decodePairs(75, 23, charArrayOf()).intern(), tertiary)
                        // Every dispatch in this handler passes the same four false flags, the
                        // same trailing number and the same three integer arguments; only the
                        // navigator and the destination differ between branches.
                        NavigationDispatcher.dispatch(
                            arrayOf(navigator, destination, false, false, false, false, 510),
                            1269420002, -1269419997, 510
                        )
                    }
                    is InvestmentsTabContract.Output.Event.OpenOverview -> {
                        // Unlike OpenItem, this branch never calls setArguments, so the three
                        // values are added to whatever bundle the route already holds, under the
                        // same three key calls that OpenItem uses.
                        val navigator = navigator() as AppNavigator
                        val destination = OverviewDestination.route
                        val arguments = destination.getArguments()
                        val primary = event.primary() as Serializable
                        arguments.putSerializable(decodeBlocks(charArrayOf(), 22).intern(), primary)
                        val arguments1 = destination.getArguments()
                        val secondary = event.secondary() as Serializable
                        arguments1.putSerializable(decodeBlocks(charArrayOf(), 26).intern(), secondary)
                        val arguments2 = destination.getArguments()
                        val tertiary = event.tertiary() as Serializable
                        arguments2.putSerializable(decodePairs(75, 23, charArrayOf()).intern(), tertiary)
                        NavigationDispatcher.dispatch(
                            arrayOf(navigator, destination, false, false, false, false, 510),
                            1269420002, -1269419997, 510
                        )
                    }
                    is InvestmentsTabContract.Output.Event.OpenSummary -> {
                        // Same steps as OpenOverview, aimed at the summary route.
                        val navigator = navigator() as AppNavigator
                        val destination = SummaryDestination.route
                        val arguments = destination.getArguments()
                        val primary = event.primary() as Serializable
                        arguments.putSerializable(decodeBlocks(charArrayOf(), 22).intern(), primary)
                        val arguments1 = destination.getArguments()
                        val secondary = event.secondary() as Serializable
                        arguments1.putSerializable(decodeBlocks(charArrayOf(), 26).intern(), secondary)
                        val arguments2 = destination.getArguments()
                        val tertiary = event.tertiary() as Serializable
                        arguments2.putSerializable(decodePairs(75, 23, charArrayOf()).intern(), tertiary)
                        NavigationDispatcher.dispatch(
                            arrayOf(navigator, destination, false, false, false, false, 510),
                            1269420002, -1269419997, 510
                        )
                    }
                    is InvestmentsTabContract.Output.Event.OpenDetails -> {
                        val navigator = navigator() as AppNavigator
                        val destination = DetailsDestination.route
                        // Starts a fresh bundle with one boolean entry set to false.
                        destination.setArguments(BundleUtils.bundleOf(decodePairs(4, 33, charArrayOf()).intern() to false))
                        val arguments = destination.getArguments()
                        val payload = event.payload() as Serializable
                        // The payload goes under the key from the same decodeBlocks call that
                        // other branches use for their secondary value.
                        arguments.putSerializable(decodeBlocks(charArrayOf(), 26).intern(), payload)
                        NavigationDispatcher.dispatch(
                            arrayOf(navigator, destination, false, false, false, false, 510),
                            1269420002, -1269419997, 510
                        )
                    }
                    is InvestmentsTabContract.Output.Event.OpenReset -> {
                        val navigator = navigator() as AppNavigator
                        val destination = ResetDestination.route
                        // Uses the same key call that OpenItem uses for its number, but with a
                        // string value.
                        destination.setArguments(BundleUtils.bundleOf(decodePairs(33, 20, charArrayOf()).intern() to ""))
                        NavigationDispatcher.dispatch(
                            arrayOf(navigator, destination, false, false, false, false, 510),
                            1269420002, -1269419997, 510
                        )
                    }
                    is InvestmentsTabContract.Output.Event.OpenText -> {
                        val navigator = navigator() as AppNavigator
                        val destination = TextDestination.route
                        val text = event.text()
                        // The event's text becomes the only entry of a fresh bundle.
                        destination.setArguments(BundleUtils.bundleOf(decodePairs(64, 26, charArrayOf()).intern() to text))
                        NavigationDispatcher.dispatch(
                            arrayOf(navigator, destination, false, false, false, false, 510),
                            1269420002, -1269419997, 510
                        )
                    }
                    InvestmentsTabContract.Output.Event.OpenInfo -> {
                        val navigator = navigator() as AppNavigator
                        val destination = InfoDestination.route
                        destination.setArguments(
                            BundleUtils.bundleOf(
                                decodePairs(122, 25, charArrayOf()).intern() to decodePairs(126, 22, charArrayOf()).intern()
                            )
                        )
                        NavigationDispatcher.dispatch(
                            arrayOf(navigator, destination, false, false, false, false, 510),
                            1269420002, -1269419997, 510
                        )
                    }
                    is InvestmentsTabContract.Output.Event.OpenParcel -> {
                        val navigator = navigator() as AppNavigator
                        val destination = ParcelDestination.route
                        // event.data() is converted by ParcelableMapper first, so the bundle
                        // carries a Parcelable rather than the raw data.
                        val parcelable = ParcelableMapper.toParcelable(event.data())
                        destination.setArguments(BundleUtils.bundleOf(decodePairs(107, 28, charArrayOf()).intern() to parcelable))
                        NavigationDispatcher.dispatch(
                            arrayOf(navigator, destination, false, false, false, false, 510),
                            1269420002, -1269419997, 510
                        )
                    }
                    is InvestmentsTabContract.Output.Event.OpenFirstParcel -> {
                        val navigator = navigator() as AppNavigator
                        val destination = FirstParcelDestination.route
                        // Instead of calling setArguments, this branch builds a key and value pair
                        // and dispatches whatever destination.withArguments returns.
                        val pair = Pairs.of(
                            decodePairs(4, 19, charArrayOf()).intern(),
                            ParcelableMapper.toParcelable(event.data())
                        )
                        NavigationDispatcher.dispatch(
                            arrayOf(navigator, destination.withArguments(pair), false, false, false, false, 510),
                            1269420002, -1269419997, 510
                        )
                    }
                    is InvestmentsTabContract.Output.Event.OpenSecondParcel -> {
                        val i = eventCounter + 95
                        eventState = i % 128
                        val navigator = navigator() as AppNavigator
                        val destination = SecondParcelDestination.route
                        // Same as OpenFirstParcel, including the key call, but for the second
                        // parcel route.
                        val pair = Pairs.of(
                            decodePairs(4, 19, charArrayOf()).intern(),
                            ParcelableMapper.toParcelable(event.data())
                        )
                        NavigationDispatcher.dispatch(
                            arrayOf(navigator, destination.withArguments(pair), false, false, false, false, 510),
                            1269420002, -1269419997, 510
                        )
                    }
                    is InvestmentsTabContract.Output.Event.OpenExtra -> {
                        // No arguments are set; the route is dispatched as it stands.
                        NavigationDispatcher.dispatch(
                            arrayOf(navigator() as AppNavigator, ExtraDestination.route, false, false, false, false, 510),
                            1269420002, -1269419997, 510
                        )
                    }
                    else -> {}
                }
                if (step % 2 != 0) {
                    (null as Any?)!!.hashCode()
                }
                // The event counters are updated after every handled event, whichever branch ran.
                val next = eventState + 111
                eventCounter = next % 128
            }
        )
    }

    constructor(navigator: Navigator, tabConfig: InvestmentsTabConfig) : super() {
        this.navigator = navigator
        this.tabConfig = tabConfig
        // The options list is fixed here to a single ScreenOption.DEFAULT entry.
        this.options = listOf(ScreenOption.DEFAULT)
    }

    fun navigator(): Navigator {
        // The counter updates around the read have no effect on the returned value, which is
        // always the navigator given to the constructor.
        val i = flowCounter + 37
        flowState = i % 128
        val navigator = this.navigator
        val i1 = flowCounter + 51
        flowState = i1 % 128
        return navigator
    }

    companion object {
        // Rolling counters that drive the control-flow guards.
        private var decodeCounter = 0
        private var decodeState = 1
        private var flowCounter = 0
        private var flowState = 1
        /**
         * Combined with each value produced in the first pass of decodeLongKey.
         */
        private var decodeKey = -2979002199374106583L

        /**
         * Read by methodName as a run of byte deltas, starting just past the seed position.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        private val nameSeed = 229
        private var cipherCounter = 0
        private var cipherState = 1
        private var eventState = 0
        private var eventCounter = 1
        /**
         * Each entry is mapped through mapTableChar to build the alphabet that decodePairs indexes
         * as row times width plus column.
         */
        private var cipherTable: CharArray? = charArrayOf()
        /**
         * Mapped through mapTableChar to give the grid width used by decodePairs.
         */
        private var tableKey = '\u54b2'
        /**
         * These four keys serve decodeBlocks: roundKey0 and roundKey2 enter the shifted mix terms,
         * and roundKey1 and roundKey3 go to the hidden method along with each half being updated.
         */
        private var roundKey0 = '\u4f96'
        private var roundKey1 = '\u5c36'
        private var roundKey2 = '\u5f5e'
        private var roundKey3 = '\u0fd1'

        // Looks up a hidden method once and keeps it in the shared cache.
        private fun cachedMethod(id: Int, lookup: () -> Method): Method {
            // The lookup lambda runs only on a cache miss; later calls with the same id reuse the
            // stored Method, so each id must always map to the same lookup.
            var method = HiddenMethods.cache.get(id)
            if (method == null) {
                method = lookup()
                HiddenMethods.cache.put(id, method)
            }
            return method as Method
        }

        // Decodes a string whose characters are mixed with a rolling long key.
        private fun decodeLongKey(chars: CharArray, key: Int): String {
            // Works in two passes over the input: first each character becomes a long, then each
            // long is cut back to a character.
            val state = LongCipherState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            // The loop body never changes state.index itself; the loop ends only because the
            // second reflective call advances the state.
            while (state.index < chars.size) {
                val i = decodeCounter + 107
                decodeState = i % 128
                val position = state.index
                val c = chars[state.index]
                try {
                    val mixed = cachedMethod(1402162071) {
                        (HiddenMethods.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    }.invoke(null, c.code, state, state) as Long
                    // The parity of the counter sum selects the mix: with decodeCounter at 0, i is
                    // 107, which is odd, so the value is xored with decodeKey xor the constant.
                    if (i % 2 == 0) {
                        values[position] = mixed + (decodeKey and 0xee1ef0123c7519ceuL.toLong())
                    } else {
                        values[position] = mixed xor (decodeKey xor 0xee1ef0123c7519ceuL.toLong())
                    }
                    cachedMethod(-1754542114) {
                        (HiddenMethods.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    }.invoke(null, state, state)
                } catch (e: Throwable) {
                    // Reflective calls wrap thrown errors, so the cause is rethrown when there is
                    // one, letting the real failure reach the caller.
                    throw e.cause ?: e
                }
            }
            val result = CharArray(values.size)
            state.index = 0
            while (state.index < chars.size) {
                val i = decodeCounter + 51
                decodeState = i % 128
                // toInt().toChar() keeps only the low sixteen bits; a value of 65601 becomes
                // character code 65.
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    cachedMethod(-1754542114) {
                        (HiddenMethods.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    }.invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                if (i % 2 == 0) {
                    (null as Any?)!!.hashCode()
                }
            }
            // The result has exactly one character per input character.
            return String(result)
        }

        // Decodes a string encrypted in two-character blocks over sixteen rounds.
        private fun decodeBlocks(chars: CharArray, length: Int): String {
            // Decodes the input two characters at a time, running a sixteen-round mix over each
            // pair and writing the pair back in place.
            val state = BlockCipherState()
            val result = CharArray(chars.size)
            state.index = 0
            val block = CharArray(2)
            // The loop relies on the reflective call after each block to advance state.index, and
            // it reads index + 1, so the input length must be even.
            while (state.index < chars.size) {
                val i1 = cipherCounter + 121
                cipherState = i1 % 128
                var sum: Int
                var round: Int
                // The parity of cipherCounter + 121 chooses the setup: with cipherCounter at 0 the
                // sum is 121, which is odd, so the pair is read from index and index + 1 and all
                // sixteen rounds run.
                if (i1 % 2 == 0) {
                    block[0] = chars[state.index]
                    block[1] = chars[state.index shr 0]
                    sum = 58224
                    round = 1
                } else {
                    block[0] = chars[state.index]
                    block[1] = chars[state.index + 1]
                    sum = 58224
                    round = 0
                }
                try {
                    // Each round first rebuilds the second half from the first, then the first
                    // half from the new second, so the two updates must stay in this order.
                    while (round < 16) {
                        val i4 = cipherCounter + 25
                        cipherState = i4 % 128
                        val c = block[1]
                        val i5 = (block[0].code + sum) xor
                            ((block[0].code shl 4) + (roundKey0.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                        val i6 = block[0].code ushr 5
                        val c1 = roundKey1
                        block[1] = cachedMethod(1430812162) {
                            (HiddenMethods.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                        }.invoke(null, c.code, i5, i6, c1.code) as Char
                        val c2 = block[0]
                        val i7 = (block[1].code + sum) xor
                            ((block[1].code shl 4) + (roundKey2.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                        val i8 = block[1].code ushr 5
                        val c3 = roundKey3
                        block[0] = cachedMethod(1430812162) {
                            (HiddenMethods.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                        }.invoke(null, c2.code, i7, i8, c3.code) as Char
                        // sum falls by 40503 each round: it starts at 58224, and after the first
                        // round it is 17721.
                        sum -= 40503
                        round++
                        val i9 = cipherCounter + 59
                        cipherState = i9 % 128
                    }
                    // The decoded pair overwrites the same two slots it was read from.
                    result[state.index] = block[0]
                    result[state.index + 1] = block[1]
                    cachedMethod(-1313859182) {
                        val b = (-1).toByte()
                        (HiddenMethods.loadClass('\u0000', 456, 37) as Class<*>).getMethod(
                            methodName(b.toShort(), (b.toInt() and 7).toByte().toShort(), 0),
                            Any::class.java, Any::class.java
                        )
                    }.invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length characters are returned, so length must not exceed the size of
            // the decoded array.
            return String(result, 0, length)
        }

        private fun mapTableChar(c: Char): Char {
            // Maps one character through a reflective one-argument method; decodePairs uses it for
            // both the table and the width key.
            return cachedMethod(592732776) {
                val b1 = (-1).toByte()
                (HiddenMethods.loadClass('\ud32b', 419, 37) as Class<*>).getMethod(
                    methodName(b1.toShort(), (b1.toInt() and 0x35).toByte().toShort(), 0),
                    Int::class.javaPrimitiveType
                )
            }.invoke(null, c.code) as Char
        }

        // Decodes a string with a character-pair substitution over a square table.
        private fun decodePairs(shift: Byte, length: Int, chars: CharArray): String {
            // Reverses a pair substitution over a square grid: pairs of equal characters are only
            // shifted, and other pairs are resolved by where their characters sit in the grid.
            var count = length
            val state = PairCipherState()
            val table = cipherTable
            try {
                val alphabet: CharArray?
                if (table != null) {
                    val size = table.size
                    alphabet = CharArray(size)
                    for (i1 in 0 until size) {
                        alphabet[i1] = mapTableChar(table[i1])
                    }
                } else {
                    // A null table leaves the alphabet null; it is dereferenced only in the grid
                    // branches.
                    alphabet = table
                }
                val width = mapTableChar(tableKey)
                val out = CharArray(count)
                // An odd length is handled by decoding the last character alone: with length 23
                // and cipherCounter at 0, i1 is 119, which is odd, so count becomes 22, out[22] is
                // chars[22] minus shift, and eleven pairs follow.
                if (count % 2 != 0) {
                    val i1 = cipherCounter + 119
                    cipherState = i1 % 128
                    if (i1 % 2 == 0) {
                        count += 93
                        out[count] = (chars[count].code shl shift.toInt()).toChar()
                    } else {
                        count--
                        out[count] = (chars[count].code - shift).toChar()
                    }
                }
                if (count > 1) {
                    state.index = 0
                    // Pairs are read at index and index + 1, so count must be even by this point,
                    // which the odd-length step above ensures.
                    while (state.index < count) {
                        val i1 = cipherState + 63
                        cipherCounter = i1 % 128
                        state.first = chars[state.index]
                        state.second = chars[state.index + 1]
                        // Two equal characters skip the grid and are each shifted down by shift.
                        if (state.first == state.second) {
                            out[state.index] = (state.first.code - shift).toChar()
                            out[state.index + 1] = (state.second.code - shift).toChar()
                        } else {
                            // The hidden method receives the state and the width and returns a
                            // column that is compared with secondColumn to choose the case.
                            val column = cachedMethod(-40273166) {
                                val b1 = (-1).toByte()
                                val b2 = (b1 + 1).toByte()
                                (HiddenMethods.loadClass('\ue776', 1352, 16) as Class<*>).getMethod(
                                    methodName(b1.toShort(), b2.toShort(), b2.toInt()),
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                            }.invoke(
                                null, state, state, width.code, state, state, width.code,
                                state, state, width.code, state, state, width.code, state
                            ) as Int
                            // Same column: the first character's index comes from a second hidden
                            // method, and the second is rebuilt from secondRow and secondColumn.
                            if (column == state.secondColumn) {
                                val row = cachedMethod(2034981593) {
                                    val b1 = (-1).toByte()
                                    val b2 = (b1 + 3).toByte()
                                    (HiddenMethods.loadClass('\u0000', 147, 14) as Class<*>).getMethod(
                                        methodName(b1.toShort(), b2.toShort(), (b2 - 2).toByte().toInt()),
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                }.invoke(
                                    null, state, state, width.code, width.code, state, state,
                                    width.code, width.code, state, width.code, state
                                ) as Int
                                val i4 = state.secondRow * width.code + state.secondColumn
                                out[state.index] = alphabet!![row]
                                out[state.index + 1] = alphabet[i4]
                            } else if (state.firstRow == state.secondRow) {
                                val i4 = cipherState + 119
                                cipherCounter = i4 % 128
                                // Same row: both columns step one to the left and wrap; with width
                                // 5, a column of 0 becomes (0 + 5 - 1) % 5 = 4.
                                state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                                state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                                val i5 = state.firstRow * width.code + state.firstColumn
                                val i6 = state.secondRow * width.code + state.secondColumn
                                out[state.index] = alphabet!![i5]
                                out[state.index + 1] = alphabet[i6]
                                val i8 = cipherState + 71
                                cipherCounter = i8 % 128
                            } else {
                                // Different row and column: the columns swap, so with width 5,
                                // first at row 1 column 3 and second at row 2 column 0 give
                                // indices 1*5+0 = 5 and 2*5+3 = 13.
                                val i4 = state.firstRow * width.code + state.secondColumn
                                val i5 = state.secondRow * width.code + state.firstColumn
                                out[state.index] = alphabet!![i4]
                                out[state.index + 1] = alphabet[i5]
                            }
                        }
                        // Advances by one pair; the loop never touches the odd tail slot past
                        // count.
                        state.index += 2
                    }
                }
                // Every output character, including the odd tail, is xored with the same
                // sixteen-bit mask before the string is built.
                for (i1 in out.indices) {
                    out[i1] = (out[i1].code xor 0x359a).toChar()
                }
                return String(out)
            } catch (e: Throwable) {
                // Unwraps reflective call failures in the same way as the other decoders.
                throw e.cause ?: e
            }
        }

        // Builds the name of a hidden method from the name byte table.
        private fun methodName(seed: Short, offset: Short, count: Int): String {
            // Builds an ISO-8859-1 name of count * 4 + 1 bytes: the first byte is offset + 65, and
            // each later byte adds the next nameBytes entry to a running value.
            var value = offset + 65
            val bytes = nameBytes
            // With count 0 the name has one byte, taken from offset alone, and nameBytes is never
            // read.
            val size = count * 4 + 1
            // Reading starts one past this position, so a seed of -1 gives position 3 and the
            // first read at index 4.
            var position = seed + 4
            val result = ByteArray(size)
            val last = size - 1
            var index: Int
            if (bytes == null) {
                index = 0
                // With no byte table, the start position is added to the first byte's value.
                value += position
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                // The check comes before the next read, so the table is read exactly size - 1
                // times.
                if (index == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                position++
                val b = bytes!![position]
                index++
                value += b
            }
        }
    }
}
