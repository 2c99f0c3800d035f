/*
 * Dagger Factory for SberPayWidgetModel. It stores six providers, including a
 * PaylibSberPayReturnDeepLinkProvider kept in the field deepLink; get() resolves each once and
 * passes the values through the static newInstance() to the constructor.
 */
package ru.melrano.sdakit.paylibnative.ui.widgets.sberpay;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melrano.sdakit.base.core.threading.coroutines.CoroutineDispatchers;
import ru.melrano.sdakit.core.analytics.domain.Analytics;
import ru.melrano.sdakit.paylibnative.api.presentation.PaylibSberPayReturnDeepLinkProvider;
import ru.melrano.sdakit.paylibnative.ui.config.NativeConfig;
import ru.melrano.sdakit.paylibnative.ui.widgets.paymentways.PaymentWaySelector;
import ru.melrano.sdakit.paylibpayment.api.domain.PaymentModel;

public final class SberPayWidgetModel_Factory implements Factory<SberPayWidgetModel> {
  private final Provider<PaymentModel> paymentModel;
  private final Provider<Analytics> analytics;
  private final Provider<PaylibSberPayReturnDeepLinkProvider> deepLink;
  private final Provider<CoroutineDispatchers> coroutineDispatchers;
  private final Provider<NativeConfig> config;
  private final Provider<PaymentWaySelector> paymentWaySelector;

  /**
   * Only stores providers; none is called until get().
   */
  public SberPayWidgetModel_Factory(Provider<PaymentModel> paymentModel, Provider<Analytics> analytics, Provider<PaylibSberPayReturnDeepLinkProvider> deepLink, Provider<CoroutineDispatchers> coroutineDispatchers, Provider<NativeConfig> config, Provider<PaymentWaySelector> paymentWaySelector) {
    this.paymentModel = paymentModel;
    this.analytics = analytics;
    this.deepLink = deepLink;
    this.coroutineDispatchers = coroutineDispatchers;
    this.config = config;
    this.paymentWaySelector = paymentWaySelector;
  }

  @Override
  public SberPayWidgetModel get() {
    // Order must match the constructor: paymentModel, analytics, deepLink, coroutineDispatchers,
    // config, paymentWaySelector. Each call builds a new model with its own coroutine scope and
    // its own state flow, so two get() results never share a SberPayState.
    return newInstance(paymentModel.get(), analytics.get(), deepLink.get(), coroutineDispatchers.get(), config.get(), paymentWaySelector.get());
  }

  /**
   * Static counterpart of the constructor taking the same six providers.
   */
  public static SberPayWidgetModel_Factory create(Provider<PaymentModel> paymentModel, Provider<Analytics> analytics, Provider<PaylibSberPayReturnDeepLinkProvider> deepLink, Provider<CoroutineDispatchers> coroutineDispatchers, Provider<NativeConfig> config, Provider<PaymentWaySelector> paymentWaySelector) {
    return new SberPayWidgetModel_Factory(paymentModel, analytics, deepLink, coroutineDispatchers, config, paymentWaySelector);
  }

  /**
   * Builds the model from ready values; the dispatchers object is read only to pick the io
   * dispatcher for the model's scope.
   */
  public static SberPayWidgetModel newInstance(PaymentModel paymentModel, Analytics analytics, PaylibSberPayReturnDeepLinkProvider deepLink, CoroutineDispatchers coroutineDispatchers, NativeConfig config, PaymentWaySelector paymentWaySelector) {
    return new SberPayWidgetModel(paymentModel, analytics, deepLink, coroutineDispatchers, config, paymentWaySelector);
  }
}
