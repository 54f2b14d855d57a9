/*
 * Turns an incoming deep link into a screen launch. dispatchIntent accepts only the dlwag and http
 * schemes and passes the uri to mapAppLink. mapAppLink takes the link type from the host, or from
 * the "l" parameter when the host is the wrapping host, posts campaign details to
 * WagEventsManager, and picks a target for each type. A branch either returns an Intent, which
 * dispatchIntent starts with new-task and clear-top flags, or starts its own screen and returns
 * null. Those self-starting branches often first fetch the owner through ApiClient on an io thread
 * and handle the result on the main thread. The two newIntentIfUserElseStartActivityFromApiResult
 * overloads and newIntentIfCohort gate intents on the owner's cohorts, and an owner fetched there
 * is stored with WagUserManager.setOwner.
 */
package com.lanvaria.wagandroid554504.deeplink

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.text.TextUtils
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.WagApp
import com.lanvaria.wagandroid554504.logE
import com.lanvaria.wagandroid554504.logI
import com.lanvaria.wagandroid554504.logV
import com.lanvaria.wagandroid554504.logW
import com.lanvaria.wagandroid554504.managers.WagEventsManager
import com.lanvaria.wagandroid554504.managers.WagUserManager
import com.lanvaria.wagandroid554504.ui.activity.DrawerActivity
import com.lanvaria.wagandroid554504.ui.activity.DrawerActivity.FragmentEnum
import com.galtara.owner.api.ApiClient
import com.galtara.owner.api.response.DogScheduleResponse
import com.galtara.owner.api.response.Owner
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.ui.activity.SettingsActivity
import com.galtara.owner.ui.activity.booking.walk.BookCreateCustomWalkActivity
import com.galtara.owner.ui.activity.booking.walk.WalkServiceSelectionActivity
import com.galtara.owner.ui.activity.profile.PCGProfileActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.URLDecoder
import java.util.Locale
import java.util.StringTokenizer
import java.util.concurrent.atomic.AtomicReference
import timber.log.Timber

/**
 * These three host values equal literals matched in mapAppLink's when, but the when compares
 * against the literals, not against these constants.
 */
const val WAG_PREMIUM_DEEP_LINK_HOST = "wagpremium"

const val VET_CHAT_DEEP_LINK_HOST = "vetchat"

const val PET_INSURANCE_DEEP_LINK_HOST = "pet-insurance"

/**
 * Holds only the Context used to build and start intents; the user manager, API client and events
 * manager are passed in on each call.
 */
class UriToIntentMapper(val context: Context) {

    /**
     * Maps the data uri of [intent] to a screen and starts it
     * when a "dlwag" or "http" link yields an intent.
     */
    fun dispatchIntent(
        intent: Intent,
        wagUserManager: WagUserManager,
        apiClient: ApiClient,
        wagEventsManager: WagEventsManager?
    ) {

        // Both null checks throw before the try below, so a link without data or without a scheme
        // escapes dispatchIntent to its caller.
        val uri = intent.data ?: throw IllegalArgumentException("Uri cannot be null")
        val scheme = uri.scheme ?: throw IllegalArgumentException("Scheme cannot be null")
        // The scheme is matched ignoring case, lowercased with the default locale held in locale,
        // so DLWAG is accepted as dlwag.
        val result = when (scheme.lowercase(locale)) {
            "dlwag", "http" -> try {
                // Any exception thrown while mapping lands in the catch below, for example a
                // NumberFormatException from a non-numeric walk_id.
                mapAppLink(uri = uri, wagUserManager, apiClient = apiClient, wagEventsManager)
            } catch (e: Exception) {
                // The catch branch evaluates to Timber.e's Unit result rather than an Intent, so
                // the as? cast below yields null and a failed mapping starts nothing.
                Timber.e(e)
            }
            else -> null
        }
        // If no intent is returned, nothing is started here
        (result as? Intent)?.apply {
            // Assigning flags replaces any flags the mapped intent already carried with exactly
            // these two.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(this)
        }
    }

