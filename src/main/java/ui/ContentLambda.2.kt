package ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

internal class ContentLambda(
    private val `$pages`: StateHolder<List<PageItem>>,
    private val `$item`: PageItem,
    private val `$index`: Int,
) : Function3<PageScope, Composer, Int, Unit> {

    override fun invoke(columnScope: PageScope, composer: Composer, changed: Int) {
        // Nothing relevant changed since the last composition: skip the group.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(1876637889, changed, -1, (decodeString(188, '\u7a53', 0) as java.lang.String).intern())
        }
        if (`$pages`.value().size == 1) {
            composer.startReplaceableGroup(-208498038)
            ItemViews.itemCard(
                `$item`,
                Backgrounds.background(
                    Clipping.clip(
                        Shadows.dropShadow(
                            Paddings.symmetric(ModifierChain.NONE as ModifierChain, Dimensions.dp(20.0f), 0.0f, 2),
                            0L, 0.0f, 0.0f, 0.0f, 0.0f, Dimensions.dp(0.0f), 0.0f, 95,
                        ),
                        CornerShapes.roundedAll(Dimensions.dp(10.0f)) as ClipShape,
                    ),
                    ThemeColors.colors(AppTheme.instance, composer, AppTheme.stability).backgroundColor(),
                ),
                composer,
                PageItem.`$stable`,
                0,
            )
            composer.endReplaceableGroup()
        } else if (`$index` == 0) {
            composer.startReplaceableGroup(-208497399)
            ItemViews.itemCard(
                `$item`,
                Paddings.sides(
                    Backgrounds.background(
                        Clipping.clip(
                            Shadows.dropShadow(
                                Paddings.symmetric(ModifierChain.NONE as ModifierChain, Dimensions.dp(20.0f), 0.0f, 2),
                                0L, 0.0f, 0.0f, 0.0f, 0.0f, Dimensions.dp(0.0f), 0.0f, 95,
                            ),
                            CornerShapes.rounded(
                                Dimensions.dp(10.0f),
                                Dimensions.dp(10.0f),
                                Dimensions.dp(0.0f),
                                Dimensions.dp(0.0f),
                            ) as ClipShape,
                        ),
                        ThemeColors.colors(AppTheme.instance, composer, AppTheme.stability).backgroundColor(),
                    ),
                    0.0f, Dimensions.dp(10.0f), 0.0f, 0.0f, 13,
                ),
                composer,
                PageItem.`$stable`,
                0,
            )
            composer.endReplaceableGroup()
        } else if (`$index` == `$pages`.value().size - 1) {
            composer.startReplaceableGroup(-208496205)
            val item = `$item`
            val padded = Paddings.symmetric(ModifierChain.NONE as ModifierChain, Dimensions.dp(20.0f), 0.0f, 2)
            val noOffset = Dimensions.dp(0.0f)
            ItemViews.itemCard(
                item,
                Paddings.sides(
                    Backgrounds.background(
                        Clipping.clip(
                            Shadows.dropShadow(padded, 0L, 0.0f, 0.0f, 0.0f, Dimensions.dp(10.0f), noOffset, 0.0f, 79),
                            CornerShapes.rounded(
                                Dimensions.dp(0.0f),
                                Dimensions.dp(0.0f),
                                Dimensions.dp(10.0f),
                                Dimensions.dp(10.0f),
                            ) as ClipShape,
                        ),
                        ThemeColors.colors(AppTheme.instance, composer, AppTheme.stability).backgroundColor(),
                    ),
                    0.0f, 0.0f, 0.0f, Dimensions.dp(10.0f), 7,
                ),
                composer,
                PageItem.`$stable`,
                0,
            )
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(-208494874)
            val item = `$item`
            val padded = Paddings.symmetric(ModifierChain.NONE as ModifierChain, Dimensions.dp(20.0f), 0.0f, 2)
            val noOffset = Dimensions.dp(0.0f)
            ItemViews.itemCard(
                item,
                Backgrounds.background(
                    Shadows.dropShadow(
                        padded, 0L, 0.0f, Dimensions.dp(0.0f), 0.0f, Dimensions.dp(10.0f), noOffset, 0.0f, 75,
                    ),
                    ThemeColors.colors(AppTheme.instance, composer, AppTheme.stability).backgroundColor(),
                ),
                composer,
                PageItem.`$stable`,
                0,
            )
            composer.endReplaceableGroup()
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    private companion object {
        // Tables and key for the encoded strings.
        private val NAME_BYTES = byteArrayOf()
        private const val NAME_SEED = 181
        private val CHAR_TABLE = charArrayOf()
        private const val CHAR_KEY = 3191388651238750654L

        // Decodes a string from CHAR_TABLE through reflectively resolved helpers.
        private fun decodeString(length: Int, key: Char, offset: Int): String {
            val cursor = IndexCursor()
            val codes = LongArray(length)
            try {
                cursor.index = 0
                while (cursor.index < length) {
                    val position = cursor.index
                    val tableChar = CHAR_TABLE[cursor.index + offset]
                    var charMethod = ReflectionCache.methods[-1906896943]
                    if (charMethod == null) {
                        val first = (NAME_SEED and 3).toByte()
                        val second = (-first).toByte()
                        charMethod = (ReflectionCache.resolveClass('\u8dcc', 1202, 60) as Class<*>)
                            .getMethod(
                                decodeName(first.toInt(), second.toShort(), (second + 1).toByte().toInt()),
                                Int::class.javaPrimitiveType,
                            )
                        ReflectionCache.methods[-1906896943] = charMethod
                    }
                    val charValue = (charMethod as Method).invoke(null, tableChar.code) as Long
                    var mixMethod = ReflectionCache.methods[-1618389283]
                    if (mixMethod == null) {
                        mixMethod = (ReflectionCache.resolveClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                        ReflectionCache.methods[-1618389283] = mixMethod
                    }
                    codes[position] =
                        (mixMethod as Method).invoke(null, charValue, cursor.index.toLong(), CHAR_KEY, key.code) as Long
                    advance(cursor)
                }
                val chars = CharArray(codes.size)
                cursor.index = 0
                while (cursor.index < length) {
                    chars[cursor.index] = codes[cursor.index].toInt().toChar()
                    advance(cursor)
                }
                return String(chars)
            } catch (e: Throwable) {
                // Reflective calls wrap the real failure.
                throw e.cause ?: e
            }
        }

        private fun advance(cursor: IndexCursor) {
            var advanceMethod = ReflectionCache.methods[-583565890]
            if (advanceMethod == null) {
                val first: Byte = 0
                val second = (first - 1).toByte()
                advanceMethod = (ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>)
                    .getMethod(
                        decodeName(first.toInt(), second.toShort(), (second + 1).toByte().toInt()),
                        Any::class.java,
                        Any::class.java,
                    )
                ReflectionCache.methods[-583565890] = advanceMethod
            }
            (advanceMethod as Method).invoke(null, cursor, cursor)
        }

        // Decodes a method name from NAME_BYTES.
        private fun decodeName(base: Int, start: Short, size: Int): String {
            var value = 116 - base * 4
            val length = 1 - size * 2
            val table = NAME_BYTES
            var tableIndex = start + 4
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                tableIndex++
                bytes[position] = value.toByte()
                if (position == last) {
                    break
                }
                position++
                value += -table[tableIndex]
            }
            return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
        }
    }
}
