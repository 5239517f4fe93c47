/*
 * Composables for a card carousel with indicator dots. CarouselItem remembers a list state and a
 * derived holder of the card state's selected index, and builds a horizontal list with one
 * CarouselItemContentLambda per card. It also launches BindsModuleSuspendLambda with the selected
 * index as its key, so the list scrolls to keep the selection near the middle. CarouselDots draws
 * a single dot icon, tinted with the given colour when selected or with the theme's inactive tint
 * otherwise. decodeString and decodeBytes build trace section names only while tracing is active.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

object KiddoAddCardSelectBankUnitViewModelBindsModule {
    private val cipherBytes = byteArrayOf()
    private val cipherKey = 221
    private var charBuffer = charArrayOf()

    // Builds a string from the cipher table; the result is stored in out[0].
    private fun decodeBytes(valueSeed: Short, lengthSeed: Short, offsetSeed: Byte, out: Array<Any?>) {
        // The output has 1 - 3 * lengthSeed bytes and starts from 111 - valueSeed. index starts at
        // offsetSeed + 4 and is incremented before each read, and every later byte subtracts
        // cipherBytes[index]. lengthSeed 0 gives one byte with no table read.
        val table: ByteArray? = cipherBytes
        var index = offsetSeed + 4
        var value = 111 - valueSeed
        val size = 1 - lengthSeed * 3
        val bytes = ByteArray(size)
        val last = size - 1
        var position = 0
        if (table == null) {
            value = last + -value
        }
        while (true) {
            index++
            bytes[position] = value.toByte()
            if (position == last) {
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            position++
            value += -table!![index]
        }
    }

    // Decodes an obfuscated string through reflectively resolved helpers; the result is stored in out[0].
    private fun decodeString(reverse: Boolean, mask: ByteArray?, params: IntArray, out: Array<Any?>) {
        // params must hold at least four ints: offset, length, shift and rotation. First, every
        // char of charBuffer is mapped through a helper. Then a length-char slice at offset is
        // transformed char by char. The result is rotated, optionally reversed and finally shifted
        // down.
        val state = CharDecodeState()
        val offset = params[0]
        val length = params[1]
        val shift = params[2]
        val rotation = params[3]
        var source: CharArray? = charBuffer
        if (source != null) {
            val size = source.size
            val mapped = CharArray(size)
            var index = 0
            while (index < size) {
                val ch = source[index]
                val value = try {
                    var method = ReflectionCache.methods.get(26989468)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val valueSeed: Byte = 0
                        val lengthSeed: Byte = valueSeed
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(valueSeed.toShort(), lengthSeed.toShort(), (lengthSeed - 1).toByte(), name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(26989468, method)
                    }
                    (method as Method).invoke(null, ch.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                mapped[index] = value
                index++
            }
            source = mapped
        }
        val chars = CharArray(length)
        // Throws IndexOutOfBoundsException if offset + length goes past the mapped buffer.
        System.arraycopy(source, offset, chars, 0, length)
        var result: CharArray
        if (mask != null) {
            result = CharArray(length)
            var previous = '\u0000'
            state.index = 0
            while (state.index < length) {
                // mask needs at least length entries; a 1 picks one reflected helper and any other
                // byte picks the other, and both get the previous output char.
                if (mask[state.index] == 1.toByte()) {
                    val index = state.index
                    val ch = chars[state.index]
                    val value = try {
                        var method = ReflectionCache.methods.get(1317125068)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                            val valueSeed = cipherBytes.size.toByte()
                            val lengthSeed = (valueSeed - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(valueSeed.toShort(), lengthSeed.toShort(), (lengthSeed - 1).toByte(), name)
                            method = cls.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(1317125068, method)
                        }
                        (method as Method).invoke(null, ch.code, previous.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    result[index] = value
                } else {
                    val index = state.index
                    val ch = chars[state.index]
                    val value = try {
                        var method = ReflectionCache.methods.get(253592377)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                            val valueSeed: Byte = 3
                            val lengthSeed = (valueSeed - 3).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(valueSeed.toShort(), lengthSeed.toShort(), (lengthSeed - 1).toByte(), name)
                            method = cls.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(253592377, method)
                        }
                        (method as Method).invoke(null, ch.code, previous.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    result[index] = value
                }
                // Chains each output char into the next call, so every char depends on the one
                // produced before it.
                previous = result[state.index]
                // The loop never increments state.index itself; the helper called with state is
                // what advances it, so the loop ends only through that helper.
                try {
                    var method = ReflectionCache.methods.get(-1571968791)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1571968791, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        } else {
            result = chars
        }
        // Rotates left by rotation, which must not exceed length: with length 5 and rotation 2,
        // abcde becomes cdeab.
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(result, 0, copy, 0, length)
            System.arraycopy(copy, 0, result, length - rotation, rotation)
            System.arraycopy(copy, rotation, result, 0, length - rotation)
        }
        if (reverse) {
            val reversedChars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                reversedChars[state.index] = result[length - state.index - 1]
                state.index++
            }
            result = reversedChars
        }
        // Subtracts params[2] from every char code, and only when it is positive.
        if (shift > 0) {
            state.index = 0
            while (state.index < length) {
                result[state.index] = (result[state.index].code - params[2]).toChar()
                state.index++
            }
        }
        out[0] = String(result)
    }

    @JvmStatic
    fun CarouselDots(selected: Boolean, selectedDotColor: Long, composer: Composer, changedFlags: Int) {
        val startRestartGroup = composer.startRestartGroup(-96387000)
        var dirty: Int
        if (changedFlags and 14 == 0) {
            dirty = (if (startRestartGroup.changed(selected)) 4 else 2) or changedFlags
        } else {
            dirty = changedFlags
        }
        if (changedFlags and 112 == 0) {
            dirty = (if (startRestartGroup.changed(selectedDotColor)) 32 else 16) or dirty
        }
        // Masked with 91, the flags equal 18 only when both arguments read as unchanged (2 + 16)
        // and the force bit is clear; only then, and only if the composer allows it, is the body
        // skipped.
        if (dirty and 91 == 18 && startRestartGroup.skipping) {
            startRestartGroup.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val mask = byteArrayOf()
                val params = intArrayOf()
                val decoded = arrayOfNulls<Any>(1)
                decodeString(false, mask, params, decoded)
                traceEventStart(-96387000, dirty, -1, (decoded[0] as String).intern())
            }
            val remember = Painters.fromResource(
                if (selected) R.drawable.ic_carousel_selected_dot else R.drawable.ic_carousel_other_dot,
                startRestartGroup,
                0
            )
            // The dot gets 3dp of padding and is then sized to 6dp.
            val carouselSpacing = SizeModifiers.size(
                Paddings.padding(CarouselSpacing.EMPTY as CarouselSpacing, Dimens.dp(3.0f)),
                Dimens.dp(6.0f)
            )
            // The theme lookup happens only in the unselected branch; wrapping it in a replaceable
            // group keeps the slot structure valid when selected flips.
            startRestartGroup.startReplaceableGroup(660218723)
            val dotColor: Long = if (selected) {
                selectedDotColor
            } else {
                ThemePalettes.current(
                    ThemeDefaults.theme,
                    startRestartGroup,
                    ThemeDefaults.flags
                ).inactiveTint()
            }
            startRestartGroup.endReplaceableGroup()
            IconImages.show(remember, null, carouselSpacing, dotColor, startRestartGroup, 440, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // endRestartGroup returns null when nothing can invalidate this call. Otherwise the
        // registered block re-runs CarouselDots with the same arguments, passing changedFlags with
        // bit 1 set through ChangedFlags.update.
        startRestartGroup.endRestartGroup()?.updateScope { composer2: Composer, _: Int ->
            CarouselDots(selected, selectedDotColor, composer2, ChangedFlags.update(changedFlags or 1))
        }
    }

    /**
     * Each parameter has a 3-bit change slot in the flags, starting at bit 1. Bits 1, 4, 8, 0x10
     * and 0x20 of defaultFlags mark carouselSpacing, bestCardIndex, selectedItemSizeFraction,
     * itemCount and newSelectedCardColor as defaulted, and bit 2 does the same for carouselWidth.
     * A defaulted slot is filled with 6 instead of asking the composer; only the first four get an
     * actual default value, which is assigned after the skip check.
     */
    @JvmStatic
    fun CarouselItem(
        carouselSpacing: CarouselSpacing,
        carouselWidth: CardCarouselState,
        bestCardIndex: Int,
        selectedItemSizeFraction: Float,
        itemCount: Float,
        newSelectedCardColor: Long,
        composer: Composer,
        changedFlags: Int,
        defaultFlags: Int
    ) {
        var carouselSpacing = carouselSpacing
        var bestCardIndex = bestCardIndex
        var selectedItemSizeFraction = selectedItemSizeFraction
        var itemCount = itemCount
        val startRestartGroup = composer.startRestartGroup(-609413943)
        val defaultModifier = defaultFlags and 1
        var dirty: Int
        if (defaultModifier != 0) {
            dirty = changedFlags or 6
        } else if (changedFlags and 14 == 0) {
            dirty = (if (startRestartGroup.changed(carouselSpacing)) 4 else 2) or changedFlags
        } else {
            dirty = changedFlags
        }
        if (defaultFlags and 2 != 0) {
            dirty = dirty or 0x30
        } else if (changedFlags and 0x70 == 0) {
            dirty = dirty or (if (startRestartGroup.changed(carouselWidth)) 32 else 16)
        }
        val defaultIndex = defaultFlags and 4
        if (defaultIndex != 0) {
            dirty = dirty or 0x180
        } else if (changedFlags and 0x380 == 0) {
            dirty = (if (startRestartGroup.changed(bestCardIndex)) 256 else 128) or dirty
        }
        val defaultSize = defaultFlags and 8
        if (defaultSize != 0) {
            dirty = dirty or 0xc00
        } else if (changedFlags and 0x1c00 == 0) {
            dirty = (if (startRestartGroup.changed(selectedItemSizeFraction)) 2048 else 1024) or dirty
        }
        val defaultSpacing = defaultFlags and 0x10
        if (defaultSpacing != 0) {
            dirty = dirty or 0x6000
        } else if (0xe000 and changedFlags == 0) {
            dirty = dirty or (if (startRestartGroup.changed(itemCount)) 16384 else 8192)
        }
        if (defaultFlags and 0x20 != 0) {
            dirty = 0x30000 or dirty
        } else if (0x70000 and changedFlags == 0) {
            dirty = (if (startRestartGroup.changed(newSelectedCardColor)) 131072 else 65536) or dirty
        }
        // 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536, meaning all six slots read as unchanged. A
        // defaulted slot's 6 also masks to its unchanged value, so defaults never force a
        // recomposition.
        if (0x5b6db and dirty == 74898 && startRestartGroup.skipping) {
            startRestartGroup.skipToGroupEnd()
        } else {
            if (defaultModifier != 0) {
                carouselSpacing = CarouselSpacing.EMPTY as CarouselSpacing
            }
            if (defaultIndex != 0) {
                // A defaulted bestCardIndex means a window of 5 items.
                bestCardIndex = 5
            }
            if (defaultSize != 0) {
                selectedItemSizeFraction = Dimens.dp(12.0f)
            }
            if (defaultSpacing != 0) {
                itemCount = Dimens.dp(4.0f)
            }
            if (isTraceInProgress()) {
                val mask = byteArrayOf()
                val params = intArrayOf()
                val decoded = arrayOfNulls<Any>(1)
                decodeString(false, mask, params, decoded)
                traceEventStart(-609413943, dirty, -1, (decoded[0] as String).intern())
            }
            val listState = ListScrollStates.remember(startRestartGroup)
            // Converts the selected item size from dp to pixels with the UnitConverter from the
            // composition local; BindsModuleSuspendLambda uses the result for centring.
            val itemSizePx = (startRestartGroup.consume(LocalValueKeys.unitConverter() as LocalValueKey<*>) as UnitConverter)
                .toPx(selectedItemSizeFraction)
            val shape = RoundedShapes.of(Dimens.dp(50.0f))
            startRestartGroup.startReplaceableGroup(1274315960)
            var rememberedValue = startRestartGroup.rememberedValue()
            if (rememberedValue == Composer.Empty) {
                // Stored once, on first composition; the holder reads
                // carouselWidth.selectedIndex() each time it is resolved.
                rememberedValue = ValueHolders.derived { carouselWidth.selectedIndex() }
                startRestartGroup.updateRememberedValue(rememberedValue)
            }
            val selectedIndexHolder = rememberedValue as ValueHolder<Int>
            startRestartGroup.endReplaceableGroup()
            val cardCount = carouselWidth.itemCount()
            // Reading the holder here makes the selected index the effect key below, so each new
            // selection passes a new key.
            val selectedIndex = resolveInt(selectedIndexHolder)
            startRestartGroup.startReplaceableGroup(1274316129)
            val changed = startRestartGroup.changed(listState)
            val changed2 = startRestartGroup.changed(itemSizePx)
            var rememberedValue2 = startRestartGroup.rememberedValue()
            // The scroll block is rebuilt only when the list state or the pixel size changes, so
            // the launched lambda always captures the current pair.
            if (changed or changed2 || rememberedValue2 == Composer.Empty) {
                rememberedValue2 = BindsModuleSuspendLambda(listState, itemSizePx, selectedIndexHolder, null)
                startRestartGroup.updateRememberedValue(rememberedValue2)
            }
            val function = rememberedValue2 as Function2<*, *, *>
            startRestartGroup.endReplaceableGroup()
            LaunchedEffects.launch(Integer.valueOf(selectedIndex), function, startRestartGroup, 64)
            val size = SizeModifiers.height(carouselSpacing, Dimens.dp(90.0f))
            val width = Paddings.values(0.0f, itemCount, 1)
            val arrangement = Arrangements.Horizontal.spacedBy(itemCount) as Arrangements.Horizontal
            startRestartGroup.startReplaceableGroup(1274316598)
            val changed3 = startRestartGroup.changed(cardCount)
            // The bestCardIndex and colour slots are read from dirty, which is already computed,
            // instead of asking the composer again; 256 and 131072 mean changed.
            val indexChanged = dirty and 0x380 == 256
            val changed4 = startRestartGroup.changed(shape)
            val colorChanged = dirty and 0x70000 == 131072
            var rememberedValue3 = startRestartGroup.rememberedValue()
            if (indexChanged or changed3 or changed4 or colorChanged || rememberedValue3 == Composer.Empty) {
                val windowSize = bestCardIndex
                // The window size, card count, shape, colour and holder are captured here; the
                // remembered content is rebuilt only when one of the checks above reports a
                // change.
                val function1: (ListContentScope) -> Unit = { locked: ListContentScope ->
                    ListContentScope.items(
                        locked,
                        cardCount,
                        ComposableLambdas.instance(
                            -473376140,
                            true,
                            CarouselItemContentLambda(windowSize, cardCount, shape, newSelectedCardColor, selectedIndexHolder)
                        ) as ListItemContent
                    )
                }
                startRestartGroup.updateRememberedValue(function1)
                rememberedValue3 = function1
            }
            val content = rememberedValue3 as Function1<ListContentScope, Unit>
            startRestartGroup.endReplaceableGroup()
            HorizontalLists.show(size, listState, width, false, arrangement, null, null, false, content, startRestartGroup, 12582912, 104)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // Re-invokes CarouselItem with the same arguments and defaultFlags, with bit 1 of
        // changedFlags set through ChangedFlags.update.
        startRestartGroup.endRestartGroup()?.updateScope { composer2: Composer, _: Int ->
            CarouselItem(
                carouselSpacing,
                carouselWidth,
                bestCardIndex,
                selectedItemSizeFraction,
                itemCount,
                newSelectedCardColor,
                composer2,
                ChangedFlags.update(changedFlags or 1),
                defaultFlags
            )
        }
    }

    @JvmStatic
    fun resolveIntLambda(selectedIndexHolder: ValueHolder<Int>): Int {
        val invoke = resolveInt(selectedIndexHolder)
        return invoke
    }

    private fun resolveInt(selectedIndexHolder: ValueHolder<Int>): Int {
        // current() is cast to Number; a null or non-numeric value throws a cast exception instead
        // of falling back to a default.
        val read = (selectedIndexHolder.current() as Number).toInt()
        return read
    }
}
