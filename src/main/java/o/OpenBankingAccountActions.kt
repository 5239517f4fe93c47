package o

/** [SignaturePolicyView], what the open banking account screen asks of its view model, under the name that these callers import. */
typealias OpenBankingAccountActions = SignaturePolicyView
