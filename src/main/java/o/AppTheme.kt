/*
 * Builds a light and a dark color palette once, when the object initializes, and hands one of them
 * to Compose content through a static composition local. appTheme works out a theme mode, where
 * LIGHT, DARK and SYSTEM are the only accepted values and a missing supplier or result counts as
 * SYSTEM. From that mode it picks the palette, sets the status bar through a side effect when the
 * hosting view's context is an Activity, and then provides the palette to its content.
 * currentPalette reads the provided palette back. Trace labels and reflected method names are
 * built at runtime by decrypt and decodeName from cipherTable, cipherKey and nameBytes, which init
 * sets up first.
 */
package o

import android.app.Activity
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowCompat
import java.lang.reflect.Method

@OptIn(InternalComposeApi::class)
object AppTheme {
    /**
     * Character table that decrypt passes, one char at a time, through a reflected int-to-char
     * method to build its lookup table; it is set by initCipher, and when it is null decrypt's
     * lookup table stays null.
     */
    private var cipherTable: CharArray? = null
    /**
     * Passed through the same reflected conversion to give gridSize, the row width that decrypt
     * uses to turn a row and column into a table index (row * gridSize + column).
     */
    private var cipherKey: Char = '\u0000'
    /**
     * Source of the per-byte increments that decodeName adds up, in order, to build each byte of a
     * name.
     */
    private val nameBytes = byteArrayOf()
    private val nameSeed: Int = 113
    /**
     * Paired counters: each update adds a constant to one counter and stores the result modulo 128
     * in the other, so both stay within 0..127 as long as they start non-negative.
     */
    private var cipherFlowA = 0
    private var cipherFlowB = 1
    /**
     * Same counter scheme as cipherFlowA/cipherFlowB, stepped by the theme methods instead of by
     * decrypt.
     */
    private var flowA = 0
    private var flowB = 1
    /**
     * Built once in init; it is returned by lightPalette and is also the default value of
     * localThemePalette.
     */
    private val lightThemePalette: ThemePalette
    /**
     * Built once in init and provided by appTheme when the resolved mode, or the system setting
     * under SYSTEM, is dark.
     */
    private val darkThemePalette: ThemePalette

    // Palette provided to the composition by appTheme
    private val localThemePalette: ProvidableLocal<ThemePalette>

