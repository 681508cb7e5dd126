/*
 * Lays out a tree of injection components for the App. The @Singleton root SingletonC has two
 * children, ServiceC and ActivityRetainedC. ActivityRetainedC holds ActivityC and ViewModelC,
 * ActivityC holds FragmentC and ViewC, and FragmentC holds ViewWithFragmentC. A parent learns of
 * each child only through a small @dagger.Module whose subcomponents attribute names the child and
 * whose @Binds method exposes the child's Builder as a library builder interface. Callers reach
 * those builders through entry-point interfaces the parents implement, so a child is built only
 * once its parent exists and can use its ancestors' bindings.
 */
package com.syvario.chatme;

import androidx.hilt.lifecycle.ViewModelFactoryModules;

import com.syvario.chatme.analytics.di.AnalyticsModule;
import com.syvario.chatme.auth.di.modules.AuthenticationRepositoryModule;
import com.syvario.chatme.di.modules.ApplicationModule;
import com.syvario.chatme.di.modules.RouterModule;
import com.syvario.chatme.di.modules.SystemModule;
import com.syvario.chatme.discovery.di.modules.DiscoveryRepositoryModule;
import com.syvario.chatme.discoveryui.view.chooser.AppChooserBottomSheetDialogFragment_GeneratedInjector;
import com.syvario.chatme.discoveryui.view.chooser.AppChooserViewModel_HiltModules;
import com.syvario.chatme.discoveryui.view.result.TopicResultsFragment_GeneratedInjector;
import com.syvario.chatme.discoveryui.view.result.TopicResultsViewModel_HiltModules;
import com.syvario.chatme.discoveryui.view.search.DiscoverySearchFragment_GeneratedInjector;
import com.syvario.chatme.discoveryui.view.search.DiscoverySearchViewModel_HiltModules;
import com.syvario.chatme.forceupdate.di.modules.VersionRepositoryModule;
import com.syvario.chatme.image.di.ImageRepositoryModule;
import com.syvario.chatme.influencers.di.InfluencerPostsRepositoryModule;
import com.syvario.chatme.influencers.di.InfluencersRepositoryModule;
import com.syvario.chatme.influencersui.view.home.InfluencerPostsFragment_GeneratedInjector;
import com.syvario.chatme.influencersui.view.home.InfluencerPostsViewModel_HiltModules;
import com.syvario.chatme.influencersui.view.profile.InfluencerProfileFragment_GeneratedInjector;
import com.syvario.chatme.influencersui.view.profile.InfluencerProfileViewModel_HiltModules;
import com.syvario.chatme.landing.view.landing.LandingFragment_GeneratedInjector;
import com.syvario.chatme.landing.view.landing.LandingViewModel_HiltModules;
import com.syvario.chatme.landing.view.landing.childs.HomeLandingFragment_GeneratedInjector;
import com.syvario.chatme.landing.view.landing.childs.form.FormLandingFragment_GeneratedInjector;
import com.syvario.chatme.landing.view.landing.childs.form.FormLandingViewModel_HiltModules;
import com.syvario.chatme.notification.service.BillionhandsMessageListenerService_GeneratedInjector;
import com.syvario.chatme.phone.di.modules.PhoneRepositoryModule;
import com.syvario.chatme.product.di.modules.ProductRepositoryModule;
import com.syvario.chatme.productui.view.productdetail.ProductDetailFragment_GeneratedInjector;
import com.syvario.chatme.productui.view.productdetail.ProductDetailViewModel_HiltModules;
import com.syvario.chatme.productui.view.textresults.TextResultsFragment_GeneratedInjector;
import com.syvario.chatme.productui.view.textresults.TextResultsViewModel_HiltModules;
import com.syvario.chatme.productui.view.textresults.productresults.ProductResultsFragment_GeneratedInjector;
import com.syvario.chatme.productui.view.textresults.productresults.ProductResultsViewModel_HiltModules;
import com.syvario.chatme.productui.view.visualresults.VisualResultsFragment_GeneratedInjector;
import com.syvario.chatme.productui.view.visualresults.VisualResultsViewModel_HiltModules;
import com.syvario.chatme.productui.view.visualsearch.VisualSearchFragment_GeneratedInjector;
import com.syvario.chatme.productui.view.visualsearch.VisualSearchViewModel_HiltModules;
import com.syvario.chatme.searchui.view.TextSearchFragment_GeneratedInjector;
import com.syvario.chatme.searchui.view.TextSearchViewModel_HiltModules;
import com.syvario.chatme.user.di.modules.InteractionsRepositoryModule;
import com.syvario.chatme.user.di.modules.UserRepositoryModule;
import com.syvario.chatme.view.home.SearchActivity_GeneratedInjector;
import com.syvario.chatme.view.home.SearchViewModel_HiltModules;
import com.syvario.chatme.webview.view.WebActivity_GeneratedInjector;
import com.syvario.chatme.webview.view.WebViewModel_HiltModules;
import com.syvario.keychain.di.KeychainRepositoryModule;
import com.syvario.network.di.NetworkModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_FragmentEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelFactoriesEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Annotations below refer to nested types by qualified name, such as
 * App_HiltComponents.ViewModelC.class, so renaming this holder means updating those references.
 */
