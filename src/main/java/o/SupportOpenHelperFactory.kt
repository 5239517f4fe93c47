/*
 * Draws parts of a kid-account and offers screen with Jetpack Compose, and gives other code static
 * entry points into those drawing methods. Each companion accessor takes a
 * SupportOpenHelperFactory plus Compose arguments. It either calls the matching private instance
 * method directly, or packs the arguments into an array and hands them to dispatch, which picks a
 * handler from the sum of two selector ints. The composables share one shape: open a restart
 * group, optionally start a trace section, emit layout nodes in balanced start/end calls, then
 * register a restart lambda that calls the same function again. Several companion Int counters
 * advance modulo 128 along the way, and every instance shares them.
 */
package o

import app.BoxScopes
import core.Cards
import ui.Shapes

import common.TransferAliasPayState

import domain.DataState

import model.ContentItem
import java.nio.ByteBuffer
import android.app.Activity
import android.view.Window
import androidx.compose.runtime.Composer
import java.lang.reflect.Method
import ro.fenbeto.commons.CommonApp
import ro.fenbeto.commons.model.BtPayKidsAppThemeModel
import android.os.Bundle
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.Applier
import o.CredentialProviderCreatePasswordController
import o.GlobalSnapshot
import o.OnfidoPresenterState
import o.SnapshotApplyConflictException
import o.SnapshotContextElementImpl
import ro.fenbeto.pay.R

/**
 * Drawing logic lives in instance methods that the companion's static forwarders reach. The only
 * per-instance state is readCache and readState.
 */
public class SupportOpenHelperFactory() : Encoding() {

    private var readCache: Cache<String, Boolean>? = null

