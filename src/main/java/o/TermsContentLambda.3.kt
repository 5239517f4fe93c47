package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class TermsContentLambda(
    private val id: ProductListScreen
) : Lambda<Unit>(3), Function3<Int, Composer, Int, Unit> {
    override fun invoke(
        index: Int,
        composer: Composer,
        changed: Int
    ) = content(index, composer, changed)

    @Suppress("LongMethod", "NestedBlockDepth", "FunctionName")
    fun content(index: Int, composer: Composer, changed: Int) {
        var changed = changed
        if (changed and 0x0000000E == 0) {
            changed = changed or if (composer.changed(index)) 0x00000004 else 0x00000002
        }
        if (changed and 0x0000005B xor 0x12 != 0 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-1703356498, changed, -1, decodeString(118.toByte(), 145, charArrayOf()).intern())
            }
            val screenState = (BiometricTokenEncryptionResponse.dispatch(
                arrayOf<Any?>(id), -1157186570, 1157186579, System.identityHashCode(id)
            ) as ScreenState) as CompressedData
            val item = (screenState.listState().items() as List<*>).get(index) as ProductItem
            composer.startReplaceableGroup(-902747575)
            val changed1 = composer.changed(item)
            var rememberedValue = composer.rememberedValue()
            if (changed1 || rememberedValue === Composer.Empty) {
                rememberedValue = ProductRowModel(
                    title = item.title(),
                    subtitle = item.subtitle(),
                    caption = item.caption(),
                    highlighted = false,
                    badgeCount = 0,
                    iconRes = ProductIcons.iconRes(item),
                    productCode = item.product().productCode
                )
                composer.updateRememberedValue(rememberedValue)
            }
            val model = rememberedValue as ProductRowModel
            composer.endReplaceableGroup()
            ProductRows.ProductRow(
                model,
                false,
                false,
                false,
                null,
                composer,
                ProductRowModel.stability,
                30
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    companion object {
        private val encodedBytes: ByteArray = byteArrayOf()
        private val decodeMask = 123
        private var cipherTable: CharArray? = charArrayOf()
        private var encodedWidth: Char = '\u54b2'

        /**
         * Decodes [len] characters of [encoded] pair by pair through a character grid.
         * @param op value subtracted from characters of equal pairs
         * @param len number of characters wanted
         * @param encoded encoded characters
         * @return decoded string
         */
        private fun decodeString(op: Byte, len: Int, encoded: CharArray): String {
            val decodeBytes = CipherState()
            val source = cipherTable
            val decodeCharSet: CharArray? = if (source != null) {
                CharArray(source.size) { ii -> translateChar(source[ii]) }
            } else {
                null
            }
            val gridWidth = translateChar(encodedWidth).code
            var count = len
            val decodeResult = CharArray(count)
            if (count % 2 != 0) {
                count--
                decodeResult[count] = (encoded[count].code - op).toChar()
            }
            if (count > 1) {
                decodeBytes.index = 0
                while (decodeBytes.index < count) {
                    decodeBytes.first = encoded[decodeBytes.index]
                    decodeBytes.second = encoded[decodeBytes.index + 1]
                    if (decodeBytes.first == decodeBytes.second) {
                        decodeResult[decodeBytes.index] = (decodeBytes.first.code - op).toChar()
                        decodeResult[decodeBytes.index + 1] = (decodeBytes.second.code - op).toChar()
                    } else {
                        val located = unwrapping {
                            val args = arrayOf<Any?>(
                                decodeBytes, decodeBytes, gridWidth, decodeBytes, decodeBytes, gridWidth,
                                decodeBytes, decodeBytes, gridWidth, decodeBytes, decodeBytes, gridWidth, decodeBytes
                            )
                            var method: Any? = ReflectionCache.methods.get(-40273166)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val names = arrayOfNulls<Any>(1)
                                decodeKey(0, 0, 0, names)
                                method = owner.getMethod(
                                    names[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methods.put(-40273166, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        }
                        if (located == decodeBytes.secondColumn) {
                            val firstIndex = unwrapping {
                                val args = arrayOf<Any?>(
                                    decodeBytes, decodeBytes, gridWidth, gridWidth, decodeBytes, decodeBytes,
                                    gridWidth, gridWidth, decodeBytes, gridWidth, decodeBytes
                                )
                                var method: Any? = ReflectionCache.methods.get(2034981593)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val keyStart = (decodeMask and 6).toByte()
                                    val keyLength = (keyStart - 2).toByte()
                                    val names = arrayOfNulls<Any>(1)
                                    decodeKey(keyStart.toInt(), keyLength, keyLength.toShort(), names)
                                    method = owner.getMethod(
                                        names[0] as String,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methods.put(2034981593, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            }
                            val secondIndex = decodeBytes.secondRow * gridWidth + decodeBytes.secondColumn
                            decodeResult[decodeBytes.index] = decodeCharSet!![firstIndex]
                            decodeResult[decodeBytes.index + 1] = decodeCharSet[secondIndex]
                        } else if (decodeBytes.firstRow == decodeBytes.secondRow) {
                            decodeBytes.firstColumn = (decodeBytes.firstColumn + gridWidth - 1) % gridWidth
                            decodeBytes.secondColumn = (decodeBytes.secondColumn + gridWidth - 1) % gridWidth
                            val firstIndex = decodeBytes.firstRow * gridWidth + decodeBytes.firstColumn
                            val secondIndex = decodeBytes.secondRow * gridWidth + decodeBytes.secondColumn
                            decodeResult[decodeBytes.index] = decodeCharSet!![firstIndex]
                            decodeResult[decodeBytes.index + 1] = decodeCharSet[secondIndex]
                        } else {
                            val firstIndex = decodeBytes.firstRow * gridWidth + decodeBytes.secondColumn
                            val secondIndex = decodeBytes.secondRow * gridWidth + decodeBytes.firstColumn
                            decodeResult[decodeBytes.index] = decodeCharSet!![firstIndex]
                            decodeResult[decodeBytes.index + 1] = decodeCharSet[secondIndex]
                        }
                    }
                    decodeBytes.index += 2
                }
            }
            for (ii in decodeResult.indices) {
                decodeResult[ii] = (decodeResult[ii].code xor 0x359a).toChar()
            }
            return String(decodeResult)
        }

        /** Maps a character through a reflectively resolved, cached method. */
        private fun translateChar(c: Char): Char = unwrapping {
            var method: Any? = ReflectionCache.methods.get(592732776)
            if (method == null) {
                val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                val names = arrayOfNulls<Any>(1)
                decodeKey(53, 0, 0, names)
                method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(592732776, method)
            }
            (method as Method).invoke(null, c.code) as Char
        }

        /** Rethrows the cause of a failed reflective call, or the failure itself. */
        private inline fun <T> unwrapping(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        /**
         * Builds the name of a reflectively resolved method.
         * @param startPlace value of the first character
         * @param decodeLen start offset into the encoded bytes
         * @param op number of characters to add, in steps of four
         * @param decodeResult reference to hold result
         */
        @JvmStatic
        private fun decodeKey(
            startPlace: Int,
            decodeLen: Byte,
            op: Short,
            decodeResult: Array<Any?>
        ) {
            val keyBytes: ByteArray? = encodedBytes
            var keyChar = 3 - (decodeLen * 4)
            var keyNumb = startPlace + 0x00000041
            val size = (op * 4) + 1
            val decodedKey = ByteArray(size)
            var position = 0
            if (keyBytes == null) {
                keyNumb = size + -keyChar
            }
            while (true) {
                decodedKey[position] = keyNumb.toByte()
                position++
                if (position == size) {
                    decodeResult[0] = String(decodedKey, Charsets.ISO_8859_1)
                    return
                }
                keyChar += 1
                keyNumb -= keyBytes!![keyChar]
            }
        }
    }
}
