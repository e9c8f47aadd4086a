/*
 * Builds a tree of named menu entries from the leaves up. Each constructor turns Unicode code
 * points into the name, keeps an icon id and a fixed-size child list, and points every given child
 * back to the new node. getRoot climbs those parent links, and getChildren hands out copies.
 * equals and hashCode cover name, icon and children but never parent.
 */
package app.menu.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.DrawableRes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MenuNode implements Serializable {

    private static final long serialVersionUID = 3L;

    @NonNull
    private final String name;

    /**
     * Set only by a parent's constructor and null for a root; because the field is serialized,
     * writing any node also writes its ancestors.
     */
    @Nullable
    private MenuNode parent;

    @DrawableRes
    private final int iconRes;

    @NonNull
    private final List<MenuNode> children;

    public MenuNode(@NonNull int[] nameCodePoints,
                    @DrawableRes int iconRes) {
        this(nameCodePoints, iconRes, new MenuNode[]{});
    }

    public MenuNode(@NonNull int[] nameCodePoints,
                    @DrawableRes int iconRes,
                    MenuNode... children) {
        // Throws IllegalArgumentException if any value is not a valid code point; a code point
        // above U+FFFF becomes two chars.
        this.name = new String(nameCodePoints, 0, nameCodePoints.length);
        this.iconRes = iconRes;
        // Arrays.asList wraps the varargs array, so this list is fixed-size.
        this.children = Arrays.asList(children);

        // A node passed to two parents keeps the later one as parent, though both list it as a
        // child.
        for (MenuNode child : children) {
            child.parent = this;
        }
    }

    public MenuNode(int nameCodePoint,
                    @DrawableRes int iconRes) {
        this(nameCodePoint, iconRes, new MenuNode[]{});
    }

    public MenuNode(int nameCodePoint,
                    @DrawableRes int iconRes,
                    MenuNode... children) {
        this(new int[]{nameCodePoint}, iconRes, children);
    }

    /**
     * @return The root node which was used to reach this node.
     */
    @NonNull
    public MenuNode getRoot() {
        MenuNode root = this;
        MenuNode parent;
        while ((parent = root.parent) != null) {
            root = parent;
        }

        return root;
    }

    public int getNameLength() {
        // Counts UTF-16 chars, so a single code point such as U+1F600 gives 2.
        return name.length();
    }

    @DrawableRes
    public int getIconRes() {
        return iconRes;
    }

    @NonNull
    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MenuNode menuNode = (MenuNode) o;
        return iconRes == menuNode.iconRes &&
                name.equals(menuNode.name) &&
                children.equals(menuNode.children);
    }

    @NonNull
    public List<MenuNode> getChildren() {
        return new ArrayList<>(children);
    }

    public boolean hasChildren() {
        return !children.isEmpty();
    }

    @Override
    public int hashCode() {
        int result = name.hashCode();
        result = 31 * result + iconRes;
        result = 31 * result + children.hashCode();
        return result;
    }
}
