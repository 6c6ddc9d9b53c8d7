/*
 * Holds the package-private construction methods that the Dagger factories call to build
 * presenters and use cases. Each method only constructs a new implementation object from its
 * arguments and returns it, so the class keeps no state and never returns null. Dependencies
 * arrive already resolved from the calling factory's providers. Use cases come in two shapes: some
 * need a Context as well as DatabaseService, BackgroundExecutor and SchedulerProvider, and the
 * rest need only those three. Every use case is returned as SubscriptionUseCase, so the method
 * called, not the return type, decides which one a caller gets.
 */
package unnamed;

import android.content.Context;

public class ModuleFactories {
   /**
    * The mapper comes first here, while others such as createGroupListPresenter take it last.
    * ScheduleListPresenterFactory passes its providers in this order.
    */
   ScheduleListPresenter createScheduleListPresenter(EntityModelMapper modelMapper, SubscriptionUseCase firstUseCase, SubscriptionUseCase secondUseCase) {
     return new ScheduleListPresenterImpl(modelMapper, firstUseCase, secondUseCase);
   }

   /**
    * Like createActiveEventsUseCase, this requires a Context in addition to the three shared
    * dependencies. ContactNameResolveUseCaseFactory supplies all four from its providers.
    */
   SubscriptionUseCase createContactNameResolveUseCase(Context context, DatabaseService databaseService, BackgroundExecutor backgroundExecutor, SchedulerProvider schedulerProvider) {
     return new ContactNameResolveUseCase(context, databaseService, backgroundExecutor, schedulerProvider);
   }

   SubscriptionUseCase createGetTagsUseCase(DatabaseService databaseService, BackgroundExecutor backgroundExecutor, SchedulerProvider schedulerProvider) {
     return new GetTagsUseCase(databaseService, backgroundExecutor, schedulerProvider);
   }

   HistoryListPresenter createHistoryListPresenter(EntityModelMapper modelMapper, SubscriptionUseCase useCase) {
     return new HistoryListPresenterImpl(modelMapper, useCase);
   }

   /**
    * This method takes no arguments, so its factory needs no providers, and each call returns a
    * fresh ContactSelectPresenterImpl.
    */
   ContactSelectPresenter createContactSelectPresenter() {
     return new ContactSelectPresenterImpl();
   }

   GroupEditPresenter createGroupEditPresenter(SubscriptionUseCase useCase, EntityModelMapper modelMapper) {
     return new GroupEditPresenterImpl(useCase, modelMapper);
   }

   /**
    * Returns a TagPresenter typed as CreateTagPresenter. The two use cases are passed through in
    * the order received.
    */
   CreateTagPresenter createTagPresenter(SubscriptionUseCase firstUseCase, SubscriptionUseCase secondUseCase, EntityModelMapper modelMapper) {
     return new TagPresenter(firstUseCase, secondUseCase, modelMapper);
   }

   /**
    * The three SubscriptionUseCase parameters share one type and are passed by position to
    * TagListPresenterImpl. A caller that swaps them still compiles, because argument order is the
    * only thing tying each use case to its role.
    */
   TagListPresenter createTagListPresenter(SubscriptionUseCase firstUseCase, SubscriptionUseCase secondUseCase, SubscriptionUseCase thirdUseCase, EntityModelMapper modelMapper) {
     return new TagListPresenterImpl(firstUseCase, secondUseCase, thirdUseCase, modelMapper);
   }

   /**
    * Returns a CreateSchedulePresenter built as CreateSchedulePresenterImpl, with the mapper first
    * and then three use cases passed in the same order they arrive.
    */
   CreateSchedulePresenter createPipeline(EntityModelMapper modelMapper, SubscriptionUseCase firstUseCase, SubscriptionUseCase secondUseCase, SubscriptionUseCase thirdUseCase) {
     return new CreateSchedulePresenterImpl(modelMapper, firstUseCase, secondUseCase, thirdUseCase);
   }

   SubscriptionUseCase createActiveEventsUseCase(Context context, DatabaseService databaseService, BackgroundExecutor backgroundExecutor, SchedulerProvider schedulerProvider) {
     return new ActiveEventsUseCase(context, databaseService, backgroundExecutor, schedulerProvider);
   }

