/*
 * Renders HTML strings in Compose, either as styled Compose text or inside a hosted TextView.
 * HtmlText packs its arguments into an array that decodeBytes hands to decodeBytesImpl, which
 * resolves defaults and change flags, parses the HTML, turns its spans into AnnotatedText through
 * buildSpanned, draws it with TextComposables.text and opens a URL annotation under a tap by
 * reading a remembered layout result. HtmlTextView remembers a TextView factory and an update
 * lambda and passes both to ViewInterop.androidView; StyledHtmlTextView reads font size and line
 * height from a style and delegates to it. The private decoders rebuild the URL annotation tag,
 * trace names and reflective method names from the tables at the top, calling static methods that
 * callCached looks up once per integer key.
 */
@file:JvmName("HtmlTexts")

package o

import android.content.Context
import android.graphics.Typeface
import android.text.Html
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.core.content.res.ResourcesCompat
import java.lang.reflect.Method

/**
 * Byte deltas that decodeName subtracts, one per output char after the first, starting at index 4
 * - seed * 3.
 */
private val encodedNames = byteArrayOf()
/**
 * Char table for decodeString; each entry is passed through a reflective call before it is
 * indexed.
 */
private val stringTable: CharArray? = charArrayOf()
/**
 * Passed through a reflective call in decodeString; the returned Int is subtracted from every
 * looked-up char.
 */
private val stringKey = -1975575345
/**
 * Selects decodeString's char branch, but only when useByteSource is false.
 */
private val useCharSource = true
/**
 * Makes decodeString read its byte source first and return from that branch.
 */
private val useByteSource = true
/**
 * Char table for decodeTraceName, remapped entry by entry in the same way as stringTable.
 */
private val traceTable: CharArray? = charArrayOf()

/**
 * Only args reaches decodeBytesImpl; seed, mask and value do not affect the result, which is that
 * method's return value.
 */
fun decodeBytes(args: Array<Any?>, seed: Int, mask: Int, value: Int): Any? {
    return decodeBytesImpl(args)
}

// Looks the reflective method up once per key; a failed call rethrows its cause when it has one.
private fun callCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
    try {
        // ReflectionCache.methods serves as a key-to-Method cache: the first call for a key runs
        // lookup and stores the Method, and later calls with the same key reuse it without running
        // lookup again, so two different lookups must never share a key.
        var method = ReflectionCache.methods.get(key)
        if (method == null) {
            method = lookup()
            ReflectionCache.methods.put(key, method)
        }
        // The null receiver means the looked-up method must be static; callers cast the boxed
        // result to Char or Int, or ignore it.
        return (method as Method).invoke(null, *args)
    } catch (e: Throwable) {
        // Method.invoke wraps anything the target throws in InvocationTargetException, so
        // rethrowing the cause surfaces the target's own exception; an error without a cause is
        // rethrown unchanged.
        throw e.cause ?: e
    }
}

/**
 * Writes a String into out[0] rather than returning it. It first remaps stringTable through a
 * cached reflective call, gets an Int key from stringKey the same way, then walks the selected
 * source from last element to first: for a three-element source, result[0], result[1] and
 * result[2] read elements 2, 1 and 0. Each element, adjusted by offset, indexes the remapped
 * table, and the key is subtracted from the char found there.
 */
