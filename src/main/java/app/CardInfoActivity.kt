/*
 * Hosts one card-details screen chosen by the CardInfoModel subtype carried as a parcelable extra
 * in the launching intent. On each start, loadCardDetails reads that extra and either places a
 * fragment in the binding's container, asks CardInfoViewModel about overdraft increases, or backs
 * out when the extra is missing. For overdraft cards the answer returns through onStateChanged,
 * which reads the extra again and shows OverdraftFragment with the flag. Extra keys and action
 * names are built at run time by decodeString, which runs reflected, cached methods over a shared
 * CipherState. When this activity is the task root, onBackPressed dispatches an AppLauncher launch
 * before finishing.
 */
package app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import java.lang.reflect.Method
import ro.fenbeto.businessmodel.enrollment.model.CardInfoModel
import ro.fenbeto.enrollment.ui.fragment.PaymentsTurnoverFragment
import ro.fenbeto.enrollment.viewmodel.CardInfoViewModel

class CardInfoActivity : BaseActivity(), StateObserver {

    /**
     * Resolved once and handed back by getLayoutId.
     */
    private val layoutId = ro.fenbeto.pay.R.layout.activity_card_info
    
    /**
     * Narrows the generic arguments to this screen's state and binding types and forwards them to
     * the typed overload; any other types throw ClassCastException.
     */
    override fun onStateChanged(o: Any, selection: StateOwner, work: BaseBinding) {
        onStateChanged(o as CardInfoState, selection, work as ActivityCardInfoBinding)
    }

    override fun getToolbar(): Toolbar {
        return (getBinding() as ActivityCardInfoBinding).toolbar
    }

    /**
     * Reacts only when overdraftIncreaseEnabled is non-null, so a null value leaves the screen
     * unchanged until a state carrying a Boolean arrives.
     */
    fun onStateChanged(seq: CardInfoState, selection: StateOwner, binding: ActivityCardInfoBinding) {
        val model = seq.overdraftIncreaseEnabled
        if (model != null) {
            showTransactionFragment(model)
        }
    }

    /**
     * createHistory is the overdraft-increase flag from the state; only an OverdraftInfoModel
     * extra leads to a fragment, and every other subtype or null does nothing here.
     */
    private fun showTransactionFragment(createHistory: Boolean) {
        val cardInfoModel = IntentExtras.getParcelableCompat(
            intent,
            decodeString(1042352330, charArrayOf(), '\u0000', charArrayOf(), charArrayOf()).intern()
        ) as CardInfoModel?
        when (cardInfoModel) {
            is CardInfoModel.OverdraftInfoModel -> {
                (getBinding() as ActivityCardInfoBinding).setTitle(
                    getString(ro.fenbeto.pay.R.string.card_details_pager_tab_1)
                )

                // A null iban becomes an empty string. The last argument is true unless
                // dhRestrictedActions contains the decoded action name, and a null list counts as
                // not containing it.
                supportFragmentManager.`RemoteActionCompatParcelizer`()
                    .`RemoteActionCompatParcelizer`(
                        (getBinding() as ActivityCardInfoBinding).container.getId(),
                        OverdraftFragment.newInstance(
                            cardInfoModel.overdraftModel.toCreditLineModel(
                                cardInfoModel.iban ?: "",
                                cardInfoModel.currency.toCode()
                            ),
                            cardInfoModel.cardInstanceUuid,
                            createHistory,
                            !(cardInfoModel.dhRestrictedActions?.contains(
                                decodeString(-53332986, charArrayOf(), '\u2f84', charArrayOf(), charArrayOf()).intern()
                            ) ?: false)
                        )
                    ).ActivityViewModelLazyKt()
            }
        }
    }

    /**
     * Runs on every start, so the extra is read again and the matching fragment or view model
     * request is repeated each time the activity comes back to the foreground.
     */
    public override fun onStart() {
        super.onStart()

        loadCardDetails()
    }

