package o

/** What the repository answers when it has saved the entries; the use case reads none of it. */
class SaveEntriesResult
