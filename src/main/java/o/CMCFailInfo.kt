/*
 * Wraps an optional SdkConfigurationExperimentalFeatures value and gives it value semantics:
 * equality and hash code depend only on that value. toString places the value between a prefix and
 * a suffix built at run time by decodeString. decodeString resolves helper methods by reflection,
 * caches each Method in ReflectionHelper.methodCache under a fixed integer key, and writes its
 * result into an out array instead of returning it. The companion counters stateA, stateB, tick
 * and tock are shared by all instances and updated as methods run.
 */
package o

import java.lang.reflect.Method
import sdk.SdkConfigurationExperimentalFeatures

class CMCFailInfo(private val features: SdkConfigurationExperimentalFeatures?) {
	/**
	 * The Byte argument is ignored, so this instance holds no features.
	 */
	constructor(b: Byte): this(null)
	/**
	 * Delegates through the Byte constructor, so features ends up null.
	 */
	constructor(): this(0.toByte())

    /**
     * Returns the value given at construction, which may be null.
     */
    fun getExperimentalFeatures(): SdkConfigurationExperimentalFeatures? {
        val i = stateB + 3
        stateA = i % 128
        val result = features
        if (i % 2 != 0) throw NullPointerException()
        stateA = (stateB + 113) % 128
        return result
    }

