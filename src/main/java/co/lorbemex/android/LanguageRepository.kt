/*
 * A single shared loader for company settings that tries the local store first. It goes to the
 * remote source when the local load fails or cacheDirty is set. A remote success is saved locally
 * and clears the flag before the caller hears of it. A remote error goes straight to the caller.
 */
package co.lorbemex.android

/**
 * The company settings (and so its languages): read from the local store unless marked dirty, else
 * fetched from the API and stored again.
 */
class LanguageRepository(
    @JvmField val localDataSource: CompanyRepository,
    @JvmField val remoteDataSource: CompanyRepository
) : LanguageProvider {
    /**
     * Callers set this to make the next getData skip the local store; only a successful remote
     * load resets it.
     */
    @JvmField
    var cacheDirty = false

    fun getData(callback: DataCallback<in CompanySettings>) {
        if (cacheDirty) {
            fetchRemote(callback)
            return
        }
        localDataSource.loadCompany(object : DataCallback<CompanySettings> {
            override fun onSuccess(result: CompanySettings) = callback.onSuccess(result)

            override fun onError() = fetchRemote(callback)
        })
    }

    fun getLanguages(callback: DataCallback<in CompanySettings>) = getData(callback)

    private fun fetchRemote(callback: DataCallback<in CompanySettings>) {
        remoteDataSource.loadCompany(object : DataCallback<CompanySettings> {
            override fun onSuccess(result: CompanySettings) {
                localDataSource.saveCompany(result)
                cacheDirty = false
                callback.onSuccess(result)
            }

            override fun onError() = callback.onError()
        })
    }

    companion object {
        private var instance: LanguageRepository? = null

        @JvmStatic
        @Synchronized
        fun getInstance(localDataSource: CompanyRepository, remoteDataSource: CompanyRepository): LanguageRepository =
            instance ?: LanguageRepository(localDataSource, remoteDataSource).also { instance = it }
    }
}
