/*
 * Covers the two ways of building a tree from a flat node list. By parent name, a null or blank
 * parent makes a root, and nodes whose parent is not in the tree are dropped. By parent id, levels
 * come from the resolved parent chain.
 */
package kd.pmgt.pmbs.common.tree;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class TreeTest {

    @Test
    void buildsTreeByParentNameAndLevelDroppingOrphans() {
        TreeNode east = new TreeNode("East", null, 0);
        TreeNode west = new TreeNode("West", " ", 0);
        TreeNode shop = new TreeNode("Shop", "East", 1);
        TreeNode orphan = new TreeNode("Lost", "Nowhere", 1);
        // Child's parent Lost is in the input but is itself an orphan, and the expected list shows
        // that Child is dropped too.
        TreeNode orphanChild = new TreeNode("Child", "Lost", 2);
        Tree tree = Tree.buildTree(Arrays.asList(east, west, shop, orphan, orphanChild));

        assertEquals(Arrays.asList(east, west, shop), tree.getList());
        assertSame(east, shop.getParent());
        assertEquals(Arrays.asList(shop), east.getChild());
        assertEquals(Arrays.asList(east, west), tree.getAllRootNode());
        assertNull(orphan.getParent());
    }

    @Test
    void buildsTreeByParentIdAndFindsNodes() {
        // All three nodes start at level 0 and parent id 0 matches no node, so Root becomes the
        // only root and the grandchild's level is worked out as 2.
        TreeNode root = new TreeNode("1", "0", 0, "Root");
        TreeNode child = new TreeNode("2", "1", 0, "Child");
        TreeNode grandChild = new TreeNode("3", "2", 0, "Grand");
        Tree tree = Tree.buildTreeByPid(Arrays.asList(root, child, grandChild));

        assertEquals(3, tree.getList().size());
        assertSame(child, tree.getNodeById("2"));
        assertNull(tree.getNodeById("9"));
        assertEquals(2, grandChild.getLevel());
        assertSame(child, grandChild.getParent());
        assertEquals(Arrays.asList(root), tree.getAllRootNode());
    }
}
