/*
 * Supplies success text ending with the owner's first_name, read when invoked rather than at
 * construction.
 */
package com.lanvaria.wagandroid554504.deeplink

import com.galtara.owner.api.response.Owner

class UriToIntentMapperMapAppLinkNewIntentIfUserElseStartActivityFromApiResultClosure5x2x1x2x1(
    private val owner: Owner
) : Function0<String> {
    override fun invoke() = "throwable is null; success. owner: ${owner.first_name}"
}
