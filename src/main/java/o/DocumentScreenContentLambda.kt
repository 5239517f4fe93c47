/*
 * Wraps a DocumentScreen as a composable lambda over a content scope, a composer and change flags.
 * invoke forwards to content, which skips when nothing changed. Otherwise it renders
 * DocumentScreenContent from the screen's state with default content style, inside trace events
 * while a trace is recording. The companion's decodeString makes the trace label by mixing char
 * pairs through reflectively found methods, and decodeBytes builds the name used to look up the
 * cursor-advancing method.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

internal class DocumentScreenContentLambda(
	private val callback: DocumentScreen,
) : (ContentScope, Composer, Int) -> Unit  {
	
	override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
		
		content(scope, composer, changed)

	}

	fun content(scope: ContentScope, composer: Composer, changed: Int) {
		// Nothing changed and the composer may skip: jump over this group
		if ((changed and 0x51) == 16 && composer.skipping) {
			composer.skipToGroupEnd()
			return
		}
		if (isTraceInProgress()) {
			// The label is decoded only while a trace is recording, so ordinary compositions do no
			// decoding.
			val charArray: CharArray = charArrayOf()
			val objectArray = arrayOfNulls<Any>(1)
			decodeString(
			    charArray,
			    151,
			    objectArray
			)
			val str: String = (objectArray.get(0) as String).intern()
			traceEventStart(
			    1476440580,
			    changed,
			    -1,
			    str
			)
		}
		DocumentScreenContent.render(
		    callback.state(),
			null,
		    ContentStyle.defaults.create(),
		    composer,
		    384,
		    2,
		)
		// Checked again rather than remembered, so an end event is sent only if tracing is in
		// progress at this point.
		if (isTraceInProgress()) {
			traceEventEnd()
		}
	}

	companion object {
		/**
		 * Read only by decodeBytes when count is above 0. With count 0 the loop returns after
		 * writing one byte, before any read.
		 */
		private val encodedBytes = byteArrayOf()
		private var keyA: Char = '\u7c2a'
		private var keyB: Char = '\ud6c1'
		private var keyC: Char = '\u9a35'
		private var keyD: Char = '\u75fd'

		// Decodes the input two chars at a time through 16 reflective mixing rounds;
		// the cursor is advanced by a reflectively looked-up method.
		private fun decodeString(
			input: CharArray,
			length: Int,
			output: Array<Any?>,
		) {
			// The input must have even length, because each pass reads the char at cursor.index
			// and the one after it.
			val cursor = DecodeCursor()
			val result = CharArray(input.size)
			cursor.index = 0
			val pair = CharArray(2)
			while (cursor.index < input.size) {
				pair[0] = input[cursor.index]
				pair[1] = input[cursor.index + 1]
				// Starts at 58224 and drops by 40503 after each of the 16 rounds, so round 1 uses
				// 17721.
				var sum = 58224
				for (round in 0..15) {
					val second: Char = pair[1]
					// Each round replaces pair[1] with a value computed from its old value, the
					// mixed and shifted forms of pair[0], and keyD. It then updates pair[0] the
					// same way from the new pair[1] and keyB.
					val mixedA: Int = (pair[0].code + sum) xor
						((pair[0].code shl 4) + (keyC.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
					val shiftedA: Int = pair[0].code ushr 5
					pair[1] = try {
						val args = arrayOf<Any?>(second.code, mixedA, shiftedA, keyD.code)
						// Both halves use the method cached under 1430812162, so its class is
						// loaded and looked up only once.
						var target = ReflectCache.methods.get(1430812162)
						if (target == null) {
							target = (ReflectCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
							    "",
							    Integer.TYPE,
							    Integer.TYPE,
							    Integer.TYPE,
							    Integer.TYPE,
							)
							ReflectCache.methods.put(1430812162, target)
						}
						(target as Method).invoke(null, *args) as Char
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
					val first: Char = pair[0]
					val mixedB: Int = (pair[1].code + sum) xor
						((pair[1].code shl 4) + (keyA.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
					val shiftedB: Int = pair[1].code ushr 5
					pair[0] = try {
						val args = arrayOf<Any?>(first.code, mixedB, shiftedB, keyB.code)
						var target = ReflectCache.methods.get(1430812162)
						if (target == null) {
							target = (ReflectCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
							    "",
							    Integer.TYPE,
							    Integer.TYPE,
							    Integer.TYPE,
							    Integer.TYPE,
							)
							ReflectCache.methods.put(1430812162, target)
						}
						(target as Method).invoke(null, *args) as Char
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
					sum -= 40503
				}
				// Both chars are written back at the positions they were read from before the
				// cursor moves on.
				result[cursor.index] = pair[0]
				result[cursor.index + 1] = pair[1]
				try {
					val args = arrayOf<Any?>(cursor, cursor)
					// The advancing method's name comes from decodeBytes and is resolved only on
					// the first miss, then kept under -1313859182.
					var target = ReflectCache.methods.get(-1313859182)
					if (target == null) {
						val clazz: Class<*> = ReflectCache.loadClass('\u0000', 456, 37) as Class<*>
						val nameOut = arrayOfNulls<Any>(1)
						decodeBytes(0, 0, -1, nameOut)
						target = clazz.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
						ReflectCache.methods.put(-1313859182, target)
					}
					(target as Method).invoke(null, *args)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
			}
			// length must not exceed input.size, since the String constructor throws when the
			// range runs past the array.
			output[0] = String(result, 0, length)
		}

		// Builds a byte string from a seed, adding running values taken from encodedBytes
		private fun decodeBytes(count: Short, seed: Int, offset: Byte, output: Array<Any?>) {
			// Produces count * 3 + 1 bytes, read as ISO-8859-1 so each byte maps to one char. The
			// first byte is seed * 2 + 72, and each later byte adds the encodedBytes entry at a
			// position that starts past offset + 4 and moves up by one per byte.
			var position = offset + 4
			var value = seed * 2 + 72
			val source = encodedBytes
			var index = -1
			val size = count * 3 + 1
			val bytes = ByteArray(size)
			val last = size - 1
			while (true) {
				index++
				position++
				bytes[index] = value.toByte()
				if (index == last) {
					output[0] = String(bytes, Charsets.ISO_8859_1)
					return
				}
				value += source[position]
			}
		}
	}
}
