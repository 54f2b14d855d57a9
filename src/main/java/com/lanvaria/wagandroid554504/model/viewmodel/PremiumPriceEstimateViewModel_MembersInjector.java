/*
 * Dagger-generated injector that gives PremiumPriceEstimateViewModel its two repositories,
 * wagPremiumSubscribeRepository and scheduleEstimatePriceRepository. create wraps the two
 * providers without resolving them. injectMembers then calls each provider's get() and passes the
 * result to a static setter, subscription repository first. The setters assign package-visible
 * fields directly, so the view model's field names and visibility must match the
 * InjectedFieldSignature strings. Nothing is cached here, so a second injectMembers call fetches
 * values again and overwrites both fields.
 */
package com.lanvaria.wagandroid554504.model.viewmodel;

import com.galtara.owner.persistence.repository.ScheduleEstimatePriceRepository;
import com.galtara.owner.persistence.repository.WagPremiumSubscribeRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * The empty QualifierMetadata means neither repository field uses a qualifier, so Dagger matches
 * each provider by type alone.
 */
@QualifierMetadata
@DaggerGenerated
public final class PremiumPriceEstimateViewModel_MembersInjector implements MembersInjector<PremiumPriceEstimateViewModel> {
  private final Provider<WagPremiumSubscribeRepository> wagPremiumSubscribeRepositoryProvider;

  private final Provider<ScheduleEstimatePriceRepository> scheduleEstimatePriceRepositoryProvider;

  /**
   * The provider order here is the order create expects, and it matches the order the fields are
   * filled.
   */
  public PremiumPriceEstimateViewModel_MembersInjector(
      Provider<WagPremiumSubscribeRepository> wagPremiumSubscribeRepositoryProvider,
      Provider<ScheduleEstimatePriceRepository> scheduleEstimatePriceRepositoryProvider) {
    this.wagPremiumSubscribeRepositoryProvider = wagPremiumSubscribeRepositoryProvider;
    this.scheduleEstimatePriceRepositoryProvider = scheduleEstimatePriceRepositoryProvider;
  }

  public static MembersInjector<PremiumPriceEstimateViewModel> create(
      Provider<WagPremiumSubscribeRepository> wagPremiumSubscribeRepositoryProvider,
      Provider<ScheduleEstimatePriceRepository> scheduleEstimatePriceRepositoryProvider) {
    return new PremiumPriceEstimateViewModel_MembersInjector(wagPremiumSubscribeRepositoryProvider, scheduleEstimatePriceRepositoryProvider);
  }

  @Override
  public void injectMembers(PremiumPriceEstimateViewModel instance) {
    // If this get() throws, the estimate repository below is never requested and its field keeps
    // its old value.
    injectWagPremiumSubscribeRepository(instance, wagPremiumSubscribeRepositoryProvider.get());
    injectScheduleEstimatePriceRepository(instance, scheduleEstimatePriceRepositoryProvider.get());
  }

  /**
   * This setter can be called alone, for example to put a replacement repository on an existing
   * instance.
   */
  @InjectedFieldSignature("com.lanvaria.wagandroid554504.model.viewmodel.PremiumPriceEstimateViewModel.wagPremiumSubscribeRepository")
  public static void injectWagPremiumSubscribeRepository(PremiumPriceEstimateViewModel instance, WagPremiumSubscribeRepository wagPremiumSubscribeRepository) {
    instance.wagPremiumSubscribeRepository = wagPremiumSubscribeRepository;
  }

  /**
   * This setter assigns only the estimate repository and leaves the subscription repository as it
   * is.
   */
  @InjectedFieldSignature("com.lanvaria.wagandroid554504.model.viewmodel.PremiumPriceEstimateViewModel.scheduleEstimatePriceRepository")
  public static void injectScheduleEstimatePriceRepository(PremiumPriceEstimateViewModel instance,
      ScheduleEstimatePriceRepository scheduleEstimatePriceRepository) {
    instance.scheduleEstimatePriceRepository = scheduleEstimatePriceRepository;
  }
}
