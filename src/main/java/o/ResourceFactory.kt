package o

/** The builders of [Resource] values, as the callers name them: the tree's [ResourceUtils]. */
typealias ResourceFactory = ResourceUtils
