/*
 * Hosts a multi-step personal data workflow: one fragment per PersonalDataStep is loaded into
 * stepsView, and step results from the view model either advance it or hand off to
 * WorkflowFailureHandler. onCreate reads two launch extras, one deciding whether
 * LaunchHelper.prepare runs and one fixing documentType, which replaceCurrentStep later writes
 * into a DocumentStepFragment's arguments. Result bundles arriving in onResultReceived ask the
 * view model to move on, swap the current step for that fragment, or toggle the loader views.
 * Extra and bundle keys are not literals; decodeString and decryptString build them at runtime,
 * calling helper methods that are looked up by reflection once and kept in
 * ReflectionCache.methods.
 */
package app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import java.lang.reflect.Method
import ro.fenbeto.pay.R

/**
 * Every binding, view model and state cast here assumes ActivityPersonalDataBinding,
 * PersonalDataViewModel and StepResult; any other type handed in fails with ClassCastException.
 */
class PersonalDataActivity : BaseWorkflowActivity() {
    /**
     * Defaults to STANDARD_ID and stays so unless onCreate finds the type extra; only an exact
     * match with ELECTRONIC_ID.key() selects ELECTRONIC_ID.
     */
    private var documentType: IdentityDocumentType = IdentityDocumentType.STANDARD_ID

    override fun onBindingCreated(binding: ScreenBinding) {
        setupBinding(binding as ActivityPersonalDataBinding)
    }

    override fun onStateChanged(state: Any, owner: StateOwner, binding: ScreenBinding) {
        onStateChanged(state as StepResult, owner, binding as ActivityPersonalDataBinding)
    }

    override fun getToolbar(): Toolbar = (getBinding() as ActivityPersonalDataBinding).toolbar

    override fun getLayout(): Int = R.layout.activity_personal_data

