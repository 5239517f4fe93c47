/*
 * Draws an image in Compose, and when tracing is active it wraps the drawing in a trace section
 * whose label is built at runtime. invoke casts its five untyped arguments and calls write. write
 * builds a modifier chain (86 dp size, fill, graphics layer, clip to an 8 dp shape) and passes it,
 * with the painter, default alignment and scale, to FrameImage.draw. The label comes from
 * decryptString, which calls reflectively loaded helpers for each char and XORs the input with key
 * material that initKeys sets during object init. The counter fields are shared mutable state,
 * always reduced modulo 128.
 */
package o

import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

/**
 * Composable lambda of arity five that draws an image with a sized, layered and shaped modifier.
 * Its trace label is decoded at runtime.
 */
internal object NextTaskRead : Lambda<Any?>(5), Frame {
    /**
     * Set by initKeys and read by decryptString when it XORs each output char.
     */
    private var xorChar: Char = '\u0000'
    private var keyMask: Int = 0
    private var longKey: Long = 0L
    /**
     * Supplies the deltas that decodeEncodedString subtracts from its running value.
     */
    private val encodedBytes: ByteArray = byteArrayOf()
    private val encodedSalt: Int = 133
    /**
     * The four counters below are updated as (counter + constant) % 128, so they stay in 0..127.
     */
    private var stateCounterA: Int = 0
    private var stateCounterB: Int = 1
    private var nextState: Int = 0
    private var invokeState: Int = 1

