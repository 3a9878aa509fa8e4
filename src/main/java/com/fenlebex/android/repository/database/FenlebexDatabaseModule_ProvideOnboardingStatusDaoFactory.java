/*
 * Supplies the OnboardingStatusDao to the dependency graph. get() takes the FenlebexDatabase from
 * its provider and passes it, with the module, to the static provideOnboardingStatusDao, which
 * delegates to the module and rejects a null result.
 */
package com.fenlebex.android.repository.database;

import com.fenlebex.android.repository.database.dao.OnboardingStatusDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FenlebexDatabaseModule_ProvideOnboardingStatusDaoFactory implements Factory<OnboardingStatusDao> {
  private final FenlebexDatabaseModule module;

  private final Provider<FenlebexDatabase> fenlebexDatabaseProvider;

  public FenlebexDatabaseModule_ProvideOnboardingStatusDaoFactory(FenlebexDatabaseModule module,
      Provider<FenlebexDatabase> fenlebexDatabaseProvider) {
    this.module = module;
    this.fenlebexDatabaseProvider = fenlebexDatabaseProvider;
  }

  @Override
  public OnboardingStatusDao get() {
    return provideOnboardingStatusDao(module, fenlebexDatabaseProvider.get());
  }

  public static FenlebexDatabaseModule_ProvideOnboardingStatusDaoFactory create(
      FenlebexDatabaseModule module, Provider<FenlebexDatabase> fenlebexDatabaseProvider) {
    return new FenlebexDatabaseModule_ProvideOnboardingStatusDaoFactory(module, fenlebexDatabaseProvider);
  }

  public static OnboardingStatusDao provideOnboardingStatusDao(FenlebexDatabaseModule instance,
      FenlebexDatabase fenlebexDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingStatusDao(fenlebexDatabase));
  }
}
