package o

/** The category a group of provider bills belongs to (o/ProviderBillsGroup.kt). No caller reads a member of it. */
interface PaymentCategory
