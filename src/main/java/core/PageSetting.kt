/*
 * PageSetting turns a page name read from its SettingStore into a Page, with Page.RO as the
 * fallback. current returns that default and convert passes a Page through unchanged. getPages
 * compares the stored name with each Page constant and returns the result as a single resource in
 * a flow. A companion helper builds the exception message through two reflected methods, which it
 * caches under integer keys.
 */
package core

import java.lang.reflect.Method
import kotlinx.coroutines.flow.Flow

class PageSetting @InjectedConstructor constructor(private val digest: SettingStore) : Setting() {

    companion object {
        /**
         * Used twice by decrypt: xored with a constant for prepare, and passed unchanged as the
         * seed on every step.
         */
        private var key: Long = 212564010513989598

        /**
         * Restores a string kept in encoded form. Each character is mixed
         * through methods looked up by reflection and cached.
         */
        private fun decrypt(chars: CharArray, offset: Int): String {
            val state = CipherState()
            val output = CipherState.prepare(key xor 0xC2633718D77256E4uL.toLong(), chars, offset)
            // The first four characters are a prefix that keys each later character and are
            // dropped from the result.
            state.position = 4
            while (state.position < output.size) {
                state.offset = state.position - 4
                val target = state.position
                // For example, position 5 is mixed with output[1] and written back with offset 1.
                val mixed = (output[state.position].code xor output[state.position % 4].code).toLong()
                val offsetValue = state.offset.toLong()
                val seed = key
                output[target] = try {
                    // The method is looked up on first use and stored under this key, so later
                    // characters reuse it.
                    var method = ReflectionCache.methods[-1783642377]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.java, Long::class.java, Long::class.java)
                        ReflectionCache.methods[-1783642377] = method
                    }
                    (method as Method).invoke(null, mixed, offsetValue, seed) as Char
                } catch (t: Throwable) {
                    // Reflection wraps the callee's exception, so its cause is rethrown to surface
                    // the real error.
                    throw t.cause ?: t
                }
                // The loop never advances position itself, so it only moves on and ends because of
                // this call.
                try {
                    var method = ReflectionCache.methods[-551961777]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-551961777] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            return String(output, 4, output.size - 4)
        }
    }

    override fun current(): Any {
        return defaultPage()
    }

    /**
     * A non-Page input fails the cast with ClassCastException.
     */
    override fun convert(input: Any) = checkedPage(input as Page)

    /**
     * Page used by default.
     *
     * Called from [current].
     */
    protected fun defaultPage(): Page = Page.RO

    /**
     * Returns [pages] unchanged.
     *
     * Called from [convert].
     */
    protected fun checkedPage(pages: Page): Page {
        return pages
    }

    override fun getPages(): Flow<Resource<Page>> {
        val name = digest.readString()
        var page = Page.RO
        try {
            var match: Page? = null
            // The comparison is exact and case-sensitive, and the first matching constant wins.
            for (candidate in Page.values()) {
                if (candidate.name == name) {
                    match = candidate
                    break
                }
            }
            // This throw exists only for the catch below, so a missing match leaves page at RO.
            page = match ?: throw NoSuchElementException(decrypt(charArrayOf(), 0).intern())
        } catch (e: NoSuchElementException) {
            // An unknown stored name keeps the default page.
        }
        return ResourceFlows.of(ResourceFactory.create(page, null, null, null, null, 15))
    }
}