    /**
     * Maps app links to the matching navigation screen.
     * Returns null when the link is unknown or the screen is started asynchronously.
     * @param uri
     */
    @SuppressLint("CheckResult")
    private fun mapAppLink(
        uri: Uri,
        wagUserManager: WagUserManager,
        apiClient: ApiClient,
        wagEventsManager: WagEventsManager?
    ): Intent? {
        // The host is lowercased so the when below can compare it against lowercase literals; for
        // example, host Invite becomes invite.
        val host =
            (uri.host ?: throw IllegalArgumentException("Host cannot be null")).lowercase(locale)
        // A mutable holder, so the wrapped-link branch can replace the type after it was set to
        // the host.
        val type = AtomicReference<String?>(host)
        // Wrapped links carry the target screen in the "l" query parameter
        if ("link.petcare.example".equals(host, ignoreCase = true)) {
            // If reading the parameter throws, type keeps the host value, passes the null check
            // and falls to the else branch of the when, which returns null.
            try {
                type.set(uri.getQueryParameter("l"))
            } catch (e: Exception) {
                Timber.e(e)
            }
            if (type.get() == null) {
                // Reached when a wrapped link has no l parameter; the throw happens inside
                // mapAppLink, so dispatchIntent's catch handles it.
                throw IllegalArgumentException("Host cannot be null")
            }
        }

        Timber.w("mapAppLink ${type.get()}")

        val owner = wagUserManager.getUser()

        logI { UriToIntentMapperMapAppLinkClosure(type).invoke() }

        // Missing campaign parameters become empty strings. The event is posted for every link
        // type, even ones the when does not recognise, and it is skipped only when
        // wagEventsManager is null.
        val uniqueId = uri.getQueryParameter(WagEventsManager.SEGMENT_PARAM_CAMPAIGN) ?: ""
        val source = uri.getQueryParameter(WagEventsManager.SEGMENT_PARAM_SOURCE) ?: ""
        val medium = uri.getQueryParameter(WagEventsManager.SEGMENT_PARAM_MEDIUM) ?: ""
        // For example, type invite yields SEGMENT_DEEPLINK_PREFACE followed by invite.
        // CampaignPlugin checks track event names for this same prefix.
        val linkName = WagEventsManager.SEGMENT_DEEPLINK_PREFACE + type.get()
        wagEventsManager?.postSegmentEventCampaignDetails(linkName, uniqueId, medium, source)

        // Each branch yields an Intent for dispatchIntent to start, or null. Null comes back when
        // the link is unknown, when a required parameter is missing, or when the branch starts its
        // own activity, either now or after a network call.
        return when (type.get()) {
            "lockboxcode" -> newIntentIfUserElseStartActivityFromApiResult(owner, apiClient, wagUserManager, FragmentEnum.LOCKBOX)
            "caregiverpreference" ->
                DrawerActivity.createIntent(context, FragmentEnum.CAREGIVER_PREFERENCE)
            "invite" -> newIntentIfUserElseStartActivityFromApiResult(owner, apiClient, wagUserManager, FragmentEnum.FREE_WALKS)
            "account" ->
                DrawerActivity.createIntent(context, FragmentEnum.ACCOUNT)
            "address" -> newIntentIfUserElseStartActivityFromApiResult(owner, apiClient, wagUserManager, FragmentEnum.PROFILE)
            "rebook" ->
                if (owner != null) {
                    // A known owner opens past caregivers at once, with the
                    // booking_specific_walker string resource passed along.
                    DrawerActivity.createIntent(
                        context,
                        FragmentEnum.PAST_CAREGIVERS,
                        R.string.booking_specific_walker
                    )
                } else {
                    // Offline the owner cannot be fetched, so past caregivers is opened directly
                    // without the owner lookup.
                    if (isNetworkAvailable()) {
                        // Online, the user is fetched and the closure handles the result on the
                        // main thread. A failed request is only logged, and null is returned
                        // because navigation happens later.
                        apiClient.getUser()
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(UriToIntentMapperMapAppLinkClosure2(wagUserManager, this, apiClient), { error -> Timber.e(error) })
                        null
                    }
                    else{
                        // Started here rather than returned, so this intent does not receive the
                        // flags dispatchIntent sets.
                        context.startActivity(DrawerActivity.createIntent(context, FragmentEnum.PAST_CAREGIVERS, R.string.booking_specific_walker))
                        null
                    }


                }


            "specialties" -> {
                // With a type parameter, the specialty screen opens for that service type; without
                // one, the general specialty list is shown.
                val serviceType = uri.getQueryParameter("type")
                if (serviceType != null) {
                    DrawerActivity.createSpecialtyServicesDeepLinkIntent(
                        context,
                        "specialty_services_deeplink",
                        serviceType
                    )
                } else {
                    DrawerActivity.createIntent(context, FragmentEnum.SPECIALTY_SERVICES)
                }

            }
            "pet-insurance" -> DrawerActivity.createIntent(context, FragmentEnum.WAG_PACKAGE_TEST)
            "payment" ->
                DrawerActivity.createIntent(context, FragmentEnum.PAYMENT)
            // opens the booking flow built from the link's service parameters
            "schedule" -> newIntentIfUserElseStartActivityFromApiResult(owner, apiClient, wagUserManager, newIntent = {
                try {
                    // navigateToSchedule can throw, for example on a non-numeric service_type or a
                    // day index outside 0 to 6. The catch logs the error and yields null, so no
                    // intent is returned.
                    logI { UriToIntentMapperMapAppLinkClosure4x1(uri).invoke() }
                    navigateToSchedule(uri)
                } catch (e: Exception) {
                    logE { UriToIntentMapperMapAppLinkClosure4x2(e).invoke() }
                    null
                }
            })
            "messages" -> {
                // Without a chat access token, open messages for the given walker directly
                val walkerId = uri.getQueryParameter(QUERY_WALKER_ID)
                if (WagApp.getBasicChatClient().accessToken == null && walkerId != null) {
                    DrawerActivity.createIntent(context, FragmentEnum.MESSAGE_WITH_WALKER_ID)
                        .putExtra(QUERY_WALKER_ID, walkerId)
                } else {
                    // Reached when a chat access token exists or when no walker_id was given. The
                    // owner is refetched, and the closure, which receives walkerId, does the
                    // navigation.
                    apiClient.getUser().subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(UriToIntentMapperMapAppLinkClosure5(wagUserManager, walkerId, this))
                    null

                }
            }
            "wellness" -> DrawerActivity.createIntent(context, FragmentEnum.WELLNESS)
            "profile" -> newIntentIfUserElseStartActivityFromApiResult(owner, apiClient, wagUserManager, FragmentEnum.PROFILE)
            "myschedule" -> {
                val scheduleId: String? = uri.getQueryParameter("walk_id")
                // For example, walk_id=42 opens the schedule deep-linked to 42. A non-numeric
                // walk_id makes toInt throw, dispatchIntent catches it, and nothing starts.
                if (scheduleId != null && !TextUtils.isEmpty(scheduleId)) {

                    DrawerActivity.createDeepLinkIntent(
                        context,
                        FragmentEnum.SCHEDULE,
                        scheduleId.toInt()
                    )
                } else {
                    DrawerActivity.createIntent(context, FragmentEnum.SCHEDULE)
                }
            }

            "report-card" -> {
                val scheduleId = uri.getQueryParameter("walk_id")
                // Without walk_id the let is skipped and the branch yields null, so nothing
                // starts.
                scheduleId?.let {
                    DrawerActivity.createDeepLinkIntent(
                        context,
                        "report_card_deeplink",
                        true,
                        it.toInt()
                    )
                }
            }
            "feedback" -> DrawerActivity.createIntent(context, FragmentEnum.FEEDBACK)
            "app-review" -> DrawerActivity.createIntent(context, FragmentEnum.APP_REVIEW)
            "vet" -> DrawerActivity.createIntent(context, FragmentEnum.EXPERT_ADVICE)
            "wag" -> DrawerActivity.createIntent(context, FragmentEnum.HOME)
            "book" -> DrawerActivity.createIntent(context, FragmentEnum.HOME, WagServiceType.WALK)
            "give" -> DrawerActivity.createIntent(context, FragmentEnum.GIVE)
            "help" -> DrawerActivity.createIntent(context, FragmentEnum.SUPPORT)
            "promo" ->
                uri.getQueryParameter(QUERY_KEY_PROMO_CODE)?.takeIf { it.isNotEmpty() }?.let {
                    // An absent or empty promoCode yields null. Otherwise the drawer opens on its
                    // default screen, carrying the code as an extra under the same key as the
                    // query parameter.
                    DrawerActivity.createIntent(context).putExtra(QUERY_KEY_PROMO_CODE, it)
                }

            "pastservices" -> DrawerActivity.createIntent(context, FragmentEnum.PAST_SERVICES)
            "premium-benefits" -> DrawerActivity.createIntent(context, FragmentEnum.PREMIUM_BENEFITS)
            "our_walkers" -> DrawerActivity.createIntent(context, FragmentEnum.HOME)
            "recurringgifts" -> DrawerActivity.createIntent(context, FragmentEnum.HOME)
            "pastcaregivers" -> {
                // A known owner gets the intent at once. Otherwise the owner is refetched and the
                // closure navigates, while null is returned so dispatchIntent starts nothing now.
                if (owner != null) {
                    DrawerActivity.createIntent(context, FragmentEnum.PAST_CAREGIVERS)
                } else {
                    apiClient.getUser().subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(UriToIntentMapperMapAppLinkClosure8(wagUserManager, this))
                    null
                }
            }
            "lockbox" -> newIntentIfUserElseStartActivityFromApiResult(owner, apiClient, wagUserManager, FragmentEnum.LOCKBOX)
            "vetchat" -> DrawerActivity.createIntent(context, FragmentEnum.EXPERT_ADVICE_CHAT_PURCHASE)
            "first-service" -> DrawerActivity.createIntent(context, FragmentEnum.FIRST_SERVICE)
            "quickchoice" -> {
                Timber.i("quickchoice uri: $uri")
                val scheduleId = uri.getQueryParameter(QUERY_KEY_SCHEDULE_ID)
                val serviceUuId = uri.getQueryParameter(QUERY_KEY_SERVICE_UUID)
                // isEmpty treats a null and an empty schedule_id alike and yields null for both;
                // serviceUuid is attached even when it is null.
                if (!TextUtils.isEmpty(scheduleId)) {
                    DrawerActivity.createIntent(context)
                        .putExtra("QUICK_CHOICE_SCHEDULE_ID", scheduleId)
                        .putExtra("QUICK_CHOICE_SERVICE_ID", serviceUuId)
                } else null
            }

            "trusted-contacts" -> {
                // Starts its activity itself, possibly after fetching the owner, so the branch
                // returns null.
                checkTrustedContactAndStartActivity(
                    owner,
                    apiClient,
                    wagUserManager,
                )
                null
            }

            "recurring" -> DrawerActivity.createIntent(context, FragmentEnum.HOME, WagServiceType.RECURRING_TILE)
            "training" -> newIntentIfUserElseStartActivityFromApiResult(owner, apiClient, wagUserManager, FragmentEnum.TRAINING)
            "preferredwalkers" -> {
                // Handled like pastcaregivers, with a separate closure for the fetched result.
                if (owner != null) {
                    DrawerActivity.createIntent(context, FragmentEnum.PAST_CAREGIVERS)
                } else {
                    apiClient.getUser().subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(UriToIntentMapperMapAppLinkClosure6(wagUserManager, this))
                    null
                }
            }
            "settings" -> {
                // Started directly, so the settings intent does not get the flags dispatchIntent
                // sets.
                context.startActivity(SettingsActivity.createIntent(context))
                null
            }
            "howwagworks" -> DrawerActivity.createIntent(context, FragmentEnum.HOW_WAG_WORKS)
            "drop-in" -> DrawerActivity.createIntent(
                context,
                FragmentEnum.HOME,
                WagServiceType.EXPRESS_DROP_IN_VISIT
            )
            "wagpremium" -> DrawerActivity.createIntent(
                context,
                FragmentEnum.HOME,
                "wagpremium"
            )
            // "express-booking" deeplink opens express booking without a cohort check
            "express-booking" -> DrawerActivity.createIntent(context, FragmentEnum.EXPRESS_BOOKING)
            "confirmation" -> newIntentIfUserElseStartActivityFromApiResult(owner, apiClient, wagUserManager, newIntent = {
                val scheduleId = uri.getQueryParameter("schedule_id")
                fetchSchedule(apiClient, scheduleId)
                null
            })

            "sitting" -> DrawerActivity.createIntent(context, FragmentEnum.HOME, WagServiceType.SITTING)
            else -> null
        }
    }

