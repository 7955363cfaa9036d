/*
 * Gives a level-oriented name to ParticleEffect's atlas-based load, which takes the effect's
 * images from the given atlas rather than from the file's folder.
 */
package app.texture.asset;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

/**
 * A particle effect loaded from a file of the particle folders; its images come either from the
 * file's folder (load) or from the current level's atlas (loadForLevel).
 */
public class TextureAsset extends ParticleEffect {

    public void loadForLevel(FileHandle effectFile, TextureAtlas atlas) {
        load(effectFile, atlas);
    }
}
