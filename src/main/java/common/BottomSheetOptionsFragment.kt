/*
 * Builds a bottom-sheet menu of insurance options and passes whichever option the user taps to the
 * parent fragment. Callers create it through newInstance, which stores the sheet type and a
 * consent flag in the arguments bundle. setupContent reads those back, sets the title and fills
 * the list adapter in two steps: an optional email row added on its own, then one batch of about,
 * terms, complaint and consent rows. onAttach must capture the listener first, because every row's
 * click goes through selectAction to that listener and then closes the sheet. The companion holds
 * the factory and reflective character helpers that compute two of the row ids at runtime from
 * encoded char data and key fields set in its init block.
 */
package common

import android.content.Context
import android.os.Bundle
import app.pago.rca.PagoRcaManager
import app.pago.rca.ui.misc.BottomSheetAction
import app.pago.ui.adapter.models.cells.data.SimpleBottomSheetModel
import java.lang.reflect.Method
import org.koin.android.ext.android.inject
import ro.fenbeto.pay.R

class BottomSheetOptionsFragment : BaseBottomSheetFragment() {

    /**
     * setupContent branches on this type, and RENOMIA_ABOUT is its only constant.
     */
    enum class BottomSheetType {
        RENOMIA_ABOUT
    }

    /**
     * Set in onAttach; it stays nullable so the safe call in selectAction simply skips the
     * callback if it was never set.
     */
    private var listener: BottomSheetListener? = null

    /**
     * Koin resolves this lazily, on first use in addTermsModels.
     */
    private val viewModel: RcaOptionsViewModel by inject()

