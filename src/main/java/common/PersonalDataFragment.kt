/*
 * Shows a personal-data screen: the binding takes a PersonalDataModel read from the fragment
 * arguments, and the confirm and change buttons are wired once the views are ready. On confirm,
 * the model is mapped, wrapped as a Parcelable and posted as a one-entry bundle to the fragment
 * result model, and then a flag is posted as true on the shared view model. Two specific error
 * types show a dialog that finishes the activity, and other errors go to the base handler. Bundle
 * and flag keys are built at runtime by decodeString, which turns each char through a reflectively
 * loaded method cached in DynamicLoader.methodCache, then rotates the array and can reverse it.
 */
package common

import android.os.Parcelable
import ro.fenbeto.commons.ui.model.PersonalDataModel
import ro.fenbeto.commons.viewmodel.CameraAccessViewModel
import ro.fenbeto.pay.R
import ro.fenbeto.repository.error.api.IdentityDataCIExpired
import ro.fenbeto.repository.error.api.InvalidCnpErrorException
import java.lang.reflect.Method

/**
 * Every callback casts the current binding to PersonalDataBinding, so subclasses must use a layout
 * whose binding is that type; they supply only the title and the view-model types.
 */
abstract class PersonalDataFragment<VD : ViewData<VD>, VM : CameraAccessViewModel<VD>> : BaseBindingFragment<VD, VM>() {
    override fun layoutId(): Int {
        return R.layout.fragment_personal_data
    }

    /**
     * Narrows the base callback's LayoutBinding to the typed overload; a binding of another type
     * fails here with ClassCastException.
     */
    override fun onBindingReady(binding: LayoutBinding) {
        onBindingReady(binding as PersonalDataBinding)
    }

    open fun onBindingReady(binding: PersonalDataBinding) {
        (currentBinding() as PersonalDataBinding).setTitle(title())

        // With no arguments the title is still set, but no personal data is bound.
        val arguments = arguments ?: return

        // decodeString returns its result through slot 0 of a one-element array; intern gives the
        // canonical String instance for that key.
        val keyOut = arrayOfNulls<Any>(1)
        decodeString(26, true, charArrayOf(), 27, 171, keyOut)
        // The key is decoded again with identical parameters, so the key checked here matches the
        // key read below.
        if (!arguments.containsKey((keyOut[0] as String).intern())) return

        val identity = currentBinding() as PersonalDataBinding
        val dataKeyOut = arrayOfNulls<Any>(1)
        decodeString(26, true, charArrayOf(), 27, 171, dataKeyOut)
        val data = arguments.getParcelable<Parcelable>((dataKeyOut[0] as String).intern())
        // A missing parcelable binds null, and the cast throws if the unwrapped object is not a
        // PersonalDataModel.
        val model = if (data != null) ParcelWrapper.fromParcelable(data) as PersonalDataModel else null
        identity.setPersonalData(model)
    }

    override fun onViewsReady(binding: LayoutBinding) {
        onViewsReady(binding as PersonalDataBinding)
    }

    open fun onViewsReady(binding: PersonalDataBinding) {
        val confirmButton = (currentBinding() as PersonalDataBinding).confirmButton
        val btnClick: () -> Unit = { onConfirmClicked() }
        // The confirm button and a lambda that calls onConfirmClicked are passed to
        // ViewClickDispatcher packed together in one array.
        ViewClickDispatcher.dispatch(
            arrayOf<Any?>(confirmButton, btnClick),
            -1391037541, 1391037541, System.currentTimeMillis().toInt()
        )

        val changeButton = (currentBinding() as PersonalDataBinding).changeButton
        val btnClick2: () -> Unit = { onChangeRequested() }
        ViewClickDispatcher.dispatch(
            arrayOf<Any?>(changeButton, btnClick2),
            -1391037541, 1391037541, System.currentTimeMillis().toInt()
        )

        val data = currentBinding() as PersonalDataBinding
        val personalDataModel = data.getPersonalData()
        // The warning dialog appears only when a model is bound and reports itself invalid; a null
        // model shows nothing.
        if (personalDataModel != null && !personalDataModel.isValid()) {
            val context = requireContext()
            val dialogTitle = getString(CommonResources.Strings.invalid_data_title)
            val dialogMessage = getString(CommonResources.Strings.invalid_data_message)
            val dialogButton = getString(CommonResources.Strings.invalid_data_button)
            InfoDialog(context, dialogTitle, dialogMessage, dialogButton).invoke()
        }
    }

