/*
 * Applies a requested language once the company settings arrive. The language is set if the
 * settings support it; otherwise the default from the settings is applied. A failed load falls
 * back to English.
 */
package co.lorbemex.android;

import androidx.annotation.NonNull;

import java.util.Locale;

public final class LanguageSuccessCallback implements DataCallback {
  public final LanguageController owner;
  public final String language;

  public LanguageSuccessCallback(LanguageController owner, String language) {
    this.owner = owner;
    this.language = language;
  }

  @Override public final void onSuccess(@NonNull Object o) {
    CompanySettings settings = (CompanySettings) o;
    if (owner.isLanguageSupported(settings, language)) {
      owner.setLanguage(language);
    } else {
      LanguageController.applyDefaultLanguage(owner, settings);
    }
  }

  @Override public final void onError() {
    owner.setLanguage(Locale.ENGLISH.getLanguage());
  }
}
