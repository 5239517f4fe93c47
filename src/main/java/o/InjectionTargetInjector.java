package o;

public interface InjectionTargetInjector {
  void inject(InjectionTarget target);
}
