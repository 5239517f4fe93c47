/*
 * Holds a content value and a transition function, and compares and hashes by both. toString
 * assembles its text from a prefix that doOnRemuxStart rebuilds at call time, then appends
 * content, the transition and a closing parenthesis. The rebuild maps each alphabet char through a
 * reflected method, fetches an offset through a second one, and walks an input array backwards,
 * subtracting that offset from each mapped char. Each reflected Method is cached in
 * ReflectionCache.methods under a fixed int key, unpackBytes supplies the member names, and
 * advance moves the cursor through a third cached method.
 */
package o

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2
import java.lang.reflect.Method

/**
 * Pairs a value with the composable transition that renders it.
 */
internal class TouchDrag<T>(
    private val content: T,
    private val transition: (Function2<Composer, Int, Unit>, Composer, Int) -> Unit,
) {

    override fun toString(): String {
        // doOnRemuxStart returns its result through slot 0 of this one-slot array.
        val out = arrayOfNulls<Any>(1)
        // Only byteArray is read here, because byteMode is true and selects the byte branch, so
        // strings and chars may be null.
        doOnRemuxStart(null, 127, null, byteArrayOf(), out)
        // intern() makes equal prefixes share one String instance.
        return StringBuilder((out[0] as String).intern()).append(content).append(", transition=").append(transition)
            .append(')').toString()
    }

    override fun hashCode(): Int {
        // Uses the same 31-multiplier combination of both fields that equals compares, so equal
        // objects get equal hashes.
        var result = content.hashCode()
        result = 31 * result + transition.hashCode()
        return result
    }

    override fun equals(other: Any?) = this === other || (other is TouchDrag<*> &&
            content == other.content &&
            transition == other.transition)

    /**
     * Only a first component exists, so destructuring yields content alone.
     */
    operator fun component1() = content

    fun transitionFunction() = transition

    fun getContent() = content

    private companion object {
        private val nameBytes: ByteArray? = byteArrayOf()
        private val alphabet: CharArray? = charArrayOf()
        /**
         * This seed is the argument to the reflected offset method, and that method's result is
         * what gets subtracted from each char.
         */
        private val offsetSeed: Int = -1975575456
        /**
         * charMode is consulted only when byteMode is false, choosing the chars branch over the
         * strings branch.
         */
        private val charMode: Boolean = true
        private val byteMode: Boolean = true

        /**
         * Rebuilds a string from one of the encoded index arrays and stores it in outputArray[0].
         */
        private fun doOnRemuxStart(strings: IntArray?, beginOffset: Int, chars: CharArray?, byteArray: ByteArray, outputArray: Array<Any?>) {
            // The cursor holds index and length and is passed to advance, so the reflected step
            // method can move it.
            val cursor = DecodeCursor()
            val source = alphabet
            // A non-null alphabet is copied into a table where each char becomes the reflected
            // method's result for its code; a null alphabet leaves mapped null.
            val mapped: CharArray? = if (source != null) {
                val table = CharArray(source.size)
                try {
                    for (index in source.indices) {
                        // Each Method is looked up once and then taken from the cache, which skips
                        // class loading and lookup on later calls.
                        var charMethod = ReflectionCache.methods.get(678113782)
                        if (charMethod == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            unpackBytes(0, -1, nameBytes!!.size.toByte().toShort(), name)
                            charMethod = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(678113782, charMethod)
                        }
                        table[index] = (charMethod as Method).invoke(null, source[index].code) as Char
                    }
                } catch (e: Throwable) {
                    // Reflection wraps thrown exceptions, so the cause is rethrown when present; a
                    // lookup failure has no cause and is rethrown as is.
                    throw e.cause ?: e
                }
                table
            } else {
                source
            }
            val offset = try {
                var offsetMethod = ReflectionCache.methods.get(1899903855)
                if (offsetMethod == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    unpackBytes(0, -1, 3, name)
                    offsetMethod = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1899903855, offsetMethod)
                }
                (offsetMethod as Method).invoke(null, offsetSeed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Input is read from its end: for length 3, decoded[0] comes from byteArray[2] and
            // decoded[2] from byteArray[0].
            if (byteMode) {
                cursor.length = byteArray.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Bytes are signed, so adding beginOffset, 127 from toString, shifts -128..127
                    // into 0..254 before indexing mapped.
                    decoded[cursor.index] = (mapped!![byteArray[cursor.length - 1 - cursor.index] + beginOffset].code - offset).toChar()
                    advance(cursor)
                }
                outputArray[0] = String(decoded)
                return
            }
            // In the strings branch beginOffset is subtracted from each entry rather than added.
            if (!charMode) {
                cursor.length = strings!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    decoded[cursor.index] = (mapped!![strings[cursor.length - 1 - cursor.index] - beginOffset].code - offset).toChar()
                    // This branch increments the index directly, while the other two branches move
                    // it through advance.
                    cursor.index++
                }
                outputArray[0] = String(decoded)
            } else {
                cursor.length = chars!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    decoded[cursor.index] = (mapped!![chars[cursor.length - 1 - cursor.index].code - beginOffset].code - offset).toChar()
                    advance(cursor)
                }
                outputArray[0] = String(decoded)
            }
        }

        /**
         * Moves the cursor on through a reflectively resolved step method.
         */
        private fun advance(cursor: DecodeCursor) {
            // The step method is found by a name from unpackBytes and takes two Object parameters,
            // both given the same cursor.
            try {
                var stepMethod = ReflectionCache.methods.get(-1584789702)
                if (stepMethod == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    unpackBytes(0, -1, 0, name)
                    stepMethod = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1584789702, stepMethod)
                }
                (stepMethod as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds a member name from nameBytes and stores it in out[0].
         */
        private fun unpackBytes(count: Byte, start: Int, seed: Short, out: Array<Any?>) {
            // Starts at seed + 97 and writes count * 3 + 1 bytes, adding the next key byte to the
            // running value before each write after the first; for count 0 only one byte is
            // written and key is never read.
            val key = nameBytes
            var value = seed + 97
            val size = count * 3 + 1
            // position is incremented before each write, so with start -1 the first key byte added
            // is key[4].
            var position = start + 4
            val decoded = ByteArray(size)
            val last = size - 1
            var index = 0
            // A null key raises the starting value by last.
            if (key == null) {
                value += last
            }
            while (true) {
                position++
                decoded[index] = value.toByte()
                if (index == last) {
                    // each byte becomes the char with the same low eight bits
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                index++
                value += key!![position]
            }
        }
    }
}
