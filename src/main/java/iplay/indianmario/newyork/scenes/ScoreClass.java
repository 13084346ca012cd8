/*
 * Holds one global score in a static field that starts at zero.
 */
package iplay.indianmario.newyork.scenes;

public class ScoreClass {

	static public int score = 0;
	
}
