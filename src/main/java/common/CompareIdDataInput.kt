package common

/** The parameters of the comparison of the ID data: the screen that follows it. */
data class CompareIdDataInput(
    val nextScreenId: String,
)
