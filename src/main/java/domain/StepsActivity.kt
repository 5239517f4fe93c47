/*
 * Base activity for multi-step screens: subclasses supply the step fragments, the starting index,
 * a fragment used on restore and the title, and setUpBinding hands these to the steps view once
 * the binding exists. On restore, up to three bundle keys are built at runtime by decode and
 * checked in turn: the first restores all steps, the second restores the loading flag and loader,
 * and the third re-places the current step with stepFragment carrying the bundle. Activity results
 * are passed on to visible fragments. decode and decodeName build strings at runtime, finding
 * helper methods by reflection and caching them in ReflectionCache under integer ids.
 */
package domain

import app.BaseViewModel
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import ro.fenbeto.commons.ui.activity.MvvmActivity
import ro.fenbeto.pay.R
import java.lang.reflect.Method

/**
 * Every binding is cast to ActivityCreditCardIdentificationBinding; those casts only hold because
 * layoutId returns the matching layout.
 */
abstract class StepsActivity<VD, VM : StatefulViewModel<VD>> : MvvmActivity() {

    /**
     * Returned by layoutId, so the binding type that the casts below expect follows from this
     * value.
     */
    private val activityLayout: Int = R.layout.activity_credit_card_identification

    /**
     * Handed to the steps view in setUpBinding, together with the host activity and startStep.
     */
    abstract fun stepFragments(): List<Fragment>
    abstract fun startStep(): Int
    /**
     * Called only from restoreStep, which merges the saved bundle into its arguments before
     * placing it at the current step.
     */
    abstract fun stepFragment(): Fragment
    abstract fun screenTitle(): String

    /**
     * Routes creation through setUpBinding, so an override of setUpBinding that skips super also
     * skips the base binding setup.
     */
    override fun onBindingCreated(binding: BaseBinding) {
        setUpBinding(binding as ActivityCreditCardIdentificationBinding)
    }

    /**
     * The data argument is ignored; only the view-model and the cast binding reach renderState.
     */
    override fun render(data: Any?, viewModel: BaseViewModel, binding: BaseBinding) {
        renderState(viewModel, binding as ActivityCreditCardIdentificationBinding)
    }

    override fun toolbar(): Toolbar {
        val toolbar = (requireBinding() as ActivityCreditCardIdentificationBinding).toolbar
        return toolbar
    }

    /**
     * super.onBindingCreated runs first so that requireBinding has a binding for the title, loader
     * and steps calls that follow.
     */
    open fun setUpBinding(binding: ActivityCreditCardIdentificationBinding) {
        super.onBindingCreated(binding)
        (requireBinding() as ActivityCreditCardIdentificationBinding).setTitle(screenTitle())
        (requireBinding() as ActivityCreditCardIdentificationBinding).loaderAnimation.setAnimation("loader.json")
        binding.steps.setSteps(stepFragments(), this, startStep(), -1)
    }

