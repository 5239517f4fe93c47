package domain

/** The data model of the under construction screen; DataModelViewModel makes it through this no-argument constructor. */
open class AccountStatementsPdfLoadingData
