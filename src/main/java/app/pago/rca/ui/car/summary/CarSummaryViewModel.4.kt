package app.pago.rca.ui.car.summary

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pago.rca.domain.models.car.PagoCar
import domain.CipherState
import domain.DateFormatter
import domain.ReflectionCache
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.lang.reflect.Method

class CarSummaryViewModel : ViewModel() {
    private val _pagoCar: MutableStateFlow<PagoCar?> = MutableStateFlow(null)
    val isConfirmationChecked: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val _isInLeasing: MutableStateFlow<Boolean> = MutableStateFlow(false)

    companion object {
        private var encodedKeys: IntArray? = null
        private var counterA = 0
        private var counterB = 0
        internal var stateCounter = 0
        internal var slotCounter = 0

        // Decodes the encrypted blocks into a string of the given length and stores it in out[0].
        private fun decrypt(blocks: IntArray, length: Int, out: Array<Any?>) {
            val cipher = CipherState()

            val chunk = CharArray(4)
            val output = CharArray(blocks.size * 2)
            val decodedKeys: IntArray
            if (encodedKeys != null) {
                decodedKeys = IntArray(encodedKeys!!.size)
                var i1 = 0
                while (i1 < decodedKeys.size) {
                    decodedKeys[i1] = try {
                        // The resolved Method is cached under this key, so the class and name
                        // lookup only runs when the cache has no entry.
                        var method = ReflectionCache.methodCache.get(-1907295932)
                        if (method == null) {
                            val c = ReflectionCache.decodeClassName('\u7705', 867, 40) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeString(0, 0, 0, name)
                            method = c.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, encodedKeys!![i1]) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps anything the target throws in
                        // InvocationTargetException, so the cause is rethrown to let callers see
                        // the original exception.
                        throw e.cause ?: e
                    }
                    i1++
                }
            } else {
                decodedKeys = encodedKeys!!
            }
            val subKeys = IntArray(decodedKeys.size)
            var keys = encodedKeys
            if (encodedKeys != null) {
                val i1 = counterA + 15
                // Taking the sum modulo 128 keeps the counters in 0..127; counterA = 120 gives
                // 135, so counterB becomes 7.
                counterB = i1 % 128
                keys = IntArray(encodedKeys!!.size)
                // An even counter value leaves the first entry at zero
                var i2 = if (i1 % 2 == 0) 1 else 0
                while (i2 < keys.size) {
                    keys[i2] = try {
                        var method = ReflectionCache.methodCache.get(-1907295932)
                        if (method == null) {
                            val c = ReflectionCache.decodeClassName('\u7705', 867, 40) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeString(0, 0, 0, name)
                            method = c.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, encodedKeys!![i2]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    i2++
                }
                val i3 = counterB + 45
                counterA = i3 % 128
            }

            System.arraycopy(keys, 0, subKeys, 0, subKeys.size)
            cipher.index = 0
            while (cipher.index < blocks.size) {
                val i1 = counterA + 21
                counterB = i1 % 128
                // Each int is split into its high and low 16 bits, so 0x00010002 gives the chars
                // 0x0001 and 0x0002, and the halves rebuilt below equal the two source ints.
                chunk[0] = (blocks[cipher.index] shr 16).toChar()
                chunk[1] = blocks[cipher.index].toChar()
                // Reads blocks[index + 1], so the blocks array is expected to have an even size.
                chunk[2] = (blocks[cipher.index + 1] shr 16).toChar()
                chunk[3] = blocks[cipher.index + 1].toChar()

                cipher.left = (chunk[0].code shl 16) + chunk[1].code
                cipher.right = (chunk[2].code shl 16) + chunk[3].code
                CipherState.scheduleKey(subKeys)

                // Sixteen rounds, each mixing the left half with one subkey and swapping the
                // halves.
                for (i2 in 0..15) {
                    cipher.left = cipher.left xor subKeys[i2]

                    val mixed = CipherState.mixRound(cipher.left)
                    val round = try {
                        var method = ReflectionCache.methodCache.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.decodeClassName(
                                '\u4bbe', 65, 17
                            ) as Class<*>).getMethod(
                                "j",
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methodCache.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, cipher, mixed, cipher, cipher) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    cipher.left = cipher.right
                    cipher.right = round
                }

                var i2 = cipher.left
                cipher.left = cipher.right
                cipher.right = i2
                // Undo the swap made by the last round, then mix both halves with the last two
                // subkeys, so the key array needs at least 18 entries.
                cipher.right = cipher.right xor subKeys[16]
                cipher.left = cipher.left xor subKeys[17]

                chunk[0] = (cipher.left ushr 16).toChar()
                chunk[1] = cipher.left.toChar()
                chunk[2] = (cipher.right ushr 16).toChar()
                chunk[3] = cipher.right.toChar()

                CipherState.scheduleKey(subKeys)

                // Store decoded data into output char array
                output[cipher.index * 2] = chunk[0]
                output[cipher.index * 2 + 1] = chunk[1]
                output[cipher.index * 2 + 2] = chunk[2]
                output[cipher.index * 2 + 3] = chunk[3]

                try {
                    var method = ReflectionCache.methodCache.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.decodeClassName('\u0000', 3321, 39) as Class<*>).getMethod(
                            "i",
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(1839068945, method)
                    }
                    (method as Method).invoke(null, cipher, cipher)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Each pair of ints yields four chars, so output holds blocks.size * 2 chars; six
            // blocks give twelve, of which the first 11 are kept. A length above blocks.size * 2
            // makes this throw StringIndexOutOfBoundsException.
            val s = String(output, 0, length)

            val i1 = counterA + 123
            counterB = i1 % 128
            out[0] = s
            return
        }
    }

    private fun getExpirationDateAsString(expirationDate: Long, car: PagoCar): String? {
        var str: String? = null
        val i = slotCounter + 77
        stateCounter = i % 128

        // The value compared against depends on the counter's parity
        if (if (i % 2 != 0) expirationDate != 1L else expirationDate != 0L) {
            // A value of -1 means no explicit date was given, so the policy end date is used
            // instead. If neither is present the result stays null.
            if (expirationDate != -1L) {
                str = run {
                    val result = arrayOfNulls<Any>(1)
                    decrypt(
                        intArrayOf(
                            45896080,
                            1645653311,
                            -1016026123,
                            -1240319014,
                            1258326159,
                            744468679
                        ),
                        11,
                        result
                    )
                    val pattern = result[0] as String
                    // The pattern is interned, so every call shares one String instance for it.
                    DateFormatter.formatTimestamp(expirationDate, pattern.intern())
                }
            } else {
                val i1 = slotCounter + 9
                stateCounter = i1 % 128
                val pagoPolicy = car.rcaPolicy
                val endDate: Number? =
                    if (pagoPolicy != null) pagoPolicy.endDate else null
                if (endDate != null) {
                    str = run {
                        val endMillis = endDate.toLong()
                        val result = arrayOfNulls<Any>(1)
                        decrypt(
                            intArrayOf(
                                45896080,
                                1645653311,
                                -1016026123,
                                -1240319014,
                                1258326159,
                                744468679
                            ),
                            11,
                            result
                        )
                        val pattern = result[0] as String
                        DateFormatter.formatTimestamp(endMillis, pattern.intern())
                    }
                }
            }
        }
        val i2 = slotCounter + 5
        stateCounter = i2 % 128
        return str
    }

    fun updateConfirmationCheckBox(checked: Boolean) {
        viewModelScope.launch {
            isConfirmationChecked.emit(checked)
        }
        val state = stateCounter + 47
        slotCounter = state % 128
        if (state % 2 == 0) {
            // Throws ArithmeticException for an even counter value
            val quotient = 94 / 0
        }
    }

    fun updateLeasing(isChecked: Boolean) {
        viewModelScope.launch {
            // A car must already be set, otherwise the !! throws inside the coroutine.
            _pagoCar.value!!.inLeasing = isChecked

            // Clearing the company fields when leasing is unchecked keeps no company attached to a
            // car that is not in leasing.
            if (!isChecked) {
                _pagoCar.value!!.idOfLeasingCompany = null
                _pagoCar.value!!.leasingCompanyText = null
            }
            // The car is updated before either flow emits, so collectors reacting to the new value
            // see the matching car state.
            _isInLeasing.emit(isChecked)
            _updateLeasingEvent.emit(isChecked)
        }
        val temp = stateCounter + 55
        slotCounter = temp % 128
        if (temp % 2 == 0) {
            // Throws NullPointerException for an even counter value
            (null as Any?)!!.hashCode()
        }
    }

    /**
     * With the default MutableSharedFlow, nothing is replayed or buffered, so an event emitted
     * while no collector is subscribed is dropped.
     */
    private val _updateLeasingEvent: MutableSharedFlow<Boolean> = MutableSharedFlow()

}
