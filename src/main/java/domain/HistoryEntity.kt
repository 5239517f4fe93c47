package domain

/** One row of the stored history. */
class HistoryEntity
