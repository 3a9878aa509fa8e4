/*
 * Supplies StoreConfigRepository objects to the injection graph. get pulls a StoreConfigDao from
 * the stored Provider and forwards it to newInstance, which calls the repository constructor.
 * Nothing is cached here, so each get returns a new repository. create wraps a provider in a
 * factory, and newInstance serves callers that already have a DAO.
 */
package com.fenlebex.android.repository.database.repository;

import com.fenlebex.android.repository.database.dao.StoreConfigDao;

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
public final class StoreConfigRepository_Factory implements Factory<StoreConfigRepository> {
  // Resolved only inside get, so building the factory does not create a DAO.
  private final Provider<StoreConfigDao> storeConfigDaoProvider;

  public StoreConfigRepository_Factory(Provider<StoreConfigDao> storeConfigDaoProvider) {
    this.storeConfigDaoProvider = storeConfigDaoProvider;
  }

  @Override
  public StoreConfigRepository get() {
    return newInstance(storeConfigDaoProvider.get());
  }

  public static StoreConfigRepository_Factory create(
      Provider<StoreConfigDao> storeConfigDaoProvider) {
    return new StoreConfigRepository_Factory(storeConfigDaoProvider);
  }

  public static StoreConfigRepository newInstance(StoreConfigDao storeConfigDao) {
    return new StoreConfigRepository(storeConfigDao);
  }
}
