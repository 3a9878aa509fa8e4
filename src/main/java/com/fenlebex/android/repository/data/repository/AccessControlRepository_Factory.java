/*
 * Builds an AccessControlRepository from a PermissionDao and an AccessControlDataSource, both
 * drawn from providers. create keeps the two providers, and each get pulls one value from each, in
 * that order, and passes them to newInstance, which calls the constructor. The empty scope means
 * nothing is cached here, so every get yields a new repository.
 */
package com.fenlebex.android.repository.data.repository;

import com.fenlebex.android.repository.data.datasource.AccessControlDataSource;
import com.fenlebex.android.repository.database.dao.PermissionDao;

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
public final class AccessControlRepository_Factory implements Factory<AccessControlRepository> {
  private final Provider<PermissionDao> permissionDaoProvider;

  private final Provider<AccessControlDataSource> accessControlRemoteDatasourceProvider;

  public AccessControlRepository_Factory(Provider<PermissionDao> permissionDaoProvider,
      Provider<AccessControlDataSource> accessControlRemoteDatasourceProvider) {
    this.permissionDaoProvider = permissionDaoProvider;
    this.accessControlRemoteDatasourceProvider = accessControlRemoteDatasourceProvider;
  }

  @Override
  public AccessControlRepository get() {
    // Both providers are asked on every call; whether they return shared objects depends on those
    // providers, not on this factory.
    return newInstance(permissionDaoProvider.get(), accessControlRemoteDatasourceProvider.get());
  }

  public static AccessControlRepository_Factory create(
      Provider<PermissionDao> permissionDaoProvider,
      Provider<AccessControlDataSource> accessControlRemoteDatasourceProvider) {
    return new AccessControlRepository_Factory(permissionDaoProvider, accessControlRemoteDatasourceProvider);
  }

  // Lets a caller that already holds the DAO and data source build the repository without
  // providers; arguments follow the constructor's order.
  public static AccessControlRepository newInstance(PermissionDao permissionDao,
      AccessControlDataSource accessControlRemoteDatasource) {
    return new AccessControlRepository(permissionDao, accessControlRemoteDatasource);
  }
}
