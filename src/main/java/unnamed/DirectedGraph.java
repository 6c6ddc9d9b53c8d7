package unnamed;

import android.support.v4.util.Pools;
import android.support.v4.util.SimpleArrayMap;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * A directed graph structure.
 *
 * @param <T> the element type
 */
public final class DirectedGraph<T> {
    /**
     * Emptied edge lists are handed back here and reused by obtainList, so clear() does not throw
     * them away.
     */
    private final Pools.Pool<ArrayList<T>> listPool = new Pools.SimplePool<>(10);
    /**
     * Each node maps to its outgoing list, or to null until its first edge. Key order gives the
     * visiting order in getSortedNodes.
     */
    private final SimpleArrayMap<T, ArrayList<T>> edges = new SimpleArrayMap<>();
    private final ArrayList<T> sortedResult = new ArrayList();
    private final HashSet<T> visitedSet = new HashSet();

    public DirectedGraph() {
    }

    /**
     * Depth-first post-order. visited holds only the current path and is undone on the way back,
     * so a shared target (A→C, B→C) is not taken for a cycle. The result.contains check adds each
     * node once.
     */
    private void visit(T node, ArrayList<T> result, HashSet<T> visited) {
        if (!result.contains(node)) {
            if (visited.contains(node)) {
                throw new RuntimeException("This graph contains cyclic dependencies");
            } else {
                visited.add(node);
                ArrayList outgoingEdges = (ArrayList)this.edges.get(node);
                if (outgoingEdges != null) {
                    for(int i = 0; i < outgoingEdges.size(); ++i) {
                        Object outgoingNode = outgoingEdges.get(i);
                        this.visit((T)outgoingNode, result, visited);
                    }
                }

                // Popping the path here is what lets other branches reach this node again without
                // a false cycle error.
                visited.remove(node);
                result.add(node);
            }
        }
    }

    private void recycleList(ArrayList<T> list) {
        list.clear();
        this.listPool.release(list);
    }

    private ArrayList<T> obtainList() {
        ArrayList<T> list = this.listPool.acquire();
        return (ArrayList<T>) (list == null ? new ArrayList() : list);
    }

    /**
     * Removes all nodes from the graph
     */
    public void clear() {
        // Lists go back to the pool before the map is emptied. After the map is cleared they could
        // no longer be reached.
        int i = 0;

        for(int size = this.edges.size(); i < size; ++i) {
            ArrayList<T> edge = (ArrayList)this.edges.valueAt(i);
            if (edge != null) {
                this.recycleList(edge);
            }
        }

        this.edges.clear();
    }

    /**
     * Adds a node to the graph
     */
    public void addNode(T node) {
        // Adding a node again keeps its existing edges.
        if (!this.edges.containsKey(node)) {
            this.edges.put(node, (ArrayList)null);
        }

    }

    /**
     * Adds a directed edge to the graph from {@code from} to {@code to}. Both {@code from} and {@code to} <em>MUST</em>
     * have already been added as nodes.
     */
    public void addEdge(T from, T to) {
        // The list is created on the first edge. Adding the same edge twice stores it twice.
        if (this.edges.containsKey(from) && this.edges.containsKey(to)) {
            ArrayList<T> edge = (ArrayList)this.edges.get(from);
            if (edge == null) {
                edge = this.obtainList();
                this.edges.put(from, edge);
            }

            edge.add(to);
        } else {
            throw new IllegalArgumentException("All nodes must be present in the graph before being added as an edge");
        }
    }

    /**
     * Get a list of nodes in the graph such that every node comes after all nodes it has edges to.
     *
     * @return a list of sorted nodes
     * @throws RuntimeException if there is a cycle in the graph
     */
    public ArrayList<T> getSortedNodes() {
        this.sortedResult.clear();
        this.visitedSet.clear();
        int i = 0;

        for(int size = this.edges.size(); i < size; ++i) {
            this.visit(this.edges.keyAt(i), this.sortedResult, this.visitedSet);
        }

        return this.sortedResult;
    }

    /**
     * Returns whether the node has been added to the graph.
     */
    public boolean containsNode(T o) {
        return this.edges.containsKey(o);
    }

    /**
     * Get a list of all edges from a particular node.
     * <p>
     * Returns null if the node is not in the graph or has no outgoing edges.
     */
    public List<T> getEdges(T node) {
        // This is the live list, so changing it changes the graph.
        return this.edges.get(node);
    }

    /**
     * Gets a list of all nodes in the graph that <em>depend</em> on {@code node}, or null if there are none.
     */
    public List<T> getDependents(T node) {
        ArrayList<T> result = null;
        int i = 0;

        for (int size = this.edges.size(); i < size; ++i) {
            ArrayList<T> edge = (ArrayList) this.edges.valueAt(i);
            if (edge != null && edge.contains(node)) {
                if (result == null) {
                    result = new ArrayList<>();
                }

                Object key = this.edges.keyAt(i);
                result.add((T) key);
            }
        }

        return result;
    }

    /**
     * Returns whether any node is dependent on this node.
     */
    public boolean hasDependents(T node) {
        int i = 0;

        for (int size = this.edges.size(); i < size; ++i) {
            ArrayList<T> edge = (ArrayList) this.edges.valueAt(i);
            if (edge != null && edge.contains(node)) {
                return true;
            }
        }
        return false;
    }
}
