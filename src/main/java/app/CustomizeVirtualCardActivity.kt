/*
 * Drives the screen where a user picks a virtual card design and a funding account, accepts the
 * terms and continues. The base class hands the binding to setupViews, which wires the terms
 * checkbox, the terms link and the continue button and asks the view model for designs and
 * accounts. Loaded data comes back through showData, which fills the design picker and the account
 * list and fades them in from their placeholders. Continue is enabled only while the terms box is
 * checked and an account is selected. A phone number in the data starts an OTP screen for request
 * 132, and its result opens the card screen and closes this one.
 */
package app

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.TouchDelegate
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ro.fenbeto.businessmodel.enrollment.model.OtpScope
import ro.fenbeto.pay.R
import java.lang.reflect.Method

/**
 * Extras keys are never written as literals; each is rebuilt at run time by decodeKey or
 * decodeString before it is looked up.
 */
class CustomizeVirtualCardActivity : BaseBindingActivity() {
    override val layoutId: Int
        get() = R.layout.activity_customize_virtual_card

    /**
     * Holds the latest terms checkbox state so the account adapter's selection callback can
     * combine it with its own selection state.
     */
    private var checkListenerFlag: Boolean = false
    /**
     * Assigned only in showData once accounts arrive; applyFlag and isLoading read it afterwards.
     */
    private lateinit var accountAdapter: AccountAdapter

    /**
     * The base class passes a generic binding, so it is cast to this screen's binding type here
     * and in every other handler.
     */
    override fun onBindingReady(work: BaseBinding) {
        setupViews(work as ActivityCustomizeVirtualCardBinding)
    }

    override fun onDataReceived(o: Any?, s: LoadState, work: BaseBinding) {
        showData(o as CustomizationData, s, work as ActivityCustomizeVirtualCardBinding)
    }

    override fun getToolbar(): Toolbar = (getBinding() as ActivityCustomizeVirtualCardBinding).toolbar

    /**
     * Runs once the binding exists and before any data is shown, so it only wires listeners and
     * starts loading through the view model.
     */
    fun setupViews(binding: ActivityCustomizeVirtualCardBinding) {
        binding.cardAnimation.setRepeatCount(-1)
        binding.setTitle(getString(R.string.add_virtual_card_select_account))

        // Every checkbox change passes through applyFlag, which stores the flag and recomputes
        // whether continue is allowed.
        binding.termsCheckBox.setOnCheckedChangeListener { _, flag ->
            onTermsChecked(this, binding, flag)
        }

        // The key and offset sum to 0, so dispatchCall picks readNavigation and the terms
        // container's whole area becomes a tap target for the checkbox.
        dispatchCall(
            arrayOf(this, binding.termsContainer as View, binding.termsCheckBox as View), -2132278850, 2132278850,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                .applicationContext.resources.getString(R.string.biometrics_reject_payment).substring(0, 1).length - 1918492218
        )

        // The terms link and the continue button are set up only when the intent carries extras.
        val arguments = this.intent.extras
        if (arguments != null) {
            val string = arguments.getString(
                decodeKey(
                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                        .applicationContext.packageName.codePointAt(10) - 101
                )
            )
            // Without that extra there is no link and the terms text stays plain.
            if (string != null) {
                val text = getString(R.string.add_virtual_card_terms_and_conditions)
                binding.setTermsLink(LinkText(text, string, 1))
                // LinkMovementMethod is what makes the link span inside termsText respond to taps.
                binding.termsText.movementMethod = LinkMovementMethod.getInstance()
            }

            // The continue button gets a ContinueClickAction that keeps the extras, the binding
            // and the activity for use when the button is tapped.
            ClickUtils.dispatch(
                arrayOf(binding.continueButton as View, ContinueClickAction(arguments, binding, this)),
                -1391037541, 1391037541, System.currentTimeMillis().toInt()
            )
        }

        val model = getViewModel() as VirtualCardViewModel
        val intent = this.intent
        // The design list travels in the intent; when it is absent, neither animations nor
        // backgrounds are requested.
        val list = IntentExtras.getListExtra(
            intent,
            decodeKey(
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                    .applicationContext.packageName.codePointAt(1) - 95
            )
        ) as List<CardDesign>?
        if (list != null) {
            model.getVirtualCardAnimations(list)
            model.getVirtualCardBackgrounds(list)
        }

        val bundle = this.intent.extras
        // A missing bundle or a missing value both give an empty phone string, so
        // getVirtualCardAccounts always gets a non-null argument.
        val phone = if (bundle != null) bundle.getString(
            decodeKey(
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                    .applicationContext.packageName.length + 18
            )
        ) ?: "" else ""
        model.getVirtualCardAccounts(phone)
    }

