package common

/** The actions of the alias-pay dialog. */
enum class DialogAction {
    NO_ALIAS_FOUND,
}
