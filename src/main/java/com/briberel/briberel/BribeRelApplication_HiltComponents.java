/*
 * Declares the app's dependency-injection component tree as abstract classes nested in one holder,
 * each paired with a Builder and a bind module. The tree follows from the builder accessors each
 * class exposes: SingletonC hands out the ActivityRetainedC and ServiceC builders,
 * ActivityRetainedC hands out the ActivityC builder, ActivityC hands out the FragmentC, ViewModelC
 * and ViewC builders, and FragmentC yields ViewWithFragmentC. Each component class also implements
 * the injector interfaces of the Android types it serves, and a caller reaches an injector by
 * casting the component object to that interface. A cast like the one in
 * Hilt_BribeRelActivity.inject therefore fails unless the matching class here lists that injector.
 */
package com.briberel.briberel;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.briberel.briberel.ui.artistdetail.ArtistDetailActivity_GeneratedInjector;
import com.briberel.briberel.ui.artistdetail.ArtistDetailFragment_GeneratedInjector;
import com.briberel.briberel.ui.blindkaraoke.BlindKaraokeActivity_GeneratedInjector;
import com.briberel.briberel.ui.blindkaraoke.BlindKaraokeHomeScreenFragment_GeneratedInjector;
import com.briberel.briberel.ui.blindkaraoke.BlindKaraokePickSongsFragment_GeneratedInjector;
import com.briberel.briberel.ui.blindkaraoke.BlindKaraokePlayGameFragment_GeneratedInjector;
import com.briberel.briberel.ui.common.GameLandingDialog_GeneratedInjector;
import com.briberel.briberel.ui.common.InformationPanelFragment_GeneratedInjector;
import com.briberel.briberel.ui.common.MicrophonePermissionDialog_GeneratedInjector;
import com.briberel.briberel.ui.game.GameCreateAccountPrompt_GeneratedInjector;
import com.briberel.briberel.ui.game.GameFinishedFragment_GeneratedInjector;
import com.briberel.briberel.ui.game.GameGetReadyFragment_GeneratedInjector;
import com.briberel.briberel.ui.game.GameHomeActivity_GeneratedInjector;
import com.briberel.briberel.ui.game.GameHomeScreenFragment_GeneratedInjector;
import com.briberel.briberel.ui.game.GamePlayFragment_GeneratedInjector;
import com.briberel.briberel.ui.game.GameSongPackFragment_GeneratedInjector;
import com.briberel.briberel.ui.game.GameSongPackItemFragment_GeneratedInjector;
import com.briberel.briberel.ui.home.HomeFragment_GeneratedInjector;
import com.briberel.briberel.ui.library.ArtistsFragment_GeneratedInjector;
import com.briberel.briberel.ui.library.DownloadFragment_GeneratedInjector;
import com.briberel.briberel.ui.library.LibraryFragment_GeneratedInjector;
import com.briberel.briberel.ui.library.PlaylistFragment_GeneratedInjector;
import com.briberel.briberel.ui.library.SongsFragment_GeneratedInjector;
import com.briberel.briberel.ui.mediaplayers.BetaPlayerActivity_GeneratedInjector;
import com.briberel.briberel.ui.mediaplayers.BetaPlayerFragment_GeneratedInjector;
import com.briberel.briberel.ui.mediaplayers.BetaPlayerFullScreenFragment_GeneratedInjector;
import com.briberel.briberel.ui.mediaplayers.MediaControlsFragment_GeneratedInjector;
import com.briberel.briberel.ui.mediaplayers.MediaPlayerActivity_GeneratedInjector;
import com.briberel.briberel.ui.mediaplayers.MediaPlayerFragment_GeneratedInjector;
import com.briberel.briberel.ui.mediaplayers.MediaPlayerFullScreenFragment_GeneratedInjector;
import com.briberel.briberel.ui.onboarding.ArtistSelectionFragment_GeneratedInjector;
import com.briberel.briberel.ui.onboarding.OnboardingActivity_GeneratedInjector;
import com.briberel.briberel.ui.onboarding.SignInFragment_GeneratedInjector;
import com.briberel.briberel.ui.playlistdetail.PlaylistDetailActivity_GeneratedInjector;
import com.briberel.briberel.ui.playlistdetail.PlaylistDetailFragment_GeneratedInjector;
import com.briberel.briberel.ui.profile.AccountDeleteFragment_GeneratedInjector;
import com.briberel.briberel.ui.profile.AccountFragment_GeneratedInjector;
import com.briberel.briberel.ui.profile.BlogFragment_GeneratedInjector;
import com.briberel.briberel.ui.profile.ChoosePictureFragment_GeneratedInjector;
import com.briberel.briberel.ui.profile.DownloadSettingsFragment_GeneratedInjector;
import com.briberel.briberel.ui.profile.FAQFragment_GeneratedInjector;
import com.briberel.briberel.ui.profile.NotificationFragment_GeneratedInjector;
import com.briberel.briberel.ui.profile.PremiumFragment_GeneratedInjector;
import com.briberel.briberel.ui.profile.ProfileActivity_GeneratedInjector;
import com.briberel.briberel.ui.profile.ProfileFragment_GeneratedInjector;
import com.briberel.briberel.ui.search.SearchFragment_GeneratedInjector;
import com.briberel.briberel.ui.searchartists.ArtistSearchActivity_GeneratedInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;