    /**
     * Wraps the optional single cohort in a list; a match of any cohort is enough.
     */
    private fun newIntentIfUserElseStartActivityFromApiResult(
        owner: Owner?,
        apiClient: ApiClient,
        wagUserManager: WagUserManager,
        fe: FragmentEnum? = null,
        cohort: String? = null,
        newIntent: () -> Intent? = UriToIntentMapperMapAppLinkNewIntentIfUserElseStartActivityFromApiResultClosure6(fe, this),
        onNoCohortOrError: (Throwable?) -> Unit = { error ->
            if (error != null) {
                logE { UriToIntentMapperMapAppLinkNewIntentIfUserElseStartActivityFromApiResultClosure7x1x1(error).invoke() }
            } else {
                logE { UriToIntentMapperMapAppLinkNewIntentIfUserElseStartActivityFromApiResultClosure7x2(cohort.toString()).invoke() }
            }
        }
    ): Intent? {
        // For example, cohort x becomes [x]. A null cohort becomes an empty list, which
        // newIntentIfCohort treats as no restriction.
        val cohorts = cohort?.let { listOf(it) } ?: emptyList()
        // Passing false selects any-match, so one matching cohort is enough.
        return newIntentIfUserElseStartActivityFromApiResult(owner, apiClient, wagUserManager, fe, cohorts, false, newIntent, onNoCohortOrError)
    }