    /**
     * The extra key depends on the running package: its seed uses the package name's length and
     * its mask uses the ninth code point, so the package name needs at least nine characters.
     */
    private fun loadCardDetails() {
        val cardInfoModel = IntentExtras.getParcelableCompat(
            intent,
            decodeString(
                currentApplicationContext().packageName.length + 1042352319,
                charArrayOf(),
                (currentApplicationContext().packageName.codePointAt(8) - 112).toChar(),
                charArrayOf(),
                charArrayOf()
            ).intern()
        ) as CardInfoModel?
        when (cardInfoModel) {
            is CardInfoModel.OverdraftInfoModel -> {
                (getViewModel() as CardInfoViewModel).hasCardIncreaseOverdraftEnabled(
                    cardInfoModel.cardInstanceUuid
                )
            }

            // nothing to show for round-up or no info credit cards
            is CardInfoModel.RoundupInfoModel, is CardInfoModel.NoInfoCreditModel -> {
            }

            is CardInfoModel.InfoCreditModel -> {
                (getBinding() as ActivityCardInfoBinding).setTitle(
                    getString(ro.fenbeto.pay.R.string.card_details_pager_tab_1)
                )
                // The flag is the negation of a negated contains: a null list gives !false, true;
                // a list holding the decoded name gives !(!true), true; a list without it gives
                // !true, false.
                supportFragmentManager.`RemoteActionCompatParcelizer`()
                    .`RemoteActionCompatParcelizer`(
                        (getBinding() as ActivityCardInfoBinding).container.getId(),
                        PaymentsTurnoverFragment.newInstance(
                            cardInfoModel.cardInstanceUuid,
                            !(cardInfoModel.dhRestrictedActions?.let {
                                // The seed comes from the seventh code point of a resource
                                // string's first 22 characters; the mask uses substring(23, 24),
                                // which always has length 1, so the mask is fixed. Both strings
                                // need at least 22 and 24 characters.
                                !it.contains(
                                    decodeString(
                                        currentApplicationContext().resources
                                            .getString(ro.fenbeto.pay.R.string.pago_renomia_contact_email)
                                            .substring(0, 22).codePointAt(6) - 97,
                                        charArrayOf(),
                                        (currentApplicationContext().resources
                                            .getString(ro.fenbeto.pay.R.string.cumulative_dismiss_dialog_title)
                                            .substring(23, 24).length + 24359).toChar(),
                                        charArrayOf(),
                                        charArrayOf()
                                    ).intern()
                                )
                            } ?: false)
                        )
                    )
                    .ActivityViewModelLazyKt()
            }

            // transactions operations, load the specific transactions history screen based on the card type.
            is CardInfoModel.TransactionsHistoryInfoModel -> {
                (getBinding() as ActivityCardInfoBinding).setTitle(getString(ro.fenbeto.pay.R.string.transaction_history))

                // The same cardInstanceUuid feeds either fragment; only isNonBtCard decides which
                // one is built.
                val fragment =
                    if (cardInfoModel.isNonBtCard) {
                        NonBtTransactionsFragment.newInstance(cardInfoModel.cardInstanceUuid)
                    } else {
                        TransactionsHistoryFragment.newInstance(cardInfoModel.cardInstanceUuid)
                    }

                supportFragmentManager.`RemoteActionCompatParcelizer`()
                    .`RemoteActionCompatParcelizer`(
                        (getBinding() as ActivityCardInfoBinding).container.getId(),
                        fragment
                    ).ActivityViewModelLazyKt()
            }

            // With no card extra there is nothing to show, so the screen backs out through the
            // override below, which may also relaunch the app.
            null -> onBackPressed()
        }
    }

    /**
     * Lets the base class handle the back press first; the relaunch below follows only when the
     * activity is the task root.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        // True when no other activity of this task lies beneath this one, so only then does the
        // AppLauncher launch run.
        if (isTaskRoot) {
            val launcherCompanion = AppLauncher.Companion
            LaunchDispatcher.dispatch(
                arrayOf<Any>(
                    AppLauncher.prepareLaunch(
                        AppLauncher.Companion.getInstance(
                            arrayOf<Any>(launcherCompanion, this),
                            457363630,
                            -457363630,
                            System.identityHashCode(launcherCompanion)
                        ) as AppLauncher,
                        false
                    )
                ),
                -1674834824,
                1674834826,
                System.currentTimeMillis().toInt()
            )

            // Finishes explicitly after dispatching the launch.
            finish()
        }
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Delivers the result only to the first PaymentsTurnoverFragment found; other fragments
        // receive nothing from this loop.
        for (fragment in supportFragmentManager.fragments) {
            if (fragment is PaymentsTurnoverFragment) {
                fragment.onActivityResult(requestCode, resultCode, data)

                break
            }
        }
    }

    /**
     * Only delegates to the superclass, as do onPause, onResume and onCreate below.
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

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getLayoutId(): Int = layoutId

    /**
     * Requests from the base class to show or hide loading have no visible effect on this screen.
     */
    override fun showLoading(show: Boolean, blocking: Boolean) {
        // Intentionally left empty.
    }