private fun decodeString(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
    val state = DecodeState()
    val source = stringTable
    val table: CharArray?
    if (source != null) {
        val mapped = CharArray(source.size)
        for (index in source.indices) {
            // Each table char is remapped on its own, but the Method is looked up only on the
            // first call; its name comes from decodeName and its class from
            // ReflectionCache.loadClass.
            mapped[index] = callCached(678113782, {
                val name = arrayOfNulls<Any>(1)
                decodeName(0, 0, encodedNames.size.toByte().toShort(), name)
                (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                    .getMethod(name[0] as String, Int::class.javaPrimitiveType)
            }, source[index].code) as Char
        }
        // The remapped copy serves every branch below; stringTable itself is left untouched.
        table = mapped
    } else {
        table = source
    }
    // The key is fetched once per decodeString call and shared by every char.
    val key = callCached(1899903855, {
        val name = arrayOfNulls<Any>(1)
        decodeName(0, 0, 3, name)
        (ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>)
            .getMethod(name[0] as String, Int::class.javaPrimitiveType)
    }, stringKey) as Int
    // Moves the state on to the next position
    val advance = {
        callCached(-1584789702, {
            val name = arrayOfNulls<Any>(1)
            decodeName(0, 0, 0, name)
            (ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>)
                .getMethod(name[0] as String, Any::class.java, Any::class.java)
        }, state, state)
    }
    // Because useByteSource is set, this branch handles the call and returns, so the char and int
    // parameters may be null.
    if (useByteSource) {
        // bytes must be non-null here or the !! throws NullPointerException.
        state.length = bytes!!.size
        val result = CharArray(state.length)
        state.index = 0
        while (state.index < state.length) {
            // Bytes are signed, so offset shifts them into table range: with offset 127 a byte of
            // -5 reads index 122 and a byte of 0 reads index 127; an index outside the table
            // throws ArrayIndexOutOfBoundsException.
            result[state.index] = (table!![bytes[state.length - 1 - state.index] + offset].code - key).toChar()
            // The loop ends only because this call moves state.index forward; the index is not
            // incremented directly in this branch.
            advance()
        }
        out[0] = String(result)
        return
    }
    // Reached only when useByteSource is false; here offset is subtracted from each char code
    // instead of added.
    if (useCharSource) {
        state.length = chars!!.size
        val result = CharArray(state.length)
        state.index = 0
        while (state.index < state.length) {
            result[state.index] = (table!![chars[state.length - 1 - state.index].code - offset].code - key).toChar()
            advance()
        }
        out[0] = String(result)
        return
    }
    // Used when neither flag is set: int entries minus offset index the table, and the index is
    // stepped directly instead of through advance.
    state.length = ints!!.size
    val result = CharArray(state.length)
    state.index = 0
    while (state.index < state.length) {
        result[state.index] = (table!![ints[state.length - 1 - state.index] - offset].code - key).toChar()
        state.index++
    }
    out[0] = String(result)
}

/**
 * Writes into out[0] a string cut from traceTable. ints must hold at least four values, read as
 * start, length, shift and rotation. The window of length chars from start is optionally chained
 * through reflective calls, rotated left by rotation, optionally reversed and finally lowered by
 * shift, in that order; reordering these steps changes the output.
 */
private fun decodeTraceName(bytes: ByteArray?, ints: IntArray, reverse: Boolean, out: Array<Any?>) {
    val cursor = DecodeCursor()
    val start = ints[0]
    val length = ints[1]
    val shift = ints[2]
    val rotation = ints[3]
    var source = traceTable
    // Remaps traceTable into a fresh array the same way decodeString remaps stringTable, under its
    // own cache key.
    if (source != null) {
        val mapped = CharArray(source.size)
        for (index in source.indices) {
            mapped[index] = callCached(26989468, {
                val name = arrayOfNulls<Any>(1)
                decodeName(0, 0, 14, name)
                (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>)
                    .getMethod(name[0] as String, Int::class.javaPrimitiveType)
            }, source[index].code) as Char
        }
        source = mapped
    }
    val window = CharArray(length)
    // Throws IndexOutOfBoundsException when start + length runs past the table or either value is
    // negative.
    System.arraycopy(source, start, window, 0, length)
    val decoded: CharArray
    // With a byte array, each char is combined with the previously decoded char, so every output
    // depends on all earlier positions; a null array leaves the window as it is.
    if (bytes != null) {
        decoded = CharArray(length)
        var previous = '\u0000'
        cursor.index = 0
        while (cursor.index < length) {
            // A flag byte of 1 selects the second reflective method and any other value the first;
            // bytes must be at least length long.
            if (bytes[cursor.index].toInt() != 1) {
                decoded[cursor.index] = callCached(253592377, {
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 11, name)
                    (ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>)
                        .getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                }, window[cursor.index].code, previous.code) as Char
            } else {
                decoded[cursor.index] = callCached(1317125068, {
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 10, name)
                    (ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>)
                        .getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                }, window[cursor.index].code, previous.code) as Char
            }
            previous = decoded[cursor.index]
            // The cursor moves only through this reflective call, so the loop ends only if it
            // advances cursor.index.
            callCached(-1571968791, {
                (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
            }, cursor, cursor)
        }
    } else {
        decoded = window
    }
    // Rotates left: with length 5 and rotation 2, "abcde" becomes "cdeab", since copy[0..1] goes
    // to the end and copy[2..4] to the front. A rotation of zero or less skips this; one above
    // length makes arraycopy throw.
    if (rotation > 0) {
        val copy = CharArray(length)
        System.arraycopy(decoded, 0, copy, 0, length)
        System.arraycopy(copy, 0, decoded, length - rotation, rotation)
        System.arraycopy(copy, rotation, decoded, 0, length - rotation)
    }
    val result: CharArray
    // Reversal fills a new array, so decoded is read intact while result fills from the front.
    if (reverse) {
        result = CharArray(length)
        cursor.index = 0
        while (cursor.index < length) {
            result[cursor.index] = decoded[length - cursor.index - 1]
            cursor.index++
        }
    } else {
        result = decoded
    }
    // Subtracts shift from every code: 'e' (101) with shift 3 becomes 'b' (98). Without reversal,
    // result is the same array as decoded and is changed in place.
    if (shift > 0) {
        cursor.index = 0
        while (cursor.index < length) {
            result[cursor.index] = (result[cursor.index].code - shift).toChar()
            cursor.index++
        }
    }
    out[0] = String(result)
}

/**
 * Writes into out[0] a string of size * 4 + 1 chars. The first char code is first + 97; each later
 * one is the previous value minus the next byte of encodedNames, read from position 4 - seed * 3
 * onward. With seed 0 and size 1 the string has five chars and consumes data[4] to data[7]; with
 * size 0 it has one char and reads no data.
 */
private fun decodeName(seed: Int, size: Short, first: Short, out: Array<Any?>) {
    val length = size * 4 + 1
    var value = first + 97
    val data = encodedNames
    var position = 4 - seed * 3
    val bytes = ByteArray(length)
    var index = 0
    if (data == null) {
        position++
        value = length - value
    }
    while (true) {
        val next = index + 1
        // toByte keeps the low eight bits, so a value that has run below zero or above 255 wraps.
        bytes[index] = value.toByte()
        if (next == length) {
            // Each byte becomes one char with a zero high byte
            out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
            return
        }
        // The table needs length - 1 bytes from the start position onward, or this read throws
        // ArrayIndexOutOfBoundsException.
        val delta = data[position]
        position++
        value -= delta
        index = next
    }
}

