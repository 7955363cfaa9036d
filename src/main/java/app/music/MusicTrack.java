/*
 * Wraps one libGDX Music for MusicManager, with an optional loop window given in seconds.
 */
package app.music;

public class MusicTrack extends app.widget.behavior.Widget<MusicTrack> {
    public com.badlogic.gdx.audio.Music music;
    /**
     * Null by default, so no custom looping happens until a window is assigned.
     */
    public FadeSettings loop;

    /**
     * With loop set and the track playing, music.getPosition() at or past loopEnd triggers
     * music.setPosition(loopStart).
     */
    @Override
    public void update() {
        if (this.loop == null) {
            return;
        }
        if (!this.isPlaying()) {
            return;
        }
        if (this.music.getPosition() >= this.loop.loopEnd) {
            this.music.setPosition(this.loop.loopStart);
        }
    }

    public MusicTrack setMusic(com.badlogic.gdx.audio.Music music) {
        this.music = music;
        return this;
    }

    public boolean isPlaying() {
        return this.music.isPlaying();
    }

    public void play() {
        if (this.music.isPlaying())
            return;
        this.music.play();
    }

    public void stopMusic() {
        // Stopping resets playback, so the next play starts from the beginning.
        this.music.stop();
    }

    static public class FadeSettings {
        public float loopStart;
        public float loopEnd;
    }
}
