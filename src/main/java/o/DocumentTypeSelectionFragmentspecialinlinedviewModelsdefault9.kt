/*
 * Supplies a Compose content lambda through shared singletons: the outer companion wraps
 * ContentLambda.instance into composableLambda under key 1812847537, and getComposableLambda hands
 * that object out. When invoked, ContentLambda skips its group if Compose reports no changes;
 * while tracing is active, it opens and closes a trace section whose name decryptString builds at
 * runtime. decryptString and decodeBytes share companion state: seed, which initSeed sets before
 * the instance exists, and pairs of counters that each step advances modulo 128. Reflected methods
 * are looked up once and kept in ReflectionCache.methodCache by integer key.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

class DocumentTypeSelectionFragmentspecialinlinedviewModelsdefault9 {

    /**
     * Returns the companion's composableLambda, which is a var, so callers get whatever it holds
     * at call time.
     */
    fun getComposableLambda(): Function2<Composer, Int, Unit> {
        return composableLambda
    }

    /**
     * Lambda<Unit>(2) declares arity two, matching Function2, so Compose can call it with the
     * composer and the changed-flags int.
     */
    internal class ContentLambda internal constructor() : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

        /**
         * Delegates to content and steps the writeIndex/readIndex counters before and after. Each
         * write takes a value modulo 128, so the counters stay in 0..127.
         */
        override fun invoke(composer: Composer, i: Int) {
            val i2 = writeIndex + 77
            readIndex = i2 % 128
            if (i2 % 2 == 0) {
            }
            try {
                content(composer, i)
            } catch (e: Exception) {
                throw e
            }
            val i3 = readIndex + 13
            writeIndex = i3 % 128
            if (i3 % 2 != 0) {
                val length = (null as Array<Any>?)!!.size
            }
        }

        fun content(composer: Composer, i: Int) {
            // Masks bits 0, 1 and 3 of the flags. Skipping is possible only when bit 1 is the only
            // one of those set: i = 2 gives 2 and may skip, while i = 3 gives 3 and always runs.
            if ((i and 11) == 2) {
                val i2 = writeIndex + 121
                readIndex = i2 % 128
                val skipping: Boolean
                if (i2 % 2 == 0) {
                    skipping = composer.skipping
                    val i3 = 96 / 0
                } else {
                    skipping = composer.skipping
                }
                // A skip ends the group early and returns, so no trace event is emitted.
                if (skipping) {
                    val i4 = readIndex + 1
                    writeIndex = i4 % 128
                    if (i4 % 2 != 0) {
                    }
                    composer.skipToGroupEnd()
                    return
                }
            }
            // The section name is built only while tracing is on, and it is interned before being
            // used as the trace name.
            if (isTraceInProgress()) {
                val cArr = CharArray(0)
                val objArr = arrayOfNulls<Any>(1)
                decryptString(false, 78, cArr, 129, 222, objArr)
                // Reuses the key that the outer companion passes to composableLambda.
                traceEventStart(1812847537, i, -1, (objArr[0] as String).intern())
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

        companion object {
            private var seed = 0
            private val encodedBytes: ByteArray? = ByteArray(0)
            private val byteBias = 123
            private var cursorA = 0
            private var cursorB = 1
            private var writeIndex = 0
            private var readIndex = 1

            @JvmField
            val instance: ContentLambda

            /**
             * initSeed runs before instance is created, so seed already holds its value when any
             * decryption reads it.
             */
            init {
                initSeed()
                instance = ContentLambda()
                val i = readIndex + 21
                writeIndex = i % 128
                if (i % 2 != 0) {
                }
            }

            internal fun initSeed() {
                seed = 661538649
            }

            // Shifts each char by i3, maps it through a reflected method, then optionally rotates and reverses the result.
            private fun decryptString(z: Boolean, i: Int, cArr: CharArray, i2: Int, i3: Int, objArr: Array<Any?>) {
                // DecryptState carries the loop index, the current char and the rotation amount
                // between this method and the reflected helper.
                val decryptState = DecryptState()
                var cArr2 = CharArray(i2)
                decryptState.index = 0
                // Nothing in this loop body assigns decryptState.index directly. The loop advances
                // only through the reflected call that receives decryptState.
                while (decryptState.index < i2) {
                    val i4 = cursorA + 117
                    cursorB = i4 % 128
                    val i5 = i4 % 2
                    decryptState.temp = cArr[decryptState.index]
                    cArr2[decryptState.index] = (decryptState.temp.code + i3).toChar()
                    val index = decryptState.index
                    val c = cArr2[index]
                    val seedValue = seed
                    val charValue: Char
                    try {
                        // The Method is resolved once and cached under this key, so later calls
                        // skip the class lookup and the name decoding.
                        var method = ReflectionCache.methodCache[2055536084]
                        if (method == null) {
                            val cls = ReflectionCache.findClass('\u0000', 2057, 20) as Class<*>
                            val zero: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeBytes(zero.toShort(), zero.toShort(), zero, nameOut)
                            method = cls.getMethod(nameOut[0] as String, Int::class.java, Int::class.java)
                            ReflectionCache.methodCache[2055536084] = method
                        }
                        // Passes the shifted char code and the seed. The returned Char replaces
                        // the shifted char at the same index.
                        charValue = (method as Method).invoke(null, c.code, seedValue) as Char
                    } catch (th: Throwable) {
                        // Method.invoke wraps thrown exceptions in InvocationTargetException, so
                        // the cause is rethrown to surface the underlying failure.
                        throw th.cause ?: th
                    }
                    cArr2[index] = charValue
                    try {
                        var method = ReflectionCache.methodCache[-508744446]
                        if (method == null) {
                            method = (ReflectionCache.findClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-508744446] = method
                        }
                        (method as Method).invoke(null, decryptState, decryptState)
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                }
                // Rotates left by i. For i2 = 5 and i = 2, "abcde" is copied, its first two chars
                // land at positions 3 and 4 and the other three at 0..2, giving "cdeab".
                if (i > 0) {
                    decryptState.shift = i
                    val cArr3 = CharArray(i2)
                    System.arraycopy(cArr2, 0, cArr3, 0, i2)
                    System.arraycopy(cArr3, 0, cArr2, i2 - decryptState.shift, decryptState.shift)
                    System.arraycopy(cArr3, decryptState.shift, cArr2, 0, i2 - decryptState.shift)
                }
                if (z) {
                    val i6 = cursorB + 3
                    cursorA = i6 % 128
                    if (i6 % 2 != 0) {
                    }
                    val cArr4 = CharArray(i2)
                    decryptState.index = 0
                    while (decryptState.index < i2) {
                        val i8 = cursorB + 47
                        cursorA = i8 % 128
                        if (i8 % 2 == 0) {
                            // In this branch cArr4[k] takes cArr2[i2 - k - 1], so the array is
                            // read back to front.
                            cArr4[decryptState.index] = cArr2[i2 - decryptState.index - 1]
                        } else {
                            cArr4[decryptState.index] = cArr2[(i2 ushr decryptState.index) shl 1]
                        }
                        try {
                            var method = ReflectionCache.methodCache[-508744446]
                            if (method == null) {
                                method = (ReflectionCache.findClass('\u0000', 3762, 51) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache[-508744446] = method
                            }
                            (method as Method).invoke(null, decryptState, decryptState)
                        } catch (th: Throwable) {
                            throw th.cause ?: th
                        }
                    }
                    cArr2 = cArr4
                }
                val str2 = String(cArr2)
                val i10 = cursorB + 121
                cursorA = i10 % 128
                if (i10 % 2 != 0) {
                    val length = (null as Array<Any>?)!!.size
                }
                // The result is returned through objArr[0] because the method itself returns
                // nothing.
                objArr[0] = str2
            }

            private fun decodeBytes(s: Short, s2: Short, b: Byte, objArr: Array<Any?>) {
                // The start value comes from b and the read position from s. Size is 1 - s2 * 3,
                // so s2 = 0 gives a one-byte result.
                var i = 122 - b * 4
                var i2 = 3 - s * 3
                val size = 1 - s2 * 3
                val bytes = encodedBytes
                val bArr = ByteArray(size)
                val last = size - 1
                var length: Int
                if (bytes == null) {
                    i = last + -i
                    length = 0
                } else {
                    length = 0
                }
                // Each pass stores the current value, then subtracts the next entry of
                // encodedBytes. With size 1, the loop returns after the first store without
                // reading encodedBytes.
                while (true) {
                    bArr[length] = i.toByte()
                    val next = length + 1
                    if (length == last) {
                        // Each byte becomes one char with a zero high byte.
                        objArr[0] = String(CharArray(bArr.size) { (bArr[it].toInt() and 0xff).toChar() })
                        return
                    }
                    i2++
                    i += -bytes!![i2]
                    length = next
                }
            }
        }
    }

    /**
     * Reading ContentLambda.instance triggers ContentLambda's companion init, so the instance
     * exists before it is wrapped here.
     */
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        var composableLambda: Function2<Composer, Int, Unit> =
            ComposableLambdas.composableLambda(1812847537, false, ContentLambda.instance) as Function2<Composer, Int, Unit>

        @JvmField
        val instance = DocumentTypeSelectionFragmentspecialinlinedviewModelsdefault9()
    }
}
