package domain

/** One stored record row that [MainDatabase.Records] hands out. */
class RecordEntity
