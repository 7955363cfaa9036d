/*
 * Creates one MusicTrack component for each looping music asset, keyed by the asset name, and then
 * lets the subclass's loadTracks run. selectTrack makes a track current and stops the previous
 * track before playing the new one. When the music setting is off, it only records the choice.
 * updateMusic and resumeCurrent follow the setting, starting the current track when music is on
 * and stopping it when off.
 */
package app.music;

import util.collect.LookupMap;
import app.core.GameBase;

abstract public class MusicManager<TMusicManager extends MusicManager> extends app.widget.behavior.Widget<TMusicManager> {

    public MusicTrack currentTrack;
    public LookupMap<String, MusicTrack> tracks = new LookupMap<String, MusicTrack>();

    @Override
    public void onStart() {
        app.asset.GameAssets.loopingMusic.forEachEntry(new LookupMap.EntryVisitor<String, com.badlogic.gdx.audio.Music>() {
            @Override
            public void visit(String key, com.badlogic.gdx.audio.Music value) {
                MusicTrack track = MusicManager.this.addComponent(MusicTrack.class);
                track.setMusic(value);
                MusicManager.getTracks(MusicManager.this).putUnique(key, track);
            }
        });
        // Runs after every track exists, so subclasses can look up tracks by name.
        loadTracks();
    }

    static public LookupMap getTracks(MusicManager self) {
        return self.tracks;
    }

    public void refreshMusic() {
        updateMusic();
    }

    public void updateMusic() {
        if (GameBase.settings.value.music) {
            resumeCurrent();
        } else {
            pauseCurrent();
        }
    }

    public void resumeCurrent() {
        if (GameBase.settings.value.music && this.currentTrack != null && !this.currentTrack.isPlaying())
            this.currentTrack.play();
    }

    public void selectTrack(String trackName) {
        MusicTrack selectedTrack = tracks.getValue(trackName);

        // Unknown names are ignored, and the current track keeps playing.
        if (selectedTrack == null) {
            return;
        }
        // With music off, the choice is only stored; resumeCurrent plays it once music is enabled.
        if (!GameBase.settings.value.music) {
            this.currentTrack = selectedTrack;
            return;
        }
        if (this.currentTrack != null) {
            if (selectedTrack == this.currentTrack) {
                if (!selectedTrack.isPlaying()) {
                    selectedTrack.play();
                }
            } else {
                MusicTrack oldTrack = this.currentTrack;
                oldTrack.stopMusic();

                this.currentTrack = selectedTrack;
                selectedTrack.play();
            }
        } else {
            this.currentTrack = selectedTrack;
            selectedTrack.play();
        }
    }

    public void pauseCurrent() {
        if (this.currentTrack != null) {
            // libGDX stop resets the position, so a resumed track starts again from the beginning
            // rather than where it left off.
            this.currentTrack.stopMusic();
        }
    }

    abstract public void loadTracks();
}
