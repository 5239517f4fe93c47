/*
 * Converts consent payload objects into domain models. toUserConsentResult maps each entry through
 * toCompanion, toCompanion maps each section through toUpdateButtons, and toUpdateButtons maps
 * each field through toRenderState. Entries and sections are sorted, while fields keep their
 * payload order. A few values come from static dispatch calls keyed by integer ids and the
 * object's identity hash instead of from getters.
 */
@file:JvmName("UserConsentFragmentUserConsentResultConsentAcceptedCreator")

package o

import app.ConsentResult

fun toCompanion(optionForm: ConsentEntryPayload): UserConsentFragmentCompanion {
    var resultActionId = optionForm.getId()
    // The dispatch result is cast to Long, so any other type fails here with ClassCastException.
    val resultOptionValue = ConsentEntryPayload.dispatch(
        arrayOf<Any?>(optionForm),
        -239384523,
        239384523,
        System.identityHashCode(optionForm)
    ) as Long
    val resultOptionName = optionForm.getName()
    // A null description becomes an empty string.
    val resultDeclineFields = optionForm.getDescription() ?: ""
    val resultConsentFields = optionForm.getLabel()
    val resultConsentOptions = optionForm.getType()
    val resultActionType = optionForm.getAmount()
    // sortedWith is stable, so sections with equal positions keep their payload order. Example:
    // positions 2, 1, 2 come out as 1, then the first 2, then the second 2.
    val resultActionButtonsList = optionForm.getSections().map(::toUpdateButtons)
        .sortedWith(compareBy { it.getPosition() })
    return UserConsentFragmentCompanion(
        resultActionId,
        resultOptionValue,
        resultOptionName,
        resultDeclineFields,
        resultConsentFields,
        resultConsentOptions,
        resultActionType,
        resultActionButtonsList
    )
}

fun toUpdateButtons(actionButton: ConsentSectionPayload): ConsentSection {
    val title = actionButton.getPosition()
    val resultIconActionId = actionButton.getHeading()
    val resultActionButtonsList =
        actionButton.getFields().map(::toRenderState)
    return ConsentSection(
        title,
        resultIconActionId,
        resultActionButtonsList
    )
}

fun toRenderState(addFormField: ConsentFieldPayload): ConsentField {
    val fieldId = addFormField.getId()
    val fieldName = addFormField.getName()
    val fieldText = addFormField.getText()
    // The field type is read through dispatch and cast to String, not taken from a getter.
    val fieldType = ConsentFieldPayload.dispatch(
        arrayOf<Any?>(addFormField),
        -70333329,
        70333329,
        System.identityHashCode(addFormField)
    ) as String
    val addInputField = addFormField.getNumber()
    val isMandatory = addFormField.isMandatory()
    return ConsentField(
        fieldId,
        fieldName,
        fieldText,
        fieldType,
        addInputField,
        isMandatory
    )
}

fun toUserConsentResult(
    postConsent:
    ConsentPayload
): ConsentResult {
    // Entries are sorted ascending by the Long that dispatch returns for each mapped companion;
    // ties keep their payload order.
    val consentListForm = postConsent.getEntries().map(::toCompanion).sortedWith(
        compareBy {
            UserConsentFragmentCompanion.dispatch(
                arrayOf<Any?>(it),
                -264273253,
                264273253,
                System.identityHashCode(it)
            ) as Long
        })
    // The total and the limit are passed through unchanged.
    val consentResult = postConsent.getTotal()

    val consentApplicationTime = postConsent.getLimit()
    return ConsentResult(
    consentListForm,
    consentResult,
    consentApplicationTime
)
}
