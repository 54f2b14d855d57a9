/*
 * Handles the response to a premium subscribe request for WagPremiumJoinTakeOverActivity, using
 * that activity's user manager, repository and dialog helpers. On success it saves the converted
 * subscription on the IO scheduler and registers the work with the activity through addDisposable.
 * Back on the main thread it updates the premium flag and finishes with the subscribed plan.
 * Failures dismiss the progress dialog and show an alert.
 */
package com.galtara.owner.ui.activity

import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.model.PremiumSubscription
import com.galtara.owner.api.response.WagPremiumSubscriptionResponse
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response
import timber.log.Timber

internal class WagPremiumJoinTakeOverActivitySubscribeWagPremiumDisposableClosure2(
	private val activity: WagPremiumJoinTakeOverActivity
):
	(Response<WagPremiumSubscriptionResponse>) -> Unit
{
	override fun invoke(response: Response<WagPremiumSubscriptionResponse>)
	{
		if (response.isSuccessful)
		{
			Single
				.fromCallable {
					// A null body skips the save but still completes, so the success callback
					// below still runs.
					val wagPremiumDataInfo = response.body()?.run {
						val userId = "${activity.mWagUserManager.user.id}"
						PremiumSubscription.fromResponseToWagPremiumDataInfo(userId, this)
					}
					wagPremiumDataInfo?.run {
						activity.wagPremiumSubscribeRepository.saveWagPremiumSubscribeDetailsInDB(activity.mWagUserManager.userId.toInt(), this)
					}
					Unit
				}
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe { activity.addDisposable(it) }
				.subscribe(
					{
						Timber.i("Wag Premium Subscribe: $response")
						activity.dismissProgressDialog()
						if (response.isSuccessful)
						{
							val wagPremiumSubscribeResponse = response.body()
							val wagPremiumDataInfo = wagPremiumSubscribeResponse?.run {
								// A missing hasBenefits counts as not subscribed.
								val subscribed = hasBenefits ?: false
								activity.mWagUserManager.setPremiumSubscribed(subscribed)

								val userId = "${activity.mWagUserManager.user.id}"
								PremiumSubscription.fromResponseToWagPremiumDataInfo(userId, this)
							}
							val enumSubscribedPlan = activity.getSubscribedPlan(wagPremiumDataInfo)
							activity.removePricingFromDBAndFinishResultOk(enumSubscribedPlan)
						}
					},
					{
						// If the save fails, only the progress dialog is dismissed: no alert is
						// shown and the activity stays open.
						Timber.e(it)
						activity.dismissProgressDialog()
					}
				)
		}
		else
		{
			Timber.e("Status Code : ${response.code()}")
			activity.dismissProgressDialog()
			// 402: the payment card could not be charged
			if (response.code() == 402)
			{
				activity.showErrorAlertDialog(activity.getString(com.galtara.commons.R.string.error), activity.getString(R.string.payment_card_cound_not_charge_msg))
			}
			else
			{
				// Any other failure code, such as 500, gets the generic unable-to-subscribe
				// message.
				activity.showErrorAlertDialog(activity.getString(R.string.ruh_roh_label), activity.getString(R.string.unable_to_subscribe_to_premium_error_msg))
			}
		}
	}
}
