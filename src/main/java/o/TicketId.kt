/*
 * Wraps a ticket id string so that equality and hashing follow that string, and builds a display
 * string of the form prefix + id + suffix. The prefix and suffix come from decryptChars, which
 * maps a key alphabet through toKeyChar into a square grid and undoes a pairwise substitution on
 * it. toKeyChar and decryptChars call helper methods found by reflection; each method name is
 * rebuilt by decodeBytes, and the Method is cached in ReflectionCache.methodCache under a fixed
 * integer key. All instances share the counters in the companion object, and each public method
 * updates them.
 */
package o

import java.lang.reflect.Method

class TicketId(private val ticketId: String) {
	companion object {
		/**
		 * Key alphabet; decryptChars maps each char through toKeyChar to fill the grid that row *
		 * gridSize + column indexes into.
		 */
		private var encodedChars: CharArray = charArrayOf()
		private val encodedBytes: ByteArray = byteArrayOf()
		private val keyConstant = 101
		/**
		 * sequenceIndex and sequenceStep are kept in 0..127 by % 128 and are rewritten during
		 * decryption.
		 */
		private var sequenceIndex = 0
		private var sequenceStep = 1
		/**
		 * readCounter and iconCounter are shared by all instances and updated by the accessors and
		 * equals.
		 */
		private var readCounter = 0
		private var iconCounter = 1
		/**
		 * Mapped through toKeyChar in decryptChars to get the grid width.
		 */
		private var keyChar = '\u54b1'
	}

	// Maps a character through a reflectively resolved and cached method
	private fun toKeyChar(c: Int): Char {
		// On a cache miss the class is loaded and the method name is rebuilt, then the Method is
		// stored so later calls skip the lookup.
		try {
			var method = ReflectionCache.methodCache.get(592732776)
			if (method == null) {
				val cls = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
				val decrypted = arrayOfNulls<Any?>(1)
				decodeBytes(53, 0, 0, decrypted)
				method = cls.getMethod(decrypted[0] as String, java.lang.Integer.TYPE)
				ReflectionCache.methodCache.put(592732776, method)
			}
			return (method as Method).invoke(null, c) as Char
		} catch (e: Throwable) {
			// Rethrows the exception wrapped by the reflective call, so callers see the helper's
			// own failure.
			throw e.cause ?: e
		}
	}

