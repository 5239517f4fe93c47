/*
 * Converts a PoaDetailsResponse into a PoaDetails, replacing each null with a default: empty
 * strings, BigDecimal.ZERO amounts, false flags, CheckResult.UNKNOWN and
 * ApplicationState.INITIATED. Five fields (name, age, poaAmount, cityName, solutionType) are read
 * through PoaDetailsResponse.invokeAccessor rather than a property.
 */
package app

import java.math.BigDecimal

public object PoaDetailsMapper {

  /**
   * Reads only from dto and keeps no state, so repeated calls on the same dto give equal results.
   */
  @JvmStatic
  public fun createNotificationChannel(
    dto: PoaDetailsResponse
  ): PoaDetails {
    // Each invokeAccessor result is cast to a nullable type; a value of another type throws
    // ClassCastException instead of falling back to the default.
    return PoaDetails(
      poaId = dto.poaId ?: "",
      name = PoaDetailsResponse.invokeAccessor(arrayOf<Any?>(dto), -776095970, 776095973,
        System.identityHashCode(dto)) as String? ?: "",
      gender = dto.gender ?: "",
      age = PoaDetailsResponse.invokeAccessor(arrayOf<Any?>(dto), 1755916700, -1755916696,
        System.identityHashCode(dto)) as String? ?: "",
      validation = dto.validation ?: CheckResult.UNKNOWN,
      poaScore = dto.poaScore ?: CheckResult.UNKNOWN,
      poaAmount = PoaDetailsResponse.invokeAccessor(arrayOf<Any?>(dto), 1718272119, -1718272119,
        System.identityHashCode(dto)) as BigDecimal? ?: BigDecimal.ZERO,
      poaNetWorth = dto.poaNetWorth ?: BigDecimal.ZERO,
      designation = dto.designation ?: "",
      salary = dto.salary ?: BigDecimal.ZERO,
      company = dto.company ?: "",
      pinCodeExist = dto.pinCodeExist ?: false,
      cityExist = dto.cityExist ?: false,
      cityName = PoaDetailsResponse.invokeAccessor(arrayOf<Any?>(dto), -1104257611, 1104257612,
        System.identityHashCode(dto)) as String? ?: "",
      fatherName = dto.fatherName ?: "",
      state = dto.state
        ?: ApplicationState.INITIATED,
      loanAmount = dto.loanAmount ?: BigDecimal.ZERO,
      solutionType = PoaDetailsResponse.invokeAccessor(arrayOf<Any?>(dto), 413694811, -413694809,
        System.identityHashCode(dto)) as String? ?: "",
      pan = dto.pan ?: "",
      dedupePanName = dto.dedupePanName ?: "",
      dedupeMobileNumberPan = dto.dedupeMobileNumberPan ?: "",
      dedupeEmailIdPan = dto.dedupeEmailIdPan ?: "",
      deduplicationDataPan = dto.deduplicationDataPan ?: "",
      enach = dto.enach ?: "",
      enachType = dto.enachType ?: ""
    )
  }

}
