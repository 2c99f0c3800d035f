/*
 * Builds PurchaseStateModels objects through Dagger's Factory interface. Creating the factory only
 * stores the two providers. Each get call resolves both providers at that moment and passes the
 * values to a new PurchaseStateModels, so the providers decide whether those values are shared or
 * freshly made.
 */
package ru.melrano.sdakit.paylibnative.ui.core.purchase.models;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melrano.sdakit.paylibnative.ui.core.common.CommonPurchase;
import ru.melrano.sdakit.paylibnative.ui.core.purchase.actions.PurchaseStateActions;

public final class PurchaseStateModels_Factory implements Factory<PurchaseStateModels> {
  private final Provider<PurchaseStateActions> purchaseStateActions;
  private final Provider<CommonPurchase> commonPurchase;

  public PurchaseStateModels_Factory(Provider<PurchaseStateActions> purchaseStateActions, Provider<CommonPurchase> commonPurchase) {
    this.purchaseStateActions = purchaseStateActions;
    this.commonPurchase = commonPurchase;
  }

  @Override
  public PurchaseStateModels get() {
    // The arguments are resolved left to right: purchaseStateActions first, then commonPurchase. A
    // failure in the first provider stops construction before the second is called.
    return new PurchaseStateModels(purchaseStateActions.get(), commonPurchase.get());
  }

  public static PurchaseStateModels_Factory create(Provider<PurchaseStateActions> purchaseStateActions, Provider<CommonPurchase> commonPurchase) {
    return new PurchaseStateModels_Factory(purchaseStateActions, commonPurchase);
  }
}
