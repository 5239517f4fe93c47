package app;

public interface ConverterSetter {
    void setConverter(Converter converter);
}
