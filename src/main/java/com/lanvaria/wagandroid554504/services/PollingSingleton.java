package com.lanvaria.wagandroid554504.services;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvaria.wagandroid554504.CallbackConsumer;
import com.lanvaria.wagandroid554504.managers.PersistentDataManager;
import com.lanvaria.wagandroid554504.managers.WagEventsManager;
import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.lanvaria.wagandroid554504.ui.activity.DrawerActivity;
import com.galtara.owner.api.ApiClient;
import com.galtara.owner.api.response.DogScheduleResponse;
import com.galtara.owner.api.response.DogWalkInProgressResponse;
import com.galtara.owner.api.response.RebookRequestResponse;
import com.galtara.owner.api.response.WagServiceType;
import com.galtara.owner.ui.activity.booking.dropin.DropInDetailsActivity;
import com.galtara.owner.ui.activity.booking.overnight.OvernightDetailsActivity;
import com.galtara.owner.ui.activity.booking.training.TrainingDetailsActivity;
import com.galtara.owner.ui.activity.booking.walk.WalkDetailsActivity;
import com.galtara.owner.ui.activity.profile.PCGProfileActivity;
import com.galtara.owner.ui.fragment.dialogfragment.serviceextension.WalkInProgressData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class PollingSingleton
{
  //region --Constants--
  //normal time is 20 seconds
  private static final long DEFAULT_DELAY = 1000 * 20;
  /**
   * Poll interval used while a schedule id or rebook id is waiting for confirmation, 10 seconds
   * against the default 20.
   */
  private static final long WAITING_CONFIRMATION_DELAY = 1000 * 10;
  //endregion Constants

  //region --Members--
  private final CompositeDisposable disposables = new CompositeDisposable();
  private Handler mHandler;
  /**
   * Round-robin index into the stored rebook ids, so each tick polls only one of them: with 3 ids,
   * ticks use indexes 0, 1, 2, 0 and so on.
   */
  private int rebookRequestCounter = 0;
  //counter for polling
  private int pollingWalkCounter = 0;
  /**
   * Set once an empty walk response ends a home takeover, so the abort branch runs only once until
   * a walk in progress is seen again.
   */
  private boolean isWalkAborted = false;
  private long mCurrentDelay = DEFAULT_DELAY;
  private boolean isReadToCallDogWalkInProgress = true;
  /**
   * Epoch seconds of the last walk-in-progress reply, success or error. While it is null, the next
   * tick is allowed to call.
   */
  @Nullable private Long dogWalkInProgressApiRespondedTime;

  private PublishSubject<RebookRequestResponse> rebookPublisherSubject;
  private ApiClient apiClient;
  private PersistentDataManager mPersistentDataManager;
  private Application mApplication;
  private final WagUserManager wagUserManager;

  // Indicating wether the confirmation page is shown to the user.
  // This avoid the app launching multiple confirmation screen
  private AtomicBoolean isShowingConfirmation = new AtomicBoolean(false);

  //endregion Members

  public PollingSingleton(PersistentDataManager persistentDataManager,
                          Application application,
                          ApiClient apiClient,
                          WagUserManager wagUserManager)
  {
    mHandler = new Handler();
    this.rebookPublisherSubject = PublishSubject.create();
    this.mPersistentDataManager = persistentDataManager;
    this.mApplication = application;
    this.apiClient = apiClient;
    this.wagUserManager = wagUserManager;
  }

  /**
   * Clears all disposables and starts the drawer activity.
   */
  private void homeTakeOver()
  {
    disposables.clear();

    if (mApplication != null)
    {
      //Start main drawer activity.
      // Started from the Application context, so the activity needs a task of its own.
      Intent takeover = new Intent(mApplication, DrawerActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      mApplication.startActivity(takeover);
    }
  }

  /**
   * Lets a checked Throwable escape a method that declares none. The unchecked cast to T is
   * erased, so the original exception is thrown unchanged and never wrapped.
   */
  private static <T extends Throwable> RuntimeException rethrow(/*use this so Java thinks the exception type is the passed-in typed variable*/ Throwable throwable) throws T {
	/*noinspection unchecked*/
    throw (T) throwable;
  }

    /** --Rx Callbacks--
     *
     * These are just generic forward callbacks to handle the response types.
     */
	void forwardDogScheduleResponse(DogScheduleResponse dogScheduleResponse){
		  this.processGetDogScheduleResponse(dogScheduleResponse);
	 }
	void forwardWalkInProgressError(Throwable throwable){
		// The handlers declare Exception, but Consumer callbacks here must not throw checked
		// exceptions, so any Throwable is rethrown unchanged through rethrow.
		try {
			this.handleDogWalkInProgressError(throwable);
		} catch (Throwable th){
			throw rethrow(th);
		}

	}
	void forwardWalkInProgressResponse(DogWalkInProgressResponse dogWalkInProgressResponse){
		try {
			this.handleDogWalkInProgressResponse(dogWalkInProgressResponse);
		} catch (Throwable th){
			throw rethrow(th);
		}
	}
	void forwardAddDisposable(Disposable disposable){
		this.addDisposable(disposable);
	}
	void forwardRebookRequest(RebookRequestResponse rebookRequestResponse){
		this.processRebookRequest(rebookRequestResponse);
	}

  /**
   * The polling schedule.
   * Poll on multiple endpoints to get info from the back end.
   * For now, checking the status of the dog's walk in progress, pending schedule confirmations and rebook requests.
   */
  private final Runnable mRunnable = new Runnable()
  {
    @Override
    public void run()
    {
      Timber.i("polling");
      // With no logged-in user the runnable returns before it reposts itself. Polling then stays
      // stopped until restartPolling posts it again.
      if (wagUserManager.getUser() == null)
      {
        Timber.i("User is not logged in, do not poll");
        return;
      }

      //Poll only the next item on the schedule.
      int currentRebookIdToPoll = Integer.MIN_VALUE;
      // The stored schedule id is looked up by polling counter, and Integer.MIN_VALUE means there
      // is none at that position. Once the counter runs past the stored ids, that ends the cycle
      // and the schedule counter resets below.
      final int currentScheduleIdToPoll = getPersistentDataManager().getScheduleId(getPollingWalkCounter());
      final List<Integer> rebookRequestIds = getPersistentDataManager().getRebookRequestId();
	if (!rebookRequestIds.isEmpty()) {
		// The modulo keeps the index inside the list even as the counter grows, for example
		// counter 7 with 3 ids gives index 1. The size check that follows is therefore always
		// true.
		int counter = getRebookRequestCounter() % rebookRequestIds.size();
		if (rebookRequestIds.size() > counter) {
			currentRebookIdToPoll = rebookRequestIds.get(counter).intValue();
		}
	}
      //get info about the walker's arrival
      if (currentScheduleIdToPoll != Integer.MIN_VALUE)
      {
        //If found a ScheduleId. Shorten the delay
        mCurrentDelay = WAITING_CONFIRMATION_DELAY;

        getScheduleConfirmation(currentScheduleIdToPoll);
      }

      //get the status of the rebook
      if (currentRebookIdToPoll != Integer.MIN_VALUE)
      {
        //If found a rebook id. Shorten the delay
        mCurrentDelay = WAITING_CONFIRMATION_DELAY;
        getRebookWalkStatus(currentRebookIdToPoll);
      }

      //increase counter
      ++rebookRequestCounter;
      // Both counters advance only after this tick's ids have been read, so the next tick moves to
      // the next schedule id and the next rebook id.
      ++pollingWalkCounter;

      // If no schedule id was found, the schedule counter resets, so the next cycle starts again
      // from the first stored schedule id.
      if (currentScheduleIdToPoll == Integer.MIN_VALUE)
      {
        //Get back to default polling walk counter
        pollingWalkCounter = 0;
      }

      // If neither id was found, the delay goes back to the default and the rebook counter resets.
      if (currentScheduleIdToPoll == Integer.MIN_VALUE && currentRebookIdToPoll == Integer.MIN_VALUE)
      {
        //Get back to default delay if no valid ScheduleId or rebookId found.
        mCurrentDelay = DEFAULT_DELAY;

        rebookRequestCounter = 0;
      }

      //continue polling walk in progress
      getDogWalkInProgress();

      if (mHandler != null)
      {
        // The runnable reposts itself on every tick, which is what keeps polling going. Only
        // stopPolling's removeCallbacks, or the no-user return, breaks the loop.
        mHandler.postDelayed(mRunnable, mCurrentDelay);
      }
    }
  };

  /**
   * This is for checking the status of a rebook request
   *
   * @param rebookId - the rebook request id to poll
   */
  private synchronized void getRebookWalkStatus(int rebookId)
  {
    Timber.d("Polling for a rebook status with Id -> " + rebookId);

    if (apiClient != null)
    {
      // The doOnSubscribe callback (type 3) adds the subscription disposable, and subscribe adds
      // it again. CompositeDisposable ignores the duplicate add, so either path lets stopPolling
      // cancel the request.
      addDisposable(apiClient
        .getReebookRequest(rebookId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(new PollingCallback(this, 3))
        .subscribe(new PollingCallback(this, 4), new CallbackConsumer(5)));
    }
  }

  /**
   * This is for checking whether the walker has confirmed the schedule.
   *
   * @param scheduleId - the schedule id to poll
   */
  private void getScheduleConfirmation(int scheduleId)
  {
    Timber.d("polling for confirmation of walker " + scheduleId);

    if (apiClient != null)
    {
      addDisposable(apiClient.getDogSchedule(scheduleId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new PollingCallback(this, 0), new CallbackConsumer(4)));
    }
  }

  /*
   * Polls for a walk in progress, at most once every 10 seconds.
   */
  private synchronized void getDogWalkInProgress()
  {
      Timber.v("polling for dog walkinprogress");
     //don't make the  call if the api is not ready
      final long currentEpochTimestamp = System.currentTimeMillis() / 1000;
      // On the first call the stamp is seeded with the current time and the call is still allowed.
      // After that, a call is made only when more than 10 seconds have passed since the last
      // reply. While a request is in flight, the stamp stays at its earlier value.
      if (dogWalkInProgressApiRespondedTime == null) {
        isReadToCallDogWalkInProgress = true;
        dogWalkInProgressApiRespondedTime = currentEpochTimestamp;
      } else if (Math.abs(currentEpochTimestamp - dogWalkInProgressApiRespondedTime) > 10) {
        isReadToCallDogWalkInProgress = true;
      } else {
        isReadToCallDogWalkInProgress = false;
      }
      if (apiClient != null && isReadToCallDogWalkInProgress) {
          // Cleared here, but the flag is worked out again on every call, so the timestamp is what
          // actually limits the call rate.
          isReadToCallDogWalkInProgress = false;
          addDisposable(apiClient.getDogWalkInProgress().subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread()).subscribe(new PollingCallback(this, 1), new PollingCallback(this, 2)));
      } else {
          Timber.e("apiclient was null or isReadToCallDogWalkInProgress not ready  to request to getDogWalkInProgress()");
      }
  }

    private void handleDogWalkInProgressResponse(DogWalkInProgressResponse response) throws Exception
    {
        processGetDogWalkInProgressResponse(response);
        // The stamp is updated after processing, so both success and error start the 10 second
        // wait again.
        dogWalkInProgressApiRespondedTime = System.currentTimeMillis() / 1000;
    }

    private void handleDogWalkInProgressError(Throwable throwable) throws Exception {
        Timber.e(throwable);
        dogWalkInProgressApiRespondedTime = System.currentTimeMillis() / 1000;
    }

    /**
     * A centralized way for handling valid responses to /getschedule.
     *
     * @param response - the response returned from getSchedule
     */
    private void processGetDogScheduleResponse(@NonNull final DogScheduleResponse response)
    {

        Timber.i("processGetDogScheduleResponse isShowingConfirmation %s", isShowingConfirmation.get());
        // Check whether the schedule is confirmed.

        if (response.is_confirmed != null && response.is_confirmed == 1)
        {
            // Check if a confirmation screen is present or not
            if (isShowingConfirmation.compareAndSet(false, true))
            {

                // Navigate to the confirmation screen
                if (response.schedule != null)
                {
                    mPersistentDataManager.removeScheduleId(response.schedule.id);
                }

                // Navigation needs a walker and an Application context. Without them no screen
                // opens, so the confirmation flag is cleared again.
                if (response.schedule != null && response.schedule.walker != null && mApplication != null)
                {
                    String walkTypeId = response.schedule.walk_type_id;

                    // Walk types open the details screen. Any other type, including an empty or
                    // non-numeric id, opens the walker's profile instead.
                    if(isWalkServiceType(walkTypeId)) {
                        navigateToServiceDetailsScreenIfApplicable(response);
                    } else {
                        Intent takeover = PCGProfileActivity.createIntent(mApplication,
                                response.schedule.walker.walkerId,
                                Collections.emptyList());
                        //Start confirmation activity.
                        mApplication.startActivity(takeover.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                }
                else
                {
                    isShowingConfirmation.set(false);
                }
            }
            else
            {
                Timber.i("Already showing another confirmation page, wait for this to be dismissed.");
            }
        }
        else
        {
            Timber.i("success but no confirmed walk yet");
        }
    }

  private boolean isWalkServiceType(@Nullable String walkTypeId) {

      // Empty or null ids are not walks. A non-numeric id is logged and also treated as not a
      // walk.
      if(TextUtils.isEmpty(walkTypeId)) {
          return false;
      }

      try {
          int serviceTypeId = Integer.parseInt(walkTypeId);
          return serviceTypeId == WagServiceType.WALK_20_MIN.getValue() ||
                  serviceTypeId == WagServiceType.WALK.getValue() ||
                  serviceTypeId == WagServiceType.DELUXE_WALK.getValue();
      } catch (NumberFormatException e) {
          Timber.e(e);
      }
      return false;
  }

    /**
   * A centralized way for handling valid responses to /dog/walkinprogress.
   *
   * @param response - the response returned from dog/walkinprogress
   */
  private void processGetDogWalkInProgressResponse(@NonNull final DogWalkInProgressResponse response)
  {
    // Temporary cache PersistentDataManager
    final PersistentDataManager currentPersistentDataManager = mPersistentDataManager;

    // If no data manager is present, the takeover is treated as inactive, so the abort branch
    // cannot run.
    boolean isHomeTakeoverActive = false;

    if (currentPersistentDataManager != null)
    {
      isHomeTakeoverActive = currentPersistentDataManager.isHomeTakeOverActive();
    }

    //if DogWalkInProgressResponse return empty walk and there is a takeover screen, finish takeover.
    if (!isWalkAborted && response.walk == null && !response.walk_id && isHomeTakeoverActive)
    {
      Timber.d("setting home takeover walk is aborted!");

      // Reset home screen to default
      mPersistentDataManager.resetHomeToDefault();

      homeTakeOver();
      stopPolling();
      isWalkAborted = true;
      return;
    }

    //Check immediately before using these objects, possible that they can get nulls in between
    if (response != null && response.walk != null && response.walk.walk_id != null)
    {
      Integer walkId = null;
      String walkerName = null;
      String phone = null;
      String thumb = null;

      // Walks in progress might not have walker assigned.
      if(response.walk.walker != null) {
        final String firstName = response.walk.walker.first_name;
        // The walker name is shortened to first name plus last initial, for example "Ann" and
        // "Smith" give "Ann S.". With no last name, only the first name is used.
        walkerName = !TextUtils.isEmpty(response.walk.walker.last_name) ?
          firstName.concat(" ").concat(response.walk.walker.last_name.substring(0, 1)).concat(".") :
            firstName;

        phone = response.walk.walker.phone;
        thumb = response.walk.walker.thumb;
      }

      walkId = response.walk.walk_id;

      if (walkId != null)
      {
        if (currentPersistentDataManager != null)
        {
          //when this occurs, go into the walk/service screen (it should seamlessly transition)
          isHomeTakeoverActive = currentPersistentDataManager.isHomeTakeOverActive();

              // Store walker info for home takeover
              currentPersistentDataManager.setHomeTakeOverData(response.walk.walk_type_id, walkId, walkerName, phone, thumb,
                response.walk.walker != null ? response.walk.walker.getWalkerIdAsInt() : -1,
               WagServiceType.getWagServiceType(response.walk.walk_type_id).isDropIn()? false :  response.walk.in_app_chat_capable, response.walk.extension_duration);
              // Drop-in services never report in-app chat, whatever the response says.
              WalkInProgressData.INSTANCE.setDogNames(response.walk.dogs);

          Timber.d("there is a walk in progress");
          final int serviceTypeId = response.walk.walk_type_id;
          final String walkIdString = String.valueOf(walkId);

          // Log Branch event.
          final WagServiceType serviceType = WagServiceType.getWagServiceType(serviceTypeId);
          // The branch event is sent once per walk id. It is marked as sent before it is fired, so
          // a later poll of the same walk does not send it again.
          if (serviceType != WagServiceType.UNKNOWN && walkId > 0 &&
                  serviceType.getBrandedDisplayData() != null && serviceType.getCategory() != null &&
              !mPersistentDataManager.getBranchServiceInitiatedForWalk(walkId))
            {
              mPersistentDataManager.setBranchServiceInitiatedForWalk(walkId, true);
            Timber.d("BRANCH EVENT Service Started");
              WagEventsManager wagEventsManager = new WagEventsManager();
              wagEventsManager.addServiceStateBranchEvent(mApplication.getApplicationContext(), "Service Started",
                      serviceType.getBrandedDisplayData(), serviceType.getCategory(), walkIdString);
          }
          // A walk in progress was seen, so a later empty response may end the takeover again.
          isWalkAborted = false;
        }
        else
        {
          Timber.d("persistentDataManager was null in dog/walkinprogress");
        }
      }
      else
      {
        Timber.e("walk_id was null in response of dog/walkinprogress");
      }

      // The drawer is launched only when no takeover was active before, which avoids relaunching
      // it on every poll during a walk.
      if (!isHomeTakeoverActive)
      {
        Timber.d("setting home takeover!");
        homeTakeOver();
      }
      return;
    }

    Timber.v("no current walk in progress for default polling call");
  }

    /**
   * This just gets the next rebook publisher from the subject.
   * @return - the publisher receiving a callback when there is an update to a rebook request
   */
  public PublishSubject<RebookRequestResponse> getRebookPublisher()
  {
    return rebookPublisherSubject;
  }

  /**
   * A centralized way for handling valid responses to /rebookrequest.
   *
   * @param response - the response returned from the rebook request
   */
  private void processRebookRequest(RebookRequestResponse response)
  {
    Timber.d("processRebookRequest " + rebookPublisherSubject.hasObservers());
    //notify all the subjects...
    rebookPublisherSubject.onNext(response);
  }

  /**
   * A helper method to add a disposable type to the composite disposable object.
   *
   * @param disposable - the disposable to add
   */
  private void addDisposable(Disposable disposable)
  {
    disposables.add(disposable);
  }

  //region --Public Methods--

  /**
   * This should be called whenever the confirmation page is dismissed.
   */
  public void onConfirmationPageDismissed() {
      // Clears the flag set through compareAndSet so that the next confirmed schedule can open a
      // screen. If this is never called, further confirmations are only logged.
      isShowingConfirmation.set(false);
  }

    /**
   * Restart the polling mechanism.
   * Call this method when resuming the application.
   */
  public void restartPolling()
  {
    Timber.w("restartPolling() called");
    rebookRequestCounter = 0;
    //clear everything it was polling on.
    stopPolling();

    //Since you are restarting polling look for a walk in progress from the beginning
    pollingWalkCounter = 0;

    synchronized (this)
    {
      if (mHandler != null)
      {
        // post runs the first tick right away. After that, the runnable keeps its own delay going.
        mHandler.post(mRunnable);
      }
    }
  }

  /**
   * This just removes all the callbacks to the mHandler. Basically stop polling.
   */
  public void stopPolling()
  {
    synchronized (this)
    {
      rebookRequestCounter = 0;
      // clear cancels the requests in flight, while the composite itself can still take new
      // disposables afterwards.
      disposables.clear();
      pollingWalkCounter = 0;

      if (mHandler != null && mRunnable != null)
      {
        mHandler.removeCallbacks(mRunnable);
        Timber.i("removed callbacks of handler");
      }
    }
  }

  //endregion

  //region --Getters--
  private int getRebookRequestCounter()
  {
    return rebookRequestCounter;
  }

  private int getPollingWalkCounter()
  {
    return pollingWalkCounter;
  }

  private PersistentDataManager getPersistentDataManager()
  {
    return mPersistentDataManager;
  }

  //endregion --Getters--

    private void navigateToServiceDetailsScreenIfApplicable(@NonNull final DogScheduleResponse response) {

        if (response.schedule.walker.reviews != null)
            response.schedule.walker.reviews.clear();

        // An empty type id maps to 0. A non-numeric id cannot reach this point, because
        // isWalkServiceType has already parsed it.
        final int serviceTypeId = !TextUtils.isEmpty(response.schedule.walk_type_id) ? Integer.parseInt(response.schedule.walk_type_id) : 0;
        final WagServiceType serviceType = WagServiceType.getWagServiceType(serviceTypeId);
        Intent takeover;
        // If Training/DropIn/Overnight start its details screen, otherwise the walk details screen
        if (serviceType.isTraining()) {
            takeover = TrainingDetailsActivity.createIntent(mApplication, response.schedule.first_walk_id, response.schedule.is_recurring, null, true, false, false);
        } else if (serviceType.isDropIn()) {
            takeover = DropInDetailsActivity.createIntent(mApplication, response.schedule.first_walk_id, response.schedule.is_recurring, null, true, false, null, false);
        } else if (serviceType.isOvernight()) {
            takeover = OvernightDetailsActivity.createIntent(mApplication, response.schedule.first_walk_id, response.schedule.is_recurring, null, false, false, false, false);
        } else {
              takeover = WalkDetailsActivity.createIntent(mApplication, response.schedule.first_walk_id, response.schedule.is_recurring, null, true, false);
          }
        mApplication.startActivity(takeover.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }


}
