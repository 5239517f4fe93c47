/*
 * Builds a text form of the walletSubscriptionUUID field by putting it between two fragments that
 * decodeString produces at run time. decodeString turns each input character into a long through a
 * method loaded by reflection, masks it, and then narrows it back to a char. Both reflective
 * methods are cached in ReflectionCache.methods under integer keys, so each is loaded only once.
 * equals and hashCode look only at the field.
 */
package o

import java.lang.reflect.Method

class DecodedText {
    /**
     * This is the only field read by equals, hashCode and toString; when it is null, StringBuilder
     * appends it as "null".
     */
    private var walletSubscriptionUUID: String? = null

    override fun toString(): String {
        // The field is read once into a local, so the whole string is built from a single value.
        val walletSubscriptionUUID = this.walletSubscriptionUUID
        val prefix = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 5519, prefix)
        // decodeString stores its output in slot 0 of the one-element array, so the cast reads
        // that output; intern returns the pooled instance.
        val builder = StringBuilder((prefix[0] as String).intern()).append(walletSubscriptionUUID)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(charArrayOf('\ufd7d'), 27427, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    /**
     * A null field hashes to 0, which matches equals treating two null fields as equal.
     */
    override fun hashCode(): Int =
        walletSubscriptionUUID?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean =
        this === other || (other is DecodedText && walletSubscriptionUUID == other.walletSubscriptionUUID)

    companion object {
        // It is XORed with a second constant to form one mask that is applied to every transformed
        // character.
        private val key = 1_055_209_536_016_671_898L

        // Decodes [cs] with the seed [read] and stores the resulting string in os[0].
        private fun decodeString(cs: CharArray, read: Int, os: Array<Any?>) {
            // The holder carries the seed and the position, and it is passed as both arguments to
            // each reflective method so that they can read and update it.
            val holder = DecoderState()
            holder.seed = read
            // There is one long per input character: the first pass fills them and the second pass
            // narrows them.
            val ls = LongArray(cs.size)
            holder.position = 0

            try {
                while (holder.position < cs.size) {
                    val index = holder.position
                    val char = cs[holder.position]
                    // The method is looked up by its integer key, and it is loaded and stored only
                    // on a cache miss.
                    var transform = ReflectionCache.methods.get(1402162071)
                    if (transform == null) {
                        transform = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1402162071, transform)
                    }
                    // This is a static call (null receiver); the result must be a Long or the cast
                    // throws.
                    val num = (transform as Method).invoke(null, char.code, holder, holder) as Long
                    // The mask does not depend on the index, so every slot gets the same XOR.
                    ls[index] = num xor key.xor(0xee1ef0123c7519ceUL.toLong())

                    // Reflective step; the loop relies on it to advance the position.
                    var step = ReflectionCache.methods.get(-1754542114)
                    if (step == null) {
                        step = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1754542114, step)
                    }
                    (step as Method).invoke(null, holder, holder)
                }

                val cs2 = CharArray(ls.size)
                // The first loop leaves the position at or past cs.size, so it must be reset
                // before the second pass.
                holder.position = 0
                while (holder.position < cs.size) {
                    // toInt().toChar() keeps only the low 16 bits, so 0x10041 becomes 'A'.
                    cs2[holder.position] = ls[holder.position].toInt().toChar()
                    var step = ReflectionCache.methods.get(-1754542114)
                    if (step == null) {
                        step = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1754542114, step)
                    }
                    (step as Method).invoke(null, holder, holder)
                }
                // The result is written to os[0] instead of being returned.
                os[0] = String(cs2)
            } catch (th: Throwable) {
                // Method.invoke wraps failures in InvocationTargetException, so the cause is
                // rethrown; a throwable without a cause is rethrown as it is.
                throw th.cause ?: th
            }
        }
    }
}
