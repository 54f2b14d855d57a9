/*
 * Supplies text naming the cohort list; for example, [a, b] gives "No cohort matches '[a, b]' so
 * does nothing".
 */
package com.lanvaria.wagandroid554504.deeplink

class UriToIntentMapperMapAppLinkNewIntentIfUserElseStartActivityFromApiResultClosure2x2(
    private val cohortList: List<String>
) : Function0<String> {
    override fun invoke() =
        "No cohort matches '${cohortList}' so does nothing"
}
