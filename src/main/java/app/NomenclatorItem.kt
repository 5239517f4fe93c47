package app

/** An element of NomenclatorResponse.nomenclator. Nothing in the app reads one of its fields, so it declares none. */
class NomenclatorItem
