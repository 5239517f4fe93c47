/*
 * Builds an OnboardingForeignCountryDeliveryInfoModel from a WelcomePresenter_Factory's accessors.
 * Missing numbers become 0L, missing strings become "", and missing branch or address states
 * become null. Two values come from WelcomePresenter_Factory.dispatch, called with the factory and
 * its identity hash.
 */
package o

import ro.fenbeto.businessmodel.onboardingforeigncountry.model.OnboardingForeignCountryDeliveryInfoModel

object WelcomePresenterViewStateBulletPointStateArrowBulletPoint {
    @JvmStatic
    fun toDeliveryInfoModel(factory: WelcomePresenter_Factory): OnboardingForeignCountryDeliveryInfoModel {
        // The safe call leaves branch null when there is no consent state, and address is handled
        // the same way.
        val branch = factory.consentState()?.toApplicantBranchModel()
        val branchNumber = factory.branchNumber()?.toLong() ?: 0L
        val branchName = factory.branchName() ?: ""
        val branchDetails = factory.branchDetails() ?: ""
        val address = factory.addressState()?.toHomeAddressModel()
        val addressNumber = factory.addressNumber()?.toLong() ?: 0L
        val addressName = factory.addressName() ?: ""
        val addressDetails = factory.addressDetails() ?: ""
        val deliveryToBranch = factory.isDeliveryToBranch()
        // Resolved through the factory's static dispatcher.
        val dispatchedFlag = WelcomePresenter_Factory.dispatch(
            arrayOf<Any>(factory), -1208203076, 1208203077,
            System.identityHashCode(factory)
        ) as Boolean
        val deliveryNumber = factory.deliveryNumber()?.toLong() ?: 0L
        // This result is cast to a nullable String, so a null becomes "", while the flag above is
        // cast to a non-null Boolean and throws on null.
        val dispatchedText = (WelcomePresenter_Factory.dispatch(
            arrayOf<Any>(factory), 427488669, -427488669,
            System.identityHashCode(factory)
        ) as String?) ?: ""
        val deliveryNote = factory.deliveryNote() ?: ""
        val deliveryConfirmed = factory.isDeliveryConfirmed()
        // The arguments pass deliveryConfirmed before deliveryNote, which is the reverse of the
        // order they were read in.
        return OnboardingForeignCountryDeliveryInfoModel(
            branch,
            branchNumber,
            branchName,
            branchDetails,
            address,
            addressNumber,
            addressName,
            addressDetails,
            deliveryToBranch,
            dispatchedFlag,
            deliveryNumber,
            dispatchedText,
            deliveryConfirmed,
            deliveryNote
        )
    }
}
