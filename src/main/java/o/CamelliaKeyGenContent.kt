/*
 * Renders a scrollable list for a composable content slot, taking its row content from a
 * CardScreenLauncher built from the captured card, model, label and screen options. invoke only
 * forwards to read, which either skips the group or emits the list. When tracing is on, the list
 * is wrapped in trace start and end calls. The trace section name is built by a private companion
 * helper that rebuilds each character through methods looked up once by reflection and cached in
 * MethodCache.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.insidesecure.hce.MatrixHCECard
import java.lang.reflect.Method
import ro.fenbeto.commons.model.PanAndCvvModel

internal class CamelliaKeyGenContent(private val listState: ListState, private val options: WelcomeScreenOptions, private val background: DarkBackground, private val card: MatrixHCECard, private val model: PanAndCvvModel, private val label: String, private val enabled: Boolean, private val keyGen: CamelliaKeyGen, private val title: String) : (ContentScope, Composer, Int) -> Unit {
    override fun invoke(search: ContentScope, composer: Composer, changed: Int) {
        read(search, composer, changed)
    }

    /**
     * The skip test keeps only bits 0x51 of changed, so changed=16 with a skipping composer skips,
     * while changed=17 fails the test and recomposes.
     */
    fun read(search: ContentScope, composer: Composer, changed: Int) {
        // Nothing changed since the last composition: skip this group
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The name is rebuilt only while tracing, and the helper writes it into slot 0 of this
        // one-element array.
        if (isTraceInProgress()) {
            val name = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 0, name)
            traceEventStart(262235502, changed, -1, (name[0] as String).intern())
        }
        // listState goes straight to ScrollableList, while the other eight captured values go to
        // CardScreenLauncher.
        ScrollableList(ColorOverride(SharedLambdas.colorOverride), listState, null, false, null, null, null, false, CardScreenLauncher(options, background, card, model, label, enabled, keyGen, title), composer, 6, 252)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        // Decodes an obfuscated string; each character is transformed by a method looked up reflectively
        private fun decodeString(`data`: CharArray, index: Int, result: Array<Any?>) {
            val mRTDData: MRTDData = MRTDData()
            // The first four decoded characters act as a repeating mask that later characters are
            // combined with.
            val chars: CharArray = MRTDData.decodeChars(-6712098856766923934L xor -0x3d9cc8e7288da91cL, `data`, index)
            // Starting at 4 skips the mask characters, and those are dropped from the result at
            // the end.
            mRTDData.position = 4
            while (mRTDData.position < chars.size) {
                mRTDData.offset = mRTDData.position - 4
                val position = mRTDData.position
                // At position 6, for example, the character is combined with chars[2].
                val mixed = (chars[mRTDData.position].code xor chars[mRTDData.position % 4].code).toLong()
                val offset = mRTDData.offset.toLong()
                val decoded: Char
                try {
                    var transform = MethodCache.methods[-1783642377]
                    if (transform == null) {
                        transform = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        MethodCache.methods[-1783642377] = transform
                    }
                    decoded = (transform as Method).invoke(null, mixed, offset, -6712098856766923934L) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                chars[position] = decoded
                try {
                    // Nothing else in the loop changes position, so the loop ends only if this
                    // call moves it forward.
                    var advance = MethodCache.methods[-551961777]
                    if (advance == null) {
                        advance = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods[-551961777] = advance
                    }
                    (advance as Method).invoke(null, mRTDData, mRTDData)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            result[0] = String(chars, 4, chars.size - 4)
        }
    }
}
