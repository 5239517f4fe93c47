package o

/** The data model of the income details screen of the personal data update. */
open class PersonalData
