/*
 * A screen that shows the delivery options, fees and postal address for an eligible card, and
 * leaves the title and the Continue action to subclasses. loadData, reached through initData, sets
 * the title, reads the card from the launching intent under a key built at runtime, and asks the
 * view model for delivery data in that card's currency. onDataReceived hands the result to
 * showDeliveryData, which fills the binding, creates the options adapter, keeps the description
 * and may start an OTP registration. Click handlers in the companion run their work between
 * ClickCallback enter and exit calls, and Continue first goes through the view model's internet
 * check. Activity results 133 and 134 update the address, and a cancelled result 137 returns to
 * the home screen.
 */
package app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import o.CaptureValidationBubblePresenter_Factory
import o.HiltWrapper_DefaultViewModelFactories_ActivityModule
import ro.fenbeto.businessmodel.enrollment.model.OtpScope
import ro.fenbeto.commons.model.EligibleCardModel
import ro.fenbeto.commons.ui.activity.MvvmActivity
import java.lang.reflect.Method

/**
 * Every override casts binding to ActivityCardDeliveryAddressBinding, so the layout from
 * getLayoutId must produce that binding type.
 */
abstract class DeliveryAddressActivity<VM : HiltWrapper_DefaultViewModelFactories_ActivityModule> : MvvmActivity() {

    /**
     * Set only when delivery data carries a description. While it stays null, the info button does
     * nothing, because showDescription returns early.
     */
    private var description: String? = null
    /**
     * Assigned inside showDeliveryData when the options block runs, so it can still be
     * uninitialized before data arrives. hasSelectedOption checks this before using it.
     */
    lateinit var presenterRef: DeliveryOptionsAdapter
        protected set

    abstract fun getScreenTitle(): String
    /**
     * Called from the callback passed to checkInternetConnection, never directly from the click.
     */
    abstract fun onContinue()

    companion object {

        // Read by every method-lookup lambda and by decodeMethodName, which walks it to build
        // method names.
        private val keyBytes: ByteArray = byteArrayOf()
        // Passed as the second int argument to the per-character reflective call in decodeString.
        private var decodeCounter: Int = 661538569
        // Source table for decodeMaskedString. Each call transforms the whole table before slicing
        // it.
        private var decodeChars: CharArray = charArrayOf()

        // Pushes the expand toggle's checked state into the binding.
        @JvmStatic
        fun setExpanded(activity: DeliveryAddressActivity<*>, expanded: Boolean) {
            (activity.binding as ActivityCardDeliveryAddressBinding).setExpanded(expanded)
        }

        @JvmStatic
        fun onInfoClick(activity: DeliveryAddressActivity<*>, view: View) {
            // The finally block keeps onClickEnter and onClickExit paired even when
            // showDescription throws.
            ClickCallback.onClickEnter(view)
            try {
                showDescription(activity)
            } finally {
                ClickCallback.onClickExit()
            }
        }

        @JvmStatic
        fun onContinueClick(activity: DeliveryAddressActivity<*>, view: View) {
            // Same enter/exit bracketing as onInfoClick, around the connection check.
            ClickCallback.onClickEnter(view)
            try {
                checkConnectionAndContinue(activity)
            } finally {
                ClickCallback.onClickExit()
            }
        }

        @JvmStatic
        private fun showDescription(activity: DeliveryAddressActivity<*>) {
            // No dialog is shown until showDeliveryData has stored a description.
            val text = activity.description ?: return
            val launcher = ScreenNavigator.LAUNCHER
            // Gets a ScreenNavigator for this activity. The numeric arguments are passed
            // unchanged, and the same pair is used wherever this class obtains a navigator.
            val navigator = ScreenNavigator.Launcher.dispatch(
                arrayOf<Any?>(launcher, activity), 457363630, -457363630, System.identityHashCode(launcher)
            ) as ScreenNavigator
            val title = activity.getString(CaptureValidationBubblePresenter_Factory.RemoteActionCompatParcelizer.getDescription)
            // The info dialog is dispatched with the pair -1674834824/1674834826, which is also
            // used for the message dialog and the home screen.
            IntentBuilder.dispatch(
                arrayOf<Any?>(ScreenNavigator.infoDialog(navigator, title, text)),
                -1674834824, 1674834826, System.currentTimeMillis().toInt()
            )
        }

        // Continue waits for the view model's connectivity check, and onContinue runs only from
        // its callback.
        @JvmStatic
        private fun checkConnectionAndContinue(activity: DeliveryAddressActivity<*>) {
            (activity.viewModel as HiltWrapper_DefaultViewModelFactories_ActivityModule)
                .checkInternetConnection { activity.onContinue() }
        }

        // Looks up a static method once (cached by key) and invokes it, unwrapping reflective failures.
        private fun invokeCached(cacheKey: Int, lookup: () -> Any, vararg args: Any?): Any? {
            try {
                // The first call for a key runs lookup and caches the Method, and later calls skip
                // reflection. A given key must therefore always map to the same lookup.
                var method = ReflectionCache.methods.get(cacheKey)
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methods.put(cacheKey, method)
                }
                // The receiver is null, so every cached method must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions from the target in InvocationTargetException, so
                // rethrowing the cause surfaces the original exception. A throwable without a
                // cause is rethrown as is.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        private fun charStepMethod(): Any {
            // Supplies the two-Object-argument method that decodeString calls with (state, state).
            // In both of its loops this call is the only thing that advances state.index, so the
            // loops end only through it.
            return (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
        }

        // Decodes an obfuscated string; the result is written to out[0].
        private fun decodeString(shift: Int, offset: Int, length: Int, source: CharArray, reverse: Boolean, out: Array<Any?>) {
            // Holds the loop index, the current source character and the shift used by the
            // rotation.
            val state = CharDecodeState()
            // Declared var because the reverse step replaces it with a new array.
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = source[state.index]
                // First adds offset to the source code, so a source code of 65 with offset 153
                // gives 218. The reflective call below then replaces that value using
                // decodeCounter.
                chars[state.index] = (state.current.code + offset).toChar()
                val position = state.index
                val c = chars[position]
                chars[position] = invokeCached(2055536084, {
                    val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val b = keyBytes[0]
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(b, b.toInt(), (b.toInt() or 0xf).toByte().toInt(), name)
                    type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                }, c.code, decodeCounter) as Char
                // Advances state.index. Without this call the loop would never end.
                invokeCached(-508744446, { charStepMethod() }, state, state)
            }
            // Rotates left by shift: with length 5, shift 2 and "abcde", the first two characters
            // move to the end, giving "cdeab". A shift larger than length makes arraycopy throw.
            if (shift > 0) {
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            // Reverses the characters. Here the index is again advanced by the reflective step,
            // not by ++.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    invokeCached(-508744446, { charStepMethod() }, state, state)
                }
                chars = reversed
            }
            // The result is returned through the one-element out array.
            out[0] = String(chars)
        }

