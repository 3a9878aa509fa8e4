/*
 * Supplies DevicesInfoRepository objects to the injection graph. Each get call asks the stored
 * Provider for a DevicesInfoDao and hands it to newInstance, which calls the repository
 * constructor. The factory caches nothing, so every get returns a new repository. create wraps a
 * provider in a factory, and newInstance can be called directly when a DAO is already at hand.
 */
package com.fenlebex.android.repository.database.repository;

import com.fenlebex.android.repository.database.dao.DevicesInfoDao;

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
public final class DevicesInfoRepository_Factory implements Factory<DevicesInfoRepository> {
  // Held as a Provider, not a resolved DAO, so the DAO is looked up at each get call rather than
  // when the factory is built.
  private final Provider<DevicesInfoDao> devicesInfoDaoProvider;

  public DevicesInfoRepository_Factory(Provider<DevicesInfoDao> devicesInfoDaoProvider) {
    this.devicesInfoDaoProvider = devicesInfoDaoProvider;
  }

  @Override
  public DevicesInfoRepository get() {
    return newInstance(devicesInfoDaoProvider.get());
  }

  public static DevicesInfoRepository_Factory create(
      Provider<DevicesInfoDao> devicesInfoDaoProvider) {
    return new DevicesInfoRepository_Factory(devicesInfoDaoProvider);
  }

  public static DevicesInfoRepository newInstance(DevicesInfoDao devicesInfoDao) {
    return new DevicesInfoRepository(devicesInfoDao);
  }
}
