/*
 * Dagger factory that builds NotificationsAvailabilityData from a NotificationManagerFacade
 * provider, so the facade is obtained only when get runs, not when the factory is created.
 */
package ru.melrano.sdakit.core.platform.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melrano.sdakit.core.platform.domain.pushes.NotificationManagerFacade;
import ru.melrano.sdakit.core.platform.domain.pushes.NotificationsAvailabilityData;

public final class NotificationsAvailabilityDataFactory implements Factory<NotificationsAvailabilityData> {
  private final Provider<NotificationManagerFacade> notificationManagerFacadeProvider;

  public NotificationsAvailabilityDataFactory(Provider<NotificationManagerFacade> notificationManagerFacadeProvider) {
    this.notificationManagerFacadeProvider = notificationManagerFacadeProvider;
  }

  @Override
  public NotificationsAvailabilityData get() {
    // Whether the data shares its facade with other consumers depends on the provider: an unscoped
    // one, such as NotificationManagerFacadeFactory, gives a new facade on each call.
    return newInstance(notificationManagerFacadeProvider.get());
  }

  public static NotificationsAvailabilityDataFactory create(Provider<NotificationManagerFacade> notificationManagerFacadeProvider) {
    return new NotificationsAvailabilityDataFactory(notificationManagerFacadeProvider);
  }

  public static NotificationsAvailabilityData newInstance(NotificationManagerFacade notificationManagerFacade) {
    return new NotificationsAvailabilityData(notificationManagerFacade);
  }
}
