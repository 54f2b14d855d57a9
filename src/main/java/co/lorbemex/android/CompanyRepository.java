package co.lorbemex.android;

import androidx.annotation.NonNull;

/**
 * Reads and writes company settings; loadCompany reports its result through the callback.
 */
public interface CompanyRepository {

    /**
     * Load company settings
     *
     * @param callback the callback
     */
    void loadCompany(@NonNull DataCallback<CompanySettings> callback);

    /**
     * Save company settings
     *
     * @param company the company settings
     */
    void saveCompany(@NonNull CompanySettings company);
}
