/*
 * Renders an ItemModel.Group entry as a Compose content lambda and builds its trace label through
 * a reflective per-character transform. Callers reach content through invoke, which casts its four
 * untyped arguments. When the changed bits allow it, content skips. Otherwise it draws a SizedBox,
 * and while tracing is active it wraps that draw in trace start and end events. The trace label
 * comes from decrypt, which needs decryptKey to have been set by initDecryptKey during object init
 * and which steps a CipherState forward with advance.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal object ScreenLambda : Lambda<Any?>(4), ComposableFunction4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Set only through initDecryptKey. decrypt mixes it into every character value, so it must be
     * set before any trace label is built.
     */
    private var decryptKey: Long = 0L

    init {
        initDecryptKey()
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // Wrong argument types throw ClassCastException here. The last argument may be any Number
        // and is narrowed to an Int.
        content(p1 as ItemScope, p2 as ItemModel.Group, p3 as Composer, (p4 as Number).toInt())
        return Unit
    }

    fun content(scope: ItemScope, group: ItemModel.Group, composer: Composer, changed: Int) {
        // For example, changed = 128 masks to 128, and if the composer is skipping the group is
        // skipped. changed = 129 masks to 129, so the body runs.
        if ((changed and 0x281) == 128 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val out = arrayOfNulls<Any>(1)
            decrypt(charArrayOf(), 44351, out)
            // The trace key matches the one ComposableHolder passes to tryToAcquire when it
            // acquires this lambda.
            traceEventStart(1159019162, changed, -1, (out[0] as String).intern())
        }
        SizedBox.draw(62, 62, null, composer, 54, 4)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    @JvmStatic
    internal fun initDecryptKey() {
        decryptKey = -3237815537332423871L
    }

    // Decodes an obfuscated string into out[0]; the per-character steps are looked up reflectively
    private fun decrypt(chars: CharArray, seed: Int, out: Array<Any?>) {
        val state = CipherState()
        state.key = seed
        val values = LongArray(chars.size)
        state.index = 0
        while (state.index < chars.size) {
            val index = state.index
            val c = chars[state.index]
            val value: Long
            try {
                // The method is cached in ReflectionCache.methods under a fixed int key, so it is
                // looked up only on the first use.
                var method: Any? = ReflectionCache.methods.get(1402162071)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(1402162071, method)
                }
                value = (method as Method).invoke(null, c.code, state, state) as Long
            } catch (e: Throwable) {
                // Unwraps the reflective wrapper so callers see the underlying exception.
                throw e.cause ?: e
            }
            // Every value is combined by XOR with decryptKey XOR a constant mask.
            values[index] = value xor (decryptKey xor 0xee1ef0123c7519ceuL.toLong())
            advance(state)
        }
        val result = CharArray(values.size)
        state.index = 0
        // The index is reset and advance is called again, so this loop ends only once advance
        // moves state.index past chars.size.
        while (state.index < chars.size) {
            // toInt then toChar keeps only the low 16 bits of each value.
            result[state.index] = values[state.index].toInt().toChar()
            advance(state)
        }
        out[0] = String(result)
    }

    // Moves the cipher state on to the next character
    private fun advance(state: CipherState) {
        try {
            var method: Any? = ReflectionCache.methods.get(-1754542114)
            if (method == null) {
                method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                ReflectionCache.methods.put(-1754542114, method)
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
}
