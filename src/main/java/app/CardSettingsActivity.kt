/*
 * Hosts a card settings screen. On a fresh start, onCreate reads a settings-type extra and a card
 * id extra from the launching intent, picks one of three fragments by the enum's ordinal and
 * places it in prefsContainer. State from the base class reaches render, then showCardSettings,
 * which picks a header title and subtitle for the card and writes them through updateHeader. Most
 * lifecycle methods also rewrite two shared counters in the companion object, whose helper
 * routines build the extra and bundle key strings through reflective calls cached by numeric id.
 */
package app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar

import java.lang.reflect.Method

class CardSettingsActivity : BindingActivity() {

    /**
     * Layout resource returned unchanged by getLayoutResId on every call.
     */
    private val layoutId = ro.fenbeto.pay.R.layout.activity_settings

    override fun getLayoutResId(): Int {
        // Every flowStep and flowCheck assignment stores (other counter + constant) % 128, so both
        // stay in 0..127. For example, with flowCheck at its initial 1 this gives (1 + 109) % 128
        // = 110. In the code shown, the counters are read only by these updates and choose no
        // branch.
        flowStep = (flowCheck + 109) % 128
        return layoutId
    }

    public override fun onCreate(bundle: Bundle?) {
        flowCheck = (flowStep + 95) % 128
        super.onCreate(bundle)
        // Fragments are added only on first creation. On recreation the fragment manager restores
        // its own fragments, so adding them again here would stack a second copy in the container.
        if (bundle == null) {
            flowStep = (flowCheck + 7) % 128
            val typeKeyOut = arrayOfNulls<Any>(1)
            decodeKey(charArrayOf(), 0, typeKeyOut)
            // If the launching intent lacks this extra, no transaction is started and the
            // container stays empty.
            val stringExtra = intent.getStringExtra((typeKeyOut[0] as String).intern())
            if (stringExtra != null) {
                // valueOf throws IllegalArgumentException when the extra is not the exact name of
                // a CardSettingsType constant.
                val settingsType = CardSettingsType.valueOf(stringExtra)
                val transaction = supportFragmentManager.beginTransaction()
                // Branches match on ordinal, so the declaration order of CardSettingsType decides
                // which fragment appears. An ordinal above 2 adds nothing, but the transaction
                // call after the when still runs.
                when (settingsType.ordinal) {
                    0 -> {
                        val cardKeyOut = arrayOfNulls<Any>(1)
                        // All three branches read the card id with a key built the same way. If
                        // that extra is missing, the branch adds no fragment.
                        decodeExtraKey(charArrayOf(), '\u0000', charArrayOf(), 0, charArrayOf(), cardKeyOut)
                        val stringExtra2 = intent.getStringExtra((cardKeyOut[0] as String).intern())
                        if (stringExtra2 != null) {
                            (getViewModel() as CardSettingsViewModel).getShortPanForCard(stringExtra2)
                            // The card id is passed both to the view model call just above and to
                            // the fragment factory, so both work on the same card.
                            transaction.RemoteActionCompatParcelizer(ro.fenbeto.pay.R.id.prefsContainer, PaymentCardSettingsFragment.Companion.newInstance(stringExtra2))
                        }
                    }
                    1 -> {
                        val cardKeyOut = arrayOfNulls<Any>(1)
                        decodeExtraKey(charArrayOf(), '\u0000', charArrayOf(), 0, charArrayOf(), cardKeyOut)
                        val stringExtra3 = intent.getStringExtra((cardKeyOut[0] as String).intern())
                        if (stringExtra3 != null) {
                            flowCheck = (flowStep + 105) % 128
                            val title = getString(ro.fenbeto.pay.R.string.settings_round_up_title)
                            // Only this branch sets the header here, using a fixed title and an
                            // empty subtitle. The other two branches leave the header to
                            // showCardSettings when state is rendered.
                            updateHeader(title, "")
                            transaction.RemoteActionCompatParcelizer(ro.fenbeto.pay.R.id.prefsContainer, RoundUpSettingsFragment.Companion.newInstance(stringExtra3))
                        }
                    }
                    2 -> {
                        val cardKeyOut = arrayOfNulls<Any>(1)
                        decodeExtraKey(charArrayOf(), '\u0000', charArrayOf(), 0, charArrayOf(), cardKeyOut)
                        val stringExtra4 = intent.getStringExtra((cardKeyOut[0] as String).intern())
                        if (stringExtra4 != null) {
                            (getViewModel() as CardSettingsViewModel).getShortPanForCard(stringExtra4)
                            transaction.RemoteActionCompatParcelizer(ro.fenbeto.pay.R.id.prefsContainer, BlockCardSettingsFragment.Companion.newInstance(stringExtra4))
                            flowStep = (flowCheck + 73) % 128
                        }
                    }
                }
                // Runs after the when whatever branch was taken, even when no fragment was added.
                transaction.ActivityViewModelLazyKt()
            }
        }
    }