    companion object {

        public const val writeLimit: Int = 8
        private val EMPTY_BYTES: ByteArray = byteArrayOf()
        private const val SEED: Int = 104
        private var counterEven: Int = 0
        private var counterOdd: Int = 1
        private var index: Int = 0
        private var step: Int = 1
        private var decodeTable: CharArray
        private var mask: Long

        init {
            // Unpack the character table from its packed string form
            val cs = CharArray(1329)
            ByteBuffer.wrap(""
                    .toByteArray(charset("ISO-8859-1"))).asCharBuffer().get(cs, 0, 1329)
            decodeTable = cs
            mask = -200139438518564369L
        }

        /**
         * slotIndex and stepValue start at 0 and only ever get a fixed positive step added before
         * the modulo 128, so they stay in 0..127. Every companion accessor updates them, and their
         * parity selects the when arm in several accessors.
         */
        private var slotIndex: Int = 0

        private var stepValue: Int = 0

        // Encoded character table and key read by decodeChars
        private lateinit var encodedChars: CharArray

        /**
         * Seed handed to the per-character transform in decodeChars, together with the character's
         * position and the key char's code.
         */
        private var decodeKey: Long = 0

        /**
         * Sends a packed argument array to one of three handlers. Because flags cancels out of the
         * selector, the target depends only on key + offset. For example, 1916662204 with
         * -1916662204 gives 0 and reaches runScreenContent. 14451855 with -14451853 gives 2 and
         * reaches runRead. -3649245 with 3649246 gives 1 and reaches accessCallback. Any sum other
         * than 1 or 2 also goes to runScreenContent. Callers must order the array exactly as the
         * chosen handler unpacks it.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, key: Int, offset: Int, flags: Int): Any? {
            // Obfuscated arithmetic that evaluates to key + offset
            val result: Any? = when (key * -419 + offset * 421 + (offset or flags).inv() * 420 +
                    (key.inv() or offset) * -420 +
                    ((key.inv() or offset.inv()).inv() or (flags.inv() or offset).inv()) * 420) {
                1 -> accessCallback(args)
                2 -> runRead(args)
                else -> runScreenContent(args)
            }
            return result
        }

        // Decodes [length] characters of encodedChars from [start] into out[0]
        private fun decodeChars(length: Int, key: Char, start: Int, out: Array<Any?>) {
            // Works in two passes over [length] positions. The first maps each encoded char
            // through two static methods looked up by reflection and stores each Long result. The
            // second narrows each stored Long to a char and builds the String. No line here
            // increments state.index; the loop relies on the reflective advance call, which
            // receives the DecodeState twice, to move it.
            val state = DecodeState()
            val values = LongArray(length)
            state.index = 0
            lateinit var error: Throwable
            // Any Throwable from a reflective call is stored in error and leaves the loop. After
            // the loop the cause is thrown if one is present, which unwraps the
            // InvocationTargetException that Method.invoke puts around an exception thrown by the
            // target method.
            outer@ while (true) {
                // Once every position holds a transformed value, the second pass runs and writes
                // the String into out[0]. That is the only normal return from this method.
                if (state.index >= length) {
                    val chars = CharArray(values.size)
                    state.index = 0
                    while (true) {
                        when (if (state.index < length) 52 else 91) {
                            52 -> {
                                chars[state.index] = values[state.index].toInt().toChar()
                                try {
                                    val args = arrayOfNulls<Any>(2)
                                    args[1] = state
                                    args[0] = state
                                    // Each Method is looked up once per integer key and stored in
                                    // ReflectionCache.methodCache, so later calls skip getMethod.
                                    // The method's name itself comes from decodeString on the
                                    // first lookup.
                                    var method = ReflectionCache.methodCache[-583565890]
                                    if (method == null) {
                                        val targetClass = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                                        val zero: Byte = 0
                                        val zero1: Byte = zero
                                        val name = arrayOfNulls<Any>(1)
                                        decodeString(zero.toShort(), zero1.toInt(), (zero1 + 1).toByte().toInt(), name)
                                        method = targetClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                        ReflectionCache.methodCache[-583565890] = method
                                    }
                                    (method as Method).invoke(null, *args)
                                } catch (t: Throwable) {
                                    error = t
                                    break@outer
                                }
                                // counterOdd and counterEven advance by fixed steps modulo 128.
                                // This when has only an else arm, so both parities go on to the
                                // next position of the second pass.
                                val step = counterOdd + 103
                                counterEven = step % 128
                                when (if (step % 2 != 0) 0 else 1) {
                                    else -> continue
                                }
                            }
                            else -> {
                                out[0] = String(chars)
                                return
                            }
                        }
                    }
                }
                val step = counterEven + 27
                counterOdd = step % 128
                val position = state.index
                // start shifts the read window, so position i reads encodedChars[start + i], and
                // start + length must not exceed the array size. Example: start 10 with length 3
                // reads indices 10, 11 and 12.
                val encoded = encodedChars[state.index + start]
                val mapped = try {
                    val args = arrayOf<Any?>(encoded.code)
                    var method = ReflectionCache.methodCache[-1906896943]
                    if (method == null) {
                        val targetClass = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val zero: Byte = 0
                        val zero1: Byte = zero
                        val name = arrayOfNulls<Any>(1)
                        decodeString(zero.toShort(), zero1.toInt(), zero1.toInt(), name)
                        method = targetClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[-1906896943] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (t: Throwable) {
                    error = t
                    break@outer
                }
                // The second transform takes the mapped value, the position as a Long, decodeKey,
                // and the key char's code, in that order. This matches the four primitive
                // parameters looked up for method q.
                val index = state.index.toLong()
                val seed = decodeKey
                val decoded = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = seed
                    args[1] = index
                    args[0] = mapped
                    var method = ReflectionCache.methodCache[-1618389283]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "q",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionCache.methodCache[-1618389283] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (t: Throwable) {
                    error = t
                    break@outer
                }
                // The result is stored under the position captured before the advancing call, so
                // moving state.index afterwards cannot misplace the value.
                values[position] = decoded
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methodCache[-583565890]
                    if (method == null) {
                        val targetClass = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val zero1: Byte = zero
                        val name = arrayOfNulls<Any>(1)
                        decodeString(zero.toShort(), zero1.toInt(), (zero1 + 1).toByte().toInt(), name)
                        method = targetClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-583565890] = method
                    }
                    (method as Method).invoke(null, *args)
                    // Only a successful advance returns to the top of the outer loop. A failure
                    // records error and falls through to break@outer.
                    continue@outer
                } catch (t: Throwable) {
                    error = t
                }
                break@outer
            }
            val cause = error.cause
            if (cause != null) {
                throw cause
            }
            throw error
        }

        @JvmStatic
        fun accessScreenContent(
            factory: SupportOpenHelperFactory,
            text: String,
            value: Any?,
            style: ContentStyle,
            action: kotlin.jvm.functions.Function0<*>,
            number: Long,
            items: List<*>,
            otherItems: List<*>,
            flag: Boolean,
            composer: Composer?,
            changed: Int,
            defaults: Int
        ) {
            // Worked trace from slotIndex 0: stepValue becomes 109 before the call. If nothing
            // else changes it, slotIndex becomes (109 + 69) % 128 = 50 afterwards.
            val current = slotIndex
            val next = current + 109
            val nextStep = next % 128
            stepValue = nextStep
            // The selector sum is 0, so the twelve arguments go to runScreenContent in this order.
            // changed and defaults are boxed as Integers. changed is also passed as flags, which
            // does not change the target.
            dispatch(
                arrayOf<Any?>(
                    factory,
                    text,
                    value,
                    style,
                    action,
                    number,
                    items,
                    otherItems,
                    flag,
                    composer,
                    Integer.valueOf(changed),
                    Integer.valueOf(defaults)
                ),
                1916662204,
                -1916662204,
                changed
            )
            val after = stepValue + 69
            slotIndex = after % 128
        }

        /**
         * Handler 1 of dispatch. It casts args[0] to the factory and returns the result of its
         * getCallback(). Worked trace from slotIndex 0: next is 67, which is odd, so arm 31
         * returns the callback directly. stepValue becomes 67, then slotIndex becomes 76, which is
         * even, so the final when takes the empty arm.
         */
        private fun accessCallback(args: Array<Any?>): Any? {
            val zero = 0
            val factory = args[0] as SupportOpenHelperFactory
            val current = slotIndex
            val next = current + 67
            val nextStep = next % 128
            stepValue = nextStep
            val branch = if (next % 2 == 0) 43 else 31
            val lambda = when (branch) {
                31 -> factory.getCallback()
                else -> {
                    val callback = factory.getCallback()
                    (null as Any?)!!.hashCode()
                    callback
                }
            }
            val after = stepValue + 9
            slotIndex = after % 128
            when (if (after % 2 != 0) 1 else zero) {
                0 -> {}
                else -> (null as Array<Any?>?)!!.size
            }
            return lambda
        }

        @JvmStatic
        fun accessMapItems(factory: SupportOpenHelperFactory, items: List<*>): List<*> {
            val next = stepValue + 57
            slotIndex = next % 128
            val mapped = factory.mapItems(items)
            val after = slotIndex + 93
            stepValue = after % 128
            return mapped
        }

        @JvmStatic
        fun accessStatefulContent(
            factory: SupportOpenHelperFactory,
            item: ContentItem,
            value: Any?,
            otherValue: Any?,
            style: ContentStyle,
            number: Long,
            items: List<*>,
            otherItems: List<*>,
            flag: Boolean,
            composer: Composer?,
            changed: Int,
            defaults: Int
        ) {
            val next = slotIndex + 93
            stepValue = next % 128
            // Direct call with the same arguments in the same order, minus the factory; dispatch
            // is not involved here.
            factory.statefulContent(
                item,
                value,
                otherValue,
                style,
                number,
                items,
                otherItems,
                flag,
                composer,
                changed,
                defaults
            )
            val after = stepValue + 43
            slotIndex = after % 128
            when (if (after % 2 != 0) 66 else 80) {
                66 -> (null as Any?)!!.hashCode()
                else -> {}
            }
        }

        @JvmStatic
        fun accessThemedContent(
            factory: SupportOpenHelperFactory,
            model: BtPayKidsAppThemeModel,
            style: ContentStyle,
            callback: UiCallback,
            callback1: UiCallback,
            options: LayoutOptions,
            content: kotlin.jvm.functions.Function3<*, *, *, *>,
            callback2: UiCallback,
            composer: Composer?,
            changed: Int,
            defaults: Int
        ) {
            val next = stepValue + 11
            slotIndex = next % 128
            // Direct call to the instance read overload that takes the theme model. The static
            // name differs from the instance name, but the argument order is kept.
            factory.read(model, style, callback, callback1, options, content, callback2, composer, changed, defaults)
            val after = slotIndex + 69
            stepValue = after % 128
        }

        @JvmStatic
        fun accessThemedLayout(
            factory: SupportOpenHelperFactory,
            model: BtPayKidsAppThemeModel,
            style: ContentStyle,
            callback: UiCallback,
            callback1: UiCallback,
            callback2: UiCallback,
            callback3: UiCallback,
            options: LayoutOptions,
            callback4: UiCallback,
            content: kotlin.jvm.functions.Function3<*, *, *, *>,
            composer: Composer?,
            changed: Int,
            defaults: Int
        ) {
            val next = stepValue + 115
            slotIndex = next % 128
            // Direct call to themedLayout with every argument passed through in order.
            factory.themedLayout(
                model,
                style,
                callback,
                callback1,
                callback2,
                callback3,
                options,
                callback4,
                content,
                composer,
                changed,
                defaults
            )
            val after = slotIndex + 67
            stepValue = after % 128
        }

        @JvmStatic
        fun read(
            factory: SupportOpenHelperFactory,
            item: ContentItem,
            composer: Composer?,
            changed: Int
        ) {
            val next = slotIndex + 19
            stepValue = next % 128
            // Both arms call factory.write(item, composer, changed), so the static read maps to
            // the instance write whichever parity next has.
            val branch = if (next % 2 == 0) 0 else 1
            when (branch) {
                1 -> factory.write(item, composer, changed)
                else -> {
                    factory.write(item, composer, changed)
                    (null as Any?)!!.hashCode()
                }
            }
            val after = slotIndex + 107
            stepValue = after % 128
        }

        @JvmStatic
        fun read(
            factory: SupportOpenHelperFactory,
            item: ContentItem,
            callback: UiCallback,
            composer: Composer?,
            changed: Int
        ) {
            val next = stepValue + 45
            slotIndex = next % 128
            // The selector sum is 2, so this reaches runRead with factory, item, callback,
            // composer and boxed changed. renderList uses the same selector with a different
            // argument set, so runRead must tell the two layouts apart.
            dispatch(
                arrayOf<Any?>(
                    factory,
                    item,
                    callback,
                    composer,
                    Integer.valueOf(changed)
                ),
                14451855,
                -14451853,
                changed
            )
            val after = slotIndex + 31
            stepValue = after % 128
            when (if (after % 2 == 0) 51 else 7) {
                7 -> {}
                else -> (null as Array<Any?>?)!!.size
            }
        }

        @JvmStatic
        fun write(factory: SupportOpenHelperFactory, value: Any?, text: String, composer: Composer?, changed: Int) {
            val next = stepValue + 47
            slotIndex = next % 128
            // Calls the instance read(value, text, composer, changed) that draws the titled card;
            // the static write maps to the instance read.
            factory.read(value, text, composer, changed)
            val after = slotIndex + 39
            stepValue = after % 128
            when (if (after % 2 == 0) 40 else 19) {
                19 -> {}
                else -> {
                    val quotient = 36 / 0
                }
            }
        }

        private var cursor = 0

        private var lastSavedId = 0L

        private var seed = 0

        // Counters updated along the control flow.
        private var flowSeed = 0

        private var flowState = 0

        // Step counters updated by the branch checks below.
        private var counterSeed = 0

        private var counterState = 0

        private var seedValue = 0L

        // Unpacks the arguments, then lays out a box holding a bordered card
        // with a column of image and label drawn over it.
        @JvmStatic
        private fun gradientTile(args: Array<Any?>): Any? {
            // args must keep this order: factory, label, image, decoration, action, borderColor,
            // items, colors, iconMode, composer, changed, defaults. borderColor, changed and
            // defaults accept any Number. image stays untyped because its runtime type selects the
            // sizing further down.
            val factory = args[0] as SupportOpenHelperFactory
            val label = args[1] as String?
            val image = args[2]
            var decoration = args[3] as TileDecoration?
            val action = args[4] as Function0<*>?
            var borderColor = (args[5] as Number).toLong()
            val items = args[6] as List<*>?
            val colors = args[7] as List<Int>?
            val iconMode = args[8] as Boolean
            val composer = args[9] as Composer
            val changed = (args[10] as Number).toInt()
            val defaults = (args[11] as Number).toInt()
            // Group key 741608084 is reused as the trace id. Every group or node started below is
            // closed in reverse order before endRestartGroup.
            val restartComposer = composer.startRestartGroup(741608084)
            // Default bits: 4 clears the decoration, 0x10 selects the default border color.
            if ((defaults and 4) != 0) {
                val step = counterSeed + 85
                counterState = step % 128
                if (step % 2 == 0) {
                    val length = (null as Array<Any?>?)!!.size
                }
                decoration = null
            }
            if ((defaults and 0x10) != 0) {
                // The border color is replaced only when bit 0x10 is set. The resolved value, not
                // the original argument, is handed to the restart object at the end.
                borderColor = ColorFactory.fromLong(4281801285L)
            }
            if (isTraceInProgress()) {
                val step = counterSeed + 123
                counterState = step % 128
                if (step % 2 == 0) {
                }
                val decoded = arrayOfNulls<Any>(1)
                decodeText(100, '\u16a4', 0, decoded)
                traceEventStart(741608084, changed, -1, (decoded[0] as String).intern())
            }
            // The outer box is sized with 115 dp and takes its content alignment from the
            // controller's read.write(). It holds the card and then the column, stacked.
            val boxAlignment = CredentialProviderCreatePasswordController.read.write()
            val boxModifier = SizeModifiers.size(UiModifier.Empty, Dimensions.dp(115.0f))
            restartComposer.startReplaceableGroup(733328855)
            val boxPolicy = BoxLayout.measurePolicy(boxAlignment, false, restartComposer, 6)
            restartComposer.startReplaceableGroup(-1323940314)
            val boxKeyHash = ComposeSupport.currentKeyHash(restartComposer)
            val boxLocals = restartComposer.currentCompositionLocalMap
            val boxFactory = UiNode.Setters.nodeConstructor()
            val boxMaterializer = Materializer.of(boxModifier)
            if (restartComposer.applier !is Applier<*>) {
                ComposeSupport.invalidApplier()
            }
            restartComposer.startReusableNode()
            // A new node is created only on first insertion. On recomposition the existing node at
            // this position is reused.
            if (restartComposer.inserting) {
                restartComposer.createNode(boxFactory)
            } else {
                restartComposer.useNode()
            }
            val boxUpdater = NodeUpdater.wrap(restartComposer)
            NodeUpdater.set(boxUpdater, boxPolicy, UiNode.Setters.setPolicy())
            NodeUpdater.set(boxUpdater, boxLocals, UiNode.Setters.setLocalMap())
            val boxKeyHashSetter = UiNode.Setters.setKeyHash()
            // Policy and locals are always set through NodeUpdater.set. The key hash is compared
            // with the remembered value and pushed to the node only when it differs, or
            // unconditionally while inserting.
            if (!boxUpdater.inserting) {
                if (boxUpdater.rememberedValue() != boxKeyHash) {
                    boxUpdater.updateRememberedValue(boxKeyHash)
                    boxUpdater.apply(boxKeyHash, boxKeyHashSetter)
                }
            } else {
                boxUpdater.updateRememberedValue(boxKeyHash)
                boxUpdater.apply(boxKeyHash, boxKeyHashSetter)
            }
            boxMaterializer.invoke(SkippableComposer.box(SkippableComposer.wrap(restartComposer)), restartComposer, 0)
            restartComposer.startReplaceableGroup(2058660585)
            val boxScope = BoxScopes.instance
            restartComposer.startReplaceableGroup(-1532985422)
            // The gradient is built from colors only on the first composition and remembered after
            // that, so later changes to colors do not rebuild it. colors must be non-null at that
            // first pass because of the !!.
            var remembered = restartComposer.rememberedValue()
            if (remembered === Composer.Empty) {
                remembered = GradientFill(factory.mapTransports(colors!!))
                restartComposer.updateRememberedValue(remembered)
            }
            val gradient = remembered as GradientFill
            restartComposer.endReplaceableGroup()
            // The card is required to be 85 dp with 2 dp padding around it inside the 115 dp box.
            // It has a 1 dp border in borderColor, 10 dp rounded corners and 4 dp elevation.
            val cardModifier = SizeModifiers.wrapContent(
                Paddings.all(
                    SizeModifiers.requiredSize(UiModifier.Empty, Dimensions.dp(85.0f)),
                    Dimensions.dp(2.0f),
                ),
            )
            val elevation = Dimensions.dp(4.0f)
            val shape = Shapes.rounded(Dimensions.dp(10.0f))
            val border = GlobalSnapshot.ActivityViewModelLazyKt(Dimensions.dp(1.0f), borderColor)
            // The content lambda is remembered under key 659106507 and captures items, the
            // remembered gradient, the resolved decoration and action. 0L is passed for both color
            // arguments.
            Cards.card(
                cardModifier, shape, 0L, 0L, border, elevation,
                ComposableLambdas.rememberLambda(
                    restartComposer,
                    659106507,
                    CardContent(factory, items, gradient, decoration, action),
                ),
                restartComposer, 1769478, 12,
            )
            // The column comes after the card in the same box and fills it with an 8 dp bottom
            // padding. It holds the image and then the label.
            val columnAlignment = CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()
            val columnModifier = SizeModifiers.fillMax(
                Paddings.sides(UiModifier.Empty, 0.0f, 0.0f, 0.0f, Dimensions.dp(8.0f), 7),
            )
            val columnArrangement = SnapshotApplyConflictException.read.IconCompatParcelizer()
            restartComposer.startReplaceableGroup(-483455358)
            val columnPolicy = SnapshotContextElementImpl.write(columnArrangement, columnAlignment, restartComposer, 54)
            restartComposer.startReplaceableGroup(-1323940314)
            val columnKeyHash = ComposeSupport.currentKeyHash(restartComposer)
            val columnLocals = restartComposer.currentCompositionLocalMap
            val columnFactory = UiNode.Setters.nodeConstructor()
            val columnMaterializer = Materializer.of(columnModifier)
            if (restartComposer.applier !is Applier<*>) {
                val step = counterSeed + 53
                counterState = step % 128
                if (step % 2 == 0) {
                }
                ComposeSupport.invalidApplier()
            }
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                val step = counterState + 103
                counterSeed = step % 128
                if (step % 2 != 0) {
                }
                restartComposer.createNode(columnFactory)
            } else {
                restartComposer.useNode()
            }
            val columnUpdater = NodeUpdater.wrap(restartComposer)
            NodeUpdater.set(columnUpdater, columnPolicy, UiNode.Setters.setPolicy())
            NodeUpdater.set(columnUpdater, columnLocals, UiNode.Setters.setLocalMap())
            val columnKeyHashSetter = UiNode.Setters.setKeyHash()
            if (!columnUpdater.inserting) {
                val step = counterState + 1
                counterSeed = step % 128
                if (step % 2 != 0) {
                    val sameHash = columnUpdater.rememberedValue() == columnKeyHash
                    val length = (null as Array<Any?>?)!!.size
                    if (!sameHash) {
                        columnUpdater.updateRememberedValue(columnKeyHash)
                        columnUpdater.apply(columnKeyHash, columnKeyHashSetter)
                    }
                } else if (columnUpdater.rememberedValue() != columnKeyHash) {
                    columnUpdater.updateRememberedValue(columnKeyHash)
                    columnUpdater.apply(columnKeyHash, columnKeyHashSetter)
                }
            } else {
                columnUpdater.updateRememberedValue(columnKeyHash)
                columnUpdater.apply(columnKeyHash, columnKeyHashSetter)
            }
            columnMaterializer.invoke(SkippableComposer.box(SkippableComposer.wrap(restartComposer)), restartComposer, 0)
            restartComposer.startReplaceableGroup(2058660585)
            val columnScope = ColumnScopes.instance
            // Photo sizing: no bottom gap, height capped at 90 dp and width capped at 100 dp.
            var bottomPadding = Dimensions.dp(0.0f)
            var maxHeight = Dimensions.dp(90.0f)
            var maxWidth = Dimensions.dp(100.0f)
            // Icons (flagged, or given as an Int) get a smaller frame and a bottom gap.
            val scale: ImageScale
            // Example: iconMode false with a String image keeps the photo preset. An Int image
            // such as 5, or iconMode true, switches to the icon preset with a 40 by 40 dp cap and
            // a 6 dp gap.
            if (!iconMode && image !is Int) {
                scale = ImageScale.Presets.photo()
            } else {
                scale = ImageScale.Presets.icon()
                bottomPadding = Dimensions.dp(6.0f)
                maxHeight = Dimensions.dp(40.0f)
                maxWidth = Dimensions.dp(40.0f)
            }
            // ImageModel wraps the image as the source function handed to the image composable.
            val imageSource: () -> Any? = ImageModel(image)
            val imageModifier = SizeModifiers.wrapContent(
                Paddings.sides(
                    SizeModifiers.widthIn(
                        SizeModifiers.heightIn(UiModifier.Empty, Dimensions.dp(0.0f), maxHeight),
                        Dimensions.dp(0.0f),
                        maxWidth,
                    ),
                    0.0f, 0.0f, 0.0f, bottomPadding, 7,
                ),
            )
            val imageAlignment = CredentialProviderCreatePasswordController.read.write()
            // The image gets the chosen height and width caps, the bottom gap, the box-style
            // alignment and the chosen scale inside ImageStyle. The remaining nulls and masks are
            // passed as written.
            OnfidoPresenterState.write(
                imageSource, imageModifier, null, null, null, null, null,
                ImageStyle(imageAlignment, null, scale, null, 0.0f, 0L, null, 122),
                false, null, 0, null, null, null, restartComposer, 0, 0, 16252,
            )
            val labelStyle = TextStyles.label()
            // The label has 5 dp horizontal padding. Its changed mask keeps the caller's bits in
            // 0xe and adds 0x30. Example: changed 6 gives 6 or 0x30 = 0x36.
            Texts.text(
                label,
                Paddings.symmetric(UiModifier.Empty, Dimensions.dp(5.0f), 0.0f, 2),
                TileColors.labelColor(), 0L, null, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, restartComposer,
                (changed and 0xe) or 0x30, 0, 65528,
            )
            // Closes, in order, the column's content group, its node, its two layout groups, then
            // the box's content group, node and two layout groups. Removing or reordering any of
            // these unbalances the composition's groups.
            restartComposer.endReplaceableGroup()
            restartComposer.endNode()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            restartComposer.endNode()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            // A scope comes back only when the group needs restarting. The Restart object calls
            // the tile again with the resolved decoration and borderColor but the original
            // defaults, so the default bits apply again on each restart.
            val scope = restartComposer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(
                    Restart(
                        factory, label, image, decoration, action, borderColor,
                        items, colors, iconMode, changed, defaults,
                    ),
                )
                val step = counterState + 49
                counterSeed = step % 128
                if (step % 2 != 0) {
                }
            }
            return null
        }

        private var flowKey: Long = 0L

        private var branchCounter: Int = 0

        private var branchOffset: Int = 0

        private var lazyKey: Long = 0L

        @JvmStatic
        fun viewModelFor(src: SupportOpenHelperFactory): ScreenState {
            // The selector sum is 1, so the result is src.getCallback() from accessCallback, cast
            // to ScreenState. flags is the low 32 bits of the current time and does not affect
            // which handler runs.
            return dispatch(arrayOf<Any?>(src), -3649245, 3649246, System.currentTimeMillis().toInt()) as ScreenState
        }

        // Decodes a string from decodeTable into out[0]; each byte becomes one char (high byte 0).
        private fun decodeFromTable(s: Short, i: Int, i1: Int, out: Array<Any?>) {
            // Produces s * 3 + 1 bytes. The first byte is i1 * 4 + 112, and each later byte
            // subtracts the next table entry from the running value, starting at index 4 - i * 3
            // and moving forward by one. Example: s = 2 gives 7 bytes and reads six entries,
            // indices 4 - 3i through 9 - 3i.
            var value = i1 * 4 + 112
            val length = s * 3 + 1
            var index = 4 - i * 3
            val table = decodeTable
            val bytes = ByteArray(length)
            val last = length - 1
            val position: Int
            if (table == null) {
                position = 0
                value = index + -last
                index++
            } else {
                position = 0
            }
            var pos = position
            while (true) {
                bytes[pos] = value.toByte()
                // The loop ends as soon as the last byte is written, so the table is read exactly
                // length - 1 times.
                if (pos == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val b = table!![index]
                pos++
                value += -b
                index++
            }
        }

        @Suppress("UNCHECKED_CAST")
        private fun <T : Throwable> rethrow(thrown: Throwable): RuntimeException {
            throw thrown as T
        }
    
    
    
    
    
    }

    private var readState: ResultLauncher<String, Boolean>? = null

    /** Shows a clickable banner for the first health offer of [model], if there is one. */
    private fun write(model: OfferGroup?, composer: Composer, changed: Int) {
        // Group key -2111149912 doubles as the trace id passed to traceEventStart.
        val composer1 = composer.startRestartGroup(-2111149912)
        if (isTraceInProgress()) {
            // The trace name is stored encoded and decoded at runtime.
            val os = arrayOfNulls<Any>(1)
            decodeString(102, '\u484c', 498, os)
            traceEventStart(-2111149912, changed, -1, (os[0] as String).intern())
        }

        // A null model, or a model with no matching offer, draws nothing, but the restart group is
        // still closed and the restart lambda still registered.
        if (model != null) {
            val i1 = flowSeed + 21
            flowState = i1 % 128
            val offers = model.offers()
            if (i1 % 2 == 0) {
                val i2 = 74 / 0
            }
            // find returns the first offer whose write() equals HEALTH_OFFER; any later matches
            // are ignored.
            val offer = offers.find { OfferType.HEALTH_OFFER == it.write() }
            if (offer != null) {
                OfferBanner.show(
                    ClickModifiers.onClick(UiModifier.EMPTY) {
                        actionHandler().invoke(ScreenEvent.RemoteActionCompatParcelizer.HealthOffer.CLICKED)
                    },
                    ComposableLambdas.create(composer1, -1440023458, HealthOfferContent(offer)),
                    composer1, 48, 0
                )
            }
        }

        if (isTraceInProgress()) {
            val i1 = flowSeed + 67
            flowState = i1 % 128
            traceEventEnd()
            val i2 = flowSeed + 103
            flowState = i2 % 128
        }
        // On recomposition the lambda calls write again with the same model and with changed or 1
        // passed through ChangedFlags.read.
        composer1.endRestartGroup()?.updateScope { composer2: Composer, _: Int ->
            write(model, composer2, ChangedFlags.read(changed or 1))
        }
    }

    /** Draws a rounded, elevated card whose content shows [title] and [item]. */
    private fun read(item: Any?, title: String?, composer: Composer, changed: Int) {
        // Same structure as the banner above: group key -1072757880 is also the trace id, and the
        // restart lambda calls read again with changed or 1.
        val composer1 = composer.startRestartGroup(-1072757880)
        if (isTraceInProgress()) {
            val os = arrayOfNulls<Any>(1)
            decodeString(101, '\ud1b8', 928, os)
            traceEventStart(-1072757880, changed, -1, (os[0] as String).intern())
            val i1 = flowState + 83
            flowSeed = i1 % 128
        }

        // The card fills its space after padding, with 20 dp as the first padding value and mask
        // 2. It has 4 dp elevation and 10 dp rounded corners.
        val modifier = SizeModifiers.fill(
            PaddingModifiers.padding(UiModifier.EMPTY, Dimensions.dp(20.0f), 0.0f, 2)
        )
        val elevation = Dimensions.dp(4.0f)
        val shape = Shapes.write(Dimensions.dp(10.0f))
        // The background color is looked up from the theme on each composition, and the returned
        // lambda is invoked right away to get the color.
        val backgroundColor = ThemeColors.resolve(ColorKeys.CARD_BACKGROUND, composer1, ColorKeys.FLAGS).invoke()
        // CardContent captures title and item. 0L and null fill the content color and border
        // slots, and 1769478 with 24 are the masks.
        CardSurface.draw(
            modifier, shape, backgroundColor, 0L, null, elevation,
            ComposableLambdas.create(composer1, 1269966725, CardContent(title, item)),
            composer1, 1769478, 24
        )

        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer1.endRestartGroup()?.updateScope { composer2: Composer, _: Int ->
            read(item, title, composer2, ChangedFlags.read(changed or 1))
        }
        val i1 = flowSeed + 47
        flowState = i1 % 128
    }

    // Converts each int to a value; an empty result becomes two default values
    // and a single entry is repeated.
    private fun mapTransports(transports: List<Int>): List<ColorValue> {
        // Presized to the input size. Each int is turned into a color through ColorFactory.fromInt
        // and boxed as a ColorValue, in input order.
        val supportedTransports = ArrayList<ColorValue>(transports.size)
        val iterator = transports.iterator()
        while (iterator.hasNext()) {
            val step = counterState + 123
            counterSeed = step % 128
            if (step % 2 == 0) {
                supportedTransports.add(ColorValue.box(ColorFactory.fromInt(iterator.next())))
            } else {
                supportedTransports.add(ColorValue.box(ColorFactory.fromInt(iterator.next())))
                (null as Any?)!!.hashCode()
            }
        }

        var result: List<ColorValue> = supportedTransports
        // The result handed to GradientFill in gradientTile therefore has two or more entries.
        // Example: a single input maps to one color and leaves as two copies of it, while three
        // inputs leave as three colors in input order.
        if (result.isEmpty()) {
            result = listOf(
                ColorValue.box(ColorValue.Defaults.fallback()),
                ColorValue.box(ColorValue.Defaults.fallback()),
            )
        } else if (result.size == 1) {
            val step = counterState + 7
            counterSeed = step % 128
            if (step % 2 != 0) {
                result = result + result
                val quotient = 11 / 0
            } else {
                result = result + result
            }
        }
        val step = counterSeed + 35
        counterState = step % 128
        if (step % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return result
    }

    // Shows the request-money and transaction-history buttons of a kid account in a row,
    // or a placeholder while the account is still loading.
    private fun AccountActionButtons(
        account: KidAccount,
        requestMoneyIcon: Any?,
        transactionHistoryIcon: Any?,
        style: ActionButtonStyle?,
        contentColor: Long,
        backgroundColors: List<Int>,
        borderColors: List<Int>,
        enabled: Boolean,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        // Group key 2096878739 is also the trace id. The default bits are resolved before tracing:
        // 8 drops the style, 0x10 picks the built-in content color, and 0x20 and 0x40 replace the
        // background and border lists with two identical default entries each.
        val restartComposer = composer.startRestartGroup(2096878739)
        val buttonStyle: ActionButtonStyle?
        if ((defaults and 8) != 0) {
            flowState = (flowSeed + 3) % 128
            buttonStyle = null
        } else {
            buttonStyle = style
        }
        // Example: defaults 0x18 resets both the style and the content color but keeps both lists
        // from the caller.
        val color = if ((defaults and 0x10) != 0) {
            getJSON_KEY_USER_HANDLEcredentials_play_services_auth_release.IconCompatParcelizer(4281801285L)
        } else {
            contentColor
        }
        val colors = if ((defaults and 0x20) != 0) {
            listOf(
                getJSON_KEY_USER_HANDLEcredentials_play_services_auth_release.read(getJSON_KEY_TRANSPORTScredentials_play_services_auth_release.IconCompatParcelizer.read()),
                getJSON_KEY_USER_HANDLEcredentials_play_services_auth_release.read(getJSON_KEY_TRANSPORTScredentials_play_services_auth_release.IconCompatParcelizer.read())
            )
        } else {
            backgroundColors
        }
        val borderColorList = if ((defaults and 0x40) != 0) {
            listOf(
                getJSON_KEY_USER_HANDLEcredentials_play_services_auth_release.read(getJSON_KEY_TRANSPORTScredentials_play_services_auth_release.IconCompatParcelizer.read()),
                getJSON_KEY_USER_HANDLEcredentials_play_services_auth_release.read(getJSON_KEY_TRANSPORTScredentials_play_services_auth_release.IconCompatParcelizer.read())
            )
        } else {
            borderColors
        }
        if (isTraceInProgress()) {
            val os = arrayOfNulls<Any>(1)
            decodeSymbols(108, '\u0000', 315, os)
            traceEventStart(2096878739, changed, -1, (os[0] as String).intern())
        }
        // Any status other than Loading gets the buttons. The two arms use different replaceable
        // group keys (693764245 and 693766992) so their slot contents are kept apart when the
        // status changes.
        if (KidAccountStatuses.statusOf(account) != KidAccountStatus.Loading) {
            restartComposer.startReplaceableGroup(693764245)

            // Column
            restartComposer.startReplaceableGroup(-483455358)
            // Column with the plain modifier, arrangement and alignment from the controller
            // objects, and mask 0. It wraps a single row.
            val columnModifier = r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
            val columnPolicy = SnapshotContextElementImpl.write(
                SnapshotApplyConflictException.read.viewModelsdefault(),
                CredentialProviderCreatePasswordController.read.BackEventCompat(),
                restartComposer,
                0
            )
            restartComposer.startReplaceableGroup(-1323940314)
            val columnKeyHash = pageScroll.ActivityViewModelLazyKt(restartComposer)
            val columnLocalMap = restartComposer.currentCompositionLocalMap
            val columnFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val columnMaterializer = getPopEnterAnim.RemoteActionCompatParcelizer(columnModifier)
            if (restartComposer.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                flowSeed = (flowState + 43) % 128
                restartComposer.createNode(columnFactory)
            } else {
                restartComposer.useNode()
            }
            val columnUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(restartComposer)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                columnUpdater, columnPolicy,
                performOptionsItemSelected.IconCompatParcelizer_4.read()
            )
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                columnUpdater, columnLocalMap,
                performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
            )
            val setColumnKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            // Unlike the row below, the column writes its key hash in one combined check: while
            // inserting, or when the remembered hash differs.
            if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnKeyHash) {
                columnUpdater.updateRememberedValue(columnKeyHash)
                columnUpdater.apply(columnKeyHash, setColumnKeyHash)
            }
            columnMaterializer.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(restartComposer)
                ),
                restartComposer, 0
            )
            restartComposer.startReplaceableGroup(2058660585)

            // Row
            val rowArrangement = SnapshotApplyConflictException.read.read() as SnapshotApplyConflictException.read
            val rowAlignment = CredentialProviderCreatePasswordController.read.read()
            restartComposer.startReplaceableGroup(693286680)
            val rowModifier = r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
            // Row layout policy built from the arrangement and alignment above with mask 54.
            val rowPolicy = accessgetGlobalWriteObserversp.read(rowArrangement, rowAlignment, restartComposer, 54)
            restartComposer.startReplaceableGroup(-1323940314)
            val rowKeyHash = pageScroll.ActivityViewModelLazyKt(restartComposer)
            val rowLocalMap = restartComposer.currentCompositionLocalMap
            val rowFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val rowMaterializer = getPopEnterAnim.RemoteActionCompatParcelizer(rowModifier)
            if (restartComposer.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                restartComposer.createNode(rowFactory)
                flowSeed = (flowState + 115) % 128
            } else {
                restartComposer.useNode()
            }
            val rowUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(restartComposer)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                rowUpdater, rowPolicy,
                performOptionsItemSelected.IconCompatParcelizer_4.read()
            )
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                rowUpdater, rowLocalMap,
                performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
            )
            val setRowKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            if (!rowUpdater.inserting) {
                val next = flowState + 91
                flowSeed = next % 128
                if (next % 2 != 0) {
                    rowUpdater.rememberedValue()
                    throw NullPointerException()
                } else if (rowUpdater.rememberedValue() != rowKeyHash) {
                    rowUpdater.updateRememberedValue(rowKeyHash)
                    rowUpdater.apply(rowKeyHash, setRowKeyHash)
                }
            } else {
                rowUpdater.updateRememberedValue(rowKeyHash)
                rowUpdater.apply(rowKeyHash, setRowKeyHash)
            }
            rowMaterializer.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(restartComposer)
                ),
                restartComposer, 0
            )
            restartComposer.startReplaceableGroup(2058660585)

            // The title is read through ResourceStrings on each composition. The click lambda
            // captures the account parameter and sends RequestMoney for it to eventHandler().
            val requestMoneyTitle = ResourceStrings.getString(R.string.bt_pay_kids_dashboard_request_money_button_title)
            val onRequestMoney: () -> Unit = {
                eventHandler().invoke(KidsDashboardEvent.Account.RequestMoney(account))
            }
            // Keeps the caller's bits in 0xe000 and 0x1c00000 and always sets 0x8240240. Example:
            // changed 0x2000 keeps 0x2000 and gives 0x8242240.
            val buttonChanged = (0xe000 and changed) or 0x8240240 or (0x1c00000 and changed)
            // Both buttons go through invokeActionButton with the selector pair that
            // accessScreenContent uses and an identical twelve-slot argument layout. They differ
            // only in title, icon and click lambda.
            invokeActionButton(
                arrayOf<Any?>(
                    this, requestMoneyTitle, requestMoneyIcon, buttonStyle, onRequestMoney,
                    color, colors, borderColorList, enabled, restartComposer, buttonChanged, 0
                ),
                1916662204, -1916662204, buttonChanged
            )
            // Emits an element between the two buttons with a modifier built by
            // accessmergedWriteObserver.viewModels from the plain modifier and a 10.0f value, with
            // mask 6.
            accessgetPendingApplyObserverCountp.RemoteActionCompatParcelizer(
                accessmergedWriteObserver.viewModels(
                    r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
                    getTransactionExecutor.ActivityViewModelLazyKt(10.0f)
                ),
                restartComposer, 6
            )
            // Reads the currently selected account at click time instead of the account parameter.
            // A null selection does nothing.
            val onTransactionHistory: () -> Unit = {
                val selected = (MethodDispatcher.dispatch(
                    arrayOf<Any?>(this),
                    -1157186570, 1157186579, System.identityHashCode(this)
                ) as KidsDashboardViewModel).selectedAccount().current() as KidAccount?
                if (selected != null) {
                    @Suppress("UNCHECKED_CAST")
                    val navigate = MethodDispatcher.dispatch(
                        arrayOf<Any?>(this),
                        1598841046, -1598841035, System.identityHashCode(this)
                    ) as (Any?) -> Unit
                    // id and argsId both come from selected.id(). The navigation event takes id,
                    // while the args object carries argsId.
                    val id = selected.id()
                    val argsId = selected.id()
                    val name = selected.name()
                    val iban = selected.iban
                    val currency = selected.currency()
                    val active = selected.isActive()
                    val type = selected.type()
                    // The avatar comes from KidAccountMapper rather than from the account itself.
                    // accountNumber and productCode are passed by name because they follow the
                    // positional fields.
                    val avatar = KidAccountMapper.avatarRes(selected)
                    val blocked = selected.isBlocked()
                    val accountNumber = selected.details().accountNumber()
                    val productCode = selected.product.productCode
                    val args = TransactionHistoryArgs(
                        argsId, name, iban, currency, active, type, avatar, blocked,
                        accountNumber = accountNumber,
                        productCode = productCode
                    )
                    navigate(KidsDashboardEvent.Navigation.Open.TransactionHistory(id, args, true))
                }
            }
            invokeActionButton(
                arrayOf<Any?>(
                    this, ResourceStrings.getString(R.string.transaction_history), transactionHistoryIcon,
                    buttonStyle, onTransactionHistory, color, colors, borderColorList, enabled,
                    restartComposer, buttonChanged, 0
                ),
                1916662204, -1916662204, buttonChanged
            )
            // Closes, in order, the row's content group, node and two layout groups, the column's
            // content group, node and two layout groups, then the outer 693764245 group. This
            // order must mirror the starts above.
            restartComposer.endReplaceableGroup()
            restartComposer.endNode()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            restartComposer.endNode()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
        } else {
            restartComposer.startReplaceableGroup(693766992)
            // The loading arm emits only the placeholder inside its own group, so none of the
            // column or row groups are opened on this path.
            LoadingPlaceholderKt.LoadingPlaceholder(restartComposer, 0)
            restartComposer.endReplaceableGroup()
        }
        if (isTraceInProgress()) {
            val next = flowSeed + 77
            flowState = next % 128
            traceEventEnd()
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }
        // The restart passes the resolved style, color and lists together with the original
        // defaults, so any set default bit replaces those values again on each restart.
        restartComposer.endRestartGroup()?.updateScope { nextComposer: Composer, _: Int ->
            AccountActionButtons(
                account, requestMoneyIcon, transactionHistoryIcon, buttonStyle, color,
                colors, borderColorList, enabled, nextComposer,
                CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1),
                defaults
            )
        }
    }

    /**
     * Returns text when it has at least one char, otherwise fallback boxed as an Int in Any?.
     * Example: null or "" gives fallback, and "A" gives "A". Group key 359176648 doubles as the
     * trace id, and the trace uses a fixed changed of 512.
     */
    private fun labelOrDefault(text: String?, fallback: Int, composer: Composer): Any? {
        var result: Any? = text
        composer.startReplaceableGroup(359176648)
        if (isTraceInProgress()) {
            val decoded = arrayOfNulls<Any>(1)
            decodeString(105, '\u13f9', 1029, decoded)
            traceEventStart(359176648, 512, -1, (decoded[0] as String).intern())
        }
        // Falls back when the text is null or empty
        val sequence: CharSequence? = text
        when (if (sequence != null) 29 else 54) {
            29 -> {
                val next = branchOffset + 45
                branchCounter = next % 128
                if (sequence!!.length == 0) {
                    result = fallback
                }
            }
            else -> result = fallback
        }
        if (isTraceInProgress()) {
            val next = branchOffset + 1
            branchCounter = next % 128
            if (next % 2 != 0) {
                traceEventEnd()
                // throws a NullPointerException
                (null as Array<Any?>?)!!.size
            } else {
                traceEventEnd()
            }
            val after = branchCounter + 87
            branchOffset = after % 128
        }
        // Matches startReplaceableGroup above; both the text path and the fallback path reach it
        // before returning.
        composer.endReplaceableGroup()
        return result
    }

    /**
     * Builds a TransferAliasPayState from host, turning a null label, product code or note into
     * "". The four pension lists are always empty, and the leading 0L, "", false and "" fields
     * plus the "" after label are fixed. displayName() is called twice: once for name and once for
     * displayName, which go into different argument positions.
     */
    private fun createPayState(host: ViewModelHost): TransferAliasPayState {
        val name = host.displayName()
        // label comes from ViewModelHost.dispatch with host as the only packed argument. Its
        // selector pair belongs to that dispatcher, not to this class's dispatch.
        var label = ViewModelHost.dispatch(arrayOf<Any?>(host), 318777888, -318777882, System.identityHashCode(host)) as String?
        when (if (label == null) 38 else 87) {
            38 -> {
                val next = branchCounter + 5
                branchOffset = next % 128
                label = ""
            }
            else -> {}
        }
        val builder = host.stepBuilder()
        val secondaryName = host.secondaryName()
        val flowSteps = host.flowSteps()
        val displayName = host.displayName()
        val summaryText = host.summary().text()
        val claims = emptyList<PensionClaimItem>()
        val funds = emptyList<PensionFundsItem>()
        val documents = emptyList<PensionDocumentItem>()
        val dashboards = emptyList<PensionDashboardItem>()
        var productCode: String? = host.product().productCode
        if (productCode == null) {
            val next = branchCounter + 31
            branchOffset = next % 128
            if (next % 2 == 0) {
                productCode = ""
                // throws an ArithmeticException
                20 / 0
            } else {
                productCode = ""
            }
        }
        val details = host.details()
        // The result is cast to Boolean, so that dispatcher must return a non-null Boolean here.
        val isFlagged = ViewModelHost.dispatch(arrayOf<Any?>(host), 977650958, -977650956, System.identityHashCode(host)) as Boolean
        val isEnabled = host.isEnabled()
        var note: String? = host.note()
        when (if (note == null) 1 else 0) {
            0 -> {}
            else -> {
                val next = branchCounter + 23
                branchOffset = next % 128
                if (next % 2 == 0) {
                    note = ""
                    // throws an ArithmeticException
                    98 / 0
                }
                note = ""
            }
        }
        // Argument order matters: displayName goes third, while name, secondaryName and note
        // follow details near the end, and productCode, isEnabled and isFlagged close the list.
        return TransferAliasPayState(
            0L, "", displayName, flowSteps, false, "", label, "", summaryText,
            claims, funds, documents, dashboards,
            details, name, secondaryName, note, builder, productCode, isEnabled, isFlagged
        )
    }

    private fun renderList(
        host: ViewModelHost,
        items: DataState<List<ListItem>>,
        composer: Composer,
        changed: Int
    ) {
        // The selector sum is 2, so this reaches runRead with this, host, items, composer and
        // changed. It is the same target as the companion read overload that takes a callback.
        dispatch(arrayOf<Any?>(this, host, items, composer, changed), 14451855, -14451853, changed)
    }

    private fun renderSecurity(
        title: String,
        value: Any,
        policy: SecurityPolicyModel,
        onClick: Function0<Unit>,
        amount: Long,
        first: List<Int>,
        second: List<Int>,
        enabled: Boolean,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        // The selector sum is 0, so this reaches runScreenContent with the same twelve-slot layout
        // accessScreenContent builds. Here the SecurityPolicyModel sits in the fourth slot and the
        // two Int lists sit in the seventh and eighth.
        dispatch(
            arrayOf<Any?>(this, title, value, policy, onClick, amount, first, second, enabled, composer, changed, defaults),
            1916662204, -1916662204, changed
        )
    }
}
