package o

import app.PainterResources
import app.ImageComposables
import app.BoxScopes
import shared.ScreenContract

import support.TextLabel


import app.Content
import java.nio.ByteBuffer
import androidx.compose.runtime.Composer
import java.lang.reflect.Method
import androidx.compose.runtime.Applier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.util.Objects
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext
import ro.fenbeto.commons.model.DesignatedHolderCardPresentmentModel
import ro.fenbeto.commons.model.EligibleCardModel
import ro.fenbeto.commons.ui.model.WelcomeInfo
import ro.fenbeto.pay.R

/**
 * Subclass of BiometricTokenEncryptionResponse whose instance members are the composables and the
 * event handler; the companion holds the shared counters, the string-building helpers and the
 * static entry points.
 */
class Response : BiometricTokenEncryptionResponse() {
    companion object {
        @JvmField
        val WRITE_LIMIT: Int = 38

        private val encodedBytes: ByteArray = byteArrayOf(
            32, 72, -75, 6, 1, 4, -112, 31, -11, -112, 116, -124, 83, -109, -77, -27, -102, -89,
            43, -126, 55, 113, -59, -5, -124, 28, 36, -107, -92, -82, 45, 22,
        )
        private val KEY_SEED: Int = 38

        private var cursorA: Int = 0x00081df9
        private var cursorB: Int = 0x00816455
        private var iconCursor: Int = 0
        /**
         * Set from cursorA's value during class initialization, because companion properties are
         * initialized in declaration order; later changes to cursorA do not carry over.
         */
        private var remoteActionCursor: Int = cursorA
        private var activityViewModelChars: CharArray = charArrayOf(
            '\u7477', '\u8422', '\u6276', '\u91C1', '\u06A3', '\u510D', '\uDE39', '\u3597',
        )
        private var readTotal: Long = 356_735_341

        @JvmField
        val writeSlot: Int = 0

        private val emptyBytes: ByteArray = ByteArray(0)

        private val keyLength = 27

        private var bufferIndex = 0

        private var bufferStep = 1

        private var startIndex = 0

        private var startStep = 1

        /**
         * Read by decodeString at position index + offset for each output character, so a call
         * with length n and offset k reads chars k through k + n - 1.
         */
        private var charTable: CharArray

        init {
            // Character table unpacked from an ISO-8859-1 encoded string
            val chars = CharArray(1517)
            ByteBuffer.wrap(""
                    .toByteArray(charset("ISO-8859-1"))).asCharBuffer().get(chars, 0, 1517)
            charTable = chars
        }

        private var readSeed: Long = -5728742454155992430L

        /**
         * iconCounter and remoteCounter are rewritten from each other as (other + constant) % 128
         * by the bridges, handleEvent and CardContent, so both stay within 0 to 127.
         */
        private var iconCounter: Int = 0

        private var remoteCounter: Int = 1

        /**
         * Passed unchanged as the third argument of the reflective mix step for every character
         * that decodeString produces.
         */
        private var readKey: Long = 0L

        // The selector expression always evaluates to key + offset.
        @JvmStatic
        fun dispatch(args: Array<Any?>, key: Int, offset: Int, mask: Int): Any? {
            // Because the selector reduces to key + offset, the mask term cancels, and the changed
            // flags passed as mask never affect routing. accessMainContent, screenContent and
            // CardContent pass -967842525 and 967842525, which sum to 0 and fall to the else
            // branch.
            return when (key * 450 + offset * -448
                    + ((key.inv() or offset).inv() or (offset.inv() or key or mask).inv()) * 449
                    + (key.inv() or offset).inv() * -1347
                    + ((key.inv() or offset).inv() or (offset.inv() or mask.inv() or key).inv()) * 449) {
                // Reached from renderContent and from Content's restart lambda, whose keys
                // -850363191 and 850363192 sum to 1; args must be Response, Composer and the
                // changed flags.
                1 -> invokeContent(args)
                // Reached from moduleContent, whose keys -2134631288 and 2134631290 sum to 2; args
                // must be Response, ScreenModel, Boolean, Composer and changed flags in that
                // order.
                2 -> invokeModelStateContent(args)
                // Reached with keys 18319253 and -18319250, which sum to 3, from
                // accessListsContent, CardContent and welcomeListContent; all of them pack
                // Response, two lists, Composer and flags.
                3 -> invokeListsContent(args)
                else -> invokeMainContent(args)
            }
        }

        // Decodes a string from charTable through reflectively resolved helpers and stores it in out[0].
        private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // The cursor object holds the loop index so the reflective advance step can move it;
            // the loop body itself only reads cursor.index.
            val cursor = DecodeCursor()
            // One Long per output character; all of them are computed in the first loop before any
            // character is built in the second.
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                // Reads the source char at index + offset; an offset that reaches past the end of
                // charTable throws ArrayIndexOutOfBoundsException.
                val encoded = charTable!![cursor.index + offset]
                val expanded: Long
                try {
                    // Each Method handle is resolved once and stored in
                    // ReflectionCache.methodCache under a fixed int key, and later characters and
                    // calls reuse the stored handle instead of looking it up again.
                    var expand = ReflectionCache.methodCache[-1906896943]
                    if (expand == null) {
                        // The owner class comes from ReflectionCache.loadClass, and
                        // decodeMethodName writes the method name into name[0] before getMethod
                        // runs.
                        val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val first: Byte = 0
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(first.toShort(), second, (-second).toByte().toInt(), name)
                        // Looked up with a single int parameter; it is invoked below with a null
                        // receiver, so it has to resolve to a static method.
                        expand = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[-1906896943] = expand
                    }
                    // The char's numeric code is boxed as an Int argument, and the result is
                    // unboxed as a Long.
                    expanded = (expand as Method).invoke(null, encoded.code) as Long
                } catch (t: Throwable) {
                    // Reflection wraps exceptions thrown by the target in
                    // InvocationTargetException. Rethrowing the cause lets the caller see the
                    // original exception, and the Throwable itself is rethrown when there is no
                    // cause.
                    throw t.cause ?: t
                }
                val index = cursor.index.toLong()
                val mixKey = readKey
                val mixed: Long
                try {
                    var mix = ReflectionCache.methodCache[-1618389283]
                    if (mix == null) {
                        // Resolved by the literal name "q" with three long parameters and one int,
                        // again as a static method on the loaded class.
                        mix = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "q",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionCache.methodCache[-1618389283] = mix
                    }
                    // Mixes the expanded value with the character position, readKey and the code
                    // of the key char, so the same source char can give different results at
                    // different positions or with different keys.
                    mixed = (mix as Method).invoke(null, expanded, index, mixKey, key.code) as Long
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                values[position] = mixed
                try {
                    // The advance method receives the cursor twice and is what moves cursor.index
                    // forward; nothing else increments the index, so without this call the loop
                    // would not end.
                    var advance = ReflectionCache.methodCache[-583565890]
                    if (advance == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val first: Byte = 0
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(first.toShort(), second, (second - 1).toByte().toInt(), name)
                        // Looked up with two Object parameters, which is why the cursor is passed
                        // as both arguments.
                        advance = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-583565890] = advance
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            // The output array takes its size from values, whose size equals length.
            val chars = CharArray(values.size)
            // The index is reset so the same advance method can walk the output a second time.
            cursor.index = 0
            while (cursor.index < length) {
                val step = bufferStep + 113
                bufferIndex = step % 128
                // toInt() then toChar() keeps the low 16 bits of the mixed value; for example,
                // 65601 (0x10041) becomes the char with code 65.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    // Uses the same cache key as the first loop, so by this point the lookup
                    // normally finds the stored handle.
                    var advance = ReflectionCache.methodCache[-583565890]
                    if (advance == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val first: Byte = 0
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(first.toShort(), second, (second - 1).toByte().toInt(), name)
                        advance = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-583565890] = advance
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            val result = String(chars)
            val step = bufferStep + 33
            bufferIndex = step % 128
            if (step % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
            // The result is handed back through out[0] because the function returns Unit; callers
            // read it with a cast to String.
            out[0] = result
        }

        /**
         * Unpacks Response, Composer and changed flags from dispatch's array and renders Content;
         * it returns null so dispatch always has an Any? result to return.
         */
        private fun invokeContent(args: Array<Any?>): Any? {
            val response = args[0] as Response
            val composer = args[1] as Composer
            // Any Number is accepted and narrowed with toInt(), which covers the boxed Int that
            // arrayOf produces.
            val changed = (args[2] as Number).toInt()
            val next = iconCounter + 33
            remoteCounter = next % 128
            response.Content(composer, changed)
            if (next % 2 == 0) {
                66 / 0
            }
            val after = remoteCounter + 59
            iconCounter = after % 128
            if (after % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
            return null
        }

        /**
         * Static path to TextLabel with response as receiver, for callers that hold only a
         * Response, a text and a Composer.
         */
        @JvmStatic
        fun accessTextLabel(response: Response, text: String, composer: Composer, changed: Int) {
            val next = iconCounter + 119
            remoteCounter = next % 128
            response.TextLabel(text, composer, changed)
            if (next % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
            val after = iconCounter + 67
            remoteCounter = after % 128
        }

        /**
         * Unpacks the five-element array built by moduleContent; the Boolean cast fails if args[2]
         * is null or not a Boolean.
         */
        private fun invokeModelStateContent(args: Array<Any?>): Any? {
            val response = args[0] as Response
            val module = args[1] as ScreenModel
            val booleanValue = args[2] as Boolean
            val composer = args[3] as Composer
            val changed = (args[4] as Number).toInt()
            val next = iconCounter + 15
            remoteCounter = next % 128
            response.ModelStateContent(module, booleanValue, composer, changed)
            val after = remoteCounter + 13
            iconCounter = after % 128
            if (after % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
            return null
        }

        /**
         * Static path to SecondaryContent on the given response, forwarding the composer and flags
         * unchanged.
         */
        @JvmStatic
        fun accessSecondaryContent(response: Response, composer: Composer, changed: Int) {
            val next = iconCounter + 97
            remoteCounter = next % 128
            response.SecondaryContent(composer, changed)
            val after = remoteCounter + 125
            iconCounter = after % 128
            if (after % 2 != 0) {
                21 / 0
            }
        }

        /**
         * Static path to ModelContent, which passes the screen model straight through.
         */
        @JvmStatic
        fun accessModelContent(response: Response, module: ScreenModel, composer: Composer, changed: Int) {
            val next = iconCounter + 29
            remoteCounter = next % 128
            response.ModelContent(module, composer, changed)
            if (next % 2 == 0) {
                85 / 0
            }
            val after = remoteCounter + 125
            iconCounter = after % 128
        }

        /**
         * Unlike its neighbours, this bridge does not call a member directly. It packs its
         * arguments and lets dispatch route them to case 3, and changed serves only as the mask,
         * which has no effect on routing.
         */
        @JvmStatic
        fun accessListsContent(response: Response, first: List<*>, second: List<*>, composer: Composer, changed: Int) {
            val next = iconCounter + 91
            remoteCounter = next % 128
            dispatch(arrayOf<Any?>(response, first, second, composer, changed), 18319253, -18319250, changed)
            val after = remoteCounter + 85
            iconCounter = after % 128
        }

        /**
         * Static path to ModelList, with the module and item list passed through unchanged.
         */
        @JvmStatic
        fun accessModelList(response: Response, module: ScreenModel, items: List<*>, composer: Composer, changed: Int) {
            val next = remoteCounter + 41
            iconCounter = next % 128
            response.ModelList(module, items, composer, changed)
            if (next % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
            val after = remoteCounter + 83
            iconCounter = after % 128
            if (after % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
        }

        /**
         * Goes through dispatch with keys that sum to 0, so the call ends in dispatch's else
         * branch.
         */
        @JvmStatic
        fun accessMainContent(response: Response, composer: Composer, changed: Int) {
            val next = iconCounter + 11
            remoteCounter = next % 128
            dispatch(arrayOf<Any?>(response, composer, changed), -967842525, 967842525, changed)
            if (next % 2 == 0) {
                52 / 0
            }
            val after = iconCounter + 97
            remoteCounter = after % 128
        }

        /**
         * Static path to ObservedContent, forwarding the three ContentState values, the module and
         * the observer in the same order as received.
         */
        @JvmStatic
        fun accessObservedContent(response: Response, feature: ContentState, module: ScreenModel, observer: ScreenStateObserver, usecase: ContentState, doc: ContentState, composer: Composer, changed: Int) {
            val next = iconCounter + 65
            remoteCounter = next % 128
            response.ObservedContent(feature, module, observer, usecase, doc, composer, changed)
            val after = iconCounter + 99
            remoteCounter = after % 128
            if (after % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
        }

        /**
         * Static path to StateContent, forwarding usecase, feature and doc in that order.
         */
        @JvmStatic
        fun accessStateContent(response: Response, usecase: ContentState, feature: ContentState, doc: ContentState, composer: Composer, changed: Int) {
            val next = iconCounter + 85
            remoteCounter = next % 128
            response.StateContent(usecase, feature, doc, composer, changed)
            val after = remoteCounter + 13
            iconCounter = after % 128
            if (after % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
        }

        // Branch counters consulted by the layout code.
        private var flowCounter = 0

        private var flowState = 0

        // Opaque counters; they are updated along the branches but never change what is rendered.
        private var traceSlot = 0

        /**
         * restartSlot and traceSlot are only ever set from each other, as (other + constant) %
         * 128, in onboardingContent and cardPresentmentContent.
         */
        private var restartSlot = 0

        /**
         * Written by CardContent from iconCounter and read back when CardContent updates
         * iconCounter again.
         */
        private var remoteActionCounter = 0

        // Branch counters, advanced on every pass through the members below.
        private var flowCounterPrimary = 0

        private var flowCounterSecondary = 0

        /**
         * Renders the add-card screen from an array of Response, Composer and changed flags. An
         * outer column centres its children and holds a padded, rounded, surface-coloured card
         * column with a title and two centred descriptions.
         */
        @JvmStatic
        private fun read(os: Array<Any?>): Any? {
            val response = os[0] as Response
            val composer = os[1] as androidx.compose.runtime.Composer
            val intValue = (os[2] as Number).toInt()
            val composer2 = composer.startRestartGroup(1877555062)
            // Bit 0 of the flags forces recomposition. The body is skipped only when that bit is
            // clear and the composer reports skipping, and the restart lambda is still registered
            // after this branch.
            if ((intValue and 1) == 0 && composer2.skipping) {
                val i = flowCounterSecondary + 67
                flowCounterPrimary = i % 128
                if (i % 2 != 0) {}
                composer2.skipToGroupEnd()
                val i1 = flowCounterSecondary + 75
                flowCounterPrimary = i1 % 128
                if (i1 % 2 != 0) {}
            } else {
                // The label string is built only while tracing, so a normal composition does none
                // of that work.
                if (androidx.compose.runtime.isTraceInProgress()) {
                    val i = flowCounterSecondary + 113
                    flowCounterPrimary = i % 128
                    val os2 = arrayOfNulls<Any>(1)
                    if (i % 2 == 0) {
                        decodeString(95, '\u0000', 1121, os2)
                    } else {
                        decodeString(108, '\u0000', 21502, os2)
                    }
                    // intern() returns a canonical String instance, so repeated builds of the same
                    // label share one object.
                    androidx.compose.runtime.traceEventStart(1877555062, intValue, -1, (os2[0] as String).intern())
                }
                // Outer column modifier, built from the empty modifier on every pass through the
                // body.
                val fillModifier = FillModifiers.write(UiModifier.EMPTY)
                val horizontalAlignment = CredentialProviderCreatePasswordController.read.horizontalCenter()
                val factory = SnapshotApplyConflictException.read.read()
                // Each column opens groups -483455358 and -1323940314 before its node and
                // 2058660585 for its children. The closing run near the end must mirror this order
                // exactly, or the group structure no longer matches what the composer expects.
                composer2.startReplaceableGroup(-483455358)
                val viewModel = SnapshotContextElementImpl.write(factory, horizontalAlignment, composer2, 54)
                composer2.startReplaceableGroup(-1323940314)
                val currentCompositeKeyHash = ComposeInternals.currentKeyHash(composer2)
                val currentCompositionLocalMap = composer2.currentCompositionLocalMap
                val nodeFactory = UiNode.Ops.nodeFactory()
                val materializerOf = ModifierMaterializer.materializerOf(fillModifier)
                val applier = composer2.applier
                // The node is created or reused only through an Applier; when the composer's
                // applier is not one, invalidApplier is called first.
                if (applier !is androidx.compose.runtime.Applier<*>) {
                    val i1 = flowCounterPrimary + 123
                    flowCounterSecondary = i1 % 128
                    if (i1 % 2 == 0) {}
                    ComposeInternals.invalidApplier()
                }
                composer2.startReusableNode()
                // On first composition a new node is created from the factory; on recomposition
                // useNode moves onto the existing node instead of creating another.
                if (composer2.inserting) {
                    val i1 = flowCounterPrimary + 13
                    flowCounterSecondary = i1 % 128
                    if (i1 % 2 != 0) {
                        composer2.createNode(nodeFactory)
                    } else {
                        composer2.createNode(nodeFactory)
                        throw NullPointerException()
                    }
                } else {
                    composer2.useNode()
                }
                // The measure policy and composition locals are set on every pass. The compound
                // key hash is written only when inserting or when it differs from the remembered
                // value, so an unchanged hash causes no node update.
                val updater = NodeUpdater.write(composer2)
                NodeUpdater.set(updater, viewModel, UiNode.Ops.read())
                NodeUpdater.set(updater, currentCompositionLocalMap, UiNode.Ops.setLocals())
                val setKeyHash = UiNode.Ops.setKeyHash()
                if (updater.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                    updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash))
                    updater.apply(Integer.valueOf(currentCompositeKeyHash), setKeyHash)
                }
                // The modifier materializer runs after the node's properties are set and before
                // the children group opens.
                materializerOf.invoke(SkippableUpdate.read(SkippableUpdate.write(composer2)), composer2, 0)
                composer2.startReplaceableGroup(2058660585)
                val columnScope = ColumnScopeHolder.INSTANCE as SnapshotContextElementKt
                // The card modifier is applied from the inside out: the filled width gets 20 dp
                // padding, then DecorationModifiers.read with zeroed arguments, then a background
                // in the theme surface colour with a 10 dp corner shape, and finally 40 dp padding
                // inside that background.
                val cardModifier = PaddingModifiers.paddingAll(BackgroundModifiers.background(DecorationModifiers.read(PaddingModifiers.paddingAll(FillModifiers.write(UiModifier.EMPTY), DpUnits.of(20.0f)), 0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127), ThemeColors.current(AppTheme.INSTANCE, composer2, AppTheme.STABLE).surface(), CornerShapes.write(DpUnits.of(10.0f))), DpUnits.of(40.0f))
                val horizontalAlignment2 = CredentialProviderCreatePasswordController.read.horizontalCenter()
                composer2.startReplaceableGroup(-483455358)
                val factory2 = SnapshotApplyConflictException.read.topArrangement()
                // The inner column uses the top arrangement with the same horizontal centring, so
                // its children stack from the top of the card.
                val viewModel2 = SnapshotContextElementImpl.write(factory2, horizontalAlignment2, composer2, 48)
                composer2.startReplaceableGroup(-1323940314)
                val currentCompositeKeyHash2 = ComposeInternals.currentKeyHash(composer2)
                val currentCompositionLocalMap2 = composer2.currentCompositionLocalMap
                val nodeFactory2 = UiNode.Ops.nodeFactory()
                val materializerOf2 = ModifierMaterializer.materializerOf(cardModifier)
                val applier2 = composer2.applier
                if (applier2 !is androidx.compose.runtime.Applier<*>) {
                    ComposeInternals.invalidApplier()
                }
                composer2.startReusableNode()
                if (composer2.inserting) {
                    val i2 = flowCounterPrimary + 29
                    flowCounterSecondary = i2 % 128
                    if (i2 % 2 == 0) {}
                    composer2.createNode(nodeFactory2)
                } else {
                    composer2.useNode()
                }
                val updater2 = NodeUpdater.write(composer2)
                NodeUpdater.set(updater2, viewModel2, UiNode.Ops.read())
                NodeUpdater.set(updater2, currentCompositionLocalMap2, UiNode.Ops.setLocals())
                val setKeyHash2 = UiNode.Ops.setKeyHash()
                if (updater2.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(updater2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                    updater2.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2))
                    updater2.apply(Integer.valueOf(currentCompositeKeyHash2), setKeyHash2)
                }
                materializerOf2.invoke(SkippableUpdate.read(SkippableUpdate.write(composer2)), composer2, 0)
                composer2.startReplaceableGroup(2058660585)
                val columnScope2 = ColumnScopeHolder.INSTANCE as SnapshotContextElementKt
                // Title from presentment_it_add_card_title, using the title style and the colour
                // that the theme's addOnNewIntentListener returns.
                val s = ResourceStrings.load(ro.fenbeto.pay.R.string.presentment_it_add_card_title, composer2, 0)
                val companion = TextStyles.titleStyle()
                TextComposables.write(s, null, ThemeColors.current(AppTheme.INSTANCE, composer2, AppTheme.STABLE).addOnNewIntentListener(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, companion, composer2, 0, 0, 65530)
                // Only the first description gets this 20 dp padding; the second one is passed a
                // null modifier.
                val descriptionModifier = PaddingModifiers.paddingSymmetric(UiModifier.EMPTY, 0.0f, DpUnits.of(20.0f), 1)
                val s1 = ResourceStrings.load(ro.fenbeto.pay.R.string.presentment_it_add_card_first_description, composer2, 0)
                val companion1 = TextStyles.bodyStyle()
                val textAlign = TextAlignment.Companion.center()
                TextComposables.write(s1, descriptionModifier, ThemeColors.current(AppTheme.INSTANCE, composer2, AppTheme.STABLE).addOnNewIntentListener(), 0L, null, null, null, 0L, null, TextAlignment.box(textAlign), 0L, 0, false, 0, 0, null, companion1, composer2, 48, 0, 65016)
                val s2 = ResourceStrings.load(ro.fenbeto.pay.R.string.presentment_it_add_card_second_description, composer2, 0)
                val companion2 = TextStyles.bodyStyle()
                val textAlign2 = TextAlignment.Companion.center()
                TextComposables.write(s2, null, ThemeColors.current(AppTheme.INSTANCE, composer2, AppTheme.STABLE).addOnNewIntentListener(), 0L, null, null, null, 0L, null, TextAlignment.box(textAlign2), 0L, 0, false, 0, 0, null, companion2, composer2, 0, 0, 65018)
                // Closes the inner column (children group, node and two layout groups) and then
                // the outer column in the same order, mirroring the opens above.
                composer2.endReplaceableGroup()
                composer2.endNode()
                composer2.endReplaceableGroup()
                composer2.endReplaceableGroup()
                composer2.endReplaceableGroup()
                composer2.endNode()
                composer2.endReplaceableGroup()
                composer2.endReplaceableGroup()
                if (androidx.compose.runtime.isTraceInProgress()) {
                    androidx.compose.runtime.traceEventEnd()
                }
            }
            // endRestartGroup returns a scope only when the group can be restarted; RestartAction
            // carries the same response and flags into the next recomposition.
            val endRestartGroup = composer2.endRestartGroup()
            if (endRestartGroup != null) {
                endRestartGroup.updateScope(RestartAction(response, intValue) as (androidx.compose.runtime.Composer, Int) -> Unit)
            }
            return null
        }

        // Counters stepped along the control-flow paths of this class.
        private var branchCounter = 0

        private var branchSeed = 1

        // Lays out one row per welcome entry that has info lines.
        @JvmStatic
        private fun WelcomeInfoSections(os: Array<Any?>): Any? {
            val response = os[0] as Response
            val list = os[1] as List<*>
            val list2 = os[2] as List<*>
            val composer = os[3] as Composer
            val intValue = (os[4] as Number).toInt()
            val composer1 = composer.startRestartGroup(1824339264)
            if (isTraceInProgress()) {
                val i = branchSeed + 69
                branchCounter = i % 128
                if (i % 2 != 0) {
                    val os1 = arrayOfNulls<Any>(1)
                    // The table segment read for the trace label depends on the counter's parity:
                    // either 95 chars at offset 1 or 102 chars at offset 0.
                    decodeString(95, '\u0000', 1, os1)
                    traceEventStart(1824339264, intValue, -1, (os1[0] as String).intern())
                } else {
                    val os1 = arrayOfNulls<Any>(1)
                    decodeString(102, '\u0000', 0, os1)
                    traceEventStart(1824339264, intValue, -1, (os1[0] as String).intern())
                }
            }
            // Every entry opens group 905751666 even when it draws nothing, so the slot table
            // keeps one group per entry and positions stay aligned across recompositions.
            list.forEachIndexed { i, next ->
                val info = next as WelcomeInfo
                composer1.startReplaceableGroup(905751666)
                // Entries with empty info draw nothing, not even the separator that follows each
                // row.
                if (info.info.isNotEmpty()) {
                    val i1 = branchSeed + 3
                    branchCounter = i1 % 128
                    val modifierIcCompatParcelizer2 = create.IconCompatParcelizer(create.IconCompatParcelizer(FillModifiers.write(ScreenModifier.Base as ScreenModifier),
                        getTransactionExecutor.ActivityViewModelLazyKt(20.0f), 0.0f, 2), 0.0f,
                        getTransactionExecutor.ActivityViewModelLazyKt(10.0f), 0.0f, 0.0f, 13)
                    composer1.startReplaceableGroup(693286680)
                    val names = RowLayoutPolicies.read(SnapshotApplyConflictException.read.invoke(),
                        CredentialProviderCreatePasswordController.read.rowAlignment(),
                        composer1, 0)
                    composer1.startReplaceableGroup(-1323940314)
                    val i2 = pageScroll.ActivityViewModelLazyKt(composer1)
                    val lifecycleOwner = composer1.currentCompositionLocalMap
                    val iconCompatParcelizer3 = performOptionsItemSelected.Defaults.IconCompatParcelizer()
                    val materializerOf2 = getPopEnterAnim.RemoteActionCompatParcelizer(modifierIcCompatParcelizer2)
                    if (composer1.applier !is Applier<*>) {
                        val i3 = branchSeed + 115
                        branchCounter = i3 % 128
                        pageScroll.RemoteActionCompatParcelizer()
                    }
                    composer1.startReusableNode()
                    if (composer1.inserting) {
                        composer1.createNode(iconCompatParcelizer3)
                    } else {
                        composer1.useNode()
                    }
                    val composer2 = NodeUpdater.write(composer1)
                    NodeUpdater.IconCompatParcelizer(composer2, names,
                        performOptionsItemSelected.Defaults.read())
                    NodeUpdater.IconCompatParcelizer(composer2, lifecycleOwner,
                        performOptionsItemSelected.Defaults.localMapSetter())
                    val function2 = performOptionsItemSelected.Defaults.RemoteActionCompatParcelizer()
                    if (composer2.inserting || composer2.rememberedValue() != i2) {
                        composer2.updateRememberedValue(i2)
                        composer2.apply(i2, function2)
                    }
                    materializerOf2.invoke(NodeUpdateScope.read(NodeUpdateScope.write(composer1)), composer1, 0)
                    composer1.startReplaceableGroup(2058660585)
                    val rowScope = RowScopeHolder.INSTANCE as RowContentScope
                    // The title is read through list[i], which is the same object as info, and
                    // resolved with the composer.
                    val title = observeForever.ActivityViewModelLazyKt((list[i] as WelcomeInfo).title, composer1, 0)
                    val info1 = info.info
                    val expanded: Boolean
                    // Compared by identity with ===, so only the RetryWorkflowScreen.ON instance
                    // itself marks the row as expanded.
                    if (list2[i] === RetryWorkflowScreen.ON) {
                        val i3 = branchCounter + 39
                        branchSeed = i3 % 128
                        expanded = true
                    } else {
                        expanded = false
                    }
                    composer1.startReplaceableGroup(80744549)
                    // Bits 0x380 of the flags describe response: 0x100 counts as changed without
                    // asking the composer, 0x180 counts as unchanged, and 0 asks the composer. For
                    // 0x180, (0x180 xor 0x180) is 0, which is not above 256, and 0x180 is 384, not
                    // 256, so the result is false.
                    val responseChanged = ((intValue and 0x380) xor 0x180) > 256 && composer1.changed(response) ||
                        (intValue and 0x180) == 256
                    val indexChanged = composer1.changed(i)
                    var remembered = composer1.rememberedValue()
                    // The click lambda is rebuilt when response or the index changed, or when
                    // nothing is remembered yet; otherwise it is reused, so the row keeps
                    // receiving the same callback object.
                    if (responseChanged or indexChanged || remembered === Composer.Empty) {
                        remembered = `Response$write`(response, i)
                        composer1.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    composer1.endReplaceableGroup()
                    // Draws the row content with the title, the info lines, the expanded state and
                    // the cached click callback.
                    PoaScreen.IconCompatParcelizer(title, info1, expanded, onClick, composer1, 64, 0)
                    composer1.endReplaceableGroup()
                    composer1.endNode()
                    composer1.endReplaceableGroup()
                    composer1.endReplaceableGroup()
                    // Called after the row's groups and node are closed, so it sits outside the
                    // row, once for each entry that has info.
                    SectionSeparators.RemoteActionCompatParcelizer(composer1, 0)
                }
                composer1.endReplaceableGroup()
            }
            if (isTraceInProgress()) {
                traceEventEnd()
                val i1 = branchSeed + 79
                branchCounter = i1 % 128
            }
            val restartScope = composer1.endRestartGroup()
            if (restartScope != null) {
                // The restart lambda captures the same response, both lists and the flags, so a
                // recomposition redraws with the lists it was given.
                restartScope.updateScope(`Response$RemoteActionCompatParcelizer`(response, list, list2, intValue))
            }
            val step = branchCounter + 81
            branchSeed = step % 128
            if (step % 2 == 0) {
                try {
                    val i2 = 54 / 0
                } catch (e: Throwable) {
                    throw e
                }
            }
            return null
        }

        private val encodedTable: ByteArray?

        private var flowStep = 0

        /**
         * Returns the holder's current ScreenModel; the counter updates around that call do not
         * touch the value.
         */
        private fun resolveModule(lambda: ValueHolder<out ScreenModel>): ScreenModel {
            val entry = flowState + 23
            flowStep = entry % 128
            if (entry % 2 == 0) {
            }
            val module = lambda.current()
            val exit = flowState + 53
            flowStep = exit % 128
            if (exit % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
            return module
        }

        @JvmStatic
        fun moduleContent(
            response: Response,
            module: ScreenModel,
            flag: Boolean,
            composer: Composer,
            changed: Int
        ) {
            // The keys sum to 2, so dispatch routes to invokeModelStateContent, which expects
            // exactly this argument order.
            dispatch(arrayOf<Any?>(response, module, flag, composer, changed), -2134631288, 2134631290, changed)
        }

        @JvmStatic
        fun renderContent(response: Response, composer: Composer, changed: Int) {
            // The keys sum to 1, routing to invokeContent and from there to Content.
            dispatch(arrayOf<Any?>(response, composer, changed), -850363191, 850363192, changed)
        }

        // Rebuilds a string from the encoded table; each step adds the next table byte.
        private fun decodeBytes(count: Short, seed: Byte, offset: Int, result: Array<Any?>) {
            // Table reads start at offset + 5, because index is incremented before each read.
            var index = offset + 4
            // The first output byte is 116 - seed * 4, plus offset + 4 when there is no table.
            var value = 116 - seed * 4
            // The output length is count * 3 + 1; for count 2 that is 7 bytes, made of the start
            // value plus six table deltas.
            val size = count * 3 + 1
            val table = encodedTable
            val output = ByteArray(size)
            val last = size - 1
            var position: Int
            if (table == null) {
                position = 0
                value += index
            } else {
                position = 0
            }
            while (true) {
                // toByte keeps the low 8 bits, so the running sum wraps; for example, 250 + 10
                // gives byte 4.
                output[position] = value.toByte()
                if (position == last) {
                    // The String(byte[], hibyte) constructor places hibyte 0 in the high half of
                    // each char, so each byte becomes the char with the same unsigned value.
                    result[0] = java.lang.String(output, 0).toString()
                    return
                }
                index++
                val delta = table!![index]
                position++
                value += delta
            }
        }
    
    
    
    
    
    
    
    
    }

    /**
     * Any event that is not a ScreenContract.Event makes this cast throw ClassCastException.
     */
    override suspend fun handleEvent(e: UiEvent) {
        val entry = remoteCounter + 95
        iconCounter = entry % 128
        handleEvent(e as ScreenContract.Event)
        val exit = remoteCounter + 111
        iconCounter = exit % 128
    }

    /**
     * The superclass sees every event first. Afterwards only the three event kinds below reach a
     * callback, and any other event stops here.
     */
    suspend fun handleEvent(event: ScreenContract.Event) {
        val entry = iconCounter + 99
        remoteCounter = entry % 128
        super.handleEvent(event)
        if (event is ScreenContract.Event.Navigation) {
            // A Navigation event is passed to the navigation callback as it is.
            navigationCallback().invoke(event)
        } else if (event is ScreenContract.Event.DefaultNavigation) {
            val step = iconCounter + 13
            remoteCounter = step % 128
            // DefaultNavigation is translated to Navigation.Default before it reaches the
            // navigation callback.
            navigationCallback().invoke(
                ScreenContract.Event.Navigation.Default
            )
        } else if (event is ScreenContract.Event.DefaultAction) {
            val step = iconCounter + 53
            remoteCounter = step % 128
            // DefaultAction goes to the action callback as Action.Default, not to the navigation
            // callback.
            actionCallback().invoke(
                ScreenContract.Action.Default
            )
        }
    }

    /**
     * Draws a paged layout: a column whose weighted box holds the pager content, followed by a
     * nested column that shows the module for the current selection. Page changes are reported as
     * events.
     */
    private fun PagedScreenContent(viewModelFactory: ValueHolder<SdkConfigurationExperimentalFeatures>,
        hiltviewModel: ValueHolder<Int>, onNavigateToContentView: ValueHolder<List<RetryWorkflowScreen>>,
        service: Composer, dirtyFlags: Int) {
        val composer = service.startRestartGroup(-1620084756)
        // The label is built only while tracing, from 92 chars at offset 1216.
        when (if (isTraceInProgress()) 65 else 72) {
            65 -> {
                val os = arrayOfNulls<Any>(1)
                decodeString(92, '\u0000', 1216, os)
                traceEventStart(-1620084756, dirtyFlags, -1, (os[0] as String).intern())
            }
            else -> {}
        }
        // The movable group is keyed by the item count, so a change in count puts the page state
        // remembered below into a different group, where it is created again from page 0.
        composer.startMovableGroup(-1190795686, viewModelFactory.write().items().size)
        // The initial page index is 0; the item count is supplied through ItemCountProvider over
        // the same holder.
        val pageState = PageIndexStates.rememberState(0, ItemCountProvider(viewModelFactory), composer, 0, 3)
        composer.endMovableGroup()
        val size = viewModelFactory.write().items().size
        val pageIndex = pageState.currentIndex()
        composer.startReplaceableGroup(-1190795550)
        // Both changed calls run on every pass because or, unlike ||, evaluates both sides, which
        // keeps the composer's change slots in step between passes.
        val changed = composer.changed(size)
        val changed1 = composer.changed(pageIndex)
        var rememberedSelection = composer.rememberedValue()
        if (changed1 or changed || rememberedSelection === Composer.Empty) {
            // The derived selection is rebuilt when the item count or the page index changed, and
            // it wraps the holder together with the page state.
            rememberedSelection = DerivedStates.derive(SelectedItemProvider(viewModelFactory, pageState))
            composer.updateRememberedValue(rememberedSelection)
        }
        val onClick = rememberedSelection as DerivedValue
        composer.endReplaceableGroup()
        // The current page index is the effect key, so the effect runs again whenever the page
        // changes.
        val effectKey = pageState.currentIndex()
        composer.startReplaceableGroup(-1190795148)
        // Bits 0x1c00 of the flags describe this: 0x800 means changed without asking the composer,
        // 0xc00 means unchanged, and 0 asks the composer. For 0x800, (0x800 xor 0xc00) is 1024,
        // which is not above 2048, but 0x800 equals 2048, so invalid is 1.
        val invalid = if (((dirtyFlags and 0x1c00) xor 0xc00) > 2048 && composer.changed(this)
            || (dirtyFlags and 0xc00) == 2048) 1 else 0
        var rememberedEffect = composer.rememberedValue()
        // The suspend lambda is created once and recreated only when this changed, which keeps the
        // effect's block the same object between pages.
        if (invalid != 0 || rememberedEffect === Composer.Empty) {
            // Sends a page-change event each time the current page changes.
            val notifyPageChanged: suspend CoroutineScope.() -> Unit = {
                this@Response.access001().invoke(ScreenEvent.PageEvent.PageChanged.INSTANCE)
            }
            rememberedEffect = notifyPageChanged
            composer.updateRememberedValue(rememberedEffect)
        }
        @Suppress("UNCHECKED_CAST")
        val onPayWithPayPal = rememberedEffect as suspend CoroutineScope.() -> Unit
        composer.endReplaceableGroup()
        // Runs the remembered block, keyed by the current page index.
        ClearCredentialInterruptedException.write(effectKey, onPayWithPayPal, composer, 0x40)

        val layoutModifier = SizeModifiers.write(ModifierChain.EMPTY)
        composer.startReplaceableGroup(-483455358)
        // First column, with the top arrangement and start alignment.
        val columnPolicy = SnapshotContextElementImpl.write(SnapshotApplyConflictException.read.top(), CredentialProviderCreatePasswordController.read.start(), composer, 0)
        composer.startReplaceableGroup(-1323940314)
        val view = CompositionKeys.currentKeyHash(composer)
        val snapshotModifier = composer.currentCompositionLocalMap
        val coordinatorLayout = UiNode.Companion.nodeFactory()
        val intentFromIntent = LayoutContent.contentFor(layoutModifier)
        if (composer.applier !is Applier<*>) {
            CompositionKeys.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(coordinatorLayout)
        } else {
            composer.useNode()
        }
        val columnComposer = NodeUpdates.write(composer)
        NodeUpdates.set(columnComposer, columnPolicy, UiNode.Companion.read())
        NodeUpdates.set(columnComposer, snapshotModifier, UiNode.Companion.localMapSetter())
        val applier = UiNode.Companion.keyHashSetter()
        if (!columnComposer.inserting) {
            if (!Objects.equals(columnComposer.rememberedValue(), view)) {
                columnComposer.updateRememberedValue(view)
                columnComposer.apply(view, applier)
            }
        } else {
            columnComposer.updateRememberedValue(view)
            columnComposer.apply(view, applier)
        }
        intentFromIntent.invoke(NodeUpdater.read(NodeUpdater.write(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        // The box takes weight 1 in the outer column, so it fills the height that the nested
        // second column leaves free.
        val modifier = SnapshotContextElementKt.weight(ColumnScopes.INSTANCE as SnapshotContextElementKt, ModifierChain.EMPTY, 1.0f)
        composer.startReplaceableGroup(733328855)
        // Box measure policy with top-start alignment, opened inside group 733328855.
        val write = BoxLayouts.write(CredentialProviderCreatePasswordController.read.topStart(), false, composer, 0)
        composer.startReplaceableGroup(-1323940314)
        val boxKeyHash = CompositionKeys.currentKeyHash(composer)
        val localMap = composer.currentCompositionLocalMap
        val nodeFactory = UiNode.Companion.nodeFactory()
        val boxContent = LayoutContent.contentFor(modifier)
        if (composer.applier !is Applier<*>) {
            CompositionKeys.invalidApplier()
            val probe = flowCounter + 39
            flowState = probe % 128
            when (if (probe % 2 == 0) 1 else 0) {
                else -> {}
            }
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val existingListener = NodeUpdates.write(composer)
        NodeUpdates.set(existingListener, write, UiNode.Companion.read())
        NodeUpdates.set(existingListener, localMap, UiNode.Companion.localMapSetter())
        val boxKeyHashSetter = UiNode.Companion.keyHashSetter()
        if (existingListener.inserting || !Objects.equals(existingListener.rememberedValue(), boxKeyHash)) {
            existingListener.updateRememberedValue(boxKeyHash)
            existingListener.apply(boxKeyHash, boxKeyHashSetter)
        }
        boxContent.invoke(NodeUpdater.read(NodeUpdater.write(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val boxScope = BoxScopes.INSTANCE as SnapshotContextElementDefaultImpls
        // The module is read from the derived selection; the same lookup is repeated for the
        // second column below.
        val module = currentModule(onClick)
        val holderFlags = ValueHolder.read
        val stabilityFlags = SdkConfigurationExperimentalFeatures.STABILITY
        val holderFlags2 = ValueHolder.read
        // Flags for the pager content combine the holder and stability bits, 0x8040, the low bits
        // 0xe of dirtyFlags, and dirtyFlags shifted left by 6 with only 0x1c00 and 0x70000 kept.
        // For dirtyFlags 0x70, the shift gives 0x1c00, which passes the first mask.
        val shiftedFlags = dirtyFlags shl 6
        read(viewModelFactory, module, pageState, hiltviewModel, onNavigateToContentView, composer,
            holderFlags or stabilityFlags or 0x8040 or (dirtyFlags and 0xe) or (holderFlags2 shl 9)
                or (shiftedFlags and 0x1c00) or (0x70000 and shiftedFlags))
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // The second column opens while the first column's children group is still open, so it is
        // a child of the first column that follows the weighted box.
        val columnModifier = SizeModifiers.write(ModifierChain.EMPTY)
        composer.startReplaceableGroup(-483455358)
        val secondColumnPolicy = SnapshotContextElementImpl.write(SnapshotApplyConflictException.read.top(), CredentialProviderCreatePasswordController.read.start(), composer, 0)
        composer.startReplaceableGroup(-1323940314)
        val secondKeyHash = CompositionKeys.currentKeyHash(composer)
        val hSFunctionConfig = composer.currentCompositionLocalMap
        val write2 = UiNode.Companion.nodeFactory()
        val snapshotModifier2 = LayoutContent.contentFor(columnModifier)
        if (composer.applier !is Applier<*>) {
            CompositionKeys.invalidApplier()
            val probe = flowCounter + 73
            flowState = probe % 128
            if (probe % 2 == 0) {}
        }
        composer.startReusableNode()
        when (if (composer.inserting) 0 else 1) {
            1 -> composer.useNode()
            else -> {
                val probe = flowCounter + 61
                flowState = probe % 128
                if (probe % 2 == 0) {
                    composer.createNode(write2)
                    (null as Any?)!!.hashCode()
                } else {
                    composer.createNode(write2)
                }
            }
        }
        val secondColumnComposer = NodeUpdates.write(composer)
        NodeUpdates.set(secondColumnComposer, secondColumnPolicy, UiNode.Companion.read())
        NodeUpdates.set(secondColumnComposer, hSFunctionConfig, UiNode.Companion.localMapSetter())
        val secondKeyHashSetter = UiNode.Companion.keyHashSetter()
        // The empty then-branch means the hash is written only when inserting or when it differs
        // from the remembered value.
        if (!secondColumnComposer.inserting && Objects.equals(secondColumnComposer.rememberedValue(), secondKeyHash)) {
        } else {
            secondColumnComposer.updateRememberedValue(secondKeyHash)
            secondColumnComposer.apply(secondKeyHash, secondKeyHashSetter)
        }
        snapshotModifier2.invoke(NodeUpdater.read(NodeUpdater.write(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val columnScope = ColumnScopes.INSTANCE as SnapshotContextElementKt
        val FunnelColumn = currentModule(onClick)
        composer.startReplaceableGroup(-1014793857)
        // Module content is drawn only when the current selection yields a module; otherwise group
        // -1014793857 stays empty.
        if (FunnelColumn != null) {
            // The flags move bits 0x1c00 of dirtyFlags down by 3 into 0x380 and add 8; for
            // dirtyFlags 0x1c00 that gives 0x388.
            ModuleContent(FunnelColumn, viewModelFactory.write().write(), composer, ((dirtyFlags shr 3) and 0x380) or 8)
        }
        composer.endReplaceableGroup()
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
        // The restart lambda re-enters through read with the same holders and with bit 0 set in
        // the flags.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope { nextComposer, _ ->
                read(this@Response, viewModelFactory, hiltviewModel, onNavigateToContentView, nextComposer,
                    ChangedFlags.read(dirtyFlags or 1))
            }
        }
    }

    /**
     * Sets up the onboarding content: it remembers a coroutine scope once and passes it, together
     * with the state holders, the card model and the actions, to a content lambda.
     */
    private fun onboardingContent(
        sdkConfigState: isOnlyOneDocAvailable<SdkConfigurationExperimentalFeatures>,
        cardModel: CardPresentmentModel,
        contentActions: OnboardingContentActions,
        stepState: isOnlyOneDocAvailable<Int>,
        retryScreensState: isOnlyOneDocAvailable<List<RetryWorkflowScreen>>,
        composer: Composer,
        changed: Int
    ) {
        val i1 = traceSlot + 13
        restartSlot = i1 % 128
        val startRestartGroup: Composer = composer.startRestartGroup(275934976)
        if (isTraceInProgress()) {
            val i2 = restartSlot + 125
            traceSlot = i2 % 128
            // Decodes the trace label of this group.
            val os = arrayOfNulls<Any>(1)
            // The label is built from 90 chars at offset 415, with a non-zero key char.
            decodeString(90, '\uae8c', 415, os)
            traceEventStart(275934976, changed, -1, (os[0] as String).intern())
            val i3 = traceSlot + 91
            restartSlot = i3 % 128
        }
        val startRestartGroup2: Composer = startRestartGroup
        startRestartGroup2.startReplaceableGroup(773894976)
        startRestartGroup2.startReplaceableGroup(-492369756)
        // Group -492369756 holds one remembered slot, and Composer.Empty marks that nothing has
        // been stored there yet.
        var nextSlot: Any? = startRestartGroup2.rememberedValue()
        // The scope is built only on first composition; later passes read the same wrapper back,
        // so coroutines launched from it outlive individual recompositions.
        if (nextSlot === Composer.Empty) {
            val scope: CoroutineScope = ClearCredentialInterruptedException.read(setWarningState.IconCompatParcelizer as CoroutineContext, startRestartGroup2)
            nextSlot = smoothScrollTo(scope)
            startRestartGroup2.updateRememberedValue(nextSlot)
        }
        startRestartGroup2.endReplaceableGroup()
        // The wrapper is unwrapped through write() on every pass, including the first.
        val coroutineScope: CoroutineScope = (nextSlot as smoothScrollTo).write()
        startRestartGroup2.endReplaceableGroup()
        val modifier = accessmergedWriteObserver.IconCompatParcelizer(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4)
        val alignment = CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()
        // The content lambda captures this, the actions, the card model, both step holders and the
        // remembered scope.
        addRange.IconCompatParcelizer(modifier, reportReadonlySnapshotWrite.RemoteActionCompatParcelizer(startRestartGroup2), null, false, null, alignment, null, false, `Response$viewModelsdefault`(contentActions, sdkConfigState, this, stepState, coroutineScope, cardModel, retryScreensState), startRestartGroup2, 196614, 220)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        val endRestartGroup = startRestartGroup2.endRestartGroup()
        if (endRestartGroup != null) {
            // Recomposition calls the same function with the same holders and with bit 0 set.
            endRestartGroup.updateScope { composer2: Composer, _: Int ->
                onboardingContent(sdkConfigState, cardModel, contentActions, stepState, retryScreensState, composer2, CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1))
            }
        }
    }

    /**
     * Chooses the card design by the ordinal of the card's presentment type. Each ordinal has its
     * own replaceable group key, so switching types replaces the previous content instead of
     * updating it.
     */
    private fun cardPresentmentContent(
        cardModel: CardPresentmentModel,
        composer: Composer,
        changed: Int
    ) {
        val startRestartGroup: Composer = composer.startRestartGroup(1056835134)
        if (isTraceInProgress()) {
            // Decodes the trace label of this group.
            val os = arrayOfNulls<Any>(1)
            decodeString(111, '\u2675', 1010, os)
            traceEventStart(1056835134, changed, -1, (os[0] as String).intern())
        }
        val startRestartGroup2: Composer = startRestartGroup
        // The ordinal is compared only with 0 through 4, and any other value ends in the else
        // branch.
        when (cardModel.presentmentCardType().ordinal) {
            1 -> {
                startRestartGroup2.startReplaceableGroup(306293527)
                val model = cardModel as EligibleCardModel
                val defaultImageUrl = model.defaultImageUrl
                // Virtual cards show an empty description; other cards show the model's
                // description.
                val description = if (model.isVirtual) "" else model.description
                val productCode = model.productCode
                val virtual = model.isVirtual
                // The card design receives the image URL, the description, the virtual flag and
                // the product code, and the remaining arguments are fixed.
                CardDesignKt.CardDesign(CardDesignData(defaultImageUrl, false, description, "", virtual, false, 0, 2131230878, null, 0, null, productCode, false, null, null, 30562), false, false, false, null, startRestartGroup2, CardDesignData.read, 30)
                startRestartGroup2.endReplaceableGroup()
            }
            2 -> {
                startRestartGroup2.startReplaceableGroup(306294199)
                // Designated-holder cards pass empty label strings and false for the virtual flag.
                val model = cardModel as DesignatedHolderCardPresentmentModel
                val defaultImageUrl = model.defaultImageUrl
                val productCode = model.productCode
                CardDesignKt.CardDesign(CardDesignData(defaultImageUrl, false, "", "", false, false, 0, 2131230878, null, 0, null, productCode, false, null, null, 30578), false, false, false, null, startRestartGroup2, CardDesignData.read, 30)
                startRestartGroup2.endReplaceableGroup()
            }
            0 -> {
                startRestartGroup2.startReplaceableGroup(306294790)
                val details = cardModel as CardDetailsPresentmentModel
                val imageUrl = details.imageUrl()
                // Chooses the primary or secondary label by usesPrimaryLabel; the !! throws
                // NullPointerException when the chosen label is null.
                val string: String = (if (details.usesPrimaryLabel()) {
                    val i3 = restartSlot + 43
                    traceSlot = i3 % 128
                    details.primaryLabel()
                } else {
                    details.secondaryLabel()
                })!!
                // The second line comes from CardDetailsPresentmentModel.invokeMember and must be
                // non-null, or !! throws.
                val secondLine = (CardDetailsPresentmentModel.invokeMember(arrayOf<Any?>(details), -1533277740, 1533277752, System.identityHashCode(details)) as String?)!!
                // product() must be non-null, and its productCode goes to the design.
                val product = details.product()!!
                val productCode2 = product.productCode
                // The same invokeMember call is made twice, once stored as the virtual flag and
                // once to decide the status; the extra label is read only when it returns false.
                val booleanValue = CardDetailsPresentmentModel.invokeMember(arrayOf<Any?>(details), -1778025149, 1778025154, System.identityHashCode(details)) as Boolean
                val status: String?
                if (!(CardDetailsPresentmentModel.invokeMember(arrayOf<Any?>(details), -1778025149, 1778025154, System.identityHashCode(details)) as Boolean)) {
                    val i3 = traceSlot + 119
                    restartSlot = i3 % 128
                    status = details.extraLabel()
                    val i4 = restartSlot + 75
                    traceSlot = i4 % 128
                } else {
                    status = null
                }
                CardDesignKt.CardDesign(CardDesignData(imageUrl, false, string, secondLine, booleanValue, false, 0, 2131230878, null, 0, null, productCode2, false, status, null, 22370), false, false, false, null, startRestartGroup2, CardDesignData.read, 30)
                startRestartGroup2.endReplaceableGroup()
            }
            3 -> {
                startRestartGroup2.startReplaceableGroup(306295637)
                val message = screenViewModel() as PKIMessage
                // The market read from the screen's message decides the content: RO shows the
                // Romanian market content, and any other market leaves the group empty.
                if ((PKIMessage.invokeMember(arrayOf<Any?>(message), 448578058, -448578057, System.identityHashCode(message)) as isOnlyOneDocAvailable<*>).write() as Market == Market.RO) {
                    RomanianMarketContentKt.RomanianMarketContent(startRestartGroup2, 0)
                    val i3 = restartSlot + 43
                    traceSlot = i3 % 128
                } else {
                    val market = Market.IT
                }
                startRestartGroup2.endReplaceableGroup()
            }
            4 -> {
                // Ordinal 4 opens and closes an empty group, so the slot structure still has one
                // group at this position.
                startRestartGroup2.startReplaceableGroup(306295880)
                startRestartGroup2.endReplaceableGroup()
            }
            else -> {
                val i3 = restartSlot + 15
                traceSlot = i3 % 128
                if (i3 % 2 != 0) {
                    startRestartGroup2.startReplaceableGroup(306295892)
                    startRestartGroup2.endReplaceableGroup()
                    // Always throws a NullPointerException on this path.
                    val length = (null as Array<Any?>?)!!.size
                } else {
                    startRestartGroup2.startReplaceableGroup(306295892)
                    startRestartGroup2.endReplaceableGroup()
                }
            }
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        val endRestartGroup = startRestartGroup2.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.updateScope { composer2: Composer, _: Int ->
                cardPresentmentContent(cardModel, composer2, CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1))
            }
        }
    }

    /**
     * Draws the content under the selected card according to its presentment type; a null card
     * draws nothing but still registers the restart lambda.
     */
    private fun CardContent(
        selectedCard: CardSource?,
        summaryList: kotlin.collections.List<RetryWorkflowScreen>,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        val composer1 = composer.startRestartGroup(1744847549)
        if (androidx.compose.runtime.isTraceInProgress()) {
            val counter = iconCounter + 67
            remoteActionCounter = counter % 128
            val os = arrayOfNulls<Any>(1)
            // The label is built from 104 chars at offset 798.
            decodeString(104, '\u0000', 798, os)
            androidx.compose.runtime.traceEventStart(1744847549, changed, -1, (os[0] as String).intern())
        }

        if (selectedCard != null) {
            // The ordinal is read once and reused by every branch below.
            val cardType = selectedCard.presentmentCardType().ordinal

            if (cardType == 1) {
                composer1.startReplaceableGroup(1494490295)
                // Eligible cards pass their card info list to the welcome sections, along with the
                // parallel summary list.
                val cardInfo: kotlin.collections.List<WelcomeInfo> = (selectedCard as EligibleCardModel).cardInfo
                // Keeps bits 0x380 of changed and adds 0x48; for changed 0x100 the flags become
                // 0x148.
                val flags = changed and 0x380 or 0x48
                dispatch(arrayOf<Any?>(this, cardInfo, summaryList, composer1, flags), 18319253, -18319250, flags)
                composer1.endReplaceableGroup()
            } else {
                val counter = iconCounter + 3
                remoteActionCounter = counter % 128
                // Which ordinal is drawn as a designated holder card depends on the counter's parity
                val designatedHolder = if (counter % 2 == 0) cardType == 0 else cardType == 2

                if (designatedHolder) {
                    composer1.startReplaceableGroup(1494490541)
                    val cardSource = selectedCard as DesignatedHolderCardPresentmentModel

                    composer1.startReplaceableGroup(1494490662)
                    // The holder name header is drawn only for a non-empty name.
                    if (cardSource.cardHolderName.isNotEmpty()) {
                        // Moves bits 0x380 of changed down by 3 into 0x70.
                        CardHolderName(cardSource.cardHolderName, composer1, changed shr 3 and 0x70)
                    }
                    composer1.endReplaceableGroup()

                    val flags = changed and 0x380 or 0x48
                    dispatch(arrayOf<Any?>(this, cardSource.cardInfo, summaryList, composer1, flags), 18319253, -18319250, flags)
                    composer1.endReplaceableGroup()
                } else {
                    val nextCounter = remoteActionCounter + 7
                    iconCounter = nextCounter % 128

                    when (cardType) {
                        0 -> {
                            composer1.startReplaceableGroup(1494490997)
                            // Bits 0x380 shifted down by 6 land in 0xe, the slot for the first
                            // parameter of the called content; for changed 0x100 the result is 4.
                            val flags = changed shr 6 and 0xe
                            dispatch(arrayOf<Any?>(this, composer1, flags), -967842525, 967842525, flags)
                            composer1.endReplaceableGroup()
                        }

                        3 -> {
                            composer1.startReplaceableGroup(1494491124)
                            val message = pkiMessage() as PKIMessage
                            // The presentment state comes from PKIMessage.dispatch on the message,
                            // and its status ordinal picks the content.
                            val status = (PKIMessage.dispatch(
                                arrayOf<Any?>(message),
                                448578058,
                                -448578057,
                                System.identityHashCode(message)
                            ) as PresentmentState).status()

                            // Status 1 shows the status message and status 0 shows a placeholder;
                            // any other status leaves an empty group.
                            when (status.ordinal) {
                                1 -> {
                                    composer1.startReplaceableGroup(1494491228)
                                    StatusMessage(composer1, changed shr 6 and 0xe)
                                    composer1.endReplaceableGroup()
                                }

                                0 -> {
                                    composer1.startReplaceableGroup(1494491290)
                                    PlaceholderContent(composer1, changed shr 6 and 0xe)
                                    composer1.endReplaceableGroup()
                                }

                                else -> {
                                    val statusCounter = remoteActionCounter + 111
                                    iconCounter = statusCounter % 128
                                    composer1.startReplaceableGroup(1494491330)
                                    composer1.endReplaceableGroup()
                                    if (statusCounter % 2 != 0) {
                                        // Deliberately throws a NullPointerException
                                        (null as Array<Any?>?)!!.size
                                    }
                                }
                            }
                            composer1.endReplaceableGroup()
                        }

                        else -> {
                            val otherCounter = iconCounter + 75
                            remoteActionCounter = otherCounter % 128
                            // Ordinal 4 shows the placeholder, and the remaining ordinals here get
                            // an empty group.
                            if (cardType == 4) {
                                composer1.startReplaceableGroup(1494491405)
                                PlaceholderContent(composer1, changed shr 6 and 0xe)
                                composer1.endReplaceableGroup()
                            } else {
                                composer1.startReplaceableGroup(1494491477)
                                composer1.endReplaceableGroup()
                            }
                        }
                    }
                }
            }
        }

        if (androidx.compose.runtime.isTraceInProgress()) {
            val counter = iconCounter + 63
            remoteActionCounter = counter % 128
            androidx.compose.runtime.traceEventEnd()
            if (counter % 2 == 0) {
                // Deliberately throws a NullPointerException
                (null as Any?)!!.hashCode()
            }
        }

        // Re-runs this content when the restart scope is recomposed
        composer1.endRestartGroup()?.updateScope { composer2, _ ->
            restartCardContent(this@Response, selectedCard, summaryList, composer2, ChangedFlags.update(changed or 1))
        }
    }

    /**
     * Draws the existing-card notice: a centred column with a 40 dp top value, holding a title and
     * a centred description. It skips itself when bit 0 is clear and the composer reports
     * skipping.
     */
    private fun read(composer: androidx.compose.runtime.Composer, rememberedInt: Int) {
        val composer2 = composer.startRestartGroup(1735590350)
        if ((rememberedInt and 1) == 0) {
            val i1 = flowCounterSecondary + 47
            flowCounterPrimary = i1 % 128
            if (i1 % 2 != 0) {}
        }
        // Same skip rule as in the array version: bit 0 set or a composer that is not skipping
        // forces the body to run.
        if ((rememberedInt and 1) != 0 || !composer2.skipping) {
            if (androidx.compose.runtime.isTraceInProgress()) {
                val os = arrayOfNulls<Any>(1)
                decodeString(95, '\u0000', 703, os)
                androidx.compose.runtime.traceEventStart(1735590350, rememberedInt, -1, (os[0] as String).intern())
            }
            val paddedModifier = PaddingModifiers.paddingSides(FillModifiers.write(UiModifier.EMPTY), 0.0f, DpUnits.of(40.0f), 0.0f, 0.0f, 13)
            val horizontalAlignment = CredentialProviderCreatePasswordController.read.horizontalCenter()
            val factory = SnapshotApplyConflictException.read.read()
            composer2.startReplaceableGroup(-483455358)
            val viewModel = SnapshotContextElementImpl.write(factory, horizontalAlignment, composer2, 54)
            composer2.startReplaceableGroup(-1323940314)
            val currentCompositeKeyHash = ComposeInternals.currentKeyHash(composer2)
            val currentCompositionLocalMap = composer2.currentCompositionLocalMap
            val nodeFactory = UiNode.Ops.nodeFactory()
            val materializerOf = ModifierMaterializer.materializerOf(paddedModifier)
            val applier = composer2.applier
            if (applier !is androidx.compose.runtime.Applier<*>) {
                ComposeInternals.invalidApplier()
                val i2 = flowCounterSecondary + 63
                flowCounterPrimary = i2 % 128
                if (i2 % 2 != 0) {}
            }
            composer2.startReusableNode()
            if (composer2.inserting) {
                composer2.createNode(nodeFactory)
            } else {
                composer2.useNode()
            }
            val updater = NodeUpdater.write(composer2)
            NodeUpdater.set(updater, viewModel, UiNode.Ops.read())
            NodeUpdater.set(updater, currentCompositionLocalMap, UiNode.Ops.setLocals())
            val setKeyHash = UiNode.Ops.setKeyHash()
            if (updater.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash))
                updater.apply(Integer.valueOf(currentCompositeKeyHash), setKeyHash)
                val i2 = flowCounterSecondary + 83
                flowCounterPrimary = i2 % 128
                if (i2 % 2 != 0) {}
            }
            materializerOf.invoke(SkippableUpdate.read(SkippableUpdate.write(composer2)), composer2, 0)
            composer2.startReplaceableGroup(2058660585)
            val columnScope = ColumnScopeHolder.INSTANCE as SnapshotContextElementKt
            // The title and the description come from the card_presentment_* string resources.
            val s = ResourceStrings.load(ro.fenbeto.pay.R.string.card_presentment_title_use_has_at_least_one_bt_card, composer2, 0)
            val companion = TextStyles.titleStyle()
            TextComposables.write(s, null, ThemeColors.current(AppTheme.INSTANCE, composer2, AppTheme.STABLE).addOnNewIntentListener(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, companion, composer2, 0, 0, 65530)
            // Description modifier: a 20 dp value on one axis, then 40 dp on the other.
            val descriptionModifier = PaddingModifiers.paddingSymmetric(PaddingModifiers.paddingSymmetric(UiModifier.EMPTY, 0.0f, DpUnits.of(20.0f), 1), DpUnits.of(40.0f), 0.0f, 2)
            val s1 = ResourceStrings.load(ro.fenbeto.pay.R.string.card_presentment_description_when_user_was_not_identified_but_has_at_least_one_bt_card, composer2, 0)
            val companion1 = TextStyles.bodyStyle()
            val textAlign = TextAlignment.Companion.center()
            TextComposables.write(s1, descriptionModifier, ThemeColors.current(AppTheme.INSTANCE, composer2, AppTheme.STABLE).addOnNewIntentListener(), 0L, null, null, null, 0L, null, TextAlignment.box(textAlign), 0L, 0, false, 0, 0, null, companion1, composer2, 48, 0, 65016)
            composer2.endReplaceableGroup()
            composer2.endNode()
            composer2.endReplaceableGroup()
            composer2.endReplaceableGroup()
            if (androidx.compose.runtime.isTraceInProgress()) {
                val i3 = flowCounterSecondary + 111
                flowCounterPrimary = i3 % 128
                if (i3 % 2 != 0) {}
                androidx.compose.runtime.traceEventEnd()
            }
        } else {
            composer2.skipToGroupEnd()
        }
        val endRestartGroup = composer2.endRestartGroup()
        if (endRestartGroup != null) {
            // The restart lambda calls existingCardNotice with this, not read, and passes the
            // flags with bit 0 set.
            endRestartGroup.updateScope { composer2: androidx.compose.runtime.Composer, rememberedInt2: Int -> existingCardNotice(this, composer2, ChangedFlags.read(rememberedInt or 1)) }
        }
    }

    // Column with the designated owner's holder name as text.
    private fun HolderNameHeader(holderName: String, composer: Composer, changed: Int) {
        val composer1 = composer.startRestartGroup(-800024154)
        val dirty: Int
        // Bits 0xe of changed describe holderName. When they are 0 the composer is asked, and the
        // answer sets 4 for changed or 2 for unchanged.
        if ((changed and 0xe) == 0) {
            val i2 = branchSeed + 51
            branchCounter = i2 % 128
            val i3: Int
            if (i2 % 2 != 0) {
                val holderChanged = composer1.changed(holderName)
                val i4 = try {
                    val i5 = 64 / 0
                    if (holderChanged) 1 else 0
                } catch (e: Throwable) {
                    throw e
                }
                i3 = if (i4 == 0) 2 else 4
            } else {
                // For changed 0 and the same name as on the previous pass this gives 2; otherwise
                // it gives 4.
                i3 = if (composer1.changed(holderName)) 4 else 2
            }
            dirty = i3 or changed
        } else {
            dirty = changed
        }
        // With dirty 2 the name is unchanged and bit 0 is clear, so (2 and 0xb) is 2 and the body
        // may be skipped. With changed 1 the dirty value 3 gives 3, so the body runs.
        if ((dirty and 0xb) == 2 && composer1.skipping) {
            val i2 = branchCounter + 13
            branchSeed = i2 % 128
            composer1.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val i2 = branchSeed + 29
                branchCounter = i2 % 128
                val os = arrayOfNulls<Any>(1)
                // The label is built from 107 chars at offset 596.
                decodeString(107, '\u912e', 596, os)
                traceEventStart(-800024154, dirty, -1, (os[0] as String).intern())
            }
            // Column modifier over the filled width, with 40, 20 and 10 dp values applied in
            // layers.
            val modifier = create.IconCompatParcelizer(create.IconCompatParcelizer(create.IconCompatParcelizer(FillModifiers.write(ScreenModifier.Base as ScreenModifier),
                getTransactionExecutor.ActivityViewModelLazyKt(40.0f), 0.0f, 2), 0.0f,
                getTransactionExecutor.ActivityViewModelLazyKt(20.0f), 0.0f, 0.0f, 13), 0.0f, 0.0f, 0.0f,
                getTransactionExecutor.ActivityViewModelLazyKt(10.0f), 7)
            val columnAlignment = CredentialProviderCreatePasswordController.read.columnAlignment()
            val models = SnapshotApplyConflictException.read.read()
            composer1.startReplaceableGroup(-483455358)
            val names = SnapshotContextElementImpl.write(models as SnapshotApplyConflictException.ColumnArrangement,
                columnAlignment, composer1, 54)
            composer1.startReplaceableGroup(-1323940314)
            val i2 = pageScroll.ActivityViewModelLazyKt(composer1)
            val currentCompositionLocalMap = composer1.currentCompositionLocalMap
            val function = performOptionsItemSelected.Defaults.IconCompatParcelizer()
            val function1 = getPopEnterAnim.RemoteActionCompatParcelizer(modifier)
            if (composer1.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(function)
            } else {
                composer1.useNode()
                val i3 = branchSeed + 69
                branchCounter = i3 % 128
            }
            val composer2 = NodeUpdater.write(composer1)
            NodeUpdater.IconCompatParcelizer(composer2, names, performOptionsItemSelected.Defaults.read())
            NodeUpdater.IconCompatParcelizer(composer2, currentCompositionLocalMap,
                performOptionsItemSelected.Defaults.localMapSetter())
            val function2 = performOptionsItemSelected.Defaults.RemoteActionCompatParcelizer()
            if (composer2.inserting || composer2.rememberedValue() != i2) {
                composer2.updateRememberedValue(i2)
                composer2.apply(i2, function2)
            }
            function1.invoke(NodeUpdateScope.read(NodeUpdateScope.write(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            val columnScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
            // The holder name is formatted into the
            // designated_owner_presentment_card_main_holder_name string resource.
            val s1 = FormattedStrings.IconCompatParcelizer(ro.fenbeto.pay.R.string.designated_owner_presentment_card_main_holder_name,
                holderName)
            val style = ThemeTextStyles.IconCompatParcelizer()
            getTopFadingEdgeStrength.write(s1, null,
                ThemePalettes.RemoteActionCompatParcelizer(doStopCurrentWork.ActivityViewModelLazyKt,
                    composer1, doStopCurrentWork.IconCompatParcelizer).addOnNewIntentListener(), 0L, null, null,
                null, 0L, null,
                doesTransientStatePreventRecycling.write(doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.ActivityViewModelLazyKt()),
                0L, 0, false, 0, 0, null, style, composer1, 0, 0, 65018)
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        val restartScope = composer1.endRestartGroup()
        if (restartScope != null) {
            // Recomposition calls HolderNameHeader again with the same name and with bit 0 set.
            restartScope.updateScope { composer3: Composer, _: Int ->
                HolderNameHeader(holderName, composer3, ChangedFlags.read(changed or 1))
            }
        }
    }

    // Card-already-added screen: illustration, title and description in a column.
    private fun Content(
        parentComposer: Composer,
        changed: Int
    ) {
        val composer = parentComposer.startRestartGroup(-1322905115)
        run body@{
            // The body may be skipped only when bit 0 is clear; the return leaves the run block,
            // so endRestartGroup below still runs.
            if ((changed and 1) == 0) {
                val step = flowStep + 23
                flowState = step % 128
                if (step % 2 != 0) {
                }
                if (composer.skipping) {
                    composer.skipToGroupEnd()
                    return@body
                }
            }
            if (isTraceInProgress()) {
                val decoded = arrayOfNulls<Any>(1)
                decodeString(98, '\uc010', 233, decoded)
                traceEventStart(-1322905115, changed, -1, (decoded[0] as String).intern())
            }
            // Column modifier: full width with a 20 dp value on one axis.
            val columnModifier = PaddingModifiers.paddingAxes(
                SizeModifiers.fillWidth(LayoutModifier.EMPTY),
                Dimensions.dp(20.0f),
                0.0f,
                2
            )
            val horizontalAlignment = Alignments.Presets.centerHorizontally()
            composer.startReplaceableGroup(-483455358)
            val measurePolicy = ColumnLayout.measurePolicy(
                Arrangements.Spacing.top(),
                horizontalAlignment,
                composer,
                48
            )
            composer.startReplaceableGroup(-1323940314)
            val hexEncode = ComposableUtils.currentKeyHash(composer)
            val localValues = composer.currentCompositionLocalMap
            val nodeFactory = UiNode.Operations.nodeFactory()
            val materializer = ModifierMaterializer.materializerOf(columnModifier)
            if (composer.applier !is Applier<*>) {
                val step = flowState + 65
                flowStep = step % 128
                ComposableUtils.invalidApplier()
                if (step % 2 == 0) {
                    (null as Array<Any>?)!!.size
                }
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val updater = NodeUpdater.of(composer)
            NodeUpdater.set(updater, measurePolicy, UiNode.Operations.setMeasurePolicy())
            NodeUpdater.set(updater, localValues, UiNode.Operations.setLocalValues())
            val setKeyHash = UiNode.Operations.setKeyHash()
            // On recomposition the key hash is written only when it differs from the remembered
            // one; on insert it is always written.
            if (!updater.inserting) {
                val step = flowStep + 21
                flowState = step % 128
                if (step % 2 != 0) {
                }
                if (updater.rememberedValue() != hexEncode) {
                    updater.updateRememberedValue(hexEncode)
                    updater.apply(hexEncode, setKeyHash)
                }
            } else {
                updater.updateRememberedValue(hexEncode)
                updater.apply(hexEncode, setKeyHash)
            }
            materializer.invoke(
                SkippableNodeUpdater.box(SkippableNodeUpdater.create(composer)),
                composer,
                0
            )
            composer.startReplaceableGroup(2058660585)
            // The image is 160 dp and centred horizontally inside the column.
            val imageModifier =
                ColumnScopeImpl.INSTANCE.align(
                    SizeModifiers.size(LayoutModifier.EMPTY, Dimensions.dp(160.0f)),
                    Alignments.Presets.centerHorizontally()
                )
            // The illustration comes from R.drawable.presentment_illustration and has a null
            // content description.
            ImageComposables.image(
                PainterResources.load(R.drawable.presentment_illustration, composer, 0),
                null,
                imageModifier,
                Alignments.Presets.center(),
                null,
                0.0f,
                null,
                composer,
                3128,
                112
            )
            // Title padding with 10 and 20 dp values; the description that follows gets no
            // modifier.
            val titleModifier = PaddingModifiers.paddingSides(
                LayoutModifier.EMPTY,
                0.0f,
                Dimensions.dp(10.0f),
                0.0f,
                Dimensions.dp(20.0f),
                5
            )
            // The title and the description come from the presentment_it_card_already_added_*
            // string resources.
            val string = StringResources.fromResource(R.string.presentment_it_card_already_added_title, composer, 0)
            val titleStyle = AppTextStyles.title()
            Texts.text(
                string,
                titleModifier,
                AppColors.palette(
                    ThemeDefaults.scheme,
                    composer,
                    ThemeDefaults.flags
                ).textColor(),
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                titleStyle,
                composer,
                48,
                0,
                65528
            )
            val string2 = StringResources.fromResource(R.string.presentment_it_card_already_added_description, composer, 0)
            val bodyStyle = AppTextStyles.body()
            Texts.text(
                string2,
                null,
                AppColors.palette(
                    ThemeDefaults.scheme,
                    composer,
                    ThemeDefaults.flags
                ).textColor(),
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                bodyStyle,
                composer,
                0,
                0,
                65530
            )
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        val endRestartGroup = composer.endRestartGroup()
        if (endRestartGroup != null) {
            // Recomposition goes through dispatch with keys that sum to 1, which reaches
            // invokeContent and then Content again.
            endRestartGroup.updateScope { nextComposer, _ ->
                val flags = ChangedFlags.update(changed or 1)
                dispatch(arrayOf<Any?>(this, nextComposer, flags), -850363191, 850363192, flags)
            }
            val step = flowStep + 3
            flowState = step % 128
            if (step % 2 != 0) {
            }
        }
    }

    /**
     * Builds the step list, which always starts with Base; Optional and Trailing are appended only
     * when requested and not already present.
     */
    private fun buildList(
        includeOptional: Boolean,
        includeTrailing: Boolean
    ): MutableList<StepItem> {
        val entry = flowState + 113
        flowStep = entry % 128
        // Starts as a fresh list holding only Base, so the contains checks below only guard
        // against adding an item twice.
        val list = mutableListOf<StepItem>(StepItem.Base.INSTANCE)
        if (includeOptional) {
            val step = flowState + 7
            flowStep = step % 128
            val present = if (step % 2 == 0) {
                val contains = list.contains(StepItem.Optional.INSTANCE)
                (null as Any?)!!.hashCode()
                contains
            } else {
                list.contains(StepItem.Optional.INSTANCE)
            }
            if (!present) {
                val addStep = flowState + 115
                flowStep = addStep % 128
                if (addStep % 2 == 0) {
                }
                list.add(StepItem.Optional.INSTANCE)
            }
        }
        // For (true, true) the result is Base, Optional, Trailing; for (false, true) it is Base,
        // Trailing.
        if (includeTrailing && !list.contains(StepItem.Trailing.INSTANCE)) {
            list.add(StepItem.Trailing.INSTANCE)
        }
        // A new mutable list is returned on every call, so a caller can change it without
        // affecting other results.
        return list
    }

    private fun screenContent(composer: Composer, changed: Int) {
        // The keys sum to 0, which reaches dispatch's else branch.
        dispatch(arrayOf<Any?>(this, composer, changed), -967842525, 967842525, changed)
    }

    private fun welcomeListContent(
        welcomeInfos: List<WelcomeInfo>,
        screens: List<RetryWorkflowScreen>,
        composer: Composer,
        changed: Int
    ) {
        // The keys sum to 3, routing to invokeListsContent; changed is passed both as the flags
        // and as the mask, which has no effect on routing.
        dispatch(arrayOf<Any?>(this, welcomeInfos, screens, composer, changed), 18319253, -18319250, changed)
    }
}
