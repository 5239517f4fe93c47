/*
 * Provides a statistics screen, built on a base type parameterised by state, section, item and
 * detail, that can supply a pie chart icon for an address as an asynchronous source. loadDrawable
 * resolves the icon size, then wraps a call to requestIcon in AsyncSource.create, so the Glide
 * request is made inside the subscribe lambda and the emitter is passed to the target. The
 * companion holds counters that each step updates modulo 128, keeping them between 0 and 127. It
 * also holds a routine that builds a string from a character table, using methods found by
 * reflection and cached in ReflectionCache.
 */
package app

import android.graphics.drawable.Drawable
import java.lang.reflect.Method

class StatisticsScreen : BiometricTokenEncryptionResponse<StatisticsState, StatisticsModel.Section, StatisticsModel.Section.Item, StatisticsModel.Section.Item.Detail>() {

    // Emits the pie chart icon behind the given address once it has been loaded.
    private fun loadDrawable(url: String): AsyncSource<Drawable> {
        // The icon size resource id is passed both inside the argument array and as the last
        // argument, and the Int result is used as both width and height of the requested icon.
        val size = CallDispatcher.dispatch(
            arrayOf<Any?>(ro.fenbeto.pay.R.dimen.pie_chart_icons_size),
            -1945133360,
            1945133360,
            ro.fenbeto.pay.R.dimen.pie_chart_icons_size) as Int
        // Captured so the subscribe lambda can hand the screen to requestIcon, which needs its
        // hostContext for Glide.
        val screen = this
        val source = AsyncSource.create(SourceOnSubscribe<Drawable> { emitter ->
            val i2 = guardA + 117
            guardB = i2 % 128
            requestIcon(screen, url, size, emitter)
            // guardA is derived from guardB in turn; for example, guardB 117 gives 212, and 212
            // modulo 128 stores 84.
            val i3 = guardB + 95
            guardA = i3 % 128
            if (i3 % 2 == 0) {
                // Deliberate fault on an even guard value.
                throw NullPointerException()
            }
        })
        // Runs when the source is created rather than when it is subscribed; for example, guardA
        // 84 gives 109 for guardB.
        val i = guardA + 25
        guardB = i % 128
        return source
    }

