package o

/** One cover detail of `IxsafenMlModelProviderImpl_Factory`; no caller reads its members. */
class IxsafenMlModelProviderImplCompanion