import java.util.Map;
import java.util.Set;

public final class BribeRelApplication_HiltComponents {
  /**
   * Private so the holder is never instantiated; it serves only as a namespace for the nested
   * component types.
   */
  private BribeRelApplication_HiltComponents() {
  }

  /**
   * Leaf component for views hosted in a fragment; in this file,
   * FragmentC.viewWithFragmentComponentBuilder is the only accessor that returns its builder.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, dagger.hilt.internal.GeneratedComponent {
    public interface Builder extends dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {
      ViewWithFragmentComponent build();

      /**
       * Takes the View this component is created for; call it before build().
       */
      dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder view(View view);
    }
  }

  /**
   * Fragment-level component that implements every fragment injector listed, so each fragment
   * reaches its own injector by a cast. It also implements FragmentEntryPoint, which lets Hilt's
   * default view-model factory be fetched for a fragment.
   */
  public abstract static class FragmentC implements ArtistDetailFragment_GeneratedInjector,
      BlindKaraokeHomeScreenFragment_GeneratedInjector,
      BlindKaraokePickSongsFragment_GeneratedInjector,
      BlindKaraokePlayGameFragment_GeneratedInjector, GameLandingDialog_GeneratedInjector,
      InformationPanelFragment_GeneratedInjector, MicrophonePermissionDialog_GeneratedInjector,
      GameCreateAccountPrompt_GeneratedInjector, GameFinishedFragment_GeneratedInjector,
      GameGetReadyFragment_GeneratedInjector, GameHomeScreenFragment_GeneratedInjector,
      GamePlayFragment_GeneratedInjector, GameSongPackFragment_GeneratedInjector,
      GameSongPackItemFragment_GeneratedInjector, HomeFragment_GeneratedInjector,
      ArtistsFragment_GeneratedInjector, DownloadFragment_GeneratedInjector,
      LibraryFragment_GeneratedInjector, PlaylistFragment_GeneratedInjector,
      SongsFragment_GeneratedInjector, BetaPlayerFragment_GeneratedInjector,
      BetaPlayerFullScreenFragment_GeneratedInjector, MediaControlsFragment_GeneratedInjector,
      MediaPlayerFragment_GeneratedInjector, MediaPlayerFullScreenFragment_GeneratedInjector,
      ArtistSelectionFragment_GeneratedInjector, SignInFragment_GeneratedInjector,
      PlaylistDetailFragment_GeneratedInjector, AccountDeleteFragment_GeneratedInjector,
      AccountFragment_GeneratedInjector, BlogFragment_GeneratedInjector,
      ChoosePictureFragment_GeneratedInjector, DownloadSettingsFragment_GeneratedInjector,
      FAQFragment_GeneratedInjector, NotificationFragment_GeneratedInjector,
      PremiumFragment_GeneratedInjector, ProfileFragment_GeneratedInjector,
      SearchFragment_GeneratedInjector, dagger.hilt.android.components.FragmentComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
      dagger.hilt.internal.GeneratedComponent {
    // Required by FragmentEntryPoint; DefaultViewModelFactories reads it to build a fragment's
    // view-model factory.
    @Override
    public abstract dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    // Child builder that makes ViewWithFragmentC a child of FragmentC.
    public abstract dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

    // fragment(...) takes the Fragment being served and is called before build().
    public interface Builder extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {
      @Override
      dagger.hilt.android.components.FragmentComponent build();

      @Override
      dagger.hilt.android.internal.builders.FragmentComponentBuilder fragment(Fragment fragment);
    }
  }

  /**
   * Component for views attached directly to an activity, built through
   * ActivityC.viewComponentBuilder. It implements no app injector, so no app type is injected by
   * casting it.
   */
  public abstract static class ViewC implements ViewComponent,
      dagger.hilt.internal.GeneratedComponent {
    public interface Builder extends dagger.hilt.android.internal.builders.ViewComponentBuilder {
      ViewComponent build();

      dagger.hilt.android.internal.builders.ViewComponentBuilder view(View view);
    }
  }

  /**
   * Component for view models; through ViewModelFactoriesEntryPoint it exposes the map that
   * HiltViewModelFactory reads.
   */
  public abstract static class ViewModelC implements ViewModelComponent,
      dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {
    /**
     * Raw Map handed to HiltViewModelFactory through the entry point this class implements.
     */
    @Override
    public abstract Map getHiltViewModelMap();

    /**
     * savedStateHandle(...) and viewModelLifecycle(...) both supply per-view-model inputs and are
     * set before build().
     */
    public interface Builder extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
      @Override
      ViewModelComponent build();

      @Override
      dagger.hilt.android.internal.builders.ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle);

      @Override
      dagger.hilt.android.internal.builders.ViewModelComponentBuilder viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle lifecycle);
    }
  }

  /**
   * Activity-level component implementing each activity injector listed. This is what lets
   * Hilt_BribeRelActivity and Hilt_SongRequestActivity cast generatedComponent() to their
   * injector; dropping an entry turns that cast into a ClassCastException at runtime.
   */
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      BribeRelActivity_GeneratedInjector, SongRequestActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector, ArtistDetailActivity_GeneratedInjector,
      BlindKaraokeActivity_GeneratedInjector, GameHomeActivity_GeneratedInjector,
      BetaPlayerActivity_GeneratedInjector, MediaPlayerActivity_GeneratedInjector,
      OnboardingActivity_GeneratedInjector, PlaylistDetailActivity_GeneratedInjector,
      ProfileActivity_GeneratedInjector, ArtistSearchActivity_GeneratedInjector,
      dagger.hilt.android.components.ActivityComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      dagger.hilt.internal.GeneratedComponent {
    /**
     * Link used by FragmentComponentManager to build a FragmentC for a fragment hosted in this
     * activity.
     */
    @Override
    public abstract dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder();

    /**
     * Read by DefaultViewModelFactories.getActivityFactory, which the Hilt_ activity classes call
     * from getDefaultViewModelProviderFactory.
     */
    @Override
    public abstract dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    /**
     * In this tree ActivityC, not ActivityRetainedC, exposes the ViewModelC builder.
     */
    public abstract dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder();

    /**
     * Raw Set exposed alongside the ViewModelC builder.
     */
    public abstract Set getViewModelKeys();

    /**
     * Builder for ViewC, which makes ViewC a child of ActivityC.
     */
    public abstract dagger.hilt.android.internal.builders.ViewComponentBuilder viewComponentBuilder();

    /**
     * activity(...) takes the Activity being served and is called before build().
     */
    public interface Builder extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {
      @Override
      dagger.hilt.android.internal.builders.ActivityComponentBuilder activity(Activity activity);

      @Override
      dagger.hilt.android.components.ActivityComponent build();
    }
  }

  /**
   * Sits between SingletonC and ActivityC: it builds ActivityC through
   * ActivityComponentBuilderEntryPoint and exposes its lifecycle through the second entry point.
   */
  public abstract static class ActivityRetainedC implements dagger.hilt.android.components.ActivityRetainedComponent,
      dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      dagger.hilt.internal.GeneratedComponent {
    @Override
    public abstract dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder();

    @Override
    public abstract dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle();

    /**
     * This builder takes no inputs, so build() alone creates the component.
     */
    public interface Builder extends dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
      @Override
      dagger.hilt.android.components.ActivityRetainedComponent build();
    }
  }

  /**
   * Implementing PushMessagingService_GeneratedInjector is what lets
   * Hilt_PushMessagingService.inject cast its component to that injector.
   */
  public abstract static class ServiceC implements PushMessagingService_GeneratedInjector, ServiceComponent,
      dagger.hilt.internal.GeneratedComponent {
    /**
     * service(...) takes the Service being served and is called before build().
     */
    public interface Builder extends dagger.hilt.android.internal.builders.ServiceComponentBuilder {
      @Override
      ServiceComponent build();

      @Override
      dagger.hilt.android.internal.builders.ServiceComponentBuilder service(Service service);
    }
  }

  /**
   * Root of the tree: it injects BribeRelApplication and exposes the builders for its two direct
   * children, ActivityRetainedC and ServiceC.
   */
  public abstract static class SingletonC implements BribeRelApplication_GeneratedInjector,
      dagger.hilt.components.SingletonComponent,
      dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      dagger.hilt.internal.GeneratedComponent {
    /**
     * Raw Set read by FragmentGetContextFix through the entry point this class implements.
     */
    @Override
    public abstract Set getDisableFragmentGetContextFix();

    /**
     * Used by ActivityRetainedComponentManager to start the per-activity branch of the tree.
     */
    @Override
    public abstract dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder();

    /**
     * Used by ServiceComponentManager, which Hilt_PushMessagingService creates, to build a
     * ServiceC.
     */
    @Override
    public abstract dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder();
  }

  /**
   * Each BuilderModule maps a component's own Builder onto the library builder type, so a request
   * for the library type receives that component's Builder.
   */
  public interface ViewWithFragmentCBuilderModule {
    dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  public interface FragmentCBuilderModule {
    dagger.hilt.android.internal.builders.FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  public interface ViewCBuilderModule {
    dagger.hilt.android.internal.builders.ViewComponentBuilder bind(ViewC.Builder builder);
  }

  public interface ViewModelCBuilderModule {
    dagger.hilt.android.internal.builders.ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  public interface ActivityCBuilderModule {
    dagger.hilt.android.internal.builders.ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  public interface ActivityRetainedCBuilderModule {
    dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  public interface ServiceCBuilderModule {
    dagger.hilt.android.internal.builders.ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
