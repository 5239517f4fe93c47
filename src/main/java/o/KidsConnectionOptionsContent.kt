/*
 * Renders two option cards inside a nested pair of layout nodes, as a Compose lambda that takes
 * (Composer, Int); invoke only forwards to Content. Content opens groups and nodes by hand and
 * closes them in reverse order, and skips its whole body when the changed flags and the composer
 * allow it. The trace section name is produced at runtime by decodeString. It builds a character
 * table from readChars and writeChar, resolves helper methods through reflection and caches them
 * in ReflectionHelper.methodCache. decodeKey supplies those method names from encodedBytes, and
 * initTables must run before any decode, which the init block ensures.
 */
package o

import shared.CharPairState

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

/**
 * A singleton with arity 2, so the same instance can be passed wherever a (Composer, Int) -> Unit
 * content slot is expected.
 */
internal object KidsConnectionOptionsContent : Lambda<Unit>(2), (Composer, Int) -> Unit {
  /**
   * decodeKey reads this table as successive deltas, starting at index start * 2 + 4.
   */
  private val encodedBytes = byteArrayOf()
  /**
   * Source of the alphabet for decodeString; each char is mapped through a reflected method before
   * use, and a null value leaves the alphabet null.
   */
  private var readChars: CharArray? = null
  /**
   * Mapped through the same reflected method to give the table width, which is the row length in
   * every position formula of decodeString.
   */
  private var writeChar: Char = '\u0000'

  /**
   * Runs after the property initializers above, so the values set by initTables replace the
   * declared defaults before the first decode.
   */
  init {
    initTables()
  }

  override fun invoke(composer: Composer, `$changed`: Int) {
    Content(composer, `$changed`)
  }

