package app

/** An answer of a [Question]. */
class Answer