    abstract fun title(): String

    override fun handleError(state: ErrorState) {
        val throwable = state.getError()
        // A CNP validation error and an expired identity card both end the screen by finishing the
        // activity when the dialog is dismissed.
        if (throwable is InvalidCnpErrorException) {
            super.showErrorDialog(state, R.string.understand) {
                activity?.finish()
            }
        } else if (throwable is IdentityDataCIExpired) {
            showInfoDialog { _: DialogHandle ->
                activity?.finish()
            }
        } else {
            super.handleError(state)
        }
    }

    override fun onLoadingChanged(loading: Boolean, secondaryFlag: Boolean, tertiaryFlag: Boolean) {
        super.onLoadingChanged(loading, secondaryFlag, tertiaryFlag)

        // Nothing is done when loading starts; the binding's own loading flag is cleared only when
        // loading ends.
        if (loading) {
            return
        }

        // setLoading(false) is skipped if the binding already reports that it is not loading.
        if (!(currentBinding() as PersonalDataBinding).isLoading()) return
        (currentBinding() as PersonalDataBinding).setLoading(false)
    }

    protected fun onConfirmClicked() {
        val identity = currentBinding() as PersonalDataBinding
        val data = identity.getPersonalData()
        // With no bound model no result is posted, but the shared flag below is still set.
        if (data != null) {
            val resultModel = fragmentResultModel()
            val dataParcelable = ParcelWrapper.toParcelable(PersonalDataMapper.map(data))
            val keyOut = arrayOfNulls<Any>(1)
            // This result key is decoded with different parameters from the argument key read in
            // onBindingReady.
            decodeString(28, false, charArrayOf(), 32, 172, keyOut)
            val key = (keyOut[0] as String).intern()
            val pairs = arrayOf<Pair<String, Any?>>(Pair(key, dataParcelable))
            resultModel.postValue(BundleUtils.toBundle(*pairs))
        }
        // The shared flag is posted after the result, so an observer of the flag can rely on the
        // result already being posted.
        val sharedModel = sharedViewModel()
        val flagKeyOut = arrayOfNulls<Any>(1)
        decodeString(24, true, charArrayOf(), 34, 174, flagKeyOut)
        sharedModel.postValue((flagKeyOut[0] as String).intern(), true)
    }

    /**
     * title and subtitle are not shown in the dialog itself; they go only to the launch request
     * built when the primary button is pressed.
     */
    protected fun showExitDialog(
        title: String,
        subtitle: String?
    ) {
        // dialogHost() is cast to DialogPresenter, so the host must implement it or this call
        // throws.
        val readerBehaviour = dialogHost()
        val dialogTitle = getString(CommonResources.Strings.exit_dialog_title)
        val dialogMessage = getString(CommonResources.Strings.exit_dialog_message)
        val secondaryButton = getString(CommonResources.Strings.exit_dialog_secondary_button)
        val primaryButton = getString(CommonResources.Strings.exit_dialog_primary_button)
        (readerBehaviour as DialogPresenter).showDialog(
            title = dialogTitle,
            message = dialogMessage,
            primaryButton = primaryButton,
            secondaryButton = secondaryButton,
            onPrimaryClick = { _: DialogHandle ->
                activity?.finish()
                val factory = ScreenLauncher.FACTORY
                val launcher = ScreenLauncher.Factory.create(
                    arrayOf<Any?>(factory, context),
                    457363630, -457363630, System.identityHashCode(factory)
                ) as ScreenLauncher
                val request = ScreenLauncher.withTexts(
                    arrayOf<Any?>(launcher, title, subtitle),
                    802329323, -802329291, System.identityHashCode(launcher)
                ) as LaunchRequest
                LaunchRequest.start(
                    arrayOf<Any?>(request),
                    -1674834824, 1674834826, System.currentTimeMillis().toInt()
                )
            }
        )
    }

