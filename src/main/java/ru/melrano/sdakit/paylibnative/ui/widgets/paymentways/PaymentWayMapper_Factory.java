/*
 * Dagger Factory for PaymentWayMapper; get() and newInstance() return a new mapper, and so a
 * separate selection, on every call.
 */
package ru.melrano.sdakit.paylibnative.ui.widgets.paymentways;

import dagger.internal.Factory;

public final class PaymentWayMapper_Factory implements Factory<PaymentWayMapper> {
  @Override
  public PaymentWayMapper get() {
    return newInstance();
  }

  public static PaymentWayMapper_Factory create() {
    return new PaymentWayMapper_Factory();
  }

  public static PaymentWayMapper newInstance() {
    return new PaymentWayMapper();
  }
}
