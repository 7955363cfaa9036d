/*
 * Scrolls its content along one axis by dragging, with a fling, and pulls it back when it is
 * scrolled past the end children. Each update reads the touch state. A press inside the clip area
 * starts a drag, and moving more than 10 units turns it into a scroll that moves the container by
 * each frame's pointer delta. On release, that delta goes to the mover as velocity. The scroll
 * position is then clamped against the first and last children, and children outside the bounds
 * are hidden. init must run before update, because switching on a null orientation throws, and
 * fling restarts the tween that init creates.
 */
package app.ui.scroll;

import app.core.Debug;
import app.countdown.base.BaseCountdown;
import app.geom.ValueProvider;
import app.screens.UiComponent;
import app.util.Vector2;
import app.util.callback.VoidAction;
import app.widget.Builder;
import app.widget.behavior.Widget;
import util.collect.ObjectList;

public class ScrollContainer extends Widget<ScrollContainer> implements ValueProvider {

	public Builder firstChild;
	public Builder lastChild;
	/**
	 * Range along the scroll axis, used both for clamping and for deciding which children are
	 * shown.
	 */
	public float maxBound, minBound;
	public boolean scrolling;
	public boolean dragging;
	public boolean touched;
	public float lastDelta;
	public BaseCountdown scrollAction;
	public float margin;
	public Orientation orientation;
	/**
	 * Pointer coordinate on the scroll axis from the previous frame or from the start of the drag.
	 */
	public float lastPosition;

	public ScrollContainer setFirstAndLastChild(Builder first, Builder last) {

		this.firstChild = first;
		this.lastChild = last;
		return this;
	}

	public ScrollContainer setFirstChild(Builder firstChild) {
		this.firstChild = firstChild;
		return this;
	}

	public ScrollContainer setLastChild(Builder lastChild) {

		this.lastChild = lastChild;
		return this;
	}

	public float computeChildOffset(int i) {

		switch (orientation) {

			case vertical:
				// Example: a child at y = 300 with bounds -100 and 100 gives -300 - 0 = -300.
				return -getChild(i).getY() - (minBound + maxBound) / 2f;

			default:
				return -getChild(i).getX() - (minBound + maxBound) / 2f;
		}
	}


	/**
	 * Called once the pointer has moved far enough, and also pauses any running fling tween.
	 */
	public final void beginScroll() {
		scrolling = true;

		switch (orientation) {

			case vertical:
				lastPosition = getTouchY();
				break;

			case horizontal:
				lastPosition = getTouchX();
				break;
		}

		// Children stop reacting during a scroll; onEnd re-enables them when scrollAction finishes
		// after fling.
		setInteractive(false);
		scrollAction.pause();


	}

	public final void updateStartPosition() {

		switch (orientation) {

			case vertical:
				lastPosition = getTouchY();
				break;

			case horizontal:
				lastPosition = getTouchX();
				break;
		}

	}

	public final void beginScrollIfMoved() {
		float touchPos = 0;

		switch (orientation) {

			case vertical:
				touchPos = getTouchY();
				break;

			case horizontal:
				touchPos = getTouchX();
				break;
		}

		// Example: a press at y = 50 becomes a scroll only once the pointer passes 60 or 40, so
		// smaller jitter leaves the children interactive.
		if (Math.abs(touchPos - lastPosition) > 10f) {

			beginScroll();
		}

	}

	public final void updateDrag() {

		if (orientation == Orientation.vertical) {
			// Movement since the previous frame, kept so fling can reuse it as its
			// velocity.
			lastDelta = getTouchY() - lastPosition;

			moveByY(lastDelta);

			lastPosition = getTouchY();
		} else {

			lastDelta = getTouchX() - lastPosition;

			moveByX(lastDelta);

			lastPosition = getTouchX();
		}
	}

