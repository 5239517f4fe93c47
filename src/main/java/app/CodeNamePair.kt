/*
 * Holds a fixed code and name pair, with equality, hashing and a text form built from both fields.
 * Every accessor and override moves the companion counters stateA and stateB by a constant, modulo
 * 128. The parity of that value then picks a branch, so results depend on how many calls came
 * before, across all instances. toString builds its separators with decodeString, which turns
 * character arrays into strings through two methods looked up by reflection and cached in
 * ReflectionCache.
 */
package app

import java.lang.reflect.Method

class CodeNamePair(private val code: String, private val name: String) {

	/**
	 * Always returns the stored name; the counter updates around it change only shared state.
	 */
	fun getName(): String {
		val next = stateB + 103
		stateA = next % 128
		val str = this.name

		val step = stateB + 99
		stateA = step % 128
		return str
	}

	/**
	 * Whether this returns or throws depends on the parity of stateA + 1: with stateA at 0, step
	 * is 1, which is odd, so the code is returned.
	 */
	fun getCode(): String {
		val next = stateA + 103
		stateB = next % 128
		val str = this.code

		val step = stateA + 1
		stateB = step % 128
		if (step % 2 == 0) {
			throw NullPointerException()
		}
		return str
	}

	/**
	 * Appends, in order, the first separator, the code, the second separator, the name and the
	 * third separator; each separator comes from decodeString and is interned.
	 */
	public open override fun toString(): String {
		val str = this.code
		val str2 = this.name
		val objArr = arrayOfNulls<Any>(1)
		decodeString(charArrayOf(), 15161, objArr)
		val obj = objArr.get(0)
		val str3 = (obj as String).intern()
		val sb = StringBuilder(str3,)
		val append = sb.append(str)
		val objArr2 = arrayOfNulls<Any>(1)
		decodeString(charArrayOf(), 52529, objArr2)
		var obj2 = objArr2.get(0)
		val str4 = (obj2 as String).intern()
		val sb2 = append.append(str4)
		val append2 = sb2.append(str2)
		val objArr3 = arrayOfNulls<Any>(1)
		decodeString(charArrayOf('\udcfd'), 19319, objArr3)
		obj2 = objArr3.get(0)
		val str5 = (obj2 as String).intern()
		val sb3 = append2.append(str5)
		val string = sb3.toString()
		val step = stateB + 119
		stateA = step % 128
		if (step % 2 != 0) {
			throw NullPointerException()
		}
		return string
	}

	/**
	 * With stateB at 1, next is 124, which is even, so the usual code hash times 31 plus name hash
	 * is used; an odd next selects the shift-based mix instead.
	 */
	public open override fun hashCode(): Int {
		val next = stateB + 123
		stateA = next % 128
		val hashCode: Int
		if (next % 2 != 0) {
			hashCode = this.code.hashCode().shl(23).ushr(this.name.hashCode(),)
		} else {
			hashCode = this.code.hashCode().times(31,) + this.name.hashCode()
		}

		val step = stateA + 21
		stateB = step % 128
		if (step % 2 == 0) {
			throw ArithmeticException("/ by zero")
		}
		return hashCode
	}

	/**
	 * The same instance gives true and a non-CodeNamePair gives false; after a field mismatch, z
	 * becomes false only when that branch's step is odd.
	 */
	public open override fun equals(another: Any?): Boolean {
		var z = true
		val next = stateA + 99
		stateB = next % 128
		if (next % 2 == 0) {
			throw NullPointerException()
		}
		if (this === another) {
			return z
		}
		if (another !is CodeNamePair) {
			val step = stateB + 1
			stateA = step % 128
			z = false
		} else {
			val other = another
			if (code != other.code) {
				val step = stateA + 115
				stateB = step % 128
				if (step % 2 != 0) {
					z = false
				}
			} else if (name != other.name) {
				val step = stateA + 57
				stateB = step % 128
				if (step % 2 != 0) {
					z = false
				}
			}
		}

		return z
	}

	internal companion object {
		// Parity counters updated by every accessor; they select the branches above.
		private var cursorA: Int = 0
		private var cursorB: Int = 1
		private var stateA: Int = 0
		private var stateB: Int = 1
		/**
		 * XORed with a fixed constant to form the mask that decodeString applies to every decoded
		 * value.
		 */
		private var key: Long = -3740243398500170470L

		// Decodes the given characters with reflectively resolved helpers and stores the string in result[0].
		private fun decodeString(chars: CharArray, seed: Int, result: Array<Any?>) {
			// The cursor carries the seed and position into the reflective helpers; only those
			// helper calls change position inside the loops.
			val cursor = DecodeCursor()
			cursor.seed = seed
			val values = LongArray(chars.size)
			cursor.position = 0
			while ((cursor.position < chars.size)) {
				val step = cursorA + 111
				cursorB = (step % 128)
				val index = cursor.position
				val c = chars[cursor.position]
				val value: Long
				try {
					// Each lookup is cached under a fixed key, so resolveClass and getMethod run
					// only on the first miss.
					var method = ReflectionCache.methodCache.get(1402162071) as Method?
					if (method == null) {
						method = (ReflectionCache.resolveClass('\ue275', 3643, 40) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
						ReflectionCache.methodCache.put(1402162071, method)
					}
					value = method.invoke(null, c.code, cursor, cursor) as Long
				} catch (e: Throwable) {
					// Method.invoke wraps thrown exceptions, so the cause is rethrown so that
					// callers see the helper's own exception.
					throw e.cause ?: e
				}
				// Every raw value is XORed with key XOR the fixed mask before it is stored at its
				// original index.
				values.set(index, value xor (key xor 0xee1ef0123c7519ceuL.toLong()))
				try {
					var method = ReflectionCache.methodCache.get(-1754542114) as Method?
					if (method == null) {
						method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>).getMethod("", Any::class.java, Any::class.java)
						ReflectionCache.methodCache.put(-1754542114, method)
					}
					method.invoke(null, cursor, cursor)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
			}

			// The second pass narrows each long to a char, which keeps only the low 16 bits.
			val cArr = CharArray(values.size)
			cursor.position = 0
			while ((cursor.position < chars.size)) {
				val step = cursorB + 47
				cursorA = (step % 128)
				cArr.set(cursor.position, values.get(cursor.position).toInt().toChar())
				try {
					var method = ReflectionCache.methodCache.get(-1754542114) as Method?
					if (method == null) {
						method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>).getMethod("", Any::class.java, Any::class.java)
						ReflectionCache.methodCache.put(-1754542114, method)
					}
					method.invoke(null, cursor, cursor)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
			}

			// The string is handed back through the one-element array, which callers read and cast
			// to String.
			result.set(0, cArr.concatToString(0,))
		}
	}
}
