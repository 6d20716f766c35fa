/*
 * Extension that stores the component entities under the given id using the repository's component
 * DAO.
 */
package com.pririfen.content.repository

import com.pririfen.content.db.entity.ComponentWithDetailsEntity

suspend fun VideoRepository.insertComponents(id : String, list : List<ComponentWithDetailsEntity>) {
    this.componentDao.insert(id, list)
}