   /**
    * Like the other tag and group use case methods, this needs only the database, executor and
    * scheduler, without a Context.
    */
   SubscriptionUseCase createUpdateTagUseCase(DatabaseService databaseService, BackgroundExecutor backgroundExecutor, SchedulerProvider schedulerProvider) {
     return new UpdateTagUseCase(databaseService, backgroundExecutor, schedulerProvider);
   }

   GroupListPresenter createGroupListPresenter(SubscriptionUseCase firstUseCase, SubscriptionUseCase secondUseCase, EntityModelMapper modelMapper) {
     return new GroupListPresenterImpl(firstUseCase, secondUseCase, modelMapper);
   }

   /**
    * Returns a ReplyListGroupPresenterImpl as a ReplyListGroupPresenter. Like the other
    * no-argument presenter methods, it depends on nothing.
    */
   ReplyListGroupPresenter createGroupSelectPresenter() {
     return new ReplyListGroupPresenterImpl();
   }

   SearchTagPresenter createSearchTagPresenter(SubscriptionUseCase firstUseCase, SubscriptionUseCase secondUseCase, SubscriptionUseCase thirdUseCase, EntityModelMapper modelMapper) {
     return new SearchTagPresenterImpl(firstUseCase, secondUseCase, thirdUseCase, modelMapper);
   }

   RecurrencePresenter createRecurrencePresenter() {
     return new RecurrencePresenterImpl();
   }

   SubscriptionUseCase createDeleteTagUseCase(DatabaseService databaseService, BackgroundExecutor backgroundExecutor, SchedulerProvider schedulerProvider) {
     return new DeleteTagUseCase(databaseService, backgroundExecutor, schedulerProvider);
   }

   SubscriptionUseCase createSearchTagsUseCase(DatabaseService databaseService, BackgroundExecutor backgroundExecutor, SchedulerProvider schedulerProvider) {
     return new SearchTagsUseCase(databaseService, backgroundExecutor, schedulerProvider);
   }

   ScheduleGroupPresenter createScheduleGroupPresenter() {
     return new ScheduleGroupPresenterImpl();
   }

   SubscriptionUseCase createSaveGroupUseCase(DatabaseService databaseService, BackgroundExecutor backgroundExecutor, SchedulerProvider schedulerProvider) {
     return new SaveGroupUseCase(databaseService, backgroundExecutor, schedulerProvider);
   }

   SubscriptionUseCase createGetGroupsUseCase(DatabaseService databaseService, BackgroundExecutor backgroundExecutor, SchedulerProvider schedulerProvider) {
     return new GetGroupsUseCase(databaseService, backgroundExecutor, schedulerProvider);
   }

   SubscriptionUseCase createDeleteGroupUseCase(DatabaseService databaseService, BackgroundExecutor backgroundExecutor, SchedulerProvider schedulerProvider) {
     return new DeleteGroupUseCase(databaseService, backgroundExecutor, schedulerProvider);
   }

   SubscriptionUseCase createClearHistoryUseCase(DatabaseService databaseService, BackgroundExecutor backgroundExecutor, SchedulerProvider schedulerProvider) {
     return new ClearHistoryUseCase(databaseService, backgroundExecutor, schedulerProvider);
   }

   SubscriptionUseCase createSaveAlarmScheduleUseCase(DatabaseService databaseService, BackgroundExecutor backgroundExecutor, SchedulerProvider schedulerProvider) {
     return new SaveAlarmScheduleUseCase(databaseService, backgroundExecutor, schedulerProvider);
   }

   SubscriptionUseCase createUpdateScheduleUseCase(DatabaseService databaseService, BackgroundExecutor backgroundExecutor, SchedulerProvider schedulerProvider) {
     return new UpdateScheduleUseCase(databaseService, backgroundExecutor, schedulerProvider);
   }

   SubscriptionUseCase createSaveScheduleUseCase(DatabaseService databaseService, BackgroundExecutor backgroundExecutor, SchedulerProvider schedulerProvider) {
     return new SaveScheduleUseCase(databaseService, backgroundExecutor, schedulerProvider);
   }

   SubscriptionUseCase createDeleteScheduleUseCase(DatabaseService databaseService, BackgroundExecutor backgroundExecutor, SchedulerProvider schedulerProvider) {
     return new DeleteScheduleUseCase(databaseService, backgroundExecutor, schedulerProvider);
   }
}
