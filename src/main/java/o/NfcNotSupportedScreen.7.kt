package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import java.util.Locale
import ro.fenbeto.pay.R

object NfcNotSupportedScreen {

  // Draws a tile with an icon, a label, an optional "new" badge and an optional counter badge.
  @JvmStatic
  fun NfcNotSupportedContent(
      titleRes: Int,
      label: String,
      isNew: Boolean,
      badgeCount: Int,
      onBack: () -> Unit,
      composer: Composer,
      changed: Int,
      defaults: Int,
  ) {
    val tileComposer = composer.startRestartGroup(-1383425662)
    var showNewBadge = isNew
    var count = badgeCount
    var dirty: Int
    if ((defaults and 1) != 0) {
      dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
      val iconFlag: Int
      if (tileComposer.changed(titleRes)) {
        val step = branchToggle + 15
        branchCounter = step % 128
        iconFlag = if (step % 2 != 0) 2 else 4
      } else {
        iconFlag = 2
      }
      dirty = iconFlag or changed
    } else {
      dirty = changed
    }
    if ((defaults and 2) != 0) {
      dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
      val step = branchToggle + 97
      branchCounter = step % 128
      dirty = (if (tileComposer.changed(label)) 32 else 16) or dirty
    }
    val newBadgeDefault = defaults and 4
    if (newBadgeDefault != 0) {
      dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
      val step = branchCounter + 67
      branchToggle = step % 128
      val newBadgeFlag: Int
      if (step % 2 != 0) {
        newBadgeFlag = if (!tileComposer.changed(isNew)) 128 else 256
      } else {
        val newBadgeChanged = tileComposer.changed(isNew)
        val quotient = 52 / 0
        newBadgeFlag = if (newBadgeChanged) 256 else 128
      }
      dirty = newBadgeFlag or dirty
    }
    val countDefault = defaults and 8
    if (countDefault != 0) {
      dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
      dirty = dirty or (if (tileComposer.changed(badgeCount)) 2048 else 1024)
    }
    if ((defaults and 0x10) != 0) {
      dirty = dirty or 0x6000
    } else if ((0xe000 and changed) == 0) {
      val step = branchCounter + 83
      branchToggle = step % 128
      dirty = (if (tileComposer.changedInstance(onBack)) 16384 else 8192) or dirty
    }
    if ((0xb6db and dirty) == 9362 && tileComposer.skipping) {
      tileComposer.skipToGroupEnd()
    } else {
      if (newBadgeDefault != 0) {
        val step = branchToggle + 119
        branchCounter = step % 128
        showNewBadge = false
      }
      if (countDefault != 0) {
        count = 0
      }
      if (isTraceInProgress()) {
        val traceName = arrayOfNulls<Any>(1)
        decodeText(86, '\uabf5', 872, traceName)
        traceEventStart(-1383425662, dirty, -1, (traceName[0] as String).intern())
      }
      tileComposer.startReplaceableGroup(846563369)
      var remembered = tileComposer.rememberedValue()
      if (remembered == Composer.Empty) {
        val step = branchCounter + 79
        branchToggle = step % 128
        if (step % 2 == 0) {
          remembered = ClickGuards.create(ClickGuard.DEFAULT)
          tileComposer.updateRememberedValue(remembered)
          (null as Any?)!!.hashCode()
        } else {
          remembered = ClickGuards.create(ClickGuard.DEFAULT)
          tileComposer.updateRememberedValue(remembered)
        }
      }
      val clickGuard = remembered as ClickGuard
      tileComposer.endReplaceableGroup()
      val tileModifier = BackgroundModifiers.background(
          ClipModifiers.clip(
              LayerModifiers.layer(
                  SizeModifiers.fixedHeight(
                      PaddingModifiers.padding(
                          SizeModifiers.fractionWidth(
                              PaddingModifiers.padding(UiModifier.EMPTY as UiModifier,
                                  0.0f, Dimens.dp(5.0f), 0.0f, 0.0f, 13), 0.33f),
                          Dimens.dp(5.0f), 0.0f,
                          Dimens.dp(5.0f),
                          Dimens.dp(5.0f), 2),
                      Dimens.dp(90.0f)), 0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127),
              ShapeFactory.rounded(Dimens.dp(10.0f)) as UiShape),
          ThemeColors.current(AppTheme.INSTANCE, tileComposer, AppTheme.STABLE).backgroundColor())
      val tileAlignment = LayoutAlignment.POSITIONS.contentAlignment()
      tileComposer.startReplaceableGroup(733328855)
      val tilePolicy = BoxMeasure.measurePolicy(tileAlignment, false, tileComposer, 6)
      tileComposer.startReplaceableGroup(-1323940314)
      val tileKeyHash = ComposeNodes.compositeKeyHash(tileComposer)
      val tileLocalMap = tileComposer.currentCompositionLocalMap
      val tileFactory = UiNode.OPS.nodeFactory()
      val tileContent = LayoutMaterializer.materializerOf(tileModifier)
      if (tileComposer.applier !is Applier<*>) {
        val step = branchCounter + 25
        branchToggle = step % 128
        if (step % 2 == 0) {
          ComposeNodes.invalidApplier()
          (null as Any?)!!.hashCode()
        } else {
          ComposeNodes.invalidApplier()
        }
      }
      tileComposer.startReusableNode()
      if (tileComposer.inserting) {
        tileComposer.createNode(tileFactory)
      } else {
        tileComposer.useNode()
      }
      val tileUpdater = NodeUpdater.of(tileComposer)
      NodeUpdater.set(tileUpdater, tilePolicy, UiNode.OPS.setMeasurePolicy())
      NodeUpdater.set(tileUpdater, tileLocalMap, UiNode.OPS.setCompositionLocalMap())
      val setTileKeyHash = UiNode.OPS.setCompositeKeyHash()
      if (tileUpdater.inserting || tileUpdater.rememberedValue() != tileKeyHash) {
        tileUpdater.updateRememberedValue(tileKeyHash)
        tileUpdater.apply(tileKeyHash, setTileKeyHash)
      }
      tileContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.of(tileComposer)), tileComposer, 0)
      tileComposer.startReplaceableGroup(2058660585)
      val tileScope = BoxScopeHolder.INSTANCE as BoxLayoutScope
      val columnModifier = tileScope.align(
          SizeModifiers.fullSize(
              ClickModifiers.clickable(UiModifier.EMPTY as UiModifier, 0L, 0L,
                  CreatePromiseAndAwait(label, clickGuard, onBack), tileComposer, 6, 3)),
          LayoutAlignment.POSITIONS.contentAlignment())
      tileComposer.startReplaceableGroup(-483455358)
      val columnPolicy = ColumnMeasure.measurePolicy(Arrangements.DEFAULTS.columnArrangement(),
          LayoutAlignment.POSITIONS.columnAlignment(), tileComposer, 0)
      tileComposer.startReplaceableGroup(-1323940314)
      val columnKeyHash = ComposeNodes.compositeKeyHash(tileComposer)
      val columnLocalMap = tileComposer.currentCompositionLocalMap
      val columnFactory = UiNode.OPS.nodeFactory()
      val columnContent = LayoutMaterializer.materializerOf(columnModifier)
      if (tileComposer.applier !is Applier<*>) {
        ComposeNodes.invalidApplier()
      }
      tileComposer.startReusableNode()
      if (tileComposer.inserting) {
        tileComposer.createNode(columnFactory)
      } else {
        tileComposer.useNode()
      }
      val columnUpdater = NodeUpdater.of(tileComposer)
      NodeUpdater.set(columnUpdater, columnPolicy, UiNode.OPS.setMeasurePolicy())
      NodeUpdater.set(columnUpdater, columnLocalMap, UiNode.OPS.setCompositionLocalMap())
      val setColumnKeyHash = UiNode.OPS.setCompositeKeyHash()
      if (columnUpdater.inserting) {
        columnUpdater.updateRememberedValue(columnKeyHash)
        columnUpdater.apply(columnKeyHash, setColumnKeyHash)
      } else {
        val step = branchToggle + 39
        branchCounter = step % 128
        if (columnUpdater.rememberedValue() != columnKeyHash) {
          columnUpdater.updateRememberedValue(columnKeyHash)
          columnUpdater.apply(columnKeyHash, setColumnKeyHash)
        }
      }
      columnContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.of(tileComposer)), tileComposer, 0)
      tileComposer.startReplaceableGroup(2058660585)
      val columnScope = ColumnScopeHolder.INSTANCE as ColumnLayoutScope
      if (showNewBadge) {
        tileComposer.startReplaceableGroup(-1749858541)
        val iconBoxModifier = SizeModifiers.fullWidth(UiModifier.EMPTY as UiModifier)
        tileComposer.startReplaceableGroup(733328855)
        val iconBoxPolicy = BoxMeasure.measurePolicy(LayoutAlignment.POSITIONS.iconBoxAlignment(),
            false, tileComposer, 0)
        tileComposer.startReplaceableGroup(-1323940314)
        val iconBoxKeyHash = ComposeNodes.compositeKeyHash(tileComposer)
        val iconBoxLocalMap = tileComposer.currentCompositionLocalMap
        val iconBoxFactory = UiNode.OPS.nodeFactory()
        val iconBoxContent = LayoutMaterializer.materializerOf(iconBoxModifier)
        if (tileComposer.applier !is Applier<*>) {
          val step = branchCounter + 53
          branchToggle = step % 128
          if (step % 2 == 0) {
            ComposeNodes.invalidApplier()
            (null as Array<Any?>?)!!.size
          } else {
            ComposeNodes.invalidApplier()
          }
        }
        tileComposer.startReusableNode()
        if (tileComposer.inserting) {
          tileComposer.createNode(iconBoxFactory)
        } else {
          tileComposer.useNode()
        }
        val iconBoxUpdater = NodeUpdater.of(tileComposer)
        NodeUpdater.set(iconBoxUpdater, iconBoxPolicy, UiNode.OPS.setMeasurePolicy())
        NodeUpdater.set(iconBoxUpdater, iconBoxLocalMap, UiNode.OPS.setCompositionLocalMap())
        val setIconBoxKeyHash = UiNode.OPS.setCompositeKeyHash()
        if (iconBoxUpdater.inserting) {
          iconBoxUpdater.updateRememberedValue(iconBoxKeyHash)
          iconBoxUpdater.apply(iconBoxKeyHash, setIconBoxKeyHash)
        } else if (iconBoxUpdater.rememberedValue() != iconBoxKeyHash) {
          iconBoxUpdater.updateRememberedValue(iconBoxKeyHash)
          iconBoxUpdater.apply(iconBoxKeyHash, setIconBoxKeyHash)
        }
        iconBoxContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.of(tileComposer)), tileComposer, 0)
        tileComposer.startReplaceableGroup(2058660585)
        val iconBoxScope = BoxScopeHolder.INSTANCE as BoxLayoutScope
        val newBadgeModifier = PaddingModifiers.paddingAll(UiModifier.EMPTY as UiModifier,
            Dimens.dp(10.0f))
        val newBadgeText = StringResources.get(R.string.designated_holder_cost_new_badge,
            tileComposer, 0).uppercase(Locale.getDefault())
        BadgeViews.badge(newBadgeModifier, newBadgeText, BadgeType.New, null, tileComposer, 390, 8)
        val iconModifier = iconBoxScope.align(
            SizeModifiers.fixedSize(
                PaddingModifiers.padding(UiModifier.EMPTY as UiModifier,
                    0.0f, Dimens.dp(15.0f), 0.0f, 0.0f, 13),
                Dimens.dp(40.0f)),
            LayoutAlignment.POSITIONS.center())
        val iconAlignment = LayoutAlignment.POSITIONS.center()
        ImageViews.image(PainterResources.get(titleRes, tileComposer, dirty and 0xe), null,
            iconModifier, iconAlignment, null, 0.0f, null, tileComposer, 3128, 112)
        tileComposer.endReplaceableGroup()
        tileComposer.endNode()
        tileComposer.endReplaceableGroup()
        tileComposer.endReplaceableGroup()
        tileComposer.endReplaceableGroup()
      } else {
        tileComposer.startReplaceableGroup(-1749857764)
        val base = UiModifier.EMPTY
        val bottom = Dimens.dp(4.0f)
        val top = Dimens.dp(12.0f)
        val iconModifier = columnScope.align(
            SizeModifiers.fixedSize(
                PaddingModifiers.padding(base as UiModifier, 0.0f, top, 0.0f, bottom, 5),
                Dimens.dp(40.0f)),
            LayoutAlignment.POSITIONS.iconHorizontalAlignment())
        ImageViews.image(PainterResources.get(titleRes, tileComposer, dirty and 0xe), null,
            iconModifier, null, null, 0.0f, null, tileComposer, 56, 120)
        tileComposer.endReplaceableGroup()
      }
      val labelModifier = PaddingModifiers.padding(SizeModifiers.fullWidth(UiModifier.EMPTY as UiModifier),
          Dimens.dp(4.0f), 0.0f,
          Dimens.dp(4.0f),
          Dimens.dp(4.0f), 2)
      val labelAlign = TextAlignment.OPTIONS.labelAlignment()
      val labelColor = ThemeColors.current(AppTheme.INSTANCE, tileComposer, AppTheme.STABLE).textColor()
      val labelStyle = TextStyles.labelStyle()
      val labelLineHeight = TextUnits.sp(15.5)
      TextViews.text(label, labelModifier, labelColor, 0L, null, null, null, 0L, null,
          TextAlignment.wrap(labelAlign), labelLineHeight, 0, false, 0, 0, null, labelStyle, tileComposer,
          ((dirty shr 3) and 0xe) or 0x30, 6, 63992)
      tileComposer.endReplaceableGroup()
      tileComposer.endNode()
      tileComposer.endReplaceableGroup()
      tileComposer.endReplaceableGroup()
      tileComposer.startReplaceableGroup(846565721)
      if (count > 0) {
        val countBoxModifier = tileScope.align(
            BackgroundModifiers.backgroundShaped(
                SizeModifiers.fixedSize(
                    PaddingModifiers.padding(UiModifier.EMPTY as UiModifier,
                        0.0f, Dimens.dp(8.0f),
                        Dimens.dp(8.0f), 0.0f, 9),
                    Dimens.dp(16.0f)),
                AppColors.badgeBackground(),
                ShapeFactory.circle() as UiShape),
            LayoutAlignment.POSITIONS.badgeAlignment())
        val countAlignment = LayoutAlignment.POSITIONS.contentAlignment()
        tileComposer.startReplaceableGroup(733328855)
        val countPolicy = BoxMeasure.measurePolicy(countAlignment, false, tileComposer, 6)
        tileComposer.startReplaceableGroup(-1323940314)
        val countKeyHash = ComposeNodes.compositeKeyHash(tileComposer)
        val countLocalMap = tileComposer.currentCompositionLocalMap
        val countFactory = UiNode.OPS.nodeFactory()
        val countContent = LayoutMaterializer.materializerOf(countBoxModifier)
        if (tileComposer.applier !is Applier<*>) {
          ComposeNodes.invalidApplier()
        }
        tileComposer.startReusableNode()
        if (tileComposer.inserting) {
          val step = branchCounter + 13
          branchToggle = step % 128
          tileComposer.createNode(countFactory)
        } else {
          tileComposer.useNode()
        }
        val countUpdater = NodeUpdater.of(tileComposer)
        NodeUpdater.set(countUpdater, countPolicy, UiNode.OPS.setMeasurePolicy())
        NodeUpdater.set(countUpdater, countLocalMap, UiNode.OPS.setCompositionLocalMap())
        val setCountKeyHash = UiNode.OPS.setCompositeKeyHash()
        if (countUpdater.inserting || countUpdater.rememberedValue() != countKeyHash) {
          countUpdater.updateRememberedValue(countKeyHash)
          countUpdater.apply(countKeyHash, setCountKeyHash)
        }
        countContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.of(tileComposer)), tileComposer, 0)
        tileComposer.startReplaceableGroup(2058660585)
        val countScope = BoxScopeHolder.INSTANCE as BoxLayoutScope
        val countText: String
        if (count > 9) {
          val decoded = arrayOfNulls<Any>(1)
          decodeText(2, '\u0000', 958, decoded)
          countText = (decoded[0] as String).intern()
        } else {
          countText = count.toString()
        }
        TextViews.text(countText, null,
            AppColors.badgeText(), 0L,
            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            TextStyles.badgeStyle(),
            tileComposer, 0, 0, 65530)
        tileComposer.endReplaceableGroup()
        tileComposer.endNode()
        tileComposer.endReplaceableGroup()
        tileComposer.endReplaceableGroup()
      }
      tileComposer.endReplaceableGroup()
      tileComposer.endReplaceableGroup()
      tileComposer.endNode()
      tileComposer.endReplaceableGroup()
      tileComposer.endReplaceableGroup()
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
    val restartScope = tileComposer.endRestartGroup()
    if (restartScope != null) {
      val restartNewBadge = showNewBadge
      val restartCount = count
      restartScope.updateScope { nextComposer: Composer, _: Int ->
        NfcNotSupportedContent(titleRes, label, restartNewBadge, restartCount, onBack, nextComposer,
            ChangedFlags.update(changed or 1), defaults)
      }
    }
  }

    // Click action of the tile: reports the click, then runs the action through the click guard.
    private class CreatePromiseAndAwait(
        private val label: String,
        private val clickGuard: ClickGuard,
        private val onBack: () -> Unit,
    ) : kotlin.jvm.internal.Lambda<Unit>(0), () -> Unit {

        override fun invoke() {
            val step = callToggle + 9
            callCounter = step % 128
            if (step % 2 != 0) {
                performClick()
                (null as Array<Any?>?)!!.size
            } else {
                performClick()
            }
            val next = callCounter + 107
            callToggle = next % 128
        }

        fun performClick() {
            val evaluator = DefaultEvaluator.INSTANCE
            val text = label
            val prefixBytes = byteArrayOf()
            val prefix = arrayOfNulls<Any>(1)
            decodeFromTable(null, 127, null, prefixBytes, prefix)
            val decodedPrefix = (prefix[0] as String).intern()
            evaluator.evaluate(StringBuilder(decodedPrefix).append(text).toString())
            val guard = clickGuard
            val action = onBack
            guard.process { action() }
            val step = callCounter + 125
            callToggle = step % 128
        }

        companion object {
            private val NAME_BYTES = byteArrayOf()
            private val NAME_SEED = 233
            private var decodeCounter = 0
            private var decodeToggle = 1
            private var callCounter = 0
            private var callToggle = 1
            private var charTable: CharArray? = charArrayOf()
            private var charKey = -1975575317
            private var useCharInput = true
            private var useByteInput = true

            // Decodes a text through the character table, reading indices from the input in use.
            private fun decodeFromTable(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
                val cursor = DecodeCursor()
                val table = charTable
                val decodedTable: CharArray?
                if (table != null) {
                    val first = decodeToggle + 1
                    decodeCounter = first % 128
                    var index: Int
                    val length: Int
                    val converted: CharArray
                    if (first % 2 != 0) {
                        length = table.size
                        converted = CharArray(length)
                        index = 1
                    } else {
                        length = table.size
                        converted = CharArray(length)
                        index = 0
                    }
                    val second = decodeToggle + 117
                    decodeCounter = second % 128
                    while (index < length) {
                        val step = decodeCounter + 79
                        decodeToggle = step % 128
                        val c = table[index]
                        val charValue = try {
                            val args = arrayOf<Any?>(c.code)
                            var method = ReflectionCache.METHODS.get(678113782)
                            if (method == null) {
                                val type = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                                val size = NAME_BYTES.size.toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName((-1).toByte(), size, (size - 4).toByte().toInt(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.METHODS.put(678113782, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        converted[index] = charValue
                        index++
                    }
                    decodedTable = converted
                } else {
                    decodedTable = table
                }
                val key = charKey
                val intValue = try {
                    val args = arrayOf<Any?>(key)
                    var method = ReflectionCache.METHODS.get(1899903855)
                    if (method == null) {
                        val type = ReflectionCache.resolveClass('\u0000', 1410, 37) as Class<*>
                        val start = (-1).toByte()
                        val shifted = (start + 4).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(start, shifted, (shifted - 3).toByte().toInt(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.METHODS.put(1899903855, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                if (useByteInput) {
                    val step = decodeToggle + 79
                    decodeCounter = step % 128
                    val result: CharArray
                    if (step % 2 != 0) {
                        cursor.length = bytes!!.size
                        result = CharArray(cursor.length)
                        cursor.index = 1
                    } else {
                        cursor.length = bytes!!.size
                        result = CharArray(cursor.length)
                        cursor.index = 0
                    }
                    while (true) {
                        if (cursor.index < cursor.length) {
                            val next = decodeToggle + 89
                            decodeCounter = next % 128
                            result[cursor.index] = (decodedTable!![bytes!![cursor.length - 1
                                    - cursor.index] + offset].code - intValue).toChar()
                            try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = cursor
                                args[0] = cursor
                                var method = ReflectionCache.METHODS.get(-1584789702)
                                if (method == null) {
                                    val type = ReflectionCache.resolveClass('\u0000', 1597, 19) as Class<*>
                                    val start = (-1).toByte()
                                    val shifted = (start + 1).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeMethodName(start, shifted, shifted.toInt(), name)
                                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                    ReflectionCache.METHODS.put(-1584789702, method)
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            continue
                        }
                        out[0] = String(result)
                        break
                    }
                } else if (!useCharInput) {
                    cursor.length = ints!!.size
                    val result = CharArray(cursor.length)
                    cursor.index = 0
                    while (cursor.index < cursor.length) {
                        val step = decodeToggle + 101
                        decodeCounter = step % 128
                        if (step % 2 != 0) {
                            result[cursor.index] = (decodedTable!![ints[cursor.length * 1
                                    - cursor.index] * offset].code - intValue).toChar()
                            cursor.index += 0
                            continue
                        }
                        result[cursor.index] = (decodedTable!![ints[cursor.length - 1 - cursor.index]
                                - offset].code - intValue).toChar()
                        cursor.index++
                    }
                    out[0] = String(result)
                } else {
                    val step = decodeToggle + 111
                    decodeCounter = step % 128
                    val parity = step % 2
                    val result: CharArray
                    if (parity != 0) {
                        cursor.length = chars!!.size
                        result = CharArray(cursor.length)
                        cursor.index = 1
                    } else {
                        val length = chars!!.size
                        cursor.length = length
                        result = CharArray(cursor.length)
                        cursor.index = 0
                    }
                    while (true) {
                        if (cursor.index < cursor.length) {
                            result[cursor.index] = (decodedTable!![chars!![cursor.length - 1
                                    - cursor.index].code - offset].code - intValue).toChar()
                            try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = cursor
                                args[0] = cursor
                                var method = ReflectionCache.METHODS.get(-1584789702)
                                if (method == null) {
                                    val type = ReflectionCache.resolveClass('\u0000', 1597, 19) as Class<*>
                                    val start = (-1).toByte()
                                    val shifted = (start + 1).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeMethodName(start, shifted, shifted.toInt(), name)
                                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                    ReflectionCache.METHODS.put(-1584789702, method)
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            continue
                        }
                        val text = String(result)
                        val next = decodeToggle + 101
                        decodeCounter = next % 128
                        if (next % 2 != 0) {
                            (null as Any?)!!.hashCode()
                            out[0] = text
                            break
                        }
                        out[0] = text
                        break
                    }
                }
            }

            // Builds a method name for the reflective lookups from NAME_BYTES.
            private fun decodeMethodName(start: Byte, shift: Byte, count: Int, out: Array<Any?>) {
                var position = start + 4
                val size = count * 3 + 1
                val source: ByteArray? = NAME_BYTES
                var value = shift + 97
                val result = ByteArray(size)
                var index: Int
                if (source == null) {
                    index = 0
                    value = position + size
                } else {
                    index = 0
                }
                while (true) {
                    val next = index + 1
                    result[index] = value.toByte()
                    if (next == size) {
                        out[0] = java.lang.String(result, 0).toString()
                        return
                    }
                    position++
                    val delta = source!![position]
                    index = next
                    value += delta
                }
            }
        }
    }
}
