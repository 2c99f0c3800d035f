/*
 * Builds InvoiceViewObjectMapper through Dagger's Factory interface. get resolves the stored
 * config provider and hands the value to newInstance, which is the single place where the mapper's
 * constructor is called.
 */
package ru.melrano.sdakit.paylibnative.ui.screens.invoice.viewobjects;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melrano.sdakit.paylibnative.ui.config.NativeConfig;

public final class InvoiceViewObjectMapper_Factory implements Factory<InvoiceViewObjectMapper> {
  private final Provider<NativeConfig> configProvider;

  public InvoiceViewObjectMapper_Factory(Provider<NativeConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public InvoiceViewObjectMapper get() {
    return newInstance(configProvider.get());
  }

  public static InvoiceViewObjectMapper_Factory create(Provider<NativeConfig> configProvider) {
    return new InvoiceViewObjectMapper_Factory(configProvider);
  }

  /**
   * Constructs the mapper directly from a given NativeConfig with no provider involved, so a
   * caller that already holds a config can use it without building a factory.
   */
  public static InvoiceViewObjectMapper newInstance(NativeConfig config) {
    return new InvoiceViewObjectMapper(config);
  }
}
