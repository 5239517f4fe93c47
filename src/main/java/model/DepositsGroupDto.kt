package model

/** A deposits group of [DepositsSavingsGroupsDto]. */
class DepositsGroupDto
