package app

/**
 * A category of the benefits that a subscription gives (Subscription.benefitCategories).
 * No file reads a field of it, so it holds none.
 */
class BenefitCategory
