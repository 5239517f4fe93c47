package common

/** The data model of the personal data screen. */
open class PersonalDataConsumer : ModelConsumer()
