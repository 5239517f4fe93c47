package app

/**
 * Arguments go in by position, so their order must match Entry's constructor.
 */
fun toEntry(data: EntryData): Entry {
    return Entry(data.firstValue(), data.secondValue(), data.thirdValue(), data.fourthValue())
}
