/*
 * Supplies the LoginDataDao to the dependency graph. get() takes the FenlebexDatabase from its
 * provider and passes it, with the module, to the static provideLoginDataDao, which delegates to
 * the module and rejects a null result.
 */
package com.fenlebex.android.repository.database;

import com.fenlebex.android.repository.database.dao.LoginDataDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FenlebexDatabaseModule_ProvideLoginDataDaoFactory implements Factory<LoginDataDao> {
  private final FenlebexDatabaseModule module;

  private final Provider<FenlebexDatabase> fenlebexDatabaseProvider;

  public FenlebexDatabaseModule_ProvideLoginDataDaoFactory(FenlebexDatabaseModule module,
      Provider<FenlebexDatabase> fenlebexDatabaseProvider) {
    this.module = module;
    this.fenlebexDatabaseProvider = fenlebexDatabaseProvider;
  }

  @Override
  public LoginDataDao get() {
    return provideLoginDataDao(module, fenlebexDatabaseProvider.get());
  }

  public static FenlebexDatabaseModule_ProvideLoginDataDaoFactory create(
      FenlebexDatabaseModule module, Provider<FenlebexDatabase> fenlebexDatabaseProvider) {
    return new FenlebexDatabaseModule_ProvideLoginDataDaoFactory(module, fenlebexDatabaseProvider);
  }

  public static LoginDataDao provideLoginDataDao(FenlebexDatabaseModule instance,
      FenlebexDatabase fenlebexDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginDataDao(fenlebexDatabase));
  }
}
