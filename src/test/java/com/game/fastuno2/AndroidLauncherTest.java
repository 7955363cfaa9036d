package com.game.fastuno2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.Game;
import app.asset.GameAssets;
import app.core.GameServices;
import host.GdxHost;
import host.StartGame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: the launcher loads the game and opens the main menu with its music; a second start keeps the save. */
@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {

    private static String money() {
        return StartGame.find(GameServices.platformServices.stage.getRoot(), "money").texts.get(0).getText();
    }

    @Test
    public void theLauncherOpensTheMenuWithItsMusicAndASecondStartKeepsTheSave() {
        StartGame.toMenu();
        assertTrue(GameServices.adsBanner.isVisible());
        assertEquals("$0", money());
        assertSame(GameServices.musicManager.tracks.getValue("music"), GameServices.musicManager.currentTrack);
        assertTrue(GameServices.musicManager.currentTrack.isPlaying());
        Game.gameController.value.money.set(2500L);
        Game.gameController.save();

        GdxHost<AndroidLauncher> again = GdxHost.start(AndroidLauncher.class, StartGame.WIDTH, StartGame.HEIGHT);
        StartGame.run(again, 60f, () -> GameAssets.initialized);
        StartGame.run(again, 2f, () -> false);
        assertNull(StartGame.find(GameServices.platformServices.stage.getRoot(), "welcome_play"));
        assertTrue(GameServices.adsBanner.isVisible());
        assertEquals("$2,500", money());
    }
}
