/*
 * Class with no members or constructor parameters, usable as a plain marker object.
 */
package ru.melrano.sdakit.paylibnative.ui.common

class CommonDependencies
