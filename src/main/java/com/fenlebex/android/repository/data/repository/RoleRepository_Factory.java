/*
 * Creates RoleRepository objects from a provider of RoleDao: create keeps the provider, and each
 * get fetches a RoleDao and calls newInstance, which builds the repository.
 */
package com.fenlebex.android.repository.data.repository;

import com.fenlebex.android.repository.database.dao.RoleDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The binding is unscoped, so every get returns a fresh RoleRepository.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoleRepository_Factory implements Factory<RoleRepository> {
  private final Provider<RoleDao> roleDaoProvider;

  public RoleRepository_Factory(Provider<RoleDao> roleDaoProvider) {
    this.roleDaoProvider = roleDaoProvider;
  }

  @Override
  public RoleRepository get() {
    return newInstance(roleDaoProvider.get());
  }

  public static RoleRepository_Factory create(Provider<RoleDao> roleDaoProvider) {
    return new RoleRepository_Factory(roleDaoProvider);
  }

  // Can be called directly when a RoleDao is already at hand.
  public static RoleRepository newInstance(RoleDao roleDao) {
    return new RoleRepository(roleDao);
  }
}
