/*
 * Draws an 84 dp tall, full-width column on the theme surface colour that holds one action button,
 * with its label taken from a string resource. invoke unpacks its four arguments and passes the
 * scope, composer and change flags to Content. Content opens the column's groups and node, then
 * reads the address form state through MethodDispatch. It sets the button to Enabled only when the
 * three text lines are non-empty and the selected county and city each have a non-empty name. The
 * companion holds counters that every instance shares, plus the decoder for the trace label.
 */
package o

import common.ButtonState

import android.content.Context
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.commons.model.address.CardDeliveryCity
import ro.fenbeto.commons.model.address.CardDeliveryCounty
import ro.fenbeto.pay.R

/**
 * Column holding the delivery address button. The button is enabled only once
 * every address line, the county and the city are filled in.
 */
internal class DeliveryAddressFormButtonArea internal constructor(
    private val form: DeliveryAddressForm,
    private val controller: ScreenController,
    private val context: Context
) : Lambda<Any?>(4), QuadFunction {

    /**
     * The second argument is never read. changed is cast to Number before Content receives it.
     */
    override fun invoke(scope: Any?, state: Any?, composer: Any?, changed: Any?): Any? {
        val step = flowCounter + 15
        flowParity = step % 128
        Content(scope as ContentScope, composer as Composer, (changed as Number).toInt())
        if (step % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return Unit
    }

    /**
     * The groups and the node opened here are closed in reverse order at the end. An early return
     * between them would leave the composer unbalanced.
     */
    fun Content(scope: ContentScope, composer: Composer, changed: Int) {
        // Skipping needs both the composer's permission and masked change bits equal to 128. For
        // changed = 128, the mask gives 128, so the body is skipped. For changed = 129, the mask
        // gives 129, so the body recomposes.
        if ((changed and 0x281) == 128 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // This trace start pairs with traceEventEnd below, and both are guarded by the same
            // isTraceInProgress check.
            if (isTraceInProgress()) {
                val chars = charArrayOf()
                val out = arrayOfNulls<Any>(1)
                // decode writes the label into out[0]. intern lets equal labels share one
                // instance.
                decode(chars, 0, out)
                traceEventStart(-2048473943, changed, -1, (out[0] as String).intern())
                flowCounter = (flowParity + 61) % 128
            }
            // The modifier fills the width, fixes the height at 84 dp and paints the background
            // with the surface colour resolved from the current theme during composition.
            val modifier = BackgroundModifiers.background(
                SizeModifiers.height(SizeModifiers.fillWidth(UiModifier.Companion), Dimensions.dp(84.0f)),
                ThemeColors.resolve(ThemeTokens.palette, composer, ThemeTokens.variant).surfaceColor()
            )
            // This outermost group is the last one closed, by the fourth end call below.
            composer.startReplaceableGroup(-483455358)
            // Top arrangement and start alignment place the single button at the column's top
            // start.
            val measurePolicy = ColumnLayout.measurePolicy(VerticalArrangement.top(), HorizontalAlignment.start(), composer, 0)
            composer.startReplaceableGroup(-1323940314)
            // keyHash identifies this composition position. It is written to the node only while
            // inserting or when it differs from the remembered value.
            val keyHash = ComposeNodes.keyHash(composer)
            val localMap = composer.currentCompositionLocalMap
            val nodeFactory = UiNode.Companion.nodeFactory()
            val materializer = Materializers.of(modifier)
            if (composer.applier !is Applier<*>) {
                ComposeNodes.invalidApplier()
            }
            // An existing node is reused on recomposition. A new node is created from nodeFactory
            // only while inserting. endNode below closes it.
            composer.startReusableNode()
            if (composer.inserting) {
                val step = flowCounter + 39
                flowParity = step % 128
                composer.createNode(nodeFactory)
                if (step % 2 != 0) {
                    97 / 0
                }
            } else {
                composer.useNode()
            }
            // The measure policy and the composition locals are pushed onto the node on every
            // pass.
            val updater = NodeSetter.of(composer)
            NodeSetter.set(updater, measurePolicy, UiNode.Companion.measurePolicySetter())
            NodeSetter.set(updater, localMap, UiNode.Companion.localsSetter())
            val keyHashSetter = UiNode.Companion.keyHashSetter()
            if (updater.inserting || updater.rememberedValue() != keyHash) {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, keyHashSetter)
            }
            // The modifier chain is applied to the node before the button is emitted as its child.
            materializer.invoke(NodeUpdater.box(NodeUpdater.create(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val columnScope: ContentScope = ColumnContentScope
            val label = StringResources.text(R.string.bt_pay_kids_delivery_address_button)
            // Any failed check below leaves the button disabled. That includes a null county or
            // city and a null or empty name.
            var buttonState: ButtonState = ButtonState.Disabled
            // Each line is read fresh from the form state and passed through StringDispatch. &&
            // short-circuits, so an empty first line stops the remaining reads. For example, a
            // filled first line, an empty second line and a filled third line leave the button
            // disabled.
            if ((StringDispatch.call(arrayOf<Any?>((MethodDispatch.call(arrayOf<Any?>(form),
                    -1157186570, 1157186579, System.identityHashCode(form)) as AddressFormState).lineOne().value().text()),
                    -1395371703, 1395371705, System.currentTimeMillis().toInt()) as CharSequence).toString().length > 0
                && (StringDispatch.call(arrayOf<Any?>((MethodDispatch.call(arrayOf<Any?>(form),
                    -1157186570, 1157186579, System.identityHashCode(form)) as AddressFormState).lineTwo().value().text()),
                    -1395371703, 1395371705, System.currentTimeMillis().toInt()) as CharSequence).toString().length > 0
                && (StringDispatch.call(arrayOf<Any?>((MethodDispatch.call(arrayOf<Any?>(form),
                    -1157186570, 1157186579, System.identityHashCode(form)) as AddressFormState).lineThree().value().text()),
                    -1395371703, 1395371705, System.currentTimeMillis().toInt()) as CharSequence).toString().length > 0
            ) {
                // County and city are checked only after all three lines are non-empty.
                val county: CardDeliveryCounty? = (MethodDispatch.call(arrayOf<Any?>(form),
                    -1157186570, 1157186579, System.identityHashCode(form)) as AddressFormState).county().value()
                if (county != null) {
                    val countyName = county.countyName
                    if (countyName != null && countyName.length > 0) {
                        flowCounter = (flowParity + 77) % 128
                        val city: CardDeliveryCity? = (MethodDispatch.call(arrayOf<Any?>(form),
                            -1157186570, 1157186579, System.identityHashCode(form)) as AddressFormState).city().value()
                        if (city != null) {
                            val cityName = city.cityName
                            if (cityName != null && cityName.length > 0) {
                                buttonState = ButtonState.Enabled
                            }
                        }
                    }
                }
            }
            // The button gets 20 dp padding on every side. A new click handler is built from the
            // controller, form and context on each recomposition.
            ActionButtons.render(
                label,
                PaddingModifiers.padding(UiModifier.Companion, Dimensions.dp(20.0f)),
                buttonState,
                DeliveryAddressFormButtonClick(controller, form, context),
                composer,
                48,
                0
            )
            // Groups close in reverse order of opening: the content group, then the node, then the
            // two outer replaceable groups.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                val step = flowCounter + 3
                flowParity = step % 128
                traceEventEnd()
                if (step % 2 != 0) {
                    (null as Array<Any>?)!!.size
                }
            }
        }
    }

    private companion object {
        // Counters feeding the control-flow guards.
        var decodeCounter = 0
        var decodeParity = 1
        var flowParity = 0
        var flowCounter = 1

        // Key of the encoded trace label.
        var decodeKey = 852453231076117582L

        /** Restores an encoded string and stores it in out[0]. */
        fun decode(chars: CharArray, start: Int, out: Array<Any?>) {
            // The chars are unpacked with decodeKey xor a constant. Every char from index 4 onward
            // is then rewritten in place. The first four chars act as a repeating mask and are
            // left out of the result.
            val state = DecodeState()
            val decoded = DecodeState.unpack(decodeKey xor 0xc2633718d77256e4UL.toLong(), chars, start)
            // Starting at 4 keeps the four mask chars unchanged.
            state.position = 4
            decodeParity = (decodeCounter + 59) % 128
            while (state.position < decoded.size) {
                decodeCounter = (decodeParity + 45) % 128
                state.offset = state.position - 4
                val index = state.position
                // Each char is xored with one of the four leading chars, chosen by position % 4,
                // before the reflective step.
                val mixed = (decoded[state.position].code xor decoded[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = decodeKey
                // The per-char transform is a static method found by reflection. It is looked up
                // once and then cached in methodCache under its key.
                val next = try {
                    var shift = DecodeSupport.methodCache[-1783642377]
                    if (shift == null) {
                        shift = (DecodeSupport.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        DecodeSupport.methodCache[-1783642377] = shift
                    }
                    (shift as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // The cause of the invocation failure is rethrown, so callers see the
                    // underlying error rather than the reflection wrapper.
                    throw e.cause ?: e
                }
                decoded[index] = next
                // Nothing else in the loop changes state.position, so the loop only makes progress
                // through this cached call, which receives the state.
                try {
                    var advance = DecodeSupport.methodCache[-551961777]
                    if (advance == null) {
                        advance = (DecodeSupport.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        DecodeSupport.methodCache[-551961777] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decodeCounter = (decodeParity + 83) % 128
            }
            // The four mask chars are dropped, so a result of n chars needs n + 4 unpacked chars.
            out[0] = String(decoded, 4, decoded.size - 4)
        }
    }
}
