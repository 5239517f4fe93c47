package o

/** The scope that the content lambda of `KeyModuleLambda` receives first; no caller reads its members. */
interface ContextContextElement