    /**
     * Decodes into a one-slot array and returns the interned result, so the same key text is
     * shared with any other copy of that string.
     */
    private fun decodeKey(length: Int): String {
        val chars = CharArray(0)
        val buffer = arrayOfNulls<Any>(1)
        decodeString(chars, length, buffer)
        return (buffer[0] as String).intern()
    }

    /**
     * Each section runs only when its part of the data is non-null, so one call can update
     * designs, accounts, the wallet or the OTP step on its own.
     */
    fun showData(header: CustomizationData, selection: LoadState, binding: ActivityCustomizeVirtualCardBinding) {
        val backgrounds = header.getBackgrounds()
        if (backgrounds != null) {
            val views = getBinding() as ActivityCustomizeVirtualCardBinding
            // More than one background flips the binding's multiple-backgrounds flag.
            views.setMultipleBackgrounds(backgrounds.size > 1)
            // The first background is applied straight away: a key plus offset of 1 routes to
            // attachNavigation, which shows that design's name. first() needs a non-empty list.
            dispatchCall(arrayOf(this, backgrounds.first()), 1338049091, -1338049090, System.identityHashCode(this))
            // Every later pick in the picker takes the same sum-1 route, so the name follows the
            // selection.
            views.designPicker.setBackgroundItems(backgrounds.toMutableList()) {
                dispatchCall(arrayOf(this, it), 1338049091, -1338049090, System.identityHashCode(this))
            }
            // A sum of 2 routes to writeDetails, which fades in the design views and refreshes the
            // loading flag.
            dispatchCall(arrayOf(this), 1097813164, -1097813162, System.identityHashCode(this))
        }

        val animations = CustomizationData.dispatch(
            arrayOf(header), -860954624, 860954624, System.identityHashCode(header)
        ) as List<CardDesign>?
        if (animations != null) {
            val views = getBinding() as ActivityCustomizeVirtualCardBinding
            // The picker callback and the call just below both show the picker's current
            // selection, so the preview is filled before the user picks anything.
            views.designPicker.setAnimationItems(animations.toMutableList()) {
                showDesign(views.designPicker.getSelectedItem())
            }
            showDesign(views.designPicker.getSelectedItem())
        }

        val accounts = header.getAccounts()
        if (accounts != null) {
            val views = getBinding() as ActivityCustomizeVirtualCardBinding
            // With zero or one account the toggle is hidden; 8 is View.GONE.
            if (accounts.size <= 1) {
                views.accountToggle.visibility = 8
            }
            val list = views.accountsList as RecyclerView
            val arguments = this.intent.extras
            // The phone extra defaults to an empty string, both when there are no extras and when
            // the key is missing.
            val phone = arguments?.let { args ->
                val buffer = arrayOfNulls<Any>(1)
                decodeString(CharArray(0), 29, buffer)
                args.getString((buffer[0] as String).intern())
            } ?: ""
            // The adapter reports whether a row is selected; continue is enabled only if that is
            // true and the terms box is checked.
            accountAdapter = AccountAdapter(accounts, phone) { hasSelection ->
                views.setCanContinue(hasSelection && checkListenerFlag)
            }
            // The toggle's listener comes from the adapter, so toggling acts on the adapter's own
            // state for this phone.
            views.accountToggle
                .setOnCheckedChangeListener(accountAdapter.createToggleListener(phone))
            list.adapter = accountAdapter
            list.layoutManager = LinearLayoutManager(this)
            // Fades the account card in and the placeholder out, then recomputes loading.
            revealAccounts()
        }

        // Wallet data clears the view model's view data and then requests the wallet phone number.
        if (header.getWallet() != null) {
            (getViewModel() as VirtualCardViewModel).clearViewData()
            (getViewModel() as VirtualCardViewModel).getWalletPhoneNumber()
        }

        val phoneNumber = header.getPhoneNumber()
        // A phone number starts OTP validation, which comes back through onActivityResult.
        if (phoneNumber != null) {
            requestOtp(phoneNumber)
        }
    }

