/*
 * Holds one mapErrorType value and behaves as a data class over it: equals and hashCode defer to
 * that value, and toString places it between a prefix and a suffix that decryptString builds at
 * runtime. Every method also advances the shared companion counters modulo 128 and throws when the
 * resulting sum has a certain parity. decryptString runs table characters and the key through
 * converter methods. It finds those methods by reflection, caches them in
 * getDg9.addOnMultiWindowModeChangedListener under fixed integer keys, and gets their names from
 * unpackName. The companion init block calls initStatics, which sets the table and key before any
 * decoding happens.
 */
package o

import java.lang.reflect.Method

/**
 * The single constructor property is the only state that equals, hashCode and toString use.
 */
data class switchMap(private val errorType: mapErrorType)
{
	/**
	 * Returns the stored value after updating statusStep. It throws ArithmeticException when
	 * statusIndex + 91 is even, so when statusIndex is 0 the sum is 91 and the value is returned.
	 */
	fun errorType (): mapErrorType
	{
		statusStep = (statusIndex + 55) % 128
		val result = errorType
		val next = statusIndex + 91
		statusStep = next % 128
		if (next % 2 == 0) {
			throw ArithmeticException("/ by zero")
		}
		return result
	}

	override fun toString(): String
	{
		val errorType = this.errorType
		val os = arrayOfNulls<Any>(1)

		// Decodes the prefix into os[0]. The result is interned so that repeated calls share one
		// String instance.
		decryptString(40, 46, charArrayOf(), os)

		val str1 = (os[0] as String).intern()
		val builder = StringBuilder(str1).append(errorType)

		val result = builder.append(run {
			val os1 = arrayOfNulls<Any>(1)

			// With a length of 1, the suffix takes only the odd-length path in decryptString
			// (shift back by start, then the final XOR) and skips the pair loop.
			decryptString(19, 1, charArrayOf('\u35c6'), os1)

			(os1[0] as String).intern()
		}).toString()

		// After the string is built, statusIndex is updated, and the method throws if statusStep +
		// 73 is odd.
		val next = statusStep + 73
		statusIndex = next % 128
		if (next % 2 != 0) {
			throw ArithmeticException("/ by zero")
		}
		return result
	}

	override fun hashCode(): Int
	{
		// Hashes only errorType, which matches equals. It throws NullPointerException when
		// statusIndex + 13 is even.
		statusStep = (statusIndex + 1) % 128
		val hash = errorType.hashCode()
		val next = statusIndex + 13
		statusStep = next % 128
		if (next % 2 == 0) {
			throw NullPointerException()
		}
		return hash
	}

	override fun equals(other: Any?): Boolean
	{
		// The parity check runs before the identity test, so it can throw even when comparing an
		// object with itself.
		val first = statusStep + 21
		statusIndex = first % 128
		if (first % 2 != 0) {
			throw NullPointerException()
		}
		if (this === other) {
			return true
		}
		if (other !is switchMap) {
			statusIndex = (statusStep + 97) % 128
			val next = statusIndex + 15
			statusStep = next % 128
			if (next % 2 == 0) {
				throw ArithmeticException("/ by zero")
			}
			return false
		}
		// Uses ==, so a null errorType on both sides compares as equal, and otherwise
		// mapErrorType.equals decides.
		return errorType == other.errorType
	}

