/*
 * Decides whether the running device and a set of bound use cases match a preview tint case. The
 * no-argument isAffected checks only the build brand and model. The two-argument form runs that
 * same check, then compares deviceName with a decoded constant and inspects the use cases.
 * Decoding in decryptString relies on stringKey, which the init block sets, and calls advance
 * after each character.
 */
package androidx.camera.core.internal.compat.quirk

import android.os.Build
import androidx.camera.core.Preview
import java.lang.reflect.Method
import kotlin.jvm.JvmStatic
import o.ComposeNodeLifecycleCallback
import o.SizeCannotEncodeVideoQuirk
import o.TextStringSimpleElement
import o.getDg3
import o.getDg9
import o.onReuse

/**
 * Quirk for the Motorola E20, where a green tint can show up in the preview when a Preview is
 * bound together with a video capture use case.
 */
public object PreviewGreenTintQuirk : TextStringSimpleElement {
    /**
     * Mixed into every decoded value; it stays zero until initStringKey runs from init.
     */
    private var stringKey: Long = 0L

    init {
        initStringKey()
    }

    @JvmStatic
    public fun isAffected(): Boolean = `isMotorolaE20`()

    /**
     * @return true if the device is a Motorola E20, otherwise false.
     */
    private fun `isMotorolaE20`(): Boolean =
        "motorola".equals(Build.BRAND, ignoreCase = true) &&
            "moto e20".equals(Build.MODEL, ignoreCase = true)

    /**
     * The device check runs first, so on other devices deviceName and useCases are never read and
     * no string is decoded.
     */
    @JvmStatic
    public fun isAffected(deviceName: String, useCases: Collection<SizeCannotEncodeVideoQuirk>): Boolean {
        if (!`isMotorolaE20`()) {
            return false
        }
        return isAffectedCombination(deviceName, useCases)
    }

    private fun initStringKey() {
        stringKey = -8712883627636541165L
    }

    /** Decodes an encoded string constant through the reflectively loaded helper methods. */
    private fun decryptString(chars: CharArray, key: Int): String {
        val state = getDg3()
        state.read = key
        val values = LongArray(chars.size)
        state.write = 0
        // Each pass uses state.write as the index and passes the char code and state to the
        // reflective method c. Its Long result is XORed with stringKey and a fixed mask.
        while (state.write < chars.size) {
            val index = state.write
            val c = chars[state.write]
            val value: Long
            try {
                // Looked-up methods are cached under a fixed key, so getMethod runs only on the
                // first miss.
                var method = getDg9.addOnMultiWindowModeChangedListener.get(1402162071)
                if (method == null) {
                    method = (getDg9.ActivityViewModelLazyKt('\ue275', 3643, 40) as Class<*>)
                        .getMethod("c", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    getDg9.addOnMultiWindowModeChangedListener.put(1402162071, method)
                }
                value = (method as Method).invoke(null, c.code, state, state) as Long
            } catch (e: Throwable) {
                // Reflective calls wrap the callee's exception, so its cause is rethrown when
                // present.
                throw e.cause ?: e
            }
            values[index] = value xor (stringKey xor 0xee1ef0123c7519ceuL.toLong())
            advance(state)
        }
        val result = CharArray(values.size)
        // The second pass resets write to zero and keeps the low 16 bits of each Long through
        // toInt().toChar().
        state.write = 0
        while (state.write < chars.size) {
            result[state.write] = values[state.write].toInt().toChar()
            advance(state)
        }
        return String(result)
    }

    /** Moves the decoding state on to the next character. */
    private fun advance(state: getDg3) {
        try {
            var method = getDg9.addOnMultiWindowModeChangedListener.get(-1754542114)
            if (method == null) {
                method = (getDg9.ActivityViewModelLazyKt('\u951e', 3067, 54) as Class<*>)
                    .getMethod("b", Any::class.java, Any::class.java)
                getDg9.addOnMultiWindowModeChangedListener.put(-1754542114, method)
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    private fun isAffectedCombination(deviceName: String, useCases: Collection<SizeCannotEncodeVideoQuirk>): Boolean {
        if (deviceName != decryptString(charArrayOf('\u20ed'), 13037).intern()) {
            return false
        }
        // Exactly two use cases are required, so an empty collection or a third use case returns
        // false.
        if (useCases.size != 2) {
            return false
        }
        val hasPreview = useCases.any { it is Preview }
        val hasVideoCapture = useCases.any {
            // The && skips ActivityViewModelLazyKt() whenever the write check on access001()
            // fails.
            it.access001().write(onReuse.ComponentActivity) &&
                it.access001().ActivityViewModelLazyKt() ==
                ComposeNodeLifecycleCallback.ActivityViewModelLazyKt.VIDEO_CAPTURE
        }
        return hasPreview && hasVideoCapture
    }
}
