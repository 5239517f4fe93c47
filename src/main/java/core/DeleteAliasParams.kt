package core

/** The params of the deletion of [alias]. */
data class DeleteAliasParams(val alias: AliasId)
