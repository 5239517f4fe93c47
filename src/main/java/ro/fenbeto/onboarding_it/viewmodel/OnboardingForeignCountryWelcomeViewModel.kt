/*
 * This view model runs the foreign-country welcome step of onboarding. On resume it posts LoadText
 * and then SetScaState, and handleEvent sends each event to a use case or to the chatbot session.
 * LoadText runs a HandleEventAction through networkCheckUseCaseWrapper. That action builds a
 * ForeignCountryTextRequest from two strings made by decodeString, runs the text use case, and
 * reduces a successful ConsentContent into the screen state. Both companions build strings at run
 * time from stored tables, finding helper methods by reflection and keeping them in
 * ReflectionCache.methodCache under fixed integer keys, so later calls reuse the stored Method.
 */
package ro.fenbeto.onboarding_it.viewmodel

import app.ConsentContent
import domain.ConsentItem
import domain.DecodeCursor
import domain.DecodePosition
import domain.ForeignCountryTextRequest
import domain.GetOnboardingForeignCountryTextUseCase
import domain.InjectConstructor
import domain.OnboardingForeignCountryWelcomeContract
import domain.OnboardingForeignCountryWelcomeState
import domain.OnboardingProcessPhase
import domain.ReflectionCache
import domain.ScaScreen
import domain.SetScaStateComposeUseCase
import domain.StateData
import ro.fenbeto.commons.components.OnboardingViewModel
import java.lang.reflect.Method

/**
 * Its state and event type arguments must match the overrides below; the two use cases arrive
 * through the injected constructor.
 */
