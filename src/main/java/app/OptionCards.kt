/*
 * Draws four kinds of settings cards with Jetpack Compose. Each card is a cardRow with a selected
 * option, a title, a subtitle and trailing content passed as a function object. Each public card
 * method follows one path. It folds per-parameter change flags into a dirty mask and skips itself
 * when every input reads unchanged and the composer allows skipping. Otherwise it wraps its work
 * in an optional trace section and calls CardRows.cardRow. Last, it registers a restart lambda
 * that calls the same method again. Trace names come from private decode routines that build
 * strings through helper methods looked up by reflection and cached in
 * ReflectiveCalls.methodCache.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

object OptionCards {
    /**
     * Source of the byte deltas that decodeName adds one after another to build a name.
     */
    private val encodedBytes: ByteArray = byteArrayOf()
    private val encodedLength = 252
    /**
     * dispatchIndex and dispatchMarker are written only inside the decode loops, each as the other
     * plus a positive constant modulo 128, so both stay within 0..127.
     */
    private var dispatchIndex = 0
    private var dispatchMarker = 1

    // Rolling counters; their parity picks one of several equivalent branches.
    private var primaryCounter = 0
    /**
     * Every assignment in this object has the form (other counter + positive constant) % 128. With
     * starting values 0 and 1, both counters stay within 0..127 and the sums never overflow.
     */
    private var secondaryCounter = 1
    /**
     * Character pool that decodeRange reads at start + position. A call for count characters needs
     * start + count to be no more than its size, or the read throws
     * ArrayIndexOutOfBoundsException.
     */
    private var encodedChars: CharArray = charArrayOf()
    /**
     * decodeRange passes this to its mixing helper on every character, alongside the character's
     * position and the caller's key char.
     */
    private var decodeKey: Long = 4156275134413311136L
    /**
     * decodeText passes this to its shift helper together with each offset character.
     * CompactActionCardContent keeps its own copy in its companion.
     */
    private var shiftKey = 661538791

    /**
     * Composable card whose trailing content is a text action labelled actionLabel. changed
     * carries the caller's 3-bit stability slot for each of the five value parameters:
     * selectedOption at 0xe, title at 0x70, subtitle at 0x380, actionLabel at 0x1c00 and onAction
     * at 0xe000. Bit 0 lies below them. A slot left at zero means the caller has no answer, so the
     * method asks the composer itself.
     */
    @JvmStatic
    fun actionCard(
        selectedOption: Int,
        title: String,
        subtitle: String,
        actionLabel: String,
        onAction: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        // Opens a restart group with this card's fixed key. It is closed by endRestartGroup below
        // on both the skip path and the drawing path, so the group structure stays balanced.
        val groupComposer = composer.startRestartGroup(-1885097291)
        var dirty: Int
        // The composer is queried only when the caller left slot 0 empty. A changed selectedOption
        // writes 4 (different), an unchanged one writes 2 (same).
        if ((changed and 0xe) == 0) {
            val bits: Int
            if (groupComposer.changed(selectedOption)) {
                val next = primaryCounter + 97
                secondaryCounter = next % 128
                bits = 4
            } else {
                bits = 2
            }
            // ORing with changed keeps the caller's other slots and bit 0 in dirty. Only the slots
            // left empty get filled in by the checks below.
            dirty = bits or changed
        } else {
            dirty = changed
        }
        // Title's slot starts three bits higher, so the same two answers become 32 and 16, which
        // are 4 and 2 shifted left by 3.
        if ((changed and 0x70) == 0) {
            val bits: Int
            if (groupComposer.changed(title)) {
                val next = secondaryCounter + 83
                primaryCounter = next % 128
                bits = 32
            } else {
                bits = 16
            }
            dirty = dirty or bits
        }
        // Subtitle uses the third slot, 256 or 128, and actionLabel the fourth slot, 2048 or 1024,
        // following the same pattern.
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (groupComposer.changed(subtitle)) 256 else 128)
        }
        if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (groupComposer.changed(actionLabel)) 2048 else 1024)
            val next = primaryCounter + 97
            secondaryCounter = next % 128
        }
        // onAction is checked with changedInstance, which compares the lambda object by identity
        // rather than by equals. Its slot takes 16384 or 8192.
        if ((0xe000 and changed) == 0) {
            dirty = (if (groupComposer.changedInstance(onAction)) 16384 else 8192) or dirty
        }
        // 0xb6db keeps bit 0 and the low and high bit of each of the five slots. The test passes
        // only when bit 0 is clear and every slot reads 2 (same) with its 'different' bit clear;
        // the middle bit of each slot is ignored. 9362 is 2 + 16 + 128 + 1024 + 8192. Because of
        // bit 0, a restart called with changed or 1 never skips here.
        if ((0xb6db and dirty) == 9362 && groupComposer.skipping) {
            val next = primaryCounter + 29
            secondaryCounter = next % 128
            groupComposer.skipToGroupEnd()
        } else {
            // The name is decoded only while a trace is running. It is written into a one-element
            // array and interned before traceEventStart. traceEventEnd below sits behind the same
            // check, so start and end come in pairs.
            if (isTraceInProgress()) {
                val next = secondaryCounter + 13
                primaryCounter = next % 128
                val traceName = arrayOfNulls<Any>(1)
                if (next % 2 != 0) {
                    decodeText(50, 2488, 73, charArrayOf(), true, traceName)
                } else {
                    decodeText(68, 290, 85, charArrayOf(), true, traceName)
                }
                // traceEventStart takes the group key, dirty as the first flag word and -1 as the
                // second.
                traceEventStart(-1885097291, dirty, -1, (traceName[0] as String).intern())
            }
            // All four cards build this same modifier from 20 and 10 on top of UiModifier.EMPTY.
            val modifier = Modifiers.padding(
                UiModifier.EMPTY,
                Spacing.background(Dimensions.end(20.0f), Dimensions.end(10.0f)),
                null,
                2,
            )
            // Key 301570844 is also the trace key used inside ActionCardContent.content.
            val content = ComposableLambdas.composableContent(
                groupComposer,
                301570844,
                ActionCardContent(actionLabel, onAction),
            )
            // cardRow takes the modifier first, so each forwarded slot moves up by one 3-bit slot.
            // selectedOption's 2 becomes 16 at 0x70, title's 16 becomes 128 at 0x380, and
            // subtitle's 128 becomes 1024 at 0x1c00. The masks drop bit 0 (now bit 3) and the
            // slots of actionLabel and onAction.
            val shifted = dirty shl 3
            // The literals false, 0L, the nulls and 0.0f fill cardRow's remaining parameters. The
            // trailing 6 and 3056 are the same in all three action cards.
            CardRows.cardRow(
                modifier,
                selectedOption,
                title,
                subtitle,
                false,
                0L,
                null,
                null,
                null,
                0.0f,
                content,
                null,
                groupComposer,
                shifted and 0x1c00 or (shifted and 0x380 or (shifted and 0x70)),
                6,
                3056,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // endRestartGroup returns null when the group has nothing to restart. Otherwise the
        // registered lambda re-enters actionCard with the same arguments and the composer it is
        // given. It passes changed with bit 0 set, run through ChangedFlags.update, so the
        // re-entered call does not take the skip path.
        val scope = groupComposer.endRestartGroup()
        if (scope != null) {
            scope.updateScope { recomposer, _ ->
                actionCard(
                    selectedOption,
                    title,
                    subtitle,
                    actionLabel,
                    onAction,
                    recomposer,
                    ChangedFlags.update(changed or 1),
                )
            }
            val next = secondaryCounter + 71
            primaryCounter = next % 128
        }
    }

    /**
     * Same flow as actionCard with four value parameters and no label. finishUpdate takes the
     * fourth slot, 0x1c00, and becomes the click target inside IconActionCardContent.
     */
    @JvmStatic
    fun iconActionCard(
        selectedOption: Int,
        title: String,
        subtitle: String,
        finishUpdate: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        val start = primaryCounter + 3
        secondaryCounter = start % 128
        val groupComposer = composer.startRestartGroup(383344278)
        var dirty: Int
        if ((changed and 0xe) == 0) {
            val bits: Int
            if (groupComposer.changed(selectedOption)) {
                bits = 4
            } else {
                bits = 2
                val next = secondaryCounter + 39
                primaryCounter = next % 128
            }
            dirty = bits or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x70) == 0) {
            val bits: Int
            if (groupComposer.changed(title)) {
                val next = primaryCounter + 33
                secondaryCounter = next % 128
                bits = 32
            } else {
                bits = 16
            }
            dirty = dirty or bits
        }
        // Subtitle again writes 256 or 128 into the third slot.
        if ((changed and 0x380) == 0) {
            val bits: Int
            if (groupComposer.changed(subtitle)) {
                val next = secondaryCounter + 47
                primaryCounter = next % 128
                bits = 256
            } else {
                bits = 128
            }
            dirty = dirty or bits
            val next = primaryCounter + 29
            secondaryCounter = next % 128
        }
        // finishUpdate is compared by identity, and its slot takes 2048 or 1024.
        if ((changed and 0x1c00) == 0) {
            val next = primaryCounter + 83
            secondaryCounter = next % 128
            dirty = (if (groupComposer.changedInstance(finishUpdate)) 2048 else 1024) or dirty
        }
        // With four slots the mask shrinks to 0x16db, and the all-same value is 1170, which is 2 +
        // 16 + 128 + 1024.
        if ((dirty and 0x16db) == 1170 && groupComposer.skipping) {
            groupComposer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val next = secondaryCounter + 73
                primaryCounter = next % 128
                val traceName = arrayOfNulls<Any>(1)
                if (next % 2 != 0) {
                    decodeRange(126, '\u3a5a', 95, traceName)
                } else {
                    decodeRange(89, '\u3a5a', 90, traceName)
                }
                traceEventStart(383344278, dirty, -1, (traceName[0] as String).intern())
            }
            // Same modifier as the other cards.
            val modifier = Modifiers.padding(
                UiModifier.EMPTY,
                Spacing.background(Dimensions.end(20.0f), Dimensions.end(10.0f)),
                null,
                2,
            )
            // Key 1441769359 is the trace key used in IconActionCardContent.content.
            val content = ComposableLambdas.composableContent(
                groupComposer,
                1441769359,
                IconActionCardContent(finishUpdate),
            )
            // As in actionCard, only selectedOption, title and subtitle are forwarded to cardRow.
            // finishUpdate's slot is shifted to 0xe000 and masked away.
            val shifted = dirty shl 3
            CardRows.cardRow(
                modifier,
                selectedOption,
                title,
                subtitle,
                false,
                0L,
                null,
                null,
                null,
                0.0f,
                content,
                null,
                groupComposer,
                shifted and 0x1c00 or (shifted and 0x380 or (shifted and 0x70)),
                6,
                3056,
            )
            if (isTraceInProgress()) {
                val next = primaryCounter + 41
                secondaryCounter = next % 128
                traceEventEnd()
                if (next % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
            }
        }
        // The restart lambda re-enters iconActionCard itself, so each card restarts only its own
        // group.
        val scope = groupComposer.endRestartGroup()
        if (scope != null) {
            scope.updateScope { recomposer, _ ->
                iconActionCard(
                    selectedOption,
                    title,
                    subtitle,
                    finishUpdate,
                    recomposer,
                    ChangedFlags.update(changed or 1),
                )
            }
        }
    }

    /**
     * Four-parameter card like iconActionCard, with CompactActionCardContent as trailing content.
     * Its group key, -1217354144, is reused as the key of its own trace section.
     */
    @JvmStatic
    fun compactActionCard(
        selectedOption: Int,
        title: String,
        subtitle: String,
        finishUpdate: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        val start = primaryCounter + 99
        secondaryCounter = start % 128
        val groupComposer = composer.startRestartGroup(-1217354144)
        val unchecked = if (start % 2 == 0) (changed and 0x12) == 0 else (changed and 0xe) == 0
        var dirty: Int
        if (unchecked) {
            val next = secondaryCounter + 73
            primaryCounter = next % 128
            if (next % 2 != 0) {
                groupComposer.changed(selectedOption)
                throw NullPointerException()
            }
            dirty = (if (groupComposer.changed(selectedOption)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // Title's slot is 0x70. An unchanged title writes 16.
        if ((changed and 0x70) == 0) {
            val bits: Int
            if (groupComposer.changed(title)) {
                val next = primaryCounter + 75
                secondaryCounter = next % 128
                bits = if (next % 2 == 0) 36 else 32
            } else {
                bits = 16
            }
            dirty = dirty or bits
        }
        // Subtitle writes 256 or 128 into the third slot.
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (groupComposer.changed(subtitle)) 256 else 128)
        }
        // finishUpdate's identity check fills the fourth slot with 2048 or 1024.
        if ((changed and 0x1c00) == 0) {
            val next = secondaryCounter + 29
            primaryCounter = next % 128
            val bits: Int
            if (groupComposer.changedInstance(finishUpdate)) {
                val step = secondaryCounter + 19
                primaryCounter = step % 128
                bits = 2048
            } else {
                bits = 1024
            }
            dirty = bits or dirty
        }
        if ((dirty and 0x16db) == 1170 && groupComposer.skipping) {
            val next = secondaryCounter + 99
            primaryCounter = next % 128
            groupComposer.skipToGroupEnd()
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            val after = primaryCounter + 93
            secondaryCounter = after % 128
        } else {
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                // decodeRange with count 90 and start 0 reads encodedChars from index 0 to 89.
                decodeRange(90, '\ud29b', 0, traceName)
                traceEventStart(-1217354144, dirty, -1, (traceName[0] as String).intern())
                val next = primaryCounter + 61
                secondaryCounter = next % 128
            }
            // Same modifier as the other cards.
            val modifier = Modifiers.padding(
                UiModifier.EMPTY,
                Spacing.background(Dimensions.end(20.0f), Dimensions.end(10.0f)),
                null,
                2,
            )
            val content = ComposableLambdas.composableContent(
                groupComposer,
                1529052295,
                CompactActionCardContent(finishUpdate),
            )
            // Forwards only the first three value slots, shifted by one slot, exactly as in the
            // other action cards.
            val shifted = dirty shl 3
            CardRows.cardRow(
                modifier,
                selectedOption,
                title,
                subtitle,
                false,
                0L,
                null,
                null,
                null,
                0.0f,
                content,
                null,
                groupComposer,
                shifted and 0x1c00 or (shifted and 0x380 or (shifted and 0x70)),
                6,
                3056,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // Re-enters compactActionCard with bit 0 set in changed.
        val scope = groupComposer.endRestartGroup()
        if (scope != null) {
            scope.updateScope { recomposer, _ ->
                compactActionCard(
                    selectedOption,
                    title,
                    subtitle,
                    finishUpdate,
                    recomposer,
                    ChangedFlags.update(changed or 1),
                )
            }
        }
    }

    /**
     * Card with six value parameters. detail and model go into ModelCardContent. onClick goes to
     * cardRow itself rather than to the content. Their slots are 0x1c00 for detail, 0xe000 for
     * model and 0x70000 for onClick.
     */
    @JvmStatic
    fun modelCard(
        selectedOption: Int,
        title: String,
        subtitle: String,
        detail: String,
        model: CardModel,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        val start = primaryCounter + 51
        secondaryCounter = start % 128
        val groupComposer = composer.startRestartGroup(1421491797)
        val unchecked = if (start % 2 == 0) (changed and 0x5d) == 0 else (changed and 0xe) == 0
        var dirty: Int
        if (unchecked) {
            val bits: Int
            if (groupComposer.changed(selectedOption)) {
                val next = primaryCounter + 43
                secondaryCounter = next % 128
                bits = if (next % 2 == 0) 5 else 4
            } else {
                bits = 2
            }
            dirty = bits or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x70) == 0) {
            val bits: Int
            if (groupComposer.changed(title)) {
                bits = 32
            } else {
                bits = 16
                val next = primaryCounter + 79
                secondaryCounter = next % 128
            }
            dirty = dirty or bits
        }
        // Subtitle and detail fill the third and fourth slots, 256/128 and 2048/1024, through
        // equals-based changed checks.
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (groupComposer.changed(subtitle)) 256 else 128)
        }
        if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (groupComposer.changed(detail)) 2048 else 1024)
        }
        // model is compared with changed, which uses equals. A new CardModel that is equal to the
        // previous one still counts as same (8192).
        if ((0xe000 and changed) == 0) {
            dirty = dirty or (if (groupComposer.changed(model)) 16384 else 8192)
        }
        // onClick alone is compared by instance. Its slot is the sixth, so it writes 131072 or
        // 65536.
        if ((0x70000 and changed) == 0) {
            val bits: Int
            if (groupComposer.changedInstance(onClick)) {
                val next = primaryCounter + 47
                secondaryCounter = next % 128
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
                bits = 131072
            } else {
                bits = 65536
            }
            dirty = bits or dirty
        }
        val skip: Boolean
        // 0x5b6db extends the mask to six slots. 74898 is 9362 + 65536, meaning onClick must also
        // read same. Only then is composer.skipping consulted; otherwise skip stays false.
        if ((0x5b6db and dirty) == 74898) {
            val next = secondaryCounter + 101
            primaryCounter = next % 128
            if (next % 2 != 0) {
                groupComposer.skipping
                throw ArithmeticException("/ by zero")
            }
            skip = groupComposer.skipping
        } else {
            skip = false
        }
        if (skip) {
            groupComposer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                decodeText(83, 290, 84, charArrayOf(), false, traceName)
                traceEventStart(1421491797, dirty, -1, (traceName[0] as String).intern())
            }
            // Same modifier as the other cards.
            val modifier = Modifiers.padding(
                UiModifier.EMPTY,
                Spacing.background(Dimensions.end(20.0f), Dimensions.end(10.0f)),
                null,
                2,
            )
            // The content key 814193422 pairs model and detail in a ModelCardContent.
            val content = ComposableLambdas.composableContent(
                groupComposer,
                814193422,
                ModelCardContent(model, detail),
            )
            // The first flag word forwards selectedOption, title and subtitle as in the other
            // cards. The second word, dirty shr 12 and 0x70 or 6, moves onClick's slot from
            // 0x70000 down to 0x70, so 131072 becomes 32 and 65536 becomes 16, and ORs in 6. This
            // card also passes 1008 where the action cards pass 3056.
            val shifted = dirty shl 3
            CardRows.cardRow(
                modifier,
                selectedOption,
                title,
                subtitle,
                false,
                0L,
                null,
                null,
                null,
                0.0f,
                content,
                onClick,
                groupComposer,
                shifted and 0x1c00 or (shifted and 0x380 or (shifted and 0x70)),
                dirty shr 12 and 0x70 or 6,
                1008,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // Re-enters modelCard with all six arguments and bit 0 set.
        val scope = groupComposer.endRestartGroup()
        if (scope != null) {
            scope.updateScope { recomposer, _ ->
                modelCard(
                    selectedOption,
                    title,
                    subtitle,
                    detail,
                    model,
                    onClick,
                    recomposer,
                    ChangedFlags.update(changed or 1),
                )
            }
        }
    }

    /**
     * Trailing content for actionCard. It is a function object the composer calls with its own
     * flags. It remembers a click wrapper around onAction and draws a text action showing
     * actionLabel. Unqualified counter names inside this class resolve to its companion's fields,
     * not to OptionCards'.
     */
    private class ActionCardContent(
        private val actionLabel: String,
        private val onAction: () -> Unit,
    ) : (Composer, Int) -> Unit {
        /**
         * Called by the composer. All drawing happens in content; this method only updates the
         * companion's counters around that call.
         */
        override fun invoke(composer: Composer, changed: Int) {
            val next = primaryCounter + 107
            secondaryCounter = next % 128
            if (next % 2 == 0) {
                content(composer, changed)
                throw NullPointerException()
            }
            content(composer, changed)
            val after = secondaryCounter + 45
            primaryCounter = after % 128
            if (after % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        /**
         * changed here holds only the flags the composer passes for this lambda, not the card's
         * dirty mask.
         */
        fun content(composer: Composer, changed: Int) {
            val next = secondaryCounter + 63
            primaryCounter = next % 128
            val canSkip = if (next % 2 != 0) (changed and 0x7a) == 3 else (changed and 0xb) == 2
            if (canSkip && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                decode(charArrayOf(), 0, traceName)
                traceEventStart(301570844, changed, -1, (traceName[0] as String).intern())
            }
            // The replaceable group gives the remember step a fixed slot, so the stored wrapper is
            // found at the same place in every recomposition.
            composer.startReplaceableGroup(-1957535297)
            val changedInstance = composer.changedInstance(onAction)
            val function = onAction
            // rememberedValue yields Composer.Empty the first time this slot is read. refresh is
            // true then, or whenever onAction is a different instance, and only in those cases is
            // a new TextActionOnClick built and stored.
            var remembered = composer.rememberedValue()
            var refresh = changedInstance
            if (!changedInstance) {
                val step = secondaryCounter + 37
                primaryCounter = step % 128
                if (step % 2 != 0) {
                    Composer.Empty
                    throw ArithmeticException("/ by zero")
                }
                refresh = remembered === Composer.Empty
            }
            if (refresh) {
                remembered = TextActionOnClick(function)
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = remembered as () -> Unit
            // The group is closed before textAction is called, so the action's own slots lie
            // outside the remember group.
            composer.endReplaceableGroup()
            // The same label and remembered wrapper are passed on every call, with null, false, 0
            // and 5 as fixed arguments.
            CardActions.textAction(null, actionLabel, false, onClick, composer, 0, 5)
            if (isTraceInProgress()) {
                val step = primaryCounter + 85
                secondaryCounter = step % 128
                traceEventEnd()
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
            }
            val last = secondaryCounter + 31
            primaryCounter = last % 128
        }

        /**
         * These fields shadow OptionCards' fields of the same names, so this class's counter
         * updates and decoding read and write only these copies.
         */
        companion object {
            private var dispatchIndex = 0
            private var dispatchMarker = 1
            private var primaryCounter = 0
            private var secondaryCounter = 1
            private var decodeKey: Long = -1926565099765143200L

            // Rebuilds a string from the encoded characters into out[0].
            private fun decode(source: CharArray, offset: Int, out: Array<Any?>) {
                // The first four characters of the unpacked array act as a repeating key block.
                // Each later character is XORed with chars[position % 4], so position 9 uses
                // chars[1]. The result goes to a reflective helper together with its offset past
                // the block (9 − 4 = 5) and decodeKey, and the returned char replaces it in place.
                val state = XorDecodeState()
                // unpack receives decodeKey XORed with a fixed 64-bit mask, plus the source and
                // offset. The final String call needs at least four characters back, or it throws.
                val chars = XorDecodeState.unpack(decodeKey xor 0xc2633718d77256e4UL.toLong(), source, offset)
                state.position = 4
                while (state.position < chars.size) {
                    state.offset = state.position - 4
                    val index = state.position
                    val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                    val relative = state.offset.toLong()
                    val key = decodeKey
                    val value = try {
                        // Each helper Method is looked up once and then read from
                        // ReflectiveCalls.methodCache by its integer key. Later iterations and
                        // later calls therefore skip getMethod.
                        var method = ReflectiveCalls.methodCache.get(-1783642377)
                        if (method == null) {
                            method = (ReflectiveCalls.resolveClass('\u0000', 109, 14) as Class<*>).getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                            )
                            ReflectiveCalls.methodCache.put(-1783642377, method)
                        }
                        (method as Method).invoke(null, mixed, relative, key) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps anything the helper throws in
                        // InvocationTargetException. Rethrowing the cause lets the helper's own
                        // exception reach the caller. Errors without a cause, such as a failed
                        // lookup, are rethrown unchanged.
                        throw e.cause ?: e
                    }
                    chars[index] = value
                    // Nothing else in this loop changes state.position. The loop therefore ends
                    // only if this helper, called with state as both arguments, advances it.
                    try {
                        var method = ReflectiveCalls.methodCache.get(-551961777)
                        if (method == null) {
                            method = (ReflectiveCalls.resolveClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectiveCalls.methodCache.put(-551961777, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val step = dispatchIndex + 109
                    dispatchMarker = step % 128
                }
                // The four key characters are left out, so an unpacked array of 10 characters
                // yields a 6-character string.
                val text = String(chars, 4, chars.size - 4)
                val step = dispatchIndex + 77
                dispatchMarker = step % 128
                if (step % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                out[0] = text
            }
        }
    }

    /**
     * Trailing content for iconActionCard. It remembers an IconActionOnClick around finishUpdate
     * and draws CardActions.iconAction with it. Unlike ActionCardContent, it shows no label.
     */
    private class IconActionCardContent(
        private val finishUpdate: () -> Unit,
    ) : (Composer, Int) -> Unit {
        override fun invoke(composer: Composer, changed: Int) {
            val next = primaryCounter + 21
            secondaryCounter = next % 128
            content(composer, changed)
            val after = primaryCounter + 71
            secondaryCounter = after % 128
        }

        fun content(composer: Composer, changed: Int) {
            val next = secondaryCounter + 47
            primaryCounter = next % 128
            // (changed and 0xb) == 2 holds when bit 1 is set and bits 0 and 3 are clear. For
            // example, changed 2 or 6 passes, but 3 or 10 does not. Only then may
            // composer.skipping end the content early.
            if ((changed and 0xb) == 2) {
                val step = primaryCounter + 35
                secondaryCounter = step % 128
                if (step % 2 == 0) {
                    composer.skipping
                    throw NullPointerException()
                } else if (composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            }
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                decode(101, '\u0000', 0, traceName)
                traceEventStart(1441769359, changed, -1, (traceName[0] as String).intern())
                val step = primaryCounter + 111
                secondaryCounter = step % 128
            }
            // The remember step gets its own replaceable group, as in ActionCardContent.
            composer.startReplaceableGroup(-1922892697)
            val changedInstance = composer.changedInstance(finishUpdate)
            val function = finishUpdate
            var remembered = composer.rememberedValue()
            // A new wrapper is built only when finishUpdate is a different instance or nothing has
            // been stored yet. Otherwise the same IconActionOnClick is handed back on every
            // recomposition.
            if (changedInstance || remembered === Composer.Empty) {
                remembered = IconActionOnClick(function)
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = remembered as () -> Unit
            composer.endReplaceableGroup()
            // iconAction gets the remembered wrapper, never finishUpdate directly.
            CardActions.iconAction(null, onClick, composer, 0, 1)
            if (isTraceInProgress()) {
                val step = primaryCounter + 125
                secondaryCounter = step % 128
                traceEventEnd()
                if (step % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                val after = primaryCounter + 91
                secondaryCounter = after % 128
            }
        }

        /**
         * Own byte pool, character pool, counters and key. They shadow OptionCards' fields, and
         * the decode and decodeName calls in this class resolve to the versions below.
         */
        companion object {
            private val encodedBytes: ByteArray = byteArrayOf()
            private val encodedLength = 190
            private var dispatchIndex = 0
            private var dispatchMarker = 1
            private var primaryCounter = 0
            private var secondaryCounter = 1
            private var encodedChars: CharArray = charArrayOf()
            private var decodeKey: Long = 7656962822668303665L

            // Rebuilds a string from the encoded characters into out[0].
            private fun decode(count: Int, key: Char, start: Int, out: Array<Any?>) {
                // Works in two passes. The first turns each source character into a Long through
                // two reflective helpers and stores it in values. The second narrows each Long to
                // a char.
                val state = LongDecodeState()
                val values = LongArray(count)
                state.position = 0
                while (state.position < count) {
                    val index = state.position
                    // Characters are read from encodedChars[start + position], so start + count
                    // must not exceed the pool's size.
                    val source = encodedChars[state.position + start]
                    val decoded = try {
                        var method = ReflectiveCalls.methodCache.get(-1906896943)
                        if (method == null) {
                            val type = ReflectiveCalls.resolveClass('\u8dcc', 1202, 60) as Class<*>
                            val size = (encodedBytes[1] - 1).toByte()
                            val seed = encodedBytes[1]
                            val name = arrayOfNulls<Any>(1)
                            decodeName(size, size, seed.toInt(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectiveCalls.methodCache.put(-1906896943, method)
                        }
                        (method as Method).invoke(null, source.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val position = state.position.toLong()
                    val keyValue = decodeKey
                    // The mixing helper receives the first helper's Long, the character's
                    // position, decodeKey and the code of the key char.
                    val mixed = try {
                        var method = ReflectiveCalls.methodCache.get(-1618389283)
                        if (method == null) {
                            method = (ReflectiveCalls.resolveClass('\ue40a', 123, 24) as Class<*>).getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            ReflectiveCalls.methodCache.put(-1618389283, method)
                        }
                        (method as Method).invoke(null, decoded, position, keyValue, key.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // As in the other decoders, the position advances only through the state
                    // helper called below.
                    values[index] = mixed
                    try {
                        var method = ReflectiveCalls.methodCache.get(-583565890)
                        if (method == null) {
                            val type = ReflectiveCalls.resolveClass('\u0000', 456, 37) as Class<*>
                            val size = (encodedBytes[1] - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(size, size, size.toInt(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectiveCalls.methodCache.put(-583565890, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Each Long is cut to Int and then to Char, which keeps only its low 16 bits.
                // 0x10041 becomes the character with code 0x41.
                val chars = CharArray(values.size)
                state.position = 0
                val step = dispatchIndex + 51
                dispatchMarker = step % 128
                // The second pass also depends on the state helper to move state.position forward.
                while (state.position < count) {
                    val next = dispatchMarker + 79
                    dispatchIndex = next % 128
                    chars[state.position] = values[state.position].toInt().toChar()
                    try {
                        var method = ReflectiveCalls.methodCache.get(-583565890)
                        if (method == null) {
                            val type = ReflectiveCalls.resolveClass('\u0000', 456, 37) as Class<*>
                            val size = (encodedBytes[1] - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(size, size, size.toInt(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectiveCalls.methodCache.put(-583565890, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    if (next % 2 != 0) {
                        throw NullPointerException()
                    }
                }
                // The string has exactly count characters.
                out[0] = String(chars)
            }

            // Builds a reflective method name from the encoded bytes into out[0].
            private fun decodeName(size: Byte, start: Byte, seed: Int, out: Array<Any?>) {
                // The first output byte is 116 − seed * 4. Each later byte subtracts the next
                // encodedBytes entry, starting at index 4 − start * 2. The name has size * 2 + 1
                // bytes, read as ISO-8859-1 with one char per byte, so size 2 consumes four
                // entries.
                var index = 4 - start * 2
                var value = 116 - seed * 4
                val length = size * 2 + 1
                val bytes = encodedBytes
                val result = ByteArray(length)
                var position: Int
                if (bytes == null) {
                    position = 0
                    value = length + -index
                    index++
                } else {
                    position = 0
                }
                while (true) {
                    // toByte keeps the low 8 bits of the running value, so a value of 300 is
                    // stored as 44.
                    result[position] = value.toByte()
                    position++
                    if (position == length) {
                        out[0] = String(result, Charsets.ISO_8859_1)
                        return
                    }
                    value += -bytes[index]
                    index++
                }
            }
        }
    }

    /**
     * Trailing content for compactActionCard. It works like IconActionCardContent but stores a
     * CompactActionOnClick and draws CardActions.compactAction.
     */
    private class CompactActionCardContent(
        private val finishUpdate: () -> Unit,
    ) : (Composer, Int) -> Unit {
        override fun invoke(composer: Composer, changed: Int) {
            val next = secondaryCounter + 71
            primaryCounter = next % 128
            content(composer, changed)
            val after = primaryCounter + 121
            secondaryCounter = after % 128
        }

        fun content(composer: Composer, changed: Int) {
            // Same skip test as IconActionCardContent: bit 1 set and bits 0 and 3 clear, then
            // composer.skipping decides.
            if ((changed and 0xb) == 2) {
                val next = primaryCounter + 57
                secondaryCounter = next % 128
                if (composer.skipping) {
                    val step = primaryCounter + 69
                    secondaryCounter = step % 128
                    composer.skipToGroupEnd()
                    return
                }
            }
            if (isTraceInProgress()) {
                val next = primaryCounter + 115
                secondaryCounter = next % 128
                val traceName = arrayOfNulls<Any>(1)
                decode(false, 31, charArrayOf(), 102, 207, traceName)
                traceEventStart(1529052295, changed, -1, (traceName[0] as String).intern())
            }
            composer.startReplaceableGroup(-371981794)
            val changedInstance = composer.changedInstance(finishUpdate)
            val function = finishUpdate
            var remembered = composer.rememberedValue()
            // The wrapper is rebuilt only for a new finishUpdate instance or an empty slot.
            if (changedInstance || remembered === Composer.Empty) {
                remembered = CompactActionOnClick(function)
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = remembered as () -> Unit
            composer.endReplaceableGroup()
            CardActions.compactAction(null, onClick, composer, 0, 1)
            if (isTraceInProgress()) {
                val next = secondaryCounter + 111
                primaryCounter = next % 128
                traceEventEnd()
            }
        }

        /**
         * These fields shadow OptionCards' fields of the same names. shiftKey here is the value
         * this class's decode passes to its shift helper.
         */
        companion object {
            private val encodedBytes: ByteArray = byteArrayOf()
            private val encodedLength = 32
            private var dispatchIndex = 0
            private var dispatchMarker = 1
            private var primaryCounter = 0
            private var secondaryCounter = 1
            private var shiftKey = 661538632

            // Rebuilds a string from the encoded characters into out[0].
            private fun decode(
                reverse: Boolean,
                rotation: Int,
                source: CharArray,
                length: Int,
                offset: Int,
                out: Array<Any?>,
            ) {
                // For each character, adds offset to source[position], passes the result with
                // shiftKey through a reflective helper and stores the returned char. Afterwards it
                // rotates left by rotation, then reverses if asked. source must hold at least
                // length characters.
                val state = ShiftDecodeState()
                val chars = CharArray(length)
                state.position = 0
                while (state.position < length) {
                    val step = dispatchMarker + 25
                    dispatchIndex = step % 128
                    state.current = source[state.position]
                    // toChar keeps the low 16 bits, so an offset sum past 0xFFFF wraps. For
                    // example, 0xFFF0 + 0x20 becomes 0x10.
                    chars[state.position] = (state.current.code + offset).toChar()
                    val index = state.position
                    val character = chars[index]
                    val key = shiftKey
                    val shifted = try {
                        var method = ReflectiveCalls.methodCache.get(2055536084)
                        if (method == null) {
                            val type = ReflectiveCalls.resolveClass('\u0000', 2057, 20) as Class<*>
                            val zero = 0.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero.toInt(), zero.toInt(), zero.toShort(), name)
                            method = type.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            ReflectiveCalls.methodCache.put(2055536084, method)
                        }
                        (method as Method).invoke(null, character.code, key) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    chars[index] = shifted
                    try {
                        var method = ReflectiveCalls.methodCache.get(-508744446)
                        if (method == null) {
                            method = (ReflectiveCalls.resolveClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectiveCalls.methodCache.put(-508744446, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Left rotation with a copy. For length 5 and rotation 2, [a b c d e] becomes [c d
                // e a b]. rotation must not exceed length, or arraycopy throws; zero or negative
                // values leave the order unchanged.
                if (rotation > 0) {
                    state.rotation = rotation
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                    System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
                }
                val result: CharArray
                if (reverse) {
                    val step = dispatchMarker + 99
                    dispatchIndex = step % 128
                    result = CharArray(length)
                    state.position = if (step % 2 == 0) 0 else 1
                    while (state.position < length) {
                        result[state.position] = chars[length - state.position - 1]
                        try {
                            var method = ReflectiveCalls.methodCache.get(-508744446)
                            if (method == null) {
                                method = (ReflectiveCalls.resolveClass('\u0000', 3762, 51) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectiveCalls.methodCache.put(-508744446, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val next = dispatchIndex + 13
                        dispatchMarker = next % 128
                    }
                } else {
                    result = chars
                }
                out[0] = String(result)
            }

            // Builds a reflective method name from the encoded bytes into out[0].
            private fun decodeName(size: Int, start: Int, seed: Short, out: Array<Any?>) {
                // Same byte walk as IconActionCardContent.decodeName, with different constants.
                // The first byte is seed * 3 + 122, and each delta is subtracted. index is
                // advanced before each read, so the first delta comes from bytes[4 − start * 4].
                var index = 3 - start * 4
                val length = size * 2 + 1
                var value = seed * 3 + 122
                val bytes = encodedBytes
                val result = ByteArray(length)
                var position: Int
                if (bytes == null) {
                    position = 0
                    value = length + -index
                } else {
                    position = 0
                }
                while (true) {
                    result[position] = value.toByte()
                    position++
                    if (position == length) {
                        out[0] = String(result, Charsets.ISO_8859_1)
                        return
                    }
                    index++
                    value += -bytes[index]
                }
            }
        }
    }

    // Rebuilds a string from the encoded characters into out[0].
    @JvmStatic
    private fun decodeRange(
        count: Int,
        key: Char,
        start: Int,
        out: Array<Any?>,
    ) {
        // Two passes like IconActionCardContent.decode, using this object's encodedChars and
        // decodeKey.
        val state = LongDecodeState()
        val values = LongArray(count)
        state.position = 0
        while (state.position < count) {
            val next = dispatchIndex + 103
            dispatchMarker = next % 128
            val index = state.position
            val source = if (next % 2 == 0) {
                encodedChars[start % state.position]
            } else {
                encodedChars[state.position + start]
            }
            // The conversion helper is looked up once under key -1906896943, the same cache key
            // IconActionCardContent uses, so whichever decoder runs first stores the Method both
            // share.
            val decoded = try {
                var method = ReflectiveCalls.methodCache.get(-1906896943)
                if (method == null) {
                    val type = ReflectiveCalls.resolveClass('\u8dcc', 1202, 60) as Class<*>
                    val zero = 0.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(zero, zero.toShort(), (zero + 5).toByte(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectiveCalls.methodCache.put(-1906896943, method)
                }
                (method as Method).invoke(null, source.code) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val position = state.position.toLong()
            val keyValue = decodeKey
            // The mixing helper is called with the character's Long, its position, decodeKey and
            // the key char's code. Key -1618389283 is shared the same way.
            val mixed = try {
                var method = ReflectiveCalls.methodCache.get(-1618389283)
                if (method == null) {
                    method = (ReflectiveCalls.resolveClass('\ue40a', 123, 24) as Class<*>).getMethod(
                        "",
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                    )
                    ReflectiveCalls.methodCache.put(-1618389283, method)
                }
                (method as Method).invoke(null, decoded, position, keyValue, key.code) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            values[index] = mixed
            // The state helper is the only thing that advances state.position in this loop.
            try {
                var method = ReflectiveCalls.methodCache.get(-583565890)
                if (method == null) {
                    val type = ReflectiveCalls.resolveClass('\u0000', 456, 37) as Class<*>
                    val zero = 0.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(zero, zero.toShort(), (zero + 3).toByte(), name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectiveCalls.methodCache.put(-583565890, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The second pass narrows each stored Long to its low 16 bits as a char, one per position.
        val chars = CharArray(values.size)
        state.position = 0
        val step = dispatchMarker + 47
        dispatchIndex = step % 128
        while (state.position < count) {
            chars[state.position] = values[state.position].toInt().toChar()
            try {
                var method = ReflectiveCalls.methodCache.get(-583565890)
                if (method == null) {
                    val type = ReflectiveCalls.resolveClass('\u0000', 456, 37) as Class<*>
                    val zero = 0.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(zero, zero.toShort(), (zero + 3).toByte(), name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectiveCalls.methodCache.put(-583565890, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        val text = String(chars)
        val last = dispatchIndex + 101
        dispatchMarker = last % 128
        if (last % 2 == 0) {
            throw NullPointerException()
        }
        out[0] = text
    }

    // Rebuilds a string from the given characters into out[0]: shift, rotate, then optionally reverse.
    @JvmStatic
    private fun decodeText(
        rotation: Int,
        offset: Int,
        length: Int,
        source: CharArray,
        reverse: Boolean,
        out: Array<Any?>,
    ) {
        // Builds chars in order: offset each source character, shift it through the helper,
        // rotate, then reverse if asked. source must hold at least length characters.
        val state = ShiftDecodeState()
        var chars = CharArray(length)
        state.position = 0
        while (state.position < length) {
            state.current = source[state.position]
            // Adding offset wraps past 0xFFFF, because toChar keeps only the low 16 bits.
            chars[state.position] = (state.current.code + offset).toChar()
            val index = state.position
            val character = chars[index]
            val key = shiftKey
            val shifted = try {
                var method = ReflectiveCalls.methodCache.get(2055536084)
                if (method == null) {
                    val type = ReflectiveCalls.resolveClass('\u0000', 2057, 20) as Class<*>
                    val zero = 0.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(zero, zero.toShort(), zero, name)
                    method = type.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                    )
                    ReflectiveCalls.methodCache.put(2055536084, method)
                }
                (method as Method).invoke(null, character.code, key) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            chars[index] = shifted
            // Nothing else in the loop advances state.position, so the loop ends only if this
            // helper moves it forward.
            try {
                var method = ReflectiveCalls.methodCache.get(-508744446)
                if (method == null) {
                    method = (ReflectiveCalls.resolveClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectiveCalls.methodCache.put(-508744446, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Rotates left by rotation. With length 5 and rotation 2, [a b c d e] becomes [c d e a b].
        // A rotation larger than length makes arraycopy throw.
        if (rotation > 0) {
            state.rotation = rotation
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
            System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
        }
        // Reversal runs after rotation, so the example above ends as [b a e d c].
        if (reverse) {
            val reversed = CharArray(length)
            state.position = 0
            val next = dispatchIndex + 7
            dispatchMarker = next % 128
            while (state.position < length) {
                reversed[state.position] = chars[length - state.position - 1]
                try {
                    var method = ReflectiveCalls.methodCache.get(-508744446)
                    if (method == null) {
                        method = (ReflectiveCalls.resolveClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectiveCalls.methodCache.put(-508744446, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val step = dispatchIndex + 57
                dispatchMarker = step % 128
            }
            chars = reversed
        }
        out[0] = String(chars)
    }

    // Builds a reflective method name from the encoded bytes into out[0].
    @JvmStatic
    private fun decodeName(
        size: Byte,
        start: Short,
        seed: Byte,
        out: Array<Any?>,
    ) {
        // Builds size * 4 + 1 bytes. The first is 122 − seed * 2, and each later one adds the next
        // encodedBytes entry, starting at index 4 − start * 3; the companions' versions subtract
        // instead. toByte keeps the low 8 bits of the running sum.
        var value = 122 - seed * 2
        val bytes = encodedBytes
        var index = 4 - start * 3
        val length = size * 4 + 1
        val result = ByteArray(length)
        var position: Int
        if (bytes == null) {
            position = 0
            value = length + index
            index++
        } else {
            position = 0
        }
        while (true) {
            val nextPosition = position + 1
            result[position] = value.toByte()
            // The length test runs before the next read, so exactly length − 1 entries of
            // encodedBytes are used. With size 0, none are read.
            if (nextPosition == length) {
                // ISO-8859-1 maps each byte to the char with the same code, 0 to 255, so the name
                // has one char per byte.
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            val delta = bytes[index]
            position = nextPosition
            value += delta
            index++
        }
    }
}
