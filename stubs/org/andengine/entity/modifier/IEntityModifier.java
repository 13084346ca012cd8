/* Stand-in for the engine's IEntityModifier (AndEngine GLES2 API): changes an entity over time; true once it is done. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public interface IEntityModifier {
	public boolean onUpdate(final float pSecondsElapsed, final IEntity pItem);
}