/**
 * Body of HtmlText. It unpacks the 23 slots in the order HtmlText packs them, resolves defaulted
 * arguments, parses the HTML and draws it with TextComposables.text, then registers a restart
 * lambda that calls HtmlText again with the resolved values. Slots 19 to 22 are the composer, the
 * two change words and the defaults mask; reordering either side makes these casts throw
 * ClassCastException.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(InternalComposeApi::class)
private fun decodeBytesImpl(capturedArgs: Array<Any?>): Any? {
    // Parameters are vars because the defaults block below replaces them, and the restart lambda
    // captures the replaced values.
    var modifier = capturedArgs[0] as UiModifier?
    val html = capturedArgs[1] as String
    var linkStyle = capturedArgs[2] as TextSpanStyle?
    var colorMapping = capturedArgs[3] as Map<ColorValue, ColorValue>?
    var color = (capturedArgs[4] as Number).toLong()
    var fontSize = (capturedArgs[5] as Number).toLong()
    var fontStyle = capturedArgs[6] as FontStyleValue?
    var fontWeight = capturedArgs[7] as FontWeightValue?
    var fontFamily = capturedArgs[8] as FontFamilyValue?
    var letterSpacing = (capturedArgs[9] as Number).toLong()
    var textDecoration = capturedArgs[10] as TextDecorationValue?
    var textAlign = capturedArgs[11] as TextAlignValue?
    var lineHeight = (capturedArgs[12] as Number).toLong()
    var overflow = (capturedArgs[13] as Number).toInt()
    var softWrap = capturedArgs[14] as Boolean
    var maxLines = (capturedArgs[15] as Number).toInt()
    var inlineContent = capturedArgs[16] as Map<String, InlineContent>?
    var onTextLayout = capturedArgs[17] as ((TextLayoutResultValue) -> Unit)?
    var style = capturedArgs[18] as TextStyleValue?
    val composer = capturedArgs[19] as Composer
    val changed = (capturedArgs[20] as Number).toInt()
    val changed1 = (capturedArgs[21] as Number).toInt()
    val defaults = (capturedArgs[22] as Number).toInt()
    // The group key matches the key given to traceEventStart below.
    val groupComposer = composer.startRestartGroup(-607039776)
    // Each defaults bit marks an argument the caller left out, in parameter order: bit 0 is
    // modifier, bit 1 html, up to bit 18 for style.
    val modifierDefault = defaults and 1
    // Each parameter owns a three-bit field in changed and dirty, starting at bit 1; bit 0 carries
    // the restart marker. Here 4 means changed, 2 unchanged and 6 a defaulted argument, and a
    // field the caller already filled is kept without comparing.
    var dirty = if (modifierDefault != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (groupComposer.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    // html's field is bits 4 to 6, so the same codes appear shifted by three: 32 changed, 16
    // unchanged, 0x30 defaulted.
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (groupComposer.changed(html)) 32 else 16)
    }
    val linkStyleDefault = defaults and 4
    if (linkStyleDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (groupComposer.changed(linkStyle)) 256 else 128)
    }
    val colorMappingDefault = defaults and 8
    // colorMapping is not compared; its field gets a bit only when defaulted, which the skip test
    // below requires.
    if (colorMappingDefault != 0) {
        dirty = dirty or 0x400
    }
    val colorDefault = defaults and 0x10
    if (colorDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (groupComposer.changed(color)) 16384 else 8192)
    }
    val fontSizeDefault = defaults and 0x20
    if (fontSizeDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x70000) == 0) {
        dirty = dirty or (if (groupComposer.changed(fontSize)) 131072 else 65536)
    }
    val fontStyleDefault = defaults and 0x40
    if (fontStyleDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x380000) == 0) {
        dirty = dirty or (if (groupComposer.changed(fontStyle)) 1048576 else 524288)
    }
    val fontWeightDefault = defaults and 0x80
    if (fontWeightDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((changed and 0x1c00000) == 0) {
        dirty = dirty or (if (groupComposer.changed(fontWeight)) 8388608 else 4194304)
    }
    val fontFamilyDefault = defaults and 0x100
    if (fontFamilyDefault != 0) {
        dirty = dirty or 0x6000000
    } else if ((changed and 0xe000000) == 0) {
        dirty = dirty or (if (groupComposer.changed(fontFamily)) 67108864 else 33554432)
    }
    val letterSpacingDefault = defaults and 0x200
    if (letterSpacingDefault != 0) {
        dirty = dirty or 0x30000000
    } else if ((changed and 0x70000000) == 0) {
        dirty = dirty or (if (groupComposer.changed(letterSpacing)) 536870912 else 268435456)
    }
    // Parameters from textDecoration onward use the second word, dirty1, whose fields restart at
    // bit 1, since one Int holds ten three-bit fields.
    val textDecorationDefault = defaults and 0x400
    var dirty1 = if (textDecorationDefault != 0) {
        changed1 or 6
    } else if ((changed1 and 0xe) == 0) {
        changed1 or (if (groupComposer.changed(textDecoration)) 4 else 2)
    } else {
        changed1
    }
    val textAlignDefault = defaults and 0x800
    if (textAlignDefault != 0) {
        dirty1 = dirty1 or 0x30
    } else if ((changed1 and 0x70) == 0) {
        dirty1 = dirty1 or (if (groupComposer.changed(textAlign)) 32 else 16)
    }
    val lineHeightDefault = defaults and 0x1000
    if (lineHeightDefault != 0) {
        dirty1 = dirty1 or 0x180
    } else if ((changed1 and 0x380) == 0) {
        dirty1 = dirty1 or (if (groupComposer.changed(lineHeight)) 256 else 128)
    }
    val overflowDefault = defaults and 0x2000
    if (overflowDefault != 0) {
        dirty1 = dirty1 or 0xc00
    } else if ((changed1 and 0x1c00) == 0) {
        dirty1 = dirty1 or (if (groupComposer.changed(overflow)) 2048 else 1024)
    }
    val softWrapDefault = defaults and 0x4000
    if (softWrapDefault != 0) {
        dirty1 = dirty1 or 0x6000
    } else if ((changed1 and 0xe000) == 0) {
        dirty1 = dirty1 or (if (groupComposer.changed(softWrap)) 16384 else 8192)
    }
    val maxLinesDefault = defaults and 0x8000
    if (maxLinesDefault != 0) {
        dirty1 = dirty1 or 0x30000
    } else if ((changed1 and 0x70000) == 0) {
        dirty1 = dirty1 or (if (groupComposer.changed(maxLines)) 131072 else 65536)
    }
    val inlineContentDefault = defaults and 0x10000
    // inlineContent is handled like colorMapping: one bit when defaulted, no comparison otherwise.
    if (inlineContentDefault != 0) {
        dirty1 = dirty1 or 0x80000
    }
    val onTextLayoutDefault = defaults and 0x20000
    if (onTextLayoutDefault != 0) {
        dirty1 = dirty1 or 0xc00000
    } else if ((changed1 and 0x1c00000) == 0) {
        // changedInstance compares the lambda by identity, so a new lambda instance with the same
        // body counts as changed.
        dirty1 = dirty1 or (if (groupComposer.changedInstance(onTextLayout)) 8388608 else 4194304)
    }
    // style is compared only when supplied; a defaulted style is marked unchanged here and its
    // field is cleared once it has been read from the composition local.
    if ((changed1 and 0xe000000) == 0) {
        dirty1 = dirty1 or
            (if ((defaults and 0x40000) == 0 && groupComposer.changed(style)) 67108864 else 33554432)
    }
    // Skips the body only when colorMapping and inlineContent are both defaulted (defaults and
    // 0x10008 equals 0x10008), the masked bits of both words match the all-unchanged patterns
    // 0x12492492 and 0x2492492, and the composer is skipping; any changed or uncertain field runs
    // the body.
    if ((defaults and 0x10008) == 65544 && (dirty and 0x5b6db6db) == 306783378 &&
        (dirty1 and 0xb6db6db) == 38347922 && groupComposer.skipping
    ) {
        // skipToGroupEnd reuses the previous composition of this group, so nothing below runs and
        // the restart lambda captures the incoming arguments.
        groupComposer.skipToGroupEnd()
    } else {
        groupComposer.startDefaults()
        // Bit 0 of changed is set by the restart lambda; while defaults are still valid, the
        // default expressions are skipped and the values in hand, already resolved on the earlier
        // pass, are used as they are.
        if ((changed and 1) != 0 && !groupComposer.defaultsInvalid) {
            groupComposer.skipToGroupEnd()
            if ((defaults and 0x40000) != 0) {
                // style's field is cleared on this path too, leaving it uncertain so the callee
                // compares style itself.
                dirty1 = dirty1 and 0xf1ffffff.toInt()
            }
        } else {
            if (modifierDefault != 0) {
                modifier = UiModifier.DEFAULT
            }
            if (linkStyleDefault != 0) {
                // The default link style sets only the color, from LinkColors.defaultLinkColor.
                val linkColor = LinkColors.defaultLinkColor()
                linkStyle = TextSpanStyle(linkColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                    null, null, 65534)
            }
            if (colorMappingDefault != 0) {
                colorMapping = EmptyMaps.empty()
            }
            if (colorDefault != 0) {
                color = ColorValue.Companion.textDefault()
            }
            if (fontSizeDefault != 0) {
                fontSize = TextUnitValue.Companion.unspecified()
            }
            if (fontStyleDefault != 0) {
                fontStyle = null
            }
            if (fontWeightDefault != 0) {
                fontWeight = null
            }
            if (fontFamilyDefault != 0) {
                fontFamily = null
            }
            if (letterSpacingDefault != 0) {
                letterSpacing = TextUnitValue.Companion.unspecified()
            }
            if (textDecorationDefault != 0) {
                textDecoration = null
            }
            if (textAlignDefault != 0) {
                textAlign = null
            }
            if (lineHeightDefault != 0) {
                lineHeight = TextUnitValue.Companion.unspecified()
            }
            if (overflowDefault != 0) {
                overflow = TextOverflowValue.Companion.clip()
            }
            if (softWrapDefault != 0) {
                softWrap = true
            }
            if (maxLinesDefault != 0) {
                // Int.MAX_VALUE leaves the line count unbounded.
                maxLines = Int.MAX_VALUE
            }
            if (inlineContentDefault != 0) {
                inlineContent = EmptyMaps.empty()
            }
            if (onTextLayoutDefault != 0) {
                onTextLayout = {}
            }
            if ((defaults and 0x40000) != 0) {
                // A defaulted style is read from TextComposables.localTextStyle through the
                // composer; its dirty field is cleared because the value was read, not passed.
                style = groupComposer.consume(TextComposables.localTextStyle())
                dirty1 = dirty1 and 0xf1ffffff.toInt()
            }
        }
        groupComposer.endDefaults()
        // The trace name is built only while a trace is recording, so the reflective decoding is
        // skipped otherwise.
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decodeTraceName(byteArrayOf(), intArrayOf(), true, traceName)
            traceEventStart(-607039776, dirty, dirty1, (traceName[0] as String).intern())
        }
        // Flag 0 is Html.FROM_HTML_MODE_LEGACY; the HTML is parsed again on every run of the body,
        // not remembered.
        val spanned: Spanned = Html.fromHtml(html, 0)
        // linkStyle and colorMapping are non-null after defaults or when supplied; an explicitly
        // passed null throws at the !!.
        val annotated = buildSpanned(spanned, linkStyle!!, colorMapping!!)
        // The cast assumes every annotation range carries a String item, which matches the string
        // annotations buildSpanned adds.
        val ranges = annotated.annotations(0, annotated.length() - 1) as Iterable<AnnotatedText.Range<String>>
        // The tag is decoded with the same arguments buildSpanned uses when it annotates URL
        // spans, so hasLinks is true only when the HTML produced at least one URLSpan; the tag is
        // decoded again for each range checked.
        val hasLinks = ranges.any { range ->
            val tag = arrayOfNulls<Any>(1)
            decodeString(null, 127, null, byteArrayOf(), tag)
            range.tag() == (tag[0] as String).intern()
        }
        // The opener comes from a composition local and is used by the tap handler to open the
        // annotated URL.
        val uriOpener: UriOpener = groupComposer.consume(PlatformLocals.localUriOpener())
        groupComposer.startReplaceableGroup(1822301216)
        // The layout state is created once for this position in composition and survives
        // recomposition; the layout callback writes it and the tap handler reads it.
        var layoutState = groupComposer.rememberedValue()
        if (layoutState === Composer.Empty) {
            layoutState = MutableStates.create(null)
            groupComposer.updateRememberedValue(layoutState)
        }
        val layoutResult = layoutState as MutableValue<Any?>
        groupComposer.endReplaceableGroup()
        // Without links the caller's modifier gets UiModifier.DEFAULT appended, so no pointer
        // input is installed.
        val textModifier = modifier!!.then(
            if (hasLinks) {
                // Opens the link under a tap
                PointerInputs.pointerInput(UiModifier.DEFAULT, Unit) {
                    TapGestures.detectTaps(this) { offset ->
                        val result = layoutResult.value as TextLayoutResultValue?
                        if (result != null) {
                            // offsetForPosition turns the tap's pixel position into a character
                            // index; the first annotation covering that index supplies the URL.
                            // Taps before the first layout, or on text without an annotation, do
                            // nothing.
                            val position = result.offsetForPosition(offset)
                            annotated.annotations(position, position).firstOrNull()
                                ?.let { uriOpener.openUri(it.item()) }
                        }
                    }
                }
            } else {
                UiModifier.DEFAULT
            }
        )
        groupComposer.startReplaceableGroup(1822302671)
        // 8388608 is the changed code in onTextLayout's field of dirty1, so a new callback
        // instance rebuilds the wrapper.
        val onTextLayoutChanged = (dirty1 and 0x1c00000) == 8388608
        var layoutCallback = groupComposer.rememberedValue()
        // The wrapper always stores the result before forwarding it, so the tap handler sees the
        // latest layout even when onTextLayout is null.
        if (onTextLayoutChanged || layoutCallback === Composer.Empty) {
            val callback = onTextLayout
            val wrapper: (TextLayoutResultValue) -> Unit = { result ->
                layoutResult.value = result
                callback?.invoke(result)
            }
            groupComposer.updateRememberedValue(wrapper)
            layoutCallback = wrapper
        }
        val onLayout = layoutCallback as (TextLayoutResultValue) -> Unit
        groupComposer.endReplaceableGroup()
        // The shifts realign fields to TextComposables.text's parameter order. Shifting by 6 moves
        // each field two slots down, so color through letterSpacing land in slots 2 to 7; dirty1
        // shl 24 puts textDecoration and textAlign in slots 8 and 9; the second word takes
        // lineHeight through maxLines from dirty1 shr 6 and style from dirty1 shr 3. The text and
        // modifier slots get no field.
        val shiftedDirty = dirty shr 6
        val shiftedDirty1Left = dirty1 shl 24
        val shiftedDirty1 = dirty1 shr 6
        TextComposables.text(annotated, textModifier, color, fontSize, fontStyle, fontWeight, fontFamily,
            letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, 0, inlineContent,
            onLayout, style, groupComposer,
            (shiftedDirty and 0x380000) or ((shiftedDirty and 0x380) or (shiftedDirty and 0x1c00) or
                (shiftedDirty and 0xe000) or (shiftedDirty and 0x70000)) or (shiftedDirty and 0x1c00000) or
                (shiftedDirty1Left and 0xe000000) or (shiftedDirty1Left and 0x70000000),
            (shiftedDirty1 and 0x1c00) or ((shiftedDirty1 and 0x380) or ((shiftedDirty1 and 0xe) or 0x40000 or
                (shiftedDirty1 and 0x70))) or ((dirty1 shr 3) and 0x1c00000),
            16384)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
    // When endRestartGroup returns a scope, its lambda calls HtmlText again with the resolved
    // values, bit 0 set in changed and the same defaults mask.
    groupComposer.endRestartGroup()?.updateScope { restartComposer, _ ->
        HtmlText(modifier, html, linkStyle, colorMapping, color, fontSize, fontStyle, fontWeight, fontFamily,
            letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, inlineContent,
            onTextLayout, style, restartComposer, RecomposeFlags.update(changed or 1),
            RecomposeFlags.update(changed1), defaults)
    }
    // Always null; HtmlText does not use the result.
    return null
}

/**
 * Shows HTML in a platform TextView through ViewInterop.androidView. A factory lambda holding
 * size, single-line mode, font, gravity, line height and click handler is remembered and rebuilt
 * when any of those change; a separate update lambda holding the HTML and both colors is rebuilt
 * when they change. Both capture values resolved after defaults, and the restart lambda passes
 * those same values back.
 */
