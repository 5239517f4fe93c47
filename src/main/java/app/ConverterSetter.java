/*
 * Declares the one callback through which an implementer receives a Converter.
 */
package app;

import o.Converter;

public interface ConverterSetter {
    void setConverter(Converter converter);
}
