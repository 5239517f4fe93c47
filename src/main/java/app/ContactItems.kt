/*
 * Draws two contact views and checks whether a contact is already in a list by comparing phone
 * numbers. SelectedContactItem draws a chip with an avatar, a close button, the name and a phone
 * number. ContactRow draws a clickable row with an avatar, name, phone number and an optional
 * logo. Both follow the Compose restart-group protocol: they compute dirty bits from `changed`,
 * skip when nothing changed, and otherwise emit nested layout nodes and register a scope that
 * calls the function again. The private helpers rebuild trace labels and method names from the
 * tables at runtime. Their reflective calls are resolved once and cached in ReflectionCache under
 * integer keys.
 */
@file:OptIn(ComposeCompilerApi::class)

package app

import ui.CornerShape
import o.align
import o.RowScopeHolder
import o.TextAlignment
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import ro.fenbeto.businessmodel.p2p.model.ContactPerson
import ro.fenbeto.businessmodel.p2p.model.PhoneNumber
import ro.fenbeto.commons.model.TransactionContactModel
import ro.fenbeto.pay.R
import java.lang.reflect.Method

/**
 * Holds no state of its own beyond the constant tables below. Every member is either a static
 * composable, a list check, or a string-building helper used by those.
 */
object ContactItems {
   /**
    * XOR_KEY is XORed with every table entry, and with OFFSET_KEY and LENGTH_KEY, before use. Only
    * the low bits that survive the following toInt/toByte/toShort narrowing affect the result.
    */
   private const val XOR_KEY = 0x264559edf55e2f5eL
   private const val OFFSET_KEY = 1429481857
   private const val LENGTH_KEY = -178376845
   private const val SEED_KEY = -1408146573

   /**
    * Only decodeChars reads charTable, and only when the byte-table path is not taken.
    */
   private val charTable: ShortArray? = null
   /**
    * decodeString reads this array as successive byte deltas, starting at index 4 - 2 * offset.
    */
   private val methodNameBytes = byteArrayOf()
   private val byteTable: ByteArray? = byteArrayOf()
   /**
    * decryptInts uses this key schedule. Each entry passes through decodeKey before use, and
    * indices 0 to 17 are read, so it needs at least 18 entries.
    */
   private val keySchedule: IntArray? = intArrayOf()

   // Rethrows the underlying cause of a failed reflective call.
   private inline fun <T> unwrapped(block: () -> T): T =
      try {
         block()
      } catch (e: Throwable) {
         // Method.invoke wraps an exception thrown by the target in another exception. Rethrowing
         // `cause` lets callers see the target's own exception, and a throwable with no cause is
         // rethrown as is.
         throw e.cause ?: e
      }

   /**
    * Runs `lookup` only on a cache miss and then stores the result, so each reflective lookup
    * happens once per key. Keys must be distinct per method: reusing a key returns whatever method
    * was stored first. decodeByte and nextChar load the same class with identical arguments but
    * are cached under different keys.
    */
   private fun cachedMethod(key: Int, lookup: () -> Method): Method {
      var method = ReflectionCache.methods[key]
      if (method == null) {
         method = lookup()
         ReflectionCache.methods[key] = method
      }
      return method as Method
   }

   /**
    * Resolves a static method that takes one int on the class from ReflectionCache.loadClass,
    * using the name built by decodeString. It applies that method to one key-schedule entry.
    * `invoke(null, ...)` means the target must be static.
    */
   private fun decodeKey(value: Int): Int = unwrapped {
      cachedMethod(-1907295932) {
         val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
         val name = arrayOfNulls<Any>(1)
         // With halfLength 0, decodeString writes a single byte and never reads methodNameBytes,
         // so the method name is one character fixed by `base` alone.
         decodeString(7, 0, 0, name)
         owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
      }.invoke(null, value) as Int
   }