    /**
     * Returns the new intent when the owner is known; otherwise fetches the owner,
     * starts the activity from the API result and returns null.
     */
    private fun newIntentIfUserElseStartActivityFromApiResult(
        owner: Owner?,
        apiClient: ApiClient,
        wagUserManager: WagUserManager,
        id: FragmentEnum? = null,
        cohortList: List<String>,
        shouldMatchAllCohortsIfMoreThan1: Boolean,
        newIntent: () -> Intent? = UriToIntentMapperMapAppLinkNewIntentIfUserElseStartActivityFromApiResultClosure(id, this),
        onNoCohortOrError: (Throwable?) -> Unit = { error ->
            if (error != null) {
                logE { UriToIntentMapperMapAppLinkNewIntentIfUserElseStartActivityFromApiResultClosure2x1x1(error).invoke() }
            } else {
                logE { UriToIntentMapperMapAppLinkNewIntentIfUserElseStartActivityFromApiResultClosure2x2(cohortList).invoke() }
            }
        }
    ): Intent? {
        logI { "newIntentIfUserElseStartActivityFromApiResult\n\tid: ${id?.name} \n\tcohort: $cohortList\n\tnewIntent: $newIntent\n\tonNoCohortOrError: $onNoCohortOrError" }
        // With an owner already known, the decision is synchronous and the resulting intent goes
        // back to dispatchIntent.
        if (owner != null) {
            return newIntentIfCohort(cohortList, shouldMatchAllCohortsIfMoreThan1, newIntent, onNoCohortOrError, owner)
        }
        logV { UriToIntentMapperMapAppLinkNewIntentIfUserElseStartActivityFromApiResultClosure5x1.invoke() }
        // Without an owner, the user is fetched on an io thread and handled on the main thread.
        // The callback starts the activity itself, because this method has already returned null
        // by then.
        apiClient.getUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { user, error ->
                    if (user != null) {
                        if (error != null) {
                            logE { UriToIntentMapperMapAppLinkNewIntentIfUserElseStartActivityFromApiResultClosure5x2x1x1x1.invoke() }
                            onNoCohortOrError(error)
                        }
                        else {
                            logV { UriToIntentMapperMapAppLinkNewIntentIfUserElseStartActivityFromApiResultClosure5x2x1x2x1(user).invoke() }
                            // The owner is stored before newIntentIfCohort runs, so it is kept
                            // even when no intent results.
                            wagUserManager.setOwner(user)
                            // Uses the freshly fetched user, not the null owner passed in.
                            val intent = newIntentIfCohort(cohortList, shouldMatchAllCohortsIfMoreThan1, newIntent, onNoCohortOrError, user)
                            if (intent != null) {
                                logV { UriToIntentMapperMapAppLinkNewIntentIfUserElseStartActivityFromApiResultClosure5x2x1x2x2x1(intent).invoke() }
                                context.startActivity(intent)
                            } else {
                                logW { UriToIntentMapperMapAppLinkNewIntentIfUserElseStartActivityFromApiResultClosure5x2x1x2x3x1.invoke() }
                                // A null intent is reported as an error. This includes the
                                // confirmation link, whose newIntent always returns null after
                                // starting its own schedule fetch.
                                onNoCohortOrError(Throwable("intent is null so activity not started"))
                            }

                        }
                    } else {
                        // RxJava delivers a failed request to this callback as a null user
                        // together with an error, so failures reach this branch and are reported
                        // as a null user.
                        logE { UriToIntentMapperMapAppLinkNewIntentIfUserElseStartActivityFromApiResultClosure5x2x2x1.invoke() }
                        onNoCohortOrError(Throwable("API call returned null user"))
                    }
                }
        return null
    }

