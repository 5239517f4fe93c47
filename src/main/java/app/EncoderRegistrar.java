package app;

/** Takes the encoder to use for values of a class; returns itself so registrations can be chained. */
public interface EncoderRegistrar {
    EncoderRegistrar register(Class clazz, ValueEncoder factory);
}