	companion object {
		/**
		 * unpackName reads this array as per-step increments. With a lengthHint of 0 it is never
		 * read.
		 */
		private val encodedBytes: ByteArray = byteArrayOf()
		private val xorSeed = 161
		// Obfuscation counters; their parity keeps the guarded throws unreachable.
		private var pendingIndex = 0
		private var pendingStep = 1
		private var statusIndex = 0
		private var statusStep = 1
		/**
		 * Empty until initStatics replaces it. Index arithmetic in decryptString treats it as rows
		 * whose width is the code of the converted key.
		 */
		private var cipherTable = charArrayOf()
		private var cipherKey: Char = '\u0000'

		init {
			initStatics()
			val next = statusIndex + 1
			statusStep = next % 128
			if (next % 2 == 0) {
				throw ArithmeticException("/ by zero")
			}
		}

		/**
		 * Produces a String in out[0] from initialValues. Pairs of characters are substituted
		 * through the converted table, an odd trailing character is handled alone, and every
		 * character is XORed with 0x359A at the end.
		 */
		private fun decryptString(start: Byte, lengthHint: Int, initialValues: CharArray, out: Array<Any?>) {
	        var length = lengthHint
	        // The returned holder carries the loop index and pair state. It is also passed to the
	        // reflective methods, which may update its fields.
	        val derived = getDg16()
	        val table = cipherTable

	        // Every table char is mapped through a converter method looked up by reflection.
	        pendingIndex = (pendingStep + 107) % 128
	        val mapped = CharArray(table.size)
	        for (i in table.indices) {
	            // getOrElse rethrows the cause when one exists, so an exception wrapped in an
	            // InvocationTargetException reaches the caller as the converter's own exception.
	            mapped[i] = runCatching {
	                // The Method is looked up once under key 592732776, and later calls reuse the
	                // cached instance.
	                var method = getDg9.addOnMultiWindowModeChangedListener.get(592732776)
	                if (method == null) {
	                    val owner = getDg9.ActivityViewModelLazyKt('\ud32b', 419, 37) as Class<*>
	                    val name = arrayOfNulls<Any>(1)
	                    unpackName(0, 0, 0, name)
	                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
	                    getDg9.addOnMultiWindowModeChangedListener.put(592732776, method)
	                }
	                (method as Method).invoke(null, table[i].code) as Char
	            }.getOrElse { throw it.cause ?: it }
	        }
	        pendingStep = (pendingIndex + 123) % 128

	        // The key goes through the same converter. Its code serves both as the row width and
	        // as the modulus for column shifts.
	        val legacyKey = runCatching {
	            var method = getDg9.addOnMultiWindowModeChangedListener.get(592732776)
	            if (method == null) {
	                val owner = getDg9.ActivityViewModelLazyKt('\ud32b', 419, 37) as Class<*>
	                val name = arrayOfNulls<Any>(1)
	                unpackName(0, 0, 0, name)
	                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
	                getDg9.addOnMultiWindowModeChangedListener.put(592732776, method)
	            }
	            (method as Method).invoke(null, cipherKey.code) as Char
	        }.getOrElse { throw it.cause ?: it }

	        val decoded = CharArray(length)

	        // An odd trailing char is only shifted back by the start value.
	        if (length % 2 != 0) {
	            // Removes the odd last character from the pair loop, so the loop only ever sees
	            // complete pairs.
	            length--
	            decoded[length] = (initialValues[length].code - start).toChar()
	        }

	        if (length > 1) {
	            pendingStep = (pendingIndex + 13) % 128
	            // The loop starts at index 1 when pendingStep is even and at index 0 otherwise.
	            derived.RemoteActionCompatParcelizer = if (pendingStep % 2 == 0) 1 else 0
	            while (derived.RemoteActionCompatParcelizer < length) {
	                derived.ActivityViewModelLazyKt = initialValues[derived.RemoteActionCompatParcelizer]
	                derived.write = initialValues[derived.RemoteActionCompatParcelizer + 1]
	                // When both characters of a pair are identical, each is simply shifted back by
	                // start and no table lookup is done.
	                if (derived.ActivityViewModelLazyKt == derived.write) {
	                    decoded[derived.RemoteActionCompatParcelizer] = (derived.ActivityViewModelLazyKt.code - start).toChar()
	                    decoded[derived.RemoteActionCompatParcelizer + 1] = (derived.write.code - start).toChar()
	                    pendingIndex = (pendingStep + 83) % 128
	                } else {
	                    val onMove =
	                        runCatching {
	                            var method = getDg9.addOnMultiWindowModeChangedListener.get(-40273166)
	                            if (method == null) {
	                                val owner = getDg9.ActivityViewModelLazyKt('\ue776', 1352, 16) as Class<*>
	                                val name = arrayOfNulls<Any>(1)
	                                unpackName(0, 0, 0x35, name)
	                                val objectType = Any::class.java
	                                val intType = Int::class.javaPrimitiveType
	                                method = owner.getMethod(name[0] as String, objectType, objectType, intType,
	                                    objectType, objectType, intType, objectType, objectType,
	                                    intType, objectType, objectType, intType, objectType)
	                                getDg9.addOnMultiWindowModeChangedListener.put(-40273166, method)
	                            }
	                            (method as Method).invoke(null, derived, derived, legacyKey.code, derived, derived, legacyKey.code, derived, derived, legacyKey.code, derived, derived, legacyKey.code, derived) as Int
	                        }.getOrElse { throw it.cause ?: it }

	                    // A result equal to viewModelsdefault selects a lookup where rowStart
	                    // comes from a second reflective call and colStart is computed locally.
	                    if (onMove == derived.viewModelsdefault) {
	                        val rowStart =
	                            runCatching {
	                                var method = getDg9.addOnMultiWindowModeChangedListener.get(2034981593)
	                                if (method == null) {
	                                    val owner = getDg9.ActivityViewModelLazyKt('\u0000', 147, 14) as Class<*>
	                                    val name = arrayOfNulls<Any>(1)
	                                    unpackName(0, 0, 0x33, name)
	                                    val objectType = Any::class.java
	                                    val intType = Int::class.javaPrimitiveType
	                                    method = owner.getMethod(name[0] as String, objectType, objectType,
	                                        intType, intType, objectType, objectType, intType,
	                                        intType, objectType, intType, objectType)
	                                    getDg9.addOnMultiWindowModeChangedListener.put(2034981593, method)
	                                }
	                                (method as Method).invoke(null, derived, derived, legacyKey.code, legacyKey.code, derived, derived, legacyKey.code, legacyKey.code, derived, legacyKey.code, derived) as Int
	                            }.getOrElse { throw it.cause ?: it }

	                        // Gives a row-major index: with read 2, a key code of 5 and
	                        // viewModelsdefault 3, the index is 2*5+3 = 13.
	                        val colStart = derived.read * legacyKey.code + derived.viewModelsdefault
	                        decoded[derived.RemoteActionCompatParcelizer] = mapped[rowStart]
	                        decoded[derived.RemoteActionCompatParcelizer + 1] = mapped[colStart]
	                    } else {
	                        if (derived.IconCompatParcelizer == derived.read) {
	                            // Adding key - 1 before the modulo moves the column back one step
	                            // with wraparound. With a key code of 5, column 0 becomes (0+4)%5
	                            // = 4.
	                            derived.viewModels = (derived.viewModels + legacyKey.code - 1) % legacyKey.code
	                            derived.viewModelsdefault = (derived.viewModelsdefault + legacyKey.code - 1) % legacyKey.code
	                            val first = derived.IconCompatParcelizer * legacyKey.code + derived.viewModels
	                            val second = derived.read * legacyKey.code + derived.viewModelsdefault
	                            decoded[derived.RemoteActionCompatParcelizer] = mapped[first]
	                            decoded[derived.RemoteActionCompatParcelizer + 1] = mapped[second]
	                        } else {
	                            // When the rows differ, each character takes its row with the
	                            // other character's column field.
	                            val first = derived.IconCompatParcelizer * legacyKey.code + derived.viewModelsdefault
	                            val second = derived.read * legacyKey.code + derived.viewModels
	                            decoded[derived.RemoteActionCompatParcelizer] = mapped[first]
	                            decoded[derived.RemoteActionCompatParcelizer + 1] = mapped[second]
	                        }
	                    }
	                }
	                // Moves to the next pair. The loop ends once the index reaches the
	                // even-trimmed length.
	                derived.RemoteActionCompatParcelizer += 2
	            }
	        }

	        for (i in decoded.indices) {
	            // This XOR also covers the odd trailing character written before the loop.
	            decoded[i] = (decoded[i].code xor 0x359A).toChar()
	        }
	        out[0] = String(decoded)
	    }

		/**
		 * Builds a byte string as a running sum. It starts at 118 - keyDelta, and each step adds
		 * encodedBytes[keyIndex*2+4+k], truncated to a byte.
		 */
		private fun unpackName(keyIndex: Int, lengthHint: Short, keyDelta: Short, out: Array<Any?>) {
	        val source = encodedBytes
	        var keyStart = keyIndex * 2 + 4
	        // A lengthHint of 0 gives a length of 1, so only the starting value is written.
	        val length = lengthHint * 4 + 1
	        var value = 118 - keyDelta
	        val buffer = ByteArray(length)
	        var interval = 0
	        while (true) {
	            val drift = interval + 1
	            buffer[interval] = value.toByte()
	            // The loop exits after writing exactly length bytes, so the source is read length
	            // - 1 times.
	            if (drift == length) {
	                // each byte becomes the char of the same unsigned value
	                out[0] = String(buffer, Charsets.ISO_8859_1)
	                return
	            }
	            value += source[keyStart]
	            interval = drift
	            keyStart++
	        }
	    }

	    /**
	     * Called from the companion init block, so the table and key are set before any
	     * decryptString call.
	     */
	    private fun initStatics() { cipherTable = charArrayOf(); cipherKey = '\u54b1' }
	}
}
