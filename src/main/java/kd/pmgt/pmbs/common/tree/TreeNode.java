/*
 * A node holding ids, names, a level and an optional data object, with parent and child links that
 * Tree fills in; the node never sets those links itself.
 */
package kd.pmgt.pmbs.common.tree;

import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.sdk.annotation.SdkDeprecated;

@SdkDeprecated
public class TreeNode {
	private String id;
	private String pid;
	private String name;
	private String parentName;
	/**
	 * This value is only stored and returned; nothing in Tree reads it.
	 */
	private int index;
	/**
	 * Defaults to 0 in the constructors that take no level; Tree's name matching depends on it,
	 * because a node is attached only to a parent whose level is exactly one less.
	 */
	private int level;
	private TreeNode parent;
	/**
	 * Stays null until the first child is linked, so getChild returns null on leaves and callers
	 * must allow for that.
	 */
	private List<TreeNode> child;
	private DynamicObject data;

	public TreeNode(String name, String parentName, int level) {
		this.name = name;
		this.parentName = parentName;
		this.level = level;
	}

	/**
	 * Leaves every field except data unset: ids and names stay null and the level stays 0.
	 */
	public TreeNode(DynamicObject data) {
		this.data = data;
	}

	public TreeNode(String id, String pid, String name, DynamicObject data) {
		this.data = data;
		this.id = id;
		this.pid = pid;
		this.name = name;
	}

	public TreeNode(String id, String pid, int index, String name, int level) {
		this.id = id;
		this.pid = pid;
		this.index = index;
		this.name = name;
		this.level = level;
	}

	public TreeNode(String id, String pid, int index, String name) {
		this.id = id;
		this.pid = pid;
		this.index = index;
		this.name = name;
	}

	public TreeNode(String id, int index, String name, TreeNode parent, int level) {
		this.id = id;
		this.index = index;
		this.name = name;
		this.parent = parent;
		this.level = level;
	}

	@SdkDeprecated
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getPid() {
		return pid;
	}

	public void setPid(String pid) {
		this.pid = pid;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}
	@SdkDeprecated
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getParentName() {
		return parentName;
	}

	public void setParentName(String parentName) {
		this.parentName = parentName;
	}

	@SdkDeprecated
	public TreeNode getParent() {
		return parent;
	}

	public void setParent(TreeNode parent) {
		this.parent = parent;
	}

	@SdkDeprecated
	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	@SdkDeprecated
	public List<TreeNode> getChild() {
		return child;
	}

	public void setChild(List<TreeNode> child) {
		this.child = child;
	}

	@SdkDeprecated
	public DynamicObject getData() {
		return data;
	}

	@SdkDeprecated
	public void setData(DynamicObject data) {
		this.data = data;
	}
}