    /**
     * initCipher runs first so the cipher fields are set before any later code in this object can
     * reach decrypt.
     */
    init {
        initCipher()
        // Base scheme for the light palette; several slots reuse primary, secondary, surface and
        // onPrimary, and the 0L and trailing int arguments are passed to BaseColorsFactory exactly
        // as they appear.
        val lightBase = BaseColorsFactory.lightBaseColors(
            AppColors.primary(), AppColors.primary(), AppColors.secondary(), 0L, 0L, AppColors.surface(), 0L,
            AppColors.onPrimary(), 0L, AppColors.onBackground(), AppColors.onPrimary(), 0L, 2392
        )
        // Arguments are positional, so each color's role is fixed by ThemePalette's constructor
        // order: swapping two arguments silently swaps those roles. The trailing null fills the
        // last parameter.
        lightThemePalette = ThemePalette(
            lightBase,
            AppColors.background(), AppColors.textPrimary(), AppColors.onPrimary(), AppColors.textSecondary(),
            AppColors.textPrimary(), AppColors.textTertiary(), AppColors.primary(), AppColors.textDisabled(),
            AppColors.accent(), AppColors.surface(), AppColors.primary(), AppColors.secondary(),
            AppColors.accentVariant(), AppColors.accent(), AppColors.secondary(), AppColors.textPrimary(),
            AppColors.statusBarLight(), AppColors.divider(), AppColors.divider(), AppColors.divider(),
            AppColors.border(), AppColors.border(), AppColors.border(), AppColors.border(), AppColors.border(),
            AppColors.background(), AppColors.background(), AppColors.textPrimary(), AppColors.textPrimary(),
            AppColors.textSecondary(), AppColors.textSecondary(), AppColors.textSecondary(),
            AppColors.textDisabled(), AppColors.textDisabled(), AppColors.primary(), AppColors.accentVariant(),
            AppColors.accentVariant(), AppColors.primary(), AppColors.accent(), AppColors.error(),
            AppColors.success(), AppColors.warning(), AppColors.error(), AppColors.error(),
            null
        )
        // The dark base is built only from the dark background, surface and surface-variant colors
        // plus onPrimary, textPrimary and secondary.
        val darkBase = BaseColorsFactory.darkBaseColors(
            AppColors.onPrimary(), AppColors.textPrimary(), AppColors.darkBackground(),
            AppColors.darkSurfaceVariant(), AppColors.darkSurface(), AppColors.darkSurface(), AppColors.secondary()
        )
        // Uses the same positional slot order as the light palette, so any slot added to
        // ThemePalette has to be filled in both lists.
        darkThemePalette = ThemePalette(
            darkBase,
            AppColors.textPrimary(), AppColors.textTertiary(), AppColors.secondary(), AppColors.textPrimary(),
            AppColors.textSecondary(), AppColors.textPrimary(), AppColors.textDisabled(), AppColors.primary(),
            AppColors.darkDivider(), AppColors.darkSurfaceVariant(), AppColors.darkBorder(),
            AppColors.darkBackground(), AppColors.secondary(), AppColors.darkDivider(),
            AppColors.darkSurfaceVariant(), AppColors.textPrimary(), AppColors.onPrimary(), AppColors.darkBorder(),
            AppColors.darkSurface(), AppColors.textDisabled(), AppColors.darkBorder(), AppColors.onPrimary(),
            AppColors.darkBackground(), AppColors.darkSurface(), AppColors.textDisabled(),
            AppColors.darkBackground(), AppColors.onPrimary(), AppColors.darkSurface(), AppColors.darkAccent(),
            AppColors.textSecondary(), AppColors.textPrimary(), AppColors.darkSurface(), AppColors.textDisabled(),
            AppColors.darkBackground(), AppColors.darkBorder(), AppColors.darkSurface(), AppColors.textDisabled(),
            AppColors.onPrimary(), AppColors.accent(), AppColors.darkError(), AppColors.darkSuccess(),
            AppColors.darkWarning(), AppColors.darkInfo(), AppColors.darkError(),
            null
        )
        // A static local whose default factory returns the light palette, so a consumer outside
        // appTheme still gets a palette. With Compose static locals, a new provided value
        // recomposes the whole provided subtree rather than only the readers.
        localThemePalette = CompositionLocals.staticLocalOf({ lightThemePalette })
        val i = flowB + 105
        flowA = i % 128
        if (i % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
    }

    /**
     * Public entry point: it packs its arguments, in the positional order statusBarEffectImpl
     * expects, and routes them through dispatch with the fixed key pair. Both branches make the
     * same dispatch call.
     */
    @JvmStatic
    fun statusBarEffect(view: View, color: Long, darkTheme: Boolean, composer: Composer, changed: Int) {
        val i1 = flowB + 31
        flowA = i1 % 128
        if (i1 % 2 != 0) {
            dispatch(arrayOf<Any?>(view, color, darkTheme, composer, changed), 1512836593, -1512836593, changed)
            (null as Array<Any?>?)!!.size
        } else {
            dispatch(arrayOf<Any?>(view, color, darkTheme, composer, changed), 1512836593, -1512836593, changed)
        }
    }

    /**
     * Whatever the three keys are, the result comes from statusBarEffectImpl(args). The args array
     * therefore has to hold view, color, darkTheme, composer and changed at indices 0 to 4.
     */
    @JvmStatic
    fun dispatch(args: Array<Any?>, key1: Int, key2: Int, key3: Int): Any? {
        val selector = key1 * -949 + key2 * -949 +
            ((key2.inv() or key3.inv()).inv() or (key1.inv() or key3).inv()) * 1900 +
            ((key3.inv() or key1).inv() or (key2 or key3).inv()) * -950 +
            ((key3.inv() or key2).inv() or (key1 or key3).inv()) * 950
        return statusBarEffectImpl(args)
    }

    // Decodes an encoded string into out[0] using a pair substitution over the character table
    @JvmStatic
    private fun decrypt(shift: Byte, length: Int, input: CharArray, out: Array<Any?>) {
        // For an odd length, count drops by one so the pair loop only covers the even-length
        // prefix, and the leftover last char is handled on its own.
        var count = length
        val state = CipherState()
        val table = cipherTable
        val decodedTable: CharArray?
        if (table == null) {
            decodedTable = table
        } else {
            val i1 = cipherFlowB + 97
            cipherFlowA = i1 % 128
            // Each table char goes through a reflected static method. That method is cached in
            // ReflectCache.methods under key 592732776, so the class load and the name decoding
            // only happen when the cache does not already have it.
            val size = table.size
            decodedTable = CharArray(size)
            var index = 0
            while (index < size) {
                val c = table[index]
                val charValue: Char
                try {
                    val args = arrayOf<Any?>(c.code)
                    var cached = ReflectCache.methods.get(592732776)
                    if (cached == null) {
                        val type = ReflectCache.loadClass('\ud32b', 419, 37) as Class<*>
                        val b1: Byte = 0
                        val b2: Byte = b1
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b1.toShort(), b2, b2.toShort(), name)
                        cached = type.getMethod(name[0] as String, Integer.TYPE)
                        ReflectCache.methods.put(592732776, cached)
                    }
                    charValue = (cached as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps a callee's exception in another exception, so rethrowing
                    // the cause surfaces the callee's own error to the caller.
                    throw e.cause ?: e
                }
                decodedTable[index] = charValue
                index++
            }
        }
        // The key char is converted by the same cached method, and the resulting code is used as
        // the grid width throughout the pair substitution.
        val keyChar = cipherKey
        val gridSize: Char
        try {
            val args = arrayOf<Any?>(keyChar.code)
            var cached = ReflectCache.methods.get(592732776)
            if (cached == null) {
                val type = ReflectCache.loadClass('\ud32b', 419, 37) as Class<*>
                val b1: Byte = 0
                val b2: Byte = b1
                val name = arrayOfNulls<Any>(1)
                decodeName(b1.toShort(), b2, b2.toShort(), name)
                cached = type.getMethod(name[0] as String, Integer.TYPE)
                ReflectCache.methods.put(592732776, cached)
            }
            gridSize = (cached as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val output = CharArray(count)
        // Example with length 51: the else branch sets count to 50 and writes output[50] =
        // input[50] - shift. That last char gets only the shift and the final XOR, and pairs 0..49
        // go through substitution.
        if (count % 2 != 0) {
            val i2 = cipherFlowB + 99
            cipherFlowA = i2 % 128
            if (i2 % 2 != 0) {
                count += 72
                output[count] = (input[count].code shl shift.toInt()).toChar()
            } else {
                count--
                output[count] = (input[count].code - shift).toChar()
            }
        }
        // Pairs are processed two positions at a time from 0 while position < count; because count
        // is even here, position + 1 stays within the array.
        if (count > 1) {
            state.position = 0
            while (state.position < count) {
                val i1 = cipherFlowA + 5
                cipherFlowB = i1 % 128
                val same: Boolean
                if (i1 % 2 == 0) {
                    state.first = input[state.position]
                    state.second = input[state.position shl 0]
                    same = state.first == state.second
                } else {
                    state.first = input[state.position]
                    state.second = input[state.position + 1]
                    same = state.first == state.second
                }
                // A pair of identical chars is not looked up in the table; each char is only
                // lowered by shift. For example, with shift 19 a char with code 97 becomes code
                // 78.
                if (same) {
                    output[state.position] = (state.first.code - shift).toChar()
                    output[state.position + 1] = (state.second.code - shift).toChar()
                } else {
                    // The helper, looked up and cached under -40273166, receives state and
                    // gridSize in a fixed interleaved order. Its Int result is compared with
                    // state.secondColumn to choose the branch.
                    val column: Int
                    try {
                        val args = arrayOf<Any?>(
                            state, state, gridSize.code, state, state, gridSize.code, state, state,
                            gridSize.code, state, state, gridSize.code, state
                        )
                        var cached = ReflectCache.methods.get(-40273166)
                        if (cached == null) {
                            val type = ReflectCache.loadClass('\ue776', 1352, 16) as Class<*>
                            val b1: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b1.toShort(), (b1.toInt() or 0x35).toByte(), 0, name)
                            cached = type.getMethod(
                                name[0] as String, Any::class.java, Any::class.java, Integer.TYPE,
                                Any::class.java, Any::class.java, Integer.TYPE, Any::class.java, Any::class.java,
                                Integer.TYPE, Any::class.java, Any::class.java, Integer.TYPE, Any::class.java
                            )
                            ReflectCache.methods.put(-40273166, cached)
                        }
                        column = (cached as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The column matched. The first char comes from an index computed by a second
                    // cached helper (key 2034981593), and the second char from secondRow *
                    // gridSize + secondColumn. For example, gridSize 5, row 2 and column 3 give
                    // index 13.
                    if (column == state.secondColumn) {
                        val index: Int
                        try {
                            val args = arrayOf<Any?>(
                                state, state, gridSize.code, gridSize.code, state, state, gridSize.code,
                                gridSize.code, state, gridSize.code, state
                            )
                            var cached = ReflectCache.methods.get(2034981593)
                            if (cached == null) {
                                val type = ReflectCache.loadClass('\u0000', 147, 14) as Class<*>
                                val b1: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                decodeName(b1.toShort(), (b1.toInt() or 0x33).toByte(), 0, name)
                                cached = type.getMethod(
                                    name[0] as String, Any::class.java, Any::class.java, Integer.TYPE,
                                    Integer.TYPE, Any::class.java, Any::class.java, Integer.TYPE, Integer.TYPE,
                                    Any::class.java, Integer.TYPE, Any::class.java
                                )
                                ReflectCache.methods.put(2034981593, cached)
                            }
                            index = (cached as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val i2 = state.secondRow * gridSize.code + state.secondColumn
                        output[state.position] = decodedTable!![index]
                        output[state.position + 1] = decodedTable[i2]
                        val i3 = cipherFlowB + 61
                        cipherFlowA = i3 % 128
                    } else if (state.firstRow == state.secondRow) {
                        // Same row: shift both columns back by one
                        state.firstColumn = (state.firstColumn + gridSize.code - 1) % gridSize.code
                        // Adding gridSize - 1 instead of subtracting 1 keeps the remainder
                        // non-negative. For example, with gridSize 5, column 0 becomes (0 + 4) % 5
                        // = 4, which wraps to the last cell of the row.
                        state.secondColumn = (state.secondColumn + gridSize.code - 1) % gridSize.code
                        val i2 = state.firstRow * gridSize.code + state.firstColumn
                        val i3 = state.secondRow * gridSize.code + state.secondColumn
                        output[state.position] = decodedTable!![i2]
                        output[state.position + 1] = decodedTable[i3]
                        val i4 = cipherFlowB + 69
                        cipherFlowA = i4 % 128
                    } else {
                        // Rectangle: swap the columns
                        val i2 = state.firstRow * gridSize.code + state.secondColumn
                        // Example: gridSize 5, first (row 1, column 0) and second (row 3, column
                        // 2) give i2 = 1*5 + 2 = 7 and i3 = 3*5 + 0 = 15, so each char takes the
                        // other's column within its own row.
                        val i3 = state.secondRow * gridSize.code + state.firstColumn
                        output[state.position] = decodedTable!![i2]
                        output[state.position + 1] = decodedTable[i3]
                    }
                }
                // Moves on to the next pair; the loop ends once position reaches count.
                state.position += 2
            }
        }
        // As the final step, every output char, including the odd tail char, is XORed with the
        // fixed mask 0x359a.
        for (i in output.indices) {
            output[i] = (output[i].code xor 0x359a).toChar()
        }
        // The result goes into out[0] because the method returns nothing; callers cast name[0] to
        // String.
        out[0] = String(output)
    }

    /**
     * Reads whichever palette the nearest enclosing appTheme provided through localThemePalette.
     * Outside any appTheme it returns the light default. While a trace runs, the read is wrapped
     * in start and end trace events with a decoded, interned label.
     */
    @JvmStatic
    fun currentPalette(scope: AppThemeScope, composer: Composer, changed: Int): ThemePalette {
        val i2 = flowA + 3
        flowB = i2 % 128
        val tracing: Boolean
        if (i2 % 2 == 0) {
            val traceInProgress = isTraceInProgress()
            val i4 = 75 / 0
            tracing = traceInProgress
        } else {
            tracing = isTraceInProgress()
        }
        if (tracing) {
            val name = arrayOfNulls<Any>(1)
            // The label is decoded only while a trace is in progress, so ordinary runs skip
            // decrypt entirely.
            decrypt(19, 51, charArrayOf(), name)
            traceEventStart(-675005650, changed, -1, (name[0] as String).intern())
        }
        val palette = composer.consume(localThemePalette as LocalKey<ThemePalette>) as ThemePalette
        // The end event checks isTraceInProgress again instead of reusing the tracing flag, so
        // start and end can mismatch if tracing toggles in between.
        if (isTraceInProgress()) {
            val i3 = flowB + 35
            flowA = i3 % 128
            traceEventEnd()
        }
        return palette
    }

    @JvmStatic
    fun appTheme(
        themeMode: (() -> ThemeMode?)?,
        content: (Composer, Int) -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        var mode = themeMode
        // The restart group keyed 1270789924 has to close through endRestartGroup on every path,
        // including the skip path, which is why that call sits after the if/else.
        val composer1 = composer.startRestartGroup(1270789924)
        // Bit 0 of defaults marks themeMode as omitted; its 3-bit slot in dirty is then set to 6.
        // Otherwise, if the caller left that slot at 0, changedInstance decides between 4
        // (changed) and 2 (unchanged).
        val defaultMode = defaults and 1
        var dirty: Int
        if (defaultMode != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = (if (composer1.changedInstance(mode)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // Bit 1 of defaults plays the same role for content, whose slot is bits 0x70: it gets 0x30
        // when defaulted, 32 when changed and 16 when unchanged.
        if ((defaults and 2) != 0) {
            val i4 = flowA + 69
            flowB = i4 % 128
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = (if (composer1.changedInstance(content)) 32 else 16) or dirty
        }
        // The mask 0x5b covers both parameter slots plus bit 0. For example, when both are
        // unchanged, dirty = 2 | 16 = 18 and 18 & 0x5b = 18, so with a skipping composer the whole
        // body is skipped.
        if ((dirty and 0x5b) == 18 && composer1.skipping) {
            composer1.skipToGroupEnd()
        } else {
            // A defaulted supplier becomes null, and null resolves to SYSTEM below.
            if (defaultMode != 0) {
                mode = null
            }
            if (isTraceInProgress()) {
                val name = arrayOfNulls<Any>(1)
                decrypt(120, 44, charArrayOf(), name)
                traceEventStart(1270789924, dirty, -1, (name[0] as String).intern())
            }
            val selectedMode: ThemeMode
            // A null supplier and a supplier that returns null both give SYSTEM.
            if (mode != null) {
                val i4 = flowA + 57
                flowB = i4 % 128
                if (i4 % 2 != 0) {
                    selectedMode = mode.invoke() ?: ThemeMode.SYSTEM
                } else {
                    val invoked = mode.invoke()
                    val i5 = 81 / 0
                    selectedMode = invoked ?: ThemeMode.SYSTEM
                }
            } else {
                selectedMode = ThemeMode.SYSTEM
            }

            // Status bar decision: LIGHT gives false, DARK gives true and SYSTEM follows
            // SystemTheme.isDark. A true result picks onPrimary as the status bar color; otherwise
            // statusBarLight is used.
            composer1.startReplaceableGroup(2143992795)
            var darkStatusBar = false
            if (selectedMode != ThemeMode.LIGHT) {
                if (selectedMode == ThemeMode.DARK) {
                    darkStatusBar = true
                } else {
                    if (selectedMode != ThemeMode.SYSTEM) {
                        // Any ThemeMode value other than LIGHT, DARK or SYSTEM ends composition
                        // with NoWhenBranchMatchedException, so a new enum case needs a branch in
                        // all three groups.
                        throw NoWhenBranchMatchedException()
                    }
                    val i4 = flowB + 35
                    flowA = i4 % 128
                    if (SystemTheme.isDark(composer1)) {
                        val i5 = flowB + 89
                        flowA = i5 % 128
                        darkStatusBar = true
                    }
                }
            }
            val statusBarColor: Long
            if (darkStatusBar) {
                statusBarColor = AppColors.onPrimary()
            } else {
                statusBarColor = AppColors.statusBarLight()
                val i4 = flowB + 1
                flowA = i4 % 128
            }
            composer1.endReplaceableGroup()

            // The same three-way decision; this value is passed straight to
            // isAppearanceLightStatusBars in statusBarEffectImpl.
            composer1.startReplaceableGroup(2143993006)
            val darkTheme: Boolean
            if (selectedMode == ThemeMode.LIGHT) {
                darkTheme = false
            } else if (selectedMode == ThemeMode.DARK) {
                darkTheme = true
            } else if (selectedMode == ThemeMode.SYSTEM) {
                darkTheme = SystemTheme.isDark(composer1)
            } else {
                throw NoWhenBranchMatchedException()
            }
            composer1.endReplaceableGroup()

            // The same decision again chooses which of the two prebuilt palettes to provide.
            composer1.startReplaceableGroup(2143993175)
            var useDarkPalette = false
            if (selectedMode != ThemeMode.LIGHT) {
                val i4 = flowB + 53
                flowA = i4 % 128
                if (selectedMode == ThemeMode.DARK) {
                    val i5 = flowB + 109
                    flowA = i5 % 128
                    useDarkPalette = true
                } else {
                    if (selectedMode != ThemeMode.SYSTEM) {
                        throw NoWhenBranchMatchedException()
                    }
                    if (SystemTheme.isDark(composer1)) {
                        val i5 = flowA + 51
                        flowB = i5 % 128
                        if (i5 % 2 == 0) {
                            (null as Array<Any?>?)!!.size
                        }
                        useDarkPalette = true
                    }
                }
            }
            val palette = if (useDarkPalette) darkThemePalette else lightThemePalette
            composer1.endReplaceableGroup()

            // The status bar is touched only when the LocalView context is an Activity, because
            // statusBarEffectImpl casts view.context to Activity to reach its window. Any other
            // host skips the call.
            composer1.startReplaceableGroup(2143993525)
            if ((composer1.consume(AndroidLocals.localView() as LocalKey<View>) as View).context is Activity) {
                val i4 = flowA + 17
                flowB = i4 % 128
                dispatch(
                    arrayOf<Any?>(
                        composer1.consume(AndroidLocals.localView() as LocalKey<View>) as View,
                        statusBarColor, darkTheme, composer1, 8
                    ),
                    1512836593, -1512836593, 8
                )
            }
            composer1.endReplaceableGroup()
            // The content is wrapped in a composable lambda keyed 511445604. That lambda skips
            // when its changed bits report no change and the composer is skipping; otherwise it
            // calls content with changed 0.
            val provided = localThemePalette.provide(palette)
            val wrappedContent = ComposableLambdas.create(composer1, 511445604, { composer2: Composer, changed2: Int ->
                if ((changed2 and 11) == 2 && composer2.skipping) {
                    composer2.skipToGroupEnd()
                } else {
                    content(composer2, 0)
                }
            }) as Function2<Composer, Int, Unit>
            val stability = ProvidedLocalValue.stability
            // Makes the chosen palette visible to everything the wrapped content composes, which
            // is where currentPalette reads it.
            CompositionLocals.provideLocal(provided, wrappedContent, composer1, 48)
            if (isTraceInProgress()) {
                val i5 = flowB + 63
                flowA = i5 % 128
                traceEventEnd()
            }
        }
        // endRestartGroup returns a scope only when recomposition can restart here. The scope
        // re-invokes appTheme with the captured mode (null if it was defaulted), the same content
        // and defaults, and bit 0 of changed set.
        val restartScope = composer1.endRestartGroup()
        if (restartScope != null) {
            val restartMode = mode
            restartScope.updateScope { composer2, _ ->
                appTheme(restartMode, content, composer2, ChangedFlags.update(changed or 1), defaults)
            }
        }
    }

    /**
     * Unpacks the positional array built by statusBarEffect, applyStatusBar or appTheme; the casts
     * fail if the order or types differ. It always returns null.
     */
    @JvmStatic
    private fun statusBarEffectImpl(args: Array<Any?>): Any? {
        val view = args[0] as View
        val color = (args[1] as Number).toLong()
        val darkTheme = args[2] as Boolean
        val composer = args[3] as Composer
        val changed = (args[4] as Number).toInt()
        val i1 = flowB + 85
        flowA = i1 % 128
        val composer1: Composer
        val tracing: Boolean
        if (i1 % 2 == 0) {
            composer1 = composer.startRestartGroup(949635876)
            tracing = isTraceInProgress()
        } else {
            composer1 = composer.startRestartGroup(949635876)
            val traceInProgress = isTraceInProgress()
            (null as Any?)!!.hashCode()
            tracing = traceInProgress
        }
        if (tracing) {
            val name = arrayOfNulls<Any>(1)
            decrypt(57, 56, charArrayOf(), name)
            traceEventStart(949635876, changed, -1, (name[0] as String).intern())
        }
        // Edit-mode views, such as layout previews, skip the effect. Otherwise sideEffect runs the
        // block after each successful composition, writing the status bar color (the packed
        // Compose Color converted to ARGB) and the light-status-bar flag on the Activity's window.
        if (!view.isInEditMode) {
            Effects.sideEffect({
                val window = (view.context as Activity).window
                window.statusBarColor = Color(color.toULong()).toArgb()
                WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = darkTheme
            }, composer1)
        }
        if (isTraceInProgress()) {
            val i2 = flowA + 43
            flowB = i2 % 128
            if (i2 % 2 == 0) {
                traceEventEnd()
                val i3 = 13 / 0
            } else {
                traceEventEnd()
            }
        }
        // The restart scope recomposes through applyStatusBar, which goes back through dispatch
        // with bit 0 of changed set.
        val restartScope = composer1.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope { composer2, _ ->
                applyStatusBar(view, color, darkTheme, composer2, ChangedFlags.update(changed or 1))
            }
        }
        val i2 = flowA + 31
        flowB = i2 % 128
        if (i2 % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return null
    }

    /**
     * Sets the table and key that decrypt reads; init calls it before anything else in the object
     * runs.
     */
    @JvmStatic
    internal fun initCipher() {
        cipherTable = charArrayOf()
        cipherKey = '\u54b3'
    }

    /**
     * Returns the light palette directly, whatever the theme mode or the composition state.
     */
    @JvmStatic
    fun lightPalette(): ThemePalette {
        val i = flowA + 67
        flowB = i % 128
        val palette = lightThemePalette
        val i1 = flowA + 91
        flowB = i1 % 128
        return palette
    }

    /**
     * Takes the same route as statusBarEffect, through dispatch into statusBarEffectImpl; it is
     * used as the restart target of statusBarEffectImpl.
     */
    @JvmStatic
    private fun applyStatusBar(view: View, color: Long, darkTheme: Boolean, composer: Composer, changed: Int) {
        dispatch(arrayOf<Any?>(view, color, darkTheme, composer, changed), 1512836593, -1512836593, changed)
    }

    // Builds a method name from nameBytes into out[0]
    @JvmStatic
    private fun decodeName(start: Short, offset: Byte, blocks: Short, out: Array<Any?>) {
        // index starts at 3 - start * 3 and is incremented before each read, so with start 0 the
        // increments come from source[4], source[5] and so on. length = blocks * 4 + 1, so blocks
        // 2 gives 9 bytes and blocks 0 gives a single byte.
        var index = 3 - start * 3
        val length = blocks * 4 + 1
        val source = nameBytes
        var value = 118 - offset
        val bytes = ByteArray(length)
        var position: Int
        // When no source array is present, the starting value is raised by length; in both
        // branches writing begins at position 0.
        if (source == null) {
            position = 0
            value += length
        } else {
            position = 0
        }
        while (true) {
            bytes[position] = value.toByte()
            index++
            if (++position == length) {
                // ISO-8859-1 maps each byte to the char with the same unsigned code, so negative
                // byte values become chars 128..255.
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            value += source[index]
        }
    }
}
