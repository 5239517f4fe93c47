package ro.fenbeto.commons

import android.app.Application
import android.content.Context
import android.os.Parcelable
import app.pago.core.sdkApi.PagoResponse
import app.pago.rca.PagoRcaConfigurator
import app.pago.rca.PagoRcaManager
import app.pago.rca.sdkApi.listeners.PagoEmailValidationHandler
import app.pago.rca.sdkApi.listeners.PagoPaymentEntitySelectedListener
import app.pago.rca.sdkApi.listeners.PagoRcaPolicyHandler
import app.pago.rca.sdkApi.models.PagoRcaPayment
import app.pago.rca.sdkApi.models.PagoRcaTerms
import app.pago.rca.sdkApi.models.PagoSendEmailValidationCodeResponse
import java.lang.reflect.Method

import kotlin.Pair

import shared.BaseApplication
import shared.BubblePresenter
import shared.Bundles
import shared.CipherState
import shared.DefaultPaymentRoute
import shared.FontLoader
import shared.NavigationCommand
import shared.Navigator
import shared.ParcelConverter
import shared.PaymentFlowRoute
import shared.ReflectionCache

import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.commons.model.PagoRcaPaymentModel
import ro.fenbeto.pay.R

abstract class CommonApp : BaseApplication(), Application.ActivityLifecycleCallbacks {

    companion object {
        lateinit var instance: CommonApp

        fun getAppContext(): Context? {
            return if (this::instance.isInitialized) instance else null
        }
    }

    private var viewModelsFactoryReady: Boolean = false
    var bubblePresenter: BubblePresenter? = null

