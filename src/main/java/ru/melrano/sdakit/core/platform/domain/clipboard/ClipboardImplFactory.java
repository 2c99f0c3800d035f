/*
 * Dagger factory for ClipboardImpl that stores providers for a Context and a LoggerFactory and
 * reads them only inside get. create and the constructor are interchangeable, and newInstance
 * builds the object from ready values.
 */
package ru.melrano.sdakit.core.platform.domain.clipboard;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melrano.sdakit.core.logging.domain.LoggerFactory;

public final class ClipboardImplFactory implements Factory<ClipboardImpl> {
  private final Provider<Context> contextProvider;
  private final Provider<LoggerFactory> loggerFactoryProvider;

  public ClipboardImplFactory(Provider<Context> contextProvider, Provider<LoggerFactory> loggerFactoryProvider) {
    this.contextProvider = contextProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  @Override
  public ClipboardImpl get() {
    // Each call reads both providers in order and returns a new ClipboardImpl; any sharing comes
    // from a scoping wrapper.
    return newInstance(contextProvider.get(), loggerFactoryProvider.get());
  }

  public static ClipboardImplFactory create(Provider<Context> contextProvider, Provider<LoggerFactory> loggerFactoryProvider) {
    return new ClipboardImplFactory(contextProvider, loggerFactoryProvider);
  }

  public static ClipboardImpl newInstance(Context context, LoggerFactory loggerFactory) {
    return new ClipboardImpl(context, loggerFactory);
  }
}
