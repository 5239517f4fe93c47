/*
 * Renders the foreign-address onboarding form as Compose content: an outer column holds an
 * illustration, a place-of-birth section, a nationality card, and optional residence and mailing
 * sections. What is shown is read from the captured FormField values each time the lambda runs,
 * and clicks go to action objects built around the captured screen. Node and group calls must stay
 * balanced, because every start is closed by a matching end in reverse order further down. The
 * companion builds strings at runtime, such as the trace label, from a character table and
 * reflective helpers, and caches the Method objects it looks up.
 */
package o

import app.ImageComposables
import app.Clips
import domain.FormField

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.businessmodel.onboarding.model.OnboardingForeignCountryAddressModel
import ro.fenbeto.commons.model.SelectedPlaceOfBirthModel

/**
 * Captures the form state, screen, place of birth, visibility fields, both nationality inputs and
 * labels, and the residence flag, and renders them as a composable content slot. It implements
 * Function3 so a layout can call it with its content scope, the Composer and the change mask.
 */
internal class ForeignAddressContentLambda(private val formState: FormField<ForeignAddressFormState>, private val screen: ForeignAddressScreen, private val placeOfBirth: SelectedPlaceOfBirthModel, private val residenceHidden: FormField<Boolean>, private val mailingHidden: FormField<Boolean>, private val firstNationality: FormField<NationalityInput>, private val firstNationalityLabel: String, private val secondNationality: FormField<NationalityInput>, private val secondNationalityLabel: String, private val changeResidenceFlag: Boolean) : Function3<ContentScope, Composer, Int, Unit> {

