/*
 * Renders the loan details screen in Jetpack Compose and routes the insurance tap back into the
 * screen's events. screenContent opens a restart group, skips when allowed, and otherwise hands
 * two slot lambdas to ScreenScaffold.render. InsuranceRowContent draws an action row whose
 * remembered click handler is a LoanDetailsInsuranceClick. DetailsContent draws a loading
 * placeholder, or the account summary, a subtitle and the insurance card. Both slots get
 * LoanDetailsState by casting the result of BaseMviScreen.dispatch on the screen. RestartContent
 * re-enters screenContent on restart, and companion helpers build trace labels and helper method
 * names at run time, caching each looked-up Method in ReflectionCache.methods.
 */
package o

import app.LoanDetailsState

import shared.KeyStreamState

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.businessmodel.loans.model.LoanAccountModel
import ro.fenbeto.businessmodel.loans.model.LoanInsuranceModel

/**
 * The type arguments tie this screen to LoanDetailsState as its state and to the
 * LoanDetailsContract model, actions and Event family; the InsuranceClicked event sent by
 * LoanDetailsInsuranceClick belongs to that Event family.
 */
class LoanDetailsSection : BaseMviScreen<LoanDetailsState, LoanDetailsContract.Model, LoanDetailsContract.Model.Action, LoanDetailsContract.Model.Action.Event>() {

    /**
     * Runs inside a restart group keyed -2078332716, and the same key goes to traceEventStart, so
     * the trace event lines up with this group; any change to one key should be made to both.
     */
    override fun screenContent(composer: Composer, changed: Int) {
        val restartComposer = composer.startRestartGroup(-2078332716)
        // When the caller left the flag bits for this screen unset (changed and 0xe is 0), the
        // code asks the composer itself and records 4 for changed or 2 for unchanged. For example,
        // changed 0 with an unchanged screen gives dirty 2, and with a changed screen gives dirty
        // 4.
        val dirty: Int = if ((changed and 0xe) == 0) {
            (if (restartComposer.changed(this)) 4 else 2) or changed
        } else {
            changed
        }
        // The body is skipped only when the masked flags say "unchanged, not forced" and the
        // composer reports skipping. Dirty 2 gives 2 and 0xb = 2, so it may skip; dirty 4 gives 0
        // and always renders; dirty 3 (force bit set) gives 3 and renders.
        if ((dirty and 0xb) == 2 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
            val step = stepCounterB + 11
            stepCounterA = step % 128
            if (step % 2 != 0) {
            }
        } else {
            // The trace label is built only while a trace is in progress, so normal rendering
            // never pays for decodeChars; the matching traceEventEnd below sits under the same
            // check.
            if (isTraceInProgress()) {
                val encoded = charArrayOf()
                val traceName = arrayOfNulls<Any>(1)
                decodeChars(85.toByte(), 93, encoded, traceName)
                traceEventStart(-2078332716, dirty, -1, (traceName[0] as String).intern())
            }
            // Only the second and fourth arguments carry content: the insurance row and the
            // details body, each wrapped by ComposableLambdas.create with its own key. Those keys
            // reappear in the slots' traceEventStart calls. The other arguments are nulls, false
            // and zero, and the trailing integers are passed through unchanged.
            ScreenScaffold.render(
                null,
                ComposableLambdas.create(restartComposer, 808955124, InsuranceRowContent(this)) as Function3<*, *, *, *>,
                null,
                ComposableLambdas.create(restartComposer, 806152957, DetailsContent(this)) as Function3<*, *, *, *>,
                null,
                null,
                false,
                false,
                null,
                null,
                0L,
                null,
                null,
                restartComposer,
                3120,
                0,
                8181
            )
            if (isTraceInProgress()) {
                val step = stepCounterA + 51
                stepCounterB = step % 128
                if (step % 2 == 0) {
                }
                traceEventEnd()
            }
        }
        // endRestartGroup returns null when nothing read in this group can invalidate it.
        // Otherwise the scope receives a RestartContent carrying the original changed flags, so a
        // later recomposition calls screenContent again for this same screen.
        val endRestartGroup = restartComposer.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(RestartContent(this, changed))
        }
        val step = stepCounterB + 119
        stepCounterA = step % 128
        if (step % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
    }

