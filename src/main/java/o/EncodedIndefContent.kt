/*
 * Composable lambda that takes a content scope, a composer and a changed bitmask and renders
 * ScreenContent. It skips the work when Compose allows and brackets it with trace events while
 * tracing is on. The trace label comes from decrypt, a 16-round cipher over two-character blocks.
 * Its mixing step is a static method found by reflection and cached in ReflectionCache, and
 * decodeName builds the name of a second reflected method from a byte table. The counters are
 * shared mutable state that init, invoke, content and decrypt step modulo 128.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Lambda arity 3 matches Function3, so Compose can call it as a three-argument content lambda.
 */
internal object EncodedIndefContent : Lambda<Unit>(3), Function3<ContentScope, Composer, Int, Unit> {
	// 0xbe1ed7534af03308 read as a signed value; only its low 16 bits reach the keys.
	private const val KEY_MASK: Long = -0x41e128acb50fccf8L

	// Keys of the block cipher used by decrypt.
	private var key0: Char = '\u0000'
	private var key1: Char = '\u0000'
	private var key2: Char = '\u0000'
	private var key3: Char = '\u0000'

	// Byte table read by decodeName.
	private val encodedBytes: ByteArray = byteArrayOf()
	private val tableSeed: Int = 197

	// Counters stepped on every call.
	private var decryptCounter: Int = 0
	private var decryptSeed: Int = 1
	private var primaryCounter: Int = 0
	private var secondaryCounter: Int = 1

	/**
	 * The keys must be set before decrypt runs, so initKeys is called here, when the object is
	 * first accessed.
	 */
	init {
		initKeys()
		val step = secondaryCounter + 43
		primaryCounter = step % 128
	}

	private fun initKeys() {
		key2 = '\ud72b'
		key3 = '\u826b'
		key0 = '\u1a03'
		key1 = '\ue86b'
	}

