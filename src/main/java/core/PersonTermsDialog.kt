package core

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.pago.ui.config.models.PagoColor
import kotlinx.coroutines.launch
import java.lang.reflect.Method
import ro.fenbeto.pay.R

class PersonTermsDialog : BaseDialogFragment(false), ViewHelper {

    private val helper = ViewHelperImpl()
    private lateinit var binding: PersonTermsDialogBinding

    /**
     * Inflates the dialog binding and returns its root view.
     */
    override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: android.os.Bundle?,
    ): android.view.View {
        binding = PersonTermsDialogBinding.inflate(inflater, container)
        return binding.root
    }

    /**
     * Sets up the dialog views.
     */
    override fun initViews() {
        setupViews()
    }

    /**
     * Initializes all dialog views and sets default states:
     * - loads the confirmation image, the contact view and the icons
     * - applies title, body, checkbox and contact texts
     * - sets up both checkboxes
     * - disables the continue button initially
     * - sets click listeners for continue and close actions
     */
    private fun setupViews() = with(binding) {
        ViewUtils.loadImage(personImage, "img_person_confirmation")
        bindContactView(contactView)
        loadPersonIcon(iconButton)
        loadSuccessIcon(iconButton)
        setupTitle()
        setupBodyText()
        setupRegistrationTexts()
        setupLinks()
        setupCheckbox(firstCheckbox)
        setupCheckbox(secondCheckbox)
        continueButton.setOnClickListener {
            ClickTracker.onClickStart(it)
            try {
                validateCheckboxes()
            } finally {
                ClickTracker.onClickEnd()
            }

        }
        continueButton.isEnabled = false
        cancelButton.setOnClickListener {
            ClickTracker.onClickStart(it)
            try {
                closeDialog()
            } finally {
                ClickTracker.onClickEnd()
            }
        }
        iconButton.setOnClickListener {
            ClickTracker.onClickStart(it)

            try {
                closeDialog()
            } finally {
                ClickTracker.onClickEnd()
            }
        }
    }

    /**
     * Smoothly scrolls the dialog content down after a short delay.
     */
    private fun scrollToTop() {
        ViewUtils.runDelayed(binding.scrollView, 300) {
            binding.scrollView.smoothScrollTo(0, 2000)
        }
    }

    /**
     * Builds the broker contact text with both phone numbers
     * colored and clickable, each opening the dialer.
     */
    private fun setupLinks()  {

        val primaryPhone = getString(R.string.pago_renomia_contact_phone_1)
        val phone = getString(R.string.pago_renomia_contact_phone_2)

        val spannable = SpannableStringBuilder()
            .append(
                TextHelpers.substringBefore(
                    getString(R.string.pago_add_person_contact_broker_checkbox_conditions),
                    primaryPhone
                )
            )
            .apply {
                val span = ForegroundColorSpan(ThemeProvider.linkColor())
                val start = length
                SpanUtils.appendClickable(this, primaryPhone, false) {
                    dial(
                        TextHelpers.replace(
                            primaryPhone,
                            decodeString(true, 1, charArrayOf('\u0000'), 1, 197).intern(),
                            ""
                        )
                    )
                }
                setSpan(span, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            .append(
                TextHelpers.substringBefore(
                    TextHelpers.substringAfter(
                        getString(R.string.pago_add_person_contact_broker_checkbox_conditions),
                        primaryPhone
                    ), phone
                )
            )
            .apply {
                val span = ForegroundColorSpan(ThemeProvider.linkColor())
                val start = length
                SpanUtils.appendClickable(this, phone, false) {
                    dial(phone)
                }
                setSpan(span, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }

        binding.contactText.apply {
            movementMethod = LinkMovementMethod.getInstance()
            text = spannable
        }
    }

    /**
     * Opens phone dialer with given number.
     */
    private fun dial(phone: String?) {
        startActivity(
            Intent(
                Intent.ACTION_DIAL,
                Uri.parse("$phone")
            )
        )
    }

    /**
     * Sets the checkbox labels; the first one
     * includes the registration number.
     */
    private fun setupRegistrationTexts() {
        val registrationNumber = arguments?.getString(REGISTRATION_NUMBER, "")

        binding.firstCheckbox.apply {
            ViewUtils.applyTextStyle(
                this,
                ThemeProvider.labelStyle()
            )
            text = getString(R.string.pago_add_person_first_checkbox_conditions, registrationNumber)
        }

        binding.secondCheckbox.apply {
            ViewUtils.applyTextStyle(
                this,
                ThemeProvider.labelStyle()
            )
            text = getString(R.string.pago_add_person_second_checkbox_conditions)
        }
    }

    /**
     * Updates body text based on flow type
     * (add person vs choose person).
     */
    private fun setupBodyText() {

        val isAddPersonFlow = arguments?.getBoolean(ADD_PERSON_FLOW) ?: false

        binding.bodyText.text =
            if (isAddPersonFlow) {
                getString(R.string.pago_add_person_body_text_checkbox_conditions)

            } else {
                getString(R.string.pago_choose_person_body_text_checkbox_conditions)
            }
    }

    /**
     * Sets dialog title depending on flow type
     * (add person vs choose person).
     */
    private fun setupTitle() {
        val isAddPersonFlow = arguments?.getBoolean(ADD_PERSON_FLOW) ?: false
        binding.titleText.text =
            if (isAddPersonFlow) {
                getString(R.string.pago_add_person_title_checkbox_conditions)
            } else {
                getString(R.string.pago_choose_person_title_checkbox_conditions)
            }
    }

    /**
     * Applies the checkbox style and refreshes it
     * whenever its checked state changes.
     * @param checkbox The checkbox to set up.
     */
    private fun setupCheckbox(checkbox: CheckBox) {
        applyCheckboxStyle(checkbox)
        checkbox.setOnCheckedChangeListener { _, _ ->
            refreshCheckbox(checkbox)
        }
    }

    /**
     * Applies the configured text color and loads
     * the selected / deselected checkbox icons.
     *
     * @param checkbox The checkbox to style.
     */
    private fun applyCheckboxStyle(checkbox: CheckBox) = with(checkbox) {

        setTextColor(StyleColors.colorOf(
            UiConfigProvider.config().checkbox.textStyle))
        viewLifecycleOwner.lifecycleScope.launch {

            val selectedIcon = ViewUtils.resolveIcon(
                "icon_checkbox_selected"
            )

            val deselectedIcon =
                ViewUtils.resolveIcon(
                    "icon_checkbox_deselected"
                )

            loadCheckboxIcons(
                checkbox,
                checked = selectedIcon,
                unchecked = deselectedIcon
            )
        }
    }


    /**
     * Shows error styling for the given checkbox:
     * - applies error text color
     * - sets error icon for both states
     *
     * @param checkbox The checkbox that will show the error.
     */
    private fun showCheckboxError(checkbox: CheckBox){
        lifecycleScope.launch{

            checkbox.setTextColor(StyleColors.colorOf(
                UiConfigProvider.config().checkbox.errorTextStyle
            ))
            loadCheckboxIcons(
                checkbox,
                checked = ViewUtils.resolveIcon(
                    "icon_checkbox_error"
                ),
                unchecked = ViewUtils.resolveIcon(
                    "icon_checkbox_error"
                )
            )
        }
    }

    fun loadSuccessIcon(view: ImageView?) {
        helper.applySuccessIcon(view)
    }

    fun loadPersonIcon(view: ImageView?) {
        helper.applyPersonIcon(view)
    }

    fun bindContactView(view: View?) {
        helper.applyContactView(view)
    }

    suspend fun loadCheckboxIcons(
        checkbox: CheckBox?,
        checked: String?,
        unchecked: String?,
    ) {
        helper.applyCheckboxIcons(checkbox, checked, unchecked, 24)
    }

    override fun setDividerItemDecoration(view: RecyclerView?, color: PagoColor?, spacing: Int) {
        helper.setDividerItemDecoration(view, color, spacing)
    }

    override fun hideKeyboard(view: View?) {
        helper.hideKeyboard(view)
    }

    override fun scrollToItems(items: List<ScrollTarget>, scrollView: ScrollView, offset: Int) {
        helper.scrollToItems(items, scrollView, offset)
    }

    /**
     * Repaints checkbox icons and refreshes continue button state.
     * Delegates to:
     * - [applyCheckboxStyle] for icons
     * - [updateContinueEnabled] for enable/disable state
     */
    private fun refreshCheckbox(checkbox: CheckBox) {
        applyCheckboxStyle(checkbox)
        updateContinueEnabled()
    }

    /**
     * Enables or disables the continue button
     * based on whether all required checkboxes are checked.
     */
    private fun updateContinueEnabled() {
        with(binding) {
            continueButton.isEnabled = firstCheckbox.isChecked && secondCheckbox.isChecked
        }
    }

    /**
     * Validates both checkboxes:
     * - if any is unchecked → show error on it and scroll the content
     * - if both checked → accept terms and continue
     */
    private fun validateCheckboxes() {
        when {
            !binding.firstCheckbox.isChecked && !binding.secondCheckbox.isChecked -> {
                showCheckboxError(binding.firstCheckbox)
                showCheckboxError(binding.secondCheckbox)
                scrollToTop()
            }
            !binding.firstCheckbox.isChecked -> {
                showCheckboxError(binding.firstCheckbox)
                scrollToTop()
            }
            !binding.secondCheckbox.isChecked -> {
                showCheckboxError(binding.secondCheckbox)
                scrollToTop()
            }
            else -> {
                acceptTerms()
            }
        }
    }

    /**
     * Sends information to the host fragment that
     * terms have been accepted, then dismisses dialog.
     */
    private fun acceptTerms() {
        FragmentResults.setResult(this, "ACCEPTED_PERSON_TERMS", Bundle().apply {
            putBoolean("ACCEPTED_PERSON_TERMS", true)
        })
        dismissAllowingStateLoss()
    }

    companion object {
        private const val ADD_PERSON_FLOW = "ADD_PERSON_FLOW"
        private const val REGISTRATION_NUMBER = "REGISTRATION_NUMBER"
        private const val DECODE_KEY = 661538691
        private val NAME_BYTES = byteArrayOf()

        /**
         * Creates a new instance of the dialog.
         *
         * @param addPerson
         * `true` if the dialog is for adding a person,
         * `false` if for choosing an existing person.
         * @param registrationNumber
         * Registration number or reference value
         * displayed inside the dialog.
         *
         * @return New dialog instance with arguments set.
         */
        fun newInstance(
            addPerson: Boolean,
            registrationNumber: String
        ) = PersonTermsDialog().apply {
            arguments = Bundle().apply {
                putBoolean(ADD_PERSON_FLOW, addPerson)
                putString(REGISTRATION_NUMBER, registrationNumber)
            }
        }

        /**
         * Decodes an obfuscated string: shifts each char, passes it through
         * the runtime's reflective transform, then optionally rotates and reverses.
         */
        private fun decodeString(
            reverse: Boolean,
            rotation: Int,
            encoded: CharArray,
            length: Int,
            offset: Int,
        ): String {
            val state = DecoderState()
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = encoded[state.index]
                chars[state.index] = state.current + offset
                val position = state.index
                val current = chars[position]
                try {
                    var transform = ReflectionCache.methods.get(2055536084)
                    if (transform == null) {
                        val holder = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        transform = holder.getMethod(
                            decodeName(0, -1, 0),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(2055536084, transform)
                    }
                    chars[position] = (transform as Method).invoke(null, current.code, DECODE_KEY) as Char
                    advanceDecoder(state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            val result = if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        advanceDecoder(state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                reversed
            } else {
                chars
            }
            return String(result)
        }

        /**
         * Moves the decoder to its next position through the runtime's reflective step method.
         */
        private fun advanceDecoder(state: DecoderState) {
            var step = ReflectionCache.methods.get(-508744446)
            if (step == null) {
                step = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                ReflectionCache.methods.put(-508744446, step)
            }
            (step as Method).invoke(null, state, state)
        }

        /**
         * Builds the name of the runtime's transform method from [NAME_BYTES].
         */
        private fun decodeName(first: Short, start: Int, last: Short): String {
            val table = NAME_BYTES
            val count = 1 - first * 2
            var position = start + 4
            var value = 122 - last * 4
            val bytes = ByteArray(count)
            var index = 0
            while (true) {
                position++
                bytes[index] = value.toByte()
                index++
                if (index == count) {
                    return String(CharArray(count) { (bytes[it].toInt() and 0xff).toChar() })
                }
                value += table[position]
            }
        }
    }

}
