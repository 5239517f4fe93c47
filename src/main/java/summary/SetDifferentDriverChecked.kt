package summary

// Mirrors the switch state and expands or collapses the driver details with it.
internal fun setDifferentDriverChecked(
    fragment: RcaSummaryFragment,
    checked: Boolean
) {
    fragment.binding.differentDriverSwitch.setSwitchChecked(checked)
    val detailsAccordion = fragment.binding.driverDetailsAccordion
    // Details stay expanded exactly while the switch is checked.
    fragment.setAccordionExpanded(detailsAccordion, checked)
}
