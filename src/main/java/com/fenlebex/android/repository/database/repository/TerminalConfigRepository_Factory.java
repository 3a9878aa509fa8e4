/*
 * Supplies TerminalConfigRepository objects to the injection graph. get resolves a
 * TerminalConfigDao from the stored Provider and hands it to newInstance, which calls the
 * repository constructor. No repository is cached, so each get builds a fresh one. create wraps a
 * provider in a factory, and newInstance can be called directly when a DAO is already available.
 */
package com.fenlebex.android.repository.database.repository;

import com.fenlebex.android.repository.database.dao.TerminalConfigDao;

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
public final class TerminalConfigRepository_Factory implements Factory<TerminalConfigRepository> {
  // Kept unresolved until get runs, so a DAO is only obtained when a repository is actually
  // requested.
  private final Provider<TerminalConfigDao> terminalConfigDaoProvider;

  public TerminalConfigRepository_Factory(
      Provider<TerminalConfigDao> terminalConfigDaoProvider) {
    this.terminalConfigDaoProvider = terminalConfigDaoProvider;
  }

  @Override
  public TerminalConfigRepository get() {
    return newInstance(terminalConfigDaoProvider.get());
  }

  public static TerminalConfigRepository_Factory create(
      Provider<TerminalConfigDao> terminalConfigDaoProvider) {
    return new TerminalConfigRepository_Factory(terminalConfigDaoProvider);
  }

  public static TerminalConfigRepository newInstance(
      TerminalConfigDao terminalConfigDao) {
    return new TerminalConfigRepository(terminalConfigDao);
  }
}
