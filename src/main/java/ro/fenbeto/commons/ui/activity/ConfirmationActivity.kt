/*
 * Shows a confirmation screen whose content and next destination come from extras on the launching
 * intent. Extra names are produced at runtime by the companion's decryptChars and decryptBytes
 * into a one-element array and interned before lookup. onCreate fills the binding through
 * handleIntent, onStart fades the texts in and after 3000 ms runs continueFlow, and the confirm
 * button, back press and an OK result for request 34 also lead to continueFlow. onStop, if it runs
 * before the 3000 ms mark, runs a reflective check that finishes the screen, sets
 * navigateHomeOnResume for onResume, or opens an auth screen for request 34.
 */
package ro.fenbeto.commons.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.appcompat.widget.Toolbar
import com.insidesecure.hce.MatrixHCEPaymentScheme
import ro.fenbeto.pay.R
import shared.ActivityConfirmationBinding
import shared.Analytics
import shared.BaseMvpActivity
import domain.BasePresenter
import shared.ConfirmationContract
import shared.ConfirmationFeedback
import shared.FlowType
import shared.HomeRoute
import shared.InjectedDependency
import shared.IntentBuilder
import shared.Navigator
import shared.ReflectionCache
import shared.SoundPlayer
import shared.StringCipherCursor
import shared.StringCipherState
import shared.WalletRoute
import java.lang.reflect.Method

/**
 * Works as the view side of ConfirmationContract; the presenter is injected into mPresenter and
 * handed to the base class through getPresenter.
 */