	// Decodes an encrypted string by substituting character pairs over a key grid
	private fun decryptChars(offset: Byte, count: Int, encoded: CharArray, out: Array<Any?>) {
		var length = count
		val state = CipherState()
		val source = encodedChars
		// With sequenceStep = 1 this yields (1 + 101) % 128 = 102.
		sequenceIndex = (sequenceStep + 101) % 128
		val alphabet = CharArray(source.size)
		sequenceIndex = (sequenceStep + 83) % 128
		for (i in source.indices) {
			alphabet[i] = toKeyChar(source[i].code)
			sequenceIndex = (sequenceStep + 27) % 128
		}
		// Width of the square grid; a cell at row r and column c is alphabet[r * gridSize + c].
		val gridSize = toKeyChar(keyChar.code).code
		val decoded = CharArray(length)
		// An odd trailing character is only shifted
		if (length % 2 != 0) {
			// Taking the odd char out keeps the pair loop in bounds; for count 43, chars 0..41 are
			// decoded in pairs and char 42 is only shifted by offset.
			length--
			decoded[length] = (encoded[length].code - offset).toChar()
			sequenceStep = (sequenceIndex + 101) % 128
		}
		if (length > 1) {
			state.position = 0
			while (state.position < length) {
				val step = sequenceIndex + 125
				sequenceStep = step % 128
				if (step % 2 == 0) {
					state.first = encoded[state.position]
					state.second = encoded[state.position / 0]
				} else {
					state.first = encoded[state.position]
					state.second = encoded[state.position + 1]
				}
				// An identical pair is not looked up in the grid; both chars are only shifted by
				// offset.
				if (state.first == state.second) {
					decoded[state.position] = (state.first.code - offset).toChar()
					decoded[state.position + 1] = (state.second.code - offset).toChar()
				} else {
					val column: Int
					try {
						// The cached helper receives the shared state and gridSize; its Int result
						// is compared with state.secondColumn to choose the decoding rule.
						var method = ReflectionCache.methodCache.get(-40273166)
						if (method == null) {
							val cls = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
							val decrypted = arrayOfNulls<Any?>(1)
							decodeBytes(0, 0, 0, decrypted)
							method = cls.getMethod(decrypted[0] as String, java.lang.Object::class.java, java.lang.Object::class.java, java.lang.Integer.TYPE, java.lang.Object::class.java, java.lang.Object::class.java, java.lang.Integer.TYPE, java.lang.Object::class.java, java.lang.Object::class.java, java.lang.Integer.TYPE, java.lang.Object::class.java, java.lang.Object::class.java, java.lang.Integer.TYPE, java.lang.Object::class.java)
							ReflectionCache.methodCache.put(-40273166, method)
						}
						column = (method as Method).invoke(
							null,
							state,
							state,
							gridSize,
							state,
							state,
							gridSize,
							state,
							state,
							gridSize,
							state,
							state,
							gridSize,
							state
						) as Int
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
					// When the column matches, the first char comes from the index returned by a
					// second helper and the second char from its own row and column.
					if (column == state.secondColumn) {
						sequenceIndex = (sequenceStep + 53) % 128
						val swapIndex: Int
						try {
							var method = ReflectionCache.methodCache.get(2034981593)
							if (method == null) {
								val cls = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
								val decrypted = arrayOfNulls<Any?>(1)
								decodeBytes(2, 0, 0, decrypted)
								method = cls.getMethod(decrypted[0] as String, java.lang.Object::class.java, java.lang.Object::class.java, java.lang.Integer.TYPE, java.lang.Integer.TYPE, java.lang.Object::class.java, java.lang.Object::class.java, java.lang.Integer.TYPE, java.lang.Integer.TYPE, java.lang.Object::class.java, java.lang.Integer.TYPE, java.lang.Object::class.java)
								ReflectionCache.methodCache.put(2034981593, method)
							}
							swapIndex = (method as Method).invoke(
								null,
								state,
								state,
								gridSize,
								gridSize,
								state,
								state,
								gridSize,
								gridSize,
								state,
								gridSize,
								state
							) as Int
						} catch (e: Throwable) {
							throw e.cause ?: e
						}
						decoded[state.position] = alphabet[swapIndex]
						decoded[state.position + 1] = alphabet[state.secondRow * gridSize + state.secondColumn]
					} else if (state.firstRow == state.secondRow) {
						// Same row: both columns move one step left with wrap-around; with
						// gridSize 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
						state.firstColumn = (state.firstColumn + gridSize - 1) % gridSize
						state.secondColumn = (state.secondColumn + gridSize - 1) % gridSize
						decoded[state.position] = alphabet[state.firstRow * gridSize + state.firstColumn]
						decoded[state.position + 1] = alphabet[state.secondRow * gridSize + state.secondColumn]
					} else {
						// Different row and column: each char takes the other's column while
						// keeping its own row.
						decoded[state.position] = alphabet[state.firstRow * gridSize + state.secondColumn]
						decoded[state.position + 1] = alphabet[state.secondRow * gridSize + state.firstColumn]
					}
				}
				state.position += 2
			}
		}
		for (i in decoded.indices) {
			// Every decoded char, including the odd trailing one, is XORed with 0x359a before the
			// string is built.
			decoded[i] = (decoded[i].code xor 0x359a).toChar()
		}
		out[0] = String(decoded)
	}

	// Decodes a method name from encodedBytes
	private fun decodeBytes(base: Int, sizeFactor: Short, startFactor: Short, out: Array<Any?>) {
		// With sizeFactor 0 the size is 1, so the loop writes only base + 65 and returns before
		// reading encodedBytes; each further byte subtracts the next source byte from the running
		// value.
		val size = 1 - sizeFactor * 4
		var position = 3 - startFactor * 3
		var value = base + 65
		val source = encodedBytes
		val bytes = ByteArray(size)
		val last = size - 1
		var index = 0
		while (true) {
			position++
			bytes[index] = value.toByte()
			if (index == last) {
				// ISO_8859_1 maps each byte to exactly one char.
				out[0] = String(bytes, Charsets.ISO_8859_1)
				return
			}
			val next = source[position]
			index++
			value += -next
		}
	}

	override fun toString(): String {
		val ticketId = this.ticketId
		val prefix = arrayOfNulls<Any?>(1)
		decryptChars(13, 43, charArrayOf(), prefix)
		// Interning makes equal prefixes share one String instance.
		val builder = StringBuilder((prefix[0] as String).intern()).append(ticketId)
		val suffix = arrayOfNulls<Any?>(1)
		decryptChars(45, 1, charArrayOf('\u35e0'), suffix)
		val result = builder.append((suffix[0] as String).intern()).toString()
		val counter = readCounter + 47
		iconCounter = counter % 128
		if (counter % 2 == 0) {
			val failure = 40 / 0
		}
		return result
	}

	/**
	 * Derived only from ticketId, so two TicketIds that equals accepts get the same hash.
	 */
	override fun hashCode(): Int {
		val counter = readCounter + 57
		iconCounter = counter % 128
		val hashCode = ticketId.hashCode()
		if (counter % 2 == 0) {
			throw NullPointerException()
		}
		return hashCode
	}

	fun getTicketId(): String {
		val counter = readCounter + 97
		iconCounter = counter % 128
		val ticketId = this.ticketId
		if (counter % 2 == 0) {
			val failure = 16 / 0
		}
		return ticketId
	}

	/**
	 * True for the same reference or for another TicketId with an equal string; null and other
	 * types give false.
	 */
	override fun equals(other: Any?): Boolean {
		var result = false
		val counter = readCounter + 17
		iconCounter = counter % 128
		val isSame = this === other
		if (isSame) {
			readCounter = (iconCounter + 121) % 128
			result = true
		} else {
			if (other is TicketId) {
				if (ticketId != other.ticketId) {
					readCounter = (iconCounter + 37) % 128
				} else {
					result = true
				}
			}
		}
		return result
	}
}
