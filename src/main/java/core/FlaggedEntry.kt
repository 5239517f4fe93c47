/*
 * FlaggedEntry pairs an Entry with a boolean flag, a name and an optional label. Equality and
 * hashing look only at the entry and the flag. toString builds its text around strings produced by
 * the companion's decode. The companion turns int arrays into text through a 16-round block
 * routine whose keys come from keyTable via transformKey. Its helper calls are reached
 * reflectively and cached by integer key in invokeCached.
 */
package core

import java.lang.reflect.Method

class FlaggedEntry @JvmOverloads constructor(
    val entry: Entry,
    private val flag: Boolean = false,
    val name: String,
    val label: String?
) {
    /**
     * Each decoded fragment is interned, so equal fragments share one String instance.
     */
    override fun toString(): String =
        StringBuilder(decode(intArrayOf(), 32).intern()).append(entry)
            .append(decode(intArrayOf(), 13).intern()).append(flag)
            .append(decode(intArrayOf(-504505476, -1778287885), 1).intern())
            .toString()

    /**
     * Name and label are left out, matching equals; for example, an entry hash of 2 with flag true
     * gives 2 * 31 + 1231 = 1293.
     */
    public override fun hashCode(): Int = entry.hashCode() * 31 + flag.hashCode()

    /**
     * The entry is compared by reference, so two distinct Entry objects never match even if
     * Entry.equals would call them equal.
     */
    public override fun equals(other: Any?): Boolean =
        (this === other) ||
        (other is FlaggedEntry) &&
        (entry === other.entry) &&
        (flag == other.flag)

    private companion object {
        // Supplies the per-byte increments that methodName adds to its running value.
        private val nameTable: ByteArray? = byteArrayOf()
        private var keyTable: IntArray? = intArrayOf()

        // Decrypts [data] block by block with a 16-round Feistel cipher keyed by the transformed key table.
        private fun decode(data: IntArray, length: Int): String {
            val state = BlockCipherState()
            val block = CharArray(4)
            val out = CharArray(data.size * 2)
            val keys = keyTable
            // The first pass only sets the size of roundKeys, and the !! throws if keyTable is
            // null; the second pass supplies the values.
            val firstPass = keys?.let { table -> IntArray(table.size) { transformKey(table[it]) } }
            val roundKeys = IntArray(firstPass!!.size)
            val source = keyTable
            val secondPass = source?.let { table -> IntArray(table.size) { transformKey(table[it]) } }
            System.arraycopy(secondPass, 0, roundKeys, 0, roundKeys.size)
            state.index = 0
            // Each pass consumes two ints as one 64-bit block and writes four chars; the index
            // moves only through the reflective call at the end of the loop.
            while (state.index < data.size) {
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                // Rejoining the high and low 16-bit chars gives back the original int, so left and
                // right are simply data[index] and data[index + 1].
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // flipKeys runs once before the rounds and once after each block.
                BlockCipherState.flipKeys(roundKeys)
                // Each round XORs left with its round key and passes it through roundFunction; the
                // reflective call yields the new right while the old right becomes left.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockCipherState.roundFunction(state.left)
                    val next = invokeCached(-1961624268, state, mixed, state, state) {
                        (DynamicClasses.loadClass('\u4bbe', 65, 17) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                    } as Int
                    state.left = state.right
                    state.right = next
                }
                // The halves are swapped back after the last round, then round keys 16 and 17 are
                // applied, so roundKeys needs at least 18 entries.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // ushr keeps the high half unsigned when it is split into a char.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.flipKeys(roundKeys)
                out[state.index * 2] = block[0]
                out[state.index * 2 + 1] = block[1]
                out[state.index * 2 + 2] = block[2]
                out[state.index * 2 + 3] = block[3]
                invokeCached(1839068945, state, state) {
                    (DynamicClasses.loadClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }
            }
            // Only the first length chars are returned; any tail from the last block is dropped.
            return String(out, 0, length)
        }

        private fun transformKey(key: Int): Int =
            invokeCached(-1907295932, key) {
                (DynamicClasses.loadClass('\u7705', 867, 40) as Class<*>)
                    .getMethod(methodName(0, 0, 0), Int::class.java)
            } as Int

        // Looks the method up once, caches it and calls it statically; failures surface as their cause when present.
        private fun invokeCached(key: Int, vararg args: Any?, lookup: () -> Method): Any? {
            try {
                // Each key is looked up once and then reused, so every caller using the same key
                // must expect the same method.
                var method = DynamicClasses.methodCache.get(key)
                if (method == null) {
                    method = lookup()
                    DynamicClasses.methodCache.put(key, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the target; rethrowing the cause lets
                // callers see the original exception.
                throw e.cause ?: e
            }
        }

        // Builds a name from the byte table, one char per byte.
        private fun methodName(offset: Int, start: Int, count: Int): String {
            // The length is 1 - 4 * count, so count 0 gives a single byte holding 103 - 2 * start,
            // and the table is never read.
            var index = offset * 3 + 4
            val table = nameTable
            val length = 1 - count * 4
            var value = 103 - start * 2
            val bytes = ByteArray(length)
            var position = 0
            // With no table, the start value comes from index and length instead.
            if (table == null) {
                value = index + length
                index++
            }
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    // ISO_8859_1 maps each byte to the char with the same code from 0 to 255, so
                    // no byte is lost.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += table!![index]
                position = next
                index++
            }
        }

        private val key: Long = 4122063871559866041L

        // Decodes an obfuscated string; the first four characters of the transformed array are the seed.
        private fun decodeString(input: CharArray, offset: Int): String {
            val state = DecoderState()
            val chars = DecoderState.transform(key xor 0xc2633718d77256e4UL.toLong(), input, offset)
            state.index = 4
            // The index is advanced only by the reflective "w" call, not in this loop.
            while (state.index < chars.size) {
                state.offset = state.index - 4
                val position = state.index
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val step = state.offset.toLong()
                val decoded = try {
                    var method = MethodCache.cache[-1783642377]
                    if (method == null) {
                        method = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod(
                                "u",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                            )
                        MethodCache.cache[-1783642377] = method
                    }
                    (method as Method).invoke(null, mixed, step, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[position] = decoded
                try {
                    var method = MethodCache.cache[-551961777]
                    if (method == null) {
                        method = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("w", Any::class.java, Any::class.java)
                        MethodCache.cache[-551961777] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four seed chars are left out of the result.
            return String(chars, 4, chars.size - 4)
        }
    }

    constructor(name: String, label: String? = null) : this(false, name, label)
}
