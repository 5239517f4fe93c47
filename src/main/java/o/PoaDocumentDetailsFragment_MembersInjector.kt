package o

/** The status that [PoaDocumentSelectionFragmentCompanion] holds; its callers read no member of it. */
class PoaDocumentDetailsFragment_MembersInjector