    fun onStateChanged(state: StepResult, owner: StateOwner, binding: ActivityPersonalDataBinding) {
        // succeeded() has three outcomes: null means nothing happens, true advances stepsView one
        // step, false runs WorkflowFailureHandler; clearViewData is called after both non-null
        // outcomes only.
        val succeeded = state.succeeded()
        if (succeeded != null) {
            if (succeeded) {
                (getBinding() as ActivityPersonalDataBinding).stepsView.nextStep()
            } else {
                WorkflowFailureHandler(this, false, true).invoke()
            }
            (getViewModel() as PersonalDataViewModel).clearViewData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val flagKey = arrayOfNulls<Any>(1)
        decryptString(charArrayOf(), '\u2570', charArrayOf(), 631656184, charArrayOf(), flagKey)
        // The flag key comes from decryptString; when the extra is missing or false
        // LaunchHelper.prepare runs, so only an explicit true skips it.
        if (!intent.getBooleanExtra((flagKey[0] as String).intern(), false)) {
            LaunchHelper.prepare(this)
        }
        val launchIntent: Intent? = intent
        if (launchIntent != null) {
            val extras = launchIntent.extras
            if (extras != null) {
                val typeKey = arrayOfNulls<Any>(1)
                // Same decodeString arguments as in replaceCurrentStep, so both use one key.
                // Example: an extra equal to ELECTRONIC_ID.key() gives ELECTRONIC_ID, any other
                // string gives STANDARD_ID, and a missing one leaves the default.
                decodeString(6, 240, 31, charArrayOf(), true, typeKey)
                val type = extras.getString((typeKey[0] as String).intern())
                if (type != null) {
                    documentType = if (type == IdentityDocumentType.ELECTRONIC_ID.key()) {
                        IdentityDocumentType.ELECTRONIC_ID
                    } else {
                        IdentityDocumentType.STANDARD_ID
                    }
                }
            }
        }
    }

    fun setupBinding(binding: ActivityPersonalDataBinding) {
        super.onBindingCreated(binding)
        (getBinding() as ActivityPersonalDataBinding).loader.setAnimation("loader.json")

        val content: MutableList<Fragment> = ArrayList()
        // Fragments are created in the enum's declaration order, which is the order stepsView
        // shows them; the when has no else, so a new PersonalDataStep value won't compile without
        // a branch here.
        for (step in PersonalDataStep.values()) {
            val fragment: Fragment = when (step) {
                PersonalDataStep.UPDATE_PERSONAL_DATA -> UpdatePersonalDataFragment()
                PersonalDataStep.UPDATE_CONTACT_DATA -> UpdateContactDataFragment()
                PersonalDataStep.INCOME_DATA -> IncomeDataFragment()
                PersonalDataStep.CONFIRM_PERSONAL_DATA -> ConfirmPersonalDataFragment()
            }
            // Every step receives the activity's launch extras as its arguments.
            fragment.arguments = intent.extras
            content.add(fragment)
        }

        val results = binding.stepsView
        // stepCount equals the number of fragments built, four, one per branch of the when above.
        results.setSteps(content, this, stepCount = content.size)
    }

    // Builds a string from the input chars into out[0], optionally rotated and reversed
    private fun decodeString(rotation: Int, offset: Int, length: Int, input: CharArray, reverse: Boolean, out: Array<Any?>) {
        // ShiftState holds the loop position and the current char; the reflective helpers receive
        // it and read or change it in place.
        val state = ShiftState()
        var chars = CharArray(length)
        state.index = 0
        // Nothing in the loop body increments state.index directly; the loop relies on the helper
        // invoked with (state, state) to advance it, and ends only once that helper brings index
        // to length.
        while (state.index < length) {
            state.current = input[state.index]
            // Each input char is first offset by offset, then passed with KEY_SEED through a
            // cached (int, int) helper whose returned char replaces it.
            chars[state.index] = (state.current.code + offset).toChar()
            val index = state.index
            val c = chars[index]
            try {
                // Methods are resolved once per id: a miss loads the class, builds the name with
                // buildString and stores the Method, so later calls skip the lookup.
                var method = ReflectionCache.methods[2055536084]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    buildString(0, 0, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[2055536084] = method
                }
                chars[index] = (method as Method).invoke(null, c.code, KEY_SEED) as Char
            } catch (e: Throwable) {
                // Reflection wraps helper exceptions in InvocationTargetException; rethrowing the
                // cause surfaces the helper's own exception, falling back to the throwable itself
                // when it has no cause.
                throw e.cause ?: e
            }
            try {
                var method = ReflectionCache.methods[-508744446]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods[-508744446] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Rotates left by rotation. Example: length 5, rotation 2, chars abcde: copy[0..2) lands
        // at positions 3..4 and copy[2..5) at 0..2, giving cdeab. rotation must not exceed length
        // or the copies go out of range.
        if (rotation > 0) {
            state.shift = rotation
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
            System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
        }
        // Reversal runs after rotation, so abcde with rotation 2 and reverse set ends as baedc.
        if (reverse) {
            val reversed = CharArray(length)
            state.index = 0
            // Here too state.index is advanced only by the helper call below.
            while (state.index < length) {
                reversed[state.index] = chars[length - state.index - 1]
                try {
                    var method = ReflectionCache.methods[-508744446]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-508744446] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            chars = reversed
        }
        // The result goes to out[0]; callers intern it before using it as an extra or Bundle key.
        out[0] = String(chars)
    }

    // Decrypts the input chars with the given key and table into out[0]
    private fun decryptString(input: CharArray, seed: Char, key: CharArray, keyDelta: Int, table: CharArray, out: Array<Any?>) {
        // CipherState carries index and value between the helper calls made for one char.
        val state = CipherState()
        // Key and table are edited as copies, so the caller's arrays stay unchanged.
        val keyCopy = CharArray(key.size)
        val tableCopy = CharArray(table.size)
        System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
        System.arraycopy(table, 0, tableCopy, 0, tableCopy.size)
        // Before the loop, key char 0 is XORed with seed and table char 2 gets keyDelta's low 16
        // bits added; both changes feed every later step.
        keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
        tableCopy[2] = (tableCopy[2].code + keyDelta.toChar().code).toChar()
        val length = input.size
        val result = CharArray(length)
        state.index = 0
        while (state.index < length) {
            // Two cached helpers read the state and return the indices first and second into
            // tableCopy and keyCopy.
            val first = try {
                var method = ReflectionCache.methods[-818761910]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    buildString(0, 0, STRING_BYTES[2], name)
                    method = type.getMethod(name[0] as String, Any::class.java)
                    ReflectionCache.methods[-818761910] = method
                }
                (method as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val second = try {
                var method = ReflectionCache.methods[-1356573093]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                    ReflectionCache.methods[-1356573093] = method
                }
                (method as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The key char at index % 4 times 32718 and the table char at first are pushed into
            // state by a third helper; it returns nothing, and its effect shows only through
            // state.value read below.
            val keyProduct = keyCopy[state.index % 4].code * 32718
            val tableChar = tableCopy[first]
            try {
                var method = ReflectionCache.methods[1813657188]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[1813657188] = method
                }
                (method as Method).invoke(null, state, keyProduct, tableChar.code)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val secondProduct = keyCopy[second].code * 32718
            val secondChar = tableCopy[first]
            // A fourth helper mixes keyCopy[second] * 32718 with tableCopy[first]; its char
            // overwrites tableCopy[second], so the table changes as chars are processed.
            val mixed = try {
                var method = ReflectionCache.methods[-1139470247]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    buildString(0, 0, 1, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[-1139470247] = method
                }
                (method as Method).invoke(null, secondProduct, secondChar.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            tableCopy[second] = mixed
            // state.value becomes the key char at second, which the input char is XORed with next.
            keyCopy[second] = state.value
            // The output char is input XOR that key char XOR a fixed mask built from LONG_KEY,
            // INT_KEY and CHAR_KEY, each first XORed with the same 64-bit constant;
            // toInt().toChar() keeps only the low 16 bits of the Long.
            result[state.index] = ((input[state.index].code xor keyCopy[second].code).toLong()
                    xor (LONG_KEY xor 0x7e2d2a1262c5630aL)
                    xor (INT_KEY.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                    xor (CHAR_KEY.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                    .toInt().toChar()
            // Unlike decodeString, this loop advances state.index itself.
            state.index++
        }
        out[0] = String(result)
    }

    override fun onResultReceived(bundle: Bundle) {
        super.onResultReceived(bundle)
        val nextStepKey = arrayOfNulls<Any>(1)
        // Keys are checked in priority order: the next-step flag wins, then the replace key, then
        // the loading key; a bundle with none of them causes nothing beyond super.
        decodeString(31, 242, 34, charArrayOf(), true, nextStepKey)
        if (bundle.getBoolean((nextStepKey[0] as String).intern(), false)) {
            (getViewModel() as PersonalDataViewModel).checkShouldMoveToNextStep()
        } else {
            val replaceKey = arrayOfNulls<Any>(1)
            decodeString(18, 239, 27, charArrayOf(), true, replaceKey)
            if (bundle.containsKey((replaceKey[0] as String).intern())) {
                // The loader is hidden after this call whether or not a step was actually
                // replaced.
                replaceCurrentStep(bundle)
                (getBinding() as ActivityPersonalDataBinding).setLoading(false)
            } else {
                val loadingKey = arrayOfNulls<Any>(1)
                // The presence check and the value read use identical decodeString arguments, so
                // they name one key: stored false hides the loader, true shows it, and either way
                // the loader views are raised.
                decodeString(14, 240, 41, charArrayOf(), true, loadingKey)
                if (bundle.containsKey((loadingKey[0] as String).intern())) {
                    val binding = getBinding() as ActivityPersonalDataBinding
                    val valueKey = arrayOfNulls<Any>(1)
                    decodeString(14, 240, 41, charArrayOf(), true, valueKey)
                    binding.setLoading(bundle.getBoolean((valueKey[0] as String).intern(), false))
                    bringLoaderToFront()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results reach only fragments visible right now; null or hidden entries are skipped.
        for (fragment in supportFragmentManager.fragments) {
            if (fragment != null && fragment.isVisible) {
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onBackPressed() {
        val results = (getBinding() as ActivityPersonalDataBinding).stepsView
        // dispatch returns stepsView's current step index. Example: at index 2 back goes to step
        // 1; at index 0 the default back handling runs instead.
        val currentStep = WorkflowStepsLayout.dispatch(arrayOf<Any>(results),
                982095182, -982095182, System.identityHashCode(results)) as Int
        if (currentStep <= 0) {
            super.onBackPressed()
            return
        }
        (getBinding() as ActivityPersonalDataBinding).stepsView.previousStep()
    }

    /**
     * Wraps the received bundle in a DocumentStepFragment and writes documentType.name under the
     * type key that onCreate reads.
     */
    private fun replaceCurrentStep(bundle: Bundle) {
        val fragment: Fragment = DocumentStepFragment()
        fragment.arguments = bundle
        val arguments = fragment.arguments
        if (arguments != null) {
            val typeKey = arrayOfNulls<Any>(1)
            decodeString(6, 240, 31, charArrayOf(), true, typeKey)
            arguments.putString((typeKey[0] as String).intern(), documentType.name)
        }
        val binding = getBinding() as ActivityPersonalDataBinding
        val results = binding.stepsView
        // The index is read before the swap so the new fragment takes the same slot.
        val currentStep = WorkflowStepsLayout.dispatch(arrayOf<Any>(results),
                982095182, -982095182, System.identityHashCode(results)) as Int
        val current = binding.stepsView.currentFragment()
        // With no current fragment nothing is replaced and the fragment built above is dropped.
        if (current != null) {
            supportFragmentManager.RemoteActionCompatParcelizer().read(current).read()
            binding.stepsView.replaceStep(currentStep, fragment)
        }
    }

    /**
     * bringToFront moves a view above its siblings, so with a shared parent the later call wins:
     * loaderFrame ends on top, then loaderOverlay, then loader; each invalidate requests a redraw.
     */
    private fun bringLoaderToFront() {
        val binding = getBinding() as ActivityPersonalDataBinding
        binding.loader.bringToFront()
        binding.loader.invalidate()
        binding.loaderOverlay.bringToFront()
        binding.loaderOverlay.invalidate()
        binding.loaderFrame.bringToFront()
        binding.loaderFrame.invalidate()
    }

    /**
     * This and the following lifecycle overrides only forward to super.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }

    // Builds a method name from the string table into out[0]
    private fun buildString(first: Short, second: Short, third: Byte, out: Array<Any?>) {
        // position starts at 4 - 2*second, length is 1 - 2*first, and the first byte is 122 -
        // third; each later byte adds the next STRING_BYTES entry to the previous one. Example:
        // first 0 gives a one-byte result returned before any table read.
        var position = 4 - second * 2
        val length = 1 - first * 2
        val bytes = STRING_BYTES
        var value = 122 - third
        val result = ByteArray(length)
        val last = length - 1
        var index = 0
        while (true) {
            result[index] = value.toByte()
            if (index == last) {
                // ISO-8859-1 maps each byte to exactly one char.
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            val step = bytes[position]
            index++
            position++
            value += step
        }
    }

    companion object {
        /**
         * Delta table read by buildString from the position it computes.
         */
        private val STRING_BYTES: ByteArray = byteArrayOf()
        /**
         * Second argument of the per-char helper in decodeString.
         */
        private const val KEY_SEED: Int = 661538721
        /**
         * LONG_KEY, INT_KEY and CHAR_KEY together form decryptString's output mask.
         */
        private const val LONG_KEY: Long = 9091969481185780490L
        private const val INT_KEY: Int = -887903914
        private const val CHAR_KEY: Char = '\u630a'
    }
}