class OnboardingForeignCountryWelcomeViewModel @InjectConstructor constructor(
    private val setScaStateComposeUseCase: SetScaStateComposeUseCase,
    private val getOnboardingForeignCountryTextUseCase: GetOnboardingForeignCountryTextUseCase
) : OnboardingViewModel<OnboardingForeignCountryWelcomeState, OnboardingForeignCountryWelcomeContract.Event>() {

    /**
     * A function object that keeps its owner, so the network-check wrapper can run the load later;
     * as a nested class it can read the owner's private use case.
     */
    private class HandleEventAction(private val owner: OnboardingForeignCountryWelcomeViewModel) : () -> Unit {
        override fun invoke() {
            val useCase = owner.getOnboardingForeignCountryTextUseCase
            val out = arrayOfNulls<Any>(1)
            // Both calls pass shift 127 and a byte array, with the int and char index arrays null;
            // that only works while useByteIndices stays true, because only the byte branch
            // ignores the null arrays.
            decodeString(null, 127, null, byteArrayOf(), out)
            // The request takes the first string as its first argument and the second as its
            // second, so the two calls must keep this order.
            val first = (out[0] as String).intern()
            val out1 = arrayOfNulls<Any>(1)
            decodeString(null, 127, null, byteArrayOf(), out1)
            val second = (out1[0] as String).intern()
            val request = ForeignCountryTextRequest(first, second)
            // reduceState resets confirmed to false and stores the consents marked isValid =
            // false. The copy arguments are positional, in the order confirmed, consents, title,
            // description, subtitle, so they must follow the parameter order of the state's copy.
            useCase.execute(
                owner,
                request,
                handleResult = { result: StateData<ConsentContent> ->
                    if (StateData.isSuccess(result)) {
                        // A success returns true with no further work.
                        true
                    } else {
                        // Any other result is invoked before false is returned.
                        result.invoke()
                        false
                    }
                },
                reduceState = { state: OnboardingForeignCountryWelcomeState, result: StateData<ConsentContent> ->
                    val confirmed = StateData<Boolean>(false)
                    val consents = StateData<List<ConsentItem>>(
                        result.data.consents,
                        isValid = false
                    )
                    val title = StateData<String>(result.data.title)
                    val subtitle = StateData<String>(result.data.subtitle)
                    state.copy(
                        confirmed,
                        consents,
                        title,
                        StateData<String>(result.data.description),
                        subtitle
                    )
                }
            )
        }

        /**
         * The fields here are the mutable inputs that decodeString reads on every call.
         */
        companion object {
            private val nameBytes: ByteArray = byteArrayOf()
            private const val nameKey = 51
            /**
             * charTable is non-null, so decodeString maps it character by character before it is
             * indexed.
             */
            private var charTable: CharArray? = charArrayOf()
            /**
             * offsetSeed is not used directly; a reflective method turns it into the seed that is
             * subtracted from each output character.
             */
            private var offsetSeed = -1975575394
            /**
             * These two flags choose the branch of decodeString: bytes first, then ints when
             * useCharIndices is false, otherwise chars.
             */
            private var useCharIndices = true
            private var useByteIndices = true

            // Builds a string from the character table, picking entries in reverse order of the given indices.
            @JvmStatic
            private fun decodeString(
                intIndices: IntArray?,
                shift: Int,
                charIndices: CharArray?,
                byteIndices: ByteArray?,
                out: Array<Any?>
            ) {
                // In the byte and char branches the loop has no local increment, so cursor.index
                // moves forward only through the reflective call that gets the cursor.
                val cursor = DecodeCursor()
                val table = charTable
                val source: CharArray?
                if (table != null) {
                    // The mapping writes into a fresh array, so charTable itself is left unchanged
                    // between calls.
                    val mapped = CharArray(table.size)
                    var index = 0
                    while (index < table.size) {
                        val c = table[index]
                        val charValue = try {
                            // A cache miss loads the class, builds the method name and stores the
                            // Method under the same key, so the lookup runs only until it first
                            // succeeds.
                            var method = ReflectionCache.methodCache[678113782]
                            if (method == null) {
                                val clazz = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                                val b: Byte = 0
                                val b1: Byte = b
                                val name = arrayOfNulls<Any>(1)
                                // With base, count and start all zero, decodeMethodName builds a
                                // one-byte name without reading nameBytes.
                                decodeMethodName(b, b1.toInt(), b1, name)
                                method = clazz.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache[678113782] = method
                            }
                            (method as Method).invoke(null, c.code) as Char
                        } catch (e: Throwable) {
                            // Reflection wraps errors thrown by the target in
                            // InvocationTargetException; rethrowing the cause lets the caller see
                            // the original exception, or the wrapper itself if there is no cause.
                            throw e.cause ?: e
                        }
                        mapped[index] = charValue
                        index++
                    }
                    source = mapped
                } else {
                    // When the table is null, source stays null.
                    source = table
                }
                val seed = try {
                    var method = ReflectionCache.methodCache[1899903855]
                    if (method == null) {
                        val clazz = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                        // nameKey and 5 is 51 and 5 = 1, so b is 1 and b1 is 0; decodeMethodName
                        // then gets base 1, count 0, start 0.
                        val b = (nameKey and 5).toByte()
                        val b1 = (b - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(b, b1.toInt(), b1, name)
                        method = clazz.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[1899903855] = method
                    }
                    (method as Method).invoke(null, offsetSeed) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The byte branch returns early, so the other two branches are reached only when
                // useByteIndices is false.
                if (useByteIndices) {
                    cursor.length = byteIndices!!.size
                    val chars = CharArray(cursor.length)
                    cursor.index = 0
                    while (cursor.index < cursor.length) {
                        // Positions are filled from the end of the index array. With three
                        // indices, position 0 reads byteIndices[2]. A byte of 5 with shift 127
                        // reads source[132], and the seed is then subtracted from that character's
                        // code.
                        chars[cursor.index] =
                            (source!![byteIndices[cursor.length - 1 - cursor.index] + shift].code - seed).toChar()
                        try {
                            var method = ReflectionCache.methodCache[-1584789702]
                            if (method == null) {
                                val clazz = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                                // b is the length of nameBytes and b1 is four less, so the name's
                                // length follows the table size.
                                val b = nameBytes.size.toByte()
                                val b1 = (b - 4).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(b, b1.toInt(), b1, name)
                                method = clazz.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methodCache[-1584789702] = method
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // The result goes back through the one-slot out array, and no value is
                    // returned.
                    out[0] = String(chars)
                    return
                }
                // The int branch subtracts shift instead of adding it, and it advances its own
                // index.
                if (!useCharIndices) {
                    cursor.length = intIndices!!.size
                    val chars = CharArray(cursor.length)
                    cursor.index = 0
                    while (cursor.index < cursor.length) {
                        chars[cursor.index] =
                            (source!![intIndices[cursor.length - 1 - cursor.index] - shift].code - seed).toChar()
                        cursor.index++
                    }
                    out[0] = String(chars)
                    return
                }
                // The char branch uses each index character's code: with shift 127, an index
                // character of code 130 reads source[3].
                cursor.length = charIndices!!.size
                val chars = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    chars[cursor.index] =
                        (source!![charIndices[cursor.length - 1 - cursor.index].code - shift].code - seed).toChar()
                    try {
                        var method = ReflectionCache.methodCache[-1584789702]
                        if (method == null) {
                            val clazz = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val b = nameBytes.size.toByte()
                            val b1 = (b - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(b, b1.toInt(), b1, name)
                            method = clazz.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-1584789702] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(chars)
            }

            // Rebuilds a reflective method name from the running sum of the name bytes.
            @JvmStatic
            private fun decodeMethodName(base: Byte, count: Int, start: Byte, out: Array<Any?>) {
                // Each count adds two bytes to the size: count 0 gives 1, count -1 gives 3.
                // Reading starts at 4 - 3 * start, and the first byte is 101 - base.
                var value = 101 - base
                var sourceIndex = 4 - start * 3
                val size = 1 - count * 2
                val source = nameBytes
                val bytes = ByteArray(size)
                var index = 0
                // If no source table exists, the read position is folded into the starting value
                // before the loop.
                if (source == null) {
                    value = sourceIndex + value
                    sourceIndex++
                }
                // Each output byte is the low eight bits of a running sum; after each write the
                // next source byte is added. The loop stops as soon as the array is full, so a
                // size of 1 never reads the source.
                while (true) {
                    val next = index + 1
                    bytes[index] = value.toByte()
                    if (next == size) {
                        // Masking with 0xff maps each byte to a char from 0 to 255 instead of a
                        // negative value.
                        out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                        return
                    }
                    val b = source[sourceIndex]
                    index = next
                    value += b
                    sourceIndex++
                }
            }
        }
    }

    /**
     * The state starts from the single byte argument 0.
     */
    override fun setInitialState(): OnboardingForeignCountryWelcomeState {
        return OnboardingForeignCountryWelcomeState(0.toByte())
    }

    /**
     * This tells the base class that the screen belongs to the Welcome phase of the ForeignCountry
     * flow.
     */
    override fun setOnboardingProcessPhase(): OnboardingProcessPhase.ForeignCountry.Welcome {
        return OnboardingProcessPhase.ForeignCountry.Welcome
    }

    /**
     * Both events are posted on every resume, so the text is requested again each time the screen
     * comes back, before the SCA screen state is set.
     */
    override fun onResume() {
        super.onResume()
        handleEvent(OnboardingForeignCountryWelcomeContract.Event.LoadText)
        handleEvent(OnboardingForeignCountryWelcomeContract.Event.SetScaState)
    }

    override fun handleEvent(event: OnboardingForeignCountryWelcomeContract.Event) {
        // The base handler always sees the event first. Events with no branch below get no extra
        // work here.
        super.handleEvent(event)
        if (event is OnboardingForeignCountryWelcomeContract.Event.SetScaState) {
            setScaStateComposeUseCase.execute(
                this,
                ScaScreen.ONBOARDING_IT_WELCOME_SCREEN
            )
        } else if (event is OnboardingForeignCountryWelcomeContract.Event.LoadText) {
            // The load runs only through the network-check wrapper, which gets a new action for
            // each event.
            networkCheckUseCaseWrapper(HandleEventAction(this))
        } else if (event is OnboardingForeignCountryWelcomeContract.Event.OpenChatbot) {
            getChatbotSession()
        }
    }

    /**
     * The two public fields are assigned once, in init, and are read-only after that.
     */
    companion object {
        private const val encodedBytes_97_Key = 33
        private val encodedBytes97: ByteArray = byteArrayOf()
        private var readBuffer: CharArray? = null

        @JvmField
        val ONBOARDING_IT_WELCOME_SCREEN_1: String

        @JvmField
        val ONBOARDING_IT: String

        init {
            // decodeStringFromTable reads readBuffer, so it must be set before the first call; if
            // it were null, the slice copy would fail in System.arraycopy.
            initReadBuffer()
            val out = arrayOfNulls<Any>(1)
            // The two calls differ in the reverse flag: the first result keeps the slice order and
            // the second is reversed.
            decodeStringFromTable(intArrayOf(), false, byteArrayOf(), out)
            ONBOARDING_IT_WELCOME_SCREEN_1 = (out[0] as String).intern()
            val out1 = arrayOfNulls<Any>(1)
            decodeStringFromTable(intArrayOf(), true, byteArrayOf(), out1)
            ONBOARDING_IT = (out1[0] as String).intern()
        }

        private fun initReadBuffer() {
            // This gives readBuffer a non-null array, so the mapping branch of
            // decodeStringFromTable runs.
            readBuffer = CharArray(0)
        }

        // Cuts a slice out of the character table, then transforms, rotates, reverses and shifts it.
        @JvmStatic
        private fun decodeStringFromTable(
            params: IntArray,
            reverse: Boolean,
            flags: ByteArray?,
            out: Array<Any?>,
        ) {
            // params must hold at least four entries: offset, length, shift and rotation, read in
            // that order.
            val position = DecodePosition()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = readBuffer
            if (table != null) {
                // Each table character passes through a reflective one-int method into a fresh
                // array, leaving readBuffer unchanged.
                val mapped = CharArray(table.size)
                for (index in table.indices) {
                    val c = table[index]
                    val charValue = try {
                        var method = ReflectionCache.methodCache[26989468]
                        if (method == null) {
                            val clazz = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val b = encodedBytes97.size.toByte()
                            val b1 = (b - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            // Here base is the length of encodedBytes97 and start is four less, so
                            // the name depends on that table's size.
                            decodeTableBytes(b.toInt(), b1.toInt(), b1.toShort(), name)
                            method = clazz.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[26989468] = method
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[index] = charValue
                }
                table = mapped
            }
            // Only the slice from offset up to offset + length is used; a slice past the table's
            // end throws IndexOutOfBoundsException.
            val copied = CharArray(length)
            System.arraycopy(table, offset, copied, 0, length)
            var result: CharArray
            // With no flags the slice is used as it is. Otherwise each position with flag 1 goes
            // through one two-int method, and every other value goes through a second one.
            if (flags == null) {
                result = copied
            } else {
                result = CharArray(length)
                var previous = '\u0000'
                position.index = 0
                while (position.index < length) {
                    if (flags[position.index].toInt() == 1) {
                        val index = position.index
                        val current = copied[position.index]
                        val charValue = try {
                            var method = ReflectionCache.methodCache[1317125068]
                            if (method == null) {
                                val clazz = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val b: Byte = 0
                                val b1: Byte = b
                                val name = arrayOfNulls<Any>(1)
                                // With zero base, start and count, decodeTableBytes makes a
                                // one-byte name and never reads its source.
                                decodeTableBytes(b.toInt(), b1.toInt(), b1.toShort(), name)
                                method = clazz.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache[1317125068] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        result[index] = charValue
                    } else {
                        val index = position.index
                        val current = copied[position.index]
                        val charValue = try {
                            var method = ReflectionCache.methodCache[253592377]
                            if (method == null) {
                                val clazz = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                // encodedBytes_97_Key and 7 is 33 and 7 = 1, which gives base 1,
                                // start 0 and count 0, so the name is again one byte long.
                                val b = (encodedBytes_97_Key and 7).toByte()
                                val b1 = (b - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeTableBytes(b.toInt(), b1.toInt(), b1.toShort(), name)
                                method = clazz.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache[253592377] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        result[index] = charValue
                    }
                    // Each output character becomes the previous value for the next position, so
                    // each result depends on every character before it.
                    previous = result[position.index]
                    // The loop has no local increment, so position.index moves forward only
                    // through this reflective call.
                    try {
                        var method = ReflectionCache.methodCache[-1571968791]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-1571968791] = method
                        }
                        (method as Method).invoke(null, position, position)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // This rotates left: with length 5 and rotation 2, "abcde" becomes "cdeab", because
            // the first two characters move to the end.
            if (rotation > 0) {
                val rotated = CharArray(length)
                System.arraycopy(result, 0, rotated, 0, length)
                System.arraycopy(rotated, 0, result, length - rotation, rotation)
                System.arraycopy(rotated, rotation, result, 0, length - rotation)
            }
            // Reversing happens after rotation, so "cdeab" would become "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                position.index = 0
                while (position.index < length) {
                    reversed[position.index] = result[length - position.index - 1]
                    position.index++
                }
                result = reversed
            }
            // params[2] is the same value as shift. A shift of 3 turns 'd' into 'a', and a shift
            // of zero or less leaves the characters as they are.
            if (shift > 0) {
                position.index = 0
                while (position.index < length) {
                    result[position.index] = (result[position.index].code - params[2]).toChar()
                    position.index++
                }
            }
            // As in decodeString, the result comes back only through out[0].
            out[0] = String(result)
        }

        // Rebuilds a reflective method name from the running sum of the encoded bytes.
        private fun decodeTableBytes(base: Int, start: Int, count: Short, out: Array<Any?>) {
            // The read position is start * 3 + 4 and the length is count * 3 + 1, with the first
            // byte set to base + 107. Base 1, start 0 and count 0 give a one-byte result that
            // reads nothing.
            val source = encodedBytes97
            val begin = start * 3 + 4
            val size = count * 3 + 1
            var value = base + 107
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0

            var sourceIndex = begin
            // If the source is null, the start position is folded into the first value and the
            // read position moves one step.
            if (source == null) {
                sourceIndex++
                value = begin + value
            }
            // Each pass writes the low eight bits of the running sum and stops at the last slot;
            // otherwise it adds the next source byte.
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // Each byte is masked to 0 to 255 before it becomes a char, so negative bytes
                    // do not produce negative values.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val b = source[sourceIndex]
                index++
                sourceIndex++
                value += b
            }
        }
    }
}
