/*
 * Holds the state of a screen that lists the cards of one account. Construction reads a Parcelable
 * from SavedStateHandle under a key built by decryptString, unwraps it to an AccountBundle and
 * keeps that bundle for the life of the view model. A later LoadCards event maps the bundle into
 * account and card-status state through setState. The companion object sets the numeric keys that
 * decryptString mixes into its output and keeps two counters, tickA and tickB, which init,
 * setInitialState, handleEvent and handleCardsEvent advance modulo 128. decryptString resolves its
 * per-character helpers by reflection, and buildEncodedString supplies some of their method names.
 */
package ro.fenbeto.enrollment.viewmodel

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import java.lang.reflect.Method
import core.AccountCardsMapper
import core.CardStatusItem
import core.CipherState
import core.CipherSupport
import core.DataState
import core.InjectConstructor
import shared.ParcelableConverter
import core.ShowAllCardsContract
import core.ShowAllCardsState
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.commons.ui.composables.AccountBundle

/**
 * The effect type is Nothing, so this view model produces no effects and its output is state
 * alone.
 */
class ShowAllCardsViewModel @InjectConstructor constructor(
    handle: SavedStateHandle,
) : ComposeViewModel<ShowAllCardsState, ShowAllCardsContract.Event, Nothing>() {

    private val accountBundle: AccountBundle

    init {
        // decryptString returns nothing; it writes its string into slot 0 of this one-element
        // array.
        val result = arrayOfNulls<Any>(1)
        decryptString(charArrayOf(), charArrayOf(), 0, '\u8cc1', charArrayOf(), result)
        // The key is interned before the lookup, and get yields null when the handle has no entry
        // under that key.
        val parcelable = handle.get<Parcelable>((result[0] as String).intern())
        val bundle: AccountBundle?
        if (parcelable != null) {
            // The cast throws ClassCastException if the unwrapped value is not an AccountBundle.
            bundle = ParcelableConverter.unwrap(parcelable) as AccountBundle
            // For the first instance, the companion init has left tickA at 92, so tickB becomes
            // (92 + 63) % 128 = 27.
            tickB = (tickA + 63) % 128
        } else {
            bundle = null
            tickB = (tickA + 113) % 128
        }
        // A missing entry leaves bundle null, so this !! makes construction throw
        // NullPointerException.
        accountBundle = bundle!!
    }

    override fun setInitialState(): ShowAllCardsState {
        val tick = tickB + 15
        tickA = tick % 128
        val state = initialAttribute()
        val nextTick = tickA + 117
        tickB = nextTick % 128
        if (nextTick % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return state
    }

    private fun initialAttribute(): ShowAllCardsState {
        val attribute = ShowAllCardsState()
        tickB = (tickA + 91) % 128
        return attribute
    }

    override fun handleEvent(parcelizer: ShowAllCardsContract.Event) {
        val tick = tickB + 71
        tickA = tick % 128
        // The counter update happens here, before the real work in handleCardsEvent, which updates
        // the counters again.
        handleCardsEvent(parcelizer)
        if (tick % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
    }

    private fun handleCardsEvent(parcelizer: ShowAllCardsContract.Event) {
        val tick = tickB + 53
        tickA = tick % 128
        // super.handleEvent runs for every event before the LoadCards check, the same order
        // SecurityPolicyViewModel uses.
        super.handleEvent(parcelizer)
        if (parcelizer == ShowAllCardsContract.Event.LoadCards) {
            // The reducer recomputes everything from the same accountBundle each time, so
            // repeating LoadCards maps the same data again.
            setState { state ->
                val account = AccountCardsMapper.map(accountBundle)
                val accountState = DataState(account)
                val cardsStates = account.cards.map {
                    // Each card becomes one CardStatusItem built from its two status fields and
                    // its type, with an empty string as the fourth argument; an account with no
                    // cards gives an empty list.
                    CardStatusItem(it.masterDataCardStatus, it.ascomCardStatus, it.cardType, "")
                }
                ShowAllCardsState.withCards(state, accountState, DataState(cardsStates))
            }
            val tickC = tickB + 13
            tickA = tickC % 128
        }
    }

    companion object {
        private var keyChar = ' '
        private var keyInt = 0
        private var keyLong = 0L
        private var pendingState = 0
        private var currentState = 1

        // Rolling counters updated by the parity checks in this class.
        private var tickA = 0
        private var tickB = 1

        private val encodedBytes48 = byteArrayOf()
        private val encodedSeed = 175.toInt().toInt()

        init {
            pendingState = 0
            currentState = 1
            // initKeys has to run before any decryptString call, because every output character is
            // XORed with values derived from keyLong, keyInt and keyChar.
            initKeys()
            // tickB still holds 1 here, so tickC is 92 and tickA becomes 92.
            val tickC = tickB + 91
            tickA = tickC % 128
            if (tickC % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
        }

        private fun initKeys() {
            keyLong = 8222223888086123735L
            keyInt = 1657103114
            keyChar = '\u630a'
        }

        // Builds a string from the given tables through reflective helpers and stores it in result[0].
        private fun decryptString(
            positionSeed: CharArray,
            cipherTable: CharArray,
            initialIndex: Int,
            keyMask: Char,
            encodedSeed: CharArray,
            result: Array<Any?>
        ) {
            val state = CipherState()
            // Working copies are made so that the caller's arrays stay unchanged while keySeed and
            // tableCopy are rewritten in the loop.
            val keySeed = CharArray(encodedSeed.size)
            val tableCopy = CharArray(positionSeed.size)
            System.arraycopy(encodedSeed, 0, keySeed, 0, keySeed.size)
            System.arraycopy(positionSeed, 0, tableCopy, 0, tableCopy.size)
            // Only the first key character is masked with keyMask, and only tableCopy[2] is
            // shifted by initialIndex.
            keySeed[0] = (keySeed[0].code xor keyMask.code).toChar()
            tableCopy[2] = (tableCopy[2].code + initialIndex).toChar()
            val output = CharArray(cipherTable.size)
            state.index = 0
            while (state.index < output.size) {
                pendingState = (currentState + 55) % 128
                val tableIndex = try {
                    // Each helper Method is looked up only when CipherSupport.methodCache has no
                    // entry under its fixed integer id; later calls reuse the cached Method.
                    var method: Any? = CipherSupport.methodCache.get(-818761910)
                    if (method == null) {
                        val helper = CipherSupport.loadClass('\uc39f', 589, 59) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildEncodedString(0, 0, 0.toByte(), name)
                        method = helper.getMethod(name[0] as String, Any::class.java)
                        CipherSupport.methodCache.put(-818761910, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // rethrowing the cause passes the helper's own exception to the caller.
                    throw e.cause ?: e
                }
                val keyIndex = try {
                    var method: Any? = CipherSupport.methodCache.get(-1356573093)
                    if (method == null) {
                        method = (CipherSupport.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        CipherSupport.methodCache.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // state.index % 4 means this step reads only the first four key characters, each
                // scaled by 32718 before it goes to the helper.
                val shiftA = keySeed[state.index % 4].code * 32718
                val tableValue = tableCopy[tableIndex]
                try {
                    var method: Any? = CipherSupport.methodCache.get(1813657188)
                    if (method == null) {
                        method = (CipherSupport.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        CipherSupport.methodCache.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, shiftA, tableValue.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val shiftB = keySeed[keyIndex].code * 32718
                val tableValueB = tableCopy[tableIndex]
                val mixed = try {
                    var method: Any? = CipherSupport.methodCache.get(-1139470247)
                    if (method == null) {
                        val helper = CipherSupport.loadClass('\uf425', 1336, 16) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildEncodedString(0, 0, 1.toByte(), name)
                        method = helper.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        CipherSupport.methodCache.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, shiftB, tableValueB.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The mixed character replaces the table entry at keyIndex and state.current
                // replaces the key character there, so each later character depends on every step
                // before it.
                tableCopy[keyIndex] = mixed
                keySeed[keyIndex] = state.current
                // The cipher character is XORed with the updated key character and with terms from
                // keyLong, keyInt and keyChar, each first XORed with the same 64-bit constant; the
                // keyInt term is cut to Int and the keyChar term to Char before widening again.
                output[state.index] = (cipherTable[state.index].code.toLong() xor
                    keySeed[keyIndex].code.toLong() xor
                    (keyLong xor 0x7e2d2a1262c5630aL) xor
                    (keyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                    (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                state.index += 1
                pendingState = (currentState + 119) % 128
            }
            // The result holds exactly one character per cipherTable entry.
            result[0] = String(output)
        }

        // Builds a method name from encodedBytes48 and stores it in out[0].
        private fun buildEncodedString(offset: Int, key: Int, seed: Byte, out: Array<Any?>) {
            val bytes: ByteArray? = encodedBytes48
            // With offset 0 the buffer holds one byte, so the loop stores the starting k once and
            // stops before it reads from bytes.
            val size = 1 + offset * 4
            var k = seed.toInt() * 7 + 114
            var src = 4 + key * 3
            val buffer = ByteArray(size)
            var i = 0
            if (bytes == null) {
                k = size + -k
                src++
            }
            while (true) {
                buffer[i++] = k.toByte()
                if (i == size) break
                k += -bytes!![src]
                src += 1
            }
            // This deprecated constructor uses 0 as the high byte, so each char equals the
            // unsigned value of its byte.
            out[0] = java.lang.String(buffer, 0)
        }
    }
}
