/*
 * Builds the app's object graph for Hilt: one application-wide component, plus per-activity,
 * per-fragment, per-view, per-service and per-view-model components created through small builders
 * that each hold the parent components they came from. Long-lived repositories, managers and
 * commands live only in the application component, each wrapped once in a caching provider so
 * every consumer shares one instance, while adapters, helpers and view models are built fresh on
 * each request. Activities, fragments and the service get their fields filled by member injectors
 * that read from those shared providers. View models are reached through a set of keys and a
 * class-name-to-provider map that Hilt's view-model factory consults. The application component
 * must be built first, with its context module, because every other component reads its providers.
 */
package com.briberel.briberel;

import android.app.Activity;
import android.app.Service;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.briberel.briberel.commands.AddToDownloadsCommandImpl;
import com.briberel.briberel.commands.AddToDownloadsCommandImpl_Factory;
import com.briberel.briberel.commands.AddToFavouritesCommandImpl;
import com.briberel.briberel.commands.AddToFavouritesCommandImpl_Factory;
import com.briberel.briberel.commands.AddToPlaylistCommandImpl;
import com.briberel.briberel.commands.AddToPlaylistCommandImpl_Factory;
import com.briberel.briberel.commands.MenuFactoryImp;
import com.briberel.briberel.commands.MenuFactoryImp_Factory;
import com.briberel.briberel.commands.ReportSongCommandImpl;
import com.briberel.briberel.commands.ReportSongCommandImpl_Factory;
import com.briberel.briberel.commands.SongInfoCommandImpl;
import com.briberel.briberel.commands.SongInfoCommandImpl_Factory;
import com.briberel.briberel.managers.MediaScreenBuilderImpl;
import com.briberel.briberel.managers.MediaScreenBuilderImpl_Factory;
import com.briberel.briberel.managers.NetworkConnectionManagerImpl;
import com.briberel.briberel.managers.NetworkConnectionManagerImpl_Factory;
import com.briberel.briberel.managers.OnboardingManagerImpl;
import com.briberel.briberel.managers.OnboardingManagerImpl_Factory;
import com.briberel.briberel.repositories.AnalyticsInfoProviderImpl;
import com.briberel.briberel.repositories.AnalyticsInfoProviderImpl_Factory;
import com.briberel.briberel.repositories.AnalyticsRepositoryImpl;
import com.briberel.briberel.repositories.ApiRepositoryImp;
import com.briberel.briberel.repositories.ApiRepositoryImp_Factory;
import com.briberel.briberel.repositories.AppCenterExtraAnalyticsRepositoryImpl;
import com.briberel.briberel.repositories.AuthenticationRepositoryImpl;
import com.briberel.briberel.repositories.BillingRepositoryImpl;
import com.briberel.briberel.repositories.BlogRepositoryImpl;
import com.briberel.briberel.repositories.ConfigRepositoryImpl;
import com.briberel.briberel.repositories.ConsentRepositoryImpl;
import com.briberel.briberel.repositories.CountryRepositoryImpl;
import com.briberel.briberel.repositories.CountryRepositoryImpl_Factory;
import com.briberel.briberel.repositories.DeepLinkContentRepositoryImpl;
import com.briberel.briberel.repositories.DeepLinkContentRepositoryImpl_Factory;
import com.briberel.briberel.repositories.DeepLinkRepositoryImpl;
import com.briberel.briberel.repositories.DeepLinkRepositoryImpl_Factory;
import com.briberel.briberel.repositories.DownloadManagerRepositoryImpl;
import com.briberel.briberel.repositories.DownloadManagerRepositoryImpl_Factory;
import com.briberel.briberel.repositories.DownloadMediaRepositoryImpl;
import com.briberel.briberel.repositories.DownloadMediaRepositoryImpl_Factory;
import com.briberel.briberel.repositories.EventBusImpl;
import com.briberel.briberel.repositories.EventBusImpl_Factory;
import com.briberel.briberel.repositories.FavouritesRepositoryImpl;
import com.briberel.briberel.repositories.FavouritesRepositoryImpl_Factory;
import com.briberel.briberel.repositories.GameScoresRepositoryImpl;
import com.briberel.briberel.repositories.GameScoresRepositoryImpl_Factory;
import com.briberel.briberel.repositories.HighScoresRepositoryImpl;
import com.briberel.briberel.repositories.HighScoresRepositoryImpl_Factory;
import com.briberel.briberel.repositories.IconRepositoryImpl;
import com.briberel.briberel.repositories.IconRepositoryImpl_Factory;
import com.briberel.briberel.repositories.MediaContentRepositoryImpl;
import com.briberel.briberel.repositories.MediaContentRepositoryImpl_Factory;
import com.briberel.briberel.repositories.MediaRepositoryImpl;
import com.briberel.briberel.repositories.MediaRepositoryImpl_Factory;
import com.briberel.briberel.repositories.NotificationRepositoryIml;
import com.briberel.briberel.repositories.NotificationRepositoryIml_Factory;
import com.briberel.briberel.repositories.PreferencesRepositoryImpl;
import com.briberel.briberel.repositories.PreferencesRepositoryImpl_Factory;
import com.briberel.briberel.repositories.ProfileRepositoryImpl;
import com.briberel.briberel.repositories.ProfileRepositoryImpl_Factory;
import com.briberel.briberel.repositories.RecentSearchHistoryRepositoryImpl;
import com.briberel.briberel.repositories.RecentSearchHistoryRepositoryImpl_Factory;
import com.briberel.briberel.repositories.RecentlyPlayedRepositoryImpl;
import com.briberel.briberel.repositories.RecentlyPlayedRepositoryImpl_Factory;
import com.briberel.briberel.repositories.RemoteConfigRepositoryImpl;
import com.briberel.briberel.repositories.RemoteConfigRepositoryImpl_Factory;
import com.briberel.briberel.repositories.SearchRepositoryImpl;
import com.briberel.briberel.repositories.SongDownloadManagerRepositoryImp;
import com.briberel.briberel.repositories.SongDownloadManagerRepositoryImp_Factory;
import com.briberel.briberel.repositories.SongResourceRepositoryIml;
import com.briberel.briberel.repositories.SongResourceRepositoryIml_Factory;
import com.briberel.briberel.repositories.SongsRepositoryImpl;
import com.briberel.briberel.repositories.SongsRepositoryImpl_Factory;
import com.briberel.briberel.repositories.SubscriptionRepositoryImpl;
import com.briberel.briberel.repositories.SubscriptionRepositoryImpl_Factory;
import com.briberel.briberel.repositories.SupportRepositoryImpl;
import com.briberel.briberel.repositories.SupportRepositoryImpl_Factory;
import com.briberel.briberel.repositories.UserRepositoryImpl;
import com.briberel.briberel.repositories.UserRepositoryImpl_Factory;
import com.briberel.briberel.repositories.ViewModelFactoryImpl;
import com.briberel.briberel.repositories.ViewModelFactoryImpl_Factory;
import com.briberel.briberel.supporting.ComposeDataHelper;
import com.briberel.briberel.supporting.ComposeDataHelper_Factory;
import com.briberel.briberel.supporting.ComposeHelper;
import com.briberel.briberel.supporting.ComposeHelper_Factory;
import com.briberel.briberel.supporting.ComposeLoadImageHelper;
import com.briberel.briberel.supporting.ComposeLoadImageHelper_Factory;
import com.briberel.briberel.supporting.DownloadHelperProviderImpl;
import com.briberel.briberel.supporting.DownloadHelperProviderImpl_Factory;
import com.briberel.briberel.ui.artistdetail.ArtistDetailActivity;
import com.briberel.briberel.ui.artistdetail.ArtistDetailActivity_MembersInjector;
import com.briberel.briberel.ui.artistdetail.ArtistDetailFragment;
import com.briberel.briberel.ui.artistdetail.ArtistDetailFragment_MembersInjector;
import com.briberel.briberel.ui.blindkaraoke.BlindKaraokeActivity;
import com.briberel.briberel.ui.blindkaraoke.BlindKaraokeActivity_MembersInjector;
import com.briberel.briberel.ui.blindkaraoke.BlindKaraokeHomeScreenFragment;
import com.briberel.briberel.ui.blindkaraoke.BlindKaraokeHomeScreenFragment_MembersInjector;
import com.briberel.briberel.ui.blindkaraoke.BlindKaraokePickSongsFragment;
import com.briberel.briberel.ui.blindkaraoke.BlindKaraokePickSongsFragment_MembersInjector;
import com.briberel.briberel.ui.blindkaraoke.BlindKaraokePlayGameFragment;
import com.briberel.briberel.ui.blindkaraoke.BlindKaraokePlayGameFragment_MembersInjector;
import com.briberel.briberel.ui.common.GameLandingDialog;
import com.briberel.briberel.ui.common.InformationPanelFragment;
import com.briberel.briberel.ui.common.MicrophonePermissionDialog;
import com.briberel.briberel.ui.game.GameCarouselAdapter;
import com.briberel.briberel.ui.game.GameCarouselAdapter_Factory;
import com.briberel.briberel.ui.game.GameCreateAccountPrompt;
import com.briberel.briberel.ui.game.GameCreateAccountPrompt_MembersInjector;
import com.briberel.briberel.ui.game.GameFinishedFragment;
import com.briberel.briberel.ui.game.GameGetReadyFragment;
import com.briberel.briberel.ui.game.GameGetReadyFragment_MembersInjector;
import com.briberel.briberel.ui.game.GameHomeActivity;
import com.briberel.briberel.ui.game.GameHomeActivity_MembersInjector;
import com.briberel.briberel.ui.game.GameHomeScreenFragment;
import com.briberel.briberel.ui.game.GameHomeScreenFragment_MembersInjector;
import com.briberel.briberel.ui.game.GameIntroAdapter;
import com.briberel.briberel.ui.game.GameIntroAdapter_Factory;
import com.briberel.briberel.ui.game.GameLeaderboardAdapter;
import com.briberel.briberel.ui.game.GameLeaderboardAdapter_Factory;
import com.briberel.briberel.ui.game.GameMicrophoneDescriptionAdapter;
import com.briberel.briberel.ui.game.GameMicrophoneDescriptionAdapter_Factory;
import com.briberel.briberel.ui.game.GamePlayFragment;
import com.briberel.briberel.ui.game.GamePlayFragment_MembersInjector;
import com.briberel.briberel.ui.game.GameSongPackAdapter;
import com.briberel.briberel.ui.game.GameSongPackAdapter_Factory;
import com.briberel.briberel.ui.game.GameSongPackAdapter_MembersInjector;
import com.briberel.briberel.ui.game.GameSongPackFragment;
import com.briberel.briberel.ui.game.GameSongPackFragment_MembersInjector;
import com.briberel.briberel.ui.game.GameSongPackHorizontalAdapter;
import com.briberel.briberel.ui.game.GameSongPackHorizontalAdapter_Factory;
import com.briberel.briberel.ui.game.GameSongPackHorizontalAdapter_MembersInjector;
import com.briberel.briberel.ui.game.GameSongPackItemAdapter;
import com.briberel.briberel.ui.game.GameSongPackItemAdapter_Factory;
import com.briberel.briberel.ui.game.GameSongPackItemFragment;
import com.briberel.briberel.ui.game.GameSongPackItemFragment_MembersInjector;
import com.briberel.briberel.ui.home.CarouselCollectionAdapter;
import com.briberel.briberel.ui.home.CarouselCollectionAdapter_Factory;
import com.briberel.briberel.ui.home.HomeFragment;
import com.briberel.briberel.ui.home.HomeFragment_MembersInjector;
import com.briberel.briberel.ui.home.HorizontalPlaylistAdapterFactory;
import com.briberel.briberel.ui.home.HorizontalPlaylistAdapterFactory_Factory;
import com.briberel.briberel.ui.library.ArtistsFragment;
import com.briberel.briberel.ui.library.DownloadFragment;
import com.briberel.briberel.ui.library.DownloadFragment_MembersInjector;
import com.briberel.briberel.ui.library.LibraryFragment;
import com.briberel.briberel.ui.library.LibraryFragment_MembersInjector;
import com.briberel.briberel.ui.library.PlaylistFragment;
import com.briberel.briberel.ui.library.SongsFragment;
import com.briberel.briberel.ui.mediaplayers.BetaPlayerActivity;
import com.briberel.briberel.ui.mediaplayers.BetaPlayerFragment;
import com.briberel.briberel.ui.mediaplayers.BetaPlayerFragment_MembersInjector;
import com.briberel.briberel.ui.mediaplayers.BetaPlayerFullScreenFragment;
import com.briberel.briberel.ui.mediaplayers.BetaPlayerFullScreenFragment_MembersInjector;
import com.briberel.briberel.ui.mediaplayers.MediaControlsFragment;
import com.briberel.briberel.ui.mediaplayers.MediaPlayerActivity;
import com.briberel.briberel.ui.mediaplayers.MediaPlayerFragment;
import com.briberel.briberel.ui.mediaplayers.MediaPlayerFragment_MembersInjector;
import com.briberel.briberel.ui.mediaplayers.MediaPlayerFullScreenFragment;
import com.briberel.briberel.ui.onboarding.ArtistSelectionFragment;
import com.briberel.briberel.ui.onboarding.ArtistSelectionFragment_MembersInjector;
import com.briberel.briberel.ui.onboarding.OnboardingActivity;
import com.briberel.briberel.ui.onboarding.SignInFragment;
import com.briberel.briberel.ui.onboarding.SignInFragment_MembersInjector;
import com.briberel.briberel.ui.playlistdetail.PlaylistDetailActivity;
import com.briberel.briberel.ui.playlistdetail.PlaylistDetailActivity_MembersInjector;
import com.briberel.briberel.ui.playlistdetail.PlaylistDetailFragment;
import com.briberel.briberel.ui.profile.AccountDeleteFragment;
import com.briberel.briberel.ui.profile.AccountFragment;
import com.briberel.briberel.ui.profile.BlogFragment;
import com.briberel.briberel.ui.profile.CarouselPremiumAdapter;
import com.briberel.briberel.ui.profile.CarouselPremiumAdapter_Factory;
import com.briberel.briberel.ui.profile.ChoosePictureFragment;
import com.briberel.briberel.ui.profile.DownloadSettingsFragment;
import com.briberel.briberel.ui.profile.FAQFragment;
import com.briberel.briberel.ui.profile.NotificationFragment;
import com.briberel.briberel.ui.profile.PremiumFragment;
import com.briberel.briberel.ui.profile.PremiumFragment_MembersInjector;
import com.briberel.briberel.ui.profile.ProfileActivity;
import com.briberel.briberel.ui.profile.ProfileFragment;
import com.briberel.briberel.ui.profile.ProfileFragment_MembersInjector;
import com.briberel.briberel.ui.search.SearchFragment;
import com.briberel.briberel.ui.search.SearchFragment_MembersInjector;
import com.briberel.briberel.ui.searchartists.ArtistSearchActivity;
import com.briberel.briberel.ui.searchartists.ArtistSearchActivity_MembersInjector;
import com.briberel.briberel.viewmodels.ArtistDetailViewModel;
import com.briberel.briberel.viewmodels.ArtistDetailViewModel_Factory;
import com.briberel.briberel.viewmodels.ArtistDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.briberel.briberel.viewmodels.ArtistSearchViewModel;
import com.briberel.briberel.viewmodels.ArtistSearchViewModel_Factory;
import com.briberel.briberel.viewmodels.ArtistSearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.briberel.briberel.viewmodels.CreatePlaylistPopupViewModel;
import com.briberel.briberel.viewmodels.CreatePlaylistPopupViewModel_Factory;
import com.briberel.briberel.viewmodels.CreatePlaylistPopupViewModel_HiltModules_KeyModule_ProvideFactory;
import com.briberel.briberel.viewmodels.CustomiseSweepPopupViewModel;
import com.briberel.briberel.viewmodels.CustomiseSweepPopupViewModel_Factory;
import com.briberel.briberel.viewmodels.CustomiseSweepPopupViewModel_HiltModules_KeyModule_ProvideFactory;
import com.briberel.briberel.viewmodels.DeepLinkContentViewModel;
import com.briberel.briberel.viewmodels.DeepLinkContentViewModel_Factory;
import com.briberel.briberel.viewmodels.DeepLinkContentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.briberel.briberel.viewmodels.HomeScreenLoadingViewModel;
import com.briberel.briberel.viewmodels.HomeScreenLoadingViewModel_Factory;
import com.briberel.briberel.viewmodels.HomeScreenLoadingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.briberel.briberel.viewmodels.HomeViewModel;
import com.briberel.briberel.viewmodels.HomeViewModel_Factory;
import com.briberel.briberel.viewmodels.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.briberel.briberel.viewmodels.InformationPanelViewModel;
import com.briberel.briberel.viewmodels.InformationPanelViewModel_Factory;
import com.briberel.briberel.viewmodels.InformationPanelViewModel_HiltModules_KeyModule_ProvideFactory;
import com.briberel.briberel.viewmodels.LibraryArtistsViewModel;
import com.briberel.briberel.viewmodels.LibraryArtistsViewModel_Factory;
import com.briberel.briberel.viewmodels.LibraryArtistsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.briberel.briberel.viewmodels.LibraryDownloadViewModel;
import com.briberel.briberel.viewmodels.LibraryDownloadViewModel_Factory;
import com.briberel.briberel.viewmodels.LibraryDownloadViewModel_HiltModules_KeyModule_ProvideFactory;
import com.briberel.briberel.viewmodels.LibraryPlaylistsViewModel;
import com.briberel.briberel.viewmodels.LibraryPlaylistsViewModel_Factory;
import com.briberel.briberel.viewmodels.LibraryPlaylistsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.briberel.briberel.viewmodels.LibrarySongsViewModel;
import com.briberel.briberel.viewmodels.LibrarySongsViewModel_Factory;
import com.briberel.briberel.viewmodels.LibrarySongsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.briberel.briberel.viewmodels.LibraryViewModel;
import com.briberel.briberel.viewmodels.LibraryViewModel_Factory;
import com.briberel.briberel.viewmodels.LibraryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.briberel.briberel.viewmodels.MainViewModel;
import com.briberel.briberel.viewmodels.MainViewModel_Factory;
import com.briberel.briberel.viewmodels.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.briberel.briberel.viewmodels.MediaPlayerViewModel;
import com.briberel.briberel.viewmodels.MediaPlayerViewModel_Factory;
import com.briberel.briberel.viewmodels.MediaPlayerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.briberel.briberel.viewmodels.MicrophonePromptViewModel;
import com.briberel.briberel.viewmodels.MicrophonePromptViewModel_Factory;
import com.briberel.briberel.viewmodels.MicrophonePromptViewModel_HiltModules_KeyModule_ProvideFactory;
import com.briberel.briberel.viewmodels.PlaylistDetailViewModel;
import com.briberel.briberel.viewmodels.PlaylistDetailViewModel_Factory;
import com.briberel.briberel.viewmodels.PlaylistDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.briberel.briberel.viewmodels.ProfileUrlViewModel;
import com.briberel.briberel.viewmodels.ProfileUrlViewModel_Factory;
import com.briberel.briberel.viewmodels.ProfileUrlViewModel_HiltModules_KeyModule_ProvideFactory;
import com.briberel.briberel.viewmodels.SearchViewModel;
import com.briberel.briberel.viewmodels.SearchViewModel_Factory;
import com.briberel.briberel.viewmodels.SearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.briberel.briberel.viewmodels.SongInfoPopupViewModel;
import com.briberel.briberel.viewmodels.SongInfoPopupViewModel_Factory;
import com.briberel.briberel.viewmodels.SongInfoPopupViewModel_HiltModules_KeyModule_ProvideFactory;
import com.briberel.briberel.viewmodels.SongRequestViewModel;
import com.briberel.briberel.viewmodels.SongRequestViewModel_Factory;
import com.briberel.briberel.viewmodels.SongRequestViewModel_HiltModules_KeyModule_ProvideFactory;
import com.briberel.briberel.viewmodels.SplashViewModel;
import com.briberel.briberel.viewmodels.SplashViewModel_Factory;
import com.briberel.briberel.viewmodels.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import com.briberel.briberel.viewmodels.UsernamePopupViewModel;
import com.briberel.briberel.viewmodels.UsernamePopupViewModel_Factory;
import com.briberel.briberel.viewmodels.UsernamePopupViewModel_HiltModules_KeyModule_ProvideFactory;
import com.briberel.briberel.viewmodels.blindkaraoke.BlindKaraokePlayGameViewModel;
import com.briberel.briberel.viewmodels.blindkaraoke.BlindKaraokePlayGameViewModel_Factory;
import com.briberel.briberel.viewmodels.blindkaraoke.BlindKaraokePlayGameViewModel_HiltModules_KeyModule_ProvideFactory;
import com.briberel.briberel.viewmodels.blindkaraoke.BlindKaraokeViewModel;
import com.briberel.briberel.viewmodels.blindkaraoke.BlindKaraokeViewModel_Factory;
import com.briberel.briberel.viewmodels.blindkaraoke.BlindKaraokeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.briberel.briberel.viewmodels.game.GameCreateAccountPromptViewModel;
import com.briberel.briberel.viewmodels.game.GameCreateAccountPromptViewModel_Factory;
import com.briberel.briberel.viewmodels.game.GameCreateAccountPromptViewModel_HiltModules_KeyModule_ProvideFactory;
import com.briberel.briberel.viewmodels.game.GameGetReadyViewModel;
import com.briberel.briberel.viewmodels.game.GameGetReadyViewModel_Factory;
import com.briberel.briberel.viewmodels.game.GameGetReadyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.briberel.briberel.viewmodels.game.GameHomeViewModel;
import com.briberel.briberel.viewmodels.game.GameHomeViewModel_Factory;
import com.briberel.briberel.viewmodels.game.GameHomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.briberel.briberel.viewmodels.game.GamePlayViewModel;
import com.briberel.briberel.viewmodels.game.GamePlayViewModel_Factory;
import com.briberel.briberel.viewmodels.game.GamePlayViewModel_HiltModules_KeyModule_ProvideFactory;
import com.briberel.briberel.viewmodels.game.GameResultsViewModel;
import com.briberel.briberel.viewmodels.game.GameResultsViewModel_Factory;
import com.briberel.briberel.viewmodels.game.GameResultsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.briberel.briberel.viewmodels.game.GameSongPackViewModel;
import com.briberel.briberel.viewmodels.game.GameSongPackViewModel_Factory;
import com.briberel.briberel.viewmodels.game.GameSongPackViewModel_HiltModules_KeyModule_ProvideFactory;
import com.briberel.briberel.viewmodels.onboarding.OnboardingArtistSelectionViewModel;
import com.briberel.briberel.viewmodels.onboarding.OnboardingArtistSelectionViewModel_Factory;
import com.briberel.briberel.viewmodels.onboarding.OnboardingArtistSelectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.briberel.briberel.viewmodels.onboarding.OnboardingPickGenreViewModel;
import com.briberel.briberel.viewmodels.onboarding.OnboardingPickGenreViewModel_Factory;
import com.briberel.briberel.viewmodels.onboarding.OnboardingPickGenreViewModel_HiltModules_KeyModule_ProvideFactory;
import com.briberel.briberel.viewmodels.onboarding.OnboardingPickPlaylistsViewModel;
import com.briberel.briberel.viewmodels.onboarding.OnboardingPickPlaylistsViewModel_Factory;
import com.briberel.briberel.viewmodels.onboarding.OnboardingPickPlaylistsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.briberel.briberel.viewmodels.onboarding.OnboardingSignInViewModel;
import com.briberel.briberel.viewmodels.onboarding.OnboardingSignInViewModel_Factory;
import com.briberel.briberel.viewmodels.onboarding.OnboardingSignInViewModel_HiltModules_KeyModule_ProvideFactory;
import com.briberel.briberel.viewmodels.onboarding.OnboardingViewModel;
import com.briberel.briberel.viewmodels.onboarding.OnboardingViewModel_Factory;
import com.briberel.briberel.viewmodels.onboarding.OnboardingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.briberel.briberel.viewmodels.profile.AccountDeleteViewModel;
import com.briberel.briberel.viewmodels.profile.AccountDeleteViewModel_Factory;
import com.briberel.briberel.viewmodels.profile.AccountDeleteViewModel_HiltModules_KeyModule_ProvideFactory;
import com.briberel.briberel.viewmodels.profile.ChooseProfilePictureViewModel;
import com.briberel.briberel.viewmodels.profile.ChooseProfilePictureViewModel_Factory;
import com.briberel.briberel.viewmodels.profile.ChooseProfilePictureViewModel_HiltModules_KeyModule_ProvideFactory;
import com.briberel.briberel.viewmodels.profile.DownloadViewModel;
import com.briberel.briberel.viewmodels.profile.DownloadViewModel_Factory;
import com.briberel.briberel.viewmodels.profile.DownloadViewModel_HiltModules_KeyModule_ProvideFactory;
import com.briberel.briberel.viewmodels.profile.PremiumViewModel;
import com.briberel.briberel.viewmodels.profile.PremiumViewModel_Factory;
import com.briberel.briberel.viewmodels.profile.PremiumViewModel_HiltModules_KeyModule_ProvideFactory;
import com.briberel.briberel.viewmodels.profile.ProfileAccountViewModel;
import com.briberel.briberel.viewmodels.profile.ProfileAccountViewModel_Factory;
import com.briberel.briberel.viewmodels.profile.ProfileAccountViewModel_HiltModules_KeyModule_ProvideFactory;
import com.briberel.briberel.viewmodels.profile.ProfileBlogViewModel;
import com.briberel.briberel.viewmodels.profile.ProfileBlogViewModel_Factory;
import com.briberel.briberel.viewmodels.profile.ProfileBlogViewModel_HiltModules_KeyModule_ProvideFactory;
import com.briberel.briberel.viewmodels.profile.ProfileFAQViewModel;
import com.briberel.briberel.viewmodels.profile.ProfileFAQViewModel_Factory;
import com.briberel.briberel.viewmodels.profile.ProfileFAQViewModel_HiltModules_KeyModule_ProvideFactory;
import com.briberel.briberel.viewmodels.profile.ProfileNotificationViewModel;
import com.briberel.briberel.viewmodels.profile.ProfileNotificationViewModel_Factory;
import com.briberel.briberel.viewmodels.profile.ProfileNotificationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.briberel.briberel.viewmodels.profile.ProfileViewModel;
import com.briberel.briberel.viewmodels.profile.ProfileViewModel_Factory;
import com.briberel.briberel.viewmodels.profile.ProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.briberel.briberel.viewmodels.profile.SettingsViewModel;
import com.briberel.briberel.viewmodels.profile.SettingsViewModel_Factory;
import com.briberel.briberel.viewmodels.profile.SettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.briberel.briberel.viewmodels.prompts.DeepLinkPromptViewModel;
import com.briberel.briberel.viewmodels.prompts.DeepLinkPromptViewModel_Factory;
import com.briberel.briberel.viewmodels.prompts.DeepLinkPromptViewModel_HiltModules_KeyModule_ProvideFactory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;

