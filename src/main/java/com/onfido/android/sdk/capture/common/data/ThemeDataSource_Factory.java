/*
 * Builds ThemeDataSource objects for dependency injection: get() pulls a
 * SharedPreferencesDataSource from the stored provider and passes it to the ThemeDataSource
 * constructor through newInstance.
 */
package com.onfido.android.sdk.capture.common.data;

import com.onfido.android.sdk.capture.common.preferences.SharedPreferencesDataSource;
import com.onfido.javax.inject.Provider;

import shared.Factory;

public final class ThemeDataSource_Factory implements Factory<ThemeDataSource> {
  private final Provider<SharedPreferencesDataSource> storageProvider;

  @Override
  public ThemeDataSource get() {
    // The provider is resolved on each call and a new ThemeDataSource is built every time, so this
    // factory keeps no instance of its own.
    return newInstance(storageProvider.get());
  }

  public static ThemeDataSource_Factory create(
      Provider<SharedPreferencesDataSource> storageProvider) {
    return new ThemeDataSource_Factory(storageProvider);
  }

  public static ThemeDataSource newInstance(SharedPreferencesDataSource storage) {
    return new ThemeDataSource(storage);
  }

  public ThemeDataSource_Factory(Provider<SharedPreferencesDataSource> storageProvider) {
    this.storageProvider = storageProvider;
  }
}