    override fun setupContent() {
        // The cast is to a non-null type, so missing arguments or a missing key make it throw;
        // create the fragment only through newInstance.
        when (arguments?.getSerializable("BOTTOM_SHEET_TYPE") as BottomSheetType) {
            BottomSheetType.RENOMIA_ABOUT -> {
                setSheetTitle(getString(R.string.pago_options_title))
                // The email row goes in alone through addItem before the batch that addAboutModels
                // submits, and refreshContent runs only after both.
                addEmailModel()
                addAboutModels()
                refreshContent()
            }

            else -> {}
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the parent fragment does not implement BottomSheetListener, the cast fails and is
        // rethrown with a message naming the parent, so the sheet must be shown as a child of a
        // listening fragment.
        listener = try {
            parentFragment as BottomSheetListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$parentFragment must implement BottomSheetListener")
        }
    }

    private fun addEmailModel() {
        // The row exists only while the PagoRcaManager flag is on; otherwise the adapter gets
        // nothing here.
        if (PagoRcaManager.isEmailValidationEnabled) {
            val adapter = sheetContent().listAdapter()
            val title = getString(R.string.pago_rca_email_page_title)
            val icon = IconResolver.resolve("ic_email")
            val color = ThemeColors.Default.textColor()
            val onClick = { selectAction(BottomSheetAction.EmailValidation) }
            val output = arrayOfNulls<Any>(1)
            // Computes the row id at runtime: decode writes its string into output[0], and intern
            // returns the canonical String instance for it.
            decode(charArrayOf('\ud3c7'), '\ub851', charArrayOf(), 1742676666, charArrayOf(), output)
            val id = (output[0] as String).intern()
            adapter.addItem(
                SimpleBottomSheetModel(
                    id = id,
                    title = title,
                    rightDrawableRes = R.drawable.pago_arrow_right,
                    textColor = color,
                    leftIcon = icon,
                    onClick = onClick
                )
            )
        }
    }

    private fun addAboutModels() {
        val adapter = sheetContent().listAdapter()
        // The fixed ids "1" and "2" start the list, and later helpers append "3", a computed id,
        // "5", "6" and possibly "7".
        val models: MutableList<SimpleBottomSheetModel> = mutableListOf(
            SimpleBottomSheetModel(
                id = "1",
                title = getString(R.string.pago_about_insurance),
                rightDrawableRes = R.drawable.pago_arrow_right,
                textColor = ThemeColors.Default.textColor(),
                leftIcon = IconResolver.resolve(""),
                onClick = { selectAction(BottomSheetAction.AboutInsurance) }
            ),
            SimpleBottomSheetModel(
                id = "2",
                title = getString(R.string.pago_about_broker),
                rightDrawableRes = R.drawable.pago_arrow_right,
                textColor = ThemeColors.Default.textColor(),
                leftIcon = IconResolver.resolve("ic_about_broker"),
                onClick = { selectAction(BottomSheetAction.AboutBroker) }
            )
        )
        // Order matters: addConsentModel inserts relative to the end of the list, so it has to run
        // after the complaint rows are appended.
        addTermsModels(models)
        addComplaintModels(models)
        addConsentModel(models)
        adapter.submitItems(models, false)
    }

    private fun addComplaintModels(models: MutableList<SimpleBottomSheetModel>) {
        models.addAll(
            mutableListOf(
                SimpleBottomSheetModel(
                    id = "5",
                    title = getString(R.string.pago_rca_complaints),
                    rightDrawableRes = R.drawable.pago_arrow_right,
                    textColor = ThemeColors.Default.textColor(),
                    leftIcon = IconResolver.resolve("ic_complaint"),
                    onClick = { selectAction(BottomSheetAction.Complaints) }
                ),
                SimpleBottomSheetModel(
                    id = "6",
                    title = getString(R.string.pago_contact_broker),
                    rightDrawableRes = R.drawable.pago_arrow_right,
                    textColor = ThemeColors.Default.textColor(),
                    leftIcon = IconResolver.resolve("ic_contact"),
                    onClick = { selectAction(BottomSheetAction.ContactBroker) }
                )
            )
        )
    }

    private fun addTermsModels(models: MutableList<SimpleBottomSheetModel>) {
        // When the view model reports terms disabled, both the terms row and the private-data row
        // are left out.
        if (viewModel.isTermsEnabled()) {
            // Same runtime id step as the email row; the result is read back from output[0].
            val output = arrayOfNulls<Any>(1)
            decode(charArrayOf('\u3263'), '\uc11f', charArrayOf(), 120747065, charArrayOf(), output)
            val privateDataId = (output[0] as String).intern()
            models.addAll(
                mutableListOf(
                    SimpleBottomSheetModel(
                        id = "3",
                        title = getString(R.string.pago_rca_tc),
                        rightDrawableRes = R.drawable.pago_arrow_right,
                        textColor = ThemeColors.Default.textColor(),
                        leftIcon = IconResolver.resolve("ic_terms"),
                        onClick = { selectAction(BottomSheetAction.TermsAndConditions) }
                    ),
                    SimpleBottomSheetModel(
                        id = privateDataId,
                        title = getString(R.string.pago_rca_private_data),
                        rightDrawableRes = R.drawable.pago_arrow_right,
                        textColor = ThemeColors.Default.textColor(),
                        leftIcon = IconResolver.resolve("ic_privacy"),
                        onClick = { selectAction(BottomSheetAction.PrivateData) }
                    )
                )
            )
        }
    }

    private fun addConsentModel(models: MutableList<SimpleBottomSheetModel>) {
        // A null bundle compares as null rather than false, so no consent row is added; a bundle
        // without the key gives false and adds it.
        if (arguments?.getBoolean("IS_CONSENT_DISABLED") == false) {
            // Inserted before the last two entries
            models.add(
                models.lastIndex - 1,
                SimpleBottomSheetModel(
                    id = "7",
                    title = getString(R.string.pago_personal_data_consent),
                    rightDrawableRes = R.drawable.pago_arrow_right,
                    textColor = ThemeColors.Default.textColor(),
                    leftIcon = IconResolver.resolve("ic_consent"),
                    onClick = { selectAction(BottomSheetAction.PersonalDataConsent) }
                )
            )
        }
    }

    /**
     * Notifies the listener before dismissing; dismissAllowingStateLoss still dismisses after the
     * host has saved its state.
     */
    private fun selectAction(action: BottomSheetAction) {
        listener?.onActionSelected(action)
        dismissAllowingStateLoss()
    }

    companion object {
        /**
         * decode XORs this mask with each of the three key fields before mixing them into every
         * output character.
         */
        private const val KEY_MASK = 0x7e2d2a1262c5630aL

        private val NAME_BYTES = byteArrayOf()

        /**
         * Written only by initCipherKeys, which the companion's init block calls before any decode
         * call can read them.
         */
        private var cipherKeyLong = 0L
        private var cipherKeyInt = 0
        private var cipherKeyChar = '\u0000'

        init {
            initCipherKeys()
        }

        /**
         * Internal so it can be called again; each call writes the same three constants.
         */
        internal fun initCipherKeys() {
            cipherKeyLong = 7846071148164944093L
            cipherKeyInt = 1657103114
            cipherKeyChar = '\u630a'
        }

        /**
         * The only place shown that writes the two argument keys that setupContent and
         * addConsentModel read.
         */
        fun newInstance(
            type: BottomSheetType,
            isConsentDisabled: Boolean
        ): BottomSheetOptionsFragment {
            val fragment = BottomSheetOptionsFragment()
            val args = Bundle()
            args.putSerializable("BOTTOM_SHEET_TYPE", type)
            args.putBoolean("IS_CONSENT_DISABLED", isConsentDisabled)
            fragment.arguments = args
            return fragment
        }

        // Decodes an obfuscated string into out[0]
        private fun decode(
            data: CharArray,
            seed: Char,
            keyPart: CharArray,
            offset: Int,
            table: CharArray,
            out: Array<Any?>
        ) {
            // decode works on copies of keyPart and table, so the caller's arrays stay unchanged.
            // It mixes seed into the first key char and offset into the third table char, then
            // builds each output char in turn from reflective helper calls and the key fields.
            val state = CipherState()
            val keys = CharArray(keyPart.size)
            val chars = CharArray(table.size)
            System.arraycopy(keyPart, 0, keys, 0, keys.size)
            System.arraycopy(table, 0, chars, 0, chars.size)
            keys[0] = (keys[0].code xor seed.code).toChar()
            chars[2] = (chars[2].code + offset.toChar().code).toChar()
            val length = data.size
            val result = CharArray(length)
            state.index = 0
            // state carries the running index and value that the reflective helpers receive, and
            // it advances once per data char.
            while (state.index < length) {
                val first = try {
                    // Each reflective Method is looked up once under an int key in methodCache and
                    // reused on later iterations and calls.
                    var indexMethod = CipherSupport.methodCache.get(-818761910)
                    if (indexMethod == null) {
                        val type = CipherSupport.loadClass('\uc39f', 589, 59) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(zero, zero, zero.toInt(), name)
                        indexMethod = type.getMethod(name[0] as String, Any::class.java)
                        CipherSupport.methodCache.put(-818761910, indexMethod)
                    }
                    (indexMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps helper failures in InvocationTargetException; rethrowing
                    // the cause surfaces the helper's own exception.
                    throw e.cause ?: e
                }
                val second = try {
                    var indexMethod = CipherSupport.methodCache.get(-1356573093)
                    if (indexMethod == null) {
                        indexMethod = (CipherSupport.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        CipherSupport.methodCache.put(-1356573093, indexMethod)
                    }
                    (indexMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // state.index % 4 cycles through the first four key chars.
                val keyMix = keys[state.index % 4].code * 32718
                val tableChar = chars[first]
                try {
                    var stepMethod = CipherSupport.methodCache.get(1813657188)
                    if (stepMethod == null) {
                        stepMethod = (CipherSupport.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        CipherSupport.methodCache.put(1813657188, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, state, keyMix, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val secondKeyMix = keys[second].code * 32718
                val secondTableChar = chars[first]
                val next = try {
                    var charMethod = CipherSupport.methodCache.get(-1139470247)
                    if (charMethod == null) {
                        val type = CipherSupport.loadClass('\uf425', 1336, 16) as Class<*>
                        val zero: Byte = 0
                        val one = (zero + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(zero, one, (one - 1).toByte().toInt(), name)
                        charMethod = type.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        CipherSupport.methodCache.put(-1139470247, charMethod)
                    }
                    (charMethod as Method).invoke(null, secondKeyMix, secondTableChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing the helper's char back into chars and state.value into keys makes each
                // later output char depend on the earlier steps.
                chars[second] = next
                keys[second] = state.value
                // The XOR chain is computed as a Long; the final toInt().toChar() keeps only the
                // low 16 bits as the output char.
                result[state.index] = (data[state.index].code.toLong()
                        xor keys[second].code.toLong()
                        xor (cipherKeyLong xor KEY_MASK)
                        xor (cipherKeyInt.toLong() xor KEY_MASK).toInt().toLong()
                        xor (cipherKeyChar.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.index++
            }
            out[0] = String(result)
        }

        // Builds a reflective method name into out[0]
        private fun decodeMethodName(count: Byte, seed: Byte, start: Int, out: Array<Any?>) {
            // Produces count*3+1 bytes. With count 0, as both callers pass, size is 1: the loop
            // stores the first value (114 for seed 0, 121 for seed 1) and returns before reading
            // NAME_BYTES.
            var index = start * 2 + 4
            val size = count * 3 + 1
            val bytes = NAME_BYTES
            var position = -1
            var value = seed * 7 + 114
            val buffer = ByteArray(size)
            val last = size - 1
            if (bytes == null) {
                index++
                value = last + -value
            }
            while (true) {
                position++
                buffer[position] = value.toByte()
                if (position == last) {
                    // ISO_8859_1 maps each byte to exactly one char, so the string length equals
                    // size.
                    out[0] = String(buffer, Charsets.ISO_8859_1)
                    return
                }
                // From the second byte on, each NAME_BYTES entry is subtracted from the running
                // value.
                val next = bytes[index]
                index++
                value += -next
            }
        }
    }
}
