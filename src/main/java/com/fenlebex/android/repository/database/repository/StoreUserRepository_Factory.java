/*
 * Supplies StoreUserRepository objects to the injection graph. Each get call resolves a
 * StoreUserDao from the stored Provider and passes it to newInstance, which runs the repository
 * constructor. The factory holds no instance, so every get yields a new repository. create builds
 * the factory from a provider, and newInstance skips the provider when a DAO is given.
 */
package com.fenlebex.android.repository.database.repository;

import com.fenlebex.android.repository.database.dao.StoreUserDao;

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
public final class StoreUserRepository_Factory implements Factory<StoreUserRepository> {
  private final Provider<StoreUserDao> storeUserDaoProvider;

  public StoreUserRepository_Factory(Provider<StoreUserDao> storeUserDaoProvider) {
    this.storeUserDaoProvider = storeUserDaoProvider;
  }

  @Override
  public StoreUserRepository get() {
    // Whether callers share one DAO depends on the provider, since it is queried on every call.
    return newInstance(storeUserDaoProvider.get());
  }

  public static StoreUserRepository_Factory create(
      Provider<StoreUserDao> storeUserDaoProvider) {
    return new StoreUserRepository_Factory(storeUserDaoProvider);
  }

  public static StoreUserRepository newInstance(StoreUserDao storeUserDao) {
    return new StoreUserRepository(storeUserDao);
  }
}
