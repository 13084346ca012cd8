/* Stand-in for the engine's Sprite (AndEngine GLES2 API): an entity the size of its texture region, or of the size given. */
package org.andengine.entity.sprite;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.Entity;
import org.andengine.entity.shape.IShape;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite extends Entity implements IShape {
	public Sprite(final float pX, final float pY, final ITextureRegion pTextureRegion,
			final VertexBufferObjectManager pVertexBufferObjectManager) {
		this(pX, pY, pTextureRegion.getWidth(), pTextureRegion.getHeight(), pTextureRegion, pVertexBufferObjectManager);
	}

	public Sprite(final float pX, final float pY, final float pWidth, final float pHeight,
			final ITextureRegion pTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY);
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	/* Called before each draw; nothing is drawn here. */
	protected void preDraw(final GLState pGLState, final Camera pCamera) {
	}

	/* Compares the two bounding boxes in scene coordinates. */
	@Override
	public boolean collidesWith(final IShape pOtherShape) {
		final float[] min = this.convertLocalToSceneCoordinates(0, 0);
		final float[] max = this.convertLocalToSceneCoordinates(this.getWidth(), this.getHeight());
		final float[] otherMin = pOtherShape.convertLocalToSceneCoordinates(0, 0);
		final float[] otherMax = pOtherShape.convertLocalToSceneCoordinates(pOtherShape.getWidth(), pOtherShape.getHeight());
		return min[0] < otherMax[0] && otherMin[0] < max[0] && min[1] < otherMax[1] && otherMin[1] < max[1];
	}
}