   /**
    * Computes one round's new right half. The same BlockState is passed three times alongside the
    * scrambled left half, and the returned Int becomes state.right in decryptInts.
    */
   private fun roundValue(state: BlockState, scrambled: Int): Int = unwrapped {
      cachedMethod(-1961624268) {
         (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
      }.invoke(null, state, scrambled, state, state) as Int
   }

   /**
    * decryptInts calls this last in each block iteration. The loop body never changes
    * state.position itself, so the block loop relies on the reflective calls that receive `state`
    * to move the position forward.
    */
   private fun advance(state: BlockState) {
      unwrapped {
         cachedMethod(1839068945) {
            (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
               .getMethod("", Any::class.java, Any::class.java)
         }.invoke(null, state, state)
      }
   }

   /**
    * Merges a seed with one of the keys through a static two-int method. decodeChars uses it to
    * derive the string length from LENGTH_KEY and the byte-table index from OFFSET_KEY.
    */
   private fun combine(value: Int, key: Int): Int = unwrapped {
      cachedMethod(-2013912985) {
         val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
         val name = arrayOfNulls<Any>(1)
         decodeString(8, 0, 0, name)
         owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
      }.invoke(null, value, key) as Int
   }

   /**
    * Maps one table value to a Byte through a static one-int method. decodeChars applies it
    * element by element to a copy of byteTable.
    */
   private fun decodeByte(value: Int): Byte = unwrapped {
      cachedMethod(26780931) {
         val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
         val name = arrayOfNulls<Any>(1)
         decodeString(6, 0, 0, name)
         owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
      }.invoke(null, value) as Byte
   }

   /**
    * Produces the first character for decodeChars. The caller casts the result to StringBuilder
    * and then reads state.current, so the target method must return a builder and set
    * state.current.
    */
   private fun nextChar(state: StringState, charSeed: Int, seed: Int, builder: StringBuilder): Any? = unwrapped {
      cachedMethod(-225920088) {
         val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
         val name = arrayOfNulls<Any>(1)
         decodeString(0, 0, 0, name)
         owner.getMethod(
            name[0] as String,
            Any::class.java,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Any::class.java
         )
      }.invoke(null, state, charSeed, seed, builder)
   }

   // Block decryption of packed char pairs with a 16-round key schedule.
   private fun decryptInts(encrypted: IntArray, length: Int, os: Array<Any?>) {
      val state = BlockState()
      val block = CharArray(4)
      val result = CharArray(encrypted.size * 2)
      // The schedule is decoded twice through decodeKey, once per element each time. The first
      // copy only fixes the size of `keys`, and the second copy fills it.
      val schedule = keySchedule
      val decoded = if (schedule != null) IntArray(schedule.size) { decodeKey(schedule[it]) } else schedule
      val keys = IntArray(decoded!!.size)
      val currentSchedule = keySchedule
      val currentDecoded =
         if (currentSchedule != null) IntArray(currentSchedule.size) { decodeKey(currentSchedule[it]) } else currentSchedule
      System.arraycopy(currentDecoded, 0, keys, 0, keys.size)
      state.position = 0
      while (state.position < encrypted.size) {
         block[0] = (encrypted[state.position] shr 16).toChar()
         block[1] = encrypted[state.position].toChar()
         block[2] = (encrypted[state.position + 1] shr 16).toChar()
         block[3] = encrypted[state.position + 1].toChar()
         state.left = (block[0].code shl 16) + block[1].code
         state.right = (block[2].code shl 16) + block[3].code
         // mixKeys receives the key array both before the rounds and after the output. Any change
         // it makes carries into the next block, so blocks must be processed in input order.
         BlockState.mixKeys(keys)
         // Sixteen Feistel rounds. In each one, left is XORed with that round's key, roundValue
         // turns the scrambled left into the new right, and the old right becomes the new left.
         for (round in 0 until 16) {
            state.left = state.left xor keys[round]
            val mixed = roundValue(state, BlockState.scramble(state.left))
            state.left = state.right
            state.right = mixed
         }
         // Swapping back undoes the extra swap left by the last round. The two halves are then
         // whitened with keys[16] and keys[17].
         val left = state.left
         state.left = state.right
         state.right = left
         state.right = state.right xor keys[16]
         state.left = state.left xor keys[17]
         // Using `ushr` or `shr` gives the same chars here, because toChar keeps only the low 16
         // bits.
         block[0] = (state.left ushr 16).toChar()
         block[1] = state.left.toChar()
         block[2] = (state.right ushr 16).toChar()
         block[3] = state.right.toChar()
         BlockState.mixKeys(keys)
         // Each block writes four chars, at position * 2 through position * 2 + 3, after reading
         // ints at position and position + 1.
         result[state.position * 2] = block[0]
         result[state.position * 2 + 1] = block[1]
         result[state.position * 2 + 2] = block[2]
         result[state.position * 2 + 3] = block[3]
         advance(state)
      }
      // Only the first `length` chars are kept. `length` must not exceed encrypted.size * 2, or
      // the String constructor throws.
      os[0] = String(result, 0, length)
   }

   // Builds a string from the byte or short table, walking backwards from an offset.
   private fun decodeChars(charSeed: Int, mask: Byte, offset: Int, shift: Short, lengthSeed: Int, os: Array<Any?>) {
      val state = StringState()
      val builder = StringBuilder()
      // A combined length of -1 means the real length is stored in a table entry. Any other value
      // is used directly.
      var length = combine(lengthSeed, LENGTH_KEY)
      val fromBytes = length == -1
      // The byte table is used whenever it exists. charTable is consulted only when byteTable is
      // null.
      if (fromBytes) {
         val bytes = byteTable
         val decodedBytes = if (bytes != null) ByteArray(bytes.size) { decodeByte(bytes[it].toInt()) } else bytes
         length = if (decodedBytes != null) {
            val table = byteTable
            // The stored length is the byte-table entry XOR XOR_KEY plus the derived LENGTH_KEY,
            // narrowed to a byte, so it wraps into -128..127. The charTable path below wraps into
            // the short range instead.
            val index = combine(offset, OFFSET_KEY)
            ((table!![index].toLong() xor XOR_KEY).toInt().toByte() + (LENGTH_KEY.toLong() xor XOR_KEY).toInt())
               .toByte().toInt()
         } else {
            ((charTable!![(OFFSET_KEY.toLong() xor XOR_KEY).toInt() + offset].toLong() xor XOR_KEY).toInt().toShort() +
               (LENGTH_KEY.toLong() xor XOR_KEY).toInt()).toShort().toInt()
         }
      }
      // A length of zero or less skips decoding entirely and yields an empty string.
      if (length > 0) {
         // Characters are read backwards from the entry at offset + length - 2, shifted by the
         // derived OFFSET_KEY. One more is added when the length came from the byte table, so that
         // the entry holding the length is included.
         val start = offset + length - 2
         val index = (OFFSET_KEY.toLong() xor XOR_KEY).toInt() + start
         state.index = (if (fromBytes) 1 else 0) + index
         // nextChar supplies the first character in state.current. That is why state.count starts
         // at 1 and the loop emits only length - 1 more characters.
         val target = nextChar(state, charSeed, SEED_KEY, builder) as StringBuilder
         target.append(state.current)
         state.previous = state.current
         val bytes = byteTable
         val plainBytes =
            if (bytes != null) ByteArray(bytes.size) { (bytes[it].toLong() xor XOR_KEY).toInt().toByte() } else bytes
         // The XORed copy matters only through its null check. It selects byteTable or charTable
         // for every later character.
         val useBytes = plainBytes != null
         state.count = 1
         while (state.count < length) {
            // Each character is the table entry XOR XOR_KEY plus `shift` (narrowed), XOR `mask`,
            // plus the previous character's code. For example, an entry narrowing to 5 with shift
            // 0 and mask 1 after a previous code of 65 gives (5 xor 1) + 65 = 69. Because each
            // character depends on the one before it, one bad entry corrupts the rest.
            state.current = if (useBytes) {
               ((((byteTable!![state.index--].toLong() xor XOR_KEY).toInt().toByte() + shift).toByte().toInt()
                  xor mask.toInt()) + state.previous.code).toChar()
            } else {
               ((((charTable!![state.index--].toLong() xor XOR_KEY).toInt().toShort() + shift).toShort().toInt()
                  xor mask.toInt()) + state.previous.code).toChar()
            }
            builder.append(state.current)
            state.previous = state.current
            state.count++
         }
      }
      os[0] = builder.toString()
   }

   private fun decodeString(
      base: Byte,
      halfLength: Byte,
      offset: Byte,
      os: Array<Any?>
   ) {
      val source = methodNameBytes
      // The output length is always odd: halfLength * 2 + 1.
      val size = halfLength * 2 + 1
      // The first byte is fixed at 110 - base. Each later byte subtracts the next source byte from
      // the running value, which is then narrowed to a byte.
      var value = 110 - base
      var position = 3 - offset * 2
      val bytes = ByteArray(size)
      val last = size - 1
      var index = 0
      while (true) {
         bytes[index] = value.toByte()
         if (index == last) {
            // Same as String(bytes, hibyte = 0)
            os[0] = String(CharArray(size) { (bytes[it].toInt() and 0xFF).toChar() })
            return
         }
         // `position` is incremented before the read, so with offset 0 the first delta comes from
         // methodNameBytes[4].
         position++
         value += -source[position]
         index++
      }
   }

  @JvmStatic
  fun isContactInList(contacts: List<TransactionContactModel>, contactPerson: ContactPerson): Boolean {
      // Matching uses each phone number's toString. A missing contactPerson or missing main number
      // becomes the text "null", so such entries match a contactPerson whose main number is also
      // null. Every call builds the whole list before searching it.
      val phoneNumbers = contacts.map { it.contactPerson?.mainPhoneNumber.toString() }

      return phoneNumbers.contains(contactPerson.mainPhoneNumber.toString())
  }

   @JvmStatic
   fun SelectedContactItem(
      contact: ContactPerson,
      phoneNumber: PhoneNumber,
      onClose: () -> Unit,
      parentComposer: Composer,
      changed: Int
   ) {
      // The group key must stay the same between compositions so the runtime can match this call
      // to its previous slot data.
      val composer = parentComposer.startRestartGroup(-1706780075)
      var dirty = changed
      // Each parameter has a 3-bit slot in `changed`: 0xe for contact, 0x70 for phoneNumber and
      // 0x380 for onClose. When the caller left a slot at 0, it is filled with "changed" (4, 32 or
      // 256) or "same" (2, 16 or 128). Slots the caller already filled are kept.
      if ((changed and 0xe) == 0) {
         dirty = (if (composer.changed(contact)) 4 else 2) or changed
      }
      if ((changed and 0x70) == 0) {
         dirty = dirty or (if (composer.changed(phoneNumber)) 32 else 16)
      }
      if ((changed and 0x380) == 0) {
         dirty = (if (composer.changedInstance(onClose)) 256 else 128) or dirty
      }
      // 146 is 2 + 16 + 128, meaning all three parameters are unchanged. The mask 0x2db also
      // covers bit 0, so a dirty value with bit 0 set never matches and the body always runs.
      if ((dirty and 0x2db) == 146 && composer.skipping) {
         composer.skipToGroupEnd()
      } else {
         if (isTraceInProgress()) {
            val os = arrayOfNulls<Any>(1)
            // The trace label is produced by decryptInts and interned before being passed to
            // traceEventStart.
            decryptInts(intArrayOf(), 74, os)
            traceEventStart(-1706780075, dirty, -1, (os[0] as String).intern())
         }
         // Outer column, 90dp wide with 5dp horizontal padding, with its children centered both
         // ways.
         val columnModifier = Sizes.width(
            Padding.symmetric(UiModifier, Dimension.dp(5.0f), 0.0f, 2),
            Dimension.dp(90.0f)
         )
         val columnArrangement = Arrangements.center()
         val columnAlignment = Alignments.centerHorizontally()
         // Every node emission from here follows the same order: open replaceable groups, check
         // the applier, create the node when inserting or reuse it otherwise, then set the measure
         // policy and locals. The key hash is written only on insert or when it differs from the
         // remembered value.
         composer.startReplaceableGroup(-483455358)
         val columnPolicy = ColumnLayout.measurePolicy(columnArrangement, columnAlignment, composer, 54)
         composer.startReplaceableGroup(-1323940314)
         val columnKeyHash = ComposableSupport.currentKeyHash(composer)
         val columnLocals = composer.currentCompositionLocalMap
         val columnFactory = UiNode.constructor()
         val columnContent = ModifierMaterializer.of(columnModifier)
         if (composer.applier !is Applier<*>) {
            ComposableSupport.invalidApplier()
         }
         composer.startReusableNode()
         if (composer.inserting) {
            composer.createNode(columnFactory)
         } else {
            composer.useNode()
         }
         val columnUpdater = Updaters.forComposer(composer)
         Updaters.set(columnUpdater, columnPolicy, UiNode.setMeasurePolicy())
         Updaters.set(columnUpdater, columnLocals, UiNode.setLocals())
         val setColumnKeyHash = UiNode.setKeyHash()
         if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnKeyHash) {
            columnUpdater.updateRememberedValue(columnKeyHash)
            columnUpdater.apply(columnKeyHash, setColumnKeyHash)
         }
         columnContent.invoke(NodeUpdater.box(NodeUpdater.create(composer)), composer, 0)
         composer.startReplaceableGroup(2058660585)
         // A 56x42dp box holds the 32dp avatar centered and the close button aligned top-end, so
         // the button overlaps the avatar's corner.
         val avatarBoxModifier = Sizes.height(Sizes.width(UiModifier, Dimension.dp(56.0f)), Dimension.dp(42.0f))
         composer.startReplaceableGroup(733328855)
         val avatarBoxPolicy = BoxLayout.measurePolicy(Alignments.topStart(), false, composer, 0)
         composer.startReplaceableGroup(-1323940314)
         val avatarBoxKeyHash = ComposableSupport.currentKeyHash(composer)
         val avatarBoxLocals = composer.currentCompositionLocalMap
         val avatarBoxFactory = UiNode.constructor()
         val avatarBoxContent = ModifierMaterializer.of(avatarBoxModifier)
         if (composer.applier !is Applier<*>) {
            ComposableSupport.invalidApplier()
         }
         composer.startReusableNode()
         if (composer.inserting) {
            composer.createNode(avatarBoxFactory)
         } else {
            composer.useNode()
         }
         val avatarBoxUpdater = Updaters.forComposer(composer)
         Updaters.set(avatarBoxUpdater, avatarBoxPolicy, UiNode.setMeasurePolicy())
         Updaters.set(avatarBoxUpdater, avatarBoxLocals, UiNode.setLocals())
         val setAvatarBoxKeyHash = UiNode.setKeyHash()
         if (avatarBoxUpdater.inserting || avatarBoxUpdater.rememberedValue() != avatarBoxKeyHash) {
            avatarBoxUpdater.updateRememberedValue(avatarBoxKeyHash)
            avatarBoxUpdater.apply(avatarBoxKeyHash, setAvatarBoxKeyHash)
         }
         avatarBoxContent.invoke(NodeUpdater.box(NodeUpdater.create(composer)), composer, 0)
         composer.startReplaceableGroup(2058660585)
         val boxScope = BoxScopeHolder.instance
         // Each branch opens its own group key, so switching between a remote and a local avatar
         // replaces that content instead of reusing it.
         if (contact.profileImageUrl != null) {
            composer.startReplaceableGroup(-1950235950)
            val placeholder = PlaceholderPainters.remember(IconSet.primary(), composer)
            val imageOptions = ImageOptions(null, null, Scaling.crop(), null, 0.0f, 0L, null, 123)
            val avatarModifier = boxScope.align(
               Backgrounds.color(
                  Clipping.clip(Sizes.size(UiModifier, Dimension.dp(32.0f)), Shapes.rounded(Dimension.dp(8.0f))),
                  AppThemeColors.colors(AppTheme.instance, composer, AppTheme.stability).avatarBackground()
               ),
               Alignments.center()
            )
            // The URL is passed as a lambda and is read from `contact` when the image component
            // invokes it.
            RemoteImage.show(
               { contact.profileImageUrl }, avatarModifier, null, null, null, null, placeholder, imageOptions,
               false, null, 0, null, null, null, composer, 12582912, 0, 16188
            )
            composer.endReplaceableGroup()
         } else {
            // Without a profile URL, the local profile drawable is shown on the highlight color.
            // ContactRow uses avatarBackground in the same case.
            composer.startReplaceableGroup(-1950236496)
            val avatarModifier = boxScope.align(
               Backgrounds.color(
                  Clipping.clip(Sizes.size(UiModifier, Dimension.dp(32.0f)), Shapes.rounded(Dimension.dp(8.0f))),
                  AppThemeColors.colors(AppTheme.instance, composer, AppTheme.stability).highlight()
               ),
               Alignments.center()
            )
            StaticImage.show(
               Painters.fromResource(R.drawable.ic_profile, composer, 0), null, avatarModifier, null,
               Scaling.crop(), 0.0f, null, composer, 24632, 104
            )
            composer.endReplaceableGroup()
         }
         // The 20dp close button sits at the box's top end, gets a layer and a clip, and is filled
         // with the theme's background color.
         val closeModifier = boxScope.align(
            Backgrounds.color(
               Clipping.clip(
                  Sizes.size(
                     LayerEffects.layer(UiModifier, 0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127),
                     Dimension.dp(20.0f)
                  ),
                  Shapes.rounded(50)
               ),
               AppThemeColors.colors(AppTheme.instance, composer, AppTheme.stability).background()
            ),
            Alignments.topEnd()
         )
         composer.startReplaceableGroup(-1950234858)
         // The click lambda is rebuilt only when onClose's slot reports "changed" (256) or nothing
         // has been remembered yet. Otherwise the stored lambda is reused across recompositions.
         val onCloseChanged = (dirty and 0x380) == 256
         var rememberedClose = composer.rememberedValue()
         if (onCloseChanged || rememberedClose == Composer.Empty) {
            rememberedClose = { onClose() }
            composer.updateRememberedValue(rememberedClose)
         }
         val closeClick = rememberedClose as Function0<*>
         composer.endReplaceableGroup()
         // The result, built from closeModifier and the remembered click, is cast to UiModifier
         // and becomes the close box's modifier.
         val clickableClose = ModifierDispatch.dispatch(
            arrayOf<Any?>(closeModifier, closeClick),
            -156989080,
            156989080,
            System.currentTimeMillis().toInt()
         ) as UiModifier
         composer.startReplaceableGroup(733328855)
         val closeBoxPolicy = BoxLayout.measurePolicy(Alignments.topStart(), false, composer, 0)
         composer.startReplaceableGroup(-1323940314)
         val closeBoxKeyHash = ComposableSupport.currentKeyHash(composer)
         val closeBoxLocals = composer.currentCompositionLocalMap
         val closeBoxFactory = UiNode.constructor()
         val closeBoxContent = ModifierMaterializer.of(clickableClose)
         if (composer.applier !is Applier<*>) {
            ComposableSupport.invalidApplier()
         }
         composer.startReusableNode()
         if (composer.inserting) {
            composer.createNode(closeBoxFactory)
         } else {
            composer.useNode()
         }
         val closeBoxUpdater = Updaters.forComposer(composer)
         Updaters.set(closeBoxUpdater, closeBoxPolicy, UiNode.setMeasurePolicy())
         Updaters.set(closeBoxUpdater, closeBoxLocals, UiNode.setLocals())
         val setCloseBoxKeyHash = UiNode.setKeyHash()
         if (closeBoxUpdater.inserting || closeBoxUpdater.rememberedValue() != closeBoxKeyHash) {
            closeBoxUpdater.updateRememberedValue(closeBoxKeyHash)
            closeBoxUpdater.apply(closeBoxKeyHash, setCloseBoxKeyHash)
         }
         closeBoxContent.invoke(NodeUpdater.box(NodeUpdater.create(composer)), composer, 0)
         composer.startReplaceableGroup(2058660585)
         val closeIconModifier = BoxScopeHolder.instance.align(
            Sizes.size(UiModifier, Dimension.dp(10.0f)),
            Alignments.center()
         )
         StaticImage.show(
            Painters.fromResource(R.drawable.ic_close, composer, 0), null, closeIconModifier, null,
            Scaling.crop(), 0.0f, null, composer, 24632, 104
         )
         // Groups close in reverse order of opening: the close box's content group, node and two
         // groups, then the avatar box's content group, node and two groups. Each end must match a
         // start, or the composer's group structure breaks.
         composer.endReplaceableGroup()
         composer.endNode()
         composer.endReplaceableGroup()
         composer.endReplaceableGroup()
         composer.endReplaceableGroup()
         composer.endNode()
         composer.endReplaceableGroup()
         composer.endReplaceableGroup()
         val nameModifier = Padding.symmetric(UiModifier, Dimension.dp(10.0f), 0.0f, 2)
         // A null display name is shown as empty text.
         val displayName = contact.displayName ?: ""
         val nameAlign = TextAlignment.Companion.start()
         val nameStyle = TextStyles.title()
         val nameColors = AppThemeColors.colors(AppTheme.instance, composer, AppTheme.stability)
         // The name color is obtained from the theme colors through ColorPalette.dispatch and cast
         // to Long.
         val nameColor = ColorPalette.dispatch(
            arrayOf<Any?>(nameColors),
            -262854451,
            262854453,
            System.identityHashCode(nameColors)
         ) as Long
         val nameOverflow = TextOverflowModes.ellipsis()
         Label.text(
            displayName, nameModifier, nameColor, 0L, null, null, null, 0L, null,
            TextAlignment.box(nameAlign), 0L, nameOverflow, false, 1, 0, null, nameStyle,
            composer, 48, 3120, 54776
         )
         val phoneModifier = Padding.sides(UiModifier, Dimension.dp(10.0f), 0.0f, 0.0f, 0.0f, 14)
         // The chip shows the phoneNumber argument, not the contact's main number. ContactRow
         // shows the main number.
         val formattedPhone = phoneNumber.formatPhoneNumber()
         val phoneAlign = TextAlignment.Companion.start()
         val phoneColors = AppThemeColors.colors(AppTheme.instance, composer, AppTheme.stability)
         val phoneColor = ColorPalette.dispatch(
            arrayOf<Any?>(phoneColors),
            333131969,
            -333131966,
            System.identityHashCode(phoneColors)
         ) as Long
         val phoneStyle = TextStyles.caption()
         Label.text(
            formattedPhone, phoneModifier, phoneColor, 0L, null, null, null, 0L, null,
            TextAlignment.box(phoneAlign), 0L, 0, false, 0, 0, null, phoneStyle,
            composer, 48, 0, 65016
         )
         // Closes the outer column's content group, its node and its two groups.
         composer.endReplaceableGroup()
         composer.endNode()
         composer.endReplaceableGroup()
         composer.endReplaceableGroup()
         if (isTraceInProgress()) {
            traceEventEnd()
         }
      }
      // endRestartGroup returns a scope only when recomposition may be needed. The lambda calls
      // the function again with the same arguments so this item can recompose on its own.
      composer.endRestartGroup()?.updateScope { nextComposer, _ ->
         SelectedContactItem(contact, phoneNumber, onClose, nextComposer, ChangedFlags.update(changed or 1))
      }
   }

   @JvmStatic
   fun ContactRow(
      contact: ContactPerson,
      modifier: UiModifier,
      contentModifier: UiModifier,
      selected: Boolean,
      shape: CornerShape,
      onClick: () -> Unit,
      parentComposer: Composer,
      changed: Int
   ) {
      val composer = parentComposer.startRestartGroup(1318308379)
      var dirty = changed
      // Six parameters, each with a 3-bit slot: contact, modifier, contentModifier, selected,
      // shape and onClick. Each slot is filled with its "changed" or "same" value only when the
      // caller left it at 0.
      if ((changed and 0xe) == 0) {
         dirty = (if (composer.changed(contact)) 4 else 2) or changed
      }
      if ((changed and 0x70) == 0) {
         dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
      }
      if ((changed and 0x380) == 0) {
         dirty = dirty or (if (composer.changed(contentModifier)) 256 else 128)
      }
      if ((changed and 0x1c00) == 0) {
         dirty = dirty or (if (composer.changed(selected)) 2048 else 1024)
      }
      if ((0xe000 and changed) == 0) {
         dirty = dirty or (if (composer.changed(shape)) 16384 else 8192)
      }
      if ((0x70000 and changed) == 0) {
         dirty = (if (composer.changedInstance(onClick)) 131072 else 65536) or dirty
      }
      // 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536, meaning every parameter is unchanged. Bit 0
      // is in the mask, so a dirty value with it set always runs the body.
      if ((0x5b6db and dirty) == 74898 && composer.skipping) {
         composer.skipToGroupEnd()
      } else {
         if (isTraceInProgress()) {
            val os = arrayOfNulls<Any>(1)
            // The trace label comes from decodeChars. The result is interned before tracing.
            decodeChars(-1498368955, (-106).toByte(), 1603664161, 0.toShort(), 36, os)
            traceEventStart(1318308379, dirty, -1, (os[0] as String).intern())
         }
         // The row fills the width, is 54dp tall, is painted with the background color, and is
         // then made clickable with the remembered click below.
         val rowModifier = Sizes.height(
            Backgrounds.color(
               Sizes.fillWidth(modifier),
               AppThemeColors.colors(AppTheme.instance, composer, AppTheme.stability).background()
            ),
            Dimension.dp(54.0f)
         )
         composer.startReplaceableGroup(-1465385232)
         // 131072 is onClick's "changed" value in its slot. Only then, or when nothing is
         // remembered yet, is the lambda recreated.
         val onClickChanged = (0x70000 and dirty) == 131072
         var rememberedClick = composer.rememberedValue()
         if (onClickChanged || rememberedClick == Composer.Empty) {
            rememberedClick = { onClick() }
            composer.updateRememberedValue(rememberedClick)
         }
         val rowClick = rememberedClick as Function0<*>
         composer.endReplaceableGroup()
         val clickableRow = ModifierDispatch.dispatch(
            arrayOf<Any?>(rowModifier, rowClick),
            -156989080,
            156989080,
            System.currentTimeMillis().toInt()
         ) as UiModifier
         composer.startReplaceableGroup(-483455358)
         val columnPolicy = ColumnLayout.measurePolicy(Arrangements.top(), Alignments.start(), composer, 0)
         composer.startReplaceableGroup(-1323940314)
         val columnKeyHash = ComposableSupport.currentKeyHash(composer)
         val columnLocals = composer.currentCompositionLocalMap
         val columnFactory = UiNode.constructor()
         val columnContent = ModifierMaterializer.of(clickableRow)
         if (composer.applier !is Applier<*>) {
            ComposableSupport.invalidApplier()
         }
         composer.startReusableNode()
         if (composer.inserting) {
            composer.createNode(columnFactory)
         } else {
            composer.useNode()
         }
         val columnUpdater = Updaters.forComposer(composer)
         Updaters.set(columnUpdater, columnPolicy, UiNode.setMeasurePolicy())
         Updaters.set(columnUpdater, columnLocals, UiNode.setLocals())
         val setColumnKeyHash = UiNode.setKeyHash()
         if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnKeyHash) {
            columnUpdater.updateRememberedValue(columnKeyHash)
            columnUpdater.apply(columnKeyHash, setColumnKeyHash)
         }
         columnContent.invoke(NodeUpdater.box(NodeUpdater.create(composer)), composer, 0)
         composer.startReplaceableGroup(2058660585)
         // The content fills its space with 10dp horizontal padding, then gets the shaped
         // background, then another 10dp of padding. The background therefore sits inside the
         // outer padding, and the row's children are inset further.
         val paddedContent = Padding.symmetric(Sizes.fillSize(contentModifier), Dimension.dp(10.0f), 0.0f, 2)
         val rowBackground: Long
         // The two branches open different group keys and share the single end call after them.
         if (selected) {
            composer.startReplaceableGroup(1708764846)
            rowBackground = AppThemeColors.colors(AppTheme.instance, composer, AppTheme.stability).highlight()
         } else {
            composer.startReplaceableGroup(1708764898)
            rowBackground = AppThemeColors.colors(AppTheme.instance, composer, AppTheme.stability).background()
         }
         composer.endReplaceableGroup()
         val rowContentModifier = Padding.symmetric(
            Backgrounds.shaped(paddedContent, rowBackground, shape),
            Dimension.dp(10.0f),
            0.0f,
            2
         )
         val rowArrangement = Arrangements.start()
         val rowAlignment = Alignments.centerVertically()
         // Inner row, starting at the left edge with children centered vertically.
         composer.startReplaceableGroup(693286680)
         val rowPolicy = RowLayout.measurePolicy(rowArrangement, rowAlignment, composer, 54)
         composer.startReplaceableGroup(-1323940314)
         val rowKeyHash = ComposableSupport.currentKeyHash(composer)
         val rowLocals = composer.currentCompositionLocalMap
         val rowFactory = UiNode.constructor()
         val rowContent = ModifierMaterializer.of(rowContentModifier)
         if (composer.applier !is Applier<*>) {
            ComposableSupport.invalidApplier()
         }
         composer.startReusableNode()
         if (composer.inserting) {
            composer.createNode(rowFactory)
         } else {
            composer.useNode()
         }
         val rowUpdater = Updaters.forComposer(composer)
         Updaters.set(rowUpdater, rowPolicy, UiNode.setMeasurePolicy())
         Updaters.set(rowUpdater, rowLocals, UiNode.setLocals())
         val setRowKeyHash = UiNode.setKeyHash()
         if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
            rowUpdater.updateRememberedValue(rowKeyHash)
            rowUpdater.apply(rowKeyHash, setRowKeyHash)
         }
         rowContent.invoke(NodeUpdater.box(NodeUpdater.create(composer)), composer, 0)
         composer.startReplaceableGroup(2058660585)
         val rowScope = RowScopeHolder.INSTANCE
         // The branch order here is the reverse of SelectedContactItem's. The missing-URL case
         // comes first, and both cases use the avatarBackground color.
         if (contact.profileImageUrl == null) {
            composer.startReplaceableGroup(-262310606)
            val avatarModifier = Backgrounds.color(
               Clipping.clip(Sizes.size(UiModifier, Dimension.dp(32.0f)), Shapes.rounded(Dimension.dp(8.0f))),
               AppThemeColors.colors(AppTheme.instance, composer, AppTheme.stability).avatarBackground()
            )
            StaticImage.show(
               Painters.fromResource(R.drawable.ic_profile, composer, 0), null, avatarModifier, null,
               Scaling.crop(), 0.0f, null, composer, 24632, 104
            )
            composer.endReplaceableGroup()
         } else {
            composer.startReplaceableGroup(-262310109)
            val placeholder = PlaceholderPainters.remember(IconSet.secondary(), composer)
            val imageOptions = ImageOptions(null, null, Scaling.crop(), null, 0.0f, 0L, null, 123)
            val avatarModifier = Backgrounds.color(
               Clipping.clip(Sizes.size(UiModifier, Dimension.dp(32.0f)), Shapes.rounded(Dimension.dp(8.0f))),
               AppThemeColors.colors(AppTheme.instance, composer, AppTheme.stability).avatarBackground()
            )
            RemoteImage.show(
               { contact.profileImageUrl }, avatarModifier, null, null, null, null, placeholder, imageOptions,
               false, null, 0, null, null, null, composer, 12582912, 0, 16188
            )
            composer.endReplaceableGroup()
         }
         // The 0.7 weight lets the name and phone column take the leftover width, which pushes the
         // optional logo to the row's end.
         val detailsModifier = with(rowScope) { UiModifier.weight(0.7f) }
         val detailsAlignment = Alignments.start()
         val detailsArrangement = Arrangements.center()
         composer.startReplaceableGroup(-483455358)
         val detailsPolicy = ColumnLayout.measurePolicy(detailsArrangement, detailsAlignment, composer, 54)
         composer.startReplaceableGroup(-1323940314)
         val detailsKeyHash = ComposableSupport.currentKeyHash(composer)
         val detailsLocals = composer.currentCompositionLocalMap
         val detailsFactory = UiNode.constructor()
         val detailsContent = ModifierMaterializer.of(detailsModifier)
         if (composer.applier !is Applier<*>) {
            ComposableSupport.invalidApplier()
         }
         composer.startReusableNode()
         if (composer.inserting) {
            composer.createNode(detailsFactory)
         } else {
            composer.useNode()
         }
         val detailsUpdater = Updaters.forComposer(composer)
         Updaters.set(detailsUpdater, detailsPolicy, UiNode.setMeasurePolicy())
         Updaters.set(detailsUpdater, detailsLocals, UiNode.setLocals())
         val setDetailsKeyHash = UiNode.setKeyHash()
         if (detailsUpdater.inserting || detailsUpdater.rememberedValue() != detailsKeyHash) {
            detailsUpdater.updateRememberedValue(detailsKeyHash)
            detailsUpdater.apply(detailsKeyHash, setDetailsKeyHash)
         }
         detailsContent.invoke(NodeUpdater.box(NodeUpdater.create(composer)), composer, 0)
         composer.startReplaceableGroup(2058660585)
         val nameModifier = Padding.symmetric(UiModifier, Dimension.dp(10.0f), 0.0f, 2)
         val displayName = contact.displayName ?: ""
         val nameAlign = TextAlignment.Companion.start()
         val nameStyle = TextStyles.title()
         val nameColor = AppThemeColors.colors(AppTheme.instance, composer, AppTheme.stability).primaryText()
         val nameOverflow = TextOverflowModes.ellipsis()
         Label.text(
            displayName, nameModifier, nameColor, 0L, null, null, null, 0L, null,
            TextAlignment.box(nameAlign), 0L, nameOverflow, false, 1, 0, null, nameStyle,
            composer, 48, 3120, 54776
         )
         val phoneModifier = Padding.sides(UiModifier, Dimension.dp(10.0f), 0.0f, 0.0f, 0.0f, 14)
         // A missing main number is shown as empty text.
         val formattedPhone = contact.mainPhoneNumber?.formatPhoneNumber() ?: ""
         val phoneAlign = TextAlignment.Companion.start()
         val phoneColor = AppThemeColors.colors(AppTheme.instance, composer, AppTheme.stability).secondaryText()
         val phoneStyle = TextStyles.caption()
         Label.text(
            formattedPhone, phoneModifier, phoneColor, 0L, null, null, null, 0L, null,
            TextAlignment.box(phoneAlign), 0L, 0, false, 0, 0, null, phoneStyle,
            composer, 48, 0, 65016
         )
         composer.endReplaceableGroup()
         composer.endNode()
         composer.endReplaceableGroup()
         composer.endReplaceableGroup()
         // This group is opened and closed whether or not the logo is drawn, so the group
         // structure stays the same in both cases.
         composer.startReplaceableGroup(1708767485)
         if (contact.hasBtAccount()) {
            val logoModifier = Sizes.size(
               Padding.symmetric(UiModifier, Dimension.dp(10.0f), 0.0f, 2),
               Dimension.dp(24.0f)
            )
            StaticImage.show(
               Painters.fromResource(R.drawable.ic_bt_logo_contacts, composer, 0), null, logoModifier, null,
               Scaling.crop(), 0.0f, null, composer, 25016, 104
            )
         }
         composer.endReplaceableGroup()
         // Closes the row's content group, node and two groups, then the outer column's.
         composer.endReplaceableGroup()
         composer.endNode()
         composer.endReplaceableGroup()
         composer.endReplaceableGroup()
         composer.endReplaceableGroup()
         composer.endNode()
         composer.endReplaceableGroup()
         composer.endReplaceableGroup()
         if (isTraceInProgress()) {
            traceEventEnd()
         }
      }
      // Recomposes the row alone with the same arguments whenever the returned scope is
      // invalidated.
      composer.endRestartGroup()?.updateScope { nextComposer, _ ->
         ContactRow(
            contact, modifier, contentModifier, selected, shape, onClick, nextComposer,
            ChangedFlags.update(changed or 1)
         )
      }
   }
}
