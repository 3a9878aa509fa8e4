/*
 * Supplies OnboardingStatusRepository objects to the injection graph. get pulls an
 * OnboardingStatusDao from the stored Provider and passes it to newInstance, which runs the
 * repository constructor. No instance is kept, so each get builds a new repository. create builds
 * the factory from a provider, and newInstance can be used alone when a DAO is already available.
 */
package com.fenlebex.android.repository.database.repository;

import com.fenlebex.android.repository.database.dao.OnboardingStatusDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnboardingStatusRepository_Factory implements Factory<OnboardingStatusRepository> {
  // The only dependency source; it is resolved lazily inside get, never in the constructor.
  private final Provider<OnboardingStatusDao> onboardingStatusDaoProvider;

  public OnboardingStatusRepository_Factory(
      Provider<OnboardingStatusDao> onboardingStatusDaoProvider) {
    this.onboardingStatusDaoProvider = onboardingStatusDaoProvider;
  }

  @Override
  public OnboardingStatusRepository get() {
    return newInstance(onboardingStatusDaoProvider.get());
  }

  public static OnboardingStatusRepository_Factory create(
      Provider<OnboardingStatusDao> onboardingStatusDaoProvider) {
    return new OnboardingStatusRepository_Factory(onboardingStatusDaoProvider);
  }

  public static OnboardingStatusRepository newInstance(OnboardingStatusDao onboardingStatusDao) {
    return new OnboardingStatusRepository(onboardingStatusDao);
  }
}
