/*
 * Supplies CommonDependencies through Dagger's Factory interface. The factory takes no inputs, and
 * each get call constructs a new CommonDependencies with its no-argument constructor.
 */
package ru.melrano.sdakit.paylibnative.ui.rootcontainer.internaldi;

import dagger.internal.Factory;

import ru.melrano.sdakit.paylibnative.ui.common.CommonDependencies;

public final class CommonDependenciesModule_ProvideCommonDependenciesFactory implements Factory<CommonDependencies> {
  @Override
  public CommonDependencies get() {
    return new CommonDependencies();
  }

  public static CommonDependenciesModule_ProvideCommonDependenciesFactory create() {
    return new CommonDependenciesModule_ProvideCommonDependenciesFactory();
  }
}
