/*
 * Renders investment option screens with Jetpack Compose and decodes the trace labels they report,
 * calling per-character helpers reflectively. SignedDataParserContent lays out a column that holds
 * a funds summary and InvestmentsContent; InvestmentsContent shows a header chosen by status and
 * then one tile per fund. InvestmentOptions separately builds a list of three option models. Each
 * composable opens a restart group, pairs its start calls with end calls in reverse order, and
 * registers itself to rerun through updateScope. decodeTable and decodeIndexed turn the character
 * tables into strings, caching their helper methods in ReflectionCache and naming them with
 * decodeName, while the decoders and the composables step the stateA/stateB and
 * flowState/flowCounter pairs modulo 128.
 */
package o

import shared.LoadState
import common.OnboardingState

import android.content.Context
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

public object SignedDataParser {
  /**
   * Source characters for decodeTable; on every call each one is passed through a reflected
   * mapping, and then a slice of the result is copied out.
   */
  private var tableChars: CharArray = charArrayOf()

  /**
   * Source characters for decodeIndexed; on every call they are mapped into a lookup table that
   * the chosen input array indexes into.
   */
  private var lazyChars: CharArray = charArrayOf()

  /**
   * Checked first by decodeIndexed: when true, the byte array is the input and the char and int
   * arrays are ignored.
   */
  private var useByteInput: Boolean = true

  /**
   * Checked only when useByteInput is false: when true the char array is the input, otherwise the
   * int array is.
   */
  private var useCharInput: Boolean = true

  private const val seedConstant: Int = 192

  /**
   * Read by decodeName as its byte table; its size also seeds one of the helper-name lookups in
   * decodeTable.
   */
  private val emptyBytes: ByteArray = ByteArray(0)

  /**
   * stateA and stateB are stepped modulo 128 by the decoders; in decodeTable the parity of stateA
   * decides where the shift loop starts.
   */
  private var stateA: Int = 0

  private var stateB: Int = 1

  private var flowCounter: Int = 0

  /**
   * Passed to a reflected method whose int result is subtracted from every decoded character in
   * decodeIndexed.
   */
  private var charKey: Int = -1975575259

  /**
   * flowState and flowCounter are stepped modulo 128 inside the composables' branches.
   */
  private var flowState: Int = 1

