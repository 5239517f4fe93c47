package app

import android.content.Context
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.util.Base64
import android.view.View
import java.lang.reflect.Method
import ro.fenbeto.businessmodel.pago.model.InvoiceModel

/**
 * Screen that asks its view model for a bill's PDF, renders it into an image view and lets the
 * user share it. The bill model comes in as a parcelable intent extra, and the base64 document
 * from the response is kept so sharing can rebuild the file later.
 */
class BillViewerActivity : BaseBindingActivity() {

    /**
     * Base64 text of the last document received. showDocument sets it and openSharedDocument
     * dereferences it with !!, so sharing relies on a response having arrived first.
     */
    private var documentBase64: String? = null

    /**
     * Sends the base callback into bindViews, which then calls super.onBindingCreated itself. The
     * cast assumes the layout's binding is a BillViewerBinding.
     */
    override fun onBindingCreated(work: BaseBinding?) {
        bindViews(work as BillViewerBinding)
    }

    override fun onResponse(o: Any?, selection: ResponseMeta?, work: BaseBinding?) {
        // The response is cast to PdfResponse, and selection is asserted non-null, so a null meta
        // throws before any rendering.
        showDocument(o as PdfResponse, selection!!, work as BillViewerBinding)
    }

    override fun getToolbar(): androidx.appcompat.widget.Toolbar? = (getBinding() as BillViewerBinding).toolbar

    override fun getLayoutId(): Int {
        return ro.fenbeto.pay.R.layout.activity_pago_bill_viewer
    }

    /**
     * Returns early without touching the UI when the response has no document, so the loading
     * state stays as it was. Otherwise it decodes the base64 and opens a descriptor and a
     * PdfRenderer. Any exception in these steps falls into the catch block, and the renderer then
     * stays null.
     */
    fun showDocument(response: PdfResponse, selection: ResponseMeta, work: BillViewerBinding) {
        val base64Pdf = response.getDocument() ?: return

        // Stored before decoding, so a document that later fails to decode is still held. In that
        // case the share button is disabled.
        documentBase64 = base64Pdf

        var pdfRenderer: PdfRenderer? = null
        try {
            val pdfBytes = Base64.decode(base64Pdf, Base64.DEFAULT)
            // Wraps the decoded bytes in a ParcelFileDescriptor through PdfFiles.dispatch. The
            // result is cast, so a different return type throws ClassCastException inside the try
            // and takes the error path.
            val pfd = PdfFiles.dispatch(
                arrayOf<Any?>(pdfBytes),
                1384174456, -1384174456, System.currentTimeMillis().toInt()
            ) as ParcelFileDescriptor
            pdfRenderer = PdfRenderer(pfd)
        } catch (e: Exception) {
            (getBinding() as BillViewerBinding).shareButton.isEnabled = false
            (getBinding() as BillViewerBinding).setError(true)
            (getBinding() as BillViewerBinding).setLoading(false)
            // The error dialog's action lambda calls onBackPressed, so acknowledging the failure
            // leaves the screen.
            AlertDialogSpec.withAction(
                MessageDialogSpec(
                    this, getString(ro.fenbeto.pay.R.string.oops),
                    getString(ro.fenbeto.pay.R.string.an_error_occurred),
                    getString(ro.fenbeto.pay.R.string.ok)
                ), null, null, { _: DialogHandle -> onBackPressed() }, 3
            ).invoke()
        }
        // Runs only when the renderer opened. The share button becomes visible only here, the
        // bitmap from PdfPageRenderer is shown, and the view is scrolled back to its origin.
        pdfRenderer?.let {
            (getBinding() as BillViewerBinding).shareButton.visibility = View.VISIBLE
            val bitmap = PdfPageRenderer.render(it)
            (getBinding() as BillViewerBinding).pdfView.setImageBitmap(bitmap)
            (getBinding() as BillViewerBinding).setLoading(false)
            (getBinding() as BillViewerBinding).pdfView.setScrollPosition(0f, 0f)
        }
    }

    override fun setupActionBar(view: androidx.appcompat.app.ActionBar) {
        view.read(true)
        view.ActivityViewModelLazyKt(true)
    }