    override fun onRestoreState(bundle: Bundle) {
        super.onRestoreState(bundle)
        val keyOut = arrayOfNulls<Any>(1)
        decodeKey(charArrayOf(), 0, keyOut)
        // The dispatch chain runs only when the saved bundle holds true under the generated key. A
        // missing key reads as false, so nothing runs then.
        if (bundle.getBoolean((keyOut[0] as String).intern())) {
            flowCheck = (flowStep + 99) % 128
            val provider = ContextService.PROVIDER
            // The inner call receives the provider and this activity, and its result must be a
            // ContextService or the cast throws. The last argument of each dispatch call is
            // derived at run time: an identity hash or the current time truncated to Int.
            ActionDispatcher.dispatch(
                arrayOf<Any?>(
                    ContextService.prepare(
                        ContextService.Provider.dispatch(
                            arrayOf<Any?>(provider, this),
                            457363630, -457363630, System.identityHashCode(provider)
                        ) as ContextService,
                        null, 3
                    )
                ),
                -1674834824, 1674834826, System.currentTimeMillis().toInt()
            )
            flowCheck = (flowStep + 63) % 128
        }
    }

    public override fun onStart() {
        flowCheck = (flowStep + 13) % 128
        super.onStart()
    }

    public override fun onResume() {
        flowStep = (flowCheck + 47) % 128
        super.onResume()
        flowStep = (flowCheck + 45) % 128
    }

    public override fun onPause() {
        flowStep = (flowCheck + 3) % 128
        super.onPause()
        flowStep = (flowCheck + 105) % 128
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the result to every fragment that is currently visible. Null entries and hidden
        // fragments are skipped, so a fragment that is not visible never receives this result.
        for (next in supportFragmentManager.fragments) {
            if (next != null && next.isVisible) {
                flowCheck = (flowStep + 41) % 128
                next.onActivityResult(requestCode, resultCode, data)
                flowCheck = (flowStep + 61) % 128
            }
        }
        flowCheck = (flowStep + 1) % 128
    }

    /**
     * Both casts throw ClassCastException unless the base class passes a CardSettingsState and a
     * SettingsBinding.
     */
    override fun render(state: Any, event: ScreenEvent, binding: BaseBinding) {
        flowStep = (flowCheck + 9) % 128
        showCardSettings(state as CardSettingsState, event, binding as SettingsBinding)
        flowCheck = (flowStep + 71) % 128
    }

    override fun provideToolbar(): Toolbar {
        flowStep = (flowCheck + 49) % 128
        // The toolbar comes from the same SettingsBinding that updateHeader writes to.
        return (getBinding() as SettingsBinding).toolbar
    }

    override fun configureActionBar(actionBar: ActionBar) {
        flowCheck = (flowStep + 105) % 128
        actionBar.ActivityViewModelLazyKt(true)
        actionBar.setDisplayHomeAsUpEnabled(true)
        flowStep = (flowCheck + 79) % 128
    }

    /**
     * Unlike the first fragment added in onCreate, this transaction goes on the back stack, so
     * pressing back pops it and shows the previous fragment again.
     */
    fun showBlockCardSettings(cardId: String) {
        flowCheck = (flowStep + 41) % 128
        supportFragmentManager.beginTransaction().RemoteActionCompatParcelizer(
            ro.fenbeto.pay.R.id.prefsContainer,
            BlockCardSettingsFragment.Companion.newInstance(cardId)
        ).addToBackStack(null).ActivityViewModelLazyKt()
    }

    public override fun attachBaseContext(context: Context) {
        flowCheck = (flowStep + 35) % 128
        super.attachBaseContext(context)
    }