    companion object {
        /**
         * Byte steps that decodeName adds to its running value, one per char after the first.
         */
        private val NAME_TABLE: ByteArray? = byteArrayOf()
        /**
         * Passed as the second int argument to the char-transform method in decodeString.
         */
        private const val CHAR_KEY = 661538661

        /**
         * JvmStatic lets Java callers reach this without the Companion instance; the subtitle is
         * always null on this path.
         */
        @JvmStatic
        fun showExitDialogFor(fragment: PersonalDataFragment<*, *>, title: String) {
            fragment.showExitDialog(title, null)
        }

        // Decodes an encrypted string: shifts and transforms each char, then optionally rotates and reverses the result.
        private fun decodeString(
            shift: Int,
            reverse: Boolean,
            input: CharArray,
            length: Int,
            offset: Int,
            out: Array<Any?>
        ) {
            // The loop counters live in state.index, and only advance changes them, so both loops
            // depend on advance to move forward.
            val state = DecodeState()

            // Moves the decoder state to the next position through a runtime-loaded method.
            fun advance() {
                try {
                    // The method is resolved once per cache key and reused on later calls.
                    var method: Any? = DynamicLoader.methodCache.get(-508744446)
                    if (method == null) {
                        method = (DynamicLoader.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        DynamicLoader.methodCache.put(-508744446, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Reflective calls wrap failures in InvocationTargetException; rethrowing the
                    // cause brings back the original exception.
                    throw e.cause ?: e
                }
            }

            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = input[state.index]
                // Each input char is shifted by offset before the reflective transform replaces
                // it.
                chars[state.index] = state.current + offset
                val position = state.index
                val encoded = chars[position]
                val decoded: Char
                try {
                    var method: Any? = DynamicLoader.methodCache.get(2055536084)
                    if (method == null) {
                        val owner = DynamicLoader.loadClass('\u0000', 2057, 20) as Class<*>
                        val seed: Byte = -1
                        val next = (seed + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        // With size 0 the name length is 1, so decodeName stores one byte and
                        // returns before it reads the table.
                        decodeName(seed, next.toInt(), next.toInt(), nameOut)
                        method = owner.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        DynamicLoader.methodCache.put(2055536084, method)
                    }
                    // The method is static; it takes the shifted char code and CHAR_KEY and
                    // returns the decoded Char.
                    decoded = (method as Method).invoke(null, encoded.code, CHAR_KEY) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[position] = decoded
                advance()
            }

            // This rotates left by shift. For example, with "abcde" and shift 2, the first two
            // chars move to the end and the result is "cdeab". shift must not exceed length, or
            // arraycopy throws.
            if (shift > 0) {
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }

            // Reversal runs after rotation, so the two steps are applied in that fixed order.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    advance()
                }
                chars = reversed
            }

            out[0] = String(chars)
        }

        // Builds a method name from the name table, one byte per char.
        private fun decodeName(seed: Byte, base: Int, size: Int, out: Array<Any?>) {
            var value = base * 4 + 122
            val table = NAME_TABLE
            var position = seed + 4
            // Each unit of size adds three bytes; the first byte comes from base alone and each
            // later byte adds one table entry.
            val length = size * 3 + 1
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            if (table == null) {
                value += position
            }
            while (true) {
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    // Masking with 0xff maps negative bytes to 128–255 instead of sign-extending
                    // them into the high char range.
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val step = table!![position]
                index++
                value += step
            }
        }
    }
}
