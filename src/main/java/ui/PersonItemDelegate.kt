/*
 * Binds one person row in a RecyclerView list, showing the name, the initials, a radio or checkbox
 * control and a status label. Every call to bind resets visibility, enabled state and listeners,
 * so a recycled view does not keep the previous person's state. Row, edit and radio clicks go
 * through companion helpers that wrap each action in ClickTracker.onClickStart and onClickEnd. Row
 * clicks are routed by validity and by whether a select flow is active. The ViewHelper methods are
 * forwarded to a ViewHelperImpl instance.
 */
package ui

import android.view.View
import android.widget.ScrollView
import androidx.recyclerview.widget.RecyclerView
import app.pago.rca.domain.models.person.PagoListPerson
import app.pago.ui.config.models.PagoBackground
import app.pago.ui.config.models.PagoColor

internal class PersonItemDelegate :
    BindingItemDelegate<PagoListPerson, ListItemPersonBinding>(
        ListItemPersonBinding::inflate,
        PagoListPerson::class.java
    ), ViewHelper {

    /**
     * Receives every ViewHelper call, so this class adds no helper behaviour of its own.
     */
    private val delegate = ViewHelperImpl()

    override fun bind(
        binding: ListItemPersonBinding,
        item: PagoListPerson,
        payloads: List<ItemPayload>
    ) {
        ViewStyles.styleRow(binding.rootLayout)
        ClickFeedback.attach(binding.clickableView)
        // The listener captures the current item, so each bind replaces the one left by the
        // previous item.
        binding.clickableView.setOnClickListener {
            handleEditClick(it, item)
        }
        binding.nameText.text = item.fullName
        binding.initialsText.text = item.initials
        // The initials colour is reset on every bind because bindCheckbox may have overridden it
        // for an earlier person in a recycled view.
        binding.initialsText.setTextColor(
            ThemeColors.instance.initialsTextColor()
        )
        // Checkbox mode is used while a select flow is active, and radio mode otherwise.
        if (item.isSelectFlowActive()) {
            bindCheckbox(binding, item)
        } else {
            bindRadio(binding, item)
        }
        updateLabelVisibility(binding, item)
        // The row listener receives the binding so that updateSelection can toggle this row's
        // checkbox in select mode.
        binding.rootLayout.setOnClickListener {
            handleRowClick(it, binding, item)
        }
    }

    private fun bindRadio(
        binding: ListItemPersonBinding,
        person: PagoListPerson
    ) {
        // Radio mode hides the checkbox and the warning explicitly, since a recycled view may come
        // from checkbox mode where they were shown.
        applyDefaultCircle(binding.avatarView)
        binding.rootLayout.isEnabled = true
        binding.checkboxGroup.visibility = View.VISIBLE
        binding.checkBox.visibility = View.GONE
        binding.warningView.visibility = View.GONE
        val radio = binding.radioButton
        if (person.isValid()) {
            radio.visibility = View.VISIBLE
            ViewStyles.styleRadioButton(radio)
            radio.setOnClickListener {
                handleSelectClick(it, person)
            }
            radio.isChecked = person.isSelected()
        } else {
            // INVISIBLE keeps the radio's space in the layout. Clearing the listener stops a
            // recycled radio from calling the select of an older person.
            radio.visibility = View.INVISIBLE
            radio.setOnClickListener(null)
            radio.isChecked = false
        }
    }

    private fun bindCheckbox(
        binding: ListItemPersonBinding,
        person: PagoListPerson
    ) {
        binding.checkboxGroup.visibility = View.VISIBLE
        binding.radioButton.visibility = View.GONE

        if (person.hasDriverLicense && person.isValid()) {
            // Selectable: enabled row with a visible checkbox
            binding.rootLayout.isEnabled = true
            val checkBox = binding.checkBox
            ViewStyles.styleCheckBox(checkBox)
            checkBox.visibility = View.VISIBLE
            // Swapping in the silent listener first means setting isChecked reaches it instead of
            // the PersonCheckedChangeListener left over from an earlier bind.
            checkBox.setOnCheckedChangeListener(SilentCheckedChangeListener())
            checkBox.isChecked = person.isSelected()
            // The real listener is attached only after the checked state is restored, so the
            // restore does not trigger a selection change.
            checkBox.setOnCheckedChangeListener(
                PersonCheckedChangeListener(person)
            )
            applyDefaultCircle(binding.avatarView)
            binding.warningView.visibility = View.GONE
        } else if (!person.isValid()) {
            // Invalid person: row stays enabled so it can be edited
            binding.rootLayout.isEnabled = true
            binding.checkBox.visibility = View.INVISIBLE
            applyDefaultCircle(binding.avatarView)
            binding.warningView.visibility = View.GONE
        } else {
            // Valid but without a driver license: disabled row with a warning
            binding.rootLayout.isEnabled = false
            binding.checkBox.visibility = View.INVISIBLE
            applyPagoCircle(binding.avatarView)
            binding.warningView.visibility = View.VISIBLE

            val label = binding.initialsText
            // If the map has no "blackBold16" entry, the initials keep the colour set in bind.
            val blackBoldStyle = UiConfigProvider.instance.config()
                .labelStyles["blackBold16"]
            blackBoldStyle?.let { label.setTextColor(it.textColor) }
        }
    }

    private fun updateLabelVisibility(
        binding: ListItemPersonBinding,
        item: PagoListPerson
    ) {
        // The status label is shown only for invalid persons, whatever the mode.
        if (item.isValid()) {
            binding.statusView.visibility = View.GONE
        } else {
            binding.statusView.visibility = View.VISIBLE
        }
    }

    private fun applyPagoCircle(view: View?) {
        view?.let {
            val background = PagoBackground(
                ThemeColors.instance.highlightColor()
            )
            val gradientDrawable = background.gradientDrawable
            // A radius far larger than the view rounds the corners fully, so a square avatar view
            // is drawn as a circle.
            gradientDrawable.cornerRadius = 1000f
            it.background = gradientDrawable
        }
    }

    private fun applyDefaultCircle(view: View?) {
        view?.let {
            // Same shape as applyPagoCircle, but uses the theme's default background instead of
            // the highlight colour.
            val background = ThemeColors.instance.defaultBackground()
            val gradientDrawable = background.gradientDrawable
            gradientDrawable.cornerRadius = 1000f
            it.background = gradientDrawable
        }
    }

    override fun setDividerItemDecoration(
        recyclerView: RecyclerView?,
        color: PagoColor?,
        height: Int
    ) {
        delegate.setDividerItemDecoration(recyclerView, color, height)
    }

    override fun hideKeyboard(view: View?) {
        delegate.hideKeyboard(view)
    }

    override fun showItems(items: List<ScrollItem>, default: ScrollView, count: Int) {
        delegate.showItems(items, default, count)
    }

    companion object {
        private fun handleRowClick(view: View, binding: ListItemPersonBinding, person: PagoListPerson) {
            // onClickEnd sits in finally, so it runs even if the listener throws.
            ClickTracker.onClickStart(view)
            try {
                updateSelection(person, binding)
            } finally {
                ClickTracker.onClickEnd()
            }
        }

        private fun handleSelectClick(view: View, person: PagoListPerson) {
            ClickTracker.onClickStart(view)
            try {
                invokeSelect(person)
            } finally {
                ClickTracker.onClickEnd()
            }
        }

        private fun handleEditClick(view: View, item: PagoListPerson) {
            ClickTracker.onClickStart(view)
            try {
                invokeEditListener(item)
            } finally {
                ClickTracker.onClickEnd()
            }
        }

        private fun invokeEditListener(person: PagoListPerson) {
            person.editListener?.invoke()
        }

        private fun updateSelection(
            item: PagoListPerson,
            binding: ListItemPersonBinding
        ) {
            // Invalid persons always go to edit, even in select mode. For example, an invalid
            // person in a select flow opens the editor rather than toggling the checkbox.
            if (!item.isValid()) {
                item.editListener?.invoke()
            } else if (item.isSelectFlowActive()) {
                val checkBox = binding.checkBox
                // Flipping isChecked fires the PersonCheckedChangeListener attached in
                // bindCheckbox, so a row click and a direct checkbox click lead to the same
                // result.
                checkBox.isChecked = !checkBox.isChecked
            } else {
                item.selectListener?.invoke()
            }
        }

        private fun invokeSelect(person: PagoListPerson) {
            person.selectListener?.invoke()
        }

        private fun invokeSelectFromBind(person: PagoListPerson) {
            person.selectListener?.invoke()
        }

        @JvmStatic
        fun invokeSelectPublic(person: PagoListPerson) {
            invokeSelectFromBind(person)
        }
    }
}
