/*
 * Entry holds nine immutable values and gives them value-object behaviour: plain accessors,
 * field-by-field equals, a hashCode that combines every field with a factor of 31, and a toString
 * that builds its labels when it runs. The companion object makes those labels with decryptString
 * and decryptInts. Both send their per-character, per-round and per-step work through callCached,
 * which finds static methods by reflection through ReflectionCache and keeps them under integer
 * keys. The companion's init runs setupTables, so seedKey and intTable are set before any label is
 * built. details() goes through dispatch, which returns the details field of the Entry in args[0].
 */
package app

import java.lang.reflect.Method

public class Entry(id: String, type: EntryType, title: String, subtitle: String, enabled: Boolean, details: EntryDetails, items: List<EntryItem>, state: EntryState, tag: String) {

    private val id: String
    private val type: EntryType
    private val title: String
    private val subtitle: String
    private val enabled: Boolean
    private val details: EntryDetails
    private val items: List<EntryItem>
    private val state: EntryState
    private val tag: String
    companion object {
        /**
         * Passed as the second argument to the per-character call in decryptString; it stays zero
         * until setupTables runs.
         */
        private var seedKey: Int = 0
        /**
         * Source for the key array in decryptInts: each entry goes through callDecode, and the
         * round loop reads indices 0 to 17, so fewer than 18 entries would overflow.
         */
        private var intTable: IntArray = IntArray(0x0)
        private val encodedData: ByteArray = byteArrayOf()
        private val encodedLength: Int = 0x96
        /**
         * Called only from the companion init, so both values are in place before any member of
         * the companion is used.
         */
        private fun setupTables() {
            Entry.seedKey = 661538787
            Entry.intTable = intArrayOf()
        }

        @JvmStatic
        fun dispatch(args: Array<Any?>, selector: Int, offset: Int, hash: Int): Any? {
            return readDetails(args)
        }

        private fun readDetails(args: Array<Any?>): Any? {
            val self = args[0] as Entry
            return self.details
        }

        // Looks up a static method once per key, caches it and calls it, unwrapping reflective failures.
        private fun callCached(key: Int, args: Array<Any?>, lookup: () -> Method): Any? {
            try {
                var method = ReflectionCache.methodCache.get(key)
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methodCache.put(key, method)
                }
                // invoke with a null receiver means every cached method must be static, and the
                // args array is spread into its parameters.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException, so rethrowing the cause surfaces the target's own
                // exception; a Throwable with no cause is rethrown as is.
                throw e.cause ?: e
            }
        }