    /**
     * Only LoadingRequest events toggle the spinner; other request types leave it as it is.
     */
    override fun onRequestStarted(result: RequestEvent) {
        if (result.getRequest() is LoadingRequest) {
            (getBinding() as ActivityCustomizeVirtualCardBinding).setLoading(true)
        }
    }

    override fun onRequestFinished(result: RequestEvent) {
        if (result.getRequest() is LoadingRequest) {
            (getBinding() as ActivityCustomizeVirtualCardBinding).setLoading(false)
        }
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // -1 is Activity.RESULT_OK, and 132 is the request code used by requestOtp, so only a
        // successful OTP result gets through.
        if (resultCode == -1 && requestCode == 132 && intent != null) {
            val buffer = arrayOfNulls<Any>(1)
            decodeString(CharArray(0), 18, buffer)
            val string = intent.getStringExtra((buffer[0] as String).intern())
            // The returned value is passed to openCard, which opens the card screen and closes
            // this activity.
            if (string != null) {
                openCard(string)
            }
        }
    }

    private fun showDesign(design: CardDesign?) {
        val views = getBinding() as ActivityCustomizeVirtualCardBinding
        views.setDesignName(design?.getName())
        val animation = views.cardAnimation
        // The animation JSON is converted to a string and loaded, then playback restarts from the
        // first frame so each pick shows the full animation.
        animation.setAnimationFromJson(design?.getAnimationJson().toString(), null)
        animation.playFromStart()
    }

    private fun revealAccounts() {
        val views = getBinding() as ActivityCustomizeVirtualCardBinding
        fadeView(views.accountsCard as View, 1.0f)
        fadeView(views.accountsPlaceholder as View, 0.0f)
        views.setLoading(isLoading())
    }

    /**
     * Starts a 500 ms alpha animation without changing visibility, so a faded-out view still takes
     * up its layout space.
     */
    private fun fadeView(view: View, alpha: Float) {
        view.animate().setDuration(500L).alpha(alpha)
    }

    /**
     * Returns true only while designs are present but accounts are not yet loaded; with no designs
     * it is false and the adapter is not read.
     */
    private fun isLoading(): Boolean {
        val hasDesigns = (getBinding() as ActivityCustomizeVirtualCardBinding).designPicker.hasItems()
        if (!hasDesigns) return false
        return !accountAdapter.isLoaded()
    }

    /**
     * The navigator built for this context opens the OTP screen with the virtual card phone
     * validation scope, and 132 ties its result to onActivityResult.
     */
    private fun requestOtp(s: String) {
        val factory = ScreenNavigator.FACTORY
        (ScreenNavigator.Factory.dispatch(
            arrayOf(factory, this as Context),
            457363630, -457363630, System.identityHashCode(factory)
        ) as ScreenNavigator)
            .otpScreen(s, OtpScope.VALIDATE_PHONE_VIRTUAL_CARD)
            .startForResult(132)
    }

    /**
     * Builds a card screen for the returned value, hands it to ScreenLauncher, then finishes so
     * back navigation skips this screen.
     */
    private fun openCard(s: String) {
        val factory = ScreenNavigator.FACTORY
        ScreenLauncher.dispatch(
            arrayOf<Any>(
                (ScreenNavigator.Factory.dispatch(
                    arrayOf(factory, this as Context),
                    457363630, -457363630, System.identityHashCode(factory)
                ) as ScreenNavigator)
                    .cardScreen(s)
            ),
            -1674834824, 1674834826, System.currentTimeMillis().toInt()
        )
        finish()
    }

