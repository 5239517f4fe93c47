/*
 * Starts a one-time-password email check when clicked: it takes a launcher from `nr`, obtains a
 * builder through a companion call, and attaches an `OtpModel` as a `Parcelable`. The model
 * carries the `VALIDATE_EMAIL_PENSION_P3_TRANSFER` scope, the `EMAIL` channel and the holder's
 * current string. The extra key is decoded at call time by a companion routine that runs a keyed
 * per-character cipher, with its helper methods resolved by reflection and cached under fixed
 * integer keys.
 */
package o

import android.os.Parcelable
import java.lang.reflect.Method
import kotlin.jvm.internal.Intrinsics
import ro.fenbeto.businessmodel.enrollment.model.OtpScope
import ro.fenbeto.commons.model.OtpModel
import o.alt1.CipherState

/**
 * `invoke` only delegates, so the class can be passed wherever a `() -> Unit` click handler is
 * expected.
 */
internal class SignatureWriteAction(private val nr: SignatureSpiecNR384, private val available: isOnlyOneDocAvailable<String>) : () -> Unit {
    override fun invoke() {
        launchEmailValidation()
    }

    fun launchEmailValidation() {
        // A null launcher makes `throwUninitializedPropertyAccessException` throw, so the `!!`
        // below only runs on a non-null value.
        val launcher = SignatureSpiecNR384.ActivityViewModelLazyKt(nr)
        if (launcher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("")
        }
        val exitDialogCompanion = HostedWebModuleFragmentshowExitDialog2.RemoteActionCompatParcelizer
        // The two integer keys sum to zero, and the identity hash ties the call to this companion
        // instance. The result must be a `HostedWebModuleFragmentshowExitDialog2`, or the cast
        // throws.
        val workflowCompanion = (HostedWebModuleFragmentshowExitDialog2.write.IconCompatParcelizer(
            arrayOf<Any?>(exitDialogCompanion, nr.ActivityViewModelLazyKtviewModels2()),
            457363630,
            -457363630,
            System.identityHashCode(exitDialogCompanion),
        ) as HostedWebModuleFragmentshowExitDialog2).onMenuItemSelected()
        // `available.write()` is read on each click, so the latest string is sent rather than the
        // one present at construction.
        val otpModel = OtpModel(OtpScope.VALIDATE_EMAIL_PENSION_P3_TRANSFER, withCountry.EMAIL, available.write())
        val parcelable: Parcelable = startBarcodeProcessingTimeoutlambda0.toParcelable(otpModel)
        val key = arrayOfNulls<Any>(1)
        // The key string is rebuilt on every click and interned before being used as the extra
        // name.
        decodeString(charArrayOf(), 2104047805, charArrayOf(), '\u62e0', charArrayOf(), key)
        launcher!!.launch(workflowCompanion.withParcelable((key[0] as String).intern(), parcelable).build())
    }

    private companion object {
        private val NAME_TABLE = byteArrayOf()
        private const val NAME_SEED = 41
        private const val LONG_KEY = 9091969481185780490L
        private const val INT_KEY = 1657103114
        private const val CHAR_KEY = '\ua4a9'
        private const val KEY_MASK = 0x7e2d2a1262c5630aL

        // Decodes an obfuscated string and stores it in out[0].
        private fun decodeString(tableSeed: CharArray, tableShift: Int, cipherText: CharArray, keyMask: Char, keySeed: CharArray, out: Array<Any?>) {
            // Both seed arrays are copied, so the cipher mutates only the local `key` and `work`
            // arrays and never its inputs.
            val state = CipherState()
            val key = CharArray(keySeed.size)
            val work = CharArray(tableSeed.size)
            System.arraycopy(keySeed, 0, key, 0, key.size)
            System.arraycopy(tableSeed, 0, work, 0, work.size)
            key[0] = (key[0].code xor keyMask.code).toChar()
            // Adding an `Int` to a `Char` wraps within 16 bits.
            work[2] += tableShift
            val length = cipherText.size
            val plain = CharArray(length)
            state.IconCompatParcelizer = 0
            while (state.IconCompatParcelizer < length) {
                // For each position, two indices, `first` and `second`, are read from `state`
                // through reflected calls.
                val first = try {
                    var method = ReflectionCache.addOnMultiWindowModeChangedListener.get(-818761910)
                    if (method == null) {
                        val type = ReflectionCache.ActivityViewModelLazyKt('\uc39f', 589, 59) as Class<*>
                        val valueSeed = (NAME_SEED and 7).toByte()
                        val lengthSeed = (valueSeed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildName(valueSeed.toInt(), lengthSeed, lengthSeed.toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.addOnMultiWindowModeChangedListener.put(-818761910, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val second = try {
                    var method = ReflectionCache.addOnMultiWindowModeChangedListener.get(-1356573093)
                    if (method == null) {
                        method = (ReflectionCache.ActivityViewModelLazyKt('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.addOnMultiWindowModeChangedListener.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Key slots cycle by position; for example, position 5 uses `key[1]`, multiplied
                // by 32718.
                val mixed = key[state.IconCompatParcelizer % 4].code * 32718
                val current = work[first]
                // This call feeds `mixed` and `work[first]` into `state` before the replacement is
                // computed.
                try {
                    var method = ReflectionCache.addOnMultiWindowModeChangedListener.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.ActivityViewModelLazyKt('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.addOnMultiWindowModeChangedListener.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, mixed, current.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val product = key[second].code * 32718
                val previous = work[first]
                // The new `work[second]` comes from `key[second]` × 32718 and the old
                // `work[first]`.
                val replacement = try {
                    var method = ReflectionCache.addOnMultiWindowModeChangedListener.get(-1139470247)
                    if (method == null) {
                        val type = ReflectionCache.ActivityViewModelLazyKt('\uf425', 1336, 16) as Class<*>
                        val seed: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        buildName(seed.toInt(), seed, seed.toShort(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.addOnMultiWindowModeChangedListener.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, product, previous.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                work[second] = replacement
                // Writing the state's output back into `key` makes each later character depend on
                // every earlier one.
                key[second] = state.RemoteActionCompatParcelizer
                // The constants are XORed in with truncation: `.toInt()` keeps the low 32 bits and
                // `.toChar()` the low 16. The final `.toInt().toChar()` keeps only the low 16 bits
                // of the whole XOR.
                plain[state.IconCompatParcelizer] = (cipherText[state.IconCompatParcelizer].code.toLong()
                        xor key[second].code.toLong()
                        xor (LONG_KEY xor KEY_MASK)
                        xor (INT_KEY.toLong() xor KEY_MASK).toInt().toLong()
                        xor (CHAR_KEY.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.IconCompatParcelizer++
            }
            out[0] = String(plain)
        }

        // Builds the name of a method that is looked up by reflection.
        private fun buildName(valueSeed: Int, lengthSeed: Byte, positionSeed: Short, out: Array<Any?>) {
            // For the call with `NAME_SEED` 41: 41 and 7 = 1, so `valueSeed` is 1 and `lengthSeed`
            // is 0. That gives a length of 1 and a value of 121 - 7 = 114, so one byte is written.
            val length = 1 - lengthSeed * 4
            var value = 121 - valueSeed * 7
            var position = 4 - positionSeed * 4
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                // The loop returns after writing index `length` - 1, so `NAME_TABLE` is read only
                // for names longer than one byte.
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += NAME_TABLE[position]
                index++
                position++
            }
        }
    }
}
