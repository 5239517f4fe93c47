/*
 * Drives the payment transaction details screen by supplying its layout and toolbar, reading a
 * PagoBillDetailModel from the launching intent, binding it, and asking
 * PagoTransactionDetailsViewModel for the related card. Screen-state, loading and error callbacks
 * from the base class then update the binding, passing true or false to its read method and
 * showing a message when the card no longer exists. The delete button opens a dialog whose two
 * actions are DeletePaymentFunction and DismissDialogFunction. The companion rebuilds the intent
 * extra key at run time from a character table, reflective calls cached by integer key, and an
 * offset derived from a resource string.
 */
package o

import android.content.Context
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import ro.fenbeto.p2p.model.PagoBillDetailModel
import ro.fenbeto.p2p.viewmodel.PagoTransactionDetailsViewModel
import ro.fenbeto.pay.R
import java.lang.reflect.Method

class HMacSP800DRBG : CTR_DRBG_Instantiate_algorithm() {

    private val layoutId = R.layout.activity_pago_transaction_details

    override fun RemoteActionCompatParcelizer(): Int = layoutId

    /**
     * Casts the generic binding to createContentCipher and routes it through read, which also runs
     * the base setup.
     */
    override fun IconCompatParcelizer(binding: updateWork) {
        read(binding as createContentCipher)
    }

    override fun write(screenState: Any?, selection: shouldShowDocumentSelection, binding: updateWork) {
        ActivityViewModelLazyKt(screenState as getPrivateKeys, selection, binding as createContentCipher)
    }

    /**
     * The toolbar comes from the binding's ComponentActivity field, and the cast fails if the
     * binding is of another type.
     */
    override fun viewModels(): Toolbar? = (bindingModel() as createContentCipher).ComponentActivity

    fun ActivityViewModelLazyKt(
        screenView: getPrivateKeys,
        selection: shouldShowDocumentSelection,
        binding: createContentCipher
    ) {
        // A card in the state is shown as a one-item list, after which viewModels() runs and false
        // is passed to read.
        val card = screenView.IconCompatParcelizer()
        if (card != null) {
            val viewModel = (bindingModel() as createContentCipher).write
            viewModel.setCards(listOf(card))
            (bindingModel() as createContentCipher).viewModels()
            (bindingModel() as createContentCipher).read(false)
        }
        // write() may return null, and only an explicit true closes the screen; null and false
        // leave it open.
        val shouldHandleTip = screenView.write()
        if (shouldHandleTip == true) {
            finish()
        }
    }

    override fun write(toolbar: ActionBar) {
        toolbar.setDisplayHomeAsUpEnabled(true)
        toolbar.ActivityViewModelLazyKt(true)
    }

    fun read(binding: createContentCipher) {
        super.IconCompatParcelizer(binding)
        val model = intent?.let {
            // substring(14, 15) always has length one, so offset is 1 + 126 = 127 whenever the
            // title has at least fifteen characters; a shorter title throws
            // StringIndexOutOfBoundsException.
            val offset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(R.string.onboarding_open_banking_title).substring(14, 15).length + 126
            val key = arrayOfNulls<Any>(1)
            // Builds the extra key into key[0], and intern() returns the canonical instance used
            // for getParcelableExtra.
            decodeString(null, null, offset, byteArrayOf(), key)
            // If the lookup gives null, the block below is skipped and nothing is bound.
            setComponentonfido_workflow_release.getParcelableExtra(it, (key[0] as String).intern()) as PagoBillDetailModel?
        }

        // Passes true to read, binds the model, then requests its card; when cardUuid is null the
        // fallback literal is sent instead.
        model?.let {
            (bindingModel() as createContentCipher).read(true)
            (bindingModel() as createContentCipher).write(it)
            (viewModel() as PagoTransactionDetailsViewModel).getCardDetails(it.cardUuid ?: "")
            val deleteButton = (bindingModel() as createContentCipher).ActivityViewModelLazyKtviewModels4
            val onDeleteClick: () -> Unit = { showDeletePaymentDialog(it) }
            // Hands the delete button and a handler that opens the confirmation dialog to
            // getSuccess, together with two fixed integers and the truncated current time.
            getSuccess.RemoteActionCompatParcelizer(
                arrayOf<Any?>(deleteButton, onDeleteClick),
                -1391037541,
                1391037541,
                System.currentTimeMillis().toInt()
            )
        }
    }

    /**
     * Only LocaleString loading statuses reach the binding, and any other status is ignored here.
     */
    override fun ActivityViewModelLazyKt(loadingStatus: onSydeVioResult) {
        if (loadingStatus.IconCompatParcelizer() is LocaleString) {
            (bindingModel() as createContentCipher).read(true)
        }
    }

    /**
     * Counterpart of the handler above, with the same LocaleString check but passing false to
     * read.
     */
    override fun IconCompatParcelizer(loadingStatus: onSydeVioResult) {
        if (loadingStatus.IconCompatParcelizer() is LocaleString) {
            (bindingModel() as createContentCipher).read(false)
        }
    }

    override fun RemoteActionCompatParcelizer(errorState: getStateonfido_capture_sdk_core_release) {
        // CardNotFoundError is handled entirely here with a dedicated message; other errors pass
        // false to read and then fall through to the base handler.
        if (errorState.write() is CardNotFoundError) {
            (bindingModel() as createContentCipher).RemoteActionCompatParcelizer(getString(R.string.transaction_details_card_does_not_exist))
            (bindingModel() as createContentCipher).read(false)
        } else {
            (bindingModel() as createContentCipher).read(false)
            super.RemoteActionCompatParcelizer(errorState)
        }
    }

