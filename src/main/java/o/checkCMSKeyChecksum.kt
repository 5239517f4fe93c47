/*
 * Holds four isOnlyOneDocAvailable boxes (a Boolean, two Ints and a String) and gives them
 * value-style equality, hashing, text, accessors and a mask-driven copy helper. Most methods also
 * step the shared companion counters branchState and branchSeed modulo 128, and the parity of a
 * step picks the branch taken in hashCode, equals, read, write, labelFrom and copyWithDefaults.
 * toString builds its text from five pieces that decode writes into one-slot arrays; decode
 * reaches helper methods through reflection and caches each Method in getDg9.methodCache under an
 * integer key. The companion init runs initTables, which sets keyA, keyB, viewModelsCode and
 * byteTable, values that decode reads.
 */
package o

import java.lang.reflect.Method
import ro.fenbeto.pay.R

class checkCMSKeyChecksum : getCheckSum {
	/**
	 * The four boxes are set once in the primary constructor and never reassigned; changed values
	 * come from building a new instance through read(...).
	 */
	private val enabled:  isOnlyOneDocAvailable<Boolean>
	private val readSlot:  isOnlyOneDocAvailable<Int>
	private val writeSlot:  isOnlyOneDocAvailable<Int>
	private val label:  isOnlyOneDocAvailable<String>

	/**
	 * The marker byte is not read; it only selects this overload, which wraps the default values
	 * shown, each with the same null, false, null, false, 30 trailing arguments.
	 */
	constructor( marker: Byte) : this( isOnlyOneDocAvailable<Boolean>(java.lang.Boolean.TRUE, null, false, null, false, 30), isOnlyOneDocAvailable<Int>(R.string.empty, null, false, null, false, 30), isOnlyOneDocAvailable<Int>(R.string.empty, null, false, null, false, 30), isOnlyOneDocAvailable<String>("", null, false, null, false, 30))

	constructor( enabled:  isOnlyOneDocAvailable<Boolean>, readSlot:  isOnlyOneDocAvailable<Int>, writeSlot:  isOnlyOneDocAvailable<Int>, label:  isOnlyOneDocAvailable<String>) {
		this.enabled = enabled
		this.readSlot = readSlot
		this.writeSlot = writeSlot
		this.label = label
	}

	/**
	 * Delegates with marker 0, so each default instance gets newly constructed boxes rather than
	 * shared ones.
	 */
	constructor() : this( 0.toByte())

	/**
	 * Snapshots the four fields, then appends each one after a decoded piece: part0 starts the
	 * text, parts 1 to 3 come before read, write and label, and part4 closes it.
	 */
	public override fun toString(): String {
		val currentEnabled = enabled
		val currentRead = this.readSlot
		val currentWrite = this.writeSlot
		val currentLabel = label

		val part0 = arrayOfNulls<Any>(1)
		// decode stores its String in slot 0 of the passed array, which the cast on the next line
		// relies on; intern() makes equal pieces share one instance.
		decode(636573840, 0.toByte(), -101462880, 0.toShort(), -48, part0)

		val prefix = (part0[0] as String).intern()
		val withEnabled = StringBuilder(prefix).append(currentEnabled)

		val part1 = arrayOfNulls<Any>(1)
		decode(636573808, 0.toByte(), -101462836, 0.toShort(), -77, part1)

		val withRead = withEnabled.append((part1[0] as String).intern()).append(currentRead)

		val part2 = arrayOfNulls<Any>(1)
		decode(636573808, 0.toByte(), -101462821, 0.toShort(), -85, part2)

		val withWrite = withRead.append((part2[0] as String).intern()).append(currentWrite)

		val part3 = arrayOfNulls<Any>(1)
		decode(636573808, 0.toByte(), -101462814, 0.toShort(), -79, part3)

		val withLabel = withWrite.append((part3[0] as String).intern()).append(currentLabel)
		val part4 = arrayOfNulls<Any>(1)
		decode(636573805, 0.toByte(), -101462801, 0.toShort(), -92, part4)

		val text = withLabel.append((part4[0] as String).intern()).toString()
		// The counter update follows the text building, so an exception thrown inside decode
		// leaves branchState unchanged.
		val step = branchSeed + 125
		branchState = step % 128
		return text
	}

