/*
 * A singleton four-argument function object that draws a card-details icon inside a Compose
 * composition and brackets it with trace events while tracing is on. invoke casts its untyped
 * arguments and hands them to Content, which either skips the group or renders the icon through
 * DrawableIcon.Render. The trace label comes from decodeString, which mixes character pairs over
 * sixteen rounds with the four key characters and a helper Method found by reflection and cached
 * in RuntimeResolver.methodCache. decodeName builds a method name from encodedBytes for a second
 * reflective lookup. The counter fields are shared by init, Content and invoke and are updated
 * modulo 128 as they run.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Lambda<Unit>(4) declares arity four, matching the four-parameter invoke override below.
 */
internal object DefaultComposableLambda : Lambda<Unit>(4), ContentLambda {
    private var keyA: Char = '\u0000'
    private var keyB: Char = '\u0000'
    private var keyC: Char = '\u0000'
    private var keyD: Char = '\u0000'
    private val encodedBytes: ByteArray = byteArrayOf()
    private val encodedLength: Int = 114
    private var decodeCounterIn: Int = 0
    private var decodeCounterOut: Int = 1
    private var counter1: Int = 0
    private var counter2: Int = 1

    /**
     * Runs once, on first access to the object, so the keys are set before decodeString can use
     * them.
     */
    init {
        setKeys()
        var e = counter2 + 49
        var f = e % 128
        counter1 = f
    }

    /**
     * keyB and keyC feed the update of pair[1]; keyA and keyD feed the update of pair[0].
     */
    private fun setKeys() {
        keyA = 26559.toChar()
        keyD = 60045.toChar()
        keyB = 13162.toChar()
        keyC = 56213.toChar()
    }