    /**
     * Branches run in order and at most one applies: all-steps restore, then loading restore, then
     * single-step restore; if no key matches, only super's restore happens.
     */
    override fun onRestoreState(bundle: Bundle) {
        super.onRestoreState(bundle)
        // Each key is decoded into a one-element array and read back as a String before interning.
        val firstKey = arrayOfNulls<Any>(1)
        decode(null, null, 127, byteArrayOf(), firstKey)
        // A true value here sends control to restoreSteps at the end, skipping both other
        // branches.
        if (!bundle.getBoolean((firstKey[0] as String).intern(), false)) {
            val secondKey = arrayOfNulls<Any>(1)
            decode(null, null, 127, byteArrayOf(), secondKey)
            if (bundle.containsKey((secondKey[0] as String).intern())) {
                val binding = requireBinding() as ActivityCreditCardIdentificationBinding
                val thirdKey = arrayOfNulls<Any>(1)
                decode(null, null, 127, byteArrayOf(), thirdKey)
                // A missing value counts as false, so the loader is shown only when true was
                // saved.
                binding.setLoading(bundle.getBoolean((thirdKey[0] as String).intern(), false))
                if ((requireBinding() as ActivityCreditCardIdentificationBinding).getLoading() == true) {
                    showLoader()
                }
                // Returning here means a bundle with the loading key never reaches restoreStep.
                return
            }
            val fourthKey = arrayOfNulls<Any>(1)
            decode(null, null, 127, byteArrayOf(), fourthKey)
            // Without this key there is no step state to restore, so nothing more is done.
            if (!bundle.containsKey((fourthKey[0] as String).intern())) {
                return
            }
            restoreStep(bundle)
            return
        }
        (requireBinding() as ActivityCreditCardIdentificationBinding).steps.restoreSteps()
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only visible fragments receive the result; hidden or detached ones in the manager are
        // skipped.
        for (fragment in supportFragmentManager.fragments) {
            if (!fragment.isVisible) continue
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    // Merges the saved state into the step fragment's arguments and puts it back at the current step.
    private fun restoreStep(bundle: Bundle) {
        val fragment = stepFragment()
        // With existing arguments, bundle entries are added on top and overwrite equal keys;
        // without them the bundle itself becomes the arguments.
        fragment.arguments = fragment.arguments?.apply { putAll(bundle) } ?: bundle
        // The current index is read from this steps view and the same slot is then replaced, after
        // which loading is cleared.
        val steps = (requireBinding() as ActivityCreditCardIdentificationBinding).steps
        // Resolves the index of the current step
        val currentStep = StepsViewDispatcher.call(
            arrayOf<Any?>(steps),
            982095182,
            -982095182,
            System.identityHashCode(steps),
        ) as Int
        (requireBinding() as ActivityCreditCardIdentificationBinding).steps.replaceStep(currentStep, fragment)
        (requireBinding() as ActivityCreditCardIdentificationBinding).setLoading(false)
    }

    /**
     * Each bringToFront lifts a view above its siblings, so when these share a parent, the
     * container, raised last, ends up on top of the overlay and animation.
     */
    private fun showLoader() {
        val binding = requireBinding() as ActivityCreditCardIdentificationBinding
        binding.loaderAnimation.bringToFront()
        binding.loaderAnimation.invalidate()
        binding.loaderOverlay.bringToFront()
        binding.loaderOverlay.invalidate()
        binding.loaderContainer.bringToFront()
        binding.loaderContainer.invalidate()
    }

    /**
     * These lifecycle overrides only call super and add no behaviour of their own.
     */
    public override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
    }

    public override fun onPause() {
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
    }

    public override fun onStart() {
        super.onStart()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    // Hook for subclasses; does nothing by default.
    open fun renderState(viewModel: BaseViewModel, binding: ActivityCreditCardIdentificationBinding) {
    }

    override fun layoutId(): Int {
        return activityLayout
    }

    companion object {
        // Encoded bytes from which decodeName builds method names.
        private val nameBytes: ByteArray = byteArrayOf()
        /**
         * Masked with 0xb to give the seed and length handed to decodeName for the shift method's
         * name.
         */
        private val nameKey: Int = 103
        private val alphabet: CharArray? = charArrayOf()
        /**
         * Passed to a reflected method whose Int result is the shift subtracted from every output
         * char.
         */
        private val charShift: Int = -1975575523
        /**
         * Checked after byteInput, so with both flags true the byte branch runs and this one is
         * never reached.
         */
        private val charInput: Boolean = true
        private val byteInput: Boolean = true

        // Decodes an encoded string from the given indices into out[0].
        private fun decode(codes: IntArray?, chars: CharArray?, offset: Int, bytes: ByteArray?, out: Array<Any?>) {
            // Holds index and length; the byte and char branches advance it through a reflected
            // call, the codes branch increments it directly.
            val cursor = CharCursor()
            val source = alphabet
            val table: CharArray?
            if (source != null) {
                // The table has one entry per alphabet char, each mapped through a reflected
                // Int-to-Char method.
                table = CharArray(source.size)
                var position = 0
                while (position < source.size) {
                    table[position] = try {
                        // Cache lookup first; on a miss the class is loaded, the name built by
                        // decodeName, the method resolved with an int parameter and stored under
                        // the same id.
                        var method = ReflectionCache.cache.get(678113782)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val nameLength = nameBytes.size.toByte()
                            val nameStart = (nameLength - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(nameLength, nameStart.toShort(), nameStart.toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(678113782, method)
                        }
                        (method as Method).invoke(null, source[position].code) as Char
                    } catch (failure: Throwable) {
                        // Unwraps the exception thrown inside the invoked method so callers see
                        // the cause rather than the reflection wrapper.
                        throw failure.cause ?: failure
                    }
                    position++
                }
            } else {
                table = source
            }
            // Computed once per decode call and reused for every char.
            val shift = try {
                var method = ReflectionCache.cache.get(1899903855)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val nameLength = (nameKey and 0xb).toByte()
                    val nameStart = (nameLength - 3).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(nameLength, nameStart.toShort(), nameStart.toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.cache.put(1899903855, method)
                }
                (method as Method).invoke(null, charShift) as Int
            } catch (failure: Throwable) {
                throw failure.cause ?: failure
            }
            if (byteInput) {
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Input is read back to front: with 3 bytes, result[0] comes from bytes[2] and
                    // result[2] from bytes[0]; offset is added to the byte before indexing the
                    // table.
                    result[cursor.index] = table!![bytes[cursor.length - 1 - cursor.index] + offset] - shift
                    try {
                        var method = ReflectionCache.cache.get(-1584789702)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val nameLength: Byte = 0
                            val nameStart = nameLength
                            val name = arrayOfNulls<Any>(1)
                            decodeName(nameLength, nameStart.toShort(), nameStart.toShort(), name)
                            // The resolved method takes two Object parameters and receives the
                            // cursor as both.
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(-1584789702, method)
                        }
                        // Advances the cursor
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (failure: Throwable) {
                        throw failure.cause ?: failure
                    }
                }
                // The result is returned through out[0] rather than as a return value, as with
                // every branch.
                out[0] = String(result)
            } else if (!charInput) {
                cursor.length = codes!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // This branch subtracts offset from each code instead of adding it as the byte
                    // branch does.
                    result[cursor.index] = table!![codes[cursor.length - 1 - cursor.index] - offset] - shift
                    cursor.index++
                }
                out[0] = String(result)
            } else {
                cursor.length = chars!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Uses each char's code minus offset as the table index, again reading from
                    // the end.
                    result[cursor.index] = table!![chars[cursor.length - 1 - cursor.index].code - offset] - shift
                    try {
                        var method = ReflectionCache.cache.get(-1584789702)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val nameLength: Byte = 0
                            val nameStart = nameLength
                            val name = arrayOfNulls<Any>(1)
                            decodeName(nameLength, nameStart.toShort(), nameStart.toShort(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(-1584789702, method)
                        }
                        // Advances the cursor
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (failure: Throwable) {
                        throw failure.cause ?: failure
                    }
                }
                out[0] = String(result)
            }
        }

        // Builds a name from nameBytes into out[0], one char per byte.
        private fun decodeName(seed: Byte, length: Short, start: Short, out: Array<Any?>) {
            // Output length is length*2+1 and reading starts at start*2+4; e.g. seed 2, length 1,
            // start 0 gives size 3, first value 99, then 99+nameBytes[4], then that plus
            // nameBytes[5].
            var index = start * 2 + 4
            val source = nameBytes
            val size = length * 2 + 1
            var value = seed + 97
            val result = ByteArray(size)
            var position = 0
            if (source == null) {
                value += index
                index++
            }
            while (true) {
                val next = position + 1
                // toByte keeps the low 8 bits of the running sum, so values above 255 wrap.
                result[position] = value.toByte()
                if (next == size) {
                    // Masking with 0xff turns each stored byte back into a char in the range 0 to
                    // 255.
                    out[0] = String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each later char is the previous value plus the next source byte, a running sum
                // rather than a direct lookup.
                val step = source[index]
                position = next
                value += step
                index++
            }
        }
    }
}
