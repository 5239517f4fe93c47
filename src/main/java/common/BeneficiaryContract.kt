package common

/** The status that the beneficiary form's fields end in. */
class BeneficiaryContract {

    /** The status of a field of the form once it was checked. */
    enum class FieldStatus {
        Invalid,
    }
}