  // Decodes a string from lazyChars, indexed by one of the given arrays read back to front.
  private fun decodeIndexed(
    ints: IntArray?,
    chars: CharArray?,
    offset: Int,
    bytes: ByteArray?,
    out: Array<Any?>,
  ) {
    // The cursor is shared with a reflected helper that advances its index in the byte and char
    // loops, so index and length must be set before each loop starts.
    val cursor = DecodeCursor()
    val source = lazyChars
    // Each lazyChars entry goes through the same reflected int-to-char method, so the table has
    // exactly lazyChars.size entries, and every input value must land inside it once the offset is
    // applied.
    val table = CharArray(source.size)
    var index = 0
    while (index < source.size) {
      val current = source[index]
      val mapped = try {
        val args = arrayOf<Any?>(current.code)
        // Methods are cached in ReflectionCache.methods under a fixed int key, so loading the
        // class and decoding the name happen only on the first miss.
        var method = ReflectionCache.methods.get(678113782)
        if (method == null) {
          val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
          val b: Byte = 0
          val name = arrayOfNulls<Any>(1)
          decodeName(10, b.toInt(), (b - 1).toByte().toInt(), name)
          method = type.getMethod(name[0] as String, Int::class.java)
          ReflectionCache.methods.put(678113782, method)
        }
        (method as Method).invoke(null, *args) as Char
      } catch (e: Throwable) {
        // Reflection wraps thrown exceptions, so the cause is rethrown to give callers the
        // helper's own exception; e itself is rethrown when it has no cause.
        throw e.cause ?: e
      }
      table[index] = mapped
      index++
    }
    // The key is fetched once per call and subtracted from every output character.
    val key = try {
      val args = arrayOf<Any?>(charKey)
      var method = ReflectionCache.methods.get(1899903855)
      if (method == null) {
        val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
        val b: Byte = 0
        val name = arrayOfNulls<Any>(1)
        decodeName(11, b.toInt(), (b - 1).toByte().toInt(), name)
        method = type.getMethod(name[0] as String, Int::class.java)
        ReflectionCache.methods.put(1899903855, method)
      }
      (method as Method).invoke(null, *args) as Int
    } catch (e: Throwable) {
      throw e.cause ?: e
    }
    if (useByteInput) {
      // The byte array must be non-null on this path; the double-bang throws otherwise.
      cursor.length = bytes!!.size
      val result = CharArray(cursor.length)
      cursor.index = 0
      while (cursor.index < cursor.length) {
        // Input is read back to front: output position i takes element length-1-i. The byte is
        // added to offset, so a byte of -127 with offset 127 selects table[0].
        result[cursor.index] = (table[bytes[cursor.length - 1 - cursor.index] + offset].code - key).toChar()
        // The reflected call advances the cursor.
        try {
          val args = arrayOf<Any?>(cursor, cursor)
          var method = ReflectionCache.methods.get(-1584789702)
          if (method == null) {
            val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
            val b: Byte = 0
            val name = arrayOfNulls<Any>(1)
            decodeName(14, b.toInt(), (b - 1).toByte().toInt(), name)
            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
            ReflectionCache.methods.put(-1584789702, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      out[0] = String(result)
      return
    }
    if (useCharInput) {
      val i1 = stateA + 89
      stateB = i1 % 128
      // Char input subtracts offset instead of adding it: with offset 127, a char with code 130
      // selects table[3].
      cursor.length = chars!!.size
      val result = CharArray(cursor.length)
      cursor.index = 0
      while (cursor.index < cursor.length) {
        val i2 = stateB + 47
        stateA = i2 % 128
        result[cursor.index] = (table[chars[cursor.length - 1 - cursor.index].code - offset].code - key).toChar()
        try {
          val args = arrayOf<Any?>(cursor, cursor)
          var method = ReflectionCache.methods.get(-1584789702)
          if (method == null) {
            val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
            val b: Byte = 0
            val name = arrayOfNulls<Any>(1)
            decodeName(14, b.toInt(), (b - 1).toByte().toInt(), name)
            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
            ReflectionCache.methods.put(-1584789702, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      out[0] = String(result)
      return
    }
    // Int input is the last fallback; it also subtracts offset and, unlike the other two loops,
    // advances the cursor itself.
    cursor.length = ints!!.size
    val result = CharArray(cursor.length)
    cursor.index = 0
    while (cursor.index < cursor.length) {
      result[cursor.index] = (table[ints[cursor.length - 1 - cursor.index] - offset].code - key).toChar()
      cursor.index++
      val i2 = stateA + 41
      stateB = i2 % 128
    }
    // Each branch writes exactly one string to out[0], and its length equals the length of the
    // chosen input array.
    out[0] = String(result)
  }

  // Decodes a string from a slice of tableChars: masks, rotates, optionally reverses and shifts it.
  private fun decodeTable(reverse: Boolean, mask: ByteArray?, spec: IntArray, out: Array<Any?>) {
    // spec holds four ints in order: the start index into the mapped table, the slice length, the
    // per-character shift and the left rotation.
    val cursor = TableCursor()
    val start = spec[0]
    val length = spec[1]
    val shift = spec[2]
    val rotation = spec[3]
    var source = tableChars
    val mappedSource = CharArray(source.size)
    // Every table character is mapped through a cached reflected int-to-char method before the
    // slice is taken, so start plus length must not exceed tableChars.size.
    for (index in source.indices) {
      val current = source[index]
      val mapped = try {
        val args = arrayOf<Any?>(current.code)
        var method = ReflectionCache.methods.get(26989468)
        if (method == null) {
          val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
          val b: Byte = 0
          val b1: Byte = b
          val name = arrayOfNulls<Any>(1)
          decodeName(b.toShort(), b1.toInt(), (b1 - 1).toByte().toInt(), name)
          method = type.getMethod(name[0] as String, Int::class.java)
          ReflectionCache.methods.put(26989468, method)
        }
        (method as Method).invoke(null, *args) as Char
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      mappedSource[index] = mapped
    }
    source = mappedSource
    var chars = CharArray(length)
    System.arraycopy(source, start, chars, 0, length)
    // When a mask is given it needs at least length entries; a 1 at a position selects one
    // reflected two-int combiner, and any other byte selects a second one.
    if (mask != null) {
      val masked = CharArray(length)
      var previous = '\u0000'
      cursor.index = 0
      while (cursor.index < length) {
        val position = cursor.index
        val current = chars[cursor.index]
        if (mask[position] == 1.toByte()) {
          val value = try {
            val args = arrayOfNulls<Any>(2)
            // Both combiners receive the current character and the previous output character, so
            // each output depends on the one before it and the loop order must stay fixed.
            args[1] = previous.code
            args[0] = current.code
            var method = ReflectionCache.methods.get(1317125068)
            if (method == null) {
              val type = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
              val b = emptyBytes.size.toByte()
              val b1 = (b - 4).toByte()
              val name = arrayOfNulls<Any>(1)
              decodeName(b.toShort(), b1.toInt(), (b1 - 1).toByte().toInt(), name)
              method = type.getMethod(name[0] as String, Int::class.java, Int::class.java)
              ReflectionCache.methods.put(1317125068, method)
            }
            (method as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          masked[position] = value
        } else {
          val value = try {
            val args = arrayOfNulls<Any>(2)
            args[1] = previous.code
            args[0] = current.code
            var method = ReflectionCache.methods.get(253592377)
            if (method == null) {
              val type = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
              val b: Byte = 3
              val b1 = (b - 3).toByte()
              val name = arrayOfNulls<Any>(1)
              decodeName(b.toShort(), b1.toInt(), (b1 - 1).toByte().toInt(), name)
              method = type.getMethod(name[0] as String, Int::class.java, Int::class.java)
              ReflectionCache.methods.put(253592377, method)
            }
            (method as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          masked[position] = value
        }
        // previous comes from the combined output, not the input, which chains the positions
        // together; for position 0 it is the zero char.
        previous = masked[cursor.index]
        // The reflected call advances the cursor.
        try {
          val args = arrayOfNulls<Any>(2)
          args[1] = cursor
          args[0] = cursor
          var method = ReflectionCache.methods.get(-1571968791)
          if (method == null) {
            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
              .getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methods.put(-1571968791, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      chars = masked
    }
    // Rotates left by rotation: for ABCDE and rotation 2, CDE moves to the front and AB to the
    // end, giving CDEAB. rotation must not exceed length.
    if (rotation > 0) {
      val i4 = stateA + 77
      stateB = i4 % 128
      val copy = CharArray(length)
      System.arraycopy(chars, 0, copy, 0, length)
      System.arraycopy(copy, 0, chars, length - rotation, rotation)
      System.arraycopy(copy, rotation, chars, 0, length - rotation)
    }
    val result: CharArray
    if (!reverse) {
      result = chars
    } else {
      val i4 = stateB + 35
      stateA = i4 % 128
      result = CharArray(length)
      cursor.index = 0
      while (cursor.index < length) {
        result[cursor.index] = chars[length - cursor.index - 1]
        cursor.index++
      }
    }
    // The shift subtracts spec[2] from each char code. The start index comes from the parity of
    // stateA + 63: stateA 0 gives 63, which is odd, so every char shifts; stateA 1 gives 64, which
    // is even, and position 0 is left unshifted.
    if (shift > 0) {
      val i4 = stateA + 63
      stateB = i4 % 128
      cursor.index = if (i4 % 2 == 0) 1 else 0
      while (cursor.index < length) {
        result[cursor.index] = (result[cursor.index].code - spec[2]).toChar()
        cursor.index++
      }
    }
    out[0] = String(result)
  }

  /**
   * Composes an option list of three entries, each with a remembered click handler that navigates
   * to a destination built from status and onboarding.
   */
  @JvmStatic
  public fun InvestmentOptions(
    onClick: (ProofOfPossession.Navigation.Destination) -> Unit,
    availableDocumentsToInvest: List<String>,
    status: InvestmentStatus,
    onboarding: OnboardingState,
    composer: Composer,
    changed: Int,
  ): Unit {
    // This restart group key pairs with endRestartGroup at the end, and everything composed here
    // sits inside it.
    val composer1 = composer.startRestartGroup(872385333)
    // The trace label is decoded only while a trace is running, and it is interned before being
    // passed to traceEventStart.
    if (isTraceInProgress()) {
      val bs = byteArrayOf()
      val ints = intArrayOf()
      val os = arrayOfNulls<Any>(1)
      decodeTable(true, bs, ints, os)
      traceEventStart(872385333, changed, -1, (os[0] as String).intern())
    }
    // Three models are built in a fixed order: new investment, recurrent investment, documents.
    // Their labels come from positions 0, 1 and 2 of availableDocumentsToInvest, with a fixed
    // OptionLabel fallback for each missing position.
    val models = arrayOfNulls<InvestmentOption>(3)
    val orNull = availableDocumentsToInvest.getOrNull(0)
    val s = orNull ?: OptionLabel.INVESTMENTS_NEW.label()
    composer1.startReplaceableGroup(-573435543)
    // A remembered click handler is rebuilt when one of its captured parameters changed.
    val i1 = (changed and 0xe) xor 6
    // changed holds three bits per parameter: onClick in 0xe, status in 0x380, onboarding in
    // 0x1c00. Xoring with the slot's 6-based code leaves a value above 4 only when the caller left
    // the slot undecided, and then the composer is asked. For changed 0, i1 is 6 and
    // changedInstance is called; for changed 4, i1 is 2 and the second clause is true.
    val i2 = (i1 > 4 && composer1.changedInstance(onClick)) || (changed and 6) == 4
    val i3 = (changed and 0x1c00) xor 0xc00
    // Same test for onboarding: the slot is 0x1c00, undecided when the xor exceeds 2048, and
    // changed when the slot equals 2048.
    val i4 = (i3 > 2048 && composer1.changed(onboarding)) || (changed and 0xc00) == 2048
    val i5 = (changed and 0x380) xor 0x180
    // Same test for status, using slot 0x380 and threshold 256.
    val i6 = (i5 > 256 && composer1.changed(status)) || (changed and 0x180) == 256
    var o1 = composer1.rememberedValue()
    // Composer.Empty marks the first composition, when nothing is remembered yet; any changed
    // capture also forces a new lambda, so an old status or onboarding is never sent.
    if (i6 || i4 || i2 || o1 === Composer.Empty) {
      o1 = {
        onClick(
          ProofOfPossession.Navigation.Destination.NewInvestment(InvestFlow.BUY_FLOW, onboarding, status),
        )
      }
      composer1.updateRememberedValue(o1)
    }
    val function1 = o1 as () -> Unit
    composer1.endReplaceableGroup()
    models[0] = InvestmentOption.New(s, function1)
    var orNull1 = availableDocumentsToInvest.getOrNull(1)
    // With fewer than two entries, the recurrent option uses the fixed recurrent label; both
    // branches below assign it.
    if (orNull1 == null) {
      val i7 = flowState + 43
      flowCounter = i7 % 128
      if (i7 % 2 != 0) {
        orNull1 = OptionLabel.INVESTMENTS_RECURRENT.label()
        val trap = 20 / 0
      } else {
        orNull1 = OptionLabel.INVESTMENTS_RECURRENT.label()
      }
    }
    // Each option gets its own replaceable group key, so the three remembered lambdas occupy
    // separate slots.
    composer1.startReplaceableGroup(-573435119)
    val i7 = (i1 > 4 && composer1.changedInstance(onClick)) || (changed and 6) == 4
    var i8 = false
    if (i3 > 2048) {
      val i9 = flowState + 57
      flowCounter = i9 % 128
      if (i9 % 2 != 0) {
        val changedOnboarding = composer1.changed(onboarding)
        val trap = 64 / 0
        i8 = changedOnboarding
      } else {
        i8 = composer1.changed(onboarding)
      }
    }
    if (!i8) {
      i8 = (changed and 0xc00) == 2048
    }
    val i9: Boolean
    if ((i5 > 256 && composer1.changed(status)) || (changed and 0x180) == 256) {
      i9 = true
      val i10 = flowState + 25
      flowCounter = i10 % 128
    } else {
      i9 = false
    }
    var o2 = composer1.rememberedValue()
    // The recurrent handler navigates with DIRECT_INVEST_FLOW and uses the same three change
    // checks as the first handler.
    if (i9 || i8 || i7 || o2 === Composer.Empty) {
      o2 = {
        onClick(
          ProofOfPossession.Navigation.Destination.RecurrentInvestment(InvestFlow.DIRECT_INVEST_FLOW, onboarding, status),
        )
      }
      composer1.updateRememberedValue(o2)
      val i10 = flowState + 75
      flowCounter = i10 % 128
    }
    val function2 = o2 as () -> Unit
    composer1.endReplaceableGroup()
    models[1] = InvestmentOption.Recurrent(orNull1, function2)
    val orNull2 = availableDocumentsToInvest.getOrNull(2)
    val s1 = orNull2 ?: OptionLabel.INVESTMENTS_DOCS.label()
    composer1.startReplaceableGroup(-573434702)
    val i10 = (i1 > 4 && composer1.changedInstance(onClick)) || (changed and 6) == 4
    val i11 = (i3 > 2048 && composer1.changed(onboarding)) || (changed and 0xc00) == 2048
    var o3 = composer1.rememberedValue()
    // The documents handler captures only onClick and onboarding, so status is not part of its
    // change check.
    if (i11 || i10 || o3 === Composer.Empty) {
      o3 = {
        onClick(ProofOfPossession.Navigation.Destination.Documents(onboarding))
      }
      composer1.updateRememberedValue(o3)
    }
    val function3 = o3 as () -> Unit
    composer1.endReplaceableGroup()
    models[2] = InvestmentOption.Documents(s1, function3)
    // listOf(*models) keeps the array order, so the new-investment option comes first.
    NfcNotSupportedScreen.OptionList(listOf(*models), null, false, null, false, composer1, 0, 30)
    if (isTraceInProgress()) {
      traceEventEnd()
    }
    // When a scope is returned, recomposition reruns this function with the same arguments,
    // passing changed with bit 0 set through ChangedFlags.update.
    val scope = composer1.endRestartGroup()
    if (scope != null) {
      scope.updateScope { composer2, _ ->
        InvestmentOptions(onClick, availableDocumentsToInvest, status, onboarding, composer2,
          ChangedFlags.update(changed or 1))
      }
      val i12 = flowState + 69
      flowCounter = i12 % 128
    }
  }

  /**
   * Composes a full-width, centre-aligned column containing a funds summary, a spacer, and then
   * InvestmentsContent for the holder's funds, with onboarding fixed to NOT_ONBOARDED.
   */
  @JvmStatic
  public fun SignedDataParserContent(
    viewModel: InvestmentsViewModel,
    funds: LoadState<FundsOverview>,
    context: Context,
    status: InvestmentStatus,
    onClick: (ProofOfPossession.Navigation.Destination) -> Unit,
    onEvent: (ProofOfPossession.FundEvent) -> Unit,
    composer: Composer,
    changed: Int,
  ): Unit {
    val composer1 = composer.startRestartGroup(982570083)
    if (isTraceInProgress()) {
      val i1 = flowState + 81
      flowCounter = i1 % 128
      val bs = byteArrayOf()
      val ints = intArrayOf()
      val os = arrayOfNulls<Any>(1)
      decodeTable(true, bs, ints, os)
      traceEventStart(982570083, changed, -1, (os[0] as String).intern())
    }
    composer1.startReplaceableGroup(370952856)
    var o1 = composer1.rememberedValue()
    // The holder is computed from viewModel only on the first composition; later recompositions
    // reuse it even when a different viewModel is passed, because no key is compared.
    if (o1 === Composer.Empty) {
      o1 = InvestmentsViewModel.dispatch(arrayOf<Any?>(viewModel), -1377460047, 1377460047,
        System.identityHashCode(viewModel)) as FundsHolder
      composer1.updateRememberedValue(o1)
    }
    val holder = o1 as FundsHolder
    composer1.endReplaceableGroup()
    val modifier = ScreenModifiers.fullWidth(ModifierChain.root)
    val alignment = Alignments.Horizontal.centered()
    composer1.startReplaceableGroup(-483455358)
    val policy = ColumnLayouts.measurePolicy(Arrangements.Defaults.top(), alignment, composer1, 48)
    composer1.startReplaceableGroup(-1323940314)
    val keyHash = CompositionUtils.currentKeyHash(composer1)
    val localMap = composer1.currentCompositionLocalMap
    val factory = UiNode.defaults.nodeFactory()
    val content = Materializers.of(modifier)
    if (composer1.applier !is Applier<*>) {
      CompositionUtils.invalidApplier()
    }
    // When inserting, a new layout node is created from factory; otherwise the node already at
    // this position is reused, and the setters below update its measure policy and locals.
    composer1.startReusableNode()
    if (composer1.inserting) {
      composer1.createNode(factory)
    } else {
      composer1.useNode()
    }
    val composer2 = NodeSetter.of(composer1)
    NodeSetter.set(composer2, policy, UiNode.defaults.setMeasurePolicy())
    NodeSetter.set(composer2, localMap, UiNode.defaults.setLocalMap())
    val setKeyHash = UiNode.defaults.setKeyHash()
    // The key hash is written on insertion or when it differs from the remembered one, so an
    // unchanged node skips the setter.
    if (composer2.inserting || composer2.rememberedValue() != keyHash) {
      composer2.updateRememberedValue(keyHash)
      composer2.apply(keyHash, setKeyHash)
      val i2 = flowState + 117
      flowCounter = i2 % 128
    }
    content.invoke(NodeUpdater.box(NodeUpdater.of(composer1)), composer1, 0)
    composer1.startReplaceableGroup(2058660585)
    // Summary's flags combine the stability flags of LoadState and FundsOverview, a fixed 0x40,
    // and this call's funds slot, which shr 3 moves from 0x70 into Summary's first slot, 0xe.
    val stableFlags = LoadState.stableFlags
    val i2 = FundsOverview.`$stable`
    val i3 = changed shr 3
    InvestmentComponents.Summary(funds, context, composer1, stableFlags or i2 or 0x40 or (i3 and 0xe))
    Spacers.afterHeader(composer1, 0)
    // Flags are remapped to InvestmentsContent's slots: shr 6 moves status from 0x1c00 to 0x70,
    // shr 3 moves onClick from 0xe000 to 0x1c00 and onEvent from 0x70000 to 0xe000, and 0x180
    // marks the constant onboarding as static.
    InvestmentsContent(holder.funds(), status, OnboardingState.NOT_ONBOARDED, onClick, onEvent, composer1,
      ((changed shr 6) and 0x70) or 0x188 or (i3 and 0x1c00) or (i3 and 0xe000))
    // The ends run in reverse order of the starts: content group, node, key-hash group, column
    // group.
    composer1.endReplaceableGroup()
    composer1.endNode()
    composer1.endReplaceableGroup()
    composer1.endReplaceableGroup()
    if (isTraceInProgress()) {
      val i4 = flowState + 27
      flowCounter = i4 % 128
      if (i4 % 2 != 0) {
        traceEventEnd()
        val length = (null as Array<Any>?)!!.size
      } else {
        traceEventEnd()
      }
    }
    val scope = composer1.endRestartGroup()
    if (scope != null) {
      scope.updateScope { composer3, _ ->
        SignedDataParserContent(viewModel, funds, context, status, onClick, onEvent, composer3,
          ChangedFlags.update(changed or 1))
      }
      val i4 = flowState + 23
      flowCounter = i4 % 128
    }
  }

  /**
   * Composes a start-aligned column with a header chosen by status ordinal, then one fund tile per
   * list entry; header clicks go to onClick and tile clicks go to onEvent.
   */
  @JvmStatic
  public fun InvestmentsContent(
    availableDocumentTileList: List<InvestmentDocumentTileItemData>,
    status: InvestmentStatus,
    onboarding: OnboardingState,
    onClick: (ProofOfPossession.Navigation.Destination) -> Unit,
    onEvent: (ProofOfPossession.FundEvent) -> Unit,
    composer: Composer,
    changed: Int,
  ): Unit {
    val i1 = flowState + 85
    flowCounter = i1 % 128
    val composer1 = composer.startRestartGroup(-1686140126)
    if (isTraceInProgress()) {
      val bs = byteArrayOf()
      val os = arrayOfNulls<Any>(1)
      // Decodes the trace label from the index table using a byte input and offset 127; the char
      // and int inputs are null, so this depends on useByteInput being true.
      decodeIndexed(null, null, 127, bs, os)
      traceEventStart(-1686140126, changed, -1, (os[0] as String).intern())
    }
    val modifier = ScreenModifiers.fullWidth(ModifierChain.root)
    composer1.startReplaceableGroup(-483455358)
    val policy = ColumnLayouts.measurePolicy(Arrangements.Defaults.top(), Alignments.Horizontal.start(), composer1, 0)
    composer1.startReplaceableGroup(-1323940314)
    val keyHash = CompositionUtils.currentKeyHash(composer1)
    val localMap = composer1.currentCompositionLocalMap
    val factory = UiNode.defaults.nodeFactory()
    val content = Materializers.of(modifier)
    if (composer1.applier !is Applier<*>) {
      CompositionUtils.invalidApplier()
    }
    composer1.startReusableNode()
    if (composer1.inserting) {
      composer1.createNode(factory)
    } else {
      composer1.useNode()
    }
    val composer2 = NodeSetter.of(composer1)
    NodeSetter.set(composer2, policy, UiNode.defaults.setMeasurePolicy())
    NodeSetter.set(composer2, localMap, UiNode.defaults.setLocalMap())
    val setKeyHash = UiNode.defaults.setKeyHash()
    // A reused node gets the key hash only when it differs from the remembered one; a newly
    // inserted node always gets it.
    if (!composer2.inserting) {
      val i3 = flowState + 9
      flowCounter = i3 % 128
      if (composer2.rememberedValue() != keyHash) {
        composer2.updateRememberedValue(keyHash)
        composer2.apply(keyHash, setKeyHash)
      }
    } else {
      composer2.updateRememberedValue(keyHash)
      composer2.apply(keyHash, setKeyHash)
    }
    content.invoke(NodeUpdater.box(NodeUpdater.of(composer1)), composer1, 0)
    composer1.startReplaceableGroup(2058660585)
    // Ordinal 1 shows a promo title, ordinal 2 shows a section header with a see-all action, and 0
    // or any other ordinal shows nothing. Each branch opens its own group key, so switching
    // branches replaces the header content.
    val ordinal = status.ordinal
    when (ordinal) {
      1 -> {
        composer1.startReplaceableGroup(-176929180)
        val padded = Paddings.symmetric(ModifierChain.root, Dimens.dp(20.0f), 0.0f, 2)
        val s = StringResources.get(R.string.assetmanagement_promo_funds, composer1, 0)
        val style = AppTypography.title()
        val palette = Themes.palette(PaletteLocal.local, composer1, PaletteLocal.flags)
        // The text colour comes from the current theme palette through ColorPalette.dispatch, and
        // the title style and heading weight are applied.
        Texts.text(s, padded,
          ColorPalette.dispatch(arrayOf<Any?>(palette), -262854451, 262854453,
            System.identityHashCode(palette)) as Long, 0L, null, null, null,
          0L, null,
          FontWeights.box(FontWeights.Presets.heading()),
          0L, 0, false, 0, 0, null, style, composer1, 48, 0, 65016)
        Spacers.afterSection(composer1, 0)
        composer1.endReplaceableGroup()
      }
      0 -> {
        composer1.startReplaceableGroup(-176928727)
        composer1.endReplaceableGroup()
      }
      else -> {
        val i4 = flowState + 21
        flowCounter = i4 % 128
        if (ordinal != 2) {
          composer1.startReplaceableGroup(-176928054)
          composer1.endReplaceableGroup()
        } else {
          composer1.startReplaceableGroup(-176928632)
          val s = StringResources.get(R.string.assetmanagement_promo_funds, composer1, 0)
          val s1 = StringResources.get(R.string.assetmanagement_see_all, composer1, 0)
          composer1.startReplaceableGroup(-176928398)
          var i5 = false
          // Slots follow this function's parameter order: status is in 0x70, onboarding in 0x380
          // and onClick in 0x1c00, unlike in InvestmentOptions.
          if (((changed and 0x1c00) xor 0xc00) > 2048) {
            val i6 = flowCounter + 107
            flowState = i6 % 128
            i5 = composer1.changedInstance(onClick)
          }
          if (!i5) {
            i5 = (changed and 0xc00) == 2048
          }
          val i6: Boolean
          if ((((changed and 0x380) xor 0x180) > 256 && composer1.changed(onboarding)) ||
            (changed and 0x180) == 256) {
            i6 = true
          } else {
            val i7 = flowState + 19
            flowCounter = i7 % 128
            i6 = false
          }
          // For status, an xor result above 32 means the slot is undecided, so the composer is
          // asked; a slot value of 32 also counts as changed.
          val i7 = if (((changed and 0x70) xor 0x30) > 32) {
            composer1.changed(status) || (changed and 0x30) == 32
          } else {
            (changed and 0x30) == 32
          }
          var o2 = composer1.rememberedValue()
          // The see-all handler is rebuilt on the first composition or when onClick, onboarding or
          // status changed, and it opens a new investment in BUY_FLOW.
          if (i7 || i6 || i5 || o2 === Composer.Empty) {
            val function5: () -> Unit = {
              onClick(
                ProofOfPossession.Navigation.Destination.NewInvestment(InvestFlow.BUY_FLOW, onboarding, status),
              )
            }
            composer1.updateRememberedValue(function5)
            o2 = function5
          }
          val function5 = o2 as () -> Unit
          composer1.endReplaceableGroup()
          SectionHeaders.withAction(s, s1, function5, composer1, 0, 0)
          composer1.endReplaceableGroup()
        }
      }
    }
    Spacers.afterSection(composer1, 0)
    composer1.startReplaceableGroup(-1362689576)
    // One tile and one spacer are emitted per list entry, in list order, inside a single group; an
    // empty list leaves only the header.
    for (availableDocument: InvestmentDocumentTileItemData in availableDocumentTileList) {
      InvestmentComponents.FundTile(
        availableDocument.name(),
        availableDocument.detail(),
        availableDocument.performance(),
        StringResources.get(R.string.assetmanagement_last_three_years, composer1, 0),
        {
          val id = availableDocument.id()
          val name = availableDocument.name()
          // The flow is chosen when the tile is clicked, from the status captured at composition:
          // ACTIVE_V1 opens the fund in MARKET_FLOW, and every other status opens it in BUY_FLOW.
          val documentFlow: InvestFlow = if (status == InvestmentStatus.ACTIVE_V1)
            InvestFlow.MARKET_FLOW
          else
            InvestFlow.BUY_FLOW
          onEvent(ProofOfPossession.FundEvent.OpenFund(id, name, documentFlow, onboarding, status))
        },
        composer1,
        0,
      )
      Spacers.afterTile(composer1, 0)
    }
    // The ends mirror the starts in reverse: tile loop group, content group, node, key-hash group,
    // column group.
    composer1.endReplaceableGroup()
    composer1.endReplaceableGroup()
    composer1.endNode()
    composer1.endReplaceableGroup()
    composer1.endReplaceableGroup()
    if (isTraceInProgress()) {
      traceEventEnd()
    }
    // When a scope is returned, recomposition reruns this function with the same arguments,
    // passing changed with bit 0 set through ChangedFlags.update.
    val scope = composer1.endRestartGroup()
    if (scope != null) {
      scope.updateScope { composer3, _ ->
        InvestmentsContent(availableDocumentTileList, status, onboarding, onClick, onEvent, composer3,
          ChangedFlags.update(changed or 1))
      }
    }
  }

  // Builds the name of a reflectively called method from emptyBytes.
  private fun decodeName(seed: Short, lengthFactor: Int, start: Int, out: Array<Any?>) {
    // Table reads begin at start + 5, because position is incremented before each read; with start
    // -1, the first read is at index 4.
    var position = start + 4
    // The first byte is 111 minus seed; each later byte is the previous one minus the next table
    // byte.
    var value = 111 - seed
    val table = emptyBytes
    // size is 1 - 4 * lengthFactor: lengthFactor 0 gives one byte and returns before the table is
    // read, while -1 gives five bytes.
    val size = 1 - lengthFactor * 4
    val bytes = ByteArray(size)
    val last = size - 1
    var index = 0
    if (table == null) {
      value = position + -last
    }
    while (true) {
      bytes[index] = value.toByte()
      if (index == last) {
        // The String(byte[], int) constructor with hibyte 0 turns each byte into the char with the
        // same low 8 bits, so negative bytes become chars 128 to 255.
        out[0] = java.lang.String(bytes, 0).toString()
        return
      }
      position++
      val b = table[position]
      index++
      value += -b
    }
  }
}
