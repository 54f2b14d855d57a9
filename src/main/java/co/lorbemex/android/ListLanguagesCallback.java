/*
 * Intersects the company's enabled languages with the device's language codes and passes the
 * result to the handler's callback. Errors are forwarded unchanged.
 */
package co.lorbemex.android;

import androidx.annotation.NonNull;

import co.lorbemex.android.clean.entity.company.Language;

import java.util.ArrayList;

public final class ListLanguagesCallback implements DataCallback {
  public final LanguageRequestHandler owner;

  public ListLanguagesCallback(LanguageRequestHandler owner) {
    this.owner = owner;
  }

  @Override public final void onSuccess(@NonNull Object o) {
    CompanySettings settings = (CompanySettings) o;
    Language[] enabledLanguages = settings.getEnabledLanguages();
    String[] supportedLanguages = ((DevicePreferences) owner.store).languageCodes;
    ArrayList<String> languages = new ArrayList<>();
    // The order follows the enabled list, and the inner break adds each enabled entry at most
    // once. For example, enabled [fr, en, de] with supported [en, fr] gives [fr, en].
    for (Language language : enabledLanguages) {
      for (String supported : supportedLanguages) {
        if (supported.equals(language.getLanguage())) {
          languages.add(language.getLanguage());
          break;
        }
      }
    }
    owner.callback.onSuccess(new LanguageRequestHandler.LanguagesResponse(languages));
  }

  @Override public final void onError() {
    owner.callback.onError();
  }
}
