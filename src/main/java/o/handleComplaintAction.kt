/*
 * Represents a constructed element that labels itself SEQUENCE or SET and holds a header, raw
 * content bytes and a companion value. The children are parsed lazily from the content bytes: each
 * child's header is read to find its total length, and that many bytes are cut off as one child.
 * The companion functions either wrap existing content bytes or build content by concatenating the
 * encodings of a child list. `equals` and `hashCode` use the same three constructor values, while
 * `toString` formats the children using strings produced by reflective helpers.
 */
package o

import java.lang.reflect.Method

class handleComplaintAction(
    private val terms: openTermsAndConditions,
    private val fragment: openConsentFragment,
    private val cars: getCars
) : downloadExtraInfo() {

    /**
     * Runs only on the first `infos()` call and is cached afterwards. Each round reads the header
     * of the remaining bytes and slices exactly `totalLength()` bytes as one child. For example,
     * 10 content bytes holding children of lengths 4 and 6 give slices [0,4) and [4,10), and the
     * loop stops at i = 10.
     */
    private val infoLazy: Lazy<List<downloadExtraInfo>> = lazy {
        val list = ArrayList<downloadExtraInfo>()
        var i = 0
        while (i < contents().write()) {
            // These locals shadow the constructor properties, so `contents()` here still reads the
            // stored fragment.
            val fragment = contents().slice(i, contents().write())
            val terms = getCarList.readHeader(fragment, carList())
            list.add(getCarList.write(fragment.slice(0, terms.totalLength()), carList()))
            i += terms.totalLength()
        }
        list
    }

    fun infos(): List<downloadExtraInfo> = infoLazy.value

    override fun toString(): String {
        // True from `write(16)` on the header selects the SEQUENCE label, anything else selects
        // SET.
        val typeStr = if (write().write(16)) {
            "SEQUENCE"
        } else {
            "SET"
        }
        // Each child's own `toString` is used, so nested elements format recursively before the
        // joined text is indented.
        return "$typeStr (${infos().size} elem)" +
                getMaxSize.indent(
                    infos().joinToString(
                        separator = decrypt(1, '\u0000', 0).intern(),
                        prefix = decrypt(1, '\u0000', 0).intern(),
                        transform = { it.toString() }
                    ),
                    decrypt(2, '\u0000', 1).intern()
                )
    }

    /**
     * Combines the same three values that `equals` compares, keeping equal objects' hashes equal.
     */
    override fun hashCode(): Int {
        var result = terms.hashCode()
        result = 31 * result + fragment.hashCode()
        result = 31 * result + cars.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only another `handleComplaintAction` can be equal, even if another `downloadExtraInfo`
        // holds the same data.
        if (other !is handleComplaintAction) return false
        if (terms != other.terms) return false
        if (fragment != other.fragment) return false
        return cars == other.cars
    }

    override fun write(): openTermsAndConditions = terms

    fun carList(): getCars = cars

    override fun contents(): openConsentFragment = fragment

    companion object {
        private val encodedChars = charArrayOf()
        private val nameBytes = byteArrayOf()
        private const val SEED = 3303121964561360995L

        /**
         * Wraps content bytes that are already encoded; nothing is parsed until `infos()` is
         * called.
         */
        fun write(terms: openTermsAndConditions, fragment: openConsentFragment, cars: getCars): handleComplaintAction {
            return handleComplaintAction(terms, fragment, cars)
        }

        /**
         * Encodes every child and joins the results into one content fragment, so `infos()` on the
         * new object re-parses those bytes.
         */
        fun read(terms: openTermsAndConditions, list: List<downloadExtraInfo>, cars: getCars): handleComplaintAction {
            val serialized = list.map { info -> info.encoded() }
            val fragment = openLinkWebView.concat(serialized)
            return handleComplaintAction(terms, fragment, cars)
        }

        /** Decodes [length] characters of [encodedChars] starting at [offset], mixing each with [key]. */
        private fun decrypt(length: Int, key: Char, offset: Int): String {
            val cursor = getCom()
            val decoded = LongArray(length)
            // The cursor is shared by both passes and moved only by `advance`, so it is reset
            // before each loop.
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                val encoded = encodedChars[cursor.index + offset]
                // First step per character: its code goes through one cached static method, and
                // the result is then combined with the position, `SEED` and the key.
                val mixed = invokeCached(-1906896943, {
                    val nameByte = (nameBytes[2] + 1).toByte()
                    (ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>).getMethod(
                        decodeName(nameByte.toShort(), nameByte.toInt(), (-nameBytes[2]).toByte()),
                        Int::class.javaPrimitiveType
                    )
                }, encoded.code) as Long
                val index = cursor.index.toLong()
                decoded[position] = invokeCached(-1618389283, {
                    (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                        "",
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                }, mixed, index, SEED, key.code) as Long
                advance(cursor)
            }
            val chars = CharArray(decoded.size)
            cursor.index = 0
            while (cursor.index < length) {
                // Narrowing through `Int` to `Char` keeps only the low 16 bits of each decoded
                // value.
                chars[cursor.index] = decoded[cursor.index].toInt().toChar()
                advance(cursor)
            }
            return String(chars)
        }

        /** Moves the cursor on through a reflectively resolved helper. */
        private fun advance(cursor: getCom) {
            // Passes the same cursor as both arguments to the resolved static method.
            invokeCached(-583565890, {
                val nameByte = (nameBytes[2] + 1).toByte()
                (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>).getMethod(
                    decodeName(nameByte.toShort(), nameByte.toInt(), nameByte),
                    Any::class.java,
                    Any::class.java
                )
            }, cursor, cursor)
        }

        /** Looks up a static method once, caches it under [key] and invokes it, unwrapping reflective failures. */
        private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                // The method is resolved at most once per key; later calls reuse the cached
                // `Method`.
                var method = ReflectionCache.methodCache.get(key)
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methodCache.put(key, method)
                }
                // The null receiver means the resolved method must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Rethrowing the cause unwraps the exception that reflective invocation wraps
                // around the target's own exception, so callers see the original error.
                throw e.cause ?: e
            }
        }

        /** Rebuilds a method name from [nameBytes]. */
        private fun decodeName(start: Short, count: Int, seedByte: Byte): String {
            var index = -1
            // The output length is 1 - count*2 and the first byte is 116 - seedByte*4. Each later
            // byte subtracts the next `nameBytes` entry from the running value, with reading
            // starting just after 3 - start*2.
            var position = 3 - start * 2
            var value = 116 - seedByte * 4
            val source = nameBytes
            val length = 1 - count * 2
            val out = ByteArray(length)
            val last = length - 1
            while (true) {
                index++
                out[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one character.
                    return String(out, Charsets.ISO_8859_1)
                }
                position++
                value += -source[position]
            }
        }
    }
}
