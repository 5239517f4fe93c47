/*
 * Produces the show-message effect for the card picker. createEffect builds the message text by
 * running a fixed character source through decode, which shifts each character, maps it through a
 * method found by reflection and kept in CipherSupport.methodCache, then may rotate and reverse
 * the array. decodeName supplies that method's name from nameBytes. charKey is set by initCharKey
 * during object initialisation and feeds every character transform, so it has to be set before the
 * first decode.
 */
package ro.fenbeto.p2p.viewmodel

import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import shared.CipherCursor
import shared.CipherSupport
import shared.PickCardContract

internal object PickCardViewModel1LoadEnrolledCards5 :
    Lambda<PickCardContract.Effect>(0), () -> PickCardContract.Effect {

    // Key mixed into every decoded character.
    private var charKey = 0
    private val nameBytes = byteArrayOf()
    private const val NAME_BASE = 47

    // Counters driving the parity checks in the decoder.
    private var decodeCounterA = 0
    private var decodeCounterB = 1

    // Counters driving the parity checks around the effect creation.
    private var branchCounterA = 0
    private var branchCounterB = 1

    init {
        // Runs first in init so charKey is in place before any transform call reads it.
        initCharKey()
        val step = branchCounterB + 55
        branchCounterA = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    // Decodes an obfuscated string into out[0]: shifts and transforms each char,
    // then optionally rotates and reverses the result.
    private fun decode(reverse: Boolean, rotation: Int, source: CharArray, length: Int, offset: Int, out: Array<Any?>) {
        // The cursor carries the loop index and current character so the reflective advance call
        // can move it.
        val cursor = CipherCursor()
        val chars = CharArray(length)
        cursor.index = 0
        while (cursor.index < length) {
            val step = decodeCounterA + 119
            decodeCounterB = step % 128
            cursor.current = source[cursor.index]
            // The offset is added before the transform: with offset 216, a source char of code 65
            // enters transform as code 281.
            chars[cursor.index] = cursor.current + offset
            val position = cursor.index
            chars[position] = transform(chars[position])
            advance(cursor)
            val next = decodeCounterB + 21
            decodeCounterA = next % 128
        }
        // Rotates left by rotation places, so for length 5 and rotation 2, abcde becomes cdeab;
        // rotation must not exceed length or arraycopy gets a negative length.
        if (rotation > 0) {
            cursor.shift = rotation
            // A copy is needed because both arraycopy calls write into chars while reading the
            // original order.
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            System.arraycopy(copy, 0, chars, length - cursor.shift, cursor.shift)
            System.arraycopy(copy, cursor.shift, chars, 0, length - cursor.shift)
        }
        val result: CharArray
        if (reverse) {
            result = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val step = decodeCounterA + 9
                decodeCounterB = step % 128
                if (step % 2 == 0) {
                    result[cursor.index] = chars[(length ushr cursor.index) shr 1]
                } else {
                    // Mirrors the index, so the result reads chars from the end backwards.
                    result[cursor.index] = chars[length - cursor.index - 1]
                }
                advance(cursor)
            }
        } else {
            result = chars
        }
        // out[0] is the only return channel; the caller reads and casts it.
        out[0] = String(result)
    }

    // Maps one character through the reflectively resolved transform.
    private fun transform(c: Char): Char {
        try {
            // The resolved Method is cached under a fixed key, so the class load and name lookup
            // run only on the first call.
            var method = CipherSupport.methodCache[2055536084]
            if (method == null) {
                val holder = CipherSupport.loadClass('\u0000', 2057, 20) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeName(0, 0, 0, name)
                method = holder.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                CipherSupport.methodCache[2055536084] = method
            }
            // Called statically with the char code and charKey as its two int arguments, and the
            // result is cast back to Char.
            return (method as Method).invoke(null, c.code, charKey) as Char
        } catch (e: Throwable) {
            // Rethrows the cause so an exception thrown inside the invoked method reaches the
            // caller unwrapped; with no cause the original is rethrown.
            throw e.cause ?: e
        }
    }

    // Moves the cursor on through the reflectively resolved step method.
    private fun advance(cursor: CipherCursor) {
        try {
            var method = CipherSupport.methodCache[-508744446]
            if (method == null) {
                method = (CipherSupport.loadClass('\u0000', 3762, 51) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                CipherSupport.methodCache[-508744446] = method
            }
            (method as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    override fun invoke(): PickCardContract.Effect {
        val first = branchCounterB + 87
        branchCounterA = first % 128
        val effect = createEffect()
        if (first % 2 != 0) {
            throw NullPointerException()
        }
        val second = branchCounterA + 83
        branchCounterB = second % 128
        if (second % 2 == 0) {
            throw NullPointerException()
        }
        return effect
    }

    private fun createEffect(): PickCardContract.Effect {
        val source = charArrayOf()
        val out = arrayOfNulls<Any>(1)
        decode(false, 19, source, 21, 216, out)
        // Interning makes equal message texts share one String instance before it is wrapped in
        // ShowMessage.
        val text = (out[0] as String).intern()
        val effect: PickCardContract.Effect = PickCardContract.Effect.ShowMessage(text)
        val step = branchCounterA + 99
        branchCounterB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return effect
    }

    internal fun initCharKey() {
        // The fixed key that transform passes along with every character.
        charKey = 661538652
    }

    // Builds a reflective method name from the name bytes.
    private fun decodeName(offset: Byte, seed: Int, lengthSeed: Byte, out: Array<Any?>) {
        // For the call from transform (0, 0, 0) the start index is 4, length is 1 and the first
        // value is 122, so the loop writes one byte and returns before reading source.
        var index = offset * 2 + 4
        val length = 1 - lengthSeed * 2
        var value = seed * 2 + 122
        val source: ByteArray? = nameBytes
        val bytes = ByteArray(length)
        val last = length - 1
        var position = 0
        if (source == null) {
            value = index + -value
            index++
        }
        while (true) {
            bytes[position] = value.toByte()
            if (position == last) {
                // ISO_8859_1 turns each byte into exactly one character with the same code, 0 to
                // 255.
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            // Each later byte equals the previous value minus the next source byte, stepping
            // forward through source.
            val b = source!![index]
            position++
            value += -b
            index++
        }
    }
}
