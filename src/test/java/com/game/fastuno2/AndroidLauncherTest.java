/*
 * Runs the real launcher through GdxHost twice in one process. The first start goes through the
 * new-save screens to the menu, checks the music and that a finished glow effect restarts, then
 * saves money. The second start must skip the welcome and show that money.
 */
package com.game.fastuno2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.Game;
import app.asset.GameAssets;
import app.core.GameServices;
import app.fx.particle.ParticleSprite;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import host.GdxHost;
import host.StartGame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: the launcher loads the game and opens the main menu with its music; a second start keeps the save. */
@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {

    /**
     * Reads the first text of the visible node named "money".
     */
    private static String money() {
        return StartGame.find(GameServices.gameStage.stage.getRoot(), "money").texts.get(0).getText();
    }

    @Test
    public void theLauncherOpensTheMenuWithItsMusicAndASecondStartKeepsTheSave() {
        GdxHost<AndroidLauncher> host = StartGame.toMenu();
        assertTrue(GameServices.menuScreen.isAlive());
        // A new save starts with no money.
        assertEquals("$0", money());

        // A glow whose effect runs out plays it again, and the menu stays.
        ParticleEmitter once = new ParticleEmitter();
        // With no particles and a duration low of 100 (libGDX emitter durations are in
        // milliseconds), the effect ends well inside the one-second run below.
        once.setMaxParticleCount(0);
        once.getDuration().setLow(100f);
        ParticleSprite glow = new ParticleSprite();
        glow.getEmitters().add(once);
        GameServices.menuScreen.luckyDrawGlow.sprite = glow;
        GameServices.menuScreen.luckyDrawGlow.startAnimation();
        // One second of frames with no early stop, so the glow has to start again by itself.
        StartGame.run(host, 1f, () -> false);
        assertTrue(GameServices.menuScreen.luckyDrawGlow.animating);
        assertNotNull(GameServices.menuScreen.getNode().getStage());
        assertSame(GameServices.musicManager.tracks.getValue("music"), GameServices.musicManager.currentTrack);
        assertTrue(GameServices.musicManager.currentTrack.isPlaying());
        // The save is written to the preferences here, where the second start reads it.
        Game.savedProgress.value.money.set(2500L);
        Game.savedProgress.save();

        // GdxHost resets the game's statics and the progress, so the 2500 can only come from the
        // saved preferences.
        GdxHost<AndroidLauncher> again = GdxHost.start(AndroidLauncher.class, StartGame.WIDTH, StartGame.HEIGHT);
        StartGame.run(again, 60f, () -> GameAssets.initialized);
        StartGame.run(again, 2f, () -> false);
        // A save exists, so the welcome screen is never shown.
        assertNull(StartGame.find(GameServices.gameStage.stage.getRoot(), "welcome_play"));
        assertTrue(GameServices.menuScreen.isAlive());
        // 2500 is below a million, so the long coin format groups it as 2,500.
        assertEquals("$2,500", money());
    }
}
