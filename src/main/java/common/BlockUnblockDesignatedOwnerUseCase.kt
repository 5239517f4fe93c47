package common

import javax.inject.Inject

/** Use case of BlockCardDefinitivelyViewModel1: only its type is written here; the operations that its callers call on it are not. */
class BlockUnblockDesignatedOwnerUseCase @Inject constructor()
