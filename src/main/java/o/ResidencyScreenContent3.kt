/*
 * Renders the residency selection field of the residency screen as a three-argument composable
 * lambda whose invoke casts its arguments and hands them to Content. Content reads the screen's
 * view model, marks the field Filled when the current residency text is non-empty and Empty
 * otherwise, and brackets the render with trace events when tracing is on. The trace label comes
 * from decodeString, which builds a string from charTable, and method names for its reflective
 * calls come from decodeBytes over stringTable. The companion holds the shared counters that every
 * path updates modulo 128.
 */
package o

import domain.FieldState

import shared.IndexHolder

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Wraps a ResidencyScreen so the lambda can reach its view model; the arity of 3 matches the
 * composer-style call of item, composer and flags.
 */
internal class ResidencyScreenContent3(
	private val screen: ResidencyScreen,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

	/**
	 * Expects an EmptyAction, a Composer and a Number in that order; any other types fail the
	 * casts with ClassCastException.
	 */
	override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
		// Counter-driven branching; the odd branch throws after the call.
		val i = readCounter + 117
		// With readCounter at 1, i is 118, which is even, so the else branch runs.
		sequenceCounter = i % 128
		val unit: Unit
		if (i % 2 != 0) {
			Content(o1 as EmptyAction, o2 as Composer, (o3 as Number).toInt())
			unit = Unit
			(null as Array<Any?>?)!!.size
		} else {
			Content(o1 as EmptyAction, o2 as Composer, (o3 as Number).toInt())
			unit = Unit
		}
		return unit
	}

	fun Content(lambdap: EmptyAction, composer: Composer, i: Int) {
		// The flag mask keeps bits 1, 16 and 64, and skipping is possible only when exactly bit 16
		// is set. For example, i = 16 qualifies, while i = 17 does not.
		if ((i and 81) == 16) {
			if (composer.skipping) {
				composer.skipToGroupEnd()
				return
			}
		}
		// Opens a trace section keyed by a fixed id and the incoming flags; it is closed by the
		// traceEventEnd below only when tracing is still on.
		if (isTraceInProgress()) {
			val i1 = readCounter + 113
			sequenceCounter = i1 % 128
			val os = arrayOfNulls<Any>(1)
			`decodeString`(false, byteArrayOf(), intArrayOf(), os)
			traceEventStart(1557553192, i, -1, (os[0] as String).intern())
			val i2 = readCounter + 17
			sequenceCounter = i2 % 128
		}
		// Looks up the view model through ScreenAccessors, keyed by the screen and its identity
		// hash code, then narrows it to ResidencyViewModel.
		val viewModel = ScreenAccessors.getViewModel(arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as ViewModelHandle as ResidencyViewModel
		// Reads the current ResidencyUiState at composition time, and any non-empty residency text
		// counts. For example, an empty string gives false.
		val isOnlyOneDocAvailable = (((ResidencyViewModel.stateOf(arrayOf<Any?>(viewModel), -299837297, 299837297, System.identityHashCode(viewModel)) as StateSource).current() as ResidencyUiState).residency() as CharSequence).length > 0
		val fieldState = if (isOnlyOneDocAvailable) FieldState.Filled else FieldState.Empty
		// The label comes from a string resource resolved with the same composer, and the click
		// action is a shared singleton instance.
		SelectionField.render(
			Texts.resolve(ro.fenbeto.pay.R.string.onboarding_select_residency_label, composer, 0),
			null,
			fieldState,
			ResidencyScreenContent3EmptyAction.instance as Function0<Unit>, composer, 3072, 2,
		)
		if (isTraceInProgress()) {
			val i1 = readCounter + 91
			sequenceCounter = i1 % 128
			if (i1 % 2 != 0) {
				traceEventEnd()
				val i2 = 81 / 0
			} else {
				traceEventEnd()
			}
		}
	}

	/**
	 * These counters are shared by all instances and updated on each call without locking, so
	 * their values depend on call order across threads.
	 */
	companion object {
		private val stringTable = byteArrayOf()
		private val stringSeed = 228
		private var callCounter = 0
		private var nextCallCounter = 1
		private var sequenceCounter = 0
		private var readCounter = 1
		private var charTable: CharArray? = charArrayOf()
	}

	// Decodes a string from charTable using the offsets in iss; the result goes to os[0].
	private fun `decodeString`(
		z: Boolean,
		bs: ByteArray?,
		iss: IntArray,
		os: Array<Any?>,
	) {
		// The single cursor object is reused as the loop index for both the per-char pass and the
		// later reversal and shift loops.
		val cursor = IndexHolder()
		// iss holds, in order, the start offset into the table, the length, the shift amount and
		// the rotation count.
		val i = iss[0]
		val i1 = iss[1]
		val i2 = iss[2]
		val i3 = iss[3]
		var cs: CharArray? = charTable
		if (cs != null) {
			val i4 = callCounter + 71
			nextCallCounter = i4 % 128
			val length = cs.size
			val mapped = CharArray(length)
			var i5 = if (i4 % 2 == 0) 1 else 0
			while (i5 < length) {
				val c = cs[i5]
				val charValue = try {
					val args = arrayOf<Any?>(c.code)
					// Each reflective method is resolved once, stored in ReflectionCache.methods
					// under a fixed integer key, and reused on later calls.
					var method = ReflectionCache.methods.get(26989468)
					if (method == null) {
						val type = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
						val b: Byte = 0
						val b1: Byte = b
						val nameOut = arrayOfNulls<Any>(1)
						`decodeBytes`(b, b1.toShort(), b1.toInt(), nameOut)
						method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
						ReflectionCache.methods.put(26989468, method)
					}
					(method as Method).invoke(null, *args) as Char
				} catch (e: Throwable) {
					// Reflection wraps failures, so the underlying cause is rethrown to keep the
					// original exception type.
					throw e.cause ?: e
				}
				mapped[i5] = charValue
				i5++
			}
			cs = mapped
		}
		val cs1 = CharArray(i1)
		System.arraycopy(cs, i, cs1, 0, i1)
		val cs2: CharArray
		if (bs != null) {
			val i4 = callCounter + 1
			nextCallCounter = i4 % 128
			cs2 = CharArray(i1)
			var c = '\u0000'
			cursor.index = if (i4 % 2 == 0) 1 else 0
			while (cursor.index < i1) {
				// A flag of 1 in bs picks one of two mapping methods. Both receive the current
				// char and the previous output char, so each output depends on the one before it.
				if (bs[cursor.index].toInt() == 1) {
					val index = cursor.index
					val current = cs1[cursor.index]
					val charValue = try {
						val args = arrayOfNulls<Any>(2)
						args[1] = c.code
						args[0] = current.code
						var method = ReflectionCache.methods.get(1317125068)
						if (method == null) {
							val type = ReflectionCache.resolveClass('\u0000', 1962, 56) as Class<*>
							val b = stringTable.size.toByte()
							val nameOut = arrayOfNulls<Any>(1)
							`decodeBytes`(0, b.toShort(), (b - 4).toByte().toInt(), nameOut)
							method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
							ReflectionCache.methods.put(1317125068, method)
						}
						(method as Method).invoke(null, *args) as Char
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
					cs2[index] = charValue
				} else {
					val index = cursor.index
					val current = cs1[cursor.index]
					val charValue = try {
						val args = arrayOfNulls<Any>(2)
						args[1] = c.code
						args[0] = current.code
						var method = ReflectionCache.methods.get(253592377)
						if (method == null) {
							val type = ReflectionCache.resolveClass('\ufcc6', 1160, 42) as Class<*>
							val b: Byte = 0
							val b1 = (b + 3).toByte()
							val nameOut = arrayOfNulls<Any>(1)
							`decodeBytes`(b, b1.toShort(), (b1 - 3).toByte().toInt(), nameOut)
							method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
							ReflectionCache.methods.put(253592377, method)
						}
						(method as Method).invoke(null, *args) as Char
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
					cs2[index] = charValue
				}
				// Feeds the just-produced char into the next iteration as the chaining value.
				c = cs2[cursor.index]
				// The loop has no other increment, so its progress depends on this call changing
				// cursor.index.
				try {
					val args = arrayOfNulls<Any>(2)
					args[1] = cursor
					args[0] = cursor
					var method = ReflectionCache.methods.get(-1571968791)
					if (method == null) {
						method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
							.getMethod("", Any::class.java, Any::class.java)
						ReflectionCache.methods.put(-1571968791, method)
					}
					(method as Method).invoke(null, *args)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
			}
		} else {
			cs2 = cs1
		}
		// Rotates left by i3. For example, with length 5 and i3 = 2, "abcde" becomes "cdeab".
		if (i3 > 0) {
			val i4 = nextCallCounter + 17
			callCounter = i4 % 128
			val cs3 = CharArray(i1)
			System.arraycopy(cs2, 0, cs3, 0, i1)
			System.arraycopy(cs3, 0, cs2, i1 - i3, i3)
			System.arraycopy(cs3, i3, cs2, 0, i1 - i3)
		}
		val cs3: CharArray
		// When z is true, the chars are reversed. For example, "cdeab" becomes "baedc".
		if (z) {
			cs3 = CharArray(i1)
			cursor.index = 0
			while (cursor.index < i1) {
				cs3[cursor.index] = cs2[i1 - cursor.index - 1]
				cursor.index++
				val i4 = callCounter + 31
				nextCallCounter = i4 % 128
			}
		} else {
			cs3 = cs2
		}
		// Subtracts iss[2] from every char code. For example, a shift of 3 turns code 70 into 67.
		if (i2 > 0) {
			val i4 = callCounter + 107
			nextCallCounter = i4 % 128
			cursor.index = 0
			while (cursor.index < i1) {
				cs3[cursor.index] = (cs3[cursor.index].code - iss[2]).toChar()
				cursor.index++
			}
		}
		val s = String(cs3)
		val i4 = nextCallCounter + 29
		callCounter = i4 % 128
		if (i4 % 2 != 0) {
			(null as Any?)!!.hashCode()
			os[0] = s
		} else {
			os[0] = s
		}
	}

	// Builds a string from running sums over stringTable; the result goes to os[0].
	private fun `decodeBytes`(
		b: Byte,
		s: Short,
		i: Int,
		os: Array<Any?>,
	) {
		val bs: ByteArray? = stringTable
		// The output length is 1 - 3i, so i must be zero or negative. For example, i = -2 gives 7
		// bytes.
		val length = 1 - i * 3
		var i2 = 3 - b * 4
		// The first output byte is 111 - s, and each later byte adds the next stringTable entry
		// starting at index 4 - 4b.
		var i3 = 111 - s
		var i4 = -1
		val bs2 = ByteArray(length)
		if (bs == null) {
			// With no table, the starting value is instead derived from the length and the index.
			i3 = length - 1 + i2
		}
		do {
			bs2[++i4] = i3.toByte()
			if (i4 == length - 1) break
			i2++
			i3 += bs!![i2].toInt()
		} while (true)
		// Each byte becomes the char with the same low eight bits.
		os[0] = String(CharArray(bs2.size) { (bs2[it].toInt() and 0xff).toChar() })
	}

}
