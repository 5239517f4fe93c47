/*
 * Extension helpers that read or set the expanded, expandable and status values on an
 * AgreementView's binding; setting the status also refreshes the binding.
 */
package domain

fun AgreementView.setStatus(status: String?) {
    getBinding().setStatus(status)
    getBinding().refresh()
}

fun AgreementView.isExpanded(): Boolean {
    return getBinding().getExpanded()
}

fun AgreementView.setExpanded(expanded: Boolean) {
    getBinding().setExpanded(expanded)
}

fun AgreementView.setExpandable(expandable: Boolean) {
    getBinding().setExpandable(expandable)
}

fun AgreementView.prepareBinding() {
    getBinding()
}