    private fun showDeletePaymentDialog(model: PagoBillDetailModel) {
        // createWaitingMessagesList builds the dialog, the first action deletes through
        // DeletePaymentFunction, the second only dismisses, and invoke() ends the chain.
        createWaitingMessagesList(this)
            .ActivityViewModelLazyKt(DeletePaymentFunction(this, model))
            .IconCompatParcelizer(DismissDialogFunction)
            .invoke()
    }

    companion object {
        /**
         * These bytes are read by decodeMethodName, and their size selects advance's method name;
         * charTable is the lookup table that decodeString maps character by character.
         */
        private val methodNameBytes = byteArrayOf()
        private val charTable = charArrayOf()
        /**
         * Passed through a reflective call in decodeString to obtain the shift subtracted from
         * every decoded character.
         */
        private val shiftSeed = -1975575385
        private val useCharKeys = true
        private val useByteKeys = true

        // Builds a string by looking up key indices in the mapped character table, last key first.
        private fun decodeString(
            intKeys: IntArray?,
            charKeys: CharArray?,
            offset: Int,
            byteKeys: ByteArray?,
            out: Array<Any?>
        ) {
            // The cursor holds the key count in IconCompatParcelizer and the current position in
            // write.
            val cursor = getDg7()
            val table = charTable
            val mapped = CharArray(table.size)
            for (index in table.indices) {
                // Each table character is passed by code to a cached static method, and the
                // returned Char is stored at the same index.
                mapped[index] = invokeCached(678113782, {
                    (getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>)
                        .getMethod(methodName(0), Int::class.javaPrimitiveType)
                }, table[index].code) as Char
            }
            val shift = invokeCached(1899903855, {
                (getDg9.ActivityViewModelLazyKt('\u0000', 1410, 37) as Class<*>)
                    .getMethod(methodName(1), Int::class.javaPrimitiveType)
            }, shiftSeed) as Int

            // Keys are read from the end, so with three keys position 0 uses key 2 and position 2
            // uses key 0; each lookup index is key plus offset.
            if (useByteKeys) {
                cursor.IconCompatParcelizer = byteKeys!!.size
                val decoded = CharArray(cursor.IconCompatParcelizer)
                cursor.write = 0
                while (cursor.write < cursor.IconCompatParcelizer) {
                    decoded[cursor.write] =
                        (mapped[byteKeys[cursor.IconCompatParcelizer - 1 - cursor.write] + offset].code - shift).toChar()
                    // The position changes only through advance, so the loop relies on that call
                    // to move cursor.write.
                    advance(cursor)
                }
                out[0] = String(decoded)
                return
            }
            if (useCharKeys) {
                // Char keys subtract offset instead of adding it before the table lookup.
                cursor.IconCompatParcelizer = charKeys!!.size
                val decoded = CharArray(cursor.IconCompatParcelizer)
                cursor.write = 0
                while (cursor.write < cursor.IconCompatParcelizer) {
                    decoded[cursor.write] =
                        (mapped[charKeys[cursor.IconCompatParcelizer - 1 - cursor.write].code - offset].code - shift).toChar()
                    advance(cursor)
                }
                out[0] = String(decoded)
            } else {
                // Int keys subtract offset as well, and here the position is incremented directly.
                cursor.IconCompatParcelizer = intKeys!!.size
                val decoded = CharArray(cursor.IconCompatParcelizer)
                cursor.write = 0
                while (cursor.write < cursor.IconCompatParcelizer) {
                    decoded[cursor.write] =
                        (mapped[intKeys[cursor.IconCompatParcelizer - 1 - cursor.write] - offset].code - shift).toChar()
                    cursor.write++
                }
                out[0] = String(decoded)
            }
        }

        // Moves the cursor to the next position through the cached reflective call.
        private fun advance(cursor: getDg7) {
            // Resolves a static method taking two Object parameters and passes the same cursor as
            // both arguments.
            invokeCached(-1584789702, {
                (getDg9.ActivityViewModelLazyKt('\u0000', 1597, 19) as Class<*>)
                    .getMethod(methodName(methodNameBytes.size), Any::class.java, Any::class.java)
            }, cursor, cursor)
        }

        // Invokes a static method cached under the given key, rethrowing the cause of any failure.
        private fun invokeCached(key: Int, resolve: () -> Method, vararg args: Any?): Any? {
            try {
                // Resolution runs only on a cache miss, and later calls with the same key reuse
                // the stored Method, so each key must map to one method.
                var method = getDg9.addOnMultiWindowModeChangedListener.get(key) as Method?
                if (method == null) {
                    method = resolve()
                    getDg9.addOnMultiWindowModeChangedListener.put(key, method)
                }
                // The null receiver means the resolved method is static.
                return method.invoke(null, *args)
            } catch (e: Throwable) {
                // Unwraps the cause, such as the target's own exception inside an
                // InvocationTargetException, so callers see the original error.
                throw e.cause ?: e
            }
        }

        private fun methodName(start: Int): String {
            // Always decodes with mode 0 and lengthSeed 0, so start alone decides the result.
            val out = arrayOfNulls<Any>(1)
            decodeMethodName(0, 0, start.toByte(), out)
            return out[0] as String
        }

        private fun decodeMethodName(mode: Int, lengthSeed: Byte, start: Byte, out: Array<Any?>) {
            // With lengthSeed 0 the length is 1 and last is 0, so the first pass stores 101 -
            // start and returns before any data byte is read.
            var value = 101 - start
            val data = methodNameBytes
            // Mode 0 starts reading at position 4, and mode 1 at position 1.
            var position = 4 - mode * 3
            val length = 1 - lengthSeed * 3
            val result = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes the character with the same low eight bits.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // Later bytes are running sums, each step from data being added to the previous
                // value, which wraps to a byte when stored.
                val step = data[position]
                index++
                value += step
                position++
            }
        }
    }
}
