/*
 * Drives a screen: an event override turns the selection event into a Selected action, and two
 * composable overrides draw the screen. The error composable hands every error except
 * NoInternetConnectionError to the parent renderer. For a no-connection error it builds a
 * remembered retry callback and calls write instead. The screen composable remembers a page-count
 * lambda, creates pager state and gives a scaffold three lambdas; one of them lays out the pager
 * and the details of the page the pager reports. Trace labels come from the private routines
 * below, which resolve reflective methods once and cache them in a shared map.
 */
package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.telreno.network.error.ErrorException
import com.telreno.network.error.NoInternetConnectionError
import java.lang.reflect.Method

/**
 * Both composables reach this instance's list and retry action through the parent's dispatch,
 * keyed by this instance's identity hash.
 */
class GOST3410KeyPairGenerator : BiometricTokenEncryptionResponse() {
   /**
    * Any event that isn't a CMacWithIV.ActivityViewModelLazyKt makes the cast throw
    * ClassCastException; read's result is discarded.
    */
   override suspend fun write(e: checkForMLKitDownloadError) {
      read(e as CMacWithIV.ActivityViewModelLazyKt)
   }

   /**
    * Only the IconCompatParcelizer subtype does anything: its write() value is wrapped in a
    * Selected action and passed to the invoke of a newly built ComponentActivity. Other subtypes
    * fall through, and Unit is returned in every case.
    */
   fun read(event: CMacWithIV.ActivityViewModelLazyKt): Any {
      if (event is CMacWithIV.ActivityViewModelLazyKt.IconCompatParcelizer) {
         ComponentActivity().invoke(CMacWithIV.ActivityViewModelLazyKt.read.Selected(event.write()))
      }
      return Unit
   }

