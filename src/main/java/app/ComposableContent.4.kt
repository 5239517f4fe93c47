package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

internal class ComposableContent private constructor() : Function2<Composer, Int, Unit> {

	companion object {
		private var keys: IntArray? = null
		private val encodedBytes = ByteArray(0)
		private val seed = 48
		private var counter = 0
		private var nextCounter = 1
		private var cursor = 0
		private var lastCursor = 1

		@JvmField
		val instance: ComposableContent

		init {
			initKeys()
			instance = ComposableContent()
			val step = cursor + 101
			lastCursor = step % 128
			if (step % 2 == 0) {
				throw NullPointerException()
			}
		}

		internal fun initKeys() {
			keys = IntArray(0)
		}

		// Decodes a block-ciphered string of the given length into out[0]
		private fun decodeString(data: IntArray, len: Int, out: Array<Any?>) {
			val state = CipherState()
			val plain = CharArray(4)
			val ciphered = CharArray(data.size * 2)
			val source = keys
			val decodedKeys: IntArray?
			if (source != null) {
				val step = nextCounter + 5
				counter = step % 128
				decodedKeys = IntArray(source.size)
				var j = 0
				while (j < source.size) {
					decodedKeys[j] = invokeReflective(-1907295932, {
						val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
						val low: Byte = 0
						val high: Byte = low
						val names = arrayOfNulls<Any>(1)
						buildName(low.toInt(), high.toShort(), (high - 1).toByte().toInt(), names)
						owner.getMethod(names[0] as String, Int::class.java)
					}, source[j]) as Int
					j++
					val next = counter + 59
					nextCounter = next % 128
				}
			} else {
				decodedKeys = source
			}

			val keySchedule = IntArray(decodedKeys!!.size)
			var copySource = keys
			if (copySource != null) {
				val converted = IntArray(copySource.size)
				var j = 0
				while (j < copySource.size) {
					converted[j] = invokeReflective(-1907295932, {
						val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
						val low: Byte = 0
						val high: Byte = low
						val names = arrayOfNulls<Any>(1)
						buildName(low.toInt(), high.toShort(), (high - 1).toByte().toInt(), names)
						owner.getMethod(names[0] as String, Int::class.java)
					}, copySource[j]) as Int
					j++
				}
				copySource = converted
			}
			System.arraycopy(copySource, 0, keySchedule, 0, keySchedule.size)

			state.index = 0
			while (state.index < data.size) {
				val step = counter + 63
				nextCounter = step % 128
				plain[0] = (data[state.index] shr 16).toChar()
				plain[1] = data[state.index].toChar()
				plain[2] = (data[state.index + 1] shr 16).toChar()
				plain[3] = data[state.index + 1].toChar()
				state.left = (plain[0].code shl 16) + plain[1].code
				state.right = (plain[2].code shl 16) + plain[3].code
				CipherState.shuffle(keySchedule)

				for (i in 0..15) {
					state.left = state.left xor keySchedule[i]
					val mixed = CipherState.mix(state.left)
					val result = invokeReflective(-1961624268, {
						(ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
							.getMethod("", Any::class.java, Int::class.java, Any::class.java, Any::class.java)
					}, state, mixed, state, state) as Int
					state.left = state.right
					state.right = result
				}
				val swap = state.left
				state.left = state.right
				state.right = swap

				state.right = state.right xor keySchedule[16]
				state.left = state.left xor keySchedule[17]
				val block = intArrayOf(state.left, state.right)
				plain[0] = (state.left ushr 16).toChar()
				plain[1] = state.left.toChar()
				plain[2] = (state.right ushr 16).toChar()
				plain[3] = state.right.toChar()
				CipherState.shuffle(keySchedule)
				ciphered[state.index * 2] = plain[0]
				ciphered[state.index * 2 + 1] = plain[1]
				ciphered[state.index * 2 + 2] = plain[2]
				ciphered[state.index * 2 + 3] = plain[3]
				invokeReflective(1839068945, {
					(ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
						.getMethod("", Any::class.java, Any::class.java)
				}, state, state)
			}

			val text = String(ciphered, 0, len)
			val step = counter + 55
			nextCounter = step % 128
			out[0] = text
		}

		private fun invokeReflective(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
			try {
				var cached = ReflectionCache.methods.get(key)
				if (cached == null) {
					cached = lookup()
					ReflectionCache.methods.put(key, cached)
				}
				return (cached as Method).invoke(null, *args)
			} catch (e: Throwable) {
				// Reflective failures surface their underlying cause
				throw e.cause ?: e
			}
		}

		private fun buildName(
			len: Int,
			offset: Short,
			key: Int,
			out: Array<Any?>
		) {
			var index = key + 4
			var value = offset * 2 + 103
			val size = 1 - len * 2
			val source: ByteArray? = encodedBytes
			val bytes = ByteArray(size)
			val last = size - 1
			var pos = 0
			if (source == null) {
				value += last
			}

			while (true) {
				bytes[pos] = value.toByte()
				index++
				if (pos == last) {
					out[0] = String(bytes, Charsets.ISO_8859_1)
					return
				}
				pos++
				value += source!![index]
			}
		}

	}

	override fun invoke(composer: Composer, changed: Int) {
		val step = cursor + 23
		lastCursor = step % 128
		if (step % 2 == 0) {

		}
		render(composer, changed)
		val next = cursor + 51
		lastCursor = next % 128
		if (next % 2 == 0) {

		}
	}

	fun render(composer: Composer, changed: Int) {
		if ((changed and 0xb) == 2 && composer.skipping) {
			val step = cursor + 59
			lastCursor = step % 128
			if (step % 2 == 0) {
				composer.skipToGroupEnd()
				throw ArithmeticException("/ by zero")
			}
			composer.skipToGroupEnd()
		} else {
			if (isTraceInProgress()) {
				val step = lastCursor + 103
				cursor = step % 128
				if (step % 2 != 0) {

				}
				val data = IntArray(0)
				val names = arrayOfNulls<Any>(1)
				decodeString(data, 153, names)
				traceEventStart(924319016, changed, -1, (names[0] as String).intern())
			}
			BlankSpace.render(
				ModifierSizes.size(
					UiModifier.EMPTY as UiModifier,
					Dimensions.dp(176.0f)
				),
				composer,
				6
			)
			if (isTraceInProgress()) {
				val step = cursor + 101
				lastCursor = step % 128
				if (step % 2 == 0) {

				}
				traceEventEnd()
			}
		}
	}

}
