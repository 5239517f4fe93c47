package app

class StringPair(val first: String?, val second: String)
