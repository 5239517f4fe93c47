/*
 * Runs a two-argument coroutine lambda that calls execute on an OffsetSource once and then
 * finishes with Unit, using a label-based state machine. invoke delegates to invokeInScope, which
 * builds a fresh copy through create and starts it with a successful Unit result, so each call has
 * its own label. The label moves from 0 to 1 before execute is called. A resumption after
 * suspension therefore lands in branch 1, which only rethrows a failure. The companion object
 * builds strings from integer tables through helper methods that it loads by reflection and caches
 * in ReflectionCache.methodCache.
 */
package o

import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Keeps the OffsetSource that create hands to every new instance.
 */
internal class OffsetInvokeLambda(
    private val offset: OffsetSource,
    continuation: Continuation<in OffsetInvokeLambda>?,
) : CoroutineLambda(2, continuation), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * State of the machine: 0 before execute is called, 1 after; any other value reaches the error
     * branch.
     */
    private var label: Int = 0

    /**
     * Copies this lambda with create, binding it to continuation, and runs the copy from label 0;
     * create ignores the scope argument. Returns the suspended marker if execute suspended,
     * otherwise Unit.
     */
    fun invokeInScope(dispatchQueue: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        return (create(dispatchQueue, continuation) as OffsetInvokeLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Marker a callee returns when it suspends; passing it back tells the caller that this
        // coroutine has suspended too.
        val coroutineSuspended = CoroutineMarkers.coroutineSuspended()
        when (this.label) {
            0 -> {
                // A failed starting result is rethrown before any work is done.
                result.getOrThrow()
                // Set before calling execute, so a resumption after suspension goes to branch 1
                // instead of calling execute a second time.
                this.label = 1
                if (offset.execute(this) == coroutineSuspended) {
                    return coroutineSuspended
                }
                return Unit
            }
            1 -> {
                // On resumption the result carries execute's outcome; a failure is rethrown, a
                // success ends with Unit.
                result.getOrThrow()
                return Unit
            }
            else -> {
                val message = arrayOfNulls<Any>(1)
                // Any label other than 0 or 1 ends here: decryptString writes a 47-char message
                // into the one-slot array, which is interned and thrown as IllegalStateException.
                decryptString(intArrayOf(), 47, message)
                throw IllegalStateException((message[0] as String).intern())
            }
        }
    }

    override fun invoke(dispatchQueue: CoroutineScope, continuation: Continuation<Unit>): Any? {
        return invokeInScope(dispatchQueue, continuation)
    }

    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        // The new instance shares the same offset but starts at label 0, so each run is
        // independent.
        return OffsetInvokeLambda(this.offset, continuation as Continuation<in OffsetInvokeLambda>)
    }

    companion object {
        private val nameBytes: ByteArray = byteArrayOf()
        private val encodedKeys: IntArray = intArrayOf()

        // Feistel-style decryption over 16 rounds; writes the first `length` chars to out[0].
        private fun decryptString(data: IntArray, length: Int, out: Array<Any?>) {
            // block carries index, left and right between this method and the reflectively called
            // helpers, which receive it as an argument.
            val block = CipherBlock()
            val chars = CharArray(4)
            // Each int of data yields two chars, so 4 ints give room for 8 chars.
            val decrypted = CharArray(data.size * 2)
            val encoded = encodedKeys

            // The key table is decoded twice; the first pass only sizes the schedule.
            val decodedOnce = IntArray(encoded.size)
            for (index in encoded.indices) {
                decodedOnce[index] = decodeMethodValue(encoded[index])
            }
            val keys = IntArray(decodedOnce.size)
            val decodedAgain = IntArray(encoded.size)
            for (index in encoded.indices) {
                decodedAgain[index] = decodeMethodValue(encoded[index])
            }
            // The rounds read keys[0] to keys[15] and the output step reads keys[16] and keys[17],
            // so fewer than 18 entries throws ArrayIndexOutOfBoundsException.
            System.arraycopy(decodedAgain, 0, keys, 0, keys.size)

            block.index = 0
            // Each pass reads two ints, data[index] and data[index + 1], so an odd data.size reads
            // past the end; the index is advanced by the reflective call at the bottom of the
            // loop.
            while (block.index < data.size) {
                // Splits each int into its high and low 16 bits; 0x00410042 gives the chars 0x0041
                // and 0x0042.
                chars[0] = (data[block.index] shr 16).toChar()
                chars[1] = data[block.index].toChar()
                chars[2] = (data[block.index + 1] shr 16).toChar()
                chars[3] = data[block.index + 1].toChar()
                // Rebuilds each int from its halves; for those chars left is (0x41 shl 16) + 0x42
                // = 0x00410042, the same value as before.
                block.left = (chars[0].code shl 16) + chars[1].code
                block.right = (chars[2].code shl 16) + chars[3].code
                CipherBlock.mix(keys)
                // Each round xors left with a key, computes a value from it through a reflective
                // call, then moves right into left and the computed value into right.
                for (round in 0 until 16) {
                    block.left = block.left xor keys[round]
                    val substituted = CipherBlock.roundFunction(block.left)
                    val next = try {
                        // The method is looked up once with loadClass and getMethod and kept in
                        // methodCache under a fixed key, so later rounds skip the lookup.
                        var method = ReflectionCache.methodCache[-1961624268]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-1961624268] = method
                        }
                        (method as Method).invoke(null, block, substituted, block, block) as Int
                    } catch (e: Throwable) {
                        // Unwraps InvocationTargetException so that the exception the helper threw
                        // is the one that propagates.
                        throw e.cause ?: e
                    }
                    block.left = block.right
                    block.right = next
                }
                // Swaps the halves back before the final key xors.
                val swap = block.left
                block.left = block.right
                block.right = swap
                block.right = block.right xor keys[16]
                block.left = block.left xor keys[17]
                // Unsigned shifts split the halves back into four 16-bit chars.
                chars[0] = (block.left ushr 16).toChar()
                chars[1] = block.left.toChar()
                chars[2] = (block.right ushr 16).toChar()
                chars[3] = block.right.toChar()
                CipherBlock.mix(keys)
                // The output position is index * 2 because each int of data becomes two chars;
                // index 0 fills slots 0 to 3.
                decrypted[block.index * 2] = chars[0]
                decrypted[block.index * 2 + 1] = chars[1]
                decrypted[block.index * 2 + 2] = chars[2]
                decrypted[block.index * 2 + 3] = chars[3]
                // advances the block index
                try {
                    var method = ReflectionCache.methodCache[1839068945]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[1839068945] = method
                    }
                    (method as Method).invoke(null, block, block)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept; a length larger than decrypted.size throws.
            out[0] = String(decrypted, 0, length)
        }

        private fun decodeString(base: Short, start: Byte, span: Int, out: Array<Any?>) {
            // Each byte after the first adds the next nameBytes entry to a running value, reading
            // nameBytes from start * 2 + 4.
            var value = base * 2 + 103
            var position = start * 2 + 4
            // span 0 gives one byte, and negative spans give longer output; span -2 gives size 9.
            val size = 1 - span * 4
            val source = nameBytes
            val bytes = ByteArray(size)
            var index = 0
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                // Stops once size bytes are stored, so the last stored byte is never followed by a
                // read from nameBytes.
                if (next == size) {
                    // each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                value += source[position]
                position++
                index = next
            }
        }

        private fun decodeMethodValue(value: Int): Int {
            try {
                // Resolved on first use and cached under a fixed key; decodeString supplies the
                // method name.
                var method = ReflectionCache.methodCache[-1907295932]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeString(0, 0, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[-1907295932] = method
                }
                // Static call with a null receiver that takes an int and returns an int.
                return (method as Method).invoke(null, value) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
