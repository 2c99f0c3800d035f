package ru.melrano.sdakit.core.di.platform

/** Marks a dependency that replaces the default its interface gives. */
annotation class OverrideDependency
