/*
 * Serves a flow of list items: observe casts its input to String and emits one successful
 * ResultState holding three OptionItems, transform maps an emitted OptionList to ListItems, and
 * initialValue supplies an empty list. The item strings come from decryptString in the companion,
 * which runs each char through a reflected method found by name, then rotates and optionally
 * reverses the chars. Its counters and seed are shared by all calls.
 */
package app

import kotlinx.coroutines.flow.Flow
import java.lang.reflect.Method

class OptionListSource @Injectable constructor(private val serializer: OutputSerializer) : FlowSource() {
    /**
     * The input must be an OptionList; null or any other type makes the cast throw before mapping.
     */
    override fun transform(input: Any?): Any? = toItems(input as OptionList)

    override fun observe(input: Any) = loadOptions(input as String)

    public override fun initialValue() = initialItems()

    protected fun initialItems(): List<ListItem> = emptyList()

    protected fun toItems(request: OptionList): List<ListItem> = OptionListMapper.toItems(request)

    /**
     * Emits a single ResultState wrapping three OptionItems, each built from two decoded strings
     * with the flag false.
     */
    protected fun loadOptions(encryptedPublicKey: String): Flow<ResultState<OptionList>> = FlowFactory.create {
        // Arguments are rotation, source chars, additive key, output length and reverse flag;
        // intern makes equal decoded strings share one instance.
        val properties = mutableListOf(
            OptionItem(
                decryptString(3, charArrayOf(), 96, 3, false).intern(),
                decryptString(4, charArrayOf(), 119, 5, false).intern(),
                false
            ),
            OptionItem(
                decryptString(10, charArrayOf(), 124, 10, true).intern(),
                decryptString(5, charArrayOf(), 119, 5, true).intern(),
                false
            ),
            OptionItem(
                decryptString(2, charArrayOf(), 129, 7, true).intern(),
                decryptString(5, charArrayOf(), 120, 5, true).intern(),
                false
            )
        )
        val optionList = OptionList(properties)
        emit(ResultState(optionList))
    }

    companion object {
        private val keyBytes: ByteArray = byteArrayOf()
        private var evenCounter: Int = 0
        private var oddCounter: Int = 0x00000001
        private var seedValue: Int = 661538608
        private val keyMask: Int = 0x000000BF

        // Decodes an obfuscated string: shifts each char by key, passes it through a reflected
        // transform, then rotates it by value and optionally reverses it.
        private fun decryptString(value: Int, charArray2: CharArray, key: Int, length: Int, reverse: Boolean): String {
            // The cursor carries the loop index, current char and rotation shift; the index moves
            // only through the reflected increment call.
            val get = CharCursor()
            val charArray = CharArray(length)
            get.index = 0
            while (get.index < length) {
                evenCounter = (oddCounter + 1) % 128
                get.current = charArray2[get.index]
                // Each char first becomes its source code plus key, e.g. code 10 with key 96 gives
                // 106, before the transform replaces it.
                charArray[get.index] = (get.current.code + key).toChar()
                val position = get.index
                val sci = charArray[position]
                val sc = seedValue
                try {
                    val obj: Array<Any> = arrayOf(sci.code, sc)
                    // Resolves and caches the transform only on a cache miss, so later chars reuse
                    // the same Method.
                    var met = ReflectionHelper.methodCache[2055536084] as Method?
                    if (met == null) {
                        met = (ReflectionHelper.loadClass(
                            '\u0000',
                            0x00000809,
                            0x00000014
                        ) as java.lang.Class<*>).getMethod(buildKeyString(0, 0.toShort(), -1),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType)
                        ReflectionHelper.methodCache.put(2055536084,
                            met
                        )
                    }
                    // Invoked statically with the char code and seedValue; the result must be a
                    // Char or the cast throws.
                    charArray[position] = met!!.invoke(null, *obj) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Advances get.index through a reflected call
                try {
                    val args: Array<Any> = arrayOf(get, get)
                    var increment = ReflectionHelper.methodCache[-508744446] as Method?
                    if (increment == null) {
                        increment = (ReflectionHelper.loadClass('\u0000', 3762, 51) as java.lang.Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionHelper.methodCache.put(-508744446, increment)
                    }
                    // The loop has no direct index increment, so it ends only because this call
                    // advances get.index.
                    increment!!.invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by value: with length 5 and value 3, copy[0..2] lands at 2..4 and
            // copy[3..4] at 0..1, so abcde becomes deabc; value above length makes arraycopy
            // throw.
            if (value > 0) {
                get.shift = value
                val copy = CharArray(length)
                System.arraycopy(charArray, 0, copy, 0, length)
                System.arraycopy(copy, 0, charArray, length - get.shift, get.shift)
                System.arraycopy(copy, get.shift, charArray, 0, length - get.shift)
            }
            // Writes the chars in reverse order into a new array, e.g. deabc becomes cbaed.
            if (reverse) {
                evenCounter = (oddCounter + 59) % 128
                val charArray2 = CharArray(length)
                get.index = 0
                while (get.index < length) {
                    charArray2[get.index] = charArray[length - get.index - 1]
                    try {
                        val args: Array<Any> = arrayOf(get, get)
                        var increment = ReflectionHelper.methodCache[-508744446] as Method?
                        if (increment == null) {
                            increment = (ReflectionHelper.loadClass('\u0000', 3762, 51) as java.lang.Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionHelper.methodCache.put(-508744446, increment)
                        }
                        increment!!.invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(charArray2)
            }
            return String(charArray)
        }

        // Builds the name of the reflected transform method from keyBytes
        private fun buildKeyString(
            intValue: Int, shortValue: Short, iterationCount: Int): String {
            // Writes l bytes starting from k, each next one the previous minus the keyBytes entry
            // at the running index, then reads them as ISO-8859-1, one char per byte.
            val k = 0x0000007A-(shortValue * 3)
            val l = 0x00000001-(intValue * 3)
            val bytes: ByteArray? = keyBytes
            // l is 1 minus three times intValue, so a positive intValue makes the size negative
            // and the allocation throw.
            val converted = ByteArray(l)
            var i = iterationCount + 4
            var j = 0x00000000
            var count1 = k
            if (bytes == null) count1 = i + -l

            do {
                i += 1
                converted[j++] = (count1).toByte()
                if (j == l) break
                count1 += -bytes!![i]
            } while (true)

            return String(converted, Charsets.ISO_8859_1)
        }
    }
}
