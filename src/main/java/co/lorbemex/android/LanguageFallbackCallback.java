/*
 * Once the company settings load, applies the owner's default language from them. If loading
 * fails, the language is set to English.
 */
package co.lorbemex.android;

import androidx.annotation.NonNull;

import java.util.Locale;

public final class LanguageFallbackCallback implements DataCallback {
  public final LanguageController owner;

  public LanguageFallbackCallback(LanguageController owner) {
    this.owner = owner;
  }

  @Override public final void onSuccess(@NonNull Object o) {
    CompanySettings settings = (CompanySettings) o;
    LanguageController.applyDefaultLanguage(owner, settings);
  }
  @Override public final void onError() {
    owner.setLanguage(Locale.ENGLISH.getLanguage());
  }
}
