/*
 * Loads a loan account and an insurance record from navigation data into screen state on resume,
 * then checks that both are present. onResume looks up two parcelables under keys built by
 * decodeString, unwraps and casts each, and writes it into its slot through copyWith. It then
 * sends Validate through handleEvent, which derives a missing-data flag from the loan slot (read
 * through dispatch) and from insuranceState. The companion holds key fields assigned in its init
 * block and two string builders; decodeString resolves its per-character steps by reflection and
 * caches each Method in ReflectionLoader.methodCache.
 */
package ro.fenbeto.loans.viewmodel

import android.os.Parcelable
import java.lang.reflect.Method
import common.CipherState
import common.InjectConstructor
import common.LoansEvent
import common.LoansInsuranceDetailsState
import shared.ParcelHelper
import common.ReflectionLoader
import common.ResourceState
import ro.fenbeto.businessmodel.loans.model.LoanAccountModel
import ro.fenbeto.businessmodel.loans.model.LoanInsuranceModel
import ro.fenbeto.commons.components.ComposeViewModel

class LoansInsuranceDetailsViewModel @InjectConstructor constructor() :
    ComposeViewModel<LoansInsuranceDetailsState, LoansEvent.InsuranceDetails, Nothing>() {

    override fun setInitialState(): LoansInsuranceDetailsState = LoansInsuranceDetailsState()

    override fun onResume() {
        super.onResume()

        navData.getParcelable<Parcelable>(
            decodeString(charArrayOf(), 668882359, charArrayOf(), '\ucc14', charArrayOf()).intern()
        )?.let {
            // If the key is absent the let block is skipped and the slot keeps its previous value;
            // a parcel of another type fails this cast with ClassCastException.
            val loan = ParcelHelper.unwrap(it) as LoanAccountModel
            setState {
                LoansInsuranceDetailsState.copyWith(this, null, ResourceState(loan), null, 5)
            }
        }

        navData.getParcelable<Parcelable>(
            decodeString(charArrayOf(), -1789635839, charArrayOf(), '\ub526', charArrayOf()).intern()
        )?.let {
            val insurance = ParcelHelper.unwrap(it) as LoanInsuranceModel
            setState {
                LoansInsuranceDetailsState.copyWith(this, null, null, ResourceState(insurance), 3)
            }
        }

        // Validation runs on every resume, even when neither parcel was found, so the flag is
        // recomputed from whatever the slots hold.
        handleEvent(LoansEvent.InsuranceDetails.Validate)

    }

    override fun handleEvent(event: LoansEvent.InsuranceDetails) {
        super.handleEvent(event)

        when (event) {
            is LoansEvent.InsuranceDetails.Validate -> {
                setState {
                    // The state is read from viewState.value rather than from the setState
                    // receiver.
                    val currentState = viewState.value
                    // The flag is true when either slot lacks data. For example, a loan present
                    // with no insurance gives true, and both present gives false.
                    val missingData = !ResourceState.hasData(
                        LoansInsuranceDetailsState.dispatch(
                            arrayOf<Any?>(currentState),
                            -8646096,
                            8646096,
                            System.identityHashCode(currentState)
                        ) as ResourceState<*>
                    ) || !ResourceState.hasData(viewState.value.insuranceState())

                    // Only the validation slot is supplied here; the two data slots are passed as
                    // null.
                    LoansInsuranceDetailsState.copyWith(this, ResourceState(missingData), null, null, 6)
                }
            }
        }
    }

    companion object {
        private val NAME_TABLE = byteArrayOf()
        /**
         * These three values are mixed into every character decodeString produces. They are
         * mutable, and calling initKeys again resets them.
         */
        private var keyLong = 0L
        private var keyInt = 0
        private var keyChar = '\u0000'

        init {
            // Keys are assigned when the companion is first initialised, before decodeString can
            // use them.
            initKeys()
        }

        internal fun initKeys() {
            keyLong = 1872566436066674102L
            keyInt = 1657103114
            keyChar = '\u630a'
        }

        // Decodes an obfuscated string constant; the cipher steps are resolved by reflection.
        private fun decodeString(table: CharArray, shift: Int, data: CharArray, mask: Char, key: CharArray): String {
            // Both the key and the table are copied, so the caller's arrays are never modified.
            // Each output position uses two reflective calls to derive indices first and second
            // from state, an update call and a char call. It then writes back into the table and
            // key copies and XORs the data character with the key character and the masked key
            // fields.
            val state = CipherState()
            val keyCopy = CharArray(key.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(table, 0, tableCopy, 0, tableCopy.size)
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            tableCopy[2] = (tableCopy[2].code + shift.toChar().code).toChar()
            val length = data.size
            val result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                var first = 0
                var second = 0
                try {
                    // Each reflective Method is cached under a fixed integer id, so class loading
                    // and getMethod run only on the first lookup.
                    var firstMethod = ReflectionLoader.methodCache.get(-818761910)
                    if (firstMethod == null) {
                        val owner = ReflectionLoader.loadClass('\uc39f', 589, 59) as Class<*>
                        firstMethod = owner.getMethod(decodeName(0, 0, 0), Any::class.java)
                        ReflectionLoader.methodCache.put(-818761910, firstMethod)
                    }
                    first = (firstMethod as Method).invoke(null, state) as Int
                    var secondMethod = ReflectionLoader.methodCache.get(-1356573093)
                    if (secondMethod == null) {
                        secondMethod = (ReflectionLoader.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionLoader.methodCache.put(-1356573093, secondMethod)
                    }
                    second = (secondMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // The cause is rethrown instead of the reflection wrapper, so callers see the
                    // invoked method's own exception.
                    throw e.cause ?: e
                }
                val scrambled = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[first]
                try {
                    var updateMethod = ReflectionLoader.methodCache.get(1813657188)
                    if (updateMethod == null) {
                        updateMethod = (ReflectionLoader.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionLoader.methodCache.put(1813657188, updateMethod)
                    }
                    (updateMethod as Method).invoke(null, state, scrambled, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixed = keyCopy[second].code * 32718
                val nextTableChar = tableCopy[first]
                val nextChar: Char
                try {
                    var charMethod = ReflectionLoader.methodCache.get(-1139470247)
                    if (charMethod == null) {
                        val owner = ReflectionLoader.loadClass('\uf425', 1336, 16) as Class<*>
                        charMethod = owner.getMethod(
                            decodeName(0, 0, 1),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionLoader.methodCache.put(-1139470247, charMethod)
                    }
                    nextChar = (charMethod as Method).invoke(null, mixed, nextTableChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                tableCopy[second] = nextChar
                // The key slot at second takes state.current after the reflective calls, so later
                // positions depend on earlier ones.
                keyCopy[second] = state.current
                result[state.index] = (data[state.index].code.toLong()
                        xor keyCopy[second].code.toLong()
                        xor (keyLong xor 0x7e2d2a1262c5630aL)
                        xor (keyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                    .toInt().toChar()
                // The index lives in state because the reflective methods receive state and read
                // it from there.
                state.index++
            }
            return String(result)
        }

        // Builds a short method name from the name table.
        private fun decodeName(base: Byte, length: Int, step: Short): String {
            // With length 0 the size is 1, so the loop stores the single byte step*7+114 and
            // returns before it reads NAME_TABLE.
            val size = length * 2 + 1
            val table = NAME_TABLE
            // Reading starts at 4 - base*3, and each further byte adds the next table entry as a
            // delta to the previous byte.
            var tableIndex = 4 - base * 3
            var current = step * 7 + 114
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                bytes[index] = current.toByte()
                if (index == last) {
                    // Each byte is masked to 0..255 and used directly as a character code; no
                    // charset is involved.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                val delta = table[tableIndex]
                index++
                tableIndex++
                current += delta
            }
        }
    }

}