    /**
     * Reads encoded two characters at a time, and String(decoded, 0, length) needs length to be no
     * larger than encoded.size.
     */
    private fun decodeString(encoded: CharArray, length: Int, out: Array<Any?>) {
        val state = CipherState()
        val decoded = CharArray(encoded.size)
        state.position = 0
        val pair = CharArray(2)
        // state.position changes only inside the reflected call at the end of each pass, so the
        // loop depends on that call to advance it.
        while (state.position < encoded.size) {
            val round = decodeCounterIn + 111
            decodeCounterOut = round % 128
            var sum: Int
            if (round % 2 == 0) {
                pair[1] = encoded[state.position]
                pair[1] = encoded[state.position + 0]
                // sum drops by 40503 each round, so after 16 rounds it is 58224 - 16 * 40503 =
                // -589824.
                sum = 58224
            } else {
                pair[0] = encoded[state.position]
                pair[1] = encoded[state.position + 1]
                sum = 58224
            }
            // 16 rounds per character pair, each half mixed by a resolved helper method
            var step = 0
            // Each round first updates pair[1] from pair[0], then pair[0] from the new pair[1], so
            // this order cannot be swapped.
            while (step < 16) {
                decodeCounterOut = (decodeCounterIn + 43) % 128
                val high = pair[1]
                val mixed = (pair[0].code + sum) xor
                        ((pair[0].code shl 4) + (keyB.code.toLong() xor 0xbe1ed7534af03308UL.toLong()).toInt().toChar().code)
                val shifted = pair[0].code ushr 5
                val first = try {
                    // The Method is looked up once and stored under this int key, and later rounds
                    // reuse the cached instance.
                    var method = RuntimeResolver.methodCache.get(1430812162)
                    if (method == null) {
                        method = (RuntimeResolver.resolveClass('\u0011', 0, 8) as Class<*>)
                            .getMethod("", Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                        RuntimeResolver.methodCache.put(1430812162, method)
                    }
                    (method as Method).invoke(null, high.code, mixed, shifted, keyC.code) as Char
                } catch (e: Throwable) {
                    // Unwraps the reflection wrapper so the helper's own exception reaches the
                    // caller.
                    throw e.cause ?: e
                }
                pair[1] = first
                val low = pair[0]
                val mixed1 = (pair[1].code + sum) xor
                        ((pair[1].code shl 4) + (keyA.code.toLong() xor 0xbe1ed7534af03308UL.toLong()).toInt().toChar().code)
                val shifted1 = pair[1].code ushr 5
                val second = try {
                    var method = RuntimeResolver.methodCache.get(1430812162)
                    if (method == null) {
                        method = (RuntimeResolver.resolveClass('\u0011', 0, 8) as Class<*>)
                            .getMethod("", Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                        RuntimeResolver.methodCache.put(1430812162, method)
                    }
                    (method as Method).invoke(null, low.code, mixed1, shifted1, keyD.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                pair[0] = second
                sum -= 40503
                step++
            }
            // The mixed pair is written back at the same two positions it was read from.
            decoded[state.position] = pair[0]
            decoded[state.position + 1] = pair[1]
            try {
                // This helper's name comes from decodeName, and state is passed as both arguments.
                var method = RuntimeResolver.methodCache.get(-1313859182)
                if (method == null) {
                    val owner = RuntimeResolver.resolveClass('\u0000', 456, 37) as Class<*>
                    val firstByte: Byte = -1
                    val secondByte = (firstByte + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(firstByte.toInt(), secondByte.toShort(), secondByte, name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    RuntimeResolver.methodCache.put(-1313859182, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Only the first length decoded characters go into the result.
        out[0] = String(decoded, 0, length)
    }

    fun Content(
        sessionAndTokenProvider: SnapshotContextElementDefaultImpls,
        item: OnfidoPresenterPresenterAssistedFactory.RemoteActionCompatParcelizer,
        composer: Composer,
        changed: Int
    ) {
        counter1 = (counter2 + 59) % 128
        // The group is skipped only when the masked change flags equal 128 and the composer
        // reports skipping; skipToGroupEnd keeps the composition's groups balanced.
        if ((changed and 0x281) == 128 && composer.skipping) {
            val skipRound = counter2 + 75
            counter1 = skipRound % 128
            composer.skipToGroupEnd()
            if (skipRound % 2 != 0) {
                throw NullPointerException()
            }
            return
        }
        // The label is decoded only while a trace is active, so this work is not done otherwise.
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 132, traceName)
            traceEventStart(-1872291624, changed, -1, (traceName[0] as String).intern())
        }
        DrawableIcon.Render(ro.fenbeto.pay.R.drawable.ic_card_see_details, composer, 0)
        if (isTraceInProgress()) {
            val endRound = counter2 + 85
            counter1 = endRound % 128
            traceEventEnd()
            if (endRound % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * The casts throw ClassCastException for arguments of other types; p4 may be any Number.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val round = counter1 + 17
        counter2 = round % 128
        Content(
            p1 as SnapshotContextElementDefaultImpls,
            p2 as OnfidoPresenterPresenterAssistedFactory.RemoteActionCompatParcelizer,
            p3 as Composer,
            (p4 as Number).toInt()
        )
        val unit = Unit
        if (round % 2 == 0) {
            throw NullPointerException()
        }
        counter1 = (counter2 + 47) % 128
        return unit
    }

    /**
     * The output length is 1 - lengthSeed * 4 and the first byte is start * 2 + 72; each later
     * byte adds source[offset + 5 + k]. With the call above (-1, 0, 0) the length is 1, one byte
     * is written, and source is never read.
     */
    private fun decodeName(offset: Int, lengthSeed: Short, start: Byte, out: Array<Any?>) {
        var index = offset + 4
        val source: ByteArray? = encodedBytes
        val length = 1 - lengthSeed * 4
        var value = start * 2 + 72
        val result = ByteArray(length)
        if (source == null) {
            value += length
        }
        var position = 0
        while (true) {
            val next = position + 1
            result[position] = value.toByte()
            if (next == length) {
                // ISO-8859-1 maps each byte to exactly one character.
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            index++
            value += source!![index]
            position = next
        }
    }
}
