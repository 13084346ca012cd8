/* Stand-in for the engine's ScaleModifier (AndEngine GLES2 API): scales an entity from one value to another over a duration. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class ScaleModifier implements IEntityModifier {
	private final float mDuration;
	private final float mFromScale;
	private final float mToScale;
	private float mSecondsElapsed;
	private boolean mStarted;
	private boolean mFinished;

	public ScaleModifier(final float pDuration, final float pFromScale, final float pToScale) {
		this.mDuration = pDuration;
		this.mFromScale = pFromScale;
		this.mToScale = pToScale;
	}

	public ScaleModifier deepCopy() {
		return new ScaleModifier(this.mDuration, this.mFromScale, this.mToScale);
	}

	protected void onModifierStarted(final IEntity pItem) {
	}

	protected void onModifierFinished(final IEntity pItem) {
	}

	@Override
	public boolean onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		if (this.mFinished) {
			return true;
		}
		if (!this.mStarted) {
			this.mStarted = true;
			this.onModifierStarted(pItem);
		}
		this.mSecondsElapsed = Math.min(this.mDuration, this.mSecondsElapsed + pSecondsElapsed);
		pItem.setScale(this.mFromScale + (this.mToScale - this.mFromScale) * this.mSecondsElapsed / this.mDuration);
		if (this.mSecondsElapsed == this.mDuration) {
			this.mFinished = true;
			this.onModifierFinished(pItem);
		}
		return this.mFinished;
	}
}
