/*
 * Shows a non-cancelable dialog that asks for a password for a given user name, and forwards the
 * UiHelper operations to a UiHelperImpl instance. showPasswordDialog inflates the layout, styles
 * the card from the UiConfigManager theme, keeps the continue button disabled until the input
 * holds non-blank text, and hands the typed text or a forgot-password request to the caller's
 * callbacks. The dialog is stored so that dismissDialog can close it later. Each call replaces the
 * stored reference, so only the most recent dialog can be dismissed that way.
 */
package o

import domain.StyledButton
import common.UiConfigManager

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableStringBuilder
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.ScrollView
import androidx.core.text.color
import androidx.core.text.inSpans
import androidx.recyclerview.widget.RecyclerView
import app.pago.ui.config.models.PagoColor
import ro.fenbeto.pay.R

class ProcessUtils : UiHelper {
    private val helper = UiHelperImpl()
    /**
     * Holds the last dialog built by showPasswordDialog, which dismissDialog relies on; null until
     * the first call.
     */
    private var dialog: Dialog? = null

    fun showPasswordDialog(
        context: Context,
        digiUserName: String,
        onContinueClicked: (String) -> Unit,
        onForgotPasswordClicked: () -> Unit
    ) {
        val newDialog = Dialog(context)
        dialog = newDialog
        newDialog.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Back presses and outside touches don't close the dialog, so it ends only through the
            // close button or dismissDialog.
            setCancelable(false)
            setContentView(R.layout.pago_dialog_digi_password)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val message = findViewById<StyledTextView>(R.id.message)
            val continueBtn = findViewById<StyledButton>(R.id.continueBtn)
            val forgotPasswordBtn = findViewById<StyledButton>(R.id.forgotPasswordBtn)
            val closeBtn = findViewById<ImageView>(R.id.closeBtn)
            val passInput = findViewById<StyledInputView>(R.id.passInput)
            val container = findViewById<ContentCardView>(R.id.digiCardView)
            val screenWidth = ScreenUtils.getScreenWidth(context)
            val digiLogo = findViewById<ImageView>(R.id.digiLogo)

            container.layoutParams.width = screenWidth - 40.dpToPx()
            container.radius = UiConfigManager.getConfig().theme.generalViewCornerRadius.dpToPx().toFloat()
            container.setCardBackgroundColor(UiConfigManager.getConfig().theme.secondaryBackgroundColor.color)

            setMessageText(message, digiUserName)
            styleCloseButton(closeBtn)
            // Starts disabled because the input is empty; the text listener below enables it once
            // the text is non-blank.
            continueBtn.isEnabled = false
            digiLogo.loadImage("https://assets.example/provider_logos/logo_rds.png")

            passInput.setAfterTextChangedListener { text: String? ->
                continueBtn.isEnabled = !text.isNullOrBlank()
            }

            closeBtn.setOnClickListener {
                hideKeyboard(passInput)
                dismiss()
            }

            continueBtn.setOnClickListener {
                // Checked again in the handler so a click can't pass an empty or blank password to
                // the callback.
                if (continueBtn.isEnabled) {
                    hideKeyboard(passInput)
                    // The dialog stays open after this call; the caller must call dismissDialog
                    // when it is done.
                    onContinueClicked(passInput.getInputText())
                }
            }

            forgotPasswordBtn.setOnClickListener {
                hideKeyboard(passInput)
                // Like continue, this leaves the dialog open and leaves closing it to the caller.
                onForgotPasswordClicked.invoke()
            }

            show()
        }
    }

    fun dismissDialog() {
        dialog?.dismiss()
    }

    // Highlights the user name inside the message body with the link color and bold font
    private fun setMessageText(message: StyledTextView, digiUserName: String) {
        // The user name is formatted into the body and then found again by text so that its span
        // can be styled. For example, "Enter the password for user1 here" is split into "Enter the
        // password for ", a styled "user1" and " here". Only the first occurrence is highlighted.
        val bodyWithAccord = message.context.getString(R.string.pago_digi_accord_pass_body, digiUserName)
        val builder = SpannableStringBuilder().append(bodyWithAccord.substringBefore(digiUserName))
        builder.color(UiConfigManager.getConfig().theme.linkTextColor.color) {
            val font = UiConfigManager.getFont()
            inSpans(CustomTypefaceSpan(font?.bold)) {
                append(digiUserName)
            }
        }
        message.text = builder.append(bodyWithAccord.substringAfter(digiUserName))
    }

    fun styleCloseButton(imageView: ImageView?) {
        // Delegates the close button's handling to the helper instead of styling it here.
        helper.getScreenOrientation(imageView)
    }

    override fun setDividerItemDecoration(
        recyclerView: RecyclerView?,
        colorInt: PagoColor?,
        drawableRes: Int
    ) {
        helper.setDividerItemDecoration(recyclerView, colorInt, drawableRes)
    }

    override fun hideKeyboard(view: View?) {
        helper.hideKeyboard(view)
    }

    override fun scrollToViews(
        items: List<ScrollableItem>,
        scrollView: ScrollView,
        offset: Int
    ) {
        helper.scrollToViews(items, scrollView, offset)
    }

    companion object
}
