/*
 * Declares a Dagger module for the invoice screen that contributes no bindings.
 */
package ru.melrano.sdakit.paylibnative.ui.screens.invoice.internaldi

import dagger.Module

@Module
internal interface InvoiceDiModule