        /**
         * Builds length chars by adding offset to each source char and passing each through a
         * cached (Int, Int) method with seedKey. It then rotates left by rotation, reverses the
         * result when reverse is set, and writes the String to out[0].
         */
        private fun decryptString(reverse: Boolean, rotation: Int, source: CharArray, length: Int, offset: Int, out: Array<Any?>) {
            val charState = CharState()
            var chars = CharArray(length)
            charState.index = 0x0
            // The index is never incremented in this method; the loop moves on only because the
            // step call at the end receives charState.
            while (charState.index < length) {
                charState.current = source[charState.index]
                chars[charState.index] = charState.current + offset
                val position = charState.index
                val current = chars[position]
                val seed = Entry.seedKey
                val decodeArgs = arrayOfNulls<Any>(0x2)
                decodeArgs[0x1] = seed
                decodeArgs[0x0] = current.code
                // The char's code and seedKey go to the cached static method, and its Char result
                // replaces the char in place.
                chars[position] = callCached(2055536084, decodeArgs) {
                    (ReflectionCache.loadClass('\u0000', 0x801, 0x14) as Class<*>).getMethod(decodeBytes(0, 0, 0), Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                } as Char
                val stepArgs = arrayOfNulls<Any>(0x2)
                stepArgs[0x1] = charState
                stepArgs[0x0] = charState
                callCached(-508744446, stepArgs) {
                    (ReflectionCache.loadClass('\u0000', 3762, 0x33) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                }
            }
            if (rotation > 0) {
                charState.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // Left rotation by shift: for "abcde" with shift 2, the first copy puts "ab" at
                // positions 3 to 4, the next puts "cde" at 0 to 2, giving "cdeab"; shift must not
                // exceed length.
                System.arraycopy(copy, 0, chars, length - charState.shift, charState.shift)
                System.arraycopy(copy, charState.shift, chars, 0, length - charState.shift)
            }
            if (reverse) {
                val reversed = CharArray(length)
                charState.index = 0x0
                while (charState.index < length) {
                    // Position i takes the char from length - 1 - i, so "cdeab" becomes "baedc".
                    reversed[charState.index] = chars[(length - charState.index) - 1]
                    val stepArgs = arrayOfNulls<Any>(0x2)
                    stepArgs[0x1] = charState
                    stepArgs[0x0] = charState
                    callCached(-508744446, stepArgs) {
                        (ReflectionCache.loadClass('\u0000', 3762, 0x33) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    }
                }
                chars = reversed
            }
            out[0] = String(chars)
        }

        /**
         * Runs a 16-round Feistel layout over pairs of ints, using keys derived from intTable
         * through callDecode. It writes four chars per pair and returns the first length chars
         * through out[0].
         */
        private fun decryptInts(data: IntArray, length: Int, out: Array<Any?>) {
            val cipher = BlockState()
            val block = CharArray(0x4)
            val chars = CharArray(data.size * 2)
            val firstPass = IntArray(Entry.intTable.size)
            for (index in Entry.intTable.indices) {
                firstPass[index] = callDecode(Entry.intTable[index])
            }
            val keys = IntArray(firstPass.size)
            val table = Entry.intTable
            val secondPass = IntArray(table.size)
            for (index in table.indices) {
                secondPass[index] = callDecode(table[index])
            }
            // keys is filled from the second pass over intTable and has the same size as the first
            // pass.
            System.arraycopy(secondPass, 0x0, keys, 0x0, keys.size)
            cipher.index = 0x0
            while (cipher.index < data.size) {
                // Splitting each int into high and low 16-bit chars and joining them again gives
                // back the same value: 0x00010002 becomes 0x0001 and 0x0002, then (1 shl 16) + 2.
                block[0x0] = (data[cipher.index] shr 0x10).toChar()
                block[0x1] = data[cipher.index].toChar()
                block[0x2] = (data[cipher.index + 0x1] shr 0x10).toChar()
                block[0x3] = data[cipher.index + 0x1].toChar()
                cipher.left = (block[0x0].code shl 0x10) + block[0x1].code
                cipher.right = (block[0x2].code shl 0x10) + block[0x3].code
                // prepareKeys runs on the same keys array before the rounds and again after each
                // block, so every block sees whatever state it leaves.
                BlockState.prepareKeys(keys)
                for (round in 0x0 until 0x10) {
                    cipher.left = cipher.left xor keys[round]
                    val mixed = BlockState.scramble(cipher.left)
                    val roundArgs = arrayOfNulls<Any>(0x4)
                    roundArgs[0x3] = cipher
                    roundArgs[0x2] = cipher
                    roundArgs[0x1] = mixed
                    roundArgs[0x0] = cipher
                    val result = callCached(-1961624268, roundArgs) {
                        (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java)
                    } as Int
                    // Feistel swap: the old right half becomes the new left, and the round result
                    // becomes the new right.
                    cipher.left = cipher.right
                    cipher.right = result
                }
                // Undoes the swap from the last round, then mixes in keys 16 and 17 as final
                // whitening.
                val swap = cipher.left
                cipher.left = cipher.right
                cipher.right = swap
                cipher.right = cipher.right xor keys[0x10]
                cipher.left = cipher.left xor keys[0x11]
                block[0x0] = (cipher.left ushr 0x10).toChar()
                block[0x1] = cipher.left.toChar()
                block[0x2] = (cipher.right ushr 0x10).toChar()
                block[0x3] = cipher.right.toChar()
                BlockState.prepareKeys(keys)
                // A block that starts at index i writes chars 2i to 2i+3, matching the data.size *
                // 2 buffer.
                chars[cipher.index * 0x2] = block[0x0]
                chars[(cipher.index * 0x2) + 0x1] = block[0x1]
                chars[(cipher.index * 0x2) + 0x2] = block[0x2]
                chars[(cipher.index * 0x2) + 0x3] = block[0x3]
                val stepArgs = arrayOfNulls<Any>(0x2)
                stepArgs[0x1] = cipher
                stepArgs[0x0] = cipher
                callCached(1839068945, stepArgs) {
                    (ReflectionCache.loadClass('\u0000', 0xcf9, 0x27) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                }
            }
            // length cuts off the padding from the last block, so it must be at most data.size *
            // 2.
            out[0x0] = String(chars, 0x0, length)
        }

        private fun callDecode(value: Int): Int {
            val args = arrayOfNulls<Any>(0x1)
            args[0x0] = value
            // Each int goes to a cached static single-int method whose name comes from
            // decodeBytes.
            return callCached(-1907295932, args) {
                (ReflectionCache.loadClass('\u7705', 0x363, 0x28) as Class<*>).getMethod(decodeBytes(0, 0, 0x1), Int::class.javaPrimitiveType!!)
            } as Int
        }

        /**
         * Makes s * 3 + 1 bytes. The first byte comes from i, each later byte adds the next
         * encodedData delta starting at index 4 - b * 4, and the bytes are read as ISO-8859-1.
         * With s = 0 only one byte is made and encodedData is not read.
         */
        private fun decodeBytes(b: Byte, s: Short, i: Int): String {
            var source = 4 - b * 4
            val bytes = Entry.encodedData
            var value = 0x7a - (i * 0x13)
            val result = ByteArray((s * 0x3) + 0x1)
            val last = result.size - 0x1
            var position = 0x0
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    break
                }
                val step = bytes[source]
                position++
                source++
                value += step
            }
            return String(result, Charsets.ISO_8859_1)
        }

        init {
            setupTables()
        }
    }

    /**
     * Every call rebuilds each label with the decoders and interns it. Values are then appended in
     * field order, from id to tag, followed by a suffix label, so the work is paid on every call.
     */
    public override fun toString(): String {
        val id: String = this.id
        val type: EntryType = this.type
        val title: String = this.title
        val subtitle: String = this.subtitle
        val enabled: Boolean = this.enabled
        val details: EntryDetails = this.details
        val items: List<EntryItem> = this.items
        val state: EntryState = this.state
        val tag: String = this.tag
        val prefixChars = CharArray(0x0)
        val out = arrayOfNulls<Any>(0x1)
        decryptString(true, 0x5, prefixChars, 0x27, 0x12a, out)
        val prefix: String = (out[0x0] as String).intern()
        val sb: StringBuilder = StringBuilder(prefix).append(id)
        val typeLabel = IntArray(0x0)
        var parts = arrayOfNulls<Any>(0x1)
        decryptInts(typeLabel, 0xe, parts)
        val withType: StringBuilder = sb.append((parts[0x0] as String).intern()).append(type)
        val titleLabel = IntArray(0x0)
        parts = arrayOfNulls<Any>(0x1)
        decryptInts(titleLabel, 0xb, parts)
        val withTitle: StringBuilder = withType.append((parts[0x0] as String).intern()).append(title)
        val subtitleLabel = CharArray(0x0)
        parts = arrayOfNulls<Any>(0x1)
        decryptString(true, 0xf, subtitleLabel, 0xf, 0x121, parts)
        val withSubtitle: StringBuilder = withTitle.append((parts[0x0] as String).intern()).append(subtitle)
        val enabledLabel = CharArray(0x0)
        parts = arrayOfNulls<Any>(0x1)
        decryptString(false, 0x1, enabledLabel, 0xc, 0x121, parts)
        val withEnabled: StringBuilder = withSubtitle.append((parts[0x0] as String).intern()).append(enabled)
        val detailsLabel = CharArray(0x0)
        parts = arrayOfNulls<Any>(0x1)
        decryptString(true, 0x3, detailsLabel, 0xb, 0x121, parts)
        val withDetails: StringBuilder = withEnabled.append((parts[0x0] as String).intern()).append(details)
        val itemsLabel = IntArray(0x0)
        parts = arrayOfNulls<Any>(0x1)
        decryptInts(itemsLabel, 0xc, parts)
        val withItems: StringBuilder = withDetails.append((parts[0x0] as String).intern()).append(items)
        val stateLabel = IntArray(0x0)
        parts = arrayOfNulls<Any>(0x1)
        decryptInts(stateLabel, 0xe, parts)
        val withState: StringBuilder = withItems.append((parts[0x0] as String).intern()).append(state)
        val tagLabel = IntArray(0x0)
        parts = arrayOfNulls<Any>(0x1)
        decryptInts(tagLabel, 0xc, parts)
        val withTag: StringBuilder = withState.append((parts[0x0] as String).intern()).append(tag)
        val suffix = intArrayOf(1531709938, 828675393)
        parts = arrayOfNulls<Any>(0x1)
        decryptInts(suffix, 1, parts)
        return withTag.append((parts[0x0] as String).intern()).toString()
    }

    public override fun hashCode(): Int {
        // Horner-style fold in the same field order as equals, wrapping on overflow: for two
        // fields with hashes 1 and 2 it gives 1 * 31 + 2 = 33.
        return (((((((((((((((this.id.hashCode() * 0x1f) + this.type.hashCode()) * 0x1f) + this.title.hashCode()) * 0x1f) + this.subtitle.hashCode()) * 0x1f) + this.enabled.hashCode()) * 0x1f) + this.details.hashCode()) * 0x1f) + this.items.hashCode()) * 0x1f) + this.state.hashCode()) * 0x1f) + this.tag.hashCode()
    }

    public fun title(): String {
        return this.title
    }

    public fun enabled(): Boolean {
        return this.enabled
    }

    public fun id(): String {
        return this.id
    }

    public fun details(): EntryDetails {
        // Returns the same object as reading details directly, only routed through dispatch with
        // this in args[0].
        return dispatch(arrayOf<Any?>(this), -575586808, 575586808, System.identityHashCode(this)) as EntryDetails
    }

    public fun tag(): String {
        return this.tag
    }

    public fun type(): EntryType {
        return this.type
    }

    public fun items(): List<EntryItem> {
        return this.items
    }

    public fun subtitle(): String {
        return this.subtitle
    }

    public fun state(): EntryState {
        return this.state
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Entry) {
            return false
        }
        val entry: Entry = other
        if (this.id != entry.id) {
            return false
        }
        // type and state are compared by identity (!==), so equal but distinct instances do not
        // match; the other fields use equals.
        if (this.type !== entry.type) {
            return false
        }
        if (this.title != entry.title) {
            return false
        }
        if (this.subtitle != entry.subtitle) {
            return false
        }
        if (this.enabled != entry.enabled) {
            return false
        }
        if (this.details != entry.details) {
            return false
        }
        if (this.items != entry.items) {
            return false
        }
        if (this.state !== entry.state) {
            return false
        }
        if (this.tag != entry.tag) {
            return false
        }
        return true
    }

    /**
     * Constructor arguments are stored as passed, and items keeps the caller's list reference
     * without being copied here.
     */
    init {
        this.id = id
        this.type = type
        this.title = title
        this.subtitle = subtitle
        this.enabled = enabled
        this.details = details
        this.items = items
        this.state = state
        this.tag = tag
    }
}
