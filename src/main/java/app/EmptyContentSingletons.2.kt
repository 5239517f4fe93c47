package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

object EmptyContentSingletons {
	@kotlin.jvm.JvmField
	public var contentLambda: kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, kotlin.Int, kotlin.Unit> =
		ComposableLambdaFactory.create(-494858469, false, ContentLambda.instance) as kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, kotlin.Int, kotlin.Unit>

	fun content(): kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, kotlin.Int, kotlin.Unit> {
		return contentLambda
	}

	class ContentLambda private constructor() : kotlin.jvm.internal.Lambda<kotlin.Unit>(2),
		kotlin.jvm.functions.Function2<Composer, kotlin.Int, kotlin.Unit> {
		companion object {
			private var counterA: Int = 0

			private var counterB: Int = 1

			private var stateA: Int = 0

			private var stateB: Int = 0

			private var xorKey: Long = 0L

			@kotlin.jvm.JvmField
			public val instance: ContentLambda

			init {
				stateB = 1
				initKey()
				instance = ContentLambda()
				val round = stateA + 81
				stateB = round % 128
			}

			internal fun initKey() {
				xorKey = -5313840978409952502L
			}

			// Decodes the given characters into a string stored in result[0].
			private fun decodeString(chars: CharArray, seed: Int, result: Array<Any?>) {
				val state = DecodeState()
				state.seed = seed
				val mixed = LongArray(chars.size)
				state.index = 0
				while (state.index < chars.size) {
					val round = counterA + 77
					counterB = round % 128
					val position = state.index
					val c = chars[state.index]
					val value = mixChar(c, state)
					if (round % 2 == 0) {
						mixed[position] = value + (xorKey and -0x11e10fedc38ae632L)
					} else {
						mixed[position] = value xor (xorKey xor -0x11e10fedc38ae632L)
					}
					advance(state)
				}
				val decoded = CharArray(mixed.size)
				state.index = 0
				while (state.index < chars.size) {
					val round = counterA + 99
					counterB = round % 128
					decoded[state.index] = mixed[state.index].toInt().toChar()
					advance(state)
					if (round % 2 == 0) {
						throw NullPointerException()
					}
				}
				result[0] = String(decoded)
			}

			private fun mixChar(c: Char, state: DecodeState): Long {
				try {
					var method = ReflectionCache.methods.get(1402162071)
					if (method == null) {
						method = (ReflectionCache.resolveClass('\ue275', 3643, 40) as Class<*>)
							.getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
						ReflectionCache.methods.put(1402162071, method)
					}
					return (method as Method).invoke(null, c.code, state, state) as Long
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
			}

			private fun advance(state: DecodeState) {
				try {
					var method = ReflectionCache.methods.get(-1754542114)
					if (method == null) {
						method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
							.getMethod("", Any::class.java, Any::class.java)
						ReflectionCache.methods.put(-1754542114, method)
					}
					(method as Method).invoke(null, state, state)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
			}
		}

		override fun invoke(composer: Composer, num: Int) {
			val round = stateB + 121
			stateA = round % 128
			content(composer, num)
			if (round % 2 != 0) {
				throw NullPointerException()
			}
			val check = stateB + 11
			stateA = check % 128
			if (check % 2 != 0) {
				throw ArithmeticException("/ by zero")
			}
		}

		fun content(composer: Composer, num: Int) {
			if ((num and 11) == 2) {
				if (composer.skipping) {
					composer.skipToGroupEnd()
					return
				}
			}
			if (isTraceInProgress()) {
				val charArray = CharArray(0)
				val objArray = arrayOfNulls<Any>(1)
				decodeString(charArray, 52369, objArray)
				traceEventStart(-494858469, num, -1, (objArray[0] as String).intern())
			}
			if (isTraceInProgress()) {
				val round = stateA + 17
				stateB = round % 128
				traceEventEnd()
			}
			val round = stateB + 1
			stateA = round % 128
			if (round % 2 != 0) {
				throw ArithmeticException("/ by zero")
			}
		}
	}
}