	/**
	 * Order matters: drag input moves the container first, clampScroll corrects it in the same
	 * frame, and visibility then uses the final position.
	 */
	@Override
	public void update() {

		if (touched) {
			// A new press counts only when clipping is off or the local pointer lies inside the
			// clip rectangle centred on the node.
			if (Debug.justTouched()) {
				com.badlogic.gdx.math.Vector2 value = stage.getNode().getLocalPointerPosition();
				if (!stage.getNode().clipping || (stage.getNode().clipping && Math.abs(value.x) < stage.getNode().getClipWidth() / 2f &&
						Math.abs(value.y) < stage.getNode().getClipHeight() / 2f)) {

					if (!dragging) {
						dragging = true;
						updateStartPosition();

						// Duplicated because fling writes velocity fields in place, which
						// would alter the shared ZERO.
						getOrCreateMover().setVelocity(Vector2.ZERO.duplicate());

					}
				}
			}

			if (Debug.isTouched() && dragging) {

				if (!scrolling) {
					beginScrollIfMoved();
				}

				if (scrolling) {

					updateDrag();
				}
			} else {

				// On release, a drag that never became a scroll just ends, while a scroll hands
				// off to fling.
				if (dragging) {

					dragging = false;

					if (scrolling) {

						scrolling = false;
						fling();
					}
				}
			}
		}
		Debug.logValue("isTouching", Debug.isTouched());

		// Clamping needs both end children alive, otherwise it is skipped for this frame.
		if (hasChildren()) {
			clampScroll();
		} else {

			Debug.log("Warning, no first child and last child");
		}

		updateChildVisibility();
	}

	public final boolean hasChildren() {
		return firstChild != null && firstChild.isAlive() && lastChild != null && lastChild.isAlive();
	}


	/**
	 * Uses the last frame's delta as velocity, then restarts scrollAction so that onEnd re-enables
	 * interaction 0.1 time units later.
	 */
	public final void fling() {
		if (orientation == Orientation.vertical) {

			getOrCreateMover().velocity.y = lastDelta;
		} else {

			getOrCreateMover().velocity.x = lastDelta;
		}

		scrollAction.restart();
	}

	/**
	 * Zeroes only the velocity on the axis this container scrolls along.
	 */
	public final void stopFling() {
		switch (orientation) {
			case horizontal:
				getOrCreateMover().velocity.x = 0;
				break;
			case vertical:
				getOrCreateMover().velocity.y = 0;
				break;
		}
	}

	public final void moveBy(float value) {
		switch (orientation) {

			case horizontal:
				moveByX(value);
				break;
			case vertical:
				moveByY(value);
				break;
		}
	}

	// Pulls the content back when it is scrolled past the first or last child.
	public final void clampScroll() {

		float largestSize = getLargestChildSize();
		float smallestSize = getSmallestChildSize();

		// top is the upper limit for the scroll position and bot the lower one, both taken from
		// the end children's coordinates and the bounds.
		float top = (-smallestSize - maxBound);

		float bot = (-(largestSize) - minBound);

		// Example: bounds -100 and 100 give an overscroll allowance of 40.
		float margin = Math.abs(maxBound - minBound) * 0.2f;

		if (getScrollPosition() > top) {

			// At rest, the content moves back 20% of the overshoot per update and its fling stops.
			// For example, top -100 and position -90 give a move of -2. While scrolling, the
			// position may pass top by up to margin, and half of any excess beyond that is pulled
			// back each update.
			if (!scrolling) {

				moveBy(((top) - getScrollPosition()) * 0.2f);
				stopFling();

			} else {

				if (getScrollPosition() > (top + margin)) {

					moveBy(((top + margin) - getScrollPosition()) * 0.5f);
				}
			}
		}

		// Mirrors the check above for the lower limit, bot.
		if (getScrollPosition() < bot) {

			if (!scrolling) {

				moveBy(((bot) - getScrollPosition()) * 0.2f);

				stopFling();

			} else {

				if (getScrollPosition() < (bot - margin)) {

					moveBy(((bot - margin) - getScrollPosition()) * 0.5f);
				}
			}
		}
	}

	public final float getTouchY() {
		return stage.getNode().getLocalPointerPosition().y;
	}

	public final float getTouchX() {
		return stage.getNode().getLocalPointerPosition().x;
	}

