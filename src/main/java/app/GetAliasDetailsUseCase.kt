/*
 * Fetches aliases from the repository using the request built from the params, then turns the
 * result into alias details keyed by string.
 */
package app

import ro.fenbeto.businessmodel.aliaspay.response.AliasPayDto

internal class GetAliasDetailsUseCase
@InjectedConstructor
constructor(private val repository: AliasPayRepository) :
  UseCase<AliasLookupParams,
    Map<String, AliasPayDto.AliasDetails>>() {
  override fun buildOutcome(): Outcome<Map<String, AliasPayDto.AliasDetails>> =
    repository.fetchAliases(requireParams().request())
      .map { dto -> mapAliasDetails(dto) }
}
