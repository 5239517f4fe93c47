package o

/** An item of the bill-payment list; o/ProviderBillsGroup.kt is one. No caller reads a member of it. */
interface PaymentListItem
