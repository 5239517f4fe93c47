package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class TermsContentLambda(
    private val background: InfoItem
) : Lambda<Unit>(3), Function3<ContentScope, Composer, Int, Unit> {
    override fun invoke(
        locked: ContentScope,
        composer: Composer,
        i: Int
    ) = Content(locked, composer, i)

    fun Content(
        locked: ContentScope,
        composer: Composer,
        i: Int,
    ) {
        // Nothing changed since the last composition: skip the group
        if ((i and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decodeChars(charArrayOf(), 1280896152, charArrayOf(), '\u0000', charArrayOf(), traceName)
            traceEventStart(1290639394, i, -1, (traceName[0] as String).intern())
        }
        val title = background.title()
        val subtitle = background.subtitle()
        val description: String = InfoItem.dispatch(arrayOf<Any?>(background), -218112395, 218112395, System.identityHashCode(background)) as String
        val actionText = background.actionText()
        val iconRes = background.iconRes()
        val enabled = background.isEnabled()

        InfoCard.render(
            InfoCardModel(
                title = title,
                subtitle = subtitle,
                description = description,
                isEnabled = enabled,
                actionText = actionText,
                iconRes = iconRes
            ),
            composer,
            InfoCardModel.stability
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {

        private val encodedBytes: ByteArray? = byteArrayOf()
        private val longKey: Long = 9091969481185780490L
        private val intKey: Int = -119258429
        private val charKey: Char = '\u630a'

        // Decodes an obfuscated string; the helper methods it needs are resolved by reflection and cached.
        private fun decodeChars(
            source: CharArray,
            delta: Int,
            xorKeys: CharArray,
            xorMask: Char,
            swapKeys: CharArray,
            out: Array<Any?>
        ) {
            val dg = DecodeState()

            val swapState = swapKeys.copyOf()
            val keyCopy = source.copyOf()
            swapState[0] = (swapState[0].code xor xorMask.code).toChar()
            keyCopy[2] = keyCopy[2] + delta

            val decoded = CharArray(xorKeys.size)
            dg.position = 0

            while (dg.position < decoded.size) {
                val idxA: Int
                val idxB: Int
                try {
                    var first = ReflectionCache.methods[-818761910]
                    if (first == null) {
                        val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 1, name)
                        first = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods[-818761910] = first
                    }
                    idxA = (first as Method).invoke(null, dg) as Int
                    var second = ReflectionCache.methods[-1356573093]
                    if (second == null) {
                        second = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods[-1356573093] = second
                    }
                    idxB = (second as Method).invoke(null, dg) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val scaledA = swapState[dg.position % 4].code * 0x7FCE
                val charA = keyCopy[idxA]
                try {
                    var third = ReflectionCache.methods[1813657188]
                    if (third == null) {
                        third = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[1813657188] = third
                    }
                    (third as Method).invoke(null, dg, scaledA, charA.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val scaledB = swapState[idxB].code * 0x7FCE
                val charB = keyCopy[idxA]
                val next: Char
                try {
                    var fourth = ReflectionCache.methods[-1139470247]
                    if (fourth == null) {
                        val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, name)
                        fourth = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[-1139470247] = fourth
                    }
                    next = (fourth as Method).invoke(null, scaledB, charB.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                keyCopy[idxB] = next
                swapState[idxB] = dg.current
                decoded[dg.position] = (xorKeys[dg.position].code.toLong() xor
                        swapState[idxB].code.toLong() xor
                        (longKey xor 0x7e2d2a1262c5630aL) xor
                        (intKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                        (charKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                dg.position++
            }

            out[0] = String(decoded)
        }

        // Builds a name from the encoded byte table; each byte becomes the char with the same unsigned value.
        private fun decodeBytes(offset: Int, lengthDelta: Int, mask: Byte, out: Array<Any?>) {
            val src = encodedBytes
            var srcIndex = (offset * 3) + 4
            var nextByte = 121 - (mask * 7)
            val decoded = ByteArray(lengthDelta * 3 + 1)

            val final = decoded.size - 1

            if (src == null) {
                nextByte = final - srcIndex
                srcIndex++
            }

            var i: Int = -1

            while (true) {
                decoded[++i] = (nextByte).toByte()
                if (i == final) break
                nextByte += -src!![srcIndex]
                srcIndex++
            }
            out[0] = String(CharArray(decoded.size) { (decoded[it].toInt() and 0xFF).toChar() })
        }
    }
}
