package com.briberel.briberel;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.q0_2;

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

import dagger.hilt.android.internal.managers.j_2;
import dagger.hilt.android.internal.managers.l_2;

import hk.d_2;
import hk.e_2;
import hk.f_2;
import hk.g_2;

import java.util.Map;
import java.util.Set;

/**
 * Holder of the abstract component types; the private constructor blocks instances.
 */
public final class BribeRelApplication_HiltComponents {
  private BribeRelApplication_HiltComponents() {
  }

  /**
   * Component for views inside fragments; its builder needs the View before build.
   */
  public abstract static class ViewWithFragmentC implements g_2, mk.a_2 {
    public interface Builder extends jk.g_2 {
      g_2 build();

      jk.g_2 view(View view);
    }
  }

  /**
   * One fragment component implements every fragment injector, so adding a fragment means adding
   * its interface here, or the cast in its base class fails.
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
      SearchFragment_GeneratedInjector, hk.c_2, kk.b_2,
      mk.a_2 {
    @Override
    public abstract kk.c_2 getHiltInternalFactoryFactory();

    // Builds view components scoped below a fragment.
    public abstract jk.g_2 viewWithFragmentComponentBuilder();

    // Builder takes the Fragment before build; a built component is tied to that fragment.
    public interface Builder extends jk.c_2 {
      @Override
      hk.c_2 build();

      @Override
      jk.c_2 fragment(Fragment fragment);
    }
  }

  /**
   * Component for views attached directly to an activity.
   */
  public abstract static class ViewC implements e_2,
      mk.a_2 {
    public interface Builder extends jk.e_2 {
      e_2 build();

      jk.e_2 view(View view);
    }
  }

  /**
   * View model component; its map supplies which view models it can create.
   */
  public abstract static class ViewModelC implements f_2,
      kk.f_2, mk.a_2 {
    @Override
    public abstract Map getHiltViewModelMap();

    /**
     * A saved state handle and a lifecycle are both given before build, so each view model gets
     * its own component.
     */
    public interface Builder extends jk.f_2 {
      @Override
      f_2 build();

      @Override
      jk.f_2 savedStateHandle(q0_2 handle);

      @Override
      jk.f_2 viewModelLifecycle(gk.b_2 lifecycle);
    }
  }

  /**
   * Every activity injector is listed here; the cast in an activity base class only works if its
   * interface is included.
   */
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      BribeRelActivity_GeneratedInjector, SongRequestActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector, ArtistDetailActivity_GeneratedInjector,
      BlindKaraokeActivity_GeneratedInjector, GameHomeActivity_GeneratedInjector,
      BetaPlayerActivity_GeneratedInjector, MediaPlayerActivity_GeneratedInjector,
      OnboardingActivity_GeneratedInjector, PlaylistDetailActivity_GeneratedInjector,
      ProfileActivity_GeneratedInjector, ArtistSearchActivity_GeneratedInjector,
      hk.a_2, kk.a_2, j_2,
      mk.a_2 {
    /**
     * Child builders here make fragment, view and view model components scoped to this activity.
     */
    @Override
    public abstract jk.c_2 fragmentComponentBuilder();

    @Override
    public abstract kk.c_2 getHiltInternalFactoryFactory();

    public abstract jk.f_2 getViewModelComponentBuilder();

    /**
     * Keys of view models available in this activity; view models not listed are not made by this
     * component.
     */
    public abstract Set getViewModelKeys();

    public abstract jk.e_2 viewComponentBuilder();

    /**
     * Builder needs the Activity before build.
     */
    public interface Builder extends jk.a_2 {
      @Override
      jk.a_2 activity(Activity activity);

      @Override
      hk.a_2 build();
    }
  }

  /**
   * Component that lives across activity recreation; activity components are built from it.
   */
  public abstract static class ActivityRetainedC implements hk.b_2,
      dagger.hilt.android.internal.managers.a_2, dagger.hilt.android.internal.managers.f_2,
      mk.a_2 {
    @Override
    public abstract jk.a_2 activityComponentBuilder();

    /**
     * Lifecycle kept with the retained component, not with one activity instance.
     */
    @Override
    public abstract gk.a_2 getActivityRetainedLifecycle();

    public interface Builder extends jk.b_2 {
      @Override
      hk.b_2 build();
    }
  }

  /**
   * The service component covers only PushMessagingService injection.
   */
  public abstract static class ServiceC implements PushMessagingService_GeneratedInjector, d_2,
      mk.a_2 {
    public interface Builder extends jk.d_2 {
      @Override
      d_2 build();

      /**
       * A Service must be given before build.
       */
      @Override
      jk.d_2 service(Service service);
    }
  }

  /**
   * Root component for the whole application; the other builders start from here.
   */
  public abstract static class SingletonC implements BribeRelApplication_GeneratedInjector,
      ik.a_2,
      dagger.hilt.android.internal.managers.d_2, l_2,
      mk.a_2 {
    /**
     * Set read when a fragment context is looked up; it controls whether the context fix is
     * disabled.
     */
    @Override
    public abstract Set getDisableFragmentGetContextFix();

    /**
     * Retained components come from here, one per activity retention scope.
     */
    @Override
    public abstract jk.b_2 retainedComponentBuilder();

    @Override
    public abstract jk.d_2 serviceComponentBuilder();
  }

  /**
   * Each builder module binds a concrete builder to its general builder type, so code asking for
   * the general builder gets this one.
   */
  public interface ViewWithFragmentCBuilderModule {
    jk.g_2 bind(ViewWithFragmentC.Builder builder);
  }

  public interface FragmentCBuilderModule {
    jk.c_2 bind(FragmentC.Builder builder);
  }

  public interface ViewCBuilderModule {
    jk.e_2 bind(ViewC.Builder builder);
  }

  public interface ViewModelCBuilderModule {
    jk.f_2 bind(ViewModelC.Builder builder);
  }

  public interface ActivityCBuilderModule {
    jk.a_2 bind(ActivityC.Builder builder);
  }

  public interface ActivityRetainedCBuilderModule {
    jk.b_2 bind(ActivityRetainedC.Builder builder);
  }

  public interface ServiceCBuilderModule {
    jk.d_2 bind(ServiceC.Builder builder);
  }
}
