/*
 * A particle effect built either empty or as a copy of a loaded effect's emitters, so each image
 * runs its own instance.
 */
package app.fx.particle;

import com.badlogic.gdx.graphics.g2d.ParticleEffect;

/**
 * One running copy of a particle effect, so several images can play the same loaded effect.
 */
public class ParticleSprite extends ParticleEffect {

    public ParticleSprite() {
    }

    /**
     * Copies the emitters of a loaded effect.
     */
    public ParticleSprite(ParticleEffect effect) {
        super(effect);
    }
}
