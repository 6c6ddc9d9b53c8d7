/*
 * Holds four package-private construction methods. Two build use cases from a BackgroundExecutor,
 * SchedulerProvider and MoreRepository. The other two, called by MoreFragmentPresenterFactory and
 * MoreDialogPresenterFactory, build presenters from a pair of SubscriptionUseCase values. Each
 * method just returns a new implementation object, and the class keeps no state.
 */
package unnamed;

public class ProviderFactories {
   SubscriptionUseCase createGetMoreItemsUseCase(BackgroundExecutor backgroundExecutor, SchedulerProvider schedulerProvider, MoreRepository moreRepository) {
     return new GetMoreItemsUseCase(backgroundExecutor, schedulerProvider, moreRepository);
   }

   MoreFragmentPresenter createMoreFragmentPresenter(SubscriptionUseCase firstUseCase, SubscriptionUseCase secondUseCase) {
     return new MoreFragmentPresenterImpl(firstUseCase, secondUseCase);
   }

   SubscriptionUseCase createGetCachedMoreItemsUseCase(BackgroundExecutor backgroundExecutor, SchedulerProvider schedulerProvider, MoreRepository moreRepository) {
     return new GetCachedMoreItemsUseCase(backgroundExecutor, schedulerProvider, moreRepository);
   }

   MoreDialogPresenter createMoreDialogPresenter(SubscriptionUseCase firstUseCase, SubscriptionUseCase secondUseCase) {
     return new MoreDialogPresenterImpl(firstUseCase, secondUseCase);
   }
}
