/*
 * Routes screen output events to navigation on the screen's host. A back event navigates up. A
 * payload event opens a destination whose arguments hold the payload under a key that decode
 * builds at run time. A default event opens the default destination. invoke casts its argument to
 * Event and hands it to handle. The companion counters are stepped modulo 128 around each call,
 * and some branches are chosen by their parity. Helper methods used while building strings are
 * looked up through RuntimeResolver once per numeric id and then taken from its methodCache, so
 * later calls skip the lookup.
 */
package app

import android.os.Parcelable
import app.ScreenContract.Output.Event
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Extends Lambda with arity 1 and implements Function1, so an instance can be passed anywhere a
 * one-argument listener returning Unit is expected.
 */
internal class HostedScreenEventHandler(private val screen: HostedScreen) : Lambda<Unit>(1), Function1<Any?, Unit> {

    companion object {
        private val encodedBytes = byteArrayOf()
        private val seed = 68

        /**
         * stateA and stateB are changed only inside decode, and every update reduces them modulo
         * 128, so they stay in 0..127.
         */
        private var stateA: Int = 0
        private var stateB: Int = 1

        /**
         * iconState and readState are shared by all instances because they live in the companion;
         * invoke and handle step them in turn.
         */
        private var iconState: Int = 0

        private var readState = 1

        /**
         * decode maps each char of this table, so its size sets how much work every decode call
         * does.
         */
        private var chars = CharArray(0)
    }


    /**
     * An argument that is not an Event fails the cast with ClassCastException before any
     * navigation happens.
     */
    override fun invoke(p1: Any?) {
        // Worked example from the start values: readState 1 gives next 80, so iconState becomes
        // 80, the parity is even, and handle runs once.
        val next = readState + 79
        iconState = next % 128
        if (next % 2 != 0) {
            handle(p1 as Event)
            throw NullPointerException()
        }
        handle(p1 as Event)
        // Continuing the example, handle for OpenDefault leaves iconState at 76, so after is 105
        // and readState becomes 105.
        val after = iconState + 29
        readState = after % 128
    }

    fun handle(p0: Event) {
        when (p0) {
            is Event.NavigateBack -> {
                // requireHost must return a NavigationHost, or the cast throws before the
                // navigator is called.
                Navigator.navigateUp(
                    screen.requireHost() as NavigationHost, null, null, 3
                )
                val next = iconState + 35
                readState = next % 128
                if (next % 2 == 0) {

                }
            }

            is Event.OpenWithPayload -> {
                val host = screen.requireHost() as NavigationHost
                val destination = Failed.instance
                // The payload is converted first, so a payload that cannot be converted stops the
                // event before any destination is changed.
                val parcelable: Parcelable = ParcelConverter.toParcelable(p0.payload())
                val bytes = byteArrayOf()
                val ints = intArrayOf()
                val decoded = arrayOfNulls<Any>(1)
                decode(true, bytes, ints, decoded)
                // Interning makes equal keys share one String instance.
                val key = (decoded[0] as String).intern()
                val pairs = arrayOf(Pair(key, parcelable))
                // The arguments are applied to the destination before dispatch, so the destination
                // already carries the payload when the navigator receives it.
                destination.applyArguments(BundleFactory.create(*pairs))
                // The trailing int is passed both as the last array element and as the last
                // argument, so the two must be changed together.
                Navigator.dispatch(
                    arrayOf<Any?>(
                        host,
                        destination,
                        false,
                        false,
                        false,
                        false,
                        510
                    ), 1269420002, -1269419997, 510
                )
                val next = iconState + 113
                readState = next % 128
                if (next % 2 == 0) {

                }
            }

            is Event.OpenDefault -> {
                // Both branches dispatch the same host and destination; they differ only in the
                // third and fourth flags and in the trailing int. With readState 1, next is 76,
                // which is even, so the first branch runs.
                val next = readState + 75
                iconState = next % 128
                if (next % 2 == 0) {
                    Navigator.dispatch(
                        arrayOf<Any?>(
                            screen.requireHost() as NavigationHost,
                            DefaultDestination.instance,
                            true,
                            false,
                            false,
                            true,
                            366
                        ), 1269420002, -1269419997, 366
                    )
                } else {
                    Navigator.dispatch(
                        arrayOf<Any?>(
                            screen.requireHost() as NavigationHost,
                            DefaultDestination.instance,
                            false,
                            true,
                            false,
                            true,
                            30571
                        ), 1269420002, -1269419997, 30571
                    )
                }
            }

            else -> Unit
        }
    }