    override fun toString(): String {
        val features = this.features
        val prefix = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 838819938, charArrayOf(), '\u0000', charArrayOf(), prefix)
        // The decoded prefix is interned, then the features value is appended; a null value is
        // appended as the text null.
        val builder = StringBuilder((prefix[0] as String).intern()).append(features)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), -438838026, charArrayOf('\u2204'), '\u8235', charArrayOf(), suffix)
        val text = builder.append((suffix[0] as String).intern()).toString()
        stateB = (stateA + 71) % 128
        return text
    }
    override fun hashCode(): Int {
        // A null value hashes to 0, which matches equals treating two null values as equal.
        val result = features?.hashCode() ?: run {
            stateB = (stateA + 109) % 128
            0
        }
                    stateA = (stateB + 77) % 128
        return result
    }    
    
    override fun equals(other: Any?): Boolean {
		if (this === other) return true
		
        // Any other type, including null, is unequal.
        if (other !is CMCFailInfo) {
                    stateA = (stateB + 77) % 128
            return false
        }
    
        val lhs = features
		val rhs = other.features
		// Kotlin's null-safe equality delegates to the features' equals, so two instances without
		// features compare equal.
		if (lhs != rhs) {
            stateB = (stateA + 111) % 128
            return false
        }
		return true
    }


    companion object {
    
		private var xorLong = 9091969481185780490L
	    private var xorInt = 1657103114
		private var xorChar = '\u078f'
		private val encodedData = byteArrayOf()
		private const val blockSize = 16

		// Obfuscation counters; their values never change the result
		private var stateA = 0
		private var stateB = 1

		// Decodes an obfuscated string into out[0] using reflectively resolved helpers
		private fun decodeString(
			chars: CharArray, 
			arg1: Int, 
			chars2: CharArray, 
			char: Char, 
			chars4: CharArray, 
			out: Array<Any?>
		) {			
			// DecodeState carries the loop index and the char that the helper calls leave in
			// current.
			val method = DecodeState()
			// Working on copies leaves the caller's arrays unchanged, because the loop writes into
			// both.
			val chars4 = chars4.copyOf()
			val chars = chars.copyOf()

			chars4[0] = (chars4[0].code xor char.code).toChar()
			chars[2] +=  arg1
			
			// One output char is produced for each char of chars2.
			val result = CharArray(chars2.size)
			method.index = 0			

				tock = (tick + 125) % 128
			while (method.index < result.size) {
				tick = (tock + 89) % 128
				val first = try {
					// Each helper Method is resolved once per cache key and reused from the cache
					// afterwards.
					var cached = ReflectionHelper.methodCache.get(-818761910)
					if (cached == null) {
						val cls = ReflectionHelper.loadClass('\uc39f', 589, 59) as Class<*>
						val name = arrayOfNulls<Any>(1)
						decodeName(0, 0, 0, name)
						cached = cls.getMethod(name[0] as String, Any::class.java)
						ReflectionHelper.methodCache.put(-818761910, cached)
					}
					(cached as Method).invoke(null, method) as Int
				} catch (e: Throwable) {
					// Rethrows the exception raised inside the reflective call, falling back to
					// the wrapper when it has no cause.
					throw e.cause ?: e
				}
				val second = try {
					var cached = ReflectionHelper.methodCache.get(-1356573093)
					if (cached == null) {
						cached = (ReflectionHelper.loadClass('\u0000', 109, 14) as Class<*>)
							.getMethod("", Any::class.java)
						ReflectionHelper.methodCache.put(-1356573093, cached)
					}
					(cached as Method).invoke(null, method) as Int
				} catch (e: Throwable) {
					throw e.cause ?: e
				}

				// Indexing modulo 4 cycles through the first four key chars as the output grows.
				val mixed = chars4[method.index % 4].code * 32718
				val firstChar = chars[first]
				try {
					var cached = ReflectionHelper.methodCache.get(1813657188)
					if (cached == null) {
						cached = (ReflectionHelper.loadClass('\u951e', 3067, 54) as Class<*>)
							.getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
						ReflectionHelper.methodCache.put(1813657188, cached)
					}
					(cached as Method).invoke(null, method, mixed, firstChar.code)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}

				val mixedSecond = chars4[second].code * 32718
				val secondChar = chars[first]
				val next = try {
					var cached = ReflectionHelper.methodCache.get(-1139470247)
					if (cached == null) {
						val cls = ReflectionHelper.loadClass('\uf425', 1336, 16) as Class<*>
						val name = arrayOfNulls<Any>(1)
						decodeName(1, 0, 0, name)
						cached = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
						ReflectionHelper.methodCache.put(-1139470247, cached)
					}
					(cached as Method).invoke(null, mixedSecond, secondChar.code) as Char
				} catch (e: Throwable) {
					throw e.cause ?: e
				}

				chars[second] = next
				chars4[second] = method.current
				// Each output char is the input char XORed with the updated key char and with a
				// value folded from xorLong, xorInt and xorChar; only the low 16 bits survive the
				// conversion to Char.
				result[method.index] = (
					chars2[method.index].code.toLong() xor 
					chars4[second].code.toLong() xor 
					(xorLong xor 0x7e2d2a1262c5630aL) xor 
					(xorInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor 
					(xorChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()
				).toInt().toChar()
				method.index++
				tick = (tock + 125) % 128
			}


			// Callers read out[0] and cast it to String.
			out[0] = String(result)
			return 
		}


		    // Builds a method name into out[0]
		    private fun decodeName(arg1: Int, short: Short, arg3: Int, out: Array<Any?>) {
		        // The output length is 1 - arg3 * 4, so an arg3 of 0 yields a one-byte name.
		        val result = ByteArray(1 - arg3 * 4)
		        val data: ByteArray? = encodedData
		        var outIndex = 0
		        var newArg3 = 114 + arg1 * 7
		        var newArg2 = 3 - short * 2
		        if (data == null) {
		            newArg3 -= newArg2
		        }
		        while (true) {
		            newArg2++
		            result[outIndex++] = newArg3.toByte()
		            if (outIndex == result.size) break
		            newArg3 -= data!![newArg2]
		        }
		        // ISO-8859-1 maps each byte to exactly one char.
		        out[0] = String(result, Charsets.ISO_8859_1)
		    }
		
		private var tick: Int = 0
		private var tock: Int = 1

		/**
		 * Runs once, when the companion is first used.
		 */
		init {
			// Reading the field forces SdkConfigurationExperimentalFeatures to initialize
			SdkConfigurationExperimentalFeatures.stateA
			val i = stateA + 19
			stateB = i % 128
			if (i % 2 == 0) throw NullPointerException()
		}
	}
}
