/*
 * Renders an onboarding walkthrough of up to five pages with Jetpack Compose. Content reads the
 * screen state (an active flag, a confirmed flag, the step number and an observable availability
 * value), resolves the hosting Activity from the local context and passes all of it to
 * showContent. showContent builds the page descriptors from string and drawable resources and
 * compares the availability code with a string produced by decodeString. When they differ, it
 * drops the second page and shifts the step, then hands header, pager and footer lambdas to a
 * scaffold. The companion holds static counters, seeds and tables that decodeString and
 * decodeMethodName read, so every instance shares them.
 */
package o

import app.BackPressHandler
import shared.AppStrings
import app.BaseScreen

import app.ObservableValue

import android.app.Activity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

/**
 * Content only reads viewState and forwards values. All layout work happens in showContent, which
 * is re-entered through the companion's restartContent when its own scope recomposes.
 */
class OnboardingItStepsScreen : BaseScreen<OnboardingItStepsState, OnboardingItStepsContract.Event, OnboardingItStepsContract.Effect, OnboardingItStepsContract.Effect.Navigation>() {
    /**
     * Wraps everything in a restart group keyed 148444358, the same key later passed to
     * traceEventStart. The dirty value follows Compose's three-bits-per-parameter scheme. When the
     * caller sent nothing for slot 0 (changed and 0xe is 0), the composer is asked whether this
     * screen changed, giving 4 if it did and 2 if not. With changed 0 and an unchanged screen,
     * dirty is 2 and 2 and 0xb is 2, so the body is skipped whenever the composer allows skipping.
     */
    override fun Content(
        composer: Composer,
        changed: Int
    ) {
        val composer1 = composer.startRestartGroup(148444358)
        val dirty: Int
        if ((changed and 0xe) == 0) {
            val changedFlag: Int
            if (composer1.changed(this)) {
                changedFlag = 4
            } else {
                val next = flagA + 11
                flagB = next % 128
                changedFlag = 2
            }
            dirty = changedFlag or changed
        } else {
            dirty = changed
        }
        if ((dirty and 0xb) == 2 && composer1.skipping) {
            composer1.skipToGroupEnd()
        } else {
            // The trace label is decoded and interned only while a trace is recording, so normal
            // frames never run decodeString; traceEventEnd below is guarded the same way so begin
            // and end stay paired.
            if (isTraceInProgress()) {
                val info = arrayOfNulls<Any>(1)
                decodeString(313685091, (-16).toByte(), 1057674562, 0.toShort(), 78, info)
                traceEventStart(148444358, dirty, -1, (info[0] as String).intern())
            }
            // The context is kept only when it is an Activity; any other context yields a null
            // activity, which reaches OnboardingBackAction unchanged.
            val local = composer1.consume(AndroidLocals.localContext())
            val activity: Activity?
            if (local is Activity) {
                val next = flagB + 65
                flagA = next % 128
                if (next % 2 != 0) {
                    activity = local
                    // Obfuscation guard: dereferences a null array
                    throw NullPointerException()
                } else {
                    activity = local
                }
            } else {
                activity = null
            }
            // isActive comes from OnboardingItStepsState.dispatch, called with the state in an
            // array, two opposite constants and the state's identity hash. Its result is cast to
            // ObservableValue and its value to Boolean, so another return type fails with
            // ClassCastException. The step is unwrapped through Number, so any numeric type
            // becomes an Int. documentState stays wrapped because showContent both reads and
            // invokes it.
            val state = viewState()
            // The last argument is the changed mask for showContent. This screen's dirty bits 1 to
            // 3 are shifted left by 15 into bits 16 to 18 and kept by 0x70000, so dirty 4 becomes
            // 0x20000. The combined stability bits of ObservableValue and GreenUIAvailabilityFlag
            // are shifted left by 12, and 8 is ORed in.
            showContent(
                activity,
                (OnboardingItStepsState.dispatch(
                    arrayOf<Any?>(state),
                    -1771058458,
                    1771058458,
                    System.identityHashCode(state)
                ) as ObservableValue<*>).value() as Boolean,
                viewState().confirmedState().value() as Boolean,
                (viewState().stepState().value() as Number).toInt(),
                viewState().documentState(),
                composer1,
                ((dirty shl 15) and 0x70000) or
                    (((ObservableValue.STABILITY or GreenUIAvailabilityFlag.`$stable`) shl 12) or 8),
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // A scope comes back only when the group can be recomposed; it is then told to call
        // Content again with the original changed value, its lowest bit set, passed through
        // ChangedFlags.update.
        val endRestartGroup = composer1.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.updateScope { content: Composer, _: Int ->
                this.Content(
                    content,
                    ChangedFlags.update(changed or 1)
                )
            }
        }
        val next = flagB + 65
        flagA = next % 128
    }

    /**
     * Builds the page list and renders the scaffold inside its own restart group. The step
     * argument is the raw index from state; a corrected index derived from it feeds the header and
     * pager, while the footer keeps the raw value. Each call rebuilds all five descriptors and
     * resolves every string again.
     */
    private fun showContent(
        activity: Activity?,
        isActive: Boolean,
        isConfirmed: Boolean,
        step: Int,
        available: ObservableValue<GreenUIAvailabilityFlag>,
        composer: Composer,
        changed: Int,
    ) {
        val startRestartGroup = composer.startRestartGroup(-1987251125)
        // Same guarded trace pattern as Content, with its own decoded label and the group key
        // -1987251125.
        if (isTraceInProgress()) {
            val info = arrayOfNulls<Any>(1)
            decodeString(313685091, (-7).toByte(), 1057674435, 0.toShort(), 89, info)
            traceEventStart(-1987251125, changed, -1, (info[0] as String).intern())
        }
        // The back handler is registered before any content on each composition of this group,
        // with an OnboardingBackAction built around the possibly null activity.
        BackPressHandler.register(
            false,
            OnboardingBackAction(activity),
            startRestartGroup,
            0,
            1
        )
        // Texts.resolve receives the composer, so these lookups take part in composition, unlike
        // the AppStrings.get call used for the second page's first bullet.
        val title = Texts.resolve(R.string.onboarding_it_first_step_screen_title, startRestartGroup, 0)
        val subtitle = Texts.resolve(R.string.onboarding_it_first_step_screen_subtitle, startRestartGroup, 0)
        val subtitleInfo =
            Texts.resolve(R.string.onboarding_it_first_step_screen_subtitle_info, startRestartGroup, 0)
        val infoList = listOf(
            Texts.resolve(R.string.onboarding_it_first_step_screen_list_info1, startRestartGroup, 0),
            Texts.resolve(R.string.onboarding_it_first_step_screen_list_info2, startRestartGroup, 0),
            Texts.resolve(R.string.onboarding_it_first_step_screen_list_info3, startRestartGroup, 0),
            Texts.resolve(R.string.onboarding_it_first_step_screen_list_info4, startRestartGroup, 0),
        )
        // Matched index by index with infoList: the third and fourth bullets are flagged true, the
        // first two false. Editing one list without the other changes which bullet is flagged.
        val highlightList = listOf(false, false, true, true)
        // The first page is the only one with a subtitle info line and a highlight list; later
        // pages pass an empty subtitle info and null highlights.
        val firstStep = OnboardingStepScreenParameters(
            R.drawable.onboarding_step_pager_image1,
            title,
            subtitle,
            subtitleInfo,
            infoList,
            highlightList,
            null,
            null,
            192,
        )
        val secondTitle =
            Texts.resolve(R.string.onboarding_it_second_step_title_issue_country_it, startRestartGroup, 0)
        val secondSubtitle =
            Texts.resolve(R.string.onboarding_it_second_step_subtitle_issue_country_it, startRestartGroup, 0)
        val secondInfoList = listOf(
            AppStrings.get(R.string.onboarding_it_second_step_list_info1),
            Texts.resolve(R.string.onboarding_it_second_step_list_info2, startRestartGroup, 0),
        )
        val infoPoint = Texts.resolve(R.string.onboarding_it_second_step_list_info_point, startRestartGroup, 0)
        val callCenter = Texts.resolve(R.string.onboarding_it_call_center, startRestartGroup, 0)
        // The second page is the only one carrying an info point and a call-center text, and it is
        // the page filterSteps removes.
        val secondStep = OnboardingStepScreenParameters(
            R.drawable.onboarding_step_pager_image1,
            secondTitle,
            secondSubtitle,
            "",
            secondInfoList,
            null,
            infoPoint,
            callCenter,
            32,
        )
        val thirdTitle =
            Texts.resolve(R.string.onboarding_it_second_step_title_issue_country_ro, startRestartGroup, 0)
        val thirdSubtitle =
            Texts.resolve(R.string.onboarding_it_second_step_subtitle_issue_country_ro, startRestartGroup, 0)
        // The third to fifth pages differ only in image and texts: empty bullet lists, null
        // highlights and extras, and the same trailing value 224.
        val thirdStep = OnboardingStepScreenParameters(
            R.drawable.onboarding_step_pager_image2,
            thirdTitle,
            thirdSubtitle,
            "",
            emptyList<String>(),
            null,
            null,
            null,
            224,
        )
        val fourthTitle = Texts.resolve(R.string.onboarding_it_forth_step_title, startRestartGroup, 0)
        val fourthSubtitle = Texts.resolve(R.string.onboarding_it_forth_step_subtitle, startRestartGroup, 0)
        val fourthStep = OnboardingStepScreenParameters(
            R.drawable.onboarding_step_pager_image3,
            fourthTitle,
            fourthSubtitle,
            "",
            emptyList<String>(),
            null,
            null,
            null,
            224,
        )
        val fifthTitle = Texts.resolve(R.string.onboarding_it_fifth_step_title, startRestartGroup, 0)
        val fifthSubtitle = Texts.resolve(R.string.onboarding_it_fifth_step_subtitle, startRestartGroup, 0)
        val fifthStep = OnboardingStepScreenParameters(
            R.drawable.onboarding_step_pager_image4,
            fifthTitle,
            fifthSubtitle,
            "",
            emptyList<String>(),
            null,
            null,
            null,
            224,
        )
        // Order matters: filterSteps removes index 1, which here is secondStep, and the header and
        // pager index the resulting list with currentStep.
        val allSteps = listOf(firstStep, secondStep, thirdStep, fourthStep, fifthStep)
        // z3 is true only when the availability code equals the decoded constant; Kotlin's == on
        // strings compares contents, so intern does not change the outcome.
        val code = available.value().code()
        val expected = arrayOfNulls<Any>(1)
        decodeString(313685059, (-2).toByte(), 1057674560, 0.toShort(), -34, expected)
        val z3 = code == (expected[0] as String).intern()
        // Without the matching code the second step is dropped, so the current step shifts back by one
        val currentStep = if (!z3 && step > 1) step - 1 else step
        // Worked cases with z3 false: step 3 gives currentStep 2 and a four-page list in which
        // index 2 is the fourth page, the same page step 3 shows in the full list. Step 1 stays 1
        // but now points at the third page. Step 0 keeps all five pages because filterSteps
        // removes nothing when its step is 0. With z3 true, the step and list pass through
        // unchanged.
        val steps = filterSteps(allSteps, z3, currentStep)
        // When isActive is true the scaffold is always enabled; otherwise the availability
        // object's invoke decides.
        val enabled: Boolean
        if (!isActive) {
            val next = flagA + 37
            flagB = next % 128
            enabled = available.invoke()
        } else {
            enabled = true
        }
        // The arrangement and alignment are passed positionally; the alignment is cast to
        // Alignment.Horizontal, so a different type from LayoutAlignment would fail at runtime.
        val read = LayoutArrangement.Vertical.top()
        val service = LayoutAlignment.Defaults.center()
        // The three lambdas are wrapped with distinct keys so Compose keeps their state apart.
        // Header and pager capture currentStep and the filtered list, and the pager also gets z3
        // and this screen. The footer receives z3, the confirmed flag and the unadjusted step.
        ScreenScaffold.render(
            null,
            ComposableLambdas.create(
                startRestartGroup,
                978519083,
                OnboardingStepsHeader(available, steps, currentStep)
            ) as Function3<*, *, *, *>,
            null,
            ComposableLambdas.create(
                startRestartGroup,
                1458039746,
                OnboardingStepsPager(available, currentStep, steps, z3, this)
            ) as Function3<*, *, *, *>,
            ComposableLambdas.create(
                startRestartGroup,
                1104752218,
                OnboardingStepsFooter(z3, isConfirmed, step, this)
            ) as ComposableSlot,
            null,
            enabled,
            false,
            service as androidx.compose.ui.Alignment.Horizontal,
            read,
            0L,
            null,
            null,
            startRestartGroup,
            905997360,
            0,
            7333
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // Recomposition of this group goes through the companion's restartContent with the same
        // arguments, so it does not need the surrounding Content call.
        val read5 = startRestartGroup.endRestartGroup()
        if (read5 != null) {
            read5.updateScope { content: Composer, _: Int ->
                restartContent(
                    this,
                    activity,
                    isActive,
                    isConfirmed,
                    step,
                    available,
                    content,
                    ChangedFlags.update(changed or 1)
                )
            }
        }
        val next = flagB + 3
        flagA = next % 128
    }

    /**
     * Returns the input list itself when keepAll is true or step is 0; otherwise it returns a new
     * list without index 1, leaving the caller's list untouched. Removing needs at least two
     * entries, which the five-page list from showContent provides; a shorter list makes removeAt
     * throw IndexOutOfBoundsException.
     */
    private fun filterSteps(
        steps: List<OnboardingStepScreenParameters>,
        keepAll: Boolean,
        step: Int,
    ): List<OnboardingStepScreenParameters> {
        var result = steps
        if (!keepAll) {
            val next = flagB + 49
            flagA = next % 128
            if (next % 2 != 0) {
                // Obfuscation guard: dereferences a null array
                throw NullPointerException()
            }
            if (step != 0) {
                val next2 = flagA + 125
                flagB = next2 % 128
                val mutable = result.toMutableList()
                // Index 1 is removed even when step is 1, so the page formerly at index 2 moves
                // into position 1.
                mutable.removeAt(1)
                result = mutable
            }
        }
        return result
    }

    /**
     * Everything here is static and mutable, so every screen instance and every call shares these
     * counters, seeds and tables.
     */
    companion object {
        /**
         * Every seed and table entry read by decodeString is XORed with this key and then narrowed
         * to Int, Byte or Short, so only its low bits affect the result.
         */
        private const val XOR_KEY = 0x264559edf55e2f5eL
        /**
         * decodeString falls back to this short table only when encodedBytesB is null.
         */
        private var encodedShorts: ShortArray? = null
        /**
         * decodeMethodName reads its character deltas from this array, and decodeString also
         * passes its size as an argument when building one method name.
         */
        private val encodedBytes: ByteArray? = byteArrayOf()
        private const val KEY_SEED = 66
        private var cursorA = 0
        private var cursorB = 1
        private var flagA = 0
        private var flagB = 1
        /**
         * seedWrite is passed to the position helper and, XORed, gives the base read index.
         * seedRead is passed when computing the length and, XORed, is added to a table-derived
         * length. seedInt goes to the helper that produces the first character.
         */
        private var seedWrite = 900400227
        private var seedRead = -178376837
        private var seedInt = 403940177
        /**
         * When non-null, this byte table drives both the length lookup for table-based strings and
         * the character loop.
         */
        private var encodedBytesB: ByteArray? = byteArrayOf()

        /**
         * Static entry used by showContent's restart scope; it forwards every argument to
         * showContent on the given screen.
         */
        @JvmStatic
        fun restartContent(
            screen: OnboardingItStepsScreen,
            activity: Activity?,
            isActive: Boolean,
            isConfirmed: Boolean,
            step: Int,
            available: ObservableValue<GreenUIAvailabilityFlag>,
            composer: Composer,
            changed: Int,
        ) {
            val before = flagA + 69
            flagB = before % 128
            screen.showContent(activity, isActive, isConfirmed, step, available, composer, changed)
            val after = flagB + 7
            flagA = after % 128
        }

        // Decodes an obfuscated string into out[0], resolving the helper methods reflectively
        private fun decodeString(
            seed: Int,
            mask: Byte,
            offset: Int,
            shift: Short,
            lengthKey: Int,
            out: Array<Any?>,
        ) {
            // state carries the read index, the loop position and the current and previous
            // characters between the reflective helper and the loop below.
            val state = CharDecoderState()
            val builder = StringBuilder()
            val readSeed = seedRead
            var length: Int
            try {
                // Each reflective method is looked up once under a fixed key in
                // ReflectionCache.methods, with its name built by decodeMethodName, and reused on
                // later calls.
                var lookup = ReflectionCache.methods[-2013912985]
                if (lookup == null) {
                    val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val first: Byte = -1
                    val second = (first + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(first, second.toShort(), second.toInt(), name)
                    lookup = type.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods[-2013912985] = lookup
                }
                // The helper returns the string length, or -1 when the length must instead be read
                // from a table below.
                length = (lookup as Method).invoke(null, lengthKey, readSeed) as Int
            } catch (e: Throwable) {
                // Reflection wraps failures in InvocationTargetException; rethrowing the cause
                // lets callers see the helper's own exception, and any other Throwable is rethrown
                // as is.
                throw e.cause ?: e
            }
            val isEncoded = length == -1
            if (isEncoded) {
                var bytes = encodedBytesB
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        val next = cursorA + 9
                        cursorB = next % 128
                        val value: Byte
                        try {
                            var lookup = ReflectionCache.methods[26780931]
                            if (lookup == null) {
                                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val first: Byte = -1
                                val second = (first + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(first, second.toShort(), (second + 1).toByte().toInt(), name)
                                lookup = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods[26780931] = lookup
                            }
                            // Each byte of encodedBytesB passes through a reflective one-argument
                            // helper into a separate array, so the static table itself is not
                            // modified.
                            value = (lookup as Method).invoke(null, bytes[index].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = value
                        if (next % 2 == 0) {
                            index %= 1
                            continue
                        }
                        index++
                    }
                    bytes = decoded
                }
                // With a byte table, the length byte's position comes from the two-argument helper
                // applied to offset and seedWrite. The stored byte, XORed and narrowed, plus the
                // XORed seedRead, is narrowed to a byte again, so the length lies between -128 and
                // 127. Without one, the short table is indexed at the XORed seedWrite plus offset.
                if (bytes != null) {
                    val table = encodedBytesB
                    val writeSeed = seedWrite
                    val position: Int
                    try {
                        var lookup = ReflectionCache.methods[-2013912985]
                        if (lookup == null) {
                            val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val first: Byte = -1
                            val second = (first + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(first, second.toShort(), second.toInt(), name)
                            lookup = type.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods[-2013912985] = lookup
                        }
                        position = (lookup as Method).invoke(null, offset, writeSeed) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    length = ((table!![position].toLong() xor XOR_KEY).toInt().toByte() +
                        (seedRead.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    length = ((encodedShorts!![(seedWrite.toLong() xor XOR_KEY).toInt() + offset].toLong() xor XOR_KEY)
                        .toInt().toShort() + (seedRead.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips all decoding and leaves the builder empty.
            if (length > 0) {
                // Reading starts at the XORed seedWrite plus offset plus length minus 2, one
                // further when the length came from a table. It then moves downward, because each
                // character decrements state.index.
                val start = offset + length - 2
                val base = (seedWrite.toLong() xor XOR_KEY).toInt() + start
                val extra = if (isEncoded) 1 else 0
                state.index = extra + base
                val intSeed = seedInt
                val target: Any?
                try {
                    var lookup = ReflectionCache.methods[-225920088]
                    if (lookup == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val first: Byte = -1
                        val third = encodedBytes!!.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(first, (first + 1).toByte().toShort(), third.toInt(), name)
                        lookup = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methods[-225920088] = lookup
                    }
                    // The helper leaves the first character in state.current; its returned object
                    // is used as the builder to append it, and that character seeds previous for
                    // the running sum.
                    target = (lookup as Method).invoke(null, state, seed, intSeed, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes = encodedBytesB
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    var index = 0
                    val next = cursorA + 105
                    cursorB = next % 128
                    while (index < size) {
                        decoded[index] = (bytes[index].toLong() xor XOR_KEY).toInt().toByte()
                        index++
                    }
                    bytes = decoded
                }
                // useBytes is true whenever encodedBytesB is non-null, so the short table is read
                // only when the byte table is null.
                val useBytes: Boolean
                if (bytes != null) {
                    val next = cursorB + 51
                    cursorA = next % 128
                    useBytes = true
                } else {
                    useBytes = false
                }
                state.position = 1
                // Each later character is the table entry XORed with XOR_KEY and narrowed, plus
                // shift and narrowed again, XORed with the sign-extended mask, plus the previous
                // character's code. With shift 0, mask 0, a transformed entry of 2 and a previous
                // 'a' (97), the next character is 'c' (99). Since each value is relative to the
                // one before, one wrong entry shifts every character after it.
                while (state.position < length) {
                    if (useBytes) {
                        val next = cursorB + 71
                        cursorA = next % 128
                        state.current = ((((encodedBytesB!![state.index--].toLong() xor XOR_KEY).toInt().toByte() + shift)
                            .toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((encodedShorts!![state.index--].toLong() xor XOR_KEY).toInt().toShort() + shift)
                            .toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            // The result goes into out[0] rather than a return value; callers cast it to String
            // and intern it.
            out[0] = builder.toString()
        }

        // Builds a method name from the encoded byte deltas into out[0]
        private fun decodeMethodName(base: Byte, count: Short, start: Int, out: Array<Any?>) {
            // The name has count * 3 + 1 bytes, so count 2 gives 7. The first byte is start * 2 +
            // 102, and each later byte adds the next entry of encodedBytes, read from index base +
            // 5 onward, to the running value.
            val size = count * 3 + 1
            val source = encodedBytes
            var index = -1
            var cursor = base + 4
            var value = start * 2 + 102
            val result = ByteArray(size)
            val last = size - 1
            if (source == null) {
                value = cursor + last
            }
            while (true) {
                index++
                cursor++
                result[index] = value.toByte()
                if (index == last) {
                    // ISO_8859_1 maps each byte to the character with the same unsigned value, so
                    // a byte of -1 becomes code 255 and the name has exactly size characters.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += source!![cursor]
            }
        }
    }
}
