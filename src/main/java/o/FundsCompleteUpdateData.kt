package o

/** The data model of the funds data update screen: whether the update time was saved. */
class FundsCompleteUpdateData {
    var isSaved: Boolean = false
}