	// Decodes a string from its encoded characters, two characters per block over 16 rounds.
	private fun decrypt(input: CharArray, length: Int, out: Array<Any?>) {
		// Output has input.size characters, filled two at a time, so input is expected to have
		// even length.
		val state = CipherState()
		val output = CharArray(input.size)
		state.position = 0
		val block = CharArray(2)
		while (state.position < input.size) {
			val step = decryptSeed + 53
			decryptCounter = step % 128
			var sum: Int
			var round: Int
			// An even step loads the pair in order and runs rounds 0 to 15; an odd step swaps the
			// halves and starts at round 1, so it runs 15 rounds.
			if (step % 2 == 0) {
				block[0] = input[state.position]
				block[1] = input[state.position + 1]
				sum = 58224
				round = 0
			} else {
				block[1] = input[state.position]
				block[0] = input[state.position * 0]
				sum = 58224
				round = 1
			}
			while (round < 16) {
				val roundStep = decryptSeed + 43
				decryptCounter = roundStep % 128

				val right = block[1]
				// Half-round: the left half plus sum, xor the left half shifted left 4 plus a
				// key-derived code, goes to the cached method together with the right half, the
				// left half shifted right 5 and key1; the Char it returns becomes the new right
				// half.
				val mixedLeft = (block[0].code + sum) xor
						((block[0].code shl 4) + (key0.code.toLong() xor KEY_MASK).toInt().toChar().code)
				val shiftedLeft = block[0].code ushr 5
				val keyRight = key1
				val newRight = try {
					val args = arrayOfNulls<Any>(4)
					args[3] = keyRight.code
					args[2] = shiftedLeft
					args[1] = mixedLeft
					args[0] = right.code
					// The method is looked up once by its numeric id and stored in
					// ReflectionCache, and later calls reuse it.
					var method = ReflectionCache.methods.get(1430812162)
					if (method == null) {
						method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
							.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
								Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
						ReflectionCache.methods.put(1430812162, method)
					}
					(method as Method).invoke(null, *args) as Char
				} catch (e: Throwable) {
					// Method.invoke wraps exceptions in InvocationTargetException, so the cause is
					// rethrown to surface the original error.
					throw e.cause ?: e
				}
				block[1] = newRight

				val left = block[0]
				// Mirror half-round using key2 and key3 that updates the left half from the new
				// right half.
				val mixedRight = (block[1].code + sum) xor
						((block[1].code shl 4) + (key2.code.toLong() xor KEY_MASK).toInt().toChar().code)
				val shiftedRight = block[1].code ushr 5
				val keyLeft = key3
				val newLeft = try {
					val args = arrayOfNulls<Any>(4)
					args[3] = keyLeft.code
					args[2] = shiftedRight
					args[1] = mixedRight
					args[0] = left.code
					var method = ReflectionCache.methods.get(1430812162)
					if (method == null) {
						method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
							.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
								Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
						ReflectionCache.methods.put(1430812162, method)
					}
					(method as Method).invoke(null, *args) as Char
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
				block[0] = newLeft

				// In Int arithmetic sum runs 58224, 17721, -22782 and so on, dropping by 40503 per
				// round.
				sum -= 40503
				round++
			}
			output[state.position] = block[0]
			output[state.position + 1] = block[1]
			// Moves the state on to the next block.
			try {
				// The loop ends only once this call moves state.position to input.size or beyond.
				val args = arrayOfNulls<Any>(2)
				args[1] = state
				args[0] = state
				var method = ReflectionCache.methods.get(-1313859182)
				if (method == null) {
					val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
					val zero: Byte = 0
					val zeroCopy: Byte = zero
					val nameOut = arrayOfNulls<Any>(1)
					// With count, offset and seed all zero, decodeName yields a one-character
					// name.
					decodeName(zero.toShort(), zeroCopy.toInt(), zeroCopy.toShort(), nameOut)
					method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
					ReflectionCache.methods.put(-1313859182, method)
				}
				(method as Method).invoke(null, *args)
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
		}
		// Keeps only the first length characters, so length must not exceed input.size.
		out[0] = String(output, 0, length)
	}

	override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
		val step = secondaryCounter + 47
		primaryCounter = step % 128
		// All rendering is delegated to content.
		content(scope, composer, changed)
		val check = secondaryCounter + 11
		primaryCounter = check % 128
		if (check % 2 != 0) {
			@Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
			val quotient = 74 / 0
		}
	}

	fun content(scope: ContentScope, composer: Composer, changed: Int) {
		// Skips only when the masked changed bits equal 16 and the composer is skipping. For
		// example, changed 16 gives 16 and may skip, while 17 gives 17 and always recomposes.
		if ((changed and 0x51) == 16) {
			val step = primaryCounter + 19
			secondaryCounter = step % 128
			if (composer.skipping) {
				composer.skipToGroupEnd()
				return
			}
		}
		// The label is decrypted only while tracing is active, so normal composition does not run
		// the cipher.
		if (isTraceInProgress()) {
			val step = primaryCounter + 61
			secondaryCounter = step % 128
			val encoded = charArrayOf()
			val out = arrayOfNulls<Any>(1)
			decrypt(encoded, 128, out)
			traceEventStart(29873397, changed, -1, (out[0] as String).intern())
		}
		// prepare runs before render on every composition that is not skipped, and traceEventEnd
		// must follow render to close the section opened above.
		ScreenContent.prepare()
		ScreenContent.render(composer, 0)
		if (isTraceInProgress()) {
			traceEventEnd()
		}
	}

	// Builds a method name from the byte table, one character per byte.
	private fun decodeName(count: Short, offset: Int, seed: Short, out: Array<Any?>) {
		// Output holds 1 - 4*count bytes. The first byte is seed*3+72, and each later byte adds
		// the next table byte, read from index 4 - 4*offset onward, to the byte before it; for
		// example, count -1 gives five bytes.
		val table: ByteArray? = encodedBytes
		val size = 1 - count * 4
		var index = 4 - offset * 4
		var value = seed * 3 + 72
		val result = ByteArray(size)
		var written: Int
		// With no table, the start value becomes index + size and reading begins one byte later.
		if (table == null) {
			written = 0
			value = index + size
			index++
		} else {
			written = 0
		}
		while (true) {
			val next = written + 1
			result[written] = value.toByte()
			if (next == size) {
				// The java.lang.String(bytes, 0) constructor maps each byte to a character from 0
				// to 255 using a zero high byte.
				out[0] = java.lang.String(result, 0).toString()
				return
			}
			val delta = table!![index]
			written = next
			value += delta
			index++
		}
	}
}
