/*
 * Holds an import code and a pago username and gives them value equality, so two instances are
 * equal when both fields match. toString builds its text in this order: a decoded head piece, the
 * import code, a decoded middle piece, the username, then a decoded tail piece. The decrypt helper
 * produces each piece. It looks up its per-character transform and cursor-advance methods through
 * reflection, and keeps them in MethodCache.entries under fixed keys so that later calls reuse
 * them. primaryCounter and secondaryCounter live in the companion, so toString, hashCode and
 * equals on every instance read and update the same pair.
 */
package app

import java.lang.reflect.Method
import java.nio.charset.StandardCharsets
import o.alt1.DecodeCursor

public class ImportCodeInfo(private val importCode: String, private val pagoUsername: String) {
    public override fun toString(): String {
        val importCode = this.importCode
        val pagoUsername = this.pagoUsername
        val head = arrayOfNulls<Any>(1)
        decrypt(false, 4, charArrayOf(), 22, 155, head)
        // Each decoded piece is read back from slot 0 of its one-element output array and cast to
        // String before the fields are appended.
        val stringBuilder = StringBuilder((head[0] as String).intern()).append(importCode)
        val middle = arrayOfNulls<Any>(1)
        decrypt(false, 2, charArrayOf(), 15, 148, middle)
        stringBuilder.append((middle[0] as String).intern()).append(pagoUsername)
        val tail = arrayOfNulls<Any>(1)
        decrypt(true, 1, charArrayOf('\u0000'), 1, 97, tail)
        val result = stringBuilder.append((tail[0] as String).intern()).toString()
        // Taking the remainder by 128 keeps the shared counter between 0 and 127 for as long as
        // the sum is non-negative.
        val counter = primaryCounter + 113
        secondaryCounter = counter % 128
        if (counter % 2 == 0) {
            // Deliberately dereferences null on this branch
            val missing: Array<Any>? = null
            missing!!.size
        }
        return result
    }

    public override fun hashCode(): Int {
        val counter = secondaryCounter + 101
        primaryCounter = counter % 128
        // The formula depends on the parity of the shared counter. For example, with
        // secondaryCounter = 1 the counter becomes 102, which is even, so the result is
        // importCode.hashCode() * 31 + pagoUsername.hashCode(), and primaryCounter becomes 102.
        return if (counter % 2 != 0) {
            importCode.hashCode() * 85 shr pagoUsername.hashCode()
        } else {
            importCode.hashCode() * 31 + pagoUsername.hashCode()
        }
    }

    /**
     * The checks run in order: identity, then type, then importCode, then pagoUsername. Only the
     * first three exits update a shared counter.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            val counter = primaryCounter + 65
            secondaryCounter = counter % 128
            return true
        }
        if (other !is ImportCodeInfo) {
            val counter = secondaryCounter + 19
            primaryCounter = counter % 128
            return false
        }
        if (importCode != other.importCode) {
            val counter = secondaryCounter + 3
            primaryCounter = counter % 128
            return false
        }
        return pagoUsername == other.pagoUsername
    }

    private companion object {
        private val nameTable = byteArrayOf()
        private const val NAME_SEED = 21
        private var decodeState = 0
        private var decodeSeed = 1
        private var primaryCounter = 0
        private var secondaryCounter = 1
        private var decodeKey = 661538590

        // Decodes an obfuscated string with reflectively resolved helper methods
        private fun decrypt(
            reverse: Boolean,
            rotation: Int,
            encoded: CharArray,
            length: Int,
            offset: Int,
            out: Array<Any?>
        ) {
            // The cursor carries both the loop index and the rotation shift, and the reflective
            // step method receives it as both of its arguments.
            val cursor = DecodeCursor()
            val decoded = CharArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                cursor.current = encoded[cursor.position].code
                // The offset is added to each encoded char before the transform sees it, so the
                // transform works on the shifted code.
                decoded[cursor.position] = (cursor.current + offset).toChar()
                val index = cursor.position
                val value = decoded[index]
                val replaced: Char
                try {
                    // On a cache miss, the transform is found on a runtime-resolved class, under a
                    // name built by decryptName, with two int parameters. It is then stored under
                    // this key so that later characters skip the lookup.
                    var transform = MethodCache.entries.get(2055536084)
                    if (transform == null) {
                        val owner = MethodCache.resolveClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decryptName(zero.toShort(), zero.toShort(), zero, name)
                        transform = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        MethodCache.entries.put(2055536084, transform)
                    }
                    replaced = (transform as Method).invoke(null, value.code, decodeKey) as Char
                } catch (e: Throwable) {
                    // Reflection wraps the exception thrown by the invoked method, so its cause is
                    // rethrown to let callers see the original failure. If there is no cause, the
                    // wrapper itself is rethrown.
                    throw e.cause ?: e
                }
                decoded[index] = replaced
                // Nothing else in this loop changes cursor.position, so the loop relies on this
                // call to advance it toward length.
                try {
                    var step = MethodCache.entries.get(-508744446)
                    if (step == null) {
                        step = (MethodCache.resolveClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.entries.put(-508744446, step)
                    }
                    (step as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The array is rotated left by rotation places. For example, with length 4 and
            // rotation 1, "abcd" becomes "bcda": copy[0] moves to the last slot, and copy[1..3]
            // fills slots 0..2. Any rotation above length makes the copy bounds negative and
            // throws.
            if (rotation > 0) {
                val counter = decodeSeed + 45
                decodeState = counter % 128
                cursor.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - cursor.shift, cursor.shift)
                System.arraycopy(copy, cursor.shift, decoded, 0, length - cursor.shift)
            }
            val output: CharArray
            // When reverse is set, the chars are emitted back to front, and the same reflective
            // step advances the index.
            if (reverse) {
                val counter = decodeSeed + 17
                decodeState = counter % 128
                output = CharArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    output[cursor.position] = decoded[length - cursor.position - 1]
                    try {
                        var step = MethodCache.entries.get(-508744446)
                        if (step == null) {
                            step = (MethodCache.resolveClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            MethodCache.entries.put(-508744446, step)
                        }
                        (step as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                output = decoded
            }
            // The result goes into out[0]. Callers read it from there and cast it to String.
            out[0] = String(output)
        }

        /**
         * The name length is 1 - 2 * second, and the first byte is 2 * first + 122. Each later
         * byte adds the next entry of nameTable, starting at third * 4 + 4. For second = 0 the
         * length is 1, so the loop stores one byte and returns before it reads the table.
         */
        private fun decryptName(first: Short, second: Short, third: Byte, out: Array<Any?>) {
            val table = nameTable
            val start = third * 4 + 4
            val length = 1 - second * 2
            var value = first * 2 + 122
            val bytes = ByteArray(length)
            val last = length - 1
            var index: Int
            var position: Int
            if (table == null) {
                index = 0
                position = start
                position++
                value = start + value
            } else {
                index = 0
                position = start
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes one char with a zero high byte
                    out[0] = String(bytes, StandardCharsets.ISO_8859_1)
                    return
                }
                val step = table[position]
                index++
                position++
                value += step
            }
        }
    }
}
