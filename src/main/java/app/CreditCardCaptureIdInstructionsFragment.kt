/*
 * Passes both capture-ID hooks on to the view model. Data extraction starts from a file path, and
 * the OCR check receives a file.
 */
package app

import ro.fenbeto.credit_card.viewmodel.CreditCardCaptureIdInstructionsViewModel

class CreditCardCaptureIdInstructionsFragment : BaseCaptureIdFragment<CreditCardCaptureIdInstructionsBinding, CreditCardCaptureIdInstructionsViewModel>() {

	override fun extractData(filePath: String) {
		viewModel().startDataExtraction(filePath)
	}

	override fun checkOcr(file: String) {
		viewModel().checkOcrResult(file)
	}
}
