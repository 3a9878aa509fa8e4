/*
 * Supplies the AccessControlDataSource binding from a FenlebexRemoteModule and rejects a null
 * result; create stores the module, and each get calls the module's providerAccessControlRemote
 * method again.
 */
package com.fenlebex.android.repository.data;

import com.fenlebex.android.repository.data.datasource.AccessControlDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope recorded here belongs to the binding; this class keeps no instance, so
 * sharing one data source must come from whatever wraps the factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FenlebexRemoteModule_ProviderAccessControlRemoteFactory implements Factory<AccessControlDataSource> {
  private final FenlebexRemoteModule module;

  public FenlebexRemoteModule_ProviderAccessControlRemoteFactory(FenlebexRemoteModule module) {
    this.module = module;
  }

  @Override
  public AccessControlDataSource get() {
    return providerAccessControlRemote(module);
  }

  public static FenlebexRemoteModule_ProviderAccessControlRemoteFactory create(
      FenlebexRemoteModule module) {
    return new FenlebexRemoteModule_ProviderAccessControlRemoteFactory(module);
  }

  public static AccessControlDataSource providerAccessControlRemote(FenlebexRemoteModule instance) {
    // A null from the module method causes checkNotNullFromProvides to throw instead of returning
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providerAccessControlRemote());
  }
}
