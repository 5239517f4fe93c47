/*
 * Drives a settings screen where the user can temporarily block or resume a payment card through a
 * switch, or permanently block it through a separate entry. loadData reads the card id from the
 * arguments and asks the view model whether unblocking is possible. The answer comes back through
 * onStateChanged and onBlockCardState, which set the switch and unblockPossible. A tap reverts the
 * switch and opens a confirmation dialog, then ConfirmationLauncher runs a confirmation step
 * tagged with a request code. An OK result in onActivityResult shows a loading dialog and calls
 * the view model, and onActionResult or onRequestError later updates the switch and dismisses that
 * dialog.
 */
package app

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.preference.Preference
import androidx.preference.SwitchPreference
import java.lang.reflect.Method
import ro.fenbeto.pay.R
import ro.fenbeto.settings.viewmodel.SettingsBlockCardViewModel

/**
 * Settings screen for suspending, resuming or permanently blocking a payment card.
 */
@Suppress("TooManyFunctions")
class SettingsBlockCardFragment : BaseSettingsFragment() {

    /**
     * Set only by loadData from the fragment arguments. While it is null, the suspend and unblock
     * requests and the permanent block dialog are all skipped.
     */
    private var cardId: String? = null

    /**
     * Both preferences are assigned in onCreatePreferences. State handling that touches
     * temporaryBlock before then throws UninitializedPropertyAccessException.
     */
    private lateinit var blockPreference: Preference
    private lateinit var temporaryBlock: SwitchPreference
    /**
     * Loading dialog for the request in flight. It is replaced on each new suspend or unblock
     * result and dismissed by onActionResult on success or by onRequestError on failure.
     */
    private var dialog: Dialog? = null
    /**
     * Last unblock possibility reported by view model state. It is false until the first state
     * arrives, so tapping a blocked switch before then shows the not-possible dialog.
     */
    private var unblockPossible: Boolean = false

    override fun onStateChanged(state: Any, source: StateSource) {
        // Any state object that is not a BlockCardState fails this cast with ClassCastException.
        onBlockCardState(state as BlockCardState, source)
    }

    /**
     * Applies a view model state in two parts. The optional CardBlockInfo sets the switch and the
     * unblock flag, then the one-shot blocked or unblocked markers force the switch on or off.
     */
    fun onBlockCardState(state: BlockCardState, source: StateSource) {
        val info = BlockCardState.dispatch(
            arrayOf<Any?>(state), -98343972, 98343972, System.identityHashCode(state)
        ) as CardBlockInfo?
        if (info != null) {
            // The switch shows a temporary block only while the card is not permanently blocked
            updateTemporaryBlock(info.isBlocked() && !info.isPermanentlyBlocked(), info.isUnblockPossible())
            // Stored after the switch update so that the setBlockedState calls below pass the
            // value just received.
            unblockPossible = info.isUnblockPossible()
        }
        // The markers are nullable, so a null counts as not set. If both are true, the unblocked
        // branch runs last and the switch ends unchecked.
        if (state.wasBlocked() == true) {
            setBlockedState(true, unblockPossible)
        }
        if (state.wasUnblocked() == true) {
            setBlockedState(false, unblockPossible)
        }
    }

    override fun getPreferencesResId(): Int {
        return R.xml.settings_payment_card_block_options
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View = super.onCreateView(inflater, container, savedInstanceState)
        // context!! throws if the fragment is not attached when the view is created.
        view.setBackgroundColor(ColorResolver.getColor(context!!, R.color.background_gray))
        return view
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        super.onCreatePreferences(savedInstanceState, rootKey)
        // A key that is missing from the preference XML yields null, and these casts then throw.
        temporaryBlock = findPreference<Preference>(getString(R.string.pref_block_card_temp)) as SwitchPreference
        blockPreference = findPreference<Preference>(resolveString(R.string.pref_card_definitively_block)) as Preference
    }

