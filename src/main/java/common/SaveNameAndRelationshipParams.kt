package common

/** The parameters of save name and relationship. */
data class SaveNameAndRelationshipParams(
    val name: String,
)