    // Slot that shows the insurance row; clicking it sends the insurance event to the screen.
    private class InsuranceRowContent(
        private val screen: LoanDetailsSection
    ) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

        /**
         * Adapts the untyped Function3 call by casting the arguments to the action slot scope, the
         * composer and an Int flag word. It then delegates to renderRow and returns Unit, because
         * Function3 must return a value.
         */
        override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
            val step = rowCounterB + 31
            rowCounterA = step % 128
            if (step % 2 != 0) {
            }
            renderRow(p1 as ActionSlotScope, p2 as Composer, (p3 as Number).toInt())
            val unit = Unit
            val next = rowCounterA + 7
            rowCounterB = next % 128
            if (next % 2 == 0) {
                (null as Array<Any?>?)!!.size
            }
            return unit
        }

        /**
         * Skips only when changed masked with 0x51 equals 16 (bit 4 set, bits 0 and 6 clear) and
         * the composer is skipping. For example, changed 16 may skip, while changed 17 has the
         * force bit set and always renders.
         */
        fun renderRow(scope: ActionSlotScope, composer: Composer, changed: Int) {
            if ((changed and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            // The trace key 808955124 is the same key this lambda was created with in
            // screenContent, so the trace event matches the lambda's group.
            if (isTraceInProgress()) {
                val step = rowCounterB + 47
                rowCounterA = step % 128
                if (step % 2 != 0) {
                    val seed = charArrayOf()
                    val data = charArrayOf()
                    val key = charArrayOf()
                    val traceName = arrayOfNulls<Any>(1)
                    decodeLaneString(seed, 1305702888, data, '\ubb60', key, traceName)
                    traceEventStart(808955124, changed, -1, (traceName[0] as String).intern())
                    val quotient = 32 / 0
                } else {
                    val seed = charArrayOf()
                    val data = charArrayOf()
                    val key = charArrayOf()
                    val traceName = arrayOfNulls<Any>(1)
                    decodeLaneString(seed, 1305702888, data, '\ubb60', key, traceName)
                    traceEventStart(808955124, changed, -1, (traceName[0] as String).intern())
                }
            }
            // The title resource is derived from the insurance type of the current state on every
            // run of renderRow. A state whose insurance has a different type changes the title at
            // the next recomposition of this row.
            val titleRes = LoanInsuranceUi.titleRes(
                ((BaseMviScreen.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as LoanDetailsState)
                    .details().insurance() as LoanInsuranceModel).insuranceType
            )
            // The replaceable group holds only the remembered click handler. Its slot reads must
            // stay in this order, changed first and then rememberedValue, because each call
            // consumes the next slot of the group.
            composer.startReplaceableGroup(-768467328)
            // A different screen instance invalidates the remembered handler, because the handler
            // captures the screen it sends events to.
            val screenChanged = composer.changed(screen)
            val owner = screen
            var remembered = composer.rememberedValue()
            var needsValue = screenChanged
            if (!screenChanged) {
                val step = rowCounterB + 123
                rowCounterA = step % 128
                if (step % 2 != 0) {
                }
                // With the same screen, a new handler is needed only on first composition, when
                // the slot still holds Composer.Empty.
                needsValue = remembered === Composer.Empty
            }
            // A new LoanDetailsInsuranceClick is stored in the slot, so later recompositions with
            // the same screen reuse this instance instead of allocating a new lambda each time.
            if (needsValue) {
                val onClick: Function0<Unit> = LoanDetailsInsuranceClick(owner)
                composer.updateRememberedValue(onClick)
                remembered = onClick
            }
            // The slot holds either the instance just stored or the one from an earlier
            // composition; both are LoanDetailsInsuranceClick objects.
            val onClick = remembered as () -> Unit
            composer.endReplaceableGroup()
            // Only the title resource and the click handler are supplied; every other argument is
            // null or zero, and the trailing integers are passed through unchanged.
            ActionRow.show(
                titleRes,
                null,
                0.0f,
                onClick,
                null,
                0,
                0L,
                null,
                0L,
                0L,
                0,
                0,
                composer,
                0,
                0,
                4086
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

        companion object {
            private val laneBytes = byteArrayOf()
            private val laneSeed = 61
            private var laneCounterA = 0
            private var laneCounterB = 1
            private var rowCounterA = 0
            private var rowCounterB = 1
            /**
             * laneKey, laneOffset and laneChar are never used as stored: decodeLaneString XORs
             * each one with the same 64-bit constant before mixing it into a character.
             */
            private val laneKey = 9091969481185780490L
            private val laneOffset = 1657103114
            private val laneChar = '\u9af1'

            // Decodes an obfuscated string; the per-character steps run through reflectively loaded helpers.
            private fun decodeLaneString(
                seed: CharArray,
                shift: Int,
                data: CharArray,
                mask: Char,
                key: CharArray,
                out: Array<Any?>
            ) {
                // state carries the running index and lastChar between the reflective helpers and
                // this loop, so all four helpers in a round see the same position.
                val state = LaneCipherState()
                // Copying key and seed keeps the caller's arrays unchanged while the loop rewrites
                // entries in every round.
                val keyCopy = CharArray(key.size)
                val seedCopy = CharArray(seed.size)
                System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
                System.arraycopy(seed, 0, seedCopy, 0, seedCopy.size)
                // Before the loop, the first key char is XORed with mask and the third seed char
                // is raised by the low 16 bits of shift.
                keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
                seedCopy[2] = (seedCopy[2].code + shift.toChar().code).toChar()
                val length = data.size
                val result = CharArray(length)
                state.index = 0
                val step = laneCounterB + 55
                laneCounterA = step % 128
                if (step % 2 != 0) {
                }
                // Produces one output char per data char; state.index is advanced only at the end
                // of the body, after every helper for that position has run.
                while (state.index < length) {
                    val round = laneCounterA + 41
                    laneCounterB = round % 128
                    val parity = round % 2
                    // Each helper Method is looked up once under its own integer key in
                    // ReflectionCache.methods and reused afterwards. Here its name is built by
                    // decodeLaneName with start 1 (laneSeed 61 and 3) and size 0, which makes a
                    // one-byte name.
                    val firstIndex: Int = try {
                        val args = arrayOf<Any?>(state)
                        var method: Any? = ReflectionCache.methods[-818761910]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                            val start = (laneSeed and 3).toByte()
                            val size = (start - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeLaneName(start.toShort(), size.toInt(), size.toShort(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java)
                            ReflectionCache.methods.put(-818761910, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (error: Throwable) {
                        val cause = error.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw error
                    }
                    val secondIndex: Int = try {
                        val args = arrayOf<Any?>(state)
                        var method: Any? = ReflectionCache.methods[-1356573093]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java)
                            ReflectionCache.methods.put(-1356573093, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (error: Throwable) {
                        val cause = error.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw error
                    }
                    // The key char at index mod 4 is scaled by 32718 and passed, with the seed
                    // char at firstIndex, to the helper that updates state. For example, index 6
                    // reads keyCopy[2].
                    val product = keyCopy[state.index % 4].code * 32718
                    val seedChar = seedCopy[firstIndex]
                    try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = seedChar.code
                        args[1] = product
                        args[0] = state
                        var method: Any? = ReflectionCache.methods[1813657188]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.java, Int::class.java)
                            ReflectionCache.methods.put(1813657188, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (error: Throwable) {
                        val cause = error.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw error
                    }
                    val secondProduct = keyCopy[secondIndex].code * 32718
                    val secondSeedChar = seedCopy[firstIndex]
                    // The mixed char replaces the seed entry at secondIndex, and state.lastChar,
                    // as set by the helpers, replaces the key entry there. Each round therefore
                    // depends on all earlier rounds, so their order cannot change.
                    val mixed: Char = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = secondSeedChar.code
                        args[0] = secondProduct
                        var method: Any? = ReflectionCache.methods[-1139470247]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                            val start = 0.toByte()
                            val size = start
                            val name = arrayOfNulls<Any>(1)
                            decodeLaneName(start.toShort(), size.toInt(), size.toShort(), name)
                            method = owner.getMethod(name[0] as String, Int::class.java, Int::class.java)
                            ReflectionCache.methods.put(-1139470247, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (error: Throwable) {
                        val cause = error.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw error
                    }
                    seedCopy[secondIndex] = mixed
                    keyCopy[secondIndex] = state.lastChar
                    // The output char is the data char XORed with the freshly updated key char and
                    // with the three unmasked companion constants. The long result is truncated to
                    // Int and then to Char, keeping the low 16 bits.
                    result[state.index] = (
                        data[state.index].code.toLong()
                            xor keyCopy[secondIndex].code.toLong()
                            xor (laneKey xor 0x7e2d2a1262c5630aL)
                            xor (laneOffset.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                            xor (laneChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()
                        ).toInt().toChar()
                    state.index++
                }
                out[0] = String(result)
            }

            /**
             * Builds a string of 1 - size * 2 bytes: size 0 gives one byte and size -2 gives five.
             * The first byte is 121 - start * 7, and each later byte adds the next laneBytes
             * entry, read from index 4 - offset * 4 onward.
             */
            private fun decodeLaneName(start: Short, size: Int, offset: Short, out: Array<Any?>) {
                val count = 1 - size * 2
                val bytes = laneBytes
                var value = 121 - start * 7
                var position = 4 - offset * 4
                val decoded = ByteArray(count)
                val last = count - 1
                var index: Int
                if (bytes == null) {
                    index = 0
                    value = position + last
                    position++
                } else {
                    index = 0
                }
                while (true) {
                    // A byte is written before the end check, so at least one byte is produced,
                    // and a one-byte result never reads laneBytes.
                    decoded[index] = value.toByte()
                    val next = index + 1
                    if (index == last) {
                        // The String constructor with high byte 0 maps each byte to the char with
                        // code 0 to 255, so a negative byte such as -1 becomes char 255 rather
                        // than a multi-byte sequence.
                        out[0] = java.lang.String(decoded, 0).toString()
                        return
                    }
                    val delta = bytes[position]
                    index = next
                    value += delta
                    position++
                }
            }
        }
    }

    // Slot with the loan details: a loading placeholder or the account, the subtitle and the insurance card.
    private class DetailsContent(
        private val screen: LoanDetailsSection
    ) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

        /**
         * Same adapter pattern as InsuranceRowContent.invoke: it casts the arguments to the body
         * slot scope, the composer and an Int flag word, delegates, then returns Unit.
         */
        override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
            val step = detailsCounterB + 19
            detailsCounterA = step % 128
            if (step % 2 != 0) {
            }
            renderDetails(p1 as BodySlotScope, p2 as Composer, (p3 as Number).toInt())
            val unit = Unit
            val next = detailsCounterB + 41
            detailsCounterA = next % 128
            if (next % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            return unit
        }

        fun renderDetails(scope: BodySlotScope, composer: Composer, changed: Int) {
            val step = detailsCounterB + 53
            detailsCounterA = step % 128
            val skippable = if (step % 2 != 0) {
                (changed and 0x14) == 71
            } else {
                (changed and 0x51) == 16
            }
            // Returns early only when the flag test set skippable and the composer reports
            // skipping; in every other case the whole body, including the state reads, runs again.
            if (skippable && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            if (isTraceInProgress()) {
                val next = detailsCounterA + 123
                detailsCounterB = next % 128
                if (next % 2 == 0) {
                    val encoded = charArrayOf()
                    val traceName = arrayOfNulls<Any>(1)
                    // The trace key 806152957 equals the key the body lambda was created with in
                    // screenContent.
                    decodeKeyStream(encoded, 0, traceName)
                    traceEventStart(806152957, changed, -1, (traceName[0] as String).intern())
                } else {
                    val encoded = charArrayOf()
                    val traceName = arrayOfNulls<Any>(1)
                    decodeKeyStream(encoded, 0, traceName)
                    traceEventStart(806152957, changed, -1, (traceName[0] as String).intern())
                }
            }
            // The loading flag is read from the current state through isLoading().current(), and
            // it decides which of the two replaceable groups is composed.
            if ((BaseMviScreen.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as LoanDetailsState)
                    .isLoading().current() as Boolean
            ) {
                val next = detailsCounterB + 1
                detailsCounterA = next % 128
                if (next % 2 != 0) {
                }
                // The two branches use different group keys, so Compose treats placeholder and
                // content as separate groups and does not reuse one branch's slots for the other
                // when the loading flag flips.
                composer.startReplaceableGroup(-768467138)
                LoanInsuranceUi.loadingPlaceholder(composer, 0)
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(-768467076)
                // This state instance is read once for the account summary; the insurance card
                // below calls dispatch again rather than reusing it.
                val state = BaseMviScreen.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as LoanDetailsState
                // The account model comes from the state's ValueHolder via
                // LoanDetailsState.invokeMember, and LoanAccountModel.$stable is passed as the
                // flag word.
                LoanAccountSummary.summary(
                    (LoanDetailsState.invokeMember(arrayOf<Any?>(state), -8646096, 8646096, System.identityHashCode(state)) as ValueHolder)
                        .value() as LoanAccountModel,
                    composer,
                    LoanAccountModel.`$stable`
                )
                // Spacer, subtitle and spacer separate the account summary from the insurance
                // card. The subtitle text comes from the loans_transaction_details_subtitle
                // resource.
                Spacers.sectionSpacer(composer, 0)
                SectionTitles.title(
                    TextResources.fromRes(ro.fenbeto.pay.R.string.loans_transaction_details_subtitle),
                    Paddings.symmetric(BaseModifier.DEFAULT as BaseModifier, DpValues.of(20.0f), 0.0f, 2),
                    false,
                    composer,
                    48,
                    4
                )
                Spacers.sectionSpacer(composer, 0)
                // The insurance model passed here is the same source the row title uses, so the
                // card and the row title reflect the same insurance.
                LoanInsuranceUi.insuranceCard(
                    (BaseMviScreen.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as LoanDetailsState)
                        .details().insurance() as LoanInsuranceModel,
                    composer,
                    LoanInsuranceModel.`$stable`
                )
                composer.endReplaceableGroup()
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

        companion object {
            private var streamCounterA = 0
            private var streamCounterB = 1
            private var detailsCounterA = 0
            private var detailsCounterB = 1
            private val streamKey = -8726243517931494710L

            // Decodes an obfuscated string from a key stream; each character is mixed by a reflectively loaded helper.
            private fun decodeKeyStream(encoded: CharArray, offset: Int, out: Array<Any?>) {
                val state = KeyStreamState()
                // The expansion key is streamKey XORed with a fixed 64-bit constant, while the
                // per-char helper below receives streamKey unmasked.
                val chars = KeyStreamState.expand(streamKey xor 0xc2633718d77256e4uL.toLong(), encoded, offset)
                // Starting at 4 leaves indices 0 to 3 as key chars; position 4 gets offset 0,
                // position 5 gets offset 1, and so on.
                state.index = 4
                while (state.index < chars.size) {
                    val step = streamCounterA + 3
                    streamCounterB = step % 128
                    if (step % 2 == 0) {
                    }
                    val position = state.index
                    state.offset = position - 4
                    val target = state.index
                    // Each char is XORed with the key char at index mod 4 before the helper runs;
                    // for example, index 6 uses chars[2].
                    val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                    val shift = state.offset.toLong()
                    val seed = streamKey
                    val decoded: Char = try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = seed
                        args[1] = shift
                        args[0] = mixed
                        var method: Any? = ReflectionCache.methods[-1783642377]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Long::class.java, Long::class.java, Long::class.java)
                            ReflectionCache.methods.put(-1783642377, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (error: Throwable) {
                        val cause = error.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw error
                    }
                    // The decoded char overwrites its own position in place, so the key chars at 0
                    // to 3 are never changed by the loop.
                    chars[target] = decoded
                    // The loop body never increments state.index itself, so moving to the next
                    // position depends on this helper, which receives state as both of its
                    // arguments.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method: Any? = ReflectionCache.methods[-551961777]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-551961777, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (error: Throwable) {
                        val cause = error.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw error
                    }
                }
                // Only the decoded part from index 4 to the end becomes the string; an expansion
                // of exactly four chars yields a string of length zero.
                val text = String(chars, 4, chars.size - 4)
                val step = streamCounterA + 115
                streamCounterB = step % 128
                if (step % 2 == 0) {
                }
                out[0] = text
            }
        }
    }

    // Re-runs the screen content when its restart scope is recomposed.
    private class RestartContent(
        private val screen: LoanDetailsSection,
        private val changed: Int
    ) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

        /**
         * Sets bit 0 of the saved flags before re-entering screenContent; for example, changed 6
         * becomes 7 and changed 0 becomes 1. The result then goes through ChangedFlags.update.
         */
        fun restart(composer: Composer) {
            screen.screenContent(composer, ChangedFlags.update(changed or 1))
        }

        override fun invoke(composer: Composer, number: Int) {
            restart(composer)
        }
    }

    companion object {
        private val encodedBytes = byteArrayOf()
        private val byteSeed = 118
        private var charsCounterA = 0
        private var charsCounterB = 1
        private var stepCounterA = 0
        private var stepCounterB = 1
        /**
         * encodedChars is nullable; when it is null the alphabet stays null in decodeChars, and
         * only the branches that index into it dereference it.
         */
        private val encodedChars: CharArray? = charArrayOf()
        private val keyChar = '\u54b2'

        // Decodes an obfuscated string with a pair-substitution table built from encodedChars.
        private fun decodeChars(shift: Byte, length: Int, encoded: CharArray, out: Array<Any?>) {
            var remaining = length
            val state = PairCipherState()
            val table = encodedChars
            val alphabet: CharArray?
            if (table != null) {
                val step = charsCounterB + 83
                charsCounterA = step % 128
                var position: Int
                val size: Int
                val mapped: CharArray
                if (step % 2 != 0) {
                    size = table.size
                    mapped = CharArray(size)
                    position = 1
                } else {
                    size = table.size
                    mapped = CharArray(size)
                    position = 0
                }
                // Every char of the table is mapped through the same cached helper to build the
                // alphabet grid read later in row-major order.
                while (position < size) {
                    val round = charsCounterA + 103
                    charsCounterB = round % 128
                    if (round % 2 == 0) {
                        val source = table[position]
                        val mappedChar: Char = try {
                            val args = arrayOf<Any?>(source.code)
                            var method: Any? = ReflectionCache.methods[592732776]
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                                val prefix = 0.toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeBytes(prefix.toInt(), (prefix.toInt() or 0x35).toShort(), 0, name)
                                method = owner.getMethod(name[0] as String, Int::class.java)
                                ReflectionCache.methods.put(592732776, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (error: Throwable) {
                            val cause = error.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw error
                        }
                        mapped[position] = mappedChar
                        position += 0
                        continue
                    }
                    val source = table[position]
                    val mappedChar: Char = try {
                        val args = arrayOf<Any?>(source.code)
                        var method: Any? = ReflectionCache.methods[592732776]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val prefix = 0.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(prefix.toInt(), (prefix.toInt() or 0x35).toShort(), 0, name)
                            method = owner.getMethod(name[0] as String, Int::class.java)
                            ReflectionCache.methods.put(592732776, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (error: Throwable) {
                        val cause = error.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw error
                    }
                    mapped[position] = mappedChar
                    position++
                }
                alphabet = mapped
            } else {
                alphabet = table
            }
            val key = keyChar
            // The grid width is keyChar mapped through that same helper; its char code is used as
            // the number of columns in every index computation.
            val width: Char = try {
                val args = arrayOf<Any?>(key.code)
                var method: Any? = ReflectionCache.methods[592732776]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val prefix = 0.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(prefix.toInt(), (prefix.toInt() or 0x35).toShort(), 0, name)
                    method = owner.getMethod(name[0] as String, Int::class.java)
                    ReflectionCache.methods.put(592732776, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (error: Throwable) {
                val cause = error.cause
                if (cause != null) {
                    throw cause
                }
                throw error
            }
            val decoded = CharArray(remaining)
            // With an odd length, the last char is decoded alone by subtracting shift and is
            // excluded from the pairs. For example, length 5 decodes index 4 alone, then pairs 0-1
            // and 2-3.
            if (remaining % 2 != 0) {
                val step = charsCounterB + 71
                charsCounterA = step % 128
                if (step % 2 != 0) {
                }
                remaining--
                decoded[remaining] = (encoded[remaining].code - shift).toChar()
                val next = charsCounterA + 63
                charsCounterB = next % 128
            }
            if (remaining > 1) {
                state.position = 0
                while (state.position < remaining) {
                    state.first = encoded[state.position]
                    state.second = encoded[state.position + 1]
                    // A pair of two identical chars bypasses the grid, and each char simply loses
                    // shift.
                    if (state.first == state.second) {
                        decoded[state.position] = (state.first.code - shift).toChar()
                        decoded[state.position + 1] = (state.second.code - shift).toChar()
                    } else {
                        // The helper receives the shared state and the width and returns a column
                        // that is compared with state.secondColumn to choose the branch; it also
                        // fills the row and column fields used below.
                        val column: Int = try {
                            val args = arrayOf<Any?>(
                                state, state, width.code, state, state, width.code, state,
                                state, width.code, state, state, width.code, state
                            )
                            var method: Any? = ReflectionCache.methods[-40273166]
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val prefix = 0.toByte()
                                val middle = prefix
                                val name = arrayOfNulls<Any>(1)
                                decodeBytes(prefix.toInt(), middle.toShort(), middle.toInt(), name)
                                method = owner.getMethod(
                                    name[0] as String, Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java, Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                                    Int::class.java, Any::class.java, Any::class.java, Int::class.java, Any::class.java
                                )
                                ReflectionCache.methods.put(-40273166, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (error: Throwable) {
                            val cause = error.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw error
                        }
                        // When the columns match, the first index comes from another helper, and
                        // the second is the plain row-major index of the second char.
                        if (column == state.secondColumn) {
                            val firstIndex: Int = try {
                                val args = arrayOf<Any?>(
                                    state, state, width.code, width.code, state, state,
                                    width.code, width.code, state, width.code, state
                                )
                                var method: Any? = ReflectionCache.methods[2034981593]
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val prefix = 0.toByte()
                                    val middle = (prefix + 2).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeBytes(prefix.toInt(), middle.toShort(), (middle - 2).toByte().toInt(), name)
                                    method = owner.getMethod(
                                        name[0] as String, Any::class.java, Any::class.java,
                                        Int::class.java, Int::class.java, Any::class.java, Any::class.java,
                                        Int::class.java, Int::class.java, Any::class.java, Int::class.java,
                                        Any::class.java
                                    )
                                    ReflectionCache.methods.put(2034981593, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (error: Throwable) {
                                val cause = error.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw error
                            }
                            // Row-major index: row * width + column; with width 5, row 2 and
                            // column 3 give 13.
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            decoded[state.position] = alphabet!![firstIndex]
                            decoded[state.position + 1] = alphabet[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            val step = charsCounterB + 61
                            charsCounterA = step % 128
                            if (step % 2 != 0) {
                            }
                            val firstColumn = state.firstColumn
                            state.firstColumn = (firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            decoded[state.position] = alphabet!![firstIndex]
                            decoded[state.position + 1] = alphabet[secondIndex]
                        } else {
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            decoded[state.position] = alphabet!![firstIndex]
                            decoded[state.position + 1] = alphabet[secondIndex]
                        }
                    }
                    // Advances by a whole pair; the loop ends once state.position reaches
                    // remaining, which is even at this point.
                    state.position += 2
                }
            }
            // The final XOR applies to every char, including the odd tail and equal pairs, so all
            // decoded chars go through it.
            for (index in decoded.indices) {
                decoded[index] = (decoded[index].code xor 0x359a).toChar()
            }
            out[0] = String(decoded)
        }

        /**
         * Builds a string of 1 - size * 2 bytes, with the first byte start + 65. Each later byte
         * subtracts the next encodedBytes entry. position is raised before each read, so the first
         * delta comes from index 4 - offset * 4. Size 0 gives one byte and reads nothing.
         */
        private fun decodeBytes(offset: Int, start: Short, size: Int, out: Array<Any?>) {
            val bytes = encodedBytes
            var position = 3 - offset * 4
            val count = 1 - size * 2
            var value = start + 65
            val decoded = ByteArray(count)
            var index: Int
            if (bytes == null) {
                index = 0
                value += -position
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                decoded[index] = value.toByte()
                position++
                if (next == count) {
                    // High byte 0 maps each byte to a char code from 0 to 255, as in
                    // decodeLaneName.
                    out[0] = java.lang.String(decoded, 0).toString()
                    return
                }
                val delta = bytes[position]
                index = next
                value += -delta
            }
        }
    }
}
