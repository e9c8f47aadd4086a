/*
 * Supplies one drawable icon and a non-null array of menu nodes.
 */
package app.menu.model;

import androidx.annotation.NonNull;
import androidx.annotation.DrawableRes;

public interface MenuGroup {

    @DrawableRes
    int getIcon();

    @NonNull
    MenuNode[] getSubMenus();
}
