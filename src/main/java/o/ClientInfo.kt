/*
 * Holds a client type and an optional identifier. The one-argument constructor takes the type from
 * CLIENT_TYPE, which the companion builds once when the class initialises. It does this by setting
 * key, then running decrypt and interning what decrypt stores in its out array. decrypt makes two
 * passes over one shared CipherState, calling cached reflective methods.
 */
package o

import java.lang.reflect.Method

class ClientInfo(private val clientType: String, private val clientIdentifier: String?) {
	/**
	 * The companion's init block runs when the class initialises, so CLIENT_TYPE is assigned
	 * before this constructor can read it.
	 */
	constructor(str: String?) : this(CLIENT_TYPE, str)

	companion object {
		@JvmField
		val CLIENT_TYPE: String

		// decrypt mixes this into every value, so it must be assigned first.
		private var key: Long = 0L

		init {
			// setKey has to run before decrypt because decrypt reads key for each char.
			setKey()
			val out = arrayOfNulls<Any>(1)
			decrypt(charArrayOf(), 10937, out)
			// intern returns the pooled instance, so equal strings share one reference.
			CLIENT_TYPE = (out[0] as String).intern()
		}

		private fun setKey() {
			key = 5085673208258905383L
		}

		// Decodes an obfuscated string through reflectively loaded cipher steps; the result is stored in out[0].
		private fun decrypt(chars: CharArray, seed: Int, out: Array<Any?>) {
			val state = CipherState()
			state.seed = seed
			// Holds one long per input char, filled in the first pass and narrowed to chars in the
			// second.
			val decoded = LongArray(chars.size)
			state.index = 0
			while (state.index < chars.size) {
				val position = state.index
				val c = chars[state.index]
				val value: Long
				try {
					// The Method is looked up once, stored in methodCache under this fixed key,
					// and reused for later chars.
					var transform = ReflectionCache.methodCache[1402162071]
					if (transform == null) {
						transform = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
							.getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
						ReflectionCache.methodCache[1402162071] = transform
					}
					value = (transform as Method).invoke(null, c.code, state, state) as Long
				} catch (th: Throwable) {
					// Reflection wraps thrown errors in InvocationTargetException, so rethrowing
					// the cause surfaces the original error.
					throw th.cause ?: th
				}
				// Nothing in this loop changes state.index except the step call below, so that
				// call must advance it or the loop never ends.
				decoded[position] = value xor (key xor 0xee1ef0123c7519ceUL.toLong())
				try {
					var step = ReflectionCache.methodCache[-1754542114]
					if (step == null) {
						step = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
							.getMethod("", Any::class.java, Any::class.java)
						ReflectionCache.methodCache[-1754542114] = step
					}
					(step as Method).invoke(null, state, state)
				} catch (th: Throwable) {
					throw th.cause ?: th
				}
			}
			val result = CharArray(decoded.size)
			// The index is reset so that the same step method walks the positions a second time.
			state.index = 0
			while (state.index < chars.size) {
				// toInt().toChar() keeps only the low 16 bits of each decoded long.
				result[state.index] = decoded[state.index].toInt().toChar()
				try {
					var step = ReflectionCache.methodCache[-1754542114]
					if (step == null) {
						step = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
							.getMethod("", Any::class.java, Any::class.java)
						ReflectionCache.methodCache[-1754542114] = step
					}
					(step as Method).invoke(null, state, state)
				} catch (th: Throwable) {
					throw th.cause ?: th
				}
			}
			out[0] = String(result)
		}
	}
}