    override fun loadData() {
        // Without arguments, cardId stays null. Otherwise the card id is read under a bundle key
        // produced at runtime by decodeString, while newInstance writes it under a key from
        // decodeChars.
        cardId = arguments?.let {
            val decoded = arrayOfNulls<Any>(1)
            decodeString(0, 600075990, 999047893, -122, -73, decoded)
            it.getString((decoded[0] as String).intern())
        }
        // The answer is not returned here. It arrives later as state through onStateChanged.
        cardId?.apply {
            (getViewModel() as SettingsBlockCardViewModel).checkUnblockPossible(this)
        }
    }

    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        // A preference without a key is reported as handled and skips the base class entirely.
        val key = preference.key ?: return true

        // The base class handles every keyed preference first. The fragment acts only when the
        // base class did not consume the click.
        val standardClick = super.onPreferenceTreeClick(preference)
        return when (key) {
            temporaryBlock.key -> {
                // Undo the automatic toggle; the state changes only after confirmation
                val checked = temporaryBlock.isChecked
                // isChecked is read after the switch's own click handling. Writing !checked
                // restores the shown state, which is then passed on as whether the card is
                // currently blocked.
                temporaryBlock.isChecked = !checked
                if (!standardClick) {
                    onTemporaryBlockToggled(!checked)
                }
                true
            }
            // The permanent block entry always reports the click as handled, even when the base
            // class consumed it.
            blockPreference.key -> {
                if (!standardClick) {
                    openPermanentBlock()
                }
                true
            }
            else -> false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed confirmations do nothing here. The switch was already reverted on
        // tap, so it keeps showing the old state.
        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            REQUEST_SUSPEND_CARD -> {
                // The loading dialog stays up until onActionResult gets CardSuspended or
                // onRequestError fires. Without a card id it stays up with no request sent.
                dialog = LoadingDialog(activity!!, R.string.suspending_card).apply { show() }
                cardId?.apply {
                    (getViewModel() as SettingsBlockCardViewModel).suspendCard(this)
                }
            }
            REQUEST_UNBLOCK_CARD -> {
                dialog = LoadingDialog(context!!, R.string.resuming_card).apply { show() }
                cardId?.apply {
                    (getViewModel() as SettingsBlockCardViewModel).unblockCard(this)
                }
            }
            // A confirmed permanent block leaves this screen instead of updating the switch.
            REQUEST_PERMANENT_BLOCK -> activity?.onBackPressed()
        }
    }

    /**
     * The base class runs first. Only the unblock and suspend outcomes move the switch, each using
     * the stored unblockPossible to pick the summary.
     */
    override fun onActionResult(event: CardActionEvent) {
        super.onActionResult(event)
        when (event.action()) {
            is CardUnblocked -> {
                setBlockedState(false, unblockPossible)
                dialog?.apply { dismiss() }
            }
            is CardSuspended -> {
                setBlockedState(true, unblockPossible)
                dialog?.apply { dismiss() }
            }
            else -> Unit
        }
    }

    /**
     * Does nothing without a card id. On confirm, it builds a navigator from this fragment's
     * context, asks it for a target for the card and starts that activity with
     * REQUEST_PERMANENT_BLOCK, so onActivityResult can close the screen on success.
     */
    private fun openPermanentBlock() {
        val cardId = cardId ?: return
        val context = context!!
        PermanentBlockDialog(context)
            .onConfirm {
                val factory = ScreenNavigator.FACTORY
                val navigator = ScreenNavigator.Factory.dispatch(
                    arrayOf<Any?>(factory, this@SettingsBlockCardFragment.context),
                    457363630, -457363630, System.identityHashCode(factory)
                ) as ScreenNavigator
                val target = ScreenNavigator.dispatch(
                    arrayOf<Any?>(navigator, cardId), -483005382, 483005429, System.identityHashCode(navigator)
                ) as NavigationTarget
                startActivityForResult(target.toIntent(), REQUEST_PERMANENT_BLOCK)
            }
            .invoke()
    }

    /**
     * blocked is the switch state before the tap. A blocked card either asks to unblock or
     * explains that it cannot, and an unblocked card asks to block.
     */
    private fun onTemporaryBlockToggled(blocked: Boolean) {
        if (blocked) {
            if (unblockPossible) {
                showUnblockConfirmation()
                return
            }
            // The contact shown when unblocking is not possible is looked up reflectively
            val holder = (ReflectionTable.loadClass('\u1497', 3288, 33) as Class<*>).getField("write").get(null)
            val config = try {
                var method = ReflectionTable.cache[330075605]
                if (method == null) {
                    method = (ReflectionTable.loadClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("RemoteActionCompatParcelizer")
                    ReflectionTable.cache[330075605] = method
                }
                (method as Method).invoke(holder)
            } catch (t: Throwable) {
                // Method.invoke wraps failures in InvocationTargetException. Rethrowing the cause
                // surfaces the underlying exception instead.
                throw t.cause ?: t
            }
            val contact = try {
                var method = ReflectionTable.cache[-992855541]
                if (method == null) {
                    method = (ReflectionTable.loadClass('\u1497', 3288, 33) as Class<*>)
                        .getMethod("ActivityViewModelLazyKt")
                    ReflectionTable.cache[-992855541] = method
                }
                (method as Method).invoke(config) as String?
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            showUnblockNotPossible(contact)
            return
        }
        // Opens the block confirmation through the companion dispatch, with unblockPossible
        // choosing the dialog message.
        dispatch(arrayOf<Any?>(this, unblockPossible), 903836705, -903836705, System.identityHashCode(this))
    }

    /**
     * Title and summary follow the checked state. For example, checked true with canUnblock false
     * shows the unblock title with the not-possible summary, and unchecked always shows the block
     * texts whatever canUnblock is.
     */
    private fun updateTemporaryBlock(checked: Boolean, canUnblock: Boolean) {
        temporaryBlock.let {
            it.isChecked = checked
            if (checked) {
                it.title = getString(R.string.settings_physical_card_unblock_temp)
                val summary = if (canUnblock) {
                    getString(R.string.settings_physical_card_unblock_temp_summary)
                } else {
                    getString(R.string.settings_physical_card_unblock_not_possible_summary)
                }
                it.summary = summary
            } else {
                it.title = getString(R.string.settings_physical_card_block_temp)
                it.summary = getString(R.string.settings_physical_card_block_temp_summary)
            }
        }
    }

    /**
     * Every switch update from state or action results passes through here, so there is one place
     * that sets the switch.
     */
    private fun setBlockedState(cardBlocked: Boolean, canUnblock: Boolean) {
        updateTemporaryBlock(cardBlocked, canUnblock)
    }

    /**
     * Any request error only closes the loading dialog. The switch keeps the state it showed
     * before the request.
     */
    override fun onRequestError(error: RequestError) {
        dialog?.apply { dismiss() }
    }

    /**
     * Confirming starts the extra confirmation step with REQUEST_UNBLOCK_CARD. Its OK result
     * reaches onActivityResult, which starts the unblock.
     */
    private fun showUnblockConfirmation() {
        val context = context ?: return
        ConfirmationDialog(
            context,
            getString(R.string.settings_physical_card_unblock_temp_dialog_title),
            getString(R.string.settings_physical_card_unblock_temp_dialog_message),
            getString(R.string.confirm),
            getString(R.string.cancel)
        )
            .onConfirm {
                ConfirmationLauncher.requestConfirmation(
                    this as ConfirmationLauncher,
                    null,
                    getString(R.string.settings_confirm_card_changes),
                    REQUEST_UNBLOCK_CARD,
                    117
                )
            }
            .invoke()
    }

    /**
     * Offers the call-support action with the dialog highlighted. Confirming builds a navigator,
     * asks it for a target from the contact, which may be null, and hands that target to
     * NavigationTarget.dispatch.
     */
    private fun showUnblockNotPossible(contact: String?) {
        val context = context ?: return
        ConfirmationDialog(
            context,
            getString(R.string.settings_physical_card_unblock_temp_dialog_title),
            getString(R.string.settings_physical_card_unblock_not_possible_dialog_message),
            getString(R.string.call_support),
            getString(R.string.cancel)
        ).setHighlighted(true)
            .onConfirm {
                val factory = ScreenNavigator.FACTORY
                val navigator = ScreenNavigator.Factory.dispatch(
                    arrayOf<Any?>(factory, this@SettingsBlockCardFragment.context),
                    457363630, -457363630, System.identityHashCode(factory)
                ) as ScreenNavigator
                val target = ScreenNavigator.dispatch(
                    arrayOf<Any?>(navigator, contact), -1101020110, 1101020137, System.identityHashCode(navigator)
                ) as NavigationTarget
                NavigationTarget.dispatch(
                    arrayOf<Any?>(target), -1674834824, 1674834826, System.currentTimeMillis().toInt()
                )
            }
            .invoke()
    }

    /**
     * Uses the same dispatch as the unblocked branch of onTemporaryBlockToggled.
     */
    private fun requestBlockConfirmation(canUnblock: Boolean) {
        dispatch(arrayOf<Any?>(this, canUnblock), 903836705, -903836705, System.identityHashCode(this))
    }

    companion object {
        /**
         * These codes tell the confirmation and permanent-block results apart in onActivityResult.
         * Only an OK result with one of them has an effect.
         */
        private const val REQUEST_SUSPEND_CARD = 35
        private const val REQUEST_UNBLOCK_CARD = 36
        private const val REQUEST_PERMANENT_BLOCK = 38

        /**
         * XORed with the table entries, decodeOffset and decodeSeed in decodeString before they
         * are used as indexes, lengths or offsets.
         */
        private const val XOR_KEY = 0x264559edf55e2f5eL

        private val methodNameBytes = byteArrayOf()
        private val encodedBytes: ByteArray? = byteArrayOf()
        private val encodedShorts: ShortArray? = null
        private val decodeOffset = 825070197
        private val decodeSeed = -178376897
        private val decodeKey = 694533841
        private val cipherKey = -8353898014178399930L

        /**
         * Stores cardId in the arguments under a key decoded at runtime. loadData reads it back
         * when the data is loaded.
         */
        fun newInstance(cardId: String): SettingsBlockCardFragment {
            val fragment = SettingsBlockCardFragment()
            val args = Bundle()
            val key = arrayOfNulls<Any>(1)
            decodeChars(charArrayOf(), 30391, key)
            args.putString((key[0] as String).intern(), cardId)
            fragment.arguments = args

            return fragment
        }

        /**
         * Entry point taking its arguments as an array; the computed selector is not used.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, code: Int, offset: Int, hash: Int): Any? {
            // The hash argument differs between callers, but the computed value never affects
            // which method runs.
            @Suppress("UNUSED_VARIABLE")
            val selector = code * 477 + offset * -475 +
                ((code.inv() or offset).inv() or (offset.inv() or code or hash).inv()) * -476 +
                (offset.inv() or code or hash).inv() * 952 +
                (offset.inv() or hash.inv() or code).inv() * 476
            // Every call ends in showBlockConfirmation, so the result is null whenever it returns
            // normally.
            return showBlockConfirmation(args)
        }

        /**
         * args must hold the fragment at index 0 and a Boolean at index 1, or the casts throw.
         * canUnblock picks between the reversible and the irreversible block message.
         */
        private fun showBlockConfirmation(args: Array<Any?>): Any? {
            val fragment = args[0] as SettingsBlockCardFragment
            val canUnblock = args[1] as Boolean
            val message = if (canUnblock) {
                fragment.getString(R.string.settings_physical_card_block_temp_dialog_message)
            } else {
                fragment.getString(R.string.settings_physical_card_block_temp_irreversible_dialog_message)
            }
            val context = fragment.context
            // A detached fragment has no context, so no dialog is shown and nothing else happens.
            if (context != null) {
                ConfirmationDialog(
                    context,
                    fragment.getString(R.string.settings_physical_card_block_temp_dialog_title),
                    message,
                    fragment.getString(R.string.confirm),
                    fragment.getString(R.string.cancel)
                )
                    .onConfirm {
                        // Confirming starts the extra confirmation step with REQUEST_SUSPEND_CARD.
                        // Its OK result makes onActivityResult suspend the card.
                        ConfirmationLauncher.requestConfirmation(
                            fragment as ConfirmationLauncher,
                            null,
                            fragment.getString(R.string.settings_confirm_card_changes),
                            REQUEST_SUSPEND_CARD,
                            117
                        )
                    }
                    .invoke()
            }
            return null
        }

        /**
         * Decodes an obfuscated string from the encoded tables into [out].
         */
        private fun decodeString(mask: Byte, salt: Int, offset: Int, shift: Short, seedIndex: Int, out: Array<Any?>) {
            // Builds a string into out[0]. The length comes from a reflected static method, or
            // from the tables when that method returns -1. The characters are then read backwards
            // from the tables, each one added to the previous character.
            val state = DecoderState()
            val builder = StringBuilder()
            val seed = decodeSeed
            // Called with seedIndex and decodeSeed. The reflected Method is cached under a fixed
            // key so the lookup runs only on the first call.
            var length = try {
                var method = ReflectionTable.cache[-2013912985]
                if (method == null) {
                    val owner = ReflectionTable.loadClass('\u3a43', 1518, 41) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, methodNameBytes.size.toByte().toShort(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionTable.cache[-2013912985] = method
                }
                (method as Method).invoke(null, seedIndex, seed) as Int
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            // -1 is the signal to derive the length from the tables. fromTable also shifts the
            // start index by one further down.
            val fromTable = length == -1
            if (fromTable) {
                val bytes = encodedBytes
                val mapped: ByteArray?
                if (bytes != null) {
                    mapped = ByteArray(bytes.size)
                    // Each table byte is passed through a reflected single-int method. The mapped
                    // array only decides which table the length is read from.
                    for (index in bytes.indices) {
                        mapped[index] = try {
                            var method = ReflectionTable.cache[26780931]
                            if (method == null) {
                                val owner = ReflectionTable.loadClass('\u0000', 2057, 20) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 3, name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionTable.cache[26780931] = method
                            }
                            (method as Method).invoke(null, bytes[index].toInt()) as Byte
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                    }
                } else {
                    mapped = null
                }
                if (mapped != null) {
                    val table = encodedBytes
                    val position = try {
                        var method = ReflectionTable.cache[-2013912985]
                        if (method == null) {
                            val owner = ReflectionTable.loadClass('\u3a43', 1518, 41) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, methodNameBytes.size.toByte().toShort(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionTable.cache[-2013912985] = method
                        }
                        (method as Method).invoke(null, offset, decodeOffset) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    // The length is the XORed table byte plus the XORed seed, truncated to a byte.
                    // A negative result therefore skips decoding.
                    length = ((table!![position].toLong() xor XOR_KEY).toInt().toByte() +
                        (decodeSeed.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    // Same derivation from the short table, truncated to a short.
                    length = ((encodedShorts!![(decodeOffset.toLong() xor XOR_KEY).toInt() + offset].toLong() xor XOR_KEY)
                        .toInt().toShort() + (decodeSeed.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                // Reading starts at the derived end position and moves downwards, so the tables
                // hold characters in reverse order.
                state.index = (decodeOffset.toLong() xor XOR_KEY).toInt() + (offset + length - 2) + (if (fromTable) 1 else 0)
                val result = try {
                    var method = ReflectionTable.cache[-225920088]
                    if (method == null) {
                        val owner = ReflectionTable.loadClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = owner.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionTable.cache[-225920088] = method
                    }
                    (method as Method).invoke(null, state, salt, decodeKey, builder)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                val bytes = encodedBytes
                val decodedBytes = if (bytes != null) {
                    ByteArray(bytes.size) { (bytes[it].toLong() xor XOR_KEY).toInt().toByte() }
                } else {
                    null
                }
                val useBytes = decodedBytes != null
                // The count starts at 1 because the first character was appended above. For
                // example, a length of 3 takes two more reads, at index and index-1.
                state.count = 1
                while (state.count < length) {
                    if (useBytes) {
                        // Each character is the XORed table value plus shift, truncated, XORed
                        // with mask, then added to the previous character's code. This running sum
                        // makes each character depend on all earlier ones.
                        state.current = ((((encodedBytes!![state.index--].toLong() xor XOR_KEY).toInt().toByte() + shift)
                            .toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((encodedShorts!![state.index--].toLong() xor XOR_KEY).toInt().toShort() + shift)
                            .toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // When length is not positive, out[0] gets whatever the builder holds without any
            // table reads.
            out[0] = builder.toString()
        }

        /**
         * Builds a reflective method name from [methodNameBytes] into [out].
         */
        private fun decodeName(index: Int, lengthCode: Byte, shift: Short, out: Array<Any?>) {
            // Produces a method name of 1 - 2*lengthCode bytes. The first byte is 110 - 2*shift,
            // and each later byte subtracts the next source entry starting at index*4+4. For
            // example, lengthCode 0 with shift 3 writes the single byte 104 and reads nothing from
            // the source.
            var value = 110 - shift * 2
            val length = 1 - lengthCode * 2
            val source = methodNameBytes
            var position = index * 4 + 4
            val bytes = ByteArray(length)
            var written = 0
            while (true) {
                val next = written + 1
                bytes[written] = value.toByte()
                // The check runs right after each write, so a one-byte name returns before the
                // source is touched.
                if (next == length) {
                    // Each byte becomes one char in the range 0..255
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = source[position]
                written = next
                position++
                value += -delta
            }
        }

        /**
         * Decodes an obfuscated char array into a string in [out].
         */
        private fun decodeChars(chars: CharArray, key: Int, out: Array<Any?>) {
            // Turns each char into a Long through one reflected method and XORs it with a derived
            // key, then keeps the low 16 bits of each value as a char.
            val state = CharDecoderState()
            state.key = key
            val values = LongArray(chars.size)
            state.position = 0
            // Nothing in this loop increments state.position. The second reflected call is what
            // must advance it for the loop to end.
            while (state.position < chars.size) {
                val index = state.position
                val c = chars[state.position]
                val value = try {
                    var method = ReflectionTable.cache[1402162071]
                    if (method == null) {
                        method = (ReflectionTable.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionTable.cache[1402162071] = method
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                // The XOR key is cipherKey XORed with the constant, computed again for each
                // character.
                values[index] = value xor (cipherKey xor 0xee1ef0123c7519ceUL.toLong())
                try {
                    var method = ReflectionTable.cache[-1754542114]
                    if (method == null) {
                        method = (ReflectionTable.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionTable.cache[-1754542114] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            val result = CharArray(values.size)
            state.position = 0
            while (state.position < chars.size) {
                // toInt().toChar() keeps only the low 16 bits of each decoded Long.
                result[state.position] = values[state.position].toInt().toChar()
                try {
                    var method = ReflectionTable.cache[-1754542114]
                    if (method == null) {
                        method = (ReflectionTable.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionTable.cache[-1754542114] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            out[0] = String(result)
        }
    }

}
