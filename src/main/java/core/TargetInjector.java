package core;

public interface TargetInjector {
    void bindKeyModule(InjectionTarget fxCurrenciesViewModel);
}
