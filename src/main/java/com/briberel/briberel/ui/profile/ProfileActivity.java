package com.briberel.briberel.ui.profile;

import android.os.Bundle;

import com.facebook.e0_2;
import com.google.common.reflect.h0_2;
import com.briberel.briberel.MainActivity$inlined$sam$i$androidx_navigation_ui_AppBarConfiguration_OnNavigateUpListener$0;
import com.briberel.briberel.R;

import java.util.Set;

import layouts.OpenableLayout;

import navigation.NavigationController;

import navigationui.ActionBarDestinationListener;

import util.FrameworkUtils;

/** Hosts the profile screens in a navigation container. */
public final class ProfileActivity extends Hilt_ProfileActivity implements ProfileActivityListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before lookup, since setupNavigation finds the controller by the
        // container view id.
        setContentView(R.layout.profile_activity);
        setupNavigation();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Returns false when the controller is already at its start destination and cannot go up.
        return FrameworkUtils.findNavController(this, R.ViewIds.container).navigateUp();
    }

    // Ties the action bar to the navigation controller.
    private void setupNavigation() {
        NavigationController navController = FrameworkUtils.findNavController(this, R.ViewIds.container);
        // Built from the navigation graph; its fields b, c and d are passed on unchanged below.
        e0_2 appBarConfiguration = new e0_2(navController.getGraph());
        h0_2 configuration = new h0_2((Set) appBarConfiguration.b, (OpenableLayout) appBarConfiguration.c,
                (MainActivity$inlined$sam$i$androidx_navigation_ui_AppBarConfiguration_OnNavigateUpListener$0) appBarConfiguration.d);
        // The listener updates the action bar on each destination change.
        navController.addOnDestinationChangedListener(new ActionBarDestinationListener(this, configuration));
    }

    @Override
    public void navigateBack() {
        // Result is ignored, so nothing happens when there is no up destination.
        onSupportNavigateUp();
    }
}
