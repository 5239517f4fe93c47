package common

/** The parameters of set is import cards required. */
class SetIsImportCardsRequiredParams
