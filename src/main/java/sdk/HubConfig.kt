/*
 * Holds a list of hub sections and a refresh threshold in seconds, with equality, hashing and a
 * text form built from both fields. The fixed text pieces of toString come from decryptString,
 * which runs a 16-round two-char block routine whose round step and index advance are reached
 * through ReflectionCache. decodeMethodName builds the advance method's name from nameData. Most
 * methods also step the shared companion counters guardCounter and guardState modulo 128, and some
 * throw when the resulting parity is not the expected one, so their outcome depends on the calls
 * made before them.
 */
package sdk

import java.lang.reflect.Method

class HubConfig {
	private val hubSections: List<HubSection>
	private val refreshThresholdSeconds: Int

	constructor(hubSections: List<HubSection>, refreshThresholdSeconds: Int) : super() {
		this.hubSections = hubSections
		this.refreshThresholdSeconds = refreshThresholdSeconds
	}

	override fun toString(): String {
		val hubSections = this.hubSections
		val refreshThresholdSeconds = this.refreshThresholdSeconds
		// decryptString delivers its string through slot 0 of this one-element array, and intern
		// returns the canonical instance of that string.
		val prefixOut = arrayOfNulls<Any>(1)
		decryptString(charArrayOf(), 35, prefixOut)
		val prefix = (prefixOut[0] as String).intern()
		val stringBuilder = StringBuilder(prefix).append(hubSections)
		val separatorOut = arrayOfNulls<Any>(1)
		decryptString(charArrayOf(), 26, separatorOut)
		val withThreshold = stringBuilder.append((separatorOut[0] as String).intern())
				.append(refreshThresholdSeconds)
		val suffixOut = arrayOfNulls<Any>(1)
		decryptString(charArrayOf('\ude8f', '\u7ede'), 1, suffixOut)
		val result = withThreshold.append((suffixOut[0] as String).intern()).toString()
		// The counter step runs only after the full string is built, so a throw here discards a
		// finished result.
		val step = guardState + 59
		guardCounter = step % 128
		if (step % 2 != 0) {
			throw NullPointerException()
		}
		return result
	}

	override fun hashCode(): Int {
		val firstStep = guardState + 121
		guardCounter = firstStep % 128
		// Combines the fields as 31 times the list hash plus the threshold hash; for example, a
		// list hash of 2 and a threshold of 10 give 72.
		val hash = this.hubSections.hashCode() * 31 + Integer.hashCode(this.refreshThresholdSeconds)
		val secondStep = guardState + 51
		guardCounter = secondStep % 128
		return hash
	}

	fun getRefreshThresholdSeconds(): Int {
		// With the starting counters, firstStep is 41 and secondStep is 57. Both are odd, so the
		// call returns the threshold. This method changes guardState only, never guardCounter.
		val firstStep = guardCounter + 41
		guardState = firstStep % 128
		val refreshThresholdSeconds = this.refreshThresholdSeconds
		if (firstStep % 2 == 0) {
			throw ArithmeticException("/ by zero")
		}
		val secondStep = guardCounter + 57
		guardState = secondStep % 128
		if (secondStep % 2 == 0) {
			throw NullPointerException()
		}
		return refreshThresholdSeconds
	}

	fun getHubSections(): List<HubSection> {
		// Starting from guardCounter 0, firstStep is 63, which is odd, and guardState becomes 63.
		// Then secondStep is 142, which is even, so the list is returned and guardCounter becomes
		// 14.
		val firstStep = guardCounter + 63
		guardState = firstStep % 128
		val hubSections = this.hubSections
		if (firstStep % 2 == 0) {
			throw NullPointerException()
		}
		val secondStep = guardState + 79
		guardCounter = secondStep % 128
		if (secondStep % 2 != 0) {
			throw NullPointerException()
		}
		return hubSections
	}

	override fun equals(obj: Any?): Boolean {
		var result = true
		// An identical reference skips every comparison and keeps result true.
		if (this !== obj) {
			if (obj is HubConfig) {
				if (this.hubSections != obj.hubSections) {
					val step = guardState + 107
					guardCounter = step % 128
					if (step % 2 == 0) {
						result = false
					}
				} else if (this.refreshThresholdSeconds != obj.refreshThresholdSeconds) {
					// This comparison is reached only when both section lists are equal.
					result = false
				}
			} else {
				// Any object that is not a HubConfig, null included, yields false.
				val step = guardState + 101
				guardCounter = step % 128
				result = false
			}
		}
		return result
	}

