package domain

/** The answer of the server to the data that the user sent; the screens hand it on to what comes next. */
class SubmitResult