    companion object {
        /**
         * Only its low five bits are used, as the first argument to decodeName when the
         * character-mapping method is first resolved.
         */
        private val decodeSeed: Int

        /**
         * counterA and counterB are advanced inside decode's loops, and the parity of the
         * intermediate sums selects which indexing formula is applied.
         */
        private var counterA: Int = 0

        private var counterB: Int = 0

        private var guardB: Int = 0

        private var guardA: Int = 0

        private var decodeKey: Int = 0

        /**
         * When non-null, each entry is passed through a reflected method to build the lookup table
         * used by decode.
         */
        private var encodedChars: CharArray? = null

        /**
         * Converted by a reflected call into the amount subtracted from each character that decode
         * looks up.
         */
        private var shiftKey: Int = 0

        /**
         * useForward is tested before useReverse, so when both are set the byte array is read and
         * the char array is ignored.
         */
        private var useReverse: Boolean = false

        private var useForward: Boolean = false

        // Builds a string from the character table, indexed by one of the given arrays read back to front, and stores it in result[0].
        private fun decode(
            ints: IntArray,
            chars: CharArray,
            offset: Int,
            bytes: ByteArray,
            result: Array<Any?>
        ) {
            // The index and count live in this object rather than in locals, because the reflected
            // call in the loops advances state.index.
            val state = DecodeState()
            val source = encodedChars
            val table: CharArray?
            if (source != null) {
                val i1 = counterA + 111
                counterB = i1 % 128
                val length = source.size
                val mapped = CharArray(length)
                var i2 = 0
                while (i2 < length) {
                    val i3 = counterB + 59
                    counterA = i3 % 128
                    val c = source[i2]
                    val charValue: Char
                    try {
                        val args = arrayOf<Any?>(c.code)
                        // Each method is looked up once under a fixed key and stored in
                        // ReflectionCache.methods, so later calls skip the class load and name
                        // resolution.
                        var method = ReflectionCache.methods.get(678113782)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val b = (decodeSeed and 0x1f).toByte()
                            val b1 = 0.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b.toInt(), b1, b1.toInt(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(678113782, method)
                        }
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown by the invoked method, so the cause
                        // is rethrown to surface the original error.
                        throw e.cause ?: e
                    }
                    mapped[i2] = charValue
                    if (i3 % 2 != 0) {
                        i2--
                    } else {
                        i2++
                    }
                }
                table = mapped
            } else {
                table = source
            }

            val intValue: Int
            try {
                val args = arrayOf<Any?>(shiftKey)
                var method = ReflectionCache.methods.get(1899903855)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val b = 0.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(22, b, b.toInt(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1899903855, method)
                }
                intValue = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // The first branch that runs writes result[0] and returns, so only one of the three
            // input arrays is ever read per call.
            if (useForward) {
                state.count = bytes.size
                val decoded = CharArray(state.count)
                state.index = 0
                while (state.index < state.count) {
                    val i2 = counterA + 121
                    counterB = i2 % 128
                    if (i2 % 2 == 0) {
                        decoded[state.index] =
                            (table!![bytes[state.count * 1 - state.index] + offset].code shl intValue).toChar()
                    } else {
                        // The array is read from the end; for example, with 3 bytes, index 0 reads
                        // bytes[2], adds offset, takes that table entry and subtracts intValue
                        // from its code.
                        decoded[state.index] =
                            (table!![bytes[state.count - 1 - state.index] + offset].code - intValue).toChar()
                    }
                    // Advances state.index through a reflected call.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.methods.get(-1584789702)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val b = 0.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(25, b, b.toInt(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result[0] = String(decoded)
                return
            }

            if (useReverse) {
                state.count = chars.size
                val decoded = CharArray(state.count)
                state.index = 0
                while (state.index < state.count) {
                    // Here the char array's codes minus offset select the table entry; for
                    // example, with chars of codes 10 and 12 and offset 2, table[10] is read
                    // first, so output order is reversed.
                    decoded[state.index] =
                        (table!![chars[state.count - 1 - state.index].code - offset].code - intValue).toChar()
                    // Advances state.index through a reflected call.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.methods.get(-1584789702)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val b = 0.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(25, b, b.toInt(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result[0] = String(decoded)
                return
            } else {
                // Used when neither flag is set.
                state.count = ints.size
                val decoded = CharArray(state.count)
                state.index = 0
                while (state.index < state.count) {
                    val i2 = counterB + 73
                    counterA = i2 % 128
                    if (i2 % 2 != 0) {
                        decoded[state.index] =
                            (table!![ints[(state.count shl 0) / state.index] * offset].code * intValue).toChar()
                        state.index = state.index shl 1
                        continue
                    }
                    // For example, with ints [5, 7] and offset 2, index 0 reads table[5] and index
                    // 1 reads table[3], each reduced by intValue.
                    decoded[state.index] =
                        (table!![ints[state.count - 1 - state.index] - offset].code - intValue).toChar()
                    state.index++
                }
                result[0] = String(decoded)
            }
        }

        // Loads the icon at the given size and hands it to the emitter.
        private fun requestIcon(screen: StatisticsScreen, url: String, size: Int, emitter: SourceEmitter<Drawable>) {
            // Glide is bound to the screen's hostContext, so the request is tied to that context.
            val request = com.bumptech.glide.Glide.with(screen.hostContext())
                .asDrawable().load(url)
            // The options request a square of size by size pixels, and the result goes to an
            // IconTarget holding the emitter, which is how the drawable reaches subscribers of the
            // source.
            request.applyOptions(ImageOptions().resize(size, size).invoke())
                .into(IconTarget(emitter))
            request.submit()
            // For example, guardA 84 gives 119, which is stored in guardB.
            val i1 = guardA + 35
            guardB = i1 % 128
            if (i1 % 2 != 0) {
                // Deliberate fault on an odd guard value.
                throw NullPointerException()
            }
        }
    }
}
