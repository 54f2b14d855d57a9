/*
 * Use case that lists the languages that are both enabled in company settings and supported on the
 * device. execute ignores the request's contents, casts the provider to LanguageRepository and
 * asks it for languages. ListLanguagesCallback then filters the result and reports a
 * LanguagesResponse through this use case's callback.
 */
package co.lorbemex.android;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public final class LanguageRequestHandler extends UseCase {
  public final LanguageProvider provider;
  public final ContextRepository store;

  public LanguageRequestHandler(
      @NonNull LanguageProvider provider, @NonNull ContextRepository store) {
    this.provider = provider;
    this.store = store;
  }

  @Override public final void execute(UseCase.Request request) {
    LanguagesRequest languagesRequest = (LanguagesRequest) request;
    LanguageRepository languageRepository = (LanguageRepository) this.provider;
    ListLanguagesCallback callback = new ListLanguagesCallback(this);
    languageRepository.getLanguages(callback);
  }

  public static final class LanguagesRequest implements UseCase.Request {
  }

  public static final class LanguagesResponse implements UseCase.Response {
    public final ArrayList<String> languages;

    public LanguagesResponse(ArrayList<String> languages) {
      this.languages = languages;
    }
  }
}
