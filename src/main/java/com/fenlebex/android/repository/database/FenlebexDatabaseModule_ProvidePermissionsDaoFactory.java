/*
 * Supplies the PermissionDao to the dependency graph. get() takes the FenlebexDatabase from its
 * provider and passes it, with the module, to the static providePermissionsDao, which delegates to
 * the module and rejects a null result.
 */
package com.fenlebex.android.repository.database;

import com.fenlebex.android.repository.database.dao.PermissionDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FenlebexDatabaseModule_ProvidePermissionsDaoFactory implements Factory<PermissionDao> {
  private final FenlebexDatabaseModule module;

  private final Provider<FenlebexDatabase> fenlebexDatabaseProvider;

  public FenlebexDatabaseModule_ProvidePermissionsDaoFactory(FenlebexDatabaseModule module,
      Provider<FenlebexDatabase> fenlebexDatabaseProvider) {
    this.module = module;
    this.fenlebexDatabaseProvider = fenlebexDatabaseProvider;
  }

  @Override
  public PermissionDao get() {
    return providePermissionsDao(module, fenlebexDatabaseProvider.get());
  }

  public static FenlebexDatabaseModule_ProvidePermissionsDaoFactory create(
      FenlebexDatabaseModule module, Provider<FenlebexDatabase> fenlebexDatabaseProvider) {
    return new FenlebexDatabaseModule_ProvidePermissionsDaoFactory(module, fenlebexDatabaseProvider);
  }

  public static PermissionDao providePermissionsDao(FenlebexDatabaseModule instance,
      FenlebexDatabase fenlebexDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.providePermissionsDao(fenlebexDatabase));
  }
}
