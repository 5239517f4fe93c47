package o

/** [PostalInfo], the data model of the open banking account screen, under the name that these callers import. */
typealias AccountDataModel = PostalInfo
