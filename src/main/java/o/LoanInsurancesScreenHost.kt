/*
 * Turns insurance actions from a Compose screen into navigation calls, and rebuilds at run time
 * the text keys under which those actions' values are stored as arguments. Content renders the
 * screen with a Hilt-supplied view model and reacts to each action. Refresh goes back; Submit and
 * Confirm each put the action's amount and term into a bundle on their own destination and then
 * dispatch. The companion object builds the keys from number tables and from static methods found
 * by reflection, and it keeps those methods in a shared cache.
 */
package o

import app.NavigationActions

import shared.ParcelableMapper

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import java.lang.reflect.Method
import o.InsurancesContract.State.Event.InsuranceAction
import ro.fenbeto.loans.viewmodel.LoansInsurancesViewModel
import app.NavigationHost

/**
 * The callbacks object must also be a NavigationHost, because every navigating branch casts it and
 * the cast throws ClassCastException otherwise.
 */
public class LoanInsurancesScreenHost(private val callbacks: InsuranceScreenCallbacks) : InsuranceScreenProvider() {
    /**
     * Created once per host, so supportedSections returns the same single-entry list on every
     * call.
     */
    private val sections: List<InsuranceSection> = listOf(InsuranceSection.LOAN_INSURANCES)

    @Composable
    override fun Content() {
        val insurancesScreen = LoanInsurancesScreen()
        // The view model comes from Hilt, scoped to the current navigation entry or owner.
        val viewModel = hiltViewModel<LoansInsurancesViewModel>()
        // The lambda gets each action the screen emits; actions other than the three handled here
        // are ignored.
        insurancesScreen.Render(viewModel) { action ->
            when (action) {
                is InsuranceAction.Refresh -> {
                    NavigationActions.navigateBack(callbacks() as NavigationHost)
                }
                is InsuranceAction.Submit -> {
                    val navigationHost = callbacks() as NavigationHost
                    // Arguments are attached to the shared destination object itself before
                    // dispatch, so its previous arguments are replaced on every submit.
                    val destination = SubmitDestination.screen
                    val amount = ParcelableMapper.toParcelable(action.amount())
                    // Amount and term keys are rebuilt on every action from fixed offsets;
                    // decodeArgumentKey interns each result, so repeat calls give the same String
                    // instance.
                    val amountKey = decodeArgumentKey(127622016)
                    val term = ParcelableMapper.toParcelable(action.term())
                    val termKey = decodeArgumentKey(127622031)
                    destination.applyArguments(BundleUtils.bundleOf(Pair(amountKey, amount), Pair(termKey, term)))
                    // The packed argument array and the trailing numbers are passed unchanged to
                    // the navigation helper; Confirm below uses the same values.
                    NavigationActions.dispatch(
                        arrayOf<Any>(navigationHost, destination, false, false, false, false, 510),
                        1269420002,
                        -1269419997,
                        510,
                    )
                }
                is InsuranceAction.Confirm -> {
                    val navigationHost = callbacks() as NavigationHost
                    // Identical to Submit except for the destination, so both must be changed
                    // together if the argument keys change.
                    val destination = ConfirmDestination.screen
                    val amount = ParcelableMapper.toParcelable(action.amount())
                    val amountKey = decodeArgumentKey(127622016)
                    val term = ParcelableMapper.toParcelable(action.term())
                    val termKey = decodeArgumentKey(127622031)
                    destination.applyArguments(BundleUtils.bundleOf(Pair(amountKey, amount), Pair(termKey, term)))
                    NavigationActions.dispatch(
                        arrayOf<Any>(navigationHost, destination, false, false, false, false, 510),
                        1269420002,
                        -1269419997,
                        510,
                    )
                }
                else -> Unit
            }
        }
    }

    fun callbacks(): InsuranceScreenCallbacks {
        return callbacks
    }

    override fun supportedSections(): List<InsuranceSection> {
        return sections
    }

