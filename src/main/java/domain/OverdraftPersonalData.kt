package domain

/** The personal data that the overdraft flow saves: the [common.PersonalDataRequest] that its API call takes. */
typealias OverdraftPersonalData = common.PersonalDataRequest
