package o

/**
 * Data model of the Pago provider consent view model. Nothing reads a field of it yet, so it holds none;
 * [com.telreno.mvvm.viewmodel.DataModelViewModel] builds it through this no-argument constructor.
 */
class ConsentDataModel
