/*
 * Renders the county picker's top bar in Compose. invoke unpacks the Composer and the change mask,
 * then calls Content. Content resolves the search hint, remembers two callbacks built around the
 * read handler and passes them to SearchTopBar.render. The companion holds counters that are
 * advanced modulo 128, key chars, and a reflective routine that turns char arrays into strings for
 * the trace label. decodeString and decodeName share ReflectionCache.methodCache, so each
 * reflected method is looked up on first use and then taken from the cache.
 */
package app

import o.Texts
import o.SearchTopBar
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

/**
 * Conținut pentru selecția județului.
 */
internal class CountyPickerContent(
    private val read: (ReadEvent) -> Unit
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Casts p1 to Composer and p2 to a Number whose int value is the change mask, then returns
     * Unit; with statePos at its initial 1, counter is 56, which is even, so the second branch
     * runs.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        val counter = statePos + 55
        stateNext = counter % 128
        val unit: Unit
        if (counter % 2 != 0) {
            Content(p1 as Composer, (p2 as Number).toInt())
            unit = Unit
            (null as Any?)!!.hashCode()
        } else {
            Content(p1 as Composer, (p2 as Number).toInt())
            unit = Unit
        }
        // Writes statePos back from stateNext, so the two counters feed each other across calls
        // and always stay in 0..127.
        val next = stateNext + 89
        statePos = next % 128
        return unit
    }

    /**
     * The read handler is the only input, and both callbacks are rebuilt only when that instance
     * changes.
     */
    fun Content(composer: Composer, changed: Int) {
        val counter = statePos + 9
        stateNext = counter % 128
        // When the mask ANDed with 0xb equals 2 and the composer reports skipping, the whole body
        // is skipped and the earlier output stays in place.
        if ((changed and 0xb) == 2) {
            if (composer.skipping) {
                val skipCounter = statePos + 19
                stateNext = skipCounter % 128
                composer.skipToGroupEnd()
                return
            }
        }
        // This trace start is matched by traceEventEnd at the end, and both sit under the same
        // isTraceInProgress check.
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 186, traceName)
            traceEventStart(1468873641, changed, -1, (traceName[0] as String).intern())
        }
        val searchHint = Texts.resolve(R.string.onboarding_it_issue_search_hint_county, composer, 0)

        // Each remember block sits in its own replaceable group with a distinct key, so the two
        // slots never swap. The cached value is replaced only when read changed or the slot is
        // still Composer.Empty.
        composer.startReplaceableGroup(469140166)
        val readChanged = composer.changedInstance(read)
        val readCallback = read
        var navigationValue = composer.rememberedValue()
        if (readChanged || navigationValue === Composer.Empty) {
            val action = ReadAction(readCallback) as Function0<Unit>
            composer.updateRememberedValue(action)
            navigationValue = action
        }
        val navigationOnClick = navigationValue as Function0<Unit>
        composer.endReplaceableGroup()

        // Same pattern for the query callback, which receives the search text as a String.
        composer.startReplaceableGroup(469140356)
        val queryReadChanged = composer.changedInstance(read)
        val queryReadCallback = read
        var queryValue = composer.rememberedValue()
        if (queryReadChanged || queryValue === Composer.Empty) {
            val action = QueryAction(queryReadCallback) as Function1<String, Unit>
            composer.updateRememberedValue(action)
            val queryCounter = statePos + 87
            stateNext = queryCounter % 128
            queryValue = action
        }
        val onSearchQueryChanged = queryValue as Function1<String, Unit>
        composer.endReplaceableGroup()

        // Because both callbacks are remembered, recomposition hands the bar the same callback
        // objects unless read changed.
        SearchTopBar.render(
            R.string.onboarding_it_issue_branch_county,
            0.0f,
            navigationOnClick,
            null,
            R.drawable.ic_close,
            null,
            false,
            0,
            searchHint,
            onSearchQueryChanged,
            composer,
            0,
            234
        )
        if (isTraceInProgress()) {
            val endCounter = stateNext + 93
            statePos = endCounter % 128
            traceEventEnd()
        }
    }

	companion object {
		private val encodedData: ByteArray = byteArrayOf()
		private val keySeed: Int = 225
		/**
		 * tokenPosition and tokenStep are advanced only inside decodeString, each kept in 0..127.
		 */
		private var tokenPosition: Int = 1
		private var tokenStep: Int = 0
		private var stateNext: Int = 0
		private var statePos: Int = 1
		/**
		 * Used in pairs by decodeString: keyA and keyB in the first update of a round, keyC and
		 * keyD in the second.
		 */
		private val keyA: Char = '\u1dbd'
		private val keyB: Char = '\u6877'
		private val keyC: Char = '\u2aa7'
		private val keyD: Char = '\u7da5'

		// Decodifică un șir ascuns, perechi de caractere pe rând, prin metode obținute prin reflecție.
		private fun decodeString(input: CharArray, length: Int, output: Array<Any?>) {
			// Input is read two chars at a time, so its length must be even, and length must not
			// exceed the input size or the final String call throws.
			try {
				val cursor = DecodeCursor()
				val decoded = CharArray(input.size)
				cursor.position = 0
				val chunk = CharArray(2)
				while (cursor.position < input.size) {
					chunk[0] = input[cursor.position]
					chunk[1] = input[cursor.position + 1]
					var item = 58224
					var iterator = 0
					tokenPosition = (tokenStep + 75) % 128
					// Sixteen rounds per pair: chunk[1] is updated from chunk[0], then chunk[0]
					// from the new chunk[1]; item drops by 40503 per round, from 58224 to -589824
					// after the last.
					while (iterator < 16) {
						tokenStep = (tokenPosition + 111) % 128
						val convertedA = try {
							var result = ReflectionCache.methodCache[1430812162]
							if (result == null) {
								val clazz = ReflectionCache.loadClass('\u0011', 0, 8)
								result = (clazz as Class<*>).getMethod("", Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
								ReflectionCache.methodCache[1430812162] = result
							}
							(result as Method).invoke(null, chunk[1].code, (chunk[0].code + item) xor ((chunk[0].code shl 4) + (keyA.code.toLong() xor 0xbe1ed7534af03308UL.toLong()).toInt().toChar().code), chunk[0].code ushr 5, keyB.code) as Char
						} catch (t: Throwable) {
							// Method.invoke wraps failures in InvocationTargetException, and
							// rethrowing the cause surfaces the original exception.
							throw t.cause ?: t
						}
						chunk[1] = convertedA
						val convertedB = try {
							var result = ReflectionCache.methodCache[1430812162]
							if (result == null) {
								val clazz = ReflectionCache.loadClass('\u0011', 0, 8)
								result = (clazz as Class<*>).getMethod("", Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
								ReflectionCache.methodCache[1430812162] = result
							}
							(result as Method).invoke(null, chunk[0].code, (chunk[1].code + item) xor ((chunk[1].code shl 4) + (keyC.code.toLong() xor 0xbe1ed7534af03308UL.toLong()).toInt().toChar().code), chunk[1].code ushr 5, keyD.code) as Char
						} catch (t: Throwable) {
							throw t.cause ?: t
						}
						chunk[0] = convertedB
						iterator++
						item -= 40503
					}
					decoded[cursor.position] = chunk[0]
					decoded[cursor.position + 1] = chunk[1]
					// Nothing else in the loop moves cursor.position, so the loop ends only if
					// this reflected call, given the cursor, advances it.
					try {
						var result = ReflectionCache.methodCache[-1313859182]
						if (result == null) {
							val clazz = ReflectionCache.loadClass('\u0000', 456, 37)
							val b: Byte = 0
							val b1: Byte = b
							val decodedString2 = arrayOfNulls<Any>(1)
							decodeName(b.toShort(), b1.toInt(), b1, decodedString2)
							result = (clazz as Class<*>).getMethod(decodedString2[0] as kotlin.String, Object::class.java, Object::class.java)
							ReflectionCache.methodCache[-1313859182] = result
						}
						(result as Method).invoke(null, cursor, cursor)
					} catch (t: Throwable) {
						throw t.cause ?: t
					}
				}
				// Only the first length chars become the result, which is handed back through
				// output[0].
				output[0] = String(decoded, 0, length)
			} catch (t: Throwable) {
				// rethrow throws t itself, so the original throwable propagates unchanged.
				throw rethrow(t)
			}
		}

		// Construiește numele unei metode din octeții codificați.
		private fun decodeName(start: Short, offset: Int, count: Byte, output: Array<Any?>) {
			// Builds 1 - 4*count bytes: the first is k, and each later byte is the previous one
			// minus data read from index 4 - 2*offset onward; with count 0 the loop returns before
			// reading data.
			var i = -1
			val data: ByteArray? = encodedData
			var j = 3 - offset * 2
			var k = 72 - (-start * 4)
			val size = 1 - count * 4
			val buffer = ByteArray(size)
			val end = size - 1
			if (data == null) { k = end + -j }
			while (true) {
				j++
				i++
				buffer[i] = k.toByte()
				if (i == end) {
					// Each byte maps to exactly one char under ISO_8859_1.
					output[0] = String(buffer, (kotlin.text.Charsets.ISO_8859_1))
					return
				}
				k += -data!![j]
			}
		}

		/**
		 * The return type only lets callers write throw rethrow(t); the function never returns.
		 */
		private fun rethrow(t: Throwable): RuntimeException {
			throw t
		}
	}
}
