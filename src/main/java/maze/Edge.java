package maze;

import java.util.Enumeration;
import java.util.Vector;

/**
* one way path out of a node to another node, endNode.
* made of one or more segments, so it can turn corners.
*/
public class Edge{
    Vector segmentsVector = new Vector();
    public Node endNode;

    public Edge(Node anEndNode){
        endNode = anEndNode;
    }

    public void addSegment(Segment aSegment){
        segmentsVector.add(aSegment);
    }

    //is point on any segment of this edge?

    public boolean contains(int x, int y){
        Enumeration enumeration = segmentsVector.elements();
        while(enumeration.hasMoreElements()){
            Segment s = (Segment) enumeration.nextElement();
            if (s.contains(x,y)){
                return true;
            }
        }
        return false;
    }

    public int getLength(){
        int length = 0;
        Enumeration enumeration = segmentsVector.elements();
        while(enumeration.hasMoreElements()){
            length += ((Segment) enumeration.nextElement()).getLength();
        }
        return length;
    }

    public String toString(){
        return segmentsVector.toString();
    }
}
