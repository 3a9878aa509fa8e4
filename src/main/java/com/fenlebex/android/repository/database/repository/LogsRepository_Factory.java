/*
 * Assembles a LogsRepository from two dependencies, a LogDao and a TransactionLogDao, each taken
 * from its own Provider when get runs. get resolves both providers and forwards the results to
 * newInstance, which calls the two-argument repository constructor. Nothing is cached, so every
 * get yields a fresh repository. create wraps the two providers in a factory.
 */
package com.fenlebex.android.repository.database.repository;

import com.fenlebex.android.repository.database.dao.LogDao;
import com.fenlebex.android.repository.database.dao.TransactionLogDao;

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
public final class LogsRepository_Factory implements Factory<LogsRepository> {
  private final Provider<LogDao> logDaoProvider;

  private final Provider<TransactionLogDao> transactionLogDaoProvider;

  public LogsRepository_Factory(Provider<LogDao> logDaoProvider,
      Provider<TransactionLogDao> transactionLogDaoProvider) {
    this.logDaoProvider = logDaoProvider;
    this.transactionLogDaoProvider = transactionLogDaoProvider;
  }

  @Override
  public LogsRepository get() {
    // Both providers are resolved on every call, log DAO first and transaction log DAO second,
    // matching the constructor's parameter order.
    return newInstance(logDaoProvider.get(), transactionLogDaoProvider.get());
  }

  public static LogsRepository_Factory create(Provider<LogDao> logDaoProvider,
      Provider<TransactionLogDao> transactionLogDaoProvider) {
    return new LogsRepository_Factory(logDaoProvider, transactionLogDaoProvider);
  }

  public static LogsRepository newInstance(LogDao logDao, TransactionLogDao transactionLogDao) {
    return new LogsRepository(logDao, transactionLogDao);
  }
}
