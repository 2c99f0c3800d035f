package ru.melrano.sdakit.paylibsdk.client.di

import ru.melrano.sdakit.core.config.di.CoreConfigApi
import ru.melrano.sdakit.core.di.platform.ApiHelpers
import ru.melrano.sdakit.core.logging.di.CoreLoggingApi
import ru.melrano.sdakit.paylibnative.api.di.PaylibNativeApi
import ru.melrano.sdakit.paylibpayment.api.di.PaylibPaymentApi

/**
 * Provides SDK APIs.
 *
 */
internal object PaylibApiProvider {

    /**
     * @return [CoreConfigApi] of the SDK
     */
    fun getCoreConfigApi(): CoreConfigApi = ApiHelpers.getApi(CoreConfigApi::class.java)

    /**
     * @return [CoreLoggingApi] of the SDK
     */
    fun getCoreLoggingApi(): CoreLoggingApi = ApiHelpers.getApi(CoreLoggingApi::class.java)

    /**
     * @return [PaylibNativeApi] of the SDK
     */
    fun getPaylibNativeApi(): PaylibNativeApi = ApiHelpers.getApi(PaylibNativeApi::class.java)

    /**
     * @return [PaylibPaymentApi] of the SDK
     */
    fun getPaylibPaymentApi(): PaylibPaymentApi = ApiHelpers.getApi(PaylibPaymentApi::class.java)
}
