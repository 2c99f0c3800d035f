/*
 * Class with no members, exposed as the build configuration wrapper.
 */
package ru.melrano.sdakit.core.config.domain

class BuildConfigWrapper
