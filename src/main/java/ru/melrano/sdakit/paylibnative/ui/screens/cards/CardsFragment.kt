/*
 * A Fragment built with a ViewModelFactory and CommonDependencies, both exposed publicly. It has
 * no no-argument constructor, so recreating it needs a custom FragmentFactory.
 */
package ru.melrano.sdakit.paylibnative.ui.screens.cards

import androidx.fragment.app.Fragment
import ru.melrano.sdakit.paylibnative.ui.common.CommonDependencies
import ru.melrano.sdakit.paylibnative.ui.rootcontainer.internaldi.ViewModelFactory

class CardsFragment(
    val viewModelFactory: ViewModelFactory,
    val commonDependencies: CommonDependencies,
) : Fragment()
