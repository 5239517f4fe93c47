package o

/** One pending wallet of a child under 14 (`KidsU14PendingWalletsDto`); no caller reads its members. */
class KidsU14PendingWalletDto
