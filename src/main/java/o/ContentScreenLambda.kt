/*
 * A composable lambda that shows a ContentScreen with a fixed ContentState. content resolves the
 * screen's model and its current list of items through dispatch calls. It remembers a selection
 * callback that is rebuilt only when the screen changes, and passes state, items and callback to
 * screen.Content. Trace markers named by decode surround this work. decode assembles a string from
 * the companion's masked tables through reflective helpers cached in ReflectionCache.methods, and
 * buildName builds those helper names from nameData. The companion's keys, tables and counters are
 * shared by every instance and call.
 */
package o

import app.ContentModel
import app.ContentScreen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Screen and state are fixed at construction; each composition reads them and never replaces them.
 */
internal class ContentScreenLambda(
    private val screen: ContentScreen,
    private val state: ContentState
) : Lambda<Unit>(3), Function3<ContentScope, Composer, Int, Unit> {

    override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
        val step = invokeCounterAlt + 103
        invokeCounter = step % 128
        if (step % 2 != 0) {
        }
        content(scope, composer, changed)
        val nextStep = invokeCounter + 57
        invokeCounterAlt = nextStep % 128
        if (nextStep % 2 == 0) {
        }
    }

    fun content(scope: ContentScope, composer: Composer, changed: Int) {
        // 0x51 covers bits 0, 4 and 6. The group is skipped only when bit 4 alone of these is set
        // and the composer reports it may skip.
        if ((changed and 0x51) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            val step = invokeCounter + 119
            invokeCounterAlt = step % 128
            if (step % 2 == 0) {
            }
            val name = arrayOfNulls<Any>(1)
            decode(1971499655, (-116).toByte(), 1592275567, 57.toShort(), 86, name)
            traceEventStart(-1904141042, changed, -1, (name[0] as String).intern())
            val nextStep = invokeCounter + 35
            invokeCounterAlt = nextStep % 128
            if (nextStep % 2 == 0) {
            }
        }
        // The result is cast to ContentSource and then to ContentModel, so the returned object
        // must be both, or a ClassCastException follows.
        val model = ContentDispatcher.dispatch(
            arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)
        ) as ContentSource as ContentModel
        // currentValue gives the value held now, which must be a List; it goes to screen.Content
        // unchanged.
        val items = (ContentModel.resolve(
            arrayOf<Any?>(model), 509318926, -509318926, System.identityHashCode(model)
        ) as ValueHolder).currentValue() as List<*>
        // The replaceable group with a fixed key brackets the remember step, so the remembered
        // slot is found in the same place on each recomposition.
        composer.startReplaceableGroup(77139365)
        val screenChanged = composer.changed(screen)
        var remembered = composer.rememberedValue()
        // A new ComposeContentSelectLambda is made only on the first composition, when the slot
        // holds Composer.Empty, or when the composer reports that the screen changed. Otherwise
        // the stored one is reused, which keeps the callback's identity stable.
        if (screenChanged || remembered === Composer.Empty) {
            remembered = ComposeContentSelectLambda(screen)
            composer.updateRememberedValue(remembered)
        }
        val onSelect = remembered as Function1<*, *>
        composer.endReplaceableGroup()
        screen.Content(state, items, onSelect, composer, 64)
        if (isTraceInProgress()) {
            val step = invokeCounter + 49
            invokeCounterAlt = step % 128
            if (step % 2 == 0) {
                traceEventEnd()
                (null as Any?)!!.hashCode()
            } else {
                traceEventEnd()
            }
        }
    }

    private companion object {
        /**
         * Keys and table entries are stored XORed with MASK and unmasked by the same XOR before
         * use. After narrowing to a byte only MASK's low byte 0x5e acts, so a stored 0x10 yields
         * 0x4e.
         */
        private const val MASK = 0x264559edf55e2f5eL

        private var encodedShorts: ShortArray? = null
        private val nameData = byteArrayOf()
        private val nameSeed = 239
        private var decodeCounter = 0
        private var decodeCounterAlt = 1
        private var invokeCounter = 0
        private var invokeCounterAlt = 1
        /**
         * Stored masked. indexKey gives the base table index, and appendKey goes to the first-char
         * helper. valueKey is passed to the length helper and, unmasked, added to a length read
         * from a table.
         */
        private var indexKey = 1414128335
        private var valueKey = -178376837
        private var appendKey = 2133025461
        private var encodedBytes: ByteArray? = byteArrayOf()

        // Builds a string from the encoded tables, resolving helper methods reflectively and caching them.
        private fun decode(key: Int, xorByte: Byte, offset: Int, addend: Short, lengthSeed: Int, out: Array<Any?>) {
            val decoder = DecoderState()
            val builder = StringBuilder()
            val localValueKey = valueKey
            // The length comes from a two-int helper given lengthSeed and valueKey. A result of -1
            // means it must instead be read from a table, which also moves the start index one
            // place.
            var length = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = localValueKey
                args[0] = lengthSeed
                var method = ReflectionCache.methods.get(-2013912985)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    buildName(0, 0, 0, name)
                    method = type.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                    ReflectionCache.methods.put(-2013912985, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val prefix: Int
            if (length == -1) {
                val step = decodeCounterAlt + 45
                decodeCounter = step % 128
                if (step % 2 != 0) {
                }
                prefix = 1
            } else {
                prefix = 0
            }
            if (prefix != 0) {
                val step = decodeCounter + 69
                decodeCounterAlt = step % 128
                var source: ByteArray?
                if (step % 2 == 0) {
                    source = encodedBytes
                    (null as Any?)!!.hashCode()
                } else {
                    source = encodedBytes
                }
                if (source != null) {
                    val size = source.size
                    val decoded = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        val loopStep = decodeCounter + 25
                        decodeCounterAlt = loopStep % 128
                        val value = source[index]
                        val byteValue = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method = ReflectionCache.methods.get(26780931)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                buildName(0, 1, 0, name)
                                method = type.getMethod(name[0] as String, Integer.TYPE)
                                ReflectionCache.methods.put(26780931, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = byteValue
                        if (loopStep % 2 == 0) {
                            index *= 1
                        } else {
                            index++
                        }
                    }
                    source = decoded
                }
                // With a byte table, the length is the entry at the position a helper computes
                // from offset and indexKey, unmasked and added to the unmasked valueKey, then
                // narrowed to a signed byte. Without one, encodedShorts is read at offset plus the
                // unmasked indexKey, and the sum is narrowed to a short.
                length = if (source != null) {
                    val original = encodedBytes
                    val localIndexKey = indexKey
                    val position = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = localIndexKey
                        args[0] = offset
                        var method = ReflectionCache.methods.get(-2013912985)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildName(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                            ReflectionCache.methods.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((original!![position].toLong() xor MASK).toInt().toByte() +
                            (valueKey.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    ((encodedShorts!![(indexKey.toLong() xor MASK).toInt() + offset].toLong() xor MASK).toInt().toShort() +
                            (valueKey.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            // With a length of 0 or less nothing is appended, and out[0] gets the builder's empty
            // contents.
            if (length > 0) {
                // decoder.index starts at the slice's last entry. With unmasked indexKey 0, offset
                // 10, length 5 and no table length it is 13, and each later read moves one place
                // down.
                decoder.index = (if (prefix != 0) 1 else 0) +
                        ((indexKey.toLong() xor MASK).toInt() + (offset + length - 2))
                val localAppendKey = appendKey
                // The helper gets decoder, key, appendKey and builder. It leaves the first char in
                // decoder.current and must return the StringBuilder, to which that char is
                // appended.
                val result = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = localAppendKey
                    args[1] = key
                    args[0] = decoder
                    var method = ReflectionCache.methods.get(-225920088)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val size = nameData.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildName(0, size.toInt(), (size - 4).toByte(), name)
                        method = type.getMethod(
                            name[0] as String, Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java
                        )
                        ReflectionCache.methods.put(-225920088, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(decoder.current)
                decoder.previous = decoder.current
                val source = encodedBytes
                val decoded: ByteArray?
                if (source != null) {
                    val size = source.size
                    decoded = ByteArray(size)
                    for (index in 0 until size) {
                        decoded[index] = (source[index].toLong() xor MASK).toInt().toByte()
                    }
                    val step = decodeCounter + 85
                    decodeCounterAlt = step % 128
                } else {
                    decoded = source
                }
                val useBytes: Int
                if (decoded != null) {
                    val step = decodeCounter + 17
                    decodeCounterAlt = step % 128
                    useBytes = 1
                } else {
                    useBytes = 0
                }
                decoder.counter = 1
                // Each further char is the next entry, read backwards, unmasked, plus addend,
                // narrowed to the table's width, XORed with xorByte and added to the previous
                // char. For example, previous 'a' (97), entry 3, addend 0 and xorByte 1 give (3
                // xor 1) + 97 = 99, which is 'c'.
                while (decoder.counter < length) {
                    val step = decodeCounterAlt + 117
                    decodeCounter = step % 128
                    if (useBytes == 0) {
                        val value = (encodedShorts!![decoder.index--].toLong() xor MASK).toInt().toShort()
                        decoder.current =
                            (((value + addend).toShort().toInt() xor xorByte.toInt()) + decoder.previous.code).toChar()
                    } else {
                        val value = (encodedBytes!![decoder.index--].toLong() xor MASK).toInt().toByte()
                        decoder.current =
                            (((value + addend).toByte().toInt() xor xorByte.toInt()) + decoder.previous.code).toChar()
                    }
                    builder.append(decoder.current)
                    decoder.previous = decoder.current
                    decoder.counter++
                }
            }
            out[0] = builder.toString()
        }

        // Produces the reflective method names from the name table.
        private fun buildName(first: Int, second: Int, third: Byte, out: Array<Any?>) {
            val size = third * 2 + 1
            var value = second * 2 + 102
            var position = first * 3 + 4
            val source: ByteArray? = nameData
            val result = ByteArray(size)
            val last = size - 1
            var index: Int
            if (source == null) {
                index = 0
                value = last + position
                position++
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val delta = source!![position]
                index++
                value += delta
                position++
            }
        }
    }
}
