/*
 * Runs a four-step identification flow on the base stepper screen and shows a completion fragment
 * at the end. The start step comes from an IdentificationStep intent extra. Its key string is
 * built at run time by decode, which is seeded from one character of the application's package
 * name. A missing or unrecognised value starts the flow at step 0. A step listener switches the
 * keyboard to pan mode on step index 1 and restores the activity's original mode on every other
 * step.
 */
package app

import android.content.Context
import android.view.WindowManager

import java.lang.reflect.Method

class CreditCardIdentificationActivity : BaseStepperActivity<StepperScreenBinding>() {
    private val titleText: String by lazy {
        getString(ro.fenbeto.pay.R.string.credit_card_identification_title)
    }

    override fun getFlowTitle(): String {
        return titleText
    }

    /**
     * The list order sets the step indices 0 to 3 that getStartStepIndex maps to.
     */
    override fun getStepFragments(): List<androidx.fragment.app.Fragment> {
        return mutableListOf(
            IdCardOcrFragment(),
            ContactDataFragment(),
            PersonalInformationFragment(),
            AgreementsFragment()
        )
    }

    override fun setupViews(toolbarSlb: StepperScreenBinding) {
        super.setupViews(toolbarSlb)
        // This is read once before the listener exists, so later steps go back to the mode the
        // window had at setup, not to pan mode.
        val activitySoftInputMode = window.attributes.softInputMode
        // Pan the window on the second step, keep the activity's own mode otherwise
        toolbarSlb.stepView.setOnStepChangeListener { step ->
            if (step == 1) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            } else {
                window.setSoftInputMode(activitySoftInputMode)
            }
        }
    }

    override fun getCompletionFragment(): androidx.fragment.app.Fragment {
        return IdentificationCompletionFragment()
    }

    override fun getStartStepIndex(): Int {
        val extras = intent?.extras
        // With no extras the value is null, which the when below maps to step 0.
        val serializable = if (extras != null) {
            val decoded = arrayOfNulls<Any>(1)
            // The seed is the code point at index 7 of the package name plus 8055, so a character
            // of code 97 gives 8152; codePointAt throws if the name has fewer than eight
            // characters.
            decode(
                charArrayOf(
                    '\u6ba2', '\u7416', '\u54ee', '\u354a', '\u153c', '\uf58c', '\ud640', '\ub621',
                    '\u9688', '\u777e', '\u57d7', '\u3789', '\u100e', '\uf0d4', '\ud0a2', '\ub11a'
                ),
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.packageName.codePointAt(7) + 8055,
                decoded
            )
            // getSerializable returns null when the key is absent.
            extras.getSerializable((decoded[0] as String).intern())
        } else {
            null
        }
        // The nullable cast lets null fall through to the else branch and step 0, but an extra of
        // another type throws ClassCastException.
        val step = when (serializable as IdentificationStep?) {
            IdentificationStep.ID_CARD_OCR_STEP -> 0
            IdentificationStep.CONTACT_DATA_STEP -> 1
            IdentificationStep.PERSONAL_INFOMATION_STEP -> 2
            IdentificationStep.AGREEMENTS_STEP -> 3
            else -> 0
        }
        return step
    }

    companion object {
        /**
         * This is XORed with a second constant at the mask step to form the value applied to every
         * character.
         */
        private val KEY_MASK = -762434694054383089L

        // Decodes an obfuscated string through reflectively resolved helper methods
        private fun decode(chars: CharArray, seed: Int, out: Array<Any?>) {
            // The same state object is passed as both arguments to the helpers, so any change a
            // helper makes to key or index carries into the next call.
            val state = CipherState()
            state.key = seed
            val values = LongArray(chars.size)
            state.index = 0
            // Index is never incremented in this loop, so the loop ends only if helper "b"
            // advances state.index.
            while (state.index < chars.size) {
                val position = state.index
                val ch = chars[state.index]
                val transformed: Long
                try {
                    // Each resolved Method is cached under a fixed integer id, so the reflective
                    // lookup happens only on the first call.
                    var method: Any? = ReflectionCache.methods.get(1402162071)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("c", Int::class.java, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1402162071, method)
                    }
                    transformed = (method as Method).invoke(null, ch.code, state, state) as Long
                } catch (e: Throwable) {
                    // Unwraps the reflection wrapper so the helper's own exception reaches the
                    // caller.
                    throw e.cause ?: e
                }
                values[position] = transformed xor (KEY_MASK xor 0xee1ef0123c7519ceuL.toLong())
                try {
                    var method: Any? = ReflectionCache.methods.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("b", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val decoded = CharArray(values.size)
            state.index = 0
            while (state.index < chars.size) {
                // toInt().toChar() keeps only the low 16 bits, so 0x10041 becomes 'A'.
                decoded[state.index] = values[state.index].toInt().toChar()
                try {
                    var method: Any? = ReflectionCache.methods.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("b", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The caller reads its key from out[0].
            out[0] = String(decoded)
        }
    }
}
