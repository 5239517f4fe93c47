/*
 * Holds one string with value-based equality, so instances with equal strings compare equal and
 * hash alike. toString puts the value between two texts built by decode, which sends each
 * character with a shared state object through methods loaded by reflection and kept in
 * MethodCache by id.
 */
package o

import java.lang.reflect.Method

class LivenessResult(private val value: String)
{
	fun value(): String = value

	override fun equals(other: Any?): Boolean =
		if (this === other) true else if (other !is LivenessResult) false else value == other.value

	override fun hashCode(): Int = value.hashCode()

	override fun toString(): String =
		decode(charArrayOf(), 23677).intern() + value + decode(charArrayOf('\u5dfb'), 14281).intern()

	companion object
	{
		private const val key = 6743078733859210268L

		/** Decodes an obfuscated string literal through reflectively loaded cipher routines. */
		private fun decode(chars: CharArray, seed: Int): String
		{
			// The state object goes to every reflective call, carrying the seed and the current
			// index.
			val state = DecodeState()
			state.seed = seed
			val mixed = LongArray(chars.size)
			state.index = 0
			while (state.index < chars.size)
			{
				val index = state.index
				val raw = try
				{
					cachedMethod(1402162071, '\ue275', 3643, 40, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java)
						.invoke(null, chars[index].code, state, state) as Long
				}
				catch (e: Throwable)
				{
					// Rethrows the cause so callers see the underlying error rather than the
					// reflection wrapper.
					throw e.cause ?: e
				}
				// The raw value is masked with a fixed constant; only its low 16 bits survive the
				// char conversion below.
				mixed[index] = raw xor (key xor 0xee1ef0123c7519ceUL.toLong())
				advance(state)
			}
			val result = CharArray(mixed.size)
			// The second pass steps the index with advance as well, so the reflective step runs
			// again per character.
			state.index = 0
			while (state.index < chars.size)
			{
				result[state.index] = mixed[state.index].toInt().toChar()
				advance(state)
			}
			return String(result)
		}

		/** Moves the decoder state on to the next character. */
		private fun advance(state: DecodeState)
		{
			try
			{
				cachedMethod(-1754542114, '\u951e', 3067, 54, Any::class.java, Any::class.java)
					.invoke(null, state, state)
			}
			catch (e: Throwable)
			{
				throw e.cause ?: e
			}
		}

		/** Looks up a decoder method, loading and caching it on first use. */
		private fun cachedMethod(id: Int, classSeed: Char, classOffset: Int, classLength: Int, vararg parameterTypes: Class<*>): Method
		{
			var method = MethodCache.methods.get(id)
			if (method == null)
			{
				method = (MethodCache.loadClass(classSeed, classOffset, classLength) as Class<*>).getMethod("", *parameterTypes)
				MethodCache.methods.put(id, method)
			}
			return method as Method
		}
	}
}
