/*
 * Supplies the ReverseTransactionDao to the dependency graph. get() takes the FenlebexDatabase from
 * its provider and passes it, with the module, to the static provideReverseTransactionDao, which
 * delegates to the module and rejects a null result.
 */
package com.fenlebex.android.repository.database;

import com.fenlebex.android.repository.database.dao.ReverseTransactionDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FenlebexDatabaseModule_ProvideReverseTransactionDaoFactory implements Factory<ReverseTransactionDao> {
  private final FenlebexDatabaseModule module;

  private final Provider<FenlebexDatabase> fenlebexDatabaseProvider;

  public FenlebexDatabaseModule_ProvideReverseTransactionDaoFactory(FenlebexDatabaseModule module,
      Provider<FenlebexDatabase> fenlebexDatabaseProvider) {
    this.module = module;
    this.fenlebexDatabaseProvider = fenlebexDatabaseProvider;
  }

  @Override
  public ReverseTransactionDao get() {
    return provideReverseTransactionDao(module, fenlebexDatabaseProvider.get());
  }

  public static FenlebexDatabaseModule_ProvideReverseTransactionDaoFactory create(
      FenlebexDatabaseModule module, Provider<FenlebexDatabase> fenlebexDatabaseProvider) {
    return new FenlebexDatabaseModule_ProvideReverseTransactionDaoFactory(module, fenlebexDatabaseProvider);
  }

  public static ReverseTransactionDao provideReverseTransactionDao(FenlebexDatabaseModule instance,
      FenlebexDatabase fenlebexDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideReverseTransactionDao(fenlebexDatabase));
  }
}
