package o

/** What the income details screen of the personal data update asks of its view model; it asks nothing of it yet. */
interface IncomeDetailsContract
