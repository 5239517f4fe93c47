package model

/** An answer of a [Question]. */
class Answer
