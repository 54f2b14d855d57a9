/*
 * Registers TwilioCallTransportFactory as the CallTransportFactory entry point when configured,
 * and ignores the contents of the configuration map.
 */
package co.lorbemex.android.twilio_call

import androidx.annotation.Keep
import co.lorbemex.android.modulemanager.Configurable
import co.lorbemex.android.modulemanager.EntryPointFactory
import co.lorbemex.android.modulemanager.entrypoints.call.CallTransportFactory

/**
 * Keeps code shrinking from removing this class.
 */
@Keep
class TwilioCallConfigurator : Configurable {
    override fun configure(configurationsMap: Map<String, Any>) {
        EntryPointFactory.registerEntryPoint(
            CallTransportFactory::class.java, TwilioCallTransportFactory
        )
    }
}
