/*
 * Builds a parser that reads a module object and an item list from two fields and turns them into
 * one flat list of pages. getPages creates a fresh ModuleParser holder, registers a setter for
 * each field on an ObjectParser, then maps the filled holder to pages with the module page first
 * and the item pages after it. ModuleParser counts as valid only once both fields are set. Its
 * toString builds text from constants decoded at run time by a block routine whose round and step
 * functions are looked up reflectively and cached.
 */
package o

import java.lang.reflect.Method

class ModulePagesSource @Injectable constructor(
    private val util: PageFields,
) : PagesSource<List<Page>>() {
    override fun getPages(): Parser<List<Page>> {
        // newInstance needs a no-argument constructor, which exists because every ModuleParser
        // parameter has a default, and each call gets its own holder so separate parses share no
        // state.
        val moduleParser = ModuleParser::class.java.newInstance()
        val builder = ObjectParser(moduleParser, false)
        builder.field(util.moduleField()) { parser, moduleVal -> parser.setModule(moduleVal) }
        // Only the value returned by the second field call is mapped, and the cast assumes it is
        // still a parser of the same ModuleParser holder.
        val itemsWriter = builder.field(util.itemsField()) { parser, itemsVal -> parser.setItems(itemsVal) }
        return (itemsWriter as Parser<ModuleParser>).map { writer ->
            val pages = mutableListOf<Page>()
            // A missing module or item list is skipped rather than failing, so the result can be
            // empty, hold only item pages, or hold only the module page.
            writer.getModule()?.let { pages.add(0, ModulePageMapper.toPage(it)) }
            writer.getItems()?.let { pages.addAll(ItemPageMapper.toPages(it)) }
            // toList hands back a read-only copy, so later changes to the working list cannot leak
            // out.
            pages.toList()
        }
    }

    data class ModuleParser(
        private var module: ModuleInfo? = null,
        private var items: List<PageItem>? = null,
    ) : Validatable {
        /**
         * Both fields must be non-null, so a holder given only one of the two fields is reported
         * invalid.
         */
        override val isValid: Boolean
            get() = module != null && items != null

        fun getModule(): ModuleInfo? = module

        fun getItems(): List<PageItem>? = items

        fun setModule(module: ModuleInfo) {
            this.module = module
        }

        fun setItems(items: List<PageItem>) {
            this.items = items
        }

        override fun toString(): String {
            // Each decoded piece is interned before being joined with the module and item values.
            return decode(charArrayOf(), 30).intern() +
                module +
                decode(charArrayOf(), 9).intern() +
                items +
                decode(charArrayOf('\u1369', '\u1212'), 1).intern()
        }

        companion object {
            private val nameData = byteArrayOf()

            private const val FIRST_MIX_KEY = '\u0c95'
            private const val FIRST_ROUND_KEY = '\ua4c5'
            private const val SECOND_MIX_KEY = '\u941b'
            private const val SECOND_ROUND_KEY = '\u5e73'

            // 0xbe1ed7534af03308 as a signed long
            private const val KEY_MASK = -0x41e128acb50fccf8L

            /** Decodes an encoded string constant, two chars per 16-round block. */
            private fun decode(encoded: CharArray, length: Int): String {
                val state = CipherState()
                val decoded = CharArray(encoded.size)
                state.index = 0
                val block = CharArray(2)
                // The loop reads two chars per pass, so the encoded array is expected to hold
                // whole pairs.
                while (state.index < encoded.size) {
                    block[0] = encoded[state.index]
                    block[1] = encoded[state.index + 1]
                    // sum falls by 40503 each round, so after the 16 rounds it is 58224 - 648048 =
                    // -589824; every pair starts again from 58224.
                    var sum = 58224
                    for (round in 0 until 16) {
                        // The second char is updated from the first, then the first from the
                        // freshly updated second, so swapping these two steps changes every
                        // output.
                        block[1] = cipherRound(
                            block[1],
                            (block[0].code + sum) xor
                                ((block[0].code shl 4) + (FIRST_MIX_KEY.code.toLong() xor KEY_MASK).toInt().toChar().code),
                            block[0].code ushr 5,
                            FIRST_ROUND_KEY,
                        )
                        block[0] = cipherRound(
                            block[0],
                            (block[1].code + sum) xor
                                ((block[1].code shl 4) + (SECOND_MIX_KEY.code.toLong() xor KEY_MASK).toInt().toChar().code),
                            block[1].code ushr 5,
                            SECOND_ROUND_KEY,
                        )
                        sum -= 40503
                    }
                    decoded[state.index] = block[0]
                    decoded[state.index + 1] = block[1]
                    // Only advance moves state.index forward; if it does not move the index, the
                    // loop never ends.
                    advance(state)
                }
                // Only the first length decoded chars become the string.
                return String(decoded, 0, length)
            }

            /** Runs one cipher half-round through the reflectively loaded round function. */
            private fun cipherRound(value: Char, mixed: Int, shifted: Int, key: Char): Char {
                try {
                    // The looked-up Method is cached under a fixed int key, so reflection runs
                    // only on the first call.
                    var method = ReflectionCache.methods[1430812162]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                            "",
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.methods[1430812162] = method
                    }
                    return (method as Method).invoke(null, value.code, mixed, shifted, key.code) as Char
                } catch (e: Throwable) {
                    // Rethrowing the cause lets callers see the round function's own exception
                    // instead of the reflective wrapper.
                    throw e.cause ?: e
                }
            }

            /** Moves the cipher state on to the next block. */
            private fun advance(state: CipherState) {
                try {
                    var method = ReflectionCache.methods[-1313859182]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        method = owner.getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1313859182] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            /** Decodes an encoded method name from [nameData]. */
            private fun decodeName(countSeed: Int, valueSeed: Byte, offsetSeed: Short): String {
                // With all seeds zero, length is 1 and value is 72, so the loop writes one byte
                // and returns without reading nameData.
                val length = 1 - countSeed * 4
                var value = valueSeed * 4 + 72
                var offset = offsetSeed * 4 + 4
                val source = nameData
                val result = ByteArray(length)
                var index = 0
                while (true) {
                    val next = index + 1
                    result[index] = value.toByte()
                    if (next == length) {
                        return String(result, Charsets.ISO_8859_1)
                    }
                    // Each later byte is the previous value minus the next nameData byte, with
                    // offset starting at offsetSeed * 4 + 4.
                    value -= source[offset]
                    offset++
                    index = next
                }
            }
        }
    }
}
