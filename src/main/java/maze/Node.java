package maze;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Random;
import java.util.Vector;

/**
* monster node
* each node has edges that lead to other nodes
* and other visitable non-node locations.
*/
public class Node{
    Vector outEdgesVector = new Vector();
    int outEdgesCount = 0;
    public int myX, myY;
    public Edge bestEdge;
    private Hashtable myHT = new Hashtable();
    /**
     * Hops left for traverse. Each move uses one, and the count carries over between calls;
     * startTraverse resets it to 20.
     */
    private int path = 17;

    public Node(int x, int y){
        myX = x;
        myY = y;
        // Seeds the table with this node at distance 0 and no initial edge, so getEdgeFor always
        // has at least one entry.
        myHT.put(this, new HTContainer(this, 0, null));
    }

    public void addEdge(Edge anEdge){
        if (outEdgesVector.contains(anEdge)){
            System.out.println("redundant edge");
            return;
        }
        outEdgesVector.add(anEdge);
        outEdgesCount++;
        // Five or more edges only prints a warning; the edge is still kept.
        if (outEdgesCount >= 5){
            System.out.println("*********************To many edges!");
        }
    }


        //return metric for path finding

    public int findPathTo(int x, int y, int searchDepth){
        if (searchDepth == 0) 
            //score = distance^2
            return ((x-myX) * (x-myX)) + ((y-myY) * (y-myY));
        
        int bestDepth = -1;
        int tempDepth = 0;
        Enumeration enumeration = outEdgesVector.elements();
        while(enumeration.hasMoreElements()){
            Edge edge = (Edge) enumeration.nextElement();
            if (edge.contains(x, y)){
                bestEdge = edge;
                return 0;
            }
            tempDepth = edge.endNode.findPathTo(x,y,searchDepth-1);
            if (bestDepth < 0 || (tempDepth >= 0 && tempDepth < bestDepth)) {
                bestDepth = tempDepth;
                bestEdge = edge;
            }
        }
        // This stays -1 (no way on) when every out-edge ends at such a dead end, or there are none,
        // and searchDepth > 0.
        return bestDepth;
    }

    //recentNodes is our list of recently visited nodes
    //visited items are the nodes visited during the current search

    public int findPathTo(int x, int y, int searchDepth, Vector recentNodes, Vector visitedNodes){
        System.out.println("Visited :" + visitedNodes.size());

        int penalty = 0;
        if (recentNodes.indexOf(this) == 0){
            penalty = 300;
        }
        
        if (searchDepth == 0){ 
            System.out.println("depth =" + (penalty + ((x-myX) * (x-myX)) + ((y-myY) * (y-myY))));
            return penalty + ((x-myX) * (x-myX)) + ((y-myY) * (y-myY));
       }
        int bestDepth = -1;
        int tempDepth = 0;
        Enumeration enumeration = outEdgesVector.elements();
        while(enumeration.hasMoreElements()){
            Edge edge = (Edge) enumeration.nextElement();
            if (edge.contains(x, y)){
                bestEdge = edge;
                System.out.println("depth =" + (0+penalty));
                return 0+penalty;
            }
            if (!visitedNodes.contains(edge.endNode)){
                System.out.println("test");
                tempDepth = edge.endNode.findPathTo(x, y, searchDepth-1, recentNodes, visitedNodes);
                if (bestDepth < 0 || tempDepth < bestDepth) {
                bestDepth = tempDepth;
                bestEdge = edge;
                }
            }
        }
        // No edge reached the target and every end node was skipped, so this dead end scores 2000
        // before the penalty.
        if (bestDepth == -1) {
            bestDepth = 2000;
        }
        System.out.println("depth =" + (bestDepth + penalty));
        return bestDepth + penalty;
    }

    /**
    * Equality based on location.
    */
    public boolean equals(Object o){
        if (o instanceof Node) {
            Node n = (Node) o;
            if ((n.myX == myX) && (n.myY == myY))
                return true;
            return false;
        }
        return false;
    }

    /**
     * Matches equals, and Hashtable keys rely on that. (3,5) hashes to 3*1024 + 5 = 3077.
     */
    public int hashCode(){
        return myX * 1024 + myY;
    }

