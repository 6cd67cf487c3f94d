/*
 * Abstract tree node that exposes its child nodes as a read-only list.
 */
package unnamed

abstract class TreeNode {
    abstract val children: List<TreeNode>
}
