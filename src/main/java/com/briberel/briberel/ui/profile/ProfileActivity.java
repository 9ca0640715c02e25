/*
 * Connects the action bar's Up button to the NavController in R.id.container; navigateBack from
 * child screens takes the same path as pressing Up.
 */
package com.briberel.briberel.ui.profile;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.briberel.briberel.R;

/** Hosts the profile screens in a navigation container. */
public final class ProfileActivity extends Hilt_ProfileActivity implements ProfileActivityListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setupNavigation, because findNavController needs R.id.container to
        // exist in the content view.
        setContentView(R.layout.profile_activity);
        setupNavigation();
    }

    @Override
    public boolean onSupportNavigateUp() {
        return Navigation.findNavController(this, R.id.container).navigateUp();
    }

    // Ties the action bar to the navigation controller.
    private void setupNavigation() {
        NavController navController = Navigation.findNavController(this, R.id.container);
        // Built from the navigation graph.
        AppBarConfiguration.Builder appBarConfiguration = new AppBarConfiguration.Builder(navController.getGraph());
        AppBarConfiguration configuration = appBarConfiguration.build();
        NavigationUI.setupActionBarWithNavController(this, navController, configuration);
    }

    @Override
    public void navigateBack() {
        // The result is ignored: at the start destination navigateUp returns false and nothing
        // happens.
        onSupportNavigateUp();
    }
}
