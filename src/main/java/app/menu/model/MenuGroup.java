package app.menu.model;

import androidx.annotation.NonNull;
import androidx.annotation.u_2;

public interface MenuGroup {

    @u_2
    int getIcon();

    @NonNull
    MenuNode[] getSubMenus();
}
