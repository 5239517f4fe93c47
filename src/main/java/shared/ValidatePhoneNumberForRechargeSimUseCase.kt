package shared

/**
 * Validate phone number for recharge sim: whether the number of the params can be recharged, as a [Boolean]. Its data
 * source is not in the tree, so the dependency-injection component binds the implementation of [run].
 */
interface ValidatePhoneNumberForRechargeSimUseCase : BaseUseCase<PhoneNumberValidationParams, Boolean, Nothing>
