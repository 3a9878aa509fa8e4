/*
 * Supplies the FenlebexDatabase to the dependency graph. get() fetches an application Context from
 * its provider on every call and passes it, with the module, to the static provideFenlebexDatabase.
 * That method delegates to the module and rejects a null result. The factory keeps no instance
 * itself, so each get() asks the module again.
 */
package com.fenlebex.android.repository.database;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class FenlebexDatabaseModule_ProvideFenlebexDatabaseFactory implements Factory<FenlebexDatabase> {
  private final FenlebexDatabaseModule module;

  private final Provider<Context> appContextProvider;

  public FenlebexDatabaseModule_ProvideFenlebexDatabaseFactory(FenlebexDatabaseModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public FenlebexDatabase get() {
    return provideFenlebexDatabase(module, appContextProvider.get());
  }

  public static FenlebexDatabaseModule_ProvideFenlebexDatabaseFactory create(
      FenlebexDatabaseModule module, Provider<Context> appContextProvider) {
    return new FenlebexDatabaseModule_ProvideFenlebexDatabaseFactory(module, appContextProvider);
  }

  public static FenlebexDatabase provideFenlebexDatabase(FenlebexDatabaseModule instance,
      Context appContext) {
    // checkNotNullFromProvides throws if the module returns null, so get() never hands out a null
    // database.
    return Preconditions.checkNotNullFromProvides(instance.provideFenlebexDatabase(appContext));
  }
}
