/*
 * Declares an empty final class with no fields or methods.
 */
package ro.fenbeto.pay;

public final class DaggerApp_HiltComponents_SingletonC$ViewModelCImpl_IA {
}
