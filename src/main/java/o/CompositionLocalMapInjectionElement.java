/*
 * Interface of six void methods: four take no argument, and IconCompatParcelizer and write each
 * also have an overload taking a long.
 */
package o;

public interface CompositionLocalMapInjectionElement {
    void ActivityViewModelLazyKt();

    void IconCompatParcelizer();

    void IconCompatParcelizer(long value);

    void read();

    void write();

    void write(long value);
}
