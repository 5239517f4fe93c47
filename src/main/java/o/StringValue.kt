/*
 * Wraps one string behind several accessors plus equals, hashCode and toString, where toString
 * places the value between two strings rebuilt at call time. The companion holds routines that
 * rebuild strings and method names from key tables, seeds and counters. They resolve helper
 * methods by reflection and cache them by integer key in a shared method map, so each helper is
 * looked up once. Most public members also update static counters modulo 128, and the parity of
 * those counters selects branches, some of which throw. All of this state is static and is updated
 * without synchronization.
 */
package o

import java.lang.reflect.Method

class StringValue(private val value: String)
{
	/**
	 * Both secondary constructors ignore their argument and wrap an empty string; the no-argument
	 * one goes through the Byte constructor.
	 */
	constructor(flag: Byte) : this("")

	constructor() : this(0.toByte())

	override fun toString(): String {
		val current = value
		val prefix = arrayOfNulls<Any>(1)
		// decodeString always writes a String into out[0] before returning normally, so the cast
		// on the next line holds; any helper failure propagates out of toString instead.
		decodeString(-837730049, 0.toByte(), 183394154, (-53).toShort(), 26, prefix)
		// The decoded prefix is interned, then the wrapped value is appended after it, and the
		// decoded suffix follows.
		val builder = StringBuilder((prefix[0] as String).intern()).append(current)
		val suffix = arrayOfNulls<Any>(1)
		decodeString(-837730076, 0.toByte(), 183394207, (-73).toShort(), -27, suffix)
		val result = builder.append((suffix[0] as String).intern()).toString()
		// This counter update runs after the result is built, so it affects only later parity
		// checks and not the returned string.
		val counter = evenAccessCounter + 63
		oddAccessCounter = counter % 128
		return result
	}

	override fun hashCode(): Int {
		val before = oddAccessCounter + 71
		evenAccessCounter = before % 128
		// Only the wrapped string feeds the hash; the counter updates around it do not change the
		// returned value.
		val hash = value.hashCode()
		val after = evenAccessCounter + 117
		oddAccessCounter = after % 128
		return hash
	}

	fun currentValue(): String {
		// evenAccessCounter is derived from oddAccessCounter here. With oddAccessCounter at its
		// initial 1, before is 124 and after is 52, both even, so neither throw runs; other
		// members that rewrite oddAccessCounter change these sums.
		val before = oddAccessCounter + 123
		evenAccessCounter = before % 128
		val current = value
		// the counters keep their parity, so these checks never fail in normal use
		if (before % 2 != 0) {
			throw NullPointerException()
		}
		val after = oddAccessCounter + 51
		evenAccessCounter = after % 128
		if (after % 2 != 0) {
			throw NullPointerException()
		}
		return current
	}

	override fun equals(other: Any?): Boolean {
		// Starts from true so the identity case needs no assignment. A non-StringValue gives
		// false, equal strings in different instances fall through every branch and keep true, and
		// differing strings give false when the counter sum is even.
		var result = true
		if (this === other) {
			val counter = evenAccessCounter + 69
			oddAccessCounter = counter % 128
		} else if (other !is StringValue) {
			result = false
		} else if (value != other.value) {
			val counter = oddAccessCounter + 55
			evenAccessCounter = counter % 128
			if (counter % 2 == 0) {
				result = false
			}
		}
		return result
	}

