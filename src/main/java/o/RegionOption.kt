/*
 * Holds a region option's cities, label and value, which can be set only through private setters.
 * equals and hashCode compare all three fields. toString joins them with text that decodeText
 * rebuilds at run time from the companion's key tables, using helper methods found by reflection
 * and cached in ReflectionCache.methodCache.
 */
package o

import shared.City

import java.lang.reflect.Method
import o.alt2.DecodeState

public class RegionOption {
    @DocumentProcessingUseCaseResult(key = "cities")
    public var cities: List<City>? = null
        private set

    @DocumentProcessingUseCaseResult(key = "label")
    public var label: String? = null
        private set

    @DocumentProcessingUseCaseResult(key = "value")
    public var `value`: String? = null
        private set

    /**
     * The result is four decoded pieces of text, with cities, label and value appended between
     * them in that order.
     */
    public override fun toString(): String {
        val cities: List<City>? = this.cities
        val label: String? = this.label
        var `value`: String? = this.`value`
		val s = run {
			val os = arrayOfNulls<Any>(1)
			// decodeText returns its result through the one-slot array, and intern makes repeated
			// calls share one String instance.
			decodeText(782912223, 0.toByte(), -166887300, 0.toShort(), -101, os)
			(os[0] as String).intern()
		}
		val sb = StringBuilder(s)
		sb.append(cities)
		val s2 = run {
			val os = arrayOfNulls<Any>(1)
			decodeText(782912185, 0.toByte(), -166887279, 0.toShort(), -101, os)
			(os[0] as String).intern()
		}
		sb.append(s2)
		sb.append(label)
		val s3 = run {
			val os = arrayOfNulls<Any>(1)
			decodeText(782912185, 0.toByte(), -166887271, 0.toShort(), -101, os)
			(os[0] as String).intern()
		}
		sb.append(s3)
		sb.append(`value`)
		val s4 = run {
			val os = arrayOfNulls<Any>(1)
			decodeText(782912182, 0.toByte(), -166887263, 0.toShort(), -101, os)
			(os[0] as String).intern()
		}
		sb.append(s4)
		return sb.toString()
    }

    /**
     * Null fields count as 0 and each step multiplies by 31, so objects that are equal always hash
     * alike, and all-null fields give 0.
     */
    public override fun hashCode(): Int {
        var result = this.cities?.hashCode() ?: 0
        result = result * 31 + (this.label?.hashCode() ?: 0)
        result = result * 31 + (this.`value`?.hashCode() ?: 0)
        return result
    }

