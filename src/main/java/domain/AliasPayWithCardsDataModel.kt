package domain

/** The data model of the alias pay with cards screen; DataModelViewModel makes it through this no-argument constructor. */
open class AliasPayWithCardsDataModel
