package app.music;

public class MusicTrack extends app.ui.widget.Widget<MusicTrack> {
    public g.b.a.p.a_2 music;
    public FadeSettings fade;

    /**
     * With fade set and the track playing, music.C() at or past fadeStart triggers
     * music.E(seekTarget).
     */
    @Override
    public void clearDestroyOnComplete() {
        if (this.fade == null) {
            return;
        }
        if (!this.isPlaying()) {
            return;
        }
        if (this.music.C() >= this.fade.fadeStart) {
            this.music.E(this.fade.seekTarget);
        }
    }

    public MusicTrack setMusic(g.b.a.p.a_2 music) {
        this.music = music;
        return this;
    }

    public boolean isPlaying() {
        // Same check that play() uses before starting.
        return this.music.F();
    }

    public void play() {
        // Returns early when already playing, so repeated calls do nothing.
        if (this.music.F())
            return;
        this.music.B();
    }

    public void stopMusic() {
        this.music.stop();
    }

    static public class FadeSettings {
        public float seekTarget;
        public float fadeStart;
    }
}
