package maze;

/**
* This class represents a connected line segment in the maze
* that can be traversed in one direction.
*/
public class Segment{
    int startX, startY, endX, endY;
    /**
     * When true, the segment is horizontal: y is fixed at startY, and min and max bound x.
     */
    boolean dx; 
        //is segment one that has same y but varying min and max x values?
    int min, max; //min and max x values or y values
    
    
    public Segment(int sX, int sY,  boolean aDx){
        startX = sX;
        startY = sY;
        dx = aDx;
    }

    /**
     * Must be called before contains or getLength, because min and max start at 0. A zero-length
     * segment only prints a warning.
     */
    public void setEnd(int x, int y){
        endX = x;
        endY = y;
        if (dx){
            if (startX == endX) System.out.println("error in Segment.setEnd");
            if (startX > endX) {
                max = startX;
                min = endX;
            } else {
                max = endX;
                min = startX;
            }
        } else {
            if (startY == endY) System.out.println("Error in Segement.setEnd()");
            if (startY > endY) {
                max = startY;
                min = endY;
            } else {
                max = endY;
                min = startY;
            }
        }
    }

    //is point on segment?

    public boolean contains(int x, int y){

        // Both ends are inclusive.
        if (dx) {
            if ((y == startY)&&(x >= min)&&(x <= max)) return true;
        } else {
            if ((x == startX)&&(y >= min)&&(y <= max)) return true;
        }
        return false;
    }

    public int getLength(){
        // Always non-negative. For example, (2,4) to (7,4) gives 5.
        return max - min;
    }

    public String toString(){ 
        if (dx) {
            return "(" + min + "," + startY + ")" + "-" + "(" + max + "," + startY + ")";
        }
        return "(" + startX + "," + min + ")" + "-" + "(" + startX + "," + max + ")";
    }
}