        // Decodes an obfuscated string from the shared char table; the result is written to out[0].
        private fun decodeMaskedString(params: IntArray, mask: ByteArray?, reverse: Boolean, out: Array<Any?>) {
            // params is read as start, length, subtract and rotation, so it needs at least four
            // entries or indexing throws.
            val state = MaskDecodeState()
            val start = params[0]
            val length = params[1]
            val subtract = params[2]
            val rotation = params[3]
            var table = decodeChars
            val decodedTable = CharArray(table.size)
            // Every call converts the whole table through a one-int reflective method. Only the
            // Method is cached, not the converted table.
            for (i in table.indices) {
                decodedTable[i] = invokeCached(26989468, {
                    val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val b = keyBytes[0]
                    val size = keyBytes.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(b, b.toInt(), size.toInt(), name)
                    type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                }, table[i].code) as Char
            }
            table = decodedTable
            val chars = CharArray(length)
            // start + length must fit inside the table, or arraycopy throws.
            System.arraycopy(table, start, chars, 0, length)
            val result: CharArray
            // With a mask, a 1 at a position picks one two-int method and any other byte picks the
            // other. Both take the current character and the previously decoded character.
            if (mask != null) {
                result = CharArray(length)
                // The chain starts from code 0, so the first character is combined with 0.
                var previous = '\u0000'
                state.index = 0
                while (state.index < length) {
                    val position = state.index
                    if (mask[state.index] == 1.toByte()) {
                        result[position] = invokeCached(1317125068, {
                            val type = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                            val b = keyBytes[0]
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(b, b.toInt(), b.toInt(), name)
                            type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        }, chars[position].code, previous.code) as Char
                    } else {
                        result[position] = invokeCached(253592377, {
                            val type = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                            val b = keyBytes[0]
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(b, b.toInt(), (b + 1).toByte().toInt(), name)
                            type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        }, chars[position].code, previous.code) as Char
                    }
                    // previous comes from the decoded output, so each character depends on the
                    // decoded character before it.
                    previous = result[state.index]
                    // Advances state.index through a different cached method, and the loop relies
                    // on it to terminate.
                    invokeCached(-1571968791, {
                        (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    }, state, state)
                }
            } else {
                // Without a mask, the slice is used unchanged.
                result = chars
            }
            // Same left rotation as in decodeString, for example "abcde" with rotation 2 becomes
            // "cdeab". It is applied after the mask step and before reversing.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - rotation, rotation)
                System.arraycopy(copy, rotation, result, 0, length - rotation)
            }
            val output: CharArray
            // This reverse loop advances with a plain ++, unlike the one in decodeString.
            if (reverse) {
                output = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    output[state.index] = result[length - state.index - 1]
                    state.index++
                }
            } else {
                output = result
            }
            // Runs last and subtracts params[2] from each code, so a code of 100 with subtract 3
            // becomes 97.
            if (subtract > 0) {
                state.index = 0
                while (state.index < length) {
                    output[state.index] = (output[state.index].code - params[2]).toChar()
                    state.index++
                }
            }
            out[0] = String(output)
        }

        // Builds a method name from keyBytes; the result is written to out[0].
        private fun decodeMethodName(seed: Byte, lengthSeed: Int, start: Int, out: Array<Any?>) {
            // The name length is 1 - 2 * lengthSeed, so lengthSeed -3 gives 7 and lengthSeed 0
            // gives 1. A positive lengthSeed makes the size negative, and the array allocation
            // throws.
            val length = 1 - lengthSeed * 2
            val table = keyBytes
            var value = start + 107
            // position is incremented before each read, so the first table index read is 4 - 3 *
            // seed.
            var position = 3 - seed * 3
            val bytes = ByteArray(length)
            var index = 0
            // Each iteration writes one byte and then checks for completion. That writes exactly
            // length bytes and reads the table length - 1 times, each new byte being the previous
            // value minus the table byte.
            while (true) {
                position++
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == length) {
                    // Bytes are masked to 0..255 before becoming chars, so negative bytes map to
                    // the upper half of that range.
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                value += -table[position]
                index = next
            }
        }
    }

    protected fun hasSelectedOption(): Boolean {
        // Returns false before data has built the adapter, which avoids an
        // UninitializedPropertyAccessException.
        return this::presenterRef.isInitialized && presenterRef.hasSelection()
    }

    override fun getToolbar(): Toolbar {
        val toolbar = (binding as ActivityCardDeliveryAddressBinding).toolbar
        return toolbar
    }

    override fun getLayoutId(): Int{
        return ro.fenbeto.pay.R.layout.activity_card_delivery_address
    }

    /**
     * Bridges the base class hook to the typed, overridable setupViews.
     */
    override fun initViews(binding: BindingBase) {
        setupViews(binding as ActivityCardDeliveryAddressBinding)
    }

    /**
     * Bridges to loadData, which subclasses can override.
     */
    override fun initData(binding: BindingBase) {
        loadData(binding as ActivityCardDeliveryAddressBinding)
    }

    override fun onDataReceived(data: Any?, requestType: RequestType, binding: BindingBase) {
        // Delivery data must be a CardDeliveryData, or the cast throws ClassCastException.
        showDeliveryData(data as CardDeliveryData, requestType, binding as ActivityCardDeliveryAddressBinding)
    }

    /**
     * Fills the screen in stages: options and fees, then the eligible card, address, description
     * and registration. Each stage is skipped when its part of the model is null.
     */
    open fun showDeliveryData(
        model: CardDeliveryData,
        issueCardModel: RequestType,
        bo: ActivityCardDeliveryAddressBinding
    ) {
        // Works with the card already on the binding. The switch is shown only for more than one
        // option, so two options show it and one hides it.
        SafeLet.let2(
            model.deliveryOptions,
            (binding as ActivityCardDeliveryAddressBinding).card
        ) { options: List<DeliveryOption>, card: EligibleCardModel ->
            if (options.size > 1) {
                (binding as ActivityCardDeliveryAddressBinding).optionSwitch.setVisibility(View.VISIBLE)
            } else {
                (binding as ActivityCardDeliveryAddressBinding).optionSwitch.setVisibility(View.GONE)
            }
            val screenBinding = binding as ActivityCardDeliveryAddressBinding
            // Content becomes visible only on this path, since setupViews starts it hidden.
            screenBinding.setContentVisible(true)
            val recyclerView = screenBinding.optionsRecyclerView
            // The adapter reports checked changes. The binding stores them, and the switch is then
            // set from the stored value so both stay in step.
            presenterRef = DeliveryOptionsAdapter(options, card.currency) { checked: Boolean ->
                screenBinding.setOptionChecked(checked)
                screenBinding.optionSwitch.setChecked(screenBinding.isOptionChecked())
            }
            // The switch listener comes from the adapter, so toggling the switch drives the
            // adapter in the card's currency.
            screenBinding.optionSwitch.setOnCheckedChangeListener(presenterRef.switchListener(card.currency))
            recyclerView.setAdapter(presenterRef)
            recyclerView.setLayoutManager(LinearLayoutManager(this))
            // Fees are formatted amounts followed by the card's currency, inserted into string
            // resources.
            screenBinding.setDeliveryFee(
                getString(
                    ro.fenbeto.pay.R.string.card_delivery_fee,
                    AmountFormatter.format(card.deliveryCost, true),
                    card.currency
                )
            )
            screenBinding.setIssueFee(
                getString(
                    ro.fenbeto.pay.R.string.card_issue_fee,
                    AmountFormatter.format(card.cardCost, true),
                    card.currency
                )
            )
        }
        // The first eligible card replaces the binding card, and the fees are recomputed from it.
        // An empty items list makes items[0] throw.
        val eligibleCards = model.eligibleCards
        if (eligibleCards != null) {
            bo.card = eligibleCards.items[0] as EligibleCardModel
            bo.setDeliveryFee(
                getString(
                    ro.fenbeto.pay.R.string.card_delivery_fee,
                    AmountFormatter.format(bo.card?.deliveryCost, true),
                    bo.card?.currency
                )
            )
            bo.setIssueFee(
                getString(
                    ro.fenbeto.pay.R.string.card_issue_fee,
                    AmountFormatter.format(bo.card?.cardCost, true),
                    bo.card?.currency
                )
            )
        }
        val address = model.address
        if (address != null) {
            // Display text is built once and kept on the address, so later calls reuse it.
            val text = address.displayText ?: address.buildDisplayText(this)
            address.displayText = text
            bo.setAddress(address as PostalAddress)
            (viewModel as HiltWrapper_DefaultViewModelFactories_ActivityModule).getTncUrlData()
        }
        val text = model.description
        if (text != null) {
            // Only a non-null description overwrites the stored one, so an earlier value survives
            // a model without one.
            description = text
        }
        val registration = model.registration
        if (registration != null) {
            // A registration in the model starts OTP verification at once.
            startRegistration(registration)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, hasCountry: Intent?) {
        // 133 and 134 both take the returned address from the extra keyed by decodeName. 133 marks
        // it selected and 134 marks it not selected. A missing extra or one of another type sets a
        // null address.
        if (requestCode == 133) {
            if (resultCode == RESULT_OK) {
                val adapter: ActivityCardDeliveryAddressBinding =
                    binding as ActivityCardDeliveryAddressBinding
                (hasCountry?.extras?.get(decodeName()) as? PostalAddress).also {
                    adapter.setAddress(it)
                }
                adapter.setAddressSelected(true)
            }
        } else if (requestCode == 134) {
            if (resultCode == RESULT_OK) {
                val adapter: ActivityCardDeliveryAddressBinding =
                    binding as ActivityCardDeliveryAddressBinding
                (hasCountry?.extras?.get(decodeName()) as? PostalAddress).also {
                    adapter.setAddress(it)
                }
                adapter.setAddressSelected(false)
            }
        } else if (requestCode == 137) {
            // 137 is the request started by startRegistration. A result of 0 (RESULT_CANCELED)
            // sends the user home and closes this screen.
            if (resultCode == 0) {
                openHomeScreen()
            }
        } else super.onActivityResult(requestCode, resultCode, hasCountry)
    }

    open fun setupViews(bo: ActivityCardDeliveryAddressBinding) {
        // The base setup runs first, then the content and switch stay hidden until data arrives.
        super.initViews(bo)
        with(bo) {
            setContentVisible(false)
            optionSwitch.setVisibility(View.GONE)
            // Each listener keeps a reference to this activity to reach the companion handlers.
            this.expandToggle.setOnCheckedChangeListener(ExpandToggleListener(this@DeliveryAddressActivity))
            this.continueButton.setOnClickListener(ContinueClickListener(this@DeliveryAddressActivity))
            this.infoButton.setOnClickListener(InfoClickListener(this@DeliveryAddressActivity))
        }
    }

    /**
     * Shows a message dialog with title, message and button text from string resources, through
     * the same navigator and dispatch calls used elsewhere.
     */
    protected fun showMessageDialog() {
        val launcher = ScreenNavigator.LAUNCHER
        val navigator = ScreenNavigator.Launcher.dispatch(
            arrayOf<Any?>(launcher, this), 457363630, -457363630, System.identityHashCode(launcher)
        ) as ScreenNavigator
        val title = getString(CaptureValidationBubblePresenter_Factory.RemoteActionCompatParcelizer.getCryptoObject)
        val message = getString(CaptureValidationBubblePresenter_Factory.RemoteActionCompatParcelizer.getClientExecutor)
        val button = getString(CaptureValidationBubblePresenter_Factory.RemoteActionCompatParcelizer.getClientActivity)
        IntentBuilder.dispatch(
            arrayOf<Any?>(ScreenNavigator.messageDialog(navigator, title, message, button, null, true, false, true, 216)),
            -1674834824, 1674834826, System.currentTimeMillis().toInt()
        )
    }

    /**
     * Builds an OTP verification intent with the CARD_REGISTRATION_FROM_PRESENTMENT scope and adds
     * two extras whose keys are built by decodeString. It starts for result 137 so that
     * onActivityResult can handle a cancel.
     */
    private fun startRegistration(registration: CardRegistration) {
        val launcher = ScreenNavigator.LAUNCHER
        val builder = ScreenNavigator.otpVerification(
            ScreenNavigator.Launcher.dispatch(
                arrayOf<Any?>(launcher, this), 457363630, -457363630, System.identityHashCode(launcher)
            ) as ScreenNavigator,
            registration, OtpScope.CARD_REGISTRATION_FROM_PRESENTMENT, null, null, null, 28
        )
        val cs = charArrayOf()
        val os = arrayOfNulls<Any>(1)
        decodeString(9, 153, 18, cs, false, os)
        val builderWithExtras = builder.putExtra((os[0] as String).intern(), RegistrationExtras.from(registration))
        val cs1 = charArrayOf()
        val os1 = arrayOfNulls<Any>(1)
        decodeString(18, 152, 24, cs1, false, os1)
        (IntentBuilder.dispatch(
            arrayOf<Any?>(builderWithExtras, (os1[0] as String).intern(), registration.payload),
            334151375, -334151374, System.identityHashCode(builderWithExtras)
        ) as IntentBuilder).startForResult(137)
    }

    /**
     * Opens the home screen with NEW_TASK and CLEAR_TOP, then finishes so this screen leaves the
     * back stack.
     */
    private fun openHomeScreen() {
        val launcher = ScreenNavigator.LAUNCHER
        IntentBuilder.dispatch(
            arrayOf<Any?>(
                ScreenNavigator.home(
                    ScreenNavigator.Launcher.dispatch(
                        arrayOf<Any?>(launcher, this), 457363630, -457363630, System.identityHashCode(launcher)
                    ) as ScreenNavigator,
                    false
                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            ),
            -1674834824, 1674834826, System.currentTimeMillis().toInt()
        )
        finish()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
    }

    open fun loadData(bo: ActivityCardDeliveryAddressBinding) {
        super.initData(bo)
        setTitle(getScreenTitle())
        // The extra key's parameters come from the running app: shift is the package name length
        // minus 2, and length is that length plus 7. A 10-character package name gives shift 8 and
        // length 17.
        val shift = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.length - 2
        // offset is the code point of the third character of a string resource plus 56, so
        // changing that resource text changes the key.
        val offset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(ro.fenbeto.pay.R.string.loans_schedule_view_pdf_name).substring(2, 3).codePointAt(0) + 56
        val length = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.length + 7
        val cs = charArrayOf()
        val os = arrayOfNulls<Any>(1)
        decodeString(shift, offset, length, cs, false, os)
        (IntentExtras.parcelableExtra(
            intent,
            (os[0] as String).intern()
        ) as EligibleCardModel?)?.let {
            // The card is replaced only when the intent carries one. Delivery data is then
            // requested in the card's currency, or with an empty currency when there is no card.
            bo.card = it
        }
        ((viewModel as HiltWrapper_DefaultViewModelFactories_ActivityModule)).getDeliveryData(
            bo.card?.currency ?: ""
        )
    }

    /**
     * Rebuilds the key for the returned address on every call. Its 21-entry mask picks the
     * per-character method for each position.
     */
    private fun decodeName(): String {
        val os = arrayOfNulls<Any>(1)
        decodeMaskedString(
            intArrayOf(),
            byteArrayOf(1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 1, 0, 0, 1, 0, 0, 0, 0, 1, 0, 1),
            false,
            os
        )
        return (os[0] as String).intern()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

}
