package core

/** The data of the loan origination screen shown once the personal data is updated; it shows fixed texts only. */
class CompleteUpdateDataModel
