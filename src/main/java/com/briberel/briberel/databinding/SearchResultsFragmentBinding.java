/*
 * Gives typed access to the search_results_fragment layout: the search box and toolbar, the filter
 * rows, the result list, the empty and no-result views, and two included sub-layouts held as their
 * own binding objects. inflate creates the layout and passes its root to bind, and bind can also
 * take an existing root. bind looks up every id in a fixed order and builds the object only if all
 * fourteen lookups find a view, so each view field is set from a result that was checked for null.
 */
package com.briberel.briberel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.briberel.briberel.R;

import androidx.viewbinding.ViewBindings;

public final class SearchResultsFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptySearchText;

  @NonNull
  public final LinearLayout filterArtists;

  @NonNull
  public final LinearLayout filterPlaylists;

  @NonNull
  public final LinearLayout filterSongs;

  @NonNull
  public final LinearLayout filterTop;

  @NonNull
  public final FlexboxLayout noResults;

  @NonNull
  public final LinearLayout parentSearchBoxLayout;

  @NonNull
  public final LinearLayout searchBoxLayout;

  @NonNull
  public final SearchView searchEdit;

  @NonNull
  public final FlexboxLayout searchFilter;

  /**
   * Holds the binding of the included search_offline layout rather than the view itself.
   */
  @NonNull
  public final HomeOfflineBinding searchOffline;

  @NonNull
  public final RecyclerView searchResults;

  /**
   * Also a binding object, here for the included search_song_request layout.
   */
  @NonNull
  public final SearchRequestSongBinding searchSongRequest;

  @NonNull
  public final Toolbar toolbar;

  private SearchResultsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptySearchText, @NonNull LinearLayout filterArtists,
      @NonNull LinearLayout filterPlaylists, @NonNull LinearLayout filterSongs,
      @NonNull LinearLayout filterTop, @NonNull FlexboxLayout noResults,
      @NonNull LinearLayout parentSearchBoxLayout, @NonNull LinearLayout searchBoxLayout,
      @NonNull SearchView searchEdit, @NonNull FlexboxLayout searchFilter,
      @NonNull HomeOfflineBinding searchOffline, @NonNull RecyclerView searchResults,
      @NonNull SearchRequestSongBinding searchSongRequest, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.emptySearchText = emptySearchText;
    this.filterArtists = filterArtists;
    this.filterPlaylists = filterPlaylists;
    this.filterSongs = filterSongs;
    this.filterTop = filterTop;
    this.noResults = noResults;
    this.parentSearchBoxLayout = parentSearchBoxLayout;
    this.searchBoxLayout = searchBoxLayout;
    this.searchEdit = searchEdit;
    this.searchFilter = searchFilter;
    this.searchOffline = searchOffline;
    this.searchResults = searchResults;
    this.searchSongRequest = searchSongRequest;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root that bind expects; parent only supplies layout
    // params, and attaching happens below.
    View root = inflater.inflate(R.layout.search_results_fragment, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultsFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each step sets id before its lookup, so after a break id names exactly the first view that
    // was not found, and later ids are never checked.
    missingId: {
      id = R.id.empty_search_text;
      // The cast throws ClassCastException if the view with this id is not a TextView, and the
      // casts below work the same way for their own types.
      TextView emptySearchText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptySearchText == null) {
        break missingId;
      }

      id = R.id.filter_artists;
      LinearLayout filterArtists = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (filterArtists == null) {
        break missingId;
      }

      id = R.id.filter_playlists;
      LinearLayout filterPlaylists = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (filterPlaylists == null) {
        break missingId;
      }

      id = R.id.filter_songs;
      LinearLayout filterSongs = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (filterSongs == null) {
        break missingId;
      }

      id = R.id.filter_top;
      LinearLayout filterTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (filterTop == null) {
        break missingId;
      }

      id = R.id.no_results;
      FlexboxLayout noResults = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (noResults == null) {
        break missingId;
      }

      id = R.id.parent_search_box_layout;
      LinearLayout parentSearchBoxLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (parentSearchBoxLayout == null) {
        break missingId;
      }

      id = R.id.search_box_layout;
      LinearLayout searchBoxLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchBoxLayout == null) {
        break missingId;
      }

      id = R.id.search_edit;
      SearchView searchEdit = (SearchView) ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.search_filter;
      FlexboxLayout searchFilter = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchFilter == null) {
        break missingId;
      }

      id = R.id.search_offline;
      // Looked up as a plain View because it is the root of an included layout;
      // HomeOfflineBinding.bind resolves its children below.
      View searchOffline = ViewBindings.findChildViewById(rootView, id);
      if (searchOffline == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception it throws comes ahead of a missing
      // search_results, search_song_request or toolbar id.
      HomeOfflineBinding binding_searchOffline = HomeOfflineBinding.bind(searchOffline);

      id = R.id.search_results;
      RecyclerView searchResults = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (searchResults == null) {
        break missingId;
      }

      id = R.id.search_song_request;
      // Same nesting as search_offline: only the included root is checked here, and
      // SearchRequestSongBinding.bind handles its inner views.
      View searchSongRequest = ViewBindings.findChildViewById(rootView, id);
      if (searchSongRequest == null) {
        break missingId;
      }
      SearchRequestSongBinding binding_searchSongRequest = SearchRequestSongBinding.bind(searchSongRequest);

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; rootView must itself be a
      // RelativeLayout, or the cast throws.
      return new SearchResultsFragmentBinding((RelativeLayout) rootView, emptySearchText,
          filterArtists, filterPlaylists, filterSongs, filterTop, noResults, parentSearchBoxLayout,
          searchBoxLayout, searchEdit, searchFilter, binding_searchOffline, searchResults,
          binding_searchSongRequest, toolbar);
    }
    // If filter_songs is absent, for example, id still holds R.id.filter_songs and the message
    // reads "Missing required view with ID: <package>:id/filter_songs".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
