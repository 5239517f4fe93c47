/*
 * Builds a Compose column for choosing how to pay: a title, a selector with a full-payment option
 * and possibly an installments option, then either an info text or a fixed 70 dp spacer.
 * paymentOptionsSection records which arguments changed in a packed dirty bitmask, fills in
 * default string resources for omitted arguments, and passes realigned change bits to
 * rememberPaymentOptions, which builds the option list with remembered click wrappers. Trace names
 * come from decodeString, which substitutes character pairs through a table. Its helper methods
 * are resolved by reflection and cached by integer key. The four counters are shared mutable
 * state, each reassigned modulo 128 as the code runs.
 */
package app

import o.align
import o.Spacers
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import java.util.ArrayList
import ro.fenbeto.pay.R

object PaymentOptionsUi {
  /**
   * Byte table read by decodeLookupString, starting at position start * 3 + 4 and advancing one
   * byte per output byte after the first.
   */
  private val lookupBytes: ByteArray = byteArrayOf()
  private val lookupLength: Int = 29

  /**
   * Counter reassigned inside decodeString from stepB + 125 or stepB + 57 modulo 128, so it stays
   * in 0..127.
   */
  private var stepA: Int = 0

  /**
   * Counter reassigned from stepA + 3 modulo 128 when decodeString builds its table, so it stays
   * in 0..127.
   */
  private var stepB: Int = 1

  /**
   * Shared with oddCounter; each reassignment takes the other counter plus a constant modulo 128,
   * and some branches then test the parity of that sum.
   */
  private var evenCounter: Int = 0

  private var oddCounter: Int = 1

  /**
   * Substitution table for decodeString; each character is passed through a reflectively resolved
   * method before use, and a null value leaves the table null.
   */
  private var alphabet: CharArray? = charArrayOf()

  /**
   * Passed through the same mapping method as the table; the code of the result is used as the
   * table's row width in every index computation.
   */
  private var alphabetWidth: Char = '\u54b3'

