/*
 * Stores company settings as JSON in a private preferences file and keeps the last loaded or saved
 * value in memory, so later loads skip parsing. getInstance shares one store for as long as
 * something still holds it.
 */
package co.lorbemex.android;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

public final class CompanyStore implements CompanyRepository {

    public static WeakReference<CompanyStore> instance;

    @NonNull
    public SharedPreferences preferences;
    @NonNull
    public JsonConverter gson;

    public CompanySettings cachedCompany;

    public CompanyStore(@NonNull Context context, @NonNull JsonConverter gson) {
        this.preferences = context.getSharedPreferences("co.lorbemex.android.data.company",
                Context.MODE_PRIVATE);
        this.gson = gson;
    }

    public static CompanyStore getInstance(@NonNull Context context,
                                           @NonNull JsonConverter gson) {
        // The store is held weakly: once it is unreachable, the next call builds a new one with an
        // empty cache. While it lives, the context and converter passed to later calls are
        // ignored.
        CompanyStore result = instance != null ? instance.get() : null;
        if (result == null) {
            result = new CompanyStore(context, gson);
            instance = new WeakReference<>(result);
        }
        return result;
    }

    @Override
    public void loadCompany(@NonNull DataCallback<CompanySettings> callback) {
        if (cachedCompany != null) {
            callback.onSuccess(cachedCompany);
        } else {
            String json = preferences.getString("company", null);
            // When nothing is stored, the null string goes to the converter, and onError fires
            // only if that yields null.
            CompanySettings company = gson.fromJsonAs(json, CompanySettings.class);
            if (company != null) {
                cachedCompany = company;
                callback.onSuccess(cachedCompany);
            } else {
                callback.onError();
            }
        }
    }

    @Override
    public void saveCompany(@NonNull CompanySettings company) {
        String json = gson.toJsonAs(company, CompanySettings.class);
        // apply writes in the background, while the cache update makes the value visible to loads
        // at once.
        preferences.edit().putString("company", json).apply();
        cachedCompany = company;
    }
}
