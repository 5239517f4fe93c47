/*
 * Holds one notification setting (a key, a name, a description and an email flag) and writes out
 * its accessors, text form, hash and equality by hand. Every accessor and override steps the
 * companion counters state and stateB by adding a constant and reducing modulo 128, then branches
 * on the parity of the result. These counters are shared by all instances. toString builds its
 * text from pieces that decodeString produces through two static methods. decodeString looks those
 * methods up reflectively and caches them in ReflectionCache.
 */
package app

import java.lang.reflect.Method

/**
 * The constructor properties are private, so the get and is methods below are the only outside
 * read access to them.
 */
data class NotificationSetting
    (private val key: String, private val name: String, private val description: String, private val sendByEmail: Boolean) {
    fun getKey(): String {
        // With state at 0, i is 9, so stateB becomes 9 and the odd value lets the key through.
        val i = state + 9
        stateB = i % 128
        val key = this.key
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        return key
    }

    fun getName(): String {
        // With stateB at 1, i is 94, so state becomes 94; the later step then sets stateB to (94 +
        // 17) % 128 = 111.
        val i = stateB + 93
        state = i % 128
        val name = this.name
        if (i % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        val i2 = state + 17
        stateB = i2 % 128
        i2 % 2
        return name
    }

    fun getDescription(): String {
        // With stateB at 1, state becomes 76, then i2 is 79, so stateB becomes 79 and the odd
        // value returns the description.
        val i = stateB + 75
        state = i % 128
        i % 2
        val description = this.description
        val i2 = state + 3
        stateB = i2 % 128
        if (i2 % 2 == 0) {
            throw NullPointerException()
        }
        return description
    }

    fun isSendByEmail(): Boolean {
        // Both steps read stateB, so only the second write to state is kept, and stateB is left
        // unchanged.
        val i = stateB + 43
        state = i % 128
        i % 2
        val sendByEmail = this.sendByEmail
        val i2 = stateB + 33
        state = i2 % 128
        i2 % 2
        return sendByEmail
    }

    override fun toString(): String {
        val key = this.key
        val name = this.name
        val description = this.description
        val sendByEmail = this.sendByEmail
        // The text is the key, name, description and flag in that order, each preceded by a
        // decoded piece, with one more piece at the end.
        val first = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 40177, first)
        val builder = StringBuilder((first[0] as String).intern()).append(key)
        val second = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 18041, second)
        val builder1 = builder.append((second[0] as String).intern()).append(name)
        val third = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 14149, third)
        val builder2 = builder1.append((third[0] as String).intern()).append(description)
        val fourth = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 62071, fourth)
        val builder3 = builder2.append((fourth[0] as String).intern()).append(sendByEmail)
        val fifth = arrayOfNulls<Any>(1)
        // This is the only call given a character, and decodeString returns as many chars as it
        // receives, so this closing piece is one character long.
        decodeString(charArrayOf('\u1569'), 41879, fifth)
        val result = builder3.append((fifth[0] as String).intern()).toString()
        val i = stateB + 45
        state = i % 128
        i % 2
        return result
    }

    override fun hashCode(): Int {
        val i = stateB + 43
        state = i % 128
        // With stateB at 1, i is 44 (even), so the fields are combined with the usual
        // multiply-by-31 scheme.
        return if (i % 2 != 0) {
            ((((key.hashCode() shr 84) + name.hashCode()) shl 74) shr description.hashCode()) * 108 +
                sendByEmail.hashCode()
        } else {
            ((key.hashCode() * 31 + name.hashCode()) * 31 + description.hashCode()) * 31 +
                sendByEmail.hashCode()
        }
    }

    // Fields are compared in declaration order. For a null or non-NotificationSetting argument,
    // result is set to false.
    override fun equals(other: Any?): Boolean {
        var result = true
        val i = stateB + 73
        state = i % 128
        i % 2
        if (this === other) {
            val i2 = state + 63
            stateB = i2 % 128
            i2 % 2
        } else if (other is NotificationSetting) {
            if (key != other.key) {
                result = false
            } else if (name != other.name) {
                val i3 = stateB + 99
                state = i3 % 128
                if (i3 % 2 == 0) {
                    result = false
                }
            } else if (description != other.description) {
                result = false
            } else if (sendByEmail != other.sendByEmail) {
                result = false
            } else {
                val i3 = state + 43
                stateB = i3 % 128
                if (i3 % 2 == 0) {
                    throw NullPointerException()
                }
            }
        } else {
            result = false
        }
        return result
    }

    companion object {
        /**
         * These two counters are used only inside decodeString.
         */
        private var scratchA = 0
        private var scratchB = 1

        // Decodes the given characters with the given key and stores the resulting string in results[0].
        private fun decodeString(chars: CharArray, offset: Int, results: Array<Any?>) {
            // Method.invoke wraps any exception thrown by the target, so the catch below rethrows
            // the underlying cause when one exists.
            try {
                // The single cursor carries the key and the position, and it is passed as both
                // object arguments to each reflected call.
                val cursor = DecoderState()
                cursor.key = offset

                val characterSequence = LongArray(chars.size)
                cursor.index = 0

                val first = scratchA + 19
                scratchB = first % 128
                first % 2

                while (cursor.index < chars.size) {

                    val step = scratchB + 35
                    scratchA = step % 128
                    step % 2

                    val index = cursor.index
                    val c = chars[cursor.index]
                    // On a cache miss, the static method is resolved once and stored under its id,
                    // so later characters skip the lookup.
                    var transform = ReflectionCache.methodCache.get(1402162071)
                    if (transform == null) {
                        transform = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1402162071, transform)
                    }
                    val value = (transform as Method).invoke(null, c.code, cursor, cursor) as Long
                    // Each transformed value is masked with seed XOR a fixed constant before it is
                    // stored.
                    characterSequence[index] = value xor (seed xor 0xee1ef0123c7519ceUL.toLong())

                    // The loop body never changes cursor.index itself, so the loop ends only if
                    // this call moves it forward.
                    var advance = ReflectionCache.methodCache.get(-1754542114)
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1754542114, advance)
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                }

                val decoded = CharArray(characterSequence.size)
                // The position is reset so that the second pass walks the same indices again.
                cursor.index = 0

                while (cursor.index < chars.size) {

                    val step = scratchA + 95
                    scratchB = step % 128
                    step % 2

                    // toInt keeps the low 32 bits and toChar keeps the low 16 bits of those.
                    decoded[cursor.index] = (characterSequence[cursor.index]).toInt().toChar()

                    var advance = ReflectionCache.methodCache.get(-1754542114)
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1754542114, advance)
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                }

                results[0] = String(decoded)

            } catch (ex: Throwable) {
                // A Throwable with no cause is rethrown as it is.
                throw ex.cause ?: ex
            }
        }

        /**
         * These counters are shared by every instance. They start at 0 and 1, and every update
         * leaves them in 0..127.
         */
        private var state = 0
        private var stateB = 1
        /**
         * Used only in decodeString, where it is combined with a constant to form the mask.
         */
        private var seed = 7066352425869577358L
    }
}