    /**
     * Decides from the owner's cohorts whether to build the intent, and calls
     * onNoCohortOrError(null) when it does not. For example, cohortList [a, b] against user
     * cohorts [a] counts 1: with requireAll this fails because 1 is not 2, and without it
     * newIntent() runs. An empty cohortList always builds the intent. Duplicates are each counted,
     * so [a, a] against [a] counts 2 and passes requireAll.
     */
    private fun newIntentIfCohort(
        cohortList: List<String>,
        requireAll: Boolean,
        newIntent: () -> Intent?,
        onNoCohortOrError: (Throwable?) -> Unit,
        user: Owner
    ): Intent? = if (cohortList.isNotEmpty() && user.cohorts == null) {
        logW { "missing cohort: $cohortList\n\treturning null" }
        onNoCohortOrError(null)
        null
    } else {
        val cohorts = user.cohorts ?: emptyList()

        var validCohortCount = 0
        cohortList.forEach {
            if (cohorts.contains(it)) {
                ++validCohortCount
            }
        }

        val shouldCreateIntent = if (requireAll) {
            validCohortCount == cohortList.size
        } else {
            validCohortCount > 0 || cohortList.isEmpty()
        }

        if (shouldCreateIntent) {
            logV { "cohort: $cohortList\n\treturning newIntent()" }
            newIntent()
        } else {
            logW { "missing cohort: $cohortList\n\treturning null" }
            onNoCohortOrError(null)
            null
        }
    }

