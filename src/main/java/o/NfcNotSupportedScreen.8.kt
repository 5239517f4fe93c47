package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import java.util.Locale
import kotlin.jvm.internal.Lambda

object NfcNotSupportedScreen {
    private var branchCounter = 0
    private var branchParity = 1

    // Row with an icon, an optional "new" badge and a label; dims and disables itself when not enabled.
    private fun ActionItem(
        iconRes: Int,
        label: String,
        isNew: Boolean,
        enabled: Boolean,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        var isNew = isNew
        var enabled = enabled
        var onClick = onClick
        val entryStep = branchCounter + 73
        branchParity = entryStep % 128
        if (entryStep % 2 == 0) {
        }
        val composer1 = composer.startRestartGroup(-156254518)
        var dirty: Int
        if ((defaults and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) != 0) {
            dirty = changed
        } else {
            val step = branchCounter + 57
            branchParity = step % 128
            if (step % 2 == 0) {
            }
            dirty = (if (composer1.changed(iconRes)) 4 else 2) or changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            val step = branchCounter + 59
            branchParity = step % 128
            if (step % 2 == 0) {
            }
            dirty = (if (composer1.changed(label)) 32 else 16) or dirty
        }
        val isNewDefault = defaults and 4
        if (isNewDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            val step = branchCounter + 9
            branchParity = step % 128
            if (step % 2 == 0) {
            }
            dirty = dirty or (if (composer1.changed(isNew)) 256 else 128)
        }
        val enabledDefault = defaults and 8
        if (enabledDefault != 0) {
            val step = branchParity + 107
            branchCounter = step % 128
            if (step % 2 != 0) {
            }
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = (if (composer1.changed(enabled)) 2048 else 1024) or dirty
        }
        val onClickDefault = defaults and 0x10
        if (onClickDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((0xe000 and changed) == 0) {
            dirty = (if (composer1.changedInstance(onClick)) 16384 else 8192) or dirty
        }
        val restartOnClick: () -> Unit
        if ((0xb6db and dirty) != 9362 || !composer1.skipping) {
            if (isNewDefault != 0) {
                isNew = false
            }
            if (enabledDefault != 0) {
                enabled = true
            }
            if (onClickDefault != 0) {
                onClick = {}
            }
            if (isTraceInProgress()) {
                val decoded = arrayOfNulls<Any>(1)
                decodeString(82, '\u0000', 79, decoded)
                traceEventStart(-156254518, dirty, -1, (decoded[0] as String).intern())
            }
            composer1.startReplaceableGroup(-717032881)
            var remembered = composer1.rememberedValue()
            if (remembered === Composer.Empty) {
                remembered = ClickGuards.create(ClickGuard.Companion)
                composer1.updateRememberedValue(remembered)
            }
            val clickGuard = remembered as ClickGuard
            composer1.endReplaceableGroup()
            val containerModifier = Backgrounds.background(
                Clips.clip(
                    Layers.layer(
                        Sizes.height(
                            Paddings.paddingAxes(
                                Sizes.fillWidth(
                                    Paddings.paddingEdges(
                                        UiModifier.Companion as UiModifier,
                                        0.0f, Dimens.dp(5.0f), 0.0f, 0.0f, 13
                                    )
                                ),
                                Dimens.dp(20.0f), 0.0f, 2
                            ),
                            Dimens.dp(40.0f)
                        ),
                        0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127
                    ),
                    CornerShapes.rounded(Dimens.dp(10.0f)) as UiShape
                ),
                AppTheme.INSTANCE.colors(composer1, AppTheme.STABLE).backgroundColor()
            )
            val centerAlignment = LayoutAlignment.Companion.center()
            composer1.startReplaceableGroup(733328855)
            val boxPolicy = BoxLayout.measurePolicy(centerAlignment, false, composer1, 6)
            composer1.startReplaceableGroup(-1323940314)
            val keyHash = ComposeNodes.currentKeyHash(composer1)
            val localMap = composer1.currentCompositionLocalMap
            val nodeFactory = UiNode.Companion.nodeConstructor()
            val materialized = Layouts.materializer(containerModifier)
            if (composer1.applier !is Applier<*>) {
                ComposeNodes.invalidApplier()
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(nodeFactory)
            } else {
                composer1.useNode()
            }
            val updater = NodeUpdater.of(composer1)
            NodeUpdater.set(updater, boxPolicy, UiNode.Companion.setMeasurePolicy())
            NodeUpdater.set(updater, localMap, UiNode.Companion.setLocals())
            val setKeyHash = UiNode.Companion.setKeyHash()
            if (updater.inserting || updater.rememberedValue() != keyHash) {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, setKeyHash)
            }
            materialized.invoke(SkippableUpdate.box(SkippableUpdate.of(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            val boxScope = BoxAreaImpl.INSTANCE as BoxArea
            composer1.startReplaceableGroup(-1683873770)
            val clickableModifier: UiModifier
            if (enabled) {
                clickableModifier = Clickables.clickable(
                    UiModifier.Companion as UiModifier,
                    0L, 0L, EnabledClickAction(label, clickGuard, onClick), composer1, 6, 3
                )
            } else {
                clickableModifier = Clickables.dispatch(
                    arrayOf<Any?>(UiModifier.Companion as UiModifier, DisabledClickAction(label, clickGuard)),
                    -156989080, 156989080, System.currentTimeMillis().toInt()
                ) as UiModifier
            }
            composer1.endReplaceableGroup()
            val rowModifier = Sizes.fillSize(clickableModifier)
            val verticalAlignment = LayoutAlignment.Companion.centerVertically()
            val horizontalArrangement = Arrangements.INSTANCE.horizontal()
            composer1.startReplaceableGroup(693286680)
            val rowPolicy = RowLayout.measurePolicy(
                horizontalArrangement as Arrangements.HorizontalOrVertical,
                verticalAlignment, composer1, 54
            )
            composer1.startReplaceableGroup(-1323940314)
            val rowKeyHash = ComposeNodes.currentKeyHash(composer1)
            val rowLocalMap = composer1.currentCompositionLocalMap
            val rowNodeFactory = UiNode.Companion.nodeConstructor()
            val rowMaterialized = Layouts.materializer(rowModifier)
            if (composer1.applier !is Applier<*>) {
                ComposeNodes.invalidApplier()
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(rowNodeFactory)
            } else {
                composer1.useNode()
            }
            val rowUpdater = NodeUpdater.of(composer1)
            NodeUpdater.set(rowUpdater, rowPolicy, UiNode.Companion.setMeasurePolicy())
            NodeUpdater.set(rowUpdater, rowLocalMap, UiNode.Companion.setLocals())
            val rowSetKeyHash = UiNode.Companion.setKeyHash()
            var keyHashUpToDate = false
            if (!rowUpdater.inserting) {
                val step = branchParity + 87
                branchCounter = step % 128
                if (step % 2 != 0) {
                    val sameHash = rowUpdater.rememberedValue() == rowKeyHash
                    (null as Array<Any?>?)!!.size
                    if (sameHash) {
                        keyHashUpToDate = true
                    }
                } else if (rowUpdater.rememberedValue() == rowKeyHash) {
                    keyHashUpToDate = true
                }
            }
            if (!keyHashUpToDate) {
                rowUpdater.updateRememberedValue(rowKeyHash)
                rowUpdater.apply(rowKeyHash, rowSetKeyHash)
            }
            rowMaterialized.invoke(SkippableUpdate.box(SkippableUpdate.of(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            val rowScope = RowAreaImpl.INSTANCE as RowArea
            composer1.startReplaceableGroup(260253013)
            if (isNew && enabled) {
                val step = branchCounter + 121
                branchParity = step % 128
                if (step % 2 == 0) {
                }
                val badgeModifier = Paddings.paddingAll(UiModifier.Companion as UiModifier, Dimens.dp(10.0f))
                val badgeText = StringResources.string(
                    ro.fenbeto.pay.R.string.designated_holder_cost_new_badge, composer1, 0
                ).uppercase(Locale.getDefault())
                Badges.badge(badgeModifier, badgeText, BadgeKind.New, null, composer1, 390, 8)
            }
            composer1.endReplaceableGroup()
            val iconModifier = Sizes.size(UiModifier.Companion as UiModifier, Dimens.dp(24.0f))
            val iconAlpha: Float
            if (enabled) {
                val step = branchCounter + 63
                branchParity = step % 128
                if (step % 2 == 0) {
                }
                iconAlpha = 1.0f
            } else {
                iconAlpha = 0.2f
            }
            val fadedIcon = Alphas.alpha(iconModifier, iconAlpha)
            Images.image(
                Painters.painter(iconRes, composer1, dirty and 0xe),
                null, fadedIcon, null, null, 0.0f, null, composer1, 56, 120
            )
            val textModifier = Alphas.alpha(
                Paddings.paddingAxes(UiModifier.Companion as UiModifier, Dimens.dp(7.0f), 0.0f, 2),
                if (enabled) 1.0f else 0.2f
            )
            val textAlign = TextAligns.Companion.start()
            val textColor = AppTheme.INSTANCE.colors(composer1, AppTheme.STABLE).contentColor()
            val textStyle = TextStyles.body()
            val fontSize = TextUnits.sp(18)
            Texts.text(
                label, textModifier, textColor, 0L, null, null, null, 0L, null,
                TextAligns.box(textAlign), fontSize, 0, false, 0, 0, null, textStyle, composer1,
                (dirty shr 3) and 0xe, 6, 63992
            )
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
                restartOnClick = onClick
            } else {
                restartOnClick = onClick
            }
        } else {
            val step = branchCounter + 93
            branchParity = step % 128
            if (step % 2 == 0) {
            }
            composer1.skipToGroupEnd()
            restartOnClick = onClick
        }
        val restartScope = composer1.endRestartGroup()
        if (restartScope != null) {
            val restartIsNew = isNew
            val restartEnabled = enabled
            val restartClick = restartOnClick
            restartScope.updateScope { composer4, _ ->
                restartActionItem(
                    iconRes, label, restartIsNew, restartEnabled, restartClick, composer4,
                    ChangedFlags.update(changed or 1), defaults
                )
            }
        }
    }

    // Click handler of the enabled row: logs the click and forwards it through the click guard.
    private class EnabledClickAction(
        private val label: String,
        private val clickGuard: ClickGuard,
        private val onClick: () -> Unit
    ) : Lambda<Unit>(0), () -> Unit {
        companion object {
            private val nameTable = byteArrayOf()
            private const val NAME_SEED = 103
            private var decodeCounter = 0
            private var decodeParity = 1
            private var invokeCounter = 0
            private var invokeParity = 1
            private var cipherTable: CharArray? = charArrayOf()
            private var cipherKey = '\u54b0'

            // Decodes an obfuscated string into out[0].
            private fun decode(shift: Byte, length: Int, source: CharArray, out: Array<Any?>) {
                var count = length
                val state = CharDecodeState()
                val table = cipherTable
                val grid: CharArray?
                if (table == null) {
                    grid = table
                } else {
                    val size = table.size
                    val mappedTable = CharArray(size)
                    for (index in 0 until size) {
                        val current = table[index]
                        val mapped = try {
                            val args = arrayOf<Any?>(current.code)
                            var method = ReflectionCache.methods.get(592732776)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                                val zero = 0.toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(53.toByte(), zero, (zero - 1).toByte().toShort(), name)
                                method = owner.getMethod(name[0] as String, Int::class.java)
                                ReflectionCache.methods.put(592732776, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mappedTable[index] = mapped
                    }
                    grid = mappedTable
                }
                val key = cipherKey
                val keyValue = try {
                    val args = arrayOf<Any?>(key.code)
                    var method = ReflectionCache.methods.get(592732776)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                        val zero = 0.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(53.toByte(), zero, (zero - 1).toByte().toShort(), name)
                        method = owner.getMethod(name[0] as String, Int::class.java)
                        ReflectionCache.methods.put(592732776, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val decoded = CharArray(count)
                if (count % 2 != 0) {
                    count--
                    decoded[count] = (source[count].code - shift).toChar()
                }
                if (count > 1) {
                    val step = decodeCounter + 119
                    decodeParity = step % 128
                    if (step % 2 == 0) {
                        state.index = 0
                    } else {
                        state.index = 0
                    }
                    while (state.index < count) {
                        state.firstChar = source[state.index]
                        state.secondChar = source[state.index + 1]
                        if (state.firstChar == state.secondChar) {
                            decoded[state.index] = (state.firstChar.code - shift).toChar()
                            decoded[state.index + 1] = (state.secondChar.code - shift).toChar()
                        } else {
                            val column = try {
                                val args = arrayOf<Any?>(
                                    state, state, keyValue.code, state, state, keyValue.code, state,
                                    state, keyValue.code, state, state, keyValue.code, state
                                )
                                var method = ReflectionCache.methods.get(-40273166)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                    val zero = 0.toByte()
                                    val same = zero
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(zero, same, (same - 1).toByte().toShort(), name)
                                    method = owner.getMethod(
                                        name[0] as String, Any::class.java,
                                        Any::class.java, Int::class.java, Any::class.java,
                                        Any::class.java, Int::class.java, Any::class.java,
                                        Any::class.java, Int::class.java, Any::class.java,
                                        Any::class.java, Int::class.java, Any::class.java
                                    )
                                    ReflectionCache.methods.put(-40273166, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            if (column == state.secondColumn) {
                                val firstIndex = try {
                                    val args = arrayOf<Any?>(
                                        state, state, keyValue.code, keyValue.code, state, state,
                                        keyValue.code, keyValue.code, state, keyValue.code, state
                                    )
                                    var method = ReflectionCache.methods.get(2034981593)
                                    if (method == null) {
                                        val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                        val seed = (NAME_SEED and 0xa).toByte()
                                        val lowered = (seed - 2).toByte()
                                        val name = arrayOfNulls<Any>(1)
                                        decodeName(seed, lowered, (lowered - 1).toByte().toShort(), name)
                                        method = owner.getMethod(
                                            name[0] as String, Any::class.java,
                                            Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Any::class.java, Int::class.java,
                                            Int::class.java, Any::class.java, Int::class.java,
                                            Any::class.java
                                        )
                                        ReflectionCache.methods.put(2034981593, method)
                                    }
                                    (method as Method).invoke(null, *args) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                val secondIndex = state.secondRow * keyValue.code + state.secondColumn
                                decoded[state.index] = grid!![firstIndex]
                                decoded[state.index + 1] = grid[secondIndex]
                            } else if (state.firstRow != state.secondRow) {
                                val firstIndex = state.firstRow * keyValue.code + state.secondColumn
                                val secondIndex = state.secondRow * keyValue.code + state.firstColumn
                                decoded[state.index] = grid!![firstIndex]
                                decoded[state.index + 1] = grid[secondIndex]
                            } else {
                                val rowStep = decodeParity + 13
                                decodeCounter = rowStep % 128
                                if (rowStep % 2 != 0) {
                                }
                                state.firstColumn = (state.firstColumn + keyValue.code - 1) % keyValue.code
                                state.secondColumn = (state.secondColumn + keyValue.code - 1) % keyValue.code
                                val firstIndex = state.firstRow * keyValue.code + state.firstColumn
                                val secondIndex = state.secondRow * keyValue.code + state.secondColumn
                                decoded[state.index] = grid!![firstIndex]
                                decoded[state.index + 1] = grid[secondIndex]
                            }
                        }
                        state.index += 2
                    }
                }
                var index = 0
                while (index < decoded.size) {
                    decoded[index] = (decoded[index].code xor 0x359a).toChar()
                    index++
                }
                out[0] = String(decoded)
            }

            // Builds a reflective member name from the name table into out[0].
            private fun decodeName(base: Byte, lengthSeed: Byte, offset: Short, out: Array<Any?>) {
                val table = nameTable
                var position = offset + 4
                val length = 1 - lengthSeed * 3
                var value = base + 65
                val bytes = ByteArray(length)
                var index: Int
                if (table == null) {
                    value = length + value
                    index = 0
                } else {
                    index = 0
                }
                while (true) {
                    position++
                    val next = index + 1
                    bytes[index] = value.toByte()
                    if (next == length) {
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    value += table[position]
                    index = next
                }
            }
        }

        override fun invoke() {
            val step = invokeCounter + 25
            invokeParity = step % 128
            if (step % 2 != 0) {
                performClick()
            } else {
                performClick()
                val trap = 4 / 0
            }
        }

        fun performClick() {
            val eventLog = EventLog.INSTANCE
            val text = label
            val encoded = charArrayOf()
            val decoded = arrayOfNulls<Any>(1)
            decode(82.toByte(), 22, encoded, decoded)
            val prefix = (decoded[0] as String).intern()
            eventLog.log(StringBuilder(prefix).append(text).toString())
            val guard = clickGuard
            val action = onClick
            guard.process { action.invoke() }
            val step = invokeCounter + 85
            invokeParity = step % 128
            if (step % 2 == 0) {
            }
        }
    }

    // Click handler of the disabled row: logs the click and passes an empty action to the click guard.
    private class DisabledClickAction(
        private val label: String,
        private val clickGuard: ClickGuard
    ) : Lambda<Unit>(0), () -> Unit {
        companion object {
            private var shortTable: ShortArray? = null
            private val nameTable = byteArrayOf()
            private const val NAME_SEED = 217
            private var decodeCounter = 0
            private var decodeParity = 1
            private var invokeCounter = 0
            private var invokeParity = 1
            private var tableOffset = -303734261
            private var lengthKey = -178376920
            private var stepKey = 1591568110
            private var byteTable: ByteArray? = byteArrayOf()

            // Decodes an obfuscated string into out[0].
            private fun decode(stepSeed: Int, mask: Byte, start: Int, shift: Short, lengthSeed: Int, out: Array<Any?>) {
                val state = ByteDecodeState()
                val builder = StringBuilder()
                val lengthKeyValue = lengthKey
                var count = try {
                    val args = arrayOf<Any?>(lengthSeed, lengthKeyValue)
                    var method = ReflectionCache.methods.get(-2013912985)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                        val tableLength = nameTable.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, tableLength.toShort(), (tableLength - 4).toByte().toShort(), name)
                        method = owner.getMethod(name[0] as String, Int::class.java, Int::class.java)
                        ReflectionCache.methods.put(-2013912985, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val fromBytes: Int
                if (count == -1) {
                    val step = decodeCounter + 13
                    decodeParity = step % 128
                    if (step % 2 == 0) {
                    }
                    fromBytes = 1
                } else {
                    fromBytes = 0
                }
                if (fromBytes != 0) {
                    var table = byteTable
                    if (table != null) {
                        val size = table.size
                        val copy = ByteArray(size)
                        var index = 0
                        while (index < size) {
                            val loopStep = decodeCounter + 9
                            decodeParity = loopStep % 128
                            if (loopStep % 2 == 0) {
                                val mapped = try {
                                    val args = arrayOf<Any?>(table[index].toInt())
                                    var method = ReflectionCache.methods.get(26780931)
                                    if (method == null) {
                                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                        val zero = 0.toByte()
                                        val three = (zero + 3).toByte()
                                        val name = arrayOfNulls<Any>(1)
                                        decodeName(zero.toInt(), three.toShort(), (three - 3).toByte().toShort(), name)
                                        method = owner.getMethod(name[0] as String, Int::class.java)
                                        ReflectionCache.methods.put(26780931, method)
                                    }
                                    (method as Method).invoke(null, *args) as Byte
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                copy[index] = mapped
                                index = index shr 0
                                continue
                            }
                            val mapped = try {
                                val args = arrayOf<Any?>(table[index].toInt())
                                var method = ReflectionCache.methods.get(26780931)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                    val zero = 0.toByte()
                                    val three = (zero + 3).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(zero.toInt(), three.toShort(), (three - 3).toByte().toShort(), name)
                                    method = owner.getMethod(name[0] as String, Int::class.java)
                                    ReflectionCache.methods.put(26780931, method)
                                }
                                (method as Method).invoke(null, *args) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            copy[index] = mapped
                            index++
                        }
                        val endStep = decodeCounter + 95
                        decodeParity = endStep % 128
                        if (endStep % 2 == 0) {
                            table = copy
                        } else {
                            table = copy
                        }
                    }
                    if (table != null) {
                        val parityStep = decodeParity + 29
                        decodeCounter = parityStep % 128
                        if (parityStep % 2 != 0) {
                            val bytes = byteTable
                            val offsetValue = tableOffset
                            val position = try {
                                val args = arrayOf<Any?>(start, offsetValue)
                                var method = ReflectionCache.methods.get(-2013912985)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                                    val tableLength = nameTable.size.toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(0, tableLength.toShort(), (tableLength - 4).toByte().toShort(), name)
                                    method = owner.getMethod(name[0] as String, Int::class.java, Int::class.java)
                                    ReflectionCache.methods.put(-2013912985, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            count = ((bytes!![position].toLong() or 0x264559edf55e2f5eL).toInt().toByte()
                                    / (lengthKey / 2757709225393008478L).toInt()).toByte().toInt()
                        } else {
                            val bytes = byteTable
                            val offsetValue = tableOffset
                            val position = try {
                                val args = arrayOf<Any?>(start, offsetValue)
                                var method = ReflectionCache.methods.get(-2013912985)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                                    val tableLength = nameTable.size.toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(0, tableLength.toShort(), (tableLength - 4).toByte().toShort(), name)
                                    method = owner.getMethod(name[0] as String, Int::class.java, Int::class.java)
                                    ReflectionCache.methods.put(-2013912985, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            count = ((bytes!![position].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                                    + (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                        }
                    } else {
                        val value = ((shortTable!![(tableOffset.toLong() xor 0x264559edf55e2f5eL).toInt() + start]
                                .toLong() xor 0x264559edf55e2f5eL).toInt().toShort()
                                + (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort()
                        val tailStep = decodeParity + 121
                        decodeCounter = tailStep % 128
                        if (tailStep % 2 != 0) {
                            count = value.toInt()
                        } else {
                            count = value.toInt()
                        }
                    }
                }
                if (count > 0) {
                    state.position = (if (fromBytes != 0) 1 else 0) +
                            ((tableOffset.toLong() xor 0x264559edf55e2f5eL).toInt() + (start + count - 2))
                    val stepKeyValue = stepKey
                    val appended = try {
                        val args = arrayOf<Any?>(state, stepSeed, stepKeyValue, builder)
                        var method = ReflectionCache.methods.get(-225920088)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val zero = 0.toByte()
                            val same = zero
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero.toInt(), same.toShort(), same.toShort(), name)
                            method = owner.getMethod(
                                name[0] as String, Any::class.java, Int::class.java, Int::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methods.put(-225920088, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    (appended as StringBuilder).append(state.current)
                    state.previous = state.current
                    var table = byteTable
                    if (table != null) {
                        val size = table.size
                        val copy = ByteArray(size)
                        var index = 0
                        while (index < size) {
                            copy[index] = (table[index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                            index++
                        }
                        table = copy
                    }
                    val useBytes: Int
                    if (table != null) {
                        val step = decodeParity + 101
                        decodeCounter = step % 128
                        if (step % 2 != 0) {
                        }
                        useBytes = 1
                    } else {
                        useBytes = 0
                    }
                    state.index = 1
                    while (state.index < count) {
                        if (useBytes != 0) {
                            val step = decodeParity + 1
                            decodeCounter = step % 128
                            if (step % 2 != 0) {
                            }
                            state.current = ((((byteTable!![state.position--].toLong() xor 0x264559edf55e2f5eL)
                                    .toInt().toByte() + shift).toByte().toInt() xor mask.toInt())
                                    + state.previous.code).toChar()
                        } else {
                            state.current = ((((shortTable!![state.position--].toLong() xor 0x264559edf55e2f5eL)
                                    .toInt().toShort() + shift).toShort().toInt() xor mask.toInt())
                                    + state.previous.code).toChar()
                        }
                        builder.append(state.current)
                        state.previous = state.current
                        state.index++
                    }
                }
                val result = builder.toString()
                val endStep = decodeCounter + 105
                decodeParity = endStep % 128
                if (endStep % 2 == 0) {
                }
                out[0] = result
            }

            // Builds a reflective member name from the name table into out[0].
            private fun decodeName(lengthSeed: Int, valueSeed: Short, offsetSeed: Short, out: Array<Any?>) {
                val length = 1 - lengthSeed * 3
                val table = nameTable
                var position = 3 - offsetSeed * 2
                var value = 110 - valueSeed * 2
                val bytes = ByteArray(length)
                val last = length - 1
                var index: Int
                if (table == null) {
                    index = 0
                    value = last + position
                } else {
                    index = 0
                }
                while (true) {
                    bytes[index] = value.toByte()
                    position++
                    val next = index + 1
                    if (index == last) {
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    val delta = table[position]
                    index = next
                    value += delta
                }
            }
        }

        override fun invoke() {
            val step = invokeCounter + 5
            invokeParity = step % 128
            if (step % 2 == 0) {
                performClick()
                (null as Array<Any?>?)!!.size
            } else {
                performClick()
            }
        }

        fun performClick() {
            val eventLog = EventLog.INSTANCE
            val text = label
            val decoded = arrayOfNulls<Any>(1)
            decode(1417459345, (-33).toByte(), -414928213, 50.toShort(), -96, decoded)
            val prefix = (decoded[0] as String).intern()
            eventLog.log(StringBuilder(prefix).append(text).toString())
            clickGuard.process {}
            val step = invokeParity + 73
            invokeCounter = step % 128
            if (step % 2 != 0) {
            }
        }
    }
}
