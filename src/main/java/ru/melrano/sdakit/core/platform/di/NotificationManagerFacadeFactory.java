/*
 * Dagger factory that builds a NotificationManagerFacade from a Context provider, which it reads
 * only when get runs; create and the constructor do the same.
 */
package ru.melrano.sdakit.core.platform.di;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melrano.sdakit.core.platform.domain.pushes.NotificationManagerFacade;

public final class NotificationManagerFacadeFactory implements Factory<NotificationManagerFacade> {
  private final Provider<Context> contextProvider;

  public NotificationManagerFacadeFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManagerFacade get() {
    // Each call yields a new facade; any sharing comes from a scoping wrapper around this factory.
    return newInstance(contextProvider.get());
  }

  public static NotificationManagerFacadeFactory create(Provider<Context> contextProvider) {
    return new NotificationManagerFacadeFactory(contextProvider);
  }

  public static NotificationManagerFacade newInstance(Context context) {
    return new NotificationManagerFacade(context);
  }
}
