/*
 * Loads images into ImageView widgets through Glide, and sets resource ids and color tints on
 * them. loadImage packs its arguments into an array for decryptString, which picks two flags from
 * a counter and calls loadImageIntoView. That method builds a Glide request and options, and picks
 * a path string from strings that decodeCharArray and decodeString build at runtime. A listener on
 * the request shows or hides an optional progress view. The decoders share the mutable key fields
 * and reuse reflected helper methods that are cached in RuntimeLoader.methodCache under fixed
 * integer keys.
 */
package app

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.GlideException
import o.accessgetCategoryFocusChangep
import o.accessgetColorFocusChangep
import o.accessgetYearFocusChangep
import o.getCarDetailsFromVin
import o.getExpirationDateannotations
import o.getLong
import o.getMaxSize
import o.getShowIncompleteReminderScreen
import o.handlePrimaryBtnTap
import o.isIntroAgreed
import ro.fenbeto.commons.CommonApp
import java.lang.reflect.Method

object ImageViewExtensions {

    /**
     * Written by decryptString as the counter sum modulo 128.
     */
    private var stateHigh = 1

    /**
     * Byte source for decodeBytes, read as deltas that are added to a running value.
     */
    private val encodedBytes = byteArrayOf()
    /**
     * Key chars read by decodeString: charA and charC are first XORed with a 64-bit constant and
     * cut to 16 bits, while charB and charD go to the reflected helper as they are.
     */
    private var charA: Char = '\u5e15'
    private var charB: Char = '\u37ea'
    private var charC: Char = '\u659b'
    private var charD: Char = '\u86b9'

    private var cursorA = 0

    /**
     * Passed with each char to the reflected transform in decodeCharArray.
     */
    private var keyMix = 661538695

    @JvmStatic
    fun decryptString(args: Array<Any?>, unused1: Int, unused2: Int, unused3: Int): Any? {
        // The casts throw ClassCastException if args is out of order; the three Int parameters are
        // not read.
        val imageView = args[0] as ImageView
        val url = args[1] as String?
        val next = cursorA + 113
        // With cursorA at 0, next is 113, so stateHigh becomes 113 and the odd branch runs,
        // passing false for both show and loopLike.
        stateHigh = next % 128
        return if (next % 2 == 0) {
            loadImageIntoView(imageView, url, null, true, true, false, null)
            null
        } else {
            loadImageIntoView(imageView, url, null, false, false, false, null)
            null
        }
    }

    @JvmStatic
    fun setImageResourceId(imageView: ImageView, resId: Int) {
        // A resId of 0 is skipped, so the view keeps its current image.
        if (resId != 0) imageView.setImageResource(resId)
    }

    @JvmStatic
    fun loadImage(imageView: ImageView, imagePath: String?) {
        decryptString(arrayOf(imageView, imagePath), -2088376878, 2088376878, System.currentTimeMillis().toInt())
    }

    @JvmStatic
    fun setTintList(imageView: ImageView, drawable: Drawable?, tintList: ColorStateList?) {
        // A null drawable falls back to the view's current drawable, and when both are null
        // nothing changes.
        val target = drawable ?: imageView.drawable ?: return
        val d = getLong.Ui_(target)
        getLong.Uf_(d, null)
        imageView.setImageDrawable(d)
    }

