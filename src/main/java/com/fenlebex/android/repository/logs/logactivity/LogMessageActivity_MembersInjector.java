/*
 * Fills the injected repository field of a LogMessageActivity. injectMembers resolves a
 * StoreUserRepository from the held Provider and passes it to the static injectRepository, which
 * assigns the activity's field directly. create builds the injector from a provider, and the
 * static setter can also be called alone with a repository already in hand.
 */
package com.fenlebex.android.repository.logs.logactivity;

import com.fenlebex.android.repository.database.repository.StoreUserRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LogMessageActivity_MembersInjector implements MembersInjector<LogMessageActivity> {
  private final Provider<StoreUserRepository> repositoryProvider;

  public LogMessageActivity_MembersInjector(Provider<StoreUserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<LogMessageActivity> create(
      Provider<StoreUserRepository> repositoryProvider) {
    return new LogMessageActivity_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(LogMessageActivity instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("com.fenlebex.android.repository.logs.logactivity.LogMessageActivity.repository")
  public static void injectRepository(LogMessageActivity instance, StoreUserRepository repository) {
    // This is a direct field write from another class, so the field cannot be private, and
    // renaming it means the signature string above must change too.
    instance.repository = repository;
  }
}
