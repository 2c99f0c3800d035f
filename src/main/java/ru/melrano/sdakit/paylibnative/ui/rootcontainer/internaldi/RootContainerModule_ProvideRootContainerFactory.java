/*
 * Supplies RootContainer through Dagger's Factory interface. The factory takes no inputs, and each
 * get call returns a new RootContainer.
 */
package ru.melrano.sdakit.paylibnative.ui.rootcontainer.internaldi;

import dagger.internal.Factory;

import ru.melrano.sdakit.paylibnative.ui.rootcontainer.RootContainer;

public final class RootContainerModule_ProvideRootContainerFactory implements Factory<RootContainer> {
  @Override
  public RootContainer get() {
    return new RootContainer();
  }

  public static RootContainerModule_ProvideRootContainerFactory create() {
    return new RootContainerModule_ProvideRootContainerFactory();
  }
}
