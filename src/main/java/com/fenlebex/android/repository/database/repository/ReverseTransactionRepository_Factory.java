/*
 * Supplies ReverseTransactionRepository objects to the injection graph. Each get call resolves a
 * ReverseTransactionDao from the stored Provider and hands it to newInstance, which calls the
 * repository constructor. The factory keeps no instance, so repeated get calls produce distinct
 * repositories. create wraps a provider in a new factory, and newInstance bypasses the provider
 * when a DAO is already held.
 */
package com.fenlebex.android.repository.database.repository;

import com.fenlebex.android.repository.database.dao.ReverseTransactionDao;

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
public final class ReverseTransactionRepository_Factory implements Factory<ReverseTransactionRepository> {
  private final Provider<ReverseTransactionDao> reverseTransactionDaoProvider;

  public ReverseTransactionRepository_Factory(
      Provider<ReverseTransactionDao> reverseTransactionDaoProvider) {
    this.reverseTransactionDaoProvider = reverseTransactionDaoProvider;
  }

  @Override
  public ReverseTransactionRepository get() {
    // The provider is queried on each call, so any sharing of the DAO is decided by how that
    // provider was built.
    return newInstance(reverseTransactionDaoProvider.get());
  }

  public static ReverseTransactionRepository_Factory create(
      Provider<ReverseTransactionDao> reverseTransactionDaoProvider) {
    return new ReverseTransactionRepository_Factory(reverseTransactionDaoProvider);
  }

  public static ReverseTransactionRepository newInstance(
      ReverseTransactionDao reverseTransactionDao) {
    return new ReverseTransactionRepository(reverseTransactionDao);
  }
}
