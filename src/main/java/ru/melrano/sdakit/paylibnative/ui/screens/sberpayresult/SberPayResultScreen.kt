/*
 * A Fragment holding the ViewModelFactory and CommonDependencies given to its constructor as
 * public read-only properties, with no behaviour added.
 */
package ru.melrano.sdakit.paylibnative.ui.screens.sberpayresult

import androidx.fragment.app.Fragment
import ru.melrano.sdakit.paylibnative.ui.common.CommonDependencies
import ru.melrano.sdakit.paylibnative.ui.rootcontainer.internaldi.ViewModelFactory

class SberPayResultScreen(
    val viewModelFactory: ViewModelFactory,
    val commonDependencies: CommonDependencies,
) : Fragment()
