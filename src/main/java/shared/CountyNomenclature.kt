package shared

/** A county of the onboarding nomenclatures: its [name] and [code]. */
data class CountyNomenclature(val name: String?, val code: String?)
