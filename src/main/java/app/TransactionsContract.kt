package app

/** What the open banking transactions screens ask of their view model, over the data model [VD]. */
interface TransactionsContract<VD : TransactionsDataModel>