	companion object {
		private val nameData = byteArrayOf()

		// Parity counters for the integrity checks; an unexpected parity makes a call throw.
		private var decryptGuardCounter = 0
		private var decryptGuardState = 1
		private var guardCounter = 0
		private var guardState = 1

		private val cipherKey2 = '\udb06'
		private val cipherKey3 = '\ufbd3'
		private val cipherKey0 = '\u5e27'
		private val cipherKey1 = '\u6e9b'

		// Decrypts two chars per block in 16 rounds; the round function and the block step are looked up by reflection.
		private fun decryptString(encrypted: CharArray, length: Int, out: Array<Any?>) {
			val state = DecryptState()
			val decrypted = CharArray(encrypted.size)
			state.index = 0
			val block = CharArray(2)
			// Each pass reads two chars, so an odd-length input would index past the end at the
			// second read.
			while (state.index < encrypted.size) {
				val blockStep = decryptGuardCounter + 63
				decryptGuardState = blockStep % 128
				block[0] = encrypted[state.index]
				block[1] = encrypted[state.index + 1]
				var sum = 58224
				var round = 0
				try {
					while (round < 16) {
						val roundStep = decryptGuardState + 55
						decryptGuardCounter = roundStep % 128
						val right = block[1]
						val mixedLeft = (block[0].code + sum) xor
								((block[0].code shl 4) + (cipherKey0.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
						val shiftedLeft = block[0].code ushr 5
						// The round method is looked up once and cached under a fixed key. The
						// second half-round uses the same key, so it always finds the cached
						// method.
						var roundMethod = ReflectionCache.methodCache.get(1430812162)
						if (roundMethod == null) {
							roundMethod = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
									.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
											Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
							ReflectionCache.methodCache.put(1430812162, roundMethod)
						}
						block[1] = (roundMethod as Method).invoke(null, right.code, mixedLeft, shiftedLeft, cipherKey1.code) as Char
						val left = block[0]
						val mixedRight = (block[1].code + sum) xor
								((block[1].code shl 4) + (cipherKey2.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
						val shiftedRight = block[1].code ushr 5
						var secondRoundMethod = ReflectionCache.methodCache.get(1430812162)
						if (secondRoundMethod == null) {
							secondRoundMethod = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
									.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
											Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
							ReflectionCache.methodCache.put(1430812162, secondRoundMethod)
						}
						block[0] = (secondRoundMethod as Method).invoke(null, left.code, mixedRight, shiftedRight, cipherKey3.code) as Char
						// sum drops by a fixed amount each round and feeds into both half-rounds
						// of the next round.
						sum -= 40503
						round++
					}
					decrypted[state.index] = block[0]
					decrypted[state.index + 1] = block[1]
					var advanceMethod = ReflectionCache.methodCache.get(-1313859182)
					if (advanceMethod == null) {
						val stateClass = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
						val zero: Byte = 0
						val minusOne = (zero - 1).toByte()
						val nameOut = arrayOfNulls<Any>(1)
						decodeMethodName(zero, minusOne, (minusOne + 1).toByte(), nameOut)
						advanceMethod = stateClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
						ReflectionCache.methodCache.put(-1313859182, advanceMethod)
					}
					(advanceMethod as Method).invoke(null, state, state)
				} catch (e: Throwable) {
					// Reflective calls wrap the target's exception, so its cause is rethrown to
					// surface the original failure.
					val cause = e.cause
					if (cause != null) {
						throw cause
					}
					throw e
				}
			}
			out[0] = String(decrypted, 0, length)
		}

		private fun decodeMethodName(lengthSeed: Byte, offsetSeed: Byte, valueSeed: Byte, out: Array<Any?>) {
			val source = nameData
			var index = offsetSeed + 4
			// size is three times lengthSeed plus one, so a zero seed asks for a one-byte name.
			val size = lengthSeed * 3 + 1
			var value = valueSeed * 4 + 72
			val bytes = ByteArray(size)
			var position = 0
			if (source == null) {
				value = index + value
			}
			// Each pass stores the current value as a byte. Once size bytes are stored, it returns
			// them as an ISO-8859-1 string. Otherwise it adds the next nameData byte to value.
			while (true) {
				index++
				val next = position + 1
				bytes[position] = value.toByte()
				if (next == size) {
					out[0] = String(bytes, Charsets.ISO_8859_1)
					return
				}
				val delta = source[index]
				position = next
				value += delta
			}
		}
	}
}
