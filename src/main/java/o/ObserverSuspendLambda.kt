/*
 * Suspend lambda that reads the observer's current state and suspends in StateObserver.awaitNext
 * with that state minus one. It returns Unit when awaitNext completes, directly or on resume. The
 * state field drives resumption: 0 starts the wait, 1 accepts the resumed result, and any other
 * value throws an IllegalStateException whose message is built by decryptString. Each invoke runs
 * a fresh instance made by create. The companion holds shared counters, a reflected-method lookup
 * and the char and byte routines that build strings.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope
import o.alt1.DecodeState

internal class ObserverSuspendLambda(
    private val observer: StateObserver,
    completion: Continuation<*>?,
) : SuspendLambdaBase(2, completion as Continuation<Any?>?),
    Function2<Any?, Any?, Any?> {

    /**
     * Stays 0 before the first run and becomes 1 once awaitNext has been called.
     */
    private var state = 0

    override fun invokeSuspend(result: Any?): Any? {
        // Marker that awaitNext returns when it suspends; it is compared by identity below.
        val suspended = CoroutineIntrinsics.coroutineSuspended()
        val current = state
        if (current != 0) {
            val i = slotTwo + 17
            slotOne = i % 128
            // On resume, a failed result is rethrown; otherwise control falls through to return
            // Unit.
            if (current == 1) {
                result.throwOnFailure()
            } else {
                val cs = CharArray(0)
                val os = arrayOfNulls<Any?>(1)
                decryptString(true, 45, cs, 47, 201, os)
                val message = (os[0] as String).intern()
                throw IllegalStateException(message)
            }
        } else {
            result.throwOnFailure()
            // Asks for the state one below the current one; for example, current state 2 passes 1
            // to awaitNext.
            val i = observer.currentState()
            val continuation = this as Continuation<Any?>
            // Set before awaitNext, so a later resume takes the state-1 branch instead of starting
            // over.
            state = 1
            // If awaitNext finishes without suspending, the body returns Unit at once.
            if (StateObserver.awaitNext(observer, i - 1, continuation) == suspended) {
                val i1 = slotOne + 83
                slotTwo = i1 % 128
                return suspended
            }
        }
        return kotlin.Unit
    }

    fun runScope(scope: CoroutineScope?, continuation: Continuation<in kotlin.Unit>?): Any? {
        val i = slotOne + 37
        slotTwo = i % 128
        // The body runs on a fresh instance from create, so state starts at 0 for each launch.
        val o1 = (create(scope, continuation) as ObserverSuspendLambda).invokeSuspend(kotlin.Unit)
        val i1 = slotTwo + 111
        slotOne = i1 % 128
        return o1
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val i = slotOne + 51
        slotTwo = i % 128
        val o3 = runScope(p1 as CoroutineScope?, p2 as Continuation<in kotlin.Unit>?)
        val i2 = slotTwo + 103
        slotOne = i2 % 128
        if (i2 % 2 != 0) {
            val i4 = 87 / 0
        }
        return o3
    }

    override fun create(p1: Any?, completion: Continuation<*>?): Continuation<kotlin.Unit> {
        // p1 is ignored; only the observer is carried over, with completion as the parent
        // continuation.
        val lambda = ObserverSuspendLambda(observer, completion)
        val continuation1 = lambda as Continuation<kotlin.Unit>
        val i = slotOne + 17
        slotTwo = i % 128
        if (i % 2 == 0) {
            val i1 = 81 / 0
        }
        return continuation1
    }

    companion object {
        private val encryptedBytes: ByteArray = byteArrayOf()
        private const val keyLength: Int = 242
        private var stateSlotA: Int = 0
        private var stateSlotB: Int = 1
        private var slotOne: Int = 0
        private var slotTwo: Int = 1
        private var hashSeed: Int = 661538635

        // Decodes an obfuscated string and stores it in os[0].
        private fun decryptString(
            z: Boolean,
            i: Int,
            cs: CharArray,
            i1: Int,
            i2: Int,
            os: Array<Any?>,
        ) {
            // Holds the loop index, the current char code and the shift amount, and is passed to
            // the reflected two-argument method after each char.
            val error = DecodeState()
            val cs1 = CharArray(i1)
            error.index = 0
            // First pass, over i1 chars: each input code plus i2 is passed, with hashSeed, to a
            // reflected method whose returned char replaces it. cs must hold at least i1 chars.
            while (error.index < i1) {
                error.current = cs[error.index].code
                cs1[error.index] = (error.current + i2).toChar()
                val idx = error.index
                val c = cs1[idx]
                val seed = hashSeed
                val charValue: Char
                try {
                    val args = arrayOfNulls<Any?>(2)
                    args[1] = seed
                    args[0] = c.code
                    // The Method is cached under an integer key, so the reflective lookup runs
                    // only while the cache lacks it.
                    var method: Any? = ReflectionCache.methodCache.get(2055536084)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val nameHolder = arrayOfNulls<Any?>(1)
                        // decodeName fills nameHolder with the name of the (int, int) method
                        // looked up on the loaded class.
                        decodeName(b, b1, b1, nameHolder)
                        method = cls.getMethod(
                            nameHolder[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.methodCache.put(2055536084, method)
                    }
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps the target's exceptions, so the cause is rethrown to
                    // surface the original error.
                    throw e.cause ?: e
                }
                cs1[idx] = charValue
                try {
                    val args = arrayOfNulls<Any?>(2)
                    // Nothing in this loop advances error.index, so the loop ends only if this
                    // call advances it.
                    args[1] = error
                    args[0] = error
                    var method: Any? = ReflectionCache.methodCache.get(-508744446)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-508744446, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by i, which must not exceed i1. For example, with i1 = 5 and shift 2,
            // c0 c1 c2 c3 c4 becomes c2 c3 c4 c0 c1.
            if (i > 0) {
                val k = stateSlotB + 67
                stateSlotA = k % 128
                error.shift = i
                val cs2 = CharArray(i1)
                System.arraycopy(cs1, 0, cs2, 0, i1)
                System.arraycopy(cs2, 0, cs1, i1 - error.shift, error.shift)
                System.arraycopy(cs2, error.shift, cs1, 0, i1 - error.shift)
            }
            val cs2: CharArray
            // When z is set, the chars are copied in reverse order into a new buffer.
            if (z) {
                val k = stateSlotB + 75
                stateSlotA = k % 128
                cs2 = CharArray(i1)
                error.index = if (k % 2 != 0) 1 else 0
                while (error.index < i1) {
                    // cs2[j] takes cs1[i1 - 1 - j], and the index again advances only through the
                    // reflected call.
                    cs2[error.index] = cs1[i1 - error.index - 1]
                    try {
                        val args = arrayOfNulls<Any?>(2)
                        args[1] = error
                        args[0] = error
                        var method: Any? = ReflectionCache.methodCache.get(-508744446)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-508744446, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                // Without z, the rotated buffer is used as is.
                cs2 = cs1
            }
            os[0] = String(cs2)
        }

        // Builds a method name from the encoded byte table and stores it in os[0].
        private fun decodeName(b: Byte, b1: Byte, b2: Byte, os: Array<Any?>) {
            // Output length is b2 * 4 + 1. Each step writes the running value i2 as a byte, then
            // adds the next table byte to it.
            var i = 3 - b * 3
            val i1 = b2 * 4 + 1
            val bs = encryptedBytes
            var i2 = 122 - b1 * 4
            val bs1 = ByteArray(i1)
            val i3 = i1 - 1
            var i4: Int
            if (bs == null) {
                i4 = 0
                i2 = i3 + i
            } else {
                i4 = 0
            }
            while (true) {
                i++
                bs1[i4] = i2.toByte()
                if (i4 == i3) {
                    // This String constructor makes each byte the low half of a char with high
                    // byte 0, so negative bytes map to chars 128 to 255.
                    os[0] = java.lang.String(bs1, 0).toString()
                    return
                }
                // Reads the table at consecutive indexes after the start offset, one per output
                // byte after the first.
                val b3 = bs[i]
                i4++
                i2 += b3
            }
        }
    }
}
