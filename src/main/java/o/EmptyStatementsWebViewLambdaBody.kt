/*
 * Runs one suspending step against a WebView: the coroutine body reads the view from viewRef and
 * hands it to module.perform, which is expected to suspend rather than return. invoke and read
 * build a fresh copy through create and start it with a Unit result, and state tells a first run
 * (0) from a resumption (1). The illegal-state message is rebuilt at run time by decryptString,
 * which reaches helper methods by reflection and caches them in ReflectionCache.methods. The
 * companion counters are shared by every instance.
 */
package o

import android.webkit.WebView
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * module and viewRef are passed on unchanged by create, so every copy acts on the same action and
 * view holder.
 */
internal class EmptyStatementsWebViewLambdaBody(
    private val module: WebViewAction,
    private val viewRef: StateHolder<WebView>,
    continuation: Continuation<*>?
) : SuspendLambdaBase(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * 0 before the first run; set to 1 just before perform is called, so a resumption takes the
     * second branch of invokeSuspend.
     */
    var state: Int = 0

    companion object {
        private val encodedBytes: ByteArray = byteArrayOf()
        private const val KEY_SEED: Int = 103
        private var cursorA: Int = 0
        private var cursorB: Int = 1
        private var sequenceIndex: Int = 0
        private var sequenceNext: Int = 1
        /**
         * Seed table for decryptString; it is read but never written here, so both passes over it
         * in one call see the same entries.
         */
        private var stringTable: IntArray = intArrayOf()
    }

    override fun invokeSuspend(o: Result<Any?>): Any? {
        sequenceNext = (sequenceIndex + 13) % 128
        if ((sequenceIndex + 13) % 2 != 0) {
        } else {
        }
        val coroutineSuspended: Any? = CoroutineSuspension.marker()
        val lambda = this
        // Any state other than 0 takes the else branch, where anything but 1 is rejected.
        when (if (lambda.state != 0) 1 else 0) {
            0 -> {
                // Rethrows the exception if the coroutine was started with a failed Result.
                o.getOrThrow()
                val action = lambda.module
                val webView: WebView? = WebViewSupport.getWebView(lambda.viewRef)
                // With no view held, the body finishes at once with Unit and perform is never
                // called.
                if (webView != null) {
                    lambda.state = 1
                    // perform returns the suspension marker when it suspends; the marker is passed
                    // up so the caller knows the coroutine is paused.
                    if (action.perform(webView, lambda) == coroutineSuspended) {
                        sequenceNext = (sequenceIndex + 97) % 128
                        if ((sequenceIndex + 97) % 2 == 0) {
                            return coroutineSuspended
                        }
                        return coroutineSuspended
                    }
                    // A normal return from perform is not expected: it ends in
                    // KotlinNothingValueException, treating the action as one that never
                    // completes.
                    throw kotlin.KotlinNothingValueException()
                }
                return kotlin.Unit
            }
            else -> {
                sequenceNext = (sequenceIndex + 87) % 128
                // Any state other than 0 or 1 means a resumption this body never set up, so it
                // throws with a 47-char message built by decryptString.
                if (lambda.state != 1) {
                    val result = arrayOfNulls<Any>(1)
                    decryptString(intArrayOf(), 47, result)
                    val intern = (result[0] as String).intern()
                    throw IllegalStateException(intern)
                }
                // Resumed after perform suspended: a failed result is rethrown here, and a
                // successful one still reaches the KotlinNothingValueException below.
                o.getOrThrow()
            }
        }
        throw kotlin.KotlinNothingValueException()
    }

    // Decrypts an encoded string of length i into os[0].
    private fun decryptString(ints: IntArray, i: Int, os: Array<Any?>) {
        try {
            val dg = CipherState()
            val cArr = CharArray(4)
            val cArr2 = CharArray(ints.size * 2)
            // keyStream starts from the shared stringTable; when it is non-null, every entry is
            // replaced by the output of a reflectively loaded static int-to-int method.
            var keyStream: IntArray? = stringTable
            var throwable: Throwable? = null

            // The do-while(false) only gives a label to break to: any reflective failure stores
            // its Throwable and jumps to the rethrow after the loop.
            line3@ do {
                if (keyStream != null) {
                    cursorA = (cursorB + 119) % 128
                    val streamLen = keyStream!!.size
                    val decodedStream = IntArray(streamLen)
                    for (idx in 0 until streamLen) {
                        cursorA = (cursorB + 109) % 128
                        val snapshot = keyStream!![idx]
                        val result = try {
                            // The Method is looked up once and stored under a fixed integer key,
                            // so later entries and later calls reuse it.
                            var method = ReflectionCache.methods.get(-1907295932)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                                val zero: Byte = 0
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(zero, zero.toShort(), zero.toShort(), nameOut)
                                method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-1907295932, method)
                            }
                            (method as Method).invoke(null, snapshot) as Int
                        } catch (t: Throwable) { throwable = t; break@line3 }
                        decodedStream[idx] = result
                    }
                    keyStream = decodedStream
                }

                // swapped takes its length from the transformed keyStream and its entries from a
                // second pass over stringTable through the same method.
                val swapped = IntArray(keyStream!!.size)
                val baseline = stringTable
                val finalStream = if (baseline != null) {
                    val len = baseline.size
                    val tmp = IntArray(len)
                    for (idx in 0 until len) {
                        val snapshot = baseline[idx]
                        val result = try {
                            var method = ReflectionCache.methods.get(-1907295932)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                                val zero: Byte = 0
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(zero, zero.toShort(), zero.toShort(), nameOut)
                                method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-1907295932, method)
                            }
                            (method as Method).invoke(null, snapshot) as Int
                        } catch (t: Throwable) { throwable = t; break@line3 }
                        tmp[idx] = result
                        cursorB = (cursorA + 47) % 128
                    }
                    cursorB = (cursorA + 59) % 128
                    if ((cursorA + 59) % 2 == 0) tmp else tmp
                } else baseline

                // swapped needs at least 18 entries: the rounds use indices 0 to 15 and the final
                // step uses 16 and 17.
                System.arraycopy(finalStream, 0, swapped, 0, swapped.size)

                // The reflective block step advances dg.index to the next pair.
                dg.index = 0
                // ints is read two at a time, so it needs an even length; each int carries two
                // 16-bit chars.
                while (dg.index < ints.size) {
                    cArr[0] = (ints[dg.index] ushr 16).toChar()
                    cArr[1] = ints[dg.index].toChar()
                    cArr[2] = (ints[dg.index + 1] ushr 16).toChar()
                    cArr[3] = ints[dg.index + 1].toChar()
                    // Rebuilds each 32-bit half from its high and low chars; for ints[dg.index] =
                    // 0x00410042 the chars are 0x41 and 0x42, and left comes back as 0x00410042.
                    dg.left = (cArr[0].code shl 16) + cArr[1].code
                    dg.right = (cArr[2].code shl 16) + cArr[3].code

                    CipherState.scheduleKeys(swapped)

                    // Sixteen Feistel rounds: left is mixed with the next subkey and passed
                    // through CipherState.feistel, the reflective call's result becomes the new
                    // right half, and the old right moves to the left.
                    for (p in 0..15) {
                        dg.left = dg.left xor swapped[p]
                        val auth = CipherState.feistel(dg.left)
                        val res = try {
                            var method = ReflectionCache.methods.get(-1961624268)
                            if (method == null) {
                                method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                    .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java)
                                ReflectionCache.methods.put(-1961624268, method)
                            }
                            (method as Method).invoke(null, dg, auth, dg, dg) as Int
                        } catch (t: Throwable) { throwable = t; break@line3 }
                        dg.left = dg.right
                        dg.right = res
                    }

                    // Swaps the halves back after the last round, then mixes both halves with
                    // subkeys 16 and 17.
                    val previousLeft = dg.left
                    dg.left = dg.right
                    dg.right = previousLeft
                    dg.right = dg.right xor swapped[16]
                    dg.left = dg.left xor swapped[17]

                    val pairSwap = intArrayOf(dg.left, dg.right)
                    cArr[0] = (pairSwap[0] ushr 16).toChar()
                    cArr[1] = pairSwap[0].toChar()
                    cArr[2] = (pairSwap[1] ushr 16).toChar()
                    cArr[3] = pairSwap[1].toChar()
                    CipherState.scheduleKeys(swapped)

                    // With dg.index = 2 the chars land at 4 to 7, so pairs stepping by two fill
                    // cArr2 without gaps.
                    cArr2[dg.index * 2] = cArr[0]
                    cArr2[dg.index * 2 + 1] = cArr[1]
                    cArr2[dg.index * 2 + 2] = cArr[2]
                    cArr2[dg.index * 2 + 3] = cArr[3]

                    try {
                        var method = ReflectionCache.methods.get(1839068945)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1839068945, method)
                        }
                        (method as Method).invoke(null, dg, dg)
                    } catch (t: Throwable) { throwable = t; break@line3 }
                }

                // Only the first i chars are kept, so i must not exceed twice ints.size;
                // invokeSuspend passes 47.
                os[0] = java.lang.String(cArr2, 0, i)
                return
            } while (false)

            // Reflective calls wrap the real exception, so its cause is thrown when present,
            // otherwise the Throwable itself.
            val underlying = throwable!!.cause ?: throw throwable!!
            throw underlying
        } catch (e: Throwable) {
            throw e
        }
    }

    /**
     * Starts a fresh copy from create and runs its body with a successful Unit result, returning
     * either Unit or the suspension marker.
     */
    fun read(coroutineScope: CoroutineScope, continuation: Continuation<in kotlin.Unit>): Any? {
        try {
            val i = sequenceNext + 47
            sequenceIndex = i % 128
            val result = (create(coroutineScope, continuation) as EmptyStatementsWebViewLambdaBody)
                .invokeSuspend(Result.success(kotlin.Unit))
            if (i % 2 != 0) {
                // Always throws ArithmeticException.
                val trap = 16 / 0
            }
            val i1 = sequenceNext + 79
            sequenceIndex = i1 % 128
            if (i1 % 2 != 0) {
                // Always throws ArithmeticException.
                val trap = 18 / 0
            }
            return result
        } catch (e: Throwable) {
            throw e
        }
    }

    /**
     * Entry point for the two-argument function type: the arguments are cast to the scope and
     * continuation and forwarded to read.
     */
    override fun invoke(o1: Any?, o2: Any?): Any? {
        val i = sequenceNext + 87
        sequenceIndex = i % 128
        val result = read(o1 as CoroutineScope, o2 as Continuation<in kotlin.Unit>)
        if (i % 2 != 0) {
            // Always throws ArithmeticException.
            val trap = 91 / 0
        }
        return result
    }

    override fun create(o: Any?, continuation: Continuation<*>): Continuation<kotlin.Unit> {
        // The given continuation becomes the new copy's completion; module and viewRef are shared,
        // and state starts at 0.
        val copy = EmptyStatementsWebViewLambdaBody(module, viewRef, continuation)
        val i = sequenceNext + 1
        sequenceIndex = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        return copy
    }

    // Decodes a reflective method name into objArr[0].
    private fun decodeName(b: Byte, s: Short, s2: Short, objArr: Array<Any?>) {
        // Builds 1 - 2 * s2 bytes: the first is b * 3 + 103, and each later one subtracts the next
        // byte of encodedBytes, reading from index 3 - 2 * s + 1 onward.
        val bArr = encodedBytes
        val length = 1 - s2 * 2
        var value = b * 3 + 103
        var keyPos = 3 - s * 2
        val out = ByteArray(length)
        val last = length - 1
        var i = 0
        if (bArr == null) {
            value = last - keyPos
        }
        // With the zero arguments both callers pass, the length is 1, so one byte is written and
        // the loop returns before reading encodedBytes.
        while (true) {
            keyPos++
            out[i] = value.toByte()
            val prev = i
            i++
            if (prev == last) {
                // String(bytes, 0) uses 0 as the high byte of every char, so each byte maps to
                // exactly one char.
                objArr[0] = java.lang.String(out, 0)
                return
            }
            value -= bArr[keyPos].toInt()
        }
    }
}
