/*
 * Dagger factory for PurchaseActions that keeps providers for the purchase domain, the network
 * client and the LoggerFactory, and reads all three only when get runs, not when the factory is
 * created.
 */
package ru.melrano.sdakit.paylibnative.ui.core.purchase.actions;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melrano.sdakit.core.logging.domain.LoggerFactory;
import ru.melrano.sdakit.paylibnative.ui.core.purchase.domain.InternalPurchaseDomain;
import ru.melrano.sdakit.paylibpayment.api.network.purchases.PurchasesNetworkClient;

public final class PurchaseActionsFactory_Factory implements Factory<PurchaseActions> {
  private final Provider<InternalPurchaseDomain> purchaseDomain;
  private final Provider<PurchasesNetworkClient> purchasesNetworkClient;
  private final Provider<LoggerFactory> loggerFactory;

  /**
   * The provider order matches the PurchaseActions constructor parameters.
   */
  public PurchaseActionsFactory_Factory(Provider<InternalPurchaseDomain> purchaseDomain, Provider<PurchasesNetworkClient> purchasesNetworkClient, Provider<LoggerFactory> loggerFactory) {
    this.purchaseDomain = purchaseDomain;
    this.purchasesNetworkClient = purchasesNetworkClient;
    this.loggerFactory = loggerFactory;
  }

  @Override
  public PurchaseActions get() {
    // No static newInstance exists here, so this is the only construction path; each call reads
    // all three providers again and returns a new PurchaseActions.
    return new PurchaseActions(purchaseDomain.get(), purchasesNetworkClient.get(), loggerFactory.get());
  }

  public static PurchaseActionsFactory_Factory create(Provider<InternalPurchaseDomain> purchaseDomain, Provider<PurchasesNetworkClient> purchasesNetworkClient, Provider<LoggerFactory> loggerFactory) {
    return new PurchaseActionsFactory_Factory(purchaseDomain, purchasesNetworkClient, loggerFactory);
  }
}