   override fun IconCompatParcelizer(
      error: ErrorException?,
      onRetry: () -> Unit,
      onDismiss: () -> Unit,
      composer: Composer,
      fill: Int,
   ) {
      // The group key must be the same on every composition so the runtime can match the
      // remembered slots of this call.
      val restartComposer = composer.startRestartGroup(1093074660)
      // fill holds three bits per parameter from the caller; dirty fills in only the slots that
      // are still zero (unknown) by asking the composer whether each value changed.
      var dirty = fill
      if ((fill and 0xe) == 0) {
         // Changed sets 0b100 in a slot and unchanged sets 0b010: 4 or 2 for error, 32 or 16 for
         // onRetry, 256 or 128 for onDismiss, and 2048 or 1024 for the receiver.
         dirty = (if (restartComposer.changed(error)) 4 else 2) or fill
      }
      if ((fill and 0x70) == 0) {
         dirty = dirty or (if (restartComposer.changedInstance(onRetry)) 32 else 16)
      }
      if ((fill and 0x380) == 0) {
         dirty = dirty or (if (restartComposer.changedInstance(onDismiss)) 256 else 128)
      }
      if ((fill and 0x1c00) == 0) {
         dirty = (if (restartComposer.changed(this)) 2048 else 1024) or dirty
      }
      // Mask 0x16db keeps the changed and same bits of all four slots plus the force bit; 1170 is
      // 2+16+128+1024, so the body is skipped only when all four are reported the same and the
      // composer allows skipping.
      if ((dirty and 0x16db) == 1170 && restartComposer.skipping) {
         restartComposer.skipToGroupEnd()
      } else {
         if (isTraceInProgress()) {
            val name = arrayOfNulls<Any>(1)
            traceName(931642977, 0, 41388945, 32, -102, name)
            // The label is interned, so equal labels share one String instance.
            traceEventStart(1093074660, dirty, -1, (name[0] as String).intern())
         }
         // Errors other than no-connection go to the parent with the dirty slots forwarded, so the
         // parent can skip on its own.
         if (error !is NoInternetConnectionError) {
            restartComposer.startReplaceableGroup(1029648522)
            super.IconCompatParcelizer(
               error, onRetry, onDismiss, restartComposer,
               ErrorException.read or (dirty and 0xe) or (dirty and 0x70) or (dirty and 0x380) or (dirty and 0x1c00)
            )
            restartComposer.endReplaceableGroup()
         } else {
            // The outer group wraps the no-connection branch; the inner one holds only the
            // remembered retry lambda, so its slot position stays fixed.
            restartComposer.startReplaceableGroup(1029648130)
            restartComposer.startReplaceableGroup(1029648222)
            val thisChanged = dirty and 0x1c00
            // The retry lambda is rebuilt only when the receiver changed (slot value 2048) or
            // nothing is stored yet. Otherwise the cached instance is reused, which keeps write's
            // lambda argument stable across recompositions.
            val invalid = thisChanged == 2048
            var retry = restartComposer.rememberedValue()
            if (invalid || retry === Composer.Empty) {
               // Looks up a one-argument function through the parent's dispatch and feeds it the
               // RemoteActionCompatParcelizer.write action.
               val created: () -> Unit = {
                  val generator = this
                  (BiometricTokenEncryptionResponse.dispatch(
                     arrayOf<Any?>(generator), 1598841046, -1598841035, System.identityHashCode(generator)
                  ) as Function1<Any?, Any?>).invoke(CMacWithIV.ActivityViewModelLazyKt.read.RemoteActionCompatParcelizer.write)
               }
               restartComposer.updateRememberedValue(created)
               retry = created
            }
            restartComposer.endReplaceableGroup()
            // write gets the remembered lambda, onRetry and a value from setShadowResourceRight.
            // Its flags forward onRetry's slot and the receiver's slot, and 0x180 sets the third
            // slot to 0b11.
            write(
               retry as () -> Unit, onRetry, setShadowResourceRight(false, false, null, 5), restartComposer,
               (dirty and 0x70) or 0x180 or thisChanged
            )
            restartComposer.endReplaceableGroup()
         }
         if (isTraceInProgress()) {
            traceEventEnd()
         }
      }
      // When the runtime recomposes this scope, it calls the function again with the same
      // arguments; fill or 1 sets the force bit so the body runs instead of skipping.
      restartComposer.endRestartGroup()?.updateScope { composer2, _ ->
         this@GOST3410KeyPairGenerator.IconCompatParcelizer(error, onRetry, onDismiss, composer2, ChangedFlags.read(fill or 1))
      }
   }