    public override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RegionOption) return false

        if (this.cities != other.cities) {
            return false
        }
        if (this.label != other.label) {
            return false
        }
        if (this.`value` != other.`value`) {
            return false
        }
        return true
    }

    // Decodes an encoded string literal and stores it in out[0].
    private fun decodeText(charKey: Int, xorMask: Byte, offset: Int, shift: Short, lengthKey: Int, out: Array<Any?>) {
        // state carries the index, count, current character and previous character between steps,
        // and builder collects the result.
        val state = DecodeState()
        val builder = StringBuilder()
        val mix = keyMix
		try {
			val paramValues = arrayOf<Any?>(lengthKey, mix)
			// Lookups are cached by integer key, so getMethod and the name decoding run only on
			// the first call for each key.
			var method = ReflectionCache.methodCache.get(-2013912985)
			if (method == null) {
				method = (ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>)
					.getMethod(decodeKey(0, 0, keyBytes.size.toByte().toShort()), Int::class.java, Int::class.java)
				ReflectionCache.methodCache[-2013912985] = method!!
			}
			// The method is invoked statically, with a null receiver, on lengthKey and keyMix, and
			// its Int result is the character count.
			var length = (method as Method).invoke(null, *paramValues) as Int
			// -1 means the length is read from the key tables instead
			val fromKey = length == -1
			if (fromKey) {
				var bytes: ByteArray? = keyData
				if (bytes != null) {
					val decoded = ByteArray(bytes.size)
					for (i in bytes.indices) {
						var byteMethod = ReflectionCache.methodCache.get(26780931)
						if (byteMethod == null) {
							byteMethod = (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>)
								.getMethod(decodeKey(0, 0, 3), Int::class.java)
							ReflectionCache.methodCache[26780931] = byteMethod!!
						}
						decoded[i] = (byteMethod as Method).invoke(null, bytes[i].toInt()) as Byte
					}
					bytes = decoded
				}
				// Each branch XORs a stored element with the long constant, adds the decoded
				// keyMix, then narrows to byte or short.
				length = if (bytes != null) {
					var indexMethod = ReflectionCache.methodCache.get(-2013912985)
					if (indexMethod == null) {
						indexMethod = (ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>)
							.getMethod(decodeKey(0, 0, keyBytes.size.toByte().toShort()), Int::class.java, Int::class.java)
						ReflectionCache.methodCache[-2013912985] = indexMethod!!
					}
					val keyIndex = (indexMethod as Method).invoke(null, offset, keyMask) as Int
					((keyData!![keyIndex].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
						(keyMix.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
				} else {
					((keyShorts!![(keyMask.toLong() xor 0x264559edf55e2f5eL).toInt() + offset].toLong() xor
						0x264559edf55e2f5eL).toInt().toShort() +
						(keyMix.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
				}
			}
			// A length of zero or less skips decoding, so out[0] receives an empty string.
			if (length > 0) {
				// Reading runs backward one element per character after the first, so a length of
				// 5 reads from index down to index - 3.
				state.index = offset + length - 2 + (keyMask.toLong() xor 0x264559edf55e2f5eL).toInt() +
					(if (fromKey) 1 else 0)
				val seed = keySeed
				var appendMethod = ReflectionCache.methodCache.get(-225920088)
				if (appendMethod == null) {
					appendMethod = (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>)
						.getMethod(decodeKey(0, 0, 0), Any::class.java, Int::class.java, Int::class.java, Any::class.java)
					ReflectionCache.methodCache[-225920088] = appendMethod!!
				}
				// After the reflective call, state.current becomes the first character and is
				// stored as previous, which seeds the running sum in the loop.
				val target = (appendMethod as Method).invoke(null, state, charKey, seed, builder) as StringBuilder
				target.append(state.current)
				state.previous = state.current.code
				var copy: ByteArray? = keyData
				if (copy != null) {
					val decoded = ByteArray(copy.size)
					for (i in copy.indices) {
						decoded[i] = (copy[i].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
					}
					copy = decoded
				}
				// useBytes picks keyData over keyShorts whenever keyData is non-null.
				val useBytes = copy != null
				state.count = 1
				while (state.count < length) {
					// Each character is the element XORed with the constant, plus shift, XORed
					// with xorMask, plus the previous character's code.
					state.current = if (useBytes) {
						((((keyData!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() + shift)
							.toByte().toInt() xor xorMask.toInt()) + state.previous).toChar()
					} else {
						((((keyShorts!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort() + shift)
							.toShort().toInt() xor xorMask.toInt()) + state.previous).toChar()
					}
					builder.append(state.current)
					state.previous = state.current.code
					state.count++
				}
			}
			out[0] = builder.toString()
		} catch (e: Throwable) {
			// Reflective invoke wraps thrown exceptions, so the cause is rethrown when present.
			throw if (e.cause == null) e else e.cause!!
		}
    }

    private companion object {
        private var keyData: ByteArray? = byteArrayOf()

		private val keyBytes = byteArrayOf()

        // Builds a method name from keyBytes.
        private fun decodeKey(offset: Short, count: Short, base: Short): String {
            // Produces count * 2 + 1 bytes, starting at 110 - base * 2, and subtracts each source
            // byte in turn, with every byte mapped to one char.
            var index = -1
            val length = count * 2 + 1
            val source = keyBytes
            var current = 110 - base * 2
            var position = offset * 2 + 4
            val bytes = ByteArray(length)
            val last = length - 1
            if (source == null) {
				current = last + -current
				position++
            }
            while (true) {
                index++
                bytes[index] = current.toByte()
                // With count 0 the loop returns after the first byte, so no source byte is read.
                if (index == last) {
                    // Each byte becomes one char with a zero high byte.
                    return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                }
                current += -source[position]
                position++
            }
        }

        /**
         * keyMask and keyMix are XORed with the long constant before use, and keyMix and keySeed
         * are also passed to the reflective helpers.
         */
        private var keyMask = -55815974

        private var keyMix = -178376902

        private var keySeed = 604740141
        private var keyShorts: ShortArray? = null
    }
}