public final class App_HiltComponents {
  /**
   * Private and empty, so the holder is never instantiated and only its nested types are used.
   */
  private App_HiltComponents() {
  }

  @Component(
      modules = {
          AnalyticsModule.class,
          App_HiltComponents.ActivityRetainedCBuilderModule.class,
          App_HiltComponents.ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          ApplicationModule.class,
          AuthenticationRepositoryModule.class,
          DiscoveryRepositoryModule.class,
          ImageRepositoryModule.class,
          InfluencerPostsRepositoryModule.class,
          InfluencersRepositoryModule.class,
          InteractionsRepositoryModule.class,
          KeychainRepositoryModule.class,
          NetworkModule.class,
          PhoneRepositoryModule.class,
          ProductRepositoryModule.class,
          RouterModule.class,
          SystemModule.class,
          UserRepositoryModule.class,
          VersionRepositoryModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Makes ViewModelC a child of whichever component installs this module. Only ActivityRetainedC
   * lists it, so view-model components are built beneath the retained-activity component.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * A request for the library's ViewModelComponentBuilder is answered with ViewModelC's own
     * Builder, without a hand-written implementation.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Service-level component with no modules of its own. It can inject
   * BillionhandsMessageListenerService and otherwise sees only the bindings of its parent
   * SingletonC.
   */
  @Subcomponent
  public abstract static class ServiceC implements BillionhandsMessageListenerService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Empty because every builder method is inherited from ServiceComponentBuilder; the nested
     * interface only gives the subcomponent a concrete builder type to bind.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Installed only in SingletonC, which makes service components direct children of the root
   * rather than of any activity.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Listed only in ActivityC, so a ViewC lives beneath an activity component and can see activity
   * bindings but none from fragments.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Per-activity component, a child of ActivityRetainedC through ActivityCBuilderModule. Its
   * modules add the activity-level view-model factory bindings, and FragmentCBuilderModule and
   * ViewCBuilderModule register FragmentC and ViewC as its children. It can inject SearchActivity
   * and WebActivity, and the builder entry points it implements hand out fragment and view
   * builders to code that holds this component.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          ViewModelFactoryModules.ActivityModule.class,
          App_HiltComponents.FragmentCBuilderModule.class,
          App_HiltComponents.ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements SearchActivity_GeneratedInjector,
      WebActivity_GeneratedInjector,
      ActivityComponent,
      HiltWrapper_DefaultViewModelFactories_ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Per-fragment component under ActivityC. It gains an inject method from each injector interface
   * in its implements list, so a fragment whose interface is absent has no way in here.
   * ViewWithFragmentCBuilderModule registers ViewWithFragmentC as its child, reached through
   * ViewWithFragmentComponentBuilderEntryPoint.
   */
  @Subcomponent(
      modules = {
          App_HiltComponents.ViewWithFragmentCBuilderModule.class,
          ViewModelFactoryModules.FragmentModule.class
      }
  )
  public abstract static class FragmentC implements AppChooserBottomSheetDialogFragment_GeneratedInjector,
      TopicResultsFragment_GeneratedInjector,
      DiscoverySearchFragment_GeneratedInjector,
      InfluencerPostsFragment_GeneratedInjector,
      InfluencerProfileFragment_GeneratedInjector,
      LandingFragment_GeneratedInjector,
      HomeLandingFragment_GeneratedInjector,
      FormLandingFragment_GeneratedInjector,
      ProductDetailFragment_GeneratedInjector,
      TextResultsFragment_GeneratedInjector,
      ProductResultsFragment_GeneratedInjector,
      VisualResultsFragment_GeneratedInjector,
      VisualSearchFragment_GeneratedInjector,
      TextSearchFragment_GeneratedInjector,
      FragmentComponent,
      HiltWrapper_DefaultViewModelFactories_FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Inherits its build steps from FragmentComponentBuilder, so this is the type
    // FragmentCBuilderModule binds to that interface.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * View component with no modules and no injectors. It offers only what ActivityC and its
   * ancestors already bind.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Like ViewC but placed under FragmentC, so views built through it can also reach fragment-level
   * bindings.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * View-model component, built under ActivityRetainedC. Each BindsModule here pairs with the same
   * view model's KeyModule in ActivityRetainedC, and all fifteen view models appear in both lists,
   * so adding or removing one means editing both. HiltWrapper_HiltViewModelFactory_ViewModelModule
   * and the factories entry point give the view-model factory access to this component.
   */
  @Subcomponent(
      modules = {
          AppChooserViewModel_HiltModules.BindsModule.class,
          DiscoverySearchViewModel_HiltModules.BindsModule.class,
          FormLandingViewModel_HiltModules.BindsModule.class,
          InfluencerPostsViewModel_HiltModules.BindsModule.class,
          InfluencerProfileViewModel_HiltModules.BindsModule.class,
          LandingViewModel_HiltModules.BindsModule.class,
          ProductDetailViewModel_HiltModules.BindsModule.class,
          ProductResultsViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          TextResultsViewModel_HiltModules.BindsModule.class,
          TextSearchViewModel_HiltModules.BindsModule.class,
          TopicResultsViewModel_HiltModules.BindsModule.class,
          VisualResultsViewModel_HiltModules.BindsModule.class,
          VisualSearchViewModel_HiltModules.BindsModule.class,
          WebViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltWrapper_HiltViewModelFactory_ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Sits between SingletonC and ActivityC, and as an ActivityRetainedComponent it is kept across
   * configuration changes while ActivityC instances are rebuilt. Its lifecycle module and entry
   * point expose a retained lifecycle. ActivityCBuilderModule and ViewModelCBuilderModule make
   * ActivityC and ViewModelC its children, so activities and view models share this parent and its
   * bindings.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          App_HiltComponents.ActivityCBuilderModule.class,
          App_HiltComponents.ViewModelCBuilderModule.class,
          AppChooserViewModel_HiltModules.KeyModule.class,
          DiscoverySearchViewModel_HiltModules.KeyModule.class,
          FormLandingViewModel_HiltModules.KeyModule.class,
          InfluencerPostsViewModel_HiltModules.KeyModule.class,
          InfluencerProfileViewModel_HiltModules.KeyModule.class,
          LandingViewModel_HiltModules.KeyModule.class,
          ProductDetailViewModel_HiltModules.KeyModule.class,
          ProductResultsViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          TextResultsViewModel_HiltModules.KeyModule.class,
          TextSearchViewModel_HiltModules.KeyModule.class,
          TopicResultsViewModel_HiltModules.KeyModule.class,
          VisualResultsViewModel_HiltModules.KeyModule.class,
          VisualSearchViewModel_HiltModules.KeyModule.class,
          WebViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Installed only in ActivityRetainedC, so every activity component is built from a
   * retained-activity parent, never directly from SingletonC.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Callers ask for ActivityComponentBuilder, and this binding routes the request to
     * ActivityC.Builder, keeping the concrete subcomponent behind the interface.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed only in SingletonC, which makes ActivityRetainedC a direct child of the root.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(
        ActivityRetainedC.Builder builder);
  }

  /**
   * Installed only in ActivityC, so fragment components always sit under an activity component and
   * can use its bindings.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed only in FragmentC, the one place ViewWithFragmentC is registered.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(
        ViewWithFragmentC.Builder builder);
  }
}