	/**
	 * The parity of the new step picks the formula; for example, branchState 0 gives step 117,
	 * which is odd, so the four box hashes are combined with multiplier 31.
	 */
	public override fun hashCode(): Int {
		val step = branchState + 117
		branchSeed = step % 128
		val result: Int
		if (step % 2 != 0) {
			result = ((enabled.hashCode() * 31 + readSlot.hashCode()) * 31 + writeSlot.hashCode()) * 31 + label.hashCode()
		} else {
			result = ((((enabled.hashCode() * 51 + readSlot.hashCode()) shr 22) * writeSlot.hashCode()) shr 88) / label.hashCode()
		}
		// next is also computed from branchState, not from the branchSeed value just stored.
		val next = branchState + 121
		branchSeed = next % 128
		return result
	}

	/**
	 * The same reference returns true without touching the counters; otherwise fields are compared
	 * in declaration order and the first mismatch decides.
	 */
	public override fun equals(other: Any?): Boolean {
		var result = true
		if (this !== other) {
			if (other !is checkCMSKeyChecksum) {
				val step = branchSeed + 81
				branchState = step % 128
				result = false
			} else if (enabled != other.enabled) {
				result = false
			} else if (readSlot != other.readSlot) {
				val step = branchState + 97
				branchSeed = step % 128
				// an even step leaves the result unchanged
				if (step % 2 != 0) {
					result = false
				}
			} else if (writeSlot != other.writeSlot) {
				result = false
			} else if (label != other.label) {
				val step = branchState + 19
				branchSeed = step % 128
				result = false
			} else {
				val step = branchState + 21
				branchSeed = step % 128
				if (step % 2 == 0) {
					throw NullPointerException()
				}
			}
		}
		return result
	}

	/**
	 * Packs this into an array for labelOf, with salt and offset that are negations of each other
	 * and this object's identity hash.
	 */
	@Suppress("UNCHECKED_CAST")
	fun labelBox():  isOnlyOneDocAvailable<String> {
		return labelOf(arrayOf<Any?>(this), -1962766577, 1962766577, System.identityHashCode(this)) as  isOnlyOneDocAvailable<String>
	}

	/**
	 * Returns the stored writeSlot box itself, not a new box.
	 */
	fun write():  isOnlyOneDocAvailable<Int> {
		val step = branchState + 9
		branchSeed = step % 128
		val write = this.writeSlot
		// an even step takes the throwing branch
		if (step % 2 == 0) {
			throw ArithmeticException("/ by zero")
		}
		return write
	}

	/**
	 * Both steps start from branchState, and only the second sum decides the branch.
	 */
	fun read():  isOnlyOneDocAvailable<Int> {
		val step = branchState + 13
		branchSeed = step % 128
		val read = this.readSlot
		val next = branchState + 107
		branchSeed = next % 128
		// an even step takes the throwing branch
		if (next % 2 == 0) {
			throw NullPointerException()
		}
		return read
	}

	/**
	 * Builds a new instance from the given boxes without reading the receiver's fields, which is
	 * how copyWithDefaults creates its copy.
	 */
	fun read( enabled:  isOnlyOneDocAvailable<Boolean>, readSlot:  isOnlyOneDocAvailable<Int>, writeSlot:  isOnlyOneDocAvailable<Int>, label:  isOnlyOneDocAvailable<String>):  checkCMSKeyChecksum {
		val checksum = checkCMSKeyChecksum(enabled, readSlot, writeSlot, label)
		val step = branchState + 123
		branchSeed = step % 128
		return checksum
	}