@Suppress("UNCHECKED_CAST")
fun HtmlTextView(
    modifier: UiModifier?,
    html: String,
    textColor: Long,
    linkColor: Long,
    fontSize: Long,
    gravity: Int,
    singleLine: Boolean,
    fontRes: Int,
    lineHeight: Long,
    onClick: (() -> Unit)?,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    // Local copies let the defaults block overwrite the arguments; the restart lambda captures
    // these resolved copies.
    var textColorValue = textColor
    var linkColorValue = linkColor
    var fontSizeValue = fontSize
    var gravityValue = gravity
    var singleLineValue = singleLine
    var fontResValue = fontRes
    var lineHeightValue = lineHeight
    var onClickValue = onClick
    val groupComposer = composer.startRestartGroup(638822590)
    val modifierDefault = defaults and 1
    var dirty = if (modifierDefault != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (groupComposer.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (groupComposer.changed(html)) 32 else 16)
    }
    // textColor is compared only when supplied; its default comes from the theme during
    // composition, so its field is cleared once resolved.
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if ((defaults and 4) == 0 && groupComposer.changed(textColorValue)) 256 else 128)
    }
    val linkColorDefault = defaults and 8
    if (linkColorDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (groupComposer.changed(linkColorValue)) 2048 else 1024)
    }
    val fontSizeDefault = defaults and 0x10
    if (fontSizeDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (groupComposer.changed(fontSizeValue)) 16384 else 8192)
    }
    val gravityDefault = defaults and 0x20
    if (gravityDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x70000) == 0) {
        dirty = dirty or (if (groupComposer.changed(gravityValue)) 131072 else 65536)
    }
    val singleLineDefault = defaults and 0x40
    if (singleLineDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x380000) == 0) {
        dirty = dirty or (if (groupComposer.changed(singleLineValue)) 1048576 else 524288)
    }
    if ((changed and 0x1c00000) == 0) {
        dirty = dirty or
            (if ((defaults and 0x80) == 0 && groupComposer.changed(fontResValue)) 8388608 else 4194304)
    }
    if ((changed and 0xe000000) == 0) {
        dirty = dirty or
            (if ((defaults and 0x100) == 0 && groupComposer.changed(lineHeightValue)) 67108864 else 33554432)
    }
    val onClickDefault = defaults and 0x200
    if (onClickDefault != 0) {
        dirty = dirty or 0x30000000
    } else if ((changed and 0x70000000) == 0) {
        dirty = dirty or (if (groupComposer.changedInstance(onClickValue)) 536870912 else 268435456)
    }
    val modifierValue: UiModifier?
    if ((dirty and 0x5b6db6db) == 306783378 && groupComposer.skipping) {
        groupComposer.skipToGroupEnd()
        modifierValue = modifier
    } else {
        groupComposer.startDefaults()
        if ((changed and 1) != 0 && !groupComposer.defaultsInvalid) {
            groupComposer.skipToGroupEnd()
            if ((defaults and 4) != 0) {
                // Clearing the field leaves textColor uncertain, which makes the textColorChanged
                // test below call changed() itself.
                dirty = dirty and 0x380.inv()
            }
            if ((defaults and 0x80) != 0) {
                // fontRes and lineHeight get the same treatment, since their defaults are also
                // resolved in composition.
                dirty = dirty and 0xfe3fffff.toInt()
            }
            if ((defaults and 0x100) != 0) {
                dirty = dirty and 0xf1ffffff.toInt()
            }
            modifierValue = modifier
        } else {
            modifierValue = if (modifierDefault != 0) UiModifier.DEFAULT else modifier
            if ((defaults and 4) != 0) {
                // Reads the theme's content color through the composer.
                textColorValue = ThemeColors.current(AppTheme.INSTANCE, groupComposer, AppTheme.FLAGS).contentColor()
                dirty = dirty and 0x380.inv()
            }
            if (linkColorDefault != 0) {
                linkColorValue = LinkColors.defaultLinkColor()
            }
            if (fontSizeDefault != 0) {
                // A defaulted font size is 14 sp.
                fontSizeValue = TextUnits.sp(14)
            }
            if (gravityDefault != 0) {
                gravityValue = Gravity.START
            }
            if (singleLineDefault != 0) {
                singleLineValue = false
            }
            if ((defaults and 0x80) != 0) {
                // A defaulted font is a bundled font resource.
                fontResValue = ro.fenbeto.pay.R.font.pt_sans_web_regular
                dirty = dirty and 0xfe3fffff.toInt()
            }
            if ((defaults and 0x100) != 0) {
                // A defaulted line height comes from the typography body style.
                lineHeightValue = ThemeTypography.bodyStyle().lineHeight()
                dirty = dirty and 0xf1ffffff.toInt()
            }
            if (onClickDefault != 0) {
                onClickValue = null
            }
        }
        groupComposer.endDefaults()
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decodeTraceName(byteArrayOf(), intArrayOf(), false, traceName)
            traceEventStart(638822590, dirty, -1, (traceName[0] as String).intern())
        }
        groupComposer.startReplaceableGroup(-21653476)
        // Only a field equal to the changed code counts: 16384 for fontSize, 1048576 for
        // singleLine, 131072 for gravity, 536870912 for onClick.
        val fontSizeChanged = (dirty and 0xe000) == 16384
        val singleLineChanged = (dirty and 0x380000) == 1048576
        // fontRes and lineHeight may carry an uncertain field, so they fall back to changed(); the
        // textColor test below shows the arithmetic.
        val fontResChanged = ((dirty and 0x1c00000) xor 0xc00000) > 8388608 &&
            groupComposer.changed(fontResValue) || (dirty and 0xc00000) == 8388608
        val gravityChanged = (dirty and 0x70000) == 131072
        val lineHeightChanged = ((dirty and 0xe000000) xor 0x6000000) > 67108864 &&
            groupComposer.changed(lineHeightValue) || (dirty and 0x6000000) == 67108864
        val onClickChanged = (dirty and 0x70000000) == 536870912
        // The factory is rebuilt on any listed change or on first composition; otherwise the
        // remembered lambda is reused.
        var factory = groupComposer.rememberedValue()
        if (fontSizeChanged || singleLineChanged || fontResChanged || gravityChanged || lineHeightChanged ||
            onClickChanged || factory === Composer.Empty
        ) {
            val size = fontSizeValue
            val single = singleLineValue
            val font = fontResValue
            val gravityFlags = gravityValue
            val spacing = lineHeightValue
            val click = onClickValue
            // Builds the view from captured values only, so later argument changes reach it only
            // through a rebuilt factory.
            val create: (Context) -> TextView = { context ->
                TextView(context).apply {
                    // Font size is applied in sp from TextUnits.value(size).
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, TextUnits.value(size))
                    isSingleLine = single
                    typeface = ResourcesCompat.getFont(context, font)
                    this.gravity = gravityFlags
                    // The line height in sp is converted to pixels with the display metrics and
                    // truncated toward zero, since TextView.setLineHeight takes whole pixels.
                    lineHeight = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP, TextUnits.value(spacing), resources.displayMetrics
                    ).toInt()
                    // LinkMovementMethod lets taps on URLSpans in the text open their links.
                    movementMethod = LinkMovementMethod.getInstance()
                    // Without a click handler the view gets no click listener.
                    if (click != null) {
                        setOnClickListener { click() }
                    }
                }
            }
            groupComposer.updateRememberedValue(create)
            factory = create
        }
        groupComposer.endReplaceableGroup()
        groupComposer.startReplaceableGroup(-21651888)
        val htmlChanged = (dirty and 0x70) == 32
        // Field 0 (uncertain): 0 xor 384 is 384, above 256, so changed() decides. Field 256
        // (changed): the xor gives 128, but 256 and 0x180 equals 256, so true. Field 128
        // (unchanged): the xor gives 256, not above 256, and 128 and 0x180 is 128, so false.
        val textColorChanged = ((dirty and 0x380) xor 0x180) > 256 &&
            groupComposer.changed(textColorValue) || (dirty and 0x180) == 256
        val linkColorChanged = (dirty and 0x1c00) == 2048
        var update = groupComposer.rememberedValue()
        if (htmlChanged || textColorChanged || linkColorChanged || update === Composer.Empty) {
            val color = textColorValue
            val link = linkColorValue
            // Sets the parsed text and both colors whenever androidView applies the update lambda;
            // the HTML string is captured directly rather than through a local copy.
            val apply: (TextView) -> Unit = { view ->
                view.text = HtmlParser.parse(html, 0)
                view.setTextColor(ColorConversions.toArgb(color))
                view.setLinkTextColor(ColorConversions.toArgb(link))
            }
            groupComposer.updateRememberedValue(apply)
            update = apply
        }
        groupComposer.endReplaceableGroup()
        // dirty shl 3 moves the modifier's field from slot 0 to slot 1, where androidView takes
        // the modifier after the factory.
        ViewInterop.androidView(factory as (Context) -> TextView, modifierValue, update as (TextView) -> Unit,
            groupComposer, (dirty shl 3) and 0x70, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
    // The restart lambda passes the resolved values together with the original defaults mask.
    groupComposer.endRestartGroup()?.updateScope { restartComposer, _ ->
        HtmlTextView(modifierValue, html, textColorValue, linkColorValue, fontSizeValue, gravityValue,
            singleLineValue, fontResValue, lineHeightValue, onClickValue, restartComposer,
            RecomposeFlags.update(changed or 1), defaults)
    }
}

