/*
 * Draws a screen's title bar as composable content, with a click handler that sends a close event
 * through the screen's event callback. invoke steps a shared counter and delegates to content.
 * content follows the Compose skip check, remembers one SelectionClickAction per selected value,
 * and hands it to TitleBars.titleBar. The companion keeps counters shared by every instance. It
 * also holds decryptString, which turns a char array into the trace label by passing each
 * character through two reflectively loaded methods that share one StringCipherState.
 */
package o

import java.lang.reflect.Method

class SelectionContent(private val selected: DeliveryBranchScreen) :
        Function3<ContentScope, androidx.compose.runtime.Composer, Int, Unit> {

    override fun invoke(
        scope: ContentScope,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        val i = writeState + 105
        readState = i % 128
        if (i % 2 == 0) {
            content(scope, composer, changed)
            // Throws ArithmeticException whenever this branch is taken
            val trap = 39 / 0
        } else {
            content(scope, composer, changed)
        }
    }

    fun content(
        scope: ContentScope,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        // The body runs unless the changed flags masked with 81 equal 16 and the composer is
        // skipping. In that case skipToGroupEnd keeps the previous output.
        if ((changed and 81) != 16 || !composer.skipping) {
            if (androidx.compose.runtime.isTraceInProgress()) {
                val arr = charArrayOf()
                val strArr = arrayOfNulls<Any>(1)
                decryptString(arr, 9677, strArr)
                androidx.compose.runtime.traceEventStart(
                    -223674082,
                    changed,
                    -1,
                    (strArr[0] as String).intern()
                )
            }
            composer.startReplaceableGroup(902906568)
            // A new click action is built only when selected differs from the last composition or
            // nothing has been remembered yet (Composer.Empty). Otherwise the stored one is
            // reused, so titleBar gets the same callback across recompositions.
            val selectedChanged = composer.changed(selected)
            var next = composer.rememberedValue()
            var create = selectedChanged
            if (!selectedChanged) {
                val counter = writeState + 111
                readState = counter % 128
                create = next === androidx.compose.runtime.Composer.Empty
            }
            if (create) {
                val selectionClickAction = SelectionClickAction(selected)
                composer.updateRememberedValue(selectionClickAction)
                val counter = readState + 13
                writeState = counter % 128
                next = selectionClickAction
            }
            @Suppress("UNCHECKED_CAST")
            val function0 = next as kotlin.jvm.functions.Function0<Unit>
            composer.endReplaceableGroup()
            // Only the title text, click handler, icon and composer carry set values. The other
            // arguments are null or zero, with 4054 passed as the last int.
            TitleBars.titleBar(
                ro.fenbeto.pay.R.string.bt_pay_kids_delivery_branch_title,
                null,
                0.0f,
                function0,
                null,
                ro.fenbeto.pay.R.drawable.ic_close,
                0L,
                null,
                0L,
                0L,
                0,
                0,
                composer,
                0,
                0,
                4054
            )
            if (androidx.compose.runtime.isTraceInProgress()) {
                androidx.compose.runtime.traceEventEnd()
                return
            }
            return
        }
        composer.skipToGroupEnd()
    }

    /**
     * writeState and readState change only in invoke and content, and cipherIndexA and
     * cipherIndexB only in decryptString. Each update adds a constant and keeps the result modulo
     * 128. For example, writeState 0 gives i = 105 in invoke, so readState becomes 105.
     */
    companion object {
        // Counters that drive the branch choices in this class
        private var cipherIndexA: Int = 0
        private var cipherIndexB: Int = 1
        private var writeState: Int = 0
        private var readState: Int = 1
        private const val cipherKey: Long = -1378070769297078465L

        // Decodes an obfuscated string through reflectively loaded cipher steps
        private fun decryptString(content: CharArray, id: Int, result: Array<Any?>) {
            // The loops never increment index themselves, so they end only if the second
            // reflective method advances it through the shared state.
            val dg = StringCipherState()
            dg.seed = id
            val decryptedContent = LongArray(content.size)
            dg.index = 0
            val start = cipherIndexB + 35
            cipherIndexA = start % 128
            while (dg.index < content.size) {
                val i = cipherIndexA + 105
                cipherIndexB = i % 128
                val i2 = dg.index
                val code = content[dg.index].code
                val cVar = try {
                    // The Method is cached under a fixed key, so only the first cache miss loads
                    // the class.
                    val cipher = ReflectionCache.methods.get(1402162071) ?: run {
                        val klass = ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>
                        val method = klass.getMethod("", Int::class.java, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1402162071, method)
                        method
                    }
                    (cipher as Method).invoke(null, code, dg, dg) as Long
                } catch (e: Throwable) {
                    // Unwraps the exception raised inside the reflective call, falling back to the
                    // throwable itself when it has no cause.
                    throw e.cause ?: e
                }
                // cipherIndexA stays fixed inside the loop, so i has one parity for the whole
                // string. On a first call cipherIndexB is 1, cipherIndexA becomes 36 and i is 141,
                // which is odd, so every character takes the xor branch.
                if (i % 2 == 0) {
                    decryptedContent[i2] = cVar + (cipherKey and 0xee1ef0123c7519ceUL.toLong())
                } else {
                    decryptedContent[i2] = cVar xor (cipherKey xor 0xee1ef0123c7519ceUL.toLong())
                }
                try {
                    val clazz = ReflectionCache.methods.get(-1754542114) ?: run {
                        val klass = ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>
                        val method = klass.getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1754542114, method)
                        method
                    }
                    (clazz as Method).invoke(null, dg, dg)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass keeps the low 16 bits of each long as a char. index is reset so this
            // pass walks again from position zero.
            val str = CharArray(decryptedContent.size)
            dg.index = 0
            while (dg.index < content.size) {
                val i = cipherIndexA + 75
                cipherIndexB = i % 128
                str[dg.index] = decryptedContent[dg.index].toInt().toChar()
                try {
                    val clazz = ReflectionCache.methods.get(-1754542114) ?: run {
                        val klass = ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>
                        val method = klass.getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1754542114, method)
                        method
                    }
                    (clazz as Method).invoke(null, dg, dg)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The string is handed back through result[0], which the caller reads and casts.
            result[0] = String(str)
        }
    }
}
