import maze.*;

/**
* the library's one example: a small maze, and what a ghost
* at junction a computes for the target x y given on the command line.
*/
public class GhostExample{

    public static void main(String[] args){
        int x = Integer.parseInt(args[0]);
        int y = Integer.parseInt(args[1]);
        Node a = new Node(0, 0), b = new Node(10, 0), c = new Node(10, 10);
        Node d = new Node(0, 10), e = new Node(20, 20);
        join(a, b, 0,0, 10,0);
        join(b, c, 10,0, 10,10);
        join(c, d, 10,10, 0,10);
        join(d, a, 0,10, 0,0);
        join(c, e, 10,10, 20,10, 20,20); //turns a corner

        System.out.println("findPathTo: " + a.findPathTo(x, y, 3) + " by edge " + a.bestEdge);
        a.startTraverse();
        System.out.println("getEdgeFor: " + a.getEdgeFor(x, y));
    }

    //one edge each way along the corridor through the points (x, y, x, y, ...)

    static void join(Node from, Node to, int... p){
        Edge there = new Edge(to), back = new Edge(from);
        for (int i = 0; i + 3 < p.length; i += 2){
            Segment s = new Segment(p[i], p[i+1], p[i+1] == p[i+3]);
            s.setEnd(p[i+2], p[i+3]);
            there.addSegment(s);
            back.addSegment(s);
        }
        from.addEdge(there);
        to.addEdge(back);
    }
}
