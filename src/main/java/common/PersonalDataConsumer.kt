package common

/** The personal data consumer that its callers take in; they call none of its members. */
interface PersonalDataConsumer