/**
 * Shows HTML in a TextView like HtmlTextView but takes font size and line height from style. It
 * resolves its own defaults, then calls HtmlTextView with every argument supplied and a defaults
 * mask of 0, so none of HtmlTextView's default branches run. Its change fields are moved to
 * HtmlTextView's parameter slots before the call.
 */
fun StyledHtmlTextView(
    modifier: UiModifier?,
    html: String,
    style: TextStyleValue,
    textColor: Long,
    linkColor: Long,
    gravity: Int,
    singleLine: Boolean,
    fontRes: Int,
    onClick: (() -> Unit)?,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    var textColorValue = textColor
    var linkColorValue = linkColor
    var gravityValue = gravity
    var singleLineValue = singleLine
    var fontResValue = fontRes
    val groupComposer = composer.startRestartGroup(-2119602598)
    val modifierDefault = defaults and 1
    var dirty = if (modifierDefault != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (groupComposer.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (groupComposer.changed(html)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (groupComposer.changed(style)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        // textColor is compared only when supplied, as in HtmlTextView.
        dirty = dirty or (if ((defaults and 8) == 0 && groupComposer.changed(textColorValue)) 2048 else 1024)
    }
    val linkColorDefault = defaults and 0x10
    if (linkColorDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (groupComposer.changed(linkColorValue)) 16384 else 8192)
    }
    val gravityDefault = defaults and 0x20
    if (gravityDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x70000) == 0) {
        dirty = dirty or (if (groupComposer.changed(gravityValue)) 131072 else 65536)
    }
    val singleLineDefault = defaults and 0x40
    if (singleLineDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x380000) == 0) {
        dirty = dirty or (if (groupComposer.changed(singleLineValue)) 1048576 else 524288)
    }
    if ((changed and 0x1c00000) == 0) {
        dirty = dirty or
            (if ((defaults and 0x80) == 0 && groupComposer.changed(fontResValue)) 8388608 else 4194304)
    }
    val onClickDefault = defaults and 0x100
    if (onClickDefault != 0) {
        dirty = dirty or 0x6000000
    } else if ((changed and 0xe000000) == 0) {
        dirty = dirty or (if (groupComposer.changedInstance(onClick)) 67108864 else 33554432)
    }
    val modifierValue: UiModifier?
    val onClickValue: (() -> Unit)?
    if ((dirty and 0xb6db6db) == 38347922 && groupComposer.skipping) {
        groupComposer.skipToGroupEnd()
        modifierValue = modifier
        onClickValue = onClick
    } else {
        groupComposer.startDefaults()
        if ((changed and 1) != 0 && !groupComposer.defaultsInvalid) {
            groupComposer.skipToGroupEnd()
            // Cleared so the callee compares the theme-resolved textColor itself.
            if ((defaults and 8) != 0) {
                dirty = dirty and 0x1c00.inv()
            }
            if ((defaults and 0x80) != 0) {
                dirty = dirty and 0xfe3fffff.toInt()
            }
            modifierValue = modifier
            onClickValue = onClick
        } else {
            modifierValue = if (modifierDefault != 0) UiModifier.DEFAULT else modifier
            if ((defaults and 8) != 0) {
                textColorValue = ThemeColors.current(AppTheme.INSTANCE, groupComposer, AppTheme.FLAGS).contentColor()
                dirty = dirty and 0x1c00.inv()
            }
            if (linkColorDefault != 0) {
                linkColorValue = LinkColors.defaultLinkColor()
            }
            if (gravityDefault != 0) {
                gravityValue = Gravity.START
            }
            if (singleLineDefault != 0) {
                singleLineValue = false
            }
            if ((defaults and 0x80) != 0) {
                fontResValue = ro.fenbeto.pay.R.font.pt_sans_web_regular
                dirty = dirty and 0xfe3fffff.toInt()
            }
            onClickValue = if (onClickDefault != 0) null else onClick
        }
        groupComposer.endDefaults()
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decodeString(null, 127, null, byteArrayOf(), traceName)
            traceEventStart(-2119602598, dirty, -1, (traceName[0] as String).intern())
        }
        // Font size and line height are read from style on every run of the body.
        val fontSize = style.fontSize()
        val lineHeight = style.lineHeight()
        // Slot remap to HtmlTextView: shr 3 moves textColor from slot 3 to slot 2 and linkColor
        // from slot 4 to slot 3; modifier, html, gravity, singleLine and fontRes keep their slots;
        // shl 3 moves onClick from slot 8 to slot 9. fontSize and lineHeight get no field, so
        // HtmlTextView compares them itself.
        val shiftedDirty = dirty shr 3
        HtmlTextView(modifierValue, html, textColorValue, linkColorValue, fontSize, gravityValue, singleLineValue,
            fontResValue, lineHeight, onClickValue, groupComposer,
            (shiftedDirty and 0x1c00) or ((dirty and 0xe) or (dirty and 0x70) or (shiftedDirty and 0x380)) or
                (dirty and 0x70000) or (dirty and 0x380000) or (dirty and 0x1c00000) or
                ((dirty shl 3) and 0x70000000),
            0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
    // The restart lambda passes the resolved values together with the original defaults mask.
    groupComposer.endRestartGroup()?.updateScope { restartComposer, _ ->
        StyledHtmlTextView(modifierValue, html, style, textColorValue, linkColorValue, gravityValue,
            singleLineValue, fontResValue, onClickValue, restartComposer, RecomposeFlags.update(changed or 1),
            defaults)
    }
}

/**
 * Builds AnnotatedText with a default link style of link color plus underline, and an empty color
 * map.
 */
fun buildSpannedWithDefaults(spanned: Spanned): AnnotatedText {
    val linkColor = ColorValue.Companion.linkDefault()
    val underline = TextDecorationValue.Companion.underline()
    return buildSpanned(spanned,
        TextSpanStyle(linkColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, underline, null,
            61438),
        EmptyMaps.empty())
}

/**
 * Copies the plain text and turns URL, foreground color, bold or italic, underline and
 * strikethrough spans into styles over the same offsets; each URL also becomes a string annotation
 * carrying its URL. Spans of other types are dropped. Styles are added in the order URL, color,
 * bold or italic, underline, strikethrough.
 */
fun buildSpanned(
    spanned: Spanned,
    linkStyle: TextSpanStyle,
    colorMapping: Map<ColorValue, ColorValue>
): AnnotatedText {
        val builder = AnnotatedText.Builder(0.toByte())

        // Span offsets from getSpanStart and getSpanEnd index this same string, so the ranges line
        // up without adjustment.
        builder.append(spanned.toString())

        val urlSpans = spanned.getSpans(0,
        spanned.length,
        URLSpan::class.java)

        val styleSpans = spanned.getSpans(0,
        spanned.length,
        StyleSpan::class.java)

        val foregroundSpans = spanned.getSpans(0,
        spanned.length,
        ForegroundColorSpan::class.java)

        val underlineSpans = spanned.getSpans(0,
        spanned.length,
        UnderlineSpan::class.java)

        val strikeSpans = spanned.getSpans(0,
        spanned.length,
        StrikethroughSpan::class.java)

        urlSpans.forEach {
            val start: Int = spanned.getSpanStart(it)

            val end: Int = spanned.getSpanEnd(it)

            builder.addStyle(linkStyle,
            start,
            end)

            val url: String = it.url
            val tag = arrayOfNulls<Any>(1)
            // The tag matches the one decodeBytesImpl decodes for its link check because the
            // arguments are identical; both sides must change together.
            decodeString(null, 127, null, byteArrayOf(), tag)
            builder.addStringAnnotation((tag[0] as String).intern(),
            url,
            start,
            end)
        }

        foregroundSpans.forEach {
            val start: Int = spanned.getSpanStart(it)

            val end: Int = spanned.getSpanEnd(it)

            // The span's ARGB value is converted and boxed to look up colorMapping, and a missing
            // key keeps the original color: with a mapping from red to blue, a red span is drawn
            // blue and a green span stays green.
            val mapped = colorMapping[ColorValue.box(ColorConversions.fromArgb(it.foregroundColor))]
                ?: ColorValue.box(ColorConversions.fromArgb(it.foregroundColor))

            // In each trailing mask here and below, the cleared bits fall where arguments are
            // given: 65534 clears bit 0 (color), 65531 bit 2 (weight), 65527 bit 3 (style), 65523
            // bits 2 and 3, 61439 bit 12 (decoration).
            builder.addStyle(TextSpanStyle(mapped.value(), 0L, null, null, null, null, null, 0L, null, null,
            null, 0L, null, null, 65534),
            start,
            end)
        }

        styleSpans.forEach {
            val start: Int = spanned.getSpanStart(it)

            val end: Int = spanned.getSpanEnd(it)

            // Only bold, italic and bold-italic add styles; a StyleSpan with Typeface.NORMAL adds
            // nothing.
            when (it.style) {
                Typeface.BOLD -> builder.addStyle(TextSpanStyle(0L, 0L, FontWeightValue.Companion.bold(), null,
                    null, null, null, 0L, null, null, null, 0L, null, null, 65531),
                    start,
                    end)
                Typeface.ITALIC -> builder.addStyle(TextSpanStyle(0L, 0L, null,
                    FontStyleValue.of(FontStyleValue.Companion.italic()), null, null, null, 0L, null, null, null,
                    0L, null, null, 65527),
                    start,
                    end)
                Typeface.BOLD_ITALIC -> {
                    val weight = FontWeightValue.Companion.bold()
                    val italic = FontStyleValue.of(FontStyleValue.Companion.italic())
                    builder.addStyle(TextSpanStyle(0L, 0L, weight, italic, null, null, null, 0L, null, null,
                        null, 0L, null, null, 65523),
                        start,
                        end)
                }
            }
        }

        underlineSpans.forEach {
            val start: Int = spanned.getSpanStart(it)

            val end: Int = spanned.getSpanEnd(it)

            builder.addStyle(TextSpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
            TextDecorationValue.Companion.underline(), null, 61439),
            start,
            end)
        }

        strikeSpans.forEach {
            val start: Int = spanned.getSpanStart(it)

            val end: Int = spanned.getSpanEnd(it)

            builder.addStyle(TextSpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
            TextDecorationValue.Companion.lineThrough(), null, 61439),
            start,
            end)
        }

        return builder.toAnnotatedText()
    }

/**
 * Public entry point for HTML as Compose text. It packs all 23 arguments, composer and flag words
 * included, into one array in the order decodeBytesImpl reads them and passes it through
 * decodeBytes; adding or moving a parameter means changing both sides and the restart lambda.
 */
fun HtmlText(
    modifier: UiModifier?,
    html: String,
    linkStyle: TextSpanStyle?,
    colorMapping: Map<ColorValue, ColorValue>?,
    color: Long,
    fontSize: Long,
    fontStyle: FontStyleValue?,
    fontWeight: FontWeightValue?,
    fontFamily: FontFamilyValue?,
    letterSpacing: Long,
    textDecoration: TextDecorationValue?,
    textAlign: TextAlignValue?,
    lineHeight: Long,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    inlineContent: Map<String, InlineContent>?,
    onTextLayout: ((TextLayoutResultValue) -> Unit)?,
    style: TextStyleValue?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int
) {
    decodeBytes(arrayOf<Any?>(modifier, html, linkStyle, colorMapping, color, fontSize, fontStyle, fontWeight,
        fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines,
        inlineContent, onTextLayout, style, composer, changed, changed1, defaults),
        520622359, -520622359, overflow)
}
