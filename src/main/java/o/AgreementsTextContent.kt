/*
 * Composes an onboarding agreements screen as a three-argument composable lambda. Inside a
 * full-size column it emits a spacer and an illustration, then a rounded, padded surface card. The
 * card holds an intro text with three annotated links and four consent rows: annotated rows for
 * the IT and general consents, and plain rows for remote identification and phone. A switch below
 * the rows uses isEnabled. Each checked value is read from the block's ConsentState through
 * StateDispatcher, and each toggle callback is remembered per block. The companion's decrypt,
 * helped by reflected methods cached in ReflectionCache, produces the trace name and a separator
 * string.
 */
package o

import app.ImageComposables
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

/**
 * Holds the screen block whose state gives each row's checked value, the switch state, the
 * permission passed to the link handlers, and the five texts of the two annotated notes. firstText
 * to thirdText fill the IT note, and fourthText and fifthText fill the general note.
 */
internal class AgreementsTextContent internal constructor(
  private val block: AgreementsScreen, private val isEnabled: Boolean, private val permission: Permission,
  private val firstText: String, private val secondText: String, private val thirdText: String,
  private val fourthText: String, private val fifthText: String
) : Lambda<Unit>(3), Function3<ContentScope, Composer, Int, Unit> {
    /**
     * Forwards the scope, composer and changed flags to content and returns Unit to satisfy
     * Function3.
     */
    override fun invoke(p1: ContentScope, p2: Composer, p3: Int): Unit {
      content(p1, p2, p3)
      return Unit
    }

    fun content(scope: ContentScope, composer: Composer, changedFlags: Int) {
      // When, of the mask bits 0x51, only 0x10 is set and the composer is skipping, nothing
      // changed, so the whole body is skipped.
      if ((changedFlags and 0x51) == 16 && composer.skipping) {
        composer.skipToGroupEnd()
        return
      }
      // The trace name is decoded only while a trace is recording, from an empty input and a
      // length of 134.
      if (isTraceInProgress()) {
        val cs = CharArray(0)
        val out = arrayOfNulls<Any>(1)
        decrypt(true, 14, cs, 134, 247, out)
        traceEventStart(1142415561, changedFlags, -1, (out[0] as String).intern())
      }
      Spacers.top(composer, 0)
      // The outer column fills all available space and centers its children horizontally. The flag
      // value 48 is passed to the measure policy lookup.
      val hiltComposeStateFn = ModifierSize.fillMaxSize(UiModifier.EMPTY as UiModifier)
      val factory = Alignments.Horizontal.center()
      composer.startReplaceableGroup(-483455358)
      val currentViewModelOwner = ColumnLayout.measurePolicy(Arrangements.Vertical.top(), factory, composer, 48)
      composer.startReplaceableGroup(-1323940314)
      val observeStateViewModel = CompositionHelpers.currentKeyHash(composer)
      val currentCompositionLocalMap = composer.currentCompositionLocalMap
      val constructor = UiNode.COMPANION.factory()
      val viewModelInjector = ModifierMaterializer.materialize(hiltComposeStateFn)
      // The node requires a compatible applier. When the composer's applier is not one, the helper
      // is called.
      if (composer.applier !is Applier<*>) {
        CompositionHelpers.invalidApplier()
      }
      composer.startReusableNode()
      // During insertion a fresh node is made. On recomposition the existing node is reused.
      if (composer.inserting) {
        composer.createNode(constructor)
      } else {
        composer.useNode()
      }
      val viewModelClass = NodeUpdater.of(composer)
      NodeUpdater.set(viewModelClass, currentViewModelOwner, UiNode.COMPANION.setMeasurePolicy())
      NodeUpdater.set(viewModelClass, currentCompositionLocalMap, UiNode.COMPANION.setLocalMap())
      val parentViewModelClass = UiNode.COMPANION.setKeyHash()
      // The key hash is written on first insertion, and afterwards only when it differs from the
      // stored value.
      if (!viewModelClass.inserting) {
        if (viewModelClass.rememberedValue() != observeStateViewModel) {
          viewModelClass.updateRememberedValue(observeStateViewModel)
          viewModelClass.apply(observeStateViewModel, parentViewModelClass)
        }
      } else {
        viewModelClass.updateRememberedValue(observeStateViewModel)
        viewModelClass.apply(observeStateViewModel, parentViewModelClass)
      }
      viewModelInjector.invoke(SkippableUpdates.box(SkippableUpdates.of(composer)), composer, 0)
      composer.startReplaceableGroup(2058660585)
      val stateHolder = ColumnScopeHolder.INSTANCE as ColumnContentScope
      Spacers.itemGap(composer, 0)
      // Draws the agreements illustration without a content description. The flags 56 and 124 go
      // with the null defaults.
      ImageComposables.image(Painters.painterResource(R.drawable.ic_illustration_agreements, composer, 0), null, null, null, null, 0.0f, null, composer, 56, 124)

      // Rounded card holding the agreement texts and toggles
      val cardModifier = ModifierPadding.padding(
        ModifierBackground.background(
          ModifierClip.clip(
            ModifierLayers.layer(
              ModifierPadding.padding(ModifierSize.fillMaxWidth(UiModifier.EMPTY as UiModifier), Dimensions.dp(20.0f)),
              0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127),
            RoundedShapes.rounded(Dimensions.dp(10.0f)) as UiShape),
          AppTheme.colors(ThemeDefaults.THEME, composer, ThemeDefaults.FLAGS).surface),
        Dimensions.dp(20.0f))
      // The card modifier is built from the inside out: full width, 20 dp padding, a default
      // graphics layer, a 10 dp rounded clip, the surface background, then another 20 dp of inner
      // padding. The card's own column aligns children to the start.
      composer.startReplaceableGroup(-483455358)
      val cardPolicy = ColumnLayout.measurePolicy(Arrangements.Vertical.top(), Alignments.Horizontal.start(), composer, 0)
      composer.startReplaceableGroup(-1323940314)
      val cardKeyHash = CompositionHelpers.currentKeyHash(composer)
      val cardLocalMap = composer.currentCompositionLocalMap
      val cardNodeFactory = UiNode.COMPANION.factory()
      val cardContent = ModifierMaterializer.materialize(cardModifier)
      if (composer.applier !is Applier<*>) {
        CompositionHelpers.invalidApplier()
      }
      composer.startReusableNode()
      if (composer.inserting) {
        composer.createNode(cardNodeFactory)
      } else {
        composer.useNode()
      }
      val cardComposer = NodeUpdater.of(composer)
      NodeUpdater.set(cardComposer, cardPolicy, UiNode.COMPANION.setMeasurePolicy())
      NodeUpdater.set(cardComposer, cardLocalMap, UiNode.COMPANION.setLocalMap())
      val cardKeyHashSetter = UiNode.COMPANION.setKeyHash()
      if (!cardComposer.inserting) {
        if (cardComposer.rememberedValue() != cardKeyHash) {
          cardComposer.updateRememberedValue(cardKeyHash)
          cardComposer.apply(cardKeyHash, cardKeyHashSetter)
        }
      } else {
        cardComposer.updateRememberedValue(cardKeyHash)
        cardComposer.apply(cardKeyHash, cardKeyHashSetter)
      }
      cardContent.invoke(SkippableUpdates.box(SkippableUpdates.of(composer)), composer, 0)
      composer.startReplaceableGroup(2058660585)
      val cardScope = ColumnScopeHolder.INSTANCE as ColumnContentScope

      // Builds the intro paragraph from plain text followed by three links. Each link uses its
      // string as both the annotation tag and the value. Each style span is popped in a finally
      // block, so the span closes even if append throws. The following pop() then closes the
      // annotation.
      val introBuilder = RichText.Builder(0.toByte())
      introBuilder.append(StringResources.text(R.string.onboarding_it_agreements_description_first))
      introBuilder.pushAnnotation(StringResources.text(R.string.consent_note_it),
        StringResources.text(R.string.consent_note_it))
      val itLinkStyle = introBuilder.pushStyle(TextSpanStyle(BrandColors.link(),
        0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534))
      try {
        introBuilder.append(StringResources.text(R.string.onboarding_it_agreements_description_consent_note))
      } finally {
        introBuilder.popTo(itLinkStyle)
      }
      introBuilder.pop()
      val separatorChars = charArrayOf('\u0002', '\uffff')
      val separatorOut = arrayOfNulls<Any>(1)
      // Decodes two chars with offset 192 and rotation 1, without reversing. On a two-char buffer,
      // a rotation of 1 swaps the two chars after mapping.
      decrypt(false, 1, separatorChars, 2, 192, separatorOut)
      introBuilder.append((separatorOut[0] as String).intern())
      introBuilder.pushAnnotation(StringResources.text(R.string.consent_note_it_general),
        StringResources.text(R.string.consent_note_it_general))
      val generalLinkStyle = introBuilder.pushStyle(TextSpanStyle(BrandColors.link(),
        0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534))
      try {
        introBuilder.append(StringResources.text(R.string.onboarding_it_agreements_description_consent_note_general))
      } finally {
        introBuilder.popTo(generalLinkStyle)
      }
      introBuilder.pop()
      introBuilder.append(StringResources.text(R.string.onboarding_it_agreements_description_second))
      introBuilder.pushAnnotation(StringResources.text(R.string.contractual_doc),
        StringResources.text(R.string.contractual_doc))
      val contractLinkStyle = introBuilder.pushStyle(TextSpanStyle(BrandColors.link(),
        0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534))
      try {
        introBuilder.append(StringResources.text(R.string.onboarding_it_contractual_documents_description))
      } finally {
        introBuilder.popTo(contractLinkStyle)
      }
      introBuilder.pop()
      introBuilder.append(StringResources.text(R.string.onboarding_it_agreements_description_third))
      // The built text is used both for display and by the click handler.
      val introText = introBuilder.build()
      val bodyStyle = AppTypography.body()
      val introColors = AppTheme.colors(ThemeDefaults.THEME, composer, ThemeDefaults.FLAGS)
      // The body style is copied with the color that AppColors.dispatch gives for the current
      // theme colors. AgreementLinkClick receives the built text and the permission.
      ClickableTexts.clickableText(introText, null,
        TextStyleSpec.copyOf(bodyStyle,
          (AppColors.dispatch(arrayOf<Any?>(introColors), -262854451, 262854453,
            System.identityHashCode(introColors)) as Long), 0L, null, null, null, null, null,
          0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214),
        false, 0, 0, null, AgreementLinkClick(introText, permission), composer, 0, 122)
      Spacers.itemGap(composer, 0)

      // The IT note is built inside its own replaceable group so that its slot use stays the same
      // across recompositions.
      composer.startReplaceableGroup(1349103713)
      // The IT note has three parts: firstText in onSurface color under the info annotation,
      // secondText as a link under the IT tag, and thirdText in onSurface color.
      val itNoteBuilder = RichText.Builder(0.toByte())
      itNoteBuilder.pushAnnotation(StringResources.text(R.string.consent_note_info),
        StringResources.text(R.string.consent_note_info))
      val itPlainStyle = itNoteBuilder.pushStyle(TextSpanStyle(AppTheme.colors(ThemeDefaults.THEME,
        composer, ThemeDefaults.FLAGS).onSurface, 0L, null, null, null,
        null, null, 0L, null, null, null, 0L, null, null, 65534))
      try {
        itNoteBuilder.append(firstText)
      } finally {
        itNoteBuilder.popTo(itPlainStyle)
      }
      itNoteBuilder.pop()
      itNoteBuilder.pushAnnotation(StringResources.text(R.string.consent_note_it),
        StringResources.text(R.string.consent_note_it))
      val itNoteLinkStyle = itNoteBuilder.pushStyle(TextSpanStyle(BrandColors.link(),
        0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534))
      try {
        itNoteBuilder.append(secondText)
      } finally {
        itNoteBuilder.popTo(itNoteLinkStyle)
      }
      itNoteBuilder.pop()
      val itTailStyle = itNoteBuilder.pushStyle(TextSpanStyle(AppTheme.colors(ThemeDefaults.THEME,
        composer, ThemeDefaults.FLAGS).onSurface, 0L, null, null, null,
        null, null, 0L, null, null, null, 0L, null, null, 65534))
      try {
        itNoteBuilder.append(thirdText)
      } finally {
        itNoteBuilder.popTo(itTailStyle)
      }
      itNoteBuilder.pushAnnotation(StringResources.text(R.string.consent_note_info),
        StringResources.text(R.string.consent_note_info))
      itNoteBuilder.pop()
      val itNoteText = itNoteBuilder.build()
      composer.endReplaceableGroup()
      // The IT tag and the info tag are passed to the row together with the click handlers that go
      // with them.
      val itNoteTag = StringResources.text(R.string.consent_note_it)
      val itInfoTag = StringResources.text(R.string.consent_note_info)
      // Block's state is fetched through StateDispatcher and cast to ConsentState. If it is
      // another type, a ClassCastException is thrown. Each row repeats the fetch and reads its own
      // consent value.
      val itChecked = (((StateDispatcher.dispatch(arrayOf<Any?>(block),
        -1157186570, 1157186579, System.identityHashCode(block)) as ScreenState) as ConsentState).itConsent().current() as Boolean)
      val itPrimaryColor = AppTheme.colors(ThemeDefaults.THEME, composer, ThemeDefaults.FLAGS).primary
      val itAccentColor = AppTheme.colors(ThemeDefaults.THEME, composer, ThemeDefaults.FLAGS).accent()
      // The callback is rebuilt only when block has changed or nothing is stored yet. Otherwise
      // the stored lambda is reused, so the row receives the same instance across recompositions.
      composer.startReplaceableGroup(1349105564)
      val itChanged = composer.changed(block)
      var itRemembered = composer.rememberedValue()
      if (itChanged || itRemembered == Composer.Empty) {
        itRemembered = ToggleItConsent(block)
        composer.updateRememberedValue(itRemembered)
      }
      val onItToggle = itRemembered as () -> Unit
      composer.endReplaceableGroup()
      // This handler is not remembered, so a new instance is created on each composition.
      val onItInfo = ItInfoClick(permission)
      // The annotated row receives its arguments packed in an array, together with two fixed keys
      // and the flag 384.
      ConsentRows.annotatedRow(arrayOf<Any?>(itNoteText,
        onItToggle, true, itChecked, itNoteTag, itInfoTag, onItInfo, itPrimaryColor, itAccentColor, null, composer,
        384, 512), 319679083, -319679083, 384)
      Spacers.itemGap(composer, 0)

      // The remote identification row uses a plain resource text, the body style and the theme's
      // primary and accent colors.
      val remoteText = StringResources.text(R.string.onboarding_agreements_remote_identification)
      val remoteChecked = (((StateDispatcher.dispatch(arrayOf<Any?>(block),
        -1157186570, 1157186579, System.identityHashCode(block)) as ScreenState) as ConsentState).remoteIdentificationConsent().current() as Boolean)
      val remoteStyle = AppTypography.body()
      val remotePrimaryColor = AppTheme.colors(ThemeDefaults.THEME, composer, ThemeDefaults.FLAGS).primary
      val remoteAccentColor = AppTheme.colors(ThemeDefaults.THEME, composer, ThemeDefaults.FLAGS).accent()
      // Keyed on block in the same way as the IT toggle, so the remembered callback follows the
      // current block.
      composer.startReplaceableGroup(1349106168)
      val remoteChanged = composer.changed(block)
      var remoteRemembered = composer.rememberedValue()
      if (remoteChanged || remoteRemembered == Composer.Empty) {
        val onRemoteToggleNew = ToggleRemoteIdentification(block)
        composer.updateRememberedValue(onRemoteToggleNew)
        remoteRemembered = onRemoteToggleNew
      }
      val onRemoteToggle = remoteRemembered as () -> Unit
      composer.endReplaceableGroup()
      ConsentRows.textRow(remoteText,
        onRemoteToggle, true, remoteChecked, remoteStyle, remotePrimaryColor, remoteAccentColor, composer, 384, 0)
      Spacers.itemGap(composer, 0)

      composer.startReplaceableGroup(1349106715)
      // The general note mirrors the IT note: fourthText in onSurface color under the info
      // annotation, then fifthText as a link under the consent_note tag.
      val generalNoteBuilder = RichText.Builder(0.toByte())
      generalNoteBuilder.pushAnnotation(StringResources.text(R.string.consent_note_info),
        StringResources.text(R.string.consent_note_info))
      val generalPlainStyle = generalNoteBuilder.pushStyle(TextSpanStyle(AppTheme.colors(ThemeDefaults.THEME,
        composer, ThemeDefaults.FLAGS).onSurface, 0L, null, null, null,
        null, null, 0L, null, null, null, 0L, null, null, 65534))
      try {
        generalNoteBuilder.append(fourthText)
      } finally {
        generalNoteBuilder.popTo(generalPlainStyle)
      }
      generalNoteBuilder.pop()
      generalNoteBuilder.pushAnnotation(StringResources.text(R.string.consent_note),
        StringResources.text(R.string.consent_note))
      val generalNoteLinkStyle = generalNoteBuilder.pushStyle(TextSpanStyle(BrandColors.link(),
        0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534))
      try {
        generalNoteBuilder.append(fifthText)
      } finally {
        generalNoteBuilder.popTo(generalNoteLinkStyle)
      }
      generalNoteBuilder.pop()
      generalNoteBuilder.pushAnnotation(StringResources.text(R.string.consent_note_info),
        StringResources.text(R.string.consent_note_info))
      generalNoteBuilder.pop()
      val generalNoteText = generalNoteBuilder.build()
      composer.endReplaceableGroup()
      val generalNoteTag = StringResources.text(R.string.consent_note)
      val generalInfoTag = StringResources.text(R.string.consent_note_info)
      // Reads the general consent from a fresh fetch of the block's ConsentState.
      val generalChecked = (((StateDispatcher.dispatch(arrayOf<Any?>(block),
        -1157186570, 1157186579, System.identityHashCode(block)) as ScreenState) as ConsentState).generalConsent().current() as Boolean)
      val generalPrimaryColor = AppTheme.colors(ThemeDefaults.THEME, composer, ThemeDefaults.FLAGS).primary
      val generalAccentColor = AppTheme.colors(ThemeDefaults.THEME, composer, ThemeDefaults.FLAGS).accent()
      composer.startReplaceableGroup(1349108409)
      val generalChanged = composer.changed(block)
      var generalRemembered = composer.rememberedValue()
      if (generalChanged || generalRemembered == Composer.Empty) {
        generalRemembered = ToggleGeneralConsent(block)
        composer.updateRememberedValue(generalRemembered)
      }
      val onGeneralToggle = generalRemembered as () -> Unit
      composer.endReplaceableGroup()
      val onGeneralInfo = GeneralInfoClick(permission)
      ConsentRows.annotatedRow(arrayOf<Any?>(generalNoteText,
        onGeneralToggle, true, generalChecked, generalNoteTag, generalInfoTag, onGeneralInfo, generalPrimaryColor, generalAccentColor, null,
        composer, 384, 512), 319679083, -319679083, 384)
      Spacers.itemGap(composer, 0)

      val phoneText = StringResources.text(R.string.onboarding_it_agreements_phone_consent)
      // The phone row reads phoneConsent in the same way and shows it next to the phone consent
      // text.
      val phoneChecked = (((StateDispatcher.dispatch(arrayOf<Any?>(block),
        -1157186570, 1157186579, System.identityHashCode(block)) as ScreenState) as ConsentState).phoneConsent().current() as Boolean)
      val phoneStyle = AppTypography.body()
      val phonePrimaryColor = AppTheme.colors(ThemeDefaults.THEME, composer, ThemeDefaults.FLAGS).primary
      val phoneAccentColor = AppTheme.colors(ThemeDefaults.THEME, composer, ThemeDefaults.FLAGS).accent()
      composer.startReplaceableGroup(1349109000)
      val phoneChanged = composer.changed(block)
      var phoneRemembered = composer.rememberedValue()
      if (phoneChanged || phoneRemembered == Composer.Empty) {
        val onPhoneToggleNew = TogglePhoneConsent(block)
        composer.updateRememberedValue(onPhoneToggleNew)
        phoneRemembered = onPhoneToggleNew
      }
      val onPhoneToggle = phoneRemembered as () -> Unit
      composer.endReplaceableGroup()
      ConsentRows.textRow(phoneText,
        onPhoneToggle, true, phoneChecked, phoneStyle, phonePrimaryColor, phoneAccentColor, composer, 384, 0)

      val toggleModifier = UiModifier.EMPTY as UiModifier
      val toggleText = StringResources.text(R.string.onboarding_it_agreements_toggle)
      composer.startReplaceableGroup(1349109733)
      // Both changed() calls run because `or` does not short-circuit. Each call records its value
      // in the slot table, so skipping one would leave a stale entry for the next composition.
      val blockChanged = composer.changed(block)
      val enabledChanged = composer.changed(isEnabled)
      var toggleRemembered = composer.rememberedValue()
      if (blockChanged or enabledChanged || toggleRemembered == Composer.Empty) {
        val onToggleAllNew = ToggleAllConsents(block, isEnabled)
        composer.updateRememberedValue(onToggleAllNew)
        toggleRemembered = onToggleAllNew
      }
      val onToggleAll = toggleRemembered as (Boolean) -> Unit
      composer.endReplaceableGroup()
      // The switch shows isEnabled as its state and, when toggled, calls the callback remembered
      // for block and isEnabled. Its flags are 3078.
      SwitchRows.switchRow(toggleModifier,
        isEnabled, toggleText, true, onToggleAll, composer, 3078)
      // Closes, in reverse order, the card's content group, the card node, the card's two groups,
      // then the outer content group, the outer node and the outer two groups.
      composer.endReplaceableGroup()
      composer.endNode()
      composer.endReplaceableGroup()
      composer.endReplaceableGroup()
      composer.endReplaceableGroup()
      composer.endNode()
      composer.endReplaceableGroup()
      composer.endReplaceableGroup()
      // Ends the trace section that was started before the first spacer.
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }

    private companion object {
      private val NAME_BYTES: ByteArray? = byteArrayOf()
      /**
       * Passed as the second int to the reflected char mapper for every char in decrypt.
       */
      private const val CHAR_KEY: Int = 661538736

      // Decodes a string: shifts each char, maps it through a reflected helper, then optionally rotates and reverses
      private fun decrypt(reverse: Boolean, rotation: Int, input: CharArray, length: Int, offset: Int, out: Array<Any?>) {
        val state = CipherState()
        var chars = CharArray(length)
        state.index = 0
        // Each char is shifted by offset, replaced by the reflected mapping of its code with
        // CHAR_KEY, and the index is then advanced by nextIndex.
        while (state.index < length) {
          state.current = input[state.index]
          chars[state.index] = (state.current.code + offset).toChar()
          val position = state.index
          val c = chars[position]
          val mapped: Char
          try {
            // The mapper Method is resolved once and cached under this key, so later chars reuse
            // it.
            var method = ReflectionCache.methods.get(2055536084)
            if (method == null) {
              val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
              val nameOut = arrayOfNulls<Any>(1)
              decodeName(0, 0, 0, nameOut)
              method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
              ReflectionCache.methods.put(2055536084, method)
            }
            mapped = (method as Method).invoke(null, c.code, CHAR_KEY) as Char
          } catch (e: Throwable) {
            // Rethrows the cause that reflection wraps, so the caller sees the mapper's own
            // exception.
            throw e.cause ?: e
          }
          chars[position] = mapped
          nextIndex(state)
        }
        // Rotates left by rotation: chars from position rotation onward move to the front, and the
        // first rotation chars move to the end. For example, length 5 with rotation 2 turns abcde
        // into cdeab. Rotation must not exceed length, or arraycopy throws.
        if (rotation > 0) {
          state.rotation = rotation
          val copy = CharArray(length)
          System.arraycopy(chars, 0, copy, 0, length)
          System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
          System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
        }
        // The optional reverse runs after the rotation and writes into a new buffer.
        if (reverse) {
          val reversed = CharArray(length)
          state.index = 0
          while (state.index < length) {
            reversed[state.index] = chars[length - state.index - 1]
            nextIndex(state)
          }
          chars = reversed
        }
        out[0] = String(chars)
      }

      // Advances state.index through a reflected helper
      private fun nextIndex(state: CipherState) {
        try {
          var method = ReflectionCache.methods.get(-508744446)
          if (method == null) {
            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
              .getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methods.put(-508744446, method)
          }
          (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }

      // Builds the reflected method name from NAME_BYTES
      private fun decodeName(start: Short, seed: Short, size: Int, out: Array<Any?>) {
        // Builds size * 2 + 1 bytes, starting from seed * 4 + 122 and subtracting each later entry
        // of NAME_BYTES from the running value. A size of 0 yields one byte, so NAME_BYTES is not
        // read.
        var value = seed * 4 + 122
        val data = NAME_BYTES
        var index = -1
        var position = start * 4 + 4
        val length = size * 2 + 1
        val bytes = ByteArray(length)
        val last = length - 1
        if (data == null) {
          value = position + -last
          position++
        }
        while (true) {
          // The index starts at -1 and is incremented before the write, so the first byte lands at
          // position 0.
          index++
          bytes[index] = value.toByte()
          if (index == last) {
            // Masking with 0xff turns bytes above 127 into chars 128 to 255 instead of negative
            // values.
            out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
            return
          }
          value += -data!![position]
          position++
        }
      }
    }
}
