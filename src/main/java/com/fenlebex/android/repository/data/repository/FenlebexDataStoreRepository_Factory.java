/*
 * Builds FenlebexDataStoreRepository objects from a StoreConfigDao, a StoreUserDao and a
 * DevicesInfoRepository. The constructor keeps a provider for each, get fetches them in that order
 * and hands them to newInstance, and newInstance passes them straight to the repository
 * constructor. No instance is cached, so repeated get calls produce separate repositories.
 */
package com.fenlebex.android.repository.data.repository;

import com.fenlebex.android.repository.database.dao.StoreConfigDao;
import com.fenlebex.android.repository.database.dao.StoreUserDao;
import com.fenlebex.android.repository.database.repository.DevicesInfoRepository;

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
public final class FenlebexDataStoreRepository_Factory implements Factory<FenlebexDataStoreRepository> {
  private final Provider<StoreConfigDao> storeConfigDaoProvider;

  private final Provider<StoreUserDao> storeUserDaoProvider;

  // The third dependency is another repository rather than a DAO, so building this one first
  // obtains a DevicesInfoRepository through its own provider.
  private final Provider<DevicesInfoRepository> devicesInfoRepositoryProvider;

  public FenlebexDataStoreRepository_Factory(Provider<StoreConfigDao> storeConfigDaoProvider,
      Provider<StoreUserDao> storeUserDaoProvider,
      Provider<DevicesInfoRepository> devicesInfoRepositoryProvider) {
    this.storeConfigDaoProvider = storeConfigDaoProvider;
    this.storeUserDaoProvider = storeUserDaoProvider;
    this.devicesInfoRepositoryProvider = devicesInfoRepositoryProvider;
  }

  @Override
  public FenlebexDataStoreRepository get() {
    // All three providers are consulted on each call; an exception from any of them stops
    // construction and propagates.
    return newInstance(storeConfigDaoProvider.get(), storeUserDaoProvider.get(), devicesInfoRepositoryProvider.get());
  }

  public static FenlebexDataStoreRepository_Factory create(
      Provider<StoreConfigDao> storeConfigDaoProvider, Provider<StoreUserDao> storeUserDaoProvider,
      Provider<DevicesInfoRepository> devicesInfoRepositoryProvider) {
    return new FenlebexDataStoreRepository_Factory(storeConfigDaoProvider, storeUserDaoProvider, devicesInfoRepositoryProvider);
  }

  // Parameter order matches the FenlebexDataStoreRepository constructor, so a caller holding the two
  // DAOs and the devices repository can build one directly.
  public static FenlebexDataStoreRepository newInstance(StoreConfigDao storeConfigDao,
      StoreUserDao storeUserDao, DevicesInfoRepository devicesInfoRepository) {
    return new FenlebexDataStoreRepository(storeConfigDao, storeUserDao, devicesInfoRepository);
  }
}
