/*
 * Holds one shared KoinApplication; reading koinApp before it is assigned throws.
 */
package ai.ixreno.core.di

import org.koin.core.KoinApplication

object KoinInstanceHolder {
    lateinit var koinApp: KoinApplication
}
