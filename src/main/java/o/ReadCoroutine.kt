/*
 * Implements a two-state suspend lambda. On the first resume it calls offset.execute with this
 * instance as the continuation, then either hands back the suspension marker or finishes with
 * Unit. A second resume only rethrows a failed result before returning Unit. Every entry point
 * (invoke, write, read and both execute overloads) builds a fresh copy through create, bound to
 * the same offset, and starts it with invokeSuspend. The companion object holds static counters
 * that these methods update on each call. It also holds string-decoding routines that fill out[0]
 * using helper methods looked up by reflection and cached in ReflectionCache under fixed integer
 * keys.
 */
package o

import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import o.CreatePublicKeyCredentialDomException
import o.IconCompatParcelizer
import o.getDialog
import o.read
import o.setScrimColor
import o.writeReplace

@Suppress("UNCHECKED_CAST")
internal class ReadCoroutine(
    private val offset: computeVerticalScrollOffset,
    continuation: Continuation<in ReadCoroutine>?,
) : ConfirmationStepButtonsCompanion(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * Resume point: 0 before the first run and 1 once offset.execute has been started;
     * invokeSuspend rejects any other value with an IllegalStateException.
     */
    private var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = SuspendMarker.coroutineSuspended()
        val i = label
        if (i != 0) {
            stateA = (stateB + 89) % 128
            if (i != 1) {
                // Unknown label.
                val out = arrayOfNulls<Any>(1)
                // The exception message comes from decryptString rather than a literal, and it is
                // interned before use.
                decryptString(CharArray(0), 0, out)
                throw IllegalStateException((out[0] as String).intern())
            }
            // This is the resume after a suspension: a failed result from offset.execute is
            // rethrown here, otherwise the lambda completes with Unit.
            result.getOrThrow()
        } else {
            result.getOrThrow()
            // The label is set before the call so that, if execute suspends, the later resume
            // lands in the label-1 branch instead of calling execute again.
            label = 1
            // This instance is passed as the continuation. When execute returns the marker, it is
            // returned upward so the caller suspends too; otherwise control falls through and Unit
            // is returned at once.
            if (offset.execute(this) === suspended) {
                stateB = (stateA + 81) % 128
                return suspended
            }
        }
        return Unit
    }

    /**
     * Creates a new instance that shares offset, with the given continuation as its completion,
     * and runs it right away; the result is either the suspension marker or Unit.
     */
    fun write(coroutineScope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        val i = stateB + 25
        stateA = i % 128
        if (i % 2 != 0) {
            val value = (create(coroutineScope, continuation) as ReadCoroutine).invokeSuspend(Result.success(Unit))
            (null as Array<Any?>?)!!.size
            return value
        }
        return (create(coroutineScope, continuation) as ReadCoroutine).invokeSuspend(Result.success(Unit))
    }

    /**
     * Function2 entry point: the untyped arguments are cast to CoroutineScope and Continuation, so
     * other types fail with ClassCastException, and the work is delegated to write.
     */
    override fun invoke(coroutineScope: Any?, continuation: Any?): Any? {
        val i = stateB + 3
        stateA = i % 128
        val value = write(coroutineScope as CoroutineScope, continuation as Continuation<in Unit>)
        if (i % 2 != 0) {
            8 / 0
        }
        return value
    }

    /**
     * The value argument is ignored; only offset is carried over, and the new instance starts with
     * label 0.
     */
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        stateA = (stateB + 107) % 128
        val continuation = ReadCoroutine(this.offset, completion as Continuation<in ReadCoroutine>) as Continuation<Unit>
        return continuation
    }

    /**
     * State kept here is static, so every ReadCoroutine instance reads and updates the same
     * counters and keys.
     */
    companion object {
        // Counters that drive the parity checks in this class.
        private var decodeIndexA = 0
        private var decodeIndexB = 1
        private var stateA = 0
        private var stateB = 1
        /**
         * Used twice by decryptString: it is XORed with a constant before MRTDData.prepare, and it
         * is passed unchanged as the third argument of each per-character call.
         */
        private val key = 4520618191168525078L

        // Decodes an encoded character array and stores the result in out[0].
        private fun decryptString(encoded: CharArray, seed: Int, out: Array<Any?>) {
            val state = MRTDData()
            val chars = MRTDData.prepare(key xor 0xc2633718d77256e4uL.toLong(), encoded, seed)
            // The first four chars act as a mixing prefix. The char at position p is XORed with
            // chars[p % 4], and the method gets p - 4 as its index, so position 6 mixes with
            // chars[2] and is given index 2.
            state.position = 4
            decodeIndexA = (decodeIndexB + 49) % 128
            while (state.position < chars.size) {
                decodeIndexB = (decodeIndexA + 57) % 128
                state.index = state.position - 4
                val target = state.position
                val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                val index = state.index.toLong()
                val charValue = try {
                    // The Method is cached under a fixed key, so loadClass and getMethod run only
                    // while the cache has no entry for that key.
                    var charMethod = ReflectionCache.methodCache[-1783642377]
                    if (charMethod == null) {
                        charMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methodCache[-1783642377] = charMethod
                    }
                    (charMethod as Method).invoke(null, mixed, index, key) as Char
                } catch (e: Throwable) {
                    // Reflection wraps errors thrown by the invoked method, so the cause is
                    // rethrown to expose the underlying exception; e itself is thrown when there
                    // is no cause.
                    throw e.cause ?: e
                }
                chars[target] = charValue
                try {
                    // The step call returns nothing. The loop ends only if this call moves
                    // state.position forward, because nothing else in the loop changes it.
                    var stepMethod = ReflectionCache.methodCache[-551961777]
                    if (stepMethod == null) {
                        stepMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-551961777] = stepMethod
                    }
                    (stepMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four-char prefix is dropped, so a prepared array of n chars yields a string of n
            // - 4.
            val decoded = String(chars, 4, chars.size - 4)
            val i = decodeIndexB + 111
            decodeIndexA = i % 128
            if (i % 2 != 0) {
                (null as Array<Any?>?)!!.size
            }
            out[0] = decoded
        }

        // Branch-selection counters updated on each entry
        private var decodeParityA = 0

        private var decodeParityB = 1

        private var parityA = 0

        private var parityB = 1

        private var cipherKey = 6968558148719730610L

        // Decodes an obfuscated string into out[0]
        private fun decode(chars: CharArray, start: Int, out: Array<Any?>) {
            val state = CipherState()
            // Uses the same scheme as decryptString but with CipherState and cipherKey. Because it
            // reads and fills the same methodCache keys, both routines share the cached Method
            // objects.
            val buffer = CipherState.prepare(cipherKey xor 0xc2633718d77256e4uL.toLong(), chars, start)
            state.index = 4
            val step = decodeParityA + 99
            decodeParityB = step % 128
            while (state.index < buffer.size) {
                val next = decodeParityB + 9
                decodeParityA = next % 128
                state.offset = state.index - 4
                val position = state.index
                val mixed = (buffer[state.index].code xor buffer[state.index % 4].code).toLong()
                val decoded = try {
                    var method: Any? = ReflectionCache.methodCache.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1783642377, method)
                    }
                    (method as Method).invoke(null, mixed, state.offset.toLong(), cipherKey) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                buffer[position] = decoded
                try {
                    var method: Any? = ReflectionCache.methodCache.get(-551961777)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-551961777, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // As in decryptString, the four-char prefix is left out of the result.
            out[0] = String(buffer, 4, buffer.size - 4)
        }

        /**
         * The byte table that decodeKey reads after its first output byte; it is read only when
         * more than one byte is requested.
         */
        private val encodedBytes = ByteArray(0);

        private const val KEY_SEED = 180

        private var cursorA: Int = 0

        private var cursorB: Int = 1

        private var stateIndex = 0;

        private var stateFlag = 1;

        /**
         * Source of the per-block keys. Each entry passes through invokeKey before use, and
         * decryptStrings reads subKeys[0] through subKeys[17], so at least 18 entries are needed.
         */
        private var keyTable = IntArray(0);

        // Decodes packed char pairs with a 16-round Feistel cipher whose key
        // transform and round steps are resolved reflectively.
        private fun decryptStrings(data: IntArray, length: Int, out: Array<Any?>) {
            val state = CipherBlock();
            val chars = CharArray(4)
            // Each pass reads data[index] and data[index + 1] and writes four chars starting at
            // index * 2, so the output holds two chars per input int.
            val decoded = CharArray(data.size * 2)

            val keys = keyTable;
            val roundKeys = IntArray(keys.size) { idx ->
                invokeKey(keys[idx])
            };

            val subKeys = IntArray(roundKeys.size) { idx ->
                invokeKey(keys[idx])
            }

            state.index = 0

            while (state.index < data.size) {
                cursorB = (cursorA + 65) % 128
                // Splitting each int into 16-bit chars and joining them back rebuilds the original
                // ints. For example, 0x00410042 gives chars 0x0041 and 0x0042, and left becomes
                // 0x00410042 again.
                chars[0] = (data[state.index] shr 16).toChar()
                chars[1] = data[state.index].toChar()
                chars[2] = (data[1 + state.index] shr 16).toChar()
                chars[3] = data[1 + state.index].toChar()
                state.left = (chars[0].code shl 16) + chars[1].code
                state.right = (chars[2].code shl 16) + chars[3].code
                CipherBlock.prepare(subKeys)

                // Each of the 16 rounds XORs a subkey into the left half, feeds it through
                // CipherBlock.scramble and invokeRound, and then swaps halves so the old right
                // half becomes the new left.
                for (round in 0..15) {
                    state.left = state.left xor subKeys[round]
                    val w = CipherBlock.scramble(state.left);
                    val next = invokeRound(state, w);
                    state.left = state.right;
                    state.right = next;
                }

                // Swapping back cancels the exchange made by the last round. Subkeys 16 and 17 are
                // then XORed into the halves before they are split into chars.
                val tmp = state.left
                state.left = state.right
                state.right = tmp
                state.right = state.right xor subKeys[16]
                state.left = state.left xor subKeys[17]
                chars[0] = (state.left ushr 16).toChar()
                chars[1] = state.left.toChar()
                chars[2] = (state.right ushr 16).toChar()
                chars[3] = state.right.toChar()
                CipherBlock.prepare(subKeys)
                decoded[state.index * 2] = chars[0]
                decoded[state.index * 2 + 1] = chars[1]
                decoded[state.index * 2 + 2] = chars[2]
                decoded[state.index * 2 + 3] = chars[3]

                // Advances the block state to the next pair.
                invokeVoid(state)
            }
            // Only the first length chars are kept: four ints decode to eight chars, and a length
            // of 7 returns seven of them.
            out[0] = String(decoded, 0, length)
        }

        /**
         * Applies a static int-to-int method found by reflection. Its name comes from decodeKey,
         * and the Method is cached in ReflectionCache.methods after the first lookup.
         */
        private fun invokeKey(key: Int): Int {
            try {
                var method: Any? = ReflectionCache.methods.get(-1907295932)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                    val names = arrayOfNulls<Any>(1)
                    decodeKey(0, 0, 0, names)
                    method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1907295932, method)
                }
                return (method as Method).invoke(null, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * The returned int becomes the new right half in decryptStrings; the block state is passed
         * in three argument positions along with the scrambled value.
         */
        private fun invokeRound(state: CipherBlock, value: Int): Int {
            try {
                var method: Any? = ReflectionCache.methods.get(-1961624268)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                            Any::class.java)
                    ReflectionCache.methods.put(-1961624268, method)
                }
                return (method as Method).invoke(null, state, value, state, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Invokes a reflected two-argument static method with the block state in both positions,
         * and unwraps reflection errors the same way as the other helpers.
         */
        private fun invokeVoid(state: CipherBlock) {
            try {
                var method: Any? = ReflectionCache.methods.get(1839068945)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(1839068945, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a reflective method name from the encoded byte table.
        private fun decodeKey(
            lengthSeed: Short,
            keySeed: Short,
            shift: Int,
            out: Array<Any?>
        ) {
            // With all three arguments 0, as invokeKey passes them, the array has one byte and
            // lastIdx is 0, so the loop writes keySeed * 3 + 103 and stops before reading the
            // table. For longer outputs, each later byte is the previous value plus the next table
            // byte.
            var i2 = keySeed * 3 + 103
            val bs: ByteArray? = encodedBytes
            var i = 3 - shift * 3

            var i3 = 0

            val bytes = ByteArray(1 - lengthSeed * 4)

            val lastIdx = bytes.size - 1

            if (bs == null) {
                i2 = i + lastIdx
            }

            while (true) {
                i++
                bytes[i3] = i2.toByte()
                if (i3 == lastIdx) break
                val b = bs!![i]
                i3++
                i2 += b
            }

            // Each byte becomes one char with a zero high byte.
            out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
        }
    
    
    }

    private var savedValue: Any? = null

    internal var savedOffset = 0L

    internal var savedScale = 0f

    /**
     * Starts a fresh copy bound to the same offset, with p1 as its completion, and runs it until
     * it finishes or first suspends.
     */
    fun execute(p0: PointerScope, p1: Continuation<in Unit>): Any? {
        val step = parityA + 23
        parityB = step % 128
        val result = (create(p0, p1) as ReadCoroutine).invokeSuspend(Unit)
        if (step % 2 == 0) {
            75 / 0
        }
        val next = parityB + 33
        parityA = next % 128
        if (next % 2 != 0) {
            17 / 0
        }
        return result
    }

    /**
     * Like execute, this creates a new copy and starts it at once, returning either the suspension
     * marker or Unit.
     */
    fun read(p1: CoroutineScope, p2: Continuation<in Unit>): Any? {
        return (create(p1, p2) as ReadCoroutine).invokeSuspend(Unit)
    }

    fun execute(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        return (create(scope, continuation) as ReadCoroutine).invokeSuspend(Unit);
    }
}