    fun setupPago(terms: PagoRcaTerms) {
        val pagoConfig =
            PagoRcaConfigurator.write(this).loadTerms(terms, true)
                .addPagoEmailValidationHandler(object : PagoEmailValidationHandler {
                    override fun sendEmailValidationCode(
                        email: String,
                        callback: (PagoResponse<PagoSendEmailValidationCodeResponse>) -> Unit
                    ) {
                        composeViewModel().setEffect(SendEmailCodeAction(callback, email))
                    }

                    override fun verifyEmailValidationCode(
                        email: String,
                        callback: (PagoResponse<Boolean>) -> Unit
                    ) {
                        composeViewModel().setEffect(VerifyEmailCodeAction(callback, email))
                    }

                })
        FontLoader.getFont(this, R.font.pt_sans_web_regular)?.let { regularFont ->
            FontLoader.getFont(this, R.font.pt_sans_web_bold)?.let { boldFont ->
                pagoConfig.setFonts(regularFont, boldFont)
                    .addPagoPaymentEntitySelector(object : PagoPaymentEntitySelectedListener {
                        // Encrypted key words and name bytes used by the string decoder below.
                        private val keyData = intArrayOf()
                        private val nameData = byteArrayOf()

                        override fun pay(payment: PagoRcaPayment) {
                            val model: ComposeViewModel = composeViewModel()
                            val uuid = payment.uuid
                            val discharge = payment.discharge
                            val insurerLogo = payment.insurerLogo
                            val directDebit = payment.isDirectDebit
                            val name = payment.name
                            val period = payment.period
                            val price = payment.price
                            val registrationNumber = payment.registrationNumber
                            val startDate = payment.startDate
                            val parcelable: Parcelable = ParcelConverter.toParcelable(
                                PagoRcaPaymentModel(
                                    discharge,
                                    insurerLogo,
                                    directDebit,
                                    name,
                                    period,
                                    price,
                                    registrationNumber,
                                    startDate,
                                    uuid
                                )
                            )
                            val out = arrayOfNulls<Any>(1)
                            decodeString(intArrayOf(), 19, out)
                            val key = (out[0] as String).intern()
                            model.updateNavData(Bundles.of(Pair(key, parcelable)))
                            val app = this@CommonApp
                            if (CommonApp.dispatch(
                                    arrayOf<Any?>(app),
                                    352041329,
                                    -352041324,
                                    System.identityHashCode(app)
                                ) as Boolean
                            ) {
                                val factory = Navigator.Companion
                                val navigator = Navigator.Companion.dispatch(
                                    arrayOf<Any?>(factory, currentContext()),
                                    457363630,
                                    -457363630,
                                    System.identityHashCode(factory)
                                ) as Navigator
                                val command = Navigator.dispatch(
                                    arrayOf<Any?>(
                                        navigator,
                                        PaymentFlowRoute.Companion.route(),
                                        false,
                                        false,
                                        false,
                                        14
                                    ),
                                    413401022,
                                    -413401016,
                                    14
                                ) as NavigationCommand
                                NavigationCommand.dispatch(
                                    arrayOf<Any?>(command),
                                    -1674834824,
                                    1674834826,
                                    System.currentTimeMillis().toInt()
                                )
                            } else {
                                val factory = Navigator.Companion
                                val navigator = Navigator.Companion.dispatch(
                                    arrayOf<Any?>(factory, currentContext()),
                                    457363630,
                                    -457363630,
                                    System.identityHashCode(factory)
                                ) as Navigator
                                val command = Navigator.dispatch(
                                    arrayOf<Any?>(
                                        navigator,
                                        DefaultPaymentRoute.Companion.route(),
                                        false,
                                        false,
                                        false,
                                        14
                                    ),
                                    413401022,
                                    -413401016,
                                    14
                                ) as NavigationCommand
                                NavigationCommand.dispatch(
                                    arrayOf<Any?>(command),
                                    -1674834824,
                                    1674834826,
                                    System.currentTimeMillis().toInt()
                                )
                            }
                        }

                        // Decodes an encrypted string with a 16-round Feistel cipher over pairs of 32-bit words.
                        private fun decodeString(data: IntArray, length: Int, out: Array<Any?>) {
                            val state = CipherState()
                            val block = CharArray(4)
                            val chars = CharArray(data.size * 2)
                            val decodedKey = decodeKey(keyData)
                            val roundKeys = IntArray(decodedKey.size)
                            System.arraycopy(decodeKey(keyData), 0, roundKeys, 0, roundKeys.size)
                            state.index = 0
                            while (state.index < data.size) {
                                block[0] = (data[state.index] shr 16).toChar()
                                block[1] = data[state.index].toChar()
                                block[2] = (data[state.index + 1] shr 16).toChar()
                                block[3] = data[state.index + 1].toChar()
                                state.left = (block[0].code shl 16) + block[1].code
                                state.right = (block[2].code shl 16) + block[3].code
                                CipherState.prepareKey(roundKeys)
                                for (round in 0 until 16) {
                                    state.left = state.left xor roundKeys[round]
                                    val mixed = CipherState.scramble(state.left)
                                    val result = roundFunction(state, mixed)
                                    state.left = state.right
                                    state.right = result
                                }
                                val swap = state.left
                                state.left = state.right
                                state.right = swap
                                state.right = state.right xor roundKeys[16]
                                state.left = state.left xor roundKeys[17]
                                block[0] = (state.left ushr 16).toChar()
                                block[1] = state.left.toChar()
                                block[2] = (state.right ushr 16).toChar()
                                block[3] = state.right.toChar()
                                CipherState.prepareKey(roundKeys)
                                chars[state.index * 2] = block[0]
                                chars[state.index * 2 + 1] = block[1]
                                chars[state.index * 2 + 2] = block[2]
                                chars[state.index * 2 + 3] = block[3]
                                advanceBlock(state)
                            }
                            out[0] = String(chars, 0, length)
                        }

                        private fun decodeKey(values: IntArray): IntArray {
                            val decoded = IntArray(values.size)
                            for (index in values.indices) {
                                decoded[index] = transformKeyWord(values[index])
                            }
                            return decoded
                        }

                        private fun transformKeyWord(value: Int): Int {
                            try {
                                var method: Any? = ReflectionCache.methodCache.get(-1907295932)
                                if (method == null) {
                                    val holder = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeName(-1, 0, 0, nameOut)
                                    method = holder.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.methodCache.put(-1907295932, method)
                                }
                                return (method as Method).invoke(null, value) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }

                        private fun roundFunction(state: CipherState, mixed: Int): Int {
                            try {
                                var method: Any? = ReflectionCache.methodCache.get(-1961624268)
                                if (method == null) {
                                    method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                        .getMethod(
                                            "",
                                            Any::class.java,
                                            Int::class.javaPrimitiveType,
                                            Any::class.java,
                                            Any::class.java
                                        )
                                    ReflectionCache.methodCache.put(-1961624268, method)
                                }
                                return (method as Method).invoke(null, state, mixed, state, state) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }

                        private fun advanceBlock(state: CipherState) {
                            try {
                                var method: Any? = ReflectionCache.methodCache.get(1839068945)
                                if (method == null) {
                                    method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                    ReflectionCache.methodCache.put(1839068945, method)
                                }
                                (method as Method).invoke(null, state, state)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }

                        // Rebuilds a method name from the running sum of the name bytes.
                        private fun decodeName(start: Int, seed: Byte, size: Int, out: Array<Any?>) {
                            var position = start + 4
                            var value = 103 - seed * 3
                            val length = 1 - size * 3
                            val source = nameData
                            val bytes = ByteArray(length)
                            var index = 0
                            while (true) {
                                position++
                                val next = index + 1
                                bytes[index] = value.toByte()
                                if (next == length) {
                                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                                    return
                                }
                                value += source[position]
                                index = next
                            }
                        }
                    }).addPagoRcaPolicyHandler(object : PagoRcaPolicyHandler {
                        override fun onPolicyRequested(
                            policyId: String,
                            policyType: String,
                            callback: (PagoResponse<Boolean>) -> Unit
                        ) {
                            composeViewModel().setEffect(PolicyRequestAction(policyId, callback))
                        }
                    }).addPagoNotificationReminderListener(ReminderListener()).enableOcr(true)
                    .enableGalleryScan(false).build().run {
                        PagoRcaManager.loadConfig(this)
                    }
            } ?: run {
                val chars = charArrayOf()
                val out = arrayOfNulls<Any>(1)
                decodeMessage(17, false, chars, 24, 255, out)
                throw IllegalArgumentException((out[0] as String).intern().toString())
            }
        } ?: run {
            val chars = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            decodeMessage(17, false, chars, 24, 255, out)
            throw IllegalArgumentException((out[0] as String).intern().toString())
        }
    }
}
