/*
 * Fills the repository field of a TiqrMessagingService. injectMembers obtains a
 * TokenRegistrarRepository from the held Provider on each call and passes it to the static
 * injectRepository, which assigns the field directly.
 */
package org.evvera.core.messaging;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.evvera.data.repository.base.TokenRegistrarRepository;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TiqrMessagingService_MembersInjector implements MembersInjector<TiqrMessagingService> {
  // Held as a Provider rather than an instance, so the repository is obtained when injectMembers
  // runs, not when this injector is built.
  private final Provider<TokenRegistrarRepository> repositoryProvider;

  public TiqrMessagingService_MembersInjector(
      Provider<TokenRegistrarRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<TiqrMessagingService> create(
      Provider<TokenRegistrarRepository> repositoryProvider) {
    return new TiqrMessagingService_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(TiqrMessagingService instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("org.evvera.core.messaging.TiqrMessagingService.repository")
  public static void injectRepository(TiqrMessagingService instance,
      TokenRegistrarRepository repository) {
    // A direct field write, so TiqrMessagingService.repository must not be private.
    instance.repository = repository;
  }
}
