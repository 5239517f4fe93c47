/*
 * Models a version as major, minor and patch numbers plus an optional suffix, and makes versions
 * comparable. Ordering uses a lazily built BigInteger that packs the three numbers. equals and
 * hashCode compare the same three fields, so the suffix never affects equality or order. toString
 * adds the suffix after text rebuilt by decode, which passes a character table through transforms
 * found by reflection and cached in ReflectionCache. The companion gives out one shared 0.1.0
 * instance and parses strings by regex, returning null for null, blank or non-matching input.
 */
package app

import java.lang.reflect.Method
import java.math.BigInteger
import java.util.regex.Matcher
import java.util.regex.Pattern

public final class Version private constructor(major: Int, minor: Int, patch: Int, suffix: String) : Comparable<Version> {
    public final val major: Int = major

    public final val minor: Int = minor

    public final val patch: Int = patch

    /**
     * Used only by toString; equals, hashCode and compareTo never read it.
     */
    private final val suffix: String = suffix

    // Major, minor and patch packed into one number, used for ordering.
    private final val lazyValue: Lazy<BigInteger> = lazy {
        // Each field takes a 32-bit slot, with major highest. For example, 1.2.3 becomes (1 shl
        // 64) or (2 shl 32) or 3, so it sorts below 1.3.0 because 2 shl 32 is less than 3 shl 32.
        BigInteger.valueOf(this.major.toLong()).shiftLeft(32).or(BigInteger.valueOf(this.minor.toLong())).shiftLeft(32).or(BigInteger.valueOf(this.patch.toLong()))
    }

    public override operator fun compareTo(other: Version): Int {
        // The suffix plays no part, so two versions that differ only in suffix compare as 0, which
        // agrees with equals.
        return this.bigValue().compareTo(other.bigValue())
    }

    private final fun bigValue(): BigInteger {
        // Built on the first compareTo and reused afterwards, so each instance packs its numbers
        // at most once.
        return this.lazyValue.value
    }

    public override fun toString(): String {
        // A blank suffix adds nothing; any other suffix goes through decryptedSuffix.
        val extension = if (StringChecks.isBlank(this.suffix)) "" else decryptedSuffix()
        return "" + this.major + '.' + this.minor + '.' + this.patch + extension
    }

    private final fun decryptedSuffix(): String {
        // Puts decoded text in front of the suffix; intern returns the pooled copy of that text.
        val withCaps: String = decode(false, byteArrayOf(1), intArrayOf()).intern()
        return "" + withCaps + this.suffix
    }

    public override fun equals(other: Any?): Boolean {
        if (other !is Version) return false
        // The suffix is left out, so equality matches compareTo returning 0.
        return this.major == other.major && this.minor == other.minor && this.patch == other.patch
    }

    public override fun hashCode(): Int {
        // Mixes the same three fields with the usual 31 multiplier; for 1.2.3, 527+1=528,
        // 31*528+2=16370 and 31*16370+3=507473.
        return 31 * (31 * (527 + this.major) + this.minor) + this.patch
    }

