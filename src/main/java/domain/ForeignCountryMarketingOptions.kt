package domain

/** The data model of the credit card confirmation screen; DataModelViewModel makes it through this no-argument constructor. */
open class ForeignCountryMarketingOptions
