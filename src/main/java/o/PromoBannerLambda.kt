/*
 * Renders a promo card for a SubStream inside a Compose layout node. Compose calls invoke with the
 * scope, the Composer and the change flags, and invoke casts them and hands them to content.
 * Unless the composer can skip, content opens its groups and a reusable node, sets the measure
 * policy and composition locals, then gets the stream's PromoViewModel through CallDispatcher and
 * reads its current PromoState. Only when that state is visible and holds a PromoInfoModel is
 * PromoBanner rendered. The groups are then closed in reverse order. The companion's counters are
 * static, so all instances share them, and content and invoke change them on every call.
 */
package o

import domain.CallDispatcher
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda
import ro.fenbeto.businessmodel.promo.PromoInfoModel
import java.lang.reflect.Method

/**
 * Column content that shows the promo card of [stream] while its promo state is visible.
 */
internal class PromoBannerLambda internal constructor(internal val stream: SubStream) : Lambda<Any?>(3),
        Function3<Any?, Any?, Any?, Any?> {

    /**
     * Static state shared by every instance: the counters are rewritten during composition, and
     * decodeString reads the key fields.
     */
    companion object {
        /**
         * decodeName reads this table at positions from seed+5 onward, and only when it is asked
         * for more than one byte.
         */
        private val encodedData: ByteArray = byteArrayOf()
        private val keyLength: Int = 27
        private var counterA: Int = 0
        private var counterB: Int = 1
        private var reflectInt1: Int = 0
        private var reflectInt2: Int = 1
        /**
         * keyLong, keyInt and keyChar are each XORed with the same 64-bit constant before
         * decodeString folds them into each output character.
         */
        private var keyLong: Long = 9091969481185780490L
        private var keyInt: Int = 1657103114
        private var keyChar: Char = 63661.toChar()

        // Decodes an obfuscated string into output[0]; the key steps are looked up and invoked by reflection.
        private fun decodeString(
                firstEnc: CharArray,
                transform: Int,
                secondEnc: CharArray,
                initKey: Char,
                shared: CharArray,
                output: Array<Any?>
        ): Unit {
            // Working copies are made so that the arrays passed in by the caller are never
            // changed. dg holds the loop index and the value that each step writes back.
            val dg = DecodeState()
            val tmp1 = CharArray(shared.size)
            val tmp2 = CharArray(firstEnc.size)
            System.arraycopy(shared, 0, tmp1, 0, tmp1.size)
            System.arraycopy(firstEnc, 0, tmp2, 0, tmp2.size)
            // This needs shared to have at least one element, and firstEnc at least three for the
            // tmp2[2] adjustment on the next line.
            tmp1[0] = (tmp1[0].code xor initKey.code).toChar()
            tmp2[2] = tmp2[2] + transform.toChar().code
            // One output character is produced for each element of secondEnc, so an empty
            // secondEnc yields an empty string without running the loop.
            val len = secondEnc.size
            val resultArray = CharArray(len)

            dg.index = 0
            counterA = (counterB + 55) % 128

            while (dg.index < len) {
                counterB = (counterA + 21) % 128
                val idx1: Int
                val idx2: Int
                try {
                    // Each reflective Method is looked up once under its integer key in
                    // DecoderRuntime.methodCache and reused on later iterations and later calls.
                    var method = DecoderRuntime.methodCache.get(-818761910)
                    if (method == null) {
                        val cls = DecoderRuntime.loadClass('\uc39f', 589, 59) as Class<*>
                        val b: Byte = -1
                        val b1 = (-b).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        // Here seed is -1, rate is 1 and offset is 0, so decodeName computes
                        // totalLen = 1 - 0*3 = 1 and returns after its first byte, without reading
                        // encodedData.
                        decodeName(b, b1, (b1 - 1).toByte().toInt(), nameOut)
                        method = cls.getMethod(nameOut[0] as String, Any::class.java)
                        DecoderRuntime.methodCache.put(-818761910, method)
                    }
                    // idx1 and idx2 both come from calls that receive only dg. idx1 indexes tmp2,
                    // and idx2 indexes both tmp1 and tmp2.
                    idx1 = (method as Method).invoke(null, *arrayOf<Any?>(dg)) as Int
                    var method2 = DecoderRuntime.methodCache.get(-1356573093)
                    if (method2 == null) {
                        method2 = (DecoderRuntime.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java)
                        DecoderRuntime.methodCache.put(-1356573093, method2)
                    }
                    idx2 = (method2 as Method).invoke(null, *arrayOf<Any?>(dg)) as Int
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the target method, so the cause is
                    // rethrown to surface the original failure.
                    throw e.cause ?: e
                }
                // index % 4 ranges over 0..3, so shared must have at least four elements.
                val decKey = tmp1[dg.index % 4].code * 32718
                val firstChar = tmp2[idx1]
                try {
                    var method = DecoderRuntime.methodCache.get(1813657188)
                    if (method == null) {
                        method = (DecoderRuntime.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DecoderRuntime.methodCache.put(1813657188, method)
                    }
                    (method as Method).invoke(null, *arrayOf<Any?>(dg, decKey, firstChar.code))
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val nextKey = tmp1[idx2].code * 32718
                val secondChar = tmp2[idx1]
                val decChar: Char
                try {
                    var method = DecoderRuntime.methodCache.get(-1139470247)
                    if (method == null) {
                        val cls = DecoderRuntime.loadClass('\uf425', 1336, 16) as Class<*>
                        val b: Byte = -1
                        val b1 = (b + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        // seed is -1 and rate is 0 here, and offset is again 0, so totalLen is 1
                        // and only the starting value is written.
                        decodeName(b, b1, b1.toInt(), nameOut)
                        method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DecoderRuntime.methodCache.put(-1139470247, method)
                    }
                    decChar = (method as Method).invoke(null, *arrayOf<Any?>(nextKey, secondChar.code)) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // Writing the results back into the working arrays makes each later character
                // depend on the ones decoded before it.
                tmp2[idx2] = decChar
                tmp1[idx2] = dg.value

                // The encoded character is XORed with tmp1[idx2] and the three masked key fields,
                // and toInt().toChar() keeps the low 16 bits.
                resultArray[dg.index] = (secondEnc[dg.index].code.toLong() xor tmp1[idx2].code.toLong()
                        xor (keyLong xor 0x7e2d2a1262c5630aL)
                        xor (keyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                dg.index++
                counterB = (counterA + 91) % 128
            }
            // The function returns Unit, so the decoded text goes back through the caller's
            // one-element array.
            output[0] = String(resultArray)
        }

        // Builds a reflective member name from encodedData into output[0].
        @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        private fun decodeName(
                seed: Byte,
                rate: Byte,
                offset: Int,
                output: Array<Any?>
        ): Unit {
            val enc = encodedData
            // totalLen is positive only for offset <= 0: offset 0 gives 1 byte, and offset -1
            // gives 4.
            val totalLen = 1 - offset * 3
            var value = 121 - rate * 7
            // pos is incremented before each read, so the first read index is seed+5.
            var pos = seed + 4
            val result = ByteArray(totalLen)
            var dec: Int
            if (enc == null) {
                dec = 0
                value = pos + -totalLen
            } else {
                dec = 0
            }
            // The first byte is the starting value itself. Each following byte subtracts the next
            // encodedData entry from the running value.
            while (true) {
                pos++
                result[dec] = value.toByte()
                dec++
                if (dec == totalLen) {
                    // The deprecated String(byte[], hibyte) constructor with hibyte 0 maps each
                    // byte to the char with the same low 8 bits and a zero high byte.
                    output[0] = java.lang.String(result, 0).toString()
                    return
                }
                value += -enc[pos]
            }
        }
    }

    /**
     * flags carries the change bits that Compose passes to the lambda and decides whether the body
     * may be skipped.
     */
    fun content(scope: SnapshotContextElementKt, cmp: Composer, flags: Int) {
        val start = reflectInt1 + 111
        reflectInt2 = start % 128
        // The parity of reflectInt1 + 111 decides which bit mask of flags is tested.
        val maySkip = if (start % 2 == 0) {
            (flags and 0x20) == 26
        } else {
            (flags and 0x51) == 16
        }
        // The skip path returns before any group is opened, so it has nothing to close.
        if (maySkip && cmp.skipping) {
            reflectInt2 = (reflectInt1 + 61) % 128
            cmp.skipToGroupEnd()
            reflectInt1 = (reflectInt2 + 29) % 128
            return
        }
        // The trace section name is built only while a trace is active. traceEventEnd at the end
        // checks the same condition.
        if (isTraceInProgress()) {
            val s = arrayOfNulls<Any>(1)
            decodeString(CharArray(0), 1036299218, CharArray(0), '\u0a0d', CharArray(0), s)
            traceEventStart(-2012685467, flags, -1, (s[0] as String).intern())
        }
        val modifier = create.IconCompatParcelizer(
                accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA),
                0.0f, getTransactionExecutor.ActivityViewModelLazyKt(20.0f), 1)
        // Four replaceable groups are opened here and below, together with one reusable node. They
        // are closed at the end in reverse order, with endNode between the inner two and the outer
        // two.
        cmp.startReplaceableGroup(-483455358)
        val measurePolicy = SnapshotContextElementImpl.write(SnapshotApplyConflictException.read.viewModelsdefault(),
                CredentialProviderCreatePasswordController.read.BackEventCompat(), cmp, 0)
        cmp.startReplaceableGroup(-1323940314)
        val keyHash = pageScroll.ActivityViewModelLazyKt(cmp)
        val currentCompositionLocalMap = cmp.currentCompositionLocalMap
        val factory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
        val materialized = getPopEnterAnim.RemoteActionCompatParcelizer(modifier)
        if (cmp.applier !is Applier<*>) {
            pageScroll.RemoteActionCompatParcelizer()
        }
        cmp.startReusableNode()
        // A node is created only while the composer is inserting. On recomposition the existing
        // node is reused.
        if (cmp.inserting) {
            reflectInt2 = (reflectInt1 + 97) % 128
            cmp.createNode(factory)
        } else {
            cmp.useNode()
            reflectInt2 = (reflectInt1 + 99) % 128
        }
        val updater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(cmp)
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(updater, measurePolicy,
                performOptionsItemSelected.IconCompatParcelizer_4.read())
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(updater, currentCompositionLocalMap,
                performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
        val setKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
        // The key hash is stored and its setter applied only on first insertion or when the stored
        // value differs, so unchanged recompositions do not write it again.
        if (updater.inserting || updater.rememberedValue() != keyHash) {
            updater.updateRememberedValue(keyHash)
            updater.apply(keyHash, setKeyHash)
            reflectInt1 = (reflectInt2 + 107) % 128
        }
        materialized.invoke(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(cmp)), cmp, 0)
        cmp.startReplaceableGroup(2058660585)
        val columnScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
        cmp.startReplaceableGroup(677366185)
        // The view model is obtained through CallDispatcher with the stream as the only argument
        // and its identity hash code as the last parameter.
        val viewModel = CallDispatcher.dispatch(arrayOf<Any?>(stream),
                -1157186570, 1157186579, System.identityHashCode(stream)) as PromoViewModel
        if ((PromoViewModel.dispatch(arrayOf<Any?>(viewModel),
                        -1639345908, 1639345912, System.identityHashCode(viewModel)) as StateHolder)
                        .current().let { it as PromoState }.isVisible() as Boolean) {
            val viewModel1 = CallDispatcher.dispatch(arrayOf<Any?>(stream),
                    -1157186570, 1157186579, System.identityHashCode(stream)) as PromoViewModel
            val state = (PromoViewModel.dispatch(arrayOf<Any?>(viewModel1),
                    -1639345908, 1639345912, System.identityHashCode(viewModel1)) as StateHolder).current() as PromoState
            // The state is fetched again here to read its PromoInfoModel. If the model is null
            // nothing is rendered, but the groups below are still closed.
            val model = PromoState.dispatch(arrayOf<Any?>(state),
                    -723238842, 723238842, System.identityHashCode(state)) as PromoInfoModel?
            if (model != null) {
                val mainImage = model.imageUrl
                val mainTitle = model.title
                val mainSubtitle = model.subtitle
                val mainDesc = model.description
                val buttonTitle = model.buttonTitle
                // A missing button title is passed as an empty string, because the value is not
                // checked for null after this point.
                val buttonText = buttonTitle ?: ""
                // Each of the two callbacks captures the same stream and model. The null and the
                // trailing 0 and 32 are passed through unchanged.
                PromoBanner.render(
                        mainTitle,
                        mainSubtitle,
                        mainDesc,
                        model.urlMask,
                        buttonText,
                        null,
                        mainImage,
                        PromoBannerLambdaRead(stream, model),
                        PromoBannerLambdaActivity(stream, model),
                        cmp,
                        0,
                        32,
                )
            }
        }
        cmp.endReplaceableGroup()
        cmp.endReplaceableGroup()
        cmp.endNode()
        cmp.endReplaceableGroup()
        cmp.endReplaceableGroup()
        // This closes the trace section opened above only if tracing is still in progress at this
        // point.
        if (isTraceInProgress()) traceEventEnd()
    }

    /**
     * Compose passes the scope, the Composer and a numeric flags value, and the third argument is
     * read through Number.toInt.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        reflectInt1 = (reflectInt2 + 121) % 128
        content(p1 as SnapshotContextElementKt, p2 as Composer, (p3 as Number).toInt())
        val unit = Unit
        val step = reflectInt2 + 23
        reflectInt1 = step % 128
        if (step % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return unit
    }

}