    fun showCardSettings(
        settingsState: CardSettingsState,
        event: ScreenEvent,
        binding: SettingsBinding
    ) {
        // With no card in the state the method returns early and the header keeps its previous
        // text.
        val card = settingsState.getCard() ?: return
        flowCheck = (flowStep + 27) % 128
        val settingsTitle: String
        // The title is chosen in priority order. An open banking card gets the formatted string
        // with the card name; otherwise a named card gets just its name; otherwise the product
        // description is used, or an empty string if that is null. For example, a card that is
        // both open banking and named takes the first branch.
        if (CardInfoHelper.isOpenBankingCard(card)) {
            flowCheck = (flowStep + 27) % 128
            settingsTitle = getString(
                ro.fenbeto.pay.R.string.open_banking_non_bt_card_settings_details,
                CardInfoHelper.getCardDetails(card).getName()
            )
            flowStep = (flowCheck + 125) % 128
        } else if (CardInfoHelper.hasCardName(card)) {
            flowCheck = (flowStep + 115) % 128
            settingsTitle = CardInfoHelper.getCardDetails(card).getName()
        } else {
            settingsTitle = CardInfoHelper.getProduct(card).description
                ?: ""
        }
        // The subtitle is whatever CardInfoHelper.dispatch returns for the card. The cast throws
        // if that result is not a String.
        updateHeader(
            settingsTitle,
            CardInfoHelper.dispatch(arrayOf<Any?>(card), 69575056, -69575028, System.currentTimeMillis().toInt()) as String
        )
    }

    /**
     * Called from onCreate for the round-up branch and from showCardSettings. It writes the title
     * first and then the subtitle, on the binding returned at that moment.
     */
    private fun updateHeader(
        title: String,
        subtitle: String
    ) {
        flowCheck = (flowStep + 45) % 128
        (getBinding() as SettingsBinding).setTitle(title)
        (getBinding() as SettingsBinding).setSubtitle(subtitle)
        flowStep = (flowCheck + 95) % 128
    }

