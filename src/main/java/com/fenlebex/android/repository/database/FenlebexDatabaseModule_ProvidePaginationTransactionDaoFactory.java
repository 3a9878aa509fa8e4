/*
 * Supplies the TransactionPaginationDao to the dependency graph. get() takes the FenlebexDatabase
 * from its provider and passes it, with the module, to the static providePaginationTransactionDao,
 * which delegates to the module and rejects a null result.
 */
package com.fenlebex.android.repository.database;

import com.fenlebex.android.repository.database.dao.TransactionPaginationDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata records Singleton, but this class keeps no cached instance. Each get() calls
 * the module again, so any single-instance behaviour has to come from how the graph wraps this
 * factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FenlebexDatabaseModule_ProvidePaginationTransactionDaoFactory implements Factory<TransactionPaginationDao> {
  /**
   * Module instance whose providePaginationTransactionDao method builds the returned DAO.
   */
  private final FenlebexDatabaseModule module;

  /**
   * The database is resolved through the provider on each get() call rather than at construction.
   */
  private final Provider<FenlebexDatabase> fenlebexDatabaseProvider;

  public FenlebexDatabaseModule_ProvidePaginationTransactionDaoFactory(
      FenlebexDatabaseModule module, Provider<FenlebexDatabase> fenlebexDatabaseProvider) {
    this.module = module;
    this.fenlebexDatabaseProvider = fenlebexDatabaseProvider;
  }

  @Override
  public TransactionPaginationDao get() {
    return providePaginationTransactionDao(module, fenlebexDatabaseProvider.get());
  }

  public static FenlebexDatabaseModule_ProvidePaginationTransactionDaoFactory create(
      FenlebexDatabaseModule module, Provider<FenlebexDatabase> fenlebexDatabaseProvider) {
    return new FenlebexDatabaseModule_ProvidePaginationTransactionDaoFactory(module, fenlebexDatabaseProvider);
  }

  /**
   * Static entry point that needs no factory instance; checkNotNullFromProvides throws if the
   * module method returns null.
   */
  public static TransactionPaginationDao providePaginationTransactionDao(
      FenlebexDatabaseModule instance, FenlebexDatabase fenlebexDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.providePaginationTransactionDao(fenlebexDatabase));
  }
}
