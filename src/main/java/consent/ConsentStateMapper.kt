/*
 * Builds a ConsentState from a ConsentConfig and a UserConsentRepository, and builds a
 * RejectDialogState from a RejectDialogConfig. The config supplies keys and flags, and the
 * repository supplies the lists of texts. Each key is matched against the entries' key(). A
 * missing match becomes ConsentText(), a null flag becomes false, and a null string becomes empty.
 * toConsentState calls toConsentLambda only when the config yields a RejectDialogConfig.
 */
package consent

public fun ConsentConfig.toConsentState(repository: UserConsentRepository): ConsentState {
    // The filter keeps the repository's order, not the order of consentKeys, and it keeps
    // duplicate entries. A null key list gives an empty result.
    val consentDescriptions = repository.consentSection().descriptions().filter { it.key() in (consentKeys() ?: emptyList()) }
    val isNameInputShown = showNameInput() ?: false
    val isPhoneInputShown = showPhoneInput() ?: false
    val isAgreementShown = showAgreement() ?: false
    // Some values are only reachable through the indexed dispatch accessors.
    val onRejectClicked = (ConsentConfig.dispatch(arrayOf<Any?>(this), 1172871446, -1172871446, System.identityHashCode(this)) as RejectDialogConfig?)?.toConsentLambda(repository) ?: RejectDialogState.empty()
    val phoneNumberDescription = repository.phoneNumberSection().texts().find { it.key() == phoneNumberDescriptionKey() } ?: ConsentText()
    // The cast is to a non-null type, so a null dispatch result throws here instead of defaulting.
    val requiredConsentsDescritpion = (UserConsentRepository.dispatch(arrayOf<Any?>(repository), 976577386, -976577386, System.identityHashCode(repository)) as StateTextGroup).consents().find { it.key() == requiredConsentsDescriptionKey() } ?: ConsentText()
    // The as binds tighter than ?:, so a null result becomes false.
    val isConfirmButtonDisabled = ConsentConfig.dispatch(arrayOf<Any?>(this), -1116666387, 1116666388, System.identityHashCode(this)) as Boolean? ?: false
    val hiddenConsents = repository.hiddenConsentSection().consents().filter { it.key() in (hiddenConsentKeys() ?: emptyList()) }
    val informationBoxDescription = repository.informationBoxSection().texts().find { it.key() == informationBoxDescriptionKey() } ?: ConsentText()
    val informationBoxTitle = infoBoxTitle().orEmpty()
    val userPropertyMarketingConsents = repository.marketingSection().items().find { it.key() == marketingConsentKey() } ?: ConsentText()
    val userPropertyMarketingConsentDescription = marketingConsentDescription().orEmpty()

    // The arguments are positional, and phone comes before name here. Swapping two Booleans would
    // still compile, so keep this order in step with the constructor.
    return ConsentState(
        consentDescriptions,
        isPhoneInputShown,
        isNameInputShown,
        isAgreementShown,
        userPropertyMarketingConsents,
        userPropertyMarketingConsentDescription,
        isConfirmButtonDisabled,
        hiddenConsents,
        informationBoxTitle,
        informationBoxDescription,
        phoneNumberDescription,
        requiredConsentsDescritpion,
        onRejectClicked,
    )
}

/**
 * Single lookups take the first entry with a matching key. The two list fields keep the
 * repository's order.
 */
public fun RejectDialogConfig.toConsentLambda(repository: UserConsentRepository): RejectDialogState =
    RejectDialogState(
        (RejectDialogConfig.dispatch(arrayOf<Any?>(this), -866028667, 866028668, System.identityHashCode(this)) as String?).orEmpty(),
        dialogTitle().orEmpty(),
        (UserConsentRepository.dispatch(arrayOf<Any?>(repository), 109326749, -109326748, System.identityHashCode(repository)) as RejectTextGroup).items().find { it.key() == descriptionKey() } ?: ConsentText(),
        confirmButtonText().orEmpty(),
        cancelButtonText().orEmpty(),
        isEnabled() ?: false,
        repository.rejectDialogSection().descriptions().find { it.key() == RejectDialogConfig.dispatch(arrayOf<Any?>(this), 704526555, -704526555, System.identityHashCode(this)) as String? } ?: ConsentText(),
        repository.askLaterSection().entries().find { it.key() == askLaterTextKey() } ?: ConsentText(),
        invalidDataMessage().orEmpty(),
        repository.confirmButtonSection().texts().find { it.key() == confirmButtonDescriptionKey() } ?: ConsentText(),
        (UserConsentRepository.dispatch(arrayOf<Any?>(repository), 880594655, -880594653, System.identityHashCode(repository)) as RejectConsentGroup).entries().filter { it.key() in (consentKeys() ?: emptyList()) },
        repository.askLaterConsentSection().items().filter { it.key() in (askLaterKeys() ?: emptyList()) },
    )
