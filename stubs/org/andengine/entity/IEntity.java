/* Stand-in for the engine's IEntity (AndEngine GLES2 API): the members that the project and the stand-in reach through it. */
package org.andengine.entity;

public interface IEntity {
	public float getX();

	public float getY();

	public void setPosition(final float pX, final float pY);

	public float getWidth();

	public float getHeight();

	public void setScale(final float pScale);

	public boolean contains(final float pX, final float pY);

	public float[] convertSceneToLocalCoordinates(final float pX, final float pY);

	public float[] convertLocalToSceneCoordinates(final float pX, final float pY);

	public boolean detachSelf();
}
