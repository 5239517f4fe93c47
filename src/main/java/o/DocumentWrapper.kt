/*
 * Wraps a DocumentModel as a value: equality and hash come from the wrapped model alone. toString
 * places the model's text between a prefix and a suffix that are rebuilt at run time. The
 * companion holds the shared counters, the char table, the seed and the byte table. decodeString
 * rebuilds text through reflected static methods cached in MethodCache, and decodeBytes rebuilds
 * some of those methods' names. initialize must run before decodeString, and the companion's init
 * calls it.
 */
package o

import app.DocumentModel
import shared.IndexHolder

import java.lang.reflect.Method

class DocumentWrapper(private val document: DocumentModel) {

    override fun equals(other: Any?): Boolean {
        val i = state + 51
        seq = i % 128
        if (i % 2 == 0) throw NullPointerException()
        if (this === other) return true
        if (other !is DocumentWrapper) {
            val i2 = state + 41
            seq = i2 % 128
            val i3 = seq + 75
            state = i3 % 128
            if (i3 % 2 != 0) throw NullPointerException()
            return false
        }

        // Two wrappers are equal exactly when their models are equal, so wrappers around equal
        // models act as one key in sets and maps.
        if (document != other.document) {
            val i2 = state + 61
            seq = i2 % 128
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val i = seq + 51
        state = i % 128
        // The hash is the model's own hash, which keeps it consistent with equals.
        val hashCode = document.hashCode()
        if (i % 2 != 0) throw NullPointerException()
        val j = state + 93
        seq = j % 128
        return hashCode
    }

    /**
     * The prefix is built from the first 40 table chars and the suffix from the char at position
     * 40. Both are interned before being joined around the model's text.
     */
    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decodeString(40, '\u0000', 0, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(document)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(1, '\u0000', 40, suffix)
        val result = builder.append((suffix[0] as String).intern()).toString()
        val i = seq + 103
        state = i % 128
        if (i % 2 != 0) throw ArithmeticException()
        return result
    }

    fun document(): DocumentModel {
        val i = state + 97
        seq = i % 128
        val result = document
        if (i % 2 == 0) throw NullPointerException()
        val j = seq + 67
        state = j % 128
        if (j % 2 != 0) throw NullPointerException()
        return result
    }

    companion object {
        // The counters only feed guard branches that are never taken:
        // state stays even, seq and nextState stay odd.
        private var chars: CharArray = charArrayOf()
        private var pendingState: Int = 0
        private var state: Int = 0
        private var seq: Int = 1
        private val encodedBytes: ByteArray = byteArrayOf()
        private var nextState: Int = 1
        private val encodedLength: Int = 80
        private var seed: Long = 0L

        init {
            // This runs before any companion member is used, so the seed and char table are set
            // before toString can decode.
            initialize()
            val i = seq + 107
            state = i % 128
            if (i % 2 != 0) throw ArithmeticException()
        }

        internal fun initialize() {
            chars = charArrayOf()
            seed = 7283191165693029318L
        }

        /**
         * Rebuilds count chars from the table, starting at offset, and stores the String in out[0]
         * because the method returns nothing. Each char passes through two reflected static
         * methods; the second also receives its position, the seed and the key. Each Long result
         * is later cut to its low 16 bits as a char.
         */
        private fun decodeString(count: Int, key: Char, offset: Int, out: Array<Any?>) {
            val holder = IndexHolder()
            val values = LongArray(count)
            holder.index = 0
            // The loop has no increment of its own; it ends only because the third reflected call
            // moves holder.index forward.
            while (holder.index < count) {
                val position = holder.index
                val encoded = chars[holder.index + offset]
                val mixed = try {
                    // Each Method is looked up once and kept in MethodCache.methods under a fixed
                    // int key, so later calls skip loadClass and getMethod.
                    var method: Any? = MethodCache.methods.get(-1906896943)
                    if (method == null) {
                        val type = MethodCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        MethodCache.methods.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException, so its cause is rethrown to surface the real
                    // error.
                    throw e.cause ?: e
                }
                val result = try {
                    var method: Any? = MethodCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (MethodCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        MethodCache.methods.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, mixed, holder.index.toLong(), seed, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The position is saved before the call that moves the index, so the value lands
                // in the slot it was computed for.
                values[position] = result
                try {
                    var method: Any? = MethodCache.methods.get(-583565890)
                    if (method == null) {
                        val type = MethodCache.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 1, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        MethodCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, holder, holder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass turns each Long into a char and moves through the array with the
            // same reflected call.
            val decoded = CharArray(values.size)
            holder.index = 0
            while (holder.index < count) {
                val step = pendingState + 73
                nextState = step % 128
                decoded[holder.index] = values[holder.index].toInt().toChar()
                try {
                    var method: Any? = MethodCache.methods.get(-583565890)
                    if (method == null) {
                        val type = MethodCache.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 1, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        MethodCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, holder, holder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                if (step % 2 == 0) throw NullPointerException()
            }
            val text = String(decoded)
            val step = pendingState + 73
            nextState = step % 128
            if (step % 2 == 0) throw NullPointerException()
            out[0] = text
        }

        /**
         * Fills arr[0] with a String of 1 - 2*b chars. The first byte is computed from s2 alone.
         * Each later byte is the previous one minus a table entry, read from index 4*s + 4 onward,
         * and each byte becomes one char.
         */
        private fun decodeBytes(s: Short, b: Byte, s2: Short, arr: Array<Any?>) {
            val bArr = encodedBytes
            var b3 = s2 * 4 + 112
            var b2 = s * 4 + 4
            val b4 = 1 - b * 2
            val bArr2 = ByteArray(b4)
            var i = 0
            if (bArr == null) {
                b3 = b4 + -b3
                b2++
            }
            while (true) {
                bArr2[i] = b3.toByte()
                // Stops after b4 bytes. The table is read only for bytes after the first, so a
                // one-byte result never touches it.
                if (++i == b4) {
                    // One char per byte, with a zero high byte.
                    arr[0] = String(CharArray(b4) { (bArr2[it].toInt() and 0xff).toChar() })
                    return
                }
                b3 += -bArr[b2]
                b2++
            }
        }
    }

}