  public fun Content(composer: Composer, `$changed`: Int) {
    // The body runs unless the masked flags equal 0b0010 and the composer allows skipping; for
    // example $changed = 2 while skipping goes to skipToGroupEnd, but $changed = 3 gives 3 and
    // 0b1011 = 3, so the body runs.
    if((`$changed` and 0b1011) != 0b0010 || !composer.skipping) {
      if(isTraceInProgress()) {
        // The name is decoded only while tracing is active, so the reflection cost is paid just
        // then; it is interned before being handed to traceEventStart.
        val traceName = arrayOfNulls<Any>(1)
        decodeString(25, 136, charArrayOf(), traceName)
        traceEventStart(659725175, `$changed`, -1, (traceName[0] as String).intern())
      }
      // Every start call here is matched by an end call near the bottom, and the order must mirror
      // the nesting or the slot table is corrupted.
      composer.startReplaceableGroup(693286680)
      val rowModifier = r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
      val rowMeasurePolicy = accessgetGlobalWriteObserversp.read(
          SnapshotApplyConflictException.read.invoke(),
          CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModelsfactoryPromise2(),
          composer,
          0
      )
      composer.startReplaceableGroup(-1323940314)
      val rowKeyHash = pageScroll.ActivityViewModelLazyKt(composer)
      val rowLocalMap = composer.currentCompositionLocalMap
      val rowFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
      val rowContent = getPopEnterAnim.RemoteActionCompatParcelizer(rowModifier)
      if(composer.applier !is Applier<*>) {
        pageScroll.RemoteActionCompatParcelizer()
      }
      // Between startReusableNode and endNode, a fresh node is built from the factory only on
      // first insertion; on recomposition the existing node is reused.
      composer.startReusableNode()
      if(composer.inserting) {
        composer.createNode(rowFactory)
      }
      else {
        composer.useNode()
      }
      val rowUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
      r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(rowUpdater, rowMeasurePolicy,
          performOptionsItemSelected.IconCompatParcelizer_4.read())
      r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(rowUpdater, rowLocalMap,
          performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
      val setRowKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
      // The key hash is written and its setter applied on insertion, or later only when the
      // remembered value differs, so an unchanged hash costs nothing on recomposition.
      if(!rowUpdater.inserting) {
        if(rowUpdater.rememberedValue() != rowKeyHash) {
          rowUpdater.updateRememberedValue(rowKeyHash)
          rowUpdater.apply(rowKeyHash, setRowKeyHash)
        }
      }
      else {
        rowUpdater.updateRememberedValue(rowKeyHash)
        rowUpdater.apply(rowKeyHash, setRowKeyHash)
      }
      // Emits the content of the outer node, which holds the second node built below.
      rowContent.invoke(
          cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
              cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)),
          composer,
          0
      )
      composer.startReplaceableGroup(2058660585)
      // The trailing 1.0f is passed to the helper together with the two objects to build the inner
      // node's modifier.
      val columnModifier = accessgetEmptyLambdap.ActivityViewModelLazyKt(
          accessgetCurrentGlobalSnapshotp.RemoteActionCompatParcelizer as accessgetEmptyLambdap,
          r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
          1.0f
      )
      composer.startReplaceableGroup(-483455358)
      val columnMeasurePolicy = SnapshotContextElementImpl.write(
          SnapshotApplyConflictException.read.viewModelsdefault(),
          CredentialProviderCreatePasswordController.read.BackEventCompat(),
          composer,
          0
      )
      composer.startReplaceableGroup(-1323940314)
      val columnKeyHash = pageScroll.ActivityViewModelLazyKt(composer)
      val columnLocalMap = composer.currentCompositionLocalMap
      val columnFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
      val columnContent = getPopEnterAnim.RemoteActionCompatParcelizer(columnModifier)
      if(composer.applier !is Applier<*>) {
        pageScroll.RemoteActionCompatParcelizer()
      }
      composer.startReusableNode()
      if(composer.inserting) {
        composer.createNode(columnFactory)
      }
      else {
        composer.useNode()
      }
      val columnUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
      r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(columnUpdater, columnMeasurePolicy,
          performOptionsItemSelected.IconCompatParcelizer_4.read())
      r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(columnUpdater, columnLocalMap,
          performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
      val setColumnKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
      // Same rule as the outer node with the branches swapped: insertion always writes, and
      // recomposition writes only on a changed hash.
      if(columnUpdater.inserting) {
        columnUpdater.updateRememberedValue(columnKeyHash)
        columnUpdater.apply(columnKeyHash, setColumnKeyHash)
      }
      else {
        if(columnUpdater.rememberedValue() != columnKeyHash) {
          columnUpdater.updateRememberedValue(columnKeyHash)
          columnUpdater.apply(columnKeyHash, setColumnKeyHash)
        }
      }
      columnContent.invoke(
          cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
              cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)),
          composer,
          0
      )
      composer.startReplaceableGroup(2058660585)
      val columnScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
      // Both cards take the same argument shape and differ only in icon, title, description and
      // click object, so adding a third card means repeating this call with its own resources.
      OptionCard.render(
          R.drawable.ic_profile,
          ResourceText.of(R.string.bt_pay_kids_create_connection_o14_button_title),
          ResourceText.of(R.string.bt_pay_kids_create_connection_button_description_o14),
          0, false, 0L, null, null, null, 0.0f, false,
          O14ConnectionClick.INSTANCE,
          composer, 0, 48, 2040
      )
      OptionCard.render(
          R.drawable.ic_icon_add_card,
          ResourceText.of(R.string.bt_pay_kids_create_connection_u14_button_title),
          ResourceText.of(R.string.bt_pay_kids_create_connection_button_description_u14),
          0, false, 0L, null, null, null, 0.0f, false,
          U14ConnectionClick.INSTANCE,
          composer, 0, 48, 2040
      )
      // Closes in reverse order of opening: the innermost group, the inner node, its three groups,
      // the outer node, then its two groups.
      composer.endReplaceableGroup()
      composer.endNode()
      composer.endReplaceableGroup()
      composer.endReplaceableGroup()
      composer.endReplaceableGroup()
      composer.endNode()
      composer.endReplaceableGroup()
      composer.endReplaceableGroup()
      // Checked again because tracing may have stopped since the start event.
      if(isTraceInProgress()) traceEventEnd()
    }
    else {
      // Jumps past the content emitted earlier so the slot table stays aligned with the previous
      // composition.
      composer.skipToGroupEnd()
    }
  }

  /**
   * Must run before decodeString: while readChars is null the alphabet stays null, and any pair of
   * unequal chars would then fail on alphabet!!.
   */
  internal fun initTables() {
    readChars = charArrayOf()
    writeChar = '\u54bc'
  }

  // Decodes an encoded string pair by pair against the alphabet table; the result is stored in out[0].
  private fun decodeString(key: Byte, length: Int, data: CharArray, out: Array<Any?>) {
    // Counts the chars decoded in pairs; it drops by one below when the length is odd.
    var remaining = length
    val state = CharPairState()
    val source = readChars
    val alphabet: CharArray? = if(source != null) {
      val chars = CharArray(source.size)
      for(i in source.indices) {
        try {
          val args = arrayOf<Any?>(source[i].code)
          // The method is resolved once by loading the class and reading its name from decodeKey,
          // then cached under this key for later calls.
          var method: Any? = ReflectionHelper.methodCache.get(592732776)
          if(method == null) {
            val type = ReflectionHelper.loadClass('\ud32b', 419, 37) as Class<*>
            val zero: Byte = 0
            val name = arrayOfNulls<Any>(1)
            decodeKey(zero.toInt(), zero.toShort(), zero, name)
            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
            ReflectionHelper.methodCache.put(592732776, method)
          }
          chars[i] = (method as Method).invoke(null, *args) as Char
        }
        catch(e: Throwable) {
          // Rethrows the underlying cause of a failed reflective call, so callers see the real
          // exception rather than the wrapper.
          throw e.cause ?: e
        }
      }
      chars
    }
    else {
      source
    }
    val keyChar = writeChar
    // The resulting char code is used as the number of columns per row of the alphabet table.
    val width: Char = try {
      val args = arrayOf<Any?>(keyChar.code)
      var method: Any? = ReflectionHelper.methodCache.get(592732776)
      if(method == null) {
        val type = ReflectionHelper.loadClass('\ud32b', 419, 37) as Class<*>
        val zero: Byte = 0
        val name = arrayOfNulls<Any>(1)
        decodeKey(zero.toInt(), zero.toShort(), zero, name)
        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
        ReflectionHelper.methodCache.put(592732776, method)
      }
      (method as Method).invoke(null, *args) as Char
    }
    catch(e: Throwable) {
      throw e.cause ?: e
    }
    val result = CharArray(length)
    // With an odd length the last char is decoded alone by subtracting the key; for length 5,
    // remaining becomes 4, result[4] = data[4] - key, and the pairs are (0,1) and (2,3).
    if(length % 2 != 0) {
      remaining--
      result[remaining] = (data[remaining].code - key).toChar()
    }

    // Pair decoding runs only when at least one full pair exists.
    if(remaining > 1) {
      state.index = 0
      while(state.index < remaining) {
        state.first = data[state.index]
        state.second = data[state.index + 1]
        // Two equal chars skip the table and are shifted by the key, like the odd tail.
        if(state.first == state.second) {
          result[state.index] = (state.first.code - key).toChar()
          result[state.index + 1] = (state.second.code - key).toChar()
        }
        else {
          // The reflected result is compared with state.secondColumn to choose one of the three
          // position rules below.
          val lookup: Int = try {
            val args = arrayOf<Any?>(
                state, state, width.code, state, state, width.code,
                state, state, width.code, state, state, width.code, state
            )
            var method: Any? = ReflectionHelper.methodCache.get(-40273166)
            if(method == null) {
              val type = ReflectionHelper.loadClass('\ue776', 1352, 16) as Class<*>
              val zero: Byte = 0
              val name = arrayOfNulls<Any>(1)
              decodeKey(zero.toInt(), zero.toShort(), (zero.toInt() or 0x35).toByte(), name)
              method = type.getMethod(name[0] as String, Any::class.java, Any::class.java,
                  Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                  Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                  Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
              ReflectionHelper.methodCache.put(-40273166, method)
            }
            (method as Method).invoke(null, *args) as Int
          }
          catch(e: Throwable) {
            throw e.cause ?: e
          }
          // Here the first position comes from a second reflected call, and the second is
          // secondRow * width + secondColumn; with width 5, row 2 and column 3 that is 13.
          if(lookup == state.secondColumn) {
            val firstPosition: Int = try {
              val args = arrayOf<Any?>(
                  state, state, width.code, width.code, state, state,
                  width.code, width.code, state, width.code, state
              )
              var method: Any? = ReflectionHelper.methodCache.get(2034981593)
              if(method == null) {
                val type = ReflectionHelper.loadClass('\u0000', 147, 14) as Class<*>
                val zero: Byte = 0
                val name = arrayOfNulls<Any>(1)
                decodeKey(zero.toInt(), zero.toShort(), (zero.toInt() or 0x33).toByte(), name)
                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                    Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                ReflectionHelper.methodCache.put(2034981593, method)
              }
              (method as Method).invoke(null, *args) as Int
            }
            catch(e: Throwable) {
              throw e.cause ?: e
            }
            val secondPosition = state.secondRow * width.code + state.secondColumn
            result[state.index] = alphabet!![firstPosition]
            result[state.index + 1] = alphabet[secondPosition]
          }
          else if(state.firstRow == state.secondRow) {
            // Same row: both columns move one place left with wrap-around; with width 5, column 0
            // becomes (0 + 4) % 5 = 4 and column 3 becomes 2.
            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
            val firstPosition = state.firstRow * width.code + state.firstColumn
            val secondPosition = state.secondRow * width.code + state.secondColumn
            result[state.index] = alphabet!![firstPosition]
            result[state.index + 1] = alphabet[secondPosition]
          }
          else {
            // Different rows and columns: the columns are swapped; with width 5, first (1,0) and
            // second (3,4) give positions 1*5+4 = 9 and 3*5+0 = 15.
            val firstPosition = state.firstRow * width.code + state.secondColumn
            val secondPosition = state.secondRow * width.code + state.firstColumn
            result[state.index] = alphabet!![firstPosition]
            result[state.index + 1] = alphabet[secondPosition]
          }
        }
        // Advances to the next pair; the loop ends once index reaches remaining.
        state.index += 2
      }
    }

    // Applied to every char, including the odd tail and equal pairs; for example 0x0041 becomes
    // 0x35DB.
    for(i in result.indices) {
      result[i] = (result[i].code xor 0x359a).toChar()
    }
    out[0] = String(result)
  }

  // Builds a method name from the encoded byte table; the result is stored in out[0].
  private fun decodeKey(start: Int, count: Short, seed: Byte, out: Array<Any?>) {
    // With start 1, count 1 and seed 3: index 6, size 5 and first value 115.
    var index = start * 2 + 4
    val source = encodedBytes
    val size = count * 4 + 1
    var value = 118 - seed
    val result = ByteArray(size)
    var position: Int
    if(source == null) {
      position = 0
      value = index + -size
      index++
    }
    else {
      position = 0
    }
    // Each step stores the current value and then subtracts the next table byte from it, so size
    // bytes need size - 1 table reads starting at index.
    while(true) {
      val next = position + 1
      result[position] = value.toByte()
      if(next == size) {
        // This constructor gives each byte a high byte of 0, so a negative byte maps to a char in
        // 0x80 to 0xFF.
        out[0] = java.lang.String(result, 0).toString()
        return
      }
      val delta = source[index]
      position = next
      value += -delta
      index++
    }
  }
}
