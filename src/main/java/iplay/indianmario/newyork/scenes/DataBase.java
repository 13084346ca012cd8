/*
 * Wraps the activity's private preferences as a small store for a score, a second score called
 * cscore, and a sound on/off flag. The constructor seeds defaults on first use. The PREF_NAME key
 * acts as a first-run flag that reads true until setFirstRun(false) commits it. Every setter
 * commits at once, so a value persists as soon as the call returns.
 */
package iplay.indianmario.newyork.scenes;

import android.content.SharedPreferences;

import iplay.indianmario.newyork.RainyDayActivity;

public class DataBase {

	/**
	 * Key of the first-run flag, not a file name; when the key is absent, isFirstRun reports true.
	 */
	private static final String PREF_NAME = "MY_PRF";

	private SharedPreferences gamePreferences;
	private SharedPreferences.Editor prefEditor;

	public DataBase(RainyDayActivity activity) {
		gamePreferences = activity.getPreferences(0);
		prefEditor = gamePreferences.edit();
		
        // Defaults are written before the flag is cleared, so a run that stops in between seeds
        // them again next time instead of skipping them.
        if(isFirstRun()){
         setInitialLevelDetail();
         setFirstRun(false);
		}
	}

	//STORING A BOOLEAN VALUE TO KNOW IF THE LEVEL DETAIL HAS BEEN INITIALISED
	private void setFirstRun(boolean nvalue) {
		prefEditor.putBoolean(PREF_NAME, nvalue);
		prefEditor.commit();
	}

	private boolean isFirstRun() {
		return gamePreferences.getBoolean(PREF_NAME, true);
	}

	private void setInitialLevelDetail() {
		// Each put is committed on its own; after this, score and cscore read 0 and soundOn reads
		// true.
		prefEditor.putBoolean("soundOn", true).commit();
		prefEditor.putInt("score", 0).commit();
		prefEditor.putInt("cscore", 0).commit();
	}

	public int getScoreCount(){
		return gamePreferences.getInt("score", 0);
	}
	public void setScoreCount(int value) {
		prefEditor.putInt("score", value).commit();
	}
	
	public int getCscoreCount(){
		return gamePreferences.getInt("cscore", 0);
	}
	
	public void setCscoreCount(int value) {
		prefEditor.putInt("cscore", value).commit();
	}
	
	public boolean getSoundValue(){
		// The false default applies only while the key is absent; the constructor seeds it as true
		// on first run.
		return gamePreferences.getBoolean("soundOn",false);
	}
	
	public void setSoundValue(boolean value){
		prefEditor.putBoolean("soundOn", value).commit();
	}
	
}
