/*
 * Renders one document page as a four-argument composable lambda. It draws a header, marked as
 * last when indexValue equals the list's last index, then draws the page picked by source.read()
 * together with fragment and flag. invoke casts its untyped arguments and hands them to content.
 * content skips drawing when the composer allows it, and wraps drawing in trace events, naming the
 * section with a string rebuilt by the companion helpers. Each helper looks up its Method in
 * ReflectionCache under a fixed key and stores it on a miss, so later calls reuse it.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * The header uses indexValue while the body uses source.read(), so the two can refer to different
 * pages.
 */
internal class WorkflowFragmentCompanionInvokePageContent(
    private val indexValue: Int,
    private val list: List<PoaDocumentPage>,
    private val source: ValueSource<Int>,
    private val fragment: PoaHostFragment,
    private val flag: Boolean
) : Lambda<Any>(4), QuadFunction {

    companion object {

        private val EMPTY_BYTES = byteArrayOf()
        private const val encodedLength = 70
        /**
         * Each counter is reassigned as a value modulo 128, which keeps it within 0..127.
         */
        private var decodeCounter = 0
        private var decodeCarry = 1
        private var invokeCounter = 0
        private var invokeCarry = 1

        private var decodeChars = charArrayOf()
        /**
         * Passed unchanged as the key to mixValue for every char of every string decodeLongs
         * rebuilds.
         */
        private var decodeLong = 3159424803472427142L

        // Rebuilds a string from the char table through reflectively loaded helpers.
        private fun decodeLongs(length: Int, mask: Char, offset: Int, out: Array<Any?>) {
            // Runs two passes: first each char at offset + index goes through lookupValue and then
            // mixValue, and then each long is narrowed to a char. For example, 0x10041 keeps its
            // low 16 bits and becomes 0x41. The index only moves through stepIndex, so the loops
            // end only if that helper advances it.
            val com = LongCipherState()
            val ls = LongArray(length)
            com.index = 0
            while (com.index < length) {
                val position = com.index
                val code = decodeChars[com.index + offset]
                val value = lookupValue(code.code)
                ls[position] = mixValue(value, com.index.toLong(), decodeLong, mask.code)
                stepIndex(com)
            }

            val cs = CharArray(ls.size)
            com.index = 0
            decodeCounter = (decodeCarry + 77) % 128
            while (com.index < length) {
                val step = decodeCarry + 105
                decodeCounter = step % 128
                cs[com.index] = ls[com.index].toInt().toChar()
                stepIndex(com)
                if (step % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
            }
            // Callers read the result from out[0] and cast it to String.
            out[0] = String(cs)
        }

        /**
         * On a cache miss, this loads the class, builds the method name with decodeBytes and
         * fetches a static method taking an int. Invoking with a null receiver requires that
         * method to be static.
         */
        private fun lookupValue(code: Int): Long = try {
            var method: Any? = ReflectionCache.methodCache.get(-1906896943)
            if (method == null) {
                val type = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                val shift: Byte = -1
                val start = (-shift).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeBytes(shift.toShort(), start.toShort(), (start - 1).toByte().toShort(), name)
                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(-1906896943, method)
            }
            (method as Method).invoke(null, code) as Long
        } catch (t: Throwable) {
            // This unwraps the reflective wrapper so callers see the target's own exception, or
            // the original one when there is no cause.
            throw t.cause ?: t
        }

        /**
         * This follows the same cache-then-invoke pattern with a four-parameter static method and
         * the same exception unwrapping.
         */
        private fun mixValue(value: Long, position: Long, key: Long, code: Int): Long = try {
            var method: Any? = ReflectionCache.methodCache.get(-1618389283)
            if (method == null) {
                method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                    .getMethod(
                        "",
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                ReflectionCache.methodCache.put(-1618389283, method)
            }
            (method as Method).invoke(null, value, position, key, code) as Long
        } catch (t: Throwable) {
            throw t.cause ?: t
        }

        /**
         * The same state object is passed as both arguments, and the helper mutates its index in
         * place.
         */
        private fun stepIndex(state: LongCipherState) {
            try {
                var method: Any? = ReflectionCache.methodCache.get(-583565890)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val shift: Byte = -1
                    val start = (shift + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(shift.toShort(), start.toShort(), start.toShort(), name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-583565890, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        }

        /**
         * Builds count * 4 + 1 bytes: the first is 116 - start * 4, and each next one subtracts
         * source[position]. position starts at offset + 5 because it is incremented before the
         * read. For example, count 0 gives size 1, so the loop writes one byte and returns before
         * reading source.
         */
        private fun decodeBytes(offset: Short, start: Short, count: Short, out: Array<Any?>) {
            val size = count * 4 + 1
            var value = 116 - start * 4
            var position = offset + 4
            val source: ByteArray? = EMPTY_BYTES
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            if (source == null) {
                value = last + -position
            }
            while (true) {
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    // each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val delta = source!![position]
                index++
                value += -delta
            }
        }
    }

    /**
     * Arguments of the wrong type fail with ClassCastException, and changed must be a Number.
     */
    override fun invoke(scope: Any?, argument: Any?, composer: Any?, changed: Any?): Any {
        val step = invokeCounter + 13
        invokeCarry = step % 128
        content(
            scope as ContentScope,
            argument as OnfidoPresenterPresenterAssistedFactory.ContentArgument,
            composer as Composer,
            (changed as Number).toInt()
        )
        val unit = Unit
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return unit
    }

    fun content(
        scope: ContentScope,
        argument: OnfidoPresenterPresenterAssistedFactory.ContentArgument,
        composer: Composer,
        changed: Int
    ) {
        val entry = invokeCounter + 51
        invokeCarry = entry % 128
        // The mask 0x281 tests bits 0, 7 and 9. For example, changed = 0x80 gives 128 and may
        // skip, while 0x81 gives 129 and always draws.
        if ((changed and 0x281) == 128) {
            val skip = invokeCarry + 9
            invokeCounter = skip % 128
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The trace name is only rebuilt while tracing is on, from 143 chars starting at offset 0.
        if (isTraceInProgress()) {
            val out = arrayOfNulls<Any>(1)
            decodeLongs(143, '\u0000', 0, out)
            traceEventStart(-740655565, changed, -1, (out[0] as String).intern())
            val traced = invokeCarry + 9
            invokeCounter = traced % 128
        }
        // For an empty list, lastIndex is -1, so the header is marked last only if indexValue is
        // also -1.
        WorkflowFragmentCompanion.PageHeader(indexValue == list.lastIndex, composer, 0, 0)
        // This throws IndexOutOfBoundsException when source.read() falls outside the list. The
        // final argument packs PoaDocumentPage's stable flag into the low bits and
        // PoaHostFragment's flag shifted left by 3.
        WorkflowFragmentCompanion.PageContent(
            list[source.read()],
            fragment,
            flag,
            composer,
            PoaDocumentPage.`$stable` or (PoaHostFragment.`$stable` shl 3)
        )
        // This closes the section opened above, and the skip path returns before opening either.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