	companion object {
		/**
		 * buildName reads its per-char step values from this array, and decode passes its size as
		 * a seed for the name of a reflected method.
		 */
		private val literalBytes: ByteArray = byteArrayOf()
		private const val literalBase: Int = 23
		/**
		 * decodeState and decodeSeed are changed only inside decode, while branchState and
		 * branchSeed are shared by the other methods.
		 */
		private var decodeState: Int = 0
		private var decodeSeed: Int = 0
		private var branchState: Int = 0
		private var branchSeed: Int = 0
		/**
		 * Set by initTables; decode XORs keyA and keyB with a fixed 64-bit constant before using
		 * them as an index base and an addend.
		 */
		private  var keyA: Int = 0
		private  var keyB: Int = 0
		private  var viewModelsCode: Int = 0
		private  var byteTable: ByteArray? = null
		private  var shortTable: ShortArray? = null

		/**
		 * The counters are seeded before initTables runs, and initTables fills the keys and
		 * byteTable that any later toString call reaches through decode.
		 */
		init {
			decodeState = 0
			decodeSeed = 1
			branchState = 0
			branchSeed = 1
			initTables()
			// reading the field forces isOnlyOneDocAvailable to initialize
			var touched = isOnlyOneDocAvailable.read
			touched = isOnlyOneDocAvailable.read
			touched = isOnlyOneDocAvailable.read
			touched = isOnlyOneDocAvailable.read
			val step = branchSeed + 57
			branchState = step % 128
		}

		@JvmStatic
		fun labelOf(args: Array<Any?>, salt: Int, offset: Int, identity: Int): Any {
			val mixed = salt * -244 + offset * 246 + ((offset.inv() or identity.inv()).inv() or (offset.inv() or salt).inv()) * -245 + (offset.inv() or identity).inv() * -245 + ((offset.inv() or identity).inv() or salt) * 245
			// Returns what labelFrom yields for args, so args[0] must be a checkCMSKeyChecksum or
			// the cast there throws ClassCastException.
			return labelFrom(args)
		}

		@JvmStatic
		private fun labelFrom(args: Array<Any?>): Any {
			val checksum = args[0] as checkCMSKeyChecksum
			val step = branchState + 63
			branchSeed = step % 128
			val available = checksum.label
			// an even step takes the throwing branch
			if (step % 2 == 0) {
				throw NullPointerException()
			}
			return available
		}

		@JvmStatic
		internal fun initTables() {
			keyA = -212722626
			keyB = -178376957
			viewModelsCode = 793807074
			byteTable = byteArrayOf()
		}

		@JvmStatic
		fun copyWithDefaults(checksum: checkCMSKeyChecksum, enabled: isOnlyOneDocAvailable<Boolean>?, readSlot: isOnlyOneDocAvailable<Int>?, writeSlot: isOnlyOneDocAvailable<Int>?, label: isOnlyOneDocAvailable<String>?, mask: Int): checkCMSKeyChecksum {
			var enabledValue = enabled
			var readValue = readSlot
			var writeValue = writeSlot
			var labelValue = label
			if ((mask and 1) != 0) {
				val step = branchSeed + 39
				branchState = step % 128
				enabledValue = checksum.enabled
			}
			if ((mask and 2) != 0) {
				val step = branchState + 125
				branchSeed = step % 128
				val read = checksum.readSlot
				if (step % 2 == 0) {
					throw NullPointerException()
				}
				readValue = read
			}
			if ((mask and 4) != 0) {
				writeValue = checksum.writeSlot
			}
			if ((mask and 8) != 0) {
				labelValue = checksum.label
			}
			// The source only serves as the receiver that selects this overload; the copy is built
			// from the four resolved values.
			val copy = checksum.read(enabledValue!!, readValue!!, writeValue!!, labelValue!!)
			val step = branchState + 19
			branchSeed = step % 128
			return copy
		}

		@JvmStatic
		private fun decode(len: Int, xorKey: Byte, offset: Int, addend: Short, lookup: Int, result: Array<Any?>) {
			val data = getDg4()
			val out = StringBuilder()
			val keyBSnapshot = keyB

			var total: Int = try {
				// Each Method is resolved once per key and then cached, so later calls skip
				// loadClass, buildName and getMethod.
				var method = getDg9.methodCache.get(-2013912985)
				if (method == null) {
					val type = getDg9.loadClass('\u3a43', 1518, 41) as Class<*>
					val zero = 0.toByte()
					val size = literalBytes.size.toByte()
					val name = arrayOfNulls<Any>(1)
					buildName(zero.toInt(), zero, size.toInt(), name)
					method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
					getDg9.methodCache.put(-2013912985, method)
				}
				(method as Method).invoke(null, lookup, keyBSnapshot) as Int
			} catch (e: Throwable) {
				// Method.invoke wraps a helper's exception in InvocationTargetException;
				// rethrowing the cause gives the caller the helper's own exception.
				throw e.cause ?: e
			}
			val fromTable = if (total == -1) 1 else 0

			if (fromTable != 0) {
				val step = decodeSeed + 29
				decodeState = step % 128
				var table = byteTable
				if (table != null) {
					val length = table.size
					val converted = ByteArray(length)
					for (i in 0 until length) {
						val value = table[i]
						val convertedValue = try {
							var method = getDg9.methodCache.get(26780931)
							if (method == null) {
								val type = getDg9.loadClass('\u0000', 2057, 20) as Class<*>
								val zero = 0.toByte()
								val same = zero
								val name = arrayOfNulls<Any>(1)
								buildName(zero.toInt(), same, (same + 3).toByte().toInt(), name)
								method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
								getDg9.methodCache.put(26780931, method)
							}
							(method as Method).invoke(null, value.toInt()) as Byte
						} catch (e: Throwable) {
							throw e.cause ?: e
						}
						converted[i] = convertedValue
					}
					table = converted
				}
				if (table != null) {
					val source = byteTable
					val position = try {
						var method = getDg9.methodCache.get(-2013912985)
						if (method == null) {
							val type = getDg9.loadClass('\u3a43', 1518, 41) as Class<*>
							val zero = 0.toByte()
							val size = literalBytes.size.toByte()
							val name = arrayOfNulls<Any>(1)
							buildName(zero.toInt(), zero, size.toInt(), name)
							method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
							getDg9.methodCache.put(-2013912985, method)
						}
						(method as Method).invoke(null, offset, keyA) as Int
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
					// The table byte plus the decoded keyB is truncated to a byte, so a length
					// read here lies between -128 and 127.
					total = ((source!![position].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() + (keyB.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
				} else {
					total = ((shortTable!![(keyA.toLong() xor 0x264559edf55e2f5eL).toInt() + offset].toLong() xor 0x264559edf55e2f5eL).toInt().toShort() + (keyB.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
				}
			}

			if (total > 0) {
				val step = decodeSeed + 93
				decodeState = step % 128
				// Worked example: offset 10 and total 5 give end 13, so the index starts at
				// decoded keyA plus 13, plus 1 more when the length came from a table.
				val end = offset + total - 2
				val base = (keyA.toLong() xor 0x264559edf55e2f5eL).toInt() + end
				val extra: Int
				if (fromTable != 0) {
					val next = decodeState + 77
					decodeSeed = next % 128
					extra = 1
				} else {
					extra = 0
				}
				data.index = extra + base

				val code = viewModelsCode
				val append = try {
					var method = getDg9.methodCache.get(-225920088)
					if (method == null) {
						val type = getDg9.loadClass('\u0000', 2057, 20) as Class<*>
						val zero = 0.toByte()
						val same = zero
						val name = arrayOfNulls<Any>(1)
						buildName(zero.toInt(), same, same.toInt(), name)
						method = type.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
						getDg9.methodCache.put(-225920088, method)
					}
					(method as Method).invoke(null, data, len, code, out)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}

				(append as StringBuilder).append(data.write)
				// The char appended after the helper becomes the previous char for the loop's
				// first step.
				data.read = data.write

				val table = byteTable
				val decoded: ByteArray?
				if (table != null) {
					val length = table.size
					val copy = ByteArray(length)
					for (i in 0 until length) {
						copy[i] = (table[i].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
					}
					decoded = copy
				} else {
					decoded = table
				}
				val useBytes = if (decoded != null) 1 else 0

				// The loop runs for positions 1 through total - 1, adding one char per pass.
				data.position = 1
				while (data.position < total) {
					if (useBytes != 0) {
						// Example: an entry that decodes to 5 with addend 2 and xorKey 0 gives 7;
						// added to a previous char 'a' (97), this yields 104, 'h'. The
						// post-decrement reads the table backward.
						data.write = ((((byteTable!![data.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() + addend).toByte().toInt() xor xorKey.toInt()) + data.read.code).toChar()
					} else {
						data.write = ((((shortTable!![data.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort() + addend).toShort().toInt() xor xorKey.toInt()) + data.read.code).toChar()
					}
					out.append(data.write)
					data.read = data.write
					data.position++
				}
			}

			result[0] = out.toString()
		}

		@JvmStatic
		private fun buildName(indexSeed: Int, sizeSeed: Byte, charSeed: Int, result: Array<Any?>) {
			val size = sizeSeed * 2 + 1
			val start = 4 - indexSeed * 4
			val source = literalBytes
			var current = 110 - charSeed * 2
			val bytes = ByteArray(size)
			val last = size - 1
			var pos: Int
			var src: Int
			if (source == null) {
				pos = 0
				src = start
				src++
				current = last + start
			} else {
				pos = 0
				src = start
			}
			while (true) {
				bytes[pos] = current.toByte()
				val next = pos + 1
				// The check comes after the store, so the last slot is filled before returning and
				// source is read size - 1 times.
				if (pos == last) {
					// each byte becomes a char with a zero high byte
					result[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
					return
				}
				val step = source[src]
				pos = next
				src++
				current += step
			}
		}
	}
}
