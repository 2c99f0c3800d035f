/*
 * Declares RootContainer as a class with no constructor parameters and no members.
 */
package ru.melrano.sdakit.paylibnative.ui.rootcontainer

class RootContainer
