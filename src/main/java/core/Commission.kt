package core

/** One commission of an open-banking transaction, as core/CommissionDetails.kt lists them; nothing in the tree reads its fields yet. */
class Commission