    companion object {
        private val nameBytes = byteArrayOf()
        /**
         * In decodeString each of these three keys is XORed with KEY_MASK, the int and char
         * results are narrowed to 32 and 16 bits, and all are XORed into every output character.
         */
        private const val KEY_LONG = 9091969481185780490L
        private const val KEY_INT = 1657103114
        private const val KEY_CHAR = '\uae56'
        private const val KEY_MASK = 0x7e2d2a1262c5630aL

        // Application context obtained through ActivityThread.
        private fun currentApplicationContext(): Context =
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                .applicationContext

        // Decodes an obfuscated string literal.
        private fun decodeString(seed: Int, left: CharArray, mask: Char, input: CharArray, right: CharArray): String {
            // CipherState carries position and current between the reflected calls of each loop
            // step.
            val state = CipherState()
            // Works on copies so the writes below never reach the caller's arrays.
            val leftCopy = left.copyOf()
            val rightCopy = right.copyOf()
            // Needs left with at least one entry and right with at least three; seed.toChar keeps
            // only its low 16 bits.
            leftCopy[0] = (leftCopy[0].code xor mask.code).toChar()
            rightCopy[2] = (rightCopy[2].code + seed.toChar().code).toChar()
            val length = input.size
            val output = CharArray(length)
            state.position = 0
            // Produces exactly one output character per input character, in order.
            while (state.position < length) {
                try {
                    // Each reflected method is resolved once under a fixed key in the shared
                    // cache, so later calls skip loadClass and getMethod.
                    var firstMethod = CipherSupport.methodCache[-818761910]
                    if (firstMethod == null) {
                        firstMethod = (CipherSupport.loadClass('\uc39f', 589, 59) as Class<*>)
                            .getMethod(decodeName(0, 0, -1), Any::class.java)
                        CipherSupport.methodCache[-818761910] = firstMethod
                    }
                    // first selects the right-side entry fed to both mixing calls; second, from
                    // the next call, selects the entries overwritten after them.
                    val first = (firstMethod as Method).invoke(null, state) as Int

                    var secondMethod = CipherSupport.methodCache[-1356573093]
                    if (secondMethod == null) {
                        secondMethod = (CipherSupport.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        CipherSupport.methodCache[-1356573093] = secondMethod
                    }
                    val second = (secondMethod as Method).invoke(null, state) as Int

                    // position % 4 cycles through the first four left entries, so left needs at
                    // least four.
                    val product = leftCopy[state.position % 4].code * 32718
                    val rightChar = rightCopy[first]
                    var mixMethod = CipherSupport.methodCache[1813657188]
                    if (mixMethod == null) {
                        mixMethod = (CipherSupport.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        CipherSupport.methodCache[1813657188] = mixMethod
                    }
                    (mixMethod as Method).invoke(null, state, product, rightChar.code)

                    val secondProduct = leftCopy[second].code * 32718
                    val secondRightChar = rightCopy[first]
                    var combineMethod = CipherSupport.methodCache[-1139470247]
                    if (combineMethod == null) {
                        combineMethod = (CipherSupport.loadClass('\uf425', 1336, 16) as Class<*>)
                            .getMethod(decodeName(0, 1, -1), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        CipherSupport.methodCache[-1139470247] = combineMethod
                    }
                    // Returns the new character stored at rightCopy[second].
                    val next = (combineMethod as Method).invoke(null, secondProduct, secondRightChar.code) as Char

                    rightCopy[second] = next
                    // Takes state.current as read after the reflected calls of this step.
                    leftCopy[second] = state.current
                    // The XOR of input and left character is widened to Long, combined with the
                    // key terms, then cut back to 16 bits by toInt().toChar().
                    output[state.position] = ((input[state.position].code xor leftCopy[second].code).toLong()
                            xor (KEY_LONG xor KEY_MASK)
                            xor (KEY_INT.toLong() xor KEY_MASK).toInt().toLong()
                            xor (KEY_CHAR.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                    state.position++
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException; rethrowing the cause exposes the original
                    // exception.
                    throw e.cause ?: e
                }
            }
            return String(output)
        }

        // Decodes a reflected method name.
        private fun decodeName(first: Int, second: Int, third: Int): String {
            // The first byte is the starting value; each later byte adds nameBytes at the next
            // offset, and length is 1 - first * 3, so first = 0 yields a single byte and never
            // reads nameBytes.
            var offset = third + 4
            var value = second * 7 + 114
            val data: ByteArray? = nameBytes
            val length = 1 - first * 3
            val result = ByteArray(length)
            var index = 0
            // The null branch replaces the starting value with length + offset; nameBytes itself
            // is a non-null array.
            if (data == null) {
                value = length + offset
            }
            while (true) {
                result[index] = value.toByte()
                index++
                if (index == length) {
                    break
                }
                offset++
                value += data!![offset]
            }
            // Each byte is taken as an unsigned char, as the String(bytes, 0) constructor does.
            return String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
        }
    }

}
