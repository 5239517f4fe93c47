/*
 * Turns one card action plus a title and subtitle into a settings entry and appends it to a list
 * the caller owns. The class is a three-argument function object, so it can be passed wherever a
 * (CardAction, String, String) -> Any callback is expected, and invoke simply forwards to
 * buildAction. buildAction chooses the entry type with a when over the action and attaches a click
 * handler that is either a shared singleton or one that captures the card and one of the two
 * callbacks. For the online-payments action it compares the card's status against strings produced
 * by the companion's decode routine. The companion resolves helper methods by reflection and
 * caches them in ReflectionCache under fixed integer keys.
 */
package cardsettings

import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

/**
 * actions is the caller's list, and each matched branch adds exactly one item to it. background is
 * the card that several handlers capture. enabled sets the label and button style of the
 * online-payments entry. onRead and onReadWithLabel are passed into different handler classes.
 */
internal class CardActionItemBuilder internal constructor(private val actions: MutableList<CardSettingsItem>, private val background: PaymentCard, private val enabled: Boolean, private val owner: CardSettingsBuilder, private val onRead: (CardSettingsEvent.Navigate) -> Unit, private val onReadWithLabel: (CardSettingsEvent.CardState.Request) -> Unit) : Lambda<Any>(3), Function3<CardAction, String, String, Any> {

