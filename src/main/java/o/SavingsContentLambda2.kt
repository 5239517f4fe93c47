/*
 * Renders savings content as a three-argument Compose content lambda for its owner. invoke
 * forwards to content, which may skip, may wrap its work in trace events, and reads the owner's UI
 * state through CallDispatcher for a label text and a saving. It passes these, with the owner's
 * actions, to SavingsContent.show. The companion builds the trace name: decryptString maps
 * cipherText characters through two methods found by reflection and cached in ReflectionCache.
 * decodeName builds method names from nameData, and advanceCursor steps a shared CipherCursor.
 */
package o

import common.UiState

import domain.CallDispatcher
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.businessmodel.savings.model.SavingModel

/**
 * The Lambda arity of three matches Function3, so an instance can be passed where a three-argument
 * content block is expected.
 */
internal class SavingsContentLambda2(
    @JvmField internal val owner: SavingsHost
) : Lambda<Unit>(3), Function3<ContentScope, Composer, Int, Unit> {

    override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
        content(scope, composer, changed)
    }

    fun content(scope: ContentScope, composer: Composer, changed: Int) {
        // Nothing changed and the composer may skip: keep the previous group
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The trace name is decoded only while tracing is active, so the reflection cost is paid
        // only then.
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decryptString(118, '\u61c0', 0, traceName)
            traceEventStart(-763690463, changed, -1, (traceName[0] as String).intern())
        }
        // The state is dispatched again for the saving below instead of being reused. Each result
        // must be a SavingsUiState, or a ClassCastException is thrown.
        val title = ((CallDispatcher.dispatch(
            arrayOf<Any>(owner), -1157186570, 1157186579, System.identityHashCode(owner)
        ) as UiState) as SavingsUiState).label().text()
        // The last argument is evaluated left to right as ((SavingDetails.stability or
        // SavingModel.$stable) shl 3) or 0x200. With both stabilities 0 it is 0x200, which is 512.
        SavingsContent.show(
            title,
            ((CallDispatcher.dispatch(
                arrayOf<Any>(owner), -1157186570, 1157186579, System.identityHashCode(owner)
            ) as UiState) as SavingsUiState).saving(),
            owner.actions(),
            composer,
            (SavingDetails.stability or SavingModel.`$stable`) shl 3 or 0x200
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        private val nameData: ByteArray? = byteArrayOf()
        private val cipherText = charArrayOf()
        /**
         * Passed, with each character code, its index and the seed, to the mixing method in
         * decryptString.
         */
        private const val cipherKey = 1186836513142298601L

        // Rethrows the cause of a failed reflective call when there is one
        private inline fun <T> unwrapCause(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // For a failed Method.invoke the cause is the exception thrown by the target
                // method. A throwable without a cause is rethrown unchanged.
                throw e.cause ?: e
            }

        // Moves the cursor to the next character through a reflectively resolved method
        @JvmStatic
        private fun advanceCursor(cursor: CipherCursor) {
            unwrapCause {
                // On a cache miss the class is loaded and the method name is decoded and resolved.
                // The method is then stored, so later calls reuse it.
                var method = ReflectionCache.methods.get(-583565890)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(1, 0, 0, name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-583565890, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            }
        }

        // Decodes an obfuscated string from cipherText into out[0]
        @JvmStatic
        private fun decryptString(length: Int, seed: Char, offset: Int, out: Array<Any?>) {
            // Runs two passes: the first fills values with mixed longs, and the second narrows
            // each long to a Char.
            val cursor = CipherCursor()
            val values = LongArray(length)
            cursor.index = 0
            // The loop ends only because advanceCursor moves cursor.index forward. The index is
            // saved as position before that call.
            while (cursor.index < length) {
                val position = cursor.index
                // offset plus length must not exceed cipherText's size, or the read throws
                // ArrayIndexOutOfBoundsException.
                val ch = cipherText[cursor.index + offset]
                val code = unwrapCause {
                    var method = ReflectionCache.methods.get(-1906896943)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, ch.code) as Long
                }
                val mixed = unwrapCause {
                    var method = ReflectionCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, code, cursor.index.toLong(), cipherKey, seed.code) as Long
                }
                values[position] = mixed
                advanceCursor(cursor)
            }
            val chars = CharArray(values.size)
            cursor.index = 0
            while (cursor.index < length) {
                // toInt().toChar() keeps only the low 16 bits of each mixed long.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                advanceCursor(cursor)
            }
            out[0] = String(chars)
        }

        // Decodes an obfuscated method name from nameData into out[0]
        @JvmStatic
        private fun decodeName(base: Byte, lengthSeed: Short, start: Byte, out: Array<Any?>) {
            // The first byte is base*4+112. For example, base 1 gives 116 and base 0 gives 112.
            var value = base * 4 + 112
            val source = nameData
            // With lengthSeed 0 the length is 1. Both calls shown therefore return after the first
            // byte, without reading source.
            val length = 1 - lengthSeed * 4
            // With start 0, reading of source begins at index 4.
            val first = start * 4 + 4
            val bytes = ByteArray(length)
            var outIndex = 0
            var sourceIndex = first
            if (source == null) {
                sourceIndex++
                value += first
            }
            while (true) {
                bytes[outIndex++] = value.toByte()
                if (outIndex == length) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte is the previous value plus the next source byte, so nameData
                // holds differences between successive bytes.
                value += source!![sourceIndex++]
            }
        }
    }
}