    // Decodes a string by mixing a key and a table through reflectively loaded helpers.
    private fun decryptString(
        table: CharArray, offset: Int, input: CharArray, seed: Char, key: CharArray, result: Array<Any?>,
    ) {
        // Any failure is passed on through rethrow, so the caller receives the original throwable.
        try {
            val state = DecryptState()
            // Works on copies so the caller's key and table arrays keep their contents; key needs
            // at least one char and table at least three.
            val keyCopy = CharArray(key.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(table, 0, tableCopy, 0, tableCopy.size)
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            tableCopy[2] = tableCopy[2] + offset.toChar().code
            val length = input.size
            val output = CharArray(length)
            state.index = 0
            while (true) {
                if (!(state.index < length)) {
                    break
                }

                // Example: with stateCounterB at 1, step is 126, so stateCounterA becomes 126 and
                // parity is 0.
                val step = stateCounterB + 125
                stateCounterA = step % 128
                val parity = step % 2
                val tableIndex: Int
                val keyIndex: Int
                try {
                    val args = arrayOf<Any?>(state)
                    // Reflective methods are cached under fixed integer keys, so the class lookup
                    // and getMethod run only on the first miss for each key.
                    var method = DecryptRegistry.methodCache.get(-818761910)
                    if (method == null) {
                        val owner = DecryptRegistry.loadClass(
                            '\uc39f',
                            589,
                            59
                        ) as Class<*>
                        val zero: Byte = 0
                        val zeroCopy: Byte = zero
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeEncodedString(zero.toShort(), zeroCopy, zeroCopy.toShort(), nameHolder)
                        method = owner.getMethod(
                            nameHolder[0] as String,
                            Any::class.java
                        )
                        DecryptRegistry.methodCache.put(
                            -818761910, method
                        )
                    }
                    tableIndex = (method as java.lang.reflect.Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // Unwraps the reflection wrapper, so the helper's own exception reaches the
                    // caller rather than InvocationTargetException.
                    throw (e.cause ?: e)
                }
                try {
                    val args = arrayOf<Any?>(state)
                    var method = DecryptRegistry.methodCache.get(-1356573093)
                    if (method == null) {
                        val owner = DecryptRegistry.loadClass(
                            '\u0000',
                            109,
                            14
                        ) as Class<*>
                        method = owner.getMethod(
                            "",
                            java.lang.Object::class.java
                        )
                        DecryptRegistry.methodCache.put(
                            -1356573093, method
                        )
                    }
                    keyIndex = (method as java.lang.reflect.Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw (e.cause ?: e)
                }
                // The index wraps modulo 4, so key must hold at least four chars; the product and
                // table char feed the third helper, which updates state.
                val mixedKey = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[tableIndex]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = tableChar.code
                    args[1] = mixedKey
                    args[0] = state
                    var method = DecryptRegistry.methodCache.get(
                        1813657188
                    )
                    if (method == null) {
                        val owner = DecryptRegistry.loadClass(
                            '\u951e',
                            3067,
                            54
                        ) as Class<*>
                        method = owner.getMethod(
                            "",
                            java.lang.Object::class.java,
                            Int::class.java,
                            Int::class.java
                        )
                        DecryptRegistry.methodCache.put(
                            1813657188, method
                        )
                    }
                    (method as java.lang.reflect.Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw (e.cause ?: e)
                }
                // The key char picked by keyIndex, scaled the same way, and the table char are
                // given to the fourth helper, whose returned Char replaces the table entry.
                val mixedKeyAtIndex = keyCopy[keyIndex].code * 32718
                val nextTableChar = tableCopy[tableIndex]
                val charValue: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = nextTableChar.code
                    args[0] = mixedKeyAtIndex
                    var method = DecryptRegistry.methodCache.get(-1139470247)
                    if (method == null) {
                        val owner = DecryptRegistry.loadClass(
                            '\uf425',
                            1336,
                            16
                        ) as Class<*>
                        val zero: Byte = 0
                        val zeroCopy: Byte = zero
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeEncodedString(zero.toShort(), zeroCopy, (zeroCopy + 1).toByte().toShort(), nameHolder)
                        method = owner.getMethod(
                            nameHolder[0] as String,
                            Int::class.java,
                            Int::class.java
                        )
                        DecryptRegistry.methodCache.put(
                            -1139470247, method
                        )
                    }
                    charValue = (method as java.lang.reflect.Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw (e.cause ?: e)
                }
                tableCopy[keyIndex] = charValue
                // state.nextKey has been set by the helpers above during this iteration, and it
                // becomes the key char used in the XOR below.
                keyCopy[keyIndex] = state.nextKey
                // Each XOR term folds a key field with the same 64-bit constant; for the Long the
                // XOR happens first and only the low 32 bits are kept.
                output[state.index] =
                    (input[state.index].code xor keyCopy[keyIndex].code xor (longKey xor 0x7e2d2a1262c5630aL).toInt() xor (keyMask xor 0x7e2d2a1262c5630aL.toInt()) xor (xorChar.code xor 0x7e2d2a1262c5630aL.toInt())).toChar()
                state.index++
                val nextStep = stateCounterA + 17
                stateCounterB = nextStep % 128
                // Both outcomes carry on looping; only the index check at the top ends the loop.
                if (nextStep % 2 == 0) {
                    continue
                }
            }
            // Returns through the one-element result array, as the other decoders in this object
            // do.
            result[0] = String(output)
        } catch (th: Throwable) {
            throw rethrow(th)
        }
    }

    /**
     * Each argument is cast to its expected type, so a wrong type throws ClassCastException;
     * changed may be any Number and is narrowed to Int.
     */
    override fun invoke(
        scope: Any?,
        item: Any?,
        painter: Any?,
        composer: Any?,
        changed: Any?,
    ): Any {
        val unit: Unit
        val step = invokeState + 51
        nextState = step % 128
        if (step % 2 == 0) {
            unit = write(
                scope as FrameScope,
                item as FrameItems.Entry,
                painter as FramePainter,
                composer as androidx.compose.runtime.Composer,
                (changed as Number).toInt()
            )
        } else {
            unit = write(
                scope as FrameScope,
                item as FrameItems.Entry,
                painter as FramePainter,
                composer as androidx.compose.runtime.Composer,
                (changed as Number).toInt()
            )
            (null as Any?)!!.hashCode()
        }
        return unit
    }

    /**
     * changed is forwarded as the trace dirty flag and to FrameImage.draw unchanged.
     */
    fun write(
        scope: FrameScope, item: FrameItems.Entry, painter: FramePainter, composer: androidx.compose.runtime.Composer, changed: Int,
    ) {
        if (isTraceInProgress()) {
            val step = invokeState + 75
            nextState = step % 128
            val table = CharArray(0)
            val input = CharArray(0)
            val key = CharArray(0)
            val label = arrayOfNulls<Any>(1)
            // The decoded label is interned before it is passed to traceEventStart, which gets -1
            // as the parent key.
            decryptString(table, 0, input, '\u0000', key, label)
            traceEventStart(
                379916388, changed, -1, (label[0] as String).intern()
            )
        }
        // Modifiers wrap from the inside out: an 86 dp size, then fill, then a graphics layer with
        // default values, and clipping to the shape is applied last.
        val advancerAmounts = ClipModifiers.clip(
            GraphicsModifiers.layer(
                SizeModifiers.filled(
                    SizeModifiers.sized(UiModifier.DEFAULT as UiModifier, Dimensions.dp(
                        86.0f
                    ))
                ),
                0L,
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                127
            ),
            FrameShapes.of(Dimensions.dp(
                8.0f
            )) as FrameShape
        )
        val scale = ImageScale.PRESETS.defaultScale()
        FrameImage.draw(
            painter,
            null,
            advancerAmounts,
            FrameAlignments.PRESETS.defaultAlignment(),
            scale,
            0.0f,
            null,
            composer,
            27704,
            96
        )
        // The end event is emitted only while tracing is still in progress, matching the start
        // check above.
        if (isTraceInProgress()) {
            val endStep = invokeState + 93
            nextState = endStep % 128
            traceEventEnd()
            val exitStep = invokeState + 107
            nextState = exitStep % 128
        }
    }

    /**
     * Must run before decryptString, because the XOR in its loop reads these fields.
     */
    private fun initKeys() {
        longKey = 6723224722813108975L
        keyMask = 1657103114
        xorChar = '\u630a'
    }

    /**
     * Builds a string of size 1 - 4*lengthSeed bytes as ISO-8859-1; with lengthSeed 0 the size is
     * 1, so one byte is written and the method returns before reading source.
     */
    private fun decodeEncodedString(
        lengthSeed: Short, offsetSeed: Byte, valueSeed: Short, result: Array<Any?>,
    ) {
        val size = 1 - lengthSeed * 4
        var value = valueSeed * 7 + 114
        var position = 3 - offsetSeed * 2
        val source = encodedBytes
        val bytes = ByteArray(size)
        val last = size - 1
        var index: Int
        if (source == null) {
            index = 0
            value += -position
        } else {
            index = 0
        }
        while (true) {
            // Each pass stores the current value as a byte; later bytes subtract the next source
            // delta from it.
            position++
            bytes[index] = value.toByte()
            if (index == last) {
                result[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            val delta = source[position]
            index++
            value += -delta
        }
    }

    /**
     * Runs once at object initialization, so the keys are in place before invoke can reach
     * decryptString.
     */
    init {
        try {
            initKeys()
        } catch (e: Exception) {
            throw e
        }
        val step = invokeState + 117
        nextState = step % 128
        if (step % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
    }

    /**
     * Declared to return Nothing, so `throw rethrow(th)` type-checks while throwing th itself.
     */
    private fun rethrow(th: Throwable): Nothing {
        throw th
    }
}
