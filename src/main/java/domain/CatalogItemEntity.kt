package domain

/** One stored catalog item. */
class CatalogItemEntity
