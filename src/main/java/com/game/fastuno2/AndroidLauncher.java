/*
 * Hosts the libGDX game on Android. onCreate wraps the activity in a PlatformBridge, starts the
 * game through a GameAdapter that holds the bridge, then hands the resulting view back to the
 * bridge. The other overrides pass configuration changes, activity results, pause, resume and
 * destroy to that same bridge.
 */
package com.game.fastuno2;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import com.badlogic.gdx.backends.android.AndroidApplication;

import app.platform.GameAdapter;
import app.platform.PlatformBridge;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

public class AndroidLauncher extends AndroidApplication {
    public PlatformBridge bridge;

    @Override
    public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        // Every override below dereferences bridge, so it must be set here before any of them can
        // run.
        bridge = new PlatformBridge(this);
        // initializeForView returns the game view instead of installing it as the activity
        // content, so the bridge receives it on the next line.
        View gameView = initializeForView(new GameAdapter(bridge), config);
        bridge.attachView(gameView);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Runs after the superclass has applied the new configuration.
        bridge.updateOrientation(newConfig);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results reach the bridge only after the superclass has handled them.
        bridge.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        // The bridge is torn down and paused before the superclass. In onResume the order flips,
        // so the game is running again before the bridge resumes.
        bridge.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        bridge.onPause();
        super.onPause();
    }

    @Override
    public void onResume(){
        super.onResume();
        bridge.onResume();
    }
}
