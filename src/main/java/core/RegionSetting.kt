/*
 * Resolves the Region setting from a name read through SettingsStore and exposes it as a default,
 * a sanitized and an observed value. observe calls pageFromDigest, which looks the stored name up
 * in Region.values() through findPageByName and then applies an API-key rule to choose RO or IT.
 * Every method also updates counters in the companion object, kept in 0..127 by modulo 128, and
 * their parity picks branches. decodeString and decodeKey rebuild strings at run time, using
 * character-mapping and index helpers found by reflection and cached in ReflectionCache.methods.
 */
package core

import java.lang.reflect.Method
import java.util.NoSuchElementException
import kotlinx.coroutines.flow.Flow

/**
 * Setting that resolves the [Region] from the name held by [SettingsStore], falling back to [Region.RO].
 */
class RegionSetting @InjectedConstructor constructor(
    private val digest: SettingsStore,
) : SettingProvider<Region>() {
    /**
     * Either branch takes its page from normalizePage, which hands back its argument unchanged, so
     * no Region is ever mapped to another here; the counter only chooses the branch.
     */
    override fun sanitize(value: Region): Region {
        val counter = writeIndex + 3
        // Modulo 128 keeps the shared counter in 0..127; for example writeIndex 126 gives counter
        // 129 and cursorB 1.
        cursorB = counter % 128
        val page: Region
        if (counter % 2 == 0) {
            page = normalizePage(value)
            (null as Any?)!!.hashCode()
        } else {
            page = normalizePage(value)
        }
        return page
    }

    override fun defaultValue(): Region {
        val counter = cursorB + 117
        writeIndex = counter % 128
        // The default comes from defaultPage, which is Region.RO, the same fallback findPageByName
        // keeps when no name matches.
        val page = defaultPage()
        if (counter % 2 != 0) {
            83 / 0
        }
        return page
    }

    protected fun defaultPage(): Region {
        val counter = cursorB + 101
        writeIndex = counter % 128
        val page = Region.RO
        val counter2 = writeIndex + 125
        cursorB = counter2 % 128
        if (counter2 % 2 == 0) {
            20 / 0
        }
        return page
    }

    override fun observe(): Flow<Outcome<Region>> {
        val counter = writeIndex + 111
        cursorB = counter % 128
        // The region is resolved by reading the store once, before the flow is built, so the
        // emitted value reflects the stored name at the moment observe is called.
        val flow = FlowFactory.of(Outcomes.of(pageFromDigest(), null, null, null, null, 15))
        val counter2 = cursorB + 15
        writeIndex = counter2 % 128
        return flow
    }

    /**
     * With a non-empty API key a stored IT is reported as RO, a stored RO or unmatched name gives
     * RO, and any other matched Region gives IT.
     */
    private fun pageFromDigest(): Region {
        val counter = cursorB + 91
        writeIndex = counter % 128
        // Example: API key non-empty and stored name "IT" returns RO here; with an empty key the
        // same name falls through to the last return and yields IT.
        if (SdkConfig.instance.apiKey().isNotEmpty() && findPageByName() == Region.IT) {
            return Region.RO
        }
        // The store is read a second time instead of reusing the first lookup; an unmatched name
        // resolves to RO in findPageByName, so it returns RO here rather than IT.
        if (findPageByName() == Region.RO) {
            return Region.RO
        }
        val counter2 = cursorB + 81
        writeIndex = counter2 % 128
        return Region.IT
    }

    private fun findPageByName(): Region {
        val counter = writeIndex + 47
        cursorB = counter % 128
        // Names are compared with == against enum names, so the match is exact and case-sensitive;
        // a null or differently cased name matches nothing.
        val name = digest.regionName()
        var result: Region = Region.RO
        try {
            val pages = Region.values()
            var index = 0
            while (true) {
                // Reached only after every Region was compared without a match; the exception is
                // caught below, so result keeps its RO default.
                if (index >= pages.size) {
                    val message = arrayOfNulls<Any?>(1)
                    decodeString(81, 49, charArrayOf(), message)
                    throw NoSuchElementException((message[0] as String).intern())
                }
                val page = pages[index]
                // The first match ends the search; enum names are unique, so at most one Region
                // can match.
                if (page.name == name) {
                    result = page
                    break
                }
                index++
                val counter2 = cursorB + 37
                writeIndex = counter2 % 128
            }
        } catch (e: NoSuchElementException) {
            // no stored name matches: keep the default
        }
        return result
    }

    protected fun normalizePage(page: Region): Region {
        val counter = cursorB + 87
        writeIndex = counter % 128
        val counter2 = cursorB + 105
        writeIndex = counter2 % 128
        if (counter2 % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return page
    }

    companion object {
        // Counters updated by the branch noise throughout this class
        private var readIndex: Int = 0
        /**
         * cursorA and readIndex are updated by decodeString, writeIndex and cursorB by the other
         * methods; being in the companion object, they are shared by all instances.
         */
        private var cursorA: Int = 1
        private var writeIndex: Int = 0
        private var cursorB: Int = 1
        /**
         * Supplies the step values decodeKey subtracts from its running byte.
         */
        private val keyBytes: ByteArray = byteArrayOf()
        private val seedConstant: Int = 103
        /**
         * Source alphabet for decodeString; each character is passed through the reflected mapping
         * method before use.
         */
        private var table: CharArray? = charArrayOf()
        /**
         * Mapped through the same reflected method to give the grid width used for row and column
         * arithmetic.
         */
        private var marker: Char = '\u54b1'
    }

    // Decodes an obfuscated character sequence and stores the result in out[0]
    private fun decodeString(key: Byte, length: Int, input: CharArray, out: Array<Any?>) {
        var count = length
        val state = CipherState()
        val source = table
        val alphabet: CharArray?
        if (source != null) {
            val counter = cursorA + 93
            readIndex = counter % 128
            val size = source.size
            alphabet = CharArray(size)
            var position = if (counter % 2 != 0) 1 else 0
            val counter2 = cursorA + 1
            readIndex = counter2 % 128
            while (position < size) {
                val character = source[position]
                alphabet[position] = try {
                    val args = arrayOf<Any?>(character.code)
                    // The Method is resolved once from its class and a decoded name, stored under
                    // this integer key and reused on later calls.
                    var method: Any? = ReflectionCache.methods.get(592732776)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                        val methodName = arrayOfNulls<Any?>(1)
                        decodeKey(0, 0, 53, methodName)
                        method = type.getMethod(methodName[0] as String, Integer.TYPE)
                        ReflectionCache.methods.put(592732776, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException; rethrowing its
                    // cause lets callers see the exception the target threw.
                    throw e.cause ?: e
                }
                position++
            }
        } else {
            alphabet = source
        }
        val width: Char = try {
            val args = arrayOf<Any?>(marker.code)
            var method: Any? = ReflectionCache.methods.get(592732776)
            if (method == null) {
                val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                val methodName = arrayOfNulls<Any?>(1)
                decodeKey(0, 0, 53, methodName)
                method = type.getMethod(methodName[0] as String, Integer.TYPE)
                ReflectionCache.methods.put(592732776, method)
            }
            (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val result = CharArray(count)
        // An odd length decodes its last character alone by subtracting key; for length 49, index
        // 48 is handled here and the remaining 48 form 24 pairs.
        if (count % 2 != 0) {
            count--
            result[count] = (input[count].code - key).toChar()
        }
        if (count > 1) {
            state.index = 0
            while (state.index < count) {
                val counter = readIndex + 79
                cursorA = counter % 128
                state.first = input[state.index]
                state.second = input[state.index + 1]
                // Identical pairs bypass the grid and are only shifted down by key.
                if (state.first == state.second) {
                    result[state.index] = (state.first.code - key).toChar()
                    result[state.index + 1] = (state.second.code - key).toChar()
                } else {
                    // The branches below read the row and column fields of state after this call,
                    // and its result is compared with secondColumn to detect a shared column.
                    val column = invokeIndex(state, width)
                    if (column == state.secondColumn) {
                        val counter2 = readIndex + 19
                        cursorA = counter2 % 128
                        val firstPosition = invokeIndexAlt(state, width)
                        // Flat position is row times width plus column; with width 5, row 2 and
                        // column 3 it is 13.
                        val secondPosition = state.secondRow * width.code + state.secondColumn
                        result[state.index] = alphabet!![firstPosition]
                        result[state.index + 1] = alphabet[secondPosition]
                    } else if (state.firstRow == state.secondRow) {
                        val counter2 = readIndex + 47
                        cursorA = counter2 % 128
                        // Same row: both columns move left by one with wraparound; with width 5,
                        // column 0 becomes (0 + 5 - 1) % 5 = 4.
                        state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                        state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                        val firstPosition = state.firstRow * width.code + state.firstColumn
                        val secondPosition = state.secondRow * width.code + state.secondColumn
                        result[state.index] = alphabet!![firstPosition]
                        result[state.index + 1] = alphabet[secondPosition]
                    } else {
                        // Different row and column: each character takes the other's column on its
                        // own row.
                        val firstPosition = state.firstRow * width.code + state.secondColumn
                        val secondPosition = state.secondRow * width.code + state.firstColumn
                        result[state.index] = alphabet!![firstPosition]
                        result[state.index + 1] = alphabet[secondPosition]
                        val counter2 = readIndex + 97
                        cursorA = counter2 % 128
                    }
                }
                state.index += 2
            }
        }
        var position = 0
        while (position < result.size) {
            val counter = cursorA + 17
            readIndex = counter % 128
            // Every character, including the odd tail and identical pairs, is XORed with the same
            // fixed constant as a final pass.
            result[position] = (result[position].code xor 0x359a).toChar()
            position++
            val counter2 = cursorA + 69
            readIndex = counter2 % 128
        }
        // The function returns Unit, so the string goes out through out[0] and callers cast it
        // back to String.
        out[0] = String(result)
    }

    private fun invokeIndex(state: CipherState, width: Char): Int {
        return try {
            val args = arrayOf<Any?>(
                state, state, width.code, state, state, width.code, state,
                state, width.code, state, state, width.code, state,
            )
            // Cached under its own key, separate from the mapping method, and invoked with
            // thirteen arguments matching the parameter types below.
            var method: Any? = ReflectionCache.methods.get(-40273166)
            if (method == null) {
                val type = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                val methodName = arrayOfNulls<Any?>(1)
                decodeKey(0, 0, 0, methodName)
                method = type.getMethod(methodName[0] as String, Object::class.java, Object::class.java, Integer.TYPE, Object::class.java, Object::class.java, Integer.TYPE, Object::class.java, Object::class.java, Integer.TYPE, Object::class.java, Object::class.java, Integer.TYPE, Object::class.java)
                ReflectionCache.methods.put(-40273166, method)
            }
            (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * Gives the flat alphabet index for the first character in the shared-column case; the second
     * index is computed by the caller.
     */
    private fun invokeIndexAlt(state: CipherState, width: Char): Int {
        return try {
            val args = arrayOf<Any?>(
                state, state, width.code, width.code, state, state,
                width.code, width.code, state, width.code, state,
            )
            var method: Any? = ReflectionCache.methods.get(2034981593)
            if (method == null) {
                val type = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                val methodName = arrayOfNulls<Any?>(1)
                decodeKey(0, 0, 2, methodName)
                method = type.getMethod(methodName[0] as String, Object::class.java, Object::class.java, Integer.TYPE, Integer.TYPE, Object::class.java, Object::class.java, Integer.TYPE, Integer.TYPE, Object::class.java, Integer.TYPE, Object::class.java)
                ReflectionCache.methods.put(2034981593, method)
            }
            (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    private fun decodeKey(offset: Byte, length: Int, start: Int, out: Array<Any?>) {
        var value: Int = start + 65
        // With length 0, as every call in this class passes, size is 1 and the loop returns after
        // the first byte without reading keyBytes.
        val size: Int = length * 3 + 1
        // Key reading starts at index 4 minus twice offset, so offset 0 starts at 4.
        var keyIndex: Int = 4 - offset * 2
        val bytes: ByteArray? = keyBytes
        val result = ByteArray(size)
        val last: Int = size - 1
        var position = 0
        if (bytes == null) {
            keyIndex++
            value += -last
        }
        while (true) {
            // toByte keeps only the low 8 bits, so 300 becomes 44; the later and 0xff turns it
            // into a char in 0..255.
            result[position] = value.toByte()
            if (position == last) {
                // each byte becomes one char with a zero high byte
                out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                return
            }
            position++
            val step: Byte = bytes!![keyIndex]
            keyIndex++
            value += -step
        }
    }
}
