/*
 * Turns each entry from the injected source into its list of string values, and offers the result
 * as a stream.
 */
package verification

class EntryValuesProvider @Injected constructor(private val id: EntrySource) : StreamProvider<List<String>>() {
    override fun stream(): DataStream<List<String>> {
        // Each call asks the source for its entries again, then maps every entry through the one
        // stateless EntryValues object.
        return id.entries().map(EntryValues)
    }

    private object EntryValues : Function1<Entry, List<String>> {
        override fun invoke(entry: Entry): List<String> {
            return extract(entry)
        }

        fun extract(entry: Entry): List<String> {
            return entry.values()
        }
    }

}
