package domain

/** One item of the catalog that the main view model loads and saves. */
class CatalogItem
