package maze;

/**
* entry of a node's decision table for a node reached
* during the simulated traversal: its shortest known distance,
* how often it was visited, and the initial edge out of the
* start node that begins the route to it.
*/
public class HTContainer{
    public Node node;
    private int dist;
    private Edge initialEdge;
    private int visits = 0;

    public HTContainer(Node aNode, int aDist, Edge anInitialEdge){
        node = aNode;
        dist = aDist;
        initialEdge = anInitialEdge;
    }

    public int getDist(){
        return dist;
    }

    public Edge getInitialEdge(){
        return initialEdge;
    }

    //a shorter route, and the initial edge that begins it

    public void setDist(int aDist, Edge anInitialEdge){
        dist = aDist;
        initialEdge = anInitialEdge;
    }

    public int getVisits(){
        return visits;
    }

    public void visit(){
        visits++;
    }

    public void visit(int n){
        visits += n;
    }

    //lower is better: the node's own depth 0 score, distance^2 to (x, y)

    public int calculateScore(int x, int y){
        return node.findPathTo(x, y, 0);
    }

    public String toString(){
        return "dist=" + dist + " visits=" + visits + " edge=" + initialEdge;
    }
}
