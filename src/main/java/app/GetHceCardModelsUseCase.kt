/*
 * Turns each card list from the repository into display models, keeping only cards that pass a
 * filter whose argument string is rebuilt at run time. buildObservable maps every emitted list
 * through toCardModels, which calls decrypt once per card, passes the result to HceCardFilter and
 * maps the survivors with CardModelMapper. decrypt derives a character table and a shift through
 * methods looked up by reflection and cached in ReflectionCache under integer ids, with decodeName
 * supplying their names. The companion fields are read-only and shared by all calls.
 */
package app

import com.insidesecure.hce.MatrixHCECard
import java.lang.reflect.Method
import ro.fenbeto.commons.ui.model.DefaultCardModel

class GetHceCardModelsUseCase @Injected constructor(
    private val mappings: HceCardRepository,
) : ObservableUseCase<List<DefaultCardModel>>() {

    /**
     * The map runs on every emission, so filtering and mapping are redone for each new list.
     */
    override fun buildObservable(): DataStream<List<DefaultCardModel>> =
        HceCardRepository.getCards(mappings)
            .map(::toCardModels)

    private fun toCardModels(list: List<MatrixHCECard>): List<DefaultCardModel> =
        list
            .filter { card ->
                val result = arrayOfNulls<Any>(1)
                // The arguments never change, so the same string is rebuilt for every card; offset
                // 127 is added to each byte index in the byte branch.
                decrypt(null, 127, null, byteArrayOf(), result)
                // intern returns the canonical instance of the rebuilt string, which the filter
                // receives inside a one-element array.
                HceCardFilter.matches(card, arrayOf((result[0] as String).intern()))
            }
            .map { CardModelMapper.toCardModel(it) }

    private companion object {
        private val keyTable: CharArray = charArrayOf()

        /**
         * keyShift is passed through a reflective method, and that method's Int result becomes the
         * shift subtracted from every character.
         */
        private const val keyShift: Int = -1975575258

        /**
         * Only consulted when useByteIndices is false.
         */
        private val useCharIndices = true

        /**
         * Because this is true, decrypt takes the byte branch and reads only its bytes argument.
         */
        private val useByteIndices = true

        /**
         * Its size, as a byte, is also the third decodeName argument for the index-advancing
         * lookup.
         */
        private val nameTable: ByteArray = byteArrayOf()

        // Rebuilds a string from the index array of the active mode into out[0]
        private fun decrypt(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            // state keeps index and length in one object, so the reflectively invoked method can
            // advance the loop counter.
            val state = DecodeState()
            val source = keyTable
            // Every key character is mapped through a reflectively resolved method
            val table = CharArray(source.size)
            // table has the same length as keyTable, and every computed index below must fall
            // inside it.
            for (position in source.indices) {
                table[position] = try {
                    // The cache is checked first, so the class load and getMethod happen only on
                    // the first miss for this id.
                    var method = ReflectionCache.methods.get(678113782)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(678113782, method)
                    }
                    (method as Method).invoke(null, source[position].code) as Char
                } catch (e: Throwable) {
                    // Unwraps the invocation wrapper so the callee's own exception propagates; one
                    // without a cause is rethrown unchanged.
                    throw e.cause ?: e
                }
            }
            val shift = try {
                var method = ReflectionCache.methods.get(1899903855)
                if (method == null) {
                    val cls = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 1, name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1899903855, method)
                }
                (method as Method).invoke(null, keyShift) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Mode order: bytes when useByteIndices is set, otherwise chars when useCharIndices is
            // set, otherwise ints.
            if (!useByteIndices) {
                if (useCharIndices) {
                    state.length = chars!!.size
                    val result = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        // Input is read back to front, so with length 3, result[0] comes from
                        // chars[2] minus offset, looked up in table, minus shift.
                        result[state.index] =
                            (table[chars[state.length - 1 - state.index].code - offset].code - shift).toChar()
                        // The resolved method advances the state's index
                        try {
                            var method = ReflectionCache.methods.get(-1584789702)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, nameTable.size.toByte(), name)
                                method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-1584789702, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    out[0] = String(result)
                    return
                }
                state.length = ints!!.size
                val result = CharArray(state.length)
                state.index = 0
                // Unlike the other two branches, this loop advances the index itself.
                while (state.index < state.length) {
                    result[state.index] = (table[ints[state.length - 1 - state.index] - offset].code - shift).toChar()
                    state.index++
                }
                out[0] = String(result)
            } else {
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // A byte b selects table[b + offset]; with offset 127, a byte of -120 selects
                    // table[7], and that character minus shift is stored.
                    result[state.index] = (table[bytes[state.length - 1 - state.index] + offset].code - shift).toChar()
                    // The resolved method advances the state's index
                    try {
                        var method = ReflectionCache.methods.get(-1584789702)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, nameTable.size.toByte(), name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
            }
        }

        // Builds a method name from running sums over nameTable into out[0]
        private fun decodeName(first: Byte, second: Byte, third: Byte, out: Array<Any?>) {
            val table = nameTable
            // Starts at position 4 - 3*first, with size 3*second + 1 and value 101 - third; with
            // all zeros, size is 1, so one byte is stored and the loop returns without reading the
            // table.
            var position = 4 - first * 3
            val size = second * 3 + 1
            var value = 101 - third
            val result = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes the low half of a character
                    out[0] = String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each later byte is the previous value plus the next table entry; value stays an
                // Int, and toByte keeps only its low 8 bits.
                val step = table[position]
                index++
                value += step
                position++
            }
        }
    }
}
