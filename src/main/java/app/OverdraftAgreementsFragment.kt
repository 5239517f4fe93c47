/*
 * An overdraft agreements step that sends document display and back handling to InfoDialog, and
 * document loading and step saving to its view model. Each dialog is built through
 * InfoDialog.Factory.dispatch with the host activity or context before any further dispatch call.
 */
package app

import ro.fenbeto.overdraft.viewmodel.OverdraftAgreementsViewModel
import ro.fenbeto.pay.R

class OverdraftAgreementsFragment :
    BaseViewModelFragment<OverdraftAgreementsView, OverdraftAgreementsViewModel>() {
    /**
     * Builds a dialog bound to the activity, then dispatches it with the sign-documents title and
     * the given value, and commits the DialogAction that comes back.
     */
    override fun showDocument(value: String) {
        val documentType = InfoDialog
            .factory

        val dialog =
            (InfoDialog.Factory
                .dispatch(
                    arrayOf<Any?>(documentType, getActivity()),
                    457363630,
                    -457363630,
                    System.identityHashCode(documentType)
                )) as InfoDialog

        val title = getString(R.string.credit_card_sign_documents_title)
        (InfoDialog.dispatch(
            arrayOf<Any?>(dialog, title, value),
            294441116,
            -294441068,
            System.currentTimeMillis().toInt()
        ) as DialogAction).commit(117)
    }

    /**
     * A new dialog is built from the context rather than reusing the one from showDocument, and
     * the result of its handleOnBackStarted is passed to DialogAction.dispatch.
     */
    override fun handleBack() {
        val documentType = InfoDialog
            .factory
        val value =
            InfoDialog.Factory.dispatch(
                arrayOf<Any?>(documentType, getContext()),
                457363630,
                -457363630,
                System.identityHashCode(documentType)
            ) as InfoDialog
        DialogAction.dispatch(
            arrayOf<Any?>(value.handleOnBackStarted()),
            -1674834824,
            1674834826,
            System.currentTimeMillis().toInt()
        )
    }

    /**
     * invoke() supplies the view model; the overdraft product type decides which document URL is
     * requested.
     */
    override fun loadDocument() {
        invoke().getAnafDocumentUrl(ProductType.OVERDRAFT)
    }

    override fun saveStep() {
        invoke().saveCurrentStep()
    }
}
