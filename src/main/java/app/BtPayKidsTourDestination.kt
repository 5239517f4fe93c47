/*
 * A Compose screen destination that shows the tour content with a Hilt-provided view model and
 * sends its navigation actions to a nested handler. Before getNavigator returns the navigator, it
 * runs a reflective check. It reads a stored timestamp, then either reuses a cached state array or
 * rebuilds it from a hash of this object and stores a new time. It then compares two integers in
 * that state and calls a reporting method when they differ. Reflected class and member names are
 * decoded at runtime by the companion helpers, and Method objects found by lookup are kept in
 * RuntimeLoader.methodCache under fixed integer keys so later calls reuse them.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.bt_pay_kids.viewmodel.BtPayKidsTourViewModel
import java.lang.reflect.Method

/**
 * Holds the navigator passed in at construction and hands it out only through getNavigator, so
 * every navigation made by the handler runs the check first.
 */
public class BtPayKidsTourDestination(
    private val navigator: Navigator,
) : ComposeScreen() {

    /**
     * Built once per instance with the single STANDARD option; screenOptions returns this same
     * list rather than a new one.
     */
    private val options: List<ScreenOption> =
        listOf<ScreenOption>(ScreenOption.STANDARD)

    @Composable
    override fun Content() {
        // A new content object is created on each composition of Content; it holds no state of its
        // own in the shown code.
        val content = BtPayKidsTourContent()
        // hiltViewModel returns the view model scoped to the current ViewModelStoreOwner, so the
        // same instance survives recomposition.
        val viewModel = hiltViewModel<BtPayKidsTourViewModel>()
        // The handler keeps a reference to this destination so that each action can reach
        // getNavigator.
        content.Content(viewModel, NavigationHandler(this))
    }

    // Verifies the protection state through reflection before returning the navigator.
    public fun getNavigator(): Navigator {
        // branchCounterA and branchCounterB are static counters shared by every instance; % 128
        // keeps each of them in 0..127. For example, A = 0 gives B = 119.
        val entry = branchCounterA + 119
        branchCounterB = entry % 128

        // The cached state is rebuilt when no timestamp is stored or the stored one is out of date.
        val refresh = try {
            val holder = RuntimeLoader.loadClass('\u1edb', 303, 13) as Class<*>
            // The field name is decoded from table byte 27 and its negation; the same two
            // arguments are used again wherever the timestamp is read or written.
            val b = MEMBER_NAME_BYTES[27]
            val b1 = (-b).toByte()
            val fieldName = arrayOfNulls<Any>(1)
            decodeMemberName(b.toInt(), b1.toInt(), b1.toInt(), fieldName)
            // Passing null to getLong reads a static long field.
            val stamp = holder.getField(fieldName[0] as String).getLong(null)
            if (stamp != -1L) {
                val clockName = arrayOfNulls<Any>(1)
                decodeString(null, 127, null, byteArrayOf(), clockName)
                val clock = Class.forName((clockName[0] as String).intern())
                val timeName = arrayOfNulls<Any>(1)
                decodeString(null, 127, null, byteArrayOf(), timeName)
                stamp + 2017L < (clock.getDeclaredMethod((timeName[0] as String).intern()).invoke(null) as Long)
            } else {
                true
            }
        } catch (e: Exception) {
            // Any reflective failure here is replaced by a RuntimeException with no cause or
            // message, so the original exception is not kept.
            throw RuntimeException()
        }

        val state: Array<Any?>
        if (!refresh) {
            // The reuse path reads the cached state object from the static field named by table
            // byte 4 and that byte minus 3. The rebuild path writes to the same field.
            val holder = RuntimeLoader.loadClass('\u1edb', 303, 13) as Class<*>
            val b = MEMBER_NAME_BYTES[4]
            val b1 = (b - 3).toByte()
            val fieldName = arrayOfNulls<Any>(1)
            decodeMemberName(b.toInt(), b1.toInt(), b1.toInt(), fieldName)
            val cached = holder.getField(fieldName[0] as String).get(null)
            state = try {
                // The cache key -1857517630 always refers to the same three-argument method. If
                // the key is missing, the method is looked up once and stored, and later calls
                // skip the lookup.
                var method = RuntimeLoader.methodCache[-1857517630]
                if (method == null) {
                    method = (RuntimeLoader.loadClass('\u3874', 2427, 51) as Class<*>)
                        .getMethod(
                            "IconCompatParcelizer",
                            Array<Any>::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    RuntimeLoader.methodCache[-1857517630] = method
                }
                (method as Method).invoke(null, cached, 66398691, 0) as Array<Any?>
            } catch (t: Throwable) {
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException. Rethrowing the cause makes the caller see the
                // underlying exception itself.
                throw t.cause ?: t
            }
        } else {
            // The rebuild path starts from an int hash of this destination, returned by a
            // reflected static method that takes one Object.
            val hasherName = arrayOfNulls<Any>(1)
            decodeString(null, 127, null, byteArrayOf(), hasherName)
            val hasher = Class.forName((hasherName[0] as String).intern())
            val hashName = arrayOfNulls<Any>(1)
            decodeString(null, 127, null, byteArrayOf(), hashName)
            val hash = hasher.getMethod((hashName[0] as String).intern(), Any::class.java)
                .invoke(null, this) as Int
            state = try {
                var method = RuntimeLoader.methodCache[-882676670]
                if (method == null) {
                    val holder = RuntimeLoader.loadClass('\u1edb', 303, 13) as Class<*>
                    val b = MEMBER_NAME_BYTES[27]
                    val b1 = (-b).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeMemberName(b.toInt(), b1.toInt(), b1.toInt(), methodName)
                    // This uses the same holder and the same decoded name as the timestamp field,
                    // but here it is looked up as a method that takes three ints.
                    method = holder.getMethod(
                        methodName[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    RuntimeLoader.methodCache[-882676670] = method
                }
                (method as Method).invoke(null, hash, 0, 66398691) as Array<Any?>
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            val stateHolder = RuntimeLoader.loadClass('\u1edb', 303, 13) as Class<*>
            val b = MEMBER_NAME_BYTES[4]
            val b1 = (b - 3).toByte()
            val stateField = arrayOfNulls<Any>(1)
            decodeMemberName(b.toInt(), b1.toInt(), b1.toInt(), stateField)
            // The new state is stored before the timestamp, so the reuse path, whose stamp is
            // still current, reads the rebuilt array.
            stateHolder.getField(stateField[0] as String).set(null, state)
            // The time is read again after rebuilding, so the stored stamp marks when the rebuild
            // finished.
            val now = try {
                val clockName = arrayOfNulls<Any>(1)
                decodeString(null, 127, null, byteArrayOf(), clockName)
                val clock = Class.forName((clockName[0] as String).intern())
                val timeName = arrayOfNulls<Any>(1)
                decodeString(null, 127, null, byteArrayOf(), timeName)
                clock.getDeclaredMethod((timeName[0] as String).intern()).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val stampHolder = RuntimeLoader.loadClass('\u1edb', 303, 13) as Class<*>
            val b2 = MEMBER_NAME_BYTES[27]
            val b3 = (-b2).toByte()
            val stampField = arrayOfNulls<Any>(1)
            decodeMemberName(b2.toInt(), b3.toInt(), b3.toInt(), stampField)
            // The next call measures its 2017 window against this stamp.
            stampHolder.getField(stampField[0] as String).set(null, now)
            val exit = branchCounterA + 1
            branchCounterB = exit % 128
        }

        // The shown code uses this layout of the state array: elements 0 and 1 are IntArrays whose
        // first entries are compared, elements 2 to 8 are nullable strings, and element 9 is an
        // IntArray whose first entry is the token.
        val expected = (state[1] as IntArray)[0]
        val actual = (state[0] as IntArray)[0]
        if (actual != expected) {
            val values = ArrayList<String?>()
            values.add(state[2] as String?)
            values.add(state[3] as String?)
            values.add(state[4] as String?)
            values.add(state[5] as String?)
            values.add(state[6] as String?)
            values.add(state[7] as String?)
            values.add(state[8] as String?)
            // The int xor is sign-extended to a long and then xored with a constant whose low 32
            // bits are zero. For example, expected 5 and actual 3 give 6, and the result is
            // 0x91bdf69e00000006. A negative xor also flips the sign-extended high bits.
            val report = (expected xor actual).toLong() xor 0x91bdf69e00000000uL.toLong()
            try {
                // The reporter's class name comes from table byte 23 minus 1, and its method name
                // from byte 35. The method is static and takes two long arguments.
                val b = (REPORT_NAME_BYTES[23] - 1).toByte()
                val b1 = b
                val className = arrayOfNulls<Any>(1)
                decodeReportName(b.toInt(), b1.toInt(), b1.toInt(), className)
                val reporter = Class.forName(className[0] as String)
                val b2 = REPORT_NAME_BYTES[35]
                val b3 = b2
                val methodName = arrayOfNulls<Any>(1)
                decodeReportName(b2.toInt(), b3.toInt(), b3.toInt(), methodName)
                reporter.getMethod(methodName[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                    .invoke(null, report, -1849821537L)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            // Both branches end with the same call on the state and its token. Only the mismatch
            // branch calls the reporter first.
            val token = (state[9] as IntArray)[0]
            try {
                var method = RuntimeLoader.methodCache[-1857517630]
                if (method == null) {
                    method = (RuntimeLoader.loadClass('\u3874', 2427, 51) as Class<*>)
                        .getMethod(
                            "IconCompatParcelizer",
                            Array<Any>::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    RuntimeLoader.methodCache[-1857517630] = method
                }
                (method as Method).invoke(null, state, token, 0)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        } else {
            // The counters are updated in the opposite direction here, B into A, with the same
            // step of 119 used at entry.
            val mirror = branchCounterB + 119
            branchCounterA = mirror % 128
            val token = (state[9] as IntArray)[0]
            try {
                var method = RuntimeLoader.methodCache[-1857517630]
                if (method == null) {
                    method = (RuntimeLoader.loadClass('\u3874', 2427, 51) as Class<*>)
                        .getMethod(
                            "IconCompatParcelizer",
                            Array<Any>::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    RuntimeLoader.methodCache[-1857517630] = method
                }
                (method as Method).invoke(null, state, token, 0)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        }
        // The navigator is returned unchanged. The check only has side effects on static fields,
        // plus any exception it throws.
        return navigator
    }

    override fun screenOptions(): List<ScreenOption> {
        // The counters are stepped by 61 and 97 around the read of the fixed options list.
        val entry = branchCounterA + 61
        branchCounterB = entry % 128
        val list = options
        val exit = branchCounterB + 97
        branchCounterA = exit % 128
        if (exit % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return list
    }

    // Handles the navigation actions emitted by the tour content.
    private class NavigationHandler(
        private val destination: BtPayKidsTourDestination,
    ) : (BtPayKidsTourContract.Action.Navigation) -> Unit {

        /**
         * Delegates to handle and steps the handler's own shared counters before and after.
         */
        override fun invoke(event: BtPayKidsTourContract.Action.Navigation) {
            val entry = handlerCounterA + 113
            handlerCounterB = entry % 128
            handle(event)
            val exit = handlerCounterA + 65
            handlerCounterB = exit % 128
        }

        fun handle(event: BtPayKidsTourContract.Action.Navigation) {
            val step = handlerCounterA + 17
            handlerCounterB = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            // Back is handled by the code after this block. This block only handles Continue;
            // every other action falls through to the return with no effect.
            if (event !is BtPayKidsTourContract.Action.Navigation.Back) {
                if (event is BtPayKidsTourContract.Action.Navigation.Continue) {
                    // Each getNavigator call runs the full check, so Continue runs it twice: once
                    // for the pop and once for the push.
                    NavigationActions.navigateBack(destination.getNavigator() as NavigatorImpl)
                    val navigatorImpl = destination.getNavigator() as NavigatorImpl
                    val route = Routes.BT_PAY_KIDS_TOUR_NEXT
                    val firstKey = arrayOfNulls<Any>(1)
                    // The second key starts at offset 35, which equals the first key's length.
                    // With the addition branch of the index, the two keys are adjacent slices of
                    // keyTable: positions 0 to 34, then 35 to 57.
                    decodeArgumentKey(35, '\u5fe5', 0, firstKey)
                    val first = Pair((firstKey[0] as String).intern(), false)
                    val secondKey = arrayOfNulls<Any>(1)
                    decodeArgumentKey(23, '\u0000', 35, secondKey)
                    val second = Pair((secondKey[0] as String).intern(), false)
                    // Both arguments are stored on the route object as false booleans before it is
                    // dispatched.
                    route.setArguments(BundleHelper.bundleOf(first, second))
                    // The arguments are packed into an Object array: the navigator, the route,
                    // four false flags and 510. The last integer argument repeats 510.
                    NavigationActions.dispatch(
                        arrayOf<Any?>(navigatorImpl, route, false, false, false, false, 510),
                        1269420002,
                        -1269419997,
                        510
                    )
                }
                return
            }
            NavigationActions.navigateBack(destination.getNavigator() as NavigatorImpl)
            val exit = handlerCounterA + 33
            handlerCounterB = exit % 128
        }

        companion object {
            private val NAME_BYTES = byteArrayOf()
            private const val NAME_SEED = 16
            private var keyStepA = 0
            private var keyStepB = 1
            private var handlerCounterA = 0
            private var handlerCounterB = 1
            private var keyTable = charArrayOf()
            private var keySeed = 2595044551593526619L

            // Decodes a protected argument key into out[0].
            private fun decodeArgumentKey(length: Int, key: Char, offset: Int, out: Array<Any?>) {
                val cursor = CharCursor()
                val values = LongArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    val step = keyStepA + 39
                    keyStepB = step % 128
                    val index = cursor.position
                    val encoded = if (step % 2 == 0) {
                        keyTable[cursor.position * offset]
                    } else {
                        // With an odd step, the table is read at position + offset, so offset
                        // picks where the slice starts in keyTable.
                        keyTable[cursor.position + offset]
                    }
                    val mapped = try {
                        var method = RuntimeLoader.methodCache[-1906896943]
                        if (method == null) {
                            val holder = RuntimeLoader.loadClass('\u8dcc', 1202, 60) as Class<*>
                            val b: Byte = 0
                            val b1 = b
                            val methodName = arrayOfNulls<Any>(1)
                            decodeLookupName(b.toInt(), b1.toInt(), b1.toInt(), methodName)
                            method = holder.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                            RuntimeLoader.methodCache[-1906896943] = method
                        }
                        (method as Method).invoke(null, encoded.code) as Long
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    // The position is passed as a long, so each character gets a different result
                    // even when table chars repeat.
                    val position = cursor.position.toLong()
                    val seed = keySeed
                    val decoded = try {
                        var method = RuntimeLoader.methodCache[-1618389283]
                        if (method == null) {
                            method = (RuntimeLoader.loadClass('\ue40a', 123, 24) as Class<*>)
                                .getMethod(
                                    "",
                                    Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            RuntimeLoader.methodCache[-1618389283] = method
                        }
                        (method as Method).invoke(null, mapped, position, seed, key.code) as Long
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    values[index] = decoded
                    // Inside the loop, this call is the only code that changes cursor.position, so
                    // the loop ends only if the call moves the position forward.
                    advance(cursor)
                }
                val chars = CharArray(values.size)
                cursor.position = 0
                while (cursor.position < length) {
                    // toInt().toChar() keeps only the low 16 bits. For example, 0x10041 becomes
                    // the char 0x0041.
                    chars[cursor.position] = values[cursor.position].toInt().toChar()
                    advance(cursor)
                }
                val s = String(chars)
                val step = keyStepB + 67
                keyStepA = step % 128
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                out[0] = s
            }

            /**
             * Resolves a static method that takes two Objects, caches it under -583565890, and
             * passes the cursor as both arguments.
             */
            private fun advance(cursor: CharCursor) {
                try {
                    var method = RuntimeLoader.methodCache[-583565890]
                    if (method == null) {
                        val holder = RuntimeLoader.loadClass('\u0000', 456, 37) as Class<*>
                        val b: Byte = 0
                        val b1 = (b + 1).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeLookupName(b.toInt(), b1.toInt(), (b1 - 1).toByte().toInt(), methodName)
                        method = holder.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        RuntimeLoader.methodCache[-583565890] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }

            /**
             * Builds a byte string of lengthSeed * 3 + 1 bytes. The first byte comes from
             * valueSeed * 4 + 112. Each later byte is the previous value minus NAME_BYTES at the
             * next index, starting from 4 - start * 2. For example, lengthSeed 2 gives 7 bytes,
             * built from 6 table reads.
             */
            private fun decodeLookupName(start: Int, valueSeed: Int, lengthSeed: Int, out: Array<Any?>) {
                val source = NAME_BYTES
                var value = valueSeed * 4 + 112
                val begin = 4 - start * 2
                val length = lengthSeed * 3 + 1
                val result = ByteArray(length)
                val last = length - 1
                var position = 0
                var index = begin
                if (source == null) {
                    index++
                    value = begin + -value
                }
                while (true) {
                    result[position] = value.toByte()
                    if (position == last) {
                        // The String(byte[], int) constructor sets each char to (hibyte << 8) |
                        // (byte & 0xff). With hibyte 0, each byte becomes a char from 0 to 255
                        // with no charset decoding.
                        out[0] = java.lang.String(result, 0).toString()
                        return
                    }
                    // Index and value advance only after the exit check, so the last written byte
                    // never triggers an extra table read.
                    val b = source[index]
                    position++
                    index++
                    value += -b
                }
            }
        }
    }

    /**
     * Holds the byte tables and seeds used by the name decoders, the flags that choose
     * decodeString's input, and the static counters used by getNavigator and screenOptions.
     */
    private companion object {
        private val SHORT_NAME_BYTES = byteArrayOf()
        private const val SHORT_NAME_SEED = 210
        private var decodeStepA = 0
        private var decodeStepB = 1
        private val REPORT_NAME_BYTES = byteArrayOf()
        private const val REPORT_NAME_SEED = 66
        private val MEMBER_NAME_BYTES = byteArrayOf()
        private const val MEMBER_NAME_SEED = 130
        private var branchCounterA = 0
        private var branchCounterB = 1
        /**
         * decodeString maps this table into a fresh copy on each call and leaves the stored table
         * unchanged.
         */
        private var charTable: CharArray? = charArrayOf()
        private var charTableKey = -1975575464
        private var useCharInput = true
        /**
         * With both flags at their initial value of true, decodeString takes the byte-array path.
         */
        private var useByteInput = true

        // Decodes a protected string from one of the three inputs into out[0].
        private fun decodeString(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            val cursor = DecodeCursor()
            val source = charTable
            val table: CharArray?
            if (source != null) {
                val length = source.size
                table = CharArray(length)
                var index = 0
                while (index < length) {
                    val c = source[index]
                    val mapped = try {
                        var method = RuntimeLoader.methodCache[678113782]
                        if (method == null) {
                            val holder = RuntimeLoader.loadClass('\u0000', 456, 37) as Class<*>
                            val b: Byte = 0
                            val b1 = (b - 1).toByte()
                            val methodName = arrayOfNulls<Any>(1)
                            decodeShortName(b.toInt(), b1.toInt(), (b1 + 1).toByte().toInt(), methodName)
                            method = holder.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                            RuntimeLoader.methodCache[678113782] = method
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    table[index] = mapped
                    index++
                }
            } else {
                // If charTable is null, the working table is null, and any later table access will
                // throw.
                table = source
            }
            val keySource = charTableKey
            val key = try {
                var method = RuntimeLoader.methodCache[1899903855]
                if (method == null) {
                    val holder = RuntimeLoader.loadClass('\u0000', 1410, 37) as Class<*>
                    val b: Byte = 0
                    val b1 = (b - 1).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeShortName(b.toInt(), b1.toInt(), (-b1).toByte().toInt(), methodName)
                    method = holder.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                    RuntimeLoader.methodCache[1899903855] = method
                }
                (method as Method).invoke(null, keySource) as Int
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            if (!useByteInput) {
                if (useCharInput) {
                    cursor.length = chars!!.size
                    val result = CharArray(cursor.length)
                    cursor.position = 0
                    while (cursor.position < cursor.length) {
                        val step = decodeStepA + 17
                        decodeStepB = step % 128
                        if (step % 2 == 0) {
                            result[cursor.position] =
                                (table!![chars[(cursor.length + 1) / cursor.position].code shr offset].code + key).toChar()
                        } else {
                            // With an odd step, position 0 reads the last input element, so the
                            // output is the input reversed and then looked up in the table.
                            result[cursor.position] =
                                (table!![chars[cursor.length - 1 - cursor.position].code - offset].code - key).toChar()
                        }
                        advance(cursor)
                    }
                    out[0] = String(result)
                    return
                }
                cursor.length = ints!!.size
                val result = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    val step = decodeStepA + 69
                    decodeStepB = step % 128
                    if (step % 2 == 0) {
                        result[cursor.position] =
                            (table!![ints[cursor.length shr 1 shr cursor.position] * offset].code % key).toChar()
                        cursor.position %= 1
                        continue
                    }
                    // The int path moves its cursor forward directly instead of calling advance.
                    result[cursor.position] = (table!![ints[cursor.length - 1 - cursor.position] - offset].code - key).toChar()
                    cursor.position++
                }
                out[0] = String(result)
                return
            }
            val step = decodeStepA + 57
            decodeStepB = step % 128
            cursor.length = bytes!!.size
            val result = CharArray(cursor.length)
            cursor.position = 0
            while (cursor.position < cursor.length) {
                // For example, with three input bytes, position 0 reads bytes[2] and position 2
                // reads bytes[0]. Each byte plus offset must be a valid index into the working
                // table.
                result[cursor.position] = (table!![bytes[cursor.length - 1 - cursor.position] + offset].code - key).toChar()
                advance(cursor)
            }
            out[0] = String(result)
        }

        /**
         * Uses the same cursor-stepping scheme as the handler's advance, but caches its method
         * under a different key and decodes the name from SHORT_NAME_BYTES.
         */
        private fun advance(cursor: DecodeCursor) {
            try {
                var method = RuntimeLoader.methodCache[-1584789702]
                if (method == null) {
                    val holder = RuntimeLoader.loadClass('\u0000', 1597, 19) as Class<*>
                    val b: Byte = 0
                    val b1 = SHORT_NAME_BYTES.size.toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeShortName(b.toInt(), (b - 1).toByte().toInt(), b1.toInt(), methodName)
                    method = holder.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                    RuntimeLoader.methodCache[-1584789702] = method
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        }

        /**
         * Produces a name of 23 - lengthSeed * 18 bytes. The first byte comes from valueSeed * 54
         * + 65, and each next byte subtracts the next table byte and 2. The index is incremented
         * before the first read, so reading starts at start + 5. Callers pass the same value as
         * valueSeed and lengthSeed, so lengthSeed 1 gives a length of 5.
         */
        private fun decodeMemberName(start: Int, valueSeed: Int, lengthSeed: Int, out: Array<Any?>) {
            var index = start + 4
            var value = valueSeed * 54 + 65
            val source = MEMBER_NAME_BYTES
            val length = 23 - lengthSeed * 18
            val result = ByteArray(length)
            val last = length - 1
            var position = 0
            if (source == null) {
                value = -last + value - 2
            }
            while (true) {
                index++
                result[position] = value.toByte()
                if (position == last) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                position++
                value = -source[index] + value - 2
            }
        }

        /**
         * Produces lengthSeed * 38 + 4 bytes. The first byte comes from 114 - valueSeed * 3, and
         * each next byte adds the next table byte plus 1. Reading starts at 45 - indexSeed * 41;
         * for example, indexSeed 1 starts at 4.
         */
        private fun decodeReportName(indexSeed: Int, valueSeed: Int, lengthSeed: Int, out: Array<Any?>) {
            val length = lengthSeed * 38 + 4
            var index = 44 - indexSeed * 41
            val source = REPORT_NAME_BYTES
            var value = 114 - valueSeed * 3
            val result = ByteArray(length)
            val last = length - 1
            var position = 0
            if (source == null) {
                value = index + value + 1
            }
            while (true) {
                result[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                index++
                val b = source[index]
                position = next
                value = b + value + 1
            }
        }

        /**
         * Produces 1 - lengthSeed * 2 bytes, with the first byte set to 101 - valueSeed. Every
         * shown caller passes 0 as lengthSeed, so the length is 1. In that case the loop returns
         * right after writing the first byte and never reads SHORT_NAME_BYTES.
         */
        private fun decodeShortName(lengthSeed: Int, start: Int, valueSeed: Int, out: Array<Any?>) {
            var value = 101 - valueSeed
            val source = SHORT_NAME_BYTES
            val length = 1 - lengthSeed * 2
            var index = start + 4
            val result = ByteArray(length)
            var position = 0
            if (source == null) {
                value = length + -index
            }
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                index++
                if (next == length) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val b = source[index]
                position = next
                // Each later byte is the previous value minus the table byte at the incremented
                // index, which starts at start + 5.
                value += -b
            }
        }
    }
}
