package com.onfido.dagger;

/** The capture SDK's repackaged dagger.Lazy: the library's Lazy under the name that its factories implement. */
public interface Lazy<T> extends dagger.Lazy<T> {
}
