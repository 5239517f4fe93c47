package domain

/**
 * The data model of the new payment experience overlay; DataModelViewModel makes it through this no-argument
 * constructor. The overlay's view model only hands it back to the screen once the overlay is marked as shown.
 */
open class NewPaymentExperienceView