    companion object {
        /**
         * Byte table that decodeMethodName reads backwards from to build each later byte.
         */
        private val encodedBytes: ByteArray = byteArrayOf()
        /**
         * Used only when building the second method name: 71 and 1 = 1, so that call gets seedByte
         * 1 and stepByte 0.
         */
        private val methodNameSeed = 71

        // Step counters of the string decoders
        private var decodeStep = 0
        private var decodeCheck = 1

        // Step counters of the activity methods
        private var flowStep = 0
        private var flowCheck = 1

        /**
         * These four values are never reassigned in the code shown. keySeed feeds decodeKey, and
         * the mix values feed the per-char mask in decodeExtraKey.
         */
        private var keySeed = -6750421480317250654L
        private var mixKey = 9091969481185780490L
        private var mixKeyInt = 1657103114
        private var mixKeyChar = '\udb1e'

        // Decodes a key string; the first four chars of the prepared buffer are skipped
        private fun decodeKey(encoded: CharArray, seed: Int, out: Array<Any?>) {
            // The prepared buffer's first four chars act as a repeating key. Each later char is
            // XORed with chars[position % 4], then replaced by the Char that a reflective call
            // returns for that value, the offset position − 4 and keySeed.
            val cursor = DecodeCursor()
            val chars = DecodeCursor.prepare(keySeed xor 0xc2633718d77256e4UL.toLong(), encoded, seed)
            cursor.position = 4
            while (cursor.position < chars.size) {
                decodeCheck = (decodeStep + 121) % 128
                cursor.offset = cursor.position - 4
                val index = cursor.position
                val mixed = (chars[cursor.position].code xor chars[cursor.position % 4].code).toLong()
                val offset = cursor.offset.toLong()
                val key = keySeed
                val decodedChar = try {
                    // Reflective methods are cached in ReflectionCache by numeric id. The first
                    // pass loads the class and looks the method up, and later iterations reuse the
                    // cached Method.
                    var method = ReflectionCache.methods.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1783642377, method)
                    }
                    (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException. Rethrowing the cause surfaces the original
                    // exception to the caller.
                    throw e.cause ?: e
                }
                chars[index] = decodedChar
                // The loop body never changes cursor.position itself. This call is the only step
                // that receives the cursor, so the loop ends only through it.
                try {
                    var method = ReflectionCache.methods.get(-551961777)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four key chars are dropped, so a prepared buffer of n chars yields a string of n
            // − 4 chars.
            val decoded = String(chars, 4, chars.size - 4)
            decodeCheck = (decodeStep + 37) % 128
            out[0] = decoded
        }

        // Decodes an extra key from the encoded chars and two key tables
        private fun decodeExtraKey(
            encoded: CharArray,
            mask: Char,
            leftKey: CharArray,
            shift: Int,
            rightKey: CharArray,
            out: Array<Any?>
        ) {
            // The key tables are copied before being changed, so the caller's arrays are left
            // untouched. Both copies are then adjusted from mask and shift before the loop.
            val cursor = CipherCursor()
            val left = CharArray(leftKey.size)
            val right = CharArray(rightKey.size)
            System.arraycopy(leftKey, 0, left, 0, left.size)
            System.arraycopy(rightKey, 0, right, 0, right.size)
            left[0] = (left[0].code xor mask.code).toChar()
            right[2] = (right[2].code + shift.toChar().code).toChar()
            val length = encoded.size
            val result = CharArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                decodeStep = (decodeCheck + 9) % 128
                // Two ints are taken from the cursor on each pass. first and second index into the
                // right and left tables below, so each must fall within those tables' bounds.
                val first = try {
                    var method = ReflectionCache.methods.get(-818761910)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val seedByte: Byte = 0
                        val stepByte: Byte = seedByte
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(seedByte.toInt(), stepByte.toInt(), stepByte, nameOut)
                        method = type.getMethod(nameOut[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-818761910, method)
                    }
                    (method as Method).invoke(null, cursor) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val second = try {
                    var method = ReflectionCache.methods.get(-1356573093)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, cursor) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Each left-table code is multiplied by 32718 before going to the reflective
                // calls. The first call also receives the cursor, which later supplies carry.
                val scaled = left[cursor.position % 4].code * 32718
                val rightChar = right[first]
                try {
                    var method = ReflectionCache.methods.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1813657188, method)
                    }
                    (method as Method).invoke(null, cursor, scaled, rightChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The new right-table char is computed from left[second] and right[first]. Then
                // left[second] takes the cursor's carry, so both tables change on each pass and
                // every output char depends on all earlier ones.
                val scaledNext = left[second].code * 32718
                val rightNext = right[first]
                val next = try {
                    var method = ReflectionCache.methods.get(-1139470247)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val seedByte = (methodNameSeed and 1).toByte()
                        val stepByte = (seedByte - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(seedByte.toInt(), stepByte.toInt(), stepByte, nameOut)
                        method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, scaledNext, rightNext.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                right[second] = next
                left[second] = cursor.carry
                // The last three terms use only fields that are never reassigned here, so they
                // form the same mask for every char. Only the low 16 bits of the result survive
                // the conversion to Char.
                val mixed = (encoded[cursor.position].code xor left[second].code).toLong() xor
                    (mixKey xor 0x7e2d2a1262c5630aL) xor
                    (mixKeyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                    (mixKeyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()
                result[cursor.position] = mixed.toInt().toChar()
                // Unlike decodeKey, this loop advances its own cursor, once per output char.
                cursor.position++
            }
            val decoded = String(result)
            decodeStep = (decodeCheck + 89) % 128
            out[0] = decoded
        }

        // Builds a method name from the seed bytes
        private fun decodeMethodName(seed: Int, step: Int, length: Byte, out: Array<Any?>) {
            val source: ByteArray? = encodedBytes
            // Both callers pass step 0 and length 0, so start is 4 and size is 1. The loop then
            // writes one byte and returns before reading the table.
            val start = 4 - step * 3
            var value = seed * 7 + 114
            val size = length * 2 + 1
            val bytes = ByteArray(size)
            var index: Int
            var position: Int
            if (source == null) {
                index = 0
                position = start
                position++
                value = start + -size
            } else {
                index = 0
                position = start
            }
            while (true) {
                // Each byte keeps the low eight bits of value. When more bytes are needed, value
                // then drops by the table byte at the next position.
                bytes[index] = value.toByte()
                index++
                if (index == size) {
                    // Each byte becomes the char with the same low eight bits and a zero high byte
                    out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val nextByte = source!![position]
                position++
                value += -nextByte
            }
        }
    }
}
