package app;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The route of a service method of app.BankingApiService. No file shows its HTTP verb, so it stays this tree's own annotation:
 * Retrofit reads no such annotation, and a call of a method that carries only this one fails there
 * ("HTTP method annotation is required").
 */
@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ApiPath {
    String value();
}
