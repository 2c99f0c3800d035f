/*
 * Source of a UUID string that is never null.
 */
package ru.melrano.sdakit.core.config.domain

interface UuidStorage {
    val uuid: String
}