    public companion object {
        private val nameTable: ByteArray = byteArrayOf()

        /**
         * decode transforms this table only while it is non-null; otherwise it slices it
         * unchanged.
         */
        private var charTable: CharArray? = charArrayOf('\u98cf')

        private val sharedInstance: Version

        init {
            Version(0, 0, 0, "")
            // Only the 0.1.0 instance is kept, and create hands it out.
            sharedInstance = Version(0, 1, 0, "")
            Version(1, 0, 0, "")
        }

        @JvmStatic
        public final fun create(): Version {
            // Every call returns the same object; this is workable because all fields are
            // read-only vals.
            return sharedInstance
        }

        @JvmStatic
        public final fun parse(value: String?): Version? {
            if (value == null) return null
            if (StringChecks.isBlank(value)) return null
            val matcher: Matcher = Pattern.compile("").matcher(value)
            if (!matcher.matches()) return null
            // Groups 1 to 3 must be present and go through toInt, which throws
            // NumberFormatException for non-numeric or out-of-range digits rather than returning
            // null.
            val ma: String = matcher.group(1) ?: return null
            val majorValue = ma.toInt()
            val mi: String = matcher.group(2) ?: return null
            val minorValue = mi.toInt()
            val pa: String = matcher.group(3) ?: return null
            val patchValue = pa.toInt()
            // The fourth group is optional; when it is missing the suffix is empty, so toString
            // prints no extension.
            val ext: String = matcher.group(4) ?: ""
            return Version(majorValue, minorValue, patchValue, ext)
        }

        // Rebuilds an encoded string from the character table, using reflectively looked-up
        // character transforms that are cached by key.
        private fun decode(reverse: Boolean, flags: ByteArray?, params: IntArray): String {
            // holder carries the loop index so that a reflective call can advance it; params must
            // hold offset, length, shift and rotation in that order.
            val holder = IndexHolder()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = charTable
            if (table != null) {
                val converted = CharArray(table.size)
                var index = 0
                while (index < table.size) {
                    val value: Char = try {
                        // Each transform Method is looked up once per cache key, then taken from
                        // ReflectionCache on later calls.
                        var method = ReflectionCache.methods.get(26989468)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            method = type.getMethod(decodeName(0, 0, -1), Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(26989468, method)
                        }
                        (method as Method).invoke(null, table[index].code) as Char
                    } catch (e: Throwable) {
                        // Rethrows the underlying cause, so callers see the invoked method's own
                        // exception instead of the reflection wrapper.
                        throw e.cause ?: e
                    }
                    converted[index] = value
                    index++
                }
                table = converted
            }
            val chars = CharArray(length)
            // Takes the window from offset to offset+length; the table must be at least that long.
            System.arraycopy(table, offset, chars, 0, length)
            val mixed: CharArray
            if (flags != null) {
                mixed = CharArray(length)
                var previous = '\u0000'
                holder.index = 0
                // The loop body never increments holder.index itself; progress depends on the
                // reflective call at the end of each pass.
                while (holder.index < length) {
                    val position = holder.index
                    val current = chars[holder.index]
                    val value: Char
                    // flags needs an entry for each position; a 1 picks one transform and any
                    // other value picks the other. Both take the current character and the
                    // previous output character.
                    if (flags[holder.index].toInt() == 1) {
                        value = try {
                            var method = ReflectionCache.methods.get(1317125068)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val seed = nameTable.size.toByte()
                                val count = (seed - 4).toByte()
                                method = type.getMethod(decodeName(seed, count.toInt(), (count - 1).toByte().toInt()), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1317125068, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        value = try {
                            var method = ReflectionCache.methods.get(253592377)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                method = type.getMethod(decodeName(3, 0, -1), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(253592377, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    mixed[position] = value
                    // Chains each output into the next step, so every character depends on the one
                    // produced before it.
                    previous = mixed[holder.index]
                    // Advances the holder's index.
                    try {
                        var method = ReflectionCache.methods.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, holder, holder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                mixed = chars
            }
            // Rotates left by rotation; for length 5 and rotation 2, abcde becomes cdeab.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(mixed, 0, copy, 0, length)
                System.arraycopy(copy, 0, mixed, length - rotation, rotation)
                System.arraycopy(copy, rotation, mixed, 0, length - rotation)
            }
            val result: CharArray
            // Reverses the order when requested; otherwise the rotated array is reused as is.
            if (reverse) {
                result = CharArray(length)
                holder.index = 0
                while (holder.index < length) {
                    result[holder.index] = mixed[length - holder.index - 1]
                    holder.index++
                }
            } else {
                result = mixed
            }
            if (shift > 0) {
                holder.index = 0
                while (holder.index < length) {
                    // Lowers each character code by shift, for example 'd' with shift 3 becomes
                    // 'a'.
                    result[holder.index] = result[holder.index] - shift
                    holder.index++
                }
            }
            return String(result)
        }

        // Builds a method name from the name table; each byte becomes one character.
        private fun decodeName(seed: Byte, count: Int, start: Int): String {
            // Reads nameTable starting at index start+5; each step subtracts one table byte from
            // the running value, which starts at 111-seed.
            val table = nameTable
            var position = start + 4
            var value = 111 - seed
            var index = -1
            // count must be 0 or below for a positive size; count 0 gives one character and reads
            // no table byte.
            val size = 1 - count * 3
            val bytes = ByteArray(size)
            val last = size - 1
            while (true) {
                index++
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    // Masking with 0xff keeps every character in the range 0 to 255 after the byte
                    // truncation.
                    return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                value -= table[position]
            }
        }
    }
}
