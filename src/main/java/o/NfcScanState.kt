/*
 * Converts a DefaultFlow into a DesignatedOwnerDetailsModel, turning its nullable owner and
 * annotation data into non-null model fields. The entry point converts the flow's action into the
 * owner model and each annotation into a benefits entry. Missing strings become empty, missing
 * enums take their NONE value, and missing booleans become false.
 */
package o

import ro.fenbeto.businessmodel.designatedowner.model.DesignatedOwnerDetailsModel
import ro.fenbeto.businessmodel.designatedowner.model.DesignatedOwnerModel
import ro.fenbeto.businessmodel.designatedowner.model.IssueBenefitsModel

/**
 * Maps flow entities to the designated owner models.
 */
object NfcScanState {

    @JvmStatic
    fun toDesignatedOwnerDetailsModel(
        flow: DefaultFlow,
    ): DesignatedOwnerDetailsModel {
        // A flow with no action yields DesignatedOwnerModel.empty() rather than a partly filled
        // model.
        val owner = flow.action()?.toDesignatedOwnerModel()
            ?: DesignatedOwnerModel.empty()

        // Annotation order is kept, and null annotations give an empty list rather than null.
        val benefits = flow.annotations()
            ?.map { it.toIssueBenefitsModel() }
            ?: emptyList()

        return DesignatedOwnerDetailsModel(
            owner,
            benefits,
        )
    }

    // Some values are resolved through FlowAction's static dispatcher, keyed by the numeric pairs.
    @JvmStatic
    fun FlowAction.toDesignatedOwnerModel(): DesignatedOwnerModel {
        // Arguments are positional, so their order must match the DesignatedOwnerModel
        // constructor. ownershipPercent and ownershipType pass through without a default. Each
        // dispatched result is cast to String? or Boolean? before its default applies.
        return DesignatedOwnerModel(
            id().orEmpty(),
            (FlowAction.dispatch(arrayOf<Any>(this), 1035473240, -1035473238, System.identityHashCode(this)) as String?).orEmpty(),
            (FlowAction.dispatch(arrayOf<Any>(this), -1903708275, 1903708278, System.identityHashCode(this)) as String?).orEmpty(),
            firstName().orEmpty(),
            lastName().orEmpty(),
            personalCode().orEmpty(),
            birthDate().orEmpty(),
            (FlowAction.dispatch(arrayOf<Any>(this), -1946774188, 1946774189, System.identityHashCode(this)) as String?).orEmpty(),
            citizenship().orEmpty(),
            address().orEmpty(),
            scanningTimeout() ?: ScanningTimeout.NONE,
            documentNumber().orEmpty(),
            ownershipPercent(),
            documentType().orEmpty(),
            issuingCountry().orEmpty(),
            documentNumber().orEmpty(),
            ownershipType(),
            action() ?: ActionType.NONE,
            hasDirectControl() ?: false,
            (FlowAction.dispatch(arrayOf<Any>(this), 47570679, -47570679, System.identityHashCode(this)) as Boolean?) ?: false,
            email().orEmpty(),
        )
    }

    @JvmStatic
    fun FlowAnnotations.toIssueBenefitsModel(): IssueBenefitsModel {
        // Each missing field becomes an empty string, so no field of the resulting entry is null.
        return IssueBenefitsModel(
            type().orEmpty(),
            value().orEmpty(),
            code().orEmpty(),
            description().orEmpty(),
        )
    }
}
