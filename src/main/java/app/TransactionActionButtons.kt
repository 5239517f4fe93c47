/*
 * Builds the action-button column at the bottom of a transaction screen as a four-argument Compose
 * content lambda. invoke unpacks the scope, composer and change flags and hands them to content.
 * content emits one padded column node, then picks buttons from the injected states: a reject
 * button when readState is true, then exactly one of refund, accept or add-card. Reject and refund
 * click handlers are remembered in the composition so that they are rebuilt only when onEvent
 * changes. The companion holds counters that are shared by every instance, and a string decoder
 * that finds its helper methods by reflection through a shared method cache.
 */
package app

import o.ButtonStyle
import android.app.Activity
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

/**
 * Each ValueState is read with current() while content runs, so the buttons follow whatever the
 * states hold at that point in the composition.
 */
internal class TransactionActionButtons(
  private val readState: ValueState<Boolean>,
  private val onEvent: (TransactionEvents.Event) -> Unit,
  private val details: ValueState<TransactionDetails>,
  private val refundStarted: ValueState<Boolean>,
  private val cards: ValueState<List<CardItem>>,
  private val selectedCard: IndexState,
  private val screen: TransactionScreen
) : Lambda<Any?>(4), ScopedContent {

  /**
   * p2 is ignored. p4 carries the Compose change bit flags as a boxed number, and the method
   * always returns Unit.
   */
  override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
    val step = branchSeed + 71
    // branchSeed is read but never written in this class, so it stays 1 and every step taken from
    // it is fixed; here the step is 1 + 71 = 72.
    branchCounter = step % 128
    content(p1 as LayoutScope, p3 as Composer, (p4 as Number).toInt())
    val unit = Unit
    // 1 + 95 = 96, which is even.
    val next = branchSeed + 95
    branchCounter = next % 128
    if (next % 2 != 0) {
      // Never taken while the seed keeps its initial value
      (null as Any?)!!.hashCode()
    }
    return unit
  }

  @Suppress("UNCHECKED_CAST")
  @OptIn(InternalComposeApi::class)
  fun content(scope: LayoutScope, composer: Composer, changed: Int) {
    val entry = branchSeed + 63
    branchCounter = entry % 128
    // The mask 0x281 is equal to 128 only when bit 0x80 is set and bits 0x200 and 0x1 are clear.
    // If the composer is also skipping, nothing is emitted, and the return comes before any trace
    // event is started.
    if ((changed and 0x281) == 128 && composer.skipping) {
      val step = branchSeed + 67
      branchCounter = step % 128
      composer.skipToGroupEnd()
      return
    }
    if (isTraceInProgress()) {
      val traceName = arrayOfNulls<Any>(1)
      // The trace name is decoded and interned only while a trace is running, so normal
      // composition pays nothing for it.
      decodeString(29, 99, charArrayOf(), traceName)
      traceEventStart(1688965664, changed, -1, (traceName[0] as String).intern())
    }
    // Of the four padding values, only the second one is nonzero, at 20 dp.
    val modifier = Paddings.padding(UiModifier.EMPTY, 0.0f, Dimensions.dp(20.0f), 0.0f, 0.0f, 13)
    // Every group started here is closed in reverse order at the end of content. Each branch below
    // opens exactly one group of its own, so the nesting matches on all paths.
    composer.startReplaceableGroup(-483455358)
    val measurePolicy = ColumnLayout.measurePolicy(Arrangements.instance.top(), Alignments.instance.start(), composer, 0)
    composer.startReplaceableGroup(-1323940314)
    val compositeKeyHash = ComposeInternals.compositeKeyHash(composer)
    val currentCompositionLocalMap = composer.currentCompositionLocalMap
    val factory = UiNode.operations.factory()
    val materialized = LayoutMaterializer.materializerOf(modifier)
    // The check runs before any node operation, so a composer that has no Applier fails before the
    // tree is touched.
    if (composer.applier !is Applier<*>) {
      ComposeInternals.invalidApplier()
    }
    composer.startReusableNode()
    // On first composition a new node is made from the factory; on later passes the existing node
    // is reused.
    if (composer.inserting) {
      val step = branchSeed + 57
      branchCounter = step % 128
      composer.createNode(factory)
    } else {
      composer.useNode()
    }
    val updater = Updater.of(composer)
    Updater.set(updater, measurePolicy, UiNode.operations.setMeasurePolicy())
    Updater.set(updater, currentCompositionLocalMap, UiNode.operations.setCompositionLocals())
    val setKeyHash = UiNode.operations.setCompositeKeyHash()
    // The key hash is written only on insertion or when the remembered hash differs, which avoids
    // a node update on every recomposition.
    if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
      updater.updateRememberedValue(compositeKeyHash)
      updater.apply(compositeKeyHash, setKeyHash)
    }
    materialized.invoke(NodeUpdater.box(NodeUpdater.of(composer)), composer, 0)
    composer.startReplaceableGroup(2058660585)
    composer.startReplaceableGroup(1327896345)
    // The reject button does not depend on the branch chosen below, so it can appear together with
    // the refund, accept or add-card button.
    if (readState.current()) {
      val rejectLabel = Strings.resource(R.string.reject_transaction, composer, 0)
      val rejectStyle = ButtonStyle.Secondary
      val rejectModifier = Paddings.paddingSymmetric(UiModifier.EMPTY, Dimensions.dp(20.0f), 0.0f, 2)
      composer.startReplaceableGroup(1327896689)
      val rejectChanged = composer.changedInstance(onEvent)
      var rejectClick = composer.rememberedValue()
      if (!rejectChanged) {
        val step = branchSeed + 55
        branchCounter = step % 128
      }
      // A new handler is made only when onEvent is a different instance or nothing has been
      // remembered yet, so the button receives the same lambda across recompositions.
      if (rejectChanged || rejectClick === Composer.Empty) {
        val handler: () -> Unit = RejectTransactionClick(onEvent)
        composer.updateRememberedValue(handler)
        rejectClick = handler
      }
      val onReject = rejectClick as () -> Unit
      composer.endReplaceableGroup()
      AppButtons.button(rejectLabel, rejectModifier, rejectStyle, 0L, 0L, onReject, composer, 48, 24)
    }
    composer.endReplaceableGroup()
    // Refund has priority. For example, status ACCEPTED with refundStarted false shows refund,
    // even when cards exist and readState is true.
    if (details.current().status() == TransactionStatus.ACCEPTED && !refundStarted.current()) {
      val step = branchSeed + 21
      branchCounter = step % 128
      composer.startReplaceableGroup(1327896894)
      val refundModifier = Paddings.paddingAll(UiModifier.EMPTY, Dimensions.dp(20.0f))
      val refundLabel = Strings.resource(R.string.refund_money, composer, 0)
      composer.startReplaceableGroup(1327897117)
      val refundChanged = composer.changedInstance(onEvent)
      var refundClick = composer.rememberedValue()
      if (refundChanged || refundClick === Composer.Empty) {
        val handler: () -> Unit = RefundMoneyClick(onEvent)
        composer.updateRememberedValue(handler)
        refundClick = handler
      }
      val onRefund = refundClick as () -> Unit
      composer.endReplaceableGroup()
      AppButtons.button(refundLabel, refundModifier, null, onRefund, composer, 48, 4)
    } else if (ValueState.hasValue(cards) && !cards.current().isEmpty() && readState.current()) {
      composer.startReplaceableGroup(1327897296)
      val acceptModifier = Paddings.paddingAll(UiModifier.EMPTY, Dimensions.dp(20.0f))
      val acceptLabel = Strings.resource(R.string.accept_money, composer, 0)
      // selectedCard.index() must lie within the list; an index outside it throws.
      val card = cards.current()[selectedCard.index()]
      // The style depends only on the Boolean that dispatch returns for the selected card: true
      // gives Primary, anything else Secondary.
      val acceptStyle = if (CardItem.dispatch(arrayOf<Any?>(card), 1689788448, -1689788438, System.identityHashCode(card)) as Boolean) {
        ButtonStyle.Primary
      } else {
        ButtonStyle.Secondary
      }
      // This handler is not remembered, so a new AcceptMoneyClick bound to screen is built on
      // every composition.
      AppButtons.button(acceptLabel, acceptModifier, acceptStyle, AcceptMoneyClick(screen), composer, 48, 0)
    } else {
      composer.startReplaceableGroup(1327897862)
      if (readState.current()) {
        val step = branchSeed + 31
        branchCounter = step % 128
        val context = composer.consume(ContextLocals.localContext())
        if (step % 2 != 0) {
          // Never taken while the seed keeps its initial value
          (null as Any?)!!.hashCode()
        }
        // The safe cast gives null when the context is not an Activity, and AddCardClick receives
        // that null.
        val activity = context as? Activity
        val addCardModifier = Paddings.paddingAll(UiModifier.EMPTY, Dimensions.dp(20.0f))
        // The label is the string resource formatted with the counterparty's display name.
        AppButtons.button(
          Strings.formatted(R.string.add_or_issue_a_card_button, arrayOf<Any?>(details.current().counterparty().displayName()), composer, 64),
          addCardModifier,
          null,
          AddCardClick(onEvent, activity),
          composer,
          48,
          4
        )
        val next = branchSeed + 123
        branchCounter = next % 128
      }
    }
    // This closes whichever branch group was opened above, then the group from 2058660585, the
    // node, and the two outer groups.
    composer.endReplaceableGroup()
    composer.endReplaceableGroup()
    composer.endNode()
    composer.endReplaceableGroup()
    composer.endReplaceableGroup()
    // This matches the conditional traceEventStart, so start and end are paired only when tracing
    // is active.
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  }

  /**
   * This state is static, so all instances of the class read and write the same counters, cipher
   * table and width.
   */
  private companion object {
    private val NAME_DATA: ByteArray? = byteArrayOf()
    private val NAME_BASE = 91

    // Branch counters of the original control flow
    private var counterLow = 0
    private var counterHigh = 1
    private var branchCounter = 0
    private var branchSeed = 1

    private var cipherTable: CharArray? = charArrayOf()
    private var cipherWidth = '\u54b3'

    // Decodes a string with the pair cipher over the mapped cipher table
    private fun decodeString(shift: Byte, length: Int, input: CharArray, out: Array<Any?>) {
      // An odd length takes its last character out first, and that character is only shifted; the
      // pair loop then covers the remaining even count.
      var count = length
      val state = CipherState()
      val table = cipherTable
      val mapped: CharArray?
      if (table != null) {
        val step = counterHigh + 73
        counterLow = step % 128
        // With counterHigh at 1 the step is 74, which is even, so every table entry is mapped.
        // With an odd step, slot 0 stays the zero character.
        val start = if (step % 2 != 0) 1 else 0
        mapped = CharArray(table.size)
        for (index in start until table.size) {
          mapped[index] = mapChar(table[index])
        }
      } else {
        mapped = table
      }
      // The table is read in row-major order with this width, so a cell lies at row * width +
      // column.
      val width = mapChar(cipherWidth).code
      val result = CharArray(count)
      if (count % 2 != 0) {
        count--
        result[count] = (input[count].code - shift).toChar()
      }
      if (count > 1) {
        state.position = 0
        while (state.position < count) {
          state.first = input[state.position]
          state.second = input[state.position + 1]
          if (state.first == state.second) {
            // Equal characters are only shifted
            result[state.position] = (state.first.code - shift).toChar()
            result[state.position + 1] = (state.second.code - shift).toChar()
          } else {
            val column = try {
              val objectType = Any::class.java
              val intType = Int::class.javaPrimitiveType
              cachedMethod(
                -40273166, '\ue776', 1352, 16, 0, 0,
                objectType, objectType, intType, objectType, objectType, intType, objectType,
                objectType, intType, objectType, objectType, intType, objectType
              ).invoke(null, state, state, width, state, state, width, state, state, width, state, state, width, state) as Int
            } catch (e: Throwable) {
              // Reflection wraps errors thrown by the target, so the cause is rethrown to surface
              // the original exception.
              throw e.cause ?: e
            }
            if (column == state.secondColumn) {
              val firstIndex = try {
                val objectType = Any::class.java
                val intType = Int::class.javaPrimitiveType
                val nameBase = (NAME_BASE and 6).toByte()
                val nameSeed = (nameBase - 2).toByte()
                cachedMethod(
                  2034981593, '\u0000', 147, 14, nameBase.toInt(), nameSeed.toShort(),
                  objectType, objectType, intType, intType, objectType, objectType, intType, intType,
                  objectType, intType, objectType
                ).invoke(null, state, state, width, width, state, state, width, width, state, width, state) as Int
              } catch (e: Throwable) {
                throw e.cause ?: e
              }
              // For width 5, row 2 and column 3, this gives 2 * 5 + 3 = 13.
              val secondIndex = state.secondRow * width + state.secondColumn
              result[state.position] = mapped!![firstIndex]
              result[state.position + 1] = mapped[secondIndex]
            } else if (state.firstRow == state.secondRow) {
              val step = counterHigh + 107
              counterLow = step % 128
              // Both columns move one step left and wrap around. For width 5, column 0 becomes (0
              // + 5 - 1) % 5 = 4.
              state.firstColumn = (state.firstColumn + width - 1) % width
              state.secondColumn = (state.secondColumn + width - 1) % width
              val firstIndex = state.firstRow * width + state.firstColumn
              val secondIndex = state.secondRow * width + state.secondColumn
              result[state.position] = mapped!![firstIndex]
              result[state.position + 1] = mapped[secondIndex]
            } else {
              // Each character keeps its row and takes the other's column. For width 5, (1,0) and
              // (3,4) give the indices 9 and 15.
              val firstIndex = state.firstRow * width + state.secondColumn
              val secondIndex = state.secondRow * width + state.firstColumn
              result[state.position] = mapped!![firstIndex]
              result[state.position + 1] = mapped[secondIndex]
              val step = counterLow + 69
              counterHigh = step % 128
            }
          }
          state.position += 2
        }
      }
      for (index in result.indices) {
        // The XOR is applied after all pairs are done, so it also covers the odd tail character.
        result[index] = (result[index].code xor 0x359a).toChar()
      }
      out[0] = String(result)
    }

    /**
     * The character's code is passed as an int to a method found by reflection, and the returned
     * Char is used as is.
     */
    private fun mapChar(value: Char): Char = try {
      cachedMethod(592732776, '\ud32b', 419, 37, 53, 0, Int::class.javaPrimitiveType)
        .invoke(null, value.code) as Char
    } catch (e: Throwable) {
      throw e.cause ?: e
    }

    // Looks a static method up once and keeps it in the shared cache
    private fun cachedMethod(
      key: Int,
      ownerId: Char,
      ownerOffset: Int,
      ownerLength: Int,
      nameBase: Int,
      nameSeed: Short,
      vararg parameterTypes: Class<*>?
    ): Method {
      // The int key alone identifies the method, so the class and name are resolved only on the
      // first lookup for each key.
      var method = ReflectionCache.methods[key]
      if (method == null) {
        val owner = ReflectionCache.resolveClass(ownerId, ownerOffset, ownerLength) as Class<*>
        val name = arrayOfNulls<Any>(1)
        decodeName(nameBase, nameSeed, nameSeed, name)
        // getMethod finds only public methods, inherited ones included, that match these exact
        // parameter types.
        method = owner.getMethod(name[0] as String, *parameterTypes)
        ReflectionCache.methods[key] = method
      }
      return method as Method
    }

    private fun decodeName(base: Int, lengthSeed: Short, offsetSeed: Short, out: Array<Any?>) {
      // The seeds are scaled: lengthSeed 2 gives 7 bytes, and offsetSeed 2 starts reading the data
      // at offset 8.
      var offset = offsetSeed * 2 + 4
      val data = NAME_DATA
      val length = lengthSeed * 3 + 1
      var value = base + 65
      val bytes = ByteArray(length)
      var index = 0
      // Without data, the first byte is raised by the starting offset and the offset moves on by
      // one.
      if (data == null) {
        value += offset
        offset++
      }
      while (true) {
        val next = index + 1
        bytes[index] = value.toByte()
        // The loop stops once length bytes are written, so only length - 1 deltas are read from
        // the data.
        if (next == length) {
          // Each byte becomes one character with a zero high byte
          out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
          return
        }
        // Each later byte is the previous value plus the next delta, and the sum is truncated to a
        // byte when it is stored.
        val delta = data!![offset]
        index = next
        value += delta
        offset++
      }
    }
  }
}
