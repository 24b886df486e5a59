/*
 * Checks that a Segment keeps inclusive bounds and the right length when its end lies before its
 * start. Then checks an Edge made of two segments, and a Node that owns that edge.
 */
package maze;

import static org.junit.Assert.*;

import org.junit.Test;

public class SegmentTest{

    @Test
    public void horizontalSegmentEndingBeforeItsStart(){
        Segment s = new Segment(7, 4, true);
        s.setEnd(2, 4);
        // Both ends count as on the segment, whichever is given first, and the length is the
        // absolute difference, 7 - 2 = 5.
        assertTrue(s.contains(2, 4));
        assertTrue(s.contains(7, 4));
        assertFalse(s.contains(8, 4));
        assertFalse(s.contains(5, 5));
        assertEquals(5, s.getLength());
    }

    @Test
    public void verticalSegmentEndingBeforeItsStart(){
        Segment s = new Segment(3, 9, false);
        s.setEnd(3, 1);
        assertTrue(s.contains(3, 1));
        assertTrue(s.contains(3, 9));
        assertFalse(s.contains(3, 10));
        assertFalse(s.contains(4, 5));
        assertEquals(8, s.getLength());
    }

    @Test
    public void edgeTurningACornerIsFoundByItsNode(){
        Segment across = new Segment(0, 0, true);
        across.setEnd(10, 0);
        Segment down = new Segment(10, 0, false);
        down.setEnd(10, 5);
        Edge e = new Edge(new Node(10, 5));
        e.addSegment(across);
        e.addSegment(down);
        assertTrue(e.contains(4, 0));
        assertTrue(e.contains(10, 3));
        assertFalse(e.contains(4, 3));
        // An edge's length sums its segments: 10 + 5 = 15.
        assertEquals(15, e.getLength());

        Node n = new Node(0, 0);
        n.addEdge(e);
        // Adding the same edge a second time still leaves one out edge.
        n.addEdge(e);
        assertEquals(1, n.outEdgesVector.size());
        assertTrue(n.contains(10, 3));
        assertSame(e, n.getEdgeTo(10, 3));
        assertFalse(n.contains(4, 3));
        assertNull(n.getEdgeTo(4, 3));
    }
}