    /**
     * Fetches the schedule named by id and opens its walker's profile. A null or empty id does
     * nothing, and a non-numeric id makes toInt throw before any request is made.
     */
    @SuppressLint("CheckResult")
    private fun fetchSchedule(client: ApiClient, id: String?) {
        id?.let { if (!TextUtils.isEmpty(it)) client.getDogSchedule(it.toInt())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response -> processScheduleFetchedResponse(response) }, UriToIntentMapperFetchScheduleClosure2) }
    }

    /**
     * Opens the walker profile only when the schedule has a walker with an id. A null response is
     * logged, and a missing walker or id returns without any log.
     */
    private fun processScheduleFetchedResponse(dogScheduleResponse: DogScheduleResponse?) {
        if (dogScheduleResponse == null) {
            logE { UriToIntentMapperProcessScheduleFetchedResponseClosure.invoke() }
            return
        }


        val walkerId = dogScheduleResponse.schedule.walker?.id?.toString() ?: return
        context.startActivity(PCGProfileActivity.createIntent(context, walkerId))

    }

    /**
     * Builds the booking intent from the is_recurring, service_type and days query parameters
     */

    private fun navigateToSchedule(uri: Uri): Intent? {
        // toBoolean returns true only for the text true, ignoring case; an absent parameter
        // defaults to false.
        val isRecurring = uri.getQueryParameter("is_recurring") ?: "false"
        val serviceType = uri.getQueryParameter("service_type")
        val daysParam = uri.getQueryParameter("days")
        // getQueryParameter has already decoded the value once and URLDecoder decodes it again, so
        // a doubly encoded pipe such as %257C also becomes a separator.
        val sequences = when {
            TextUtils.isEmpty(daysParam) -> ""
            else                         -> URLDecoder.decode(daysParam)
        }

        // One slot per weekday index 0 to 6, set to 1 for each day named in days. For example,
        // days=1|3 gives [0,1,0,1,0,0,0]. A non-numeric token or one outside 0 to 6 throws, and
        // the schedule branch catches it.
        val days = IntArray(7)

        if (!TextUtils.isEmpty(sequences)) {
            val st = StringTokenizer(sequences, "|")
            val tokensCount = st.countTokens()
            if (tokensCount > 0) {
                while (st.hasMoreTokens()) {
                    val startDay = st.nextToken()
                    days[startDay.toInt()] = 1
                }
                Timber.e("number of days $days")
            }
        }

        // Without service_type, the service selection screen opens. Recurring links open the
        // custom walk screen without the days array, while non-recurring ones pass false along
        // with days.
        if (serviceType != null) {
            val isRecurringBoolean = isRecurring.toBoolean()
            val scheduleIntent = if (isRecurringBoolean) {
                BookCreateCustomWalkActivity.createIntent(
                    context,
                    WagServiceType.getWagServiceType(serviceType.toInt())
                )
            } else {
                BookCreateCustomWalkActivity.createIntent(
                    context,
                    WagServiceType.getWagServiceType(serviceType.toInt()),
                    isRecurringBoolean,
                    days
                )
            }
            // If createIntent yields null, this falls through to service selection.
            if (scheduleIntent != null) {
                return scheduleIntent
            }
        }
        return WalkServiceSelectionActivity.createIntent(context)
    }

    private fun checkTrustedContactAndStartActivity(
        user: Owner?,
        apiClient: ApiClient,
        wagUserManager: WagUserManager,
    ) {
        // A null user also lands here: the owner is refetched and the closure chooses the screen.
        // Otherwise the flag is read through wagUserManager rather than from user.
        if (user?.feature_flags == null) {
            apiClient.getUser()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(UriToIntentMapperCheckTrustedContactAndStartActivityClosure(wagUserManager, this))
        } else {
            if (wagUserManager.isTrustedContactEnableOnOwnerFeatureFlag()) {
                context.startActivity(
                    DrawerActivity.createIntent(context, FragmentEnum.TRUSTED_CONTACTS)
                )
            } else {
                context.startActivity(
                    DrawerActivity.createIntent(context, FragmentEnum.HOME)
                )
            }
        }
    }

    /**
     * If getSystemService returns null or another type, the device is treated as offline; having
     * no active network also counts as offline.
     */
    private fun isNetworkAvailable(): Boolean {
        val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE)
        return if (connectivityManager is ConnectivityManager) {
            val networkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
            networkInfo?.isConnected ?: false
        } else false
    }

    /**
     * Query keys used by the branches above; promoCode and walker_id also serve as the names of
     * the intent extras.
     */
    companion object {
        const val QUERY_WALKER_ID = "walker_id"
        const val QUERY_KEY_SCHEDULE_ID = "schedule_id"
        const val QUERY_KEY_PROMO_CODE = "promoCode"
        const val QUERY_KEY_SERVICE_UUID = "serviceUuid"
        const val QUERY_KEY_OFFER_ID = "offer_id"
    }

    /**
     * The default locale is read once at construction and used to lowercase the scheme and host.
     * It is set before any method can run, even though it is declared last.
     */
    private val locale = Locale.getDefault()
}
