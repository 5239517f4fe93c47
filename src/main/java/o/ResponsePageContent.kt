/*
 * Renders the body of one page in a paged layout as a four-argument composable lambda. The page
 * index picks a category from configs, and each known category opens its own replaceable group on
 * the composer. Unless suppressed, the first three categories fetch a PKIMessage from the response
 * through BiometricTokenEncryptionResponse.dispatch, read a category-specific config plus the
 * number and screens states, and pass them to Response.pageContent. Any other category emits an
 * empty group. When tracing is active, the body sits between trace events whose name comes from
 * decode, which relies on advance, methodName and reflective methods cached in MethodCache.
 */
package o

import shared.Counter

import shared.StateValue

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

@OptIn(ComposeCompilerApi::class)
internal class ResponsePageContent(
    private val configs: List<PageCategory>,
    private val suppressed: Boolean,
    private val response: Response
) : Lambda<Unit>(4), QuadFunction {

    /**
     * Entry point for generic callers: the page and flag arguments may arrive as any boxed Number
     * and are narrowed to Int, and arguments of the wrong type fail with ClassCastException before
     * anything is composed.
     */
    override fun invoke(o1: Any?, o2: Any?, o3: Any?, o4: Any?): Any? {
        invoke(o1 as PageScope, (o2 as Number).toInt(), o3 as Composer, (o4 as Number).toInt())
        return Unit
    }

    fun invoke(scope: PageScope, page: Int, composer: Composer, changed: Int) {
        // The trace name is decoded again on every traced call, written into a one-element array
        // and interned before traceEventStart.
        if (isTraceInProgress()) {
            val name = arrayOfNulls<Any>(1)
            decode(111, '\uff6e', 0, name)
            traceEventStart(20590194, changed, -1, (name[0] as String).intern())
        }
        // Categories are compared by their code() values, not by identity; a page index outside
        // configs throws IndexOutOfBoundsException.
        val category = configs[page].code()
        if (category == PageCategory.First.INSTANCE.code()) {
            // Each branch has its own group key so the composer can tell the branches apart when a
            // page's category changes; start and end stay paired even when suppressed leaves the
            // group empty.
            composer.startReplaceableGroup(-1004659123)
            if (!suppressed) {
                // Dispatch runs once per state with the same arguments; only the config getter
                // differs between the three branches.
                val configState = (BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(response), -1157186570, 1157186579, System.identityHashCode(response)) as DispatchResult as PKIMessage).firstConfig()
                val numberState = (BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(response), -1157186570, 1157186579, System.identityHashCode(response)) as DispatchResult as PKIMessage).numberState()
                val screensState = (BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(response), -1157186570, 1157186579, System.identityHashCode(response)) as DispatchResult as PKIMessage).screens()
                Response.pageContent(response, configState, numberState, screensState, composer,
                        (StateValue.stable shl 3) or (StateValue.stable or SdkConfigurationExperimentalFeatures.stable or 0x200))
            }
            composer.endReplaceableGroup()
        } else {
            if (category == PageCategory.Second.INSTANCE.code()) {
                composer.startReplaceableGroup(-1004658728)
                if (!suppressed) {
                    val configState2 = (BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(response), -1157186570, 1157186579, System.identityHashCode(response)) as DispatchResult as PKIMessage).secondConfig()
                    val numberState2 = (BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(response), -1157186570, 1157186579, System.identityHashCode(response)) as DispatchResult as PKIMessage).numberState()
                    val screensState2 = (BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(response), -1157186570, 1157186579, System.identityHashCode(response)) as DispatchResult as PKIMessage).screens()
                    Response.pageContent(response, configState2, numberState2, screensState2, composer,
                            (StateValue.stable shl 3) or (StateValue.stable or SdkConfigurationExperimentalFeatures.stable or 0x200))
                }
                composer.endReplaceableGroup()
            } else {
                if (category == PageCategory.Third.INSTANCE.code()) {
                    composer.startReplaceableGroup(-1004658335)
                    if (!suppressed) {
                        val configState3 = (BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(response), -1157186570, 1157186579, System.identityHashCode(response)) as DispatchResult as PKIMessage).thirdConfig()
                        val numberState3 = (BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(response), -1157186570, 1157186579, System.identityHashCode(response)) as DispatchResult as PKIMessage).numberState()
                        val screensState3 = (BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(response), -1157186570, 1157186579, System.identityHashCode(response)) as DispatchResult as PKIMessage).screens()
                        Response.pageContent(response, configState3, numberState3, screensState3, composer,
                                (StateValue.stable shl 3) or (StateValue.stable or SdkConfigurationExperimentalFeatures.stable or 0x200))
                    }
                    composer.endReplaceableGroup()
                } else {
                    // An unmatched category still opens and closes a group, under a key distinct
                    // from the other three.
                    composer.startReplaceableGroup(-1004657982)
                    composer.endReplaceableGroup()
                }
            }
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        private val NAME_BYTES = byteArrayOf()
        private const val RESERVED = 170
        private val TABLE = charArrayOf()
        /**
         * SEED goes, together with the key and the position, into the per-character transform in
         * decode.
         */
        private const val SEED = 8390269575323138406L

        // Decodes a string from TABLE; each character goes through two reflectively loaded transforms,
        // and the loop counter is advanced by a third reflective call.
        private fun decode(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // The counter is shared with advance, which moves it forward reflectively; both loops
            // end only once advance brings counter.value up to length.
            val counter = Counter()
            val values = LongArray(length)
            counter.value = 0
            while (counter.value < length) {
                val index = counter.value
                val encoded = TABLE[counter.value + offset]
                val widened = try {
                    // Reflective lookups are cached in MethodCache.methods under fixed keys, so
                    // loadClass and getMethod run only on the first use of each key.
                    var method = MethodCache.methods.get(-1906896943)
                    if (method == null) {
                        val owner = MethodCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        methodName(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        MethodCache.methods.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Reflection wraps failures of the invoked method; the cause is rethrown so
                    // callers see the underlying exception, or the caught one when there is no
                    // cause.
                    throw e.cause ?: e
                }
                // The position enters the transform, so equal encoded characters at different
                // positions can yield different values.
                val position = counter.value.toLong()
                val mixed = try {
                    var method = MethodCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (MethodCache.loadClass('\ue40a', 123, 24) as Class<*>)
                                .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                        Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.methods.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, widened, position, SEED, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[index] = mixed
                advance(counter)
            }
            // The second pass narrows each long to a char through toInt, keeping only the low 16
            // bits; for example 0x10041 becomes 0x0041.
            val chars = CharArray(values.size)
            counter.value = 0
            while (counter.value < length) {
                chars[counter.value] = values[counter.value].toInt().toChar()
                advance(counter)
            }
            // The result is handed back through out[0], which callers read and cast to String.
            out[0] = String(chars)
        }

        /**
         * Invokes a cached static two-argument method with the counter as both arguments; the
         * loops in decode depend on it to step forward.
         */
        private fun advance(counter: Counter) {
            try {
                var method = MethodCache.methods.get(-583565890)
                if (method == null) {
                    val owner = MethodCache.loadClass('\u0000', 456, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    methodName(0, 0, 1, name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    MethodCache.methods.put(-583565890, method)
                }
                (method as Method).invoke(null, counter, counter)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds count * 3 + 1 bytes: the first is base * 4 + 112 and each later one subtracts the
         * next NAME_BYTES entry. With count 0, as in both calls here, the array has one byte, so
         * the loop writes it and returns before reading NAME_BYTES.
         */
        private fun methodName(count: Int, start: Int, base: Int, out: Array<Any?>) {
            var index = 3 - start * 4
            var value = base * 4 + 112
            val result = ByteArray(count * 3 + 1)
            val last = result.size - 1
            var position = 0
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    // One char per byte, high byte zero
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // The index moves before the read, so the first entry read is at 4 - start * 4.
                position++
                index++
                value -= NAME_BYTES[index]
            }
        }
    }
}
