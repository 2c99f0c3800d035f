/*
 * Holds the NotificationManagerFacade it is built from as a public property.
 */
package ru.melrano.sdakit.core.platform.domain.pushes

class NotificationsAvailabilityData(val notificationManagerFacade: NotificationManagerFacade)
