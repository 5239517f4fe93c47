/*
 * Renders the foreign-country address step of onboarding with a Hilt view model and turns each
 * user event into navigation. Most events pick a route, attach a Bundle of arguments and pass the
 * navigator and destination to Navigation.navigate. Restart builds an activity launch request
 * instead. Bundle keys come from two companion decoders, and every helper method they need is
 * found by reflection and cached in MethodCache under a numeric key. read forwards a submitted
 * address as a Next event, and ErrorContent gives the no-connection error its own layout.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import app.ForeignCountryAddressContract.Action.Event
import java.lang.reflect.Method
import ro.fenbeto.onboarding_it.viewmodel.OnboardingForeignCountryAddressViewModel
import com.telreno.network.error.ErrorException
import com.telreno.network.error.NoInternetConnectionError

class ForeignCountryAddressScreen(val navigator: ScreenNavigator) : ComposeScreen() {
    /**
     * Only the default exit is declared, so every route out of this screen goes through the
     * navigator rather than a named exit.
     */
    override val exits: List<NavigationExit> = listOf(NavigationExit.DEFAULT)

    @Composable
    override fun Content() {
        val content = ForeignCountryAddressContent()
        // hiltViewModel ties the view model to the current composition owner, so it keeps its
        // state when Content recomposes.
        val viewModel: OnboardingForeignCountryAddressViewModel = hiltViewModel()
        // Events emitted by the rendered content go to handleEvent, which is the only place this
        // screen reacts to user actions.
        content.Render(viewModel) { event -> handleEvent(event) }
    }

    /**
     * The when branches over the Event subtypes, and each branch ends in either a navigation call
     * or an activity launch.
     */
    private fun handleEvent(event: Event) {
        when (event) {
            is Event.Continue -> {
                // The back stack is reset before the navigation call, so the continue destination
                // is opened on the reset stack and not on top of this screen.
                Navigation.resetBackStack(navigator, null, null, 3)
                // Every navigate call in this file passes the same argument array shape and the
                // same trailing integers, and only the destination changes between them.
                Navigation.navigate(
                    arrayOf<Any?>(navigator, ContinueRoute.destination, false, false, false, false, 510),
                    1269420002, -1269419997, 510
                )
            }
            is Event.OpenDetails -> {
                val destination = DetailsRoute.destination
                // The details are turned into a Parcelable so they can be stored in the Bundle.
                val details = ParcelableMapper.toParcelable(event.details())
                val detailsKey = decodeChars(27, 18, CharArray(0))
                // This key is built from the same decoder arguments (96, 22) as the option key in
                // the two option branches.
                val sourceKey = decodeChars(96, 22, CharArray(0))
                val sourceValue = decodeChars(124, 40, CharArray(0))
                // Arguments are set on the shared route destination before navigating, so they
                // replace whatever an earlier navigation left on it.
                destination.setArguments(Bundles.bundleOf(detailsKey to details, sourceKey to sourceValue))
                Navigation.navigate(
                    arrayOf<Any?>(navigator, destination, false, false, false, false, 510),
                    1269420002, -1269419997, 510
                )
            }
            is Event.Restart -> {
                val factory = ActivityLauncher.FACTORY
                // The factory builds a launcher from the navigator's host, and forTarget points it
                // at the shared initial launch target.
                val request = (ActivityLauncher.Factory.create(
                    arrayOf<Any?>(factory, navigator.host()),
                    457363630, -457363630, System.identityHashCode(factory)
                ) as ActivityLauncher).forTarget(LaunchTargets.shared.initial())
                val key = decodeBytes(0, -56, 28, -1025104826, 1406485906)
                val value = decodeBytes(0, -56, 77, -1025104802, 1406485884)
                // The bundle holding one decoded key and value is attached to the request, and the
                // result is cast back to LaunchRequest for the flag step.
                val withArguments = LaunchRequest.apply(
                    arrayOf<Any?>(request, Bundles.bundleOf(key to value)),
                    -1390584318, 1390584321, System.identityHashCode(request)
                ) as LaunchRequest
                // Flags are added to the request that already carries the arguments, and the
                // result of this apply call is not used.
                LaunchRequest.apply(
                    arrayOf<Any?>(withArguments.withFlags(335577088)),
                    -1674834824, 1674834826, System.currentTimeMillis().toInt()
                )
            }
            is Event.SelectOption -> {
                val destination = OptionRoute.destination
                // Only the option's name goes into the bundle, not the option object.
                val option = event.option().name
                val optionKey = decodeChars(96, 22, CharArray(0))
                val selected = event.selected()
                // This key uses the same arguments (86, 29) as the confirmed key in SubmitOption,
                // while that branch stores selected under a byte-decoded key.
                val selectedKey = decodeChars(86, 29, CharArray(0))
                destination.setArguments(Bundles.bundleOf(optionKey to option, selectedKey to selected))
                Navigation.navigate(
                    arrayOf<Any?>(navigator, destination, false, false, false, false, 510),
                    1269420002, -1269419997, 510
                )
            }
            is Event.SubmitOption -> {
                val destination = OptionRoute.destination
                val option = event.option().name
                val optionKey = decodeChars(96, 22, CharArray(0))
                val data = ParcelableMapper.toParcelable(event.data())
                val dataKey = decodeChars(73, 27, CharArray(0))
                val selected = event.selected()
                val selectedKey = decodeBytes(0, -56, 88, -1025104779, 1406485916)
                // The confirmed flag is read through lookup and cast to a nullable Boolean, so a
                // null result still goes into the bundle.
                val confirmed = Event.SubmitOption.lookup(
                    arrayOf<Any?>(event), 1314105289, -1314105289, System.identityHashCode(event)
                ) as Boolean?
                val confirmedKey = decodeChars(86, 29, CharArray(0))
                val label = event.label()
                val labelKey = decodeBytes(0, -56, -123, -1025104719, 1406485916)
                // All five pairs go into a single bundle, so a repeated key would leave only the
                // later value.
                destination.setArguments(
                    Bundles.bundleOf(
                        optionKey to option,
                        dataKey to data,
                        selectedKey to selected,
                        confirmedKey to confirmed,
                        labelKey to label
                    )
                )
                Navigation.navigate(
                    arrayOf<Any?>(navigator, destination, false, false, false, false, 510),
                    1269420002, -1269419997, 510
                )
            }
            is Event.OpenSummary -> {
                val destination = SummaryRoute.destination
                val details = ParcelableMapper.toParcelable(event.details())
                // The summary key comes from the byte decoder, while the details route uses the
                // char decoder for its key.
                val detailsKey = decodeBytes(0, -56, 75, -1025104673, 1406485910)
                destination.setArguments(Bundles.bundleOf(detailsKey to details))
                Navigation.navigate(
                    arrayOf<Any?>(navigator, destination, false, false, false, false, 510),
                    1269420002, -1269419997, 510
                )
            }
        }
    }

    /**
     * Holds the tables, keys and reflective helpers that the two decoders and methodName share.
     */
    private companion object {
        private val NAME_TABLE = ByteArray(0)
        private val ALPHABET = CharArray(0)
        private val BYTE_TABLE = ByteArray(0)
        /**
         * Passed through charMethod to give the grid width used by decodeChars.
         */
        private const val GRID_KEY = '\u54b3'
        private const val INDEX_KEY = -934808348
        private const val LENGTH_KEY = -178376855
        private const val STEP_KEY = 1500812685
        /**
         * Each table byte and each key is XORed with this mask before use.
         */
        private const val TABLE_KEY = 0x264559edf55e2f5eL

        /**
         * The primitive int type makes getMethod match int parameters rather than Integer.
         */
        private val INT_TYPE = Int::class.javaPrimitiveType
        private val OBJECT_TYPE = Any::class.java

        // Looks up a runtime-resolved static method once, caches it and invokes it, unwrapping reflection failures.
        private fun invokeCached(key: Int, args: Array<Any?>, lookup: () -> Method): Any? {
            try {
                // The cache is keyed only by the number, so call sites share a key only when they
                // use the same method, for example -2013912985 for intMixMethod and 592732776 for
                // charMethod.
                var method = MethodCache.methods.get(key)
                if (method == null) {
                    method = lookup()
                    MethodCache.methods.put(key, method)
                }
                // Invocation is static (null receiver). Any failure is caught, and its cause is
                // rethrown when one exists, so the callee's own exception reaches the caller
                // instead of the reflection wrapper.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Loads a class through MethodCache and finds a method taking two ints, whose name comes
         * from methodName.
         */
        private fun intMixMethod(): Method =
            (MethodCache.loadClass('\u3a43', 1518, 41) as Class<*>)
                .getMethod(methodName(-1, 0, (-NAME_TABLE[1]).toByte()), INT_TYPE, INT_TYPE)

        private fun byteMethod(): Method =
            (MethodCache.loadClass('\u0000', 2057, 20) as Class<*>)
                .getMethod(methodName(-1, 0, 0x0e), INT_TYPE)

        private fun stepMethod(): Method =
            (MethodCache.loadClass('\u0000', 2057, 20) as Class<*>)
                .getMethod(methodName(-1, 0, 8), OBJECT_TYPE, INT_TYPE, INT_TYPE, OBJECT_TYPE)

        private fun charMethod(): Method =
            (MethodCache.loadClass('\ud32b', 419, 37) as Class<*>)
                .getMethod(methodName(-1, 0, 0), INT_TYPE)

        // Decodes a string whose characters are built one by one from the byte table.
        private fun decodeBytes(mask: Byte, lengthSeed: Int, addend: Short, indexSeed: Int, stepSeed: Int): String {
            // The state object carries position, current, previous and count across the reflective
            // step call and the loop.
            val state = ByteDecoderState()
            val builder = StringBuilder()
            // The length comes from mixing lengthSeed with LENGTH_KEY, and -1 means it must be
            // read from the byte table instead.
            var length = invokeCached(-2013912985, arrayOf<Any?>(lengthSeed, LENGTH_KEY)) { intMixMethod() } as Int
            val unset = length == -1
            if (unset) {
                // Each table byte is passed through byteMethod, and the results are discarded.
                for (value in BYTE_TABLE) {
                    invokeCached(26780931, arrayOf<Any?>(value.toInt())) { byteMethod() } as Byte
                }
                val index = invokeCached(-2013912985, arrayOf<Any?>(indexSeed, INDEX_KEY)) { intMixMethod() } as Int
                // The table byte and the key part are added, then truncated to a byte, so this
                // length always lies in -128..127.
                length = ((BYTE_TABLE[index].toLong() xor TABLE_KEY).toInt().toByte() +
                        (LENGTH_KEY.toLong() xor TABLE_KEY).toInt()).toByte().toInt()
            }
            // A zero or negative length skips decoding and returns an empty interned string.
            if (length > 0) {
                // The start position depends on indexSeed and length, plus one more when the
                // length came from the table.
                state.position = (INDEX_KEY.toLong() xor TABLE_KEY).toInt() + (indexSeed + length - 2) + if (unset) 1 else 0
                // The step method receives the state and the builder. The character it leaves in
                // state.current is appended as the first one.
                val appended = invokeCached(-225920088, arrayOf<Any?>(state, stepSeed, STEP_KEY, builder)) {
                    stepMethod()
                } as StringBuilder
                appended.append(state.current)
                state.previous = state.current
                state.count = 1
                // Each later character is a byte read while walking the table backwards, plus
                // addend, wrapped to a byte, XORed with mask and added to the previous character's
                // code. As an example of the wrap, 120 + 10 gives -126.
                while (state.count < length) {
                    state.current = (((((BYTE_TABLE[state.position--].toLong() xor TABLE_KEY).toInt().toByte() + addend)
                        .toByte().toInt()) xor mask.toInt()) + state.previous.code).toChar()
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            return builder.toString().intern()
        }

        // Decodes a string from character pairs looked up in a grid built from the alphabet.
        private fun decodeChars(shift: Byte, length: Int, data: CharArray): String {
            val state = PairDecoderState()
            val decodedAlphabet = CharArray(ALPHABET.size)
            for (i in ALPHABET.indices) {
                decodedAlphabet[i] = invokeCached(592732776, arrayOf<Any?>(ALPHABET[i].code)) { charMethod() } as Char
            }
            val gridWidth = (invokeCached(592732776, arrayOf<Any?>(GRID_KEY.code)) { charMethod() } as Char).code
            var count = length
            val result = CharArray(count)
            // An odd length leaves the last character unpaired, so it is only shifted. For length
            // 5, index 4 is shifted here and pairs (0,1) and (2,3) go through the grid.
            if (count % 2 != 0) {
                count--
                result[count] = (data[count].code - shift).toChar()
            }
            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    state.first = data[state.index]
                    state.second = data[state.index + 1]
                    // A pair of equal characters is not looked up in the grid; both are only
                    // shifted down.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - shift).toChar()
                        result[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        val column = invokeCached(
                            -40273166,
                            arrayOf<Any?>(
                                state, state, gridWidth, state, state, gridWidth, state,
                                state, gridWidth, state, state, gridWidth, state
                            )
                        ) {
                            (MethodCache.loadClass('\ue776', 1352, 16) as Class<*>).getMethod(
                                methodName(-1, 0, 0x35),
                                OBJECT_TYPE, OBJECT_TYPE, INT_TYPE, OBJECT_TYPE, OBJECT_TYPE, INT_TYPE, OBJECT_TYPE,
                                OBJECT_TYPE, INT_TYPE, OBJECT_TYPE, OBJECT_TYPE, INT_TYPE, OBJECT_TYPE
                            )
                        } as Int
                        // When the reflective call's column matches state.secondColumn, the first
                        // index comes from a second reflective call, and the second index is row
                        // times width plus column.
                        if (column == state.secondColumn) {
                            val firstIndex = invokeCached(
                                2034981593,
                                arrayOf<Any?>(
                                    state, state, gridWidth, gridWidth, state, state,
                                    gridWidth, gridWidth, state, gridWidth, state
                                )
                            ) {
                                (MethodCache.loadClass('\u0000', 147, 14) as Class<*>).getMethod(
                                    methodName(-1, 0, 0x33),
                                    OBJECT_TYPE, OBJECT_TYPE, INT_TYPE, INT_TYPE, OBJECT_TYPE, OBJECT_TYPE,
                                    INT_TYPE, INT_TYPE, OBJECT_TYPE, INT_TYPE, OBJECT_TYPE
                                )
                            } as Int
                            val secondIndex = state.secondRow * gridWidth + state.secondColumn
                            result[state.index] = decodedAlphabet[firstIndex]
                            result[state.index + 1] = decodedAlphabet[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // For a pair in the same row, both columns move one step left and
                            // wrap. With width 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                            state.firstColumn = (state.firstColumn + gridWidth - 1) % gridWidth
                            state.secondColumn = (state.secondColumn + gridWidth - 1) % gridWidth
                            val firstIndex = state.firstRow * gridWidth + state.firstColumn
                            val secondIndex = state.secondRow * gridWidth + state.secondColumn
                            result[state.index] = decodedAlphabet[firstIndex]
                            result[state.index + 1] = decodedAlphabet[secondIndex]
                        } else {
                            // Otherwise the columns are swapped between the two rows. First (row
                            // 1, column 2) and second (row 3, column 0) with width 5 give indices
                            // 5 and 17.
                            val firstIndex = state.firstRow * gridWidth + state.secondColumn
                            val secondIndex = state.secondRow * gridWidth + state.firstColumn
                            result[state.index] = decodedAlphabet[firstIndex]
                            result[state.index + 1] = decodedAlphabet[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            for (i in result.indices) {
                // Every character, including the unpaired last one and equal pairs, is XORed with
                // the same fixed mask.
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            return String(result).intern()
        }

        // Builds the name of a runtime-resolved method from the name table.
        private fun methodName(start: Byte, lengthSeed: Byte, base: Byte): String {
            // Every caller passes lengthSeed 0, so length is 1. The loop writes only this first
            // value and breaks before reading the table.
            var value = 118 - base
            var index = start + 4
            val length = lengthSeed * 3 + 1
            val table = NAME_TABLE
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                index++
                bytes[position] = value.toByte()
                if (position == last) {
                    break
                }
                // For longer names, each next byte would be the previous one minus the next table
                // entry, with index moving forward one step per character.
                val step = table[index]
                position++
                value += -step
            }
            // Each byte becomes a character with a zero high byte.
            return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
        }
    }

    override suspend fun read(read: ForeignCountryAddressContract.Event): kotlin.Unit {
        // Each event is first passed to the superclass's write, whatever its type.
        super.write(read as ScreenEvent)
        // A submitted address is passed on to the next step
        if (read is ForeignCountryAddressContract.Event.Submit) {
            // Only Submit events go on. Next carries the address, the three document flags, a
            // string obtained through dispatch and the country.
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
        // A null error fails the is-check and so takes the default branch.
        when (error) {
            is NoInternetConnectionError -> {
                // The no-connection case gets its own layout with the toolbar close button hidden
                // and onSettingsClicked passed through.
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
}
