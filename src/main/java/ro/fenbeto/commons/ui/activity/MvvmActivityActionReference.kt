/*
 * Function reference that, when invoked with no arguments, calls MvvmActivity.performAction on its
 * receiver. The two strings passed to FunctionReferenceBase are built by decrypt every time an
 * instance is constructed. decrypt looks up its helper methods by reflection once, keeps them in
 * Lookup.cache, and builds each string one character at a time from byteTable or shortTable.
 * decodeName builds the names of those helper methods from nameTable.
 */
package ro.fenbeto.commons.ui.activity

import java.lang.reflect.Method
import shared.DecodeState
import shared.FunctionReferenceBase
import shared.Lookup

final class MvvmActivityActionReference(
	receiver : Any?
) : FunctionReferenceBase(
	0,
	receiver,
	MvvmActivity::class.java,
	(arrayOfNulls<Any>(1).also { decrypt(-109215586, 0, -1834473603, -70, -27, it) }[0] as String).intern(),
	(arrayOfNulls<Any>(1).also { decrypt(-109215586, 0, -1834473596, 76, -27, it) }[0] as String).intern(),
	0
), Function0<Unit>{
	
	// Runs the bound action; the receiver must be an MvvmActivity, or the cast throws
	// ClassCastException.
	fun runReferencedAction() : Unit{
		val first = callState + 51
		callCounter = first % 128
		MvvmActivity.performAction(receiver as MvvmActivity)
		val second = callCounter + 33
		callState = second % 128
		if (second % 2 == 0) {
			throw NullPointerException()
		}
	}
	
	override fun invoke() : Unit{
		val first = callCounter + 69
		callState = first % 128
		runReferencedAction()
		val second = callState + 79
		callCounter = second % 128
	}
	
	companion object {
		private const val KEY = 0x264559edf55e2f5eL
		
		private var shortTable : ShortArray? = null
		private val nameTable = byteArrayOf()
		private val seed = 107
		private var decodeCounter = 0
		private var decodeParity = 1
		/**
		 * callCounter and callState only ever hold 0..127, because every update stores a
		 * non-negative sum modulo 128.
		 */
		private var callCounter = 0
		private var callState = 1
		private var indexKey = -1744177187
		private var lengthKey = -178376892
		private var stepKey = -203665265
		private var byteTable : ByteArray? = byteArrayOf()
		
		// Decodes an obfuscated string into out[0]; helper methods are resolved reflectively and cached in Lookup.cache.
		private fun decrypt(selector : Int, mask : Byte, offset : Int, shift : Short, lengthSeed : Int, out : Array<Any?>) {
			val state = DecodeState()
			val builder = StringBuilder()
			val lengthArg = lengthKey
			// The length comes from a reflective two-int helper applied to lengthSeed and
			// lengthKey; the Method is looked up once and then served from Lookup.cache under a
			// fixed key.
			var length = try {
				var method = Lookup.cache[-2013912985]
				if (method == null) {
					val type = Lookup.loadClass('\u3a43', 1518, 41) as Class<*>
					val size = nameTable.size.toByte()
					val name = arrayOfNulls<Any>(1)
					decodeName((-1).toShort(), size.toShort(), (size - 4).toByte().toShort(), name)
					method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
					Lookup.cache[-2013912985] = method
				}
				(method as Method).invoke(null, lengthSeed, lengthArg) as Int
			} catch (e : Throwable) {
				// Unwraps the reflection wrapper so that callers see the helper's own exception.
				throw e.cause ?: e
			}
			val useTable : Int
			// A result of -1 means the length is not given directly and must be read from a table
			// below.
			if (length != -1) {
				useTable = 0
			} else {
				val next = decodeParity + 59
				decodeCounter = next % 128
				useTable = 1
			}
			if (useTable != 0) {
				val source = byteTable
				val decoded : ByteArray?
				if (source == null) {
					decoded = source
				} else {
					val size = source.size
					decoded = ByteArray(size)
					// Every byte passes through a one-int reflective helper; afterwards only
					// whether decoded is null is checked, and that picks byteTable or shortTable.
					for (index in 0 until size) {
						val next = decodeParity + 41
						decodeCounter = next % 128
						val value = source[index]
						val converted = try {
							var method = Lookup.cache[26780931]
							if (method == null) {
								val type = Lookup.loadClass('\u0000', 2057, 20) as Class<*>
								val first : Byte = -1
								val second = (first + 4).toByte()
								val name = arrayOfNulls<Any>(1)
								decodeName(first.toShort(), second.toShort(), (second - 3).toByte().toShort(), name)
								method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
								Lookup.cache[26780931] = method
							}
							(method as Method).invoke(null, value.toInt()) as Byte
						} catch (e : Throwable) {
							throw e.cause ?: e
						}
						decoded[index] = converted
					}
				}
				if (decoded != null) {
					val next = decodeCounter + 43
					decodeParity = next % 128
					val table = byteTable
					val keyIndex = indexKey
					val position = try {
						var method = Lookup.cache[-2013912985]
						if (method == null) {
							val type = Lookup.loadClass('\u3a43', 1518, 41) as Class<*>
							val size = nameTable.size.toByte()
							val name = arrayOfNulls<Any>(1)
							decodeName((-1).toShort(), size.toShort(), (size - 4).toByte().toShort(), name)
							method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
							Lookup.cache[-2013912985] = method
						}
						(method as Method).invoke(null, offset, keyIndex) as Int
					} catch (e : Throwable) {
						throw e.cause ?: e
					}
					// The table entry and lengthKey are each XORed with KEY and truncated, then
					// summed and cut to a byte, so length falls in -128..127; a sum of 200 becomes
					// -56 and decodes nothing.
					length = ((table!![position].toLong() xor KEY).toInt().toByte() + (lengthKey.toLong() xor KEY).toInt()).toByte().toInt()
				} else {
					// The short-table path uses the same arithmetic cut to a short, with the index
					// taken from indexKey plus offset.
					length = ((shortTable!![(indexKey.toLong() xor KEY).toInt() + offset].toLong() xor KEY).toInt().toShort()
							+ (lengthKey.toLong() xor KEY).toInt()).toShort().toInt()
				}
			}
			// A length of zero or less skips decoding, so out[0] receives an empty string.
			if (length > 0) {
				val next = decodeCounter + 9
				decodeParity = next % 128
				val start : Int
				// The start index depends on the parity of the updated counter, so two calls with
				// equal arguments can start at different positions.
				if (next % 2 == 0) {
					start = (offset / length + 4) * (indexKey.toLong() and KEY).toInt()
				} else {
					start = offset + length - 2 + (indexKey.toLong() xor KEY).toInt()
				}
				val extra = if (useTable != 0) 1 else 0
				state.index = start + extra
				val stepArg = stepKey
				// The four-argument helper works on state and builder; the character it leaves in
				// state.current becomes the first output character.
				val result = try {
					var method = Lookup.cache[-225920088]
					if (method == null) {
						val type = Lookup.loadClass('\u0000', 2057, 20) as Class<*>
						val first : Byte = -1
						val second = (first + 1).toByte()
						val name = arrayOfNulls<Any>(1)
						decodeName(first.toShort(), second.toShort(), second.toShort(), name)
						method = type.getMethod(
							name[0] as String,
							Any::class.java,
							Int::class.javaPrimitiveType,
							Int::class.javaPrimitiveType,
							Any::class.java
						)
						Lookup.cache[-225920088] = method
					}
					(method as Method).invoke(null, state, selector, stepArg, builder)
				} catch (e : Throwable) {
					throw e.cause ?: e
				}
				(result as StringBuilder).append(state.current)
				state.previous = state.current
				// Makes a copy of byteTable XORed with KEY; only whether the copy exists is used,
				// and that chooses which table the loop reads.
				var decodedTable = byteTable
				if (decodedTable != null) {
					val step = decodeCounter + 115
					decodeParity = step % 128
					val size = decodedTable.size
					val copy = ByteArray(size)
					for (index in 0 until size) {
						val inner = decodeParity + 105
						decodeCounter = inner % 128
						copy[index] = (decodedTable[index].toLong() xor KEY).toInt().toByte()
					}
					decodedTable = copy
				}
				val hasTable = decodedTable != null
				state.position = 1
				// Emits the remaining length - 1 characters, reading backwards through
				// state.index--; each one is (entry XOR KEY + shift) XOR mask added to the
				// previous character, so with previous 'a' (97) and an adjusted value of 1 the
				// next is 'b'.
				while (state.position < length) {
					if (hasTable) {
						state.current = ((((byteTable!![state.index--].toLong() xor KEY).toInt().toByte() + shift).toByte().toInt()
								xor mask.toInt()) + state.previous.code).toChar()
					} else {
						val raw = (shortTable!![state.index--].toLong() xor KEY).toInt().toShort()
						state.current = (((raw + shift).toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
					}
					builder.append(state.current)
					state.previous = state.current
					state.position++
				}
			}
			out[0] = builder.toString()
		}
		
		// Builds a reflective member name from nameTable into out[0].
		private fun decodeName(start : Short, base : Short, size : Short, out : Array<Any?>) {
			var index = start + 4
			// The output holds size * 2 + 1 bytes; the first is 110 - 2 * base, and each later
			// byte subtracts the next nameTable entry, starting at index start + 5.
			val length = size * 2 + 1
			val table = nameTable
			var value = 110 - base * 2
			val bytes = ByteArray(length)
			val last = length - 1
			var position = 0
			while (true) {
				bytes[position] = value.toByte()
				index++
				val next = position + 1
				if (position == last) {
					// ISO-8859-1 maps each byte to exactly one character, so the name length
					// equals the byte count.
					out[0] = String(bytes, Charsets.ISO_8859_1)
					return
				}
				val delta = table[index]
				position = next
				value += -delta
			}
		}
	}
}
