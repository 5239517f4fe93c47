/*
 * Draws a chatbot button when the view models' chatbot-visible state reads true, giving it a click
 * handler that is remembered per generator. invoke forwards to content. content first lets Compose
 * skip unchanged calls, then wraps its body in trace events while tracing is active, using the
 * companion's decodeString to build the trace label. The companion's counters are shared mutable
 * state, stepped modulo 128 on every pass, and they choose between branches in both methods.
 */
package o

import shared.MethodRegistry

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * Implementing (Composer, Int) -> Unit lets Compose call this object directly as a composable
 * body; generator is the only state it captures.
 */
internal class CardListScreenLambda(
    @JvmField
    val generator: Ed25519KeyPairGenerator,
) : (Composer, Int) -> Unit {
    companion object {

        /**
         * decodeIndexA and decodeIndexB are only written inside decodeString, and each one is kept
         * in 0..127 by the % 128 steps.
         */
        private var decodeIndexA = 0

        private var decodeIndexB = 1

        /**
         * branchCounter and branchCounterNext step each other in content and invoke, and their
         * parity selects a branch.
         */
        private var branchCounter = 0

        private var branchCounterNext = 1

        /**
         * decodeKey is combined by XOR with a fixed constant to form the unpack key, and the raw
         * value is also passed to every per-character reflective call.
         */
        private var decodeKey = 1393531130819934433L

        // Decodes an obfuscated string and stores it in out[0].
        @JvmStatic
        private fun decodeString(chars: CharArray, offset: Int, out: Array<Any?>) {
            // data carries index and offset across iterations, and nothing else in the loop moves
            // data.index, so the loop ends only when the reflective call that takes data advances
            // it.
            val data = MRTDData()
            val decoded = MRTDData.unpack(decodeKey xor 0xc2633718d77256e4uL.toLong(), chars, offset)
            // The first four characters act as a header: each later character is mixed with
            // header[index % 4] and is left out of the result.
            data.index = 4
            while (data.index < decoded.size) {
                val step = decodeIndexB + 95
                decodeIndexA = step % 128
                data.offset = data.index - 4
                val position = data.index
                // At index 6, for example, mixed is decoded[6] xor decoded[2], and offsetValue is
                // 2.
                val mixed = (decoded[data.index].code xor decoded[data.index % 4].code).toLong()
                val offsetValue = data.offset.toLong()
                val key = decodeKey
                val charValue = try {
                    // The Method is looked up once for each cache key and reused after that; the
                    // loadClass arguments select the class that declares it.
                    var method = MethodRegistry.cache.get(-1783642377)
                    if (method == null) {
                        method = (MethodRegistry.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                            )
                        MethodRegistry.cache.put(-1783642377, method)
                    }
                    (method as Method).invoke(null, mixed, offsetValue, key) as Char
                } catch (e: Throwable) {
                    // Reflection wraps the target's exception, so the cause is rethrown to give
                    // callers the original failure.
                    throw e.cause ?: e
                }
                decoded[position] = charValue
                try {
                    var method = MethodRegistry.cache.get(-551961777)
                    if (method == null) {
                        method = (MethodRegistry.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodRegistry.cache.put(-551961777, method)
                    }
                    (method as Method).invoke(null, data, data)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Skips the four header characters, so a decoded array of size 10 yields a 6-character
            // string.
            val result = String(decoded, 4, decoded.size - 4)
            val next = decodeIndexA + 47
            decodeIndexB = next % 128
            out[0] = result
        }
    }

    /**
     * changed holds Compose's change flags for this call.
     */
    fun content(composer: Composer, changed: Int) {
        val entry = branchCounter + 85
        branchCounterNext = entry % 128
        // When the masked flags equal 2, no input is marked as changed, so if the composer is also
        // skipping, the whole group is reused and the body is not run.
        if ((changed and 0xb) == 2) {
            val check = branchCounter + 11
            branchCounterNext = check % 128
            if (composer.skipping) {
                composer.skipToGroupEnd()
                val skipped = branchCounterNext + 53
                branchCounter = skipped % 128
                return
            }
        }

        if (isTraceInProgress()) {
            val traced = branchCounterNext + 101
            branchCounter = traced % 128
            val chars = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            decodeString(chars, 1, out)
            // The label is interned before it is passed along with the fixed trace key.
            traceEventStart(1457802825, changed, -1, (out[0] as String).intern())
        }

        // current() is cast to Boolean, so any other type throws ClassCastException here.
        if (generator.viewModels().chatbotVisible().current() as Boolean) {
            val modifier = r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
            // The replaceable group keeps the remembered slot stable; the handler is rebuilt on
            // the first composition, when the slot is Composer.Empty, or whenever generator
            // changes.
            composer.startReplaceableGroup(1720535245)
            val generatorChanged = composer.changed(generator)
            val captured = generator
            var remembered = composer.rememberedValue()
            if (generatorChanged || remembered === Composer.Empty) {
                remembered = CardListScreenLambdaKeyed(captured)
                composer.updateRememberedValue(remembered)
            }
            val onClick = remembered as Function0<*>
            composer.endReplaceableGroup()
            // The result, built from the modifier and the remembered click handler, is passed to
            // write as its third argument.
            val clickable = LambdaFactory.create(
                arrayOf<Any?>(modifier, onClick),
                -156989080, 156989080, System.currentTimeMillis().toInt()
            ) as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
            // The painter comes from a drawable resource loaded through the same composer; 56 and
            // 120 are passed through unchanged as write's flag arguments.
            advanceruntime_release.write(
                hasObservers.IconCompatParcelizer(ro.fenbeto.pay.R.drawable.ic_button_chatbot, composer, 0),
                null, clickable, null, null, 0.0f, null, composer, 56, 120
            )
        }

        // Tracing is checked again so that traceEventEnd is only called while tracing is still
        // active.
        if (isTraceInProgress()) {
            val ending = branchCounterNext + 77
            branchCounter = ending % 128
            if (ending % 2 != 0) {
                traceEventEnd()
                1 / 0
            } else {
                traceEventEnd()
            }
        }
    }

    /**
     * Runs content exactly once on either branch, then advances the counter pair.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val step = branchCounterNext + 77
        branchCounter = step % 128
        if (step % 2 != 0) {
            content(composer, changed)
            (null as Any?)!!.hashCode()
        } else {
            content(composer, changed)
        }
        val next = branchCounter + 69
        branchCounterNext = next % 128
    }
}
