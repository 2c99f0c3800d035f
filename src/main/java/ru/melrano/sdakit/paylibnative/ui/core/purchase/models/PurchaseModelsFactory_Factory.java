/*
 * Builds PurchaseModels objects through Dagger's Factory interface. The constructor, or the static
 * create method, only stores two providers and resolves neither of them. Each get call then asks
 * both providers for a value and constructs a new PurchaseModels from the results.
 */
package ru.melrano.sdakit.paylibnative.ui.core.purchase.models;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melrano.sdakit.paylibnative.ui.core.common.CommonPurchase;
import ru.melrano.sdakit.paylibnative.ui.core.purchase.actions.PurchaseActions;

public final class PurchaseModelsFactory_Factory implements Factory<PurchaseModels> {
  private final Provider<PurchaseActions> purchaseActions;
  private final Provider<CommonPurchase> commonPurchase;

  public PurchaseModelsFactory_Factory(Provider<PurchaseActions> purchaseActions, Provider<CommonPurchase> commonPurchase) {
    this.purchaseActions = purchaseActions;
    this.commonPurchase = commonPurchase;
  }

  @Override
  public PurchaseModels get() {
    // Java evaluates arguments left to right, so purchaseActions is resolved before
    // commonPurchase, which matches the constructor's parameter order. If the first provider
    // throws, the second is never called.
    return new PurchaseModels(purchaseActions.get(), commonPurchase.get());
  }

  public static PurchaseModelsFactory_Factory create(Provider<PurchaseActions> purchaseActions, Provider<CommonPurchase> commonPurchase) {
    return new PurchaseModelsFactory_Factory(purchaseActions, commonPurchase);
  }
}