    // Failures of reflective calls are rethrown as their cause when there is one.
    private inline fun <T> unwrapping(block: () -> T): T =
        try {
            block()
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

    // Rebuilds a string from the shared char table: every char is mapped, then transformed
    // per mask entry, rotated, optionally reversed and finally shifted down.
    private fun decode(reverse: Boolean, mask: ByteArray?, params: IntArray, out: Array<Any?>) {
        // The same cursor object is reused by the mask, reverse and shift loops, and it is also
        // handed to the reflective advance call, so its index is reset before each loop.
        val cursor = IndexHolder()
        // params is read as offset, length, shift and rotation, in that order.
        val offset = params[0]
        val length = params[1]
        val shift = params[2]
        val rotation = params[3]
        var source = chars
        val start = stateA + 85
        stateB = start % 128
        val mapped = CharArray(source.size)
        var i = 0
        // Every char of the table is mapped one by one through a static method that takes one int,
        // before any slicing, so the offset applies to mapped chars.
        while (i < source.size) {
            val step = stateB + 17
            stateA = step % 128
            val c = source[i]
            val value = unwrapping {
                // The cache is checked first, so resolving the class and rebuilding the name
                // happen only on the first call for this id.
                var method = RuntimeResolver.methodCache.get(26989468)
                if (method == null) {
                    val type = RuntimeResolver.resolveClass('\u0000', 2057, 20) as Class<*>
                    val size = encodedBytes.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    // decodeName receives size - 4 as sizeSeed, so the name it builds is 2 * (size
                    // - 4) + 1 chars long.
                    decodeName(0, size.toShort(), (size - 4).toByte().toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    RuntimeResolver.methodCache.put(26989468, method)
                }
                (method as Method).invoke(null, c.code) as Char
            }
            mapped[i] = value
            i++
        }
        source = mapped

        val copied = CharArray(length)
        // offset + length must not exceed the table size, or arraycopy throws
        // IndexOutOfBoundsException.
        System.arraycopy(source, offset, copied, 0, length)
        var result: CharArray
        // Without a mask the slice is used unchanged. With a mask, a 1 byte selects the method
        // cached under 1317125068 and any other byte selects the one under 253592377. Each method
        // receives the current char and the previous output char.
        if (mask != null) {
            val maskStep = stateA + 69
            stateB = maskStep % 128
            result = CharArray(length)
            var previous = '\u0000'
            cursor.index = 0
            while (cursor.index < length) {
                if (mask[cursor.index] == 1.toByte()) {
                    val branch = stateB + 99
                    stateA = branch % 128
                    if (branch % 2 != 0) {
                        val position = cursor.index
                        val current = copied[cursor.index]
                        val value = unwrapping {
                            var method = RuntimeResolver.methodCache.get(1317125068)
                            if (method == null) {
                                val type = RuntimeResolver.resolveClass('\u0000', 1962, 56) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                RuntimeResolver.methodCache.put(1317125068, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        }
                        result[position] = value
                        throw NullPointerException()
                    } else {
                        val position = cursor.index
                        val current = copied[cursor.index]
                        val value = unwrapping {
                            var method = RuntimeResolver.methodCache.get(1317125068)
                            if (method == null) {
                                val type = RuntimeResolver.resolveClass('\u0000', 1962, 56) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                RuntimeResolver.methodCache.put(1317125068, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        }
                        result[position] = value
                    }
                } else {
                    val position = cursor.index
                    val current = copied[cursor.index]
                    val value = unwrapping {
                        var method = RuntimeResolver.methodCache.get(253592377)
                        if (method == null) {
                            val type = RuntimeResolver.resolveClass('\ufcc6', 1160, 42) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 1, 0, name)
                            method = type.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            RuntimeResolver.methodCache.put(253592377, method)
                        }
                        (method as Method).invoke(null, current.code, previous.code) as Char
                    }
                    result[position] = value
                }
                previous = result[cursor.index]
                // Advances the cursor.
                unwrapping {
                    var method = RuntimeResolver.methodCache.get(-1571968791)
                    if (method == null) {
                        method = (RuntimeResolver.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        RuntimeResolver.methodCache.put(-1571968791, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                }
            }
        } else {
            result = copied
        }

        // Rotates left by rotation. For length 5 and rotation 2, "abcde" becomes "cdeab":
        // temp[0..1] moves to positions 3..4 and temp[2..4] moves to 0..2. rotation must not
        // exceed length.
        if (rotation > 0) {
            val temp = CharArray(length)
            System.arraycopy(result, 0, temp, 0, length)
            System.arraycopy(temp, 0, result, length - rotation, rotation)
            System.arraycopy(temp, rotation, result, 0, length - rotation)
        }

        if (reverse) {
            val reverseStep = stateA + 75
            stateB = reverseStep % 128
            val reversed = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val step = stateA + 45
                stateB = step % 128
                if (step % 2 == 0) {
                    reversed[cursor.index] = result[length / cursor.index * 0]
                    cursor.index = cursor.index ushr 1
                    continue
                }
                // Fills from the end, so for length 4 index 0 takes result[3] and index 3 takes
                // result[0].
                reversed[cursor.index] = result[length - cursor.index - 1]
                cursor.index++
            }
            result = reversed
        }

        // Each char is lowered by params[2], the same value as shift. For a shift of 3, 'd'
        // becomes 'a'.
        if (shift > 0) {
            cursor.index = 0
            val shiftStep = stateB + 33
            stateA = shiftStep % 128
            while (cursor.index < length) {
                result[cursor.index] = result[cursor.index] - params[2]
                cursor.index++
            }
        }
        // The string is built from the final array, so every step above has already been applied
        // when the caller reads out[0].
        out[0] = String(result)
    }

    // Builds a method name from encodedBytes.
    private fun decodeName(indexSeed: Byte, valueSeed: Short, sizeSeed: Short, out: Array<Any?>) {
        // The output always has an odd length. A sizeSeed of 0 gives one byte, so the loop writes
        // valueSeed + 107 and returns without reading encodedBytes.
        val size = sizeSeed * 2 + 1
        var value = valueSeed + 107
        // Reading starts at index 4 when indexSeed is 0; each further byte is the previous value
        // minus the next source byte.
        var index = 4 - indexSeed * 3
        val source = encodedBytes
        val bytes = ByteArray(size)
        val last = size - 1
        var position = 0
        while (true) {
            bytes[position] = value.toByte()
            if (position == last) {
                // ISO-8859-1 maps each byte to exactly one char, so the name's length equals size.
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            val step = source[index]
            position++
            value += -step
            index++
        }
    }

}
