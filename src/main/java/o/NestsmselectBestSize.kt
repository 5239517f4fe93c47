/*
 * Turns a stored end time into a stream of display values for a countdown.
 * RemoteActionCompatParcelizer works out a timeout in milliseconds, hands it to source and maps
 * each emitted remaining period through the shared RemainingTimeFormatter. The formatter splits
 * the period into whole minutes and leftover seconds and formats each with a pattern string built
 * by decodeString. decodeString assembles characters from the companion's tables and masks, and
 * gets some values from static methods that are looked up by reflection and cached in
 * getDg9.addOnMultiWindowModeChangedListener under fixed integer keys.
 */
package o

import java.lang.reflect.Method
import java.util.Date
import java.util.concurrent.TimeUnit

class NestsmselectBestSize @CapturePresenterstartLivenessProcessing2 constructor(private val source: Blake2bBlake2b160) : onFaceCapturePermissionGranted<NestfputvideoQuality, setDisposable>() {
	
	/**
	 * Builds the timeout lazily inside the lambda, so it is worked out when the stream runs rather
	 * than when this method is called.
	 */
	override fun RemoteActionCompatParcelizer(): shouldShowLivenessIntroVideo<setDisposable> {
		return shouldShowLivenessIntroVideo.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer(shouldShowLivenessIntroVideo.Companion, {
			// A positive write() is used as the reference point; otherwise the current clock is.
			// For example, with ActivityViewModelLazyKt() at 90000 and write() at 30000, the
			// timeout is 60000.
			if (ActivityViewModelLazyKt().write() > 0L) {
				ActivityViewModelLazyKt().ActivityViewModelLazyKt() - ActivityViewModelLazyKt().write()
			} else {
				ActivityViewModelLazyKt().ActivityViewModelLazyKt() - Date().time
			}
		}).switchMap({ validityTimeout: Long ->
			source.RemoteActionCompatParcelizer(validityTimeout)
		}).map(RemainingTimeFormatter.INSTANCE)
	}
	
