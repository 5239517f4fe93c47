/*
 * Handles a contact click by building a transaction contact from the clicked person and a number
 * prepared from phoneNumberToValidate and a second phone number, adding it to the event's selected
 * list and storing that list in a view state copy. The second number comes from
 * phoneUtilsInstance, or from the string written by decode when that is null. decode builds its
 * character table and shift through invokeCached. invokeCached keeps reflected static methods in
 * ReflectionCache.methods by integer key, so only the first call for a key loads the class and
 * builds the method name with decodeName.
 */
package ro.fenbeto.p2p.viewmodel

import java.lang.reflect.Method
import core.DecodeCursor
import core.PhoneUtils
import core.PickEvents
import core.ReflectionCache
import core.Slot
import core.ViewState
import ro.fenbeto.commons.model.TransactionContactModel

internal class P2PPickContactPersonViewModelHandleEvent11(
    private val event: PickEvents.Event,
    private val phoneNumberToValidate: String,
    private val phoneUtilsInstance: PhoneUtils
) : Function1<ViewState, ViewState> {

    override fun invoke(viewState: ViewState): ViewState {
        // Both casts throw ClassCastException unless the event is ContactClicked.
        val list = (event as PickEvents.Event.ContactClicked).selectedContacts
        val contactPerson = (event as PickEvents.Event.ContactClicked).contact.contactPerson
        var phoneNumber = phoneUtilsInstance.phoneNumber
        if (phoneNumber == null) {
            val out = arrayOfNulls<Any>(1)
            decode(null, 127, null, byteArrayOf(-126, -127), out)
            // decode writes its result into out[0]; intern() returns the JVM's pooled instance of
            // an equal string.
            phoneNumber = (out[0] as String).intern()
        }
        val numberWithoutPrefixReplaced = prepareNumberForTransaction(phoneNumberToValidate, phoneNumber)
        list.add(TransactionContactModel(contactPerson, numberWithoutPrefixReplaced))
        return viewState.copy(selectedContactPersonList = Slot(list))
    }

    companion object {
        private val NAME_KEY = byteArrayOf()
        private val ALPHABET = charArrayOf('\u1c97', '\u1c92')
        private const val ALPHABET_KEY = -1975575487
        private const val USE_CHAR_INPUT = true
        private const val USE_BYTE_INPUT = true

        // Decodes a string from indices into the transformed alphabet table.
        private fun decode(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            // The cursor index and length live in a shared object, so the reflected call inside
            // the loop can advance the index.
            val cursor = DecodeCursor()
            val seed = NAME_KEY.size.toByte()
            val table = CharArray(ALPHABET.size)
            // Each ALPHABET char code is passed through the reflected method stored under key
            // 678113782, and the Char it returns fills the same slot of table.
            for (position in ALPHABET.indices) {
                table[position] = invokeCached(
                    678113782, 456, 37, seed, (seed - 4).toByte(),
                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType), ALPHABET[position].code
                ) as Char
            }
            val shift = invokeCached(
                1899903855, 1410, 37, 3, 0,
                arrayOf<Class<*>?>(Int::class.javaPrimitiveType), ALPHABET_KEY
            ) as Int
            // The constant flags are tested in order, and the first true one picks the input array
            // that is read.
            when {
                USE_BYTE_INPUT -> {
                    cursor.length = bytes!!.size
                    val result = CharArray(cursor.length)
                    cursor.index = 0
                    // The input is read back to front: with two elements, result[0] comes from
                    // bytes[1] and result[1] from bytes[0]. Each value plus offset indexes table,
                    // and shift is subtracted from that char. The loop ends only when the
                    // reflected call advances cursor.index.
                    while (cursor.index < cursor.length) {
                        result[cursor.index] =
                            (table[bytes[cursor.length - 1 - cursor.index] + offset].code - shift).toChar()
                        // moves the cursor to the next position
                        invokeCached(
                            -1584789702, 1597, 19, 0, 0,
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java), cursor, cursor
                        )
                    }
                    out[0] = String(result)
                }
                USE_CHAR_INPUT -> {
                    cursor.length = chars!!.size
                    val result = CharArray(cursor.length)
                    cursor.index = 0
                    while (cursor.index < cursor.length) {
                        result[cursor.index] =
                            (table[chars[cursor.length - 1 - cursor.index].code - offset].code - shift).toChar()
                        // moves the cursor to the next position
                        invokeCached(
                            -1584789702, 1597, 19, 0, 0,
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java), cursor, cursor
                        )
                    }
                    out[0] = String(result)
                }
                else -> {
                    cursor.length = ints!!.size
                    val result = CharArray(cursor.length)
                    cursor.index = 0
                    // Unlike the other two branches, this loop advances the index itself.
                    while (cursor.index < cursor.length) {
                        result[cursor.index] =
                            (table[ints[cursor.length - 1 - cursor.index] - offset].code - shift).toChar()
                        cursor.index++
                    }
                    out[0] = String(result)
                }
            }
        }

        // Looks up a static method through the shared cache and invokes it, rethrowing the underlying cause.
        private fun invokeCached(
            key: Int,
            classOffset: Int,
            classLength: Int,
            nameSeed: Byte,
            nameOffset: Byte,
            parameterTypes: Array<out Class<*>?>,
            vararg args: Any?
        ): Any? {
            try {
                // A miss leads to a class load, a name decode and a getMethod lookup, and the
                // result is stored under the same key.
                var method: Any? = ReflectionCache.methods[key]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', classOffset, classLength) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(nameSeed.toShort(), nameOffset.toInt(), nameOffset.toShort(), name)
                    // getMethod finds only public methods and throws NoSuchMethodException when
                    // none matches the name and parameter types.
                    method = owner.getMethod(name[0] as String, *parameterTypes)
                    ReflectionCache.methods[key] = method
                }
                // A null receiver means the cached method is called as a static method.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // This unwraps the InvocationTargetException from Method.invoke, so callers see
                // the method's own exception; a throwable without a cause is rethrown as is.
                throw e.cause ?: e
            }
        }

        /**
         * Writes length = 1 - size * 4 bytes: the first is seed + 97, and each later one adds
         * key[position] to a running total. With size 0 the length is 1, so it returns after the
         * first byte and never reads the key.
         */
        private fun decodeName(seed: Short, offset: Int, size: Short, out: Array<Any?>) {
            var value = seed + 97
            var position = 3 - offset * 2
            val key = NAME_KEY
            val length = 1 - size * 4
            val nameBytes = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                nameBytes[index] = value.toByte()
                position++
                if (index == last) {
                    // each byte becomes a char with a zero high byte
                    out[0] = String(CharArray(nameBytes.size) { (nameBytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                val step = key[position]
                index++
                value += step
            }
        }
    }
}