    /**
     * These three wrappers reach the same handlers as the inline calls: sum 2 fades in designs,
     * sum 1 shows a design name, sum 0 extends the touch area.
     */
    private fun showDesignViews() {
        dispatchCall(arrayOf(this), 1097813164, -1097813162, System.identityHashCode(this))
    }

    private fun selectDesign(design: CardDesign?) {
        dispatchCall(arrayOf(this, design), 1338049091, -1338049090, System.identityHashCode(this))
    }

    private fun extendTouchArea(view: View, view1: View) {
        dispatchCall(
            arrayOf(this, view, view1), -2132278850, 2132278850,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                .applicationContext.resources.getString(R.string.biometrics_reject_payment).substring(0, 1).length - 1918492218
        )
    }

    companion object {
        private val encodedBytes = byteArrayOf()
        private const val KEY_SEED = 134

        /**
         * These four chars feed the two half-rounds of decodeString: the keys are mixed into the
         * shifted term and the arguments go to the reflected round method.
         */
        private val secondRoundKey = '\u0ffd'
        private val secondRoundArg = '\ud40e'
        private val firstRoundKey = '\ua645'
        private val firstRoundArg = '\u5d2c'

        // The handler is picked by the sum of the first two numbers; the third one does not change it.
        @JvmStatic
        fun dispatchCall(args: Array<Any?>, key: Int, offset: Int, hash: Int): Any? {
            // Worked sums: -2132278850 + 2132278850 = 0 goes to readNavigation, 1338049091 -
            // 1338049090 = 1 goes to attachNavigation, and 1097813164 - 1097813162 = 2 goes to
            // writeDetails.
            return when (key * 193 + offset * 193 + (hash.inv() or (key.inv() or offset).inv()) * -192 +
                    ((key.inv() or offset.inv()).inv() or (offset.inv() or hash.inv()).inv()) * -384 +
                    ((key.inv() or offset.inv() or hash).inv() or (offset.inv() or hash.inv() or key).inv() or
                            (key or offset or hash).inv()) * 192) {
                1 -> attachNavigation(args)
                2 -> writeDetails(args)
                else -> readNavigation(args)
            }
        }

        /**
         * Expects the activity at index 0 and a non-null CardDesign at index 1, and sets only the
         * displayed design name.
         */
        @JvmStatic
        private fun attachNavigation(args: Array<Any?>): Any? {
            val self = args[0] as CustomizeVirtualCardActivity
            val design = args[1] as CardDesign
            (self.getBinding() as ActivityCustomizeVirtualCardBinding).setDesignName(design.getName())
            return null
        }

        @JvmStatic
        private fun readNavigation(args: Array<Any?>): Any? {
            val self = args[0] as CustomizeVirtualCardActivity
            val main = args[1] as View
            val side = args[2] as View
            // Posting delays the work until the views have been laid out; before that the hit
            // rects would be empty.
            main.post { touchArea(main, side) }
            return null
        }

        /**
         * Fades the card animation, preview and picker in and both design placeholders out, then
         * sets loading from isLoading.
         */
        @JvmStatic
        private fun writeDetails(args: Array<Any?>): Any? {
            val self = args[0] as CustomizeVirtualCardActivity
            val views = self.getBinding() as ActivityCustomizeVirtualCardBinding
            self.fadeView(views.cardAnimation as View, 1.0f)
            self.fadeView(views.cardPreview as View, 1.0f)
            self.fadeView(views.designPicker as View, 1.0f)
            self.fadeView(views.designPlaceholder as View, 0.0f)
            self.fadeView(views.pickerPlaceholder as View, 0.0f)
            views.setLoading(self.isLoading())
            return null
        }

        // Lets taps anywhere on the parent reach the child view.
        @JvmStatic
        private fun touchArea(view: View, view2: View) {
            val left = Rect()
            val right = Rect()
            view.getHitRect(left)
            view2.getHitRect(right)
            // The delegate rectangle uses the parent's own coordinates, so its origin is 0,0 and
            // its size is the parent's width and height.
            right.left = 0
            right.top = 0
            right.right = left.width()
            right.bottom = left.height()
            view.touchDelegate = TouchDelegate(right, view2)
        }

        /**
         * Unchecking always disables continue; checking enables it only when the adapter has a
         * selected position other than -1.
         */
        @JvmStatic
        private fun applyFlag(self: CustomizeVirtualCardActivity, binding: ActivityCustomizeVirtualCardBinding, flag: Boolean) {
            self.checkListenerFlag = flag
            if (!flag) {
                binding.setCanContinue(false)
                return
            }
            binding.setCanContinue(self.accountAdapter.getSelectedPosition() != -1)
        }

        @JvmStatic
        fun onTermsChecked(self: CustomizeVirtualCardActivity, binding: ActivityCustomizeVirtualCardBinding, flag: Boolean) {
            applyFlag(self, binding, flag)
        }

        // Decodes a string in pairs of chars over 16 rounds; the round function is looked up by reflection.
        @JvmStatic
        private fun decodeString(smali: CharArray, length: Int, result: Array<Any?>) {
            // Works on pairs of chars, so the input length must be even; the loop relies on the
            // reflected call at the end of each pass to move holder.index on.
            val holder = DecodeState()
            val buffer = CharArray(smali.size)
            holder.index = 0
            val diff = CharArray(2)
            while (holder.index < smali.size) {
                diff[0] = smali[holder.index]
                diff[1] = smali[holder.index + 1]
                // Each pair gets 16 rounds, each with two half-rounds that update diff[1] and then
                // diff[0]; sum starts at 58224 and drops by 40503 after each round.
                var sum = 58224
                var idx = 0
                while (idx < 16) {
                    val c: Char = diff[1]
                    val mixed = (diff[0].code + sum) xor
                            ((diff[0].code shl 4) + (firstRoundKey.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                    val shifted = diff[0].code ushr 5
                    val roundArg = firstRoundArg
                    val charValue: Char = try {
                        // The reflected round method is looked up once and cached under its
                        // integer key, so later rounds and pairs reuse it.
                        var method = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, c.code, mixed, shifted, roundArg.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps errors in InvocationTargetException, so the underlying
                        // cause is rethrown when there is one.
                        throw e.cause ?: e
                    }
                    diff[1] = charValue
                    val c2: Char = diff[0]
                    val mixed2 = (diff[1].code + sum) xor
                            ((diff[1].code shl 4) + (secondRoundKey.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                    val shifted2 = diff[1].code ushr 5
                    val roundArg2 = secondRoundArg
                    val charValue2: Char = try {
                        var method = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, c2.code, mixed2, shifted2, roundArg2.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    diff[0] = charValue2
                    sum -= 40503
                    idx++
                }
                buffer[holder.index] = diff[0]
                buffer[holder.index + 1] = diff[1]
                try {
                    var method = ReflectionCache.methods.get(-1313859182)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                        val count: Byte = 0
                        val start: Byte = count
                        val name = arrayOfNulls<Any>(1)
                        buildString(count, start.toInt(), (start - 1).toByte(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, holder, holder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result keeps only the first length chars of the decoded buffer.
            result[0] = String(buffer, 0, length)
        }

        // Builds a string of count * 2 + 1 bytes from a running sum over the table.
        @JvmStatic
        private fun buildString(count: Byte, start: Int, offset: Byte, out: Array<Any?>) {
            // The table is read at offset + 5 onward, and each byte stored is the accumulator
            // before the next table byte is subtracted.
            val total = count * 2 + 1
            val table = encodedBytes
            var idx = offset + 4
            var accumulator = start * 2 + 72
            val running = ByteArray(total)
            var cursor: Int
            if (table == null) {
                accumulator = total + -accumulator
                cursor = 0
            } else {
                cursor = 0
            }
            while (true) {
                idx++
                val next = cursor + 1
                running[cursor] = accumulator.toByte()
                // With count 0 the total is 1, so one byte is written and the method returns
                // before reading the table.
                if (next == total) {
                    out[0] = String(running, Charsets.ISO_8859_1)
                    return
                }
                accumulator += -table[idx]
                cursor = next
            }
        }
    }

    /**
     * These lifecycle overrides only call the superclass and add no behaviour.
     */
    public override fun attachBaseContext(newBase: Context) {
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

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
    }
}
