package ui.widget.effect;

import app.util.Time;
import app.util.Vector2;
import app.core.GameBase;
import app.fx.particle.ParticleSprite;
import app.widget.behavior.Widget;

public class AnimatedImage extends Widget<AnimatedImage>
{
	public ParticleSprite sprite;
	public Time.TimeSource timeSource;
	public float delay, appliedScale, scale = 1f, speed = 1f, fade = 1f;
	public Vector2 offset = Vector2.ZERO;
	public boolean loop = true, animating;

	public String soundName = null;

	@Override
	public void onDraw(com.badlogic.gdx.graphics.g2d.Batch batch, float delta)
	{
		// Draws only once the start delay has fully run out; fade scales the delta handed to the
		// sprite.
		if (stage.isAlive() && animating && delay == 0)
		{
			sprite.draw(batch, delta * fade);
		}
	}

	@Override
	public void update()
	{
		if (animating)
		{
			if (delay > 0)
			{
				delay -= delta();
			}
			// Clamped to exactly zero so the equality test below can pass after an overshoot.
			if (delay < 0)
			{
				delay = 0;
			}

			if (delay == 0)
			{
				// The named track plays once, on the first frame after the delay, and is then
				// cleared.
				if (soundName != null)
				{
					GameBase.playMusicByName(soundName);
					soundName = null;
				}

				updateSprite();

				applyOffset();

				sprite.update(delta() * speed);

				if (sprite.isComplete())
				{
					// A looping effect starts its sprite anew, at its scale, on completion; otherwise
					// animating turns off, which also stops drawing.
					if (loop)
					{
						sprite.reset(false);
					}
					else
					{
						animating = false;
					}
				}
			}
		}
	}

	private float delta()
	{
		return Time.deltaFor(timeSource);
	}

	public final float currentScale()
	{
		return scale * stage.getNode().getWorldScaleX();
	}

	public final void updateSprite()
	{
		float scale = currentScale();
		// Undoes the scale applied last time, then applies the current one. Example: appliedScale 2 and
		// scale 3 apply 0.5, then 3. This needs appliedScale to be nonzero, and startAnimation sets it
		// first.
		if (scale != appliedScale)
		{
			sprite.scaleEffect(1 / appliedScale);
			sprite.scaleEffect(appliedScale = scale);
		}
	}

	public AnimatedImage play()
	{
		if (!animating)
		{
			startAnimation();
		}

		return this;
	}

	public AnimatedImage setTexture(com.badlogic.gdx.files.FileHandle texture)
	{
		sprite = new ParticleSprite();
		sprite.load(texture, texture.parent());
		return this;
	}

	public AnimatedImage setAnimation(String effectPath)
	{
		this.sprite = new ParticleSprite(GameBase.getParticle(effectPath));
		return this;
	}

	/**
	 * sprite must be set first, by setTexture or setAnimation. appliedScale records the applied scale
	 * so updateSprite can undo it.
	 */
	public AnimatedImage startAnimation()
	{
		animating = true;

		sprite.start();
		appliedScale = currentScale();
		sprite.scaleEffect(appliedScale);

		return this;
	}

	public AnimatedImage disableLoop()
	{
		loop = false;
		return this;
	}

	public AnimatedImage useFixedTimeScale()
	{
		timeSource = Time.TimeSource.overrideTimeScale;
		return this;
	}

	public AnimatedImage setOffset(Vector2 offset)
	{
		this.offset = offset;
		return this;
	}

	public AnimatedImage setScale(float scaleXY)
	{
		scale = scaleXY;
		return this;
	}

	public final void applyOffset()
	{
		sprite.setPosition(stage.getX() + offset.x, stage.getY() + offset.y);
	}

	public AnimatedImage setSpeed(float speed)
	{
		this.speed = speed;
		return this;
	}

	public AnimatedImage stopAnimation()
	{
		animating = false;
		return this;
	}
}
