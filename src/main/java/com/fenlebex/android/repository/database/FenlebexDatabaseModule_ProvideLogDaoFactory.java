/*
 * Supplies the LogDao to the dependency graph. get() takes the FenlebexDatabase from its provider
 * and passes it, with the module, to the static provideLogDao, which delegates to the module and
 * rejects a null result.
 */
package com.fenlebex.android.repository.database;

import com.fenlebex.android.repository.database.dao.LogDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FenlebexDatabaseModule_ProvideLogDaoFactory implements Factory<LogDao> {
  private final FenlebexDatabaseModule module;

  private final Provider<FenlebexDatabase> fenlebexDatabaseProvider;

  public FenlebexDatabaseModule_ProvideLogDaoFactory(FenlebexDatabaseModule module,
      Provider<FenlebexDatabase> fenlebexDatabaseProvider) {
    this.module = module;
    this.fenlebexDatabaseProvider = fenlebexDatabaseProvider;
  }

  @Override
  public LogDao get() {
    return provideLogDao(module, fenlebexDatabaseProvider.get());
  }

  public static FenlebexDatabaseModule_ProvideLogDaoFactory create(FenlebexDatabaseModule module,
      Provider<FenlebexDatabase> fenlebexDatabaseProvider) {
    return new FenlebexDatabaseModule_ProvideLogDaoFactory(module, fenlebexDatabaseProvider);
  }

  public static LogDao provideLogDao(FenlebexDatabaseModule instance,
      FenlebexDatabase fenlebexDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideLogDao(fenlebexDatabase));
  }
}
