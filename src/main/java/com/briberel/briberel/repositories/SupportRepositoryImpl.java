/*
 * Builds the version label and the text of support emails. getVersionAndEnvironment formats the
 * app version and adds the environment outside Production. supportEmailBody puts that label above
 * a block of diagnostic lines read from the profile, subscription, network and country
 * repositories and from device build fields. gameIssueEmailBody puts a song-specific message in
 * front of that same block. The four injected repositories are only read, and every call rebuilds
 * the text from current values.
 */
package com.briberel.briberel.repositories;

import android.content.res.Resources;
import android.os.Build;

import com.briberel.briberel.managers.NetworkConnectionManager;
import com.briberel.briberel.supporting.AppHelper;
import com.briberel.briberel.supporting.FirebaseEnvironment;
import com.briberel.briberel.viewmodels.mediascreen.SongViewModel;

public final class SupportRepositoryImpl implements SupportRepository {
  public static final int $stable = 0;

  private final SubscriptionRepository subscriptionRepository;

  private final NetworkConnectionManager networkConnectionManager;

  private final ProfileRepository profileRepository;

  private final CountryRepository countryRepository;

  public SupportRepositoryImpl(SubscriptionRepository subscriptionRepository,
      NetworkConnectionManager networkConnectionManager, ProfileRepository profileRepository,
      CountryRepository countryRepository) {
    this.subscriptionRepository = subscriptionRepository;
    this.networkConnectionManager = networkConnectionManager;
    this.profileRepository = profileRepository;
    this.countryRepository = countryRepository;
  }

  @Override
  public FirebaseEnvironment environment() {
    return AppHelper.Companion.environment();
  }

  @Override
  public String getVersionAndEnvironment() {
    AppHelper.Companion companion = AppHelper.Companion;
    // With version 2.1 and version code 45, this yields "Version 2.1 (45)". The char ')' is
    // appended like a one-character string.
    String version = "Version " + companion.getVersion() + " (" + companion.getVersionCode() + ')';
    // For a non-Production constant, the result becomes "Version 2.1 (45) : " followed by that
    // constant's name(). Production returns only the version text.
    FirebaseEnvironment environment = environment();
    // Non-production builds append the environment name
    return environment != FirebaseEnvironment.Production
        ? version + " : " + environment.name() : version;
  }

  @Override
  public String supportEmailBody() {
    // Four leading newlines put blank lines before the product name and version label. In
    // gameIssueEmailBody they also separate the help text, which ends without a newline, from this
    // block.
    String header = "\n\n\n\nTuneCastle " + getVersionAndEnvironment() + "\n";

    StringBuilder sb = new StringBuilder();
    sb.append(header);

    // Each line is a label, a value and a newline. Java concatenation prints a null String value
    // as "null" instead of failing.
    String profile_id = profileRepository.getProfileModel().getId();
    sb.append("Profile ID : " + profile_id + "\n");

    String user_id = profileRepository.getProfileModel().getUserId();
    sb.append("User ID : " + user_id + "\n");

    String droid_manufacturer = Build.MANUFACTURER;
    sb.append("Droid Manufacturer : " + droid_manufacturer + "\n");

    String droid_model = Build.MODEL;
    sb.append("Droid Model : " + droid_model + "\n");

    String droid_os_version = Build.VERSION.RELEASE;
    sb.append("Droid OS Version : " + droid_os_version + "\n");

    // Device idiom, country code and play service status come from static AppHelper calls, not
    // from the injected repositories.
    String device_idiom = AppHelper.Companion.getDeviceIdiom();
    sb.append("Device Idiom : " + device_idiom + "\n");

    String country_code = AppHelper.Companion.getCountryCode();
    sb.append("Country : " + country_code + "\n");

    // The boolean is printed as "true" or "false".
    boolean play_service_status = AppHelper.Companion.getPlayServiceStatus();
    sb.append("Google Play Service Status : " + play_service_status + "\n");

    // Reads the first locale from the system Resources configuration, not the app's own, and
    // prints its display language in the default locale, for example "English".
    String lang = Resources.getSystem().getConfiguration().getLocales().get(0).getDisplayLanguage();
    sb.append("Language : " + lang + "\n");

    String sub = subscriptionRepository.subscriptionName();
    sb.append("Subscription : " + sub + "\n");

    // The boxed Boolean and Integer are printed by concatenation, so a null result shows as
    // "null". A speed of 12 prints "Download Speed : 12 MBPS".
    Boolean phone_network = networkConnectionManager.phoneNetwork();
    sb.append("Phone Network  : " + phone_network + "\n");

    Integer download_speed = networkConnectionManager.downloadSpeed();
    sb.append("Download Speed : " + download_speed + " MBPS\n");

    // getCountryConfig() is called again for each of the eight country lines, so each line
    // reflects the config returned by its own call.
    String search_algolia_artist_index = countryRepository.getCountryConfig().getArtistIndices();
    sb.append("Search ALGOLIA Artist Index : " + search_algolia_artist_index + "\n");

    String search_algolia_playlist_index = countryRepository.getCountryConfig().getPlaylistIndices();
    sb.append("Search ALGOLIA Playlist Index : " + search_algolia_playlist_index + "\n");

    String search_algolia_song_index = countryRepository.getCountryConfig().getSongIndices();
    sb.append("Search ALGOLIA Song Index : " + search_algolia_song_index + "\n");

    String search_latest_hits = countryRepository.getCountryConfig().getLatestHits();
    sb.append("Search Latest Hits : " + search_latest_hits + "\n");

    String search_most_viewed = countryRepository.getCountryConfig().getMostViewed();
    sb.append("Search Most Viewed : " + search_most_viewed + "\n");

    String search_recently_added = countryRepository.getCountryConfig().getRecentlyAdded();
    sb.append("Search Recently Added : " + search_recently_added + "\n");

    String search_top_artist = countryRepository.getCountryConfig().getTopArtist();
    sb.append("Search Top Artist : " + search_top_artist + "\n");

    String home_screen = countryRepository.getCountryConfig().getHomeScreen();
    sb.append("Home Screen : " + home_screen + "\n");

    return sb.toString();
  }

  @Override
  public String gameIssueEmailBody(GameIssue issue, SongViewModel song) {
    // issue and song must be non-null, because both are dereferenced at once.
    String title = issue.getTitle();
    String songTitle = song.getSongTitle();
    String artistName = song.getArtistName();
    String greeting = "Hi Tune Castle Support\n\nI'm having " + title + " issues with song " + songTitle + " by ";
    String withArtist = greeting + artistName + " game\n\n";
    String withHelpText = withArtist + "Please feel free add any more info you think might help to email including screen shots\n\nHowever below is some techie stuff that may help us identify the problem";
    // The diagnostic block comes last, and its own leading blank lines separate it from the help
    // sentence.
    String body = withHelpText + supportEmailBody();
    return body;
  }
}
