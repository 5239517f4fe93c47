package common

/** The provider list item type values that the code names. */
enum class ProviderListItemType {
    TYPE_PROVIDER
}
