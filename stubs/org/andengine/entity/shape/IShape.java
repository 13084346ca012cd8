/* Stand-in for the engine's IShape (AndEngine GLES2 API). */
package org.andengine.entity.shape;

import org.andengine.entity.IEntity;

public interface IShape extends IEntity {
	public boolean collidesWith(final IShape pOtherShape);
}
