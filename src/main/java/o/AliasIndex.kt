package o

import ro.fenbeto.businessmodel.aliaspay.response.AliasPayDto

/**
 * Indexes the alias details of [dto] by phone number; a later entry replaces an
 * earlier one with the same number.
 */
fun indexAliasDetails(
    dto: AliasPayDto,
): Map<String, AliasPayDto.AliasDetails> = dto.aliasDetails.associateBy { it.phoneNumber }
