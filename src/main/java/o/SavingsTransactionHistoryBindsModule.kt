package o

/** The value that [SelectThemeModuleFilter] takes; its callers only hold it and read no member of it. */
class SavingsTransactionHistoryBindsModule
