/*
 * Renders the top-bar scaffold for the foreign-address screen as a Compose content lambda that
 * takes a scope, a composer and change flags. invoke forwards to content, which returns early when
 * Compose reports nothing relevant changed. Otherwise it picks a title resource from the address
 * scope and remembers a top-bar action tied to the screen instance. It then passes both, together
 * with a FullyDrawnContent body lambda, to TopBarScaffold.show. A trace section is opened and
 * closed around this work only while tracing is in progress.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

internal class FullyDrawnExecutor(
    private val injector: AddressScope,
    private val mac: ForeignAddressScreen,
    private val onEvent: (ForeignAddressContract.Event) -> Unit,
) : (BaseWorkflowScreenScope, Composer, Int) -> Unit {

    override fun invoke(p1: BaseWorkflowScreenScope, p2: Composer, p3: Int) {
        content(p1, p2, p3)
    }

    @Suppress("UNCHECKED_CAST")
    fun content(scope: BaseWorkflowScreenScope, composer: Composer, changed: Int) {
        // 0x51 keeps bits 0, 4 and 6 of changed. A result of 16 means only bit 4 is set among
        // them, and together with composer.skipping the whole group is skipped.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            // The trace name comes back through out[0] and is interned before it is passed to
            // traceEventStart.
            val out = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 1, out)
            traceEventStart(1072666626, changed, -1, (out[0] as String).intern())
        }
        // Residence and mailing scopes get their own titles, and every other scope falls back to
        // the delivery title.
        val titleRes = when (injector) {
            AddressScope.RESIDENCE_ADDRESS_FOREIGN_COUNTRY_ONB_SCOPE ->
                R.string.onboarding_foreign_country_residence_address_tob_bar_title
            AddressScope.MAILING_ADDRESS_FOREIGN_COUNTRY_ONB_SCOPE ->
                R.string.onboarding_foreign_country_mailing_address_tob_bar_title
            else -> R.string.onboarding_foreign_country_delivery_address_top_bar_title
        }

        // Remembered top bar action, recreated only when the screen instance changes.
        composer.startReplaceableGroup(-278799639)
        val macChanged = composer.changed(mac)
        val screen = mac
        var remembered = composer.rememberedValue()
        // Composer.Empty means nothing is stored yet, so a lambda is created on first composition
        // or when mac changes; otherwise the stored instance is reused across recompositions.
        if (macChanged || remembered === Composer.Empty) {
            val action: () -> Unit = { ForeignAddressScreen.onTopBarAction(screen) }
            composer.updateRememberedValue(action)
            remembered = action
        }
        val onTopBarAction = remembered as () -> Unit
        composer.endReplaceableGroup()

        // The body slot is wrapped by ComposableLambdas.create under a fixed key, and the
        // remaining arguments are passed as constants.
        TopBarScaffold.show(
            titleRes, null, 0.0f, onTopBarAction,
            ComposableLambdas.create(composer, -1112753517, FullyDrawnContent(mac, onEvent)) as (Composer, Int) -> Unit,
            0, 0L, null, 0L, 0L, 0, 0, composer, 24576, 0, 4070,
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        /**
         * decodeKey is xored with a constant for unpack and is also passed to each per-character
         * call.
         */
        private val decodeKey = -5721899606868656207L

        // Decodes an obfuscated string through reflectively resolved helpers and stores it in out[0].
        private fun decodeString(encoded: CharArray, count: Int, out: Array<Any?>) {
            val state = DecodeState()
            val chars = DecodeState.unpack(decodeKey xor 0xc2633718d77256e4uL.toLong(), encoded, count)
            // The first four chars form a prefix: each later char at position p is mixed with
            // chars[p % 4] and with its offset p - 4.
            state.position = 4
            // No line here advances state.position; any advance must come from the reflective call
            // that receives state.
            while (state.position < chars.size) {
                state.index = state.position - 4
                val target = state.position
                val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                val index = state.index.toLong()
                val decoded = try {
                    // The Method is looked up once and cached under a fixed key, so later
                    // iterations skip reflection lookup.
                    var method = ReflectionCache.methods[-1783642377]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methods[-1783642377] = method
                    }
                    (method as Method).invoke(null, mixed, index, decodeKey) as Char
                } catch (e: Throwable) {
                    // This rethrows the wrapped cause of a reflective invocation failure, so
                    // callers see the underlying exception.
                    throw e.cause ?: e
                }
                chars[target] = decoded
                try {
                    var method = ReflectionCache.methods[-551961777]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-551961777] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The prefix is dropped, so 9 unpacked chars yield a 5-char string.
            out[0] = String(chars, 4, chars.size - 4)
        }
    }
}
