/*
 * Holds a text with two flags, compares and hashes by all three, and builds its toString from
 * fixed strings that the companion's decryptString produces at call time. decryptString reads its
 * int input two at a time as a 64-bit block and runs a 16-round cipher whose key comes from
 * passing each table entry through transformKey. transformKey, roundStep and nextBlock each find a
 * static method by reflection and store it in ReflectiveCache.methodCache under a fixed int key,
 * so later calls reuse it. decodePayload builds the method name that transformKey looks up.
 */
package app

import java.lang.reflect.Method

class TextOption(active: Boolean, val text: String, val enabled: Boolean) {
    // Stored as true whatever the caller passes.
    val active: Boolean = true

    /**
     * Both flags end up true here.
     */
    constructor(text: String) : this(true, text, true)

    companion object {
        // transformKey reads its first byte as a seed, and decodePayload reads later bytes as step
        // values.
        private val payload: ByteArray = byteArrayOf();

		private var table = intArrayOf();

		// Decodes a string stored as pairs of ints with a 16-round Feistel cipher keyed by the transformed table.
		private fun decryptString(data: IntArray, length: Int, out: Array<Any?>) {
			
			val sbox = CipherState();
			val keyscheduling = CharArray(4);
			// Room for two chars per input int; length later trims the result.
			val keyA = CharArray(data.size * 2);

			// The table is transformed twice: the first copy only sets the key size.
			val sized = IntArray(table.size) { transformKey(table[it]) };
			val key = IntArray(sized.size);
			System.arraycopy(IntArray(table.size) { transformKey(table[it]) }, 0, key, 0, key.size);

			sbox.index = 0;
			// The loop condition depends only on sbox.index, which this loop changes only through
			// nextBlock.
			while (sbox.index < data.size) {
				// Each int is split into a high and a low 16-bit char. For example, 0x00010002
				// gives chars 1 and 2, which the next lines join back into 0x00010002.
				keyscheduling[0] = (data[sbox.index] shr 16).toChar();
                keyscheduling[1] = data[sbox.index].toChar();
                keyscheduling[2] = (data[sbox.index + 1] shr 16).toChar();
                keyscheduling[3] = data[sbox.index + 1].toChar();
                
				sbox.left = (keyscheduling[0].code shl 16) + keyscheduling[1].code;
				sbox.right = (keyscheduling[2].code shl 16) + keyscheduling[3].code;
				CipherState.applyKey(key);
				
                // Rounds use key[0] to key[15], and the finish uses key[16] and key[17], so the
                // key needs at least 18 entries.
                for (index in 0 until 16) {
                    sbox.left = sbox.left xor key[index];
                    val mixed = CipherState.roundFunction(sbox.left);
                    val next = roundStep(sbox, mixed);
                    sbox.left = sbox.right;
                    sbox.right = next;
                }
				
				// Undoes the swap from the last round before whitening with the final two key
				// words.
				val temp = sbox.left;
                sbox.left = sbox.right;
                sbox.right = temp; 
				sbox.right = sbox.right xor key[16];
                sbox.left = sbox.left xor key[17];

               	keyscheduling[0] = (sbox.left ushr 16).toChar();
                keyscheduling[1] = sbox.left.toChar();
                keyscheduling[2] = (sbox.right ushr 16).toChar();
                keyscheduling[3] = sbox.right.toChar();
				CipherState.applyKey(key);
				
				// Four chars are written from position sbox.index * 2.
				keyA[sbox.index * 2] = keyscheduling[0];
				keyA[sbox.index * 2 + 1] = keyscheduling[1];
				keyA[sbox.index * 2 + 2] = keyscheduling[2];
				keyA[sbox.index * 2 + 3] = keyscheduling[3];

				nextBlock(sbox);
			}

			out[0] = String(keyA, 0, length);
		}

		// The Method is built only while the cache slot is empty. After that, each call is a
		// single reflective invoke on value.
		private fun transformKey(value: Int): Int {
			try {
				var method = ReflectiveCache.methodCache[-1907295932];
				if (method == null) {
					val type = ReflectiveCache.resolveClass('\u7705', 867, 40) as Class<*>;
					val seed = payload[0];
					val name = arrayOfNulls<Any>(1);
					decodePayload(seed.toShort(), seed, seed.toInt(), name);
					method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType);
					ReflectiveCache.methodCache[-1907295932] = method;
				}
				return (method as Method).invoke(null, value) as Int;
			} catch (e: Throwable) {
				// Rethrows the cause when there is one, such as the target's exception from
				// Method.invoke.
				throw e.cause ?: e;
			}
		}

		private fun roundStep(state: CipherState, mixed: Int): Int {
			try {
				var method = ReflectiveCache.methodCache[-1961624268];
				if (method == null) {
					method = (ReflectiveCache.resolveClass('\u4bbe', 65, 17) as Class<*>)
						.getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java);
					ReflectiveCache.methodCache[-1961624268] = method;
				}
				return (method as Method).invoke(null, state, mixed, state, state) as Int;
			} catch (e: Throwable) {
				throw e.cause ?: e;
			}
		}

		private fun nextBlock(state: CipherState) {
			try {
				var method = ReflectiveCache.methodCache[1839068945];
				if (method == null) {
					method = (ReflectiveCache.resolveClass('\u0000', 3321, 39) as Class<*>)
						.getMethod("", Any::class.java, Any::class.java);
					ReflectiveCache.methodCache[1839068945] = method;
				}
				(method as Method).invoke(null, state, state);
			} catch (e: Throwable) {
				throw e.cause ?: e;
			}
		}

		// buffer has scale * 2 + 1 bytes. The first byte is 103 - base * 4, and each later byte
		// adds the next payload value starting at index 4 - count * 4. With base 1 and count 1, it
		// starts at 99 and reads from payload[0].
		private fun decodePayload(base: Short, scale: Byte, count: Int, out: Array<Any?>) {
			var addr = 4 - count * 4
			val key = scale * 2 + 1
			var start = 103 - (base * 4)
			val buffer = ByteArray(key)

			buffer.indices.forEach {
				buffer[it] = start.toByte()

				if (it != buffer.size - 1) {
					start += payload[addr]
					addr++
					return@forEach
				}

				// ISO-8859-1 turns each byte into exactly one char.
				out[0] = String(buffer, Charsets.ISO_8859_1)
				return
			}
		}
    }
    
    override fun toString(): String {
		// This one-slot array is reused for every decrypted piece.
		val os = arrayOfNulls<Any>(1);
		decryptString(intArrayOf(), 50, os);
		val parts = (os[0] as String).intern();
		return StringBuilder(parts)
        .append(active)
        .append(
            run {
				decryptString(intArrayOf(), 11, os);
				(os[0] as String).intern()
            }
        )
        .append(text)
        .append(
            run {
				decryptString(intArrayOf(), 17, os);
				(os[0] as String).intern()
            }
        )
        .append(enabled)
        .append(
            run {
				decryptString(intArrayOf(487490269, -1051921594), 1, os);
				(os[0] as String).intern()
            }
        )
        .toString()
    }

    override fun hashCode(): Int {
        // active is always true, so only text and enabled change the result.
        return (active.hashCode() * 31 + text.hashCode()) * 31 + enabled.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextOption) return false
        // Always equal, because active is fixed to true.
        if (active != other.active) return false
        if (text != other.text) return false
        return enabled == other.enabled
    }
}
