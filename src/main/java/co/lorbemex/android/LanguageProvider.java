/*
 * Marker interface with no methods. LanguageRequestHandler casts it to LanguageRepository.
 */
package co.lorbemex.android;

public interface LanguageProvider {
}
