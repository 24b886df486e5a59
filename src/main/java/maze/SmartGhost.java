/*
 * Declares a ghost type in the maze package that has no fields or methods.
 */
package maze;

public class SmartGhost{
}