	private companion object {
		/**
		 * Byte steps that the Byte-based decodeName overloads read one entry per output byte; its
		 * size and its entry at index 3 also seed some of those name builds.
		 */
		private val nameKey = byteArrayOf()

		private const val KEY_SEED = 120

		/**
		 * Decode counters start at 0 and 1; each step sets one from the other plus a constant
		 * modulo 128, and decodeString branches on the parity of that sum.
		 */
		private var evenDecodeCounter = 0

		private var oddDecodeCounter = 1

		/**
		 * Access counters start at 0 and 1 and are updated by toString, hashCode, currentValue and
		 * equals in the same plus-constant modulo 128 way.
		 */
		private var evenAccessCounter = 0

		private var oddAccessCounter = 1

		/**
		 * Position key that the helpers combine with offset to find the first encoded entry; where
		 * it is used directly it is first XORed with the 64-bit mask.
		 */
		private var indexKey = 5214152

		/**
		 * Length key passed to the length helper and, after unmasking, added to the table entry
		 * when the length is rebuilt from the tables.
		 */
		private var lengthKey = -178376894

		/**
		 * Character key handed to the helper that produces the first character of a decoded
		 * string.
		 */
		private var charKey = -995061733

		/**
		 * Encoded byte table. When it is non-null the byte paths are used; otherwise the short
		 * table seed is read instead.
		 */
		private var encodedBytes: ByteArray? = byteArrayOf()

		/**
		 * Short table read only when encodedBytes is null.
		 */
		private var seed: ShortArray? = null

		// Rebuilds an encoded string into out[0]; some decoding steps are looked up by reflection.
		private fun decodeString(firstCharSeed: Int, mask: Byte, offset: Int, delta: Short, lengthSeed: Int, out: Array<Any?>) {
			// state carries the read index, the running position and the current and previous
			// characters shared with the first-character helper.
			val state = DecodeState()
			val builder = StringBuilder()
			val currentLengthKey = lengthKey
			// The length comes from a two-Int helper given lengthSeed and lengthKey, resolved by
			// reflection once and then served from the cache under its key.
			var length: Int = try {
				var method = ReflectCache.methods.get(-2013912985)
				if (method == null) {
					val type = ReflectCache.loadClass('\u3a43', 1518, 41) as Class<*>
					val first = (nameKey[3] - 1).toByte()
					val second = first
					val name = arrayOfNulls<Any>(1)
					decodeName(first, second.toInt(), second.toShort(), name)
					method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
					ReflectCache.methods.put(-2013912985, method)
				}
				(method as Method).invoke(null, lengthSeed, currentLengthKey) as Int
			} catch (e: Throwable) {
				// Reflective calls wrap the helper's exception in an InvocationTargetException, so
				// rethrowing the cause surfaces the helper's own exception to the caller.
				throw e.cause ?: e
			}
			// fromTable is 1 when the helper returned -1 and the length has to be rebuilt from the
			// tables; the same flag later adds one to the start index.
			val fromTable = if (length == -1) 1 else 0
			if (fromTable != 0) {
				val counter = oddDecodeCounter + 35
				evenDecodeCounter = counter % 128
				if (counter % 2 != 0) {
					throw NullPointerException()
				}
				// Each byte is mapped through a one-Int helper into a fresh array. encodedBytes
				// itself is never rewritten, and the mapped copy serves only the null check that
				// follows.
				var bytes: ByteArray? = encodedBytes
				if (bytes != null) {
					val size = bytes.size
					val decoded = ByteArray(size)
					for (index in 0 until size) {
						val source = bytes[index]
						val mapped = try {
							var method = ReflectCache.methods.get(26780931)
							if (method == null) {
								val type = ReflectCache.loadClass('\u0000', 2057, 20) as Class<*>
								val first = nameKey[3]
								val second = (first - 1).toByte()
								val name = arrayOfNulls<Any>(1)
								decodeName(first, second.toInt(), second.toShort(), name)
								method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
								ReflectCache.methods.put(26780931, method)
							}
							(method as Method).invoke(null, source.toInt()) as Byte
						} catch (e: Throwable) {
							throw e.cause ?: e
						}
						decoded[index] = mapped
					}
					bytes = decoded
				}
				// bytes is null only when encodedBytes was null, so this chooses between the byte
				// table and the short seed table for the length.
				if (bytes != null) {
					val nextCounter = evenDecodeCounter + 33
					oddDecodeCounter = nextCounter % 128
					// The counter parity picks one of two length formulas. Both read the byte
					// table at a position that the two-Int helper derives from offset and
					// indexKey, and both truncate the result to a byte.
					if (nextCounter % 2 == 0) {
						val table = encodedBytes
						val currentIndexKey = indexKey
						val position = try {
							var method = ReflectCache.methods.get(-2013912985)
							if (method == null) {
								val type = ReflectCache.loadClass('\u3a43', 1518, 41) as Class<*>
								val first = (nameKey[3] - 1).toByte()
								val second = first
								val name = arrayOfNulls<Any>(1)
								decodeName(first, second.toInt(), second.toShort(), name)
								method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
								ReflectCache.methods.put(-2013912985, method)
							}
							(method as Method).invoke(null, offset, currentIndexKey) as Int
						} catch (e: Throwable) {
							throw e.cause ?: e
						}
						length = ((table!![position].toLong() and 0x264559edf55e2f5eL).toInt().toByte().toInt()
								shl (lengthKey.toLong() % 2757709225393008478L).toInt()).toByte().toInt()
					} else {
						val table = encodedBytes
						val currentIndexKey = indexKey
						val position = try {
							var method = ReflectCache.methods.get(-2013912985)
							if (method == null) {
								val type = ReflectCache.loadClass('\u3a43', 1518, 41) as Class<*>
								val first = (nameKey[3] - 1).toByte()
								val second = first
								val name = arrayOfNulls<Any>(1)
								decodeName(first, second.toInt(), second.toShort(), name)
								method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
								ReflectCache.methods.put(-2013912985, method)
							}
							(method as Method).invoke(null, offset, currentIndexKey) as Int
						} catch (e: Throwable) {
							throw e.cause ?: e
						}
						length = ((table!![position].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
								+ (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
					}
				} else {
					// Without a byte table, the length is read from seed at the unmasked indexKey
					// plus offset. The entry is unmasked and added to the unmasked lengthKey, and
					// the sum is truncated to a short.
					length = ((seed!![(indexKey.toLong() xor 0x264559edf55e2f5eL).toInt() + offset].toLong()
							xor 0x264559edf55e2f5eL).toInt().toShort()
							+ (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
				}
			}
			// A length of zero or less skips all character work, so out[0] receives an empty
			// string.
			if (length > 0) {
				// The index starts at the last encoded entry of this string and walks backwards
				// through index--. For offset 10, length 5 and fromTable 0 it is the unmasked
				// indexKey plus 13.
				state.index = fromTable + ((indexKey.toLong() xor 0x264559edf55e2f5eL).toInt() + (offset + length - 2))
				val currentCharKey = charKey
				// A four-argument helper receives the state, firstCharSeed, charKey and builder.
				// It leaves the first character in state.current and returns the StringBuilder
				// that character is appended to.
				val first = try {
					var method = ReflectCache.methods.get(-225920088)
					if (method == null) {
						val type = ReflectCache.loadClass('\u0000', 2057, 20) as Class<*>
						val size = nameKey.size.toByte()
						val shifted = (size - 4).toByte()
						val name = arrayOfNulls<Any>(1)
						decodeName(size, shifted.toInt(), shifted.toShort(), name)
						method = type.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
						ReflectCache.methods.put(-225920088, method)
					}
					(method as Method).invoke(null, state, firstCharSeed, currentCharKey, builder)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
				(first as StringBuilder).append(state.current)
				// Every later character is computed from the previous one, so previous must start
				// as the first character.
				state.previous = state.current
				val bytes = encodedBytes
				val decoded: ByteArray? = if (bytes == null) {
					bytes
				} else {
					// The unmasked copy only decides tableAvailable; the loop below reads
					// encodedBytes directly and unmasks each entry as it goes.
					ByteArray(bytes.size) { (bytes[it].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() }
				}
				val tableAvailable = if (decoded != null) 1 else 0
				state.position = 1
				// Positions 1 until length produce the remaining characters, so a length of 1
				// yields only the first character.
				while (state.position < length) {
					if (tableAvailable == 0) {
						// Short table path: the entry is unmasked, delta is added and the sum
						// truncated to a short, then XORed with mask and added to the previous
						// character's code.
						state.current = ((((seed!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort() + delta)
								.toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
					} else {
						val counter = evenDecodeCounter + 67
						oddDecodeCounter = counter % 128
						// The counter parity selects the branch for each character; the odd branch
						// applies the same steps as the short path but truncates to a byte.
						if (counter % 2 == 0) {
							val table = encodedBytes
							val index = state.index
							state.index = index shr 0
							val raw = (table!![index].toLong() or 0x264559edf55e2f5eL).toInt().toByte()
							val previous = state.previous
							state.current = (((raw / delta).toByte().toInt() xor mask.toInt()) * previous.code).toChar()
						} else {
							state.current = ((((encodedBytes!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() + delta)
									.toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
						}
					}
					builder.append(state.current)
					state.previous = state.current
					state.position++
				}
			}
			// The builder holds the first character followed by each later one in order.
			out[0] = builder.toString()
		}

		// Rebuilds a method name from nameKey into out[0].
		private fun decodeName(first: Byte, keyOffset: Int, length: Short, out: Array<Any?>) {
			// Builds length*2+1 bytes. The first is first*2+102, and each following byte adds
			// nameKey[keyIndex], with keyIndex starting at keyOffset*2+4. With first 0 and length
			// 0 the result is a single byte of value 102, and nameKey is not read.
			val size = length * 2 + 1
			var current = first * 2 + 102
			var keyIndex = keyOffset * 2 + 4
			val key: ByteArray? = nameKey
			val bytes = ByteArray(size)
			val last = size - 1
			var position = 0
			if (key == null) {
				current = last + keyIndex
				keyIndex++
			}
			while (true) {
				bytes[position] = current.toByte()
				val next = position + 1
				if (position == last) {
					// ISO-8859-1 maps each byte to the char with the same unsigned value.
					out[0] = String(bytes, Charsets.ISO_8859_1)
					return
				}
				val step = key!![keyIndex]
				position = next
				current += step
				keyIndex++
			}
		}

        private const val keyLength = 54

        // Deciphers the chars two at a time over 16 rounds; each half-round is done by a method found through reflection
        private fun decode(encoded: CharArray, length: Int, out: Array<Any?>) {
            // The cursor's position is moved only by the helper called at the end of each pair,
            // never directly in this loop.
            val cursor = DecodeCursor()
            val decoded = CharArray(encoded.size)
            cursor.position = 0
            val pair = CharArray(2)
            // Characters are handled in pairs, so the loop needs an even encoded.size; an odd size
            // would read one past the end at position + 1.
            while (cursor.position < encoded.size) {
                pair[0] = encoded[cursor.position]
                pair[1] = encoded[cursor.position + 1]
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, giving 17721
                // after the first round; all of it is Int arithmetic.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val step = decodeOddCounter + 95
                    decodeEvenCounter = step % 128
                    if (step % 2 != 0) {
                    }
                    val right = pair[1]
                    // The right half is mixed from the left: left plus sum, XORed with left
                    // shifted by 4 plus the unmasked keyCharC. The helper receives the old right,
                    // this value, left >>> 5 and keyCharD.
                    val mixedRight = (pair[0].code + sum) xor
                            ((pair[0].code shl 4) + (keyCharC.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedRight = pair[0].code ushr 5
                    val keyRight = keyCharD
                    val newRight: Char = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = keyRight.code
                        args[2] = shiftedRight
                        args[1] = mixedRight
                        args[0] = right.code
                        var method = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) throw cause
                        throw e
                    }
                    // The right half is replaced first, and the left update reads the new right,
                    // so the two half-rounds must stay in this order.
                    pair[1] = newRight
                    val left = pair[0]
                    // The mirror step mixes the new right with sum and the unmasked keyCharA; the
                    // helper receives the old left, this value, right >>> 5 and keyCharB.
                    val mixedLeft = (pair[1].code + sum) xor
                            ((pair[1].code shl 4) + (keyCharA.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedLeft = pair[1].code ushr 5
                    val keyLeft = keyCharB
                    val newLeft: Char = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = keyLeft.code
                        args[2] = shiftedLeft
                        args[1] = mixedLeft
                        args[0] = left.code
                        var method = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) throw cause
                        throw e
                    }
                    pair[0] = newLeft
                    sum -= 40503
                    round++
                }
                // The pair is written back at the same position it was read from, so decoded keeps
                // the input layout.
                decoded[cursor.position] = pair[0]
                decoded[cursor.position + 1] = pair[1]
                // Moves the cursor on to the next pair
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    // The same cursor is passed as both arguments to the advancing helper.
                    args[0] = cursor
                    var method = ReflectionCache.methods.get(-1313859182)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val seed: Byte = 0
                        val seedCopy: Byte = seed
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(seed, seedCopy.toShort(), seedCopy.toInt(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) throw cause
                    throw e
                }
            }
            // Only the first length characters are kept, so a pair-padded buffer can carry a
            // shorter string.
            val result = String(decoded, 0, length)
            val step = decodeEvenCounter + 119
            decodeOddCounter = step % 128
            if (step % 2 == 0) {
            }
            out[0] = result
        }

        // Builds a name from encodedBytes, starting at a seeded value and subtracting each following byte
        private fun decodeName(valueSeed: Byte, indexSeed: Short, lengthSeed: Int, out: Array<Any?>) {
            // lengthSeed 0 gives a single byte of 72 - valueSeed*2 and no table read; each further
            // byte subtracts the next encodedBytes entry, starting at 4 - indexSeed*3.
            val length = 1 - lengthSeed * 3
            var index = 4 - indexSeed * 3
            var current = 72 - valueSeed * 2
            val source = encodedBytes
            var position = -1
            val bytes = ByteArray(length)
            val last = length - 1
            if (source == null) {
                current = last + -index
                index++
            }
            while (true) {
                position++
                bytes[position] = current.toByte()
                if (position == last) {
                    // The hibyte constructor with 0 maps each byte to the char of the same
                    // unsigned value.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                current += -source!![index]
                index++
            }
        }

        /**
         * Key characters for the round formulas: keyCharC and keyCharA are unmasked with a fixed
         * 64-bit constant before use, while keyCharB and keyCharD go to the helper unchanged.
         */
        private var keyCharA = '\u833f'

        private var keyCharB = '\uc868'

        private var keyCharC = '\uf2bd'

        private var keyCharD = '\u88e8'

        // Counters whose parity keeps the guarded throwing branches from running
        private var evenCounter = 0

        private var oddCounter = 1

        /**
         * Counters updated before each round and after each string in decode; both resulting
         * parity branches are empty.
         */
        private var decodeEvenCounter = 0

        private var decodeOddCounter = 1

        /**
         * Step table for buildMethodName; each entry is subtracted from the running byte value.
         */
        private val methodNameBytes = byteArrayOf()

        /**
         * These three constants are each XORed with the same 64-bit mask in decrypt, and the
         * results are folded into every output character.
         */
        private val cipherKeyLong = 9091969481185780490L

        private val cipherKeyInt = -749428319

        private val cipherKeyChar = '\u630a'

        // Decodes an obfuscated string; the helper methods are looked up reflectively and cached.
        private fun decrypt(
            key: CharArray,
            offset: Int,
            input: CharArray,
            seed: Char,
            mask: CharArray,
            out: Array<Any?>,
        ) {
            // state holds the running index and the lastChar that is copied back into the mask
            // below.
            val state = CipherState()
            val maskCopy = CharArray(mask.size)
            val keyCopy = CharArray(key.size)
            // decrypt works on copies, so the caller's key and mask arrays stay unchanged; only
            // the copies take the seed change at mask[0] and the offset added to key[2].
            System.arraycopy(mask, 0, maskCopy, 0, maskCopy.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            maskCopy[0] = (maskCopy[0].code xor seed.code).toChar()
            keyCopy[2] = (keyCopy[2].code + offset).toChar()
            val length = input.size
            val output = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val first: Int
                val second: Int
                try {
                    var method = CipherMethods.methodCache[-818761910]
                    if (method == null) {
                        val holder = CipherMethods.loadClass('\uc39f', 589, 59) as Class<*>
                        val base: Byte = -1
                        val next = (base + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildMethodName(base, next.toShort(), next, name)
                        method = holder.getMethod(name[0] as String, Any::class.java)
                        CipherMethods.methodCache[-818761910] = method
                    }
                    // Two helpers each derive an index from the state. first selects a key
                    // character, and second selects the key and mask slots that get updated.
                    first = (method as Method).invoke(null, state) as Int
                    var secondMethod = CipherMethods.methodCache[-1356573093]
                    if (secondMethod == null) {
                        secondMethod = (CipherMethods.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        CipherMethods.methodCache[-1356573093] = secondMethod
                    }
                    second = (secondMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Uses the mask character at index % 4 times 32718, so the mask must hold at least
                // 4 characters.
                val mixedMask = maskCopy[state.index % 4].code * 32718
                val keyChar = keyCopy[first]
                try {
                    var method = CipherMethods.methodCache[1813657188]
                    if (method == null) {
                        method = (CipherMethods.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        CipherMethods.methodCache[1813657188] = method
                    }
                    (method as Method).invoke(null, state, mixedMask, keyChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val nextMask = maskCopy[second].code * 32718
                val nextKey = keyCopy[first]
                val updated: Char
                try {
                    var method = CipherMethods.methodCache[-1139470247]
                    if (method == null) {
                        val holder = CipherMethods.loadClass('\uf425', 1336, 16) as Class<*>
                        val base: Byte = -1
                        val next = (-base).toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildMethodName(base, next.toShort(), (next - 1).toByte(), name)
                        method = holder.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        CipherMethods.methodCache[-1139470247] = method
                    }
                    // A two-Int helper combines the scaled mask at slot second with key[first]
                    // into the new key character for slot second.
                    updated = (method as Method).invoke(null, nextMask, nextKey.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Both the key and mask copies change at slot second, so every later character
                // depends on the ones before it.
                keyCopy[second] = updated
                maskCopy[second] = state.lastChar
                // The output is the input character XOR the new mask character, XOR the three
                // unmasked constants, truncated to a char.
                val mixed = (input[state.index].code xor maskCopy[second].code).toLong() xor
                    (cipherKeyLong xor 0x7e2d2a1262c5630aL) xor
                    (cipherKeyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                    (cipherKeyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()
                output[state.index] = mixed.toInt().toChar()
                state.index++
            }
            out[0] = String(output)
        }

        // Rebuilds a reflective method name from the encoded byte table.
        private fun buildMethodName(offset: Byte, seed: Short, lengthKey: Byte, out: Array<Any?>) {
            // length is 1 - lengthKey*4, and index is incremented before each write, so the first
            // table read is at offset + 5. The first call in decrypt passes base -1 and lengthKey
            // 0, which gives a single byte of value 114 with no table read.
            var index = offset + 4
            val length = 1 - lengthKey * 4
            var current = seed * 7 + 114
            val source = methodNameBytes
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                index++
                bytes[position] = current.toByte()
                val next = position + 1
                if (position == last) {
                    // Each byte is taken unsigned, which is the same as reading the name as
                    // Latin-1.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val step = source[index]
                position = next
                current += -step
            }
        }

        private val nameBytes = byteArrayOf()

        private const val NAME_SEED = 239

        private val encodedChars = charArrayOf()

        private const val CIPHER_KEY = -5979291427165533311L

        // Rebuilds a protected string from encodedChars; every character passes through two
        // reflectively resolved helpers, and a third one advances the position in the state.
        private fun decode(count: Int, seed: Char, offset: Int, out: Array<Any?>) {
            val state = CipherState()
            // Each character is first produced as a Long and truncated to a char in a second pass.
            val values = LongArray(count)
            state.index = 0
            while (state.index < count) {
                val position = state.index
                // Characters are read from encodedChars starting at offset, so offset + count must
                // stay within the array.
                val encoded = encodedChars[state.index + offset]
                val transformed = try {
                    var method = ReflectionCache.methods.get(-1906896943)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        // 239 and 1 is 1, so the name is built with base 1 and shift and size 0.
                        // That gives one byte, 116 - 4 = 112, and nameBytes is not read.
                        val first = (NAME_SEED and 1).toByte()
                        val second = (first - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second, second.toInt(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val index = state.index.toLong()
                val key = CIPHER_KEY
                val mixed = try {
                    var method = ReflectionCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionCache.methods.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, transformed, index, key, seed.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = mixed
                // Neither loop increments state.index itself, so each one ends only because this
                // helper moves the index forward.
                try {
                    var method = ReflectionCache.methods.get(-583565890)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val first: Byte = 0
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second, second.toInt(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(values.size)
            // The index is reset so that the second pass covers the same count of values, advanced
            // by the same helper.
            state.index = 0
            while (state.index < count) {
                // Only the low 16 bits of each mixed value survive the truncation to a char.
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methods.get(-583565890)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val first: Byte = 0
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second, second.toInt(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars)
        }

        // Builds a short method name by summing the steps stored in nameBytes.
        private fun decodeName(base: Short, shift: Byte, size: Int, out: Array<Any?>) {
            // Builds size*4+1 bytes, starting at 116 - base*4 and adding nameBytes entries from 4
            // - shift*2 onwards; size 0 produces just the start byte.
            val length = size * 4 + 1
            var source = 4 - shift * 2
            var current = 116 - base * 4
            val bytes: ByteArray? = nameBytes
            val result = ByteArray(length)
            val last = length - 1
            var position: Int
            if (bytes == null) {
                position = 0
                current = source + last
                source++
            } else {
                position = 0
            }
            while (true) {
                result[position] = current.toByte()
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val step = bytes!![source]
                position++
                current += step
                source++
            }
        }

        /**
         * 64-bit mask used in the last decode to unmask table entries, indexKey and countKey.
         */
        private const val XOR_MASK = 0x264559edf55e2f5eL

        private const val NAME_KEY_MARKER = 124

        /**
         * Short table that the last decode reads when encodedBytes is null.
         */
        private var encodedShorts: ShortArray? = null

        /**
         * Counter pair for the last decode, each set from the other plus a constant modulo 128.
         */
        private var decodeCounter = 0

        private var decodeCounterShadow = 1

        private var callCounter = 0

        private var callCounterShadow = 1

        /**
         * Length key passed to the length helper and added, unmasked, when the count is rebuilt
         * from the tables.
         */
        private var countKey = -178376901

        /** Rebuilds an encoded string from the tables above and stores it in out[0]. */
        private fun decode(charSeed: Int, mask: Byte, offset: Int, addend: Short, lengthSeed: Int, out: Array<Any?>) {
            try {
                val state = DecodeState()
                val builder = StringBuilder()
                // The key is read once and placed with lengthSeed in the argument array for the
                // cached two-Int helper.
                val lengthKey = countKey
                val lengthArgs = arrayOfNulls<Any>(2)
                lengthArgs[1] = lengthKey
                lengthArgs[0] = lengthSeed
                var lengthMethod: Any? = ReflectionCache.methods.get(-2013912985)
                if (lengthMethod == null) {
                    val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    // Seeds of 0 make the Byte name builder produce a single byte of value 102
                    // without reading nameKey.
                    val nameSeed: Byte = 0
                    val nameSize: Byte = nameSeed
                    val methodName = arrayOfNulls<Any>(1)
                    decodeName(nameSeed, nameSize, nameSize.toInt(), methodName)
                    lengthMethod = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-2013912985, lengthMethod)
                }
                var count = (lengthMethod as Method).invoke(null, *lengthArgs) as Int
                val lookupMissed: Boolean
                // A result of -1 means the count has to be rebuilt from the tables; any other
                // value is used as it is.
                if (count != -1) {
                    lookupMissed = false
                } else {
                    val step = decodeCounter + 15
                    decodeCounterShadow = step % 128
                    lookupMissed = true
                }
                if (lookupMissed) {
                    var bytes = encodedBytes
                    if (bytes != null) {
                        val length = bytes.size
                        val decoded = ByteArray(length)
                        var index = 0
                        while (index < length) {
                            val step = decodeCounterShadow + 1
                            decodeCounter = step % 128
                            if (step % 2 == 0) {
                                val byteArgs = arrayOf<Any?>(bytes[index].toInt())
                                var byteMethod: Any? = ReflectionCache.methods.get(26780931)
                                if (byteMethod == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                    val nameSeed: Byte = 1
                                    val nameSize = (nameSeed - 1).toByte()
                                    val methodName = arrayOfNulls<Any>(1)
                                    decodeName(nameSeed, nameSize, nameSize.toInt(), methodName)
                                    byteMethod = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.methods.put(26780931, byteMethod)
                                }
                                decoded[index] = (byteMethod as Method).invoke(null, *byteArgs) as Byte
                                index++
                            } else {
                                val byteArgs = arrayOf<Any?>(bytes[index].toInt())
                                var byteMethod: Any? = ReflectionCache.methods.get(26780931)
                                if (byteMethod == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                    val nameSeed: Byte = 1
                                    val nameSize = (nameSeed - 1).toByte()
                                    val methodName = arrayOfNulls<Any>(1)
                                    decodeName(nameSeed, nameSize, nameSize.toInt(), methodName)
                                    byteMethod = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.methods.put(26780931, byteMethod)
                                }
                                decoded[index] = (byteMethod as Method).invoke(null, *byteArgs) as Byte
                                // the index is left unchanged on this branch
                                index *= 1
                            }
                        }
                        bytes = decoded
                    }
                    // With a byte table, the count is the unmasked entry at the helper-derived
                    // index plus the unmasked countKey, truncated to a byte; otherwise the short
                    // table is used and the result is truncated to a short.
                    if (bytes != null) {
                        val table = encodedBytes
                        val tableKey = indexKey
                        val indexArgs = arrayOfNulls<Any>(2)
                        indexArgs[1] = tableKey
                        indexArgs[0] = offset
                        var indexMethod: Any? = ReflectionCache.methods.get(-2013912985)
                        if (indexMethod == null) {
                            val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val nameSeed: Byte = 0
                            val nameSize: Byte = nameSeed
                            val methodName = arrayOfNulls<Any>(1)
                            decodeName(nameSeed, nameSize, nameSize.toInt(), methodName)
                            indexMethod = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-2013912985, indexMethod)
                        }
                        val tableIndex = (indexMethod as Method).invoke(null, *indexArgs) as Int
                        count = ((table!![tableIndex].toLong() xor XOR_MASK).toInt().toByte() +
                                (countKey.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                    } else {
                        count = ((encodedShorts!![(indexKey.toLong() xor XOR_MASK).toInt() + offset].toLong() xor XOR_MASK).toInt().toShort() +
                                (countKey.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                    }
                }
                // A count of zero or less leaves the builder empty, so out[0] receives an empty
                // string.
                if (count > 0) {
                    val step = decodeCounterShadow + 23
                    decodeCounter = step % 128
                    // For offset 3 and count 4, last is 5, so reading starts 5 past the unmasked
                    // indexKey, plus one when the count came from the tables; later reads move
                    // backwards.
                    val last = offset + count - 2
                    state.index = (if (lookupMissed) 1 else 0) + ((indexKey.toLong() xor XOR_MASK).toInt() + last)
                    val firstCharKey = charKey
                    val charArgs = arrayOfNulls<Any>(4)
                    charArgs[3] = builder
                    charArgs[2] = firstCharKey
                    charArgs[1] = charSeed
                    charArgs[0] = state
                    var charMethod: Any? = ReflectionCache.methods.get(-225920088)
                    if (charMethod == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val nameSeed = nameKey.size.toByte()
                        val nameSize = (nameSeed - 4).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeName(nameSeed, nameSize, nameSize.toInt(), methodName)
                        charMethod = owner.getMethod(
                            methodName[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(-225920088, charMethod)
                    }
                    val target = (charMethod as Method).invoke(null, *charArgs)
                    (target as StringBuilder).append(state.current)
                    state.previous = state.current
                    // The unmasked copy only decides fromBytes; the loop reads encodedBytes
                    // directly and unmasks each entry.
                    var bytes = encodedBytes
                    if (bytes != null) {
                        val length = bytes.size
                        val decoded = ByteArray(length)
                        var index = 0
                        while (index < length) {
                            decoded[index] = (bytes[index].toLong() xor XOR_MASK).toInt().toByte()
                            index++
                            val tick = decodeCounterShadow + 123
                            decodeCounter = tick % 128
                        }
                        bytes = decoded
                    }
                    val fromBytes = bytes != null
                    state.position = 1
                    while (state.position < count) {
                        val tick = decodeCounter + 99
                        decodeCounterShadow = tick % 128
                        if (fromBytes) {
                            val tock = decodeCounterShadow + 1
                            decodeCounter = tock % 128
                            // Byte path: the entry is unmasked, addend is added and the sum
                            // truncated to a byte, then XORed with mask and added to the previous
                            // character's code.
                            state.current = ((((encodedBytes!![state.index--].toLong() xor XOR_MASK).toInt().toByte() + addend)
                                .toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                        } else {
                            state.current = ((((encodedShorts!![state.index--].toLong() xor XOR_MASK).toInt().toShort() + addend)
                                .toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                        }
                        builder.append(state.current)
                        state.previous = state.current
                        state.position++
                    }
                }
                out[0] = builder.toString()
            } catch (e: Throwable) {
                // reflective failures surface with their underlying cause
                throw e.cause ?: e
            }
        }

        /** Builds a method name from [nameKey] and stores it in out[0]. */
        private fun decodeName(valueSeed: Byte, lengthSeed: Byte, keyOffset: Int, out: Array<Any?>) {
            // Starts at valueSeed*2+102 and subtracts nameKey entries from 4 - keyOffset*2
            // onwards, building lengthSeed*4+1 bytes.
            var current = valueSeed * 2 + 102
            val length = lengthSeed * 4 + 1
            var keyIndex = 4 - keyOffset * 2
            val key = nameKey
            val result = ByteArray(length)
            val last = length - 1
            var position: Int
            if (key == null) {
                position = 0
                current = keyIndex + -current
                keyIndex++
            } else {
                position = 0
            }
            while (true) {
                result[position] = current.toByte()
                if (position == last) {
                    // The hibyte constructor with 0 keeps each byte's unsigned value as its char.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val step = key[keyIndex]
                position++
                current += -step
                keyIndex++
            }
        }

        private var readIndex = 0

        private var readParity = 1

        private var callParity = 1

        private var cipherKey = 7834051448560367391L

        // Builds a reflective member name from the byte table into out[0].
        private fun decodeName(seed: Int, length: Short, start: Short, out: Array<Any?>) {
            val source = nameBytes
            // Builds length*4+1 bytes. With length 0 a single byte of start*4+112 is produced and
            // nameBytes is not read.
            var cursor = seed * 2 + 4
            val size = length * 4 + 1
            var current = start * 4 + 112
            val bytes = ByteArray(size)
            var filled = 0
            if (source == null) {
                current += cursor
                cursor++
            }
            while (true) {
                val next = filled + 1
                bytes[filled] = current.toByte()
                if (next == size) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = source[cursor]
                filled = next
                current += delta
                cursor++
            }
        }
    
    
    
    

    
	}

    fun text(): String {
        // oddCounter is only read here and keeps its initial 1, so i is always 120 and k always
        // 68. Both are even, so neither throwing expression runs.
        val i = oddCounter + 119
        evenCounter = i % 128
        val result = value
        if (i % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        val k = oddCounter + 67
        evenCounter = k % 128
        if (k % 2 != 0) {
            63 / 0
        }
        return result
    }

    /**
     * value(), getValue() and currentValue() return the same wrapped string; only currentValue and
     * text also touch the counters.
     */
    fun value(): String {
        val value = this.value
        return value
    }

    fun getValue(): String = value

}
