package domain

/** The data model of the alias pay no cards screen; DataModelViewModel makes it through this no-argument constructor. */
open class AliasPayNoCardsDataModel
