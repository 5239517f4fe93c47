/*
 * Holds the inputs of a salary porting transfer as an immutable Parcel-annotated data class.
 * createDefault builds a blank instance. The fee default comes from decode, which runs each char
 * through reflectively loaded methods that share one DecodeState. invokeCached resolves those
 * methods once each into ReflectiveLoader.methodCache.
 */
package ro.fenbeto.enrollment.model

import java.lang.reflect.Method

import o.DecodeState
import o.ReflectiveLoader
import o.ResourceStrings

import org.parceler.Parcel

import ro.fenbeto.pay.R

@Parcel
data class SalaryPortingCarrierModel(
    val amount: String,
    val currency: String,
    val selectedDayOfWeek: String,
    val selectedDayOfMonth: String,
    val isBiMonthSelected: Boolean,
    val transferDetail: String,
    val recurrence: String,
    val fromNonBtCard: String,
    val toBtCard: String,
    val currencyBtCard: String,
    val fee: String = decode(charArrayOf(), 23993).intern(),
    val isTransactionError: Boolean = false
) {
    companion object {
        private const val DECODE_KEY = 8462978020037776210L
        private const val DECODE_MASK = -0x11e10fedc38ae632L

        /**
         * Only transferDetail gets a non-empty value, read from a string resource; fee and
         * isTransactionError keep their constructor defaults.
         */
        fun createDefault(): SalaryPortingCarrierModel {
            return SalaryPortingCarrierModel(
                amount = "",
                currency = "",
                selectedDayOfWeek = "",
                selectedDayOfMonth = "",
                isBiMonthSelected = false,
                transferDetail = ResourceStrings.getString(R.string.salary_porting_transfer_details_input_placeholder),
                recurrence = "",
                fromNonBtCard = "",
                toBtCard = "",
                currencyBtCard = ""
            )
        }

        // Restores a string that is stored in encoded form.
        private fun decode(chars: CharArray, key: Int): String {
            // One DecodeState carries the key and the loop index and goes to every reflective
            // call, so those calls can read and change both.
            val state = DecodeState()
            state.key = key
            val decoded = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                val position = state.index
                // Each char code and the state go to the loaded method; the Long it returns is
                // XORed with both constants combined.
                val value = invokeCached(
                    1402162071, '\ue275', 3643, 40,
                    arrayOf(Integer.TYPE, Any::class.java, Any::class.java),
                    chars[position].code, state, state
                ) as Long
                decoded[position] = value xor (DECODE_KEY xor DECODE_MASK)
                // The index moves only through advance, so the loop ends only once that call
                // brings state.index to chars.size.
                advance(state)
            }
            val result = CharArray(decoded.size)
            state.index = 0
            while (state.index < chars.size) {
                // toInt().toChar() keeps only the low 16 bits of each decoded Long.
                result[state.index] = decoded[state.index].toInt().toChar()
                advance(state)
            }
            return String(result)
        }

        private fun advance(state: DecodeState) {
            invokeCached(
                -1754542114, '\u951e', 3067, 54,
                arrayOf(Any::class.java, Any::class.java),
                state, state
            )
        }

        // Looks up the method once, caches it and rethrows the cause of a failed call.
        private fun invokeCached(
            id: Int,
            classKey: Char,
            classId: Int,
            classLength: Int,
            types: Array<Class<*>>,
            vararg args: Any?
        ): Any? {
            try {
                var method = ReflectiveLoader.methodCache[id]
                // On a cache miss the class is loaded and the method is found by its parameter
                // types and then stored, so later calls with the same id skip the lookup.
                if (method == null) {
                    method = (ReflectiveLoader.loadClass(classKey, classId, classLength) as Class<*>)
                        .getMethod("", *types)
                    ReflectiveLoader.methodCache[id] = method
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps a thrown exception in InvocationTargetException; rethrowing the
                // cause surfaces the target's own exception, or the original when there is no
                // cause.
                throw e.cause ?: e
            }
        }
    }
}