/**
 * The application's component, written by hand in the shape Dagger gives its output for
 * {@link BribeRelApplication_HiltComponents}: one implementation class per component, singletons
 * kept in double-checked providers, every other object built on request through its factory, and
 * the view models reached through the key set and provider map that Hilt's view-model factory
 * reads.
 */
@DaggerGenerated
public final class DaggerBribeRelApplication_HiltComponents_SingletonC {
  /**
   * Only static members are used from outside; the private constructor stops instances of the
   * outer class, which serves purely as a namespace for the builder and the component
   * implementations below.
   */
  private DaggerBribeRelApplication_HiltComponents_SingletonC() {
  }

  /**
   * Entry point for creating the application component: the caller sets the context module on the
   * returned builder and then calls build(), which yields the single root that every other
   * component in this graph hangs from.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the one input the application component needs, the ApplicationContextModule, and
   * refuses to build until it has been supplied; a builder can in principle be reused, but each
   * build() creates a separate graph with its own singletons.
   */
  public static final class Builder {
    /**
     * Stays null until the setter runs; build() checks it, so a forgotten setter shows up as an
     * exception at startup rather than as a null dereference deep inside some repository factory
     * later on.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Rejects null at once through Preconditions.checkNotNull, so the failure points at this call;
     * returns the same builder so the setter and build() can be chained on one line.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public BribeRelApplication_HiltComponents.SingletonC build() {
      // Throws IllegalStateException naming ApplicationContextModule when the setter was never
      // called; this is the only required input, so without it every case that reaches for the
      // application object would fail.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // The new component creates all its singleton providers in its constructor, but no
      // repository is actually constructed yet; each one is built the first time something asks
      // its provider for it.
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Produces the activity-retained component, the level between the application and individual
   * activities; it needs only the application component, because everything it exposes is either
   * its own lifecycle or a builder for activity components.
   */
  private static final class ActivityRetainedCBuilder implements BribeRelApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public BribeRelApplication_HiltComponents.ActivityRetainedC build() {
      // Every call makes a new retained component with its own lifecycle provider, so two callers
      // of build() do not share a lifecycle object.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Builds one activity component, keeping the application and retained components so the activity
   * level can hand them down to fragment, view and view-model builders it creates.
   */
  private static final class ActivityCBuilder implements BribeRelApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Set through activity() before build(); left null, build() throws instead of creating a
     * component.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Null is refused here with a NullPointerException, so a component is never created for a
      // missing activity.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public BribeRelApplication_HiltComponents.ActivityC build() {
      // Throws IllegalStateException naming Activity if activity() was never called, keeping the
      // required-input rule in one place.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // The activity component receives the same application and retained components this builder
      // was given, which is how singletons and the retained lifecycle reach objects created under
      // this activity.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builds one fragment component under a given activity component; it carries all three ancestors
   * so the fragment component can inject from the application level and still pass the activity
   * level on to view builders.
   */
  private static final class FragmentCBuilder implements BribeRelApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Null fragments are refused at once; build() later insists this setter ran.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public BribeRelApplication_HiltComponents.FragmentC build() {
      // Fails with IllegalStateException naming Fragment when no fragment was supplied, before any
      // component is created.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // The fragment component is created with references to its ancestors, not copies, so
      // injected singletons are the same objects the activity and application see.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builds the component for a view that lives inside a fragment; it carries the fragment
   * component in addition to the activity chain, mirroring Hilt's view-with-fragment scope.
   */
  private static final class ViewWithFragmentCBuilder implements BribeRelApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Rejects a null view at once with a NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public BribeRelApplication_HiltComponents.ViewWithFragmentC build() {
      // IllegalStateException naming View if view() was never called before build().
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builds the component for a view attached directly to an activity, without a fragment; it
   * carries the application, retained and activity components only.
   */
  private static final class ViewCBuilder implements BribeRelApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // Null views are refused here, before build() is reached.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public BribeRelApplication_HiltComponents.ViewC build() {
      // Requires view() to have been called; otherwise build() throws IllegalStateException naming
      // View.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builds a view-model component; Hilt's view-model factory supplies both inputs for each view
   * model it creates, and one ViewModelCBuilder can be handed out per factory request.
   */
  private static final class ViewModelCBuilder implements BribeRelApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The saved state of the view model's owner, required before build().
     */
    private SavedStateHandle savedStateHandle;

