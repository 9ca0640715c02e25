/*
 * Gives GameHomeActivity its Hilt injection. The constructor registers a listener that injects the
 * activity's fields as soon as its context becomes available.
 */
package com.briberel.briberel.ui.game;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.briberel.briberel.BribeRelActivity;

public abstract class Hilt_GameHomeActivity extends BribeRelActivity {
	private boolean injected = false;

	public Hilt_GameHomeActivity() {
		_initHiltInternal();
	}

	private void _initHiltInternal() {
		addOnContextAvailableListener(new OnContextAvailableListener() {
			@Override
			public void onContextAvailable(Context context) {
				inject();
			}
		});
	}

	@Override
	public void inject() {
		// The flag keeps injection to one run even if the listener fires more than once.
		if (!injected) {
			injected = true;
			((GameHomeActivity_GeneratedInjector) generatedComponent()).injectGameHomeActivity(
					(GameHomeActivity) this);
		}
	}
}
