package ro.fenbeto.commons.model

/** A transaction of an account, as the accounts tab's handlers name it; nothing built reads its fields yet. */
class AccountTransactionModel
