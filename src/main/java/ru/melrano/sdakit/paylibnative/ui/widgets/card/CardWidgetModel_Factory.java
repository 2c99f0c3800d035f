/*
 * Dagger Factory for CardWidgetModel. It stores eight providers; get() resolves each once and
 * delegates to the static newInstance(), which calls the constructor directly and can also be used
 * with ready values and no providers at all.
 */
package ru.melrano.sdakit.paylibnative.ui.widgets.card;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melrano.sdakit.base.core.threading.coroutines.CoroutineDispatchers;
import ru.melrano.sdakit.core.analytics.domain.Analytics;
import ru.melrano.sdakit.paylibnative.ui.config.NativeConfig;
import ru.melrano.sdakit.paylibnative.ui.routing.InternalPaylibRouter;
import ru.melrano.sdakit.paylibnative.ui.widgets.card.viewobjects.CardViewObjectBuilder;
import ru.melrano.sdakit.paylibnative.ui.widgets.card.viewobjects.mappers.CardMapper;
import ru.melrano.sdakit.paylibnative.ui.widgets.paymentways.PaymentWaySelector;
import ru.melrano.sdakit.paylibpayment.api.domain.PaymentModel;

public final class CardWidgetModel_Factory implements Factory<CardWidgetModel> {
  private final Provider<PaymentModel> paymentModel;
  private final Provider<InternalPaylibRouter> router;
  private final Provider<Analytics> analytics;
  private final Provider<CoroutineDispatchers> coroutineDispatchers;
  private final Provider<NativeConfig> config;
  private final Provider<CardMapper> cardMapper;
  private final Provider<PaymentWaySelector> paymentWaySelector;
  private final Provider<CardViewObjectBuilder> cardViewObjectBuilder;

  /**
   * Stores the providers only; none is called until get(), so a provider that throws fails there.
   */
  public CardWidgetModel_Factory(Provider<PaymentModel> paymentModel, Provider<InternalPaylibRouter> router, Provider<Analytics> analytics, Provider<CoroutineDispatchers> coroutineDispatchers, Provider<NativeConfig> config, Provider<CardMapper> cardMapper, Provider<PaymentWaySelector> paymentWaySelector, Provider<CardViewObjectBuilder> cardViewObjectBuilder) {
    this.paymentModel = paymentModel;
    this.router = router;
    this.analytics = analytics;
    this.coroutineDispatchers = coroutineDispatchers;
    this.config = config;
    this.cardMapper = cardMapper;
    this.paymentWaySelector = paymentWaySelector;
    this.cardViewObjectBuilder = cardViewObjectBuilder;
  }

  @Override
  public CardWidgetModel get() {
    // Providers are resolved in parameter order: paymentModel, router, analytics,
    // coroutineDispatchers, config, cardMapper, paymentWaySelector, cardViewObjectBuilder. For the
    // card button to react to selections made by SberPayWidgetModel or WebPayWidgetModel, this
    // paymentWaySelector must be the same instance they receive; PaymentWayMapper_Factory on its
    // own returns a new mapper per call.
    return newInstance(paymentModel.get(), router.get(), analytics.get(), coroutineDispatchers.get(), config.get(), cardMapper.get(), paymentWaySelector.get(), cardViewObjectBuilder.get());
  }

  /**
   * Static counterpart of the constructor with the same eight providers.
   */
  public static CardWidgetModel_Factory create(Provider<PaymentModel> paymentModel, Provider<InternalPaylibRouter> router, Provider<Analytics> analytics, Provider<CoroutineDispatchers> coroutineDispatchers, Provider<NativeConfig> config, Provider<CardMapper> cardMapper, Provider<PaymentWaySelector> paymentWaySelector, Provider<CardViewObjectBuilder> cardViewObjectBuilder) {
    return new CardWidgetModel_Factory(paymentModel, router, analytics, coroutineDispatchers, config, cardMapper, paymentWaySelector, cardViewObjectBuilder);
  }

  /**
   * Builds the model straight from values, bypassing providers; get() routes through here, so both
   * paths construct it identically.
   */
  public static CardWidgetModel newInstance(PaymentModel paymentModel, InternalPaylibRouter router, Analytics analytics, CoroutineDispatchers coroutineDispatchers, NativeConfig config, CardMapper cardMapper, PaymentWaySelector paymentWaySelector, CardViewObjectBuilder cardViewObjectBuilder) {
    return new CardWidgetModel(paymentModel, router, analytics, coroutineDispatchers, config, cardMapper, paymentWaySelector, cardViewObjectBuilder);
  }
}
