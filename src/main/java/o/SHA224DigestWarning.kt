/*
 * A composable lambda that draws a warning row: it passes a yellow warning drawable, the
 * injector's title, a message built by SHA224Digest.message and a warning style combined with 10
 * dp to the render call. invoke hands off to content, which can skip when Compose reports the
 * inputs unchanged and the composer is skipping. When tracing is active, content wraps rendering
 * in trace events whose label comes from decode. decode builds that label one character at a time
 * through methods looked up by reflection and cached under integer keys, and the companion
 * counters are shared by every instance.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

internal class SHA224DigestWarning(
    private val injector: PoaDocumentSubmissionFragment_MembersInjector,
    private val digest: SHA224Digest
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        lambdaCounter = (lambdaState + 73) % 128
        content(composer, changed)
        lambdaState = (lambdaCounter + 17) % 128
        if (lambdaState % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
    }

    fun content(composer: Composer, changed: Int) {
        // Masking with 0xb keeps the tracked change bits. A result of 2 means no input changed, so
        // the group may be skipped. For example, changed = 2 yields 2 and skips if
        // composer.skipping is true, while changed = 3 yields 3 and always goes on to render.
        if ((changed and 0xb) == 2) {
            lambdaState = (lambdaCounter + 75) % 128
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            val chars = charArrayOf()
            val result = arrayOfNulls<Any>(1)
            decode(chars, 1, result)
            // Key -1979929164 identifies this group in the trace, and the label is interned after
            // decode writes it into result[0].
            traceEventStart(-1979929164, changed, -1, (result[0] as String).intern())
        }
        // The final mask 20 is 4 + 16, which sets bits 2 and 4 to match the two null arguments at
        // those positions.
        _ro_fenbeto_deposits_viewmodel_AllSavingsViewModel_HiltModules_BindsModule.render(
            R.drawable.list_image_yellow_warning,
            injector.title(),
            null,
            SHA224Digest.message(digest, injector, composer, PoaDocumentSubmissionFragment_MembersInjector.`$stable`),
            null,
            Styling.combine(StyleSource.resolve(StyleKey.WARNING), Dimens.dp(10.0f)),
            composer,
            196608,
            20
        )
        if (isTraceInProgress()) {
            lambdaState = (lambdaCounter + 119) % 128
            // This closes the section opened by traceEventStart, because both calls sit behind the
            // same isTraceInProgress check.
            traceEventEnd()
            if (lambdaState % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
        }
    }

    companion object {
        private var decodeCounter = 0
        private var decodeStep = 1
        private var lambdaCounter = 0
        private var lambdaState = 1
        private val decodeKey = -6815648115222559469L

        // Decodes an obfuscated string; each character is transformed through reflectively resolved helpers.
        private fun decode(chars: CharArray, mode: Int, out: Array<Any?>) {
            val data = MRTDData()
            // The expanded array is read from index 4 onward, and its first four characters serve
            // only as a repeating mask.
            val decoded = MRTDData.expand(decodeKey xor -0x3d9cc8e7288da91cL, chars, mode)
            data.index = 4
            decodeCounter = (decodeStep + 33) % 128
            while (data.index < decoded.size) {
                decodeCounter = (decodeStep + 77) % 128
                // offset is the position within the part of the array that gets returned, so it is
                // 0 at index 4.
                data.offset = data.index - 4
                val position = data.index
                // Each character is xored with one of the first four characters, cycling by index
                // % 4; index 6, for example, pairs with index 2.
                val mixed = (decoded[data.index].code xor decoded[data.index % 4].code).toLong()
                val offset = data.offset.toLong()
                val key = decodeKey
                val charValue: Char
                try {
                    // The class load and getMethod lookup run only on a cache miss.
                    var method = ReflectionCache.methodCache.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        ReflectionCache.methodCache.put(-1783642377, method)
                    }
                    charValue = (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Reflective calls wrap thrown exceptions, so the cause is rethrown when
                    // present.
                    throw e.cause ?: e
                }
                decoded[position] = charValue
                try {
                    var method = ReflectionCache.methodCache.get(-551961777)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-551961777, method)
                    }
                    (method as Method).invoke(null, data, data)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result has length decoded.size - 4 and leaves out the four-character mask.
            out[0] = String(decoded, 4, decoded.size - 4)
        }
    }
}