    /**
     * Calls super.onBindingCreated first, so base setup is done before any views are touched. The
     * share button stays GONE until showDocument renders a document.
     */
    fun bindViews(work: BillViewerBinding) {
        super.onBindingCreated(work)

        (getBinding() as BillViewerBinding).shareButton.visibility = View.GONE
        val shareButton = (getBinding() as BillViewerBinding).shareButton
        // Binds openSharedDocument as the share button's click action through
        // ClickBinder.dispatch, using the button and lambda packed into the argument array.
        ClickBinder.dispatch(
            arrayOf<Any?>(shareButton, { openSharedDocument() }),
            -1391037541, 1391037541, System.currentTimeMillis().toInt()
        )

        val launchIntent = intent
        // The extra's name is built by decodeChars into extraName[0]. The application context
        // comes from ActivityThread.currentApplication via reflection. substring(0, 1).length is 1
        // for any non-empty string, giving seed 434026637, and substring(0, 3).length is 3 when
        // the string has at least three chars, giving salt code 51698.
        val extraName = arrayOfNulls<Any>(1)
        decodeChars(
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(ro.fenbeto.pay.R.string.pay_bills_welcome_title).substring(0, 1).length + 434026636,
            charArrayOf(),
            ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(ro.fenbeto.pay.R.string.pin_setup_biometrics_description_toggle).substring(0, 3).length
                    + 51695).toChar(),
            charArrayOf(),
            charArrayOf(),
            extraName
        )
        // If the extra is missing, nothing is requested and loading is never switched on.
        if (launchIntent.hasExtra((extraName[0] as String).intern())) {
            val modelIntent = intent
            val modelKey = arrayOfNulls<Any>(1)
            // Seed and salt come from the package name's code points at positions 10 and 1.
            // codePointAt(10) throws for names of ten chars or fewer.
            decodeChars(
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.packageName.codePointAt(10) + 434026516,
                charArrayOf(),
                ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.packageName.codePointAt(1) + 51587).toChar(),
                charArrayOf(),
                charArrayOf(),
                modelKey
            )
            // A null model skips the request. Otherwise the PDF is requested and the loading flag
            // is set until onRequestFinished clears it.
            val model = IntentExtras.getParcelable(
                modelIntent,
                (modelKey[0] as String).intern()
            ) as InvoiceModel?