   /**
    * One three-bit slot covers the receiver, since there are no other parameters.
    */
   override fun IconCompatParcelizer(composer: Composer, started: Int) {
      val restartComposer = composer.startRestartGroup(1752982112)
      var dirty = started
      if ((started and 0xe) == 0) {
         dirty = (if (restartComposer.changed(this)) 4 else 2) or started
      }
      // Mask 0xb keeps the same bit and the force bit; a result of 2 means the receiver is
      // unchanged and recomposition was not forced.
      if ((dirty and 0xb) == 2 && restartComposer.skipping) {
         restartComposer.skipToGroupEnd()
      } else {
         if (isTraceInProgress()) {
            val name = arrayOfNulls<Any>(1)
            traceName(931642977, 0, 41388844, -41, -102, name)
            traceEventStart(1752982112, dirty, -1, (name[0] as String).intern())
         }
         restartComposer.startReplaceableGroup(1558213385)
         // Slot value 4 means the receiver changed, so the page-count lambda is rebuilt; it is
         // also built on first composition, when the slot holds Composer.Empty.
         val invalid = (dirty and 0xe) == 4
         var pageCount = restartComposer.rememberedValue()
         if (invalid || pageCount === Composer.Empty) {
            // Each call reads the list again through dispatch, so the pager sees the current size
            // rather than the size at creation.
            pageCount = {
               val generator = this
               ((BiometricTokenEncryptionResponse.dispatch(
                  arrayOf<Any?>(generator), -1157186570, 1157186579, System.identityHashCode(generator)
               ) as getCheckSum as padKey).read().write() as List<*>).size
            }
            restartComposer.updateRememberedValue(pageCount)
         }
         restartComposer.endReplaceableGroup()
         // Pager state starts at page 0 and asks the remembered lambda for its page count.
         val pagerState = rereadDerivedState.IconCompatParcelizer(0, pageCount as Function0<Int>, restartComposer, 0, 3)
         // This check reads stateHolder() directly, while the page content reads through dispatch;
         // the resulting flag goes to the scaffold.
         val empty = ((stateHolder() as padKey).read().write() as List<*>).isEmpty()
         val pageContent: (readError, Composer, Int) -> Unit = { _, composer2, changed ->
            if ((changed and 0x51) == 16 && composer2.skipping) {
               composer2.skipToGroupEnd()
            } else {
               if (isTraceInProgress()) {
                  val name = arrayOfNulls<Any>(1)
                  PageTraceName.decode(charArrayOf(), 113, name)
                  traceEventStart(788566039, changed, -1, (name[0] as String).intern())
               }
               val generator = this
               // Nothing is emitted while the list is empty, so the indexing by pager position
               // below never runs against an empty list.
               if (!((BiometricTokenEncryptionResponse.dispatch(
                     arrayOf<Any?>(generator), -1157186570, 1157186579, System.identityHashCode(generator)
                  ) as getCheckSum as padKey).read().write() as Collection<*>).isEmpty()
               ) {
                  val current = this
                  val list = (BiometricTokenEncryptionResponse.dispatch(
                     arrayOf<Any?>(current), -1157186570, 1157186579, System.identityHashCode(current)
                  ) as getCheckSum as padKey).read().write() as List<*>
                  val modifier = SizeModifiers.write(ElementModifier)
                  composer2.startReplaceableGroup(-483455358)
                  // The measure policy built here is set on the layout node a few steps later.
                  val measurePolicy = SnapshotContextElementImpl.write(
                     SnapshotApplyConflictException.read.vertical(),
                     CredentialProviderCreatePasswordController.read.BackEventCompat(), composer2, 0
                  )
                  composer2.startReplaceableGroup(-1323940314)
                  val compositeKeyHash = pageScroll.ActivityViewModelLazyKt(composer2)
                  val localMap = composer2.currentCompositionLocalMap
                  val factory = performOptionsItemSelected.IconCompatParcelizer()
                  val layoutContent = getPopEnterAnim.RemoteActionCompatParcelizer(modifier)
                  if (composer2.applier !is Applier<*>) {
                     pageScroll.RemoteActionCompatParcelizer()
                  }
                  composer2.startReusableNode()
                  // A new node is created on first insertion; otherwise the node already at this
                  // position is reused.
                  if (composer2.inserting) {
                     composer2.createNode(factory)
                  } else {
                     composer2.useNode()
                  }
                  val updater = NodeUpdater.write(composer2)
                  // The measure policy and the composition locals are pushed to the node through
                  // setters from performOptionsItemSelected.
                  NodeUpdater.IconCompatParcelizer(updater, measurePolicy, performOptionsItemSelected.read())
                  NodeUpdater.IconCompatParcelizer(updater, localMap, performOptionsItemSelected.localMapSetter())
                  val setKeyHash = performOptionsItemSelected.RemoteActionCompatParcelizer()
                  // The hash setter runs only when inserting or when the stored hash differs,
                  // which avoids a redundant node update.
                  if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
                     updater.updateRememberedValue(compositeKeyHash)
                     updater.apply(compositeKeyHash, setKeyHash)
                  }
                  layoutContent.invoke(SkippableNodeUpdater.read(SkippableNodeUpdater.write(composer2)), composer2, 0)
                  composer2.startReplaceableGroup(2058660585)
                  val scope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
                  PageSpacers.write(composer2, 0)
                  // The pager gets list.size pages, and each page is drawn by a lambda that
                  // captures the list and this instance.
                  PagerContent.read(
                     null, pagerState, list.size, false, false,
                     ComposableLambdas.IconCompatParcelizer(
                        composer2, 1767905549,
                        `GOST3410KeyPairGenerator$RemoteActionCompatParcelizer$IconCompatParcelizer`(list, current)
                     ) as Function3<Any?, Any?, Any?, Unit>,
                     composer2, 196608, 25
                  )
                  PageSpacers.read(composer2, 0)
                  // Every detail field reads the page at the pager's current index. Because the
                  // pager was given list.size pages, that index is expected to stay inside the
                  // list.
                  val title = (list[pagerState.IconCompatParcelizer()] as PageItem).title()
                  val page = list[pagerState.IconCompatParcelizer()] as PageItem
                  // The third argument is true only when the page's viewModels() collection has
                  // elements, and that same collection is passed next, so the callee gets both the
                  // flag and the items.
                  HKDFBytesGenerator.IconCompatParcelizer(
                     title,
                     PageItem.ActivityViewModelLazyKt(
                        arrayOf<Any?>(page), -658009096, 658009096, System.identityHashCode(page)
                     ) as String,
                     !((list[pagerState.IconCompatParcelizer()] as PageItem).viewModels() as Collection<*>).isEmpty(),
                     (list[pagerState.IconCompatParcelizer()] as PageItem).viewModels(),
                     (list[pagerState.IconCompatParcelizer()] as PageItem).invoke(),
                     composer2,
                     36864,
                  )
                  composer2.startReplaceableGroup(988775912)
                  // Draws one HKDFBytesGenerator.read row per entry of the current page; the
                  // surrounding replaceable group lets the row count change between compositions.
                  for (entry in (list[pagerState.IconCompatParcelizer()] as PageItem).IconCompatParcelizer()) {
                     HKDFBytesGenerator.read(entry.IconCompatParcelizer(), entry.write(), composer2, 64)
                  }
                  composer2.endReplaceableGroup()
                  PageSpacers.read(composer2, 0)
                  // Groups and the node close in the reverse of the order they were opened; a
                  // mismatch would corrupt the slot table.
                  composer2.endReplaceableGroup()
                  composer2.endNode()
                  composer2.endReplaceableGroup()
                  composer2.endReplaceableGroup()
               }
               if (isTraceInProgress()) {
                  traceEventEnd()
               }
            }
         }
         // The scaffold gets a top lambda bound to this, the page content, a bottom lambda bound
         // to this and the pager state, and the empty flag.
         ScreenScaffold.render(
            null,
            ComposableLambdas.IconCompatParcelizer(
               restartComposer, -2001929664, `GOST3410KeyPairGenerator$IconCompatParcelizer`(this)
            ) as Function3<Any?, Any?, Any?, Unit>,
            null,
            ComposableLambdas.IconCompatParcelizer(restartComposer, 788566039, pageContent) as Function3<Any?, Any?, Any?, Unit>,
            ComposableLambdas.IconCompatParcelizer(
               restartComposer, -1260630865, `GOST3410KeyPairGenerator$read`(this, pagerState)
            ) as parseSydeVioWarning,
            null, empty, false, null, null, 0L, null, null, restartComposer, 27696, 0, 8101,
         )
         if (isTraceInProgress()) {
            traceEventEnd()
         }
      }
      // Recomposition calls the function again with started or 1, which forces the body to run.
      restartComposer.endRestartGroup()?.updateScope { composer2, _ ->
         this@GOST3410KeyPairGenerator.IconCompatParcelizer(composer2, ChangedFlags.read(started or 1))
      }
   }

   // Decodes the trace label of the page content lambda.
   private object PageTraceName {
      private const val seedLength = 247
      private const val ROUND_MASK = -0x41e128acb50fccf8L
      private val encodedBytes = byteArrayOf()
      private var RemoteActionCompatParcelizer = '\u9205'
      private var IconCompatParcelizer = '\u23b7'
      private var ActivityViewModelLazyKt = '\u6f1c'
      private var mixKey = '\u9078'

      /**
       * Works through chars two at a time with 16 Feistel-style rounds. Each round mixes the first
       * char into the second, then the new second char into the first, using a running sum that
       * starts at 58224 and drops by 40503 per round. chars needs an even size, and length must
       * not exceed chars.size, because the result takes the first length chars.
       */
      fun decode(chars: CharArray, length: Int, out: Array<Any?>) {
         val cursor = getDg8()
         val result = CharArray(chars.size)
         cursor.write = 0
         val pair = CharArray(2)
         while (cursor.write < chars.size) {
            pair[0] = chars[cursor.write]
            pair[1] = chars[cursor.write + 1]
            var sum = 58224
            var round = 0
            while (round < 16) {
               val high = pair[1]
               // The key char is xored with ROUND_MASK as a Long, and only the low 16 bits are
               // kept, so the value stays in char range.
               val mixed = (pair[0].code + sum) xor
                  ((pair[0].code shl 4) + ((ActivityViewModelLazyKt.code.toLong() xor ROUND_MASK).toInt() and 0xffff))
               // mix combines the old half, the mixed value, the other half shifted right by 5,
               // and a key char; the call below has the same shape with the halves and the key
               // swapped.
               pair[1] = mix(high.code, mixed, pair[0].code ushr 5, mixKey.code)
               val low = pair[0]
               val mixed2 = (pair[1].code + sum) xor
                  ((pair[1].code shl 4) + ((RemoteActionCompatParcelizer.code.toLong() xor ROUND_MASK).toInt() and 0xffff))
               pair[0] = mix(low.code, mixed2, pair[1].code ushr 5, IconCompatParcelizer.code)
               sum -= 40503
               round++
            }
            result[cursor.write] = pair[0]
            result[cursor.write + 1] = pair[1]
            // Advances the cursor to the next pair.
            try {
               // The method is resolved reflectively once and stored in the shared map under a
               // fixed key, so later pairs reuse it.
               var method = getDg9.addOnMultiWindowModeChangedListener.get(-1313859182)
               if (method == null) {
                  val type = getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                  val name = arrayOfNulls<Any>(1)
                  decodeString(0, 0, 0, name)
                  method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                  getDg9.addOnMultiWindowModeChangedListener.put(-1313859182, method)
               }
               (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
               // Reflective calls wrap failures in InvocationTargetException, so the underlying
               // cause is rethrown when there is one.
               throw e.cause ?: e
            }
         }
         out[0] = String(result, 0, length)
      }

      /**
       * Resolves a static method that takes four ints, caches it under 1430812162 and returns its
       * result; a result that isn't a Char would fail the cast.
       */
      private fun mix(first: Int, second: Int, third: Int, fourth: Int): Char {
         try {
            var method = getDg9.addOnMultiWindowModeChangedListener.get(1430812162)
            if (method == null) {
               method = (getDg9.ActivityViewModelLazyKt('\u0011', 0, 8) as Class<*>).getMethod(
                  "", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                  Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
               )
               getDg9.addOnMultiWindowModeChangedListener.put(1430812162, method)
            }
            return (method as Method).invoke(null, first, second, third, fourth) as Char
         } catch (e: Throwable) {
            throw e.cause ?: e
         }
      }

      /**
       * Builds length = 1 - 3*lengthSeed bytes. The first byte is 72 - 3*valueSeed, and each later
       * byte adds the next entry of encodedBytes, starting at index 4 - 2*indexSeed. For
       * lengthSeed -2 that gives 7 bytes, with steps read from the start index through index+5.
       * ISO_8859_1 maps each byte to one char.
       */
      private fun decodeString(valueSeed: Short, indexSeed: Short, lengthSeed: Byte, out: Array<Any?>) {
         var index = 4 - indexSeed * 2
         val source: ByteArray? = encodedBytes
         var value = 72 - valueSeed * 3
         val length = 1 - lengthSeed * 3
         val result = ByteArray(length)
         val last = length - 1
         var position = 0
         if (source == null) {
            value += index
            index++
         }
         while (true) {
            result[position] = value.toByte()
            if (position == last) {
               out[0] = String(result, Charsets.ISO_8859_1)
               return
            }
            val step = source!![index]
            position++
            index++
            value += step
         }
      }
   }

   /**
    * tableKey, write and the table entries are stored xored with MASK, and traceName undoes that
    * xor when it uses them.
    */
   companion object {
      @JvmField
      val IconCompatParcelizer = 0
      private const val seedLength = 16
      private const val MASK = 0x264559edf55e2f5eL
      private val encodedBytes = byteArrayOf()
      /**
       * shortTable is read only when byteTable is null, for both the length and the chars.
       */
      private var shortTable: ShortArray? = null
      private var tableKey = 148265866
      /**
       * Passed as the second lookupInt argument for the length, and, after xor with MASK, added to
       * a table length.
       */
      private var write = -178376901
      private var charKey = 1025928527
      private var byteTable: ByteArray? = byteArrayOf()

      // Cached reflective lookup used for the label length and the table index.
      private fun lookupInt(first: Int, second: Int): Int {
         try {
            var method = getDg9.addOnMultiWindowModeChangedListener.get(-2013912985)
            if (method == null) {
               val type = getDg9.ActivityViewModelLazyKt('\u3a43', 1518, 41) as Class<*>
               val size = encodedBytes.size.toByte()
               val name = arrayOfNulls<Any>(1)
               // The arguments that build the method name come from encodedBytes.size, so the
               // resolved name depends on that table's length.
               decodeString(0, size, (size - 4).toByte().toInt(), name)
               method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
               getDg9.addOnMultiWindowModeChangedListener.put(-2013912985, method)
            }
            return (method as Method).invoke(null, first, second) as Int
         } catch (e: Throwable) {
            throw e.cause ?: e
         }
      }

      // Rebuilds a trace label from the encoded tables.
      private fun traceName(step: Int, xorMask: Byte, offset: Int, addend: Short, lengthKey: Int, out: Array<Any?>) {
         // The cursor keeps the table position, the current char, the previous char and a loop
         // counter across the reflective call and the loop.
         val cursor = getDg4()
         val builder = StringBuilder()
         // A lookup result of -1 means the label length is stored in a table rather than returned
         // directly.
         var length = lookupInt(lengthKey, write)
         val fromTable = length == -1
         if (fromTable) {
            val source = byteTable
            val decoded: ByteArray?
            if (source != null) {
               decoded = ByteArray(source.size)
               var index = 0
               // Each byte of byteTable goes through a cached single-int reflective method; the
               // resulting array only decides which table supplies the length.
               while (index < source.size) {
                  val value: Byte
                  try {
                     var method = getDg9.addOnMultiWindowModeChangedListener.get(26780931)
                     if (method == null) {
                        val type = getDg9.ActivityViewModelLazyKt('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeString(0, 3, 0, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        getDg9.addOnMultiWindowModeChangedListener.put(26780931, method)
                     }
                     value = (method as Method).invoke(null, source[index].toInt()) as Byte
                  } catch (e: Throwable) {
                     throw e.cause ?: e
                  }
                  decoded[index] = value
                  index++
               }
            } else {
               decoded = source
            }
            // With byteTable present, the length byte is at the index from lookupInt(offset,
            // tableKey); otherwise it is read from shortTable at tableKey xor MASK plus offset.
            // Either way it is xored with MASK, shifted by write xor MASK, and wrapped to byte or
            // short width.
            length = if (decoded != null) {
               val bytes = byteTable
               val index = lookupInt(offset, tableKey)
               ((bytes!![index].toLong() xor MASK).toInt().toByte() + (write.toLong() xor MASK).toInt()).toByte().toInt()
            } else {
               ((shortTable!![(tableKey.toLong() xor MASK).toInt() + offset].toLong() xor MASK).toInt().toShort() +
                  (write.toLong() xor MASK).toInt()).toShort().toInt()
            }
         }
         // A length of zero or less gives an empty label.
         if (length > 0) {
            val end = offset + length - 2
            // The read position starts at the far end of the label's slice and moves backwards one
            // entry per char.
            cursor.IconCompatParcelizer = (tableKey.toLong() xor MASK).toInt() + end + (if (fromTable) 1 else 0)
            val target: Any?
            try {
               var method = getDg9.addOnMultiWindowModeChangedListener.get(-225920088)
               if (method == null) {
                  val type = getDg9.ActivityViewModelLazyKt('\u0000', 2057, 20) as Class<*>
                  val name = arrayOfNulls<Any>(1)
                  decodeString(0, 0, 0, name)
                  method = type.getMethod(
                     name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                     Int::class.javaPrimitiveType, Any::class.java
                  )
                  getDg9.addOnMultiWindowModeChangedListener.put(-225920088, method)
               }
               // The reflective call writes the first char into the cursor and returns the
               // builder, which then receives that char.
               target = (method as Method).invoke(null, cursor, step, charKey, builder)
            } catch (e: Throwable) {
               throw e.cause ?: e
            }
            (target as StringBuilder).append(cursor.write)
            cursor.read = cursor.write
            var bytes = byteTable
            if (bytes != null) {
               val copy = ByteArray(bytes.size)
               var index = 0
               while (index < bytes.size) {
                  // Xoring a byte with the Long MASK and truncating keeps only MASK's lowest byte,
                  // so each byte is xored with that byte alone.
                  copy[index] = (bytes[index].toLong() xor MASK).toInt().toByte()
                  index++
               }
               bytes = copy
            }
            val useBytes = bytes != null
            cursor.RemoteActionCompatParcelizer = 1
            // The counter starts at 1 because the first char is already in the builder, so length
            // - 1 more chars follow.
            while (cursor.RemoteActionCompatParcelizer < length) {
               // Each char is a delta: the unmasked table entry plus addend, xored with xorMask,
               // then added to the previous char's code. For example, a processed delta of 3 after
               // 'a' (97) gives 100, which is 'd'.
               cursor.write = if (useBytes) {
                  ((((byteTable!![cursor.IconCompatParcelizer--].toLong() xor MASK).toInt().toByte() + addend).toByte().toInt()
                     xor xorMask.toInt()) + cursor.read.code).toChar()
               } else {
                  ((((shortTable!![cursor.IconCompatParcelizer--].toLong() xor MASK).toInt().toShort() + addend).toShort().toInt()
                     xor xorMask.toInt()) + cursor.read.code).toChar()
               }
               builder.append(cursor.write)
               cursor.read = cursor.write
               cursor.RemoteActionCompatParcelizer++
            }
         }
         out[0] = builder.toString()
      }

      /**
       * Same scheme as the other decodeString with different constants: length = 4*lengthSeed + 1,
       * first byte 110 - 2*valueSeed, start index 4 - 4*indexSeed. For example, lengthSeed 2 gives
       * 9 bytes built from eight successive steps.
       */
      private fun decodeString(indexSeed: Byte, valueSeed: Byte, lengthSeed: Int, out: Array<Any?>) {
         val length = lengthSeed * 4 + 1
         var value = 110 - valueSeed * 2
         var index = 4 - indexSeed * 4
         val source: ByteArray? = encodedBytes
         val result = ByteArray(length)
         val last = length - 1
         var position = 0
         if (source == null) {
            index++
            value += last
         }
         while (true) {
            result[position] = value.toByte()
            if (position == last) {
               out[0] = String(result, Charsets.ISO_8859_1)
               return
            }
            val step = source!![index]
            position++
            index++
            value += step
         }
      }
   }
}
