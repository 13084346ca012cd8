/*
 * Stand-in for the engine's MenuScene (AndEngine GLES2 API): a scene of menu items; a touch that
 * ends on an item calls the listener with it. Items keep the positions that callers give them.
 */
package org.andengine.entity.scene.menu;

import java.util.ArrayList;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.input.touch.TouchEvent;

public class MenuScene extends Scene {
	private final ArrayList<IMenuItem> mMenuItems = new ArrayList<IMenuItem>();
	private IOnMenuItemClickListener mOnMenuItemClickListener;

	public MenuScene(final Camera pCamera) {
	}

	public void addMenuItem(final IMenuItem pMenuItem) {
		this.mMenuItems.add(pMenuItem);
		this.attachChild(pMenuItem);
	}

	public void clearMenuItems() {
		for (final IMenuItem menuItem : this.mMenuItems) {
			menuItem.detachSelf();
		}
		this.mMenuItems.clear();
	}

	/**
	 * Empty here, so items stay where callers put them; the engine's MenuScene lays its items out
	 * through its menu animator when this is called.
	 */
	public void buildAnimations() {
	}

	public void setOnMenuItemClickListener(final IOnMenuItemClickListener pOnMenuItemClickListener) {
		this.mOnMenuItemClickListener = pOnMenuItemClickListener;
	}

	@Override
	public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
		if (!this.hasChildScene() && pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
			for (final IMenuItem menuItem : this.mMenuItems) {
				if (menuItem.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
					final float[] local = menuItem.convertSceneToLocalCoordinates(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
					return this.mOnMenuItemClickListener.onMenuItemClicked(this, menuItem, local[0], local[1]);
				}
			}
		}
		return super.onSceneTouchEvent(pSceneTouchEvent);
	}

	public interface IOnMenuItemClickListener {
		public boolean onMenuItemClicked(final MenuScene pMenuScene, final IMenuItem pMenuItem,
				final float pMenuItemLocalX, final float pMenuItemLocalY);
	}
}
