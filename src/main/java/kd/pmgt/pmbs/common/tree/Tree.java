/*
 * Builds a parent/child tree from a flat list of TreeNode objects, linking each node either to the
 * node whose id equals its pid or to a node one level up whose name equals its parent name. Both
 * static builders seed the list with a temporary root (id "0", level -1, empty name), link every
 * input node, then remove index 0, so the list holds only input nodes while top-level nodes still
 * point to that root as their parent.
 */
package kd.pmgt.pmbs.common.tree;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kd.bos.dataentity.utils.StringUtils;
import kd.sdk.annotation.SdkDeprecated;

public class Tree {
	private List<TreeNode> list;
	private TreeNode root;

	public Tree() {
	}

	public Tree(List<TreeNode> tree) {
		this.list = tree;
	}

	@SdkDeprecated
	public List<TreeNode> getList() {
		return list;
	}

	public void setList(List<TreeNode> list) {
		this.list = list;
	}

	public TreeNode getRoot() {
		return root;
	}

	public void setRoot(TreeNode root) {
		if (this.list == null) {
			this.list = new ArrayList<TreeNode>();
		}
		this.root = root;
		this.list.add(root);
	}

	public void addNodeToListById(TreeNode addNode) {
		List<TreeNode> list = this.getList();
		Iterator<TreeNode> iterator = list.iterator();
		// Stops at the first node whose id equals the new node's pid; the node is linked but not
		// added to the list, and if no parent matches, the node is left unchanged.
		while (iterator.hasNext()) {
			TreeNode tempNode = iterator.next();
			if (StringUtils.equals(addNode.getPid(), tempNode.getId())) {
				// 插入到父亲节点下面
				int pLevel = tempNode.getLevel();
				if (tempNode.getChild() == null) {
					tempNode.setChild(new ArrayList<TreeNode>());
				}
				// The level is copied from the parent when the link is made, so it is correct only
				// if the parent was linked before its children.
				addNode.setLevel(pLevel + 1);
				addNode.setParent(tempNode);
				tempNode.getChild().add(addNode);
				break;
			}
		}
	}

	public void addNodeToListByName(TreeNode addNode) {
		List<TreeNode> list = getList();
		boolean isExist = false;

		// Scans backwards, so among several same-named candidates one level up, the most recently
		// added one wins; names are trimmed and null counts as "", so the root (level -1, name "")
		// adopts level-0 nodes whose parent name is null or blank.
		for (int i = list.size() - 1; i >= 0; i--) {
			TreeNode tempNode = list.get(i);
			int level = tempNode.getLevel();
			String tempName = tempNode.getName()==null?"":tempNode.getName().trim();
			
			if (addNode.getLevel() - 1 == level) {
				String newParentName = addNode.getParentName()==null?"":addNode.getParentName().trim();
				if (tempName.equals(newParentName)) {
					isExist = true;
					addNode.setParent(tempNode);
					if (tempNode.getChild() == null) {
						tempNode.setChild(new ArrayList<TreeNode>());
					}
					tempNode.getChild().add(addNode);
					break;
				}
			}
		}
		// Only linked nodes join the list, so a node whose parent is not found is dropped, and so
		// are all its descendants, because their parent is never in the list.
		if (isExist) {
			list.add(addNode);
		}
	}

	public TreeNode getNodeById(String id) {
		List<TreeNode> list = this.getList();
		for (TreeNode temp : list) {
			if (StringUtils.equals(id, temp.getId())) {
				return temp;
			}
		}
		return null;
	}

	@SdkDeprecated
	public List<TreeNode> getAllRootNode() {
		List<TreeNode> list = this.getList();
		ArrayList<TreeNode> rootNodeList = new ArrayList<TreeNode>();
		for (TreeNode node : list) {
			if (node.getParent() == null || StringUtils.equals("0", node.getPid())
					|| StringUtils.equals("0", node.getParent().getId())) {
				rootNodeList.add(node);
			}
		}
		return rootNodeList.size() == 0 ? null : rootNodeList;
	}

	/**
	 * 构建树结构
	 */
	@SdkDeprecated
	public static Tree buildTree(List<TreeNode> list) {
		TreeNode root = new TreeNode("0", "-1", -1, "", -1);
		Tree tree = new Tree();
		tree.setRoot(root);
		for (TreeNode node : list) {
			tree.addNodeToListByName(node);
		}
		tree.getList().remove(0);
		return tree;
	}

	/**
	 * 构建树结构，基于ID
	 */
	@SdkDeprecated
	public static Tree buildTreeByPid(List<TreeNode> list) {
		Tree tree = new Tree();
		TreeNode root = new TreeNode("0", "-1", -1, "", -1);
		tree.setRoot(root);
		tree.getList().addAll(list);
		for (TreeNode node : list) {
			tree.addNodeToListById(node);
		}
		tree.getList().remove(0);
		return tree;
	}

}