    /**
     * The lifecycle of the view model being created, also required before build().
     */
    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public BribeRelApplication_HiltComponents.ViewModelC build() {
      // Both inputs are checked in turn; whichever is missing first is named in the
      // IllegalStateException.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Each build() yields a fresh view-model component, and with it a fresh set of providers,
      // one per view-model type.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Builds a service component so a Service can have its fields filled; only the application
   * component is needed, because services here draw only on singletons.
   */
  private static final class ServiceCBuilder implements BribeRelApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Null services are refused at once; build() then insists this ran.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public BribeRelApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      // The service component keeps only the application component, which is all its single
      // injector needs.
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * The view-with-fragment level binds nothing of its own in this graph, so it keeps no references
   * and its constructor does nothing.
   */
  private static final class ViewWithFragmentCImpl extends BribeRelApplication_HiltComponents.ViewWithFragmentC {
    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View view) {
    }
  }

  /**
   * Fills the fields of every fragment type the supertype declares, always taking singletons and
   * fresh helpers from the application component; one instance exists per fragment that is
   * injected.
   */
  private static final class FragmentCImpl extends BribeRelApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * A self reference, so builder calls below can pass this component in the same shape as the
     * stored ancestors.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * The public override is the method Hilt calls for this fragment type; it forwards to a
     * private helper that performs the actual field writes and returns the instance.
     */
    @Override
    public void injectArtistDetailFragment(ArtistDetailFragment artistDetailFragment) {
      injectArtistDetailFragment2(artistDetailFragment);
    }

    @Override
    public void injectBlindKaraokeHomeScreenFragment(BlindKaraokeHomeScreenFragment blindKaraokeHomeScreenFragment) {
      injectBlindKaraokeHomeScreenFragment2(blindKaraokeHomeScreenFragment);
    }

    @Override
    public void injectBlindKaraokePickSongsFragment(BlindKaraokePickSongsFragment blindKaraokePickSongsFragment) {
      injectBlindKaraokePickSongsFragment2(blindKaraokePickSongsFragment);
    }

    @Override
    public void injectBlindKaraokePlayGameFragment(BlindKaraokePlayGameFragment blindKaraokePlayGameFragment) {
      injectBlindKaraokePlayGameFragment2(blindKaraokePlayGameFragment);
    }

    /**
     * The override exists because the component supertype declares it, but this fragment type has
     * no injected fields, so there is nothing to set.
     */
    @Override
    public void injectGameLandingDialog(GameLandingDialog gameLandingDialog) {
    }

    @Override
    public void injectInformationPanelFragment(InformationPanelFragment informationPanelFragment) {
    }

    @Override
    public void injectMicrophonePermissionDialog(MicrophonePermissionDialog microphonePermissionDialog) {
    }

    @Override
    public void injectGameCreateAccountPrompt(GameCreateAccountPrompt gameCreateAccountPrompt) {
      injectGameCreateAccountPrompt2(gameCreateAccountPrompt);
    }

    @Override
    public void injectGameFinishedFragment(GameFinishedFragment gameFinishedFragment) {
    }

    @Override
    public void injectGameGetReadyFragment(GameGetReadyFragment gameGetReadyFragment) {
      injectGameGetReadyFragment2(gameGetReadyFragment);
    }

    @Override
    public void injectGameHomeScreenFragment(GameHomeScreenFragment gameHomeScreenFragment) {
      injectGameHomeScreenFragment2(gameHomeScreenFragment);
    }

    @Override
    public void injectGamePlayFragment(GamePlayFragment gamePlayFragment) {
      injectGamePlayFragment2(gamePlayFragment);
    }

    @Override
    public void injectGameSongPackFragment(GameSongPackFragment gameSongPackFragment) {
      injectGameSongPackFragment2(gameSongPackFragment);
    }

    @Override
    public void injectGameSongPackItemFragment(GameSongPackItemFragment gameSongPackItemFragment) {
      injectGameSongPackItemFragment2(gameSongPackItemFragment);
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
      injectHomeFragment2(homeFragment);
    }

    @Override
    public void injectArtistsFragment(ArtistsFragment artistsFragment) {
    }

    @Override
    public void injectDownloadFragment(DownloadFragment downloadFragment) {
      injectDownloadFragment2(downloadFragment);
    }

    @Override
    public void injectLibraryFragment(LibraryFragment libraryFragment) {
      injectLibraryFragment2(libraryFragment);
    }

    @Override
    public void injectPlaylistFragment(PlaylistFragment playlistFragment) {
    }

    @Override
    public void injectSongsFragment(SongsFragment songsFragment) {
    }

    @Override
    public void injectBetaPlayerFragment(BetaPlayerFragment betaPlayerFragment) {
      injectBetaPlayerFragment2(betaPlayerFragment);
    }

    @Override
    public void injectBetaPlayerFullScreenFragment(BetaPlayerFullScreenFragment betaPlayerFullScreenFragment) {
      injectBetaPlayerFullScreenFragment2(betaPlayerFullScreenFragment);
    }

    @Override
    public void injectMediaControlsFragment(MediaControlsFragment mediaControlsFragment) {
    }

    @Override
    public void injectMediaPlayerFragment(MediaPlayerFragment mediaPlayerFragment) {
      injectMediaPlayerFragment2(mediaPlayerFragment);
    }

    @Override
    public void injectMediaPlayerFullScreenFragment(MediaPlayerFullScreenFragment mediaPlayerFullScreenFragment) {
    }

    @Override
    public void injectArtistSelectionFragment(ArtistSelectionFragment artistSelectionFragment) {
      injectArtistSelectionFragment2(artistSelectionFragment);
    }

    @Override
    public void injectSignInFragment(SignInFragment signInFragment) {
      injectSignInFragment2(signInFragment);
    }

    @Override
    public void injectPlaylistDetailFragment(PlaylistDetailFragment playlistDetailFragment) {
    }

    @Override
    public void injectAccountDeleteFragment(AccountDeleteFragment accountDeleteFragment) {
    }

    @Override
    public void injectAccountFragment(AccountFragment accountFragment) {
    }

    @Override
    public void injectBlogFragment(BlogFragment blogFragment) {
    }

    @Override
    public void injectChoosePictureFragment(ChoosePictureFragment choosePictureFragment) {
    }

    @Override
    public void injectDownloadSettingsFragment(DownloadSettingsFragment downloadSettingsFragment) {
    }

    @Override
    public void injectFAQFragment(FAQFragment fAQFragment) {
    }

    @Override
    public void injectNotificationFragment(NotificationFragment notificationFragment) {
    }

    @Override
    public void injectPremiumFragment(PremiumFragment premiumFragment) {
      injectPremiumFragment2(premiumFragment);
    }

    @Override
    public void injectProfileFragment(ProfileFragment profileFragment) {
      injectProfileFragment2(profileFragment);
    }

    @Override
    public void injectSearchFragment(SearchFragment searchFragment) {
      injectSearchFragment2(searchFragment);
    }

