package app;

public @interface PluralFormatArgs {
    NumberEncoding type() default NumberEncoding.DEFAULT;

    int value();
}
