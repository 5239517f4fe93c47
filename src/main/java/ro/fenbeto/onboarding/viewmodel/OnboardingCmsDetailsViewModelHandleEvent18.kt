/*
 * Turns a link-click event into the next onboarding state: it chooses the link to emit as a
 * one-off UI event and stores a transformed copy of the clicked link in the CMS page details. The
 * two strings that steer that choice are rebuilt at runtime by the companion's decode, which maps
 * an alphabet table through a reflectively resolved helper, derives a key, and picks characters by
 * index arrays. Each helper method is looked up by an integer id in ReflectionCache on first use
 * and reused after that. The companion counters are shared and updated on every call, so the
 * decode offset for one call depends on the calls before it.
 */
package ro.fenbeto.onboarding.viewmodel

import common.CmsDetails
import common.CmsPageState
import common.DecodeCursor
import common.LinkUtils
import common.OnboardingContract
import common.OnboardingViewState
import common.OneOffEvent
import common.ReflectionCache
import common.TextDispatcher
import common.UiData
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Used as a one-argument function from the current state to the next; event must be a LinkClicked
 * or the casts throw ClassCastException.
 */
internal class OnboardingCmsDetailsViewModelHandleEvent18(
    private val event: OnboardingContract.Event,
    private val viewModel: OnboardingCmsDetailsViewModel,
) : Lambda<OnboardingViewState>(1), (OnboardingViewState) -> OnboardingViewState {

    /**
     * The result keeps everything in state except cmsPage and uiEvent, and the page it copies is
     * read from viewModel.viewState, not from the state argument.
     */
    override fun invoke(state: OnboardingViewState): OnboardingViewState {
        // The parity of turn picks the decode offset; for example invokeTurn 1 gives turn 102,
        // which is even, so the offset is 127 and invokeStep becomes 102.
        val turn = invokeTurn + 101
        invokeStep = turn % 128
        val link: String
        val value = (event as OnboardingContract.Event.LinkClicked).link
        val pattern = arrayOfNulls<Any>(1)
        decode(null, if (turn % 2 == 0) 127 else 17, null, byteArrayOf(-127), pattern)
        // On a match the one-off event gets an empty link, and the prefix check is skipped.
        if (LinkUtils.matches(value, (pattern[0] as String).intern())) {
            link = ""
        } else {
            // Continuing the example, invokeStep 102 plus 13 gives 115, which is odd, so the
            // prefix is decoded with offset 127 and invokeTurn becomes 115.
            val step = invokeStep + 13
            invokeTurn = step % 128
            val current = (event as OnboardingContract.Event.LinkClicked).link
            val prefix = arrayOfNulls<Any>(1)
            decode(null, if (step % 2 != 0) 127 else 46, null, byteArrayOf(-127, -127), prefix)
            // Links that already start with the decoded prefix pass through unchanged; any other
            // link goes through LinkUtils.withPrefix.
            if (LinkUtils.hasPrefix(current, (prefix[0] as String).intern())) {
                link = (event as OnboardingContract.Event.LinkClicked).link
            } else {
                link = LinkUtils.withPrefix((event as OnboardingContract.Event.LinkClicked).link)
                val next = invokeStep + 69
                invokeTurn = next % 128
            }
        }

        // The event carries whichever link was chosen above, possibly empty, wrapped in UiData.
        val uiEvent = UiData(OneOffEvent(link, false))
        val page = viewModel.viewState.value.cmsPage.value
        val currentPage = viewModel.viewState.value.cmsPage.value
        // Details come from CmsPageState.dispatch on the current page; their link is then replaced
        // by TextDispatcher.dispatch applied to the raw clicked link, whose last argument is the
        // truncated current time.
        val updatedPage = page.copy(
            details = (CmsPageState.dispatch(
                arrayOf<Any?>(currentPage),
                594614147,
                -594614147,
                System.identityHashCode(currentPage),
            ) as CmsDetails).copy(
                link = (TextDispatcher.dispatch(
                    arrayOf<Any?>((event as OnboardingContract.Event.LinkClicked).link as CharSequence),
                    -1395371703,
                    1395371705,
                    System.currentTimeMillis().toInt(),
                ) as CharSequence).toString(),
            ),
        )
        return state.copy(cmsPage = UiData(updatedPage), uiEvent = uiEvent)
    }

    companion object {
        /**
         * decodeName reads per-byte deltas from this table, starting at position * 3 + 4.
         */
        private val nameTable = byteArrayOf()
        private const val nameTableSeed = 212
        /**
         * These counters live in the companion, so every instance and every call shares them; each
         * update keeps them in 0..127.
         */
        private var decodeStep = 0
        private var decodeTurn = 1
        private var invokeStep = 0
        private var invokeTurn = 1
        /**
         * Source characters for decode; each one passes through mapChar before it is indexed.
         */
        private var alphabet: CharArray? = charArrayOf('\u1c56')
        private var alphabetKey = -1975575498
        /**
         * The byte-key branch is tested first and returns, so the char-key and int-key branches
         * run only if useByteKeys becomes false.
         */
        private var useCharKeys = true
        private var useByteKeys = true

        // Rebuilds a string from the alphabet table; the helper methods are resolved by reflection and cached.
        private fun decode(intKeys: IntArray?, offset: Int, charKeys: CharArray?, byteKeys: ByteArray?, out: Array<Any?>) {
            val cursor = DecodeCursor()
            val source = alphabet
            val chars: CharArray?
            if (source != null) {
                val turn = decodeTurn + 37
                decodeStep = turn % 128
                // Builds a mapped copy of the alphabet, the same length as the source, for the key
                // arrays to index into.
                val length = source.size
                chars = CharArray(length)
                var index = 0
                while (index < length) {
                    val step = decodeTurn + 77
                    decodeStep = step % 128
                    chars[index] = mapChar(source[index])
                    if (step % 2 != 0) {
                        index %= 1
                    } else {
                        index++
                    }
                }
            } else {
                chars = source
            }
            // The key is derived from alphabetKey through a reflective helper on every decode
            // call.
            val key = resolveKey(alphabetKey)

            if (useByteKeys) {
                val turn = decodeStep + 117
                decodeTurn = turn % 128
                cursor.length = byteKeys!!.size
                val result = CharArray(cursor.length)
                cursor.index = if (turn % 2 == 0) 1 else 0
                while (cursor.index < cursor.length) {
                    val step = decodeTurn + 33
                    decodeStep = step % 128
                    if (step % 2 != 0) {
                        result[cursor.index] =
                            (chars!![byteKeys[cursor.length % 0 * cursor.index].toInt() shl offset].code % key).toChar()
                    } else {
                        // Keys are read from the end, so the output is reversed relative to
                        // byteKeys; for example key -127 with offset 127 selects chars[0], and key
                        // is then subtracted from that character's code.
                        result[cursor.index] =
                            (chars!![byteKeys[cursor.length - 1 - cursor.index] + offset].code - key).toChar()
                    }
                    // The cursor is advanced by the cached helper, which receives the same cursor
                    // as both arguments.
                    advance(cursor)
                }
                // Callers read out[0] and intern it before passing it to LinkUtils.
                out[0] = String(result)
                return
            }

            if (useCharKeys) {
                // Mirrors the byte-key path, but subtracts the offset from each key's character
                // code instead of adding it.
                cursor.length = charKeys!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    val step = decodeTurn + 65
                    decodeStep = step % 128
                    result[cursor.index] =
                        (chars!![charKeys[cursor.length - 1 - cursor.index].code - offset].code - key).toChar()
                    advance(cursor)
                }
                out[0] = String(result)
                return
            }

            cursor.length = intKeys!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                // Unlike the other two paths, this one advances the index directly instead of
                // through advance.
                result[cursor.index] = (chars!![intKeys[cursor.length - 1 - cursor.index] - offset].code - key).toChar()
                cursor.index++
            }
            out[0] = String(result)
        }

        /**
         * On a cache miss it loads a class, decodes a method name, resolves a static method taking
         * an int, and stores it under id 678113782; later calls reuse the cached Method.
         */
        private fun mapChar(value: Char): Char {
            try {
                var method = ReflectionCache.methods.get(678113782)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val length = nameTable.size.toByte()
                    val shift = (length - 4).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(length, shift.toShort(), shift.toInt(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(678113782, method)
                }
                return (method as Method).invoke(null, value.code) as Char
            } catch (e: Throwable) {
                // Unwraps the reflective wrapper so the helper's own exception reaches the caller;
                // an exception with no cause is rethrown as-is.
                throw e.cause ?: e
            }
        }

        /**
         * Resolved and cached the same way as mapChar, under id 1899903855; a count of 0 makes
         * decodeName return a one-character name.
         */
        private fun resolveKey(seed: Int): Int {
            try {
                var method = ReflectionCache.methods.get(1899903855)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val length = 3.toByte()
                    val shift = (length - 3).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(length, shift.toShort(), shift.toInt(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1899903855, method)
                }
                return (method as Method).invoke(null, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Moves the cursor to the next position through the cached reflective helper.
        private fun advance(cursor: DecodeCursor) {
            try {
                var method = ReflectionCache.methods.get(-1584789702)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                    val length = 0.toByte()
                    val shift = length
                    val name = arrayOfNulls<Any>(1)
                    decodeName(length, shift.toShort(), shift.toInt(), name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1584789702, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Writes 1 - 2 * count bytes: the first is seed + 97, and each later one subtracts the
         * next table delta; bytes become chars as unsigned values.
         */
        private fun decodeName(seed: Byte, position: Short, count: Int, out: Array<Any?>) {
            var index = position * 3 + 4
            val table = nameTable
            val size = 1 - count * 2
            var value = seed + 97
            val bytes = ByteArray(size)
            val last = size - 1
            var written = 0
            while (true) {
                bytes[written] = value.toByte()
                val next = written + 1
                // With count 0 the size is 1, so the first byte is also the last one, and the
                // table is never read.
                if (written == last) {
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val delta = table[index]
                written = next
                value += -delta
                index++
            }
        }
    }
}
