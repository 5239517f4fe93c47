/*
 * Renders one card of the carousel and builds a trace section name through a table-driven
 * character decoder. CardRenderLambda is the item body that RenderCards wraps. invoke forwards to
 * renderCard, which reads the Compose change flags and may skip the body. Otherwise it makes the
 * card tappable only when its position equals the selected index in selectedState, then passes six
 * texts to CardTile.show. In the companion, decodeBytes produces method names, and decodeChars
 * looks those methods up once, caches them in ReflectionCache.methods by integer key and invokes
 * them per character. All instances share the companion's counters.
 */
package o

import core.CardItem

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * selectedState is the holder whose value, read through WrappingCardService.countFor, is compared
 * with each card's position to decide which card accepts taps.
 */
internal class CardRenderLambda(
    private val selectedState: CreateRestoreCredentialDomException,
    private val onSelect: (CardPayload) -> Unit
) : Function3<CardItem, Composer, Int, Unit> {
    /**
     * p1 is the carousel item, p2 the active composer and p3 the Compose change flags. The three
     * are passed straight to renderCard.
     */
    override fun invoke(
        p1: CardItem,
        p2: Composer,
        p3: Int
    ) {
        // Worked trace from the initial counters (renderTickA 0, renderTickB 1), assuming
        // renderCard leaves renderTickA alone: 1 + 71 = 72 sets renderTickA to 72, then 72 + 45 =
        // 117 is odd, so the call returns normally.
        val i = renderTickB + 71
        renderTickA = i % 128
        renderCard(p1, p2, p3)
        val i1 = renderTickA + 45
        renderTickB = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * p3 carries Compose change bits. The low bits 0x1–0xe describe the card parameter, and
     * renderCard adds its own bit for the card when the caller supplied none.
     */
    fun renderCard(card: CardItem, composer: Composer, p3: Int) {
        var changed = p3
        // A zero in the 0xe bits means the caller did not know whether card changed, so the
        // composer is asked and the answer is merged into changed.
        if ((changed and 0xe) == 0) {
            val i2: Int
            // composer.changed compares card with the value stored at this slot and records the
            // new one. Either way, a bit is ORed into changed so the skip test below can use it.
            if (composer.changed(card)) {
                val i3 = renderTickA + 85
                renderTickB = i3 % 128
                i2 = if (i3 % 2 == 0) 3 else 4
            } else {
                i2 = 2
            }
            changed = changed or i2
        }
        // Skipping happens only when the masked flags equal 18, the pattern for parameters known
        // unchanged without a forced recompose, and the composer reports it may skip.
        // skipToGroupEnd then keeps the previously emitted tile.
        if ((changed and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The trace name is produced only while a trace is recording, so the decoder costs nothing
        // otherwise. Its key -1314380342 is the same key RenderCards uses when wrapping this
        // lambda.
        if (isTraceInProgress()) {
            val bs = byteArrayOf()
            val os = arrayOfNulls<Any>(1)
            decodeChars(null, 127, null, bs, os)
            traceEventStart(-1314380342, changed, -1, (os[0] as String).intern())
        }
        // Only the card whose position equals the current selected index gets a tap handler. For
        // example, with the selection at 2, the card at position 2 calls onSelect with its
        // payload, and the card at position 1 gets the bare modifier.
        val modifier = r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4.ActivityViewModelLazyKt(
            if (WrappingCardService.countFor(selectedState) == card.position())
                ClickModifiers.onTap(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                    CardRenderActionLambda(onSelect, card))
            else r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4
        )
        val s = card.firstText()
        val s1 = card.secondText()
        val s2 = card.thirdText()
        val s3 = card.fourthText()
        // The fifth text comes from CardItem.resolveText, which receives the card in an argument
        // array together with two integer constants and the card's identity hash code. The result
        // is cast to String.
        val s4 = CardItem.resolveText(arrayOf<Any?>(card), -1152596187, 1152596187, System.identityHashCode(card)) as String
        // optionalText may be null. Because later code reads s5 as non-null, a null is replaced
        // before it reaches CardTile.show.
        var s5 = card.optionalText()
        if (s5 == null) {
            val i2 = renderTickB + 113
            renderTickA = i2 % 128
            s5 = ""
            val i3 = renderTickA + 87
            renderTickB = i3 % 128
        }
        // The two trailing zeros are extra change and default flags passed to CardTile.show
        // alongside the composer.
        CardTile.show(modifier, s, s1, s2, s3, s4, s5, composer, 0, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * The companion's state is static across every CardRenderLambda. The counters advance modulo
     * 128, so each stays in 0..127.
     */
    companion object {
        /**
         * Source bytes that decodeBytes reads to assemble the method names used for reflective
         * lookups. Offsets into it are derived from its first bytes.
         */
        private val nameBytes: ByteArray = byteArrayOf()
        private val nameSeed: Int = 196
        private var decodeTickA: Int = 0
        private var decodeTickB: Int = 1
        private var renderTickA: Int = 0
        private var renderTickB: Int = 1
        /**
         * Character table that decodeChars passes through a reflected per-character method before
         * indexing it with input values.
         */
        private var alphabet: CharArray? = charArrayOf()
        /**
         * Passed through a reflected method in decodeChars to obtain the amount subtracted from
         * every output character.
         */
        private var shift: Int = -1975575297
        /**
         * Selects char-array input in decodeChars when useByteKeys is off. Byte input is checked
         * first, so this flag only matters when useByteKeys is false.
         */
        private var useCharKeys: Boolean = true
        private var useByteKeys: Boolean = true

        // Decodes an encoded string into os[0] from whichever key array is enabled.
        private fun decodeChars(keys: IntArray?, i: Int, chars: CharArray?, bytes: ByteArray?, os: Array<Any?>) {
            // The cursor holds length and position for the output loops and is handed to a
            // reflected step method on each byte or char iteration.
            val cursor = DecodeCursor()
            val source = alphabet
            try {
                val table: CharArray?
                if (source != null) {
                    val i1 = decodeTickA + 27
                    decodeTickB = i1 % 128
                    val length = source.size
                    val mapped = CharArray(length)
                    var i2 = 0
                    while (i2 < length) {
                        val c = source[i2]
                        val os1 = arrayOf<Any?>(c.code)
                        var o1 = ReflectionCache.methods.get(678113782)
                        if (o1 == null) {
                            // The class is loaded by ReflectionCache.loadClass, and the method
                            // name is built by decodeBytes from the first byte and the length of
                            // nameBytes.
                            val c1 = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val b = nameBytes[0]
                            val b1 = nameBytes.size.toByte()
                            val os2 = arrayOfNulls<Any>(1)
                            decodeBytes(b, b.toInt(), b1.toShort(), os2)
                            o1 = c1.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(678113782, o1)
                        }
                        // Method.invoke with a null receiver calls a static method. The boxed
                        // result must be a Char or the cast throws.
                        mapped[i2] = (o1 as Method).invoke(null, *os1) as Char
                        i2++
                    }
                    table = mapped
                } else {
                    table = source
                }
                // The offset subtracted from every output char is obtained once per decode by
                // passing shift through a second cached reflected method, stored under key
                // 1899903855.
                val os1 = arrayOf<Any?>(shift)
                var o1 = ReflectionCache.methods.get(1899903855)
                if (o1 == null) {
                    val c = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val b = nameBytes[0]
                    val b1 = nameBytes[2]
                    val os2 = arrayOfNulls<Any>(1)
                    decodeBytes(b, b.toInt(), b1.toShort(), os2)
                    o1 = c.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1899903855, o1)
                }
                val intValue = (o1 as Method).invoke(null, *os1) as Int
                // Byte mode: output index k reads the input from the end, so out[k] =
                // table[bytes[n-1-k] + i] minus intValue. For example, with n = 3, out[0] uses
                // bytes[2] and out[2] uses bytes[0].
                if (useByteKeys) {
                    val i2 = decodeTickB + 99
                    decodeTickA = i2 % 128
                    // bytes must be non-null in this mode, or the !! throws NullPointerException
                    // before any output is produced.
                    cursor.length = bytes!!.size
                    val out = CharArray(cursor.length)
                    cursor.position = 0
                    // This loop never increments position itself. It moves on only through the
                    // reflected call that receives the cursor twice.
                    while (cursor.position < cursor.length) {
                        val i3 = decodeTickB + 59
                        decodeTickA = i3 % 128
                        out[cursor.position] =
                            (table!![bytes[cursor.length - 1 - cursor.position] + i].code - intValue).toChar()
                        // The step method, cached under -1584789702, takes two Object parameters.
                        // The byte and char loops share it.
                        val os3 = arrayOf<Any?>(cursor, cursor)
                        var o3 = ReflectionCache.methods.get(-1584789702)
                        if (o3 == null) {
                            val c = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val b = nameBytes[0]
                            val b1 = b
                            val os2 = arrayOfNulls<Any>(1)
                            decodeBytes(b, b1.toInt(), b1.toShort(), os2)
                            o3 = c.getMethod(os2[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1584789702, o3)
                        }
                        (o3 as Method).invoke(null, *os3)
                    }
                    os[0] = String(out)
                    return
                }
                // Char mode works like byte mode but subtracts i from the input char code before
                // indexing: out[k] = table[chars[n-1-k].code - i] minus intValue.
                if (useCharKeys) {
                    val i1 = decodeTickA + 87
                    decodeTickB = i1 % 128
                    // chars must be non-null when this branch runs, since !! throws otherwise.
                    cursor.length = chars!!.size
                    val out = CharArray(cursor.length)
                    cursor.position = 0
                    while (cursor.position < cursor.length) {
                        out[cursor.position] =
                            (table!![chars[cursor.length - 1 - cursor.position].code - i].code - intValue).toChar()
                        val os3 = arrayOf<Any?>(cursor, cursor)
                        var o3 = ReflectionCache.methods.get(-1584789702)
                        if (o3 == null) {
                            val c = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val b = nameBytes[0]
                            val b1 = b
                            val os2 = arrayOfNulls<Any>(1)
                            decodeBytes(b, b1.toInt(), b1.toShort(), os2)
                            o3 = c.getMethod(os2[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1584789702, o3)
                        }
                        (o3 as Method).invoke(null, *os3)
                    }
                    val s = String(out)
                    val i2 = decodeTickA + 47
                    decodeTickB = i2 % 128
                    os[0] = s
                    return
                }
                // Int-array mode runs only when both flags are false. It also walks the keys from
                // the end, subtracting i, but advances position directly instead of through the
                // reflected step.
                cursor.length = keys!!.size
                val out = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    out[cursor.position] =
                        (table!![keys[cursor.length - 1 - cursor.position] - i].code - intValue).toChar()
                    cursor.position++
                }
                // The result is returned through os[0] rather than a return value, so callers pass
                // a one-element array and cast its first entry.
                os[0] = String(out)
            } catch (e: Throwable) {
                // Reflective calls wrap thrown exceptions in InvocationTargetException. Rethrowing
                // the cause lets callers see the original exception, and errors without a cause
                // are rethrown unchanged.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        // Builds a method name from the name bytes into os[0], one char per byte.
        private fun decodeBytes(b: Byte, i: Int, s: Short, os: Array<Any?>) {
            val bs = nameBytes
            // The read offset into nameBytes starts at i*4 + 4. For example, i = 1 starts reading
            // at index 8.
            var i1 = i * 4 + 4
            // The first character code is s + 97, and each later character adds the next byte of
            // nameBytes to the running value.
            var i2 = s + 97
            // The output length is 1 - 2*b. For example, b = -2 gives a 5-byte buffer, so i4 is 4.
            val i3 = 1 - b * 2
            val bs1 = ByteArray(i3)
            val i4 = i3 - 1
            var i5 = 0
            if (bs == null) {
                i2 += i4
                i1++
            }
            // Each iteration writes the running value as a byte, stops after writing index i4, and
            // otherwise adds the next nameBytes entry. Bytes are signed, so entries can lower the
            // value.
            while (true) {
                bs1[i5] = i2.toByte()
                val i6 = i5 + 1
                if (i5 == i4) {
                    os[0] = String(bs1, Charsets.ISO_8859_1)
                    return
                }
                i2 += bs[i1]
                i1++
                i5 = i6
            }
        }
    }
}
