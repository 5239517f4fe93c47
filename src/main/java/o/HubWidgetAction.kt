/*
 * Handles a tap on a hub widget by comparing the item's name with a string built at run time, then
 * either opens the model's link or dispatches the item's own action followed by OpenItem. The
 * string is built by a companion decoder that maps each char of a table through methods loaded by
 * reflection and cached by integer key. It then applies an optional per-char mask, a rotation, an
 * optional reversal and a shift. Counters shared in the companion advance modulo 128 on each call,
 * and their parity picks branches.
 */
package o

import core.HubItem

import java.lang.reflect.Method
import ro.fenbeto.businessmodel.hub.model.BtHubWidgetModel

/**
 * HubWidgetLoader builds one instance per load from the resolved item, the shared controller and
 * the source widget model.
 */
internal class HubWidgetAction(
    private val engine: HubItem,
    private val gen: HubController,
    private val model: BtHubWidgetModel
) : () -> Unit {
    /**
     * The counters live in the companion, so every instance reads and changes the same values
     * around perform().
     */
    override fun invoke() {
        // With the starting flagRead of 0, next is 3 and flagInvoke becomes 3.
        val next = flagRead + 3
        flagInvoke = next % 128
        perform()
        // flagInvoke plus 43 is stored modulo 128 in flagRead, and its parity decides whether the
        // check below throws.
        val after = flagInvoke + 43
        flagRead = after % 128
        // counter-driven trap
        if (after % 2 != 0) {
            throw NullPointerException()
        }
    }

    fun perform() {
        // When invoke has just set flagInvoke to 3, step is 122, so flagRead becomes 122 and the
        // even branch runs.
        val step = flagInvoke + 119
        flagRead = step % 128
        // The two branches differ only in the reverse flag passed to decode.
        val matches = if (step % 2 == 0) {
            // In Kotlin, == on strings calls equals, so the match depends on content, not on the
            // interned instance.
            engine.name == decode(false, byteArrayOf(), intArrayOf()).intern()
        } else {
            engine.name == decode(true, byteArrayOf(), intArrayOf()).intern()
        }
        if (matches) {
            // On a match only the OpenLink action is sent, built from the model's
            // schemaOsDescription and redirectUrl, and the item path is skipped.
            gen.actionHandler().invoke(HubActions.Action.OpenLink(model.schemaOsDescription, model.redirectUrl))
        } else {
            // The item's own action is dispatched first, then OpenItem, both through the same
            // handler.
            gen.actionHandler().invoke(engine.toAction())
            gen.actionHandler().invoke(HubActions.Action.OpenItem(engine))

            // With flagInvoke at 3, check is 20, which is even, so no exception follows.
            val check = flagInvoke + 17
            flagRead = check % 128
            // counter-driven trap
            if (check % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    /**
     * Tables and counters are shared by all instances; flagRead and flagInvoke change in invoke
     * and perform, while flag and flagBase change only inside decode.
     */
    private companion object {
        /**
         * Source bytes for methodName, which subtracts each byte it reads from a running value.
         */
        private val nameTable: ByteArray = byteArrayOf()
        private var flagBase: Int = 0
        private var flag: Int = 1
        private var flagRead: Int = 0
        private var flagInvoke: Int = 1
        /**
         * Input to decode; its size must cover offset plus length.
         */
        private var charTable: CharArray = charArrayOf()

        /**
         * Decodes a string from [charTable]: each char is passed through a reflectively
         * loaded transform, then the slice is masked, rotated, optionally reversed and shifted.
         */
        private fun decode(
            reverse: Boolean,
            mask: ByteArray?,
            params: IntArray,
        ): String {
            // index holds the loop position so that it can be passed as an argument to the
            // reflective step call below.
            val index = DecoderIndex()

            // params needs at least four entries, read in the order offset, length, shift and
            // rotation.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            val table = charTable
            // Every char in the table is mapped first, including chars outside the slice that is
            // copied later.
            val source = CharArray(table.size)
            for (position in table.indices) {
                val c = table[position]
                source[position] = try {
                    // The Method is taken from the cache by its key; only on a miss is the class
                    // loaded and the method resolved, and the result is stored for later calls.
                    var method = DecoderRuntime.methodCache.get(26989468)
                    if (method == null) {
                        val cls = DecoderRuntime.loadClass('\u0000', 2057, 20) as Class<*>
                        val size = nameTable.size.toByte()
                        method = cls.getMethod(methodName(-1, size, (size - 4).toByte().toInt()), Integer.TYPE)
                        DecoderRuntime.methodCache.put(26989468, method)
                    }
                    (method as Method).invoke(null, c.code) as Char
                } catch (e: Throwable) {
                    // Reflective invoke wraps the target's exception in InvocationTargetException,
                    // so the cause is rethrown to surface it directly.
                    throw (e.cause ?: e)
                }
            }
            val chars = CharArray(length)
            // With offset 2 and length 3, positions 2, 3 and 4 are copied to the start of chars.
            source.copyInto(chars, 0, offset, length + offset)

            val decoded: CharArray
            // A null mask skips the per-char pass and uses the slice as it is.
            if (mask != null) {
                flag = (flagBase + 33) % 128
                decoded = CharArray(length)
                var previous = '\u0000'
                index.position = 0
                flag = (flagBase + 61) % 128
                while (index.position < length) {
                    // A mask byte of 1 selects one two-argument method, and any other value
                    // selects another; both take the current char and the previous output.
                    if (mask[index.position].toInt() == 1) {
                        flagBase = (flag + 107) % 128
                        val position = index.position
                        val c = chars[index.position]
                        decoded[position] = try {
                            var method = DecoderRuntime.methodCache.get(1317125068)
                            if (method == null) {
                                val cls = DecoderRuntime.loadClass('\u0000', 1962, 56) as Class<*>
                                method = cls.getMethod(methodName(-1, 0, 0), Integer.TYPE, Integer.TYPE)
                                DecoderRuntime.methodCache.put(1317125068, method)
                            }
                            (method as Method).invoke(null, c.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw (e.cause ?: e)
                        }
                    } else {
                        val position = index.position
                        val c = chars[index.position]
                        decoded[position] = try {
                            var method = DecoderRuntime.methodCache.get(253592377)
                            if (method == null) {
                                val cls = DecoderRuntime.loadClass('\ufcc6', 1160, 42) as Class<*>
                                method = cls.getMethod(methodName(-1, 1, 0), Integer.TYPE, Integer.TYPE)
                                DecoderRuntime.methodCache.put(253592377, method)
                            }
                            (method as Method).invoke(null, c.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw (e.cause ?: e)
                        }
                    }
                    // previous comes from the output, not the input, so each output char depends
                    // on every earlier one.
                    previous = decoded[index.position]
                    try {
                        // No increment happens here, so the loop ends only if this reflective call
                        // on index moves index.position forward.
                        var method = DecoderRuntime.methodCache.get(-1571968791)
                        if (method == null) {
                            method = (DecoderRuntime.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Object::class.java, Object::class.java)
                            DecoderRuntime.methodCache.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, index, index)
                    } catch (e: Throwable) {
                        throw (e.cause ?: e)
                    }
                }
            } else {
                decoded = chars
            }

            // This rotates left by rotation: with length 5 and rotation 2, abcde becomes cdeab;
            // rotation must not exceed length.
            if (rotation > 0) {
                val copy = CharArray(length)
                decoded.copyInto(copy, 0, 0, length)
                copy.copyInto(decoded, length - rotation, 0, rotation)
                copy.copyInto(decoded, 0, rotation, length)
                flagBase = (flag + 15) % 128
            }

            val result: CharArray
            // Reverses into a new array, so with length 3, abc becomes cba.
            if (reverse) {
                result = CharArray(length)
                index.position = 0
                while (index.position < length) {
                    result[index.position] = decoded[length - index.position - 1]
                    index.position++
                    flag = (flagBase + 7) % 128
                }
            } else {
                result = decoded
            }

            // Subtracts shift from each char code, so shift 1 turns b into a; zero or a negative
            // shift leaves the chars unchanged.
            if (shift > 0) {
                index.position = 0
                while (index.position < length) {
                    result[index.position] = result[index.position] - shift
                    index.position++
                }
            }
            return String(result)
        }

        /** Builds a reflective method name from [nameTable]; bytes map one-to-one to chars. */
        private fun methodName(start: Byte, seed: Byte, count: Int): String {
            // The first char is seed plus 107 cut to a byte, and each later char subtracts the
            // next table byte from the running value.
            var value = seed + 107
            val table = nameTable
            // The position advances before each read, so with start -1 the first byte read is at
            // index 4.
            var position = start + 4
            // The output has count * 2 + 1 chars, so count 0 gives a single char made from the
            // seed alone.
            val size = count * 2 + 1
            val out = ByteArray(size)
            var current = 0
            while (true) {
                val next = current + 1
                out[current] = value.toByte()
                position++
                if (next == size) {
                    // ISO-8859-1 maps each byte from 0 to 255 to the char with the same code, so
                    // no byte is lost.
                    return String(out, Charsets.ISO_8859_1)
                }
                value += -table[position]
                current = next
            }
        }
    }
}
