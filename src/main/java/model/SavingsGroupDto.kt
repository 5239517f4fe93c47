package model

/** A savings group of [DepositsSavingsGroupsDto]. */
class SavingsGroupDto
