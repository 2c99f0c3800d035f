/*
 * Source of a UUID string; a null value lets CoreConfigModule fall back to stored storage.
 */
package ru.melrano.sdakit.core.config.domain

interface UUIDProvider {
    val uuid: String?
}
