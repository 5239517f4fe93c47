package app.pago.rca.data.dto

/** The user profile of the car insurance part (rca/users). Nothing in the tree reads its fields, so none are written. */
class UserProfileDto