class ConfirmationActivity : BaseMvpActivity(),
    ConfirmationContract.View {

    /**
     * Set only in onStop, when its check passes, the skip extra is not true and the flow is P2P.
     * onResume then goes to the home route and finishes, and the 3000 ms callback skips
     * continueFlow while it is set.
     */
    private var navigateHomeOnResume = false

    /**
     * lateinit, so reading it before injection throws UninitializedPropertyAccessException;
     * getPresenter reaches it through confirmationPresenter.
     */
    @InjectedDependency
    lateinit var mPresenter: ConfirmationContract.Presenter

    /**
     * Set to true only by the 3000 ms callback in onStart and never reset, so once the screen has
     * been shown long enough onStop no longer runs its reflective check.
     */
    private var isDisplayTimeElapsed = false

    override fun getLayoutId(): Int {
        return R.layout.activity_confirmation
    }

    /**
     * When the flow extra is missing, getStringExtra returns null and isP2pFlow(null) returns
     * false, so the result is NONE.
     */
    override fun getFlowType(): FlowType {
        val flowKey = arrayOfNulls<Any>(1)
        // These five fixed arguments give the flow extra name; the same set appears in onStop,
        // continueFlow and navigateAfterConfirmation, so all of them read the same extra.
        decryptBytes(-1294426016, 95, -73, 0, 406965252, flowKey)
        return if (isP2pFlow(intent.getStringExtra((flowKey[0] as String).intern()))) {
            FlowType.P2P
        } else {
            FlowType.NONE
        }
    }

    /**
     * Together with the empty setUpToolbar, the screen has no toolbar.
     */
    override fun getToolbar(): Toolbar? {
        return null
    }

    /**
     * needsRestart comes from the base class; when it is true, nothing from the intent is read and
     * the app is restarted instead.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!needsRestart()) {
            (binding as ActivityConfirmationBinding).animationView.setAnimation("check.json")
            handleIntent(intent)
            // Runs only if handleIntent returned normally; an IllegalArgumentException thrown
            // there leaves onCreate before this point.
            showActionViewIfRequested()
        } else {
            // Calling overridePendingTransition(0, 0) both before and after finishAffinity
            // suppresses the exit animation, and finishAffinity also finishes activities below
            // this one in the task that share its affinity.
            overridePendingTransition(0, 0)
            finishAffinity()
            overridePendingTransition(0, 0)
            Navigator.FACTORY.restartApp(this)
        }
    }

    /**
     * Only request code 34 is handled. That code is the one onStop uses to start the auth screen,
     * so an OK result there resumes the normal continuation, and any other result leaves the
     * screen as it is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            34 -> if (resultCode == Activity.RESULT_OK) {
                continueFlow()
            }
        }
    }

    override fun setUpToolbar() {}

    /**
     * The cast throws ClassCastException if the injected presenter does not also extend
     * BasePresenter.
     */
    override fun getPresenter(): BasePresenter {
        return confirmationPresenter() as BasePresenter
    }

    protected fun confirmationPresenter(): ConfirmationContract.Presenter {
        return mPresenter
    }

    /**
     * Returns false for every menu id, whatever the id.
     */
    override fun isMenuEnabled(menuId: Int): Boolean {
        return false
    }

    override fun isBackNavigationEnabled(): Boolean {
        return false
    }

    public override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
    }

    /**
     * Every decryptBytes argument here is computed from the package name length or from characters
     * of string resources. Renaming the package or editing those resource texts changes the extra
     * name that is read. If the boolean extra is true, actionView is hidden and then shown again
     * on a later message-loop pass.
     */
    private fun showActionViewIfRequested() {
        val seed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.length - 1294425742
        // substring(7, 8) throws StringIndexOutOfBoundsException if the resource text is shorter
        // than 8 chars. The code point is widened by 2 and truncated to Short.
        val shift = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(R.string.pago_direct_claim_modal_title1).substring(7, 8).codePointAt(0) + 2).toShort()
        val offset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.length - 84
        // Takes the first char's code point minus 67 and keeps only its low byte.
        val mask = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(R.string.default_p2p_card_screen_confirm).substring(0, 4).codePointAt(0) - 67).toByte()
        // For a resource of at least 6 chars, substring(0, 6).length is 6, so the key is 6 +
        // 406965246 = 406965252, the same outputKey passed literally elsewhere.
        val outputKey = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(R.string.bt_pay_kids_select_theme_title).substring(0, 6).length + 406965246
        val revealKey = arrayOfNulls<Any>(1)
        decryptBytes(seed, shift, offset, mask, outputKey, revealKey)
        if (intent.getBooleanExtra((revealKey[0] as String).intern(), false)) {
            (binding as ActivityConfirmationBinding).actionView.visibility = View.INVISIBLE
            (binding as ActivityConfirmationBinding).actionView.postDelayed({
                val animation: Animation = AlphaAnimation(0.0f, 1.0f)
                // A zero duration makes the alpha change from 0 to 1 immediate.
                animation.duration = 0L
                (binding as ActivityConfirmationBinding).actionView.animation = animation
                (binding as ActivityConfirmationBinding).actionView.visibility = View.VISIBLE
            }, 0L)
        }
    }

    /**
     * Fills the binding from the intent. Rule: if the extra under requiredKey is present, the
     * string under checkedKey must be non-null, or IllegalArgumentException propagates out of
     * onCreate.
     */
    private fun handleIntent(intent: Intent) {
        val requiredKey = arrayOfNulls<Any>(1)
        // The key argument is derived from the third char of the package name plus 36763, so it
        // depends on the package id.
        decryptChars(
            charArrayOf(),
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.codePointAt(2) + 36763,
            requiredKey
        )
        if (intent.hasExtra((requiredKey[0] as String).intern())) {
            val checkedKey = arrayOfNulls<Any>(1)
            decryptChars(
                charArrayOf(),
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources
                    .getString(R.string.instant_payment_commission_normal_title).substring(0, 6).codePointAt(2) + 36695,
                checkedKey
            )
            if (intent.getStringExtra((checkedKey[0] as String).intern()) == null) {
                // Thrown without a message and not caught here, so a malformed intent stops
                // onCreate.
                throw IllegalArgumentException()
            }
        }

        val confirmationBinding = binding as ActivityConfirmationBinding
        val statusKey = arrayOfNulls<Any>(1)
        decryptChars(
            charArrayOf(),
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.codePointAt(4) + 36693,
            statusKey
        )
        // Set unconditionally; a missing extra passes null to the binding.
        confirmationBinding.setStatusMessage(intent.getStringExtra((statusKey[0] as String).intern()))

        val locationKey = arrayOfNulls<Any>(1)
        decryptChars(
            charArrayOf(),
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(R.string.activate_card_success_message).substring(7, 9).codePointAt(1) + 40487,
            locationKey
        )
        // The presence test and the value read use two separately decoded names.
        if (intent.hasExtra((locationKey[0] as String).intern())) {
            val locationValueKey = arrayOfNulls<Any>(1)
            decryptChars(
                charArrayOf(),
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.packageName.length + 40508,
                locationValueKey
            )
            (binding as ActivityConfirmationBinding)
                .setLocationDetails(intent.getStringExtra((locationValueKey[0] as String).intern()))
        }

        val amountSeed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.length - 1294426076
        val amountShift = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.length + 0).toShort()
        // substring(1, 2).length is 1, so the offset is 1 - 74 = -73, matching the literal offset
        // used in other decryptBytes calls.
        val amountOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(R.string.card_ready_for_payment).substring(1, 2).length - 74
        val amountMask = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.codePointAt(8) - 112).toByte()
        // substring(5, 6).length is 1, giving 1 + 406965251 = 406965252.
        val amountOutputKey = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(R.string.pago_import_step_2).substring(5, 6).length + 406965251
        val amountKey = arrayOfNulls<Any>(1)
        decryptBytes(amountSeed, amountShift, amountOffset, amountMask, amountOutputKey, amountKey)
        // The amount is bound only when this extra exists; onStart reveals amountView only when
        // binding.amount is non-null.
        if (intent.hasExtra((amountKey[0] as String).intern())) {
            val amountBinding = binding as ActivityConfirmationBinding
            // substring(0, 3).length is 3, so the seed is 3 - 1294426068 = -1294426065.
            val valueSeed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(R.string.update_contact_data_title).substring(0, 3).length - 1294426068
            val valueShift = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.codePointAt(10) - 110).toShort()
            // As with amountOffset, a one-char substring yields 1 - 74 = -73.
            val valueOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(R.string.pago_autocomplete_warning).substring(14, 15).length - 74
            val valueMask = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.length - 11).toByte()
            val valueOutputKey = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.codePointAt(7) + 406965206
            val amountValueKey = arrayOfNulls<Any>(1)
            decryptBytes(valueSeed, valueShift, valueOffset, valueMask, valueOutputKey, amountValueKey)
            amountBinding.setAmount(intent.getStringExtra((amountValueKey[0] as String).intern()))
        }

        // substring(0, 4).length is 4, so the key passed is 4 + 11919 = 11923.
        val schemeKey = arrayOfNulls<Any>(1)
        decryptChars(
            charArrayOf(),
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(R.string.pin_setup_confirm_button).substring(0, 4).length + 11919,
            schemeKey
        )
        if (intent.hasExtra((schemeKey[0] as String).intern())) {
            val schemeBinding = binding as ActivityConfirmationBinding
            val schemeValueKey = arrayOfNulls<Any>(1)
            decryptChars(
                charArrayOf(),
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources
                    .getString(R.string.pago_renomia_about).substring(0, 71).codePointAt(11) + 11838,
                schemeValueKey
            )
            // The cast is to a non-null type, so a missing value or a value of another
            // serializable type throws here.
            schemeBinding.setPaymentScheme(
                intent.getSerializableExtra((schemeValueKey[0] as String).intern()) as MatrixHCEPaymentScheme
            )
        }

        val soundFlagKey = arrayOfNulls<Any>(1)
        decryptChars(
            charArrayOf(),
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.codePointAt(0) + 51907,
            soundFlagKey
        )
        if (intent.hasExtra((soundFlagKey[0] as String).intern())) {
            val player = SoundPlayer.HOLDER.getInstance()
            val soundKey = arrayOfNulls<Any>(1)
            decryptChars(
                charArrayOf(),
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.packageName.codePointAt(10) + 51900,
                soundKey
            )
            // A missing name becomes the empty string; valueOf then throws
            // IllegalArgumentException, which is caught.
            val soundName = intent.getStringExtra((soundKey[0] as String).intern()) ?: ""
            val sound = try {
                SoundPlayer.Sound.valueOf(soundName)
            } catch (e: IllegalArgumentException) {
                null
            }
            // An unknown or missing sound name falls back to NO_SOUND instead of failing.
            player.setSound(sound ?: SoundPlayer.Sound.NO_SOUND)
        }
    }

    public override fun onPause() {
        super.onPause()
    }

    /**
     * Only acts after onStop has set navigateHomeOnResume; the screen then opens the home route
     * and finishes instead of staying visible.
     */
    public override fun onResume() {
        super.onResume()
        if (!navigateHomeOnResume) {
            return
        }
        val factory = Navigator.FACTORY
        // Gets the Navigator for this activity from the factory; the same call opens every
        // navigation chain in the class.
        val navigator = Navigator.Factory.dispatch(
            arrayOf<Any?>(factory, this), 457363630, -457363630, System.identityHashCode(factory)
        ) as Navigator
        val home = Navigator.dispatch(
            arrayOf<Any?>(navigator, HomeRoute.INSTANCE.route(), false, false, false, 14), 413401022, -413401016, 14
        ) as IntentBuilder
        // This dispatch with -1674834824 and 1674834826 is the last step of each navigation chain
        // here, called on the finished IntentBuilder.
        IntentBuilder.dispatch(arrayOf<Any?>(home), -1674834824, 1674834826, System.currentTimeMillis().toInt())
        finish()
    }

    /**
     * Posts two blocks each time the activity starts: one at 0 ms that reveals the texts and plays
     * feedback, and one at 3000 ms that marks the display time as elapsed and may continue.
     */
    public override fun onStart() {
        super.onStart()

        (binding as ActivityConfirmationBinding).titleView.postDelayed({
            // One animation instance is shared by all the revealed views.
            val animation: Animation = AlphaAnimation(0.0f, 1.0f)
            animation.duration = 0L
            (binding as ActivityConfirmationBinding).titleView.visibility = View.VISIBLE
            (binding as ActivityConfirmationBinding).subtitleView.visibility = View.VISIBLE
            (binding as ActivityConfirmationBinding).messageView.visibility = View.VISIBLE
            (binding as ActivityConfirmationBinding).titleView.animation = animation
            (binding as ActivityConfirmationBinding).subtitleView.animation = animation
            (binding as ActivityConfirmationBinding).messageView.animation = animation
            (binding as ActivityConfirmationBinding).titleView.animate()
            (binding as ActivityConfirmationBinding).subtitleView.animate()
            (binding as ActivityConfirmationBinding).messageView.animate()
            // Keeps amountView hidden when handleIntent bound no amount.
            if ((binding as ActivityConfirmationBinding).amount != null) {
                (binding as ActivityConfirmationBinding).amountView.visibility = View.VISIBLE
                (binding as ActivityConfirmationBinding).amountView.animation = animation
                (binding as ActivityConfirmationBinding).amountView.animate()
            }
            // Plays confirmation feedback each time the reveal block runs.
            ConfirmationFeedback.HOLDER.getInstance().play()
        }, 0L)

        // Continues automatically once the confirmation has been shown long enough.
        (binding as ActivityConfirmationBinding).animationView.postDelayed({
            // Set before the skip check, so onStop stops running its check even when the flow does
            // not continue automatically.
            isDisplayTimeElapsed = true
            val skipKey = arrayOfNulls<Any>(1)
            decryptBytes(-1294425731, 34, -73, 0, 406965252, skipKey)
            // Auto-continue needs the skip extra to be absent or false and no pending home
            // navigation from onStop.
            if (!intent.getBooleanExtra((skipKey[0] as String).intern(), false) && !navigateHomeOnResume) {
                continueFlow()
            }
        }, 3000L)
    }

    /**
     * When stopped before the 3000 ms mark, runs a reflective check on a static field of a class
     * loaded through ReflectionCache. If the sound extra is present, it ends with a SoundPlayer
     * dispatch.
     */
    public override fun onStop() {
        super.onStop()
        if (!isDisplayTimeElapsed) {
            val holder = (ReflectionCache.loadClass('\u0000', 3360, 30) as Class<*>)
                .getField("IconCompatParcelizer").get(null)
            val isExpectedState = try {
                // Methods are cached in ReflectionCache.methods under fixed int keys. On a miss
                // the method is resolved and stored, so each lookup reflects at most once per key.
                var first = ReflectionCache.methods[1846808193]
                if (first == null) {
                    first = (ReflectionCache.loadClass('\u0000', 3390, 54) as Class<*>)
                        .getMethod("ActivityViewModelLazyKt")
                    ReflectionCache.methods[1846808193] = first
                }
                val inner = (first as Method).invoke(holder)
                var second = ReflectionCache.methods[1251409715]
                if (second == null) {
                    second = (ReflectionCache.loadClass('\u0000', 3360, 30) as Class<*>)
                        .getMethod("ActivityViewModelLazyKt")
                    ReflectionCache.methods[1251409715] = second
                }
                ((second as Method).invoke(inner) as Int) == 140
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions in InvocationTargetException, so the cause is
                // rethrown to surface the original error.
                throw e.cause ?: e
            }
            // When the check passes and the skip extra is not true, P2P flows defer to onResume
            // and other flows finish at once.
            if (isExpectedState) {
                val flowKey = arrayOfNulls<Any>(1)
                decryptBytes(-1294426016, 95, -73, 0, 406965252, flowKey)
                val flow = intent.getStringExtra((flowKey[0] as String).intern())
                val skipKey = arrayOfNulls<Any>(1)
                decryptBytes(-1294425731, 34, -73, 0, 406965252, skipKey)
                if (!intent.getBooleanExtra((skipKey[0] as String).intern(), false)) {
                    if (isP2pFlow(flow)) {
                        navigateHomeOnResume = true
                    } else {
                        finish()
                    }
                }
            } else {
                // When the check fails, opens the auth screen with a boolean extra set to true for
                // request 34; onActivityResult continues the flow on RESULT_OK.
                val factory = Navigator.FACTORY
                val builder = Navigator.authScreen(
                    Navigator.Factory.dispatch(
                        arrayOf<Any?>(factory, this), 457363630, -457363630, System.identityHashCode(factory)
                    ) as Navigator
                )
                val extraKey = arrayOfNulls<Any>(1)
                decryptChars(charArrayOf(), 5087, extraKey)
                builder.putExtra((extraKey[0] as String).intern(), true).startForResult(34)
            }
        }
        val soundKey = arrayOfNulls<Any>(1)
        decryptChars(charArrayOf(), 52021, soundKey)
        // The sound extra name is decoded from a literal key here, while handleIntent derives its
        // key from the package name.
        if (intent.hasExtra((soundKey[0] as String).intern())) {
            val player = SoundPlayer.HOLDER.getInstance()
            SoundPlayer.dispatch(arrayOf<Any?>(player), 853381884, -853381884, System.identityHashCode(player))
        }
    }

    /**
     * The base implementation runs first, then the flow continues as if confirmed.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        continueFlow()
    }

    /**
     * Does the same as the back press and the OK result.
     */
    fun onConfirmButtonClicked(v: View) {
        continueFlow()
    }

    /**
     * Picks the next step in this order: flow set and no next screen, then a next screen, then the
     * first and second boolean flags, then the presence of the main flag, and otherwise closing
     * with a result. Missing extras become the empty string, so only emptiness matters. Example:
     * flow "x" with no next screen goes to navigateAfterConfirmation, while flow "" with next "y"
     * calls openScreen("y", "").
     */
    private fun continueFlow() {
        val nextKey = arrayOfNulls<Any>(1)
        // The same key is decoded twice, once for hasExtra and once for the read.
        decryptChars(charArrayOf(), 28619, nextKey)
        val nextScreen = if (intent.hasExtra((nextKey[0] as String).intern())) {
            val nextValueKey = arrayOfNulls<Any>(1)
            decryptChars(charArrayOf(), 28619, nextValueKey)
            intent.getStringExtra((nextValueKey[0] as String).intern()) ?: ""
        } else {
            ""
        }
        val flowKey = arrayOfNulls<Any>(1)
        decryptBytes(-1294426016, 95, -73, 0, 406965252, flowKey)
        val flow = if (intent.hasExtra((flowKey[0] as String).intern())) {
            val flowValueKey = arrayOfNulls<Any>(1)
            decryptBytes(-1294426016, 95, -73, 0, 406965252, flowValueKey)
            intent.getStringExtra((flowValueKey[0] as String).intern()) ?: ""
        } else {
            ""
        }
        if (flow.isNotEmpty() && nextScreen.isEmpty()) {
            val category = arrayOfNulls<Any>(1)
            // All four analytics events use this category argument set; only the action argument
            // changes between them.
            decryptBytes(-1294425995, 67, -73, 0, 406965231, category)
            val categoryName = (category[0] as String).intern()
            val action = arrayOfNulls<Any>(1)
            decryptBytes(-1294425988, 8, -73, 0, 406965222, action)
            Analytics.INSTANCE.logEvent(categoryName, (action[0] as String).intern())
            navigateAfterConfirmation()
            return
        }
        if (nextScreen.isNotEmpty()) {
            openScreen(nextScreen, flow)
        } else {
            val firstFlagKey = arrayOfNulls<Any>(1)
            decryptBytes(-1294425959, -92, -73, 0, 406965261, firstFlagKey)
            // A flag that is present but false falls through to the next check instead of stopping
            // here.
            if (intent.hasExtra((firstFlagKey[0] as String).intern())) {
                val firstFlagValueKey = arrayOfNulls<Any>(1)
                decryptBytes(-1294425959, -92, -73, 0, 406965261, firstFlagValueKey)
                if (intent.getBooleanExtra((firstFlagValueKey[0] as String).intern(), false)) {
                    val category = arrayOfNulls<Any>(1)
                    decryptBytes(-1294425995, 67, -73, 0, 406965231, category)
                    val categoryName = (category[0] as String).intern()
                    val action = arrayOfNulls<Any>(1)
                    decryptBytes(-1294425927, -33, -73, 0, 406965222, action)
                    Analytics.INSTANCE.logEvent(categoryName, (action[0] as String).intern())
                    openMainScreen()
                    return
                }
            }
            val secondFlagKey = arrayOfNulls<Any>(1)
            decryptChars(charArrayOf(), 29683, secondFlagKey)
            if (intent.hasExtra((secondFlagKey[0] as String).intern())) {
                val secondFlagValueKey = arrayOfNulls<Any>(1)
                decryptChars(charArrayOf(), 29683, secondFlagValueKey)
                if (intent.getBooleanExtra((secondFlagValueKey[0] as String).intern(), false)) {
                    val category = arrayOfNulls<Any>(1)
                    decryptBytes(-1294425995, 67, -73, 0, 406965231, category)
                    val categoryName = (category[0] as String).intern()
                    val action = arrayOfNulls<Any>(1)
                    decryptChars(charArrayOf(), 55987, action)
                    Analytics.INSTANCE.logEvent(categoryName, (action[0] as String).intern())
                    openMainScreen()
                    return
                }
            }
            val mainFlagKey = arrayOfNulls<Any>(1)
            decryptBytes(-1294425905, -100, -73, 0, 406965252, mainFlagKey)
            // Only the presence of this extra is tested; its value is never read.
            if (intent.hasExtra((mainFlagKey[0] as String).intern())) {
                openMainScreenWithFlag()
            } else {
                val category = arrayOfNulls<Any>(1)
                decryptBytes(-1294425995, 67, -73, 0, 406965231, category)
                val categoryName = (category[0] as String).intern()
                val action = arrayOfNulls<Any>(1)
                decryptChars(charArrayOf(), 42641, action)
                Analytics.INSTANCE.logEvent(categoryName, (action[0] as String).intern())
                // -1 equals Activity.RESULT_OK, so the caller sees a successful result.
                closeActivityWithResult(-1)
            }
        }
    }

    /**
     * Non-empty target extra with a P2P flow opens the flow screen and finishes. Otherwise P2P
     * goes home, a flow equal to the wallet key opens the wallet route, and any other non-null
     * flow opens its screen carrying this intent's extras. A null, non-P2P flow only finishes.
     */
    private fun navigateAfterConfirmation() {
        val flowKey = arrayOfNulls<Any>(1)
        decryptBytes(-1294426016, 95, -73, 0, 406965252, flowKey)
        val flow = intent.getStringExtra((flowKey[0] as String).intern())
        val targetKey = arrayOfNulls<Any>(1)
        decryptBytes(-1294425882, 45, -73, 0, 406965227, targetKey)
        if (intent.hasExtra((targetKey[0] as String).intern())) {
            val targetValueKey = arrayOfNulls<Any>(1)
            decryptBytes(-1294425882, 45, -73, 0, 406965227, targetValueKey)
            // TextUtils.isEmpty is true for both null and "", so a present but empty target falls
            // through to the branches below.
            if (!TextUtils.isEmpty(intent.getStringExtra((targetValueKey[0] as String).intern())) && isP2pFlow(flow)) {
                if (flow != null) {
                    val factory = Navigator.FACTORY
                    val navigator = Navigator.Factory.dispatch(
                        arrayOf<Any?>(factory, this), 457363630, -457363630, System.identityHashCode(factory)
                    ) as Navigator
                    // Builds the screen named by the flow string itself; the -1326221130 dispatch
                    // that follows is the same preparation step openScreen applies.
                    val screen = Navigator.dispatch(
                        arrayOf<Any?>(navigator, flow), -1560436910, 1560436926, System.identityHashCode(navigator)
                    ) as IntentBuilder
                    val prepared = IntentBuilder.dispatch(
                        arrayOf<Any?>(screen), -1326221130, 1326221134, System.identityHashCode(screen)
                    ) as IntentBuilder
                    IntentBuilder.dispatch(
                        arrayOf<Any?>(prepared.addFlags(603979776)), -1674834824, 1674834826,
                        System.currentTimeMillis().toInt()
                    )
                }
                finish()
                return
            }
        }
        if (isP2pFlow(flow)) {
            val factory = Navigator.FACTORY
            val navigator = Navigator.Factory.dispatch(
                arrayOf<Any?>(factory, this), 457363630, -457363630, System.identityHashCode(factory)
            ) as Navigator
            val home = Navigator.dispatch(
                arrayOf<Any?>(navigator, HomeRoute.INSTANCE.route(), false, false, false, 14), 413401022, -413401016, 14
            ) as IntentBuilder
            IntentBuilder.dispatch(arrayOf<Any?>(home), -1674834824, 1674834826, System.currentTimeMillis().toInt())
        } else {
            val walletKey = arrayOfNulls<Any>(1)
            decryptBytes(-1294425808, 66, -73, 0, 406965249, walletKey)
            if (flow == (walletKey[0] as String).intern()) {
                val factory = Navigator.FACTORY
                val navigator = Navigator.Factory.dispatch(
                    arrayOf<Any?>(factory, this), 457363630, -457363630, System.identityHashCode(factory)
                ) as Navigator
                val wallet = Navigator.dispatch(
                    arrayOf<Any?>(navigator, WalletRoute.INSTANCE.route(), false, false, false, 14), 413401022,
                    -413401016, 14
                ) as IntentBuilder
                IntentBuilder.dispatch(arrayOf<Any?>(wallet), -1674834824, 1674834826, System.currentTimeMillis().toInt())
            } else if (flow != null) {
                val factory = Navigator.FACTORY
                val navigator = Navigator.Factory.dispatch(
                    arrayOf<Any?>(factory, this), 457363630, -457363630, System.identityHashCode(factory)
                ) as Navigator
                val screen = Navigator.dispatch(
                    arrayOf<Any?>(navigator, flow), -1560436910, 1560436926, System.identityHashCode(navigator)
                ) as IntentBuilder
                val prepared = IntentBuilder.dispatch(
                    arrayOf<Any?>(screen), -1326221130, 1326221134, System.identityHashCode(screen)
                ) as IntentBuilder
                // extras may be null when the intent has none, and null is passed on as is.
                val extras = intent?.extras
                val withExtras = (IntentBuilder.dispatch(
                    arrayOf<Any?>(prepared, extras), -1390584318, 1390584321, System.identityHashCode(prepared)
                ) as IntentBuilder).addFlags(603979776)
                val firstKey = arrayOfNulls<Any>(1)
                decryptChars(charArrayOf(), 15907, firstKey)
                val firstName = (firstKey[0] as String).intern()
                val firstCheckKey = arrayOfNulls<Any>(1)
                decryptChars(charArrayOf(), 15907, firstCheckKey)
                // Forwards whether the extra was present as a boolean under the same name, not the
                // extra's original value.
                val withFirst = withExtras.putExtra(firstName, intent.hasExtra((firstCheckKey[0] as String).intern()))
                val secondCheckKey = arrayOfNulls<Any>(1)
                decryptBytes(-1294425749, -13, -73, 0, 406965252, secondCheckKey)
                // Presence of the second extra is forwarded the same way, under its own name.
                val hasSecond = intent.hasExtra((secondCheckKey[0] as String).intern())
                val secondKey = arrayOfNulls<Any>(1)
                decryptBytes(-1294425749, -13, -73, 0, 406965252, secondKey)
                IntentBuilder.dispatch(
                    arrayOf<Any?>(withFirst.putExtra((secondKey[0] as String).intern(), hasSecond)), -1674834824,
                    1674834826, System.currentTimeMillis().toInt()
                )
            }
        }
        // Reached by every branch except the early return above, so this screen closes after
        // starting the next one.
        finish()
    }

    /**
     * Compares flow with a key built from the package name and resource texts. On a match the
     * screen goes through screenIntent; otherwise it is treated as a route via the same
     * Navigator.dispatch used for the home and wallet routes. Both paths add the same flags,
     * prepare, and dispatch twice.
     */
    private fun openScreen(screen: String, flow: String) {
        val seed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.codePointAt(6) - 1294426144
        val shift = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(R.string.offer_expired).substring(0, 2).codePointAt(0) - 10).toShort()
        // substring(11, 16).length is 5, so the offset is 5 - 78 = -73, as in the literal calls.
        val offset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(R.string.shared_savings_drop_down_subtitle).substring(11, 16).length - 78
        val mask = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(R.string.pin_setup_forgot_pin_info_screen_title).substring(21, 22).codePointAt(0) - 114).toByte()
        val outputKey = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.length + 406965238
        val flowKey = arrayOfNulls<Any>(1)
        decryptBytes(seed, shift, offset, mask, outputKey, flowKey)
        val factory = Navigator.FACTORY
        if (flow == (flowKey[0] as String).intern()) {
            val builder = (Navigator.Factory.dispatch(
                arrayOf<Any?>(factory, this), 457363630, -457363630, System.identityHashCode(factory)
            ) as Navigator).screenIntent(screen).addFlags(603979776).prepare()
            IntentBuilder.dispatch(
                arrayOf<Any?>(
                    IntentBuilder.dispatch(arrayOf<Any?>(builder), -1326221130, 1326221134, System.identityHashCode(builder))
                        as IntentBuilder
                ), -1674834824, 1674834826, System.currentTimeMillis().toInt()
            )
        } else {
            val navigator = Navigator.Factory.dispatch(
                arrayOf<Any?>(factory, this), 457363630, -457363630, System.identityHashCode(factory)
            ) as Navigator
            val builder = (Navigator.dispatch(
                arrayOf<Any?>(navigator, screen, false, false, false, 14), 413401022, -413401016, 14
            ) as IntentBuilder).addFlags(603979776).prepare()
            IntentBuilder.dispatch(
                arrayOf<Any?>(
                    IntentBuilder.dispatch(arrayOf<Any?>(builder), -1326221130, 1326221134, System.identityHashCode(builder))
                        as IntentBuilder
                ), -1674834824, 1674834826, System.currentTimeMillis().toInt()
            )
        }
    }

    /**
     * True when flow equals any of three decoded values. The decoded values are non-null strings,
     * so a null flow returns false.
     */
    private fun isP2pFlow(flow: String?): Boolean {
        val first = arrayOfNulls<Any>(1)
        decryptChars(charArrayOf(), 31267, first)
        if (flow == (first[0] as String).intern()) {
            return true
        }
        val second = arrayOfNulls<Any>(1)
        decryptChars(charArrayOf(), 65179, second)
        if (flow == (second[0] as String).intern()) {
            return true
        }
        val third = arrayOfNulls<Any>(1)
        decryptBytes(-1294426103, 2, -73, 0, 406965249, third)
        return flow == (third[0] as String).intern()
    }

    /**
     * Always forwards the boolean flag, using false when it is absent, and forwards the two string
     * extras only when present. It then dispatches and finishes.
     */
    private fun openMainScreen() {
        val factory = Navigator.FACTORY
        val builder = Navigator.mainScreen(
            Navigator.Factory.dispatch(
                arrayOf<Any?>(factory, this), 457363630, -457363630, System.identityHashCode(factory)
            ) as Navigator, false
        )
        // This flags value is shared with openMainScreenWithFlag, while the flow-screen paths use
        // 603979776.
        builder.addFlags(335544320)
        val targetKey = arrayOfNulls<Any>(1)
        decryptBytes(-1294425882, 45, -73, 0, 406965227, targetKey)
        // The same decoded name is used for the presence test, the forwarded name and the value
        // read, so the extra keeps its name.
        if (intent.hasExtra((targetKey[0] as String).intern())) {
            val nameKey = arrayOfNulls<Any>(1)
            decryptBytes(-1294425882, 45, -73, 0, 406965227, nameKey)
            val name = (nameKey[0] as String).intern()
            val valueKey = arrayOfNulls<Any>(1)
            decryptBytes(-1294425882, 45, -73, 0, 406965227, valueKey)
            IntentBuilder.dispatch(
                arrayOf<Any?>(builder, name, intent.getStringExtra((valueKey[0] as String).intern())), 334151375,
                -334151374, System.identityHashCode(builder)
            )
        }
        val flagKey = arrayOfNulls<Any>(1)
        decryptChars(charArrayOf(), 39079, flagKey)
        val flagName = (flagKey[0] as String).intern()
        val flagValueKey = arrayOfNulls<Any>(1)
        decryptChars(charArrayOf(), 39079, flagValueKey)
        builder.putExtra(flagName, intent.getBooleanExtra((flagValueKey[0] as String).intern(), false))
        val extraKey = arrayOfNulls<Any>(1)
        decryptBytes(-1294425867, -108, -73, 0, 406965262, extraKey)
        if (intent.hasExtra((extraKey[0] as String).intern())) {
            val valueKey = arrayOfNulls<Any>(1)
            decryptBytes(-1294425867, -108, -73, 0, 406965262, valueKey)
            val value = intent.getStringExtra((valueKey[0] as String).intern())
            val nameKey = arrayOfNulls<Any>(1)
            decryptBytes(-1294425867, -108, -73, 0, 406965262, nameKey)
            IntentBuilder.dispatch(
                arrayOf<Any?>(builder, (nameKey[0] as String).intern(), value), 334151375, -334151374,
                System.identityHashCode(builder)
            )
        }
        IntentBuilder.dispatch(arrayOf<Any?>(builder), -1674834824, 1674834826, System.currentTimeMillis().toInt())
        finish()
    }

    /**
     * Opens the main screen with one boolean extra set to true, without forwarding anything from
     * this intent, and finishes.
     */
    private fun openMainScreenWithFlag() {
        val factory = Navigator.FACTORY
        val builder = Navigator.mainScreen(
            Navigator.Factory.dispatch(
                arrayOf<Any?>(factory, this), 457363630, -457363630, System.identityHashCode(factory)
            ) as Navigator, false
        )
        val flagKey = arrayOfNulls<Any>(1)
        decryptBytes(-1294425845, 73, -73, 0, 406965252, flagKey)
        IntentBuilder.dispatch(
            arrayOf<Any?>(builder.putExtra((flagKey[0] as String).intern(), true).addFlags(335544320)), -1674834824,
            1674834826, System.currentTimeMillis().toInt()
        )
        finish()
    }

    /**
     * Static inputs shared by the decoders: charKey feeds decryptChars, while byteOffset,
     * byteShift, byteSeed and the two tables feed decryptBytes. All are var but none is reassigned
     * in this class.
     */
    companion object {
        private val NAME_BYTES = byteArrayOf()
        private const val NAME_SEED = 201

        private var charKey: Long = -6696331698093813076L
        private var byteOffset: Int = -1200000855
        private var byteShift: Int = -178376938
        private var byteSeed: Int = 316676927
        /**
         * A non-null encryptedBytes selects the byte path in decryptBytes; encryptedShorts is read
         * only when it is null.
         */
        private var encryptedBytes: ByteArray? = byteArrayOf()
        private var encryptedShorts: ShortArray? = null

        // Decodes an encoded string constant into out[0].
        private fun decryptChars(chars: CharArray, key: Int, out: Array<Any?>) {
            // Each character goes through a cached reflective call that turns the char code and
            // the state into a Long, which is then XORed with charKey and a fixed mask.
            val state = StringCipherState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            // state.index is never incremented in Kotlin here; the loops end only because the
            // reflective call cached under -1754542114 advances the state.
            while (state.index < chars.size) {
                // The index is captured before the call that advances the state, so the value is
                // stored at the current slot.
                val position = state.index
                val value = try {
                    var method = ReflectionCache.methods[1402162071]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods[1402162071] = method
                    }
                    (method as Method).invoke(null, chars[state.index].code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = value xor (charKey xor 0xee1ef0123c7519ceUL.toLong())
                try {
                    var method = ReflectionCache.methods[-1754542114]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1754542114] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = CharArray(values.size)
            state.index = 0
            while (state.index < chars.size) {
                // toInt().toChar() keeps only the low 16 bits of each decoded Long.
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methods[-1754542114]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1754542114] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }

        // Decodes an encoded string constant into out[0].
        private fun decryptBytes(seed: Int, shift: Short, offset: Int, mask: Byte, outputKey: Int, out: Array<Any?>) {
            val cursor = StringCipherCursor()
            val builder = StringBuilder()
            val shiftKey = byteShift
            // A reflective call on offset and byteShift gives the length, and -1 selects the
            // indexed path, which reads the length from the table instead.
            var length = try {
                var method = ReflectionCache.methods[-2013912985]
                if (method == null) {
                    val cls = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val first: Byte = 0
                    val second: Byte = first
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first.toInt(), second.toShort(), second.toInt(), name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[-2013912985] = method
                }
                (method as Method).invoke(null, offset, shiftKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The indexed path also shifts the start position by one.
            val isIndexed = length == -1
            if (isIndexed) {
                var table = encryptedBytes
                if (table != null) {
                    val decoded = ByteArray(table.size)
                    for (index in table.indices) {
                        decoded[index] = try {
                            var method = ReflectionCache.methods[26780931]
                            if (method == null) {
                                val cls = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val first = (NAME_SEED and 7).toByte()
                                val second = (first - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first.toInt(), second.toShort(), second.toInt(), name)
                                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods[26780931] = method
                            }
                            (method as Method).invoke(null, table[index].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    table = decoded
                }
                // Without a byte table the length comes from encryptedShorts, at an index built
                // from the decoded byteOffset plus seed.
                length = if (table != null) {
                    val bytes = encryptedBytes!!
                    val position = try {
                        var method = ReflectionCache.methods[-2013912985]
                        if (method == null) {
                            val cls = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val first: Byte = 0
                            val second: Byte = first
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toInt(), second.toShort(), second.toInt(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[-2013912985] = method
                        }
                        (method as Method).invoke(null, seed, byteOffset) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((bytes[position].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                        (byteShift.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                } else {
                    ((encryptedShorts!![(byteOffset.toLong() xor 0x264559edf55e2f5eL).toInt() + seed].toLong()
                        xor 0x264559edf55e2f5eL).toInt().toShort() +
                        (byteShift.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less appends no characters.
            if (length > 0) {
                // Reading starts at seed + length - 2 plus the decoded byteOffset, and the
                // position moves down by one per character.
                val start = seed + length - 2
                val base = (byteOffset.toLong() xor 0x264559edf55e2f5eL).toInt() + start
                cursor.position = (if (isIndexed) 1 else 0) + base
                val cipherSeed = byteSeed
                // This reflective call, taking cursor, outputKey and byteSeed, produces the first
                // character in cursor.current and returns the builder.
                val result = try {
                    var method = ReflectionCache.methods[-225920088]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val first = NAME_BYTES.size.toByte()
                        val second = (first - 4).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toInt(), second.toShort(), second.toInt(), name)
                        method = cls.getMethod(
                            name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Any::class.java
                        )
                        ReflectionCache.methods[-225920088] = method
                    }
                    (method as Method).invoke(null, cursor, outputKey, cipherSeed, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(cursor.current)
                cursor.previous = cursor.current
                var table = encryptedBytes
                if (table != null) {
                    val decoded = ByteArray(table.size)
                    for (index in table.indices) {
                        decoded[index] = (table[index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                    }
                    table = decoded
                }
                // The decoded copy only decides whether bytes or shorts are read; the loop decodes
                // each entry again inline.
                val useBytes = table != null
                cursor.count = 1
                // count starts at 1, so the loop adds length - 1 characters after the first. With
                // length 3, one plus two gives three characters.
                while (cursor.count < length) {
                    cursor.current = if (useBytes) {
                        ((((encryptedBytes!![cursor.position--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() + shift)
                            .toByte().toInt() xor mask.toInt()) + cursor.previous.code).toChar()
                    } else {
                        ((((encryptedShorts!![cursor.position--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort() + shift)
                            .toShort().toInt() xor mask.toInt()) + cursor.previous.code).toChar()
                    }
                    builder.append(cursor.current)
                    cursor.previous = cursor.current
                    cursor.count++
                }
            }
            out[0] = builder.toString()
        }

        // Builds the name of a reflectively resolved method into out[0].
        private fun decodeName(base: Int, start: Short, size: Int, out: Array<Any?>) {
            var index = start * 2 + 4
            // With size 0, as at both call sites, the length is 1 and the loop returns after the
            // first byte without reading NAME_BYTES. At the call in the indexed path, base is 201
            // and 7 = 1.
            val length = size * 3 + 1
            val source = NAME_BYTES
            var value = base * 2 + 102
            val result = ByteArray(length)
            var position = 0
            if (source == null) {
                index++
                value = length - value
            }
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                if (next == length) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name has as many chars
                    // as bytes.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val step = source[index]
                index++
                value += -step
                position = next
            }
        }
    }
}
