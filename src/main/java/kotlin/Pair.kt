/*
 * Holds two values in a serializable data class with its own toString, hashCode and equals.
 * toString gets its prefix and separator text at run time from decodeString, which rewrites each
 * char through methods found by reflection and cached.
 */
package kotlin

import java.io.Serializable
import java.lang.reflect.Method

import o.MRTDData
import support.ReflectionCache

data class Pair<out A, out B>(
	val first: A,
	val second: B
) : Serializable {

	override fun toString(): String {
		val prefix = decodeString(charArrayOf('\u77d1', '\u77f9', '\ub69b', '\u572e', '\u452a'), 1).intern()
		val builder = StringBuilder(prefix).append(first)
		val separator = decodeString(charArrayOf('\ubd12', '\ubd3e', '\ub476', '\ua93f', '\u445b', '\u9e87'), 1).intern()
		return builder.append(separator).append(second).append(')').toString()
	}

	override fun hashCode(): Int{
		// Null components hash as 0; for example, hashes 2 and 5 give 2*31+5 = 67.
		val firstHashCode = if (first != null) first.hashCode() else 0
		val secondHashCode = if (second != null) second.hashCode() else 0
		return firstHashCode * 31 + secondHashCode
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is Pair<*, *>) return false
		return first == other.first && second == other.second
	}

	companion object {
		private val decodeKey = -8578318720670456087L

		// Decodes an encoded char array with helper methods loaded by reflection.
		private fun decodeString(chars: CharArray, count: Int): String {
			val state = MRTDData()
			// Decoding starts at position 4 and the returned string skips the first four chars,
			// which serve only as mixing input.
			val work = MRTDData.prepareChars(decodeKey xor 0xc2633718d77256e4UL.toLong(), chars, count)
			state.position = 4
			while (state.position < work.size) {
				state.shiftedPosition = state.position - 4
				val index = state.position
				// Each char is combined with one of the first four chars, picked by position
				// modulo 4, before the reflected call.
				val mixed = (work[state.position].code xor work[state.position % 4].code).toLong()
				val shifted = state.shiftedPosition.toLong()
				val key = decodeKey
				val decoded: Char
				try {
					// The Method is cached under a fixed integer id, so later iterations skip the
					// reflective lookup.
					var charMethod = ReflectionCache.methodCache.get(-1783642377)
					if (charMethod == null) {
						charMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
							.getMethod("u", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
						ReflectionCache.methodCache.put(-1783642377, charMethod)
					}
					decoded = (charMethod as Method).invoke(null, mixed, shifted, key) as Char
				} catch (e: Throwable) {
					// Reflection wraps the thrown exception, so the underlying cause is rethrown
					// when there is one.
					val cause = e.cause
					if (cause != null) throw cause
					throw e
				}
				work[index] = decoded
				try {
					var stepMethod = ReflectionCache.methodCache.get(-551961777)
					if (stepMethod == null) {
						stepMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
							.getMethod("w", Any::class.java, Any::class.java)
						ReflectionCache.methodCache.put(-551961777, stepMethod)
					}
					(stepMethod as Method).invoke(null, state, state)
				} catch (e: Throwable) {
					val cause = e.cause
					if (cause != null) throw cause
					throw e
				}
			}
			return String(work, 4, work.size - 4)
		}
	}
}
