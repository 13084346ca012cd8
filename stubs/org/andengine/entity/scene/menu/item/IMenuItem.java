/* Stand-in for the engine's IMenuItem (AndEngine GLES2 API). */
package org.andengine.entity.scene.menu.item;

import org.andengine.entity.IEntity;

public interface IMenuItem extends IEntity {
	public int getID();
}
