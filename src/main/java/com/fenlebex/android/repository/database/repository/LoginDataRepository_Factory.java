/*
 * Supplies LoginDataRepository objects to the injection graph, with no caching of its own. Each
 * get call asks the stored Provider for a LoginDataDao and passes it to newInstance, which calls
 * the repository constructor. create is the static entry point that wraps a provider, and
 * newInstance serves callers that already hold a DAO.
 */
package com.fenlebex.android.repository.database.repository;

import com.fenlebex.android.repository.database.dao.LoginDataDao;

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
public final class LoginDataRepository_Factory implements Factory<LoginDataRepository> {
  private final Provider<LoginDataDao> loginDataDaoProvider;

  public LoginDataRepository_Factory(Provider<LoginDataDao> loginDataDaoProvider) {
    this.loginDataDaoProvider = loginDataDaoProvider;
  }

  @Override
  public LoginDataRepository get() {
    // The DAO is resolved on every call, so whether repositories share one DAO depends on the
    // provider, not on this factory.
    return newInstance(loginDataDaoProvider.get());
  }

  public static LoginDataRepository_Factory create(Provider<LoginDataDao> loginDataDaoProvider) {
    return new LoginDataRepository_Factory(loginDataDaoProvider);
  }

  public static LoginDataRepository newInstance(LoginDataDao loginDataDao) {
    return new LoginDataRepository(loginDataDao);
  }
}
