package o

/** An observed Compose State of an Int (a derived level or position) that collectors read with currentValue(). */
typealias ObservedIntState = CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0<Int>