    /**
    * simulation of ghost traversal of maze
    */
    public void traverse(){
        //hop from node to node and try to minimize the number of hits
        Node currentNode = this;
        int dist = 0;
        Edge initialEdge = null;
        while (path > 0){
            Enumeration enumeration = currentNode.outEdgesVector.elements();
            int fewestVisits = -1;
            HTContainer bestHTC = null;
            Edge bestEdge = null;
            while(enumeration.hasMoreElements()){
                Edge edge = (Edge) enumeration.nextElement();
                Node n = edge.endNode;
                // Never records the start node as a destination.
                if (n == this)
                    continue;
                HTContainer htcChoice = (HTContainer) myHT.get(n);
                if (htcChoice == null){
                    if (initialEdge == null){
                        htcChoice = new HTContainer(n, dist + edge.getLength(), edge);
                   } else {
                        htcChoice = new HTContainer(n, dist + edge.getLength(), initialEdge);
                    }
                    bestHTC = htcChoice;
                    myHT.put(n, htcChoice);
                    fewestVisits = htcChoice.getVisits();
                    bestEdge = edge;
                    continue;
                } else {
                    if (this == htcChoice.node)
                        continue;
                    // A shorter route to a known node wins over visit counts.
                    if (htcChoice.getDist() > (dist + edge.getLength())){
                        bestHTC = htcChoice;
                        bestEdge = edge;
                        fewestVisits = 0; 
                    } else if ((bestEdge == null)|| (htcChoice.getVisits() < fewestVisits) ) {
                        fewestVisits = htcChoice.getVisits();
                        bestHTC = htcChoice;
                        bestEdge = edge;
                    }
                }
            }
            if (initialEdge == null) {
                //before any moves , just set the initial edge.
                initialEdge = bestEdge;
            }
            if (bestEdge == null) 
                return;
            path--;
            dist += bestEdge.getLength();
            if (bestHTC == null) {
                System.out.println("** creating HTC2 - should almost never happen");
                bestHTC = new HTContainer(this, dist, initialEdge);
                myHT.put(this, bestHTC);
            }
            else {
                // A walk no shorter than the recorded one takes over that entry's distance and
                // initial edge.
                if (dist >= bestHTC.getDist()){
                    //continuing a rejected branch? reset dist to value in htc
                    dist = bestHTC.getDist();
                    initialEdge = bestHTC.getInitialEdge();
                } else {

                    //a new shortest path - redo initial edge
                    //but does not affect dist,
                    bestHTC.setDist(dist, initialEdge);
                }
            }
            bestHTC.visit();
            if (bestEdge.endNode == this) {
                //back at the start node - large penalty
                bestHTC.visit(100);
            }
            currentNode = bestEdge.endNode;
        }
    }
        

    public void startTraverse(){
        path = 20;
        traverse();
    }

        
    /**
    * returns edge to traverse down from this node to get to
    * x, y: the initial edge of the reachable node with the lowest score.
    * @param x target position
    * @param y target position
    * @return Edge edge to traverse down
    */
        
    public Edge getEdgeFor(int x, int y){
        Enumeration enumeration = myHT.elements();
        int bestScore = -1;
        Edge bestEdge = null;
        System.out.println(myX + "," + myY + " **************decision" + myHT);
        while(enumeration.hasMoreElements()){
            HTContainer htc = (HTContainer) enumeration.nextElement();
            int score = htc.calculateScore(x,y);
            if ((bestScore == -1) || (score < bestScore)){
                bestScore = score;
                bestEdge = htc.getInitialEdge();
            }
        }
        System.out.println("best score:" + bestScore);
        // This also happens when the winning entry is the start node's own, which has no initial
        // edge.
        if (bestEdge == null){
            //ghost is stumped! pick a random edge
            int index = new Random().nextInt(outEdgesCount);
            bestEdge = (Edge) outEdgesVector.get(index);
            System.out.println("Random direction!");
        }
        return bestEdge;
    }

    public boolean contains(int x, int y){
        Enumeration enumeration = outEdgesVector.elements();
        while(enumeration.hasMoreElements()){
            Edge e = (Edge) enumeration.nextElement();
            if (e.contains(x,y)){
                return true;
            }
        }
        return false;
    }

    //if (x, y) is on an edge of this node, 
    //return that edge. else null.

    public Edge getEdgeTo(int x, int y){
        Enumeration enumeration = outEdgesVector.elements();
        while(enumeration.hasMoreElements()){
            Edge e = (Edge) enumeration.nextElement();
            if (e.contains(x,y)){
                return e;
            }
        }
        return null;
    }

    public String toString(){
        return "(" + myX + "," + myY + ")";
    }

}
