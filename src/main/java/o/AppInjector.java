package o;

import ro.fenbeto.pay.App;

/** The component's injector of the application: fills App's injected fields. */
public interface AppInjector {
    void inject(App app);
}
