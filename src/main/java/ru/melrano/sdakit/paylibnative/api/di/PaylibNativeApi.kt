/*
 * Empty interface in the api.di package that declares nothing for implementers to provide.
 */
package ru.melrano.sdakit.paylibnative.api.di

interface PaylibNativeApi
