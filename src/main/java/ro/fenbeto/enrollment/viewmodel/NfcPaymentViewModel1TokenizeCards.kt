/*
 * Saves the given card list to the app, then collects the selected cards' references and sends
 * them on to TokenizedCardsScreen. The bundle key comes from decodeString, and decodeString's
 * reflective helper methods are cached in ReflectionCache. The companion's counters are shared by
 * every instance because they live in the companion object.
 */
package ro.fenbeto.enrollment.viewmodel

import android.content.Context
import java.lang.reflect.Method
import shared.AppNavigator
import shared.BundleBuilder
import o.MRTDData
import shared.OnboardingResidencyModule
import shared.OperationResult
import shared.ReflectionCache
import shared.TokenizedCardsScreen
import o.WorkflowComponentCompanion
import ro.fenbeto.commons.CommonApp

/**
 * Serves as a callback taking an OperationResult<Unit> that it never reads, so the same work runs
 * whatever the result holds.
 */
class NfcPaymentViewModel1TokenizeCards(private val btCards: List<OnboardingResidencyModule>) :
    (OperationResult<Unit>) -> Unit {
    companion object {
        // Control-flow counters; they do not change the result.
        private var decodeParity = 0
        private var decodeStep = 1
        private var flowSeed = 1
        private var flowState = 0
        private var decodeKey = -1380365718353935454

        // Decodes an obfuscated string and stores it in result[0].
        private fun decodeString(chars: CharArray, offset: Int, result: Array<Any?>) {
            val state = MRTDData();
            // The prepared array's first four chars are mixed into every later char, and only the
            // chars after them form the result.
            val decoded = MRTDData.prepare(decodeKey xor -0x3d9cc8e7288da91cL, chars, offset)
            state.index = 4;
            // Each char from index 4 on is XORed with decoded[index % 4], so index 6 pairs with
            // decoded[2] and index 8 with decoded[0].
            while (state.index < decoded.size) {
                val i4 = decodeStep + 5;
                decodeParity = i4 % 128;
                // The offset passed to the helper counts from the first result char, so it is zero
                // at index 4.
                state.offset = state.index - 4;
                val position = state.index
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val charValue: Char
                try {
                    // The reflective lookup runs only on a cache miss, and later calls reuse the
                    // stored Method under the same id.
                    var method: Any? = ReflectionCache.methods.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1783642377, method)
                    }
                    charValue = (method as Method).invoke(null, mixed, state.offset.toLong(), decodeKey) as Char
                } catch (e: Throwable) {
                    // Throws the cause when there is one, so a failure inside the invoked method
                    // surfaces as itself rather than as its reflective wrapper.
                    throw e.cause ?: e
                }
                decoded[position] = charValue
                try {
                    var method: Any? = ReflectionCache.methods.get(-551961777)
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
                val next = decodeParity + 117;
                decodeStep = next % 128;
            }
            // Drops the four leading key chars.
            result[0] = String(decoded, 4, decoded.size - 4)
        }
    }

    override fun invoke(p1: OperationResult<Unit>) {
        val entry = flowSeed + 19
        flowState = entry % 128
        // Saves the whole list, including cards that are not selected.
        CommonApp.instanceHolder.getApp().saveCards(btCards)
        val list = mutableListOf<OnboardingResidencyModule>()
        // Keeps the selected cards in their original list order.
        for (obj in btCards) {
            if (obj.isSelected) {
                val intRef = flowSeed + 55
                flowState = intRef % 128;
                list.add(obj)
                if (intRef % 2 != 0) {
                    val length = (null as Array<Any?>?)!!.size
                }
            }
        }
        val cardReferences = list.map { it.cardReference() }
        val navigator = AppNavigator.INSTANCE
        val result = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 0, result)
        // Passes the result array so decodeString can fill slot 0, which is then read as a String.
        val key = (result[0] as String).intern()
        val bundleOf = BundleBuilder.bundleOf(
            Pair(key, cardReferences)
        )
        // Creates the component for TokenizedCardsScreen with the app as its Context.
        val companion = WorkflowComponentCompanion.factory.create(
            CommonApp.instanceHolder.getApp() as Context, TokenizedCardsScreen::class.java
        )
        // The first dispatch takes the component and the bundle and returns a
        // WorkflowComponentCompanion, which is the sole argument of the second dispatch.
        val withExtras = WorkflowComponentCompanion.dispatch(
            arrayOf<Any?>(companion, bundleOf), -1390584318, 1390584321, System.identityHashCode(companion)
        ) as WorkflowComponentCompanion
        WorkflowComponentCompanion.dispatch(
            arrayOf<Any?>(withExtras), 958426071, -958426071, System.identityHashCode(withExtras)
        )
        // Updates the shared counters, which do not affect the navigation above.
        val id = flowState + 109
        flowSeed = id % 128
        val exit = flowSeed + 95
        flowState = exit % 128
        if (exit % 2 != 0) {
            val length = (null as Array<Any?>?)!!.size
        }
    }
}