    /**
     * Forwards every call to render; the scope parameter is passed along but the layout below does
     * not read it.
     */
    override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
        render(scope, composer, changed)
    }

    /**
     * Emits the whole form in one pass. Later groups rely on the order in which earlier groups
     * were started, so steps cannot be reordered or skipped partway.
     */
    fun render(scope: ContentScope, composer: Composer, changed: Int) {
        // When the change mask matches and the composer reports it may skip, the previous output
        // is kept and nothing below runs, including the trace start.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The trace label is decoded only while tracing is active, so normal compositions avoid
        // the cost of building it.
        if (isTraceInProgress()) {
            val traceInfo = arrayOfNulls<Any>(1)
            decode(40, 160, charArrayOf(), traceInfo)
            traceEventStart(-1655931968, changed, -1, (traceInfo[0] as String).intern())
        }
        // The root modifier applies a 20dp padding value to the whole column.
        val rootModifier = Paddings.symmetric(UiModifier.EMPTY, Dimens.dp(20.0f), 0.0f, 2)
        val horizontalAlignment = Alignments.Horizontal.center()
        // This replaceable group and the one opened two calls later wrap the root column node.
        // They are closed at the end of render, after the mailing section.
        composer.startReplaceableGroup(-483455358)
        val measurePolicy = ColumnLayouts.measurePolicy(Arrangements.Vertical.top(), horizontalAlignment, composer, 48)
        composer.startReplaceableGroup(-1323940314)
        val keyHash = ComposeNodes.compositeKeyHash(composer)
        val currentCompositionLocalMap = composer.currentCompositionLocalMap
        val nodeFactory = UiNode.OPS.factory()
        val content = Materializers.materializerOf(rootModifier)
        // A composer whose applier is not an Applier cannot host layout nodes, so emission stops
        // here through invalidApplier.
        if (composer.applier !is Applier<*>) {
            ComposeNodes.invalidApplier()
        }
        composer.startReusableNode()
        // On first composition a new layout node is created from the factory; on later passes the
        // existing node at this slot is reused.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val updater = NodeSetters.of(composer)
        NodeSetters.set(updater, measurePolicy, UiNode.OPS.setMeasurePolicy())
        NodeSetters.set(updater, currentCompositionLocalMap, UiNode.OPS.setLocalMap())
        val setKeyHash = UiNode.OPS.setKeyHash()
        // The key hash is written to the node only when it is being inserted or when the hash
        // differs from the remembered one, so unchanged recompositions skip this setter.
        if (updater.inserting || updater.rememberedValue() != keyHash) {
            updater.updateRememberedValue(keyHash)
            updater.apply(keyHash, setKeyHash)
        }
        // Runs the content materialized from the root modifier against the current node before any
        // children are emitted.
        content.invoke(NodeUpdater.wrap(NodeUpdater.of(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val illustrationModifier = Paddings.all(UiModifier.EMPTY, Dimens.dp(10.0f))
        // The illustration is drawn with 10dp padding on all sides and has no content description.
        ImageComposables.image(Painters.fromResource(ro.fenbeto.pay.R.drawable.empty_address_illustration, composer, 0), null, illustrationModifier, null, null, 0.0f, null, composer, 440, 120)
        SectionTitles.title(StringResources.get(ro.fenbeto.pay.R.string.onboarding_it_address_place_of_birth_title, composer, 0), null, false, composer, 0, 6)
        Spacers.belowTitle(composer, 0)
        // The place-of-birth section takes one of three forms. A locked state shows plain text. An
        // unlocked state with a null or empty country label shows a choose button. Otherwise a
        // filled row shows the label with a change action. Each branch opens its own group key so
        // the composer can tell the layouts apart.
        if (formState.value().isPlaceOfBirthLocked()) {
            composer.startReplaceableGroup(1991442652)
            AddressRows.dispatch(arrayOf<Any?>(ForeignAddressScreen.placeOfBirthText(screen, placeOfBirth), composer, 0), -1825314435, 1825314435, 0)
        } else {
            composer.startReplaceableGroup(1991442921)
            if (placeOfBirth.countryOfBirthLabel.isNullOrEmpty()) {
                composer.startReplaceableGroup(1991443632)
                AddressRows.chooseButton(StringResources.get(ro.fenbeto.pay.R.string.onboarding_it_address_choose_place_of_birth, composer, 0), ro.fenbeto.pay.R.drawable.ic_union, ChoosePlaceOfBirthAction(screen, placeOfBirth), composer, 0)
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(1991443010)
                AddressRows.filledRow(ForeignAddressScreen.placeOfBirthLabel(screen, placeOfBirth, StringResources.get(ro.fenbeto.pay.R.string.onboarding_it_address_choose_place_of_birth, composer, 0)), StringResources.get(ro.fenbeto.pay.R.string.onboarding_it_address_change_place_of_birth, composer, 0), ChangePlaceOfBirthAction(screen, placeOfBirth), composer, 0)
                composer.endReplaceableGroup()
            }
        }
        // Closes whichever group the locked or unlocked branch opened.
        composer.endReplaceableGroup()
        Spacers.belowSection(composer, 0)
        SectionTitles.title(StringResources.get(ro.fenbeto.pay.R.string.onboarding_it_address_nationality_title, composer, 0), null, false, composer, 0, 6)
        Spacers.belowTitle(composer, 0)
        // The card modifier is built from the inside out: fill, elevation, clip to the theme card
        // shape, surface-colour background, then 10dp padding. The padding is added last, so it
        // sits inside the coloured card.
        val cardModifier = Paddings.all(Backgrounds.background(Clips.clip(Elevations.elevate(ModifierSizes.fill(UiModifier.EMPTY), 0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127), AppTheme.INSTANCE.shapes(composer, AppTheme.STABILITY).card()), ThemeColors.current(AppTheme.INSTANCE, composer, AppTheme.STABILITY).surfaceColor()), Dimens.dp(10.0f))
        // Opens the nationality card's column node. Unlike the root, its children are
        // start-aligned.
        composer.startReplaceableGroup(-483455358)
        val cardMeasurePolicy = ColumnLayouts.measurePolicy(Arrangements.Vertical.top(), Alignments.Horizontal.start(), composer, 0)
        composer.startReplaceableGroup(-1323940314)
        val cardKeyHash = ComposeNodes.compositeKeyHash(composer)
        val cardCompositionLocalMap = composer.currentCompositionLocalMap
        val cardNodeFactory = UiNode.OPS.factory()
        val cardContent = Materializers.materializerOf(cardModifier)
        if (composer.applier !is Applier<*>) {
            ComposeNodes.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(cardNodeFactory)
        } else {
            composer.useNode()
        }
        val cardUpdater = NodeSetters.of(composer)
        NodeSetters.set(cardUpdater, cardMeasurePolicy, UiNode.OPS.setMeasurePolicy())
        NodeSetters.set(cardUpdater, cardCompositionLocalMap, UiNode.OPS.setLocalMap())
        val setCardKeyHash = UiNode.OPS.setKeyHash()
        if (cardUpdater.inserting || cardUpdater.rememberedValue() != cardKeyHash) {
            cardUpdater.updateRememberedValue(cardKeyHash)
            cardUpdater.apply(cardKeyHash, setCardKeyHash)
        }
        cardContent.invoke(NodeUpdater.wrap(NodeUpdater.of(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        // If the form already has a nationality text, it is shown read-only. Otherwise the first
        // nationality is rendered as an editable field.
        if (formState.value().nationalityText().length > 0) {
            composer.startReplaceableGroup(1500145144)
            val textModifier = Paddings.all(UiModifier.EMPTY, Dimens.dp(10.0f))
            val nationalityText = formState.value().nationalityText()
            val textStyle = TextStyles.regular()
            val palette = ThemeColors.current(AppTheme.INSTANCE, composer, AppTheme.STABILITY)
            // The text colour is taken from the current theme palette through dispatch, and the
            // result is treated as a packed colour Long.
            Texts.text(nationalityText, textModifier, ColorPalette.dispatch(arrayOf<Any?>(palette), -262854451, 262854453, System.identityHashCode(palette)) as Long, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65528)
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(1500145522)
            val hasFirstNationality = firstNationality.value().text().length > 0
            val firstNationalityText = firstNationality.value().text()
            composer.startReplaceableGroup(1500145975)
            // Each action lambda is recreated only when screen has changed or nothing is stored in
            // the slot yet. Otherwise the stored instance is reused, so nationalityField gets the
            // same callback across recompositions.
            val changed1 = composer.changed(screen)
            var remembered1 = composer.rememberedValue()
            if (changed1 || remembered1 == Composer.Empty) {
                remembered1 = FirstNationalityCloseAction(screen)
                composer.updateRememberedValue(remembered1)
            }
            val firstCloseAction = remembered1 as () -> Unit
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(1500146154)
            val changed2 = composer.changed(screen)
            var remembered2 = composer.rememberedValue()
            if (changed2 || remembered2 == Composer.Empty) {
                remembered2 = FirstNationalityAction(screen)
                composer.updateRememberedValue(remembered2)
            }
            val firstAction = remembered2 as () -> Unit
            composer.endReplaceableGroup()
            // hasFirstNationality tells the field whether text is present. The close and union
            // icons are paired with the two remembered actions.
            screen.nationalityField(hasFirstNationality, firstNationalityText, firstNationalityLabel, ro.fenbeto.pay.R.drawable.ic_close, ro.fenbeto.pay.R.drawable.ic_union, firstCloseAction, firstAction, composer, 0, 0)
            composer.endReplaceableGroup()
        }
        composer.startReplaceableGroup(1991445835)
        // The second nationality field appears as soon as either nationality has text. For
        // example, first = "A" and second = "" shows it with hasSecondNationality false.
        if (firstNationality.value().text().length > 0 || secondNationality.value().text().length > 0) {
            val hasSecondNationality = secondNationality.value().text().length > 0
            val secondNationalityText = secondNationality.value().text()
            composer.startReplaceableGroup(1500146876)
            val changed3 = composer.changed(screen)
            var remembered3 = composer.rememberedValue()
            if (changed3 || remembered3 == Composer.Empty) {
                remembered3 = SecondNationalityCloseAction(screen)
                composer.updateRememberedValue(remembered3)
            }
            val secondCloseAction = remembered3 as () -> Unit
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(1500147055)
            val changed4 = composer.changed(screen)
            var remembered4 = composer.rememberedValue()
            if (changed4 || remembered4 == Composer.Empty) {
                remembered4 = SecondNationalityAction(screen)
                composer.updateRememberedValue(remembered4)
            }
            val secondAction = remembered4 as () -> Unit
            composer.endReplaceableGroup()
            screen.nationalityField(hasSecondNationality, secondNationalityText, secondNationalityLabel, ro.fenbeto.pay.R.drawable.ic_close, ro.fenbeto.pay.R.drawable.ic_union, secondCloseAction, secondAction, composer, 0, 0)
        }
        // These five calls close, in order, the second-nationality group, the card content group,
        // the card node, and the card's two outer groups opened before its measure policy.
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        Spacers.belowSection(composer, 0)
        composer.startReplaceableGroup(1991446795)
        // The residence section needs residenceHidden to be neither hidden nor set to true, and
        // the form must also require a residence. If either check fails, only the empty group is
        // emitted.
        if (!residenceHidden.isHidden() && !residenceHidden.value()) {
            if (formState.value().isResidenceRequired()) {
                SectionTitles.title(StringResources.get(ro.fenbeto.pay.R.string.onboarding_it_address_residence_title, composer, 0), null, false, composer, 0, 6)
                Spacers.belowTitle(composer, 0)
                val checkedState = formState.value()
                // The residence model is fetched through dispatch. A non-null result shows the
                // formatted address with a change action; null shows a choose button. The model is
                // fetched again inside the branch from a fresh formState read.
                if ((ForeignAddressFormState.dispatch(arrayOf<Any?>(checkedState), -1729295071, 1729295072, System.identityHashCode(checkedState)) as OnboardingForeignCountryAddressModel?) != null) {
                    composer.startReplaceableGroup(1991447240)
                    val residenceState = formState.value()
                    val residence = ForeignAddressFormState.dispatch(arrayOf<Any?>(residenceState), -1729295071, 1729295072, System.identityHashCode(residenceState)) as OnboardingForeignCountryAddressModel?
                    val changeResidenceText = StringResources.get(ro.fenbeto.pay.R.string.onboarding_it_address_change_residence, composer, 0)
                    val residenceStability = OnboardingForeignCountryAddressModel.`$stable`
                    // The address label is formatted by ForeignAddressScreen.dispatch from the
                    // residence model and the change text. ChangeResidenceAction also receives
                    // formState, mailingHidden and changeResidenceFlag, so changing the residence
                    // can affect the mailing section.
                    AddressRows.filledRow(ForeignAddressScreen.dispatch(arrayOf<Any?>(screen, residence, changeResidenceText, composer, residenceStability), 2031939826, -2031939825, residenceStability) as String, StringResources.get(ro.fenbeto.pay.R.string.onboarding_it_address_change_residence, composer, 0), ChangeResidenceAction(screen, formState, mailingHidden, changeResidenceFlag), composer, 0)
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(1991449812)
                    // Choosing a residence gets mailingHidden as well, linking the two sections.
                    AddressRows.chooseButton(StringResources.get(ro.fenbeto.pay.R.string.onboarding_it_address_choose_residence, composer, 0), ro.fenbeto.pay.R.drawable.ic_union, ChooseResidenceAction(screen, mailingHidden), composer, 0)
                    composer.endReplaceableGroup()
                }
                Spacers.belowSection(composer, 0)
            }
        }
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(-1565927055)
        // The mailing section follows the same visibility rule as residence, using mailingHidden,
        // but it has no extra form requirement.
        if (!mailingHidden.isHidden() && !mailingHidden.value()) {
            SectionTitles.title(StringResources.get(ro.fenbeto.pay.R.string.onboarding_it_address_mailing_title, composer, 0), null, false, composer, 0, 6)
            Spacers.belowTitle(composer, 0)
            if (formState.value().mailingAddress() != null) {
                composer.startReplaceableGroup(1991450986)
                val mailingAddress = formState.value().mailingAddress()
                val changeMailingText = StringResources.get(ro.fenbeto.pay.R.string.onboarding_it_address_change_mailing, composer, 0)
                val mailingStability = OnboardingForeignCountryAddressModel.`$stable`
                // ChangeMailingAction is created anew on each pass, whereas the choose action
                // below is kept in a remembered slot keyed on screen.
                AddressRows.filledRow(ForeignAddressScreen.dispatch(arrayOf<Any?>(screen, mailingAddress, changeMailingText, composer, mailingStability), 2031939826, -2031939825, mailingStability) as String, StringResources.get(ro.fenbeto.pay.R.string.onboarding_it_address_change_mailing, composer, 0), ChangeMailingAction(screen, formState), composer, 0)
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(1991453269)
                val chooseMailingText = StringResources.get(ro.fenbeto.pay.R.string.onboarding_it_address_choose_mailing, composer, 0)
                composer.startReplaceableGroup(1991453515)
                val changed5 = composer.changed(screen)
                var remembered5 = composer.rememberedValue()
                if (changed5 || remembered5 == Composer.Empty) {
                    remembered5 = ChooseMailingAction(screen)
                    composer.updateRememberedValue(remembered5)
                }
                val chooseMailingAction = remembered5 as () -> Unit
                composer.endReplaceableGroup()
                AddressRows.chooseButton(chooseMailingText, ro.fenbeto.pay.R.drawable.ic_union, chooseMailingAction, composer, 0)
                composer.endReplaceableGroup()
            }
            Spacers.belowSection(composer, 0)
        }
        // This closes the mailing group. The four calls after it close the root content group, the
        // root node, and the two outer groups opened at the start of render.
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // Ends the trace event only when tracing is active, matching the conditional start.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * Holds the inputs used to build strings at runtime: delta bytes for names, a seed, a
     * character table and an encoded grid width.
     */
    private companion object {
        /**
         * decodeName reads these bytes as running deltas, starting at index start * 4 + 4.
         */
        private val KEY_BYTES = byteArrayOf()
        /**
         * Callers use it shifted right by two as a seed for decodeName.
         */
        private const val KEY_SEED = 204
        /**
         * Each entry is passed through translate to build the lookup table used by decode.
         */
        private val CHAR_TABLE = charArrayOf()
        /**
         * translate turns this into the grid width that maps a row and column to a table index.
         */
        private const val TABLE_WIDTH = '\u54b3'

        // Rethrows the cause of a failed reflective call, or the failure itself.
        private inline fun <T> unwrapped(block: () -> T): T {
            try {
                return block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * On first use, the Method is looked up by a fixed int key, its owner class is loaded, and
         * its name is built with decodeName. It is then cached, so later calls skip the lookup and
         * only invoke it statically with the char code.
         */
        private fun translate(value: Char): Char = unwrapped {
            var method = ReflectionCache.methods.get(592732776)
            if (method == null) {
                val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeName(0, 0, 0, name)
                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(592732776, method)
            }
            (method as Method).invoke(null, value.code) as Char
        }

        // Decodes an obfuscated string: character pairs are looked up in a substitution table, then every char is xored.
        private fun decode(offset: Byte, length: Int, encoded: CharArray, out: Array<Any?>) {
            // Results go into out[0] because the method returns nothing. The whole table is
            // translated again on every call, before any pairs are processed.
            var count = length
            val state = CipherState()
            val source = CHAR_TABLE
            val table = CharArray(source.size)
            for (position in source.indices) {
                table[position] = translate(source[position])
            }
            val width = translate(TABLE_WIDTH)
            val result = CharArray(count)
            // With an odd length, the last char is taken off the pair loop and only shifted by
            // offset. For example, length 5 leaves count 4, decodes result[4] directly, and
            // processes the pairs at 0 and 2.
            if (count % 2 != 0) {
                count--
                result[count] = (encoded[count].code - offset).toChar()
            }
            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    state.first = encoded[state.index]
                    state.second = encoded[state.index + 1]
                    // Two equal chars in a pair are not looked up in the table; each is just
                    // shifted down by offset.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - offset).toChar()
                        result[state.index + 1] = (state.second.code - offset).toChar()
                    } else {
                        // The reflective call receives the shared state and the width, and returns
                        // a column. The row and column fields read below come from state after
                        // this call.
                        val column = unwrapped {
                            val args = arrayOf<Any?>(state, state, width.code, state, state, width.code, state, state, width.code, state, state, width.code, state)
                            var method = ReflectionCache.methods.get(-40273166)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(53, 0, 0, name)
                                val objectType = Any::class.java
                                val intType = Int::class.javaPrimitiveType
                                method = owner.getMethod(name[0] as String, objectType, objectType, intType, objectType, objectType, intType, objectType, objectType, intType, objectType, objectType, intType, objectType)
                                ReflectionCache.methods.put(-40273166, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        }
                        // Matching the second column selects the same-column case. Here the first
                        // index comes from a second reflective call and the second index is
                        // computed directly.
                        if (column == state.secondColumn) {
                            val firstPosition = unwrapped {
                                val args = arrayOf<Any?>(state, state, width.code, width.code, state, state, width.code, width.code, state, width.code, state)
                                var method = ReflectionCache.methods.get(2034981593)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName((KEY_SEED ushr 2).toByte().toInt(), 0, 0, name)
                                    val objectType = Any::class.java
                                    val intType = Int::class.javaPrimitiveType
                                    method = owner.getMethod(name[0] as String, objectType, objectType, intType, intType, objectType, objectType, intType, intType, objectType, intType, objectType)
                                    ReflectionCache.methods.put(2034981593, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            }
                            val secondPosition = state.secondRow * width.code + state.secondColumn
                            result[state.index] = table[firstPosition]
                            result[state.index + 1] = table[secondPosition]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstPosition = state.firstRow * width.code + state.firstColumn
                            val secondPosition = state.secondRow * width.code + state.secondColumn
                            result[state.index] = table[firstPosition]
                            result[state.index + 1] = table[secondPosition]
                        } else {
                            val firstPosition = state.firstRow * width.code + state.secondColumn
                            val secondPosition = state.secondRow * width.code + state.firstColumn
                            result[state.index] = table[firstPosition]
                            result[state.index + 1] = table[secondPosition]
                        }
                    }
                    state.index += 2
                }
            }
            // The final XOR is applied to every char, including the odd trailing char and any
            // equal-pair chars.
            for (position in result.indices) {
                result[position] = (result[position].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        // Builds a name from a seed value and running byte deltas.
        private fun decodeName(seed: Int, start: Short, lengthCode: Short, out: Array<Any?>) {
            val bytes = KEY_BYTES
            var value = 118 - seed
            val length = 1 - lengthCode * 4
            val result = ByteArray(length)
            val last = length - 1
            var position = 0
            var offset = start * 4 + 4
            while (true) {
                result[position] = value.toByte()
                // The loop stops right after writing the last byte, before reading a delta, so it
                // reads exactly length - 1 bytes from the delta array.
                if (position == last) {
                    // Each byte becomes the low half of a char; the high half stays zero.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                // The delta is a signed byte, so adding it to value can lower value as well as
                // raise it.
                val delta = bytes[offset]
                position++
                offset++
                value += delta
            }
        }
    }
}
