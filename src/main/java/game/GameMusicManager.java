/*
 * Music manager subclass that leaves its tracks to the base class.
 */
package game;

import app.music.MusicManager;

/**
 * The game's music manager: one track for each looping music file that was loaded, and no tracks
 * of its own beyond those.
 */
public class GameMusicManager extends MusicManager<GameMusicManager> {

    @Override
    public void loadTracks() {
    }
}
