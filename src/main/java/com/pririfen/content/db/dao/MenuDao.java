/*
 * Menu access on top of BaseDao: main menus by parent id, menus paired with their sub-menus,
 * secondary and edition menus as Flows, plus two targeted deletes and a full wipe.
 */
package com.pririfen.content.db.dao;

import com.pririfen.content.db.entity.MenuEntity;
import com.pririfen.content.db.entity.MenuWithSubMenusEntity;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface MenuDao extends BaseDao<MenuEntity> {

    Flow<List<MenuEntity>> getMainMenus(int parentId);

    Flow<List<MenuWithSubMenusEntity>> getMainMenuWithSubMenus(int parentIds);

    Flow<List<MenuWithSubMenusEntity>> getSecondaryMenus();

    Object getEditionMenus(kotlin.coroutines.Continuation<? super List<MenuEntity>> continuation);

    Flow<List<MenuEntity>> getEditionMenusFlow();

    /**
     * The two delete overloads differ only in the extra int isSectionMenu argument; deleteAll,
     * like in InboxDao, has no Continuation and blocks its caller.
     */
    Object delete(int parentId, int isSectionMenu, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object delete(int parentId, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    void deleteAll();
}
