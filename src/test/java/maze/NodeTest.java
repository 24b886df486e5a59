/*
 * Checks a junction's routing on a 3 by 3 grid of nodes built in the constructor. It covers the
 * score findPathTo returns and the bestEdge it leaves set, the extra lists of recent and visited
 * nodes that change that score, and getEdgeFor, which each test calls only after startTraverse.
 */
package maze;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Vector;
import org.junit.Test;

public class NodeTest{

    //3 by 3 junctions, 10 apart, each joined both ways to its neighbours
    Node[][] grid = new Node[3][3];

    public NodeTest(){
        for (int i = 0; i < 3; i++)
            for (int j = 0; j < 3; j++){
                // grid[i][j] sits at (10i, 10j), and each node is joined to the node before it on
                // each axis, so every pair of neighbours has one edge each way.
                grid[i][j] = new Node(i * 10, j * 10);
                if (i > 0) join(grid[i-1][j], grid[i][j]);
                if (j > 0) join(grid[i][j-1], grid[i][j]);
            }
    }

    static void join(Node a, Node b){
        // One segment serves both directions; it is horizontal exactly when both ends share a y.
        Segment s = new Segment(a.myX, a.myY, a.myY == b.myY);
        s.setEnd(b.myX, b.myY);
        Edge there = new Edge(b), back = new Edge(a);
        there.addSegment(s);
        back.addSegment(s);
        a.addEdge(there);
        b.addEdge(back);
    }

    @Test
    public void findPathToScoresTheTarget(){
        Node a = grid[0][0];
        assertEquals(0, a.findPathTo(5, 0, 1));
        assertSame(grid[1][0], a.bestEdge.endNode);
        // Depth 0 scores the node itself: (0,0) to (3,4) gives 3*3 + 4*4 = 25.
        assertEquals(25, a.findPathTo(3, 4, 0));
        //deeper: the target lies on an edge of the next junction
        assertEquals(0, a.findPathTo(5, 10, 2));
        assertSame(grid[0][1], a.bestEdge.endNode);
        //a one-way edge to a junction with no way on is not the best
        Segment s = new Segment(0, 0, true);
        s.setEnd(-10, 0);
        Edge dead = new Edge(new Node(-10, 0));
        dead.addSegment(s);
        a.addEdge(dead);
        // The dead edge leads to a node with no edges out, and the test expects it not to be
        // chosen.
        assertEquals(200, a.findPathTo(20, 20, 2));
        assertNotSame(dead, a.bestEdge);
    }

    @Test
    public void findPathToPenalisesRecentAndDeadEnds(){
        Node a = grid[0][0];
        Vector none = new Vector();
        // Listing a as recent raises the same 25 to 325, but with grid[1][0] listed before a the
        // score stays 25.
        assertEquals(325, a.findPathTo(3, 4, 0, new Vector(Arrays.asList(a)), none));
        assertEquals(25, a.findPathTo(3, 4, 0, new Vector(Arrays.asList(grid[1][0], a)), none));
        Vector visited = new Vector(Arrays.asList(grid[1][0], grid[0][1]));
        assertEquals(2300, a.findPathTo(20, 20, 1, new Vector(Arrays.asList(a)), visited));
    }

    @Test
    public void traverseThenGetEdgeForTakesAShortestRoute(){
        Node a = grid[0][0];
        a.startTraverse();
        // After traversal, a target further along an axis is reached through the neighbour on that
        // axis.
        assertSame(grid[1][0], a.getEdgeFor(20, 0).endNode);
        assertSame(grid[0][1], a.getEdgeFor(0, 20).endNode);
    }

    @Test
    public void getEdgeForItsOwnPositionPicksAnOutEdge(){
        Node a = grid[1][1];
        a.startTraverse();
        assertTrue(a.outEdgesVector.contains(a.getEdgeFor(10, 10)));
    }
}
