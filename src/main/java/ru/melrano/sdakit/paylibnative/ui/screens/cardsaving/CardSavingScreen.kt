/*
 * A Fragment that takes a ViewModelFactory and CommonDependencies at construction. Lacking a
 * no-argument constructor, it must be rebuilt through a custom FragmentFactory.
 */
package ru.melrano.sdakit.paylibnative.ui.screens.cardsaving

import androidx.fragment.app.Fragment
import ru.melrano.sdakit.paylibnative.ui.common.CommonDependencies
import ru.melrano.sdakit.paylibnative.ui.rootcontainer.internaldi.ViewModelFactory

class CardSavingScreen(
    val viewModelFactory: ViewModelFactory,
    val commonDependencies: CommonDependencies,
) : Fragment()
