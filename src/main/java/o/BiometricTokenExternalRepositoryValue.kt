/*
 * Wraps a string whose equality and hash depend only on that string, while toString places it
 * between two strings decoded at call time. decryptChars passes each input char through a
 * reflectively loaded helper, XORs the result with a fixed mask, and then narrows each value to a
 * char. Reflected methods are looked up once and cached by integer id. The companion counters are
 * shared by all instances.
 */
package o

import java.lang.reflect.Method

class BiometricTokenExternalRepositoryValue(private val text: String) {
	companion object {
		// Counters updated on every call
		private var decodeTick = 0
		private var decodeTock = 1
		private var tick = 0
		private var tock = 1
		/**
		 * This key is XORed with a second constant to form the mask applied to every helper
		 * result.
		 */
		private val decodeKey = 7946753998776775149L

		// Decodes the given characters through reflectively loaded helpers and stores the string in os[0]
		private fun decryptChars(cs: CharArray, read: Int, os: Array<kotlin.Any?>) {
			// dg carries the caller's read value and the write index that the reflected helpers
			// share.
			val dg: DecodeState = DecodeState()
			dg.read = read
			val ls: LongArray = LongArray(cs.size)
			dg.write = 0
			decodeTock = (decodeTick + 119) % 128
			// This phase fills ls and exits only when dg.write reaches cs.size; nothing here
			// increments dg.write, so advancing it falls to the second helper call.
			while (true) {
				val bl: Int = if (dg.write < cs.size) 1 else 0
				when (bl) {
					1 -> {
						try {
							val index: Int = dg.write
							val c: Char = cs[dg.write]
							val os1: Array<kotlin.Any?> = arrayOfNulls<kotlin.Any?>(3)
							os1[2] = dg
							os1[1] = dg
							os1[0] = c.code
							// Lookups are cached under this id, so loadClass and getMethod run
							// only on first use.
							var method: Any? = ReflectionLoader.methodCache.get(1402162071)
							if (method == null) {
								method = (ReflectionLoader.loadClass('\ue275', 3643, 40) as Class<*>).getMethod("", Integer.TYPE, Any::class.java, Any::class.java)
								ReflectionLoader.methodCache.put(1402162071, method)
							}
							ls[index] = (method as Method).invoke(null, *os1) as Long xor (decodeKey xor -0x11e10fedc38ae632L)
							val os2 = arrayOfNulls<Any?>(2)
							os2[1] = dg
							os2[0] = dg
							var method2: Any? = ReflectionLoader.methodCache.get(-1754542114)
							if (method2 == null) {
								method2 = (ReflectionLoader.loadClass('\u951e', 3067, 54) as Class<*>).getMethod("", Any::class.java, Any::class.java)
								ReflectionLoader.methodCache.put(-1754542114, method2)
							}
							(method2 as Method).invoke(null, *os2)
							continue
						} catch (th: Throwable) {
							// Reflection wraps exceptions thrown by the helper, so the underlying
							// cause is rethrown when there is one.
							throw th.cause ?: th
						}
					}

					else -> {
						val cs2 = CharArray(ls.size)
						dg.write = 0
						while (true) {
							val bl2: Int = if (dg.write < cs.size) 0 else 1
							when (bl2) {
								1 -> {
									os[0] = String(cs2)
									return
								}
							}
							decodeTick = (decodeTock + 49) % 128
							// toInt then toChar keeps only the low 16 bits; for example, 0x10041
							// becomes 65601, then 'A' (0x0041).
							cs2[dg.write] = ls[dg.write].toInt().toChar()
							try {
								val os3 = arrayOfNulls<Any?>(2)
								os3[1] = dg
								os3[0] = dg
								var method3: Any? = ReflectionLoader.methodCache.get(-1754542114)
								if (method3 == null) {
									method3 = (ReflectionLoader.loadClass('\u951e', 3067, 54) as Class<*>).getMethod("", Any::class.java, Any::class.java)
									ReflectionLoader.methodCache.put(-1754542114, method3)
								}
								(method3 as Method).invoke(null, *os3)
							} catch (th: Throwable) {
								throw th.cause ?: th
							}
						}
					}

				}
			}
		}
	}

	/**
	 * Builds the first decoded string, then text, then the decoded form of one encoded char,
	 * interning both decoded strings.
	 */
	override fun toString(): String {
		val value: String = text
		val os = arrayOfNulls<Any?>(1)
		decryptChars(charArrayOf(), 62383, os)
		val str = (os[0] as String).intern()
		val sb = StringBuilder(str)
		sb.append(value)
		val cs = charArrayOf('\u280a')
		val os2 = arrayOfNulls<Any?>(1)
		decryptChars(cs, 57251, os2)
		sb.append((os2[0] as String).intern())
		val csq: CharSequence = sb
		val h: String = csq.toString()
		val toStringVar = h
		tock = (tick + 53) % 128
		return toStringVar
	}
	/**
	 * The hash depends only on text, which keeps it consistent with equals.
	 */
	override fun hashCode(): Int {
		tick = (tock + 15) % 128
		val intValue = text.hashCode()
		tick = (tock + 83) % 128
		return intValue
	}
	override fun equals(that: Any?): Boolean {
		var result = 1
		// 80 marks the identical-reference case, which skips every check and leaves result at 1,
		// so equals returns true.
		when (if (this === that) 80 else 71) {
			71 -> {
				if (that !is BiometricTokenExternalRepositoryValue) {
					tick = (tock + 5) % 128
					result = 0
				} else if (text != that.text) {
					tick = (tock + 95) % 128
					val step = tock + 105
					tick = step % 128
					if (step % 2 == 0) {
						result = 0
					}
					when (result) {
						0 -> result = 0
						else -> {
							val none: Any? = null
							none!!.hashCode()
							result = 0
						}
					}
				}
			}
			else -> {}
		}
		return result != 0
	}
	/**
	 * Returns the wrapped string unchanged; only the counters are updated.
	 */
	fun getText(): String {
		tick = (tock + 45) % 128
		val text2 = text
		tock = (tick + 47) % 128
		return text2
	}
}
