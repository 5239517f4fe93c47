package o

/** One cover detail of `OnfidoMlModelProviderImpl_Factory`; no caller reads its members. */
class OnfidoMlModelProviderImplCompanion
