/*
 * Dagger factory for PurchaseStateActions that keeps providers for the state domain, the network
 * client and the LoggerFactory, and reads all three only when get runs, not when the factory is
 * created.
 */
package ru.melrano.sdakit.paylibnative.ui.core.purchase.actions;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melrano.sdakit.core.logging.domain.LoggerFactory;
import ru.melrano.sdakit.paylibnative.ui.core.purchase.domain.PurchaseStateDomain;
import ru.melrano.sdakit.paylibpayment.api.network.purchases.PurchasesNetworkClient;

public final class PurchaseStateActions_Factory implements Factory<PurchaseStateActions> {
  private final Provider<PurchaseStateDomain> purchaseStateDomain;
  private final Provider<PurchasesNetworkClient> purchasesNetworkClient;
  private final Provider<LoggerFactory> loggerFactory;

  /**
   * The provider order matches the PurchaseStateActions constructor parameters.
   */
  public PurchaseStateActions_Factory(Provider<PurchaseStateDomain> purchaseStateDomain, Provider<PurchasesNetworkClient> purchasesNetworkClient, Provider<LoggerFactory> loggerFactory) {
    this.purchaseStateDomain = purchaseStateDomain;
    this.purchasesNetworkClient = purchasesNetworkClient;
    this.loggerFactory = loggerFactory;
  }

  @Override
  public PurchaseStateActions get() {
    // No static newInstance exists here, so this is the only construction path; each call reads
    // all three providers again and returns a new PurchaseStateActions.
    return new PurchaseStateActions(purchaseStateDomain.get(), purchasesNetworkClient.get(), loggerFactory.get());
  }

  public static PurchaseStateActions_Factory create(Provider<PurchaseStateDomain> purchaseStateDomain, Provider<PurchasesNetworkClient> purchasesNetworkClient, Provider<LoggerFactory> loggerFactory) {
    return new PurchaseStateActions_Factory(purchaseStateDomain, purchasesNetworkClient, loggerFactory);
  }
}
