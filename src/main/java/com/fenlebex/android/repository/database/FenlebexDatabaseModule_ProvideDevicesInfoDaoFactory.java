/*
 * Supplies the DevicesInfoDao to the dependency graph. get() takes the FenlebexDatabase from its
 * provider and passes it, with the module, to the static provideDevicesInfoDao, which delegates to
 * the module and rejects a null result.
 */
package com.fenlebex.android.repository.database;

import com.fenlebex.android.repository.database.dao.DevicesInfoDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FenlebexDatabaseModule_ProvideDevicesInfoDaoFactory implements Factory<DevicesInfoDao> {
  private final FenlebexDatabaseModule module;

  private final Provider<FenlebexDatabase> fenlebexDatabaseProvider;

  public FenlebexDatabaseModule_ProvideDevicesInfoDaoFactory(FenlebexDatabaseModule module,
      Provider<FenlebexDatabase> fenlebexDatabaseProvider) {
    this.module = module;
    this.fenlebexDatabaseProvider = fenlebexDatabaseProvider;
  }

  @Override
  public DevicesInfoDao get() {
    return provideDevicesInfoDao(module, fenlebexDatabaseProvider.get());
  }

  public static FenlebexDatabaseModule_ProvideDevicesInfoDaoFactory create(
      FenlebexDatabaseModule module, Provider<FenlebexDatabase> fenlebexDatabaseProvider) {
    return new FenlebexDatabaseModule_ProvideDevicesInfoDaoFactory(module, fenlebexDatabaseProvider);
  }

  public static DevicesInfoDao provideDevicesInfoDao(FenlebexDatabaseModule instance,
      FenlebexDatabase fenlebexDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideDevicesInfoDao(fenlebexDatabase));
  }
}