    @JvmStatic
    fun tintAndSetDrawable(imageView: ImageView, drawable: Drawable?, tintColor: Int) {
        if (drawable != null) {
            // mutate() gives this drawable its own state, so the color filter does not tint other
            // drawables that share the same resource.
            val d = drawable.mutate()
            if (tintColor != 0) d.setColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP)
            val options = handlePrimaryBtnTap().read(true).read(getCarDetailsFromVin.NONE).viewModelsdefault()
            Glide.with(imageView.context).bYA_(d).ActivityViewModelLazyKt(options).aIi_(imageView)
        } else if (tintColor != 0) {
            imageView.setColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP)
        }
    }

    @JvmStatic
    fun loadImageIntoView(
        imageView: ImageView,
        imagePath: String?,
        placeholder: Drawable?,
        show: Boolean,
        loopLike: Boolean,
        gone: Boolean,
        progressBar: View?
    ) {
        var builder = Glide.with(imageView.context)
            .IconCompatParcelizer()
            .read(imagePath)
        // The extra option set is attached only when loopLike is false.
        if (!loopLike) {
            builder = builder.ActivityViewModelLazyKt(
                getShowIncompleteReminderScreen.read(
                    accessgetColorFocusChangep.IconCompatParcelizer()
                        .RemoteActionCompatParcelizer()
                        .ActivityViewModelLazyKt()
                )
            )
        }

        var options = handlePrimaryBtnTap()
        if (show) {
            // Both dimensions are passed as Int.MIN_VALUE only when show is true.
            options = options.write(Int.MIN_VALUE, Int.MIN_VALUE)
        }
        // This option is added unless gone is true or the view already scales with FIT_XY.
        if (!gone && imageView.scaleType != ImageView.ScaleType.FIT_XY) {
            options = options.ActivityViewModelLazyKtviewModels1()
        }

        val defaultKeyOut = arrayOfNulls<Any>(1)
        // The default path is decoded with the same arguments as the prefix below, so a matching
        // imagePath changes it only by the appended cache version.
        decodeCharArray(true, 3, charArrayOf(), 3, 210, defaultKeyOut)
        var finalPath = (defaultKeyOut[0] as String).intern()
        if (imagePath != null) {
            val firstMarkerOut = arrayOfNulls<Any>(1)
            decodeCharArray(true, 2, charArrayOf(), 10, 267, firstMarkerOut)
            // Thanks to the short-circuit, the second marker is decoded and tested only when the
            // first marker does not match.
            val matches = getMaxSize.ActivityViewModelLazyKt(imagePath, (firstMarkerOut[0] as String).intern()) || run {
                val secondMarkerOut = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), 9, secondMarkerOut)
                getMaxSize.ActivityViewModelLazyKt(imagePath, (secondMarkerOut[0] as String).intern())
            }
            if (matches) {
                val version = CommonApp.holder.instance().cacheVersion()
                val prefixOut = arrayOfNulls<Any>(1)
                decodeCharArray(true, 3, charArrayOf(), 3, 210, prefixOut)
                val prefix = (prefixOut[0] as String).intern()
                // For example, if cacheVersion() returns 7, finalPath becomes the decoded prefix
                // followed by "7".
                finalPath = StringBuilder(prefix).append(version).toString()
            }
        }

        options = options.read(accessgetYearFocusChangep(finalPath))
        if (placeholder != null) {
            val d = placeholder.mutate()
            // The same mutated placeholder is passed to three separate option calls.
            options = options.bYx_(d).bYp_(d).bYr_(d)
        }

        // Both callbacks return false after setting the visibility of progressBar: hidden on
        // failure, visible on success. A null progressBar is ignored.
        builder.ActivityViewModelLazyKt(options).IconCompatParcelizer(object : isIntroAgreed<Bitmap> {
            override fun ActivityViewModelLazyKt(e: GlideException?, target: accessgetCategoryFocusChangep<Bitmap>): Boolean {
                progressBar?.visibility = View.GONE
                return false
            }

            override fun ActivityViewModelLazyKt(resource: Bitmap, model: Any, dataSource: getExpirationDateannotations): Boolean {
                progressBar?.visibility = View.VISIBLE
                return false
            }
        }).aIi_(imageView)
    }

    // Builds a string from a running byte sum over encodedBytes.
    private fun decodeBytes(keyCur: Int, keyPrev: Byte, contextKey: Int, out: Array<Any?>) {
        // value starts at 122 - 50 * contextKey, and the deltas are read starting at index keyCur
        // * 4 + 4.
        var value = 122 - contextKey * 50
        var index = keyCur * 4 + 4
        val source = encodedBytes
        // The output length is 1 - 3 * keyPrev: keyPrev 0 gives one byte, which is the starting
        // value, and no delta is read, while keyPrev -1 gives four bytes.
        val size = 1 - keyPrev * 3
        val buffer = ByteArray(size)
        val last = size - 1
        var position = 0
        while (true) {
            // Each byte is stored before the next delta is added, so buffer[0] always holds the
            // starting value.
            buffer[position] = value.toByte()
            if (position == last) {
                // Each byte becomes the char with the same low eight bits.
                out[0] = String(buffer, Charsets.ISO_8859_1)
                return
            }
            position++
            value += source[index]
            index++
        }
    }

    // Shifts and transforms each char, then optionally rotates and reverses the result.
    private fun decodeCharArray(
        reversed: Boolean,
        rotation: Int,
        ciphertext: CharArray,
        length: Int,
        offset: Int,
        outRef: Array<Any?>
    ) {
        // state holds the position. The loop relies on the reflected helper to advance
        // state.index, and without that step the loop would not end.
        val state = CipherState()
        val decoded = CharArray(length)
        state.index = 0
        while (state.index < length) {
            state.current = ciphertext[state.index]
            // offset is added to each char before the transform.
            decoded[state.index] = state.current + offset
            val position = state.index
            val current = decoded[position]
            val key = keyMix
            // The transform method is looked up once, with a name built by decodeBytes, and then
            // reused from the cache.
            val transformed = try {
                var method = RuntimeLoader.methodCache.get(2055536084)
                if (method == null) {
                    val type = RuntimeLoader.loadClass('\u0000', 2057, 20) as Class<*>
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0.toByte(), 0, nameOut)
                    method = type.getMethod(
                        nameOut[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    RuntimeLoader.methodCache.put(2055536084, method)
                }
                (method as Method).invoke(null, current.code, key) as Char
            } catch (e: Throwable) {
                // Reflection wraps exceptions from the helper in InvocationTargetException, so its
                // cause is rethrown to surface the helper's own error.
                throw e.cause ?: e
            }
            decoded[position] = transformed
            // The reflected helper moves state to the next position.
            try {
                var method = RuntimeLoader.methodCache.get(-508744446)
                if (method == null) {
                    method = (RuntimeLoader.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    RuntimeLoader.methodCache.put(-508744446, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // This rotates left by rotation: for length 5 and rotation 2, "abcde" becomes "cdeab". A
        // rotation greater than length makes arraycopy throw.
        if (rotation > 0) {
            state.rotation = rotation
            val copy = CharArray(length)
            // A copy is needed because both arraycopy calls write into decoded while reading the
            // original order.
            System.arraycopy(decoded, 0, copy, 0, length)
            System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation)
            System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation)
        }

        val processed: CharArray
        if (reversed) {
            processed = CharArray(length)
            state.index = 0
            while (state.index < length) {
                // Index i takes the char at length - 1 - i, and state.index is again advanced by
                // the reflected helper.
                processed[state.index] = decoded[length - state.index - 1]
                try {
                    var method = RuntimeLoader.methodCache.get(-508744446)
                    if (method == null) {
                        method = (RuntimeLoader.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        RuntimeLoader.methodCache.put(-508744446, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        } else {
            // Without reversal the result shares the decoded array, with no copy.
            processed = decoded
        }

        outRef[0] = String(processed)
    }

    // Decodes char pairs in 16 rounds each and keeps the first [length] chars.
    private fun decodeString(
        ciphertext: CharArray,
        length: Int,
        outRef: Array<Any?>
    ) {
        val cursor = PairCursor()
        // ciphertext must have an even size, or reading pair[1] runs past the end. length must not
        // exceed that size.
        val buffer = CharArray(ciphertext.size)
        cursor.index = 0
        val pair = CharArray(2)
        while (cursor.index < ciphertext.size) {
            pair[0] = ciphertext[cursor.index]
            pair[1] = ciphertext[cursor.index + 1]
            // sum starts at 58224 and falls by 40503 in each of the 16 rounds, so it ends at
            // -589824.
            var sum = 58224
            var round = 0
            while (round < 16) {
                // In each round the second char is first rebuilt from the first, and then the
                // first is rebuilt from the new second, so the order of these two halves matters.
                val second = pair[1]
                val mixedFirst = (pair[0].code + sum) xor
                        ((pair[0].code shl 4) + (charC.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                val shiftedFirst = pair[0].code ushr 5
                val keyD = charD
                val newSecond = try {
                    var method = RuntimeLoader.methodCache.get(1430812162)
                    if (method == null) {
                        method = (RuntimeLoader.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                            "",
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        RuntimeLoader.methodCache.put(1430812162, method)
                    }
                    (method as Method).invoke(null, second.code, mixedFirst, shiftedFirst, keyD.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                pair[1] = newSecond
                val first = pair[0]
                val mixedSecond = (pair[1].code + sum) xor
                        ((pair[1].code shl 4) + (charA.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                val shiftedSecond = pair[1].code ushr 5
                val keyB = charB
                val newFirst = try {
                    var method = RuntimeLoader.methodCache.get(1430812162)
                    if (method == null) {
                        method = (RuntimeLoader.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                            "",
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        RuntimeLoader.methodCache.put(1430812162, method)
                    }
                    (method as Method).invoke(null, first.code, mixedSecond, shiftedSecond, keyB.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                pair[0] = newFirst
                sum -= 40503
                round++
            }
            // Both chars of the finished pair go back to the same positions they were read from.
            buffer[cursor.index] = pair[0]
            buffer[cursor.index + 1] = pair[1]
            // The reflected helper moves cursor to the next pair.
            try {
                var method = RuntimeLoader.methodCache.get(-1313859182)
                if (method == null) {
                    val type = RuntimeLoader.loadClass('\u0000', 456, 37) as Class<*>
                    val nameOut = arrayOfNulls<Any>(1)
                    // The name of the advancing method comes from decodeBytes with contextKey 1.
                    decodeBytes(0, 0.toByte(), 1, nameOut)
                    method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                    RuntimeLoader.methodCache.put(-1313859182, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Only the first length chars are kept, so padding from the last pair is dropped.
        outRef[0] = String(buffer, 0, length)
    }

}