            model?.let {
                (getViewModel() as BillViewerViewModel).requestPdf(it)
                (getBinding() as BillViewerBinding).setLoading(true)
            }
        }
    }

    /**
     * Builds a sharer from the factory, turns the stored base64 back into bytes and a share URI,
     * fills the share text and starts the resulting intent through ActivityLauncher.dispatch.
     */
    private fun openSharedDocument() {
        val factory = DocumentSharer.FACTORY
        val sharer = DocumentSharer.Factory.dispatch(
            arrayOf<Any?>(factory, this),
            457363630, -457363630, System.identityHashCode(factory)
        ) as DocumentSharer
        val uri = PdfFiles.toShareUri(
            Base64.decode(
                documentBase64!!,
                Base64.DEFAULT
            )
        )
        val template = getString(ro.fenbeto.pay.R.string.pago_share_bill_document_extra_text)
        val extraName = arrayOfNulls<Any>(1)
        // Builds the name of the string extra whose value fills the share template.
        decodeMaskedChars(
            true,
            byteArrayOf(0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 1, 0, 1, 0, 0, 1),
            intArrayOf(),
            extraName
        )
        // A missing extra is formatted as empty text rather than the string "null".
        val text = String.format(
            template,
            intent.getStringExtra((extraName[0] as String).intern()) ?: ""
        )

        ActivityLauncher.dispatch(
            arrayOf<Any?>(sharer.createShareIntent(uri, text)),
            -1674834824, 1674834826, System.currentTimeMillis().toInt()
        )
    }

    /**
     * Sets the error flag for every state change, whatever the state value is.
     */
    override fun onStateChanged(state: ScreenState) {
        (getBinding() as BillViewerBinding).setError(true)
    }

    override fun onRequestFinished(success: Boolean, fromCache: Boolean, notify: Boolean) {
        // Always passes notify = true to the base, ignoring the caller's value. Afterwards loading
        // ends and the error flag mirrors a failed request.
        super.onRequestFinished(success, fromCache, true)
        (getBinding() as BillViewerBinding).let {
            it.setLoading(false)
            it.setError(!success)
        }
    }

    /**
     * These lifecycle overrides only forward to the base class and add no behavior.
     */
    override fun attachBaseContext(newBase: Context?) = super.attachBaseContext(newBase)

    override fun onPause() = super.onPause()

    override fun onResume() = super.onResume()

    override fun onStart() = super.onStart()

    override fun onCreate(savedInstanceState: Bundle?) = super.onCreate(savedInstanceState)

    companion object {
        private val KEY_BYTES = byteArrayOf()
        // The three seeds are each XORed with the same 64-bit mask in decodeChars and folded into
        // every output char.
        private const val SEED_LONG = -713093113194692123L
        private const val SEED_INT = 1657103114
        private const val SEED_CHAR = '\u630a'

        private val NAME_BYTES = byteArrayOf()
        private val MASKED_SOURCE: CharArray? = charArrayOf()

        // Builds a string from the source chars, applying a per-char reflective step chosen by the mask,
        // then an optional rotation, reversal and shift.
        private fun decodeMaskedChars(reverse: Boolean, mask: ByteArray?, params: IntArray, out: Array<Any?>) {
            // holder.index is the loop counter shared with a reflective step, which receives the
            // holder and is what advances it.
            val holder = IndexHolder()
            // params holds start, length, shift and rotation, in that order.
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            // Each source char first passes through a one-argument method found by reflection. The
            // Method is cached in ReflectionCache.methods under an int key, so the lookup runs
            // only once.
            var source = MASKED_SOURCE
            if (source != null) {
                val converted = CharArray(source.size)
                for (j in source.indices) {
                    val ch = source[j]
                    converted[j] = try {
                        var method = ReflectionCache.methods.get(26989468)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(26989468, method)
                        }
                        (method as Method).invoke(null, ch.code) as Char
                    } catch (e: Throwable) {
                        // Unwraps the InvocationTargetException from Method.invoke, so the caller
                        // sees the exception the target method threw.
                        throw e.cause ?: e
                    }
                }
                source = converted
            }
            val chars = CharArray(length)
            // Copies length chars starting at start, so start + length must not exceed the source
            // size.
            System.arraycopy(source, start, chars, 0, length)
            val masked: CharArray
            // A mask byte of 1 selects one two-argument method and any other value selects a
            // second one. Both receive the current char and the previous output char, chaining
            // each result to the one before.
            if (mask != null) {
                masked = CharArray(length)
                var previous = '\u0000'
                holder.index = 0
                while (holder.index < length) {
                    val index = holder.index
                    val current = chars[holder.index]
                    if (mask[holder.index].toInt() == 1) {
                        masked[index] = try {
                            var method = ReflectionCache.methods.get(1317125068)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val size = NAME_BYTES.size.toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeBytes(0, size.toInt(), (size - 4).toByte().toInt(), name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(1317125068, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        masked[index] = try {
                            var method = ReflectionCache.methods.get(253592377)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeBytes(0, 3, 0, name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(253592377, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    previous = masked[holder.index]
                    // The while loop has no increment of its own, so it only ends if this
                    // reflective call moves holder.index forward.
                    try {
                        var method = ReflectionCache.methods.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, holder, holder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                masked = chars
            }
            // Left rotation. With length 5, rotation 2 and "abcde", copy[2..4] lands at 0 and
            // copy[0..1] at 3, giving "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(masked, 0, copy, 0, length)
                System.arraycopy(copy, 0, masked, length - rotation, rotation)
                System.arraycopy(copy, rotation, masked, 0, length - rotation)
            }
            val result: CharArray
            // Reversal runs after rotation, so "cdeab" becomes "baedc".
            if (reverse) {
                result = CharArray(length)
                holder.index = 0
                while (holder.index < length) {
                    result[holder.index] = masked[length - holder.index - 1]
                    holder.index++
                }
            } else {
                result = masked
            }
            // Subtracts shift from each char code via Char.minus(Int).
            if (shift > 0) {
                holder.index = 0
                while (holder.index < length) {
                    result[holder.index] = result[holder.index] - params[2]
                    holder.index++
                }
            }
            out[0] = String(result)
        }

        // Produces count * 4 + 1 bytes. The first is 111 - base, and each later one subtracts the
        // next source byte, reading from index step * 2 + 4. With count 0 the size is 1, so it
        // returns after storing the start value without reading the source.
        private fun decodeBytes(step: Byte, base: Int, count: Int, out: Array<Any?>) {
            val source: ByteArray? = NAME_BYTES
            var value = 111 - base
            val size = count * 4 + 1
            val start = step * 2 + 4
            val bytes = ByteArray(size)
            var position = 0
            var index = start
            if (source == null) {
                index++
                value += -start
            }
            while (true) {
                bytes[position] = value.toByte()
                position++
                if (position == size) {
                    // The String(bytes, hibyte) constructor with hibyte 0 maps each byte to the
                    // char with that low byte. A negative byte such as -1 becomes char 255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val next = source!![index]
                index++
                value += -next
            }
        }

        // Builds a string from the given tables through the reflective cipher steps and the seed constants.
        private fun decodeChars(seed: Int, key: CharArray, salt: Char, data: CharArray, table: CharArray, out: Array<Any?>) {
            // state carries the index and value shared with the reflective steps. The key and
            // table are copied, so the caller's arrays stay unchanged.
            val state = CipherState()
            val keyCopy = CharArray(key.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(table, 0, tableCopy, 0, tableCopy.size)
            keyCopy[0] = (keyCopy[0].code xor salt.code).toChar()
            // seed.toChar() keeps only the low 16 bits of the seed, and these are added to the
            // third table char.
            tableCopy[2] = (tableCopy[2].code + seed.toChar().code).toChar()
            val length = data.size
            val result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                // first and second come from reflective calls on state. first indexes tableCopy
                // and second indexes keyCopy.
                val first = try {
                    var method = ReflectionCache.methods.get(-818761910)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(1, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-818761910, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val second = try {
                    var method = ReflectionCache.methods.get(-1356573093)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key index cycles 0 to 3 as index % 4. The key char times 32718 feeds the
                // next step together with the table char.
                val product = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[first]
                // The return value of this call is not read, so any effect it has reaches later
                // steps only through state.
                try {
                    var method = ReflectionCache.methods.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, product, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val secondProduct = keyCopy[second].code * 32718
                // Reads tableCopy[first] again, the same slot as tableChar, but after the
                // state-updating step.
                val secondChar = tableCopy[first]
                val value = try {
                    var method = ReflectionCache.methods.get(-1139470247)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, secondProduct, secondChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writes back into the table and key, so later iterations see the changed values.
                // The key slot takes state.value.
                tableCopy[second] = value
                keyCopy[second] = state.value
                // Output char = data char XOR the new key char XOR a constant folded from the
                // three seeds. The final toInt().toChar() keeps only the low 16 bits.
                result[state.index] = ((data[state.index].code xor keyCopy[second].code).toLong()
                        xor (SEED_LONG xor 0x7e2d2a1262c5630aL)
                        xor (SEED_INT.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (SEED_CHAR.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.index++
            }
            out[0] = String(result)
        }

        // Builds 1 - count * 2 bytes, so count 0 gives a single byte. The start value is 121 -
        // first * 7, which is 114 for first = 1.
        private fun decodeName(first: Byte, second: Byte, count: Int, out: Array<Any?>) {
            val source: ByteArray? = KEY_BYTES
            val size = 1 - count * 2
            // The index is incremented before each read, so with second = 0 the first source byte
            // read is at position 4.
            var index = 3 - second * 4
            var value = 121 - first * 7
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            // With a null source, the start value is replaced by index minus value.
            if (source == null) {
                value = index + -value
            }
            while (true) {
                bytes[position] = value.toByte()
                index++
                val nextPosition = position + 1
                // Returns as soon as the last slot is written, so the source is read only size - 1
                // times.
                if (position == last) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val next = source!![index]
                position = nextPosition
                value += -next
            }
        }
    }
}