	/**
	 * Returns the child's coordinate on the scroll axis, not its extent.
	 */
	public final float getSizeAlong(Builder child) {

		switch (orientation) {

			case vertical:
				return child.getY();
			case horizontal:
				return child.getX();
		}

		throw new RuntimeException("error");
	}

	public final float getScrollPosition() {

		switch (orientation) {

			case vertical:
				return getY();
			case horizontal:
				return getX();
		}

		throw new RuntimeException("error");
	}

	/**
	 * Returns the smaller of the two end children's coordinates, whichever child holds it.
	 */
	public final float getSmallestChildSize() {
		if (getSizeAlong(firstChild) > getSizeAlong(lastChild)) {

			return getSizeAlong(lastChild);
		} else {

			return getSizeAlong(firstChild);
		}
	}

	public final float getLargestChildSize() {
		if (getSizeAlong(firstChild) > getSizeAlong(lastChild)) {

			return getSizeAlong(firstChild);
		} else {

			return getSizeAlong(lastChild);
		}
	}

	public ScrollContainer markTouched() {
		touched = true;
		return this;
	}

	@Override
	public void onStart() {
		getOrCreateMover().setFriction(2f);
	}

	/**
	 * Resuming re-enables touch handling in update. Suspending clears the touched, dragging and
	 * scrolling flags, so a later resume starts with no drag in progress.
	 */
	@Override
	public Object resume() {
		markTouched();
		return this;
	}

	@Override
	public Object suspend() {
		resetScrollState();
		return this;
	}

	/**
	 * Registers with siblings only when they are given, and stores the bounds and margin for
	 * clamping and visibility.
	 */
	public final void init(UiComponent siblings, float minBound, float maxBound, float margin, Orientation orientation) {

		if (siblings != null) {
			siblings.addListener(this);
		}
		this.minBound = minBound;
		this.maxBound = maxBound;
		this.margin = margin;
		this.orientation = orientation;
		// A 0.1 tween created paused; beginScroll pauses it and fling restarts it.
		BaseCountdown action = tweenTo(onEnd, 0.1f);
		action.useTimeFrame();
		action.clearDestroyOnComplete();
		action.pause();
		scrollAction = action;
	}

	// Shows only the children whose position lies within the bounds plus margin.
	public final void updateChildVisibility() {
		for (int i = 0; i < getChildCount(); i++) {

			com.badlogic.gdx.math.Vector2 transform = stage.childAt(i).getNode().toParentLocal(stage.getNode());
			float computed;

			if (orientation == Orientation.vertical) {
				computed = transform.y;
			} else {
				computed = transform.x;
			}

			// Example: bounds -100 and 100 with a margin of 20 keep children between -120 and 120
			// shown.
			if (computed >= minBound - margin && computed <= maxBound + margin) {
				if (!getChild(i).isAlive()) {
					getChild(i).setVisible(true);
				}
			} else if (getChild(i).isAlive()) {
				getChild(i).setVisible(false);
			}
		}
	}

	public VoidAction onEnd = new VoidAction() {
		@Override
		public void invoke() {
			ScrollContainer.this.setInteractive(true);
		}
	};

	public ScrollContainer resetScrollState() {
		scrolling = false;
		dragging = false;
		touched = false;

		return this;
	}

	public ScrollContainer initVertical(UiComponent siblings, float minBound, float maxBound, float margin) {
		init(siblings, minBound, maxBound, margin, Orientation.vertical);
		return this;
	}

	/**
	 * Does nothing unless both end children are alive.
	 */
	public void snapToChild(int index) {
		if (hasChildren()) {

			switch (orientation) {
				case vertical:

					setY(computeChildOffset(index));
					break;
				default:

					stage.setX(computeChildOffset(index));
					break;
			}

		}
	}

	public <T extends Builder> ScrollContainer setChildrenFrom(ObjectList<T> data) {

		// An empty list leaves the current first and last children unchanged.
		if (data.size() > 0) {
			setFirstChild(data.first());
			setLastChild(data.last());
		}

		return this;
	}

	public enum Orientation {
		vertical,
		horizontal
	}
}
