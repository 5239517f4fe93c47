/*
 * These overrides fill in the credit-card version of the shared agreements flow. The document URL
 * is requested through the view model, and a supplied URL is opened in a hosted web launcher built
 * for the current activity. The hosted web entry point runs a launch step through the same kind of
 * launcher, and step saving also goes to the view model. A new launcher is built on every call
 * rather than kept between calls.
 */
package app

import ro.fenbeto.credit_card.viewmodel.CreditCardAgreementsViewModel
import ro.fenbeto.pay.R

class CreditCardAgreementsFragment : BaseAgreementsFragment<CreditCardAgreementsBinding, CreditCardAgreementsViewModel>() {

	override fun requestDocument() {
		// Only starts the request for the credit-card document URL, since nothing is returned
		// here.
		viewModel().getAnafDocumentUrl(ProductType.CREDIT_CARD)
	}

	override fun openDocument(url: String) {
		val factory = HostedWebLauncher.FACTORY
		// Creates the launcher for the current activity
		val launcher = HostedWebLauncher.Factory.create(
			arrayOf<Any?>(factory, activity),
			457363630, -457363630, System.identityHashCode(factory)
		) as HostedWebLauncher
		// The page is shown under the localized credit-card signing title.
		val title = getString(
			R.string.credit_card_sign_documents_title
		)
		HostedWebLauncher.withPage(launcher, title, url).start(117)
	}

	override fun openHostedWeb() {
		val factory = HostedWebLauncher.FACTORY
		// Creates the launcher for the current activity
		val launcher = HostedWebLauncher.Factory.create(
			arrayOf<Any?>(factory, activity),
			457363630, -457363630, System.identityHashCode(factory)
		) as HostedWebLauncher
		LaunchStep.execute(
			arrayOf<Any?>(
				HostedWebLauncher.dispatch(
					arrayOf<Any?>(launcher),
					-2025239958, 2025239997, System.identityHashCode(launcher)
				) as LaunchStep
			),
			-1674834824, 1674834826, System.currentTimeMillis().toInt()
		)
	}

	override fun saveStep() {
		viewModel().saveCurrentStep()
	}
}
