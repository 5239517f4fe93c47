/*
 * Collects the host app's settings for the car insurance flow through a chained builder and turns
 * them into one configuration object. The companion's write starts a Builder on the application
 * context. Each builder call stores one setting and returns the same builder, and build checks
 * that terms were loaded before it creates the instance. The complaints handler is the one setting
 * not passed through the constructor: build assigns it just after creating the object. The network
 * settings are not stored here but read from the core SDK manager on each access, so they reflect
 * whatever that manager holds at that moment.
 */
package app.pago.rca

import android.content.Context
import android.graphics.Typeface
import app.pago.rca.sdkApi.listeners.PagoCarHook
import app.pago.rca.sdkApi.listeners.PagoComplaintsHandler
import app.pago.rca.sdkApi.listeners.PagoEmailValidationHandler
import app.pago.rca.sdkApi.listeners.PagoNotificationReminderListener
import app.pago.rca.sdkApi.listeners.PagoPaymentEntitySelectedListener
import app.pago.rca.sdkApi.listeners.PagoRcaPolicyHandler
import app.pago.core.config.PagoConfig
import app.pago.core.config.PagoSDKManager
import app.pago.rca.sdkApi.models.PagoRcaTerms
import domain.RcaSdkConfigurator

/** How the host app sets up the car insurance flow: its documents, fonts and the handlers of the SDK's requests. */
class PagoRcaConfigurator private constructor(
    override val context: Context,
    val pagoRcaTerms: PagoRcaTerms,
    val acceptTermsRequired: Boolean,
    val pagoEmailValidationHandler: PagoEmailValidationHandler?,
    val pagoPaymentEntitySelectedListener: PagoPaymentEntitySelectedListener?,
    val pagoRcaPolicyHandler: PagoRcaPolicyHandler?,
    val pagoNotificationReminderListener: PagoNotificationReminderListener?,
    val carHooks: PagoCarHook?,
    val regularFont: Typeface?,
    val boldFont: Typeface?,
    val isOcrEnabled: Boolean,
    val isGalleryScanEnabled: Boolean,
) : RcaSdkConfigurator {

    /** The server settings that the payment part is given: those of the core configuration. */
    val networkingSettings: PagoConfig
        get() = PagoSDKManager.pagoConfigurator.config

    /** The host app's handler of complaint events, set with [Builder.addPagoComplaintsHandler]; null when none is set. */
    var complaintsHandler: PagoComplaintsHandler? = null
        /**
         * Only code inside this class, its nested Builder included, can assign this, and build
         * does so once right after construction.
         */
        private set

    /**
     * Holds each setting until build. Every setter returns this builder through apply, so calls
     * chain in any order, and a later call to the same setter overwrites the earlier value.
     */
    class Builder(private val context: Context) {
        /**
         * Stays null until loadTerms is called; build then fails with an IllegalArgumentException
         * carrying the message below.
         */
        private var terms: PagoRcaTerms? = null
        /**
         * Only loadTerms sets this, together with the terms, so it is false unless the terms were
         * loaded with the flag set.
         */
        private var acceptTermsRequired = false
        private var emailValidationHandler: PagoEmailValidationHandler? = null
        private var paymentEntitySelector: PagoPaymentEntitySelectedListener? = null
        private var policyHandler: PagoRcaPolicyHandler? = null
        private var reminderListener: PagoNotificationReminderListener? = null
        private var carHooks: PagoCarHook? = null
        private var complaintsHandler: PagoComplaintsHandler? = null
        /**
         * Both fonts stay null unless setFonts is called, which always sets the pair at once.
         */
        private var regularFont: Typeface? = null
        private var boldFont: Typeface? = null
        /**
         * OCR and gallery scan are off unless enableOcr or enableGalleryScan turns them on.
         */
        private var ocrEnabled = false
        private var galleryScanEnabled = false

        /**
         * Sets the terms and the acceptance flag in one call, so one is never set without the
         * other.
         */
        fun loadTerms(terms: PagoRcaTerms, acceptTermsRequired: Boolean) = apply {
            this.terms = terms
            this.acceptTermsRequired = acceptTermsRequired
        }

        fun addPagoEmailValidationHandler(handler: PagoEmailValidationHandler) = apply { emailValidationHandler = handler }

        fun addPagoPaymentEntitySelector(listener: PagoPaymentEntitySelectedListener) = apply { paymentEntitySelector = listener }

        fun addPagoRcaPolicyHandler(handler: PagoRcaPolicyHandler) = apply { policyHandler = handler }

        fun addPagoNotificationReminderListener(listener: PagoNotificationReminderListener) = apply { reminderListener = listener }

        fun addCarHooks(hooks: PagoCarHook) = apply { carHooks = hooks }

        fun addPagoComplaintsHandler(handler: PagoComplaintsHandler) = apply { complaintsHandler = handler }

        fun setFonts(regular: Typeface, bold: Typeface) = apply {
            regularFont = regular
            boldFont = bold
        }

        fun enableOcr(enabled: Boolean) = apply { ocrEnabled = enabled }

        fun enableGalleryScan(enabled: Boolean) = apply { galleryScanEnabled = enabled }

        /** The configuration; the terms are required. */
        fun build(): PagoRcaConfigurator = PagoRcaConfigurator(
            context,
            requireNotNull(terms) { "the car insurance terms are not set" },
            acceptTermsRequired,
            emailValidationHandler,
            paymentEntitySelector,
            policyHandler,
            reminderListener,
            carHooks,
            regularFont,
            boldFont,
            ocrEnabled,
            galleryScanEnabled,
        ).also { it.complaintsHandler = complaintsHandler }
    }

    /**
     * The application context is passed on, not the given one, so an Activity handed in is not
     * what the configuration holds.
     */
    companion object {
        /** Starts the configuration for the host app's [context]. */
        @JvmStatic
        fun write(context: Context): Builder = Builder(context.applicationContext)
    }
}
