/*
 * Builds the body of the onboarding agreements screen as a composable content lambda. It shows an
 * illustration above a rounded card, and the card holds an intro paragraph with a tappable
 * consent-note span followed by six consent rows: biometric, general conditions, distance
 * contracting, fiscal residence, unaccepted transactions and phone. invoke forwards to content,
 * which emits two nested column layout nodes through the composer's low-level group and node calls
 * and must close them in the reverse order it opened them. Each row's toggle is a handler object
 * kept in the slot table and bound to one of the ValueState flags passed in, while link spans call
 * into the screen or open URIs through the UriOpener read from the composition locals. A companion
 * routine produces the trace label, and companion counters are advanced along several branches.
 */
package o

import ui.CornerShape
import app.ImageComposables
import app.Clips
import app.Updaters
import ui.Shapes

import shared.ValueState

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

/**
 * Function object of arity three, matching Function3 over the scope, the composer and the changed
 * flags. The screen is handed to the intro and biometric-info handlers. Each ValueState flag is
 * captured by exactly one toggle handler, and phoneConsentChecked is also read directly while
 * composing.
 */
internal class AgreementsContent(
    private val verifiable: AgreementsScreen,
    private val phoneConsentChecked: ValueState<Boolean>,
    private val biometricConsentChecked: ValueState<Boolean>,
    private val generalConditionsChecked: ValueState<Boolean>,
    private val distanceConsentChecked: ValueState<Boolean>,
    private val fiscalResidenceChecked: ValueState<Boolean>,
    private val unacceptedTransactionChecked: ValueState<Boolean>,
) : Lambda<Unit>(3), Function3<ContentScope, Composer, Int, Unit> {
    /**
     * With composeCounter at 0, check is 0 + 97 = 97, so composeCheck becomes 97 and, since 97 is
     * odd, the call returns normally after content finishes.
     */
    override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
        val check = composeCounter + 97
        composeCheck = check % 128
        content(scope, composer, changed)
        if (check % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Emits the whole screen into the composer. Every start call below is matched by an end call
     * at the bottom, so an early return or a skipped end between them would leave the slot table
     * unbalanced.
     */
    fun content(scope: ContentScope, composer: Composer, changed: Int) {
        // The mask 0x51 keeps bits 0, 4 and 6. With changed = 16 the masked value is 16 and the
        // group is skipped if the composer is skipping; with changed = 17 it is 17, so the body
        // recomposes.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The trace section opens only when tracing is active, and the matching traceEventEnd
            // at the bottom uses the same test. The label comes from decode with an empty char
            // array and a count of 1, and it is interned before use.
            if (isTraceInProgress()) {
                val chars = charArrayOf()
                val out = arrayOfNulls<Any>(1)
                decode(chars, 1, out)
                traceEventStart(-381809555, changed, -1, (out[0] as String).intern())
            }
            // Read once at the top so that both URI-based link handlers further down share the
            // same opener.
            val uriOpener = composer.consume(CompositionLocals.localUriOpener()) as UriOpener
            Spacers.topSpacer(composer, 0)
            val columnModifier = ModifierSizes.fillMaxSize(UiModifier.Companion)
            val horizontalAlignment = AlignmentSpec.Horizontal.center()

            // Outer column
            composer.startReplaceableGroup(-483455358)
            // Outer column: children stack from the top and are centred horizontally inside the
            // full-size area.
            val measurePolicy = ColumnLayouts.measurePolicy(
                ArrangementSpec.Vertical.top(), horizontalAlignment, composer, 48
            )
            // This group wraps the creation and update of the outer layout node and is closed
            // after the node ends.
            composer.startReplaceableGroup(-1323940314)
            // The key hash is stored in the node's slot so the setter runs again only when the
            // hash changes.
            val keyHash = ComposeChecks.currentKeyHash(composer)
            val localMap = composer.currentCompositionLocalMap
            val nodeFactory = UiNode.Companion.factory()
            val materializer = Materializers.materializerOf(columnModifier)
            // A composer whose applier is not an Applier is reported through invalidApplier before
            // any node work begins.
            if (composer.applier !is Applier<*>) {
                val check = composeCheck + 103
                composeCounter = check % 128
                ComposeChecks.invalidApplier()
                if (check % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
            }
            // On first composition a fresh node is created from the factory, and on recomposition
            // the existing node is reused instead.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
                val check = composeCounter + 95
                composeCheck = check % 128
            }
            // The measure policy and the composition-local map are pushed to the node through
            // setters obtained from UiNode.Companion.
            val nodeComposer = Updaters.of(composer)
            Updaters.set(nodeComposer, measurePolicy, UiNode.Companion.setMeasurePolicy())
            Updaters.set(nodeComposer, localMap, UiNode.Companion.setLocalMap())
            val setKeyHash = UiNode.Companion.setKeyHash()
            // Starts as true so that on insertion, when there is no stored value yet, the key hash
            // is always written and applied.
            var keyHashStale = true
            if (!nodeComposer.inserting) {
                val check = composeCounter + 63
                composeCheck = check % 128
                keyHashStale = nodeComposer.rememberedValue() != keyHash
                if (check % 2 == 0) {
                    throw NullPointerException()
                }
            }
            if (keyHashStale) {
                nodeComposer.updateRememberedValue(keyHash)
                nodeComposer.apply(keyHash, setKeyHash)
                val check = composeCounter + 91
                composeCheck = check % 128
            }
            // Applies the column modifier to the node before its children are emitted.
            materializer.invoke(NodeUpdater.box(NodeUpdater.of(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val columnScope = ColumnContentImpl.INSTANCE as ColumnContent
            Spacers.sectionSpacer(composer, 0)
            // The illustration has no content description here because the second argument is
            // null.
            ImageComposables.image(
                Painters.painterResource(R.drawable.ic_illustration_agreements, composer, 0),
                null, null, null, null, 0.0f, null, composer, 56, 124
            )
            // Modifier order matters. The first 20 dp padding insets the card from the screen
            // edges, the shadow and the 10 dp rounded clip shape it, the background fills the
            // clipped area, and the last 20 dp padding insets the content inside the card.
            val cardModifier = Paddings.padding(
                Backgrounds.background(
                    Clips.clip(
                        Shadows.shadow(
                            Paddings.padding(ModifierSizes.fillMaxWidth(UiModifier.Companion), Dimens.dp(20.0f)),
                            0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127
                        ),
                        Shapes.rounded(Dimens.dp(10.0f)) as CornerShape
                    ),
                    ThemeAccess.colors(AppTheme.CURRENT, composer, AppTheme.FLAGS).cardBackground()
                ),
                Dimens.dp(20.0f)
            )

            // Card column
            composer.startReplaceableGroup(-483455358)
            // Inner column inside the card: children stack from the top and align to the start
            // edge.
            val innerMeasurePolicy = ColumnLayouts.measurePolicy(
                ArrangementSpec.Vertical.top(), AlignmentSpec.Horizontal.start(), composer, 0
            )
            composer.startReplaceableGroup(-1323940314)
            val innerKeyHash = ComposeChecks.currentKeyHash(composer)
            val innerLocalMap = composer.currentCompositionLocalMap
            val innerNodeFactory = UiNode.Companion.factory()
            val innerMaterializer = Materializers.materializerOf(cardModifier)
            if (composer.applier !is Applier<*>) {
                ComposeChecks.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(innerNodeFactory)
            } else {
                composer.useNode()
            }
            val innerComposer = Updaters.of(composer)
            Updaters.set(innerComposer, innerMeasurePolicy, UiNode.Companion.setMeasurePolicy())
            Updaters.set(innerComposer, innerLocalMap, UiNode.Companion.setLocalMap())
            val setInnerKeyHash = UiNode.Companion.setKeyHash()
            // Same rule as the outer node, written as an if/else: when inserting, the hash is
            // always stored and applied; otherwise it is stored and applied only if it differs
            // from the remembered one.
            if (!innerComposer.inserting) {
                val check = composeCheck + 75
                composeCounter = check % 128
                if (innerComposer.rememberedValue() != innerKeyHash) {
                    innerComposer.updateRememberedValue(innerKeyHash)
                    innerComposer.apply(innerKeyHash, setInnerKeyHash)
                }
            } else {
                innerComposer.updateRememberedValue(innerKeyHash)
                innerComposer.apply(innerKeyHash, setInnerKeyHash)
            }
            innerMaterializer.invoke(NodeUpdater.box(NodeUpdater.of(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val innerColumnScope = ColumnContentImpl.INSTANCE as ColumnContent

            // Introductory text with the consent note link
            composer.startReplaceableGroup(-1492172603)
            // The intro paragraph is plain first text, then a link-coloured consent-note span
            // wrapped in an annotation, then plain second text.
            val introBuilder = StyledText.Builder(0.toByte())
            introBuilder.append(StringResources.get(R.string.onboarding_agreements_description_first, composer, 0))
            // Both the tag and the value of the annotation are the consent_note string, so a later
            // lookup by that tag finds this span.
            introBuilder.pushAnnotation(
                StringResources.get(R.string.consent_note, composer, 0),
                StringResources.get(R.string.consent_note, composer, 0)
            )
            composer.startReplaceableGroup(-1492172196)
            val introLinkStyle = introBuilder.pushStyle(
                TextSpanStyle(
                    LinkColors.link(),
                    0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534
                )
            )
            // Popping the style in finally closes the style span even if append throws, so later
            // appends are not left with the link colour.
            try {
                introBuilder.append(
                    StringResources.get(R.string.onboarding_agreements_description_consent_note, composer, 0)
                )
            } finally {
                introBuilder.pop(introLinkStyle)
            }
            composer.endReplaceableGroup()
            // Closes the annotation opened before the style, leaving the trailing text without a
            // tag.
            introBuilder.pop()
            introBuilder.append(StringResources.get(R.string.onboarding_agreements_description_second, composer, 0))
            val introText = introBuilder.build()
            composer.endReplaceableGroup()
            // Fetched separately so the remembered click handler can be keyed on it along with the
            // text and the screen.
            val consentTag = StringResources.get(R.string.consent_note, composer, 0)
            val bodyStyle = TextStyles.body()
            val introColors = ThemeAccess.colors(AppTheme.CURRENT, composer, AppTheme.FLAGS)
            // Body text style whose colour is taken from the current theme colors.
            val introStyle = TextAppearance.copy(
                bodyStyle,
                ThemeColors.dispatch(
                    arrayOf<Any?>(introColors), -262854451, 262854453, System.identityHashCode(introColors)
                ) as Long,
                0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L,
                null, null, null, 0, 0, null, 16777214
            )
            composer.startReplaceableGroup(-1492171446)
            // The three changed calls are combined with a non-short-circuit or, so each one always
            // runs and records its value in the slot table. Skipping one would shift the slots
            // read by later calls.
            val textChanged = composer.changed(introText)
            val tagChanged = composer.changed(consentTag)
            val screenChanged = composer.changed(verifiable)
            var introClick = composer.rememberedValue()
            var reuseIntroClick = false
            if (!(textChanged or tagChanged or screenChanged)) {
                val check = composeCounter + 73
                composeCheck = check % 128
                // The stored handler is reused only if nothing changed and a handler already
                // exists, meaning the slot is not Composer.Empty.
                reuseIntroClick = introClick !== Composer.Empty
            }
            if (!reuseIntroClick) {
                // A new handler is built from the current text, tag and screen, and it is stored
                // so the next composition can reuse it.
                val handler = AgreementsIntroClick(introText, consentTag, verifiable)
                composer.updateRememberedValue(handler)
                introClick = handler
            }
            val onIntroClick = introClick as (Int) -> Unit
            composer.endReplaceableGroup()
            // The handler takes an Int and holds the built intro text, the consent tag and the
            // screen.
            ClickableTexts.clickableText(
                introText, null, introStyle, false, 0, 0, null, onIntroClick, composer, 0, 122
            )

            // Biometric consent
            Spacers.sectionSpacer(composer, 0)
            val biometricConsent = StringResources.get(R.string.onboarding_agreements_biometric_consent, composer, 0)
            val biometricNote = StringResources.get(R.string.onboarding_agreements_biometric_consent_note, composer, 0)
            composer.startReplaceableGroup(-1492170523)
            // The biometric text has two annotated spans: the consent text in the theme text
            // colour tagged consent_note_info, then the note in the link colour tagged
            // consent_note.
            val biometricBuilder = StyledText.Builder(0.toByte())
            biometricBuilder.pushAnnotation(
                StringResources.get(R.string.consent_note_info, composer, 0),
                StringResources.get(R.string.consent_note_info, composer, 0)
            )
            val biometricTextStyle = biometricBuilder.pushStyle(
                TextSpanStyle(
                    ThemeAccess.colors(AppTheme.CURRENT, composer, AppTheme.FLAGS).textColor(),
                    0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534
                )
            )
            try {
                biometricBuilder.append(biometricConsent)
            } finally {
                biometricBuilder.pop(biometricTextStyle)
            }
            // This pop closes the consent_note_info annotation before the consent_note one is
            // opened, so the two tags cover separate ranges.
            biometricBuilder.pop()
            biometricBuilder.pushAnnotation(
                StringResources.get(R.string.consent_note, composer, 0),
                StringResources.get(R.string.consent_note, composer, 0)
            )
            val biometricLinkStyle = biometricBuilder.pushStyle(
                TextSpanStyle(
                    LinkColors.link(),
                    0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534
                )
            )
            try {
                biometricBuilder.append(biometricNote)
            } finally {
                biometricBuilder.pop(biometricLinkStyle)
            }
            biometricBuilder.pop()
            val biometricText = biometricBuilder.build()
            composer.endReplaceableGroup()
            // The same two tags used inside the text are passed to the row so it can tell which
            // span was tapped.
            val biometricNoteTag = StringResources.get(R.string.consent_note, composer, 0)
            val biometricInfoTag = StringResources.get(R.string.consent_note_info, composer, 0)
            val biometricCheckedColor = ThemeAccess.colors(AppTheme.CURRENT, composer, AppTheme.FLAGS).checkedColor()
            val biometricUncheckedColor = ThemeAccess.colors(AppTheme.CURRENT, composer, AppTheme.FLAGS).uncheckedColor()
            composer.startReplaceableGroup(-1492169113)
            // The toggle handler is created only once, while the slot is empty. It captures only
            // biometricConsentChecked, so no key is needed to rebuild it.
            var biometricClick = composer.rememberedValue()
            if (biometricClick === Composer.Empty) {
                biometricClick = AgreementsBiometricConsentClick(biometricConsentChecked)
                composer.updateRememberedValue(biometricClick)
            }
            val onBiometricClick = biometricClick as () -> Unit
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-1492169266)
            // The info handler is rebuilt whenever the screen instance changes, because it
            // captures verifiable.
            val screenChangedForInfo = composer.changed(verifiable)
            var biometricInfoClick = composer.rememberedValue()
            if (screenChangedForInfo || biometricInfoClick === Composer.Empty) {
                biometricInfoClick = AgreementsBiometricInfoClick(verifiable)
                composer.updateRememberedValue(biometricInfoClick)
            }
            val onBiometricInfoClick = biometricInfoClick as () -> Unit
            composer.endReplaceableGroup()
            // The row arguments go through a dispatch call as an array: text, toggle, two flags,
            // the note and info tags, the info or link handler, the two colours, null, the
            // composer and two integer flags. The biometric, general-conditions and
            // unaccepted-transactions rows follow this same layout.
            ConsentRows.dispatch(
                arrayOf<Any?>(
                    biometricText, onBiometricClick, true, false, biometricNoteTag, biometricInfoTag,
                    onBiometricInfoClick, biometricCheckedColor, biometricUncheckedColor, null, composer, 432, 520
                ),
                319679083, -319679083, 432
            )

            // General conditions
            val generalConditionsStart =
                StringResources.get(R.string.onboarding_agreements_general_conditions_start, composer, 0)
            val generalConditionsLink =
                StringResources.get(R.string.onboarding_agreements_general_conditions_hyperlink, composer, 0)
            // General conditions use the same two-span layout as the biometric text: a plain start
            // tagged consent_note_info, then the hyperlink text tagged consent_note.
            Spacers.sectionSpacer(composer, 0)
            composer.startReplaceableGroup(-1492168210)
            val generalBuilder = StyledText.Builder(0.toByte())
            generalBuilder.pushAnnotation(
                StringResources.get(R.string.consent_note_info, composer, 0),
                StringResources.get(R.string.consent_note_info, composer, 0)
            )
            val generalTextStyle = generalBuilder.pushStyle(
                TextSpanStyle(
                    ThemeAccess.colors(AppTheme.CURRENT, composer, AppTheme.FLAGS).textColor(),
                    0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534
                )
            )
            try {
                generalBuilder.append(generalConditionsStart)
            } finally {
                generalBuilder.pop(generalTextStyle)
            }
            generalBuilder.pop()
            generalBuilder.pushAnnotation(
                StringResources.get(R.string.consent_note, composer, 0),
                StringResources.get(R.string.consent_note, composer, 0)
            )
            val generalLinkStyle = generalBuilder.pushStyle(
                TextSpanStyle(
                    LinkColors.link(),
                    0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534
                )
            )
            try {
                generalBuilder.append(generalConditionsLink)
            } finally {
                generalBuilder.pop(generalLinkStyle)
            }
            generalBuilder.pop()
            val generalText = generalBuilder.build()
            composer.endReplaceableGroup()
            val generalNoteTag = StringResources.get(R.string.consent_note, composer, 0)
            val generalInfoTag = StringResources.get(R.string.consent_note_info, composer, 0)
            val generalCheckedColor = ThemeAccess.colors(AppTheme.CURRENT, composer, AppTheme.FLAGS).checkedColor()
            val generalUncheckedColor = ThemeAccess.colors(AppTheme.CURRENT, composer, AppTheme.FLAGS).uncheckedColor()
            // Remembered once, like the other toggle handlers; it captures only
            // generalConditionsChecked.
            composer.startReplaceableGroup(-1492166775)
            var generalClick = composer.rememberedValue()
            if (generalClick === Composer.Empty) {
                generalClick = AgreementsGeneralConditionsClick(generalConditionsChecked)
                composer.updateRememberedValue(generalClick)
            }
            val onGeneralClick = generalClick as () -> Unit
            composer.endReplaceableGroup()
            // The link handler is built on every pass from the consumed uriOpener and is not
            // stored in a slot.
            val onGeneralLinkClick = AgreementsGeneralConditionsLinkClick(uriOpener)
            ConsentRows.dispatch(
                arrayOf<Any?>(
                    generalText, onGeneralClick, true, false, generalNoteTag, generalInfoTag,
                    onGeneralLinkClick, generalCheckedColor, generalUncheckedColor, null, composer, 432, 520
                ),
                319679083, -319679083, 432
            )

            // Distance contracting consent
            Spacers.sectionSpacer(composer, 0)
            // Distance contracting is a plain-string row with no spans, so it uses consentRow
            // directly with the body style and theme colours.
            val distanceConsent = StringResources.get(R.string.onboarding_agreements_distance_consent, composer, 0)
            composer.startReplaceableGroup(-1492166082)
            var distanceClick = composer.rememberedValue()
            if (distanceClick === Composer.Empty) {
                val handler = AgreementsDistanceConsentClick(distanceConsentChecked)
                composer.updateRememberedValue(handler)
                distanceClick = handler
            }
            val onDistanceClick = distanceClick as () -> Unit
            composer.endReplaceableGroup()
            // The fourth argument is false, and the last two integers are the row's flag values.
            ConsentRows.consentRow(
                distanceConsent, onDistanceClick, true, false,
                TextStyles.body(),
                ThemeAccess.colors(AppTheme.CURRENT, composer, AppTheme.FLAGS).checkedColor(),
                ThemeAccess.colors(AppTheme.CURRENT, composer, AppTheme.FLAGS).uncheckedColor(),
                composer, 432, 8
            )

            // Fiscal residence
            Spacers.sectionSpacer(composer, 0)
            // Fiscal residence follows the same plain-row pattern as distance contracting, with
            // its own remembered toggle bound to fiscalResidenceChecked.
            val fiscalResidence = StringResources.get(R.string.onboarding_agreements_fiscal_residence, composer, 0)
            composer.startReplaceableGroup(-1492165353)
            var fiscalClick = composer.rememberedValue()
            if (fiscalClick === Composer.Empty) {
                val handler = AgreementsFiscalResidenceClick(fiscalResidenceChecked)
                composer.updateRememberedValue(handler)
                fiscalClick = handler
            }
            val onFiscalClick = fiscalClick as () -> Unit
            composer.endReplaceableGroup()
            ConsentRows.consentRow(
                fiscalResidence, onFiscalClick, true, false,
                TextStyles.body(),
                ThemeAccess.colors(AppTheme.CURRENT, composer, AppTheme.FLAGS).checkedColor(),
                ThemeAccess.colors(AppTheme.CURRENT, composer, AppTheme.FLAGS).uncheckedColor(),
                composer, 432, 8
            )

            // Unaccepted transactions
            val unacceptedStart =
                StringResources.get(R.string.onboarding_agreements_unaccepted_transaction_start, composer, 0)
            val unacceptedLink =
                StringResources.get(R.string.onboarding_agreements_unaccepted_transaction_hyperlink, composer, 0)
            // The unaccepted-transactions text has three spans: plain start, link, then plain
            // final text. The plain parts are tagged consent_note_info and the link is tagged
            // consent_note.
            val unacceptedFinal =
                StringResources.get(R.string.onboarding_agreements_unaccepted_transaction_final, composer, 0)
            Spacers.sectionSpacer(composer, 0)
            composer.startReplaceableGroup(-1492164232)
            val unacceptedBuilder = StyledText.Builder(0.toByte())
            unacceptedBuilder.pushAnnotation(
                StringResources.get(R.string.consent_note_info, composer, 0),
                StringResources.get(R.string.consent_note_info, composer, 0)
            )
            val unacceptedStartStyle = unacceptedBuilder.pushStyle(
                TextSpanStyle(
                    ThemeAccess.colors(AppTheme.CURRENT, composer, AppTheme.FLAGS).textColor(),
                    0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534
                )
            )
            try {
                unacceptedBuilder.append(unacceptedStart)
            } finally {
                unacceptedBuilder.pop(unacceptedStartStyle)
            }
            unacceptedBuilder.pop()
            unacceptedBuilder.pushAnnotation(
                StringResources.get(R.string.consent_note, composer, 0),
                StringResources.get(R.string.consent_note, composer, 0)
            )
            val unacceptedLinkStyle = unacceptedBuilder.pushStyle(
                TextSpanStyle(
                    LinkColors.link(),
                    0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534
                )
            )
            try {
                unacceptedBuilder.append(unacceptedLink)
            } finally {
                unacceptedBuilder.pop(unacceptedLinkStyle)
            }
            unacceptedBuilder.pop()
            // A second consent_note_info annotation is opened for the final part, so that tag
            // appears in two separate ranges of the built text.
            unacceptedBuilder.pushAnnotation(
                StringResources.get(R.string.consent_note_info, composer, 0),
                StringResources.get(R.string.consent_note_info, composer, 0)
            )
            val unacceptedFinalStyle = unacceptedBuilder.pushStyle(
                TextSpanStyle(
                    ThemeAccess.colors(AppTheme.CURRENT, composer, AppTheme.FLAGS).textColor(),
                    0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534
                )
            )
            try {
                unacceptedBuilder.append(unacceptedFinal)
            } finally {
                unacceptedBuilder.pop(unacceptedFinalStyle)
            }
            unacceptedBuilder.pop()
            val unacceptedText = unacceptedBuilder.build()
            composer.endReplaceableGroup()
            val unacceptedNoteTag = StringResources.get(R.string.consent_note, composer, 0)
            val unacceptedInfoTag = StringResources.get(R.string.consent_note_info, composer, 0)
            val unacceptedCheckedColor = ThemeAccess.colors(AppTheme.CURRENT, composer, AppTheme.FLAGS).checkedColor()
            val unacceptedUncheckedColor =
                ThemeAccess.colors(AppTheme.CURRENT, composer, AppTheme.FLAGS).uncheckedColor()
            // Remembered once and bound to unacceptedTransactionChecked.
            composer.startReplaceableGroup(-1492162288)
            var unacceptedClick = composer.rememberedValue()
            if (unacceptedClick === Composer.Empty) {
                unacceptedClick = AgreementsUnacceptedTransactionClick(unacceptedTransactionChecked)
                composer.updateRememberedValue(unacceptedClick)
            }
            val onUnacceptedClick = unacceptedClick as () -> Unit
            composer.endReplaceableGroup()
            // Built fresh on each pass from uriOpener, like the general-conditions link handler.
            val onUnacceptedLinkClick = AgreementsUnacceptedTransactionLinkClick(uriOpener)
            ConsentRows.dispatch(
                arrayOf<Any?>(
                    unacceptedText, onUnacceptedClick, true, false, unacceptedNoteTag, unacceptedInfoTag,
                    onUnacceptedLinkClick, unacceptedCheckedColor, unacceptedUncheckedColor, null, composer, 432, 520
                ),
                319679083, -319679083, 432
            )

            // Phone consent
            Spacers.sectionSpacer(composer, 0)
            val phoneConsent = StringResources.get(R.string.onboarding_agreements_phone_consent, composer, 0)
            // Reads the current phone consent value while composing and passes it to consentRow as
            // the fourth argument.
            val phoneChecked = phoneConsentChecked.read()
            val phoneStyle = TextStyles.body()
            val phoneCheckedColor = ThemeAccess.colors(AppTheme.CURRENT, composer, AppTheme.FLAGS).checkedColor()
            val phoneUncheckedColor = ThemeAccess.colors(AppTheme.CURRENT, composer, AppTheme.FLAGS).uncheckedColor()
            // Remembered once; the handler captures phoneConsentChecked.
            composer.startReplaceableGroup(-1492161623)
            var phoneClick = composer.rememberedValue()
            if (phoneClick === Composer.Empty) {
                val handler = AgreementsPhoneConsentClick(phoneConsentChecked)
                composer.updateRememberedValue(handler)
                phoneClick = handler
            }
            val onPhoneClick = phoneClick as () -> Unit
            composer.endReplaceableGroup()
            ConsentRows.consentRow(
                phoneConsent, onPhoneClick, true, phoneChecked, phoneStyle,
                phoneCheckedColor, phoneUncheckedColor, composer, 432, 0
            )

            // These calls close groups in reverse order of opening: the inner content group, the
            // inner node, the inner node group and the inner column group, then the outer content
            // group, the outer node, the outer node group and the outer column group.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // Closes the trace section opened at the top, guarded by the same isTraceInProgress
            // test.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * Companion state is shared by every instance, so the counters advance across all compositions
     * rather than per object.
     */
    companion object {
        // Integrity counters; a wrong parity aborts with an exception.
        private var decodeCounter = 0
        private var decodeCheck = 1
        private var composeCounter = 0
        private var composeCheck = 1
        /**
         * Base value that decode mixes in twice: first xored with a fixed constant for unpack,
         * then passed unchanged to each per-character call.
         */
        private var decodeKey = -6820632393781500975L

        // Decodes an obfuscated string into out[0] through reflectively loaded helpers.
        private fun decode(chars: CharArray, count: Int, out: Array<Any?>) {
            // The mutable state object carries index and offset through the loop and is also
            // handed to the second reflective helper.
            val state = DecodeState()
            // Unpacks the input chars into a buffer whose first four chars act as a key for the
            // rest.
            val decoded = DecodeState.unpack(decodeKey xor 0xC2633718D77256E4uL.toLong(), chars, count)
            // Decoding starts after the four key chars, so offset counts from zero at index 4.
            state.index = 4
            val check = decodeCounter + 123
            decodeCheck = check % 128
            while (state.index < decoded.size) {
                state.offset = state.index - 4
                val position = state.index
                // Each char is xored with one key char chosen by index % 4. For example, index 5
                // uses decoded[1] with offset 1, and index 8 uses decoded[0] with offset 4.
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = decodeKey
                val charValue: Char
                try {
                    // The Method is looked up once and cached in ReflectionCache under an int key,
                    // so later calls skip the class load and the getMethod lookup.
                    var method = ReflectionCache.methods.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1783642377, method)
                    }
                    // A static call (null receiver) with the mixed value, the offset and
                    // decodeKey; the returned Char replaces the buffer entry.
                    charValue = (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps thrown exceptions in InvocationTargetException, so the
                    // cause is rethrown to surface the original error.
                    throw e.cause ?: e
                }
                decoded[position] = charValue
                try {
                    // Second cached static helper, called with the state object as both arguments.
                    // The loop ends only once this call moves state.index to or past the buffer
                    // size.
                    var method = ReflectionCache.methods.get(-551961777)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(-551961777, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four key chars. A buffer shorter than four chars gives a negative length
            // here and the String constructor throws.
            val text = String(decoded, 4, decoded.size - 4)
            val outCheck = decodeCheck + 101
            decodeCounter = outCheck % 128
            if (outCheck % 2 != 0) {
                throw NullPointerException()
            }
            // The result is returned through out[0] rather than as a return value, which is why
            // the caller passes a one-element array.
            out[0] = text
        }
    }
}
