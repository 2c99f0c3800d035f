/*
 * Dagger factory that builds an InternalPurchaseDomain from a Launcher provider; with no static
 * newInstance, get is its only construction path, and each call reads the provider again.
 */
package ru.melrano.sdakit.paylibnative.ui.core.purchase.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melrano.sdakit.paylibnative.ui.launcher.domain.Launcher;

public final class PurchaseDomainFactory_Factory implements Factory<InternalPurchaseDomain> {
  private final Provider<Launcher> launcher;

  public PurchaseDomainFactory_Factory(Provider<Launcher> launcher) {
    this.launcher = launcher;
  }

  @Override
  public InternalPurchaseDomain get() {
    return new InternalPurchaseDomain(launcher.get());
  }

  public static PurchaseDomainFactory_Factory create(Provider<Launcher> launcher) {
    return new PurchaseDomainFactory_Factory(launcher);
  }
}
