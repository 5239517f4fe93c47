package o

/** A list of PIN rule entries of the PIN policy: forbidden codes, forbidden code hashes or forbidden patterns. */
typealias PinRuleList = List<String>
