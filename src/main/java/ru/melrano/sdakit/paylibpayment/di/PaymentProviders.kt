/*
 * Groups provider functions. Each function builds a new object on every call and keeps no state,
 * so whether an instance is shared is up to the caller.
 */
package ru.melrano.sdakit.paylibpayment.di

import ru.melrano.sdakit.base.core.threading.coroutines.CoroutineDispatchers
import ru.melrano.sdakit.core.logging.domain.LoggerFactory
import ru.melrano.sdakit.paylibpayment.api.config.PayLibPaymentFeatureFlags
import ru.melrano.sdakit.paylibpayment.api.domain.PaylibTokenProvider
import ru.melrano.sdakit.paylibpayment.api.domain.PaymentModel
import ru.melrano.sdakit.paylibpayment.api.network.cards.CardsNetworkClient
import ru.melrano.sdakit.paylibpayment.api.network.invoice.InvoiceNetworkClient
import ru.melrano.sdakit.paylibpayment.domain.PaymentModelImpl
import ru.melrano.sdakit.paylibpayment.domain.info.PaymentInfo
import ru.melrano.sdakit.paylibpayment.domain.network.cards.CardsNetworkClientImpl
import ru.melrano.sdakit.paylibpayment.domain.network.data.CardsDataSource
import ru.melrano.sdakit.paylibpayment.domain.network.data.PaylibTokenWatcher

internal object PaymentProviders {
    /**
     * Builds the model from the invoice client and the dispatchers. The model then fetches
     * invoices through that client on the IO dispatcher.
     */
    fun provideModel(
        client: InvoiceNetworkClient,
        coroutineDispatchers: CoroutineDispatchers,
        featureFlags: PayLibPaymentFeatureFlags,
        loggerFactory: LoggerFactory,
    ): PaymentModel = PaymentModelImpl(client, coroutineDispatchers)

    /**
     * Builds the cards client from its data source, payment info and logger factory, and returns
     * it under the CardsNetworkClient interface.
     */
    fun provideCardsNetworkClient(
        cardsDataSource: CardsDataSource,
        paymentInfo: PaymentInfo,
        loggerFactory: LoggerFactory,
    ): CardsNetworkClient = CardsNetworkClientImpl(cardsDataSource, paymentInfo, loggerFactory)

    /**
     * The return type is inferred as PaylibTokenWatcher itself, not an interface.
     */
    fun providePaylibTokenWatcher(tokenProvider: PaylibTokenProvider, loggerFactory: LoggerFactory) =
        PaylibTokenWatcher(tokenProvider, loggerFactory)
}
