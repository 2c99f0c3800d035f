/*
 * Builds PurchaseStateDomain objects through Dagger's Factory interface. The factory holds a
 * Launcher provider, and each get call asks that provider for a Launcher and passes it to a new
 * PurchaseStateDomain.
 */
package ru.melrano.sdakit.paylibnative.ui.core.purchase.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melrano.sdakit.paylibnative.ui.launcher.domain.Launcher;

public final class PurchaseStateDomain_Factory implements Factory<PurchaseStateDomain> {
  private final Provider<Launcher> launcher;

  public PurchaseStateDomain_Factory(Provider<Launcher> launcher) {
    this.launcher = launcher;
  }

  @Override
  public PurchaseStateDomain get() {
    return new PurchaseStateDomain(launcher.get());
  }

  public static PurchaseStateDomain_Factory create(Provider<Launcher> launcher) {
    return new PurchaseStateDomain_Factory(launcher);
  }
}
