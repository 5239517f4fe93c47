package app

/** The fragment that a [FragmentEntry] names. */
class FragmentType
