/*
 * Renders a Compose dialog with a string-resource title and a remembered action bound to mac.
 * invoke hands off to Content, which skips when Compose allows it and otherwise opens a trace
 * section, builds the action, calls TitledDialog and closes the trace section. The companion holds
 * shared counters that every call rewrites, plus decodeName, which builds the trace label one char
 * at a time through reflectively loaded methods cached in ReflectionCache.methodCache. raise
 * rethrows the underlying cause of a failed reflective call.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import o.KGMac
import o.SnapshotContextElementKt

/**
 * Compose content lambda that shows the opening-scope dialog.
 */
internal class ScopeDialogLambda(
    private val mac: KGMac
) : Lambda<Unit>(3), Function3<SnapshotContextElementKt, Composer, Int, Unit> {

    /**
     * Delegates to Content with the same arguments; the counter updates around it only change the
     * shared companion state.
     */
    override fun invoke(scope: SnapshotContextElementKt, composer: Composer, changed: Int) {
        evenCounter = (oddCounter + 91) % 128
        Content(scope, composer, changed)
        val step = evenCounter + 119
        oddCounter = step % 128
        if (step % 2 == 0) {
            61 / 0
        }
    }

    fun Content(kt: SnapshotContextElementKt, composer: Composer, changed: Int) {
        // The body is skipped only when the masked change bits equal exactly 16 and the composer
        // reports it may skip; for example, changed = 17 masks to 17, so it falls through and
        // recomposes.
        if ((changed and 0x51) == 16 && composer.skipping) {
            val step = evenCounter + 63
            oddCounter = step % 128
            if (step % 2 == 0) {
                composer.skipToGroupEnd()
                76 / 0
                return
            }
            // Calling skipToGroupEnd before returning keeps the composer's group structure
            // balanced for the skipped content.
            composer.skipToGroupEnd()
            return
        }
        // The trace section opens only while tracing is active and is paired with traceEventEnd at
        // the end of Content.
        if (isTraceInProgress()) {
            oddCounter = (evenCounter + 95) % 128
            val out = arrayOfNulls<Any>(1)
            // decodeName writes its output into out[0], which the next line casts to String and
            // interns.
            decodeName(charArrayOf(), 35729, out)
            // The constant key identifies this section, changed is passed as the first dirty mask,
            // and -1 is passed as the second.
            traceEventStart(-1511313152, changed, -1, (out[0] as String).intern())
            evenCounter = (oddCounter + 1) % 128
        }
        // The style is fetched on every composition, outside the replaceable group.
        val style = DialogDefaults.Companion.defaultStyle()
        // The replaceable group keeps the remembered slot at a stable position, so rememberedValue
        // reads the value stored on earlier compositions.
        composer.startReplaceableGroup(-1371219027)
        val macChanged = composer.changed(mac)
        val target = mac
        var remembered = composer.rememberedValue()
        // A new ScopeDialogAction is created on the first composition (slot is Composer.Empty) or
        // whenever mac changes, so the action never keeps an outdated mac; otherwise the stored
        // one is reused.
        if (macChanged || remembered === Composer.Empty) {
            val action: Any = ScopeDialogAction(target)
            composer.updateRememberedValue(action)
            remembered = action
        }
        @Suppress("UNCHECKED_CAST")
        val onAction = remembered as Function0<Unit>
        composer.endReplaceableGroup()
        TitledDialogKt.TitledDialog(
            ro.fenbeto.pay.R.string.onboarding_additional_user_data_opening_scope_dialog_title,
            null,
            0.0f,
            onAction,
            null,
            0,
            0L,
            null,
            0L,
            0L,
            2,
            style,
            composer,
            0,
            54,
            1014
        )
        // This closes the trace section opened above, under the same isTraceInProgress condition.
        if (isTraceInProgress()) {
            evenCounter = (oddCounter + 83) % 128
            traceEventEnd()
        }
    }

    companion object {
        // Counters that only feed branch conditions.
        private var decodeEvenCounter: Int = 0
        private var decodeOddCounter: Int = 1
        private var evenCounter: Int = 0
        private var oddCounter: Int = 1

        /**
         * Combined by XOR with a second constant to form the mask applied to each reflective
         * result.
         */
        private val decodeKey: Long = 1762252836072575885L

        /**
         * Decodes [name] through reflectively resolved helpers and stores the result in context[0].
         */
        @JvmStatic
        private fun decodeName(name: CharArray, offset: Int, context: Array<Any?>) {
            // helper carries key and index into both reflective calls; neither loop increments
            // index itself, so it only advances through the second reflective method.
            val helper = DecodeState()
            helper.key = offset
            // One long slot per input char, filled in by the first pass.
            val transformedValues = LongArray(name.size)
            helper.index = 0
            while (helper.index < name.size) {
                decodeOddCounter = (decodeEvenCounter + 87) % 128
                val originalValue = name[helper.index]

                transformedValues[helper.index] = try {
                    val paramTypes = arrayOf(Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    // Each method is resolved once per cache id, stored in methodCache, and reused
                    // on later iterations and calls.
                    val method: Method =
                        ReflectionCache.methodCache[1402162071] as Method? ?: (ReflectionCache.loadClass(
                            '\ue275',
                            3643,
                            40
                        ) as Class<*>).getMethod("", *paramTypes).also {
                            ReflectionCache.methodCache[1402162071] = it
                        }
                    val result = method.invoke(
                        null,
                        *arrayOf(
                            originalValue.code, helper, helper
                        )
                    ) as Long
                    result xor (decodeKey xor 0xee1ef0123c7519ceUL.toLong())
                } catch (th: Throwable) {
                    // Any failure is passed to raise, so the cause surfaces instead of a
                    // reflection wrapper.
                    raise(th)
                }
                try {
                    val paramTypes1 = arrayOf(Any::class.java, Any::class.java)
                    val method1: Method =
                        ReflectionCache.methodCache[-1754542114] as Method? ?: (ReflectionCache.loadClass(
                            '\u951e',
                            3067,
                            54
                        ) as Class<*>).getMethod("", *paramTypes1).also {
                            ReflectionCache.methodCache[-1754542114] = it
                        }
                    method1.invoke(
                        null,
                        *arrayOf(
                            helper, helper
                        )
                    )
                } catch (th1: Throwable) {
                    raise(th1)
                }
                decodeEvenCounter = (decodeOddCounter + 13) % 128
            }
            val result = CharArray(transformedValues.size)
            helper.index = 0
            // This loop exits only through the else branch, once every index has been converted.
            while (true) {
                if (helper.index < name.size) {
                    // Converting to Int and then Char keeps the low 16 bits; for example, 65601
                    // (0x10041) becomes 'A' (65).
                    result[helper.index] = transformedValues[helper.index].toInt().toChar()
                    try {
                        val paramTypes1 = arrayOf(Any::class.java, Any::class.java)
                        val method2: Method =
                            ReflectionCache.methodCache[-1754542114] as Method? ?: (ReflectionCache.loadClass(
                                '\u951e',
                                3067,
                                54
                            ) as Class<*>).getMethod("", *paramTypes1).also {
                                ReflectionCache.methodCache[-1754542114] = it
                            }
                        method2.invoke(
                            null,
                            *arrayOf(
                                helper, helper
                            )
                        )
                    } catch (th2: Throwable) {
                        raise(th2)
                    }
                } else {
                    val result1 = String(result)

                    decodeEvenCounter = (decodeOddCounter + 11) % 128
                    // The caller reads the decoded string from context[0].
                    context[0] = result1
                    return
                }
            }
        }

        @JvmStatic
        private fun raise(th: Throwable): Nothing {
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the cause is rethrown when present; otherwise th itself is rethrown.
            val cause = th.cause
            if (cause != null) {
                throw cause
            } else {
                throw th
            }
        }
    }
}
