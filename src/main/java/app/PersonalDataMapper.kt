/*
 * Turns a PersonalData model into a PersonalDataPayload by passing its eleven fields by position,
 * so their order must match the payload constructor's parameters. Java callers see this as a
 * static method of class PersonalDataMapper.
 */
@file:JvmName("PersonalDataMapper")

package app

import ro.fenbeto.feature_personal_data_update.model.PersonalData

fun toPersonalDataPayload(personalData: PersonalData): PersonalDataPayload {
    return PersonalDataPayload(
        personalData.phoneNumber,
        personalData.email,
        personalData.homeAddress,
        personalData.occupation,
        personalData.employer,
        personalData.incomeSource,
        personalData.transactionsLevel,
        personalData.businessScope,
        personalData.imageHash,
        personalData.euTransactions,
        personalData.nonEuCountriesKeys
    )
}
