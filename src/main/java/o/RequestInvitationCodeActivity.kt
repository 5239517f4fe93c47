/*
 * Runs a screen that shows a reward code and related text, and lets the user start a lock-screen
 * check, request a sign-up link to share, copy the reward code or open detail items. A view-model
 * base activity calls setupViews once and then render for each RequestInvitationState. setupViews
 * wires the listeners and asks the view model for the reward code and reward info, and render
 * applies whatever the state carries. Launches go through launchForResult, and onActivityResult
 * either closes the screen or shows an error dialog. The companion sets its key fields in its init
 * block before its string-building helpers can run, and those helpers fill a one-element output
 * array.
 */
package o

import app.ViewExtensions

import shared.IndexCounter
import common.NavigationRequest

import shared.Navigator

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import java.lang.reflect.Method
import ro.fenbeto.feature_invite_a_friend.ui.viewmodel.InviteFriendsViewModel
import ro.fenbeto.pay.R

class RequestInvitationCodeActivity :
    BaseViewModelActivity<ActivityRequestInvitationCodeBinding, InviteFriendsViewModel, RequestInvitationState>() {

    /**
     * Set only by render when the state carries details and never cleared there, so a later state
     * without details keeps the earlier list; while it is null, onInfoClicked does nothing.
     */
    private var infoItems: List<String>? = null

    override fun onLaunchRequested(request: LaunchRequest) {
        // Passes the caller's own code through; launchForResult keeps any value other than -1
        // unchanged.
        launchForResult(request.requestCode)
    }

    override fun onDefaultLaunchRequested(request: LaunchRequest) {
        // Passes -1 so launchForResult substitutes 13, the one code onActivityResult handles
        // specially.
        launchForResult(-1)
    }

    override fun getToolbar(): Toolbar = getBinding().toolbar

    override fun getLayoutId(): Int = R.layout.activity_request_invitation_code

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only code 13 is inspected further; a result for any other request code finishes the
        // activity, whatever its result code.
        if (requestCode == 13) {
            if (resultCode == RESULT_OK) {
                finish()
                return
            }

            // A failed result that carries no intent leaves the screen open and shows nothing.
            data ?: return

            // The extra's key is built by decodeString into slot 0 and interned before the lookup;
            // if the extra is absent, no dialog appears.
            val messageKey = arrayOfNulls<Any>(1)
            decodeString(byteArrayOf(), intArrayOf(), false, messageKey)
            data.getStringExtra((messageKey[0] as String).intern())?.let { message ->
                (getDialogManager() as DialogManager).showDialog(
                    R.string.oops,
                    message = message,
                    positiveButtonRes = R.string.ok
                )
            }
        } else {
            finish()
        }
    }

    private fun onPremiumCheckLockScreen() {
        getLockScreenHelper().checkSecureLockScreen()
    }

    private fun requestSignUpLink() {
        getViewModel().getSignUpLink()
    }

    private fun onRequestCodeClicked(view: View) {
        // The view is handed to the helper before the action, and write() sits in finally so it
        // runs even if the lock-screen check throws; onShareLinkClicked uses the same pairing.
        RcaActivityViewModelloadInitialData21.IconCompatParcelizer(view)
        try {
            onPremiumCheckLockScreen()
        } finally {
            RcaActivityViewModelloadInitialData21.write()
        }
    }

    private fun onShareLinkClicked(view: View) {
        RcaActivityViewModelloadInitialData21.IconCompatParcelizer(view)
        try {
            requestSignUpLink()
        } finally {
            RcaActivityViewModelloadInitialData21.write()
        }
    }

    // Opens the launcher for a result; -1 stands for the default request code 13.
    private fun launchForResult(requestCode: Int) {
        // A Navigator is obtained from the companion with this activity as context; setupViews,
        // render and onInfoClicked repeat the same call.
        val navigatorCompanion = Navigator.Companion
        val navigationRequest = (Navigator.Companion.obtain(
            arrayOf<Any?>(navigatorCompanion, this),
            457363630,
            -457363630,
            System.identityHashCode(navigatorCompanion)
        ) as Navigator).buildLauncher()
        var code = requestCode
        // For example, onDefaultLaunchRequested yields 13, while onLaunchRequested with code 7
        // starts the launcher with 7.
        if (code == -1) {
            code = 13
        }
        navigationRequest.startForResult(code)
    }

    override fun setupActionBar(actionBar: ActionBar) {
        super.setupActionBar(actionBar)
        // The safe call skips setting the back-arrow icon when no support action bar is attached.
        supportActionBar?.IconCompatParcelizer(R.drawable.ic_arrow_back)
    }

    override fun setupViews(binding: ActivityRequestInvitationCodeBinding) {
        super.setupViews(binding)

        val launchIntent = intent
        val flagKey = arrayOfNulls<Any>(1)
        // The length argument is the application's package-name length minus 10; for a
        // 20-character package name it is 10.
        decodeChars(
            charArrayOf(),
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.length - 10,
            flagKey
        )
        // A missing extra defaults to false, so the screen is not gated unless the launcher set
        // the flag.
        val isPremiumGated = launchIntent.getBooleanExtra((flagKey[0] as String).intern(), false)
        getBinding().setPremiumGated(isPremiumGated)

        getBinding().requestCodeButton.setOnClickListener { view -> onRequestCodeClicked(view) }

        getBinding().shareLinkButton.setOnClickListener { view -> onShareLinkClicked(view) }

        val copyView = (getBinding().rewardCodeView.getViewBinding() as RewardCodeViewBinding).copyButton
        // Acts only once the binding holds a reward code; before that, a tap on the copy button
        // does nothing.
        val onCopyCode: () -> Unit = {
            val rewardCode = getBinding().rewardCode
            if (rewardCode != null) {
                val navigatorCompanion = Navigator.Companion
                NavigationRequest.dispatch(
                    arrayOf<Any?>(
                        Navigator.shareRewardCode(
                            Navigator.Companion.obtain(
                                arrayOf<Any?>(navigatorCompanion, this),
                                457363630,
                                -457363630,
                                System.identityHashCode(navigatorCompanion)
                            ) as Navigator,
                            rewardCode
                        )
                    ),
                    -1674834824,
                    1674834826,
                    System.currentTimeMillis().toInt()
                )
            }
        }
        // Attaches the copy action to the copy button inside the reward code view's nested
        // binding.
        ViewExtensions.dispatch(
            arrayOf<Any?>(copyView, onCopyCode),
            -1391037541,
            1391037541,
            System.currentTimeMillis().toInt()
        )

        // Both requests are asynchronous from this activity's view; their results come back
        // through render.
        getViewModel().requestRewardCode()
        getViewModel().requestRewardInfo()
    }

    override fun render(
        state: RequestInvitationState,
        renderContext: RenderContext,
        binding: ActivityRequestInvitationCodeBinding
    ) {
        val signUpLink = state.signUpLink
        // Every render whose state carries a link dispatches a share request built by the
        // navigator.
        if (signUpLink != null) {
            val navigatorCompanion = Navigator.Companion
            NavigationRequest.dispatch(
                arrayOf<Any?>(
                    (Navigator.Companion.obtain(
                        arrayOf<Any?>(navigatorCompanion, this),
                        457363630,
                        -457363630,
                        System.identityHashCode(navigatorCompanion)
                    ) as Navigator).shareSignUpLink(signUpLink)
                ),
                -1674834824,
                1674834826,
                System.currentTimeMillis().toInt()
            )
        }

        val rewardInfo = state.rewardInfo
        if (rewardInfo != null) {
            val rewardCodeView = getBinding().rewardCodeView
            // The code goes onto the nested reward view; title and description fade in, while
            // terms are set without a fade of their own.
            RewardCodeViewBindings.setRewardCode(rewardCodeView, rewardInfo.code)
            getBinding().setTitle(rewardInfo.title)
            fadeIn(getBinding().rewardTitle)
            getBinding().setDescription(rewardInfo.description)
            getBinding().setTerms(rewardInfo.terms)
            fadeIn(getBinding().rewardDescription)
        }

        val details = state.details
        if (details != null) {
            // The info icon becomes visible only here, so it stays hidden until details arrive.
            infoItems = details
            fadeIn(getBinding().infoIcon)
        }
    }

    fun onInfoClicked(view: View) {
        infoItems?.let { incentives ->
            val navigatorCompanion = Navigator.Companion
            val navigator = Navigator.Companion.obtain(
                arrayOf<Any?>(navigatorCompanion, this),
                457363630,
                -457363630,
                System.identityHashCode(navigatorCompanion)
            ) as Navigator
            // Navigator.dispatch turns the navigator and the stored items into a
            // NavigationRequest, which is then dispatched like the other navigation requests.
            NavigationRequest.dispatch(
                arrayOf<Any?>(
                    Navigator.dispatch(
                        arrayOf<Any?>(navigator, incentives),
                        -1333920493,
                        1333920517,
                        System.identityHashCode(navigator)
                    ) as NavigationRequest
                ),
                -1674834824,
                1674834826,
                System.currentTimeMillis().toInt()
            )
        }
    }

    private fun fadeIn(view: View) {
        // A one-second fade from transparent to opaque; setting VISIBLE is what shows a view that
        // was hidden before.
        val animation: Animation = AlphaAnimation(0.0f, 1.0f)
        animation.duration = 1000L
        view.animation = animation
        view.visibility = View.VISIBLE
        view.animate()
    }

    public override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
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

    companion object {
        private val nameBytes = byteArrayOf()
        private var sourceChars: CharArray? = null
        private var charKey: Long = 0L

        init {
            // Runs when the companion is first initialized, so sourceChars and charKey are set
            // before decodeChars or decodeString read them.
            initDecodeKeys()
        }

        @JvmStatic
        fun initDecodeKeys() {
            sourceChars = charArrayOf()
            // decodeChars XORs this value with a fixed constant before preparing its buffer, and
            // also passes it as is to each per-char helper call.
            charKey = 7040439176840213437L
        }

        // Decodes an obfuscated char sequence through reflectively resolved helpers.
        private fun decodeChars(chars: CharArray, length: Int, out: Array<Any?>) {
            val state = DecodeState()
            // The prepared array starts with four seed characters, and the loop decodes only the
            // positions after them.
            val decoded = DecodeState.prepare(charKey xor 0xc2633718d77256e4uL.toLong(), chars, length)
            state.index = 4
            // The loop never advances state.index itself; the second reflective call below must
            // move it forward, or the loop does not end.
            while (state.index < decoded.size) {
                state.offset = state.index - 4
                val position = state.index
                // Each character is XORed with one of the four seed characters, chosen by index %
                // 4; for example index 9 pairs with seed 1.
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = charKey
                val value = try {
                    // The resolved Method is cached in ReflectionCache under a fixed id, so the
                    // class load and lookup happen only on the first call.
                    var method = ReflectionCache.methods.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1783642377, method)
                    }
                    (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Rethrows the cause carried by a reflective invocation failure, so callers
                    // see the helper's own exception rather than the wrapper.
                    throw e.cause ?: e
                }
                // The character is replaced in place, so the result depends on the order in which
                // the indices are processed.
                decoded[position] = value
                try {
                    var method = ReflectionCache.methods.get(-551961777)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The seed prefix is dropped; a prepared array of 9 characters yields a 5-character
            // string.
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        // Decodes an obfuscated string: maps, slices, chains, rotates, optionally reverses and shifts the chars.
        private fun decodeString(bytes: ByteArray?, ints: IntArray, reverse: Boolean, out: Array<Any?>) {
            val counter = IndexCounter()
            // The ints array holds start, length, shift and rotation at indices 0 to 3; any
            // missing index throws an out-of-bounds exception.
            val start = ints[0]
            val length = ints[1]
            val shift = ints[2]
            val rotation = ints[3]
            var chars = sourceChars
            // When sourceChars is set, every source character first goes through a reflective
            // helper; otherwise the source is sliced as it is.
            if (chars != null) {
                val size = chars.size
                val mapped = CharArray(size)
                var position = 0
                while (position < size) {
                    val c = chars[position]
                    val value = try {
                        var method = ReflectionCache.methods.get(26989468)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(26989468, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[position] = value
                    position++
                }
                chars = mapped
            }
            val slice = CharArray(length)
            // Copies length characters starting at start; a range past the end of the source
            // throws.
            System.arraycopy(chars, start, slice, 0, length)
            val decoded: CharArray
            // With a byte array, each character is decoded from itself and the previous output
            // character, so each position depends on every earlier one.
            if (bytes != null) {
                decoded = CharArray(length)
                var previous = '\u0000'
                counter.index = 0
                while (counter.index < length) {
                    val position = counter.index
                    val c = slice[counter.index]
                    // A byte of 1 selects the first helper; any other byte value selects the
                    // second.
                    if (bytes[counter.index].toInt() == 1) {
                        val value = try {
                            var method = ReflectionCache.methods.get(1317125068)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, nameBytes.size.toByte().toInt(), name)
                                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1317125068, method)
                            }
                            (method as Method).invoke(null, c.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = value
                    } else {
                        val value = try {
                            var method = ReflectionCache.methods.get(253592377)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 3, name)
                                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(253592377, method)
                            }
                            (method as Method).invoke(null, c.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = value
                    }
                    // The freshly decoded character, not the input one, becomes the link for the
                    // next position.
                    previous = decoded[counter.index]
                    try {
                        var method = ReflectionCache.methods.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, counter, counter)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                decoded = slice
            }
            // Rotates left by rotation places: with length 5 and rotation 2, "abcde" becomes
            // "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - rotation, rotation)
                System.arraycopy(copy, rotation, decoded, 0, length - rotation)
            }
            val result: CharArray
            // Reverses into a new array, so decoded stays intact.
            if (reverse) {
                result = CharArray(length)
                counter.index = 0
                while (counter.index < length) {
                    result[counter.index] = decoded[length - counter.index - 1]
                    counter.index++
                }
            } else {
                result = decoded
            }
            // Lowers every character code by the shift; with shift 3, code 100 becomes 97.
            if (shift > 0) {
                counter.index = 0
                while (counter.index < length) {
                    result[counter.index] = (result[counter.index].code - ints[2]).toChar()
                    counter.index++
                }
            }
            out[0] = String(result)
        }

        // Builds a reflective method name from the name bytes.
        private fun decodeName(s: Short, b: Byte, i: Int, out: Array<Any?>) {
            val bytes = nameBytes
            // Three output bytes per unit of s plus one; when s is 0, size is 1, so the loop
            // stores the starting value and returns before it reads the table.
            val size = s * 3 + 1
            var index = b * 3 + 4
            // The starting value is 111 minus i, and each later byte is the previous value minus
            // the next table byte, read from index b * 3 + 4 on.
            var value = 111 - i
            val result = ByteArray(size)
            var position: Int
            if (bytes == null) {
                position = 0
                value = index + -value
                index++
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                position++
                if (position == size) {
                    // This String constructor puts each byte into the low half of a char with a
                    // zero high byte.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                value += -bytes[index]
                index++
            }
        }
    }
}