    /**
     * Everything here lives in the companion, so every builder instance shares the counters, the
     * flags and the decoding tables.
     */
    companion object {
        private val nameTable: ByteArray? = byteArrayOf()
        private val nameSeed = 223
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        private var callCounterA = 0
        private var callCounterB = 1
        private var alphabet: CharArray? = charArrayOf()
        private var alphabetKey = -1975575452
        private var useCharInput = true
        private var useByteInput = true

        // Decodes an obfuscated string from one of the index arrays into out[0].
        private fun decode(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            // advance moves this state object forward, and the byte and char loops below read
            // their position from it.
            val state = DecodeState()
            val source = alphabet
            val table: CharArray?
            if (source != null) {
                val first = decodeCounterA + 87
                decodeCounterB = first % 128
                val length = source.size
                val decoded = CharArray(length)
                var index = 0
                while (index < length) {
                    val step = decodeCounterB + 61
                    decodeCounterA = step % 128
                    val value = source[index]
                    val charValue: Char
                    try {
                        val args = arrayOf<Any?>(value.code)
                        // The Method is resolved only when the cache has no entry for this key,
                        // and it is stored so later calls skip the lookup.
                        var method = ReflectionCache.methods.get(678113782)
                        if (method == null) {
                            val type = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                            val low = 0.toByte()
                            val high = (low - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(low.toInt(), high, (high + 1).toByte().toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(678113782, method)
                        }
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflective invocation wraps failures, so the wrapped cause is rethrown
                        // when there is one, and the original throwable otherwise.
                        throw e.cause ?: e
                    }
                    decoded[index] = charValue
                    if (step % 2 != 0) index-- else index++
                }
                table = decoded
            } else {
                table = source
            }
            // The key goes through a second cached static method, and its result is subtracted
            // from every looked-up table character.
            val key = alphabetKey
            val keyValue: Int
            try {
                val args = arrayOf<Any?>(key)
                var method = ReflectionCache.methods.get(1899903855)
                if (method == null) {
                    val type = ReflectionCache.resolveClass('\u0000', 1410, 37) as Class<*>
                    val low = (nameSeed and 1).toByte()
                    val high = (-low).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(low.toInt(), high, (high + 1).toByte().toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1899903855, method)
                }
                keyValue = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Only one input path runs per call, checked in the order bytes, chars, ints. With the
            // flags' initial values, the byte path is taken.
            if (useByteInput) {
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Input is read from last to first, so for a three-element input result[0]
                    // comes from bytes[2]. Each element plus offset indexes the table.
                    result[state.index] = (table!![bytes[state.length - 1 - state.index] + offset].code - keyValue).toChar()
                    advance(state)
                }
                out[0] = String(result)
                return
            }
            if (useCharInput) {
                val step = decodeCounterB + 7
                decodeCounterA = step % 128
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Unlike the byte path, offset is subtracted from each char code before the
                    // table lookup.
                    result[state.index] = (table!![chars[state.length - 1 - state.index].code - offset].code - keyValue).toChar()
                    advance(state)
                    val next = decodeCounterA + 99
                    decodeCounterB = next % 128
                }
                out[0] = String(result)
                return
            } else {
                state.length = ints!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // This path moves its index directly instead of calling advance.
                    result[state.index] = (table!![ints[state.length - 1 - state.index] - offset].code - keyValue).toChar()
                    state.index++
                }
                out[0] = String(result)
                return
            }
        }

        // Moves the decoder state to the next position.
        private fun advance(state: DecodeState) {
            // The same state object is passed as both arguments. The byte and char loops in decode
            // never change state.index themselves, so they can only finish through this call.
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = state
                args[0] = state
                var method = ReflectionCache.methods.get(-1584789702)
                if (method == null) {
                    val type = ReflectionCache.resolveClass('\u0000', 1597, 19) as Class<*>
                    val low = nameTable!!.size.toByte()
                    val high = (low - 5).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(low.toInt(), high, (high + 1).toByte().toShort(), name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1584789702, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds size * 4 + 1 bytes. The first byte is 101 - seed, and each later byte adds the
         * next nameTable entry to the running value. Reading starts at start + 5, because position
         * is incremented before the first read.
         */
        private fun decodeName(seed: Int, start: Byte, size: Short, out: Array<Any?>) {
            val table = nameTable
            // With size 0, length is 1, so the loop writes one byte and returns without reading
            // the table.
            val length = size * 4 + 1
            var value = 101 - seed
            var position = start + 4
            val result = ByteArray(length)
            val last = length - 1
            var index: Int
            // When the table is null, the starting value is shifted by last. Otherwise it is left
            // unchanged.
            if (table == null) {
                value += last
                index = 0
            } else {
                index = 0
            }
            while (true) {
                position++
                result[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // java.lang.String(bytes, 0) sets the high byte of each char to zero, so each
                    // byte becomes one char.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                value += table!![position]
                index = next
            }
        }
    }

    /**
     * This is the Function3 entry point. The counter updates around the call do not affect which
     * entry is built.
     */
    override fun invoke(p1: CardAction, p2: String, p3: String): Any {
        val before = callCounterA + 103
        callCounterB = before % 128
        val result = buildAction(p1, p2, p3)
        val after = callCounterA + 115
        callCounterB = after % 128
        return result
    }

    /**
     * Returns the Boolean from actions.add in every listed branch, and Unit for any other action.
     */
    fun buildAction(action: CardAction, title: String, subtitle: String): Any {
        val counter = callCounterB + 79
        callCounterA = counter % 128
        return when (action) {
            // The main card entry uses a shared handler that ignores its Boolean result.
            CardAction.MAIN_CARD -> {
                actions.add(CardSettingsItem.MainCard(true, title, subtitle, false, BooleanResultIgnoreAction.INSTANCE))
            }

            CardAction.APPROVE_ONLINE_PAYMENTS -> {
                val firstStatus = background.status()
                val firstExpected = arrayOfNulls<Any>(1)
                decode(null, 127, null, byteArrayOf(), firstExpected)
                // The result is true only when the status matches neither decoded string. Because
                // && short-circuits, a status equal to the first string skips the second decode
                // and goes to the else branch.
                val alreadyActive = !StringCompare.equal(firstStatus, (firstExpected[0] as String).intern()) && run {
                    val secondStatus = background.status()
                    val secondExpected = arrayOfNulls<Any>(1)
                    decode(null, 127, null, byteArrayOf(), secondExpected)
                    !StringCompare.equal(secondStatus, (secondExpected[0] as String).intern())
                }
                // This branch always shows the activated label with a tick button and a fixed
                // handler, whatever enabled is.
                if (alreadyActive) {
                    actions.add(
                        CardSettingsItem.ActionButton(
                            title,
                            subtitle,
                            StringResources.getString(R.string.settings_card_3ds_activated),
                            ButtonType.TICK_BUTTON,
                            ThreeDsActivatedAction.INSTANCE
                        )
                    )
                } else {
                    // With enabled true, the entry shows the activated label and a tick button.
                    // With enabled false, it shows the activate label and a small button.
                    val labelId = if (enabled) R.string.settings_card_3ds_activated else R.string.settings_card_3ds_activate
                    val label = StringResources.getString(labelId)
                    val buttonType: ButtonType
                    if (enabled) {
                        val step = callCounterA + 109
                        callCounterB = step % 128
                        buttonType = ButtonType.TICK_BUTTON
                    } else {
                        buttonType = ButtonType.SMALL_BUTTON
                    }
                    // The handler captures enabled, the owner builder, onRead and the card, so it
                    // is created anew for each call.
                    val sf = EnrollmentCheckAction(enabled, owner, onRead, background)
                    actions.add(CardSettingsItem.ActionButton(title, subtitle, label, buttonType, sf))
                }
            }

            CardAction.CHANGE_CARD_NAME -> {
                // Renaming captures onRead together with the card, and so does the enrollment
                // handler above.
                actions.add(CardSettingsItem.ChangeName(true, title, subtitle, TokenReadAction(onRead, background)))
            }

            CardAction.SAVE_WITH_ROUND_UP -> {
                actions.add(CardSettingsItem.RoundUp(true, title, subtitle, RoundUpAction.INSTANCE))
            }

            CardAction.DELETE_CARD -> {
                actions.add(CardSettingsItem.DeleteCard(true, title, subtitle, DeleteCardAction.INSTANCE))
            }

            CardAction.CARD_DETAILS -> {
                actions.add(CardSettingsItem.CardDetails(title, subtitle, CardDetailsAction.INSTANCE))
            }

            CardAction.CARD_TRANSACTION_LIMITS -> {
                // Transaction limits and block card both capture onReadWithLabel and the card, but
                // they wrap them in different handler classes.
                actions.add(CardSettingsItem.TransactionLimits(true, title, subtitle, ReadResultWithLabelAction(onReadWithLabel, background)))
            }

            CardAction.BLOCK_CARD -> {
                val sf2 = ReadResultAction(onReadWithLabel, background)
                actions.add(CardSettingsItem.BlockCard(true, title, subtitle, sf2))
            }

            CardAction.UNBLOCK_CARD -> {
                actions.add(CardSettingsItem.UnblockCard(title, subtitle, UnblockCardAction.INSTANCE))
            }

            CardAction.GOOGLE_PAY -> {
                actions.add(CardSettingsItem.GooglePay(title, subtitle, GooglePayAction.INSTANCE))
            }

            CardAction.APPLE_PAY -> {
                // The add result is kept so that this branch also yields a Boolean after the
                // counter update.
                val added = actions.add(CardSettingsItem.ApplePay(title, subtitle, ApplePayAction.INSTANCE))
                val step = callCounterA + 19
                callCounterB = step % 128
                added
            }

            else -> Unit
        }
    }

}
