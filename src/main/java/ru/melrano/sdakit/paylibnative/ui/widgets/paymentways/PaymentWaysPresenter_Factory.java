/*
 * Dagger Factory for PaymentWaysPresenter. It stores eight providers, among them the three widget
 * interfaces and the selector; get() resolves each once and passes the values through the static
 * newInstance() to the presenter's constructor.
 */
package ru.melrano.sdakit.paylibnative.ui.widgets.paymentways;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melrano.sdakit.base.core.threading.coroutines.CoroutineDispatchers;
import ru.melrano.sdakit.paylibnative.ui.config.NativeConfig;
import ru.melrano.sdakit.paylibnative.ui.routing.InternalPaylibRouter;
import ru.melrano.sdakit.paylibnative.ui.widgets.card.CardPayWidget;
import ru.melrano.sdakit.paylibnative.ui.widgets.sberpay.SberPayWidget;
import ru.melrano.sdakit.paylibnative.ui.widgets.webpay.WebPayWidget;
import ru.melrano.sdakit.paylibpayment.api.domain.PaymentModel;

public final class PaymentWaysPresenter_Factory implements Factory<PaymentWaysPresenter> {
  private final Provider<PaymentModel> paymentModel;
  private final Provider<InternalPaylibRouter> router;
  private final Provider<CoroutineDispatchers> coroutineDispatchers;
  private final Provider<NativeConfig> config;
  private final Provider<SberPayWidget> sberPayWidget;
  private final Provider<WebPayWidget> webPayWidget;
  private final Provider<CardPayWidget> cardPayWidget;
  /**
   * The widget models read and write selections only through the PaymentWaySelector they were
   * given, so the presenter sees their choices only if this provider hands out that same instance;
   * PaymentWayMapper_Factory by itself makes a new mapper per call.
   */
  private final Provider<PaymentWaySelector> paymentWaySelector;

  /**
   * Only stores providers; no widget or model is built until get().
   */
  public PaymentWaysPresenter_Factory(Provider<PaymentModel> paymentModel, Provider<InternalPaylibRouter> router, Provider<CoroutineDispatchers> coroutineDispatchers, Provider<NativeConfig> config, Provider<SberPayWidget> sberPayWidget, Provider<WebPayWidget> webPayWidget, Provider<CardPayWidget> cardPayWidget, Provider<PaymentWaySelector> paymentWaySelector) {
    this.paymentModel = paymentModel;
    this.router = router;
    this.coroutineDispatchers = coroutineDispatchers;
    this.config = config;
    this.sberPayWidget = sberPayWidget;
    this.webPayWidget = webPayWidget;
    this.cardPayWidget = cardPayWidget;
    this.paymentWaySelector = paymentWaySelector;
  }

  @Override
  public PaymentWaysPresenter get() {
    // Arguments go in the presenter's parameter order: paymentModel, router, coroutineDispatchers,
    // config, sberPayWidget, webPayWidget, cardPayWidget, paymentWaySelector. The widget providers
    // are typed by interface, so which model class arrives depends on how they are bound.
    return newInstance(paymentModel.get(), router.get(), coroutineDispatchers.get(), config.get(), sberPayWidget.get(), webPayWidget.get(), cardPayWidget.get(), paymentWaySelector.get());
  }

  /**
   * Static counterpart of the constructor with the same providers in the same order.
   */
  public static PaymentWaysPresenter_Factory create(Provider<PaymentModel> paymentModel, Provider<InternalPaylibRouter> router, Provider<CoroutineDispatchers> coroutineDispatchers, Provider<NativeConfig> config, Provider<SberPayWidget> sberPayWidget, Provider<WebPayWidget> webPayWidget, Provider<CardPayWidget> cardPayWidget, Provider<PaymentWaySelector> paymentWaySelector) {
    return new PaymentWaysPresenter_Factory(paymentModel, router, coroutineDispatchers, config, sberPayWidget, webPayWidget, cardPayWidget, paymentWaySelector);
  }

  /**
   * Builds a presenter from ready values, with no providers involved.
   */
  public static PaymentWaysPresenter newInstance(PaymentModel paymentModel, InternalPaylibRouter router, CoroutineDispatchers coroutineDispatchers, NativeConfig config, SberPayWidget sberPayWidget, WebPayWidget webPayWidget, CardPayWidget cardPayWidget, PaymentWaySelector paymentWaySelector) {
    return new PaymentWaysPresenter(paymentModel, router, coroutineDispatchers, config, sberPayWidget, webPayWidget, cardPayWidget, paymentWaySelector);
  }
}
