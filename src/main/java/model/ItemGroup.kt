/*
 * ItemGroup pairs a name with a list of GroupItem values and gives them value semantics: equals
 * and hashCode use only those two fields, while toString places them between three text pieces
 * built at run time by decodeString. decodeString first maps every entry of the shared chars array
 * through a static method found by reflection. It then gets a key from a second reflective call
 * and builds its output by walking a key array from its last entry to its first. Method objects
 * found this way are stored in ReflectionCache.methodCache under fixed integer keys, so each
 * lookup runs only while its slot is empty. The companion's fields are shared by every instance.
 */
package model

import java.lang.reflect.Method

/**
 * name is private, so only equals, hashCode and toString in this class read it; items is public.
 */
class ItemGroup(
    private val name: String = "",
    val items: List<GroupItem> = emptyList()
) {
    companion object {
        private val byteTable = byteArrayOf()
        private val keyBase = 65
        private var chars = charArrayOf()
        /**
         * magic is the only argument of the reflective call whose result becomes masterKey.
         */
        private var magic = -1975575292
        /**
         * reverse selects the forcedKeyBytes branch of decodeString; when it is false, readable
         * chooses between fallbackKeys and keyIndexes.
         */
        private var reverse = true
        private var readable = true

        // Builds a short reflective method name from byteTable into arr[0].
        private fun unpackString(startX: Byte, startY: Int, lengthToken: Byte, arr: Array<Any?>) {
            // Each output byte is the running keyIndex, which then drops by the next byteTable
            // entry. With startX 0 the buffer holds one byte, so the loop writes 101 minus
            // lengthToken and returns before it reads byteTable.
            var keyIndex = 101 - lengthToken
            var maxIndex = 1 - startX * 3
            val keyBuffer = byteTable
            var ptrIndex = 4 - startY * 2
            var outCursor = 0
            val buf = ByteArray(maxIndex)
            // maxIndex now holds the last valid index, so the check below stops right after the
            // final byte is written.
            maxIndex -= 1
            while (true) {
                buf[outCursor] = (keyIndex).toByte()
                if (outCursor == maxIndex) {
                    // ISO_8859_1 maps each byte to the char with the same code, one to one.
                    arr[0] = String(buf, Charsets.ISO_8859_1)
                    return
                }
                keyIndex += -(keyBuffer[ptrIndex])
                outCursor += 1
                ptrIndex += 1
            }
        }

        // Decodes an obfuscated string into outSink[0]; reflective failures rethrow their cause.
        @JvmStatic
        private fun decodeString(
            keyIndexes: IntArray?,
            key: Int,
            fallbackKeys: CharArray?,
            forcedKeyBytes: ByteArray,
            outSink: Array<Any?>
        ) {
            // Method.invoke wraps exceptions thrown by the target, so everything sits in one try
            // and the catch below unwraps them.
            try {
                var dg = DecodeCursor()
                // decodedChars always has the same length as chars and is indexed by the key
                // arrays below.
                val decodedChars = CharArray(chars.size)
                var charIndex = 0
                while (charIndex < chars.size) {
                    val encoded = chars[charIndex]
                    var cachedMethod = ReflectionCache.methodCache[678113782]
                    if (cachedMethod == null) {
                        cachedMethod = (
                            ReflectionCache.resolveClass(
                                0.toChar(),
                                456,
                                37
                            ) as Class<*>
                        ).getMethod(
                            run {
                                val tmp = arrayOfNulls<Any>(1)
                                unpackString(0, 0, 0, tmp)
                                tmp[0] as String
                            },
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache[678113782] = cachedMethod
                    }
                    // The null receiver means the cached method is static; its Char result
                    // replaces the char at the same index.
                    decodedChars[charIndex] = (cachedMethod as Method).invoke(null, (encoded).code) as Char
                    charIndex += 1
                }
                var cachedGetMethod = ReflectionCache.methodCache[1899903855]
                if (cachedGetMethod == null) {
                    cachedGetMethod = (
                        ReflectionCache.resolveClass(
                            0.toChar(),
                            1410,
                            37
                        ) as Class<*>
                    ).getMethod(
                        run {
                            val tmp = arrayOfNulls<Any>(1)
                            unpackString(0, 0, 1, tmp)
                            tmp[0] as String
                        },
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache[1899903855] = cachedGetMethod
                }
                // masterKey is subtracted from the code of every output char in all three
                // branches.
                val masterKey = (cachedGetMethod as Method).invoke(null, magic) as Int
                if (reverse) {
                    // Output length equals forcedKeyBytes.size, and entries are read from last to
                    // first. Each entry plus key picks a slot in decodedChars: entry -105 with key
                    // 127 gives index 22, so the char is decodedChars[22].code minus masterKey.
                    dg.length = forcedKeyBytes.size
                    val len = CharArray(dg.length)
                    dg.position = 0
                    while (dg.position < dg.length) {
                        len[dg.position] = (
                            (decodedChars[(forcedKeyBytes[dg.length - 1 - dg.position]) + key]).code - masterKey
                        ).toChar()
                        var cachedPutMethod = ReflectionCache.methodCache[-1584789702]
                        if (cachedPutMethod == null) {
                            cachedPutMethod = (
                                ReflectionCache.resolveClass(
                                    0.toChar(),
                                    1597,
                                    19
                                ) as Class<*>
                            ).getMethod(
                                run {
                                    val tmp = arrayOfNulls<Any>(1)
                                    unpackString(0, 0, (byteTable.size).toByte(), tmp)
                                    tmp[0] as String
                                },
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methodCache[-1584789702] = cachedPutMethod
                        }
                        (cachedPutMethod as Method).invoke(null, dg, dg)
                    }
                    outSink[0] = String(len)
                } else {
                    run {
                        if (readable) {
                            // fallbackKeys!! throws NullPointerException when null. Unlike the
                            // reverse branch, this branch subtracts key from each entry instead of
                            // adding it.
                            dg.length = (fallbackKeys!!).size
                            val len = CharArray(dg.length)
                            dg.position = 0
                            while (dg.position < dg.length) {
                                len[dg.position] = (
                                    (decodedChars[(fallbackKeys[dg.length - 1 - dg.position]) - key]).code - masterKey
                                ).toChar()
                                var cachedPutMethod = ReflectionCache.methodCache[-1584789702]
                                if (cachedPutMethod == null) {
                                    cachedPutMethod = (
                                        ReflectionCache.resolveClass(
                                            0.toChar(),
                                            1597,
                                            19
                                        ) as Class<*>
                                    ).getMethod(
                                        run {
                                            val tmp = arrayOfNulls<Any>(1)
                                            unpackString(0, 0, (byteTable.size).toByte(), tmp)
                                            tmp[0] as String
                                        },
                                        Any::class.java,
                                        Any::class.java
                                    )
                                    ReflectionCache.methodCache[-1584789702] = cachedPutMethod
                                }
                                (cachedPutMethod as Method).invoke(null, dg, dg)
                            }
                            outSink[0] = String(len)
                        } else {
                            // keyIndexes!! throws when null. This is the only branch that advances
                            // dg.position itself.
                            dg.length = keyIndexes!!.size
                            val len = CharArray(dg.length)
                            dg.position = 0
                            while (dg.position < dg.length) {
                                len[dg.position] = (
                                    decodedChars[keyIndexes[dg.length - 1 - dg.position] - key].code - masterKey
                                ).toChar()
                                dg.position += 1
                            }
                            outSink[0] = String(len)
                        }
                    }
                }
            } catch (e: Throwable) {
                // The cause is rethrown so callers see the target's own exception; e is rethrown
                // only when it has no cause.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
    }

    /**
     * The result is piece one, then name, then piece two, then items, then piece three, with each
     * piece interned. All three calls pass null for both int and char key arrays, so the text
     * depends on reverse taking the forcedKeyBytes branch.
     */
    override fun toString(): String {
        return StringBuilder(
            run {
                val tmp = arrayOfNulls<Any>(1)
                decodeString(null, 127, null, byteArrayOf(), tmp)
                (tmp[0] as String).intern()
            }
        )
            .append(name)
            .append(
                run {
                    val tmp = arrayOfNulls<Any>(1)
                    decodeString(null, 127, null, byteArrayOf(), tmp)
                    (tmp[0] as String).intern()
                }
            )
            .append(items)
            .append(
                run {
                    val tmp = arrayOfNulls<Any>(1)
                    // This is the only call that passes a non-empty forcedKeyBytes.
                    decodeString(null, 127, null, byteArrayOf(-105), tmp)
                    (tmp[0] as String).intern()
                }
            ).toString()
    }

    /**
     * Only the fields compared by equals are used, so equal groups hash alike. For a name hash h
     * and an items hash k, the result is 31*h + k.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + items.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        // The identity check returns early before any field is compared.
        if (this === other) return true
        return when (other) {
            // null and other types fall here, so they never equal an ItemGroup.
            !is ItemGroup -> false
            else -> {
                if (name != other.name) return false
                // List equality compares elements in order, so the same items in a different order
                // make the groups unequal.
                if (items == other.items) true else false
            }
        }
    }
}
