package com.onfido.javax.inject;

/** The capture SDK's repackaged javax.inject.Provider: the library's Provider under the name that its factories use. */
public interface Provider<T> extends javax.inject.Provider<T> {
}