	// Turns the remaining validity period into the minutes and seconds shown to the user
	private class RemainingTimeFormatter private constructor() : (Long) -> setDisposable {
		companion object {
			/**
			 * Each table entry and mask is XORed with this key and then narrowed before use.
			 */
			private const val KEY = 0x264559edf55e2f5eL
			
			private var indexMask = 0
			private var shortTable: ShortArray? = null
			private var lengthMask = 0
			private var byteTable: ByteArray? = null
			private var charKey = 0
			private val nameTable = byteArrayOf()
			private val nameKey = 35
			private var decodeCounterA = 0
			private var decodeCounterB = 1
			private var callCounterA = 0
			private var callCounterB = 1
			
			val INSTANCE: RemainingTimeFormatter
			
			init {
				initTables()
				INSTANCE = RemainingTimeFormatter()
				val step = callCounterA + 47
				callCounterB = step % 128
				if (step % 2 == 0) {
					throw ArithmeticException()
				}
			}
			
			/**
			 * Sets the masks and key that decodeString and lookupInt combine with KEY; the byte
			 * table starts out empty.
			 */
			private fun initTables() {
				indexMask = 421969468
				lengthMask = -178376899
				charKey = 1270384124
				byteTable = byteArrayOf()
			}
			
			// Rebuilds a method name from the name table into result[0]
			private fun decodeName(
				count: Short,
				start: Short,
				shift: Int,
				result: Array<Any?>
			) {
				// Each output byte is the previous one plus the next table entry, starting from
				// 110 minus twice start and reading the table from 4 minus twice shift.
				var value = 110 - start * 2
				var index = 4 - shift * 2
				// Gives an odd byte count: count 0 yields one byte and needs no table read, count
				// 3 yields seven.
				val length = count * 2 + 1
				val table = nameTable
				val decoded = ByteArray(length)
				val last = length - 1
				var position = 0
				if (table == null) {
					value = last + value
					index++
				}
				while (true) {
					decoded[position] = value.toByte()
					val next = position + 1
					if (position == last) {
						// ISO-8859-1 maps each byte to exactly one character, so the string length
						// equals the byte count.
						result[0] = String(decoded, Charsets.ISO_8859_1)
						return
					}
					value += table[index]
					index++
					position = next
				}
			}
			
			// Reflective lookup that yields the encoded length or table position
			private fun lookupInt(first: Int, second: Int): Int {
				try {
					// On a cache miss it resolves the owner class, decodes the method name, finds
					// a two-int static method and stores it, so the lookup cost is paid once per
					// key.
					var method = getDg9.addOnMultiWindowModeChangedListener.get(-2013912985)
					if (method == null) {
						val owner = getDg9.ActivityViewModelLazyKt('\u3a43', 1518, 41) as Class<*>
						val tableLength = nameTable.size.toByte()
						val name = arrayOfNulls<Any>(1)
						decodeName(0, tableLength.toShort(), (tableLength - 4).toByte().toInt(), name)
						method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
						getDg9.addOnMultiWindowModeChangedListener.put(-2013912985, method)
					}
					// The null receiver makes this a static call, and the boxed result is unboxed
					// as Int.
					return (method as Method).invoke(null, first, second) as Int
				} catch (e: Throwable) {
					// Rethrows the underlying cause when there is one, which unwraps reflection's
					// wrapper exception so callers see the real error.
					throw e.cause ?: e
				}
			}
			
			// Reflective transform applied to each byte of the byte table
			private fun transformByte(value: Byte): Byte {
				try {
					var method = getDg9.addOnMultiWindowModeChangedListener.get(26780931)
					if (method == null) {
						val owner = getDg9.ActivityViewModelLazyKt('\u0000', 2057, 20) as Class<*>
						val start: Byte = 0
						val count = (start + 3).toByte()
						val name = arrayOfNulls<Any>(1)
						decodeName(start.toShort(), count.toShort(), (count - 3).toByte().toInt(), name)
						method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
						getDg9.addOnMultiWindowModeChangedListener.put(26780931, method)
					}
					// Same cache-then-invoke pattern as lookupInt, under its own key with one int
					// parameter; the result must box to Byte or the cast fails.
					return (method as Method).invoke(null, value.toInt()) as Byte
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
			}
			
			// Reflective call that starts the output and sets the first character on the state
			private fun startOutput(state: getDg4, seed: Int, key: Int, builder: StringBuilder): Any? {
				try {
					var method = getDg9.addOnMultiWindowModeChangedListener.get(-225920088)
					if (method == null) {
						val owner = getDg9.ActivityViewModelLazyKt('\u0000', 2057, 20) as Class<*>
						val start: Byte = 0
						val count: Byte = start
						val name = arrayOfNulls<Any>(1)
						decodeName(start.toShort(), count.toShort(), count.toInt(), name)
						method = owner.getMethod(
							name[0] as String,
							Any::class.java,
							Int::class.javaPrimitiveType,
							Int::class.javaPrimitiveType,
							Any::class.java
						)
						getDg9.addOnMultiWindowModeChangedListener.put(-225920088, method)
					}
					// Passes the state and builder into the reflected method, which sets
					// state.write to the first character that is appended afterwards.
					return (method as Method).invoke(null, state, seed, key, builder)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
			}
			
			// Decodes an encoded string into result[0]
			private fun decodeString(
				seed: Int,
				xorKey: Byte,
				offset: Int,
				addKey: Short,
				lengthKey: Int,
				result: Array<Any?>
			) {
				val state = getDg4()
				val builder = StringBuilder()
				// A result of -1 means the length is not given directly and has to be read from
				// the byte or short table.
				var length = lookupInt(lengthKey, lengthMask)
				val fromTable: Int
				if (length == -1) {
					val step = decodeCounterB + 101
					decodeCounterA = step % 128
					fromTable = 1
				} else {
					fromTable = 0
				}
				if (fromTable != 0) {
					var table = byteTable
					if (table != null) {
						val size = table.size
						val transformed = ByteArray(size)
						var index = 0
						while (index < size) {
							val step = decodeCounterB + 117
							decodeCounterA = step % 128
							transformed[index] = transformByte(table[index])
							if (step % 2 != 0) {
								index = index ushr 1
							} else {
								index++
							}
						}
						table = transformed
					}
					if (table != null) {
						val step = decodeCounterB + 43
						decodeCounterA = step % 128
						val bytes = byteTable!!
						// The reflected lookup turns offset into the table index that holds the
						// encoded length.
						val position = lookupInt(offset, indexMask)
						length = if (step % 2 != 0) {
							((bytes[position] % 2757709225393008478L).toInt().toByte() / (lengthMask % 2757709225393008478L).toInt()).toByte().toInt()
						} else {
							((bytes[position].toLong() xor KEY).toInt().toByte() + (lengthMask.toLong() xor KEY).toInt()).toByte().toInt()
						}
					} else {
						length = ((shortTable!![(indexMask.toLong() xor KEY).toInt() + offset].toLong() xor KEY).toInt().toShort() + (lengthMask.toLong() xor KEY).toInt()).toShort().toInt()
					}
				}
				// A length of zero or less skips the character loop, so result[0] becomes an empty
				// string.
				if (length > 0) {
					val start = offset + length - 2
					val base = (indexMask.toLong() xor KEY).toInt() + start
					val extra = if (fromTable != 0) 1 else 0
					// Sets the starting read index to offset plus length minus 2, shifted by the
					// masked index, plus 1 when the length came from a table.
					state.IconCompatParcelizer = extra + base
					val output = startOutput(state, seed, charKey, builder) as StringBuilder
					output.append(state.write)
					state.read = state.write
					val table = byteTable
					val decoded: ByteArray? = if (table != null) {
						ByteArray(table.size) { index -> (table[index].toLong() xor KEY).toInt().toByte() }
					} else {
						null
					}
					val useBytes: Int
					if (decoded != null) {
						useBytes = 1
					} else {
						useBytes = 0
						val step = decodeCounterA + 31
						decodeCounterB = step % 128
					}
					state.RemoteActionCompatParcelizer = 1
					// Each character is the table entry, decoded with KEY and addKey and XORed
					// with xorKey, added to the previous character's code. The read index moves
					// backwards, so the table is read from its end toward its start.
					while (state.RemoteActionCompatParcelizer < length) {
						if (useBytes == 0) {
							state.write = ((((shortTable!![state.IconCompatParcelizer--].toLong() xor KEY).toInt().toShort() + addKey).toShort().toInt() xor xorKey.toInt()) + state.read.code).toChar()
						} else {
							val step = decodeCounterA + 65
							decodeCounterB = step % 128
							state.write = ((((byteTable!![state.IconCompatParcelizer--].toLong() xor KEY).toInt().toByte() + addKey).toByte().toInt() xor xorKey.toInt()) + state.read.code).toChar()
						}
						builder.append(state.write)
						state.read = state.write
						state.RemoteActionCompatParcelizer++
					}
				}
				result[0] = builder.toString()
			}
		}
		
		/**
		 * Uses the same conversion as formatRemaining, so the formatter can be passed to map as a
		 * plain function.
		 */
		override fun invoke(remainingValidityPeriod: Long): setDisposable {
			val step = callCounterA + 107
			callCounterB = step % 128
			val formatted = formatRemaining(remainingValidityPeriod)
			if (step % 2 == 0) {
				throw NullPointerException()
			}
			return formatted
		}
		
		fun formatRemaining(
			remainingValidityPeriod: Long
		): setDisposable {
			val step = callCounterB + 105
			callCounterA = step % 128
			val result: setDisposable
			// For 125000 ms, toMinutes gives 2; subtracting 120000 leaves 5000, which gives 5
			// seconds.
			if (remainingValidityPeriod > 0) {
				val minutesPattern = arrayOfNulls<Any>(1)
				// The minutes and seconds patterns come from identical decodeString arguments, so
				// both use the same pattern.
				decodeString(1092179331, (-126).toByte(), 327642782, (-80).toShort(), -100, minutesPattern)
				val minutes = String.format(
					(minutesPattern[0] as String).intern(),
					TimeUnit.MILLISECONDS.toMinutes(remainingValidityPeriod)
				)
				val secondsPattern = arrayOfNulls<Any>(1)
				decodeString(1092179331, (-126).toByte(), 327642782, (-80).toShort(), -100, secondsPattern)
				val seconds = String.format(
					(secondsPattern[0] as String).intern(),
					TimeUnit.MILLISECONDS.toSeconds(
						remainingValidityPeriod -
								TimeUnit.MINUTES.toMillis(
									TimeUnit.MILLISECONDS.toMinutes(
										remainingValidityPeriod
									)
								)
					)
				)
				// false marks a period that is still running.
				result = setDisposable(minutes, seconds, false)
			} else {
				// A zero or negative period is shown as zero minutes and zero seconds, and true
				// marks it as ended.
				val minutesPattern = arrayOfNulls<Any>(1)
				decodeString(1092179331, (-126).toByte(), 327642782, (-80).toShort(), -100, minutesPattern)
				val minutes = String.format(
					(minutesPattern[0] as String).intern(),
					TimeUnit.MILLISECONDS.toMinutes(0L)
				)
				val secondsPattern = arrayOfNulls<Any>(1)
				decodeString(1092179331, (-126).toByte(), 327642782, (-80).toShort(), -100, secondsPattern)
				val seconds = String.format(
					(secondsPattern[0] as String).intern(),
					TimeUnit.SECONDS.toMinutes(0L)
				)
				result = setDisposable(minutes, seconds, true)
			}
			val next = callCounterA + 23
			callCounterB = next % 128
			return result
		}
		
	}
}