  /**
   * Composable entry point following the Compose calling convention: `changed` carries
   * per-argument change states in 3-bit slots above a force bit 0, and `defaults` has one bit per
   * argument the caller omitted. Defaulting titleRes, infoRes, selectInstallmentsRes or
   * installmentsCountRes (bits 8, 0x10, 0x20, 0x40) substitutes a string resource. For the other
   * defaulted arguments, the bit only marks their slot as static.
   */
  @JvmStatic
  fun paymentOptionsSection(
    installmentsCount: Int,
    selectedOption: Int,
    installmentsAvailable: Boolean,
    titleRes: Int,
    infoRes: Int,
    selectInstallmentsRes: Int,
    installmentsCountRes: Int,
    installmentsDisabled: Boolean,
    onFullPaymentSelected: Function0<Unit>,
    onInstallmentsSelected: Function0<Unit>,
    composer: Composer,
    changed: Int,
    defaults: Int
  ) {
    var titleResId = titleRes
    var infoResId = infoRes
    var selectInstallmentsResId = selectInstallmentsRes
    var installmentsCountResId = installmentsCountRes
    // Opens the restart group that endRestartGroup closes below on both the skip path and the full
    // path, so any early return here would unbalance the composer.
    val groupComposer = composer.startRestartGroup(206662591)
    var dirty: Int
    // Each argument owns a slot in dirty in declaration order: installmentsCount 0xe,
    // selectedOption 0x70, installmentsAvailable 0x380 and so on up to 0x70000000. A slot the
    // caller already filled is kept; otherwise composer.changed decides between the higher
    // ("different") and lower ("same") value.
    if ((defaults and 1) != 0) {
      val step = oddCounter + 75
      evenCounter = step % 128
      dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
      dirty = (if (groupComposer.changed(installmentsCount)) 4 else 2) or changed
    } else {
      dirty = changed
    }
    if ((defaults and 2) != 0) {
      dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
      dirty = dirty or (if (groupComposer.changed(selectedOption)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
      dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
      dirty = dirty or (if (groupComposer.changed(installmentsAvailable)) 256 else 128)
    }
    // For the resource arguments, the default bit only skips the comparison, so a defaulted
    // titleRes gets the "same" value 1024 rather than a static marker.
    if ((changed and 0x1c00) == 0) {
      val bits: Int
      if ((defaults and 8) == 0 && groupComposer.changed(titleResId)) {
        val step = oddCounter + 25
        evenCounter = step % 128
        bits = 2048
      } else {
        bits = 1024
      }
      dirty = dirty or bits
    }
    if ((0xe000 and changed) == 0) {
      val bits: Int
      if ((defaults and 0x10) == 0) {
        val step = evenCounter + 45
        oddCounter = step % 128
        if (step % 2 == 0) {
          val infoChanged = groupComposer.changed(infoResId)
          (null as Any?)!!.hashCode()
          bits = if (infoChanged) 16384 else 8192
        } else if (!groupComposer.changed(infoResId)) {
          bits = 8192
        } else {
          bits = 16384
        }
      } else {
        bits = 8192
      }
      dirty = dirty or bits
    }
    if ((0x70000 and changed) == 0) {
      val step = oddCounter + 101
      evenCounter = step % 128
      val bits: Int
      if ((defaults and 0x20) == 0) {
        bits = if (groupComposer.changed(selectInstallmentsResId)) 131072 else 65536
      } else {
        bits = 65536
      }
      dirty = dirty or bits
    }
    if ((0x380000 and changed) == 0) {
      dirty = dirty or
        (if ((defaults and 0x40) == 0 && groupComposer.changed(installmentsCountResId)) 1048576 else 524288)
    }
    if ((defaults and 0x80) != 0) {
      dirty = dirty or 12582912
    } else if ((0x1c00000 and changed) == 0) {
      dirty = dirty or (if (groupComposer.changed(installmentsDisabled)) 8388608 else 4194304)
    }
    if ((defaults and 0x100) != 0) {
      dirty = dirty or 100663296
    } else if ((0xe000000 and changed) == 0) {
      dirty = dirty or (if (groupComposer.changedInstance(onFullPaymentSelected)) 67108864 else 33554432)
    }
    if ((defaults and 0x200) != 0) {
      dirty = dirty or 805306368
    } else if ((0x70000000 and changed) == 0) {
      val bits: Int
      if (groupComposer.changedInstance(onInstallmentsSelected)) {
        val step = oddCounter + 91
        evenCounter = step % 128
        bits = 536870912
        if (step % 2 != 0) {
          (null as Any?)!!.hashCode()
        }
      } else {
        bits = 268435456
      }
      dirty = dirty or bits
    }
    // Skipping is allowed only while the composer is skipping and, under this mask, bit 0 is clear
    // and every one of the ten slots reads as unchanged or static. For example, installmentsCount
    // marked different (4) masks to 0 instead of 2, so the body runs.
    if ((0x5b6db6db and dirty) == 306783378 && groupComposer.skipping) {
      groupComposer.skipToGroupEnd()
    } else {
      // Default values are resolved between startDefaults and endDefaults so the composer can tell
      // whether they need recomputing.
      groupComposer.startDefaults()
      val skipDefaults: Boolean
      // Bit 0 is set by the restart lambda below; then, if the stored defaults are still valid,
      // the previously resolved resource IDs are reused instead of being reassigned.
      if ((changed and 1) != 0) {
        val step = evenCounter + 113
        oddCounter = step % 128
        if (step % 2 == 0) {
          val defaultsInvalid = groupComposer.defaultsInvalid
          (null as Array<Any>?)!!.size
          skipDefaults = !defaultsInvalid
        } else {
          skipDefaults = !groupComposer.defaultsInvalid
        }
      } else {
        skipDefaults = false
      }
      if (skipDefaults) {
        groupComposer.skipToGroupEnd()
        // When defaults are kept, the slots of defaulted arguments are cleared to zero, so they no
        // longer claim a known change state.
        if ((defaults and 8) != 0) {
          dirty = dirty and 0x1c00.inv()
        }
        if ((defaults and 0x10) != 0) {
          dirty = dirty and 0xe000.inv()
        }
        if ((defaults and 0x20) != 0) {
          val step = oddCounter + 23
          evenCounter = step % 128
          dirty = 0x70000.inv() and dirty
        }
        if ((defaults and 0x40) != 0) {
          dirty = dirty and 0x380000.inv()
        }
      } else {
        // Fresh composition or invalid defaults: omitted resource arguments get their string
        // resources, and their slots are cleared in the same way.
        if ((defaults and 8) != 0) {
          titleResId = R.string.pay_with_bt_pay_payment_options
          dirty = dirty and 0x1c00.inv()
        }
        if ((defaults and 0x10) != 0) {
          infoResId = R.string.pay_with_bt_pay_installments_info
          dirty = dirty and 0xe000.inv()
        }
        if ((defaults and 0x20) != 0) {
          val step = evenCounter + 61
          oddCounter = step % 128
          selectInstallmentsResId = R.string.pay_with_bt_pay_select_number_of_installments
          dirty = 0x70000.inv() and dirty
          if (step % 2 == 0) {
            (null as Array<Any>?)!!.size
          }
        }
        if ((defaults and 0x40) != 0) {
          installmentsCountResId = R.string.pay_with_bt_pay_number_of_installments
          dirty = dirty and 0x380000.inv()
        }
      }
      groupComposer.endDefaults()
      // Tracing is optional; the trace name is produced by decodeString into a one-element array
      // and interned.
      if (isTraceInProgress()) {
        val traceName = arrayOfNulls<Any>(1)
        decodeString(77.toByte(), 96, charArrayOf(), traceName)
        traceEventStart(206662591, dirty, -1, (traceName[0] as String).intern())
      }
      // Slots are moved to the callee's parameter order. installmentsAvailable 0x380 >> 6 becomes
      // 0xe, installmentsDisabled 0x1c00000 >> 18 becomes 0x70, and installmentsCount 0xe << 6
      // becomes 0x380. selectInstallmentsRes 0x70000 >> 6 becomes 0x1c00, installmentsCountRes
      // 0x380000 >> 6 becomes 0xe000, and the callbacks 0xe000000 and 0x70000000 >> 9 become
      // 0x70000 and 0x380000.
      val shifted6 = dirty shr 6
      val shifted9 = dirty shr 9
      val options = rememberPaymentOptions(
        installmentsAvailable,
        installmentsDisabled,
        installmentsCount,
        selectInstallmentsResId,
        installmentsCountResId,
        onFullPaymentSelected,
        onInstallmentsSelected,
        groupComposer,
        (shifted6 and 0x1c00) or
          ((shifted6 and 0xe) or ((dirty shr 18) and 0x70) or ((dirty shl 6) and 0x380)) or
          (0xe000 and shifted6) or
          (0x70000 and shifted9) or
          (0x380000 and shifted9)
      )
      // Column layout filling the available width, with children stacked from the top and aligned
      // to the start edge.
      val columnModifier = SizeModifiers.fillWidth(UiModifier.EMPTY as UiModifier)
      val arrangement = Arrangements.INSTANCE.top() as Arrangements.Vertical
      val alignment = Alignments.Horizontal.start()
      // Group nesting must match the closing calls near the end: the groups -483455358 and
      // -1323940314, then the node, then group 2058660585. These are closed in reverse order by
      // the three endReplaceableGroup calls and endNode.
      groupComposer.startReplaceableGroup(-483455358)
      val measurePolicy = ColumnLayout.measurePolicy(arrangement, alignment, groupComposer, 54)
      groupComposer.startReplaceableGroup(-1323940314)
      val keyHash = CompositionHelpers.compositeKeyHash(groupComposer)
      val localMap = groupComposer.currentCompositionLocalMap
      val nodeFactory = UiNode.OPS.nodeFactory()
      val content = LayoutMaterializer.materializerOf(columnModifier)
      // Node creation below requires a real Applier; anything else goes to invalidApplier.
      if (groupComposer.applier !is Applier<*>) {
        CompositionHelpers.invalidApplier()
      }
      groupComposer.startReusableNode()
      // While inserting, a new layout node is created; on recomposition, the existing node is
      // reused.
      if (groupComposer.inserting) {
        val step = oddCounter + 91
        evenCounter = step % 128
        groupComposer.createNode(nodeFactory)
        if (step % 2 != 0) {
          (null as Array<Any>?)!!.size
        }
      } else {
        groupComposer.useNode()
      }
      val nodeComposer = NodeUpdater.of(groupComposer)
      NodeUpdater.set(nodeComposer, measurePolicy, UiNode.OPS.setMeasurePolicy())
      NodeUpdater.set(nodeComposer, localMap, UiNode.OPS.setLocalMap())
      val setKeyHash = UiNode.OPS.setKeyHash()
      // The composite key hash is written only on insertion or when it differs from the remembered
      // one, which avoids redundant node updates.
      if (nodeComposer.inserting || nodeComposer.rememberedValue() != keyHash) {
        nodeComposer.updateRememberedValue(keyHash)
        nodeComposer.apply(keyHash, setKeyHash)
      }
      content.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.of(groupComposer)), groupComposer, 0)
      groupComposer.startReplaceableGroup(2058660585)
      val column = ColumnScopeHolder.INSTANCE as ColumnLayoutScope
      // The title resource slot 0x1c00 shifted right by 9 lands at 0xe, the first-argument slot of
      // the string lookup.
      val title = StringResources.get(titleResId, groupComposer, shifted9 and 0xe)
      val titleAligned = column.align(UiModifier.EMPTY as UiModifier, Alignments.Horizontal.start())
      val titleBottom = Dimensions.dp(5.0f)
      val titleModifier = Paddings.padding(titleAligned, Dimensions.dp(20.0f), 0.0f, 0.0f, titleBottom, 6)
      val titleStyle = AppTypography.titleStyle()
      val titleColors = ThemeAccess.colors(ThemeKeys.PALETTE, groupComposer, ThemeKeys.PALETTE_FLAGS)
      Label.text(
        title, titleModifier,
        AppColors.select(arrayOf<Any?>(titleColors), -262854451, 262854453, System.identityHashCode(titleColors)) as Long,
        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, groupComposer, 0, 1572864, 65528
      )
      // selectedOption's slot already sits at 0x70, the callee's second-argument position, so it
      // is passed through unshifted alongside the constant bits.
      OptionSelector.options(
        options, selectedOption, false, AppTypography.optionStyle(), null, groupComposer,
        (dirty and 0x70) or 0xd88, 16
      )
      // The info text and the spacer use different group keys, so switching between them replaces
      // the subtree instead of reusing it.
      if (installmentsAvailable && !installmentsDisabled) {
        val step = oddCounter + 99
        evenCounter = step % 128
        groupComposer.startReplaceableGroup(209296628)
        // The infoRes slot 0xe000 shifted right by 12 gives 0xe for the string lookup.
        val info = StringResources.get(infoResId, groupComposer, (dirty shr 12) and 0xe)
        val infoModifier = Paddings.paddingAxes(
          Paddings.padding(
            column.align(UiModifier.EMPTY as UiModifier, Alignments.Horizontal.start()), 0.0f,
            Dimensions.dp(20.0f), 0.0f, 0.0f, 13
          ),
          Dimensions.dp(30.0f), 0.0f, 2
        )
        val infoStyle = AppTypography.infoStyle()
        val infoColors = ThemeAccess.colors(ThemeKeys.PALETTE, groupComposer, ThemeKeys.PALETTE_FLAGS)
        Label.text(
          info, infoModifier,
          AppColors.select(arrayOf<Any?>(infoColors), 333131969, -333131966, System.identityHashCode(infoColors)) as Long,
          0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, infoStyle, groupComposer, 0, 1572864, 65528
        )
        groupComposer.endReplaceableGroup()
      } else {
        groupComposer.startReplaceableGroup(209297026)
        Spacers.spacer(
          SizeModifiers.height(UiModifier.EMPTY as UiModifier, Dimensions.dp(70.0f)), groupComposer, 6
        )
        groupComposer.endReplaceableGroup()
      }
      groupComposer.endReplaceableGroup()
      groupComposer.endNode()
      groupComposer.endReplaceableGroup()
      groupComposer.endReplaceableGroup()
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
    // A non-null scope means this call can be recomposed later; the lambda replays the same
    // arguments with bit 0 of changed set.
    val scope = groupComposer.endRestartGroup()
    if (scope != null) {
      // The resolved resource IDs are captured, not the raw parameters, so a replay with the same
      // defaults mask sees the values chosen in this pass.
      val boundTitleRes = titleResId
      val boundInfoRes = infoResId
      val boundSelectInstallmentsRes = selectInstallmentsResId
      val boundInstallmentsCountRes = installmentsCountResId
      scope.updateScope { nextComposer: Composer, _: Int ->
        paymentOptionsSection(
          installmentsCount, selectedOption, installmentsAvailable, boundTitleRes, boundInfoRes,
          boundSelectInstallmentsRes, boundInstallmentsCountRes, installmentsDisabled,
          onFullPaymentSelected, onInstallmentsSelected, nextComposer,
          ChangedFlags.update(changed or 1), defaults
        )
      }
    }
  }

  /**
   * Returns the full-payment option first and the installments option second, unless filtering
   * leaves only full payment. Each click wrapper is remembered and rebuilt only when its
   * callback's change slot says so or on first composition.
   */
  @JvmStatic
  fun rememberPaymentOptions(
    installmentsAvailable: Boolean,
    installmentsDisabled: Boolean,
    installmentsCount: Int,
    selectInstallmentsRes: Int,
    installmentsCountRes: Int,
    onFullPaymentSelected: Function0<Unit>,
    onInstallmentsSelected: Function0<Unit>,
    composer: Composer,
    changed: Int
  ): List<PaymentOption> {
    val step = evenCounter + 93
    oddCounter = step % 128
    // This replaceable group is closed right before the return, after the optional trace end.
    composer.startReplaceableGroup(1479455651)
    val traceInProgress = isTraceInProgress()
    if (step % 2 == 0) {
      (null as Array<Any>?)!!.size
    }
    if (traceInProgress) {
      val traceStep = evenCounter + 7
      oddCounter = traceStep % 128
      val traceName = arrayOfNulls<Any>(1)
      if (traceStep % 2 == 0) {
        decodeString(26.toByte(), 7, charArrayOf(), traceName)
      } else {
        decodeString(50.toByte(), 81, charArrayOf(), traceName)
      }
      traceEventStart(1479455651, changed, -1, (traceName[0] as String).intern())
    }
    // Fetched with change bits 0, so the lookup always runs without a caller-supplied state.
    val fullPaymentTitle = StringResources.get(R.string.pay_with_bt_pay_full_payment, composer, 0)
    composer.startReplaceableGroup(1577686998)
    var fullPaymentChanged = false
    // The slot for onFullPaymentSelected is 0x70000. XOR with 0x30000 exceeds 131072 only for
    // values 0, 0x40000 and 0x50000. For example, "same" (0x10000) gives 0x20000 and skips
    // changedInstance, while 0 gives 0x30000 and runs it.
    if (((0x70000 and changed) xor 0x30000) > 131072) {
      val checkStep = evenCounter + 33
      oddCounter = checkStep % 128
      if (checkStep % 2 == 0) {
        val changedInstance = composer.changedInstance(onFullPaymentSelected)
        (null as Array<Any>?)!!.size
        fullPaymentChanged = changedInstance
      } else {
        fullPaymentChanged = composer.changedInstance(onFullPaymentSelected)
      }
    }
    val fullPaymentInvalid: Boolean
    // A slot of 0x20000 ("different") forces a new wrapper even when changedInstance was not
    // asked.
    if (fullPaymentChanged || (0x30000 and changed) == 131072) {
      fullPaymentInvalid = true
    } else {
      fullPaymentInvalid = false
      val resetStep = oddCounter + 27
      evenCounter = resetStep % 128
    }
    var fullPaymentAction = composer.rememberedValue()
    // Composer.Empty means nothing has been stored yet, so the first composition always stores a
    // wrapper.
    if (fullPaymentInvalid || fullPaymentAction === Composer.Empty) {
      fullPaymentAction = { onFullPaymentSelected.invoke() }
      composer.updateRememberedValue(fullPaymentAction)
    }
    @Suppress("UNCHECKED_CAST")
    val fullPaymentCallback = fullPaymentAction as Function0<Unit>
    composer.endReplaceableGroup()
    val fullPaymentOption = PaymentOption(fullPaymentTitle, fullPaymentCallback)
    val installmentsTitle: String
    // A count of 0 shows the plain "select number" text; otherwise the count is formatted in, so a
    // count of 3 passes arrayOf(3) to the format resource.
    if (installmentsCount == 0) {
      composer.startReplaceableGroup(1577687142)
      installmentsTitle = StringResources.get(selectInstallmentsRes, composer, (changed shr 9) and 0xe)
      composer.endReplaceableGroup()
    } else {
      composer.startReplaceableGroup(1577687224)
      installmentsTitle = StringResources.format(
        installmentsCountRes, arrayOf<Any?>(installmentsCount), composer, ((changed shr 12) and 0xe) or 0x40
      )
      composer.endReplaceableGroup()
    }
    composer.startReplaceableGroup(1577687377)
    var installmentsChanged = false
    // Same test as for full payment, using the onInstallmentsSelected slot 0x380000 and the
    // "different" value 1048576.
    if (((0x380000 and changed) xor 0x180000) > 1048576) {
      installmentsChanged = composer.changedInstance(onInstallmentsSelected)
    }
    val installmentsInvalid = installmentsChanged || (0x180000 and changed) == 1048576
    var installmentsAction = composer.rememberedValue()
    if (!installmentsInvalid) {
      val checkStep = evenCounter + 21
      oddCounter = checkStep % 128
    }
    if (installmentsInvalid || installmentsAction === Composer.Empty) {
      installmentsAction = { onInstallmentsSelected.invoke() }
      composer.updateRememberedValue(installmentsAction)
    }
    @Suppress("UNCHECKED_CAST")
    val installmentsCallback = installmentsAction as Function0<Unit>
    composer.endReplaceableGroup()
    val installmentsOption = PaymentOption(installmentsTitle, installmentsCallback)
    var options: List<PaymentOption> = listOf(fullPaymentOption, installmentsOption)
    // Without usable installments only the full payment option is offered.
    var onlyFullPayment = true
    // onlyFullPayment stays true when installments are unavailable; otherwise it follows
    // installmentsDisabled.
    if (installmentsAvailable) {
      val filterStep = oddCounter + 121
      evenCounter = filterStep % 128
      onlyFullPayment = installmentsDisabled
    }
    if (onlyFullPayment) {
      val kept = ArrayList<PaymentOption>()
      for (option in options) {
        // Options are kept by comparing label text to a freshly fetched full-payment string, so
        // any option whose label equals that text survives the filter.
        if (option.label() == StringResources.get(R.string.pay_with_bt_pay_full_payment, composer, 0)) {
          kept.add(option)
        }
      }
      options = kept
    }
    // The end event is tied to whether tracing is active at this point, matching the start check
    // above.
    if (isTraceInProgress()) {
      traceEventEnd()
    }
    composer.endReplaceableGroup()
    return options
  }

  // Decodes character pairs against the substitution table and unmasks the result.
  private fun decodeString(
    key: Byte,
    length: Int,
    chars: CharArray,
    objects: Array<Any?>
  ) {
    // An odd length is reduced by one after the tail character is handled, leaving whole pairs for
    // the loop.
    var count = length
    // Apart from the column shift in the same-row branch, this method never assigns the row and
    // column fields it reads. After each reflective lookup, they are taken from this state object.
    val state = CipherState()
    val source = alphabet
    val table: CharArray?
    if (source != null) {
      val step = stepA + 3
      stepB = step % 128
      val decodedTable = CharArray(source.size)
      for (index in source.indices) {
        val decoded = try {
          // The mapping method is cached under key 592732776; on a miss, its class is loaded, its
          // name comes from decodeLookupString, and it is resolved as taking one int.
          var method = ReflectionCache.methods.get(592732776)
          if (method == null) {
            val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
            val zero = 0.toByte()
            val name = arrayOfNulls<Any>(1)
            decodeLookupString(zero, zero, zero, name)
            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
            ReflectionCache.methods.put(592732776, method)
          }
          (method as Method).invoke(null, source[index].code) as Char
        } catch (e: Throwable) {
          // Reflective invocation wraps thrown exceptions, so the cause is rethrown when present
          // to surface the underlying error.
          throw e.cause ?: e
        }
        decodedTable[index] = decoded
      }
      table = decodedTable
    } else {
      table = source
    }
    // The width is resolved through the same cached method as the table characters.
    val width = try {
      var method = ReflectionCache.methods.get(592732776)
      if (method == null) {
        val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
        val zero = 0.toByte()
        val name = arrayOfNulls<Any>(1)
        decodeLookupString(zero, zero, zero, name)
        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
        ReflectionCache.methods.put(592732776, method)
      }
      (method as Method).invoke(null, alphabetWidth.code) as Char
    } catch (e: Throwable) {
      throw e.cause ?: e
    }

    // With length 5, for example, result[4] becomes chars[4] minus key, count drops to 4, and
    // pairs 0–1 and 2–3 are processed.
    val result = CharArray(count)
    if (count % 2 != 0) {
      count--
      result[count] = (chars[count].code - key).toChar()
    }

    if (count > 1) {
      state.index = 0
      while (state.index < count) {
        val step = stepB + 125
        stepA = step % 128
        state.first = chars[state.index]
        state.second = chars[state.index + 1]

        // A pair of identical characters bypasses the table; each is shifted down by key on its
        // own.
        if (state.first == state.second) {
          result[state.index] = (state.first.code - key).toChar()
          result[state.index + 1] = (state.second.code - key).toChar()
        } else {
          // The lookup under key -40273166 receives the state and width, and its int result is
          // compared with state.secondColumn to choose the branch.
          val pairColumn = try {
            var method = ReflectionCache.methods.get(-40273166)
            if (method == null) {
              val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
              val zero = 0.toByte()
              val name = arrayOfNulls<Any>(1)
              decodeLookupString(53.toByte(), zero, zero, name)
              method = owner.getMethod(
                name[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                Any::class.java
              )
              ReflectionCache.methods.put(-40273166, method)
            }
            (method as Method).invoke(
              null, state, state, width.code, state, state, width.code, state, state, width.code,
              state, state, width.code, state
            ) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          // In this branch, the first output index comes from a second cached lookup (key
          // 2034981593), while the second uses secondRow * width + secondColumn directly.
          if (pairColumn == state.secondColumn) {
            val firstIndex = try {
              var method = ReflectionCache.methods.get(2034981593)
              if (method == null) {
                val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                val zero = 0.toByte()
                val name = arrayOfNulls<Any>(1)
                decodeLookupString(51.toByte(), zero, zero, name)
                method = owner.getMethod(
                  name[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                  Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                  Int::class.javaPrimitiveType, Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                )
                ReflectionCache.methods.put(2034981593, method)
              }
              (method as Method).invoke(
                null, state, state, width.code, width.code, state, state, width.code, width.code,
                state, width.code, state
              ) as Int
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            val secondIndex = state.secondRow * width.code + state.secondColumn
            result[state.index] = table!![firstIndex]
            result[state.index + 1] = table[secondIndex]
          } else if (state.firstRow == state.secondRow) {
            // Both columns move one step left with wraparound: with width 5, column 0 becomes 4
            // and column 3 becomes 2.
            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
            val firstIndex = state.firstRow * width.code + state.firstColumn
            val secondIndex = state.secondRow * width.code + state.secondColumn
            result[state.index] = table!![firstIndex]
            result[state.index + 1] = table[secondIndex]
          } else {
            // The characters trade columns while keeping their rows: with width 5, rows 1 and 2
            // and columns 3 and 0 give indices 5 and 13.
            val firstIndex = state.firstRow * width.code + state.secondColumn
            val secondIndex = state.secondRow * width.code + state.firstColumn
            result[state.index] = table!![firstIndex]
            result[state.index + 1] = table[secondIndex]
          }
        }
        state.index += 2
      }
    }

    // The mask covers the whole result, including the odd tail character set before the pair loop.
    var position = 0
    while (position < result.size) {
      result[position] = (result[position].code xor 13722).toChar()
      position++
      val step = stepB + 57
      stepA = step % 128
    }
    // Results are returned through the first array slot; callers read objects[0] and cast it to
    // String.
    objects[0] = String(result)
  }

  /**
   * Builds size * 2 + 1 bytes: the first is 118 - offset, and each later byte subtracts the next
   * lookupBytes entry, starting at start * 3 + 4. With size 0, the loop stores the first byte and
   * returns without reading the table.
   */
  private fun decodeLookupString(
    offset: Byte,
    start: Byte,
    size: Byte,
    objects: Array<Any?>
  ) {
    val bytes = lookupBytes
    var index = -1
    var value = 118 - offset
    var position = start * 3 + 4
    val length = size * 2 + 1
    val result = ByteArray(length)
    val last = length - 1
    if (bytes == null) {
      value = position + -value
      position++
    }
    while (true) {
      index++
      result[index] = value.toByte()
      if (index == last) {
        // Each byte becomes one character with a zero high byte.
        objects[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
        return
      }
      // Subtraction can leave the byte range; the overflow is dropped by the toByte conversion on
      // the next store.
      value += -bytes[position]
      position++
    }
  }
}
