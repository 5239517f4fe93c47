package o

/** The key that [AmountSummary] holds; its only caller reads no member of it. */
class SummaryKey
