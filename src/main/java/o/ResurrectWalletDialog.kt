/*
 * Shows a non-dismissible error alert whose message is formatted with `name`, with a continue
 * button and an exit button. Continue builds an SMS OTP model for wallet resurrection, gets a
 * navigator through the `AppServices` accessor and routes to a key produced by `decode` with the
 * encoded model. It then finishes the host activity when `flag` is set. `decode` builds its string
 * one character at a time using methods found by reflection and cached in `HiddenMethods.cache`.
 * `decodeName` supplies the names of some of those methods from `NAME_TABLE`.
 */
package o

import common.DialogHandle
import shared.OtpChannel

import shared.Navigator

import android.app.Activity
import android.content.Context
import java.lang.reflect.Method
import ro.fenbeto.businessmodel.enrollment.model.OtpScope
import ro.fenbeto.commons.model.OtpModel
import ro.fenbeto.pay.R

/**
 * `name` is used both in the message text and as a field of the OTP model. `flag` decides whether
 * continuing also finishes the activity.
 */
class ResurrectWalletDialog(
    context: Context,
    private val name: String,
    private val flag: Boolean
) : BaseAlertDialog(context) {

    private companion object {
        private val NAME_TABLE: ByteArray = byteArrayOf()
        private const val LONG_KEY: Long = -3669451683378038474L
        private const val INT_KEY: Int = 1657103114
        private const val CHAR_KEY: Char = '\u630a'
        private const val XOR_MASK: Long = 0x7e2d2a1262c5630aL

        // Decodes a hidden string into out[0], resolving its helper methods through reflection.
        private fun decode(seed: CharArray, offset: Int, data: CharArray, key: Char, mask: CharArray, out: Array<Any?>) {
            // Working copies are made because the loop writes into `masks` and `seeds`, so the
            // caller's arrays stay unchanged. Only `masks[0]` is keyed and only `seeds[2]` is
            // shifted by `offset`.
            val state = CipherState()
            val masks = CharArray(mask.size)
            val seeds = CharArray(seed.size)
            System.arraycopy(mask, 0, masks, 0, masks.size)
            System.arraycopy(seed, 0, seeds, 0, seeds.size)
            masks[0] = (masks[0].code xor key.code).toChar()
            seeds[2] = (seeds[2].code + offset.toChar().code).toChar()
            val length = data.size
            val result = CharArray(length)
            state.index = 0
            // `state.index` is the output position and is shared with the reflective calls. It
            // goes up only at the end of each pass, after `result` is written.
            while (state.index < length) {
                val seedIndex: Int
                val maskIndex: Int
                try {
                    val seedArgs = arrayOf<Any?>(state)
                    // Each reflective `Method` is looked up only while its fixed cache slot is
                    // empty and is reused on later passes and later calls.
                    var seedMethod = HiddenMethods.cache[-818761910]
                    if (seedMethod == null) {
                        val owner = HiddenMethods.loadClass('\uc39f', 589, 59) as Class<*>
                        val first: Byte = 1
                        val second = (first - 1).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second, second, methodName)
                        seedMethod = owner.getMethod(methodName[0] as String, Any::class.java)
                        HiddenMethods.cache[-818761910] = seedMethod
                    }
                    seedIndex = (seedMethod as Method).invoke(null, *seedArgs) as Int
                    val maskArgs = arrayOf<Any?>(state)
                    var maskMethod = HiddenMethods.cache[-1356573093]
                    if (maskMethod == null) {
                        maskMethod = (HiddenMethods.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        HiddenMethods.cache[-1356573093] = maskMethod
                    }
                    maskIndex = (maskMethod as Method).invoke(null, *maskArgs) as Int
                } catch (e: Throwable) {
                    // Reflection wraps a thrown exception, so its cause is rethrown to surface the
                    // underlying error.
                    throw e.cause ?: e
                }
                // `step` is taken from the mask chosen by the position modulo 4 and is passed
                // together with `state` and the seed character.
                val step = masks[state.index % 4].code * 32718
                val seedChar = seeds[seedIndex]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = seedChar.code
                    args[1] = step
                    args[0] = state
                    var method = HiddenMethods.cache[1813657188]
                    if (method == null) {
                        method = (HiddenMethods.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        HiddenMethods.cache[1813657188] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // This second lookup uses the mask index returned by the reflective call above,
                // not the position. That call's result becomes the new seed character.
                val mixed = masks[maskIndex].code * 32718
                val mixedChar = seeds[seedIndex]
                val nextChar: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = mixedChar.code
                    args[0] = mixed
                    var method = HiddenMethods.cache[-1139470247]
                    if (method == null) {
                        val owner = HiddenMethods.loadClass('\uf425', 1336, 16) as Class<*>
                        val first: Byte = 0
                        val second = first
                        val methodName = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second, second, methodName)
                        method = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        HiddenMethods.cache[-1139470247] = method
                    }
                    nextChar = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                seeds[maskIndex] = nextChar
                // Stores whatever `state.value` holds after the three reflective calls, which all
                // receive `state` (the third is passed only its two ints).
                masks[maskIndex] = state.value
                // Each output char is the data char XORed with the current mask char and with
                // three constant terms, each derived from a key XORed with `XOR_MASK`. That
                // constant part is the same for every position.
                result[state.index] = (data[state.index].code.toLong()
                        xor masks[maskIndex].code.toLong()
                        xor (LONG_KEY xor XOR_MASK)
                        xor (INT_KEY.toLong() xor XOR_MASK).toInt().toLong()
                        xor (CHAR_KEY.code.toLong() xor XOR_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            out[0] = String(result)
        }

        // Decodes a hidden method name from NAME_TABLE into out[0].
        private fun decodeName(start: Short, offset: Byte, size: Byte, out: Array<Any?>) {
            // The first byte is `121 - 7*start`, reading starts at `offset*2 + 4` and the length
            // is `size*3 + 1`. For example, the calls with `size` 0 give a length of 1, so one
            // byte is written and no table entry is read.
            var value = 121 - start * 7
            var index = offset * 2 + 4
            val length = size * 3 + 1
            val table = NAME_TABLE
            val bytes = ByteArray(length)
            var position: Int
            if (table == null) {
                position = 0
                value = length + -index
                index++
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    // Bytes are mapped by their unsigned value 0–255, so negative bytes become
                    // chars above 127.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each later byte is the previous value minus the next table entry.
                val step = table[index]
                position = next
                value += -step
                index++
            }
        }
    }

    init {
        BaseAlertDialog.withIcon(this, R.drawable.ic_error)
        BaseAlertDialog.withTitle(this, WalletStrings.Ids.resurrectTitle, null, 2)
        val message = String.format(context.getString(WalletStrings.Ids.resurrectMessage), name)
        BaseAlertDialog.withMessage(this, null, FormattedText.parse(message), 0.0f, 13)
        // Not dismissible, so the dialog closes only through one of its buttons.
        setDismissible(false)
        BaseAlertDialog.withPositiveButton(this, WalletStrings.Ids.resurrectContinue, null, { _: DialogHandle ->
            val otp = OtpModel(OtpScope.RESURRECT_WALLET, OtpChannel.SMS, name, null, null, null, 0L, null)
            val accessor = AppServices.ACCESSOR
            // The accessor result is cast to `AppServices` to reach its navigator.
            val navigator = (AppServices.Accessor.invokeHidden(arrayOf<Any?>(accessor, context), 457363630, -457363630,
                System.identityHashCode(accessor)) as AppServices).navigator()
            val key = arrayOfNulls<Any>(1)
            decode(charArrayOf(), -2066091043, charArrayOf(), '\u7a73', charArrayOf(), key)
            // The route pairs the interned decoded key with the encoded OTP model.
            Navigator.invokeHidden(arrayOf<Any?>(navigator.route((key[0] as String).intern(), OtpModelCodec.encode(otp))),
                -1674834824, 1674834826, System.currentTimeMillis().toInt())
            // The activity is finished only when the context is an `Activity` and `flag` is true.
            // In every other case the dialog just runs the navigation.
            if (context is Activity && flag) {
                context.finish()
            }
        }, 2)
        // The exit button gets a `FinishAffinityAction` built from the same context.
        BaseAlertDialog.withNegativeButton(this, WalletStrings.Ids.resurrectExit, null, FinishAffinityAction(context), 2)
    }
}