    // Runtime decoding of the argument keys used when navigating
    private companion object {
        private const val XOR_KEY = 0x264559edf55e2f5eL

        private val encodedBytes: ByteArray = byteArrayOf()
        private val encodedShorts: ShortArray? = null
        private val encodedData: ByteArray? = byteArrayOf()
        private val seedA: Int = 221940702
        private val seedB: Int = -178376900
        private val seedC: Int = 978668089

        /**
         * Wraps decodeText with fixed key, mask, shift and lookup values; only the offset differs
         * between keys.
         */
        private fun decodeArgumentKey(offset: Int): String {
            val result = arrayOfNulls<Any>(1)
            decodeText(821336837, 0, offset, 0, -99, result)
            return (result[0] as String).intern()
        }

        /**
         * The result goes into result[0] rather than a return value; it is empty when the derived
         * count is zero or negative.
         */
        private fun decodeText(key: Int, mask: Byte, offset: Int, shift: Short, lookup: Int, result: Array<Any?>) {
            val cursor = DecodeCursor()
            val builder = StringBuilder()
            // A lookup result of -1 means the length must be read from the tables instead of taken
            // directly.
            var count = lookupIndex(lookup, seedB)
            val flagged = count == -1
            if (flagged) {
                val source = encodedData
                count = if (source != null) {
                    // Every entry goes through the runtime byte mapper before the table is read
                    val mapped = ByteArray(source.size)
                    for (index in source.indices) {
                        mapped[index] = mapByte(source[index].toInt())
                    }
                    // The length comes from the raw encodedData entry at the looked-up position;
                    // both it and seedB are xored with XOR_KEY and summed, then cut to one byte.
                    val position = lookupIndex(offset, seedA)
                    ((source[position].toLong() xor XOR_KEY).toInt().toByte() + (seedB.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    ((encodedShorts!![(seedA.toLong() xor XOR_KEY).toInt() + offset].toLong() xor XOR_KEY).toInt().toShort() +
                        (seedB.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            if (count > 0) {
                // Characters are read from the end of the entry back toward its start, and the
                // index moves one further when the length was itself read from the table.
                cursor.index = (if (flagged) 1 else 0) + ((seedA.toLong() xor XOR_KEY).toInt() + (offset + count - 2))
                // The reflective helper begins the sequence and sets cursor.current to the first
                // character.
                val started = startSequence(cursor, key, seedC, builder) as StringBuilder
                started.append(cursor.current)
                cursor.previous = cursor.current
                val table = encodedData
                val unmasked = if (table != null) {
                    ByteArray(table.size) { (table[it].toLong() xor XOR_KEY).toInt().toByte() }
                } else {
                    null
                }
                val useBytes = unmasked != null
                // Position starts at 1 because the first character has already been appended.
                cursor.position = 1
                while (cursor.position < count) {
                    // Each character is the table entry xored with XOR_KEY, shifted, xored with
                    // mask, then added to the previous character's code, so every character
                    // depends on the one before it.
                    cursor.current = if (useBytes) {
                        ((((table!![cursor.index--].toLong() xor XOR_KEY).toInt().toByte() + shift).toByte().toInt() xor mask.toInt()) +
                            cursor.previous.code).toChar()
                    } else {
                        ((((encodedShorts!![cursor.index--].toLong() xor XOR_KEY).toInt().toShort() + shift).toShort().toInt() xor mask.toInt()) +
                            cursor.previous.code).toChar()
                    }
                    builder.append(cursor.current)
                    cursor.previous = cursor.current
                    cursor.position++
                }
            }
            result[0] = builder.toString()
        }

        /**
         * Resolves a static two-int method once, caches it in ReflectionCache under a fixed id,
         * and calls it with a null receiver on every use.
         */
        private fun lookupIndex(first: Int, second: Int): Int {
            try {
                var method = ReflectionCache.methods.get(-2013912985)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val size = encodedBytes.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    // The method name is built by decodeName from values based on encodedBytes'
                    // size.
                    decodeName(0, size.toShort(), (size - 4).toByte().toInt(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-2013912985, method)
                }
                return (method as Method).invoke(null, first, second) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps thrown exceptions in InvocationTargetException; rethrowing
                // the cause surfaces the real exception, or the original one if it has no cause.
                throw e.cause ?: e
            }
        }

        /**
         * Works like lookupIndex, but resolves a one-int method that returns a Byte and caches it
         * under its own id.
         */
        private fun mapByte(value: Int): Byte {
            try {
                var method = ReflectionCache.methods.get(26780931)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 3, 0, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(26780931, method)
                }
                return (method as Method).invoke(null, value) as Byte
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Resolves a four-parameter static method (Object, int, int, Object) the same way; its
         * return value is cast to StringBuilder by the caller.
         */
        private fun startSequence(cursor: DecodeCursor, key: Int, seed: Int, builder: StringBuilder): Any? {
            try {
                var method = ReflectionCache.methods.get(-225920088)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    method = owner.getMethod(
                        name[0] as String,
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Any::class.java,
                    )
                    ReflectionCache.methods.put(-225920088, method)
                }
                return (method as Method).invoke(null, cursor, key, seed, builder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds a string whose first char code is 110 - base * 2; each later code is the previous
         * one minus the next encodedBytes entry.
         */
        private fun decodeName(start: Byte, base: Short, count: Int, result: Array<Any?>) {
            val table = encodedBytes
            var value = 110 - base * 2
            // The length grows by four for each step below zero in count, so count -1 gives 5
            // characters and reads 4 table entries.
            val length = 1 - count * 4
            // Table reading starts at start * 2 + 4 and moves forward one entry per character.
            var index = start * 2 + 4
            val bytes = ByteArray(length)
            var position = 0
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    // Each byte is masked to 0..255 before becoming a char, so every code stays in
                    // that range.
                    result[0] = String(CharArray(length) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                position = next
                value -= table[index]
                index++
            }
        }
    }
}
