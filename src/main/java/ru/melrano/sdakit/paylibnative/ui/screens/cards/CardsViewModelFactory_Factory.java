/*
 * Builds CardsViewModel through Dagger's Factory interface. The constructor, or create, stores
 * seven providers, one per ViewModel constructor argument, and resolves none of them at that
 * point. Each get call queries every provider at that moment and passes the seven results to a new
 * CardsViewModel. Whether those collaborators are shared between calls or newly made is up to the
 * providers themselves.
 */
package ru.melrano.sdakit.paylibnative.ui.screens.cards;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melrano.sdakit.core.analytics.domain.Analytics;
import ru.melrano.sdakit.paylibnative.ui.config.NativeConfig;
import ru.melrano.sdakit.paylibnative.ui.launcher.domain.FinishCodeReceiver;
import ru.melrano.sdakit.paylibnative.ui.routing.InternalPaylibRouter;
import ru.melrano.sdakit.paylibnative.ui.widgets.card.viewobjects.CardViewObjectBuilder;
import ru.melrano.sdakit.paylibnative.ui.widgets.sberpay.SberPayWidget;
import ru.melrano.sdakit.paylibpayment.api.domain.PaymentModel;

public final class CardsViewModelFactory_Factory implements Factory<CardsViewModel> {
  /**
   * Each field holds an unresolved provider, so nothing is fetched until get runs.
   */
  private final Provider<PaymentModel> model;
  private final Provider<FinishCodeReceiver> finishCodeReceiver;
  private final Provider<InternalPaylibRouter> router;
  private final Provider<SberPayWidget> sberPayWidget;
  private final Provider<NativeConfig> config;
  private final Provider<CardViewObjectBuilder> cardViewObjectBuilder;
  private final Provider<Analytics> analytics;

  public CardsViewModelFactory_Factory(Provider<PaymentModel> model, Provider<FinishCodeReceiver> finishCodeReceiver, Provider<InternalPaylibRouter> router, Provider<SberPayWidget> sberPayWidget, Provider<NativeConfig> config, Provider<CardViewObjectBuilder> cardViewObjectBuilder, Provider<Analytics> analytics) {
    this.model = model;
    this.finishCodeReceiver = finishCodeReceiver;
    this.router = router;
    this.sberPayWidget = sberPayWidget;
    this.config = config;
    this.cardViewObjectBuilder = cardViewObjectBuilder;
    this.analytics = analytics;
  }

  @Override
  public CardsViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in constructor order,
    // from model first to analytics last. A provider that throws stops construction before the
    // later providers are called.
    return new CardsViewModel(model.get(), finishCodeReceiver.get(), router.get(), sberPayWidget.get(), config.get(), cardViewObjectBuilder.get(), analytics.get());
  }

  /**
   * Does the same as the constructor: it forwards the seven providers unchanged and resolves none
   * of them.
   */
  public static CardsViewModelFactory_Factory create(Provider<PaymentModel> model, Provider<FinishCodeReceiver> finishCodeReceiver, Provider<InternalPaylibRouter> router, Provider<SberPayWidget> sberPayWidget, Provider<NativeConfig> config, Provider<CardViewObjectBuilder> cardViewObjectBuilder, Provider<Analytics> analytics) {
    return new CardsViewModelFactory_Factory(model, finishCodeReceiver, router, sberPayWidget, config, cardViewObjectBuilder, analytics);
  }
}
