/*
 * Opens a selection dialog for an onboarding form when called as a zero-argument function. It
 * reads the options from the form state, gets the current selection by dispatching on the input,
 * resolves an info string and a decoded label, and sends an OpenSelection event to the form's
 * callback. The companion holds counters kept in 0..127 by modulo 128, plus a decoder that builds
 * the label with reflectively loaded methods cached under integer keys.
 */
package app

import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Extends Lambda with arity 0 and implements Function0, so an instance can be passed wherever a ()
 * -> Unit is expected.
 */
internal class AdditionalUserDataFormSelectionAction(
    @JvmField internal val form: AdditionalUserDataForm,
    @JvmField internal val state: AdditionalUserDataState,
    @JvmField internal val input: AdditionalUserDataInput
) : Lambda<Unit>(0), Function0<Unit> {

    /**
     * Steps both counters around the dialog call. Example: callCounter 0 gives start 87 and
     * branchCounter 87, then next = 87 + 117 = 204 and callCounter = 76; 204 is even, so the
     * branch is skipped.
     */
    override fun invoke() {
        val start = callCounter + 87
        branchCounter = start % 128
        showSelectionDialog()
        val next = branchCounter + 117
        callCounter = next % 128
        if (next % 2 != 0) {
            // Opaque branch; throws a NullPointerException when taken.
            (null as Array<Any>?)!!.size
        }
    }

    fun showSelectionDialog() {
        val handler = form.eventCallback()
        val options: List<SelectionOption> = state.selection().options()
        val input = this.input
        // The result is cast to SelectionResult, so any other return type throws
        // ClassCastException before the dialog opens.
        val selected: List<String> = (AdditionalUserDataInput.dispatch(
            arrayOf<Any?>(input),
            594614147, -594614147, System.identityHashCode(input)
        ) as SelectionResult).selectedValues()
        val info = ResourceStrings.getString(ro.fenbeto.pay.R.string.onboarding_additional_user_data_info_point_transaction_frequency)
        val encoded = charArrayOf(
            '\u5339', '\u6393', '\u3247', '\uc10b', '\u91dc', '\ua09c', '\u7750', '\u061f', '\ud6dc', '\ue59b',
            '\ub440', '\u4b0f', '\u1bd2', '\u2a8f', '\uf949', '\u881b', '\u58dc'
        )
        val out = arrayOfNulls<Any>(1)
        // decode returns nothing and writes its string into out[0], which the next line reads and
        // casts.
        decode(encoded, 12479, out)
        val label = (out[0] as String).intern()
        // The title is passed as a resource id, while the info and label are passed as resolved
        // strings.
        handler.invoke(
            FormEvent.Dialog.OpenSelection(
                options, selected, info,
                ro.fenbeto.pay.R.string.onboarding_additional_user_data_pep_income_source_dialog_title, label
            )
        )
        // Only callCounter changes here; branchCounter keeps the value set in invoke.
        val next = branchCounter + 101
        callCounter = next % 128
    }

    companion object {
        private var decodeBranch = 0
        private var decodeCounter = 1
        private var callCounter = 0
        private var branchCounter = 1
        /**
         * Mixed with a fixed 64-bit mask and the reflective result to produce each decoded value.
         */
        private var keySeed = 5614095115369269927L

        /**
         * Decodes [encoded] with the given key through reflectively loaded cipher steps
         * and stores the resulting string in out[0].
         */
        @JvmStatic
        private fun decode(encoded: CharArray, key: Int, out: Array<Any?>) {
            // Both loops depend on the reflective advance call to move position forward; position
            // is reset to 0 before each pass.
            val state = CipherState()
            state.key = key
            val values = LongArray(encoded.size)
            state.position = 0
            try {
                while (state.position < encoded.size) {
                    val branch = decodeCounter + 119
                    decodeBranch = branch % 128
                    val index = state.position
                    val ch = encoded[state.position]
                    // On a cache miss, the method is loaded once and stored, so later calls skip
                    // the class lookup.
                    var transform = ReflectionCache.methods.get(1402162071)
                    if (transform == null) {
                        transform = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("c", Integer.TYPE, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1402162071, transform)
                    }
                    val mixed = (transform as Method).invoke(null, ch.code, state, state) as Long
                    // Branch parity picks addition of the masked seed or xor with it. Example:
                    // decodeCounter 1 gives branch 120, which is even, so the xor path runs.
                    if (branch % 2 != 0) {
                        values[index] = mixed + (keySeed and 0xee1ef0123c7519ceuL.toLong())
                    } else {
                        values[index] = mixed xor (keySeed xor 0xee1ef0123c7519ceuL.toLong())
                    }
                    var advance = ReflectionCache.methods.get(-1754542114)
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("b", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1754542114, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                }
                val chars = CharArray(values.size)
                state.position = 0
                while (state.position < encoded.size) {
                    // Keeps only the low 16 bits of each long as the char.
                    chars[state.position] = values[state.position].toInt().toChar()
                    var advance = ReflectionCache.methods.get(-1754542114)
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("b", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1754542114, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                    val next = decodeBranch + 31
                    decodeCounter = next % 128
                }
                out[0] = String(chars)
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown inside the called method, so the cause is
                // rethrown when one exists.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
    }
}
