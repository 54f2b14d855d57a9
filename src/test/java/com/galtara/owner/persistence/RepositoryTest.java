/*
 * Robolectric tests of what the app keeps on the device: the stored feature-flag fetch time, the
 * back-end flags, and the estimate price rows. The first test writes a fetch time through
 * persistentDataManager and reads FeatureFlagUtil's two decisions from it. The second signs in at
 * an ApiStandIn, turns a flag on through the API, and reads it through the repository. It then
 * replaces the app component and reads the flag again through the new repository. The third test
 * writes two price rows through the DAO and looks each one up on its own.
 */
package com.galtara.owner.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.galtara.owner.api.RetrofitInterface;
import com.galtara.owner.api.response.EstimatePriceAvailableService;
import com.galtara.owner.api.response.magiclogin.SignInValidateResponse;
import com.galtara.owner.persistence.repository.FeatureFlagsDBRepository;
import com.lanvaria.wagandroid554504.StandInOwner;
import com.lanvaria.wagandroid554504.WagApp;
import com.lanvaria.wagandroid554504.constants.Constants;
import com.lanvaria.wagandroid554504.di.modules.DataModule;
import com.lanvaria.wagandroid554504.util.FeatureFlagUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.api.ApiStandIn;

/** The app component's FeatureFlagsDBRepository fetches through the app's API client and keeps the flags in WagOwnerDatabase. */
@RunWith(RobolectricTestRunner.class)
public class RepositoryTest {
    /** Flags fetched three hours ago are fetched again, with the server's cache flushed; flags fetched just now are not. */
    @Test
    public void flagsFetchedHoursAgoAreRequestedAgain() {
        WagApp app = (WagApp) RuntimeEnvironment.getApplication();
        // TimeUnit.HOURS.toMillis(3) is 10,800,000 ms, so the stored time is that far behind the
        // clock, and both checks are expected to say yes.
        app.persistentDataManager.saveFeatureFlagsFetchTime(System.currentTimeMillis() - TimeUnit.HOURS.toMillis(3));
        assertTrue(FeatureFlagUtil.shouldRequestFeatureFlags(app.persistentDataManager));
        assertTrue(FeatureFlagUtil.shouldFlushCache(app.persistentDataManager));
        // With the current time stored, the elapsed time is about zero, so both checks must now
        // say no. The assertions only fix a threshold somewhere below three hours.
        app.persistentDataManager.saveFeatureFlagsFetchTime(System.currentTimeMillis());
        assertFalse(FeatureFlagUtil.shouldRequestFeatureFlags(app.persistentDataManager));
        assertFalse(FeatureFlagUtil.shouldFlushCache(app.persistentDataManager));
    }

    @Test
    public void backEndFlagsFetchedAtSignInAreStoredAndReadBackFromTheDatabase() throws Exception {
        ApiStandIn standIn = ApiStandIn.start();
        try {
            WagApp app = (WagApp) RuntimeEnvironment.getApplication();
            StandInOwner.useStandIn(app, standIn);
            RetrofitInterface api = StandInOwner.api(app);
            SignInValidateResponse in = StandInOwner.signIn(app, api, standIn);
            // The repository call below takes the id as a String, while the later read takes the
            // numeric id from the same response.
            String roleId = String.valueOf(in.getId());
            api.addPastWalkersRebookCohort().blockingGet();   // the owner's back-end flag rebook_past_walkers is now on

            FeatureFlagsDBRepository repository = app.featureFlagsDBRepository;
            // The final read goes through a different repository, so it is meant to find what this
            // call saved.
            assertTrue(repository.getBEFeatureFlagsEitherAPIOrDBAndSaveInDBAndNoError(roleId, true).blockingGet().rebookPastWalkers);
            app.updateComponent();   // a new component opens the database file anew
            // Without this check, the last read could come from the same repository object and
            // would prove nothing about the database.
            assertNotSame(repository, app.featureFlagsDBRepository);
            // The read is subscribed on the io scheduler and blocked on, so the test waits for its
            // result.
            assertTrue(app.featureFlagsDBRepository.getBEFeatureFlagsOnSingle(in.getId()).subscribeOn(Schedulers.io()).blockingGet().rebookPastWalkers);
        } finally {
            standIn.stop();
        }
    }

    /** Two estimates that differ only in the overnight stay are both kept: each lookup finds its own price. */
    @Test
    public void estimatesDifferingOnlyInOvernightStayAreBothKept() {
        // The database comes straight from DataModule, not from the app component.
        ScheduleServicesEstimatePriceDao dao = DataModule.provideDatabase(RuntimeEnvironment.getApplication()).scheduleServicesEstimatePriceDao();
        // Both rows share the constructor argument 5, which the lookups pass again as their first
        // argument.
        EstimatePriceAvailableService day = new EstimatePriceAvailableService(5), night = new EstimatePriceAvailableService(5);
        day.price = "20";
        night.price = "35";
        night.overnight_stay_required = 1;
        // Both rows go in one insert call. If they collided, one lookup would get the other's
        // price or nothing.
        Single.fromCallable(() -> dao.insertAndReplaceOldData(List.of(day, night))).subscribeOn(Schedulers.io()).blockingGet();
        for (EstimatePriceAvailableService saved : List.of(day, night)) {
            // Only the twelfth argument changes between the two lookups. For night it is 1, and
            // "35" is expected.
            List<EstimatePriceAvailableService> found = dao.getEstimatePriceAvailableService(5, 1, 1, -1, "", "", "", "", 0, -1, 0,
                    saved.overnight_stay_required, 0).subscribeOn(Schedulers.io()).blockingGet();
            // An empty result becomes null, so the failure message shows the expected price
            // against null instead of an index error.
            assertEquals(saved.price, found.isEmpty() ? null : found.get(0).price);
        }
    }
}
