/*
 * Marker interface with no members for image URL validation rules.
 */
package ru.melrano.sdakit.core.graphics.config

interface ImageUrlValidationPolicy
