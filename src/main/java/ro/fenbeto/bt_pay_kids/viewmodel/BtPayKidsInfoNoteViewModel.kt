/*
 * Drives the kids info-note screen. The initial state takes a serializable InfoNoteNavArgument
 * from navData, and each resume adds a note string taken from the shared mCommonViewModel map and
 * a ChildDetailsModel parcelable from navData, both through setState. Every lookup key comes from
 * decodeString, which writes its result into a one-slot array. decodeString runs a per-character
 * cipher whose steps are methods loaded by reflection, cached in CipherSupport.methodCache and
 * sometimes named by decodeMethodName. The companion's key fields must be set by initKeys before
 * any decode.
 */
package ro.fenbeto.bt_pay_kids.viewmodel

import android.os.Parcelable
import java.lang.reflect.Method
import ro.fenbeto.bt_pay_kids.model.ChildDetailsModel
import ro.fenbeto.commons.components.ComposeViewModel
import shared.CipherState
import shared.CipherSupport
import shared.FieldState
import shared.InfoNoteNavArgument
import shared.InjectConstructor
import shared.KidsInfoNoteState
import shared.KidsTourContract
import shared.ParcelHelper

class BtPayKidsInfoNoteViewModel @InjectConstructor constructor() :
    ComposeViewModel<KidsInfoNoteState, KidsTourContract.Event, KidsTourContract.Effect>() {

    /**
     * The value returned is exactly the one from buildInitialState; the counter updates around the
     * call do not change it.
     */
    override fun setInitialState(): KidsInfoNoteState {
        flowMirror = (flowCounter + 109) % 128
        val initialState = buildInitialState()
        flowCounter = (flowMirror + 55) % 128
        return initialState
    }

    /**
     * Fails if the navigation argument is absent (the !! throws NullPointerException) or is not an
     * InfoNoteNavArgument (the cast throws ClassCastException). Only the note-type slot is filled
     * here; note text and child details arrive later in onResume.
     */
    fun buildInitialState(): KidsInfoNoteState {
        val arguments = navData
        val keyOut = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), keyOut)
        val serializable = arguments.getSerializable((keyOut[0] as String).intern())!!
        val noteType = FieldState(serializable as InfoNoteNavArgument, null, false, null, false, 30)
        val initialState = KidsInfoNoteState(null, noteType, null, null, 13)
        flowCounter = (flowMirror + 33) % 128
        return initialState
    }

    /**
     * The note is applied only when the shared map holds a String under the decoded key. The child
     * details are applied on every resume.
     */
    override fun onResume() {
        super.onResume()
        val data = mCommonViewModel.getMData()
        val noteKeyOut = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), noteKeyOut)
        // A non-null value that is not a String makes this cast throw ClassCastException.
        val infoNote = data[(noteKeyOut[0] as String).intern()] as String?
        if (infoNote != null) {
            setState { state ->
                KidsInfoNoteState.copyOf(
                    arrayOf(state, null, null, FieldState(infoNote, null, false, null, false, 30), null, 11),
                    -758840289, 758840289, 11
                ) as KidsInfoNoteState
            }
            // This clears the whole shared map, not just the note entry, so the next resume finds
            // no note unless something fills the map again.
            mCommonViewModel.getMData().clear()
        }
        val arguments = navData
        val detailsKeyOut = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), -1758581138, charArrayOf(), '\u0000', charArrayOf(), detailsKeyOut)
        // This is null when navData has no entry under the key, which leads to the else branch.
        val parcelable = arguments.getParcelable<Parcelable>((detailsKeyOut[0] as String).intern())
        val childDetails: ChildDetailsModel?
        if (parcelable != null) {
            flowCounter = (flowMirror + 119) % 128
            childDetails = ParcelHelper.castParcelable(parcelable) as ChildDetailsModel
        } else {
            flowMirror = (flowCounter + 69) % 128
            childDetails = null
        }
        // Runs even when childDetails is null, so an absent argument writes a null child-details
        // field into the state.
        setState { state ->
            KidsInfoNoteState.copyOf(
                arrayOf(state, null, null, null, FieldState(childDetails, null, false, null, false, 30), 7),
                -758840289, 758840289, 7
            ) as KidsInfoNoteState
        }
    }

    companion object {
        /**
         * These three keys are folded into every character that decodeString produces, so initKeys
         * must have run first.
         */
        private var keyInt = 0
        private var keyLong = 0L
        private var keyChar = '\u0000'
        private val methodNameBytes: ByteArray? = byteArrayOf()
        private const val METHOD_NAME_SEED = 246

        // Obfuscation counters; only their parity steers branches.
        private var decodeCounter = 0
        private var decodeMirror = 1
        private var flowMirror = 0
        private var flowCounter = 1

        /**
         * Runs on the companion's first use and loads the keys through initKeys.
         */
        init {
            initKeys()
            val next = flowCounter + 87
            flowMirror = next % 128
            if (next % 2 != 0) {
                76 / 0
            }
        }

        internal fun initKeys() {
            keyLong = 9091969481185780490L
            keyInt = -657312711
            keyChar = '\u630a'
        }

        // Decodes an obfuscated string into out[0]; the cipher steps are looked up reflectively.
        private fun decodeString(table: CharArray, shift: Int, data: CharArray, seed: Char, seeds: CharArray, out: Array<Any?>) {
            val cipherState = CipherState()
            // Works on copies, so the table and seeds arrays passed by the caller are left
            // unmodified.
            val seedCopy = CharArray(seeds.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(seeds, 0, seedCopy, 0, seedCopy.size)
            System.arraycopy(table, 0, tableCopy, 0, tableCopy.size)
            // Only the first seed char and the third table char are altered by the seed and shift
            // parameters. This requires seeds to have at least 1 element and table at least 3.
            seedCopy[0] = (seedCopy[0].code xor seed.code).toChar()
            tableCopy[2] = (tableCopy[2].code + shift.toChar().code).toChar()
            val length = data.size
            val decoded = CharArray(length)
            cipherState.index = 0
            // Produces one output char per char of data. cipherState.index is both the loop
            // counter and the position written, and it advances at the loop's end.
            while (cipherState.index < length) {
                decodeCounter = (decodeMirror + 103) % 128
                val tableIndex = try {
                    // A fixed integer key caches the Method, so loadClass and getMethod run only
                    // on the first decode that needs them.
                    var method = CipherSupport.methodCache[-818761910]
                    if (method == null) {
                        val owner = CipherSupport.loadClass('\uc39f', 589, 59) as Class<*>
                        val zero: Byte = 0
                        val same: Byte = zero
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(zero.toShort(), same.toInt(), (same - 1).toByte().toShort(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Any::class.java)
                        CipherSupport.methodCache[-818761910] = method
                    }
                    (method as Method).invoke(null, cipherState) as Int
                } catch (e: Throwable) {
                    // Reflection wraps a thrown exception in InvocationTargetException, so the
                    // cause is rethrown to surface the original exception.
                    throw e.cause ?: e
                }
                val seedIndex = try {
                    var method = CipherSupport.methodCache[-1356573093]
                    if (method == null) {
                        method = (CipherSupport.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        CipherSupport.methodCache[-1356573093] = method
                    }
                    (method as Method).invoke(null, cipherState) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Seeds are used cyclically by index: for example, index 6 reads seedCopy[6 % 4] =
                // seedCopy[2].
                val mixed = seedCopy[cipherState.index % 4].code * 32718
                val tableChar = tableCopy[tableIndex]
                try {
                    var method = CipherSupport.methodCache[1813657188]
                    if (method == null) {
                        method = (CipherSupport.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        CipherSupport.methodCache[1813657188] = method
                    }
                    (method as Method).invoke(null, cipherState, mixed, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val nextMixed = seedCopy[seedIndex].code * 32718
                val nextTableChar = tableCopy[tableIndex]
                val swapped = try {
                    var method = CipherSupport.methodCache[-1139470247]
                    if (method == null) {
                        val owner = CipherSupport.loadClass('\uf425', 1336, 16) as Class<*>
                        val zero: Byte = 0
                        val one: Byte = (zero + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(zero.toShort(), one.toInt(), (-one).toByte().toShort(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        CipherSupport.methodCache[-1139470247] = method
                    }
                    (method as Method).invoke(null, nextMixed, nextTableChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Both arrays are updated in place at seedIndex, and later iterations read these
                // new values. The output at the next step uses the seed char just written here.
                tableCopy[seedIndex] = swapped
                seedCopy[seedIndex] = cipherState.carry
                // The input char is XORed with the updated seed and three key terms, each first
                // XORed with the same 64-bit constant. Because the result is cut to a char, only
                // the low 16 bits of each term count.
                decoded[cipherState.index] = ((data[cipherState.index].code xor seedCopy[seedIndex].code).toLong()
                        xor (keyLong xor 0x7e2d2a1262c5630aL)
                        xor (keyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                cipherState.index++
            }
            val result = String(decoded)
            val next = decodeCounter + 101
            decodeMirror = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            // The decoded text is handed back only through out[0].
            out[0] = result
        }

        // Builds a reflective method name from methodNameBytes into out[0].
        private fun decodeMethodName(lengthSeed: Short, valueSeed: Int, offset: Short, out: Array<Any?>) {
            val length = 1 - lengthSeed * 2
            var value = valueSeed * 7 + 114
            // index starts at offset + 4 and is pre-incremented before each read. For example,
            // offset -1 makes the first source read use index 4.
            var index = offset + 4
            val source = methodNameBytes
            val result = ByteArray(length)
            var position = 0
            if (source == null) {
                value = index + value
            }
            while (true) {
                index++
                result[position] = value.toByte()
                position++
                if (position == length) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each later byte is the previous byte plus the next source byte, a running sum
                // that is truncated to a byte when stored.
                value += source!![index]
            }
        }
    }
}
