/*
 * Renders one DisplayItem from a ValueSource with a fixed label inside Compose, and can be called
 * as a (ContentScope, Composer, Int) function. invoke forwards to content, which may skip when the
 * changed bits and the composer allow it. Otherwise content opens a trace section if tracing is
 * active, reads the current item and passes it with the label to ItemRenderer.render. The trace
 * section name comes from decryptString, which rebuilds a string in place through two methods
 * loaded by reflection and cached in ReflectionCache. The counter fields in the companion object
 * are shared by every instance.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

internal class DispatchCallbackComposable(
    private val source: ValueSource<DisplayItem>,
    private val label: String,
    ) : Function3<ContentScope, Composer, Int, Unit> {

    /**
     * Both branches call content with the same arguments.
     */
    override fun invoke(receiver: ContentScope, composer: Composer, number: Int) {
        val next = indexNext + 67
        indexOffset = next % 128
        if (next % 2 != 0) {
            content(
                receiver = receiver,
                composer = composer,
                i = number,
            )
            val unused = 91 / 0
        } else {
            content(
                receiver = receiver,
                composer = composer,
                i = number,
            )
        }
    }

    fun content(
        receiver: ContentScope,
        composer: Composer,
        i: Int,
    ) {
        val start = indexNext + 125
        indexOffset = start % 128
        // Skip when the arguments are unchanged and the composer allows it.
        if ((i and 0x51) == 16) {
            val skipCheck = indexOffset + 121
            indexNext = skipCheck % 128
            // This check is reached only when bit 0x10 of i is set and bits 0x01 and 0x40 are
            // clear. For example, i = 0x12 masks to 0x10 and may skip, while i = 0x11 masks to
            // 0x11 and always renders.
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            // decryptString fills os[0] from an empty char array and index 1, and the result is
            // interned before it is used as the trace name.
            val cs = charArrayOf()
            val os = arrayOfNulls<Any>(1)
            decryptString(cs, 1, os)
            traceEventStart(-1817173296, i, -1, (os[0] as String).intern())
        }
        // The item is read from source on every composition that is not skipped, so the rendered
        // item follows the source's current value.
        val doc = source.current()
        val lbl = label
        val i3 = DisplayItem.defaultFlags

        ItemRenderer.render(
            arrayOf<Any?>(
                doc,
                lbl,
                null,
                composer,
                i3,
                4
            ),
            292808157,
            -292808157,
            i3
        )
        // Closes the trace section opened above when tracing is active.
        if (isTraceInProgress()) {
            val end = indexNext + 7
            indexOffset = end % 128
            if (end % 2 != 0) {
                traceEventEnd()
                val unused = 82 / 0
            } else {
                traceEventEnd()
            }
        }
    }

    /**
     * These fields belong to the class rather than to an instance, so every instance reads and
     * updates the same counters and key.
     */
    companion object {

        /** Branch counters; they have no effect on the results. */
        private var indexOffset = 0
        private var indexNext = 1

        /** Key for [decryptString]. */
        private var decryptKey: Long = 3995006846376960917L

        /**
         * These are only written and read as counters here, and their values never reach the
         * decoded string.
         */
        private var tempIndexA: Int = 0
        private var tempIndexB: Int = 1
    }


    /**
     * Fills os[0] with a string rebuilt from the chars that MRTDData.prepareChars returns for a
     * value derived from decryptKey. The first four chars act as a repeating mask and are left out
     * of the result.
     */
    private fun decryptString(
        cs: CharArray,
        i: Int,
        os: Array<Any?>,
    ) {
        val mrzDocument = MRTDData()

        val str = decryptKey xor 0xc2633718d77256e4uL.toLong()
        val cArr = MRTDData.prepareChars(str, cs, i)
        // Positions 0 to 3 hold the mask, so decoding starts at index 4.
        mrzDocument.counter = 4
        while (true) {
            if (mrzDocument.counter >= cArr.size) {
                // The four mask chars are dropped, so a four-char array yields an empty string.
                os[0] = String(cArr, 4, cArr.size - 4)
                return
            } else {
                val temp = tempIndexA + 5
                tempIndexB = temp % 128
                if (temp % 2 == 0) {}
                // mark is the char's position in the output. For example, counter 6 gives mark 2,
                // and the same step XORs with mask char cArr[6 % 4], which is cArr[2].
                mrzDocument.mark = mrzDocument.counter - 4
                val temp2 = mrzDocument.counter
                val xored = (cArr[mrzDocument.counter].code xor cArr[mrzDocument.counter % 4].code).toLong()
                val mark = mrzDocument.mark.toLong()
                val key = decryptKey
                val charValue = try {
                    // The method is resolved once by reflection from the class returned by
                    // ReflectionCache.loadClass and stored in ReflectionCache.methods under a
                    // fixed key, so later calls skip the lookup.
                    val m = (ReflectionCache.methods.get(
                        -1783642377
                    ) ?: (ReflectionCache.loadClass(
                        '\u0000',
                        109, 14
                    ) as Class<*>).getMethod(
                        "",
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType
                    ).also {
                        ReflectionCache.methods.put(
                            -1783642377, it
                        )
                    })
                    (m as Method).invoke(null, xored, mark, key) as Char
                } catch (th: Throwable) {
                    // Reflection wraps the callee's exception, so rethrowing the cause surfaces
                    // the original error, or the throwable itself when it has no cause.
                    val cause: Throwable? = th.cause
                    throw (cause ?: th)
                }
                // Each rebuilt char is written back in place, so the returned string is made from
                // the rebuilt chars.
                cArr[temp2] = charValue
                val parameterTypes2 =
                    Any::class.java
                    try {
                        // The loop body never changes counter directly, so leaving the loop
                        // depends on this call updating mrzDocument.
                        val m = (ReflectionCache.methods.get(
                            -551961777
                        )
                            ?: (ReflectionCache.loadClass(
                                '\u0000',
                                109, 14
                            ) as Class<*>).getMethod(
                                "",
                                parameterTypes2,
                                parameterTypes2
                            ).also {
                                ReflectionCache.methods.put(
                                    -551961777, it
                                )
                            })
                        (m as Method).invoke(null,
                            mrzDocument,
                            mrzDocument)
                    } catch (th: Throwable) {
                        val cause: Throwable? = th.cause
                        throw (cause ?: th)
                    }
                tempIndexB = (tempIndexA + 21) % 128
            }
        }
    }

}
