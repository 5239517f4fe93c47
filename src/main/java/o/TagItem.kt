package o

/** One item of a [TagNumber.Group]. */
class TagItem
