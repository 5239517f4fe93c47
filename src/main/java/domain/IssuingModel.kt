package domain

/** The data model of the credit card limit increase issuing screen: whether the last status check succeeded. */
class IssuingModel {
    var isSuccessful: Boolean = false
}