    /**
     * Fragments share the activity's view-model factory, so a view model requested from a fragment
     * is resolved with the same key set and the same application singletons as one requested from
     * the activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes this fragment component along with its ancestors, so views created inside this
      // fragment sit under it rather than directly under the activity.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * A new HorizontalPlaylistAdapterFactory is built for each injection, but the icon, favourites
     * and download-media repositories inside it are the shared singletons.
     */
    @CanIgnoreReturnValue
    private ArtistDetailFragment injectArtistDetailFragment2(ArtistDetailFragment instance) {
      ArtistDetailFragment_MembersInjector.injectAdapterFactory(instance, singletonCImpl.horizontalPlaylistAdapterFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private BlindKaraokeHomeScreenFragment injectBlindKaraokeHomeScreenFragment2(BlindKaraokeHomeScreenFragment instance) {
      // The analytics repository comes from a caching provider, so this fragment and every other
      // consumer receive the same AnalyticsRepositoryImpl instance.
      BlindKaraokeHomeScreenFragment_MembersInjector.injectAnalyticsRepository(instance, singletonCImpl.analyticsRepositoryImplProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private BlindKaraokePickSongsFragment injectBlindKaraokePickSongsFragment2(BlindKaraokePickSongsFragment instance) {
      BlindKaraokePickSongsFragment_MembersInjector.injectAnalyticsRepository(instance, singletonCImpl.analyticsRepositoryImplProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private BlindKaraokePlayGameFragment injectBlindKaraokePlayGameFragment2(BlindKaraokePlayGameFragment instance) {
      BlindKaraokePlayGameFragment_MembersInjector.injectAnalyticsRepository(instance, singletonCImpl.analyticsRepositoryImplProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private GameCreateAccountPrompt injectGameCreateAccountPrompt2(GameCreateAccountPrompt instance) {
      // The adapter factory takes no arguments; each prompt gets its own adapter instance.
      GameCreateAccountPrompt_MembersInjector.injectAdapter(instance, singletonCImpl.gameMicrophoneDescriptionAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private GameGetReadyFragment injectGameGetReadyFragment2(GameGetReadyFragment instance) {
      // Leaderboard adapters are not cached: this fragment and the game home screen each get a
      // separate instance, so state kept inside an adapter is never shared between them.
      GameGetReadyFragment_MembersInjector.injectGameLeaderBoardAdapter(instance, singletonCImpl.gameLeaderboardAdapter());
      // Written after the adapter; the order of these two writes has no effect, since neither
      // depends on the other.
      GameGetReadyFragment_MembersInjector.injectAnalyticsRepository(instance, singletonCImpl.analyticsRepositoryImplProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private GameHomeScreenFragment injectGameHomeScreenFragment2(GameHomeScreenFragment instance) {
      // Six fields are set in turn; the first call that touches an unbuilt singleton, such as the
      // user repository inside the carousel adapter, creates it on the spot, so the first game
      // screen shown may pay for constructing several repositories.
      GameHomeScreenFragment_MembersInjector.injectCarouselAdapter(instance, singletonCImpl.gameCarouselAdapter());
      GameHomeScreenFragment_MembersInjector.injectGameLeaderBoardAdapter(instance, singletonCImpl.gameLeaderboardAdapter());
      // The profile repository singleton is built on its first request from the user repository
      // and event bus singletons.
      GameHomeScreenFragment_MembersInjector.injectProfileRepository(instance, singletonCImpl.profileRepositoryImplProvider.get());
      GameHomeScreenFragment_MembersInjector.injectAnalyticsRepository(instance, singletonCImpl.analyticsRepositoryImplProvider.get());
      GameHomeScreenFragment_MembersInjector.injectAdapterFactory(instance, singletonCImpl.horizontalPlaylistAdapterFactory());
      // The horizontal song-pack adapter is constructed with the user repository and then receives
      // the icon repository by field injection, both inside the helper called here.
      GameHomeScreenFragment_MembersInjector.injectSongPackAdapter(instance, singletonCImpl.gameSongPackHorizontalAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private GamePlayFragment injectGamePlayFragment2(GamePlayFragment instance) {
      // The intro adapter has no dependencies and is made new for each injection.
      GamePlayFragment_MembersInjector.injectGameIntroAdapter(instance, singletonCImpl.gameIntroAdapter());
      GamePlayFragment_MembersInjector.injectAnalyticsRepository(instance, singletonCImpl.analyticsRepositoryImplProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private GameSongPackFragment injectGameSongPackFragment2(GameSongPackFragment instance) {
      // The song-pack adapter is constructed and then field-injected with the icon repository
      // before being assigned here, so the fragment never sees it half set up.
      GameSongPackFragment_MembersInjector.injectSongPackAdapter(instance, singletonCImpl.gameSongPackAdapter());
      GameSongPackFragment_MembersInjector.injectAnalyticsRepository(instance, singletonCImpl.analyticsRepositoryImplProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private GameSongPackItemFragment injectGameSongPackItemFragment2(GameSongPackItemFragment instance) {
      // A fresh item adapter with no dependencies for each fragment instance.
      GameSongPackItemFragment_MembersInjector.injectAdapter(instance, singletonCImpl.gameSongPackItemAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private HomeFragment injectHomeFragment2(HomeFragment instance) {
      // Five fields come from the application component; three of them are helpers built new for
      // this fragment, while analytics and the network manager are the shared singletons.
      HomeFragment_MembersInjector.injectAnalyticsRepository(instance, singletonCImpl.analyticsRepositoryImplProvider.get());
      HomeFragment_MembersInjector.injectLoadImageHelper(instance, singletonCImpl.composeLoadImageHelper());
      // composeHelper() also builds a new CarouselCollectionAdapter for the helper, so each
      // HomeFragment gets its own carousel adapter wrapped around shared repositories.
      HomeFragment_MembersInjector.injectComposeHelper(instance, singletonCImpl.composeHelper());
      HomeFragment_MembersInjector.injectComposeDataHelper(instance, singletonCImpl.composeDataHelper());
      HomeFragment_MembersInjector.injectNetworkConnectionManager(instance, singletonCImpl.networkConnectionManagerImplProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private DownloadFragment injectDownloadFragment2(DownloadFragment instance) {
      // The icon repository singleton needs the network manager, which in turn needs the event
      // bus, so the first injection may create all three.
      DownloadFragment_MembersInjector.injectIconRepository(instance, singletonCImpl.iconRepositoryImplProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private LibraryFragment injectLibraryFragment2(LibraryFragment instance) {
      LibraryFragment_MembersInjector.injectAnalyticsRepository(instance, singletonCImpl.analyticsRepositoryImplProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private BetaPlayerFragment injectBetaPlayerFragment2(BetaPlayerFragment instance) {
      BetaPlayerFragment_MembersInjector.injectAnalyticsRepository(instance, singletonCImpl.analyticsRepositoryImplProvider.get());
      BetaPlayerFragment_MembersInjector.injectPreferencesRepository(instance, singletonCImpl.preferencesRepositoryImplProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private BetaPlayerFullScreenFragment injectBetaPlayerFullScreenFragment2(BetaPlayerFullScreenFragment instance) {
      BetaPlayerFullScreenFragment_MembersInjector.injectAnalyticsRepository(instance, singletonCImpl.analyticsRepositoryImplProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MediaPlayerFragment injectMediaPlayerFragment2(MediaPlayerFragment instance) {
      MediaPlayerFragment_MembersInjector.injectAnalyticsRepository(instance, singletonCImpl.analyticsRepositoryImplProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ArtistSelectionFragment injectArtistSelectionFragment2(ArtistSelectionFragment instance) {
      // A new ComposeDataHelper is built around the shared media repository each time this
      // fragment is injected.
      ArtistSelectionFragment_MembersInjector.injectComposeDataHelper(instance, singletonCImpl.composeDataHelper());
      ArtistSelectionFragment_MembersInjector.injectIconRepository(instance, singletonCImpl.iconRepositoryImplProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SignInFragment injectSignInFragment2(SignInFragment instance) {
      // Profile and remote-config repositories are shared singletons; the remote-config one is
      // built from the extra-analytics singleton on first use.
      SignInFragment_MembersInjector.injectProfileRepository(instance, singletonCImpl.profileRepositoryImplProvider.get());
      SignInFragment_MembersInjector.injectRemoteConfigRepository(instance, singletonCImpl.remoteConfigRepositoryImplProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PremiumFragment injectPremiumFragment2(PremiumFragment instance) {
      // Remote config is a singleton, while the premium carousel adapter below is built new for
      // each fragment.
      PremiumFragment_MembersInjector.injectRemoteConfigRepository(instance, singletonCImpl.remoteConfigRepositoryImplProvider.get());
      PremiumFragment_MembersInjector.injectPremiumCarouselAdapter(instance, singletonCImpl.carouselPremiumAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private ProfileFragment injectProfileFragment2(ProfileFragment instance) {
      ProfileFragment_MembersInjector.injectAnalyticsRepository(instance, singletonCImpl.analyticsRepositoryImplProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SearchFragment injectSearchFragment2(SearchFragment instance) {
      // Three fields set in order; the data helper is fresh, the other two are singletons shared
      // across the app.
      SearchFragment_MembersInjector.injectIconRepository(instance, singletonCImpl.iconRepositoryImplProvider.get());
      SearchFragment_MembersInjector.injectAnalyticsRepository(instance, singletonCImpl.analyticsRepositoryImplProvider.get());
      SearchFragment_MembersInjector.injectComposeDataHelper(instance, singletonCImpl.composeDataHelper());
      return instance;
    }
  }

  /**
   * Views attached to an activity receive nothing from this graph, so the view component holds no
   * state.
   */
  private static final class ViewCImpl extends BribeRelApplication_HiltComponents.ViewC {
    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
    }
  }

  /**
   * Fills activity fields and serves as the view-model factory source for the activity and its
   * fragments; it builds fragment and view components that share its ancestors.
   */
  private static final class ActivityCImpl extends BribeRelApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * A self reference so builders created below receive this component in the same form as the
     * stored ancestors.
     */
    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Forwards to the private helper that writes MainActivity's eight fields from application
     * singletons.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    /**
     * Declared by the supertype; this activity type has no injected fields, so nothing is set.
     */
    @Override
    public void injectBribeRelActivity(BribeRelActivity bribeRelActivity) {
    }

    @Override
    public void injectSongRequestActivity(SongRequestActivity songRequestActivity) {
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
      injectSplashActivity2(splashActivity);
    }

    @Override
    public void injectArtistDetailActivity(ArtistDetailActivity artistDetailActivity) {
      injectArtistDetailActivity2(artistDetailActivity);
    }

    @Override
    public void injectBlindKaraokeActivity(BlindKaraokeActivity blindKaraokeActivity) {
      injectBlindKaraokeActivity2(blindKaraokeActivity);
    }

    @Override
    public void injectGameHomeActivity(GameHomeActivity gameHomeActivity) {
      injectGameHomeActivity2(gameHomeActivity);
    }

    @Override
    public void injectBetaPlayerActivity(BetaPlayerActivity betaPlayerActivity) {
    }

    @Override
    public void injectMediaPlayerActivity(MediaPlayerActivity mediaPlayerActivity) {
    }

    @Override
    public void injectOnboardingActivity(OnboardingActivity onboardingActivity) {
    }

    @Override
    public void injectPlaylistDetailActivity(PlaylistDetailActivity playlistDetailActivity) {
      injectPlaylistDetailActivity2(playlistDetailActivity);
    }

    @Override
    public void injectProfileActivity(ProfileActivity profileActivity) {
    }

    @Override
    public void injectArtistSearchActivity(ArtistSearchActivity artistSearchActivity) {
      injectArtistSearchActivity2(artistSearchActivity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Builds a new factory on each call from the full key set and a new view-model builder;
      // Hilt's factory uses the keys to decide which view models it should create through a
      // ViewModelC, and for those it builds a component and looks the class up in its map.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // The 47 keys must cover exactly the view models listed in getHiltViewModelMap; a view model
      // whose key is missing here would not be built through this graph even if the map holds a
      // provider for it.
      return SetBuilder.<String>newSetBuilder(47)
          .add(ArtistDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(ArtistSearchViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(CreatePlaylistPopupViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(CustomiseSweepPopupViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(DeepLinkContentViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(HomeScreenLoadingViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(InformationPanelViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(LibraryArtistsViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(LibraryDownloadViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(LibraryPlaylistsViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(LibrarySongsViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(LibraryViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(MainViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(MediaPlayerViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(MicrophonePromptViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(PlaylistDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(ProfileUrlViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(SongInfoPopupViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(SongRequestViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(UsernamePopupViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(BlindKaraokePlayGameViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(BlindKaraokeViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(GameCreateAccountPromptViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(GameGetReadyViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(GameHomeViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(GamePlayViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(GameResultsViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(GameSongPackViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(OnboardingArtistSelectionViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(OnboardingPickGenreViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(OnboardingPickPlaylistsViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(OnboardingSignInViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(OnboardingViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(AccountDeleteViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(ChooseProfilePictureViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(DownloadViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(PremiumViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(ProfileAccountViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(ProfileBlogViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(ProfileFAQViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(ProfileNotificationViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(ProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(SettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(DeepLinkPromptViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A new builder per call, each bound to the same application and retained components, so
      // view models built from different calls still share singletons.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Fragments created in this activity get a component tied to this activity component and its
      // ancestors.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Views attached to this activity get a component tied to the same ancestors; the
      // fragment-scoped variant comes from the fragment component instead.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @CanIgnoreReturnValue
    private MainActivity injectMainActivity2(MainActivity instance) {
      // All eight fields are application singletons; each get() either returns the cached instance
      // or builds it on first use, so the first MainActivity may trigger construction of many
      // repositories in the order these lines run.
      MainActivity_MembersInjector.injectNetworkConnectionManager(instance, singletonCImpl.networkConnectionManagerImplProvider.get());
      MainActivity_MembersInjector.injectAnalyticsRepository(instance, singletonCImpl.analyticsRepositoryImplProvider.get());
      // Fetching the subscription repository first time builds config, user, billing and profile
      // repositories if they do not exist yet, since its factory asks for all four.
      MainActivity_MembersInjector.injectSubscriptionRepository(instance, singletonCImpl.subscriptionRepositoryImplProvider.get());
      MainActivity_MembersInjector.injectBillingRepository(instance, singletonCImpl.billingRepositoryImplProvider.get());
      MainActivity_MembersInjector.injectRemoteConfigRepository(instance, singletonCImpl.remoteConfigRepositoryImplProvider.get());
      MainActivity_MembersInjector.injectUserRepository(instance, singletonCImpl.userRepositoryImplProvider.get());
      // ViewModelFactoryImpl is a repository-package singleton built from analytics and the two
      // deep-link repositories; it is unrelated to Hilt's own factory returned by
      // getHiltInternalFactoryFactory.
      MainActivity_MembersInjector.injectViewModelFactory(instance, singletonCImpl.viewModelFactoryImplProvider.get());
      MainActivity_MembersInjector.injectEventBus(instance, singletonCImpl.eventBusImplProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      // Five singletons in turn; the analytics-info provider fetched last depends on the
      // subscription and billing repositories, so those may be created during this activity's
      // injection.
      SplashActivity_MembersInjector.injectAnalyticsRepository(instance, singletonCImpl.analyticsRepositoryImplProvider.get());
      SplashActivity_MembersInjector.injectExtraAnalyticsRepository(instance, singletonCImpl.appCenterExtraAnalyticsRepositoryImplProvider.get());
      SplashActivity_MembersInjector.injectNetworkConnectionManager(instance, singletonCImpl.networkConnectionManagerImplProvider.get());
      SplashActivity_MembersInjector.injectDeepLinkRepository(instance, singletonCImpl.deepLinkRepositoryImplProvider.get());
      SplashActivity_MembersInjector.injectAnalyticsInfoProvider(instance, singletonCImpl.analyticsInfoProviderImplProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ArtistDetailActivity injectArtistDetailActivity2(ArtistDetailActivity instance) {
      ArtistDetailActivity_MembersInjector.injectAnalyticsRepository(instance, singletonCImpl.analyticsRepositoryImplProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private BlindKaraokeActivity injectBlindKaraokeActivity2(BlindKaraokeActivity instance) {
      // Analytics and the event bus are the same instances other activities receive, so events
      // posted elsewhere reach this activity through the shared bus.
      BlindKaraokeActivity_MembersInjector.injectAnalyticsRepository(instance, singletonCImpl.analyticsRepositoryImplProvider.get());
      BlindKaraokeActivity_MembersInjector.injectEventBus(instance, singletonCImpl.eventBusImplProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private GameHomeActivity injectGameHomeActivity2(GameHomeActivity instance) {
      GameHomeActivity_MembersInjector.injectAnalyticsRepository(instance, singletonCImpl.analyticsRepositoryImplProvider.get());
      GameHomeActivity_MembersInjector.injectEventBus(instance, singletonCImpl.eventBusImplProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PlaylistDetailActivity injectPlaylistDetailActivity2(PlaylistDetailActivity instance) {
      PlaylistDetailActivity_MembersInjector.injectAnalyticsRepository(instance, singletonCImpl.analyticsRepositoryImplProvider.get());
      PlaylistDetailActivity_MembersInjector.injectNetworkConnectionManager(instance, singletonCImpl.networkConnectionManagerImplProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ArtistSearchActivity injectArtistSearchActivity2(ArtistSearchActivity instance) {
      // The compose data helper is fresh for this activity; the icon repository is the shared
      // singleton.
      ArtistSearchActivity_MembersInjector.injectComposeDataHelper(instance, singletonCImpl.composeDataHelper());
      ArtistSearchActivity_MembersInjector.injectIconRepository(instance, singletonCImpl.iconRepositoryImplProvider.get());
      return instance;
    }
  }

  /**
   * Holds one provider per view-model type, each resolving its constructor arguments from the
   * application component at the moment a view model is created; one such component exists per
   * view model Hilt creates.
   */
  private static final class ViewModelCImpl extends BribeRelApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    /**
     * A self reference handed to every view-model SwitchingProvider made in initialize().
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Provider fields are filled by initialize() in the constructor; they are never wrapped in a
     * caching provider, so each get() constructs a new view model.
     */
    private Provider<ArtistDetailViewModel> artistDetailViewModelProvider;

    private Provider<ArtistSearchViewModel> artistSearchViewModelProvider;

    private Provider<CreatePlaylistPopupViewModel> createPlaylistPopupViewModelProvider;

    private Provider<CustomiseSweepPopupViewModel> customiseSweepPopupViewModelProvider;

    private Provider<DeepLinkContentViewModel> deepLinkContentViewModelProvider;

    private Provider<HomeScreenLoadingViewModel> homeScreenLoadingViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<InformationPanelViewModel> informationPanelViewModelProvider;

    private Provider<LibraryArtistsViewModel> libraryArtistsViewModelProvider;

    private Provider<LibraryDownloadViewModel> libraryDownloadViewModelProvider;

    private Provider<LibraryPlaylistsViewModel> libraryPlaylistsViewModelProvider;

    private Provider<LibrarySongsViewModel> librarySongsViewModelProvider;

    private Provider<LibraryViewModel> libraryViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MediaPlayerViewModel> mediaPlayerViewModelProvider;

    private Provider<MicrophonePromptViewModel> microphonePromptViewModelProvider;

    private Provider<PlaylistDetailViewModel> playlistDetailViewModelProvider;

    private Provider<ProfileUrlViewModel> profileUrlViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<SongInfoPopupViewModel> songInfoPopupViewModelProvider;

    private Provider<SongRequestViewModel> songRequestViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<UsernamePopupViewModel> usernamePopupViewModelProvider;

    private Provider<BlindKaraokePlayGameViewModel> blindKaraokePlayGameViewModelProvider;

    private Provider<BlindKaraokeViewModel> blindKaraokeViewModelProvider;

    private Provider<GameCreateAccountPromptViewModel> gameCreateAccountPromptViewModelProvider;

    private Provider<GameGetReadyViewModel> gameGetReadyViewModelProvider;

    private Provider<GameHomeViewModel> gameHomeViewModelProvider;

    private Provider<GamePlayViewModel> gamePlayViewModelProvider;

    private Provider<GameResultsViewModel> gameResultsViewModelProvider;

    private Provider<GameSongPackViewModel> gameSongPackViewModelProvider;

    private Provider<OnboardingArtistSelectionViewModel> onboardingArtistSelectionViewModelProvider;

    private Provider<OnboardingPickGenreViewModel> onboardingPickGenreViewModelProvider;

    private Provider<OnboardingPickPlaylistsViewModel> onboardingPickPlaylistsViewModelProvider;

    private Provider<OnboardingSignInViewModel> onboardingSignInViewModelProvider;

    private Provider<OnboardingViewModel> onboardingViewModelProvider;

    private Provider<AccountDeleteViewModel> accountDeleteViewModelProvider;

    private Provider<ChooseProfilePictureViewModel> chooseProfilePictureViewModelProvider;

    private Provider<DownloadViewModel> downloadViewModelProvider;

    private Provider<PremiumViewModel> premiumViewModelProvider;

    private Provider<ProfileAccountViewModel> profileAccountViewModelProvider;

    private Provider<ProfileBlogViewModel> profileBlogViewModelProvider;

    private Provider<ProfileFAQViewModel> profileFAQViewModelProvider;

    private Provider<ProfileNotificationViewModel> profileNotificationViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    /**
     * The last provider takes id 46, so the valid ids run from 0 to 46, matching the 47 map and
     * key entries.
     */
    private Provider<DeepLinkPromptViewModel> deepLinkPromptViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      // Providers must exist before getHiltViewModelMap() can be called, so they are created while
      // the component is being constructed.
      initialize();
    }

    /**
     * Creates 47 lightweight providers; none of them builds a view model until get() is called, so
     * the cost of a component is small even though only one entry is normally used.
     */
    private void initialize() {
      // Each id here must equal the case number that builds the same type in
      // SwitchingProvider.get(); for example id 0 pairs with the ArtistDetailViewModel case, and a
      // mismatch would return the wrong class under a correct key.
      this.artistDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, viewModelCImpl, 0);
      this.artistSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, viewModelCImpl, 1);
      this.createPlaylistPopupViewModelProvider = new SwitchingProvider<>(singletonCImpl, viewModelCImpl, 2);
      this.customiseSweepPopupViewModelProvider = new SwitchingProvider<>(singletonCImpl, viewModelCImpl, 3);
      this.deepLinkContentViewModelProvider = new SwitchingProvider<>(singletonCImpl, viewModelCImpl, 4);
      this.homeScreenLoadingViewModelProvider = new SwitchingProvider<>(singletonCImpl, viewModelCImpl, 5);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, viewModelCImpl, 6);
      this.informationPanelViewModelProvider = new SwitchingProvider<>(singletonCImpl, viewModelCImpl, 7);
      this.libraryArtistsViewModelProvider = new SwitchingProvider<>(singletonCImpl, viewModelCImpl, 8);
      this.libraryDownloadViewModelProvider = new SwitchingProvider<>(singletonCImpl, viewModelCImpl, 9);
      this.libraryPlaylistsViewModelProvider = new SwitchingProvider<>(singletonCImpl, viewModelCImpl, 10);
      this.librarySongsViewModelProvider = new SwitchingProvider<>(singletonCImpl, viewModelCImpl, 11);
      this.libraryViewModelProvider = new SwitchingProvider<>(singletonCImpl, viewModelCImpl, 12);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, viewModelCImpl, 13);
      this.mediaPlayerViewModelProvider = new SwitchingProvider<>(singletonCImpl, viewModelCImpl, 14);
      this.microphonePromptViewModelProvider = new SwitchingProvider<>(singletonCImpl, viewModelCImpl, 15);
      this.playlistDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, viewModelCImpl, 16);
      this.profileUrlViewModelProvider = new SwitchingProvider<>(singletonCImpl, viewModelCImpl, 17);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, viewModelCImpl, 18);
      this.songInfoPopupViewModelProvider = new SwitchingProvider<>(singletonCImpl, viewModelCImpl, 19);
      this.songRequestViewModelProvider = new SwitchingProvider<>(singletonCImpl, viewModelCImpl, 20);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, viewModelCImpl, 21);
      this.usernamePopupViewModelProvider = new SwitchingProvider<>(singletonCImpl, viewModelCImpl, 22);
      this.blindKaraokePlayGameViewModelProvider = new SwitchingProvider<>(singletonCImpl, viewModelCImpl, 23);
      this.blindKaraokeViewModelProvider = new SwitchingProvider<>(singletonCImpl, viewModelCImpl, 24);
      this.gameCreateAccountPromptViewModelProvider = new SwitchingProvider<>(singletonCImpl, viewModelCImpl, 25);
      this.gameGetReadyViewModelProvider = new SwitchingProvider<>(singletonCImpl, viewModelCImpl, 26);
      this.gameHomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, viewModelCImpl, 27);
      this.gamePlayViewModelProvider = new SwitchingProvider<>(singletonCImpl, viewModelCImpl, 28);
      this.gameResultsViewModelProvider = new SwitchingProvider<>(singletonCImpl, viewModelCImpl, 29);
      this.gameSongPackViewModelProvider = new SwitchingProvider<>(singletonCImpl, viewModelCImpl, 30);
      this.onboardingArtistSelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, viewModelCImpl, 31);
      this.onboardingPickGenreViewModelProvider = new SwitchingProvider<>(singletonCImpl, viewModelCImpl, 32);
      this.onboardingPickPlaylistsViewModelProvider = new SwitchingProvider<>(singletonCImpl, viewModelCImpl, 33);
      this.onboardingSignInViewModelProvider = new SwitchingProvider<>(singletonCImpl, viewModelCImpl, 34);
      this.onboardingViewModelProvider = new SwitchingProvider<>(singletonCImpl, viewModelCImpl, 35);
      this.accountDeleteViewModelProvider = new SwitchingProvider<>(singletonCImpl, viewModelCImpl, 36);
      this.chooseProfilePictureViewModelProvider = new SwitchingProvider<>(singletonCImpl, viewModelCImpl, 37);
      this.downloadViewModelProvider = new SwitchingProvider<>(singletonCImpl, viewModelCImpl, 38);
      this.premiumViewModelProvider = new SwitchingProvider<>(singletonCImpl, viewModelCImpl, 39);
      this.profileAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, viewModelCImpl, 40);
      this.profileBlogViewModelProvider = new SwitchingProvider<>(singletonCImpl, viewModelCImpl, 41);
      this.profileFAQViewModelProvider = new SwitchingProvider<>(singletonCImpl, viewModelCImpl, 42);
      this.profileNotificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, viewModelCImpl, 43);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, viewModelCImpl, 44);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, viewModelCImpl, 45);
      // If a view model is added, it needs a new field, a new id here, a new case, a map entry and
      // a key, all naming the same type.
      this.deepLinkPromptViewModelProvider = new SwitchingProvider<>(singletonCImpl, viewModelCImpl, 46);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are fully qualified class names, which is how Hilt's factory finds a provider for a
      // requested class; renaming or moving a view model class means changing its string here as
      // well. The raw Provider casts let each typed provider fit a map of Provider<ViewModel>.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(47)
          .put("com.briberel.briberel.viewmodels.ArtistDetailViewModel", ((Provider) artistDetailViewModelProvider))
          .put("com.briberel.briberel.viewmodels.ArtistSearchViewModel", ((Provider) artistSearchViewModelProvider))
          .put("com.briberel.briberel.viewmodels.CreatePlaylistPopupViewModel", ((Provider) createPlaylistPopupViewModelProvider))
          .put("com.briberel.briberel.viewmodels.CustomiseSweepPopupViewModel", ((Provider) customiseSweepPopupViewModelProvider))
          .put("com.briberel.briberel.viewmodels.DeepLinkContentViewModel", ((Provider) deepLinkContentViewModelProvider))
          .put("com.briberel.briberel.viewmodels.HomeScreenLoadingViewModel", ((Provider) homeScreenLoadingViewModelProvider))
          .put("com.briberel.briberel.viewmodels.HomeViewModel", ((Provider) homeViewModelProvider))
          .put("com.briberel.briberel.viewmodels.InformationPanelViewModel", ((Provider) informationPanelViewModelProvider))
          .put("com.briberel.briberel.viewmodels.LibraryArtistsViewModel", ((Provider) libraryArtistsViewModelProvider))
          .put("com.briberel.briberel.viewmodels.LibraryDownloadViewModel", ((Provider) libraryDownloadViewModelProvider))
          .put("com.briberel.briberel.viewmodels.LibraryPlaylistsViewModel", ((Provider) libraryPlaylistsViewModelProvider))
          .put("com.briberel.briberel.viewmodels.LibrarySongsViewModel", ((Provider) librarySongsViewModelProvider))
          .put("com.briberel.briberel.viewmodels.LibraryViewModel", ((Provider) libraryViewModelProvider))
          .put("com.briberel.briberel.viewmodels.MainViewModel", ((Provider) mainViewModelProvider))
          .put("com.briberel.briberel.viewmodels.MediaPlayerViewModel", ((Provider) mediaPlayerViewModelProvider))
          .put("com.briberel.briberel.viewmodels.MicrophonePromptViewModel", ((Provider) microphonePromptViewModelProvider))
          .put("com.briberel.briberel.viewmodels.PlaylistDetailViewModel", ((Provider) playlistDetailViewModelProvider))
          .put("com.briberel.briberel.viewmodels.ProfileUrlViewModel", ((Provider) profileUrlViewModelProvider))
          .put("com.briberel.briberel.viewmodels.SearchViewModel", ((Provider) searchViewModelProvider))
          .put("com.briberel.briberel.viewmodels.SongInfoPopupViewModel", ((Provider) songInfoPopupViewModelProvider))
          .put("com.briberel.briberel.viewmodels.SongRequestViewModel", ((Provider) songRequestViewModelProvider))
          .put("com.briberel.briberel.viewmodels.SplashViewModel", ((Provider) splashViewModelProvider))
          .put("com.briberel.briberel.viewmodels.UsernamePopupViewModel", ((Provider) usernamePopupViewModelProvider))
          .put("com.briberel.briberel.viewmodels.blindkaraoke.BlindKaraokePlayGameViewModel", ((Provider) blindKaraokePlayGameViewModelProvider))
          .put("com.briberel.briberel.viewmodels.blindkaraoke.BlindKaraokeViewModel", ((Provider) blindKaraokeViewModelProvider))
          .put("com.briberel.briberel.viewmodels.game.GameCreateAccountPromptViewModel", ((Provider) gameCreateAccountPromptViewModelProvider))
          .put("com.briberel.briberel.viewmodels.game.GameGetReadyViewModel", ((Provider) gameGetReadyViewModelProvider))
          .put("com.briberel.briberel.viewmodels.game.GameHomeViewModel", ((Provider) gameHomeViewModelProvider))
          .put("com.briberel.briberel.viewmodels.game.GamePlayViewModel", ((Provider) gamePlayViewModelProvider))
          .put("com.briberel.briberel.viewmodels.game.GameResultsViewModel", ((Provider) gameResultsViewModelProvider))
          .put("com.briberel.briberel.viewmodels.game.GameSongPackViewModel", ((Provider) gameSongPackViewModelProvider))
          .put("com.briberel.briberel.viewmodels.onboarding.OnboardingArtistSelectionViewModel", ((Provider) onboardingArtistSelectionViewModelProvider))
          .put("com.briberel.briberel.viewmodels.onboarding.OnboardingPickGenreViewModel", ((Provider) onboardingPickGenreViewModelProvider))
          .put("com.briberel.briberel.viewmodels.onboarding.OnboardingPickPlaylistsViewModel", ((Provider) onboardingPickPlaylistsViewModelProvider))
          .put("com.briberel.briberel.viewmodels.onboarding.OnboardingSignInViewModel", ((Provider) onboardingSignInViewModelProvider))
          .put("com.briberel.briberel.viewmodels.onboarding.OnboardingViewModel", ((Provider) onboardingViewModelProvider))
          .put("com.briberel.briberel.viewmodels.profile.AccountDeleteViewModel", ((Provider) accountDeleteViewModelProvider))
          .put("com.briberel.briberel.viewmodels.profile.ChooseProfilePictureViewModel", ((Provider) chooseProfilePictureViewModelProvider))
          .put("com.briberel.briberel.viewmodels.profile.DownloadViewModel", ((Provider) downloadViewModelProvider))
          .put("com.briberel.briberel.viewmodels.profile.PremiumViewModel", ((Provider) premiumViewModelProvider))
          .put("com.briberel.briberel.viewmodels.profile.ProfileAccountViewModel", ((Provider) profileAccountViewModelProvider))
          .put("com.briberel.briberel.viewmodels.profile.ProfileBlogViewModel", ((Provider) profileBlogViewModelProvider))
          .put("com.briberel.briberel.viewmodels.profile.ProfileFAQViewModel", ((Provider) profileFAQViewModelProvider))
          .put("com.briberel.briberel.viewmodels.profile.ProfileNotificationViewModel", ((Provider) profileNotificationViewModelProvider))
          .put("com.briberel.briberel.viewmodels.profile.ProfileViewModel", ((Provider) profileViewModelProvider))
          .put("com.briberel.briberel.viewmodels.profile.SettingsViewModel", ((Provider) settingsViewModelProvider))
          .put("com.briberel.briberel.viewmodels.prompts.DeepLinkPromptViewModel", ((Provider) deepLinkPromptViewModelProvider))
          .build();
    }

    /**
     * One provider class serves all 47 view-model types by switching on an integer id, so no
     * separate provider class per type is needed.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Chosen once in initialize() and never changed; it alone decides which case in get() runs.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Example: a request for HomeViewModel reaches the provider with id 6, which calls the
        // factory with the event bus, API repository, media screen builder, network manager and
        // notification repository, each taken from its singleton provider.
        switch (id) {
          case 0: // com.briberel.briberel.viewmodels.ArtistDetailViewModel
          // Fourteen arguments in the order the factory declares them; the image helper is built
          // new per view model, while the rest are shared singletons, and the menu factory's first
          // get() also builds the five command singletons it holds.
          return (T) ArtistDetailViewModel_Factory.newInstance(singletonCImpl.searchRepositoryImplProvider.get(), singletonCImpl.composeLoadImageHelper(), singletonCImpl.mediaRepositoryImplProvider.get(), singletonCImpl.songDownloadManagerRepositoryImpProvider.get(), singletonCImpl.favouritesRepositoryImplProvider.get(), singletonCImpl.downloadMediaRepositoryImplProvider.get(), singletonCImpl.subscriptionRepositoryImplProvider.get(), singletonCImpl.eventBusImplProvider.get(), singletonCImpl.networkConnectionManagerImplProvider.get(), singletonCImpl.analyticsRepositoryImplProvider.get(), singletonCImpl.billingRepositoryImplProvider.get(), singletonCImpl.remoteConfigRepositoryImplProvider.get(), singletonCImpl.userRepositoryImplProvider.get(), singletonCImpl.menuFactoryImpProvider.get());
          case 1: // com.briberel.briberel.viewmodels.ArtistSearchViewModel
          return (T) ArtistSearchViewModel_Factory.newInstance(singletonCImpl.searchRepositoryImplProvider.get(), singletonCImpl.mediaRepositoryImplProvider.get(), singletonCImpl.analyticsRepositoryImplProvider.get(), singletonCImpl.favouritesRepositoryImplProvider.get());
          case 2: // com.briberel.briberel.viewmodels.CreatePlaylistPopupViewModel
          return (T) CreatePlaylistPopupViewModel_Factory.newInstance(singletonCImpl.iconRepositoryImplProvider.get());
          case 3: // com.briberel.briberel.viewmodels.CustomiseSweepPopupViewModel
          // The application object is read from the context module on each call rather than
          // cached, since the module already holds it.
          return (T) CustomiseSweepPopupViewModel_Factory.newInstance(singletonCImpl.analyticsRepositoryImplProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
          case 4: // com.briberel.briberel.viewmodels.DeepLinkContentViewModel
          return (T) DeepLinkContentViewModel_Factory.newInstance(singletonCImpl.deepLinkRepositoryImplProvider.get(), singletonCImpl.deepLinkContentRepositoryImplProvider.get());
          case 5: // com.briberel.briberel.viewmodels.HomeScreenLoadingViewModel
          return (T) HomeScreenLoadingViewModel_Factory.newInstance(singletonCImpl.configRepositoryImplProvider.get(), singletonCImpl.preferencesRepositoryImplProvider.get());
          case 6: // com.briberel.briberel.viewmodels.HomeViewModel
          // First creation of this view model may construct the API repository, which needs the
          // country repository and the extra-analytics repository.
          return (T) HomeViewModel_Factory.newInstance(singletonCImpl.eventBusImplProvider.get(), singletonCImpl.apiRepositoryImpProvider.get(), singletonCImpl.mediaScreenBuilderImplProvider.get(), singletonCImpl.networkConnectionManagerImplProvider.get(), singletonCImpl.notificationRepositoryImlProvider.get());
          case 7: // com.briberel.briberel.viewmodels.InformationPanelViewModel
          return (T) InformationPanelViewModel_Factory.newInstance(singletonCImpl.eventBusImplProvider.get(), singletonCImpl.songDownloadManagerRepositoryImpProvider.get(), singletonCImpl.networkConnectionManagerImplProvider.get());
          case 8: // com.briberel.briberel.viewmodels.LibraryArtistsViewModel
          return (T) LibraryArtistsViewModel_Factory.newInstance(singletonCImpl.favouritesRepositoryImplProvider.get(), singletonCImpl.eventBusImplProvider.get(), singletonCImpl.networkConnectionManagerImplProvider.get(), singletonCImpl.downloadMediaRepositoryImplProvider.get(), singletonCImpl.iconRepositoryImplProvider.get(), singletonCImpl.menuFactoryImpProvider.get());
          case 9: // com.briberel.briberel.viewmodels.LibraryDownloadViewModel
          return (T) LibraryDownloadViewModel_Factory.newInstance(singletonCImpl.downloadMediaRepositoryImplProvider.get(), singletonCImpl.mediaRepositoryImplProvider.get(), singletonCImpl.favouritesRepositoryImplProvider.get(), singletonCImpl.downloadHelperProviderImplProvider.get(), singletonCImpl.menuFactoryImpProvider.get(), singletonCImpl.networkConnectionManagerImplProvider.get(), singletonCImpl.eventBusImplProvider.get());
          case 10: // com.briberel.briberel.viewmodels.LibraryPlaylistsViewModel
          return (T) LibraryPlaylistsViewModel_Factory.newInstance(singletonCImpl.mediaRepositoryImplProvider.get(), singletonCImpl.subscriptionRepositoryImplProvider.get(), singletonCImpl.addToPlaylistCommandImplProvider.get(), singletonCImpl.eventBusImplProvider.get(), singletonCImpl.menuFactoryImpProvider.get(), singletonCImpl.networkConnectionManagerImplProvider.get(), singletonCImpl.analyticsRepositoryImplProvider.get(), singletonCImpl.favouritesRepositoryImplProvider.get(), singletonCImpl.downloadMediaRepositoryImplProvider.get(), singletonCImpl.iconRepositoryImplProvider.get());
          case 11: // com.briberel.briberel.viewmodels.LibrarySongsViewModel
          return (T) LibrarySongsViewModel_Factory.newInstance(singletonCImpl.favouritesRepositoryImplProvider.get(), singletonCImpl.menuFactoryImpProvider.get(), singletonCImpl.songDownloadManagerRepositoryImpProvider.get(), singletonCImpl.networkConnectionManagerImplProvider.get(), singletonCImpl.eventBusImplProvider.get(), singletonCImpl.downloadHelperProviderImplProvider.get(), singletonCImpl.billingRepositoryImplProvider.get(), singletonCImpl.analyticsRepositoryImplProvider.get(), singletonCImpl.remoteConfigRepositoryImplProvider.get(), singletonCImpl.userRepositoryImplProvider.get());
          case 12: // com.briberel.briberel.viewmodels.LibraryViewModel
          return (T) LibraryViewModel_Factory.newInstance(singletonCImpl.recentlyPlayedRepositoryImplProvider.get());
          case 13: // com.briberel.briberel.viewmodels.MainViewModel
          // Seventeen singleton arguments; this is one of the widest dependency sets, so creating
          // MainViewModel first can trigger construction of authentication, onboarding, consent
          // and support repositories if nothing built them before.
          return (T) MainViewModel_Factory.newInstance(singletonCImpl.profileRepositoryImplProvider.get(), singletonCImpl.preferencesRepositoryImplProvider.get(), singletonCImpl.remoteConfigRepositoryImplProvider.get(), singletonCImpl.supportRepositoryImplProvider.get(), singletonCImpl.analyticsRepositoryImplProvider.get(), singletonCImpl.subscriptionRepositoryImplProvider.get(), singletonCImpl.networkConnectionManagerImplProvider.get(), singletonCImpl.onboardingManagerImplProvider.get(), singletonCImpl.consentRepositoryImplProvider.get(), singletonCImpl.eventBusImplProvider.get(), singletonCImpl.authenticationRepositoryImplProvider.get(), singletonCImpl.deepLinkRepositoryImplProvider.get(), singletonCImpl.billingRepositoryImplProvider.get(), singletonCImpl.apiRepositoryImpProvider.get(), singletonCImpl.userRepositoryImplProvider.get(), singletonCImpl.iconRepositoryImplProvider.get(), singletonCImpl.appCenterExtraAnalyticsRepositoryImplProvider.get());
          case 14: // com.briberel.briberel.viewmodels.MediaPlayerViewModel
          // Receives the application object last, read from the context module, alongside twelve
          // singleton repositories and commands.
          return (T) MediaPlayerViewModel_Factory.newInstance(singletonCImpl.menuFactoryImpProvider.get(), singletonCImpl.addToFavouritesCommandImplProvider.get(), singletonCImpl.subscriptionRepositoryImplProvider.get(), singletonCImpl.mediaContentRepositoryImplProvider.get(), singletonCImpl.profileRepositoryImplProvider.get(), singletonCImpl.analyticsRepositoryImplProvider.get(), singletonCImpl.appCenterExtraAnalyticsRepositoryImplProvider.get(), singletonCImpl.recentlyPlayedRepositoryImplProvider.get(), singletonCImpl.songsRepositoryImplProvider.get(), singletonCImpl.songResourceRepositoryImlProvider.get(), singletonCImpl.networkConnectionManagerImplProvider.get(), singletonCImpl.preferencesRepositoryImplProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
          case 15: // com.briberel.briberel.viewmodels.MicrophonePromptViewModel
          return (T) MicrophonePromptViewModel_Factory.newInstance(singletonCImpl.preferencesRepositoryImplProvider.get(), singletonCImpl.analyticsRepositoryImplProvider.get());
          case 16: // com.briberel.briberel.viewmodels.PlaylistDetailViewModel
          // Eighteen arguments, the widest here; every one is a shared singleton, so two
          // playlist-detail view models read and write the same repositories.
          return (T) PlaylistDetailViewModel_Factory.newInstance(singletonCImpl.mediaRepositoryImplProvider.get(), singletonCImpl.configRepositoryImplProvider.get(), singletonCImpl.favouritesRepositoryImplProvider.get(), singletonCImpl.downloadMediaRepositoryImplProvider.get(), singletonCImpl.menuFactoryImpProvider.get(), singletonCImpl.recentSearchHistoryRepositoryImplProvider.get(), singletonCImpl.songDownloadManagerRepositoryImpProvider.get(), singletonCImpl.subscriptionRepositoryImplProvider.get(), singletonCImpl.eventBusImplProvider.get(), singletonCImpl.iconRepositoryImplProvider.get(), singletonCImpl.networkConnectionManagerImplProvider.get(), singletonCImpl.recentlyPlayedRepositoryImplProvider.get(), singletonCImpl.downloadHelperProviderImplProvider.get(), singletonCImpl.addToPlaylistCommandImplProvider.get(), singletonCImpl.userRepositoryImplProvider.get(), singletonCImpl.billingRepositoryImplProvider.get(), singletonCImpl.analyticsRepositoryImplProvider.get(), singletonCImpl.remoteConfigRepositoryImplProvider.get());
          case 17: // com.briberel.briberel.viewmodels.ProfileUrlViewModel
          return (T) ProfileUrlViewModel_Factory.newInstance(singletonCImpl.profileRepositoryImplProvider.get(), singletonCImpl.iconRepositoryImplProvider.get(), singletonCImpl.appCenterExtraAnalyticsRepositoryImplProvider.get());
          case 18: // com.briberel.briberel.viewmodels.SearchViewModel
          return (T) SearchViewModel_Factory.newInstance(singletonCImpl.eventBusImplProvider.get(), singletonCImpl.searchRepositoryImplProvider.get(), singletonCImpl.configRepositoryImplProvider.get(), singletonCImpl.recentSearchHistoryRepositoryImplProvider.get(), singletonCImpl.menuFactoryImpProvider.get(), singletonCImpl.networkConnectionManagerImplProvider.get(), singletonCImpl.analyticsRepositoryImplProvider.get(), singletonCImpl.remoteConfigRepositoryImplProvider.get(), singletonCImpl.subscriptionRepositoryImplProvider.get());
          case 19: // com.briberel.briberel.viewmodels.SongInfoPopupViewModel
          return (T) SongInfoPopupViewModel_Factory.newInstance(singletonCImpl.songsRepositoryImplProvider.get());
          case 20: // com.briberel.briberel.viewmodels.SongRequestViewModel
          return (T) SongRequestViewModel_Factory.newInstance(singletonCImpl.songsRepositoryImplProvider.get(), singletonCImpl.analyticsRepositoryImplProvider.get());
          case 21: // com.briberel.briberel.viewmodels.SplashViewModel
          // Takes ten singletons; on a cold start this may be the first place the country
          // repository is created.
          return (T) SplashViewModel_Factory.newInstance(singletonCImpl.authenticationRepositoryImplProvider.get(), singletonCImpl.configRepositoryImplProvider.get(), singletonCImpl.subscriptionRepositoryImplProvider.get(), singletonCImpl.supportRepositoryImplProvider.get(), singletonCImpl.analyticsRepositoryImplProvider.get(), singletonCImpl.remoteConfigRepositoryImplProvider.get(), singletonCImpl.preferencesRepositoryImplProvider.get(), singletonCImpl.networkConnectionManagerImplProvider.get(), singletonCImpl.countryRepositoryImplProvider.get(), singletonCImpl.eventBusImplProvider.get());
          case 22: // com.briberel.briberel.viewmodels.UsernamePopupViewModel
          return (T) UsernamePopupViewModel_Factory.newInstance(singletonCImpl.iconRepositoryImplProvider.get(), singletonCImpl.analyticsRepositoryImplProvider.get(), singletonCImpl.profileRepositoryImplProvider.get());
          case 23: // com.briberel.briberel.viewmodels.blindkaraoke.BlindKaraokePlayGameViewModel
          return (T) BlindKaraokePlayGameViewModel_Factory.newInstance(singletonCImpl.songResourceRepositoryImlProvider.get(), singletonCImpl.subscriptionRepositoryImplProvider.get(), singletonCImpl.analyticsRepositoryImplProvider.get(), singletonCImpl.appCenterExtraAnalyticsRepositoryImplProvider.get(), singletonCImpl.preferencesRepositoryImplProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
          case 24: // com.briberel.briberel.viewmodels.blindkaraoke.BlindKaraokeViewModel
          return (T) BlindKaraokeViewModel_Factory.newInstance(singletonCImpl.mediaRepositoryImplProvider.get(), singletonCImpl.subscriptionRepositoryImplProvider.get(), singletonCImpl.iconRepositoryImplProvider.get(), singletonCImpl.analyticsRepositoryImplProvider.get());
          case 25: // com.briberel.briberel.viewmodels.game.GameCreateAccountPromptViewModel
          return (T) GameCreateAccountPromptViewModel_Factory.newInstance(singletonCImpl.analyticsRepositoryImplProvider.get());
          case 26: // com.briberel.briberel.viewmodels.game.GameGetReadyViewModel
          return (T) GameGetReadyViewModel_Factory.newInstance(singletonCImpl.highScoresRepositoryImplProvider.get(), singletonCImpl.composeLoadImageHelper(), singletonCImpl.songResourceRepositoryImlProvider.get(), singletonCImpl.analyticsRepositoryImplProvider.get());
          case 27: // com.briberel.briberel.viewmodels.game.GameHomeViewModel
          return (T) GameHomeViewModel_Factory.newInstance(singletonCImpl.userRepositoryImplProvider.get(), singletonCImpl.mediaRepositoryImplProvider.get(), singletonCImpl.analyticsRepositoryImplProvider.get(), singletonCImpl.highScoresRepositoryImplProvider.get(), singletonCImpl.gameScoresRepositoryImplProvider.get());
          case 28: // com.briberel.briberel.viewmodels.game.GamePlayViewModel
          return (T) GamePlayViewModel_Factory.newInstance(singletonCImpl.userRepositoryImplProvider.get(), singletonCImpl.profileRepositoryImplProvider.get(), singletonCImpl.preferencesRepositoryImplProvider.get(), singletonCImpl.gameScoresRepositoryImplProvider.get(), singletonCImpl.songResourceRepositoryImlProvider.get(), singletonCImpl.analyticsRepositoryImplProvider.get(), singletonCImpl.supportRepositoryImplProvider.get(), singletonCImpl.appCenterExtraAnalyticsRepositoryImplProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
          case 29: // com.briberel.briberel.viewmodels.game.GameResultsViewModel
          return (T) GameResultsViewModel_Factory.newInstance(singletonCImpl.userRepositoryImplProvider.get(), singletonCImpl.analyticsRepositoryImplProvider.get());
          case 30: // com.briberel.briberel.viewmodels.game.GameSongPackViewModel
          return (T) GameSongPackViewModel_Factory.newInstance(singletonCImpl.userRepositoryImplProvider.get(), singletonCImpl.mediaRepositoryImplProvider.get());
          case 31: // com.briberel.briberel.viewmodels.onboarding.OnboardingArtistSelectionViewModel
          return (T) OnboardingArtistSelectionViewModel_Factory.newInstance(singletonCImpl.preferencesRepositoryImplProvider.get(), singletonCImpl.mediaRepositoryImplProvider.get(), singletonCImpl.favouritesRepositoryImplProvider.get(), singletonCImpl.analyticsRepositoryImplProvider.get());
          case 32: // com.briberel.briberel.viewmodels.onboarding.OnboardingPickGenreViewModel
          return (T) OnboardingPickGenreViewModel_Factory.newInstance(singletonCImpl.mediaRepositoryImplProvider.get(), singletonCImpl.profileRepositoryImplProvider.get(), singletonCImpl.analyticsRepositoryImplProvider.get());
          case 33: // com.briberel.briberel.viewmodels.onboarding.OnboardingPickPlaylistsViewModel
          return (T) OnboardingPickPlaylistsViewModel_Factory.newInstance(singletonCImpl.mediaRepositoryImplProvider.get(), singletonCImpl.profileRepositoryImplProvider.get(), singletonCImpl.analyticsRepositoryImplProvider.get(), singletonCImpl.iconRepositoryImplProvider.get());
          case 34: // com.briberel.briberel.viewmodels.onboarding.OnboardingSignInViewModel
          return (T) OnboardingSignInViewModel_Factory.newInstance(singletonCImpl.preferencesRepositoryImplProvider.get(), singletonCImpl.authenticationRepositoryImplProvider.get(), singletonCImpl.analyticsRepositoryImplProvider.get(), singletonCImpl.profileRepositoryImplProvider.get());
          case 35: // com.briberel.briberel.viewmodels.onboarding.OnboardingViewModel
          return (T) OnboardingViewModel_Factory.newInstance(singletonCImpl.authenticationRepositoryImplProvider.get(), singletonCImpl.onboardingManagerImplProvider.get());
          case 36: // com.briberel.briberel.viewmodels.profile.AccountDeleteViewModel
          return (T) AccountDeleteViewModel_Factory.newInstance(singletonCImpl.authenticationRepositoryImplProvider.get(), singletonCImpl.profileRepositoryImplProvider.get(), singletonCImpl.preferencesRepositoryImplProvider.get(), singletonCImpl.analyticsRepositoryImplProvider.get(), singletonCImpl.mediaRepositoryImplProvider.get(), singletonCImpl.downloadMediaRepositoryImplProvider.get(), singletonCImpl.gameScoresRepositoryImplProvider.get(), singletonCImpl.favouritesRepositoryImplProvider.get());
          case 37: // com.briberel.briberel.viewmodels.profile.ChooseProfilePictureViewModel
          return (T) ChooseProfilePictureViewModel_Factory.newInstance(singletonCImpl.profileRepositoryImplProvider.get(), singletonCImpl.iconRepositoryImplProvider.get(), singletonCImpl.appCenterExtraAnalyticsRepositoryImplProvider.get());
          case 38: // com.briberel.briberel.viewmodels.profile.DownloadViewModel
          return (T) DownloadViewModel_Factory.newInstance(singletonCImpl.preferencesRepositoryImplProvider.get());
          case 39: // com.briberel.briberel.viewmodels.profile.PremiumViewModel
          return (T) PremiumViewModel_Factory.newInstance(singletonCImpl.billingRepositoryImplProvider.get(), singletonCImpl.userRepositoryImplProvider.get(), singletonCImpl.analyticsRepositoryImplProvider.get());
          case 40: // com.briberel.briberel.viewmodels.profile.ProfileAccountViewModel
          return (T) ProfileAccountViewModel_Factory.newInstance(singletonCImpl.authenticationRepositoryImplProvider.get(), singletonCImpl.userRepositoryImplProvider.get(), singletonCImpl.profileRepositoryImplProvider.get(), singletonCImpl.preferencesRepositoryImplProvider.get(), singletonCImpl.analyticsRepositoryImplProvider.get(), singletonCImpl.mediaRepositoryImplProvider.get(), singletonCImpl.downloadMediaRepositoryImplProvider.get(), singletonCImpl.gameScoresRepositoryImplProvider.get(), singletonCImpl.favouritesRepositoryImplProvider.get());
          case 41: // com.briberel.briberel.viewmodels.profile.ProfileBlogViewModel
          return (T) ProfileBlogViewModel_Factory.newInstance(singletonCImpl.blogRepositoryImplProvider.get(), singletonCImpl.appCenterExtraAnalyticsRepositoryImplProvider.get());
          case 42: // com.briberel.briberel.viewmodels.profile.ProfileFAQViewModel
          return (T) ProfileFAQViewModel_Factory.newInstance(singletonCImpl.configRepositoryImplProvider.get());
          case 43: // com.briberel.briberel.viewmodels.profile.ProfileNotificationViewModel
          return (T) ProfileNotificationViewModel_Factory.newInstance(singletonCImpl.notificationRepositoryImlProvider.get(), singletonCImpl.deepLinkRepositoryImplProvider.get(), singletonCImpl.viewModelFactoryImplProvider.get(), singletonCImpl.analyticsRepositoryImplProvider.get(), singletonCImpl.iconRepositoryImplProvider.get());
          case 44: // com.briberel.briberel.viewmodels.profile.ProfileViewModel
          return (T) ProfileViewModel_Factory.newInstance(singletonCImpl.supportRepositoryImplProvider.get(), singletonCImpl.subscriptionRepositoryImplProvider.get(), singletonCImpl.consentRepositoryImplProvider.get(), singletonCImpl.profileRepositoryImplProvider.get(), singletonCImpl.userRepositoryImplProvider.get(), singletonCImpl.networkConnectionManagerImplProvider.get(), singletonCImpl.remoteConfigRepositoryImplProvider.get(), singletonCImpl.notificationRepositoryImlProvider.get(), singletonCImpl.iconRepositoryImplProvider.get(), singletonCImpl.appCenterExtraAnalyticsRepositoryImplProvider.get());
          case 45: // com.briberel.briberel.viewmodels.profile.SettingsViewModel
          // SettingsViewModel takes no constructor arguments, so its factory is called with none.
          return (T) SettingsViewModel_Factory.newInstance();
          case 46: // com.briberel.briberel.viewmodels.prompts.DeepLinkPromptViewModel
          return (T) DeepLinkPromptViewModel_Factory.newInstance(singletonCImpl.analyticsRepositoryImplProvider.get(), singletonCImpl.deepLinkRepositoryImplProvider.get(), singletonCImpl.deepLinkContentRepositoryImplProvider.get());
          // Reached only when an id outside 0 to 46 is used; initialize() assigns only ids in that
          // range, so hitting it means the ids and cases have fallen out of step.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Sits between the application and activity components and holds the retained lifecycle; Hilt
   * keeps this component across activity configuration changes.
   */
  private static final class ActivityRetainedCImpl extends BribeRelApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Wrapped in a caching provider, so the same lifecycle object is returned for the life of this
     * retained component.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
      initialize();
    }

    private void initialize() {
      // Lazy and cached: the lifecycle is created on the first getActivityRetainedLifecycle()
      // call, and every later call returns that same object.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new Provider<ActivityRetainedLifecycle>() {
        @Override
        public ActivityRetainedLifecycle get() {
          return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
        }
      });
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Activity components built here receive this retained component, so activities recreated
      // under it share its lifecycle.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Returns the cached lifecycle; the first call creates it through the Hilt lifecycle module.
      return provideActivityRetainedLifecycleProvider.get();
    }
  }

  /**
   * Fills the fields of the one service type this graph knows, drawing only on application
   * singletons.
   */
  private static final class ServiceCImpl extends BribeRelApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public void injectPushMessagingService(PushMessagingService pushMessagingService) {
      injectPushMessagingService2(pushMessagingService);
    }

    @CanIgnoreReturnValue
    private PushMessagingService injectPushMessagingService2(PushMessagingService instance) {
      // The deep-link repository singleton needs the songs, extra-analytics and analytics
      // repositories, so its first request may build those too.
      PushMessagingService_MembersInjector.injectDeepLinkRepository(instance, singletonCImpl.deepLinkRepositoryImplProvider.get());
      return instance;
    }
  }

  /**
   * Owns every long-lived object in the app: each repository, manager and command sits behind a
   * caching provider created in initialize(), and per-request helpers and adapters are built by
   * the small private methods below. Every other component reaches back here for its dependencies.
   */
  private static final class SingletonCImpl extends BribeRelApplication_HiltComponents.SingletonC {
    /**
     * Kept so view-model cases can obtain the application object through the context module
     * whenever they need it.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * A self reference passed to each singleton SwitchingProvider so its cases can reach the other
     * providers.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Each of these provider fields is assigned once in initialize() and read on every injection;
     * they must all be set before any get(), because a case may reach any of them.
     */
    private Provider<PreferencesRepositoryImpl> preferencesRepositoryImplProvider;

    private Provider<FavouritesRepositoryImpl> favouritesRepositoryImplProvider;

    private Provider<SubscriptionRepositoryImpl> subscriptionRepositoryImplProvider;

    private Provider<ProfileRepositoryImpl> profileRepositoryImplProvider;

    private Provider<MediaRepositoryImpl> mediaRepositoryImplProvider;

    private Provider<NotificationRepositoryIml> notificationRepositoryImlProvider;

    private Provider<RemoteConfigRepositoryImpl> remoteConfigRepositoryImplProvider;

    private Provider<MediaContentRepositoryImpl> mediaContentRepositoryImplProvider;

    private Provider<SearchRepositoryImpl> searchRepositoryImplProvider;

    private Provider<DownloadHelperProviderImpl> downloadHelperProviderImplProvider;

    private Provider<DownloadManagerRepositoryImpl> downloadManagerRepositoryImplProvider;

    private Provider<RecentSearchHistoryRepositoryImpl> recentSearchHistoryRepositoryImplProvider;

    private Provider<RecentlyPlayedRepositoryImpl> recentlyPlayedRepositoryImplProvider;

    private Provider<UserRepositoryImpl> userRepositoryImplProvider;

    private Provider<SongsRepositoryImpl> songsRepositoryImplProvider;

    private Provider<SongResourceRepositoryIml> songResourceRepositoryImlProvider;

    private Provider<BlogRepositoryImpl> blogRepositoryImplProvider;

    private Provider<SupportRepositoryImpl> supportRepositoryImplProvider;

    private Provider<ApiRepositoryImp> apiRepositoryImpProvider;

    private Provider<SongDownloadManagerRepositoryImp> songDownloadManagerRepositoryImpProvider;

    private Provider<EventBusImpl> eventBusImplProvider;

    private Provider<DeepLinkRepositoryImpl> deepLinkRepositoryImplProvider;

    private Provider<DeepLinkContentRepositoryImpl> deepLinkContentRepositoryImplProvider;

    private Provider<DownloadMediaRepositoryImpl> downloadMediaRepositoryImplProvider;

    private Provider<IconRepositoryImpl> iconRepositoryImplProvider;

    private Provider<AnalyticsRepositoryImpl> analyticsRepositoryImplProvider;

    private Provider<AnalyticsInfoProviderImpl> analyticsInfoProviderImplProvider;

    private Provider<ConfigRepositoryImpl> configRepositoryImplProvider;

    private Provider<ConsentRepositoryImpl> consentRepositoryImplProvider;

    private Provider<BillingRepositoryImpl> billingRepositoryImplProvider;

    private Provider<GameScoresRepositoryImpl> gameScoresRepositoryImplProvider;

    private Provider<HighScoresRepositoryImpl> highScoresRepositoryImplProvider;

    private Provider<CountryRepositoryImpl> countryRepositoryImplProvider;

    private Provider<AppCenterExtraAnalyticsRepositoryImpl> appCenterExtraAnalyticsRepositoryImplProvider;

    private Provider<AuthenticationRepositoryImpl> authenticationRepositoryImplProvider;

    private Provider<ViewModelFactoryImpl> viewModelFactoryImplProvider;

    private Provider<MediaScreenBuilderImpl> mediaScreenBuilderImplProvider;

    private Provider<NetworkConnectionManagerImpl> networkConnectionManagerImplProvider;

    private Provider<OnboardingManagerImpl> onboardingManagerImplProvider;

    private Provider<AddToDownloadsCommandImpl> addToDownloadsCommandImplProvider;

    private Provider<AddToFavouritesCommandImpl> addToFavouritesCommandImplProvider;

    private Provider<AddToPlaylistCommandImpl> addToPlaylistCommandImplProvider;

    private Provider<SongInfoCommandImpl> songInfoCommandImplProvider;

    private Provider<ReportSongCommandImpl> reportSongCommandImplProvider;

    private Provider<MenuFactoryImp> menuFactoryImpProvider;

    /**
     * Construction completes only after initialize() has created all singleton providers, so no
     * consumer can see a half-filled component.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize();
    }

    /**
     * Assignment order does not matter for correctness: a SwitchingProvider only reads other
     * providers when its get() runs, which happens after all fields are set.
     */
    private void initialize() {
      // DoubleCheck.provider caches the first result of the wrapped provider and returns it on
      // every later call, with locking on first creation, which makes each repository a single
      // shared instance.
      this.preferencesRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<PreferencesRepositoryImpl>(singletonCImpl, 0));
      this.favouritesRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<FavouritesRepositoryImpl>(singletonCImpl, 1));
      this.subscriptionRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<SubscriptionRepositoryImpl>(singletonCImpl, 2));
      this.profileRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<ProfileRepositoryImpl>(singletonCImpl, 3));
      this.mediaRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<MediaRepositoryImpl>(singletonCImpl, 4));
      this.notificationRepositoryImlProvider = DoubleCheck.provider(new SwitchingProvider<NotificationRepositoryIml>(singletonCImpl, 5));
      this.remoteConfigRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<RemoteConfigRepositoryImpl>(singletonCImpl, 6));
      this.mediaContentRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<MediaContentRepositoryImpl>(singletonCImpl, 7));
      this.searchRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<SearchRepositoryImpl>(singletonCImpl, 8));
      this.downloadHelperProviderImplProvider = DoubleCheck.provider(new SwitchingProvider<DownloadHelperProviderImpl>(singletonCImpl, 9));
      this.downloadManagerRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<DownloadManagerRepositoryImpl>(singletonCImpl, 10));
      this.recentSearchHistoryRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<RecentSearchHistoryRepositoryImpl>(singletonCImpl, 11));
      this.recentlyPlayedRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<RecentlyPlayedRepositoryImpl>(singletonCImpl, 12));
      this.userRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<UserRepositoryImpl>(singletonCImpl, 13));
      this.songsRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<SongsRepositoryImpl>(singletonCImpl, 14));
      this.songResourceRepositoryImlProvider = DoubleCheck.provider(new SwitchingProvider<SongResourceRepositoryIml>(singletonCImpl, 15));
      this.blogRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<BlogRepositoryImpl>(singletonCImpl, 16));
      this.supportRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<SupportRepositoryImpl>(singletonCImpl, 17));
      this.apiRepositoryImpProvider = DoubleCheck.provider(new SwitchingProvider<ApiRepositoryImp>(singletonCImpl, 18));
      this.songDownloadManagerRepositoryImpProvider = DoubleCheck.provider(new SwitchingProvider<SongDownloadManagerRepositoryImp>(singletonCImpl, 19));
      // The event bus is shared by every consumer that takes it, so an event posted by one
      // repository or view model reaches subscribers elsewhere in the app.
      this.eventBusImplProvider = DoubleCheck.provider(new SwitchingProvider<EventBusImpl>(singletonCImpl, 20));
      this.deepLinkRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<DeepLinkRepositoryImpl>(singletonCImpl, 21));
      this.deepLinkContentRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<DeepLinkContentRepositoryImpl>(singletonCImpl, 22));
      this.downloadMediaRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<DownloadMediaRepositoryImpl>(singletonCImpl, 23));
      this.iconRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<IconRepositoryImpl>(singletonCImpl, 24));
      this.analyticsRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsRepositoryImpl>(singletonCImpl, 25));
      this.analyticsInfoProviderImplProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsInfoProviderImpl>(singletonCImpl, 26));
      this.configRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<ConfigRepositoryImpl>(singletonCImpl, 27));
      this.consentRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<ConsentRepositoryImpl>(singletonCImpl, 28));
      this.billingRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<BillingRepositoryImpl>(singletonCImpl, 29));
      this.gameScoresRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<GameScoresRepositoryImpl>(singletonCImpl, 30));
      this.highScoresRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<HighScoresRepositoryImpl>(singletonCImpl, 31));
      this.countryRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<CountryRepositoryImpl>(singletonCImpl, 32));
      this.appCenterExtraAnalyticsRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<AppCenterExtraAnalyticsRepositoryImpl>(singletonCImpl, 33));
      this.authenticationRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<AuthenticationRepositoryImpl>(singletonCImpl, 34));
      this.viewModelFactoryImplProvider = DoubleCheck.provider(new SwitchingProvider<ViewModelFactoryImpl>(singletonCImpl, 35));
      this.mediaScreenBuilderImplProvider = DoubleCheck.provider(new SwitchingProvider<MediaScreenBuilderImpl>(singletonCImpl, 36));
      this.networkConnectionManagerImplProvider = DoubleCheck.provider(new SwitchingProvider<NetworkConnectionManagerImpl>(singletonCImpl, 37));
      this.onboardingManagerImplProvider = DoubleCheck.provider(new SwitchingProvider<OnboardingManagerImpl>(singletonCImpl, 38));
      this.addToDownloadsCommandImplProvider = DoubleCheck.provider(new SwitchingProvider<AddToDownloadsCommandImpl>(singletonCImpl, 39));
      this.addToFavouritesCommandImplProvider = DoubleCheck.provider(new SwitchingProvider<AddToFavouritesCommandImpl>(singletonCImpl, 40));
      this.addToPlaylistCommandImplProvider = DoubleCheck.provider(new SwitchingProvider<AddToPlaylistCommandImpl>(singletonCImpl, 41));
      this.songInfoCommandImplProvider = DoubleCheck.provider(new SwitchingProvider<SongInfoCommandImpl>(singletonCImpl, 42));
      this.reportSongCommandImplProvider = DoubleCheck.provider(new SwitchingProvider<ReportSongCommandImpl>(singletonCImpl, 43));
      // Example: the first menuFactoryImpProvider.get() runs case 44, which fetches the favourites
      // command (case 40), which fetches the favourites repository (case 1), which in turn fetches
      // user (13), profile (3) and country (32) repositories; later calls return all of these
      // cached.
      this.menuFactoryImpProvider = DoubleCheck.provider(new SwitchingProvider<MenuFactoryImp>(singletonCImpl, 44));
    }

    /**
     * Not cached: each call returns a new helper, though it wraps the shared icon repository.
     */
    private ComposeLoadImageHelper composeLoadImageHelper() {
      return ComposeLoadImageHelper_Factory.newInstance(iconRepositoryImplProvider.get());
    }

    /**
     * Each call builds a new data helper around the shared media repository, so consumers never
     * share a helper instance.
     */
    private ComposeDataHelper composeDataHelper() {
      return ComposeDataHelper_Factory.newInstance(mediaRepositoryImplProvider.get());
    }

    /**
     * A new factory object per call, sharing the icon, favourites and download-media singletons.
     */
    private HorizontalPlaylistAdapterFactory horizontalPlaylistAdapterFactory() {
      return HorizontalPlaylistAdapterFactory_Factory.newInstance(iconRepositoryImplProvider.get(), favouritesRepositoryImplProvider.get(), downloadMediaRepositoryImplProvider.get());
    }

    /**
     * No dependencies; a new adapter per injection.
     */
    private GameMicrophoneDescriptionAdapter gameMicrophoneDescriptionAdapter() {
      return GameMicrophoneDescriptionAdapter_Factory.newInstance();
    }

    /**
     * A new leaderboard adapter per call, so two fragments never share one.
     */
    private GameLeaderboardAdapter gameLeaderboardAdapter() {
      return GameLeaderboardAdapter_Factory.newInstance();
    }

    /**
     * Built fresh each call from the icon and user repository singletons.
     */
    private GameCarouselAdapter gameCarouselAdapter() {
      return GameCarouselAdapter_Factory.newInstance(iconRepositoryImplProvider.get(), userRepositoryImplProvider.get());
    }

    /**
     * Constructs the adapter with the user repository, then sets its icon repository field before
     * returning, so callers always receive a fully injected adapter.
     */
    private GameSongPackHorizontalAdapter gameSongPackHorizontalAdapter() {
      return injectGameSongPackHorizontalAdapter(GameSongPackHorizontalAdapter_Factory.newInstance(userRepositoryImplProvider.get()));
    }

    /**
     * Field injection applied after construction; returns the same instance so it can wrap the
     * factory call directly.
     */
    @CanIgnoreReturnValue
    private GameSongPackHorizontalAdapter injectGameSongPackHorizontalAdapter(GameSongPackHorizontalAdapter instance) {
      GameSongPackHorizontalAdapter_MembersInjector.injectIconRepository(instance, iconRepositoryImplProvider.get());
      return instance;
    }

    private GameIntroAdapter gameIntroAdapter() {
      return GameIntroAdapter_Factory.newInstance();
    }

    /**
     * Same two-step pattern as the horizontal adapter: construct with the user repository, then
     * set the icon repository field.
     */
    private GameSongPackAdapter gameSongPackAdapter() {
      return injectGameSongPackAdapter(GameSongPackAdapter_Factory.newInstance(userRepositoryImplProvider.get()));
    }

    @CanIgnoreReturnValue
    private GameSongPackAdapter injectGameSongPackAdapter(GameSongPackAdapter instance) {
      GameSongPackAdapter_MembersInjector.injectIconRepository(instance, iconRepositoryImplProvider.get());
      return instance;
    }

    /**
     * A fresh item adapter with no dependencies per call.
     */
    private GameSongPackItemAdapter gameSongPackItemAdapter() {
      return GameSongPackItemAdapter_Factory.newInstance();
    }

    /**
     * Builds a new CarouselCollectionAdapter as one of its arguments, so every helper holds its
     * own carousel adapter while the repositories inside are shared.
     */
    private ComposeHelper composeHelper() {
      return ComposeHelper_Factory.newInstance(favouritesRepositoryImplProvider.get(), downloadMediaRepositoryImplProvider.get(), carouselCollectionAdapter(), analyticsRepositoryImplProvider.get(), remoteConfigRepositoryImplProvider.get());
    }

    private CarouselPremiumAdapter carouselPremiumAdapter() {
      return CarouselPremiumAdapter_Factory.newInstance();
    }

    /**
     * Made new on each call from four singletons, including the event bus.
     */
    private CarouselCollectionAdapter carouselCollectionAdapter() {
      return CarouselCollectionAdapter_Factory.newInstance(iconRepositoryImplProvider.get(), mediaRepositoryImplProvider.get(), subscriptionRepositoryImplProvider.get(), eventBusImplProvider.get());
    }

    @Override
    public void injectBribeRelApplication(BribeRelApplication bribeRelApplication) {
      // Called when the application object is created; forwards to the helper that sets its
      // billing repository.
      injectBribeRelApplication2(bribeRelApplication);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // An empty set means no binding disables Hilt's fragment getContext fix, so Hilt keeps its
      // default behaviour.
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call gives a new retained-component builder tied to this application component.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Services get a builder bound to this component, so their injected fields are the same
      // singletons the activities see.
      return new ServiceCBuilder(singletonCImpl);
    }

    @CanIgnoreReturnValue
    private BribeRelApplication injectBribeRelApplication2(BribeRelApplication instance) {
      // The first get() here may build the billing repository together with the analytics,
      // extra-analytics, profile, user, preferences and network singletons it needs.
      BribeRelApplication_MembersInjector.injectBillingRepository(instance, billingRepositoryImplProvider.get());
      return instance;
    }

    /**
     * One provider class serves all 45 singleton types by switching on an id; each instance is
     * wrapped in a caching provider in initialize(), so get() runs at most once per id in the
     * normal flow.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Cases fetch their dependencies through the other providers, so constructing one
        // singleton may recursively construct others; a dependency chain that led back to the type
        // being built would make get() call into itself without end.
        switch (id) {
          case 0: // com.briberel.briberel.repositories.PreferencesRepositoryImpl
          // Preferences depend only on the extra-analytics repository, which has no dependencies,
          // so this chain is two deep.
          return (T) PreferencesRepositoryImpl_Factory.newInstance(singletonCImpl.appCenterExtraAnalyticsRepositoryImplProvider.get());
          case 1: // com.briberel.briberel.repositories.FavouritesRepositoryImpl
          // Fetching the profile repository here also creates the event bus if it does not yet
          // exist.
          return (T) FavouritesRepositoryImpl_Factory.newInstance(singletonCImpl.userRepositoryImplProvider.get(), singletonCImpl.profileRepositoryImplProvider.get(), singletonCImpl.countryRepositoryImplProvider.get());
          case 2: // com.briberel.briberel.repositories.SubscriptionRepositoryImpl
          // Subscription needs billing, and billing needs profile and user, so the first
          // subscription request builds four or more repositories in a chain.
          return (T) SubscriptionRepositoryImpl_Factory.newInstance(singletonCImpl.configRepositoryImplProvider.get(), singletonCImpl.userRepositoryImplProvider.get(), singletonCImpl.billingRepositoryImplProvider.get(), singletonCImpl.profileRepositoryImplProvider.get());
          case 3: // com.briberel.briberel.repositories.ProfileRepositoryImpl
          return (T) ProfileRepositoryImpl_Factory.newInstance(singletonCImpl.userRepositoryImplProvider.get(), singletonCImpl.eventBusImplProvider.get());
          case 4: // com.briberel.briberel.repositories.MediaRepositoryImpl
          return (T) MediaRepositoryImpl_Factory.newInstance(singletonCImpl.userRepositoryImplProvider.get(), singletonCImpl.countryRepositoryImplProvider.get());
          case 5: // com.briberel.briberel.repositories.NotificationRepositoryIml
          return (T) NotificationRepositoryIml_Factory.newInstance(singletonCImpl.preferencesRepositoryImplProvider.get());
          case 6: // com.briberel.briberel.repositories.RemoteConfigRepositoryImpl
          return (T) RemoteConfigRepositoryImpl_Factory.newInstance(singletonCImpl.appCenterExtraAnalyticsRepositoryImplProvider.get());
          case 7: // com.briberel.briberel.repositories.MediaContentRepositoryImpl
          return (T) MediaContentRepositoryImpl_Factory.newInstance(singletonCImpl.downloadManagerRepositoryImplProvider.get(), singletonCImpl.remoteConfigRepositoryImplProvider.get());
          case 8: // com.briberel.briberel.repositories.SearchRepositoryImpl
          // Built with a direct constructor call and no arguments; the caching wrapper still makes
          // it a single shared instance.
          return (T) new SearchRepositoryImpl();
          case 9: // com.briberel.briberel.supporting.DownloadHelperProviderImpl
          return (T) DownloadHelperProviderImpl_Factory.newInstance(singletonCImpl.networkConnectionManagerImplProvider.get());
          case 10: // com.briberel.briberel.repositories.DownloadManagerRepositoryImpl
          return (T) DownloadManagerRepositoryImpl_Factory.newInstance();
          case 11: // com.briberel.briberel.repositories.RecentSearchHistoryRepositoryImpl
          return (T) RecentSearchHistoryRepositoryImpl_Factory.newInstance();
          case 12: // com.briberel.briberel.repositories.RecentlyPlayedRepositoryImpl
          return (T) RecentlyPlayedRepositoryImpl_Factory.newInstance(singletonCImpl.userRepositoryImplProvider.get());
          case 13: // com.briberel.briberel.repositories.UserRepositoryImpl
          return (T) UserRepositoryImpl_Factory.newInstance();
          case 14: // com.briberel.briberel.repositories.SongsRepositoryImpl
          return (T) SongsRepositoryImpl_Factory.newInstance();
          case 15: // com.briberel.briberel.repositories.SongResourceRepositoryIml
          // Seven dependencies, including the API and songs repositories; the download manager
          // here is the same instance the media content repository uses.
          return (T) SongResourceRepositoryIml_Factory.newInstance(singletonCImpl.preferencesRepositoryImplProvider.get(), singletonCImpl.analyticsRepositoryImplProvider.get(), singletonCImpl.downloadManagerRepositoryImplProvider.get(), singletonCImpl.networkConnectionManagerImplProvider.get(), singletonCImpl.appCenterExtraAnalyticsRepositoryImplProvider.get(), singletonCImpl.apiRepositoryImpProvider.get(), singletonCImpl.songsRepositoryImplProvider.get());
          case 16: // com.briberel.briberel.repositories.BlogRepositoryImpl
          return (T) new BlogRepositoryImpl();
          case 17: // com.briberel.briberel.repositories.SupportRepositoryImpl
          return (T) SupportRepositoryImpl_Factory.newInstance(singletonCImpl.subscriptionRepositoryImplProvider.get(), singletonCImpl.networkConnectionManagerImplProvider.get(), singletonCImpl.profileRepositoryImplProvider.get(), singletonCImpl.countryRepositoryImplProvider.get());
          case 18: // com.briberel.briberel.repositories.ApiRepositoryImp
          return (T) ApiRepositoryImp_Factory.newInstance(singletonCImpl.countryRepositoryImplProvider.get(), singletonCImpl.appCenterExtraAnalyticsRepositoryImplProvider.get());
          case 19: // com.briberel.briberel.repositories.SongDownloadManagerRepositoryImp
          // Eight dependencies; its first creation may pull in download media, favourites, API,
          // subscription and download-helper singletons.
          return (T) SongDownloadManagerRepositoryImp_Factory.newInstance(singletonCImpl.downloadMediaRepositoryImplProvider.get(), singletonCImpl.favouritesRepositoryImplProvider.get(), singletonCImpl.networkConnectionManagerImplProvider.get(), singletonCImpl.preferencesRepositoryImplProvider.get(), singletonCImpl.apiRepositoryImpProvider.get(), singletonCImpl.subscriptionRepositoryImplProvider.get(), singletonCImpl.eventBusImplProvider.get(), singletonCImpl.downloadHelperProviderImplProvider.get());
          case 20: // com.briberel.briberel.repositories.EventBusImpl
          return (T) EventBusImpl_Factory.newInstance();
          case 21: // com.briberel.briberel.repositories.DeepLinkRepositoryImpl
          return (T) DeepLinkRepositoryImpl_Factory.newInstance(singletonCImpl.songsRepositoryImplProvider.get(), singletonCImpl.appCenterExtraAnalyticsRepositoryImplProvider.get(), singletonCImpl.analyticsRepositoryImplProvider.get());
          case 22: // com.briberel.briberel.repositories.DeepLinkContentRepositoryImpl
          return (T) DeepLinkContentRepositoryImpl_Factory.newInstance(singletonCImpl.songsRepositoryImplProvider.get(), singletonCImpl.iconRepositoryImplProvider.get());
          case 23: // com.briberel.briberel.repositories.DownloadMediaRepositoryImpl
          return (T) DownloadMediaRepositoryImpl_Factory.newInstance(singletonCImpl.userRepositoryImplProvider.get());
          case 24: // com.briberel.briberel.repositories.IconRepositoryImpl
          return (T) IconRepositoryImpl_Factory.newInstance(singletonCImpl.networkConnectionManagerImplProvider.get());
          case 25: // com.briberel.briberel.repositories.AnalyticsRepositoryImpl
          // No constructor arguments; many consumers depend on this instance, so it is usually one
          // of the first created.
          return (T) new AnalyticsRepositoryImpl();
          case 26: // com.briberel.briberel.repositories.AnalyticsInfoProviderImpl
          return (T) AnalyticsInfoProviderImpl_Factory.newInstance(singletonCImpl.subscriptionRepositoryImplProvider.get(), singletonCImpl.billingRepositoryImplProvider.get());
          case 27: // com.briberel.briberel.repositories.ConfigRepositoryImpl
          return (T) new ConfigRepositoryImpl(singletonCImpl.networkConnectionManagerImplProvider.get());
          case 28: // com.briberel.briberel.repositories.ConsentRepositoryImpl
          return (T) new ConsentRepositoryImpl(singletonCImpl.analyticsRepositoryImplProvider.get(), singletonCImpl.profileRepositoryImplProvider.get(), singletonCImpl.preferencesRepositoryImplProvider.get());
          case 29: // com.briberel.briberel.repositories.BillingRepositoryImpl
          return (T) new BillingRepositoryImpl(singletonCImpl.analyticsRepositoryImplProvider.get(), singletonCImpl.appCenterExtraAnalyticsRepositoryImplProvider.get(), singletonCImpl.profileRepositoryImplProvider.get(), singletonCImpl.userRepositoryImplProvider.get(), singletonCImpl.preferencesRepositoryImplProvider.get(), singletonCImpl.networkConnectionManagerImplProvider.get());
          case 30: // com.briberel.briberel.repositories.GameScoresRepositoryImpl
          return (T) GameScoresRepositoryImpl_Factory.newInstance(singletonCImpl.profileRepositoryImplProvider.get(), singletonCImpl.highScoresRepositoryImplProvider.get());
          case 31: // com.briberel.briberel.repositories.HighScoresRepositoryImpl
          return (T) HighScoresRepositoryImpl_Factory.newInstance(singletonCImpl.profileRepositoryImplProvider.get());
          case 32: // com.briberel.briberel.repositories.CountryRepositoryImpl
          return (T) CountryRepositoryImpl_Factory.newInstance();
          case 33: // com.briberel.briberel.repositories.AppCenterExtraAnalyticsRepositoryImpl
          return (T) new AppCenterExtraAnalyticsRepositoryImpl();
          case 34: // com.briberel.briberel.repositories.AuthenticationRepositoryImpl
          // Twelve singleton arguments, covering nearly every user-data repository, so that one
          // authentication object works with the same stores the rest of the app reads.
          return (T) new AuthenticationRepositoryImpl(singletonCImpl.userRepositoryImplProvider.get(), singletonCImpl.analyticsRepositoryImplProvider.get(), singletonCImpl.appCenterExtraAnalyticsRepositoryImplProvider.get(), singletonCImpl.profileRepositoryImplProvider.get(), singletonCImpl.mediaRepositoryImplProvider.get(), singletonCImpl.favouritesRepositoryImplProvider.get(), singletonCImpl.downloadMediaRepositoryImplProvider.get(), singletonCImpl.mediaContentRepositoryImplProvider.get(), singletonCImpl.songDownloadManagerRepositoryImpProvider.get(), singletonCImpl.songsRepositoryImplProvider.get(), singletonCImpl.gameScoresRepositoryImplProvider.get(), singletonCImpl.eventBusImplProvider.get());
          case 35: // com.briberel.briberel.repositories.ViewModelFactoryImpl
          return (T) ViewModelFactoryImpl_Factory.newInstance(singletonCImpl.analyticsRepositoryImplProvider.get(), singletonCImpl.deepLinkRepositoryImplProvider.get(), singletonCImpl.deepLinkContentRepositoryImplProvider.get());
          case 36: // com.briberel.briberel.managers.MediaScreenBuilderImpl
          return (T) MediaScreenBuilderImpl_Factory.newInstance(singletonCImpl.mediaRepositoryImplProvider.get(), singletonCImpl.favouritesRepositoryImplProvider.get());
          case 37: // com.briberel.briberel.managers.NetworkConnectionManagerImpl
          // The network manager is given the shared event bus, so connectivity changes it posts
          // reach all subscribers of that bus.
          return (T) NetworkConnectionManagerImpl_Factory.newInstance(singletonCImpl.eventBusImplProvider.get());
          case 38: // com.briberel.briberel.managers.OnboardingManagerImpl
          return (T) OnboardingManagerImpl_Factory.newInstance(singletonCImpl.userRepositoryImplProvider.get(), singletonCImpl.preferencesRepositoryImplProvider.get(), singletonCImpl.consentRepositoryImplProvider.get());
          case 39: // com.briberel.briberel.commands.AddToDownloadsCommandImpl
          return (T) AddToDownloadsCommandImpl_Factory.newInstance(singletonCImpl.subscriptionRepositoryImplProvider.get(), singletonCImpl.analyticsRepositoryImplProvider.get(), singletonCImpl.songDownloadManagerRepositoryImpProvider.get(), singletonCImpl.downloadMediaRepositoryImplProvider.get(), singletonCImpl.billingRepositoryImplProvider.get(), singletonCImpl.remoteConfigRepositoryImplProvider.get(), singletonCImpl.userRepositoryImplProvider.get());
          case 40: // com.briberel.briberel.commands.AddToFavouritesCommandImpl
          return (T) AddToFavouritesCommandImpl_Factory.newInstance(singletonCImpl.favouritesRepositoryImplProvider.get(), singletonCImpl.subscriptionRepositoryImplProvider.get(), singletonCImpl.analyticsRepositoryImplProvider.get());
          case 41: // com.briberel.briberel.commands.AddToPlaylistCommandImpl
          return (T) AddToPlaylistCommandImpl_Factory.newInstance(singletonCImpl.mediaRepositoryImplProvider.get(), singletonCImpl.iconRepositoryImplProvider.get(), singletonCImpl.analyticsRepositoryImplProvider.get(), singletonCImpl.subscriptionRepositoryImplProvider.get());
          case 42: // com.briberel.briberel.commands.SongInfoCommandImpl
          return (T) SongInfoCommandImpl_Factory.newInstance(singletonCImpl.songsRepositoryImplProvider.get());
          case 43: // com.briberel.briberel.commands.ReportSongCommandImpl
          return (T) ReportSongCommandImpl_Factory.newInstance(singletonCImpl.analyticsRepositoryImplProvider.get(), singletonCImpl.supportRepositoryImplProvider.get());
          case 44: // com.briberel.briberel.commands.MenuFactoryImp
          // Takes five command singletons; song-info and report-song commands are reached only
          // through this factory in the shown graph.
          return (T) MenuFactoryImp_Factory.newInstance(singletonCImpl.addToFavouritesCommandImplProvider.get(), singletonCImpl.addToDownloadsCommandImplProvider.get(), singletonCImpl.addToPlaylistCommandImplProvider.get(), singletonCImpl.songInfoCommandImplProvider.get(), singletonCImpl.reportSongCommandImplProvider.get());
          // Only ids 0 to 44 are assigned in initialize(); any other id means the ids and cases no
          // longer match.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
