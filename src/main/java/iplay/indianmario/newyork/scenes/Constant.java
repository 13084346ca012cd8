/*
 * Holds a global sound on/off flag, read by the game-over screen, and the four package names that
 * GameAddScene opens.
 */
package iplay.indianmario.newyork.scenes;

public class Constant {
	
	public static boolean isSoundOn = true;
	public static String LINK1 = "iplay.deerhunt.jungle";
	public static String LINK2 = "iplay.ganeshjump";
	public static String LINK3 = "iplay.rabbit.jungle.saga";
	public static String LINK4 = "iplay.indianmario";

}
